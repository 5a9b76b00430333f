/*
 * Binds a dialog layout to a FollowInfoDialog and a selected flag. Setters record what changed as
 * bits in dirtyFlags and request a rebind, and executeBindings consumes those bits to push the
 * flag into the checkbox. Clicks on the root layout or the icon call dismissDialog and checkbox
 * toggles call setSubscribedFlag, each only when a review is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.pal.shopapp.R;

import app.dialog.FollowInfoDialog;

public class NeverShowDialogBinding extends ReviewDetailBinding implements CheckedListenerImpl.CheckedChangeListener, ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to their slots in the array mapBindings fills; slots 0 to 2 are not listed
     * here.
     */
    private static final SparseIntArray viewsWithIds;
    private final FrameLayout rootLayout;
    private final ImageView iconImage;

    /**
     * Bit 0x1 marks selected changed, 0x2 marks review changed and 0x4 asks for a full rebind;
     * invalidateAll in the constructor replaces the initial -1 with 0x4.
     */
    private long dirtyFlags = -1L;
    /**
     * Source ids 2, 3 and 1 route each listener's events back into
     * _internalCallbackOnCheckedChanged or onClick.
     */
    private final CompoundButton.OnCheckedChangeListener checkedListener;
    private final android.view.View.OnClickListener secondClickListener;
    private final android.view.View.OnClickListener firstClickListener;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 3);
        viewsWithIds.put(R.id.message_layout, 4);
        viewsWithIds.put(R.id.message1, 5);
        viewsWithIds.put(R.id.description, 6);
        viewsWithIds.put(R.id.never_layout, 7);
        viewsWithIds.put(R.id.divider, 8);
        viewsWithIds.put(R.id.never_text, 9);
    }
    public NeverShowDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }
    private NeverShowDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (View) bindings[8]
            , (TextView) bindings[5]
            , (ScrollView) bindings[4]
            , (CheckBox) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag the view carried for binding lookup, as is also done for the icon and the
        // checkbox.
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.mCheckBox.setTag(null);
        this.setRootTag(root);
        this.checkedListener = new CheckedListenerImpl(this, 2);
        this.secondClickListener = new ClickHandler(this, 3);
        this.firstClickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any id other than the two this layout declares returns false, so the caller knows
            // the value was not applied.
            if (24 == variableId) {
                setSelected((boolean) variable);
            }
            else if (29 == variableId) {
                setReview((FollowInfoDialog) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            // Only bit 0x1 is set, so the next executeBindings updates the checkbox and skips the
            // listener block.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setReview(FollowInfoDialog review) {
        this.mReview = review;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings; the callbacks read mReview when
            // they fire instead.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing observable is tracked, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a setter running during binding sets
        // fresh bits for the next pass rather than having them wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean selected = mSelected;
        // listeners are attached only on the initial full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.firstClickListener);
            this.iconImage.setOnClickListener(this.secondClickListener);
            CompoundButtonBindingAdapter.setListeners(this.mCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)this.checkedListener, (androidx.databinding.InverseBindingListener)null);
        }
        // Mask 0x5 covers a selected change (0x1) or a full rebind (0x4); after only setReview the
        // mask is 0x2 and the checkbox is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mCheckBox, selected);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // mReview is read at click time, so a review set after binding still handles clicks; with
        // none set, or any source id other than 1 or 3, the click does nothing.
        final FollowInfoDialog review = mReview;
        boolean reviewNotNull = (review) != (null);

        switch(sourceId) {
            case 1: {
                if (reviewNotNull) {
                    review.dismissDialog();
                }
                break;
            }
            case 3: {
                if (reviewNotNull) {
                    review.dismissDialog();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton button, boolean checked) {
        // sourceId is not checked because only the checkbox listener, created with id 2, reaches
        // this method.
        final FollowInfoDialog review = mReview;
        boolean reviewNotNull = (review) != (null);
        if (reviewNotNull) {
            review.setSubscribedFlag(checked);
        }
    }
}
