/*
 * Binds the home screen layout to one HomeViewModel: five ProductGroup labels, five WebViews, a
 * pickup RecyclerView, a spacer, an InfoView, a header include and nine included section layouts.
 * Changes in the model's LiveData, ObservableField and ObservableList values reach onFieldChange,
 * which turns each into one bit of mDirtyFlags; setHomeViewModel and invalidateAll set their own
 * bits and request a rebind. executeBindings takes and clears those bits, recomputes only the
 * values whose masks they hit, writes them to the views, and then runs each include's pending
 * bindings. Label clicks come back through onClick with a source id and become onProductGroupClick
 * calls on the model, while the toggle uses one reused HomeClickListener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import brand.DisplayBrand;
import app.filter.ProductGroup;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.NestedCoordinatorLayout;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.home.HomeViewModel;
import app.model.Banner;
import app.model.BannerInfo;
import app.model.MediumBannerInfo;
import app.model.NewsInfo;
import app.binding.adapter.ActionCallback;
import app.binding.adapter.UriCallback;
import app.binding.adapter.WebViewLoaders;

/**
 * Implements ClickHandler.ClickListener so that the five ClickHandler instances built in the
 * constructor can call back into onClick(int, View) with their source id. All change tracking
 * lives in mDirtyFlags. Bits 0x1 to 0x10000 stand for local observable ids 0 to 16, 0x20000 means
 * a new view model and 0x40000 means a full invalidation. Higher bits are only set inside
 * executeBindings on its local copy.
 */
public class HomeFragmentBinding extends HomeBinding8 implements ClickHandler.ClickListener {

