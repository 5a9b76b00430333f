/*
 * Binds a product detail screen to a ProductViewModel. A header image and pager are shown only
 * while the product LiveData holds a value; the screen also has a price text, a wish icon loaded
 * from the selected item's variant code, a list adapter over stock items, and previous, next and
 * reset images for paging. The view model is the only variable: its LiveData and observable fields
 * are registered under local ids 0 to 5, and each change handler sets one low dirty bit.
 * executeBindings snapshots those bits, re-reads only the affected properties, derives extra bits
 * for intermediate results, and applies visibility, text, images and adapters. Clicks and page
 * selections flow back through handler objects into the view model's paging methods.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.binding.adapter.ImageViewExtensionsKt;
import app.binding.adapter.PageSelectedListener;
import app.binding.adapter.PagerListenersKt;
import app.cart.ImageInfo;
import app.cart.ItemLink;
import com.bumptech.glide.request.RequestListener;
import app.product.model.ProductDetail;
import androidx.appcompat.content.res.AppCompatResources;


import jp.draneno.app.presentation.product.detail.ProductViewModel;

public class ProductDetailBinding extends ProductBinding implements ClickHandler.ClickListener, PageChangeHandler.PageChangeListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 9, 10 and 11 are located by view id rather than by binding tag; they are handed
        // to the superclass but never updated by executeBindings.
        sViewsWithIds.put(com.pal.shopapp.R.id.guideline_image_horizontal, 9);
        sViewsWithIds.put(com.pal.shopapp.R.id.layout_selected_info, 10);
        sViewsWithIds.put(com.pal.shopapp.R.id.sub_image_recycler, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final PageSelectedListener mCallback4;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback1;

    public ProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observed fields are reserved, one per case in onFieldChange; the twelve-slot
        // array from mapBindings is unpacked into the superclass view fields in the order its
        // constructor expects.
        super(bindingComponent, root, 6
            , (View) bindings[6]
            , (View) bindings[9]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[10]
            , (ViewPager2) bindings[2]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[7]
            , (AppCompatImageView) bindings[1]
            );
        this.imageHeader.setTag(null);
        this.imageLeft.setTag(null);
        this.imageCenter.setTag(null);
        this.imageRight.setTag(null);
        this.viewPager.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reviewList.setTag(null);
        this.priceText.setTag(null);
        this.wishIcon.setTag(null);
        setRootTag(root);
        // Click source ids route in onClick: 2 goes to selectPrev on the left image, 3 to
        // selectNext on the right image and 4 to reset on the center image; the page handler's id
        // 1 is not checked by its callback, which always calls selectPage.
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 4);
        mCallback4 = new PageChangeHandler(this, 1);
        // The handlers must exist before this call, because the first pass sees bit 0x80 and
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is included in every mask executeBindings tests, so a full invalidation
                // recomputes every view and also reattaches the listeners, which only the 0x80
                // test does.
                mDirtyFlags = 0x80L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the local id passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings, so the cast fits the object registered
        // under that id.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelectedItem((androidx.lifecycle.MutableLiveData<ProductDetail>) object, fieldId);
            case 1 :
                return onChangeModelName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelImages((LiveData<List<ImageInfo>>) object, fieldId);
            case 3 :
                return onChangeModelImage((ObservableField<ItemLink>) object, fieldId);
            case 4 :
                return onChangeModelTitle((androidx.databinding.ObservableArrayList<String>) object, fieldId);
            case 5 :
                return onChangeModelIndex((ObservableInt) object, fieldId);
        }
        return false;
    }
    // field id 0 in the handlers below stands for a change of the whole observable
    private boolean onChangeModelSelectedItem(androidx.lifecycle.MutableLiveData<ProductDetail> ModelSelectedItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 reaches the 0xc1 block of executeBindings, so only the header and
                    // pager visibility are recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(ObservableField<String> ModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches the 0xc2 block, which rewrites the price text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelImages(LiveData<List<ImageInfo>> ModelImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is tested by the 0xe4 block, which recomputes the image count and
                    // the next image's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelImage(ObservableField<ItemLink> ModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reaches only the 0xc8 block, reloading the wish icon.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableArrayList<String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 reaches only the 0xd0 block, rebuilding the adapter on the review
                    // list.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIndex(ObservableInt ModelIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 lies in both 0xe0 and 0xe4, so a position change recomputes the
                    // previous, reset and next images together.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48 belongs to this layout; any other id returns false.
        if (48 == variableId) {
            setViewModel((ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x40, which every block mask contains, so every property is
            // re-read from it and every registration moves to the new observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change that lands during this pass set a
            // fresh bit and schedule another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductViewModel viewModel = this.viewModel;
        // isLastPage starts true and is only ever cleared below; it survives only when the
        // thumbnail list has more than one entry and the current position equals its last index.
        boolean isLastPage = true;
        List<ImageInfo> modelImageList;
        boolean modelImageListNotNull;
        boolean modelImageListSizeGreaterThan1;
        int selectedItemVisibility;
        String modelNameGet;
        boolean modelImagesSizeGreaterThan1;
        RequestListener<Drawable> modelImageOptions;
        String modelImageThumb;
        androidx.databinding.ObservableArrayList modelTitles;
        ItemBinding modelItemBinding;

        if ((dirtyFlags & 0xffL) != 0) {
            // The thumbnail list is not observed, so it is re-read only when the position, the
            // view model or a full invalidation is dirty. Its null and size results are recorded
            // as bit 0x80000 or 0x40000 and bit 0x200000 or 0x100000 for the later steps.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.thumbnails
                    modelImageList = viewModel.getThumbnails();
                } else {
                    modelImageList = null;
                }
                modelImageListNotNull = modelImageList != null;
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (modelImageListNotNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read viewModel.thumbnails.size() > 1
                modelImageListSizeGreaterThan1 = (modelImageList != null ? modelImageList.size() : 0) > 1;
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (modelImageListSizeGreaterThan1) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                modelImageListSizeGreaterThan1 = false;
                modelImageListNotNull = false;
                modelImageList = null;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData modelSelectedItem;
                if (viewModel != null) {
                    // read viewModel.productLiveData
                    modelSelectedItem = viewModel.getProductLiveData();
                } else {
                    modelSelectedItem = null;
                }
                // Registering under id 0 ties later LiveData changes to onChangeModelSelectedItem,
                // and a null source drops whatever was registered there before.
                updateLiveDataRegistration(0, modelSelectedItem);

                // read viewModel.productLiveData.getValue() != null
                boolean modelSelectedItemNotNull = (modelSelectedItem != null ? (ProductDetail) modelSelectedItem.getValue() : null) != null;
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (modelSelectedItemNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // INVISIBLE rather than GONE keeps the header and pager occupying their space
                // while no product is loaded.
                selectedItemVisibility = ((modelSelectedItemNotNull) ? (View.VISIBLE) : (View.INVISIBLE));
            } else {
                selectedItemVisibility = 0;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> modelName;
                if (viewModel != null) {
                    // read viewModel.selectedItemField
                    modelName = viewModel.getSelectedItemField();
                } else {
                    modelName = null;
                }
                // This is registered under id 1; the string read next goes straight to the price
                // text, and a missing view model or field yields null.
                updateRegistration(1, modelName);

                if (modelName != null) {
                    // read viewModel.selectedItemField.get()
                    modelNameGet = modelName.get();
                } else {
                    modelNameGet = null;
                }
            } else {
                modelNameGet = null;
            }
            if ((dirtyFlags & 0xe4L) != 0) {
                LiveData<List<ImageInfo>> modelImages;
                if (viewModel != null) {
                    // read viewModel.productImages
                    modelImages = viewModel.getProductImages();
                } else {
                    modelImages = null;
                }
                updateLiveDataRegistration(2, modelImages);

                List<ImageInfo> modelImagesValue;
                if (modelImages != null) {
                    // read viewModel.productImages.getValue()
                    modelImagesValue = modelImages.getValue();
                } else {
                    modelImagesValue = null;
                }
                // read viewModel.productImages.getValue().size() > 1
                modelImagesSizeGreaterThan1 = (modelImagesValue != null ? modelImagesValue.size() : 0) > 1;
                // Bit 0x800 records that productImages holds two or more entries; it gates both
                // the last-index computation and the next image.
                if ((dirtyFlags & 0xe4L) != 0) {
                    if (modelImagesSizeGreaterThan1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            } else {
                modelImagesSizeGreaterThan1 = false;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.stockItemBinding
                    modelItemBinding = viewModel.getStockItemBinding();
                    // read viewModel.stockItems
                    modelTitles = viewModel.getStockItems();
                } else {
                    modelTitles = null;
                    modelItemBinding = null;
                }
                // The stock list is registered under id 4, so its notifications reach
                // onChangeModelTitle; the item binding beside it is read but not observed.
                updateRegistration(4, modelTitles);
            } else {
                modelTitles = null;
                modelItemBinding = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<ItemLink> modelImage;
                if (viewModel != null) {
                    // read viewModel.selectedItem
                    modelImage = viewModel.getSelectedItem();
                    // read viewModel.imageLoadListener
                    modelImageOptions = viewModel.getImageLoadListener();
                } else {
                    modelImage = null;
                    modelImageOptions = null;
                }
                updateRegistration(3, modelImage);

                ItemLink modelImageGet;
                if (modelImage != null) {
                    // read viewModel.selectedItem.get()
                    modelImageGet = modelImage.get();
                } else {
                    modelImageGet = null;
                }
                // A null selected item leaves the variant code null, and loadImage is still called
                // with that null source, the loading placeholder and the view model's load
                // listener.
                if (modelImageGet != null) {
                    // read viewModel.selectedItem.get().variantCode
                    modelImageThumb = modelImageGet.getVariantCode();
                } else {
                    modelImageThumb = null;
                }
            } else {
                modelImageOptions = null;
                modelImageThumb = null;
            }
        } else {
            modelImageListSizeGreaterThan1 = false;
            modelImagesSizeGreaterThan1 = false;
            selectedItemVisibility = 0;
            modelNameGet = null;
            modelImageOptions = null;
            modelImageList = null;
            modelImageListNotNull = false;
            modelImageThumb = null;
            modelItemBinding = null;
            modelTitles = null;
        }
        int lastIndex;
        // lastIndex is needed only when either list has more than one entry (bit 0x200000 or
        // 0x800), and it is always based on the thumbnail count. Three thumbnails give 2; a null
        // thumbnail list gives -1.
        if ((dirtyFlags & 0x200800L) != 0) {
            if (viewModel != null) {
                modelImageList = viewModel.getThumbnails();
            }
            // read viewModel.thumbnails.size() - 1
            lastIndex = (modelImageList != null ? modelImageList.size() : 0) - 1;
        } else {
            lastIndex = 0;
        }
        boolean showPrev;
        boolean showNext;
        // The position is read only when some image could depend on it: when thumbnails exist or
        // either list is larger than one. Registering it as id 5 makes later position changes
        // reach onChangeModelIndex.
        if ((dirtyFlags & 0x280800L) != 0) {
            ObservableInt modelIndex;
            if (viewModel != null) {
                // read viewModel.currentPosition
                modelIndex = viewModel.getCurrentPosition();
            } else {
                modelIndex = null;
            }
            updateRegistration(5, modelIndex);

            int modelIndexGet;
            if (modelIndex != null) {
                // read viewModel.currentPosition.get()
                modelIndexGet = modelIndex.get();
            } else {
                modelIndexGet = 0;
            }
            // Worked example: with three thumbnails, three product images and position 2,
            // lastIndex is 2, so showPrev is true, showNext is false and isLastPage stays true.
            // That shows the left and center images and hides the right one. At position 0, the
            // left and center hide and the right shows.
            showPrev = (dirtyFlags & 0x80000L) != 0 && modelIndexGet != 0;
            showNext = (dirtyFlags & 0x800L) != 0 && modelIndexGet != lastIndex;
            if ((dirtyFlags & 0x200000L) == 0 || modelIndexGet != lastIndex) {
                isLastPage = false;
            }
        } else {
            isLastPage = false;
            showPrev = false;
            showNext = false;
        }
        // GONE is the default, so the reset image appears only when isLastPage survives every
        // check.
        int resetButtonVisibility = View.GONE;
        int nextButtonVisibility;
        if ((dirtyFlags & 0xe4L) != 0) {
            if (!modelImagesSizeGreaterThan1) {
                showNext = false;
            }
            if ((dirtyFlags & 0xe4L) != 0) {
                if (showNext) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            nextButtonVisibility = ((showNext) ? (View.VISIBLE) : (View.GONE));
        } else {
            nextButtonVisibility = 0;
        }
        int prevButtonVisibility;
        // A null thumbnail list forces the previous image off, and one or no thumbnail forces the
        // reset image off, whatever the position.
        if ((dirtyFlags & 0xe0L) != 0) {
            if (!modelImageListNotNull) {
                showPrev = false;
            }
            if (!modelImageListSizeGreaterThan1) {
                isLastPage = false;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (showPrev) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (isLastPage) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Previous, next and reset hide with GONE, unlike the header, so absent controls free
            // their space.
            prevButtonVisibility = ((showPrev) ? (View.VISIBLE) : (View.GONE));
            if (isLastPage) {
                resetButtonVisibility = View.VISIBLE;
            }
        } else {
            prevButtonVisibility = 0;
            resetButtonVisibility = 0;
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.imageHeader.setVisibility(selectedItemVisibility);
            this.viewPager.setVisibility(selectedItemVisibility);
        }
        // Only a full invalidation sets 0x80, so the click handlers and the pager listener are
        // attached on the first pass and after invalidateAll, not on every view model change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.imageLeft.setOnClickListener(mCallback2);
            this.imageCenter.setOnClickListener(mCallback1);
            this.imageRight.setOnClickListener(mCallback3);
            PagerListenersKt.addViewPagerListener(this.viewPager, mCallback4);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.imageLeft.setVisibility(prevButtonVisibility);
            this.imageCenter.setVisibility(resetButtonVisibility);
        }
        if ((dirtyFlags & 0xe4L) != 0) {
            this.imageRight.setVisibility(nextButtonVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                // The stock item binding and list from the view model drive the review list's
                // adapter; both are null when no view model is set.
                BindingRecyclerViewAdapters.setAdapter(this.reviewList, modelItemBinding, modelTitles, null, null, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, modelNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                ImageView view = this.wishIcon;
                // The placeholder drawable is resolved from the image view's own context on each
                // reload.
                ImageViewExtensionsKt.loadImage(view, modelImageThumb, AppCompatResources.getDrawable(view.getContext(), com.pal.shopapp.R.drawable.img_placeholder_news_loading), null, null, null, null, modelImageOptions, null);
        }
    }

    @Override
    public final void _internalCallbackOnPageSelected(int sourceId , int index) {
        // Reading the field once into a local keeps the null check and the call on the same object
        // even if setViewModel runs meanwhile.
        ProductViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            // viewModel.selectPage(index)
            viewModel.selectPage(index);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Source ids match the ClickHandler instances built in the constructor; an unknown id or a
        // missing view model does nothing.
        switch(sourceId) {
            case 2: {
                ProductViewModel viewModel = this.viewModel;

                if (viewModel != null) {
                    // viewModel.selectPrev()
                    viewModel.selectPrev();
                }
                break;
            }
            case 3: {
                ProductViewModel viewModel = this.viewModel;

                if (viewModel != null) {
                    // viewModel.selectNext()
                    viewModel.selectNext();
                }
                break;
            }
            case 4: {
                ProductViewModel viewModel = this.viewModel;

                if (viewModel != null) {
                    // viewModel.reset()
                    viewModel.reset();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedItem
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.images
        flag 3 (0x8L): viewModel.image
        flag 4 (0x10L): viewModel.titles
        flag 5 (0x20L): viewModel.index
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): next button hidden
        flag 9 (0x200L): next button shown
        flag 10 (0x400L): viewModel.images.getValue().size() <= 1
        flag 11 (0x800L): viewModel.images.getValue().size() > 1
        flag 12 (0x1000L): reset button hidden
        flag 13 (0x2000L): reset button shown
        flag 14 (0x4000L): viewModel.selectedItem.getValue() == null
        flag 15 (0x8000L): viewModel.selectedItem.getValue() != null
        flag 16 (0x10000L): prev button hidden
        flag 17 (0x20000L): prev button shown
        flag 18 (0x40000L): viewModel.imageList == null
        flag 19 (0x80000L): viewModel.imageList != null
        flag 20 (0x100000L): viewModel.imageList.size() <= 1
        flag 21 (0x200000L): viewModel.imageList.size() > 1
    flag mapping end*/
}
