/*
 * Binds a product card for a BlogData item: two text views, a thumbnail, a favourite toggle, a
 * divider view and an included staff-height layout driven through a nested SingleTextBinding2.
 * Setting the product, the left callback or the right callback each raises its own dirty bit.
 * executeBindings reads the product's fields, pushes them into the views and the nested binding,
 * then runs that binding's own pass. Taps on the toggle and the divider hand the current product
 * to the right and left callbacks.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class StaffItemBinding2 extends ProductItemBinding2 implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewIds;
    static {
        // The includes table has eight slots: slot 6, the content layout, holds an include of
        // view_staff_height whose binding lands in slot 7. No view is found by id alone, so
        // viewIds is null.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(6, new String[]{"view_staff_height"}, new int[]{7}, new int[]{com.pal.shopapp.R.layout.view_staff_height});
        viewIds = null;
    }
    // views
    private final android.widget.FrameLayout frameLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    private final SingleTextBinding2 staffHeightView;
    // listeners
    private final android.view.View.OnClickListener onFirstClickListener;
    private final android.view.View.OnClickListener onSecondClickListener;

    public StaffItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private StaffItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields because the variables are plain values, so onFieldChange never
        // has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ToggleButton) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.thumbImage.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.contentLayout.setTag(null);
        this.staffHeightView = (SingleTextBinding2) bindings[7];
        // Makes staffHeightView a child of this binding, which is why invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings all forward to it.
        setContainedBinding(this.staffHeightView);
        this.favoriteToggle.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        onFirstClickListener = new ClickHandler(this, 1);
        onSecondClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full rebind and also falls inside 0x9, so the first pass sets the
                // texts, image, staff and toggle state as well as the listeners.
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so its views refresh in the same pass.
        staffHeightView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are zero.
        if (staffHeightView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 4, 29 and 39 are the ones the three setters announce through notifyPropertyChanged;
        // anything else returns false.
        if (4 == variableId) {
            setProduct((app.model.BlogData) variable);
        }
        else if (29 == variableId) {
            setLeftItem((app.callback.Callback) variable);
        }
        else if (39 == variableId) {
            setRightItem((app.callback.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(app.model.BlogData Product) {
        this.product = Product;
        synchronized(this) {
            // Bit 0x1 is inside 0x9, so a new product rewrites every view the product drives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLeftItem(app.callback.Callback LeftItem) {
        this.leftItem = LeftItem;
        synchronized(this) {
            // Bits 0x2 and 0x4 fall outside 0x9 and 0x8, so a new callback triggers a pass that
            // changes no view; onClick reads the callback field at tap time, so the new one takes
            // effect without a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setRightItem(app.callback.Callback RightItem) {
        this.rightItem = RightItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwards the owner so the nested binding follows the same lifecycle.
        staffHeightView.setLifecycleOwner(owner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleTextAndroidTextStringProductTitle = null;
        java.lang.String thumbImageAndroidTextStringProductResizedMainImagesOrg = null;
        app.model.StaffData productStaff = null;
        java.lang.Boolean productFollowing = null;
        app.model.BlogData product = this.product;
        java.lang.String titleTextAndroidTextStringProductFormatRegisterDate = null;
        boolean productFollowingBooleanUnbox = false;
        app.model.ResizedMainImage productResizedMainImages = null;

        // Example: after only setProduct, dirtyFlags is 0x1; 0x1 & 0x9 is nonzero, so the product
        // is read, while 0x1 & 0x8 is zero, so the listeners are not reattached.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null product leaves every value null or false: both texts get null, the image
                // value is null, the staff is null and the toggle is unchecked.
                if (product != null) {
                    // read product.formatStartedTime
                    titleTextAndroidTextStringProductFormatRegisterDate = product.formatStartedTime();
                    // read product.resizedMainImages
                    productResizedMainImages = product.getResizedMainImages();
                    // read product.staff
                    productStaff = product.getStaff();
                    // read product.following
                    productFollowing = product.getFollowing();
                    // read product.title
                    titleTextAndroidTextStringProductTitle = product.getTitle();
                }
                // The image value stays null when either the product or its resized images are
                // null.
                if (productResizedMainImages != null) {
                    // read product.resizedMainImages.org
                    thumbImageAndroidTextStringProductResizedMainImagesOrg = productResizedMainImages.getOrg();
                }
                // read product.following, null unboxed to false
                productFollowingBooleanUnbox = ViewDataBinding.safeUnbox(productFollowing);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextAndroidTextStringProductTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, titleTextAndroidTextStringProductFormatRegisterDate);
            android.widget.ImageView thumbImageView = this.thumbImage;
            // Passes the image value with the loading placeholder and error drawables; the
            // trailing arguments are null.
            app.binding.adapter.ImageViewExtensionsKt.loadImage(thumbImageView, thumbImageAndroidTextStringProductResizedMainImagesOrg, androidx.appcompat.content.res.AppCompatResources.getDrawable(thumbImageView.getContext(), com.pal.shopapp.R.drawable.img_placeholder_news_loading), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.thumbImage.getContext(), com.pal.shopapp.R.drawable.image_load_error), null, null, null, null, null);
            // The staff reaches the nested binding before executeBindingsOn below, so that
            // binding's pass in this same call sees the new value.
            this.staffHeightView.setStatus(productStaff);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.favoriteToggle, productFollowingBooleanUnbox);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.favoriteToggle.setOnClickListener(onSecondClickListener);
            this.divider.setOnClickListener(onFirstClickListener);
        }
        // Runs the nested binding's pending work on every pass, even when none of this binding's
        // bits were set.
        executeBindingsOn(staffHeightView);
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // rightItem != null
                boolean rightItemJavaLangObjectNull = false;
                // rightItem
                app.callback.Callback rightItem = this.rightItem;
                // product
                app.model.BlogData product = this.product;

                rightItemJavaLangObjectNull = (rightItem) != (null);
                if (rightItemJavaLangObjectNull) {
                    rightItem.onResult(product);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // leftItem != null
                boolean leftItemJavaLangObjectNull = false;
                // leftItem
                app.callback.Callback leftItem = this.leftItem;
                // product
                app.model.BlogData product = this.product;

                leftItemJavaLangObjectNull = (leftItem) != (null);
                if (leftItemJavaLangObjectNull) {
                    leftItem.onResult(product);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
