/*
 * Binds a list view model to a screen made of a root FrameLayout, a RecyclerView list and an
 * InfoView status panel. Setting the view model, or a change in its observed state field or item
 * list, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes those bits,
 * re-reads only the affected values, moves its observers to them, and pushes the state into the
 * InfoView and the items into the list adapter. The bits are 0x1 for the state field, 0x2 for the
 * item list, 0x4 for a replaced view model and 0x8 for full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;
import app.model.NewsData;
import app.news.BrandNewsViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class InfoListBinding2 extends ListBinding2  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so both lookup tables handed to mapBindings
        // stay null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout mRoot;
    private final InfoView mInfoView;
    /**
     * Starts with every bit set, so the binding reports pending work until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public InfoListBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 3 views in this order: the root FrameLayout at 0, the RecyclerView
        // at 1 and the InfoView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InfoListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for the state field and slot 1 for the item
        // list, matching onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            );
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mInfoView = (InfoView) bindings[2];
        this.mInfoView.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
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
                // Replaces the flags rather than ORing into them: 0x8 alone matches every mask in
                // executeBindings (0xf, 0xd, 0xe), so all values are re-read.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((ObservableField<ScreenState>) object, fieldId);
            case 1 :
                return onChangeItems((ObservableList<NewsData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(ObservableField<ScreenState> InfoObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(ObservableList<NewsData> ItemsObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 48 is accepted; any other id returns false, and nothing is stored.
        if (48 == variableId) {
            setListViewModel((BrandNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListViewModel(BrandNewsViewModel listViewModel) {
        this.mListViewModel = listViewModel;
        synchronized(this) {
            // Marks the view model as replaced, so both the state and the list are re-read from
            // the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives during the
            // pass sets fresh bits and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<ScreenState> viewModelInfo = null;
        ScreenState viewModelInfoGet = null;

        ItemBinding listItemBinding = null;
        ObservableList<NewsData> viewModelItems = null;
        BrandNewsViewModel viewModel = this.mListViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1|0x4|0x8. For flags 0x2 (only the list changed), 0x2 & 0xd = 0, so the
                // InfoView is left alone.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read listViewModel.info
                            viewModelInfo = viewModel.getState();
                        }
                        // Moves slot 0 onto the current state field, or onto null when there is no
                        // view model.
                        updateRegistration(0, viewModelInfo);


                        if (viewModelInfo != null) {
                            // read listViewModel.info.get()
                            viewModelInfoGet = viewModelInfo.get();
                        }
                }
                // 0xe is 0x2|0x4|0x8: an item-list change, a new view model or full invalidation.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read listViewModel.itemBinding
                            listItemBinding = viewModel.getItemBinding();
                            // read listViewModel.items
                            viewModelItems = viewModel.getItems();
                        }
                        updateRegistration(1, viewModelItems);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mInfoView.showState(viewModelInfoGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Passes the item binding and list read in this pass, and null for the remaining
            // optional adapter arguments.
            BindingRecyclerViewAdapters.setAdapter(this.list, listItemBinding, viewModelItems, null, null, null, null);
        }
    }

}
