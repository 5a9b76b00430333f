/*
 * Binds a CoordinateViewModel to a detail screen with a status view, a web view, text fields, a
 * like toggle, two RecyclerViews and two included layouts (a staff card and an image block). The
 * view model's screen-state and coordinate ObservableFields are registered as observables. A
 * change in either, or a new view model, sets a bit in mDirtyFlags, and executeBindings uses the
 * snapshot to refresh only the views that depend on it. Coordinate data fans out to the texts,
 * lists, web view, toggle and staff card. The image block gets the view model itself, and two
 * reusable listener stubs route clicks back to it. The child bindings are invalidated, checked for
 * pending work and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import jp.draneno.app.presentation.common.widget.InfoView;

public class CoordinateDetailBindingImpl extends CoordinateDetailBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots in all. The two layouts included inside slot 1, the ConstraintLayout, land in
        // slots 10 and 11, which the constructor casts to ItemCardBinding and
        // CoordinateDetailBinding3.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, new String[] {"view_staff_navigation", "layout_coordinate_images"}, new int[] {10, 11}, new int[] {com.pal.shopapp.R.layout.view_staff_navigation, com.pal.shopapp.R.layout.layout_coordinate_images});
        // Views that have an id but no expression get fixed slots 12 to 17, so the superclass can
        // expose the swipe refresh, dividers and headers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pal.shopapp.R.id.swipe_refresh, 12);
        sViewsWithIds.put(com.pal.shopapp.R.id.divider1, 13);
        sViewsWithIds.put(com.pal.shopapp.R.id.divider2, 14);
        sViewsWithIds.put(com.pal.shopapp.R.id.coordinate_item_header, 15);
        sViewsWithIds.put(com.pal.shopapp.R.id.divider3, 16);
        sViewsWithIds.put(com.pal.shopapp.R.id.coordinate_tag_header, 17);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final InfoView mboundView8;
    @NonNull
    private final WebView mboundView9;
    // listeners
    private CoordinateViewModelClickListener acoordinateviewmodelOpenTagSearchAndroidViewViewOnClickListener;
    private CoordinateItemClickListener acoordinateviewmodelToggleFollowAndroidViewViewOnClickListener;

    public CoordinateDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CoordinateDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 is the screen state, 1 the staff navigation include, 2 the
        // coordinate images include and 3 the coordinate, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[17]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[4]
            , (View) bindings[13]
            , (View) bindings[14]
            , (View) bindings[16]
            , (CoordinateDetailBinding3) bindings[11]
            , (ToggleButton) bindings[2]
            , (TextView) bindings[3]
            , (ItemCardBinding) bindings[10]
            , (SwipeRefreshLayout) bindings[12]
            );
        this.coordinateDescription.setTag(null);
        this.productList.setTag(null);
        this.coordinatetagList.setTag(null);
        this.priceText.setTag(null);
        // Marks the include as contained by this binding, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.coordinateImage);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (InfoView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (WebView) bindings[9];
        this.mboundView9.setTag(null);
        this.coordinateLikeButton.setTag(null);
        this.coordinateLikeCountText.setTag(null);
        setContainedBinding(this.coordinateMember);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, because their bindings run at the
        // end of this binding's pass.
        if (coordinateMember.hasPendingBindings()) {
            return true;
        }
        if (coordinateImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 is the full-rebind bit 0x20. The children are invalidated too, since this pass
            // finishes by executing them.
            mDirtyFlags = 32L;
        }
        coordinateMember.invalidateAll();
        coordinateImage.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the id that setViewModel reports through notifyPropertyChanged. Any other id
        // returns false.
        if (48 == variableId) {
            setViewModel((jp.draneno.app.presentation.timeline.detail.CoordinateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layouts observe with the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        coordinateMember.setLifecycleOwner(lifecycleOwner);
        coordinateImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable jp.draneno.app.presentation.timeline.detail.CoordinateViewModel ViewModel) {
        this.mCoordinateViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks a new view model, and every mask tested in executeBindings includes it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemClickCommand((androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState>) object, fieldId);
            case 1 :
                return onChangeStaffNavigation((app.databinding.ItemCardBinding) object, fieldId);
            case 2 :
                return onChangeCoordinateImages((app.databinding.CoordinateDetailBinding3) object, fieldId);
            case 3 :
                return onChangeCoordinateItems((androidx.databinding.ObservableField<app.model.CoordinateData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemClickCommand(androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> ItemClickCommand, int fieldId) {
        // fieldId 0 means the whole ObservableField changed, which is what ObservableField.set
        // reports. Other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStaffNavigation(app.databinding.ItemCardBinding StaffNavigation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoordinateImages(app.databinding.CoordinateDetailBinding3 CoordinateImages, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoordinateItems(androidx.databinding.ObservableField<app.model.CoordinateData> CoordinateItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step keeps changes made during the pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String coordinateBody = null;
        List coordinateProducts = null;
        app.model.CoordinateData coordinateDataValue = null;
        jp.draneno.app.presentation.timeline.detail.CoordinateViewModel coordinateViewModel = this.mCoordinateViewModel;
        java.lang.Boolean coordinateIsFollowed = null;
        jp.draneno.app.presentation.common.widget.ScreenState itemClickCommandGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding coordinateViewModelWProductBinding = null;
        app.model.StaffData staffNavigationCardViewModel = null;
        app.model.BrandData staffNavigationItemViewModel = null;
        java.lang.String coordinateStarted = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding coordinateViewModelATagBinding = null;
        androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> itemClickCommand = null;
        androidx.databinding.ObservableField<app.model.CoordinateData> coordinateItems = null;
        app.model.ShopData staffNavigationPriceViewModel = null;
        List coordinateTags = null;
        java.lang.String coordinateTitle = null;
        java.lang.String coordinateDetailHtml = null;
        boolean followingViewIsSelected = false;
        CoordinateViewModelClickListener coordinateviewmodelOpenTagSearchAndroidViewViewOnClickListener = null;
        CoordinateItemClickListener coordinateviewmodelToggleFollowAndroidViewViewOnClickListener = null;

        // Bits read here: 0x1 screen state, 0x8 coordinate, 0x10 view model and 0x20 full rebind.
        // 0x39 is the union of the three masks tested below.
        if ((dirtyFlags & 0x39L) != 0) {


            // 0x31 covers the inputs of showState: full rebind, a new view model or a new screen
            // state.
            if ((dirtyFlags & 0x31L) != 0) {

                if (coordinateViewModel != null) {
                    // read coordinateViewModel.state
                    itemClickCommand = coordinateViewModel.getState();
                }
                // Registering slot 0 follows the current view model's state field and drops the
                // old one; null unregisters it.
                updateRegistration(0, itemClickCommand);


                if (itemClickCommand != null) {
                    // read coordinateViewModel.screenState.get()
                    itemClickCommandGet = itemClickCommand.get();
                }
            }
            // Example: set() on the coordinate field gives 0x8. That passes this 0x38 mask but
            // fails 0x31 and 0x30, so the screen state and listeners are left as they are.
            if ((dirtyFlags & 0x38L) != 0) {

                if (coordinateViewModel != null) {
                    // read coordinateViewModel.tagBinding
                    coordinateViewModelATagBinding = coordinateViewModel.getTagBinding();
                    // read coordinateViewModel.productBinding
                    coordinateViewModelWProductBinding = coordinateViewModel.getProductBinding();
                    // read coordinateViewModel.coordinate
                    coordinateItems = coordinateViewModel.getCoordinate();
                }
                // Slot 3 tracks the current coordinate field the same way slot 0 tracks the state.
                updateRegistration(3, coordinateItems);


                if (coordinateItems != null) {
                    // read coordinateViewModel.coordinate.get()
                    coordinateDataValue = coordinateItems.get();
                }


                // With no coordinate yet, each derived value stays null, and the views below
                // receive null rather than keeping old data.
                if (coordinateDataValue != null) {
                    // read coordinateViewModel.coordinate.get().staff
                    staffNavigationCardViewModel = coordinateDataValue.getStaff();
                    // read coordinateViewModel.coordinate.get().products
                    coordinateProducts = coordinateDataValue.getProducts();
                    // read coordinateViewModel.coordinate.get().following
                    coordinateIsFollowed = coordinateDataValue.getFollowing();
                    // read coordinateViewModel.coordinate.get().title
                    coordinateTitle = coordinateDataValue.getTitle();
                    // read coordinateViewModel.coordinate.get().body
                    coordinateBody = coordinateDataValue.getBody();
                    // read coordinateViewModel.coordinate.get().brand
                    staffNavigationItemViewModel = coordinateDataValue.getBrand();
                    // read coordinateViewModel.coordinate.get().id
                    coordinateDetailHtml = coordinateDataValue.getId();
                    // read coordinateViewModel.coordinate.get().tags
                    coordinateTags = coordinateDataValue.getTags();
                    // read coordinateViewModel.coordinate.get().startedDate
                    coordinateStarted = coordinateDataValue.getStartedDate();
                    // read coordinateViewModel.coordinate.get().shop
                    staffNavigationPriceViewModel = coordinateDataValue.getShop();
                }


                // read coordinateViewModel.coordinate.get().following.booleanValue()
                followingViewIsSelected = ViewDataBinding.safeUnbox(coordinateIsFollowed);
            }
            // The listeners depend only on the view model, so they are rebuilt only for a new one
            // or a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {

                if (coordinateViewModel != null) {

                        // read coordinateViewModel::openTagSearch
                        coordinateviewmodelOpenTagSearchAndroidViewViewOnClickListener = (((acoordinateviewmodelOpenTagSearchAndroidViewViewOnClickListener == null) ? (acoordinateviewmodelOpenTagSearchAndroidViewViewOnClickListener = new CoordinateViewModelClickListener()) : acoordinateviewmodelOpenTagSearchAndroidViewViewOnClickListener).setValue(coordinateViewModel));

                        // read coordinateViewModel::toggleFollow
                        coordinateviewmodelToggleFollowAndroidViewViewOnClickListener = (((acoordinateviewmodelToggleFollowAndroidViewViewOnClickListener == null) ? (acoordinateviewmodelToggleFollowAndroidViewViewOnClickListener = new CoordinateItemClickListener()) : acoordinateviewmodelToggleFollowAndroidViewViewOnClickListener).setValue(coordinateViewModel));

                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coordinateDescription, coordinateBody);
            // Each list takes its ItemBinding from the view model and its items from the
            // coordinate; the remaining adapter arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.productList, coordinateViewModelWProductBinding, coordinateProducts, null, null, null, null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.coordinatetagList, coordinateViewModelATagBinding, coordinateTags, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, coordinateTitle);
            // The coordinate's id is handed to the web view loader.
            app.binding.adapter.WebViewLoaders.loadCoordinateDetail(this.mboundView9, coordinateDetailHtml);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.coordinateLikeButton, followingViewIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coordinateLikeCountText, coordinateStarted);
            // The staff card include receives brand, shop and staff as its three variables.
            this.coordinateMember.setItemViewModel(staffNavigationItemViewModel);
            this.coordinateMember.setPriceViewModel(staffNavigationPriceViewModel);
            this.coordinateMember.setCardViewModel(staffNavigationCardViewModel);
        }
        // These settings do not depend on data, so they run only on a full rebind. Nested
        // scrolling is switched off only when the build SDK is 21 or higher.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.productList.setNestedScrollingEnabled(false);
                this.coordinatetagList.setNestedScrollingEnabled(false);
            }
            app.binding.adapter.RecyclerViewExtensionsKt.setFlexLayout(this.coordinatetagList, 0, 1);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.coordinateImage.setViewModel(coordinateViewModel);
            this.coordinateLikeButton.setOnClickListener(coordinateviewmodelToggleFollowAndroidViewViewOnClickListener);
            this.coordinateMember.setOnItemClick(coordinateviewmodelOpenTagSearchAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.mboundView8.showState(itemClickCommandGet);
        }
        // The children run after this binding has set their variables, so they bind using values
        // from this same pass.
        executeBindingsOn(coordinateMember);
        executeBindingsOn(coordinateImage);
    }
    // Listener Stub Implementations
    public static class CoordinateViewModelClickListener implements android.view.View.OnClickListener{
        private jp.draneno.app.presentation.timeline.detail.CoordinateViewModel value;
        public CoordinateViewModelClickListener setValue(jp.draneno.app.presentation.timeline.detail.CoordinateViewModel value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to a view,
            // which then has no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the view model that was set on the last pass.
            this.value.openTagSearch(arg0); 
        }
    }
    public static class CoordinateItemClickListener implements android.view.View.OnClickListener{
        private jp.draneno.app.presentation.timeline.detail.CoordinateViewModel value;
        public CoordinateItemClickListener setValue(jp.draneno.app.presentation.timeline.detail.CoordinateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as the tag-search stub, but calls toggleFollow on the stored view
            // model.
            this.value.toggleFollow(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
