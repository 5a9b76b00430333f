/*
 * Binds a product's user-review section to a ProductViewModel: a title, an image, a description, a
 * footer text, two RecyclerViews and two click targets. setViewModel sets bit 0x2. The user-review
 * LiveData, held in observable slot 0, sets bit 0x1 through onFieldChange each time it emits.
 * Either bit makes executeBindings re-read the UserReview and rebuild texts, visibilities and both
 * lists. Click listeners and list dividers are applied only on the full-refresh bit 0x4. Clicks on
 * container and button pass through ClickHandler ids 1 and 2 to onClick, which forwards them to
 * the view model.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapter.RecyclerViewExtensionsKt;
import app.theme.Review;
import app.theme.UserReview;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;

import jp.draneno.app.presentation.product.detail.ProductViewModel;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ProductDetailBinding12 extends ProductDetailBinding11 implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * These views have ids but no binding expressions. The map puts the divider, the expandable
     * layout and the review title into slots 9, 10 and 11 of the array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.pal.shopapp.R.id.divider1, 9);
        sViewsWithIds.put(com.pal.shopapp.R.id.expandableLayout, 10);
        sViewsWithIds.put(com.pal.shopapp.R.id.title_user_review, 11);
    }

    private final ConstraintLayout mRoot;
        private final AppCompatImageView mImage;
        private final TextView mTitle;
        private final View.OnClickListener mCallback2;
        private final View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public ProductDetailBinding12(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are needed: indices 0 to 8 for the bound views and 9 to 11 for the views
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProductDetailBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observable slot 0 for the user-review LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (Button) bindings[8]
            , (View) bindings[9]
            , (ExpandableLayout) bindings[10]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            );
        this.button.setTag(null);
        this.container.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mImage = (AppCompatImageView) bindings[3];
        this.mImage.setTag(null);
        this.mTitle = (TextView) bindings[2];
        this.mTitle.setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        this.titleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // The ids given here are the sourceId values onClick branches on: 1 for container and 2
        // for button.
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        // Sets bit 0x4, which both the 0x4 block and the 0x7 blocks accept, so the first pass
        // attaches listeners and dividers and also fills every view.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot of the flags and clears them under the lock, so a LiveData emission
            // during this pass sets bits for the next pass.
            mDirtyFlags = 0;
        }
        ProductViewModel viewModel = this.mViewModel;
        LiveData modelUserReview = null;
        UserReview userReview = null;
        ItemBinding firstItemBinding = null;
        ItemBinding secondItemBinding = null;
        String userReviewTitle = null;
        String userReviewDescription = null;
        List<Review> userReviewReviews = null;
        List firstListItems = null;
        List secondListItems = null;
        boolean reviewsEmpty = false;
        boolean secondListEmpty = false;
        int imageVisibility = 0;
        int footerVisibility = 0;

        // Mask 0x7 is the LiveData bit, the view-model bit or the full-refresh bit. Every derived
        // value comes from the same UserReview, so all of them are recomputed together.
        if ((dirtyFlags & 0x7L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.userReview
                        modelUserReview = viewModel.getUserReviewLiveData();
                        firstItemBinding = viewModel.getUserReviewScoreItemBinding();
                        secondItemBinding = viewModel.getUserReviewItemBinding();
                    }
                    // Moves the slot 0 observer to the current LiveData. When there is no view
                    // model, null is passed and the previous registration is dropped, so an old
                    // LiveData stops triggering rebinds.
                    updateLiveDataRegistration(0, modelUserReview);

                    if (modelUserReview != null) {
                        // getValue can be null before the LiveData emits. Every derived value then
                        // keeps its default: null texts and lists, and both empty checks false.
                        userReview = (UserReview) modelUserReview.getValue();
                    }
                    if (userReview != null) {
                        userReviewTitle = userReview.reviewCountLabel();
                        userReviewReviews = userReview.getReviewList();
                        firstListItems = userReview.filterCustomDisp();
                        secondListItems = userReview.getTopReviews();
                        userReviewDescription = userReview.totalHighRateLabel();
                    }
                    // A null review list counts as not empty. Example: with no UserReview,
                    // reviewsEmpty stays false and the image remains VISIBLE.
                    if (userReviewReviews != null) {
                        reviewsEmpty = userReviewReviews.isEmpty();
                    }
                    dirtyFlags |= reviewsEmpty ? 0x10L : 0x8L;
                    // Likewise, a null second list leaves secondListEmpty false, so the footer
                    // stays visible.
                    if (secondListItems != null) {
                        secondListEmpty = secondListItems.isEmpty();
                    }
                    dirtyFlags |= secondListEmpty ? 0x40L : 0x20L;

                    // hide the image when there are no reviews and the footer when the second list is empty
                    imageVisibility = reviewsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                    footerVisibility = secondListEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Runs only on the full-refresh bit, that is, after construction or after a later
        // invalidateAll, and not on ordinary data changes.
        if ((dirtyFlags & 0x4L) != 0) {
                    this.button.setOnClickListener(mCallback2);
                    this.container.setOnClickListener(mCallback1);
                    // Each divider drawable is resolved through AppCompatResources with the list's
                    // own context.
                    RecyclerViewExtensionsKt.addDivider(this.firstList, AppCompatResources.getDrawable(firstList.getContext(), com.pal.shopapp.R.drawable.divider_list));
                    RecyclerViewExtensionsKt.addDivider(this.secondList, AppCompatResources.getDrawable(secondList.getContext(), com.pal.shopapp.R.drawable.divider_list));
        }
        if ((dirtyFlags & 0x7L) != 0) {
                    TextViewBindingAdapter.setText(this.mTitle, userReviewTitle);
                    this.mImage.setVisibility(imageVisibility);
                    // Each list gets its item binding and items from the same pass. The remaining
                    // optional arguments are left null.
                    BindingRecyclerViewAdapters.setAdapter(this.firstList, firstItemBinding, firstListItems, null, null, null, null);
                    BindingRecyclerViewAdapters.setAdapter(this.secondList, secondItemBinding, secondListItems, null, null, null, null);
                    TextViewBindingAdapter.setText(this.titleText, userReviewDescription);
                    this.footerText.setVisibility(footerVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        ProductViewModel viewModel = this.mViewModel;
        int viewModelNull0int1;
        boolean viewModelNull0;

        // Source 1 (container) calls onUserReviewListClick and source 2 (button) calls
        // loadFavorites. With no view model, either click is ignored.
        if ((sourceId == 1)) {
            // viewModel != null
            viewModelNull0 = (viewModel) != (null);
            // read viewModel != null? 1:0
            viewModelNull0int1 = ((viewModelNull0) ? (1) : (0));

            if (viewModelNull0int1 != 0) {
                viewModel.onUserReviewListClick();
            }
        }
        else if ((sourceId == 2)) {
            // viewModel != null
            viewModelNull0 = (viewModel) != (null);
            // read viewModel != null? 1:0
            viewModelNull0int1 = ((viewModelNull0) ? (1) : (0));

            if (viewModelNull0int1 != 0) {
                viewModel.loadFavorites();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userReview
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): reviews are not empty
        flag 4 (0x10L): reviews are empty
        flag 5 (0x20L): second list is not empty
        flag 6 (0x40L): second list is empty
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the user-review LiveData, is observed. Other ids return false and ask for
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return userReview((MutableLiveData<UserReview>) object, fieldId);
        }
        return false;
    }
    private boolean userReview(MutableLiveData<UserReview> userReview, int fieldId) {
        // fieldId 0 is the all-properties id that a LiveData emission arrives with. Setting bit
        // 0x1 and returning true schedules a pass that re-reads the value.
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ProductViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 48 is the same id that setVariable accepts for this variable.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full-refresh bit that gates the one-time listener and divider setup.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 48 is accepted. A value that is not a ProductViewModel throws
        // ClassCastException.
        if (48 == variableId) {
            setViewModel((ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
