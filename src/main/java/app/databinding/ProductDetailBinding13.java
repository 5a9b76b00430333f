/*
 * Binds a CoordinateData model to an image view, a toggle and an included layout, and routes two
 * click sources to two Callback holders. Setters store their value, set a dirty bit and request a
 * rebind. executeBindings snapshots and clears the bits, then updates views only for the bits that
 * changed. The image URL, the staff object and the following flag all come from the model, and
 * each step is null-checked, so a missing model or an empty image list yields defaults. Clicks
 * read the stored model and holders when they happen, so changing a holder needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import app.binding.adapter.ImageViewExtensionsKt;
import app.callback.Callback;
import app.model.CoordinateData;
import app.model.ResizedMainImage;
import app.model.StaffData;
import androidx.appcompat.content.res.AppCompatResources;

public class ProductDetailBinding13 extends ToggleBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has six slots, matching the count given to mapBindings; the included layout
        // sits inside the view at index 4, and its binding is stored at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(4
            , new String[] {"view_staff_height"}
            , new int[] {5}
            , new int[] {com.pal.shopapp.R.layout.view_staff_height});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final SingleTextBinding2 includedStaffHeight;
    @NonNull
    private final ConstraintLayout rootLayout2;
    // listeners
    private final View.OnClickListener toggleClickListener;
    private final View.OnClickListener dividerClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * full-rebind bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public ProductDetailBinding13(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductDetailBinding13(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
                , (ToggleButton) bindings[3]
                , (View) bindings[2]                    );
                    this.iconImage.setTag(null);
                    this.rootLayout = (ConstraintLayout) bindings[0];
                    this.rootLayout.setTag(null);
                    this.rootLayout2 = (ConstraintLayout) bindings[4];
                    this.rootLayout2.setTag(null);
                    this.includedStaffHeight = (SingleTextBinding2) bindings[5];
                    // Registering the included binding makes its rebind requests go through this
                    // binding.
                    setContainedBinding(this.includedStaffHeight);
                    this.toggle.setTag(null);
                    this.divider.setTag(null);
                    setRootTag(root);
                    // listeners
                    toggleClickListener = new ClickHandler(this, 2);
                    dividerClickListener = new ClickHandler(this, 1);
                    invalidateAll();
                    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and the only one that reinstalls the click listeners;
                // through the 0x9 mask it also refreshes the model-driven views.
                mDirtyFlags = 8;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        includedStaffHeight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }if (includedStaffHeight.hasPendingBindings()) {
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (14 == variableId) {
                setModel((CoordinateData) variable);
        }
        else if (29 == variableId) {
                setLeftHolder((Callback) variable);
        }
        else if (39 == variableId) {
                setRightHolder((Callback) variable);
        }
        else {
                variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setModel(@Nullable CoordinateData model) {
        this.model = model;
        synchronized(this) {
                // Bit 0x1 marks the model; executeBindings tests it through the mask 0x9, which
                // means model or full rebind.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setLeftHolder(@Nullable Callback leftHolder) {
        this.leftHolder = leftHolder;
        synchronized(this) {
                // executeBindings never tests bit 0x2; onClick reads leftHolder when the divider
                // is tapped, so the new value applies without any view change.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setRightHolder(@Nullable Callback rightHolder) {
        this.rightHolder = rightHolder;
        synchronized(this) {
                // As with the left holder, bit 0x4 only triggers a rebind; a toggle click reads
                // rightHolder directly.
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        includedStaffHeight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelFollowFlag = false;
        java.lang.String modelMainImageUrl = null;
        ResizedMainImage modelFirstMainImage = null;
        StaffData modelStaff = null;
        // The field is read once, so the whole pass works on a single model reference.
        CoordinateData model = this.model;
        List<ResizedMainImage> modelMainImage = null;
        java.lang.Boolean modelFollow = null;
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.getResizedMainImages()
                    modelMainImage = model.getResizedMainImages();
                    // read model.getFollowing()
                    modelFollow = model.getFollowing();
                    // read model.getStaff()
                    modelStaff = model.getStaff();
                }


                if (modelMainImage != null) {
                    // read model.getResizedMainImages().get(0)
                    modelFirstMainImage = ViewDataBinding.getFromList(modelMainImage, 0);
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.getFollowing())
                modelFollowFlag = androidx.databinding.ViewDataBinding.safeUnbox(modelFollow);


                if (modelFirstMainImage != null) {
                    // read model.getResizedMainImages().get(0).getMediumImage()
                    modelMainImageUrl = modelFirstMainImage.getMediumImage();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {



            // The placeholder and error drawables are looked up on every model change; a null URL
            // is passed to loadImage as it is, together with these drawables.
            ImageViewExtensionsKt.loadImage(this.iconImage, modelMainImageUrl, AppCompatResources.getDrawable(this.iconImage.getContext(), com.pal.shopapp.R.drawable.img_placeholder_news_loading), AppCompatResources.getDrawable(this.iconImage.getContext(), com.pal.shopapp.R.drawable.image_load_error), null, null, null, null, null);
            // Passes the staff object to the included binding; it is null when the model is null.
            this.includedStaffHeight.setStatus(modelStaff);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle, modelFollowFlag);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are set only on a full rebind; they can stay fixed because they read the
            // model and holders when clicked.
            this.toggle.setOnClickListener(toggleClickListener);
            this.divider.setOnClickListener(dividerClickListener);
        }
        // Runs the included binding's pending work now, in this same pass, instead of waiting for
        // its own scheduled rebind.
        ViewDataBinding.executeBindingsOn(includedStaffHeight);
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId , View callbackArg0) {
        boolean rightHolderNonNull2 = false;
        CoordinateData model0 = null;
        boolean leftHolderNonNull3 = false;
        CoordinateData model = null;
        Callback leftHolder = null;
        Callback rightHolder = null;
        // Example: tapping the toggle gives source 2, so rightHolder receives the current model;
        // with no holder set, the tap does nothing.
        switch(sourceId) {
            case 2: {
                model0 = this.model;
                rightHolder = this.rightHolder;
                // read this.rightHolder != null
                rightHolderNonNull2 = (rightHolder) != (null);
                if (rightHolderNonNull2) {


                    // model0 may be null and is passed on as it is.
                    rightHolder.onResult(model0);
                }
                break;
            }
            case 1: {
                model = this.model;
                leftHolder = this.leftHolder;
                // read this.leftHolder != null
                leftHolderNonNull3 = (leftHolder) != (null);
                if (leftHolderNonNull3) {


                    leftHolder.onResult(model);
                }
                break;
            }
        }
    }
}
