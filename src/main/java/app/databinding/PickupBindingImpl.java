/*
 * Binds a PickupAreaInfo onto a header of texts. The title goes to dateText and the subtitle to
 * authorText, and whether the link keyword is empty decides if contentLayout is shown. The single
 * setter marks bit 0 and requests a rebind. executeBindings then snapshots the flags, reads the
 * three strings once, derives two visibility values and applies them together with the texts. The
 * views reached only by id (header, arrow, navigation text, recycler) go to the superclass and get
 * no binding here.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pal.shopapp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.PickupAreaInfo;

public class PickupBindingImpl extends HomeBlogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 7 are views found by id; the count of 8 passed to mapBindings covers these
        // plus the root in slot 0 and slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.navigation_arrow, 5);
        sViewsWithIds.put(R.id.navigation_text, 6);
        sViewsWithIds.put(R.id.pickup_item_recycler, 7);
    }

    @NonNull
    private final ConstraintLayout mRoot;

    // Bit 0: view model changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public PickupBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PickupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[3]
                , (AppCompatImageView) bindings[5]
                , (TextView) bindings[6]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // The bound views' tags are cleared once mapping is done, since they only serve to find
        // the views in the layout.
        this.contentLayout.setTag(null);
        this.dateText.setTag(null);
        this.authorText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Bit 1 (2) marks a full refresh; each block in executeBindings tests mask 0x3, which
            // includes it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the view model untouched.
        if (38 == variableId) {
            setHomeBlogViewModel((PickupAreaInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeBlogViewModel(@Nullable PickupAreaInfo HomeBlogViewModel) {
        this.mHomeBlogViewModel = HomeBlogViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a setter called during this
            // pass marks bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PickupAreaInfo homeBlogViewModel = mHomeBlogViewModel;
        String homeBlogViewModelToDateText = null;
        String homeBlogViewModelToAuthorText = null;
        String homeBlogViewModelToDate = null;
        boolean homeBlogViewModelToDateTextIsEmpty = false;
        boolean homeBlogViewModelToAuthorTextIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model all three strings stay null. Both texts are then cleared and
            // both emptiness checks are true, which hides dateText and contentLayout.
            if (homeBlogViewModel != null) {
                homeBlogViewModelToDateText = homeBlogViewModel.getTitle();
                homeBlogViewModelToAuthorText = homeBlogViewModel.getSubTitle();
                homeBlogViewModelToDate = homeBlogViewModel.getLinkKeyword();
            }

            homeBlogViewModelToDateTextIsEmpty = TextUtils.isEmpty(homeBlogViewModelToDateText);
            // This check uses the link keyword, not the subtitle: authorText gets its text from
            // getSubTitle, while contentLayout's visibility depends only on getLinkKeyword.
            homeBlogViewModelToAuthorTextIsEmpty = TextUtils.isEmpty(homeBlogViewModelToDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= homeBlogViewModelToDateTextIsEmpty ? 0x8L : 0x4L;
            dirtyFlags |= homeBlogViewModelToAuthorTextIsEmpty ? 0x20L : 0x10L;
        }
        // Empty texts hide their views (GONE)
        final int ztDateTextVISIBLEGONE = homeBlogViewModelToDateTextIsEmpty ? 8 : 0;
        // Example: getLinkKeyword() returning "" gives 8, and contentLayout is GONE even when
        // title and subtitle have text; "sale" gives 0.
        final int ztAuthorTextVISIBLEGONE = homeBlogViewModelToAuthorTextIsEmpty ? 8 : 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // Both setHomeBlogViewModel (bit 0) and invalidateAll (bit 1) pass the 0x3 mask, so
            // either one rewrites both texts and both visibilities here.
            contentLayout.setVisibility(ztAuthorTextVISIBLEGONE);
            TextViewBindingAdapter.setText(dateText, homeBlogViewModelToDateText);
            // Example: getTitle() null or empty gives 8 (GONE); any other text gives 0
            // (VISIBLE).
            this.dateText.setVisibility(ztDateTextVISIBLEGONE);
            TextViewBindingAdapter.setText(authorText, homeBlogViewModelToAuthorText);
        }
    }
}
