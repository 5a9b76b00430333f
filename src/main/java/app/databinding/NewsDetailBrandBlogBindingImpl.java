/*
 * Binds a brand blog detail view model to a root frame that holds a recycler view and a follow
 * toggle button. Two observable sources are watched: the blog data field drives the toggle's
 * checked state, and the item list drives the recycler adapter. Each source, a new view model and
 * a full invalidation set their own dirty bit. executeBindings uses masks so that only the views
 * depending on a changed bit are updated. Toggle clicks go through one reusable listener that
 * forwards to the current view model's onFollowClicked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class NewsDetailBrandBlogBindingImpl extends NewsDetailBrandBlogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the refresh layout is found by id, in slot 3. The root, list and toggle fill slots
        // 0–2 through their binding tags.
        sViewsWithIds.put(com.pal.shopapp.R.id.swipe_refresh, 3);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    /**
     * Created on the first bind that has a view model, then reused with only its target model
     * swapped.
     */
    private app.databinding.NewsDetailBrandBlogBindingImpl.ModelClickListener mListener;

    public NewsDetailBrandBlogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsDetailBrandBlogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ToggleButton) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.followToggle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which every mask in executeBindings includes, so all three view
                // updates run.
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
            setViewModel((jp.draneno.app.presentation.news.detail.NewsDetailBrandBlogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(jp.draneno.app.presentation.news.detail.NewsDetailBrandBlogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the blog data field and slot 1 the item list, matching the
                // updateRegistration calls in executeBindings.
                return onChangeBlogData((androidx.databinding.ObservableField<app.model.BlogData>) object, fieldId);
            case 1 :
                return onChangeItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBlogData(androidx.databinding.ObservableField<app.model.BlogData> BlogData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is tested only by mask 0xd, so a blog data change updates just the
                    // toggle's checked state.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList<java.lang.Object> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only inside mask 0xe, so a list change resets just the
                    // adapter.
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
        // variables
        jp.draneno.app.presentation.news.detail.NewsDetailBrandBlogViewModel viewModel = this.viewModel;
        app.databinding.NewsDetailBrandBlogBindingImpl.ModelClickListener ViewModelOnFollowClickAndroidxDatabindingViewDataBindingOne = null;
        // values
        boolean itemStateFollowing = false;
        app.model.BlogData itemStateGet = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> itemBinding = null;
        androidx.databinding.ObservableList<java.lang.Object> items = null;
        androidx.databinding.ObservableField<app.model.BlogData> itemState = null;

        // processing property and inverse binding
        if (((dirtyFlags & 0xfL) != 0)) {



                // Mask 0xc means a new view model or an invalidation. With no view model the
                // listener stays null, so the toggle's click listener is set to null below.
                if (((dirtyFlags & 0xcL) != 0) && viewModel != null) {
                    // read ViewModel::onFollowClicked(view)

                        if (mListener == null) {
                            mListener = new app.databinding.NewsDetailBrandBlogBindingImpl.ModelClickListener();
                        }
                    ViewModelOnFollowClickAndroidxDatabindingViewDataBindingOne = mListener.withModel(viewModel);
                }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel::itemBinding
                        itemBinding = viewModel.getItemBinding();
                        // read ViewModel::items
                        items = viewModel.getItems();
                    }
                    // Re-registering slot 1 moves the change listener to the current list, or
                    // leaves the slot empty when the list is null.
                    updateRegistration(1, items);


            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel::itemState
                        itemState = viewModel.getItemState();
                    }
                    // Like slot 1, slot 0 follows whatever itemState field the current view model
                    // returns.
                    updateRegistration(0, itemState);


                    if (itemState != null) {
                        // read ViewModel.ItemState.get()
                        itemStateGet = itemState.get();
                    }

                    // read safeUnbox(ViewModel.ItemState.get().getFollowing())
                    itemStateFollowing = androidx.databinding.ViewDataBinding.safeUnbox(itemStateGet != null ? itemStateGet.getFollowing() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBinding), items, null, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, setViewModel sets 0x4, and 0x4 & 0xd, 0x4 & 0xe and 0x4 & 0xc are all
            // nonzero, so checked state, adapter and click listener are all refreshed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.followToggle, itemStateFollowing);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.followToggle.setOnClickListener(ViewModelOnFollowClickAndroidxDatabindingViewDataBindingOne);
        }
    }
    // Listener Stub Implementations
    public static class ModelClickListener implements android.view.View.OnClickListener{
        private jp.draneno.app.presentation.news.detail.NewsDetailBrandBlogViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFollowClicked(arg0); 
        }
        public app.databinding.NewsDetailBrandBlogBindingImpl.ModelClickListener withModel(jp.draneno.app.presentation.news.detail.NewsDetailBrandBlogViewModel model) {
            this.value = model;
            // A null model yields a null listener rather than one whose onClick would call through
            // null.
            return this.value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
