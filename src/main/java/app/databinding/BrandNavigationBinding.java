/*
 * Binds a NewsData's brand into an included toolbar layout and passes a click listener on to it.
 * sIncludes creates the include, which is handed to the base class and registered as a contained
 * binding. Each setter sets a dirty bit, and executeBindings pushes the listener, title and
 * subtitle into the toolbar, then runs the toolbar's own pending bindings. Invalidation, pending
 * checks and the lifecycle owner are all forwarded to the toolbar, so parent and child stay in
 * step.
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

import app.model.NewsData;
import app.model.BrandData;

/**
 * Dirty bits: 1 is a change inside the toolbar binding, 2 the view model, 4 the click listener and
 * 8 a full rebind.
 */
public class BrandNavigationBinding extends ClickableItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags;
    static {
        // Two bound views. The include named view_brand_navigation goes inside view 0, and its
        // binding lands at index 1 of the bindings array, which the private constructor casts to
        // ItemActionBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"view_brand_navigation"}, new int[] {1},
                new int[] {com.pal.shopapp.R.layout.view_brand_navigation});
        sViewsWithIds = null;
    }

    public BrandNavigationBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)
        );
    }

    private BrandNavigationBinding(DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // The 1 declares one observed field, the toolbar, which onFieldChange receives as
        // localFieldId 0.
        super(bindingComponent,
                root, 1,
                (ItemActionBinding) bindings[1]
        );
        this.mDirtyFlags = -1;
        // Links the toolbar to this binding so its rebind requests go through the parent.
        setContainedBinding(this.toolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 8 and invalidates the toolbar, so the first pass fills every value in both
        // bindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NewsData viewModel = this.item;
        View.OnClickListener viewModelToolbarClickListener = this.clickListener;
        String viewModelImageUrl = null;
        String viewModelSubtitle = null;
        BrandData viewModelItem = null;
        // 10 is bits 2 and 8, meaning a new view model or a full rebind. A null NewsData or a null
        // brand leaves both strings null, and null is then passed for title and subtitle.
        if((dirtyFlags & 10L) != 0L) {
            if(viewModel != null) {
                viewModelItem = viewModel.getBrand();
            }
            if(viewModelItem != null) {
                viewModelImageUrl = viewModelItem.getImageUrl();
                viewModelSubtitle = viewModelItem.getName();
            }
        }
        // 12 is bits 4 and 8; a null listener is passed through as it is.
        if((dirtyFlags & 12L) != 0L) {
            this.toolbar.setClickListener(viewModelToolbarClickListener);
        }
        if((dirtyFlags & 10L) != 0L) {
            this.toolbar.setTitle(viewModelImageUrl);
            this.toolbar.setSubtitle(viewModelSubtitle);
        }
        // Runs the toolbar's pending bindings right after its values are set, so the child shows
        // them in this same pass. This runs on every pass, including one caused by bit 1 alone.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    /**
     * Stored in the base class's item field and reported under id 27, the id setVariable maps to
     * this setter; setClickListener does the same with id 29.
     */
    public void setViewModel(@Nullable NewsData viewModel) {
        super.item = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        super.clickListener = clickListener;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while its included toolbar still has unbound changes.
        if(this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so observable data inside the toolbar follows the same lifecycle owner as this
        // binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids other than 27 and 29 return false, reporting that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if(27 == variableId) {
            this.setViewModel((NewsData) variable);
        } else {
            if(29 == variableId) {
                this.setClickListener((View.OnClickListener) variable);
            } else {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the toolbar is observed, so any other local field id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeNavigation((ItemActionBinding) object, fieldId);
    }

    private boolean onChangeNavigation(ItemActionBinding data, int fieldId) {
        // Field id 0 stands for any change. Setting bit 1 and returning true requests a rebind,
        // which ends by executing the toolbar's bindings.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
