/*
 * Binds a product-detail ProductViewModel to a screen of text views, a review list and a WebView,
 * and routes taps on seven views to view-model actions. It observes three sources: the staff-score
 * list, the product LiveData and the selected-item field. onFieldChange turns a change in any of
 * them into a bit in mDirtyFlags, just as setViewModel and invalidateAll set their own bits.
 * executeBindings takes and clears the bits, recomputes and re-registers only the groups whose
 * mask is hit, then writes texts, visibilities, the list adapter and the page load. Click handling
 * reads mViewModel at tap time.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;

import jp.draneno.app.presentation.product.detail.ProductViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.PageCallbacks;
import app.binding.adapter.RecyclerViewExtensionsKt;
import app.binding.adapter.TextViewExtensionsKt;
import app.binding.adapter.WebViewLoaders;
import app.cart.ItemLink;
import app.filter.ProductCategory;
import app.product.model.GoodsInfo;
import app.product.model.ProductDetail;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Implements the click callback interface so that the seven ClickHandler listeners built in the
 * constructor can call back into onClick.
 */
public class ProductDetailBindingImpl2 extends ProductDetailBinding18 implements ClickHandler.ClickListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 19 to 42 hold views found only by id. Slots 0 to 18 are the root and the views that
     * bindings touch, which is why mapBindings is asked for 43 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pal.shopapp.R.id.divider, 19);
        sViewsWithIds.put(com.pal.shopapp.R.id.expandableLayout, 20);
        sViewsWithIds.put(com.pal.shopapp.R.id.title_user_review, 21);
        sViewsWithIds.put(com.pal.shopapp.R.id.title_item_code, 22);
        sViewsWithIds.put(com.pal.shopapp.R.id.divider1, 23);
        sViewsWithIds.put(com.pal.shopapp.R.id.title_material, 24);
        sViewsWithIds.put(com.pal.shopapp.R.id.divider2, 25);
        sViewsWithIds.put(com.pal.shopapp.R.id.title_country, 26);
        sViewsWithIds.put(com.pal.shopapp.R.id.divider3, 27);
        sViewsWithIds.put(com.pal.shopapp.R.id.title_size, 28);
        sViewsWithIds.put(com.pal.shopapp.R.id.divider4, 29);
        sViewsWithIds.put(com.pal.shopapp.R.id.title_category, 30);
        sViewsWithIds.put(com.pal.shopapp.R.id.layout_category, 31);
        sViewsWithIds.put(com.pal.shopapp.R.id.divider5, 32);
        sViewsWithIds.put(com.pal.shopapp.R.id.title_type, 33);
        sViewsWithIds.put(com.pal.shopapp.R.id.divider6, 34);
        sViewsWithIds.put(com.pal.shopapp.R.id.title_gift, 35);
        sViewsWithIds.put(com.pal.shopapp.R.id.divider7, 36);
        sViewsWithIds.put(com.pal.shopapp.R.id.title_laundry, 37);
        sViewsWithIds.put(com.pal.shopapp.R.id.divider8, 38);
        sViewsWithIds.put(com.pal.shopapp.R.id.title_help, 39);
        sViewsWithIds.put(com.pal.shopapp.R.id.arrow_postage, 40);
        sViewsWithIds.put(com.pal.shopapp.R.id.arrow_point, 41);
        sViewsWithIds.put(com.pal.shopapp.R.id.arrow_cancel, 42);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each listener below is a ClickHandler built with this binding and a number. onClick switches
     * on that number, so the action depends on the number, not on the field name.
     */
    private final android.view.View.OnClickListener reviewClickListener;
    private final android.view.View.OnClickListener sizeClickListener;
    private final android.view.View.OnClickListener countryClickListener;
    private final android.view.View.OnClickListener categoryClickListener;
    private final android.view.View.OnClickListener materialClickListener;
    private final android.view.View.OnClickListener typeClickListener;
    private final android.view.View.OnClickListener postageClickListener;

    public ProductDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ProductDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up equals the number of local field ids, 0 to 2, that this class registers
        // and handles in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[38]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[20]
            , (com.google.android.flexbox.FlexboxLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.webkit.WebView) bindings[2]
            );
        // The slot casts above must match the layout's view types. After mapping, the tags of the
        // root and each bound view are cleared.
        this.sizeLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reviewList.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        this.careText.setTag(null);
        this.ratingText.setTag(null);
        this.deliveryText.setTag(null);
        this.returnText.setTag(null);
        this.couponText.setTag(null);
        this.wishText.setTag(null);
        this.shareText.setTag(null);
        this.discountText.setTag(null);
        this.originalPriceText.setTag(null);
        this.labelText.setTag(null);
        this.headerText.setTag(null);
        this.footerText.setTag(null);
        this.noteText.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Numbers and the actions onClick takes for them: 1 notifyDetail, 2 onPurchaseClick, 3
        // showWrappingHelp, 4 showPostageHelp, 5 showPointHelp, 6 showCancelHelp, 7
        // onStandardPurchase.
        this.reviewClickListener = new ClickHandler(this, 2);
        this.sizeClickListener = new ClickHandler(this, 6);
        this.countryClickListener = new ClickHandler(this, 3);
        this.categoryClickListener = new ClickHandler(this, 7);
        this.materialClickListener = new ClickHandler(this, 4);
        this.typeClickListener = new ClickHandler(this, 5);
        this.postageClickListener = new ClickHandler(this, 1);
        // Runs last so that every field, including the listeners wired under bit 0x10, is set
        // before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone hits all three group masks (0x19, 0x1a, 0x1c) and the 0x10-only
                // block. A full invalidation therefore redoes every binding, including the
                // listener wiring and the divider.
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
        // 48 is the only variable id handled; any other id returns false.
        if (48 == variableId) {
            setViewModel((jp.draneno.app.presentation.product.detail.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(jp.draneno.app.presentation.product.detail.ProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every group mask, so a new view model refreshes the list, product and page
            // groups. It does not trigger the 0x10-only listener block; the listeners need no
            // refresh because onClick reads mViewModel at tap time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to the registration calls in executeBindings: 0 is the
        // staff-score list, 1 the product LiveData and 2 the selected-item field. Any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                {
                    return onChangeViewModelRelatedItems((ObservableList<ProductCategory>) object, fieldId);
                }
            case 1 :
                {
                    return onChangeViewModelProduct((androidx.lifecycle.MutableLiveData<ProductDetail>) object, fieldId);
                }
            case 2 :
                {
                    return onChangeViewModelAvailableItems((ObservableField<ItemLink>) object, fieldId);
                }
        }
        return false;
    }
    private boolean onChangeViewModelRelatedItems(ObservableList<ProductCategory> ViewModelRelatedItems, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Other ids return false and leave the flags
        // alone, so they cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProduct(androidx.lifecycle.MutableLiveData<ProductDetail> ViewModelProduct, int fieldId) {
        // Same rule for the product LiveData, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailableItems(ObservableField<ItemLink> ViewModelAvailableItems, int fieldId) {
        // Same rule for the selected-item field, setting bit 0x4.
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
        synchronized(this) {
            // Reads and clears under the lock, so a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.draneno.app.presentation.product.detail.ProductViewModel viewModel = this.mViewModel;
        java.lang.String viewModelProductValueGoodsInfoSizeInfo = null;
        java.lang.String viewModelProductValueGoodsInfoShopItemCd = null;
        java.lang.String viewModelProductValueGoodsInfoMaterial = null;
        java.lang.String viewModelProductValueGoodsInfoLaundrySymbol = null;
        java.lang.String viewModelAvailableItemsGetUrl = null;
        int viewModelRelatedItemsVisibility = 0;
        int viewModelProductValueSecondDispVisibility = 0;
        java.lang.String viewModelProductValueGoodsInfoIsGiftWrapAvailable = null;
        PageCallbacks viewModelPageCallbacks = null;
        java.lang.String viewModelProductValueFirstDisp = null;
        java.lang.String viewModelProductValueSecondDisp = null;
        java.lang.String viewModelProductValueOtherTypeValues = null;
        java.lang.String viewModelProductValueGoodsInfoCountryOfOrigin = null;
        ObservableList<app.product.StaffScore> viewModelRelatedItems = null;
        ItemBinding viewModelItemBinding = null;

        // 0x1f is the union of the five state bits; when none is set, nothing is computed and only
        // the write blocks below are tested.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means a list change (0x1), a new view model (0x8) or a full rebind (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelRelatedItems = viewModel.getStaffScores();
                        viewModelItemBinding = viewModel.getStaffScoreItemBinding();
                    }
                    // Registering slot 0 again on each pass keeps the observed list in step with
                    // whatever the view model now returns. A null view model registers null.
                    updateRegistration(0, viewModelRelatedItems);

                    // A null list counts as size 0. With 0 items deliveryText is GONE; with 3
                    // items it is VISIBLE.
                    int viewModelRelatedItemsSize = viewModelRelatedItems != null ? viewModelRelatedItems.size() : 0;
                    boolean viewModelRelatedItemsSizeGreaterThan0 = viewModelRelatedItemsSize > 0;
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelRelatedItemsSizeGreaterThan0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                viewModelRelatedItemsVisibility = viewModelRelatedItemsSizeGreaterThan0 ? View.VISIBLE : View.GONE;
            }
            // 0x1a means a product change (0x2), a new view model or a full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {

                    LiveData viewModelProduct = null;
                    if (viewModel != null) {
                        viewModelProduct = viewModel.getProductLiveData();
                    }
                    // Slot 1 is a LiveData registration; its changes come back through
                    // onFieldChange case 1 and set bit 0x2.
                    updateLiveDataRegistration(1, viewModelProduct);

                    ProductDetail viewModelProductValue = null;
                    if (viewModelProduct != null) {
                        // A null LiveData or an unset value leaves every product string null. The
                        // views below are then cleared, and returnText is hidden.
                        viewModelProductValue = (ProductDetail) viewModelProduct.getValue();
                    }

                    GoodsInfo viewModelProductValueGoodsInfo = null;
                    if (viewModelProductValue != null) {
                        viewModelProductValueFirstDisp = viewModelProductValue.getFirstDisp();
                        viewModelProductValueSecondDisp = viewModelProductValue.getSecondDisp();
                        viewModelProductValueGoodsInfo = viewModelProductValue.getGoodsInfo();
                        viewModelProductValueOtherTypeValues = viewModelProductValue.joinTypeValues();
                    }
                    // Null and "" both count as empty, which gives GONE for returnText.
                    boolean viewModelProductValueSecondDispIsEmpty = TextUtils.isEmpty(viewModelProductValueSecondDisp);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelProductValueSecondDispIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // A product with no goods info leaves the six goods strings null, while the
                    // product-level strings read above keep their values.
                    if (viewModelProductValueGoodsInfo != null) {
                        viewModelProductValueGoodsInfoIsGiftWrapAvailable = viewModelProductValueGoodsInfo.getIsGiftWrapAvailable();
                        viewModelProductValueGoodsInfoLaundrySymbol = viewModelProductValueGoodsInfo.getIsLaundrySymbolValue();
                        viewModelProductValueGoodsInfoSizeInfo = viewModelProductValueGoodsInfo.getSizeInfo();
                        viewModelProductValueGoodsInfoMaterial = viewModelProductValueGoodsInfo.getIsMaterial();
                        viewModelProductValueGoodsInfoShopItemCd = viewModelProductValueGoodsInfo.getShopItemCd();
                        viewModelProductValueGoodsInfoCountryOfOrigin = viewModelProductValueGoodsInfo.getCountryOfOriginValue();
                    }
                    viewModelProductValueSecondDispVisibility = viewModelProductValueSecondDispIsEmpty ? View.GONE : View.VISIBLE;
            }
            // 0x1c means a selected-item change (0x4), a new view model or a full rebind.
            // PageCallbacks is fetched only in this group, so it is refreshed only when this group
            // runs.
            if ((dirtyFlags & 0x1cL) != 0) {

                    ObservableField<ItemLink> viewModelAvailableItems = null;
                    if (viewModel != null) {
                        viewModelAvailableItems = viewModel.getSelectedItem();
                        viewModelPageCallbacks = viewModel.getPageCallbacks();
                    }
                    updateRegistration(2, viewModelAvailableItems);

                    // A null field or a null item leaves the URL null, and loadItemPage is still
                    // called with that null.
                    ItemLink viewModelAvailableItemsGet = null;
                    if (viewModelAvailableItems != null) {
                        viewModelAvailableItemsGet = viewModelAvailableItems.get();
                    }

                    if (viewModelAvailableItemsGet != null) {
                        viewModelAvailableItemsGetUrl = viewModelAvailableItemsGet.getUrlWithGAParam();
                    }
            }
        }
        // Wiring runs only on a full rebind (0x10). View-to-number pairs: sizeLayout 1, priceText
        // 4, nameText 7, careText 6, ratingText 5, couponText 3, wishText 2.
        if ((dirtyFlags & 0x10L) != 0) {
            this.sizeLayout.setOnClickListener(postageClickListener);
            // The divider is added inside the 0x10 block, so it is applied on each full
            // invalidation and never on a data change.
            RecyclerViewExtensionsKt.addDivider(this.reviewList, AppCompatResources.getDrawable(this.reviewList.getContext(), com.pal.shopapp.R.drawable.divider_list));
            this.priceText.setOnClickListener(materialClickListener);
            this.nameText.setOnClickListener(categoryClickListener);
            this.careText.setOnClickListener(sizeClickListener);
            this.ratingText.setOnClickListener(typeClickListener);
            this.couponText.setOnClickListener(countryClickListener);
            this.wishText.setOnClickListener(reviewClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The item binding and the list come from the same pass; both are null when the view
            // model is null.
            BindingRecyclerViewAdapters.setAdapter(this.reviewList, viewModelItemBinding, viewModelRelatedItems, null, null, null, null);
            this.deliveryText.setVisibility(viewModelRelatedItemsVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The second display string decides whether returnText is shown, while the string
            // itself is written to couponText.
            this.returnText.setVisibility(viewModelProductValueSecondDispVisibility);
            TextViewBindingAdapter.setText(this.couponText, viewModelProductValueSecondDisp);
            TextViewBindingAdapter.setText(this.wishText, viewModelProductValueFirstDisp);
            TextViewBindingAdapter.setText(this.shareText, viewModelProductValueGoodsInfoCountryOfOrigin);
            TextViewBindingAdapter.setText(this.discountText, viewModelProductValueGoodsInfoIsGiftWrapAvailable);
            TextViewBindingAdapter.setText(this.originalPriceText, viewModelProductValueGoodsInfoShopItemCd);
            // The laundry symbol and material strings go through setSpannedText; all the other
            // strings use the plain setText adapter.
            TextViewExtensionsKt.setSpannedText(this.labelText, viewModelProductValueGoodsInfoLaundrySymbol);
            TextViewExtensionsKt.setSpannedText(this.headerText, viewModelProductValueGoodsInfoMaterial);
            TextViewBindingAdapter.setText(this.footerText, viewModelProductValueGoodsInfoSizeInfo);
            TextViewBindingAdapter.setText(this.noteText, viewModelProductValueOtherTypeValues);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Runs when bit 0x4, 0x8 or 0x10 is set, passing the callbacks and the URL, and either
            // one may be null.
            WebViewLoaders.loadItemPage(this.webView, viewModelPageCallbacks, viewModelAvailableItemsGetUrl);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                ProductViewModel viewModel = this.mViewModel;
                if(viewModel != null) {
                    viewModel.notifyDetail();
                }
                break;
            }
            case 2: {
                ProductViewModel viewModel = this.mViewModel;
                if(viewModel != null) {
                    viewModel.onPurchaseClick();
                }
                break;
            }
            case 3: {
                ProductViewModel viewModel = this.mViewModel;
                if(viewModel != null) {
                    viewModel.showWrappingHelp();
                }
                break;
            }
            case 4: {
                ProductViewModel viewModel = this.mViewModel;
                if(viewModel != null) {
                    viewModel.showPostageHelp();
                }
                break;
            }
            case 5: {
                ProductViewModel viewModel = this.mViewModel;
                if(viewModel != null) {
                    viewModel.showPointHelp();
                }
                break;
            }
            case 6: {
                ProductViewModel viewModel = this.mViewModel;
                if(viewModel != null) {
                    viewModel.showCancelHelp();
                }
                break;
            }
            case 7: {
                ProductViewModel viewModel = this.mViewModel;
                if(viewModel != null) {
                    viewModel.onStandardPurchase();
                }
                break;
            }
        }
    }
    // dirty flag bits: 0x1 related items, 0x2 product, 0x4 available items, 0x8 viewModel, 0x10 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
