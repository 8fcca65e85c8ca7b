// Stand-in for RWidgetHelper's RTextView (com.ruffian.library.widget.RTextView): a TextView whose helper sets its state colours.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RTextView extends TextView {
    private final Helper helper = new Helper();

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Helper getHelper() {
        return helper;
    }

    public class Helper {
        /** Text colour of the normal (not pressed/selected) state. */
        public Helper setTextColorNormal(int color) {
            setTextColor(color);
            return this;
        }
    }
}
