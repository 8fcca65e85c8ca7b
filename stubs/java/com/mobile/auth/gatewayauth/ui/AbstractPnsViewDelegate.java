// Stand-in for Aliyun's number-authentication SDK (com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate): the app's hook into its custom login-page layout.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    /** Called by the SDK with the inflated layout, before onViewCreated. */
    public void setRootView(View rootView) {
        this.rootView = rootView;
    }
}
