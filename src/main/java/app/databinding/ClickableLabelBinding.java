/*
 * Binds a clickable label row: an optional click listener goes onto the ConstraintLayout container
 * and a title string goes onto the label. Each setter stores its value in the superclass field,
 * sets a dirty bit under the lock and requests a rebind. executeBindings later takes and clears
 * the bits in one step and updates only the views whose bit is set. invalidateAll sets the
 * full-rebind bit 0x4, and the constructor calls it so the first pass applies both values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pal.shopapp.R;

public class ClickableLabelBinding extends IconTextBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The icon has an id but no binding expression, so it is registered by id and mapBindings
        // places it at slot 2.
        sViewsWithIds.put(R.id.icon, 2);
    }

    @NonNull
    private final ConstraintLayout container;

    public ClickableLabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 3-slot array: slot 0 is the container, slot 1 the
        // label and slot 2 the icon found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                                                                 root,
                                                                 3,
                                                                 sIncludes,
                                                                 sViewsWithIds));
    }
    private ClickableLabelBinding(DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
        super(bindingComponent,
              root,
              0,
              (AppCompatImageView) bindings[2],
              (TextView) bindings[1]);
        container = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        container.setTag(null);
        label.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets both the listener and the
        // title.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the flags under the lock means a setter called during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = text;
        android.view.View.OnClickListener clickListener = this.onClickListener;

        // 0x5 is the listener bit 0x1 or the full-rebind bit 0x4. For example, after only setText
        // the flags are 0x2, so the listener is left alone.
        if ((0x5L & dirtyFlags) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        // 0x6 is the title bit 0x2 or the full-rebind bit 0x4.
        if ((0x6L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, title);
        }
    }
    // dirty flag bits: 0x1 click listener, 0x2 title, 0x4 rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.onClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 9 are told at once, but the view itself changes only in the next
        // executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String title) {
        this.text = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until the next executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes generic variable ids to the typed setters. An unknown id returns false and changes
     * nothing, and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9: click listener, 47: title
        if (9 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (47 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the flags with 0x4 rather than OR-ing into them. Both checks in executeBindings
     * include bit 0x4, so both views are still refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /**
     * No observable fields are bound here, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
