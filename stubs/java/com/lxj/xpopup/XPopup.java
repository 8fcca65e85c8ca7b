// Stand-in for XPopup (com.lxj.xpopup.XPopup): the builder that configures and shows a custom popup.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {
        private boolean dismissOnTouchOutside = true;
        private boolean dismissOnBackPressed = true;

        /**
         * The context is not kept; only the two dismiss flags can be set in this stub.
         */
        public Builder(Context context) {
        }

        public Builder dismissOnTouchOutside(boolean value) {
            dismissOnTouchOutside = value;
            return this;
        }

        public Builder dismissOnBackPressed(boolean value) {
            dismissOnBackPressed = value;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.dismissOnTouchOutside = dismissOnTouchOutside;
            popupView.dismissOnBackPressed = dismissOnBackPressed;
            return popupView;
        }
    }
}
