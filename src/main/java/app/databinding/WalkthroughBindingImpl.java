/*
 * Binds a walkthrough screen's views to a WalkthroughViewModel. It supplies the ViewPager's pages,
 * the back, next and skip click handlers, and the visibility of the skip button and a Group, which
 * follows the view model's lastPage ObservableBoolean. setViewModel, invalidateAll and a lastPage
 * change each set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits and reads only what they call for. Bits 0x2 and 0x4 rewire the listeners and the
 * adapter, and any of 0x7 re-reads lastPage and renews its observation. Every access to
 * mDirtyFlags is guarded by synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import java.util.List;

import jp.draneno.app.presentation.walkthrough.WalkthroughViewModel;
import app.walkthrough.WalkthroughPage;

public class WalkthroughBindingImpl extends WalkthroughBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the indicator and divider are located by resource id, landing in binding slots 6 and 7;
     * the other slots come from views tagged in the layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.pal.shopapp.R.id.indicator, 6);
        sViewsWithIds.put(com.pal.shopapp.R.id.divider, 7);
    }
    // views
    private final ConstraintLayout mRoot;
    /**
     * mGroup's visibility is always the opposite of skipButton's, because executeBindings derives
     * both from the same lastPage value.
     */
    private final Group mGroup;
    // listeners
    private OnNextClickListener mNextClickListener;
    /**
     * Each listener holder is created on the first bind and then reused, with setValue swapping in
     * the current view model.
     */
    private OnSkipClickListener mSkipClickListener;
    private OnBackClickListener mBackClickListener;

    public WalkthroughBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 8 views into the slot array; slot 0 is the root ConstraintLayout
        // and slot 5 the Group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WalkthroughBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch; lastPage is tracked as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // The layout's binding tags are cleared from each view; setRootTag then ties this binding
        // to the root, and invalidateAll schedules the first full bind.
        this.backButton.setTag(null);
        this.nextButton.setTag(null);
        this.skipButton.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mGroup = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mGroup.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x4 alone passes every test in
                // executeBindings, since 0x4 & 0x6 and 0x4 & 0x7 are both nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setViewModel, invalidateAll or lastPage change until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 48 is the only one handled; any other id returns false, telling the caller
        // it was not set.
        if (48 == variableId) {
            setViewModel((WalkthroughViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(WalkthroughViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next bind rewire the click listeners and the pager adapter, and
            // also re-read lastPage.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the slot registered for lastPage in executeBindings; other ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableBoolean ViewModelState, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, which lets the caller schedule a rebind;
        // other ids cause none.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // bind sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBindingForPages = null;
        List<WalkthroughPage> viewModelPages = null;
        int viewModelLastPageGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelLastPage = null;
        OnNextClickListener viewModelOnNextClickedAndroidViewViewOnClickListener = null;
        boolean viewModelLastPageGet = false;
        OnSkipClickListener viewModelOnSkipClickedAndroidViewViewOnClickListener = null;
        int viewModelLastPageGetViewVISIBLEViewGONESkipButtonAndroidViewViewGONEMGroupAndroidViewViewVISIBLEViewGONE = 0;
        WalkthroughViewModel viewModel = this.mViewModel;
        OnBackClickListener viewModelOnBackClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null viewModel these values stay null, so the buttons lose their
                // listeners and the adapter is set with a null item binding and null pages.
                if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
                    // read viewModel::onNextClicked
                    viewModelOnNextClickedAndroidViewViewOnClickListener = (((mNextClickListener == null) ? (mNextClickListener = new OnNextClickListener()) : mNextClickListener).setValue(viewModel));
                    // read viewModel.itemBinding
                    viewModelItemBindingForPages = viewModel.getItemBinding();
                    // read viewModel::onSkipClicked
                    viewModelOnSkipClickedAndroidViewViewOnClickListener = (((mSkipClickListener == null) ? (mSkipClickListener = new OnSkipClickListener()) : mSkipClickListener).setValue(viewModel));
                    // read viewModel.pages
                    viewModelPages = viewModel.getPages();
                    // read viewModel::onBackClicked
                    viewModelOnBackClickedAndroidViewViewOnClickListener = (((mBackClickListener == null) ? (mBackClickListener = new OnBackClickListener()) : mBackClickListener).setValue(viewModel));
                }
                if ((dirtyFlags & 0x7L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lastPage
                            viewModelLastPage = viewModel.getLastPage();
                        }
                        // updateRegistration runs even when lastPage is null, moving observation
                        // to the new ObservableBoolean or dropping the old one.
                        updateRegistration(0, viewModelLastPage);


                        // A null view model or a null lastPage leaves viewModelLastPageGet false.
                        if (viewModelLastPage != null) {
                            // read viewModel.lastPage.get()
                            viewModelLastPageGet = viewModelLastPage.get();
                        }
                    if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelLastPageGet) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read viewModel.lastPage.get() ? View.VISIBLE : View.GONE
                    viewModelLastPageGetViewVISIBLEViewGONE = ((viewModelLastPageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read viewModel.lastPage.get() ? View.GONE : View.VISIBLE
                    viewModelLastPageGetViewVISIBLEViewGONESkipButtonAndroidViewViewGONEMGroupAndroidViewViewVISIBLEViewGONE = ((viewModelLastPageGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // The listeners and adapter change only when the view model was set or everything was
        // invalidated; a lastPage change alone (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

            this.backButton.setOnClickListener(viewModelOnBackClickedAndroidViewViewOnClickListener);
            this.nextButton.setOnClickListener(viewModelOnNextClickedAndroidViewViewOnClickListener);
            this.skipButton.setOnClickListener(viewModelOnSkipClickedAndroidViewViewOnClickListener);
            // The ViewPager is filled from the pages list using the view model's item binding,
            // with no custom adapter or page titles.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBindingForPages, viewModelPages, null, null);
        }
        // Example: lastPage true gives skipButton VISIBLE and mGroup GONE; lastPage false gives
        // skipButton GONE and mGroup VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.skipButton.setVisibility(viewModelLastPageGetViewVISIBLEViewGONE);
            this.mGroup.setVisibility(viewModelLastPageGetViewVISIBLEViewGONESkipButtonAndroidViewViewGONEMGroupAndroidViewViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnNextClickListener implements android.view.View.OnClickListener{
        private WalkthroughViewModel value;
        /**
         * This returns null instead of itself when value is null, so setOnClickListener receives
         * null and the button gets no handler.
         */
        public OnNextClickListener setValue(WalkthroughViewModel value) {
            this.value = value;
            return (value == null) ? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClicked(arg0); 
        }
    }
    /**
     * This follows the same pattern as OnNextClickListener, routing clicks to onSkipClicked.
     */
    public static class OnSkipClickListener implements android.view.View.OnClickListener{
        private WalkthroughViewModel value;
        public OnSkipClickListener setValue(WalkthroughViewModel value) {
            this.value = value;
            return (value == null) ? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSkipClicked(arg0); 
        }
    }
    /**
     * This follows the same pattern again, routing clicks to onBackClicked.
     */
    public static class OnBackClickListener implements android.view.View.OnClickListener{
        private WalkthroughViewModel value;
        public OnBackClickListener setValue(WalkthroughViewModel value) {
            this.value = value;
            return (value == null) ? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lastPage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all (invalidateAll)
        flag 3 (0x8L): viewModel.lastPage.get() ? View.VISIBLE : View.GONE (false)
        flag 4 (0x10L): viewModel.lastPage.get() ? View.VISIBLE : View.GONE (true)
        flag 5 (0x20L): viewModel.lastPage.get() ? View.GONE : View.VISIBLE (false)
        flag 6 (0x40L): viewModel.lastPage.get() ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}