    /**
     * Include table for the 31 binding slots: it says which slots hold included layouts and which
     * layout each slot inflates.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 27 to 30, so that mapBindings can
     * put those views into the bindings array as well.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 31 must equal the slot count passed to mapBindings in the public constructor,
        // because indices 0 to 30 address the same array.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // Slot 1, the root ConstraintLayout, contains one include, item_brand_condition, stored at
        // slot 17 and later passed to the base class as the header binding.
        sIncludes.setIncludes(1, new String[] {"item_brand_condition"}, new int[] {17}, new int[] {com.pal.shopapp.R.layout.item_brand_condition});
        // Slot 10, the content ConstraintLayout, contains nine includes at slots 18 to 26. By the
        // casts in the private constructor and in onFieldChange, section2 is the banner include
        // (18), section5 the news include (19), section4 the medium banner include (20), section3
        // the category include (21) and section1 the history include (23).
        sIncludes.setIncludes(10, new String[] {"layout_home_banner", "layout_home_news", "layout_home_medium_banner", "layout_home_category", "layout_home_recommend_products", "layout_home_history", "layout_home_recommend_coordinate", "layout_home_recommend_blog", "layout_home_ranking"}, new int[] {18, 19, 20, 21, 22, 23, 24, 25, 26}, new int[] {com.pal.shopapp.R.layout.layout_home_banner, com.pal.shopapp.R.layout.layout_home_news, com.pal.shopapp.R.layout.layout_home_medium_banner, com.pal.shopapp.R.layout.layout_home_category, com.pal.shopapp.R.layout.layout_home_recommend_products, com.pal.shopapp.R.layout.layout_home_history, com.pal.shopapp.R.layout.layout_home_recommend_coordinate, com.pal.shopapp.R.layout.layout_home_recommend_blog, com.pal.shopapp.R.layout.layout_home_ranking});
        sViewsWithIds = new SparseIntArray();
        // Slots 27 to 30 are the app bar, the FlexboxLayout, the vertical divider and the pickup
        // RecyclerView. They are located by id rather than by tag.
        sViewsWithIds.put(com.pal.shopapp.R.id.app_bar_layout, 27);
        sViewsWithIds.put(com.pal.shopapp.R.id.type, 28);
        sViewsWithIds.put(com.pal.shopapp.R.id.divider_vertical, 29);
        sViewsWithIds.put(com.pal.shopapp.R.id.home_pickup_recycler, 30);
    }
    // views
    @NonNull
    private final NestedCoordinatorLayout coordinatorLayout;
    /**
     * The root ConstraintLayout at slot 1, which holds the header include. It is kept only so that
     * its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout rootConstraintLayout;
    /**
     * The content ConstraintLayout at slot 10, which holds the nine section includes.
     */
    @NonNull
    private final ConstraintLayout contentLayout;
    /**
     * The view at slot 9. executeBindings makes it visible while the model's loading value is true
     * and GONE otherwise.
     */
    @NonNull
    private final View spacerView;
    // listeners
    @Nullable
    private HomeClickListener clickListener;
    /**
     * Source id 1 fires onProductGroupClick(UNSPECIFIED). It is attached to label1 when the labels
     * are bound.
     */
    private final View.OnClickListener unspecifiedClickListener;
    /**
     * Source id 4 fires KIDS and is attached to label2.
     */
    private final View.OnClickListener kidsClickListener;
    /**
     * Source id 5 fires LIFESTYLE and is attached to label3.
     */
    private final View.OnClickListener lifestyleClickListener;
    /**
     * Source id 2 fires WOMEN and is attached to label5.
     */
    private final View.OnClickListener womenClickListener;
    /**
     * Source id 3 fires MEN and is attached to label4.
     */
    private final View.OnClickListener menClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree using sIncludes and sViewsWithIds and fills a
     * 31-element array. The private constructor then picks views and include bindings out of that
     * array by index.
     */
    public HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 17 is the number of local observable ids, and it matches cases 0 to 16 in
        // onFieldChange. The array indices passed after it must line up with the slot numbers in
        // the include and id tables; a mismatch would cause a ClassCastException here.
        super(bindingComponent, root, 17
            , (AbstractImageTextBinding) bindings[17]
            , (AppBarLayout) bindings[27]
            , (WebView) bindings[12]
            , (View) bindings[29]
            , (RecyclerView) bindings[8]
            , (ToggleButton) bindings[13]
            , (WebView) bindings[11]
            , (RecyclerView) bindings[30]
            , (InfoView) bindings[15]
            , (AbstractHomeBinding) bindings[23]
            , (BooleanTabBinding) bindings[18]
            , (ListBinding) bindings[21]
            , (BooleanToggleBinding) bindings[20]
            , (VisibilityFlagBinding) bindings[19]
            , (HomeBinding2) bindings[26]
            , (HomeBinding3) bindings[25]
            , (HomeBinding4) bindings[24]
            , (HomeBinding6) bindings[22]
            , (WebView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (FlexboxLayout) bindings[28]
            , (WebView) bindings[14]
            , (WebView) bindings[16]
            );
        // Each include is registered as a contained binding so that it is tied to this parent
        // binding. Its own pending bindings are run later in executeBindings through
        // executeBindingsOn.
        setContainedBinding(this.header);
        // Bound views carry layout tags that mapBindings used to find them. Once they are captured
        // in fields, those tags are cleared.
        this.webView.setTag(null);
        this.list.setTag(null);
        this.toggle.setTag(null);
        this.secondWebView.setTag(null);
        this.infoView.setTag(null);
        setContainedBinding(this.section1);
        setContainedBinding(this.section2);
        setContainedBinding(this.section3);
        setContainedBinding(this.section4);
        setContainedBinding(this.section5);
        setContainedBinding(this.section6);
        setContainedBinding(this.section7);
        setContainedBinding(this.section8);
        setContainedBinding(this.section9);
        this.coordinatorLayout = (NestedCoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.rootConstraintLayout = (ConstraintLayout) bindings[1];
        this.rootConstraintLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[10];
        this.contentLayout.setTag(null);
        this.spacerView = (View) bindings[9];
        this.spacerView.setTag(null);
        this.thirdWebView.setTag(null);
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.label3.setTag(null);
        this.label4.setTag(null);
        this.label5.setTag(null);
        this.fourthWebView.setTag(null);
        this.fifthWebView.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // root view alone.
        setRootTag(root);
        // Each ClickHandler keeps this binding and a fixed source id. The ids here must match the
        // switch in onClick; for example, id 3 must stay with menClickListener because onClick
        // maps 3 to MEN.
        this.unspecifiedClickListener = new ClickHandler(this, 1);
        this.kidsClickListener = new ClickHandler(this, 4);
        this.lifestyleClickListener = new ClickHandler(this, 5);
        this.womenClickListener = new ClickHandler(this, 2);
        this.menClickListener = new ClickHandler(this, 3);
        // Overwrites the -1 initial flags with only the full-invalidation bit 0x40000 and requests
        // the first rebind. That bit is part of every mask in executeBindings, so the first pass
        // computes everything.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while this pass
        // runs sets a fresh bit in mDirtyFlags and leads to another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once. Every later step uses this local copy, so a model swapped in
        // during the pass is only picked up by the rebind that setHomeViewModel requests.
        HomeViewModel viewModel = mHomeViewModel;
        int kidsLabelResId;
        int menLabelResId;
        int lifestyleLabelResId;
        int womenLabelResId;
        int unspecifiedLabelResId;
        // Label texts are resolved only on full invalidation (0x40000). They are written under the
        // same mask further down, so the zero placeholders in the else branch never reach the
        // views.
        if ((dirtyFlags & 0x40000L) != 0L) {
            kidsLabelResId = ProductGroup.KIDS.getLabelResId();
            menLabelResId = ProductGroup.MEN.getLabelResId();
            lifestyleLabelResId = ProductGroup.LIFESTYLE.getLabelResId();
            womenLabelResId = ProductGroup.WOMEN.getLabelResId();
            unspecifiedLabelResId = ProductGroup.UNSPECIFIED.getLabelResId();
        }
        else {
            kidsLabelResId = 0;
            menLabelResId = 0;
            lifestyleLabelResId = 0;
            womenLabelResId = 0;
            unspecifiedLabelResId = 0;
        }
        boolean showMediumBanner;
        boolean hasMediumBanner;
        boolean hasBanner;
        boolean hasNews;
        List<MediumBannerInfo> mediumBannerInfo;
        int menLabelTextColor;
        int lifestyleLabelTextColor;
        int kidsLabelTextColor;
        int womenLabelTextColor;
        int unspecifiedLabelTextColor;
        Drawable menLabelBackground;
        Drawable lifestyleLabelBackground;
        Drawable kidsLabelBackground;
        Drawable womenLabelBackground;
        Drawable unspecifiedLabelBackground;
        HomeClickListener toggleClickListener;
        ObservableList<DisplayBrand> pickupItemList;
        me.tatarka.bindingcollectionadapter2.ItemBinding pickupItemBinding;
        int spacerVisibility;
        UriCallback personalNaviCallback;
        UriCallback secondHeadlineCallback;
        UriCallback headlineCallback;
        ActionCallback fifthHeadlineCallback;
        int navigationVisibilityValue;
        int visibilityDataValue;
        ScreenState screenState;

        // The mask 0x68363 combines the invalidate bit, the view-model bit and the bits of every
        // model-owned observable (ids 0, 1, 5, 6, 8, 9 and 15). If none of these changed, all
        // model-derived values keep their placeholders and none of the guarded writes below fire.
        if ((dirtyFlags & 0x68363L) != 0L) {

            // Category visibility is re-read on full invalidation, on a new model, or when
            // observable id 0 changed (bit 0x1).
            if ((dirtyFlags & 0x60001L) != 0L) {
                LiveData visibilityData;
                if (viewModel != null) {
                    visibilityData = viewModel.getCategoryVisibility();
                }
                else {
                    visibilityData = null;
                }
                // Registering under id 0 makes a later change of this LiveData reach
                // onChangeViewModelVisibilityData, which sets bit 0x1. Passing null when there is
                // no model replaces the previous registration.
                updateLiveDataRegistration(0, visibilityData);
                // A null model or a null value unboxes to 0, which is View.VISIBLE. So with no
                // data the category include is shown.
                visibilityDataValue = safeUnbox(visibilityData != null ? (Integer) visibilityData.getValue() : null);
            }
            else {
                visibilityDataValue = 0;
            }
            // The selected ProductGroup comes from getSortTypeLiveData under observable id 1 (bit
            // 0x2). Each of the five labels gets its background and text color from it.
            long genderDirty = dirtyFlags & 0x60002L;
            if (genderDirty != 0L) {
                LiveData<ProductGroup> gender;
                if (viewModel != null) {
                    gender = viewModel.getSortTypeLiveData();
                }
                else {
                    gender = null;
                }
                updateLiveDataRegistration(1, gender);
                ProductGroup genderValue;
                if (gender != null) {
                    genderValue = gender.getValue();
                }
                else {
                    genderValue = null;
                }
                boolean genderIsMen;
                boolean genderIsUnspecified;
                boolean genderIsLifestyle;
                boolean genderIsKids;
                boolean genderIsWomen;
                // A null group leaves all five flags false, so every label gets the gray balloon
                // and black30 text.
                if (genderValue != null) {
                    genderIsMen = genderValue.equals(ProductGroup.MEN);
                    genderIsUnspecified = genderValue.equals(ProductGroup.UNSPECIFIED);
                    genderIsLifestyle = genderValue.equals(ProductGroup.LIFESTYLE);
                    genderIsKids = genderValue.equals(ProductGroup.KIDS);
                    genderIsWomen = genderValue.equals(ProductGroup.WOMEN);
                }
                else {
                    genderIsKids = false;
                    genderIsWomen = false;
                    genderIsLifestyle = false;
                    genderIsMen = false;
                    genderIsUnspecified = false;
                }
                if (genderDirty != 0L) {
                    if (genderIsMen) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x60002L) != 0L) {
                    if (genderIsUnspecified) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x60002L) != 0L) {
                    if (genderIsLifestyle) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if ((dirtyFlags & 0x60002L) != 0L) {
                    if (genderIsKids) {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x60002L) != 0L) {
                    if (genderIsWomen) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                // selected gender: brown balloon with white text, others: gray balloon with black30 text
                if (genderIsMen) {
                    menLabelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(label4.getContext(), com.pal.shopapp.R.drawable.bg_brown_balloon);
                }
                else {
                    menLabelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(label4.getContext(), com.pal.shopapp.R.drawable.bg_gray_balloon);
                }
                menLabelTextColor = genderIsMen ? getColorFromResource(label4, com.pal.shopapp.R.color.white)
                        : getColorFromResource(label4, com.pal.shopapp.R.color.black30);
                unspecifiedLabelBackground = genderIsUnspecified ? androidx.appcompat.content.res.AppCompatResources.getDrawable(label1.getContext(), com.pal.shopapp.R.drawable.bg_brown_balloon)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(label1.getContext(), com.pal.shopapp.R.drawable.bg_gray_balloon);
                unspecifiedLabelTextColor = getColorFromResource(label1, genderIsUnspecified ? com.pal.shopapp.R.color.white : com.pal.shopapp.R.color.black30);
                if (genderIsLifestyle) {
                    lifestyleLabelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(label3.getContext(), com.pal.shopapp.R.drawable.bg_brown_balloon);
                }
                else {
                    lifestyleLabelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(label3.getContext(), com.pal.shopapp.R.drawable.bg_gray_balloon);
                }
                lifestyleLabelTextColor = getColorFromResource(label3, genderIsLifestyle ? com.pal.shopapp.R.color.white : com.pal.shopapp.R.color.black30);
                if (genderIsKids) {
                    kidsLabelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(label2.getContext(), com.pal.shopapp.R.drawable.bg_brown_balloon);
                }
                else {
                    kidsLabelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(label2.getContext(), com.pal.shopapp.R.drawable.bg_gray_balloon);
                }
                kidsLabelTextColor = getColorFromResource(label2, genderIsKids ? com.pal.shopapp.R.color.white : com.pal.shopapp.R.color.black30);
                if (genderIsWomen) {
                    womenLabelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(label5.getContext(), com.pal.shopapp.R.drawable.bg_brown_balloon);
                }
                else {
                    womenLabelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(label5.getContext(), com.pal.shopapp.R.drawable.bg_gray_balloon);
                }
                womenLabelTextColor = getColorFromResource(label5, genderIsWomen ? com.pal.shopapp.R.color.white : com.pal.shopapp.R.color.black30);
            }
            else {
                womenLabelBackground = null;
                menLabelBackground = null;
                womenLabelTextColor = 0;
                kidsLabelBackground = null;
                unspecifiedLabelBackground = null;
                menLabelTextColor = 0;
                lifestyleLabelBackground = null;
                unspecifiedLabelTextColor = 0;
                lifestyleLabelTextColor = 0;
                kidsLabelTextColor = 0;
            }
            // The callbacks need both a model and a model-level change (0x40000 or 0x20000).
            // Without a model they stay null and are passed on as null to the WebView loaders and
            // to the toggle.
            if ((dirtyFlags & 0x60000L) != 0L && viewModel != null) {
                personalNaviCallback = viewModel.getUriCallback();
                fifthHeadlineCallback = viewModel.getActionCallback();
                // A single HomeClickListener is created lazily and then reused across passes.
                // setValue only swaps the model it points at.
                HomeClickListener listener = this.clickListener;
                if (listener == null) {
                    listener = new HomeClickListener();
                    this.clickListener = listener;
                }
                // setValue returns null for a null model, so in that case the toggle would get no
                // click listener rather than one that points at nothing.
                toggleClickListener = listener.setValue(viewModel);
                secondHeadlineCallback = viewModel.getUriCallback();
                headlineCallback = viewModel.getUriCallback();
            }
            else {
                toggleClickListener = null;
                personalNaviCallback = null;
                fifthHeadlineCallback = null;
                secondHeadlineCallback = null;
                headlineCallback = null;
            }
            // The pickup list is re-read when the model changes or when the list itself reports a
            // change (id 9, bit 0x200).
            if ((dirtyFlags & 0x60200L) != 0L) {
                if (viewModel != null) {
                    pickupItemBinding = viewModel.getBrandItemBinding();
                    pickupItemList = viewModel.getBrandItems();
                }
                else {
                    pickupItemList = null;
                    pickupItemBinding = null;
                }
                // Registering the ObservableList under id 9 routes changes to its content to
                // onChangeViewModelPickupItemList, which sets 0x200 and brings the adapter update
                // back into this block.
                updateRegistration(9, pickupItemList);
            }
            else {
                pickupItemList = null;
                pickupItemBinding = null;
            }
            // Loading is a MediatorLiveData under id 5 (bit 0x20). Its Boolean value drives only
            // the spacer view.
            long loadingDirty = dirtyFlags & 0x60020L;
            if (loadingDirty != 0L) {
                LiveData loading;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                }
                else {
                    loading = null;
                }
                updateLiveDataRegistration(5, loading);
                boolean isLoading = safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= isLoading ? 0x10000000000L : 0x8000000000L;
                }
                // Example: a loading value of true gives VISIBLE; false, null, or no model unboxes
                // to false and gives GONE.
                if (!isLoading) {
                    spacerVisibility = View.GONE;
                }
                else {
                    spacerVisibility = View.VISIBLE;
                }
            }
            else {
                spacerVisibility = 0;
            }
            // The screen state is an ObservableField under id 6 (bit 0x40). With no model it stays
            // null and is still passed to infoView.showState.
            if ((dirtyFlags & 0x60040L) != 0L) {
                ObservableField<ScreenState> screenStateField;
                if (viewModel != null) {
                    screenStateField = viewModel.getScreenState();
                }
                else {
                    screenStateField = null;
                }
                updateRegistration(6, screenStateField);
                if (screenStateField != null) {
                    screenState = screenStateField.get();
                }
                else {
                    screenState = null;
                }
            }
            else {
                screenState = null;
            }
            // The banner LiveData under id 8 (bit 0x100) feeds three includes: the banner, news
            // and medium banner sections.
            long bannerDirty = dirtyFlags & 0x60100L;
            if (bannerDirty != 0L) {
                LiveData banner;
                if (viewModel != null) {
                    banner = viewModel.getBannerEvent();
                }
                else {
                    banner = null;
                }
                updateLiveDataRegistration(8, banner);
                Banner bannerValue;
                if (banner != null) {
                    bannerValue = (Banner) banner.getValue();
                }
                else {
                    bannerValue = null;
                }
                List<BannerInfo> bannerInfo;
                List<NewsInfo> newsInfo;
                if (bannerValue != null) {
                    mediumBannerInfo = bannerValue.getMediumBannerInfo();
                    bannerInfo = bannerValue.getBannerInfo();
                    newsInfo = bannerValue.getNewsInfo();
                }
                else {
                    newsInfo = null;
                    mediumBannerInfo = null;
                    bannerInfo = null;
                }
                // A null list does not count as empty here. Example: with no Banner value all
                // three lists are null, so hasBanner and hasNews come out true and hasMediumBanner
                // true as well. Only the null check after this block turns the medium banner off.
                boolean mediumBannerInfoEmpty = mediumBannerInfo != null ? mediumBannerInfo.isEmpty() : false;
                boolean bannerInfoEmpty = bannerInfo != null ? bannerInfo.isEmpty() : false;
                boolean newsInfoEmpty = newsInfo != null ? newsInfo.isEmpty() : false;
                showMediumBanner = true;
                hasMediumBanner = !mediumBannerInfoEmpty;
                hasBanner = !bannerInfoEmpty;
                hasNews = !newsInfoEmpty;
                // Bit 0x1000000000 records a non-empty medium list in the local flags. It is the
                // only derived bit read afterwards, in the showMediumBanner check below.
                if (bannerDirty != 0L) {
                    if (hasMediumBanner) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
            }
            else {
                showMediumBanner = true;
                hasNews = false;
                mediumBannerInfo = null;
                hasBanner = false;
                hasMediumBanner = false;
            }
            // The pickup visibility LiveData uses id 15 (bit 0x8000). Its integer value becomes
            // the visibility of fourthWebView, and null unboxes to 0 (VISIBLE).
            if ((dirtyFlags & 0x68000L) != 0L) {
                LiveData navigationVisibility;
                if (viewModel != null) {
                    navigationVisibility = viewModel.getPickupVisibility();
                }
                else {
                    navigationVisibility = null;
                }
                updateLiveDataRegistration(15, navigationVisibility);
                navigationVisibilityValue = safeUnbox(navigationVisibility != null ? (Integer) navigationVisibility.getValue() : null);
            }
            else {
                navigationVisibilityValue = 0;
            }
        }
        else {
            // With no relevant change every value keeps its placeholder. showMediumBanner starts
            // as true but is forced to false just below, because bit 0x1000000000 is missing.
            showMediumBanner = true;
            secondHeadlineCallback = null;
            hasNews = false;
            spacerVisibility = 0;
            visibilityDataValue = 0;
            kidsLabelBackground = null;
            headlineCallback = null;
            screenState = null;
            unspecifiedLabelBackground = null;
            personalNaviCallback = null;
            unspecifiedLabelTextColor = 0;
            fifthHeadlineCallback = null;
            toggleClickListener = null;
            navigationVisibilityValue = 0;
            mediumBannerInfo = null;
            pickupItemBinding = null;
            pickupItemList = null;
            womenLabelTextColor = 0;
            menLabelBackground = null;
            lifestyleLabelBackground = null;
            hasBanner = false;
            hasMediumBanner = false;
            womenLabelBackground = null;
            menLabelTextColor = 0;
            lifestyleLabelTextColor = 0;
            kidsLabelTextColor = 0;
        }
        // The medium banner is shown only when its list is present and non-empty. Example: a null
        // list set hasMediumBanner and the bit, but the null check here still clears
        // showMediumBanner.
        if ((dirtyFlags & 0x1000000000L) == 0L || mediumBannerInfo == null) {
            showMediumBanner = false;
        }
        long bannerFlags = dirtyFlags & 0x60100L;
        // Also clears the flag when the banner data was not recomputed in this pass. The writes
        // that use the flag are skipped in that case anyway, since they share bannerFlags.
        if (bannerFlags == 0L || !hasMediumBanner) {
            showMediumBanner = false;
        }
        // Model-level wiring. Three WebViews get URI callbacks tagged with a placement name and
        // "app_home", the toggle gets its listener, five includes get the model, and fifthWebView
        // gets the action callback. On full invalidation with no model, all of these receive null.
        if ((dirtyFlags & 0x60000L) != 0L) {
            WebViewLoaders.setUriCallback(this.webView, "headline_banner", "app_home", headlineCallback);
            this.toggle.setOnClickListener(toggleClickListener);
            WebViewLoaders.setUriCallback(this.secondWebView, "headline_banner", "app_home", secondHeadlineCallback);
            this.section1.setViewModel(viewModel);
            this.section6.setViewModel(viewModel);
            this.section7.setViewModel(viewModel);
            this.section8.setViewModel(viewModel);
            this.section9.setViewModel(viewModel);
            WebViewLoaders.setUriCallback(this.thirdWebView, "personal_navi", "app_home", personalNaviCallback);
            WebViewLoaders.setActionCallback(this.fifthWebView, fifthHeadlineCallback);
        }
        if ((dirtyFlags & 0x60200L) != 0L) {
            // Builds or updates the pickup RecyclerView adapter from the model's item binding and
            // brand list. The trailing nulls leave the remaining options to the library's
            // defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.list, pickupItemBinding, pickupItemList, null, null, null, null);
        }
        if ((dirtyFlags & 0x60040L) != 0L) {
            this.infoView.showState(screenState);
        }
        if (bannerFlags != 0L) {
            // hasBanner goes to the banner include, showMediumBanner to the medium banner include
            // and hasNews to the news include. How each flag is shown is up to the include.
            this.section2.setFlag(hasBanner);
            this.section4.setFlag(showMediumBanner);
            this.section5.setVisibilityFlag(hasNews);
        }
        if ((dirtyFlags & 0x60001L) != 0L) {
            // The integer is applied as is to the root of the category include, so the model must
            // supply View.VISIBLE, View.INVISIBLE or View.GONE.
            this.section3.getRoot().setVisibility(visibilityDataValue);
        }
        if ((dirtyFlags & 0x60020L) != 0L) {
            this.spacerView.setVisibility(spacerVisibility);
        }
        if ((dirtyFlags & 0x60002L) != 0L) {
            // Selected and unselected styles are applied together for all five labels. In this
            // way, switching from MEN to KIDS restyles label4 and label2 in the same pass.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.label1, unspecifiedLabelBackground);
            this.label1.setTextColor(unspecifiedLabelTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.label2, kidsLabelBackground);
            this.label2.setTextColor(kidsLabelTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.label3, lifestyleLabelBackground);
            this.label3.setTextColor(lifestyleLabelTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.label4, menLabelBackground);
            this.label4.setTextColor(menLabelTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.label5, womenLabelBackground);
            this.label5.setTextColor(womenLabelTextColor);
        }
        if ((dirtyFlags & 0x40000L) != 0L) {
            // Text and click listeners are set only on full invalidation. Each label's text
            // resource and its listener both come from the same ProductGroup: label1 UNSPECIFIED,
            // label2 KIDS, label3 LIFESTYLE, label4 MEN, label5 WOMEN.
            this.label1.setOnClickListener(unspecifiedClickListener);
            this.label1.setText(unspecifiedLabelResId);
            this.label2.setOnClickListener(kidsClickListener);
            this.label2.setText(kidsLabelResId);
            this.label3.setOnClickListener(lifestyleClickListener);
            this.label3.setText(lifestyleLabelResId);
            this.label4.setOnClickListener(this.menClickListener);
            this.label4.setText(menLabelResId);
            this.label5.setOnClickListener(womenClickListener);
            this.label5.setText(womenLabelResId);
        }
        if ((dirtyFlags & 0x68000L) != 0L) {
            this.fourthWebView.setVisibility(navigationVisibilityValue);
        }
        // The includes run their pending bindings after this binding has pushed view models and
        // flags into them. As a result, they show the new values in this same pass.
        executeBindingsOn(header);
        executeBindingsOn(section2);
        executeBindingsOn(section5);
        executeBindingsOn(section4);
        executeBindingsOn(section3);
        executeBindingsOn(section9);
        executeBindingsOn(section1);
        executeBindingsOn(section8);
        executeBindingsOn(section7);
        executeBindingsOn(section6);
    }

