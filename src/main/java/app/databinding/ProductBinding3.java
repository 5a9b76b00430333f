/*
 * Binds one product-detail screen to a ProductViewModel: it owns ten included child bindings,
 * three web views and the root and content layouts, and keeps them in step with the view model's
 * observables. Change callbacks land in onFieldChange, which sets one bit per observed source in
 * the shared dirtyFlags mask; setViewModel and invalidateAll set two higher bits that force every
 * section to refresh. executeBindings takes and clears that mask under the object lock, recomputes
 * only the values whose bits are set, and pushes them to views, child bindings and web-view
 * loaders. It then runs pending bindings on each child, so the children always see the view model
 * handed down in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.adapter.ActionCallback;
import app.binding.adapter.Dismissable;
import app.binding.adapter.ProductPriceInfo;
import app.binding.adapter.ViewExtensionsKt;
import app.binding.adapter.WebViewLoaders;
import app.cart.ItemLink;
import jp.draneno.app.presentation.common.widget.SmoothHorizontalScrollableNestedScrollView;
import jp.draneno.app.presentation.product.detail.ProductViewModel;
import app.product.model.ProductDetail;
import app.review.StaffReviews;
import app.theme.UserReview;

public class ProductBinding3 extends ProductDetailBinding15 {

    /**
     * Eighteen slots, one per view or included binding that mapBindings fills: 0 root, 1 content,
     * 2 to 4 web views, 5 to 15 includes, 16 and 17 the id-mapped views.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(18);
    private static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it. Bits 0x1 to
     * 0x8000 match the sixteen localFieldId slots, 0x10000 marks a new view model and 0x20000 a
     * full invalidate. Every access happens under the lock on this object.
     */
    private long dirtyFlags = -1L;
    /**
     * The ranking include is kept here rather than passed to the superclass constructor, but it is
     * still registered as contained, invalidated, given the lifecycle owner and rebound along with
     * the other children.
     */
    private final ProductDetailBinding2 rankingLayout;
    private final ConstraintLayout contentLayout;
    private final ConstraintLayout rootLayout;

    public ProductBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and returns the 18 found objects in slot
        // order, using INCLUDES for included layouts and viewIdMap for plain views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, viewIdMap));
    }

    private ProductBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 16 is the number of observable slots this binding tracks, matching cases 0
        // to 15 in onFieldChange. The array indices must match the slot numbers declared in the
        // static block, or the casts would fail.
        super(bindingComponent, root, 16, (ProductActionBinding3) bindings[15], (ProductDetailBinding16) bindings[6], (ProductDetailBinding18) bindings[7], (ProductBinding) bindings[5], (ProductDetailBinding6) bindings[11], (ProductListBinding) bindings[12], (ProductDetailBinding7) bindings[8], (ProductDetailBinding5) bindings[13], (ProductBinding2) bindings[9], (ProductDetailBinding11) bindings[10], (SmoothHorizontalScrollableNestedScrollView) bindings[17], (SwipeRefreshLayout) bindings[16], (WebView) bindings[2], (WebView) bindings[3], (WebView) bindings[4]);

        setContainedBinding(this.bottomButtons);
        setContainedBinding(this.layoutProductHeader);
        setContainedBinding(this.layoutProductExplanation);
        setContainedBinding(this.layoutProductImages);
        setContainedBinding(this.relatedCoordinatesBinding);
        setContainedBinding(this.relatedProductsBinding);
        setContainedBinding(this.layoutProductSize);
        setContainedBinding(this.recommendBinding);
        setContainedBinding(this.layoutStaffReview);
        setContainedBinding(this.layoutUserReview);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so they are not read again as
        // binding markers.
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.rankingLayout = (ProductDetailBinding2) bindings[14];
        setContainedBinding(this.rankingLayout);
        this.brandWebView.setTag(null);
        this.unisizeWebView.setTag(null);
        this.silverEggWebView.setTag(null);
        setRootTag(root);
        // Makes sure the first executeBindings pass computes and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x20000 bit is set; every mask tested in executeBindings includes it, so
            // each block runs on the next pass.
            this.dirtyFlags = 131072L;
        }
        this.layoutProductImages.invalidateAll();
        this.layoutProductHeader.invalidateAll();
        this.layoutProductExplanation.invalidateAll();
        this.layoutProductSize.invalidateAll();
        this.layoutStaffReview.invalidateAll();
        this.layoutUserReview.invalidateAll();
        this.relatedCoordinatesBinding.invalidateAll();
        this.relatedProductsBinding.invalidateAll();
        this.recommendBinding.invalidateAll();
        this.rankingLayout.invalidateAll();
        this.bottomButtons.invalidateAll();
        // Children are invalidated first so their own first pass also covers everything, then a
        // rebind of this binding is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The own mask is checked under the lock first; children are only asked when this
            // binding has nothing pending, and the first child with work ends the search.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.layoutProductImages.hasPendingBindings()) {
            return true;
        }
        if (this.layoutProductHeader.hasPendingBindings()) {
            return true;
        }
        if (this.layoutProductExplanation.hasPendingBindings()) {
            return true;
        }
        if (this.layoutProductSize.hasPendingBindings()) {
            return true;
        }
        if (this.layoutStaffReview.hasPendingBindings()) {
            return true;
        }
        if (this.layoutUserReview.hasPendingBindings()) {
            return true;
        }
        if (this.relatedCoordinatesBinding.hasPendingBindings()) {
            return true;
        }
        if (this.relatedProductsBinding.hasPendingBindings()) {
            return true;
        }
        if (this.recommendBinding.hasPendingBindings()) {
            return true;
        }
        if (this.rankingLayout.hasPendingBindings()) {
            return true;
        }
        if (this.bottomButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 48 is accepted and is routed to setViewModel; any other id returns
        // false so the caller can tell this layout has no such variable.
        if (48 != variableId) {
            return false;
        }
        setViewModel((ProductViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(ProductViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10000 is part of every mask in executeBindings, so a new view model refreshes
            // all sections and re-registers every observable it exposes.
            this.dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a source was registered under, and each case turns it into one
        // dirty bit: slot n sets bit 1 shifted left by n, so slot 9 (the selected item) sets
        // 0x200. Returning true asks the framework to schedule a rebind; an unknown slot returns
        // false and nothing happens.
        switch (localFieldId) {
            case 0:
                return onChangeRelatedCoordinates((ProductDetailBinding6) object, fieldId);
            case 1:
                return onChangeUserReview((ProductDetailBinding11) object, fieldId);
            case 2:
                return onChangeTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeVisibilityFlag((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeSelectedColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return onChangeFlag((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeBottomButtons((ProductActionBinding3) object, fieldId);
            case 7:
                return onChangeImages((ProductBinding) object, fieldId);
            case 8:
                return onChangeExplanation((ProductDetailBinding18) object, fieldId);
            case 9:
                return onChangeItemList((ObservableField) object, fieldId);
            case 10:
                return onChangeReviewSummary((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11:
                return onChangeRecommend((ProductDetailBinding5) object, fieldId);
            case 12:
                return onChangeDetail((ProductDetailBinding16) object, fieldId);
            case 13:
                return onChangeStaffReview((ProductBinding2) object, fieldId);
            case 14:
                return onChangeRelatedProducts((ProductListBinding) object, fieldId);
            case 15:
                return onChangeSize((ProductDetailBinding7) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeImages(ProductBinding images, int fieldId) {
        // Only fieldId 0 counts as a change here; any other id leaves the mask untouched and
        // reports no rebind. The sibling handlers below follow the same rule with their own bits.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onChangeSize(ProductDetailBinding7 size, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8000L;
        }
        return true;
    }

    private boolean onChangeDetail(ProductDetailBinding16 detail, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        return true;
    }

    private boolean onChangeStaffReview(ProductBinding2 staffReview, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
        }
        return true;
    }

    private boolean onChangeReviewSummary(androidx.lifecycle.MutableLiveData<UserReview> userReview, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        return true;
    }

    private boolean onChangeUserReview(ProductDetailBinding11 userReview, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<ProductDetail> product, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeSelectedColor(androidx.lifecycle.MutableLiveData<StaffReviews> staffReviews, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeExplanation(ProductDetailBinding18 explanation, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        return true;
    }

    private boolean onChangeRelatedCoordinates(ProductDetailBinding6 relatedCoordinates, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeRelatedProducts(ProductListBinding relatedProducts, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4000L;
        }
        return true;
    }

    private boolean onChangeRecommend(ProductDetailBinding5 recommend, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        return true;
    }

    private boolean onChangeVisibilityFlag(ObservableBoolean visibilityFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeFlag(ObservableBoolean flag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeItemList(ObservableField<ItemLink> selectedItem, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        return true;
    }

    private boolean onChangeBottomButtons(ProductActionBinding3 bottomButtons, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Every child gets the same owner, because LiveData sources registered inside the children
        // are only observed once a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutProductImages.setLifecycleOwner(lifecycleOwner);
        this.layoutProductHeader.setLifecycleOwner(lifecycleOwner);
        this.layoutProductExplanation.setLifecycleOwner(lifecycleOwner);
        this.layoutProductSize.setLifecycleOwner(lifecycleOwner);
        this.layoutStaffReview.setLifecycleOwner(lifecycleOwner);
        this.layoutUserReview.setLifecycleOwner(lifecycleOwner);
        this.relatedCoordinatesBinding.setLifecycleOwner(lifecycleOwner);
        this.relatedProductsBinding.setLifecycleOwner(lifecycleOwner);
        this.recommendBinding.setLifecycleOwner(lifecycleOwner);
        this.rankingLayout.setLifecycleOwner(lifecycleOwner);
        this.bottomButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long j;
        // The mask is copied and cleared atomically, so a change that arrives while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductViewModel productViewModel = this.viewModel;
        int rootColor = 0;
        boolean cartVisible;
        int contentVisibility;
        boolean brandVisible;
        int brandVisibility;
        String itemUrl;
        Dismissable dismissable;
        String queryString;
        int userReviewVisibility;
        ProductPriceInfo priceInfo;
        ActionCallback actionCallback;
        int staffReviewVisibility;
        // 0x3063c covers both forcing bits plus the product, visibility-flag, staff-review,
        // cart-flag, selected-item and user-review sources. If none of these is dirty, every
        // derived value takes its default in the outer else branch.
        if ((0x3063cL & j) != 0L) {
            // The action callback is only read from the view model when the view model itself
            // changed or everything was invalidated, since it is only used under the 0x30000 check
            // further down.
            actionCallback = (j & 0x30000L) != 0L && productViewModel != null ? productViewModel.getActionCallback() : null;
            int contentColor;
            // 0x30224 groups the product LiveData, cart flag and selected item, the three inputs
            // of the brand page load.
            if ((j & 0x30224L) != 0L) {
                LiveData<ProductDetail> productLiveData;
                ObservableBoolean cartVisibleFlag;
                ObservableField<ItemLink> selectedItem;
                if (productViewModel != null) {
                    productLiveData = productViewModel.getProductLiveData();
                    priceInfo = productViewModel.getPriceInfo();
                    cartVisibleFlag = productViewModel.getCartVisible();
                    selectedItem = productViewModel.getSelectedItem();
                } else {
                    productLiveData = null;
                    priceInfo = null;
                    cartVisibleFlag = null;
                    selectedItem = null;
                }
                // Registering on each pass moves the listener to whatever object the current view
                // model returns, and passing null drops the old registration, so slots 2, 5 and 9
                // always track the current sources.
                updateLiveDataRegistration(2, productLiveData);
                updateRegistration(5, cartVisibleFlag);
                updateRegistration(9, selectedItem);
                ProductDetail productTitle = productLiveData != null ? productLiveData.getValue() : null;
                // A missing view model or flag reads as false and a missing item as null, so the
                // loaders below still get called with defined values.
                cartVisible = cartVisibleFlag != null ? cartVisibleFlag.get() : false;
                ItemLink itemLink = selectedItem != null ? selectedItem.get() : null;
                // Visibility and background depend only on whether a product is loaded, so they
                // are recomputed only when the product LiveData (bit 0x4) or a forcing bit is
                // dirty. For example, a pass caused only by the cart flag (0x20) matches 0x30224
                // but not 0x30004, so content visibility and color stay 0 and are not applied
                // below.
                long productDirty = j & 0x30004L;
                if (productDirty != 0L) {
                    boolean hasProduct = productTitle != null;
                    if (productDirty != 0L) {
                        if (hasProduct) {
                            // The extra high bits record which branch was taken; they are only
                            // ORed into the local copy and are not checked again later in this
                            // method.
                            j = j | 0x80000L | 0x8000000L;
                        } else {
                            j = j | 0x40000L | 0x4000000L;
                        }
                    }
                    // INVISIBLE keeps the sections' layout space while no product is loaded, and
                    // the root background switches between two color resources on the same
                    // condition.
                    contentVisibility = hasProduct ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                    contentColor = getColorFromResource(this.rootLayout,
                            hasProduct ? com.pal.shopapp.R.color.white50 : com.pal.shopapp.R.color.white);
                } else {
                    contentColor = 0;
                    contentVisibility = 0;
                }
                // Query string and item URL are derived even when only one of their sources
                // changed, because the brand page load below needs all of them together.
                queryString = productTitle != null ? productTitle.getQueryString() : null;
                itemUrl = itemLink != null ? itemLink.getUrlWithGAParam() : null;
            } else {
                cartVisible = false;
                contentColor = 0;
                contentVisibility = 0;
                queryString = null;
                priceInfo = null;
                itemUrl = null;
            }
            long visibilityDirty = j & 0x30008L;
            // The visibility flag is read only when its own bit (0x8) or a forcing bit is set. It
            // drives both a plain visibility value, where GONE removes the view from layout, and
            // the boolean for the animated helper.
            if (visibilityDirty != 0L) {
                ObservableBoolean visibilityFlag = productViewModel != null ? productViewModel.getVisibilityFlag() : null;
                updateRegistration(3, visibilityFlag);
                brandVisible = visibilityFlag != null ? visibilityFlag.get() : false;
                if (visibilityDirty != 0L) {
                    j |= brandVisible ? 0x200000L : 0x100000L;
                }
                brandVisibility = brandVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                brandVisible = false;
                brandVisibility = 0;
            }
            long staffReviewDirty = j & 0x30010L;
            if (staffReviewDirty != 0L) {
                LiveData<StaffReviews> staffReviewLiveData = productViewModel != null ? productViewModel.getStaffReviewLiveData() : null;
                updateLiveDataRegistration(4, staffReviewLiveData);
                // Only the presence of a staff review value matters here; its content is bound
                // inside the staff review child.
                boolean hasStaffReview = (staffReviewLiveData != null ? staffReviewLiveData.getValue() : null) != null;
                if (staffReviewDirty != 0L) {
                    j |= hasStaffReview ? 0x800000L : 0x400000L;
                }
                staffReviewVisibility = hasStaffReview ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                staffReviewVisibility = 0;
            }
            // Defaults to 0, which is View.VISIBLE, and becomes 8, View.GONE, only when the
            // user-review LiveData has no value, so the section hides itself while no review data
            // is loaded.
            int reviewVisibility = 0;
            long userReviewDirty = j & 0x30400L;
            if (userReviewDirty != 0L) {
                LiveData<UserReview> userReviewLiveData = productViewModel != null ? productViewModel.getUserReviewLiveData() : null;
                updateLiveDataRegistration(10, userReviewLiveData);
                boolean hasUserReview = (userReviewLiveData != null ? userReviewLiveData.getValue() : null) != null;
                if (userReviewDirty != 0L) {
                    j |= hasUserReview ? 0x2000000L : 0x1000000L;
                }
                if (!hasUserReview) {
                    reviewVisibility = 8;
                }
            }
            // The dismiss handler is only fetched when the selected item or a forcing bit is
            // dirty, the same condition under which the size page is loaded.
            dismissable = (j & 0x30200L) != 0L && productViewModel != null ? productViewModel.getDismissable() : null;
            userReviewVisibility = reviewVisibility;
            // The color from the product block is copied out here; the outer else leaves rootColor
            // at its initial 0.
            rootColor = contentColor;
        } else {
            staffReviewVisibility = 0;
            userReviewVisibility = 0;
            cartVisible = false;
            brandVisible = false;
            brandVisibility = 0;
            contentVisibility = 0;
            actionCallback = null;
            queryString = null;
            priceInfo = null;
            itemUrl = null;
            dismissable = null;
        }
        // Only the four sections tied to product presence are shown or hidden together; the
        // images, reviews and related lists are controlled elsewhere.
        if ((j & 0x30004L) != 0L) {
            this.bottomButtons.getRoot().setVisibility(contentVisibility);
            this.layoutProductHeader.getRoot().setVisibility(contentVisibility);
            this.layoutProductExplanation.getRoot().setVisibility(contentVisibility);
            this.layoutProductSize.getRoot().setVisibility(contentVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(rootColor));
        }
        // A new view model is handed to every child before their pending bindings run at the end
        // of this method, so each child binds against the same instance. The callback page in the
        // third web view is also reloaded only on this condition.
        if ((j & 0x30000L) != 0L) {
            this.bottomButtons.setProductViewModel(productViewModel);
            this.layoutProductHeader.setProductViewModel(productViewModel);
            this.layoutProductExplanation.setViewModel(productViewModel);
            this.layoutProductImages.setViewModel(productViewModel);
            this.relatedCoordinatesBinding.setViewModel(productViewModel);
            this.relatedProductsBinding.setViewModel(productViewModel);
            this.layoutProductSize.setViewModel(productViewModel);
            this.recommendBinding.setProductViewModel(productViewModel);
            this.layoutStaffReview.setViewModel(productViewModel);
            this.layoutUserReview.setViewModel(productViewModel);
            this.rankingLayout.setViewModel(productViewModel);
            WebViewLoaders.loadSilverEggCookiePage(this.silverEggWebView, actionCallback);
        }
        if ((j & 0x30010L) != 0L) {
            this.layoutStaffReview.getRoot().setVisibility(staffReviewVisibility);
        }
        if ((j & 0x30400L) != 0L) {
            this.layoutUserReview.getRoot().setVisibility(userReviewVisibility);
        }
        if ((j & 0x30008L) != 0L) {
            // The plain visibility is applied first, and the animated helper then receives the
            // same boolean.
            this.brandWebView.setVisibility(brandVisibility);
            ViewExtensionsKt.setVisibleAnimated(this.brandWebView, brandVisible);
        }
        if ((j & 0x30224L) != 0L) {
            // The brand page is reloaded whenever the product, the cart flag or the selected item
            // changes, because all of them feed its arguments.
            WebViewLoaders.loadBrandPage(this.brandWebView, queryString, cartVisible, priceInfo, itemUrl);
        }
        if ((j & 0x30200L) != 0L) {
            // The size page depends only on the selected item's URL and the dismiss handler, so a
            // product or cart change alone does not reload it.
            WebViewLoaders.loadUnisizePage(this.unisizeWebView, itemUrl, dismissable);
        }
        // Children run after this binding has pushed its values, so they pick up the view model
        // and the visibility changes set above in the same frame.
        executeBindingsOn(this.layoutProductImages);
        executeBindingsOn(this.layoutProductHeader);
        executeBindingsOn(this.layoutProductExplanation);
        executeBindingsOn(this.layoutProductSize);
        executeBindingsOn(this.layoutStaffReview);
        executeBindingsOn(this.layoutUserReview);
        executeBindingsOn(this.relatedCoordinatesBinding);
        executeBindingsOn(this.relatedProductsBinding);
        executeBindingsOn(this.recommendBinding);
        executeBindingsOn(this.rankingLayout);
        executeBindingsOn(this.bottomButtons);
    }

    static {
        // The root layout (slot 0) includes the bottom button layout at binding slot 15.
        INCLUDES.setIncludes(0, new String[]{"layout_product_bottom_buttons"}, new int[]{15},
                new int[]{com.pal.shopapp.R.layout.layout_product_bottom_buttons});
        // The content layout (slot 1) includes ten layouts at slots 5 to 14, in the same order the
        // constructor casts them; changing either list alone would misalign the casts.
        INCLUDES.setIncludes(1, new String[]{"layout_product_images", "layout_product_detail", "layout_product_explanation", "layout_product_size", "layout_product_staff_review", "layout_product_user_review", "layout_product_related_coordinates", "layout_product_related_products", "layout_product_recommend_products", "layout_product_ranking_products"},
                new int[]{5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
                new int[]{com.pal.shopapp.R.layout.layout_product_images,
                        com.pal.shopapp.R.layout.layout_product_detail,
                        com.pal.shopapp.R.layout.layout_product_explanation,
                        com.pal.shopapp.R.layout.layout_product_size,
                        com.pal.shopapp.R.layout.layout_product_staff_review,
                        com.pal.shopapp.R.layout.layout_product_user_review,
                        com.pal.shopapp.R.layout.layout_product_related_coordinates,
                        com.pal.shopapp.R.layout.layout_product_related_products,
                        com.pal.shopapp.R.layout.layout_product_recommend_products,
                        com.pal.shopapp.R.layout.layout_product_ranking_products});
        viewIdMap = new SparseIntArray();
        // These two views carry no binding expressions and are located by id only, at slots 16 and
        // 17, for the superclass constructor.
        viewIdMap.put(com.pal.shopapp.R.id.swipe_refresh, 16);
        viewIdMap.put(com.pal.shopapp.R.id.scroll_view, 17);
    }
}
