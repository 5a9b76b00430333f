/*
 * Binds a tab and pager screen, forwarding each page selection in the view pager to the view
 * model's onTabSelected. Nothing is observed, so only setViewModel (bit 0x1) and invalidateAll
 * (bit 0x2) mark mDirtyFlags. executeBindings then attaches a page listener tied to the current
 * view model, or null when there is none.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pal.shopapp.R;

import app.binding.adapter.PageSelectedListener;
import app.binding.adapter.PagerListenersKt;
import jp.draneno.app.presentation.menu.follow.FollowContentsViewModel;

public class FollowContentsBindingImpl extends FollowContentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The tab layout is found by its id and lands in slot 2; the root (slot 0) and the pager
        // (slot 1) have no id entry here.
        sViewsWithIds.put(R.id.tab_layout, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private ModelListener modelListener;
    // variables
    private long mDirtyFlags = -1L;

    public FollowContentsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FollowContentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local ids, so no observable is ever registered for this binding.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass runs the pager step even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 48 is the id of the bound view model variable
        if (48 == variableId) {
            setViewModel((FollowContentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FollowContentsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 falls in the 0x3 pass mask, so the listener is rebuilt for the new view
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered, no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared together under the lock, so a setViewModel during the pass
        // schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowContentsViewModel viewModelVar = viewModel;
        PageSelectedListener viewModelListenerValue1 = null;

        // 0x3 covers both bits. Example: after setViewModel(null) the flags are 0x1, the listener
        // stays null and null is handed to the pager helper.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelVar != null) {
                    // reuse the cached page listener, bound to the current view model
                    if (modelListener == null) {
                        modelListener = new ModelListener();
                    }
                    viewModelListenerValue1 = modelListener.updateModel(viewModelVar);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Called on every matching pass with the current listener or null.
            PagerListenersKt.addViewPagerListener(this.viewPager, viewModelListenerValue1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class ModelListener implements app.binding.adapter.PageSelectedListener{
        private FollowContentsViewModel value;
        @Override
        public void onPageSelected(int position) {
            // The page position is passed on unchanged.
            this.value.onTabSelected(position);
        }
        public ModelListener updateModel(FollowContentsViewModel value) {
            this.value = value;
            // A null view model yields a null listener, so the pager helper is given nothing to
            // call.
            if (value == null) {
                return null;
            }
            return this;
        }
    }
    // flag mapping
        // flag 0 (0x1L): viewModel
        // flag 1 (0x2L): null
        // flag mapping end
}
