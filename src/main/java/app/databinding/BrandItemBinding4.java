/*
 * Binds one checkable brand row: a shop item drives the icon image and label, a nullable Boolean
 * drives the checked state, and a click on the container passes the current item to a callback.
 * Each setter stores its value, sets one dirty bit under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Bit 1 is the item, 2 the listener, 4 the selection and 8 a full refresh; bits 16 to 128 only
 * steer reads inside one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pal.shopapp.R;

public class BrandItemBinding4 extends CheckableItemBinding3
    implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null, so no extra views are mapped by id and the bindings array holds only the three
        // views at indices 0 to 2.
        sViewsWithIds = null;
    }

    private final android.view.View.OnClickListener onClickListener;

    /**
     * Starts as -1, but the constructor's invalidateAll replaces it with 8, so the first pass runs
     * every branch because 8 matches the masks 9, 12 and 8.
     */
    private long dirtyFlags = -1;

    public BrandItemBinding4(@NonNull DataBindingComponent dbc, @NonNull View root) {
        // The 3 sizes the bindings array, so the private constructor can cast indices 0 to 2 to
        // the icon, label and container.
        this(dbc, root, mapBindings(dbc, root, 3, sIncludes, sViewsWithIds));
    }

    private BrandItemBinding4(
            DataBindingComponent dbc,
            View root,
            Object[] bindings) {
        super(dbc, root, 0
                , (AppCompatImageView) bindings[1]
                , (CheckedTextView) bindings[2]
                , (ConstraintLayout) bindings[0]
        );
        this.icon.setTag(null);
        this.checkedText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // One listener object is made here and reused for the binding's life; it is attached to
        // the container only when bit 8 is set, and onClick ignores its int argument.
        onClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field only ever receives bits 1, 2, 4 and 8, because bits 16 to 128 go to the
            // local copy in executeBindings, so work is pending until that method zeroes the
            // field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, which is enough because 8 alone passes every mask tested
            // in executeBindings.
            dirtyFlags = 8;

        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for any id this layout does not declare, so a caller can tell the value
        // was not applied; each id matches the one its setter passes to notifyPropertyChanged, and
        // a value of the wrong type throws ClassCastException at the cast.
        if (43 == variableId) {
            setItem((app.model.ShopData) value);
        } else if (29 == variableId) {
            setListener((app.callback.Callback) value);
        } else if (42 == variableId) {
            setSelected((java.lang.Boolean) value);

        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so changes arrive only through the three setters.
        return false;
    }


    public void setItem(@Nullable app.model.ShopData item) {
        this.shop = item;
        synchronized (this) {
            // Bit 1 re-runs the item branch, which tests mask 9, on the next pass.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public void setListener(@Nullable app.callback.Callback listener) {
        this.viewModel = listener;
        synchronized (this) {
            // Bit 2 matches none of the masks in executeBindings; onClick reads the listener field
            // at click time, so storing it is enough.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setSelected(@Nullable java.lang.Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // Bit 4 re-runs only the checked-state branch, which tests mask 12.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // item
        app.model.ShopData item = this.shop;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        app.callback.Callback listener = this.viewModel;



        // With no listener set, a click does nothing; otherwise the item as stored at click time,
        // possibly null, is passed on.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onResult(item);
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // marks fresh work for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        app.model.ShopData item = this.shop;
        java.lang.String imageUrl = null;
        java.lang.String shopName = null;
        boolean itemNull = false;
        boolean selectedBoolean = false;
        java.lang.String checkedTextAndroidStringUnspecified = null;
        int viewModelSelectedBooleanFalseViewVISIBLEViewGONE = 0;
        app.model.BrandData brand = null;

        // Mask 9 means the item changed (1) or a full refresh (8) is due.
        if ((dirtyFlags & 9) != 0) {


            if (item == null) {

                itemNull = true;
            }
            if ((dirtyFlags & 9) != 0) {
                if (itemNull) {
                        // These bits live only on the local copy: 64 marks a non-null item so the
                        // shopName read below runs, and 16, 32 and 128 are not tested again.
                        dirtyFlags |= 32;
                        dirtyFlags |= 128;
                }
                else {
                        dirtyFlags |= 16;
                        dirtyFlags |= 64;
                }
            }

            if (item != null) {
                // read item.brand
                brand = item.getBrand();
            }


            // A null item hides the icon; for example setItem(null) gives flags 1, itemNull true,
            // the icon GONE and the label falls back to the unspecified string.
            if (itemNull) {
                // read item == null ? View.GONE : View.VISIBLE
                viewModelSelectedBooleanFalseViewVISIBLEViewGONE = android.view.View.GONE;
            } else {
                // read item == null ? View.GONE : View.VISIBLE
                viewModelSelectedBooleanFalseViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }

            // Brand may be null even when the item is not; imageUrl then stays null and loadImage
            // gets a null URL along with the no-image placeholder.
            if (brand != null) {
                // read brand.imageUrl
                imageUrl = brand.getImageUrl();
            }
        }
        // safeUnbox turns a null Boolean into false, so clearing the selection unchecks the label.
        if ((dirtyFlags & 12) != 0) {

            // read selected, null as false
            selectedBoolean = ViewDataBinding.safeUnbox(selected);
        }
        // Bit 64 is set only when the item is non-null, so getShopName is never called on null.
        if ((dirtyFlags & 64) != 0) {

                if (item != null) {
                    // read item.shopName
                    shopName = item.getShopName();
                }
        }
        if ((dirtyFlags & 9) != 0) {

            if (itemNull) {
                checkedTextAndroidStringUnspecified = this.checkedText.getResources().getString(R.string.unspecified);
            }
            else {
                checkedTextAndroidStringUnspecified = shopName;
            }
            this.icon.setVisibility(viewModelSelectedBooleanFalseViewVISIBLEViewGONE);
            // The URL comes from the brand read above, and the no-image drawable is passed as the
            // placeholder; the remaining arguments are fixed values.
            app.binding.adapter.ImageViewExtensionsKt.loadImage(this.icon, imageUrl, null, AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.img_placeholder_brand_noimage), null, 4, true, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedText, checkedTextAndroidStringUnspecified);
        }
        // Runs on a selection change (4) or a full refresh (8), independent of the item branch.
        if ((dirtyFlags & 12) != 0) {

            this.checkedText.setChecked(selectedBoolean);
        }
        if ((dirtyFlags & 8) != 0) {
            this.container.setOnClickListener(onClickListener);
        }
    }
}
