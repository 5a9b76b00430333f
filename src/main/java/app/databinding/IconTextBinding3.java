/*
 * Binds a click listener, a label string and an integer badge count onto a row holding an icon and
 * a label text view. Setters store the value, set their dirty bit, notify the variable id and
 * request a rebind. executeBindings() takes and clears the bits under the lock and applies only
 * what changed. The badge count sets the label's text colour: a non-zero count is passed on
 * directly as the colour value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pal.shopapp.R;

public class IconTextBinding3 extends ItemLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon has no bound expression; 2 is its index in the bindings array.
        sViewsWithIds.put(R.id.icon, 2);
    }

    // views
    private final ConstraintLayout rootLayout;
    /**
     * The bits are 0x1 click listener, 0x2 label, 0x4 badge count and 0x8 full rebind. 0x10 and
     * 0x20 are set only on the local copy in executeBindings() and never reach this field.
     */
    private long mDirtyFlags = -1L;

    public IconTextBinding3(DataBindingComponent bindingComponent, View root) {
        // 3 is the array length: the root is at 0, the label at 1 and the icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IconTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass applies the listener, the label and the
        // colour.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        String label = this.mLabel;
        int badgeCount = this.mBadgeCount;
        // These defaults stand when the badge bits are clear, and the colour is then not applied,
        // so this 0 never reaches setTextColor().
        boolean badgeCountNonZero = false;
        int labelTextColor = 0;

        // 0xc is the badge-count bit 0x4 with full rebind 0x8, and the count is reduced here to a
        // non-zero test.
        if ((dirtyFlags & 0xcL) != 0) {
            badgeCountNonZero = badgeCount != 0;
            if ((dirtyFlags & 0xcL) != 0) {
                if (badgeCountNonZero) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // a zero value falls back to the default black text colour
        if ((dirtyFlags & 0xcL) != 0) {
            if (badgeCountNonZero) {
                // The count goes to setTextColor() unchanged, so it is read as a packed colour int
                // rather than as a number shown to the user.
                labelTextColor = badgeCount;
            }
            else {
                // getColorFromResource resolves the colour resource through the label view's
                // context.
                labelTextColor = ViewDataBinding.getColorFromResource(labelText, R.color.black);
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, label);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs under the same 0xc condition that filled labelTextColor, so the colour chosen
            // above is always the one applied.
            this.labelText.setTextColor(labelTextColor);
        }
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setBadgeCount(int badgeCount) {
        this.mBadgeCount = badgeCount;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits. 0x8 alone satisfies every mask in executeBindings(), so a first bind with
            // badge count 0 still gets black text.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 9:
                setClickListener((View.OnClickListener) variable);
                break;
            case 47:
                setLabel((String) variable);
                break;
            case 11:
                // Unboxing the Integer makes a null variable throw here instead of reaching
                // setBadgeCount().
                setBadgeCount((Integer) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

}
