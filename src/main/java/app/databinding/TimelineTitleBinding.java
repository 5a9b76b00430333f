/*
 * Binds a timeline pager view model's page-title LiveData to a single text view. setViewModel sets
 * bit 0x2, a value change in the observed LiveData sets bit 0x1 through onFieldChange, and
 * invalidateAll sets 0x4. Any of these makes executeBindings re-read the title and set the text.
 * The LiveData is registered in observer slot 0 on each pass, so swapping the view model moves the
 * observation to the new title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TimelineTitleBinding extends TimelinePagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.container has no expression but is mapped to slot 2, so the base class receives it.
        sViewsWithIds.put(com.pal.shopapp.R.id.container, 2);
    }

    private long mDirtyFlags = -1L;

    public TimelineTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TimelineTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives one observer slot, used for the title LiveData.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.titleText.setTag(null);
        // The root view is itself the contentLayout, passed in from slot 0.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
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
        if (48 == variableId) {
            setViewModel((jp.draneno.app.presentation.timeline.TimelineCoordinatePagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(@Nullable jp.draneno.app.presentation.timeline.TimelineCoordinatePagerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    private boolean onChangeTitle(app.launch.SingleLiveEvent<java.lang.CharSequence> title, int fieldId) {
        // Field id 0 is the notice for a change in the LiveData value; any other id reports no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((app.launch.SingleLiveEvent<java.lang.CharSequence>) object, fieldId);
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
        java.lang.CharSequence titleValue = null;
        jp.draneno.app.presentation.timeline.TimelineCoordinatePagerViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.CharSequence> title = null;
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getPageTitle()
                    title = viewModel.getPageTitle();
                }
            // LiveData is observed through the binding's lifecycle owner, so value changes arrive
            // only once an owner is set; a null title drops the earlier registration.
            updateLiveDataRegistration(0, title);


                // The current value may still be null, which clears the text.
                if (title != null) {
                    // read viewModel.getPageTitle().getValue()
                    titleValue = title.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
    }
}
