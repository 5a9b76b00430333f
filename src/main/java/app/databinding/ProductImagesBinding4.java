/*
 * Binds an image pager screen to a ProductImagesViewModel: a page selection on the pager calls
 * setCurrentPage with the new position, and a click on the icon calls selectPage. The constructor
 * maps seven views from the root, wraps itself in a page-change handler and a click handler, then
 * calls invalidateAll so that the first executeBindings attaches both listeners. Each later read
 * or write of dirtyFlags happens under the object's lock.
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
import androidx.databinding.ViewDataBinding;

import com.pal.shopapp.R;

import app.binding.adapter.PageSelectedListener;
import app.binding.adapter.PagerListenersKt;
import jp.draneno.app.presentation.common.widget.HackyZoomOutViewPager;
import jp.draneno.app.presentation.product.detail.ProductImagesViewModel;

public class ProductImagesBinding4 extends ProductImagesBinding3 implements PageChangeHandler.PageChangeListener, ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Holds slots 3 to 6; slots 0 to 2 hold the root, the pager and the icon, which is why
     * mapBindings is asked for seven slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_page, 3);
        sViewsWithIds.put(R.id.text_page_current, 4);
        sViewsWithIds.put(R.id.text_bar, 5);
        sViewsWithIds.put(R.id.text_page_all, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // listeners
    private final PageSelectedListener touchHandler;

    private final View.OnClickListener clickListener;

    // bit 0: view model changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;

    public ProductImagesBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProductImagesBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers: 2 is the icon, 1 the pager, 3 the page layout, and 5, 6
        // and 4 are the three TextViews, matching sViewsWithIds.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (HackyZoomOutViewPager) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                );
        this.icon.setTag(null);
        this.pager.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        touchHandler = new PageChangeHandler(this, 1);
        clickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because a full pass covers any pending model change,
                // and bit 0x2 is the one that makes executeBindings attach the listeners.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-ProductImagesViewModel object makes the cast throw; any other id changes nothing
        // and returns false.
        if (48 == variableId) {
                setImagesViewModel((ProductImagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together, so a change that arrives during this pass
        // sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on a full pass; they read the view model at event time, so a
        // new model needs no reattaching.
        if ((dirtyFlags & 0x2L) != 0) {
            this.icon.setOnClickListener(this.clickListener);
            PagerListenersKt.setOnPageSelected(this.pager, touchHandler);
        }
    }

    @Override
    public final void _internalCallbackOnPageSelected(int sourceId, int position) {
        // localize variables for thread safety
        ProductImagesViewModel imagesViewModel = mImagesViewModel;
        // With no view model set, the selected position is dropped.
        boolean imagesViewModelJavaLangObjectNull = false;
        imagesViewModelJavaLangObjectNull = (imagesViewModel) != (null);
        if (imagesViewModelJavaLangObjectNull) {
            imagesViewModel.setCurrentPage(position);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        ProductImagesViewModel imagesViewModel = mImagesViewModel;
        boolean imagesViewModelJavaLangObjectNull = false;
        imagesViewModelJavaLangObjectNull = (imagesViewModel) != (null);
        if (imagesViewModelJavaLangObjectNull) {
            imagesViewModel.selectPage();
        }
    }

    @Override
    public void setImagesViewModel(@Nullable ProductImagesViewModel ImagesViewModel) {
        this.mImagesViewModel = ImagesViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the variable changed before a new pass is scheduled.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
