// Stand-in for XXPermissions (com.hjq.permissions.OnPermissionCallback): result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** granted: the permissions Android granted; all: every requested one was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** denied: the permissions Android refused; never: one of them was refused for good ("don't ask again"). */
    void onDenied(List<String> permissions, boolean never);
}
