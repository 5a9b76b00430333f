/*
 * Concrete data binding for a list item that shows a BlogData entry: its title, formatted start
 * time, main image, a follow toggle and a nested staff-height binding fed with the entry's staff.
 * Setters mark dirty bits and request a rebind. executeBindings applies changed values, wires the
 * toggle's listener and a fixed divider listener, then runs the nested binding's pending work. The
 * divider's listener is a ClickHandler built with this binding and id 1, and onClick hands the
 * current BlogData to the Callback variable when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pal.shopapp.R;

import app.binding.adapter.ImageViewExtensionsKt;
import app.callback.Callback;
import app.model.BlogData;
import app.model.ResizedMainImage;
import app.model.StaffData;

public class StaffItemBinding4 extends LikeButtonBinding implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Built once with id 1; onClick never reads the id, since this binding creates only this one
     * handler.
     */
    private final View.OnClickListener mCallback;
    private final FrameLayout rootLayout;
    private final ConstraintLayout constraintLayout;
    /**
     * Binding of the included view_staff_height layout in slot 7; invalidation, lifecycle owner
     * and pending work are all forwarded to it from this binding.
     */
    private final SingleTextBinding2 staffHeightInclude;
    private long mDirtyFlags = -1L;

    public StaffItemBinding4(final DataBindingComponent bindingComponent, final View root) {
        // Eight slots: 0 to 6 are views of this layout and 7 is the included layout's binding, as
        // declared in sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, StaffItemBinding4.sIncludes, StaffItemBinding4.sViewsWithIds));
    }

    private StaffItemBinding4(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[3], (AppCompatImageView) bindings[1], (ToggleButton) bindings[5], (View) bindings[2]);
        titleText.setTag(null);
        countText.setTag(null);
        likeIcon.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        constraintLayout = (ConstraintLayout) bindings[6];
        constraintLayout.setTag(null);
        staffHeightInclude = (SingleTextBinding2) bindings[7];
        // Registers the included binding as a child, so its rebind requests are delegated to this
        // binding.
        setContainedBinding(staffHeightInclude);
        likeToggle.setTag(null);
        divider.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll schedules the first pass, which attaches it to the divider
        // under bit 0x8.
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean likeViewModelFollowingUnboxed = false;
        BlogData likeViewModel = this.mLikeViewModel;
        View.OnClickListener onLikeClick = this.mOnLikeClick;
        String likeViewModelTitle = null;
        String likeViewModelStartedTime = null;
        StaffData likeViewModelStaff = null;
        String likeViewModelResizedMainImagesOrg = null;
        // 0x9 covers likeViewModel (0x1) or full invalidation (0x8); with a null model every
        // derived value stays null or false, so texts clear and the toggle is unchecked.
        if ((dirtyFlags & 0x9L) != 0L) {
            ResizedMainImage likeViewModelResizedMainImages = null;
            Boolean likeViewModelFollowing = null;
            if (likeViewModel != null) {
                likeViewModelStartedTime = likeViewModel.formatStartedTime();
                likeViewModelResizedMainImages = likeViewModel.getResizedMainImages();
                likeViewModelStaff = likeViewModel.getStaff();
                likeViewModelFollowing = likeViewModel.getFollowing();
                likeViewModelTitle = likeViewModel.getTitle();
            }
            // The URL comes from the original-size entry only when resized images exist; otherwise
            // null is passed to the loader.
            if (likeViewModelResizedMainImages != null) {
                likeViewModelResizedMainImagesOrg = likeViewModelResizedMainImages.getOrg();
            }
            // safeUnbox turns a null Boolean into false, so a missing following flag shows the
            // toggle unchecked.
            likeViewModelFollowingUnboxed = ViewDataBinding.safeUnbox(likeViewModelFollowing);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, likeViewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(countText, likeViewModelStartedTime);
            ImageView view = likeIcon;
            ImageViewExtensionsKt.loadImage(view, likeViewModelResizedMainImagesOrg, androidx.appcompat.content.res.AppCompatResources.getDrawable(view.getContext(), R.drawable.btn_heart_off_titile), androidx.appcompat.content.res.AppCompatResources.getDrawable(likeIcon.getContext(), R.drawable.btn_like_s), null, null, null, null, null);
            // Pushes the staff into the included binding, whose own views update when its pending
            // work runs at the end of this pass.
            staffHeightInclude.setStatus(likeViewModelStaff);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(likeToggle, likeViewModelFollowingUnboxed);
        }
        // 0xc covers onLikeClick (0x4) or full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0L) {
            likeToggle.setOnClickListener(onLikeClick);
        }
        // Only a full invalidation rewires the divider, because mCallback never changes after
        // construction.
        if ((dirtyFlags & 0x8L) != 0L) {
            divider.setOnClickListener(mCallback);
        }
        // Runs the included binding's pending work in the same pass, after setStatus has marked it
        // dirty.
        ViewDataBinding.executeBindingsOn(staffHeightInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        // Also pending when only the included binding has work left, for example after its own
        // variable changed.
        return staffHeightInclude.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, otherwise its views would keep stale values after a full
        // refresh.
        staffHeightInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        staffHeightInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Both fields are read at click time, so the latest BlogData and Callback are used; with no
     * Callback set, a click does nothing.
     */
    @Override
    public final void onClick(final int id, final View view) {
        final Callback memberViewModel = this.mMemberViewModel;
        final BlogData likeViewModel = this.mLikeViewModel;
        if (memberViewModel != null) {
            memberViewModel.onResult(likeViewModel);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Ids 4, 29 and 39 map to the three variables; unknown ids return false.
        if (4 == variableId) {
            this.setLikeViewModel((BlogData) variable);
            return true;
        } else if (29 == variableId) {
            this.setMemberViewModel((Callback) variable);
            return true;
        } else if (39 == variableId) {
            this.setOnLikeClick((View.OnClickListener) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLikeViewModel(final BlogData likeViewModel) {
        this.mLikeViewModel = likeViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The Callback is read only in onClick, so setting it changes no view; bit 0x2 matches none of
     * executeBindings' masks.
     */
    @Override
    public void setMemberViewModel(final Callback memberViewModel) {
        this.mMemberViewModel = memberViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setOnLikeClick(final View.OnClickListener onLikeClick) {
        this.mOnLikeClick = onLikeClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 6, the ConstraintLayout, contains the included view_staff_height layout, whose
        // binding fills slot 7.
        sIncludes.setIncludes(6, new String[]{"view_staff_height"}, new int[]{7}, new int[]{R.layout.view_staff_height});
        sViewsWithIds = null;
    }

    // flag mapping
    //   flag 0 (0x1L): likeViewModel
    //   flag 1 (0x2L): memberViewModel
    //   flag 2 (0x4L): onLikeClick
    //   flag 3 (0x8L): null
}
