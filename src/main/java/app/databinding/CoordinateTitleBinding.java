/*
 * Wraps a FrameLayout whose only bound content is an included title layout, and relays three
 * values to that child binding: a title model, an item listener and a click handler. Each setter
 * stores its value in an inherited field, sets its own dirty bit and requests a rebind.
 * executeBindings then pushes into the child only the values whose bits, or the full-refresh bit
 * 8, are set, and runs the child's bindings in the same pass. Invalidation, pending checks and the
 * lifecycle owner all pass through to the child, so the two act as one binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.callback.Callback;
import com.pal.shopapp.R;
import app.model.CoordinateData;

public class CoordinateTitleBinding extends PlainItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final FrameLayout frameLayout;
    private final FavoriteToggleBinding titleInsideBinding;

    static {
        // The root takes slot 0 and the included layout takes slot 1 of the two-slot bindings
        // array, which the private constructor casts to the child binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"view_coordinate_title_inside"}, new int[] {1}, new int[] {R.layout.view_coordinate_title_inside});
        sViewsWithIds = null;
    }

    public CoordinateTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, CoordinateTitleBinding.sIncludes, CoordinateTitleBinding.sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        CoordinateData titleModel = this.viewModel;
        Callback itemListener = this.presenter;
        View.OnClickListener clickListener = this.onClick;
        // Bits are 1 for the title model, 2 for the item listener, 4 for the click handler and 8
        // for a full refresh. Masks 9, 10 and 12 each pair one setter bit with the refresh bit.
        // For example, after setItemListener alone the flags are 2, so 2 & 10 pushes the listener
        // while 2 & 9 and 2 & 12 leave the other two values alone.
        long itemListenerDirty = dirtyFlags & 10;
        long clickListenerDirty = dirtyFlags & 12;
        if((dirtyFlags & 9) != 0L) {
            this.titleInsideBinding.setItem(titleModel);
        }

        if(itemListenerDirty != 0) {
            this.titleInsideBinding.setHandler(itemListener);
        }

        if(clickListenerDirty != 0) {
            this.titleInsideBinding.setClickListener(clickListener);
        }

        // Runs on every pass so the child applies what was just pushed now rather than at its own
        // scheduled rebind.
        ViewDataBinding.executeBindingsOn(this.titleInsideBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }

        // The child keeps its own dirty flags, so this binding counts as pending while either side
        // has work.
        if(this.titleInsideBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them, leaving only bit 8. Every mask in
            // executeBindings includes that bit, so all three values are pushed again.
            this.mDirtyFlags = 8;
        }

        this.titleInsideBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setClickHandler(View.OnClickListener clickHandler) {
        this.onClick = clickHandler;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    public void setItemListener(Callback itemListener) {
        this.presenter = itemListener;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleInsideBinding.setLifecycleOwner(lifecycleOwner);
    }

    public void setTitleModel(CoordinateData titleModel) {
        this.viewModel = titleModel;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if(27 == variableId) {
            this.setTitleModel(((CoordinateData)value));
            return true;
        }

        if(29 == variableId) {
            this.setItemListener(((Callback)value));
            return true;
        }

        if(30 != variableId) {
            return false;
        }

        this.setClickHandler(((View.OnClickListener)value));
        return true;
    }

    private CoordinateTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleInsideBinding = (FavoriteToggleBinding) bindings[1];
        this.setContainedBinding(this.titleInsideBinding);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.setRootTag(root);
        // Sets bit 8 so the first executeBindings pushes all three values into the child, even
        // while they are still null.
        this.invalidateAll();
    }
}
