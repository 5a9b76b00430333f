package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for SlidingUpPanelLayout (com.sothree.slidinguppanel:library): the served 3.4.0 is built
 * against the pre-AndroidX support library, which this build does not have. The app uses it only
 * as a view type, so it is a plain FrameLayout that shows its children without sliding.
 */
public class SlidingUpPanelLayout extends FrameLayout {

    public SlidingUpPanelLayout(Context context) {
        super(context);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
