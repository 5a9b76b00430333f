package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for AHBottomNavigation (com.aurelhubert:ahbottomnavigation): the served versions are
 * built against the pre-AndroidX support library, which this build does not have. The app uses it
 * as a view type and sets the colour of its notification badges; there are no items or badges
 * here, so the colour is only kept.
 */
public class AHBottomNavigation extends FrameLayout {

    private int notificationBackgroundColor;

    public AHBottomNavigation(Context context) {
        super(context);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNotificationBackgroundColor(int color) {
        notificationBackgroundColor = color;
    }
}
