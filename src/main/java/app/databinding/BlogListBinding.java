/*
 * Binds a blog view model to a screen made of a list, a follow toggle, an info view and a
 * swipe-refresh layout. The view model's observables are registered in three slots: screen state
 * 0, blog state 1 and items 2. A change in a slot, a new view model or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose mask matches: the adapter for items, the info view for
 * screen state, the toggle's checked state for blog state, and the toggle's click listener when
 * the view model changes. BlogClickListener forwards toggle clicks to the view model it was last
 * given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class BlogListBinding extends AbstractBlogBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the swipe-refresh id to index 4, so mapBindings places that view at bindings[4],
        // which the constructor casts to SwipeRefreshLayout.
        sViewsWithIds.put(com.pal.shopapp.R.id.swipe_refresh, 4);
    }
    /**
     * Created on the first pass that has a view model and reused afterwards; only its target view
     * model is swapped through setValue.
     */
    private BlogClickListener followClickListener;
    private final android.widget.FrameLayout rootLayout;

    public BlogListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 5-slot array with the root and the tagged or id-mapped views, and
        // the private constructor unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }
    private BlogListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used with updateRegistration and onFieldChange:
        // screen state 0, blog state 1, items 2.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[1]
            , (jp.draneno.app.presentation.common.widget.InfoView) bindings[3]
            , (android.widget.ToggleButton) bindings[2]
            , (SwipeRefreshLayout) bindings[4]
            );
        // Clears the tags mapBindings used to locate these views, now that each one is held in a
        // field.
        this.blogList.setTag(null);
        this.infoView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.followToggle.setTag(null);
        setRootTag(root);
        // Schedules the first bind; until a view model is set, every read in executeBindings sees
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is part of every mask in executeBindings, so
                // all views are rebound; it replaces the flags rather than ORing because it
                // already covers all pending work.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only variable id 48 is accepted; any other id returns false and leaves the binding
            // unchanged.
            if (48 == variableId) {
                setViewModel((jp.draneno.app.presentation.timeline.detail.BlogViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(jp.draneno.app.presentation.timeline.detail.BlogViewModel ViewModel) {
        this.blogViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new view model re-reads all its observables and moves
            // each registration to the new ones.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each handler sets that slot's
        // own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeBlogViewModelScreenState((androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState>) object, fieldId);
            case 1 :
                return onChangeBlogViewModelBlogState((androidx.databinding.ObservableField<app.model.BlogData>) object, fieldId);
            case 2 :
                return onChangeBlogViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBlogViewModelScreenState(androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> blogViewModelScreenState, int fieldId) {
        // Only a change reported with field id 0 marks the state dirty; any other id returns false
        // and asks for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlogViewModelBlogState(androidx.databinding.ObservableField<app.model.BlogData> blogViewModelBlogState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlogViewModelItems(androidx.databinding.ObservableList<java.lang.Object> blogViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock: a change that arrives while views are being updated
            // sets a fresh bit and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean blogViewModelBlogStateFollowing = null;
        jp.draneno.app.presentation.timeline.detail.BlogViewModel blogViewModel = this.blogViewModel;
        jp.draneno.app.presentation.common.widget.ScreenState blogViewModelScreenStateGet = null;
        boolean javaLangBooleanUnboxBlogViewModelBlogStateFollowing = false;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> blogViewModelHeaderText = null;
        BlogClickListener blogViewModelOnFollowClickListener = null;
        androidx.databinding.ObservableList<java.lang.Object> blogViewModelItems = null;

        // 0x1f is the union of all five bits; with none set, the read phase is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 matches a full refresh, a new view model or a screen-state change.
                if ((dirtyFlags & 0x19L) != 0) {
                        androidx.databinding.ObservableField<jp.draneno.app.presentation.common.widget.ScreenState> blogViewModelScreenState = null;
                        if (blogViewModel != null) {
                            // read blogViewModel.state
                            blogViewModelScreenState = blogViewModel.getState();
                        }
                        // Re-registers slot 0 on the current field; with no view model it passes
                        // null, which drops the old registration.
                        updateRegistration(0, blogViewModelScreenState);

                        if (blogViewModelScreenState != null) {
                            // read blogViewModel.screenState.get()
                            blogViewModelScreenStateGet = blogViewModelScreenState.get();
                        }
                }
                // 0x18 matches a full refresh or a new view model; with a null view model the
                // listener variable stays null, so the toggle's click listener is cleared below.
                if ((dirtyFlags & 0x18L) != 0 && blogViewModel != null) {
                        // one listener instance is reused and pointed at the current view model
                        BlogClickListener listener = followClickListener;
                        if (listener == null) {
                            listener = new BlogClickListener();
                            followClickListener = listener;
                        }
                        // setValue returns the listener itself here, because the view model was
                        // already checked to be non-null.
                        blogViewModelOnFollowClickListener = listener.setValue(blogViewModel);
                }
                // 0x1c matches a full refresh, a new view model or an items change; the bind-class
                // map and the list are read together because the adapter needs both.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (blogViewModel != null) {
                            // read blogViewModel.bindingMap
                            blogViewModelHeaderText = blogViewModel.getBindingMap();
                            // read blogViewModel.items
                            blogViewModelItems = blogViewModel.getItems();
                        }
                        updateRegistration(2, blogViewModelItems);
                }
                // 0x1a matches a full refresh, a new view model or a blog-state change.
                if ((dirtyFlags & 0x1aL) != 0) {
                        androidx.databinding.ObservableField<app.model.BlogData> blogViewModelBlogState = null;
                        app.model.BlogData blogViewModelBlogStateGet = null;
                        if (blogViewModel != null) {
                            // read blogViewModel.blogState
                            blogViewModelBlogState = blogViewModel.getBlogState();
                        }
                        updateRegistration(1, blogViewModelBlogState);

                        if (blogViewModelBlogState != null) {
                            // read blogViewModel.blogState.get()
                            blogViewModelBlogStateGet = blogViewModelBlogState.get();
                        }
                        if (blogViewModelBlogStateGet != null) {
                            // read blogViewModel.blogState.get().following
                            blogViewModelBlogStateFollowing = blogViewModelBlogStateGet.getFollowing();
                        }
                        // safeUnbox turns a null Boolean into false, so a missing blog state, blog
                        // or following value leaves the toggle unchecked; for example, a blog
                        // whose following is null sets the toggle to false.
                        javaLangBooleanUnboxBlogViewModelBlogStateFollowing = safeUnbox(blogViewModelBlogStateFollowing);
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // The bind-class map is converted to an item binding on each pass, and the
                // remaining adapter arguments are passed as null.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.blogList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(blogViewModelHeaderText), blogViewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                infoView.showState(blogViewModelScreenStateGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.followToggle, javaLangBooleanUnboxBlogViewModelBlogStateFollowing);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                this.followToggle.setOnClickListener(blogViewModelOnFollowClickListener);
        }
    }
    public static class BlogClickListener implements android.view.View.OnClickListener{
        private jp.draneno.app.presentation.timeline.detail.BlogViewModel value;
        /**
         * Returns null when given null, so the result can go straight to setOnClickListener to
         * clear the listener.
         */
        public BlogClickListener setValue(jp.draneno.app.presentation.timeline.detail.BlogViewModel viewModel) {
                this.value = viewModel; 
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls onFollowClick on the view model last given to setValue; executeBindings
            // attaches this listener only after setValue received a non-null view model.
            this.value.onFollowClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
