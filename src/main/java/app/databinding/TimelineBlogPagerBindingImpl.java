/*
 * Binds a TimelineBlogPagerViewModel to a coordinator screen with an included brand-condition
 * layout, an app bar, a tab list RecyclerView, a spinner view and a ViewPager. Four observables
 * are tracked by local id: the included binding (bit 0x1), the refreshing LiveData (0x2), the
 * loading LiveData (0x4) and the visible-blog list (0x8). Bit 0x10 marks a new view model and 0x20
 * a full invalidate. Setters and callbacks only set bits and ask for a rebind. executeBindings
 * takes the bits, refreshes the views whose masks match and then runs the included binding's own
 * pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.binding.adapter.PageSelectedListener;
import app.binding.adapter.PagerListenersKt;
import brand.DisplayBrand;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import jp.draneno.app.presentation.common.widget.NestedCoordinatorLayout;
import jp.draneno.app.presentation.timeline.TimelineBlogPagerViewModel;

public class TimelineBlogPagerBindingImpl extends TimelineBlogPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 9 binding slots. The include tagged item_brand_condition sits inside the view
        // at slot 1, and its binding is stored at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[] {"item_brand_condition"}
            , new int[] {6}
            , new int[] {com.pal.shopapp.R.layout.item_brand_condition});
        // The app bar and tab layout are found by id rather than by binding tag and are placed in
        // slots 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pal.shopapp.R.id.app_bar_layout, 7);
        sViewsWithIds.put(com.pal.shopapp.R.id.tab_layout, 8);
    }

    public TimelineBlogPagerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 9 slots described by sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TimelineBlogPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots. Slots 6, 7, 2, 3, 8 and 5 become the base class
        // fields for the included toolbar, app bar, divider, list, tab layout and pager.
        super(bindingComponent, root, 4
            , (AbstractImageTextBinding) bindings[6]
            , (AppBarLayout) bindings[7]
            , (View) bindings[2]
            , (RecyclerView) bindings[3]
            , (TabLayout) bindings[8]
            , (ViewPager) bindings[5]
            );
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.includedToolbar);
        this.divider.setTag(null);
        this.recyclerView.setTag(null);
        this.mRoot = (NestedCoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mRootChild = (ConstraintLayout) bindings[1];
        this.mRootChild.setTag(null);
        this.mSpinnerView = (View) bindings[4];
        this.mSpinnerView.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // The first full bind is requested only after every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20, which every mask in executeBindings contains. The included binding
                // is invalidated as well, so the whole tree rebinds.
                mDirtyFlags = 0x20L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts both this binding's own bits and any work still waiting in the
            // included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 48 is accepted; any other id returns false.
        if (48 == variableId) {
            setViewModel((TimelineBlogPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TimelineBlogPagerViewModel ViewModel) {
        // The model is stored before bit 0x10 is set, so the rebind requested below reads it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the included binding observes LiveData with the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registrations: 0 the included binding, 1 refreshing, 2 loading, 3
        // the blog list. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBrandCondition((AbstractImageTextBinding) object, fieldId);
            case 1 :
                return onChangeModelIsLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeModelIsEmpty((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeModelTabs((ObservableList<DisplayBrand>) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported by the included binding sets 0x1. No mask in executeBindings contains 0x1;
     * the include is rebound through executeBindingsOn at the end of every pass.
     */
    private boolean onChangeIncludeBrandCondition(AbstractImageTextBinding IncludeBrandCondition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 1, the LiveData from getRefreshing. A fieldId of 0 sets 0x2 and returns
     * true so a rebind follows.
     */
    private boolean onChangeModelIsLoading(androidx.lifecycle.MutableLiveData<Boolean> ModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 2, the LiveData from getLoading. A fieldId of 0 sets 0x4.
     */
    private boolean onChangeModelIsEmpty(androidx.lifecycle.MutableLiveData<Boolean> ModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 3, the list from getVisibleBlogs. A fieldId of 0 sets 0x8.
     */
    private boolean onChangeModelTabs(ObservableList<DisplayBrand> ModelTabs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes during this pass set new
        // bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimelineBlogPagerViewModel viewModel = this.mViewModel;
        int viewModelIsEmptyGetBooleanTrueViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingGetBooleanTrueViewVISIBLEViewGONE = 0;
        LiveData<Boolean> ModelIsLoading = null;
        LiveData<Boolean> ModelIsEmpty = null;
        boolean viewModelIsLoadingGetBooleanTrue = false;
        boolean viewModelIsEmptyGetBooleanTrue = false;
        ItemBinding modelItemBinding = null;
        ObservableList<DisplayBrand> modelTabs = null;
        TimelinePageListener setViewModelTimelinePageListener = null;
        Boolean viewModelIsLoadingGetBooleanTrue1 = null;
        Boolean viewModelIsEmptyGetBooleanTrue1 = null;

        // 0x3e matches every bit except 0x1. The sub-masks pair one source with 0x10 and 0x20:
        // 0x38 for tabs, 0x32 for refreshing, 0x34 for loading, and 0x30 for the model alone. For
        // example, a refreshing change alone (0x2) matches only 0x32, so only the spinner changes.
        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        modelItemBinding = viewModel.getItemBinding();
                        modelTabs = viewModel.getVisibleBlogs();
                    }
                    // The blog list is registered under id 3, or the registration is dropped when
                    // the model is null.
                    updateRegistration(3, modelTabs);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        ModelIsLoading = viewModel.getRefreshing();
                    }
                    // updateLiveDataRegistration observes the LiveData under id 1 through the
                    // lifecycle owner.
                    updateLiveDataRegistration(1, ModelIsLoading);


                    if (ModelIsLoading != null) {
                        viewModelIsLoadingGetBooleanTrue1 = ModelIsLoading.getValue();
                    }


                    // safeUnbox turns a null value into false, so a LiveData with no value yet
                    // leaves the spinner GONE.
                    viewModelIsLoadingGetBooleanTrue = ViewDataBinding.safeUnbox(viewModelIsLoadingGetBooleanTrue1);

                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsLoadingGetBooleanTrue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // For example, a refreshing value of true gives View.VISIBLE, and false or
                    // null gives View.GONE.
                    viewModelIsLoadingGetBooleanTrueViewVISIBLEViewGONE = viewModelIsLoadingGetBooleanTrue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        ModelIsEmpty = viewModel.getLoading();
                    }
                    // The LiveData from getLoading is registered under id 2, so its updates reach
                    // onChangeModelIsEmpty.
                    updateLiveDataRegistration(2, ModelIsEmpty);


                    if (ModelIsEmpty != null) {
                        viewModelIsEmptyGetBooleanTrue1 = ModelIsEmpty.getValue();
                    }


                    // A null value also unboxes to false here, which hides the toolbar root, the
                    // divider and the list.
                    viewModelIsEmptyGetBooleanTrue = ViewDataBinding.safeUnbox(viewModelIsEmptyGetBooleanTrue1);

                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsEmptyGetBooleanTrue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    viewModelIsEmptyGetBooleanTrueViewVISIBLEViewGONE = viewModelIsEmptyGetBooleanTrue ? View.VISIBLE : View.GONE;
            }
            // Only a new model or a full invalidate reaches this block, since the listener depends
            // on nothing else.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {

                            // One TimelinePageListener is created lazily and reused. setValue
                            // points it at the current model and returns it, so the pager is not
                            // handed a newly built object on every rebind.
                            setViewModelTimelinePageListener = ((mListener == null) ? (mListener = new TimelinePageListener()) : mListener).setValue(viewModel);
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // The brand condition, divider and tab list are VISIBLE only while loading is
                // true. They are GONE when it is false or null.
                this.includedToolbar.getRoot().setVisibility(viewModelIsEmptyGetBooleanTrueViewVISIBLEViewGONE);
                this.divider.setVisibility(viewModelIsEmptyGetBooleanTrueViewVISIBLEViewGONE);
                this.recyclerView.setVisibility(viewModelIsEmptyGetBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // The tab list adapter gets the model's item binding and visible blogs, with null
                // for the remaining optional arguments.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, modelItemBinding, modelTabs, null, null, null, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // The spinner follows the refreshing LiveData.
                this.mSpinnerView.setVisibility(viewModelIsLoadingGetBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // The pager receives the shared listener, or null when there is no model.
                PagerListenersKt.addViewPagerListener(this.viewPager, setViewModelTimelinePageListener);
        }
        // Runs the included binding's pending work at the end of every pass, whatever bits were
        // set.
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }
    /**
     * Forwards each selected page index to the model's onTabSelected. It holds the model given to
     * setValue, which returns null instead of this when given null.
     */
    public static class TimelinePageListener implements PageSelectedListener{

            @Override
            public void onPageSelected(int index) {
                this.value.onTabSelected(index);
            }

            private TimelineBlogPagerViewModel value;
            public TimelinePageListener setValue(TimelineBlogPagerViewModel value) {
                this.value = value;
                return value == null ? null : this;
            }
        }
    private final NestedCoordinatorLayout mRoot;
    private final ConstraintLayout mRootChild;
    private final View mSpinnerView;
    /**
     * Created on the first pass with a non-null model and kept for later rebinds.
     */
    private TimelinePageListener mListener;
    // dirty flags: 0x1 brand condition, 0x2 loading, 0x4 empty, 0x8 tabs, 0x10 view model, 0x20 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
