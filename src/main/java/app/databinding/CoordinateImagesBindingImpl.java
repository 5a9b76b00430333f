/*
 * Binds an image pager screen to a CoordinateImagesViewModel. The constructor finds seven views,
 * creates one click callback and one page-change callback, and schedules a first rebind.
 * executeBindings only attaches those two listeners, and only when the invalidate-all bit is set.
 * It pushes no view-model data into the views. Both callbacks read mViewModel at the moment they
 * fire, so a view model set later is used without another rebind, and events that arrive while it
 * is null are dropped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.PageSelectedListener;
import app.binding.adapter.PagerListenersKt;
import jp.draneno.app.presentation.common.widget.HackyZoomOutViewPager;
import jp.draneno.app.presentation.timeline.detail.CoordinateImagesViewModel;

public class CoordinateImagesBindingImpl extends CoordinateImagesBinding implements ClickHandler.ClickListener, PageChangeHandler.PageChangeListener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        // Views without binding tags are found by id and stored in the given slot of the bindings
        // array. Slots 0 to 2 come from tagged views, which is why mapBindings is asked for 7
        // slots.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.pal.shopapp.R.id.layout_page, 3);
        VIEWS_WITH_IDS.put(com.pal.shopapp.R.id.text_page_current, 4);
        VIEWS_WITH_IDS.put(com.pal.shopapp.R.id.text_bar, 5);
        VIEWS_WITH_IDS.put(com.pal.shopapp.R.id.text_page_all, 6);
    }


    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback2;
    private final PageSelectedListener mCallback1;

    public CoordinateImagesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    private CoordinateImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (HackyZoomOutViewPager) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.imageView.setTag(null);
        this.imagePager.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new PageChangeHandler(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value and leaves only
                // 0x2, the single bit that executeBindings tests.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 48 is the variable id this binding treats as viewModel. Any other id returns false,
            // which tells the caller the variable was not taken.
            case 48 :
                setViewModel((CoordinateImagesViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CoordinateImagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a new view model updates no views. The
            // callbacks pick it up on their next event.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set while bindings run for the next
            // pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on invalidate-all, as in the constructor's first pass. A
        // pass started by setViewModel alone (0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView.setOnClickListener(mCallback2);
            PagerListenersKt.addViewPagerListener(this.imagePager, mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnPageSelected(int callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        CoordinateImagesViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Only the second callback argument reaches selectPage; the first is ignored.
            viewModel.selectPage(callbackArg_1);
        }
    }

    @Override
    public final void onClick(int _sourceId, View callbackArg_0) {
        // localize variables for thread safety
        CoordinateImagesViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // A click on imageView asks the view model to finish. onClick ignores _sourceId
            // because there is one click source.
            viewModel.requestFinish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
