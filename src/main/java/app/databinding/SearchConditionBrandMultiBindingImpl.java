/*
 * Binds a multi-select brand condition screen to a SearchConditionBrandMultiViewModel. The view
 * model's screen state drives an InfoView, its brand list and item binding feed a RecyclerView
 * adapter, and two buttons call confirmSelection or clearSelection. executeBindings registers two
 * observed fields: the state field as local field 0 and the brand list as local field 1. Their
 * change callbacks, setViewModel and invalidateAll each set a dirty bit. executeBindings then uses
 * masks over those bits, so a state change refreshes only the InfoView and a list change only the
 * adapter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.search.SearchConditionBrandMultiViewModel;
import app.model.BrandData;

public class SearchConditionBrandMultiBindingImpl extends SearchConditionBrandMultiBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 means the state field changed, 0x2 the brand list changed, 0x4 a view model was set,
     * and 0x8 a full invalidation; all bits start set.
     */
    private long mDirtyFlags = -1L;

    public SearchConditionBrandMultiBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
            sIncludes,sViewsWithIds));
    }
    private SearchConditionBrandMultiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching local ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (InfoView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.infoView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, which falls within both the 0xd and 0xe masks and also makes the
                // button listeners get attached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableField<ScreenState>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.databinding.ObservableList<BrandData>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles local field 0, the screen-state ObservableField. Field id 0 sets 0x1 and reports a
     * change; other ids are ignored.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableField<ScreenState> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 1, the brand list; a change sets 0x2, so only the adapter is rebuilt.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableList<BrandData> ViewModelBrands, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (48 == variableId) {
                setViewModel((SearchConditionBrandMultiViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchConditionBrandMultiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new view model causes a re-read of state, item binding
            // and brand list and re-registers both observed fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<ScreenState> viewModelItems = null;
        ScreenState viewModelItemsGet = null;
        androidx.databinding.ObservableList<BrandData> viewModelBrands = null;
        ItemBinding viewModelItemBinding = null;
        SearchConditionBrandMultiViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers bits 0x1, 0x4 and 0x8. For example, flags 0x2 from a brand list
                // change gives 0x2 & 0xd = 0, so the state is not re-read and the InfoView is left
                // as is.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.screenState
                            viewModelItems = viewModel.getState();
                        }
                        // Replaces the earlier state registration. With no view model this is
                        // null, which also leaves viewModelItemsGet null when it is passed to
                        // showState.
                        updateRegistration(0, viewModelItems);


                        if (viewModelItems != null) {
                            // read viewModel.screenState.get()
                            viewModelItemsGet = viewModelItems.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.getItemBinding();
                            // read viewModel.brandItems
                            viewModelBrands = viewModel.getBrandItems();
                        }
                        // Watches the current brand list as local field 1 so its changes reach
                        // onChangeViewModelLoading.
                        updateRegistration(1, viewModelBrands);

                }
        }
        // Buttons are wired only on a full invalidation; their listeners read the view model at
        // click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancelButton.setOnClickListener(mCallback2);
            this.confirmButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.infoView.showState(viewModelItemsGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelBrands, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        SearchConditionBrandMultiViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Source 1 comes from the confirm button's callback and calls confirmSelection; source
            // 2 comes from the cancel button's callback and calls clearSelection. With no view
            // model, the click is dropped.
            switch(sourceId) {
                case 1: {
                    viewModel.confirmSelection();
                    break;
                }
                case 2: {
                    viewModel.clearSelection();
                    break;
                }
            }
        }
    }
}
