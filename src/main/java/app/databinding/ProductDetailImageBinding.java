/*
 * Binds one product image tile in two phases. The setters for index, variant and viewModel only
 * record dirty bits and request a rebind. Later, executeBindings reads and clears those bits and
 * updates just the views whose inputs changed. The view model's currentPosition observable is
 * registered as local field 0, so its changes also set a bit through onFieldChange. Every access
 * to the shared mDirtyFlags synchronizes on this.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cart.ImageInfo;
import com.pal.shopapp.R;
import app.binding.adapter.ImageViewExtensionsKt;
import androidx.appcompat.content.res.AppCompatResources;

import jp.draneno.app.presentation.product.detail.ProductViewModel;

/**
 * Binds one image tile. The thumbnail and color caption come from variant. The container turns
 * black when index equals the view model's currentPosition value, and transparent otherwise.
 */
public class ProductDetailImageBinding extends ProductThumbnailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id tap lands in slot 4, which the constructor passes to the base class as
        // a plain View.
        sViewsWithIds.put(R.id.tap, 4);
    }
    @NonNull
    private final ConstraintLayout mRoot;

    public ProductDetailImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root, 1 the ConstraintLayout container, 2 the image view, 3 the text
        // view and 4 the tap view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductDetailImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the currentPosition observable, registered as field 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (View) bindings[4]
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[2]
            );
        // Clears the tags mapBindings used to find the bound views. The tap view, found by id, is
        // not touched.
        this.container.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        this.thumbnailView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the tile is drawn
        // even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x10 is the full-rebind bit, and both masks in
                // executeBindings include it, so every binding reruns.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false to signal that the variable was not handled.
        if (22 == variableId) {
            setIndex((Integer) variable);
        }
        else if (20 == variableId) {
            setVariant((ImageInfo) variable);
        }
        else if (48 == variableId) {
            setViewModel((ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 falls only in the 0x1b mask, so an index change recomputes the background
            // but leaves the caption and image alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setVariant(@Nullable ImageInfo Variant) {
        this.variant = Variant;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ProductViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 triggers the background pass, where currentPosition is re-read from the new
            // model and its registration moves to that observable.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the currentPosition observable registered in executeBindings.
                // Returning true makes the base class schedule a rebind.
                return onStateChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onStateChanged(ObservableInt ViewModelIsFavoriteOnly, int fieldId) {
        switch (fieldId) {
            // An ObservableInt set reports field id 0. That sets bit 0x1, which only the 0x1b mask
            // reads.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a setter running during this pass
            // sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer index = this.mIndex;
        boolean isCurrentIndex = false;
        app.cart.ImageInfo variant = this.variant;
        jp.draneno.app.presentation.product.detail.ProductViewModel viewModel = this.viewModel;
        java.lang.String variantThumbnailUrl = null;
        ObservableInt viewModelIsFavoriteOnly = null;
        java.lang.String variantColorCaption = null;
        int viewModelIsFavoriteOnlyViewaccessorEmptyViewViewaccessorEmptyView = 0;
        int indexInt0 = 0;

        // 0x1b is currentPosition, index, viewModel and the full-rebind bit. A change to variant
        // alone leaves the background as it is.
        if ((dirtyFlags & 0x1bL) != 0) {
            indexInt0 = ViewDataBinding.safeUnbox(index);
                        if (viewModel != null) {
                            // read ViewModel.currentPosition
                            viewModelIsFavoriteOnly = viewModel.getCurrentPosition();
                        }
                        // Registers the observable as local field 0, or unregisters when it is
                        // null, so later set calls on it reach onFieldChange.
                        updateRegistration(0, viewModelIsFavoriteOnly);


                        // read index == ViewModel.currentPosition.get()
                        isCurrentIndex = indexInt0 == (viewModelIsFavoriteOnly != null ? viewModelIsFavoriteOnly.get() : 0);
                if((dirtyFlags & 0x1bL) != 0) {
                    // Example: index 2 against currentPosition 2 gives true and a black
                    // background. With no viewModel the position counts as 0, and a null index
                    // unboxes to 0, so an index of 0 or null matches.
                    if(isCurrentIndex) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read (index == ViewModel.currentPosition.get()) ? (@color/black) : (@android:color/transparent)
                viewModelIsFavoriteOnlyViewaccessorEmptyViewViewaccessorEmptyView = ViewDataBinding.getColorFromResource(container, isCurrentIndex ? R.color.black : android.R.color.transparent);
        }
        // 0x14 is variant plus the full-rebind bit. A null variant leaves both the caption and the
        // URL null, and those nulls are passed on below.
        if ((dirtyFlags & 0x14L) != 0) {

                    if (variant != null) {
                        // read variant.colorCaption
                        variantColorCaption = variant.getColorCaption();
                        // read variant.thumbnailUrl
                        variantThumbnailUrl = variant.getThumbnailUrl();
                    }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // convertColorToDrawable wraps the color in a ColorDrawable, so the transparent case
            // still sets a drawable rather than clearing the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsFavoriteOnlyViewaccessorEmptyViewViewaccessorEmptyView));
        }
        if ((dirtyFlags & 0x14L) != 0) {

                TextViewBindingAdapter.setText(this.titleText, variantColorCaption);
                // placeholder and error drawables
                ImageViewExtensionsKt.loadImage(this.thumbnailView, variantThumbnailUrl, AppCompatResources.getDrawable(this.thumbnailView.getContext(), R.drawable.img_placeholder_news_loading), AppCompatResources.getDrawable(this.thumbnailView.getContext(), R.drawable.image_load_error), null, null, java.lang.Boolean.TRUE, null, null);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x10 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentPosition
        flag 1 (0x2L): index
        flag 2 (0x4L): variant
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
