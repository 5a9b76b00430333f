/*
 * Binds a SwipeRefreshLayout root and the RecyclerView inside it to a NewsDetailPalViewModel.
 * Setting the view model or calling invalidateAll sets dirty bits and requests a rebind. A change
 * notification from the view model's item list sets the list bit via onFieldChange.
 * executeBindings then reads the items and the per-class item bindings and hands both to the
 * collection adapter on the RecyclerView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NewsDetailPalBinding extends AbstractNewsDetailBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    // one bit per observed field, then the view model, then a full rebind
    private long mDirtyFlags = -1L;

    public NewsDetailPalBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // 2 is the number of bound views: index 0 is the root refresh layout and index 1 the
        // RecyclerView, and no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewsDetailPalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is left set; the mask 0x7 in executeBindings includes it, so the
                // first pass after construction fills the RecyclerView.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48 is handled, routed to setViewModel; any other id returns false.
        if (48 == variableId) {
            setViewModel((jp.draneno.app.presentation.news.detail.NewsDetailPalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.draneno.app.presentation.news.detail.NewsDetailPalViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model; both blocks in executeBindings test 0x7, so the
            // list and the adapter are both refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<java.lang.Object> ViewModelItems, int fieldId) {
        // Only a fieldId of 0 marks slot 0 dirty; other ids return false and request no rebind.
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
        // Flags are read and zeroed together under the lock, so a change arriving mid-pass sets
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> binding = null;
        androidx.databinding.ObservableList<java.lang.Object> viewModelItems = null;
        jp.draneno.app.presentation.news.detail.NewsDetailPalViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                    // read viewModel.itemBindings
                    binding = viewModel.getItemBindings();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
            }
            // Moves slot 0's observer to the current list, or drops it when the view model is
            // null, so later list changes reach onFieldChange.
            updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // toItemBinding wraps the OnItemBindClass as an ItemBinding for the adapter; each of
            // the three flag bits reaches this line, since all lie in 0x7.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(binding), viewModelItems, null, null, null, null);
        }
    }
}
