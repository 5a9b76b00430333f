/*
 * Binds one brand filter row: a label taken from a DisplayBrand, an icon shown only while the row
 * is enabled, and bold text while it is selected. Each setter stores its value in a base-class
 * field, sets one dirty bit and asks for a rebind. executeBindings later takes those bits and
 * updates only the views whose inputs changed. The label's text size is small for the
 * follow-brands, follow-shops and follow-staff labels and middle for any other label. A click on
 * the label sends the current DisplayBrand to the callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.TextViewExtensionsKt;
import app.callback.Callback;
import brand.DisplayBrand;

public class BrandFilterItemBinding extends AbstractImageTextBinding implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits 0x1 brand, 0x2 enabled, 0x4 callback, 0x8 selected, 0x10 full rebind; higher bits are
     * only set on the local copy in executeBindings to record which branch was taken.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;

    public BrandFilterItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three view slots are collected: slot 0 is the root layout, slot 1 the label and slot 2
        // the icon, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BrandFilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,  0
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Only one click source exists, so onClick ignores the id given here.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, and 0x10 is part of every mask in
                // executeBindings, so the next pass rewrites every view.
                mDirtyFlags = 0x10L;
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
        // Each known id is routed to its typed setter, so a value of the wrong type fails the
        // cast; an unknown id leaves everything untouched and returns false.
        if (27 == variableId) {
            setDisplayBrand((DisplayBrand) variable);
        }
        else if (37 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (9 == variableId) {
            setCallback((Callback) variable);
        }
        else if (42 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayBrand(DisplayBrand Item) {
        this.displayBrand = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setEnabled(Boolean Flag) {
        this.enabled = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setSelected(Boolean following) {
        this.selected = following;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setCallback(Callback Presenter) {
        this.callback = Presenter;
        synchronized(this) {
            // No mask in executeBindings contains 0x4, because onClick reads the callback field at
            // click time rather than binding it to a view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        Callback presenter = this.callback;
        DisplayBrand item = this.displayBrand;

        boolean presenterJavaLangObjectNull = false;

        // With no callback set, a click does nothing; the item passed on may still be null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onResult(item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during the pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        DisplayBrand item = this.displayBrand;
        Boolean flag = this.enabled;
        Boolean following = this.selected;
        String itemName = null;
        long itemDirtyFlags = dirtyFlags & 0x11L;
        boolean isFollowStaff = false;
        boolean isFollowBrands;
        if (itemDirtyFlags != 0) {
            if (item != null) {
                itemName = item.getLabelText();
            }
            if (itemName != null) {
                // A null brand or null label counts as no match, which later selects the middle
                // text size.
                isFollowBrands = itemName.equals(textView.getResources().getString(com.pal.shopapp.R.string.brand_filter_follow_brands));
            } else {
                isFollowBrands = false;
            }
            if (itemDirtyFlags != 0) {
                if (isFollowBrands) {
                    // Bit 0x20 means the brands label did not match and gates the shops comparison
                    // below; 0x40 records a match.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            isFollowBrands = false;
        }
        long flagDirtyFlags = dirtyFlags & 0x12L;
        int iconVisibility;
        if (flagDirtyFlags != 0) {
            boolean flagValue = ViewDataBinding.safeUnbox(flag);
            if (flagDirtyFlags != 0) {
                dirtyFlags |= flagValue ? 0x100L : 0x80L;
            }
            // A null enabled value unboxes to false, so the icon is hidden but keeps its space in
            // the layout.
            if (!flagValue) {
                iconVisibility = View.INVISIBLE;
            } else {
                iconVisibility = View.VISIBLE;
            }
        } else {
            iconVisibility = View.VISIBLE;
        }
        // The bold state is recomputed only when the selected value changes or on a full rebind; a
        // null value counts as not bold.
        boolean isFollowing = (dirtyFlags & 0x18L) != 0 ? ViewDataBinding.safeUnbox(following) : false;
        // the shops label is only compared when the brands label did not match
        boolean isBrandsOrShops;
        if ((dirtyFlags & 0x20L) != 0 && itemName != null) {
            isBrandsOrShops = itemName.equals(textView.getResources().getString(com.pal.shopapp.R.string.brand_filter_follow_shops));
        } else {
            isBrandsOrShops = false;
        }
        long brandsOrShopsDirtyFlags = dirtyFlags & 0x11L;
        boolean useSmallText = true;
        if (brandsOrShopsDirtyFlags != 0) {
            if (isFollowBrands) {
                // A brands match implies the brands-or-shops case without another string
                // comparison.
                isBrandsOrShops = true;
            }
            if (brandsOrShopsDirtyFlags != 0) {
                if (isBrandsOrShops) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            isBrandsOrShops = false;
        }
        // The staff label is compared only when neither the brands nor the shops label matched
        // (bit 0x800).
        if ((dirtyFlags & 0x800L) != 0 && itemName != null) {
            isFollowStaff = itemName.equals(textView.getResources().getString(com.pal.shopapp.R.string.brand_filter_follow_staff));
        }
        long textSizeDirtyFlags = dirtyFlags & 0x11L;
        float textSize;
        if (textSizeDirtyFlags != 0) {
            // Example: label equals the shops string, so isBrandsOrShops is true and useSmallText
            // stays true (small); label "X" matches nothing, so useSmallText becomes
            // isFollowStaff, false, giving the middle size.
            if (!isBrandsOrShops) {
                useSmallText = isFollowStaff;
            }
            if (textSizeDirtyFlags != 0) {
                dirtyFlags |= useSmallText ? 0x400L : 0x200L;
            }
            textSize = textView.getResources()
                    .getDimension(useSmallText ? com.pal.shopapp.R.dimen.brands_item_text_size_small
                    : com.pal.shopapp.R.dimen.brands_item_text_size_middle);
        } else {
            textSize = 0.0F;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.imageView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener object never changes, so it is attached only on a full rebind.
            this.textView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.textView, itemName);
            TextViewBindingAdapter.setTextSize(this.textView, textSize);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewExtensionsKt.setBoldLabel(this.textView, isFollowing);
        }
    }
}
