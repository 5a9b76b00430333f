/*
 * Shows a TimelineBlogPagerViewModel's title in titleText and keeps it current. setViewModel sets
 * bit 0x2. executeBindings then registers the view model's title LiveData in observable slot 0, so
 * each emission reaches onFieldChange, sets bit 0x1 and triggers another pass that reads the new
 * value. The container view is found only by id and receives no bindings.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.launch.SingleLiveEvent;
import jp.draneno.app.presentation.timeline.TimelineBlogPagerViewModel;

public class TimelineBlogPagerBinding4 extends TimelineBlogPagerBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The container has an id but no binding expression, so this map places it at slot 2 of
        // the array that mapBindings fills.
        sViewsWithIds.put(com.pal.shopapp.R.id.container, 2);
    }

    private long mDirtyFlags = -1L;

    public TimelineBlogPagerBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root contentLayout, 1 titleText and 2 the container found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TimelineBlogPagerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the observable slot for the title LiveData. The views are
        // passed as container, titleText and contentLayout, which is index order 2, 1, 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which the 0x7 masks include, so the first pass registers the title
        // LiveData and writes the text.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimelineBlogPagerViewModel viewModel = this.mViewModel;
        LiveData viewModelTitle = null;
        CharSequence viewModelTitleValue = null;

        // Mask 0x7 is the title-emission bit, the view-model bit or the full-refresh bit. Each of
        // these re-reads the LiveData and its value.
        if ((dirtyFlags & 0x7L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Moves the slot 0 observer to the current title LiveData. Null, when there is
                    // no view model, drops the old registration, so a replaced view model's title
                    // stops causing rebinds.
                    updateLiveDataRegistration(0, viewModelTitle);

                    // Before the LiveData has a value, or without a view model,
                    // viewModelTitleValue stays null and null is what the text adapter receives.
                    if(viewModelTitle != null) {
                        // read viewModel.title.value
                        viewModelTitleValue = (CharSequence) viewModelTitle.getValue();
                    }
        }

        if ((dirtyFlags & 0x7L) != 0) {
                    TextViewBindingAdapter.setText(this.titleText, viewModelTitleValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is cast to SingleLiveEvent, so the title LiveData registered above must be of
        // that class or this cast throws ClassCastException.
        switch (localFieldId) {
            case 0 :
                return viewModelTitle((SingleLiveEvent<CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean viewModelTitle(SingleLiveEvent<CharSequence> viewModelTitle, int fieldId) {
        // fieldId 0 is the all-properties id that an emission arrives with. Setting bit 0x1 and
        // returning true schedules the pass that reads the new title.
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TimelineBlogPagerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 48 matches the only id that setVariable accepts.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full-refresh bit, separate from the emission bit 0x1 and the
            // view-model bit 0x2.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A value that is not a TimelineBlogPagerViewModel throws
        // ClassCastException.
        if (48 == variableId) {
            setViewModel((TimelineBlogPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
