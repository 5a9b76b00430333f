/*
 * Binds a MediumBannerInfo to a banner view. The banner image is loaded from the model's
 * getImgNameSp() value, and the text view shows getTitle() but is hidden when the title is empty.
 * setBannerViewModel or setVariable stores the model and sets a dirty bit, and invalidateAll asks
 * for a full rebind. The data-binding base class later runs executeBindings, which turns the dirty
 * bits into view updates. Both the setters and executeBindings read and write mDirtyFlags while
 * holding this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pal.shopapp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.ImageViewExtensionsKt;
import app.model.MediumBannerInfo;
import androidx.appcompat.content.res.AppCompatResources;

public class BannerBinding2 extends MediumBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 and 4 of the mapBindings array hold the two views that have ids but no binding
        // expression. Slots 0 to 2 hold the root layout, the image and the text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_banner, 3);
        sViewsWithIds.put(R.id.tap, 4);
    }

    public BannerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in total: the root, the image, the text and the two id-only views. sIncludes
        // is null because this layout includes no other layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views. setRootTag then links the
        // root view to this binding.
        this.bannerImage.setTag(null);
        this.bannerText.setTag(null);
        this.bannerLayout.setTag(null);
        setRootTag(root);
        // The all-ones field initializer has already run at this point, so this replaces it with
        // the single full-rebind bit 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock. If a setter runs during this
        // pass, it sets fresh bits that stay for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // !android.text.TextUtils.isEmpty(textString)
        boolean textStringJavaLangObjectNullAndroidTextTextUtilsIsEmptyTextString = false;
        // !android.text.TextUtils.isEmpty(textString) ? View.VISIBLE : View.GONE
        int textStringJavaLangObjectNullAndroidTextTextUtilsIsEmptyTextStringViewVISIBLEViewGONE = 0;
        // bannerViewModel
        MediumBannerInfo bannerViewModel = mBannerViewModel;
        // bannerViewModel.getTitle()
        String bannerViewModelTitle = null;
        // bannerViewModel.getImgNameSp()
        String bannerViewModelImgNameSp = null;



        // Mask 0x3 matches the model bit 0x1 or the full-rebind bit 0x2. With a null model, both
        // strings stay null, so the title counts as empty. Example: a title of "" or null makes
        // isEmpty true, and the text view becomes GONE; a title of "Sale" makes it VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (bannerViewModel != null) {
                        // read bannerViewModel.getImgNameSp()
                        bannerViewModelImgNameSp = bannerViewModel.getImgNameSp();
                        // read bannerViewModel.getTitle()
                        bannerViewModelTitle = bannerViewModel.getTitle();
                    }


                    // read !android.text.TextUtils.isEmpty(textString)
                    textStringJavaLangObjectNullAndroidTextTextUtilsIsEmptyTextString = !android.text.TextUtils.isEmpty(bannerViewModelTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(textStringJavaLangObjectNullAndroidTextTextUtilsIsEmptyTextString) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // read !android.text.TextUtils.isEmpty(textString) ? View.VISIBLE : View.GONE
                    textStringJavaLangObjectNullAndroidTextTextUtilsIsEmptyTextStringViewVISIBLEViewGONE = textStringJavaLangObjectNullAndroidTextTextUtilsIsEmptyTextString ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the image value, the loading placeholder drawable, the load-error drawable
            // and true, with null for every other option.
            ImageViewExtensionsKt.loadImage(this.bannerImage, bannerViewModelImgNameSp,
                AppCompatResources.getDrawable(this.bannerImage.getContext(), R.drawable.img_placeholder_news_loading),
                AppCompatResources.getDrawable(this.bannerImage.getContext(), R.drawable.image_load_error),
                null,
                null,
                true,
                null,
                null);

                TextViewBindingAdapter.setText(this.bannerText, bannerViewModelTitle);
            this.bannerText.setVisibility(textStringJavaLangObjectNullAndroidTextTextUtilsIsEmptyTextStringViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setBannerViewModel(@Nullable MediumBannerInfo BannerViewModel) {
        // Stores the model before setting bit 0x1, so the next pass reads the new value. It then
        // reports variable id 33 to property listeners and asks the base class to schedule
        // executeBindings. A null model is accepted: it blanks the text and hides it.
        this.mBannerViewModel = BannerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set. This includes the time from construction until the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR, because 0x2 alone passes every mask tested in
                // executeBindings and so covers any partial bits that were pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation (the constructor passes 0 to super), so there is
        // no change event to handle here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 33 is accepted. Its value must be a MediumBannerInfo or null, or the cast
            // throws ClassCastException. Any other id returns false and stores nothing.
            if (33 == variableId) {
                setBannerViewModel((MediumBannerInfo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
}
