/*
 * Drives a home screen's recommended-items section from a view model. The list feeds a
 * RecyclerView, its emptiness hides or shows the banner layout, and an observable expanded flag
 * shows or hides the tab layout, whose tap calls back into the view model. Both observables are
 * registered in slots 0 and 1 during executeBindings, and their changes return through
 * onFieldChange as bits 0x1 and 0x2. A view model change (0x4) or full invalidate (0x8) reruns
 * both halves, while each observable reruns only its own half. Bits 0x10 to 0x80 are set on a
 * local copy within a pass and gate no later step.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ViewExtensionsKt;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

public class HomeBinding7 extends HomeBinding6 implements ClickHandler.ClickListener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids have no expressions but still take binding slots 3 to 6, which fill the base
        // class's view fields.
        sViewsWithIds.put(com.pal.shopapp.R.id.header, 3);
        sViewsWithIds.put(com.pal.shopapp.R.id.text_header2, 4);
        sViewsWithIds.put(com.pal.shopapp.R.id.navigation_arrow, 5);
        sViewsWithIds.put(com.pal.shopapp.R.id.navigation_text, 6);
    }

    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Pending work bits as given in the flag mapping; -1 until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public HomeBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }
    private HomeBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed field slots: 0 for the recommended list, 1 for the expanded flag.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.bannerLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.itemList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Runs after mCallback1 exists, so the 0x8 pass can set it on tabLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in 0xd, 0xe and the listener check, so everything is bound again.
                mDirtyFlags = 0x8L;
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
        // Only id 48 is accepted; any other id returns false.
        if (48 == variableId) {
            setViewModel((jp.draneno.app.presentation.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(jp.draneno.app.presentation.home.HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model rereads both the list and the
            // flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecommendedItems((androidx.databinding.ObservableList<app.account.RecommendedItem>) object, fieldId);
            case 1 :
                return onChangeViewModelRecommendedExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecommendedItems(androidx.databinding.ObservableList<app.account.RecommendedItem> ViewModelRecommendedItems, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecommendedExpanded(androidx.databinding.ObservableBoolean ViewModelRecommendedExpanded, int fieldId) {
        // Setting the ObservableBoolean arrives here with fieldId 0 and dirties only 0x2, so only
        // the 0xe half reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelRecommendedBinding = null;
        androidx.databinding.ObservableBoolean viewModelRecommendedExpanded = null;
        int configuredItemLayoutVisibility = 0;
        androidx.databinding.ObservableList<app.account.RecommendedItem> viewModelRecommendedItems = null;
        int tabLayoutVisibility = 0;
        jp.draneno.app.presentation.home.HomeViewModel viewModel = this.viewModel;
        boolean viewModelRecommendedItemsIsEmpty = false;
        boolean viewModelRecommendedItemsIsNotEmpty = false;
        boolean viewModelRecommendedExpandedGet = false;

        // 0xf covers any of the four tracked bits.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means list, view model or invalidate; a change to the expanded flag alone skips
            // this half.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recommendedItems
                        viewModelRecommendedItems = viewModel.getRecommendedItems();
                        // read viewModel.recommendedBinding
                        viewModelRecommendedBinding = viewModel.getRecommendedBinding();
                    }
                    // A null list unregisters the previous one, so its changes stop setting 0x1.
                    updateRegistration(0, viewModelRecommendedItems);

                    // A null list counts as not empty here, leaving the banner VISIBLE and the
                    // not-empty flag true.
                    if (viewModelRecommendedItems != null) {
                        // read viewModel.recommendedItems.isEmpty()
                        viewModelRecommendedItemsIsEmpty = viewModelRecommendedItems.isEmpty();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelRecommendedItemsIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.recommendedItems.isEmpty() ? View.GONE : View.VISIBLE
                    configuredItemLayoutVisibility = (viewModelRecommendedItemsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    // read !viewModel.recommendedItems.isEmpty()
                    viewModelRecommendedItemsIsNotEmpty = !viewModelRecommendedItemsIsEmpty;
            }
            // 0xe means expanded flag, view model or invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.recommendedExpanded
                            viewModelRecommendedExpanded = viewModel.getRecommendedExpanded();
                        }
                        updateRegistration(1, viewModelRecommendedExpanded);

                        // A null flag reads as false, which hides tabLayout.
                        if (viewModelRecommendedExpanded != null) {
                            // read viewModel.recommendedExpanded.get()
                            viewModelRecommendedExpandedGet = viewModelRecommendedExpanded.get();
                        }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelRecommendedExpandedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.recommendedExpanded.get() ? View.VISIBLE : View.GONE
                    tabLayoutVisibility = (viewModelRecommendedExpandedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // setVisibility runs first, then setVisibleAnimated receives the matching not-empty
            // value; what it animates is decided inside that extension.
            this.bannerLayout.setVisibility(configuredItemLayoutVisibility);
            ViewExtensionsKt.setVisibleAnimated(this.bannerLayout, viewModelRecommendedItemsIsNotEmpty);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemList, viewModelRecommendedBinding, viewModelRecommendedItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on invalidate; onClick reads viewModel at click time, so it stays
            // current.
            this.tabLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.tabLayout.setVisibility(tabLayoutVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // viewModel
        jp.draneno.app.presentation.home.HomeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onRecommendItemsViewAll();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModelRecommendedItems
        flag 1 (0x2L): viewModelRecommendedExpanded
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModelRecommendedExpandedGet is false
        flag 5 (0x20L): viewModelRecommendedExpandedGet is true
        flag 6 (0x40L): viewModelRecommendedItemsIsEmpty is false
        flag 7 (0x80L): viewModelRecommendedItemsIsEmpty is true
    flag mapping end*/
}
