/*
 * Binds a BlogData item to a row. Three text views show the title, the brand name and
 * formatStartedTime(), and an image view loads getOrg() of the item's resized main images. A
 * toggle button's checked state follows getFollowing(). Two click listeners are passed straight
 * through: the one from setOnItemClickListener goes on the toggle button, and the one from
 * setOnBlockClickListener goes on the divider view. Each setter sets its own dirty bit under the
 * lock. executeBindings updates only the views whose masks include a set bit, and the full bit 0x8
 * passes every mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.ImageViewExtensionsKt;
import app.model.BlogData;
import app.model.BrandData;
import app.model.ResizedMainImage;
import androidx.appcompat.content.res.AppCompatResources;

public class ReviewFilterItemBinding extends FavoriteToggleBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mRoot;

    public ReviewFilterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root FrameLayout at 0 and the six superclass views at 1 to 6. With null
        // includes and no mapped ids, every view is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReviewFilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ToggleButton) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views, so they no longer hold
        // binding tags.
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.priceText.setTag(null);
        this.divider.setTag(null);
        this.favoriteIcon.setTag(null);
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.favoriteToggle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // favoriteViewModelGetResizedMainImages != null ? favoriteViewModelGetResizedMainImages.getOrg() : null
        String favoriteViewModelGetResizedMainImagesJavaLangObjectNullFavoriteViewModelGetResizedMainImagesGetOrg = null;
        // favoriteViewModel.getResizedMainImages()
        ResizedMainImage favoriteViewModelGetResizedMainImages = null;
        // onFavoriteClick
        View.OnClickListener onFavoriteClick = mOnFavoriteClick;
        // onShareClick
        View.OnClickListener onShareClick = mOnShareClick;
        // favoriteViewModel
        BlogData favoriteViewModel = mFavoriteViewModel;
        // favoriteViewModel.getTitle()
        String favoriteViewModelTitle = null;
        // favoriteViewModel.getBrand()
        BrandData favoriteViewModelGetBrand = null;
        // favoriteViewModelGetBrand != null ? favoriteViewModelGetBrand.getName() : null
        String favoriteViewModelGetBrandName = null;
        // favoriteViewModel.getFollowing()
        Boolean favoriteViewModelGetFollowing = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(favoriteViewModel.getFollowing())
        boolean favoriteViewModelGetFollowingJavaLangObjectNullFavoriteViewModelGetFollowingAndroidxDatabindingViewDataBindingSafeUnboxFavoriteViewModelJavaLangObjectNullFavoriteViewModelGetFollowing = false;
        // favoriteViewModel.formatStartedTime()
        String favoriteViewModelFormatStartedTime = null;



        // Mask 0x9 matches the item bit 0x1 or the full bit 0x8. Every nested read is guarded
        // against null: a null item, image holder or brand leaves the matching string null instead
        // of throwing. safeUnbox turns a null following value into false, so the toggle shows as
        // unchecked.
        if ((dirtyFlags & 0x9L) != 0) {

                    if (favoriteViewModel != null) {
                        // read favoriteViewModel.getResizedMainImages()
                        favoriteViewModelGetResizedMainImages = favoriteViewModel.getResizedMainImages();
                        // read favoriteViewModel.getBrand()
                        favoriteViewModelGetBrand = favoriteViewModel.getBrand();
                        // read favoriteViewModel.formatStartedTime()
                        favoriteViewModelFormatStartedTime = favoriteViewModel.formatStartedTime();
                        // read favoriteViewModel.getFollowing()
                        favoriteViewModelGetFollowing = favoriteViewModel.getFollowing();
                        // read favoriteViewModel.getTitle()
                        favoriteViewModelTitle = favoriteViewModel.getTitle();
                    }


                    // read favoriteViewModel.getResizedMainImages().getOrg()
                    favoriteViewModelGetResizedMainImagesJavaLangObjectNullFavoriteViewModelGetResizedMainImagesGetOrg = ((favoriteViewModelGetResizedMainImages) != null) ? favoriteViewModelGetResizedMainImages.getOrg() : null;


                    // read favoriteViewModel.getBrand().getName()
                    favoriteViewModelGetBrandName = ((favoriteViewModelGetBrand) != null) ? favoriteViewModelGetBrand.getName() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(favoriteViewModel.getFollowing())
                    favoriteViewModelGetFollowingJavaLangObjectNullFavoriteViewModelGetFollowingAndroidxDatabindingViewDataBindingSafeUnboxFavoriteViewModelJavaLangObjectNullFavoriteViewModelGetFollowing = androidx.databinding.ViewDataBinding.safeUnbox(favoriteViewModelGetFollowing);
        }
        // Mask 0xa matches bit 0x2 from setOnItemClickListener or the full bit. The stored
        // listener, which may be null, replaces the toggle's click listener.
        if ((dirtyFlags & 0xaL) != 0) {

            this.favoriteToggle.setOnClickListener(onShareClick);
        }
        // Mask 0xc matches bit 0x4 from setOnBlockClickListener or the full bit. The divider gets
        // that listener, which may be null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.divider.setOnClickListener(onFavoriteClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Changing the listeners alone skips this block, so the texts, image and toggle are
            // not reset by a listener update.
            TextViewBindingAdapter.setText(this.titleText, favoriteViewModelTitle);
            TextViewBindingAdapter.setText(this.countText, favoriteViewModelGetBrandName);
            TextViewBindingAdapter.setText(this.priceText, favoriteViewModelFormatStartedTime);

            // Unlike the other image bindings, every trailing option here is null, and only the
            // placeholder and error drawables are given.
            ImageViewExtensionsKt.loadImage(this.favoriteIcon, favoriteViewModelGetResizedMainImagesJavaLangObjectNullFavoriteViewModelGetResizedMainImagesGetOrg,
                AppCompatResources.getDrawable(this.favoriteIcon.getContext(), com.pal.shopapp.R.drawable.img_placeholder_news_loading),
                AppCompatResources.getDrawable(this.favoriteIcon.getContext(), com.pal.shopapp.R.drawable.image_load_error),
                null,
                null,
                null,
                null,
                null);

                // CompoundButtonBindingAdapter calls setChecked only when the state differs, so
                // rebinding the same value does not fire the toggle's checked-change listener.
                CompoundButtonBindingAdapter.setChecked(this.favoriteToggle, favoriteViewModelGetFollowingJavaLangObjectNullFavoriteViewModelGetFollowingAndroidxDatabindingViewDataBindingSafeUnboxFavoriteViewModelJavaLangObjectNullFavoriteViewModelGetFollowing);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public void setItem(@Nullable BlogData Item) {
        // Stores the item, sets bit 0x1, reports id 27 and requests a rebind.
        this.mFavoriteViewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener) {
        // Stores the listener in mOnShareClick, which executeBindings applies to favoriteToggle.
        // Sets bit 0x2 and reports id 30.
        this.mOnShareClick = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setOnBlockClickListener(@Nullable View.OnClickListener OnBlockClickListener) {
        // Stores the listener in mOnFavoriteClick, which executeBindings applies to divider. Sets
        // bit 0x4 and reports id 29.
        this.mOnFavoriteClick = OnBlockClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full bit 0x8, which falls inside the 0x9, 0xa and 0xc masks, so the
                // first pass sets all views and both listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the constructor passes 0 to super.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 27, 30 and 29 map to the item, the toggle listener and the divider listener. A
            // value of the wrong type throws ClassCastException, and any other id returns false.
            if (27 == variableId) {
                setItem((BlogData) variable);
            }
            else if (30 == variableId) {
                setOnItemClickListener((View.OnClickListener) variable);
            }
            else if (29 == variableId) {
                setOnBlockClickListener((View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
}