    @Override
    public void setHomeViewModel(@Nullable HomeViewModel viewModel) {
        // The field is assigned before the dirty bit 0x20000 is set. The rebind that follows
        // therefore reads the new model at the top of executeBindings.
        this.mHomeViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    // source ids match the ClickHandler instances created in the constructor
    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // Example: a tap on label4 carries source id 3 and leads to onProductGroupClick(MEN). If
        // no model is set, the tap is dropped, and an unknown id does nothing.
        switch (sourceId) {
            case 1: {
                HomeViewModel viewModel = mHomeViewModel;
                if (viewModel != null) {
                    viewModel.onProductGroupClick(ProductGroup.UNSPECIFIED);
                }
                break;
            }
            case 2: {
                HomeViewModel viewModel = mHomeViewModel;
                if (viewModel != null) {
                    viewModel.onProductGroupClick(ProductGroup.WOMEN);
                }
                break;
            }
            case 3: {
                HomeViewModel viewModel = mHomeViewModel;
                if (viewModel != null) {
                    viewModel.onProductGroupClick(ProductGroup.MEN);
                }
                break;
            }
            case 4: {
                HomeViewModel viewModel = mHomeViewModel;
                if (viewModel != null) {
                    viewModel.onProductGroupClick(ProductGroup.KIDS);
                }
                break;
            }
            case 5: {
                HomeViewModel viewModel = mHomeViewModel;
                if (viewModel != null) {
                    viewModel.onProductGroupClick(ProductGroup.LIFESTYLE);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means that either this binding has dirty bits or any of the ten includes reports
        // pending work. The checks stop at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (section2.hasPendingBindings()) {
            return true;
        }
        if (section5.hasPendingBindings()) {
            return true;
        }
        if (section4.hasPendingBindings()) {
            return true;
        }
        if (section3.hasPendingBindings()) {
            return true;
        }
        if (section9.hasPendingBindings()) {
            return true;
        }
        if (section1.hasPendingBindings()) {
            return true;
        }
        if (section8.hasPendingBindings()) {
            return true;
        }
        if (section7.hasPendingBindings()) {
            return true;
        }
        if (section6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the single
            // full-invalidation bit. That bit alone is enough, because every mask in
            // executeBindings includes it.
            mDirtyFlags = 0x40000L;
        }
        // Each include is invalidated too, so that it fully recomputes when executeBindingsOn runs
        // it during the next pass.
        header.invalidateAll();
        section2.invalidateAll();
        section5.invalidateAll();
        section4.invalidateAll();
        section3.invalidateAll();
        section9.invalidateAll();
        section1.invalidateAll();
        section8.invalidateAll();
        section7.invalidateAll();
        section6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The only variable this binding accepts is the home view model. Any other id returns
        // false and leaves the binding unchanged.
        if (48 == variableId) {
            setHomeViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed to every include. LiveData observed by data binding only
        // delivers changes once a lifecycle owner is set, and each include observes its own
        // LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        section2.setLifecycleOwner(lifecycleOwner);
        section5.setLifecycleOwner(lifecycleOwner);
        section4.setLifecycleOwner(lifecycleOwner);
        section3.setLifecycleOwner(lifecycleOwner);
        section9.setLifecycleOwner(lifecycleOwner);
        section1.setLifecycleOwner(lifecycleOwner);
        section8.setLifecycleOwner(lifecycleOwner);
        section7.setLifecycleOwner(lifecycleOwner);
        section6.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local observable id to its handler. Ids 0, 1, 5, 6, 8, 9 and 15 belong to model
        // values; the others belong to includes. A true return tells the base binding to schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibilityData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelGender((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeSection2((BooleanTabBinding) object, fieldId);
            case 3 :
                return onChangeHeader((AbstractImageTextBinding) object, fieldId);
            case 4 :
                return onChangeSection5((VisibilityFlagBinding) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelScreenState((ObservableField) object, fieldId);
            case 7 :
                return onChangeSection3((ListBinding) object, fieldId);
            case 8 :
                return onChangeViewModelBanner((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelPickupItemList((ObservableList) object, fieldId);
            case 10 :
                return onChangeSection1((AbstractHomeBinding) object, fieldId);
            case 11 :
                return onChangeSection4((BooleanToggleBinding) object, fieldId);
            case 12 :
                return onChangeSection8((HomeBinding4) object, fieldId);
            case 13 :
                return onChangeSection9((HomeBinding6) object, fieldId);
            case 14 :
                return onChangeSection6((HomeBinding2) object, fieldId);
            case 15 :
                return onChangeViewModelNavigationVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 16 :
                return onChangeSection7((HomeBinding3) object, fieldId);
            default :
                return false;
        }
    }
    /**
     * Only a whole-object change (field id 0) marks the category visibility dirty. Any other field
     * id returns false, so no rebind follows.
     */
    private boolean onChangeViewModelVisibilityData(androidx.lifecycle.MutableLiveData<Integer> visibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelGender(androidx.lifecycle.MutableLiveData<ProductGroup> viewModelGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Include bits such as 0x4 appear in no mask in executeBindings. Their only effect is a
     * non-zero flag set and a rebind, during which executeBindingsOn refreshes the include.
     */
    private boolean onChangeSection2(BooleanTabBinding section2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeHeader(AbstractImageTextBinding header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeSection5(VisibilityFlagBinding section5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x20, which is part of the 0x60020 mask that recomputes and applies the spacer
     * visibility.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MediatorLiveData<Boolean> viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelScreenState(ObservableField<ScreenState> viewModelScreenState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeSection3(ListBinding section3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x100, which re-reads the Banner value and updates the banner, news and medium banner
     * includes.
     */
    private boolean onChangeViewModelBanner(androidx.lifecycle.MutableLiveData<Banner> viewModelBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x200 when the list reports a change with field id 0, which leads to a new setAdapter
     * call with the same list.
     */
    private boolean onChangeViewModelPickupItemList(ObservableList<DisplayBrand> viewModelPickupItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeSection1(AbstractHomeBinding section1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeSection4(BooleanToggleBinding section4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeSection8(HomeBinding4 section8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeSection9(HomeBinding6 section9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeSection6(HomeBinding2 section6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x8000, which is part of the 0x68000 mask that applies the pickup visibility to
     * fourthWebView.
     */
    private boolean onChangeViewModelNavigationVisibility(androidx.lifecycle.MutableLiveData<Integer> viewModelNavigationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeSection7(HomeBinding3 section7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                    return true;
            }
        }
        return false;
    }

    /**
     * One instance is shared across passes and attached to the toggle. A tap forwards to
     * onRecommendFollowClick on whichever model setValue last stored.
     */
    public static class HomeClickListener implements View.OnClickListener {
        private HomeViewModel value;

        /**
         * Returns this for a non-null model and null otherwise. That lets the caller attach either
         * a working listener or none at all.
         */
        public HomeClickListener setValue(HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Depends on setValue having stored a non-null model. executeBindings only attaches
            // this listener when setValue returned this, which happens only for a non-null model.
            this.value.onRecommendFollowClick();
        }
    }

}
