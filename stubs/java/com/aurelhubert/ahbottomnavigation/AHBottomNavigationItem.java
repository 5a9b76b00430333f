// Stand-in for com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem (ahbottomnavigation
// 2.3.4): a tab's title and icon, given as resources.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;

public class AHBottomNavigationItem {
    private final int titleRes;
    private final int drawableRes;

    /**
     * colorRes is dropped here; the library keeps it as the tab colour.
     */
    public AHBottomNavigationItem(int titleRes, int drawableRes, int colorRes) {
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
    }

    public String getTitle(Context context) {
        return titleRes == 0 ? "" : context.getString(titleRes);
    }

    public int getDrawableRes() {
        return drawableRes;
    }
}
