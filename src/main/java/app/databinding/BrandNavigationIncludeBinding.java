/*
 * Feeds a news item's brand into an included navigation layout, whose binding is the inherited
 * field handler, and passes a click listener through to it. setItem and setOnClickListener store
 * mItemModel or mClickListener, set bit 0x2 or 0x4 in mDirtyFlags and request a rebind.
 * invalidateAll sets 0x8, and a change reported by the included binding sets 0x1. executeBindings
 * writes the brand strings and the listener into handler through its setters, then runs handler's
 * own pending bindings in the same pass. Pending state, invalidation and the lifecycle owner are
 * all shared with handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pal.shopapp.R;

import app.model.BrandData;
import app.model.NewsData;

public class BrandNavigationIncludeBinding extends ItemClickBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The root (index 0) holds one include, whose binding lands in slot 1 of the bindings
        // array and is later cast to ItemActionBinding.
        sIncludes.setIncludes(
            0, new String[] { "view_brand_navigation" }, new int[] { 1 }, new int[] { R.layout.view_brand_navigation });
        sViewsWithIds = null;
    }

    public BrandNavigationIncludeBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for local field 0, the included binding. Only fieldId 0 sets
     * bit 0x1 and returns true; any other id returns false.
     */
    private boolean onChangeNavigationModel(final ItemActionBinding NavigationModel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final NewsData news = mItemModel;
        final View.OnClickListener clickListener = mClickListener;
        String subtitle = null;
        String title = null;

        // 0xa covers an item change (0x2) or a full invalidation (0x8). If the news is null or
        // getBrand() returns null, both strings stay null and handler's setters receive nulls.
        if ((dirtyFlags & 0xaL) != 0L) {
            final BrandData brand = news != null ? news.getBrand() : null;
            if (brand != null) {
                final String subtitle2 = brand.getImageUrl();
                subtitle = subtitle2;
                title = brand.getName();
            }
        }

        // 0xc covers a listener change (0x4) or a full invalidation (0x8). A new item alone does
        // not resend the listener.
        if ((dirtyFlags & 0xcL) != 0L) {
            handler.setClickListener(clickListener);
        }

        if ((dirtyFlags & 0xaL) != 0L) {
            handler.setTitle(subtitle);
            handler.setSubtitle(title);
        }

        // Flushes handler's pending changes now, so the included views are current when this pass
        // returns instead of after a separate rebind.
        ViewDataBinding.executeBindingsOn(handler);
    }

    public void setItem(@Nullable final NewsData item) {
        mItemModel = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setOnClickListener(@Nullable final View.OnClickListener onClickListener) {
        mClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work when either this binding or the included one still has changes to
        // apply.
        if (handler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidating handler as well makes both layouts rebind fully on the next pass.
        handler.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the included binding the same lifecycle as the outer one.
        handler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object
        object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the only one, matching the count of 1 passed to the superclass
                // constructor.
                return onChangeNavigationModel((ItemActionBinding) object, fieldId);
            }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setItem((NewsData) variable);
        } else if (29 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private BrandNavigationIncludeBinding(final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        super(bindingComponent, root, 1, (ItemActionBinding) bindings[1]);
        // setContainedBinding registers handler as nested in this binding before invalidateAll
        // marks both for a full first pass.
        setContainedBinding(handler);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
