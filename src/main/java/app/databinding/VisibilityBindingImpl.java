/*
 * Binds a StaffData status to one TextView: statusText is hidden when the status or its height is
 * null or zero and shown otherwise, and its text is set by the setHeightText adapter. setStatus,
 * or setVariable with the matching id, stores the model and marks a dirty bit, and requestRebind
 * schedules the work. executeBindings later reads and clears the bits under the lock before
 * touching the views. The dirtyFlags field is the shared state: bit 0x1 means the status changed,
 * and bit 0x2 means everything must be redrawn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VisibilityBindingImpl extends SingleTextBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VisibilityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of two views: index 0 is the root
        // ConstraintLayout and index 1 is the status TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VisibilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies visibility and text even if
        // setStatus is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone passes the 0x3 test in executeBindings, so no
                // status bit is needed for a full pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the binding id of the status variable
        if (44 == variableId) {
            // The cast throws ClassCastException if the object is not a StaffData; null passes
            // through and clears the status.
            setStatus((app.model.StaffData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable app.model.StaffData Status) {
        this.status = Status;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 44 right away, while the views update only when the
        // scheduled rebind runs.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setStatus arriving after this point
            // sets a fresh bit and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.model.StaffData status = this.status;
        boolean isStatusHeightNullJavaLangObjectNull = false;
        boolean isStatusHeight0Model = false;
        int androidxDatabindingViewDataBindingSafeUnboxIntegerStatusHeight = 0;
        boolean isStatusHeightNullJavaLangObjectNullStatusHeight0Model = false;
        int statusTextVisibility = 0;
        java.lang.Integer statusHeight = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (status != null) {
                    // read status.height
                    statusHeight = status.getHeight();
                }


                // read (status.height) == (null)
                isStatusHeightNullJavaLangObjectNull = (statusHeight) == (null);
            // The 0x10 and 0x20 bits are set only on the local copy. They record which branch was
            // taken, so the unboxing below runs only for a non-null height.
            if((dirtyFlags & 0x3L) != 0) {
                if(isStatusHeightNullJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (statusHeight != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(status.height)
                    androidxDatabindingViewDataBindingSafeUnboxIntegerStatusHeight = androidx.databinding.ViewDataBinding.safeUnbox(statusHeight);
                }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(status.height)) == (0)
                isStatusHeight0Model = (androidxDatabindingViewDataBindingSafeUnboxIntegerStatusHeight) == (0);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read (isStatusHeightNullJavaLangObjectNull) ? (true) : ((androidxDatabindingViewDataBindingSafeUnboxIntegerStatusHeight) == (0))
                isStatusHeightNullJavaLangObjectNullStatusHeight0Model = ((isStatusHeightNullJavaLangObjectNull) ? (true) : (isStatusHeight0Model));
            if((dirtyFlags & 0x3L) != 0) {
                if(isStatusHeightNullJavaLangObjectNullStatusHeight0Model) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read (isStatusHeightNullJavaLangObjectNullStatusHeight0Model) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                statusTextVisibility = ((isStatusHeightNullJavaLangObjectNullStatusHeight0Model) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever the status or invalidate bit was set, so the text is still written
            // while the view is hidden. With a null status, setHeightText receives null.
            this.statusText.setVisibility(statusTextVisibility);
            app.binding.adapter.TextViewExtensionsKt.setHeightText(this.statusText, statusHeight);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
