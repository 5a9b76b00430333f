/*
 * Keeps a shop blog detail layout in step with a NewsDetailShopBlogViewModel: a follow
 * ToggleButton, a RecyclerView of items and the follow state from the blog data. Setting the view
 * model, a change in the observed blog ObservableField or item ObservableArrayList, and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views whose inputs changed.
 * Follow-button clicks go through one reused listener object that calls the view model's
 * onFollowClicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class NewsDetailShopBlogBindingImpl extends NewsDetailShopBlogBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The swipe-refresh view has an id, so mapBindings places it at slot 3 of the bindings
        // array; slots 0 to 2 hold the tagged root, RecyclerView and follow button.
        sViewsWithIds.put(com.pal.shopapp.R.id.swipe_refresh, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    // listeners
    private NewsDetailShopBlogClickListener anewsdetailshopblogviewmodelFollowClickedAndroidViewViewOnClickListener;

    public NewsDetailShopBlogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the size of the array mapBindings fills, one slot for each bound or id'd view
        // (indices 0 to 3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsDetailShopBlogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two is the count of observable local fields watched here: id 0 for the blog state field
        // and id 1 for the items list, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ToggleButton) bindings[2]
            , (SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.follow.setTag(null);
        setRootTag(root);
        // Starts with the invalidate bit so the first executeBindings pushes every value.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 alone is enough because every mask in executeBindings (0xc, 0xd, 0xe, 0xf)
            // contains it, so all views are refreshed; it replaces any pending bits rather than
            // adding to them.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 48 is accepted; any other id returns false.
        if (48 == variableId) {
            setViewModel((jp.draneno.app.presentation.news.detail.NewsDetailShopBlogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.draneno.app.presentation.news.detail.NewsDetailShopBlogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 marks the view model as replaced; it is in masks 0xc, 0xd and 0xe, so a new
            // view model rebinds the listener, the list and the follow state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBlogState((androidx.databinding.ObservableField<app.model.BlogData>) object, fieldId);
            case 1 :
                return onChangeBlogItems((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBlogState(androidx.databinding.ObservableField<app.model.BlogData> BlogState, int fieldId) {
        // Field id 0 means the observable as a whole changed; other property ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 1 feeds mask 0xd only, so a new BlogData refreshes just the follow
                    // button's checked state.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlogItems(androidx.databinding.ObservableArrayList<Object> BlogItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 2 feeds mask 0xe only, so a list change just rebinds the RecyclerView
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
            // Flags are copied and cleared under the same lock the setters use, so a change
            // arriving during binding sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewModelItemBinding = null;
        java.lang.Boolean blogStateFollowing = null;
        NewsDetailShopBlogClickListener newsdetailshopblogviewmodelFollowClickedAndroidViewViewOnClickListener = null;
        jp.draneno.app.presentation.news.detail.NewsDetailShopBlogViewModel viewModel = this.mViewModel;
        boolean followViewIsSelected = false;
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelItems = null;
        androidx.databinding.ObservableField<app.model.BlogData> blogState = null;
        app.model.BlogData blogStateGet = null;

        // 0xf covers all four bits; with none set no value is read and the locals keep their null
        // or false defaults.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                // Without a view model the listener local stays null, so the follow button's click
                // listener is cleared below. With one, the stub object is created once, reused on
                // later passes, and pointed at the current view model by setValue.
                if (viewModel != null) {

                        // read viewModel::onFollowClicked
                        newsdetailshopblogviewmodelFollowClickedAndroidViewViewOnClickListener = (((anewsdetailshopblogviewmodelFollowClickedAndroidViewViewOnClickListener == null) ? (anewsdetailshopblogviewmodelFollowClickedAndroidViewViewOnClickListener = new NewsDetailShopBlogClickListener()) : anewsdetailshopblogviewmodelFollowClickedAndroidViewViewOnClickListener).setValue(viewModel));

                }
            }
            // Under 0xe the item binding and list are read here and later handed to
            // BindingRecyclerViewAdapters.setAdapter, which receives nulls when there is no view
            // model.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBindings();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Moves the id 1 observer from any previous list to this one, so list changes
                // reach onChangeBlogItems; a null list just drops the observer.
                updateRegistration(1, viewModelItems);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.blog
                    blogState = viewModel.getItem();
                }
                // Same for the blog field under id 0, so later values set on it reach
                // onChangeBlogState.
                updateRegistration(0, blogState);


                if (blogState != null) {
                    // read viewModel.blog.get()
                    blogStateGet = blogState.get();
                }


                // Any null along viewModel, getItem, get or getFollowing leaves blogStateFollowing
                // null, and safeUnbox turns that into false, so the button shows unchecked.
                if (blogStateGet != null) {
                    // read viewModel.blog.get().following
                    blogStateFollowing = blogStateGet.getFollowing();
                }


                // read viewModel.blog.get().following.booleanValue()
                followViewIsSelected = ViewDataBinding.safeUnbox(blogStateFollowing);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, null, null, null, null);
        }
        // setChecked from CompoundButtonBindingAdapter only touches the button when the state
        // differs from the current one.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.follow, followViewIsSelected);
        }
        // Runs on a new view model or invalidateAll; a null listener here removes click handling
        // from the follow button.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.follow.setOnClickListener(newsdetailshopblogviewmodelFollowClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class NewsDetailShopBlogClickListener implements android.view.View.OnClickListener{
        /**
         * The view model clicks are forwarded to; replaced on each rebind that has a view model.
         */
        private jp.draneno.app.presentation.news.detail.NewsDetailShopBlogViewModel value;
        public NewsDetailShopBlogClickListener setValue(jp.draneno.app.presentation.news.detail.NewsDetailShopBlogViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller install no listener rather than
            // one pointing at nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is always set before this object is installed, because executeBindings only
            // installs the result of setValue.
            this.value.onFollowClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
