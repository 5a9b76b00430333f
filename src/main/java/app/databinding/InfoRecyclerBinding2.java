/*
 * Keeps an InfoView and a RecyclerView in step with a CompanyNewsViewModel. The view model's state
 * field drives InfoView.showState, and its item list plus item binding drive the RecyclerView
 * adapter. Setting the view model, or a change reported by either observable, ORs a bit into
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose mask they hit. The constructor ends with invalidateAll so the
 * first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.news.CompanyNewsViewModel;
import jp.draneno.app.presentation.common.widget.InfoView;

/**
 * Binds a CompanyNewsViewModel to a FrameLayout holding an InfoView and a RecyclerView. dirtyFlags bits:
 * 0x1 screen state field changed, 0x2 news list changed, 0x4 view model replaced, 0x8 full
 * invalidation.
 */
public class InfoRecyclerBinding2 extends RecyclerListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with the
     * full-invalidation bit alone; every read and write of it is made under synchronized(this).
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout frameContainer;
    @NonNull
    private final InfoView infoView;

    public InfoRecyclerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views: index 0 the root FrameLayout, index 1 the RecyclerView
        // handed to the superclass, index 2 the InfoView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InfoRecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: executeBindings registers slot 0 to the view
        // model's state field and slot 1 to its item list.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.infoView = (InfoView) bindings[2];
        this.infoView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone matches both refresh masks (0xd and
                // 0xe) in executeBindings, so no other pending bit adds anything.
                dirtyFlags = 0x8L;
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
            setViewModel((CompanyNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CompanyNewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks 0xd and 0xe, so a new view model re-reads the state field and
            // the list and re-registers both observables.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
        // returns false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModelItems((androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState>) object, fieldId);
            case 1 :
                return onChangeModelState((androidx.databinding.ObservableList<app.model.NewsData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelItems(androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> ModelItems, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the binding dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelState(androidx.databinding.ObservableList<app.model.NewsData> ModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> modelItems = null;
        jp.draneno.app.presentation.common.widget.ScreenState modelItemsGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding modelItemBinding = null;
        androidx.databinding.ObservableList<app.model.NewsData> modelState = null;
        app.news.CompanyNewsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.state
                            modelItems = viewModel.getState();
                        }
                        // With no view model this registers null, which drops the observer left on
                        // a previous state field.
                        updateRegistration(0, modelItems);


                        if (modelItems != null) {
                            // read viewModel.state.get()
                            modelItemsGet = modelItems.get();
                        }
                }

                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            modelItemBinding = viewModel.getItemBinding();
                            // read viewModel.items
                            modelState = viewModel.getItems();
                        }
                        updateRegistration(1, modelState);
                }
        }
        // Example: only the list changed (0x2); 0x2 & 0xd is 0, so InfoView keeps its state and
        // only setAdapter below runs. A null view model passes a null state to showState.
        if ((dirtyFlags & 0xdL) != 0) {

            this.infoView.showState(modelItemsGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The item binding and the list come from the same read; the four trailing nulls leave
            // the adapter's other options unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, modelItemBinding, modelState, null, null, null, null);
        }
    }
}
