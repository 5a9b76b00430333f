/*
 * Binds a PickupAreaInfo view model to a constraint-layout screen that has a subtitle text, a
 * footer text and a bottom container. The subtitle and the container are hidden when their source
 * string is empty. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then writes text and
 * visibility to the views. No observables are registered, so the views change only when a view
 * model is set or everything is invalidated.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.PickupAreaInfo;

/**
 * The view fields and mViewModel used below are declared in HomeCoordinateBinding and filled by
 * its constructor from the slots passed to it.
 */
public class PickupNavigationBindingImpl extends HomeCoordinateBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no expressions to slots 4 to 7. Slots 0 to 3 hold the root
     * and the three bound views, so mapBindings is asked for 8 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pal.shopapp.R.id.header, 4);
        sViewsWithIds.put(com.pal.shopapp.R.id.navigation_arrow, 5);
        sViewsWithIds.put(com.pal.shopapp.R.id.navigation_text, 6);
        sViewsWithIds.put(com.pal.shopapp.R.id.pickup_item_recycler, 7);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PickupNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the mapped views to the superclass by slot; each cast must match the view type in the
     * layout, or construction throws ClassCastException.
     */
    private PickupNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the bound views now that they are mapped. invalidateAll
        // then schedules the first bind with bit 0x2, which replaces the all-ones initial value of
        // mDirtyFlags.
        this.rootLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x2 alone falls inside the 0x3 mask in
                // executeBindings, so every view is refreshed.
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
        // 38 is the only variable id handled; any other id returns false and changes nothing.
        if (38 == variableId) {
            setViewModel((PickupAreaInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PickupAreaInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the view-model bit. The lock pairs with the read-and-clear in
            // executeBindings, so a bit set during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing here registers an observable, so changes inside the view
        // model object never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock makes hasPendingBindings report false during this
            // pass, unless a setter runs meanwhile.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PickupAreaInfo viewModel = this.mViewModel;
        java.lang.String viewModelSubTitle = null;
        java.lang.String viewModelLinkLabel = null;
        java.lang.String viewModelLinkUrl = null;
        int viewModelSubTitleVisibility = 0;
        int viewModelLinkUrlVisibility = 0;

        // Mask 0x3 covers a new view model (0x1) or a full invalidation (0x2), and either one
        // recomputes every value. With a null view model all three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelSubTitle = viewModel.getSubTitle();
                    viewModelLinkLabel = viewModel.getLinkKeywordDisplay();
                    viewModelLinkUrl = viewModel.getLinkUrl();
                }
                boolean viewModelSubTitleIsEmpty = TextUtils.isEmpty(viewModelSubTitle);
                boolean viewModelLinkUrlIsEmpty = TextUtils.isEmpty(viewModelLinkUrl);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSubTitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelLinkUrlIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // TextUtils.isEmpty treats null and "" alike: a subtitle of "" or a null view model
            // gives GONE, while "Open" gives VISIBLE.
            viewModelSubTitleVisibility = viewModelSubTitleIsEmpty ? View.GONE : View.VISIBLE;
            viewModelLinkUrlVisibility = viewModelLinkUrlIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The bottom layout follows the link URL, not the label shown in footerText. A label
            // with an empty URL is still set as text, but its container is GONE.
            this.bottomLayout.setVisibility(viewModelLinkUrlVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubTitle);
            this.subtitleText.setVisibility(viewModelSubTitleVisibility);
            TextViewBindingAdapter.setText(this.footerText, viewModelLinkLabel);
        }
    }
    // dirty flag bits: 0x1 viewModel, 0x2 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
