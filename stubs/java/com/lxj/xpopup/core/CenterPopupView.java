// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core): popup content centred in the window, width capped by getMaxWidth().
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    private final FrameLayout centerContainer;

    public CenterPopupView(Context context) {
        super(context);
        centerContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int max = getMaxWidth();
                if (max > 0 && MeasureSpec.getSize(widthMeasureSpec) > max) {
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.getMode(widthMeasureSpec));
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        centerContainer.setClickable(true);
        addView(centerContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Largest content width in px; 0 = no limit. */
    protected int getMaxWidth() {
        // The default of 0 leaves the width uncapped here, whereas XPopup's CenterPopupView caps
        // it by default at a share of the screen width.
        return 0;
    }

    @Override
    protected ViewGroup getContentContainer() {
        return centerContainer;
    }
}
