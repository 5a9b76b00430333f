/*
 * Drives a two-tab radio header from a TimelineTabViewModel. The view model's observable tab type
 * decides which radio button is checked. Two small listener classes send taps on the first tab to
 * selectCoordinate and taps on the second tab to selectBlog. Setting a new view model registers
 * its tab type observable again and points the listeners at the new model, while a later change of
 * the tab type alone only updates the checked states. The listener objects are created once and
 * reused on later passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.pal.shopapp.R;

import jp.draneno.app.presentation.timeline.TimelineTabViewModel;
import jp.draneno.app.presentation.timeline.TimelineTabsFragment.TabType;

public class TimelineTabsBinding extends TimelineBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray SPARSE_VIEW_IDS;
    /**
     * Cached listener objects, created on the first pass that has a view model and then reused.
     */
    private CoordinateClickListener coordinateListener;
    private BlogClickListener blogListener;
    /**
     * Bit 1 marks a tab type change, bit 2 a new view model and bit 4 a full invalidation.
     */
    private long mDirtyFlags;
    private final CoordinatorLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        SPARSE_VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.app_bar_layout, 3);
        sparseIntArray.put(R.id.radioGroup, 4);
        sparseIntArray.put(R.id.content, 5);
    }

    public TimelineTabsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 the first tab, 2 the second tab, 3 the app bar, 4 the radio
        // group and 5 the content frame.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, SPARSE_VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        CoordinateClickListener coordinateClickHandler;
        BlogClickListener blogClickHandler;
        long dirtyFlags;
        boolean isBlog;
        boolean isCoordinate;
        TabType tabTypeGetTabType;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TimelineTabViewModel viewModel = this.viewModel;
        // Mask 7 matches any change; every path here updates the checked states.
        long dirtyFlags2 = dirtyFlags & 7;
        boolean isBlog2 = false;
        if (dirtyFlags2 != 0) {
            CoordinateClickListener coordinateClickHandler2 = null;
            // Listeners are refreshed only for a new view model or full invalidation; with a null
            // view model both handlers stay null.
            if ((dirtyFlags & 6) == 0 || viewModel == null) {
                isBlog = false;
                blogClickHandler = null;
            } else {
                CoordinateClickListener coordinateClickListener = this.coordinateListener;
                if (coordinateClickListener == null) {
                    coordinateClickListener = new CoordinateClickListener();
                    this.coordinateListener = coordinateClickListener;
                }
                // For a non-null model setViewModel returns the listener itself.
                coordinateClickHandler = coordinateClickListener.setViewModel(viewModel);
                BlogClickListener blogClickListener = this.blogListener;
                if (blogClickListener == null) {
                    blogClickListener = new BlogClickListener();
                    this.blogListener = blogClickListener;
                }
                isBlog = false;
                coordinateClickHandler2 = coordinateClickHandler;
                blogClickHandler = blogClickListener.setViewModel(viewModel);
            }
            ObservableField<TabType> tabType = viewModel != null ? viewModel.getTabType() : null;
            // Moves observed field 0 to this model's tab type, or drops it when the model is null,
            // so later changes reach onFieldChange.
            updateRegistration(0, tabType);
            if (tabType != null) {
                tabTypeGetTabType = tabType.get();
            } else {
                tabTypeGetTabType = null;
            }
            // A null tab type leaves both tabs unchecked.
            if (tabTypeGetTabType != null) {
                isCoordinate = tabTypeGetTabType.equals(TabType.COORDINATE);
                isBlog2 = tabTypeGetTabType.equals(TabType.BLOG);
            } else {
                isCoordinate = false;
            }
            // After these two assignments isBlog holds the BLOG test and isBlog2 the COORDINATE
            // test, and the first tab reads isBlog2 below.
            isBlog = isBlog2;
            isBlog2 = isCoordinate;
            coordinateClickHandler = coordinateClickHandler2;
        } else {
            isBlog = false;
            coordinateClickHandler = null;
            blogClickHandler = null;
        }
        if (dirtyFlags2 != 0) {
            // Example: the tab type becomes BLOG, onChangeTabs sets bit 1, and the pass runs with
            // flags 1; 1 & 7 matches and 1 & 6 does not, so firstTab is unchecked, secondTab is
            // checked and the listeners stay as they were.
            CompoundButtonBindingAdapter.setChecked(this.firstTab, isBlog2);
            CompoundButtonBindingAdapter.setChecked(this.secondTab, isBlog);
        }
        if ((6 & dirtyFlags) != 0) {
            // Null handlers remove the listeners from both tabs.
            this.firstTab.setOnClickListener(coordinateClickHandler);
            this.secondTab.setOnClickListener(blogClickHandler);
        }
    }

    @Override
    public void setViewModel(TimelineTabViewModel viewModel) {
        // Bit 2 falls in both masks, so the tab type registration, checked states and listeners
        // all refresh; variable id 48 routes here.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 matches masks 7 and 6, so everything is refreshed.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the tab type observable, is registered.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTabs((ObservableField) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (48 != variableId) {
            return false;
        }
        setViewModel((TimelineTabViewModel) variable);
        return true;
    }

    private boolean onChangeTabs(ObservableField<TabType> Tabs, int fieldId) {
        // Field id 0 means the value as a whole changed; returning true lets the framework request
        // a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private TimelineTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the tab type observable.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[3], (FrameLayout) bindings[5], (RadioButton) bindings[1], (RadioGroup) bindings[4], (RadioButton) bindings[2]);
        this.mDirtyFlags = -1;
        this.firstTab.setTag((Object) null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.secondTab.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public static class CoordinateClickListener implements View.OnClickListener {
        private TimelineTabViewModel viewModel;

        /**
         * Returns null for a null model, so the caller clears the tab's listener instead of
         * installing one that has no model.
         */
        public CoordinateClickListener setViewModel(TimelineTabViewModel viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // Attached to a tab only after setViewModel got a non-null model; the tapped view is
            // passed on.
            this.viewModel.selectCoordinate(view);
        }
    }

    public static class BlogClickListener implements View.OnClickListener {
        private TimelineTabViewModel viewModel;

        /**
         * Works like CoordinateClickListener, but a tap calls selectBlog.
         */
        public BlogClickListener setViewModel(TimelineTabViewModel viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.selectBlog(view);
        }
    }
}
