/*
 * A FrameLayout subclass with the code and XML-inflation constructors; it adds no behavior of its
 * own, so it lays out exactly like FrameLayout.
 */
package com.cynemex.ai36_huihua1.util.pickvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaxHeightLayout extends FrameLayout {
    public MaxHeightLayout(Context context) {
        super(context);
    }

    public MaxHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
