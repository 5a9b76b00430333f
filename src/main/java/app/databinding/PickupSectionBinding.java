/*
 * Shows a pickup area section. Its title goes into subtitle, and its subtitle text goes into
 * emptyText, which is hidden when that text is empty. pickupContainer is hidden when the area has
 * no link keyword. setPickupViewModel stores mPickupViewModel, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets 0x2. executeBindings redraws whenever either bit is set. The header,
 * arrow, navigation text and recycler are passed to the superclass but not written here.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.PickupAreaInfo;
import com.pal.shopapp.R;

public class PickupSectionBinding extends HomePickupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Every bit set at first, so hasPendingBindings is true until the first pass; the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.navigation_arrow, 5);
        sViewsWithIds.put(R.id.navigation_text, 6);
        // Slots 4 to 7 come from these ids. Slots 1 to 3 are the views that executeBindings
        // writes.
        sViewsWithIds.put(R.id.pickup_item_recycler, 7);
    }

    public PickupSectionBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String linkText = null;
        final PickupAreaInfo pickupViewModel = this.mPickupViewModel;
        String emptyTextModel = null;
        // 0 equals View.VISIBLE. emptyTextVisibility is always recomputed below, while
        // linkVisibility stays visible unless the keyword is empty.
        int emptyTextVisibility = 0;
        int linkVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0L) {
            String linkKeyword = null;
            // With a null model, all three strings stay null and count as empty. subtitle and
            // emptyText are cleared, and both emptyText and pickupContainer are hidden.
            if (pickupViewModel != null) {
                emptyTextModel = pickupViewModel.getSubTitle();
                linkText = pickupViewModel.getTitle();
                linkKeyword = pickupViewModel.getLinkKeyword();
            }
            final boolean isSubTitleEmpty = TextUtils.isEmpty(emptyTextModel);
            final boolean isLinkKeywordEmpty = TextUtils.isEmpty(linkKeyword);
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= isSubTitleEmpty ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= isLinkKeywordEmpty ? 0x20L : 0x10L;
            }
            // Example: a subtitle of "" gives View.GONE, and "abc" gives View.VISIBLE.
            emptyTextVisibility = (isSubTitleEmpty ? View.GONE : View.VISIBLE);
            if (isLinkKeywordEmpty) {
                linkVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            // The container's visibility follows the link keyword only; an empty title still
            // leaves it shown if a keyword exists.
            pickupContainer.setVisibility(linkVisibility);
            TextViewBindingAdapter.setText(emptyText, emptyTextModel);
            emptyText.setVisibility(emptyTextVisibility);
            TextViewBindingAdapter.setText(subtitle, linkText);
        }
    }

    @Override
    public void setPickupViewModel(@Nullable final PickupAreaInfo pickupViewModel) {
        this.mPickupViewModel = pickupViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return 
            false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object
        object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (38 == variableId) {
            setPickupViewModel((PickupAreaInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only the root and the three written views have their tags cleared. invalidateAll runs last
     * so the first pass binds everything.
     */
    private PickupSectionBinding(final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[3], 
            (AppCompatImageView) bindings[5], (TextView) bindings[6], (RecyclerView) bindings[7], 
            (TextView) bindings[1], (TextView) bindings[2]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        pickupContainer.setTag(null);
        emptyText.setTag(null);
        subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
