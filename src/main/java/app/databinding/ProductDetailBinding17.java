/*
 * Fills a product detail card from a ProductViewModel. It observes the view model's product
 * LiveData, takes the goods info, icon flags, caution values and valid coupons from it, and writes
 * texts, visibilities and two RecyclerView adapters. Three dirty bits drive it: 1 when the
 * observed LiveData emits, 2 when a new view model is set, and 4 on full invalidation. Any of the
 * three rebinds the data views, while only bit 4 installs the list divider and the two click
 * listeners. Clicks arrive through ClickHandler with source ids 1 and 2 and are routed to the view
 * model, and an included product icon binding receives the same view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.pal.shopapp.R;
import app.binding.adapter.RecyclerViewExtensionsKt;
import app.binding.adapter.TextViewExtensionsKt;
import jp.co.daldeto.unisizesdk.UnisizeBanner;
import jp.draneno.app.presentation.product.detail.ProductViewModel;
import app.product.model.GoodsInfo;
import app.product.model.Icon;
import app.product.model.ProductDetail;
import androidx.appcompat.content.res.AppCompatResources;

public class ProductDetailBinding17 extends ProductDetailBinding16 implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final AbstractProductBinding productIconBinding;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener mFirstClickListener;
    private final View.OnClickListener mSecondClickListener;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The icon layout is included at slot 12 and slots 13 and 14 are views found by id. With
        // the root at slot 0, that makes 15 slots in total.
        sIncludes.setIncludes(0, new String[] {"layout_product_icon"}, new int[] {12}, new int[] {R.layout.layout_product_icon});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.unisize_text_banner, 14);
    }

    public ProductDetailBinding17(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, ProductDetailBinding17.sIncludes, ProductDetailBinding17.sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for observer slot 0. fieldId 0 means the LiveData value itself
     * changed, so bit 1 marks the data views for rebinding, and returning true lets the base class
     * schedule the pass.
     */
    private boolean onChangeProductLiveData(MutableLiveData<ProductDetail> productLiveData, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ProductViewModel viewModel = this.productViewModel;
        // Mask 7 covers all three triggers, so a new LiveData value, a new view model or a full
        // refresh each go through the same extraction path.
        long viewModelDirty = dirtyFlags & 7;
        Icon icon = null;
        boolean noTimeSaleIcon;
        boolean noMembersOnlySaleIcon;
        int secondDividerVisibility;
        String formattedPrice;
        String makerName;
        int pointVisibility;
        String goodsName;
        String pointText;
        String timeSaleLabel;
        String membersOnlySaleLabel;
        int timeSaleVisibility;
        ItemBinding cautionItemBinding;
        ItemBinding sizeItemBinding;
        List cautionValues;
        List sizeItems;
        // A visibility of 8 hides the view (View.GONE), 0 shows it
        if(viewModelDirty != 0) {
            LiveData productLiveData;
            // With no view model, every value taken from it becomes null, and the null checks
            // below turn that into empty or hidden views instead of an exception.
            if(viewModel != null) {
                productLiveData = viewModel.getProductLiveData();
                cautionItemBinding = viewModel.getCautionItemBinding();
                sizeItemBinding = viewModel.getCouponItemBinding();
            }
            else {
                productLiveData = null;
                cautionItemBinding = null;
                sizeItemBinding = null;
            }

            // Observes the current LiveData in slot 0 and replaces any earlier registration, so
            // switching view models stops updates from the old product.
            this.updateLiveDataRegistration(0, productLiveData);
            ProductDetail productDetail;
            if(productLiveData != null) {
                productDetail = (ProductDetail) productLiveData.getValue();
            }
            else {
                productDetail = null;
            }

            GoodsInfo goodsInfo;
            if(productDetail != null) {
                cautionValues = productDetail.getCautionValues();
                goodsInfo = productDetail.getGoodsInfo();
            }
            else {
                goodsInfo = null;
                cautionValues = null;
            }

            Integer pointMax;
            if(goodsInfo != null) {
                icon = goodsInfo.getIcon();
                pointMax = goodsInfo.getPointMax();
                goodsName = goodsInfo.getGoodsNm();
                sizeItems = goodsInfo.getValidCoupons();
                pointText = goodsInfo.getPointText();
                timeSaleLabel = goodsInfo.getTimeSaleLabel();
                formattedPrice = goodsInfo.formatPrice(this.getRoot().getContext());
                membersOnlySaleLabel = goodsInfo.getMembersOnlySaleLabel();
                makerName = goodsInfo.getMkEntrNmWithKana();
            }
            else {
                formattedPrice = null;
                makerName = null;
                pointMax = null;
                goodsName = null;
                sizeItems = null;
                pointText = null;
                timeSaleLabel = null;
                membersOnlySaleLabel = null;
            }

            boolean timeSaleIcon;
            boolean membersOnlySaleIcon;
            if(icon != null) {
                timeSaleIcon = icon.isTimeSaleIcon();
                membersOnlySaleIcon = icon.isMembersOnlySaleIcon();
            }
            else {
                membersOnlySaleIcon = false;
                timeSaleIcon = false;
            }

            // Point visibility depends only on whether getPointMax returns null; the number itself
            // is not shown. For example, a max of 0 still leaves the point text visible.
            boolean noPointMax = pointMax == null;
            if(viewModelDirty != 0) {
                dirtyFlags |= (noPointMax ? 65536 : 32768);
            }

            boolean sizeItemsEmpty;
            // A null coupon list counts as not empty, so the second divider stays visible when the
            // goods info or its coupons are missing. Only a non-null empty list hides it.
            if(sizeItems != null) {
                sizeItemsEmpty = sizeItems.isEmpty();
            }
            else {
                sizeItemsEmpty = false;
            }

            if((dirtyFlags & 7) != 0) {
                dirtyFlags |= (sizeItemsEmpty ? 64 : 32);
            }

            noTimeSaleIcon = !timeSaleIcon;
            noMembersOnlySaleIcon = !membersOnlySaleIcon;
            pointVisibility = noPointMax ? android.view.View.GONE : android.view.View.VISIBLE;
            secondDividerVisibility = sizeItemsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            if((dirtyFlags & 7) != 0) {
                if(noTimeSaleIcon) {
                    dirtyFlags |= 16 | 256;
                }
                else {
                    dirtyFlags |= 8 | 128;
                }
            }

            if((dirtyFlags & 7) != 0) {
                dirtyFlags |= (noMembersOnlySaleIcon ? 16384 : 8192);
            }

            // The stock text that carries the time-sale label follows the time-sale icon flag
            // alone, whatever the label holds.
            timeSaleVisibility = noTimeSaleIcon ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            membersOnlySaleLabel = null;
            pointText = null;
            goodsName = null;
            cautionValues = null;
            cautionItemBinding = null;
            sizeItems = null;
            sizeItemBinding = null;
            formattedPrice = null;
            makerName = null;
            secondDividerVisibility = 0;
            noTimeSaleIcon = false;
            pointVisibility = 0;
            timeSaleVisibility = 0;
            noMembersOnlySaleIcon = false;
            timeSaleLabel = null;
        }

        long saleDirty = dirtyFlags & 7;
        int saleContainerVisibility;
        if(saleDirty != 0) {
            boolean noSaleIcon;
            // The info container is hidden only when neither the time-sale nor the members-only
            // flag is set; either flag alone shows it.
            if(noTimeSaleIcon) {
                noSaleIcon = noMembersOnlySaleIcon;
            }
            else {
                noSaleIcon = false;
            }

            if(saleDirty != 0) {
                dirtyFlags |= (noSaleIcon ? 1024 : 512);
            }

            saleContainerVisibility = noSaleIcon ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            saleContainerVisibility = 0;
        }

        // Bit 8192 was set above exactly when the members-only icon flag is true. Together with
        // the override below, the shipping text is visible only when that flag is true and the
        // label is non-null; for example, flag true with a null label gives GONE.
        boolean hideMembersOnlySale = (dirtyFlags & 8192) != 0 && membersOnlySaleLabel == null;
        long membersOnlyDirty = dirtyFlags & 7;
        int membersOnlySaleVisibility;
        if(membersOnlyDirty != 0) {
            if(noMembersOnlySaleIcon) {
                hideMembersOnlySale = true;
            }

            if(membersOnlyDirty != 0) {
                dirtyFlags |= (hideMembersOnlySale ? 4096 : 2048);
            }

            membersOnlySaleVisibility = hideMembersOnlySale ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            membersOnlySaleVisibility = 0;
        }

        if((dirtyFlags & 7) != 0) {
            // Both lists get an adapter built from the view model's ItemBinding and the current
            // list. A missing product passes null for both.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.imageList, cautionItemBinding, cautionValues, null, null, null, null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.sizeList, sizeItemBinding, sizeItems, null, null, null, null);
            this.secondDivider.setVisibility(secondDividerVisibility);
            // priceText shows the point text and follows pointMax for its visibility. The
            // formatted price goes into reviewText as spanned text.
            TextViewBindingAdapter.setText(this.priceText, pointText);
            this.priceText.setVisibility(pointVisibility);
            this.infoContainer.setVisibility(saleContainerVisibility);
            TextViewBindingAdapter.setText(this.brandText, makerName);
            TextViewBindingAdapter.setText(this.shippingText, membersOnlySaleLabel);
            this.shippingText.setVisibility(membersOnlySaleVisibility);
            TextViewBindingAdapter.setText(this.descriptionText, goodsName);
            TextViewBindingAdapter.setText(this.stockText, timeSaleLabel);
            this.stockText.setVisibility(timeSaleVisibility);
            TextViewExtensionsKt.setSpannedText(this.reviewText, formattedPrice);
        }

        // Runs only on full refresh because the divider drawable and the two click listeners do
        // not depend on data; the listeners are the fixed ClickHandler instances built in the
        // constructor.
        if((dirtyFlags & 4) != 0) {
            RecyclerView recyclerView = this.sizeList;
            RecyclerViewExtensionsKt.addDivider(recyclerView, AppCompatResources.getDrawable(recyclerView.getContext(), R.drawable.divider_list));
            this.titleText.setOnClickListener(this.mSecondClickListener);
            this.brandText.setOnClickListener(this.mFirstClickListener);
        }

        // Mask 6 leaves out bit 1: a new LiveData value does not change the view model object, so
        // the icon binding needs it only on a new view model or a full refresh.
        if((dirtyFlags & 6) != 0) {
            this.productIconBinding.setViewModel(viewModel);
        }

        // Always runs so the icon binding applies its changes within this pass.
        ViewDataBinding.executeBindingsOn(this.productIconBinding);
    }

    @Override
    public void setProductViewModel(ProductViewModel productViewModel) {
        this.productViewModel = productViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Source id 1 comes from the listener on brandText and calls requestProductSupplement. Id
        // 2 comes from titleText and calls updateDescription, and any other id is ignored. The
        // view model is read at click time, so a click with none set does nothing.
        int hasViewModel = 0;
        if(sourceId != 1) {
            if(sourceId != 2) {
                return;
            }

            ProductViewModel viewModel = this.productViewModel;
            if(viewModel != null) {
                hasViewModel = 1;
            }

            if(hasViewModel != 0) {
                viewModel.updateDescription();
            }

            return;
        }

        ProductViewModel viewModel = this.productViewModel;
        if(viewModel != null) {
            hasViewModel = 1;
        }

        if(hasViewModel != 0) {
            viewModel.requestProductSupplement();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }

        if(this.productIconBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Leaves only bit 4, which every mask here includes, so the next pass rebuilds all
            // views and listeners. The icon binding is invalidated with it.
            this.mDirtyFlags = 4;
        }

        this.productIconBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included icon binding observes LiveData with the same owner.
        this.productIconBinding.setLifecycleOwner(lifecycleOwner);
    }

    private ProductDetailBinding17(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[10], (RecyclerView) bindings[9], (View) bindings[13], (View) bindings[8], (TextView) bindings[7],
                (ConstraintLayout) bindings[3], (TextView) bindings[11], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2],
                (TextView) bindings[5], (TextView) bindings[6], (UnisizeBanner) bindings[14]);
        this.imageList.setTag(null);
        this.sizeList.setTag(null);
        this.secondDivider.setTag(null);
        this.productIconBinding = (AbstractProductBinding) bindings[12];
        this.setContainedBinding(this.productIconBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.infoContainer.setTag(null);
        this.titleText.setTag(null);
        this.brandText.setTag(null);
        this.shippingText.setTag(null);
        this.descriptionText.setTag(null);
        this.stockText.setTag(null);
        this.reviewText.setTag(null);
        this.setRootTag(root);
        // Built before invalidateAll so that the first executeBindings, which installs them under
        // bit 4, finds them non-null.
        this.mFirstClickListener = new ClickHandler(this, 1);
        this.mSecondClickListener = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if(localFieldId != 0) {
            return false;
        }

        // Only slot 0, the product LiveData, is observed; changes reported for any other slot are
        // rejected.
        return this.onChangeProductLiveData((MutableLiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if(48 == variableId) {
            this.setProductViewModel(((ProductViewModel)value));
            return true;
        }

        return false;
    }
}
