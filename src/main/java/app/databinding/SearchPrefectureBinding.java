/*
 * Binds a SearchConditionPrefectureViewModel to a screen with a prefecture RecyclerView and two
 * buttons. The view model's item binding and item list are read on any dirty bit and handed to the
 * RecyclerView adapter. The list is registered in slot 0, so its changes set bit 0x1 and request a
 * rebind. Both buttons go through one callback: two ClickHandler instances built with ids 1 and 2
 * lead to onClick, which reads the current view model at click time and dispatches on the id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class SearchPrefectureBinding extends PrefectureSearchBinding implements ClickHandler.ClickListener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 prefecture list changed, 0x2 view model replaced, 0x4 full invalidation; all bits
     * are set until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View.OnClickListener prevClickListener;
    @NonNull
    private final android.view.View.OnClickListener nextClickListener;

    public SearchPrefectureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchPrefectureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.prefectureList.setTag(null);
        setRootTag(root);
        // These ids must match the cases in onClick: 2 clears the selection, 1 publishes it.
        prevClickListener = new ClickHandler(this, 2);
        nextClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that installs the button listeners, and it also matches mask
                // 0x7 so the list is bound too.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewModel((jp.draneno.app.presentation.search.SearchConditionPrefectureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.draneno.app.presentation.search.SearchConditionPrefectureViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelState((androidx.databinding.ObservableList<app.filter.Prefecture>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds the item list; fieldId 0 marks it dirty, any other id is ignored.
     */
    private boolean onChangeModelState(androidx.databinding.ObservableList<app.filter.Prefecture> ModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding modelItemBinding = null;
        androidx.databinding.ObservableList<app.filter.Prefecture> modelState = null;
        jp.draneno.app.presentation.search.SearchConditionPrefectureViewModel viewModel = this.viewModel;

        // Any bit (list, view model or full) re-reads both values and re-registers the list,
        // because setAdapter below needs the item binding and the list together.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    modelItemBinding = viewModel.getItemBinding();
                    // read viewModel.items
                    modelState = viewModel.getItems();
                }
                // With no view model this registers null, dropping the observer on the previous
                // list.
                updateRegistration(0, modelState);
        }
        // Listeners are set only at full invalidation; onClick reads this.viewModel itself, so
        // replacing the view model needs no re-install.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancelButton.setOnClickListener(prevClickListener);
            this.confirmButton.setOnClickListener(nextClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.prefectureList, modelItemBinding, modelState, null, null, null, null);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        jp.draneno.app.presentation.search.SearchConditionPrefectureViewModel viewModel = this.viewModel;
        // localize variables for thread safety
        boolean viewModelPublishSelectionJavaLangObjectNull = false;
        int viewModelPublishSelectionJavaLangObject = 0;
        viewModelPublishSelectionJavaLangObject = sourceId;


        viewModelPublishSelectionJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click is dropped; an id other than 1 or 2 also does nothing.
        if (viewModelPublishSelectionJavaLangObjectNull) {
            switch(viewModelPublishSelectionJavaLangObject) {
                // Example: confirmButton holds the handler built with id 1, so its click reaches
                // publishSelection; cancelButton's id 2 reaches clearSelection.
                case 1: {
                    viewModel.publishSelection();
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
