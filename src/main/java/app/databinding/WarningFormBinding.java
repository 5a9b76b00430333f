/*
 * Binds an input form with product details to a product-detail view model, in both directions. The
 * view model's selected product fills an image and four text views, its error resource fills a
 * label, and its input code fills the edit text. The text watcher writes user edits back into that
 * code field, and the action button calls submitCode. Observable changes and setViewModel set bits
 * in mDirtyFlags under a lock and request a rebind, and executeBindings rereads only the groups
 * whose mask matches. The click listener and watcher are attached once per full invalidation,
 * while values are rebound on each matching change.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class WarningFormBinding extends EditTextFormBinding implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These four views have ids but no bindings of their own; they take slots 9 to 12 of the
        // 13-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pal.shopapp.R.id.header, 9);
        sViewsWithIds.put(com.pal.shopapp.R.id.divider, 10);
        sViewsWithIds.put(com.pal.shopapp.R.id.text_warning1, 11);
        sViewsWithIds.put(com.pal.shopapp.R.id.text_warning2, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModelInputCode.get()
                //         is viewModel.getInputCode().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getInputCode() != null
            boolean viewModelInputCodeJavaLangObjectNull = false;
            // viewModel.getInputCode()
            androidx.databinding.ObservableField<java.lang.String> viewModelInputCode = null;
            // viewModel
            app.ui.coordinate.ProductDetailViewModel viewModel = WarningFormBinding.this.viewModel;



            // Each link is checked, so a missing view model or field drops the edit instead of
            // throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputCode = viewModel.getInputCode();

                viewModelInputCodeJavaLangObjectNull = (viewModelInputCode) != (null);
                if (viewModelInputCodeJavaLangObjectNull) {




                    // Setting the field fires onChangeInputCode, bit 0x4, which writes the same
                    // text back through setText; the library adapter skips unchanged text, which
                    // keeps the round trip from looping.
                    viewModelInputCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    // OnClickListener for bindings
    private final android.view.View.OnClickListener mClickListener;



    public WarningFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WarningFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots match the three onFieldChange cases; the other slots go to the
        // superclass view fields in its parameter order, while slot 0, the root, is kept here.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the tags that mapBindings read leaves each bound view's tag free.
        this.actionButton.setTag(null);
        this.inputText.setTag(null);
        this.labelText.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.clearIcon.setTag(null);
        this.errorText.setTag(null);
        this.counterText.setTag(null);
        this.hintText.setTag(null);
        this.helperText.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is set only here, and it alone attaches the click listener and text
                // watcher, so those run once per full invalidation rather than on every change.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 48 is the id setViewModel announces; any other id returns false.
        if (48 == variableId) {
            setViewModel((app.ui.coordinate.ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(app.ui.coordinate.ProductDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in each of the three field masks, so a new view model rereads product info,
            // error resource and input code.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 selectedItem, 1 inputErrorRes, 2 inputCode.
        switch (localFieldId) {
            case 0 :
                return onChangeProductInfo((androidx.databinding.ObservableField<app.cart.ProductInfo>) object, fieldId);
            case 1 :
                return onChangeHeight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeInputCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductInfo(androidx.databinding.ObservableField<app.cart.ProductInfo> ProductInfo, int fieldId) {
        // Only fieldId 0, a whole-value change of the field, sets the bit; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeight(androidx.databinding.ObservableField<java.lang.Integer> Height, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputCode(androidx.databinding.ObservableField<java.lang.String> InputCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped out under the lock, so edits arriving mid-pass set bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        app.ui.coordinate.ProductDetailViewModel viewModel = this.viewModel;
        app.cart.ProductInfo productInfoSetText2 = null;
        java.lang.Integer heightGet = null;
        java.lang.String productInfoSkuId = null;
        java.lang.String productInfoColorCaption = null;
        java.lang.String productInfoSetText3 = null;
        java.lang.String inputCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> inputCode = null;
        java.lang.String productInfoBrandCaption = null;
        androidx.databinding.ObservableField<java.lang.Integer> height = null;
        java.lang.String productInfoSetText5 = null;
        androidx.databinding.ObservableField<app.cart.ProductInfo> productInfo = null;

        // processing property and inverse binding
        if (((dirtyFlags & 0x1fL) != 0)) {


            // Example: the user types, inputCode sets 0x4; 0x4 & 0x19 and 0x4 & 0x1a are zero, so
            // only the 0x1c branch rereads the text, and the image and captions are left as they
            // are.
            if (((dirtyFlags & 0x19L) != 0)) {



                    if (viewModel != null) {
                        // read ViewModel::selectedItem
                        productInfo = viewModel.getSelectedItem();
                    }
                    // Registered even when null, so slot 0 always tracks whatever the current view
                    // model returns.
                    updateRegistration(0, productInfo);


                    if (productInfo != null) {
                        // read ViewModel.ProductInfo.get()
                        productInfoSetText2 = productInfo.get();
                    }

                // With no product, all five values stay null and the views below are set from
                // those nulls.
                if (productInfoSetText2 != null) {
                    // read ViewModel.ProductInfo.get().getBrandCaption()
                    productInfoBrandCaption = productInfoSetText2.getBrandCaption();
                    // read ViewModel.ProductInfo.get().getColorCaption()
                    productInfoColorCaption = productInfoSetText2.getColorCaption();
                    // read ViewModel.ProductInfo.get().getSizeCaption()
                    productInfoSetText3 = productInfoSetText2.getSizeCaption();
                    // read ViewModel.ProductInfo.get().getProductName()
                    productInfoSetText5 = productInfoSetText2.getProductName();
                    // read ViewModel.ProductInfo.get().getSkuId()
                    productInfoSkuId = productInfoSetText2.getSkuId();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel::inputErrorRes
                        height = viewModel.getInputErrorRes();
                    }
                    // Slot 1 follows getInputErrorRes, whose Integer value feeds labelText.
                    updateRegistration(1, height);


                    if (height != null) {
                        // read ViewModel.InputErrorRes.get()
                        heightGet = height.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel::inputCode
                        inputCode = viewModel.getInputCode();
                    }
                    updateRegistration(2, inputCode);


                    if (inputCode != null) {
                        // read ViewModel.InputCode.get()
                        inputCodeGet = inputCode.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listener and watcher are attached only on full invalidation; both read viewModel
            // when fired, so a later setViewModel needs no reattach.
            this.actionButton.setOnClickListener(mClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, inputEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs on input-code, view-model or full changes; text typed by the user comes back
            // here through the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, inputCodeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // heightGet is null when the view model or its field is missing; setTextOrHide
            // receives it as is.
            app.binding.adapter.TextViewExtensionsKt.setTextOrHide(this.labelText, heightGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The sku id is the image source for clearIcon; the loading and error drawables are
            // resolved from the icon's own context on each product change.
            app.binding.adapter.ImageViewExtensionsKt.loadImage(this.clearIcon, productInfoSkuId, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.clearIcon.getContext(), com.pal.shopapp.R.drawable.img_placeholder_news_loading), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.clearIcon.getContext(), com.pal.shopapp.R.drawable.image_load_error), null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, productInfoBrandCaption);
            // The color caption goes through setSpannedText rather than plain setText, as does the
            // size caption below.
            app.binding.adapter.TextViewExtensionsKt.setSpannedText(this.counterText, productInfoColorCaption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, productInfoSetText5);
            // productInfoSetText3 holds the size caption and goes to helperText. The product name,
            // productInfoSetText5, goes to hintText.
            app.binding.adapter.TextViewExtensionsKt.setSpannedText(this.helperText, productInfoSetText3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * sourceId is not checked; the single ClickHandler, id 1, is on actionButton. viewModel is
     * copied to a local first so a concurrent setViewModel cannot null it between the check and
     * submitCode.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.ui.coordinate.ProductDetailViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.submitCode();
        }
    }
}
