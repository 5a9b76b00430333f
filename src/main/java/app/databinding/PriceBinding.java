/*
 * Binds one walkthrough page to a screen with an icon background and two text lines. setItem
 * stores the page, sets bit 1 and requests a rebind. executeBindings takes and clears the flags
 * and, when bit 1 or the full-refresh bit 2 is set, asks the page for its icon, title and subtitle
 * using the root view's context and applies them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class PriceBinding extends NewsItemBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null, so all four bound views sit at indices 0 to 3 of the bindings array, sized by the
        // 4 given to mapBindings.
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout root;

    private long dirtyFlags = -1;

    public PriceBinding(@NonNull DataBindingComponent dbc, @NonNull View root) {
        this(dbc, root, mapBindings(dbc, root, 4, sIncludes, sViewsWithIds));
    }

    private PriceBinding(
            DataBindingComponent dbc,
            View root,
            Object[] bindings) {
        super(dbc, root, 0
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.icon.setTag(null);
        this.title.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 passes mask 3, so the first pass fills all three views.
            dirtyFlags = 2;

        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts only the page id; any other id returns false.
        if (27 == variableId) {
            setItem((app.walkthrough.WalkthroughPage) value);

        } else {
            return false;
        }
        return true;
    }

    /**
     * Nothing is observed, so changes arrive only through setItem.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public void setItem(@Nullable app.walkthrough.WalkthroughPage page) {
        this.page = page;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.walkthrough.WalkthroughPage page = this.page;

        java.lang.String titleAndroidStringReductionPrefix = null;
        java.lang.String subtitleAndroidStringGetDate = null;
        android.graphics.drawable.Drawable iconAndroidGraphicsDrawableDrawableCopyDrawable = null;

        // Mask 3 means the page changed (1) or a full refresh (2) is due.
        if ((dirtyFlags & 3) != 0) {



            // A null page leaves all three values null, which clears the icon background and both
            // texts.
            if (page != null) {
                // read page.getIcon(getRoot().getContext())
                iconAndroidGraphicsDrawableDrawableCopyDrawable = page.getIcon(getRoot().getContext());
                // read page.getTitle(getRoot().getContext())
                titleAndroidStringReductionPrefix = page.getTitle(getRoot().getContext());
                // read page.getSubtitle(getRoot().getContext())
                subtitleAndroidStringGetDate = page.getSubtitle(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 3) != 0) {

            // The drawable is set as the icon view's background, not as its image content.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.icon, iconAndroidGraphicsDrawableDrawableCopyDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleAndroidStringReductionPrefix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleAndroidStringGetDate);
        }
    }
}
