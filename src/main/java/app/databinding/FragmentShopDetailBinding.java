/*
 * Binds a shop detail screen to a ShopViewModel. Shop data fills the text views, and each row is
 * shown only when its text is non-empty; the staff list feeds a RecyclerView; the screen state
 * goes to an InfoView; and four small listeners forward clicks to the view model. Five inputs only
 * set bits in mDirtyFlags and request a rebind: the shop field sets 0x1, the state field 0x2, the
 * staff list 0x4, setShopViewModel 0x8 and invalidateAll 0x10. executeBindings takes and clears
 * those bits, then recomputes only the groups whose masks they touch: 0x19 for shop views, 0x1a
 * for state, 0x1c for staff and 0x18 for listeners.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.BrandData;
import app.model.ShopData;
import app.model.StaffData;

import com.google.android.gms.maps.MapView;
import com.google.android.material.tabs.TabLayout;

import jp.draneno.app.presentation.common.widget.DisallowInterceptFrameLayout;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.timeline.detail.ShopViewModel;

import androidx.appcompat.content.res.AppCompatResources;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentShopDetailBinding extends ShopDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private ShopClickListener1 mClickListener1;
    private ShopClickListener2 mClickListener2;
    private ShopClickListener3 mClickListener3;
    private ShopClickListener4 mClickListener4;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Bits 0x1 to 0x10 are triggers. Higher bits are set only inside executeBindings to record
     * branch outcomes, and of those only 0x400000 (latitude accepted) is read back.
     */
    private long mDirtyFlags = -1;

    static {
        // There are no included layouts. These 13 views have ids but no binding expressions; they
        // take slots 25 to 37, after the tagged views in slots 0 to 24.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pal.shopapp.R.id.coordinator, 25);
        sViewsWithIds.put(com.pal.shopapp.R.id.layout_header, 26);
        sViewsWithIds.put(com.pal.shopapp.R.id.map_container, 27);
        sViewsWithIds.put(com.pal.shopapp.R.id.shop_name_layout, 28);
        sViewsWithIds.put(com.pal.shopapp.R.id.divider, 29);
        sViewsWithIds.put(com.pal.shopapp.R.id.address, 30);
        sViewsWithIds.put(com.pal.shopapp.R.id.tel, 31);
        sViewsWithIds.put(com.pal.shopapp.R.id.line_title, 32);
        sViewsWithIds.put(com.pal.shopapp.R.id.line_description, 33);
        sViewsWithIds.put(com.pal.shopapp.R.id.business_hours, 34);
        sViewsWithIds.put(com.pal.shopapp.R.id.announcement, 35);
        sViewsWithIds.put(com.pal.shopapp.R.id.tab_layout, 36);
        sViewsWithIds.put(com.pal.shopapp.R.id.view_pager, 37);
    }

    public FragmentShopDetailBinding(DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 38 slots in total: slot 0 is the root FrameLayout, then come the tagged views, then the
        // id-only views from the static table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private FragmentShopDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding can watch, matching the three slots handled
        // in onFieldChange.
        super(bindingComponent, root, 3
                , (TextView) bindings[30]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[35]
                , (TextView) bindings[20]
                , (ConstraintLayout) bindings[19]
                , (TextView) bindings[34]
                , (TextView) bindings[17]
                , (ConstraintLayout) bindings[16]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
                , (CoordinatorLayout) bindings[25]
                , (View) bindings[29]
                , (View) bindings[8]
                , (View) bindings[12]
                , (View) bindings[15]
                , (View) bindings[18]
                , (View) bindings[21]
                , (ToggleButton) bindings[3]
                , (InfoView) bindings[24]
                , (ConstraintLayout) bindings[26]
                , (TextView) bindings[14]
                , (TextView) bindings[33]
                , (ConstraintLayout) bindings[13]
                , (TextView) bindings[32]
                , (DisallowInterceptFrameLayout) bindings[27]
                , (MapView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[28]
                , (TextView) bindings[22]
                , (RecyclerView) bindings[23]
                , (TabLayout) bindings[36]
                , (TextView) bindings[31]
                , (ConstraintLayout) bindings[9]
                , (TextView) bindings[10]
                , (ViewPager) bindings[37]
        );
        // Clears the binding tags that mapBindings read, on each view that receives values below.
        this.address.setTag(null);
        this.infoCard.setTag(null);
        this.phone.setTag(null);
        this.mapCard.setTag(null);
        this.label2.setTag(null);
        this.reviewCard.setTag(null);
        this.label3.setTag(null);
        this.label4.setTag(null);
        this.divider2.setTag(null);
        this.divider3.setTag(null);
        this.divider4.setTag(null);
        this.divider5.setTag(null);
        this.divider6.setTag(null);
        this.favoriteToggle.setTag(null);
        this.infoView.setTag(null);
        this.label5.setTag(null);
        this.card2.setTag(null);
        this.map.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label8.setTag(null);
        this.label9.setTag(null);
        this.label10.setTag(null);
        this.photoList.setTag(null);
        this.card4.setTag(null);
        this.label12.setTag(null);
        setRootTag(root);
        // Sets 0x10, so the first pass binds every group, including the one-time nested scrolling
        // setting.
        invalidateAll();
    }

    private boolean onChangeInfo(ObservableField<ScreenState> Info,
                                 int fieldId) {
        // Each handler only marks its own group's bit. fieldId 0 is the only id acted on; any
        // other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShopDetail(ObservableField<ShopData> ShopDetail,
                                       int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeList(ObservableList<StaffData> list,
                                 int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots follow the updateRegistration calls in executeBindings: 0 is the shop field, 1
        // the screen state field and 2 the staff list.
        switch (localFieldId) {
            case 0:
                return onChangeShopDetail((ObservableField<ShopData>) object, fieldId);
            case 1:
                return onChangeInfo((ObservableField<ScreenState>) object, fieldId);
            case 2:
                return onChangeList((ObservableList<StaffData>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets changes made during this pass queue up
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopViewModel shopViewModel = this.mShopViewModel;
        ScreenState screenState = null;
        ShopClickListener1 headerLinkClickListener = null;
        ShopClickListener2 favoriteClickListener = null;
        ShopClickListener3 lineLinkClickListener = null;
        ShopClickListener4 telLinkClickListener = null;
        int staffTitleVisibility = 0;
        String tel = null;
        int telVisibility = 0;
        boolean favorite = false;
        int pointVisibility = 0;
        ItemBinding staffItemBinder = null;
        int businessHoursVisibility = 0;
        String brandShopString = null;
        ObservableList<StaffData> staffItems = null;
        Drawable pointBackground = null;
        String announcement = null;
        int announcementVisibility = 0;
        String addressString = null;
        String pointString = null;
        int lineVisibility = 0;
        Double longitude = null;
        double latitudeValue = 0.0;
        boolean latitudeValid = false;
        String businessHours = null;
        double longitudeValue = 0.0;
        int pointTextColor = 0;
        int addressVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Listeners are rebuilt only when the view model changes or on a full refresh. Each
            // holder is created once and then rebound, so the same instance is reused; with no
            // view model the locals stay null and the clicks are cleared below.
            if ((dirtyFlags & 0x18L) != 0 && shopViewModel != null) {
                headerLinkClickListener = ((mClickListener1 == null) ? (mClickListener1 = new ShopClickListener1()) : mClickListener1).bind(shopViewModel);
                favoriteClickListener = ((mClickListener2 == null) ? (mClickListener2 = new ShopClickListener2()) : mClickListener2).bind(shopViewModel);
                lineLinkClickListener = ((mClickListener3 == null) ? (mClickListener3 = new ShopClickListener3()) : mClickListener3).bind(shopViewModel);
                telLinkClickListener = ((mClickListener4 == null) ? (mClickListener4 = new ShopClickListener4()) : mClickListener4).bind(shopViewModel);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<ShopData> shopDetailField = null;
                if (shopViewModel != null) {
                    // read shopViewModel.getShop()
                    shopDetailField = shopViewModel.getShop();
                }
                // Points observation at the current view model's shop field. A change to that
                // field makes onChangeShopDetail mark 0x1, so this block runs again.
                updateRegistration(0, shopDetailField);
                ShopData shopDetail = null;
                if (shopDetailField != null) {
                    shopDetail = shopDetailField.get();
                }
                String address = null;
                String postal = null;
                BrandData brand = null;
                Boolean isFavorite = null;
                Boolean hasPoint = null;
                String lineDescription = null;
                Boolean highLight = null;
                String nickname = null;
                Double latitude = null;
                // With no shop data every local stays null. The checks below turn that into hidden
                // rows, false flags and 0.0 coordinates.
                if (shopDetail != null) {
                    tel = shopDetail.getTel();
                    address = shopDetail.getAddress();
                    postal = shopDetail.getPostalCode();
                    brand = shopDetail.getBrand();
                    isFavorite = shopDetail.getFollowing();
                    businessHours = shopDetail.getBusinessHours();
                    announcement = shopDetail.getAnnouncement();
                    hasPoint = shopDetail.getPointDisplay();
                    lineDescription = shopDetail.getLineId();
                    highLight = shopDetail.getPointAvailable();
                    nickname = shopDetail.getName();
                    longitude = shopDetail.getLongitude();
                    latitude = shopDetail.getLatitude();
                }
                boolean telEmpty = TextUtils.isEmpty(tel);
                boolean addressEmpty = TextUtils.isEmpty(address);
                // safeUnbox maps a null Boolean to false and a null Double to 0.0, so missing
                // values do not throw here.
                favorite = ViewDataBinding.safeUnbox(isFavorite);
                boolean businessHoursEmpty = TextUtils.isEmpty(businessHours);
                boolean announcementEmpty = TextUtils.isEmpty(announcement);
                boolean hasPointValue = ViewDataBinding.safeUnbox(hasPoint);
                boolean lineEmpty = TextUtils.isEmpty(lineDescription);
                boolean highLightValue = ViewDataBinding.safeUnbox(highLight);
                longitudeValue = ViewDataBinding.safeUnbox(longitude);
                latitudeValue = ViewDataBinding.safeUnbox(latitude);
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= telEmpty ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= addressEmpty ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= businessHoursEmpty ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= announcementEmpty ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= hasPointValue ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= lineEmpty ? 0x10000000L : 0x8000000L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (highLightValue) {
                        dirtyFlags |= 0x40L | 0x1000L | 0x40000L;
                    } else {
                        dirtyFlags |= 0x20L | 0x800L | 0x20000L;
                    }
                }
                String addressPrefix = null;
                // formatPostalCode and isNonZero come from the view model. Without one, the prefix
                // stays null and latitudeValid stays false, which hides the map.
                if (shopViewModel != null) {
                    addressPrefix = shopViewModel.formatPostalCode(postal);
                    latitudeValid = shopViewModel.isNonZero(latitude);
                }
                // Bit 0x400000 carries the latitude result forward: the longitude check below runs
                // only when this bit is set.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (latitudeValid) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                String brandName = brand != null ? brand.getName() : null;
                // Each row follows one rule: null or empty text gives GONE, otherwise VISIBLE.
                // Example: tel "" gives telVisibility GONE, which hides the divider and card bound
                // to it.
                telVisibility = telEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                addressVisibility = addressEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                businessHoursVisibility = businessHoursEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                announcementVisibility = announcementEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // The point label works the other way round: it is shown only when pointDisplay is
                // true, and a null Boolean unboxes to false and hides it.
                pointVisibility = hasPointValue ? android.view.View.VISIBLE : android.view.View.GONE;
                lineVisibility = lineEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // pointAvailable alone picks the point label's color, text and background
                // together. true gives orange50, point_support and the orange balloon; false or
                // null gives the gray set.
                pointTextColor = ViewDataBinding.getColorFromResource(this.label8, highLightValue ? com.pal.shopapp.R.color.orange50 : com.pal.shopapp.R.color.gray50);
                pointString = highLightValue ? this.label8.getResources().getString(com.pal.shopapp.R.string.point_support)
                        : this.label8.getResources().getString(com.pal.shopapp.R.string.not_point_support);
                pointBackground = AppCompatResources.getDrawable(this.label8.getContext(),
                        highLightValue ? com.pal.shopapp.R.drawable.bg_orange_balloon_4
                        : com.pal.shopapp.R.drawable.bg_gray_balloon_4);
                // The brand_shop format receives the brand name and the shop name as arguments; a
                // null brand passes a null name.
                brandShopString = this.label9.getResources().getString(com.pal.shopapp.R.string.brand_shop, brandName, nickname);
                addressString = addressPrefix + " " + address;
            }
            // Mask 0x1c: the staff views are recomputed when the list's contents, the view model
            // or everything changed.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (shopViewModel != null) {
                    staffItemBinder = shopViewModel.getStaffItemBinding();
                    staffItems = shopViewModel.getStaffList();
                }
                // Watching the list itself means that changes to its contents mark 0x4 through
                // onChangeList.
                updateRegistration(2, staffItems);
                boolean staffEmpty = false;
                if (staffItems != null) {
                    staffEmpty = staffItems.isEmpty();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= staffEmpty ? 0x10000L : 0x8000L;
                }
                // A null list leaves staffEmpty false, so the staff title is shown; only a
                // non-null empty list hides it.
                staffTitleVisibility = staffEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Mask 0x1a: the state is reread when its field, the view model or everything changed.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<ScreenState> info = null;
                if (shopViewModel != null) {
                    // read shopViewModel.getState()
                    info = shopViewModel.getState();
                }
                updateRegistration(1, info);
                if (info != null) {
                    screenState = info.get();
                }
            }
        }
        boolean longitudeValid = false;
        // Longitude is passed to isNonZero only after latitude was accepted in this same pass.
        if ((dirtyFlags & 0x400000L) != 0 && shopViewModel != null) {
            longitudeValid = shopViewModel.isNonZero(longitude);
        }
        int mapVisibility = 0;
        if ((dirtyFlags & 0x19L) != 0) {
            // the map is shown only when both coordinates are valid
            if (!latitudeValid) {
                longitudeValid = false;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= longitudeValid ? 0x4000L : 0x2000L;
            }
            // Example: latitude accepted but longitude rejected leaves longitudeValid false and
            // the map GONE.
            mapVisibility = longitudeValid ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // One block applies every shop-derived value, so any change to the shop field rewrites all
        // of these views together.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.address, addressString);
            this.infoCard.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(this.phone, announcement);
            this.mapCard.setVisibility(announcementVisibility);
            TextViewBindingAdapter.setText(this.label2, businessHours);
            this.reviewCard.setVisibility(businessHoursVisibility);
            this.divider2.setVisibility(addressVisibility);
            this.divider3.setVisibility(telVisibility);
            this.divider4.setVisibility(lineVisibility);
            this.divider5.setVisibility(businessHoursVisibility);
            this.divider6.setVisibility(announcementVisibility);
            CompoundButtonBindingAdapter.setChecked(this.favoriteToggle, favorite);
            this.card2.setVisibility(lineVisibility);
            this.map.setVisibility(mapVisibility);
            // showLocation still receives the coordinates while the map is hidden, with 0.0 for
            // any missing value.
            app.binding.adapter.MapViewExtensionsKt.showLocation(this.map, latitudeValue, longitudeValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.label8, pointBackground);
            TextViewBindingAdapter.setText(this.label8, pointString);
            this.label8.setTextColor(pointTextColor);
            this.label8.setVisibility(pointVisibility);
            TextViewBindingAdapter.setText(this.label9, brandShopString);
            this.card4.setVisibility(telVisibility);
            TextViewBindingAdapter.setText(this.label12, tel);
        }
        // label3 goes to onMapClick, label4 to onTelClick, the favorite toggle to onFollowClicked
        // and label5 to onLineIdClick. Example: setShopViewModel(null) sets 0x8, the locals stay
        // null, and all four views lose their listeners.
        if ((dirtyFlags & 0x18L) != 0) {
            this.label3.setOnClickListener(headerLinkClickListener);
            this.label4.setOnClickListener(telLinkClickListener);
            this.favoriteToggle.setOnClickListener(favoriteClickListener);
            this.label5.setOnClickListener(lineLinkClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null state is passed when there is no view model or the field holds nothing.
            this.infoView.showState(screenState);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.label10.setVisibility(staffTitleVisibility);
            // The item binding and the list both come from the view model; with no view model,
            // null is passed for each.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.photoList, staffItemBinder, staffItems, null, null, null, null);
        }
        // Runs only on a full refresh, and only when the build SDK level is at least 21; later
        // passes leave the setting as it is.
        if ((dirtyFlags & 0x10L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.photoList.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public void setShopViewModel(@Nullable ShopViewModel ShopViewModel) {
        this.mShopViewModel = ShopViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Reports variable 48, the same view model id that setVariable accepts.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // There are no included bindings here, so only this binding's own flags count.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 is enough, because it falls within every group mask that
            // executeBindings tests.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 48 is accepted, and its value is cast to ShopViewModel; any other id returns
        // false.
        if (48 == variableId) {
            setShopViewModel((ShopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each of the four listener classes adapts one view model method to View.OnClickListener. bind
     * returns null for a null view model, so an attached listener always has a target.
     */
    public static class ShopClickListener1 implements android.view.View.OnClickListener {
        private ShopViewModel mValue;

        public ShopClickListener1 bind(ShopViewModel value) {
            this.mValue = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.mValue.onMapClick(arg0);
        }
    }

    public static class ShopClickListener2 implements android.view.View.OnClickListener {
        private ShopViewModel mValue;

        public ShopClickListener2 bind(ShopViewModel value) {
            this.mValue = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Reached from the favorite toggle, whose checked state is set separately from the
            // shop's following flag.
            this.mValue.onFollowClicked(arg0);
        }
    }

    public static class ShopClickListener3 implements android.view.View.OnClickListener {
        private ShopViewModel mValue;

        public ShopClickListener3 bind(ShopViewModel value) {
            this.mValue = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.mValue.onLineIdClick(arg0);
        }
    }

    public static class ShopClickListener4 implements android.view.View.OnClickListener {
        private ShopViewModel mValue;

        public ShopClickListener4 bind(ShopViewModel value) {
            this.mValue = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.mValue.onTelClick(arg0);
        }
    }
}
