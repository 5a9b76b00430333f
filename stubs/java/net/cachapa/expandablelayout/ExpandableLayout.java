package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for ExpandableLayout (net.cachapa.expandablelayout), which no registry serves. The app
 * uses it as a view type in layouts and bindings and opens sections with expand(), so it is a plain
 * FrameLayout that shows its children and only remembers whether it was expanded.
 */
public class ExpandableLayout extends FrameLayout {

    private boolean expanded = false;

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void expand() {
        expanded = true;
        setVisibility(VISIBLE);
    }

    public boolean isExpanded() {
        return expanded;
    }
}
