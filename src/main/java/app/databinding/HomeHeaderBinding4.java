/*
 * Binds a HomeViewModel's two LiveData values, hasItems and items, to a header. The item list
 * fills a RecyclerView and decides whether the root layout is shown, and the boolean decides
 * whether the bottom container is shown. Both LiveData are registered as local fields 0 and 1. A
 * new value in either one sets flag 0x1 or 0x2 through onFieldChange and rebinds only the views
 * that depend on it. A tap on the bottom container goes through a ClickHandler to onClick, which
 * calls onViewAllCodes on the view model present at tap time.
 */
package app.databinding;

import android.view.View;

import com.pal.shopapp.R;

public class HomeHeaderBinding4 extends HomeBinding4 implements ClickHandler.ClickListener   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        // These four views have ids but no expressions. mapBindings places them in slots 3 to 6 of
        // the seven-slot array.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.header, 3);
        viewsWithIds.put(R.id.text_header2, 4);
        viewsWithIds.put(R.id.navigation_arrow, 5);
        viewsWithIds.put(R.id.navigation_text, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener mCallback73;

    public HomeHeaderBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private HomeHeaderBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local observable fields: 0 for hasItems and 1 for items, the same numbers
        // that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomContainer.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new ClickHandler(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (48 == variableId) {
            setViewModel((jp.draneno.app.presentation.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(jp.draneno.app.presentation.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside both 0xd and 0xe, so a new view model causes both LiveData to be
            // read again from it and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These casts rely on updateLiveDataRegistration using id 0 only for the Boolean
                // LiveData and id 1 only for the list LiveData.
                return onChangeHasItems((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItems((androidx.lifecycle.LiveData<java.util.List<app.model.CoordinateData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasItems(androidx.lifecycle.LiveData<java.lang.Boolean> HasItemsFlag , int fieldId) {
        // Only a fieldId of 0 marks the flag. Any other id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.lifecycle.LiveData<java.util.List<app.model.CoordinateData>> Items, int fieldId) {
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
        int modelItemsIsEmptyViewGONEViewVISIBLE = 0;
        int modelHasItemsViewVISIBLEViewGONE = 0;
        jp.draneno.app.presentation.home.HomeViewModel viewModel = mViewModel;
        boolean modelHasItemsGet = false;
        java.util.List<app.model.CoordinateData> modelItems = null;
        androidx.lifecycle.LiveData<java.util.List<app.model.CoordinateData>> modelItemsLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelHasItems = null;
        boolean modelItemsIsEmpty = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<? super app.model.CoordinateData> modelItemBinding = null;

        // 0xf is the union of the two branch masks below, so all reads are skipped when no
        // relevant bit is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd is hasItems (0x1), viewModel (0x4) or full invalidation (0x8). Example: a
            // new hasItems value gives 0x1, which passes 0xd but not 0xe, so only the bottom
            // container's visibility is recomputed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasItems
                        modelHasItems = viewModel.getHasCoordinateItems();
                    }
                // When there is no view model, null is registered, which drops any earlier
                // observer on field 0.
                updateLiveDataRegistration(0, modelHasItems);


                    if (modelHasItems != null) {
                        // read viewModel.hasItems.get()
                        modelHasItemsGet = androidx.databinding.ViewDataBinding.safeUnbox(modelHasItems.getValue());
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= modelHasItemsGet ? 0x80L : 0x40L;
                }
                    // read viewModel.hasItems.get() ? View.VISIBLE : View.GONE
                    modelHasItemsViewVISIBLEViewGONE = modelHasItemsGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        modelItemsLiveData = viewModel.getCoordinateItems();
                        // read viewModel.itemBinding
                        modelItemBinding = viewModel.getCoordinateItemBinding();
                    }
                updateLiveDataRegistration(1, modelItemsLiveData);
                // The list is read straight after registration. A null LiveData, or a null value
                // inside it, leaves modelItems null.
                modelItems = modelItemsLiveData != null ? modelItemsLiveData.getValue() : null;


                    // Only a non-null empty list hides the root layout. A null list leaves
                    // modelItemsIsEmpty false, so the root stays VISIBLE, while an empty list
                    // gives GONE.
                    if (modelItems != null) {
                        // read viewModel.items.isEmpty()
                        modelItemsIsEmpty = modelItems.isEmpty();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= modelItemsIsEmpty ? 0x20L : 0x10L;
                }
                    // read viewModel.items.isEmpty() ? View.GONE : View.VISIBLE
                    modelItemsIsEmptyViewGONEViewVISIBLE = modelItemsIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.rootLayout.setVisibility(modelItemsIsEmptyViewGONEViewVISIBLE);
            // The item binding and the list are both read in the 0xe branch, so they always come
            // from the same view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, modelItemBinding, modelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on full invalidation because it never changes.
            this.bottomContainer.setOnClickListener(mCallback73);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.bottomContainer.setVisibility(modelHasItemsViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void onClick(int index, android.view.View callbackArg_0) {
        // viewModel
        jp.draneno.app.presentation.home.HomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model, the click is ignored.
        if (viewModelJavaLangObjectNull) {


            viewModel.onViewAllCodes();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasItems
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.items.isEmpty() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.items.isEmpty() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.hasItems.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.hasItems.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
