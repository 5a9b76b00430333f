package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

import jp.draneno.app.presentation.product.detail.ProductViewModel;

/**
 * Binds a product media thumbnail: a FrameLayout container, a thumbnail icon, a play icon and a
 * tap view inside a root ConstraintLayout. Two inputs drive it, the item's Integer position and a
 * ProductViewModel. The container turns black when position equals the model's observable current
 * position and transparent otherwise, and the icon loads the thumbnail URL of the first post in
 * the model's contents. Setters and observable changes set bits in mDirtyFlags and request a
 * rebind, and executeBindings recomputes only the parts those bits affect.
 */
public class ProductMediaBinding extends ProductMovieThumbnailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the play icon in slot 3 and the tap view in slot 4; the other slots come from
     * mapBindings reading the layout.
     */
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(com.pal.shopapp.R.id.play_icon, 3);
        sViewIds.put(com.pal.shopapp.R.id.tap, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ProductMediaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests a five-slot array from mapBindings, sized to hold every view this binding
        // keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewIds));
    }
    private ProductMediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count; slot 0 later holds the model's current-position
        // ObservableInt.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (View) bindings[4]
            , (AppCompatImageView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
        // Associates the binding with root, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; it falls inside both masks 0xf and 0xc, so the next
                // pass both recolors the container and reloads the thumbnail.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning a requested bind pass has not yet run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 22 goes to setPosition and id 48 to setViewModel; other ids return false, and a value
        // of the wrong type fails the cast.
        if (22 == variableId) {
            setPosition((Integer) variable);
        }
        else if (48 == variableId) {
            setViewModel((ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Bit 0x2 lies in mask 0xf but not 0xc, so a new position only recolors the container
            // and leaves the thumbnail alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ProductViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new model recolors the container and reloads the
            // thumbnail.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(ObservableInt ViewModel, int fieldId) {
        // A change to the current position sets 0x1, which only mask 0xf covers; moving the
        // selection from 2 to 3, for example, recolors the container without reloading the image.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving mid-pass sets new bits
        // and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxPosition = 0;
        app.timeline.model.Post androidxDatabindingViewDataBindingCastOneVmgetContentsPosts = null;
        app.timeline.model.Contents vmgetContents = null;
        ArrayList<app.timeline.model.Post> vmgetContentsPosts = null;
        int vmgetSelectedIntBackgroundRColorBlackColorTransparent = 0;
        java.lang.Integer position = this.position;
        boolean positionEqVmgetPosition = false;
        jp.draneno.app.presentation.product.detail.ProductViewModel viewModel = this.viewModel;
        java.lang.String androidxDatabindingViewDataBindingCastOneVmgetContentsPostsThumbnailUrl = null;
        ObservableInt vmgetPosition = null;
        int vmgetPositionM = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPositionEqVmgetPositionM = 0;

        // Entered for any of the bits 0x1 through 0x8.
        if ((dirtyFlags & 0xfL) != 0) {



                // safeUnbox turns a null position into 0.
                androidxDatabindingViewDataBindingSafeUnboxPosition = ViewDataBinding.safeUnbox(position);
                if (viewModel != null) {
                    // read viewModel.position
                    vmgetPosition = viewModel.getCurrentPosition();
                }
                // Registers the current ObservableInt in slot 0, replacing any earlier one, so
                // later changes reach onFieldChange; with no model it passes null and drops the
                // registration.
                updateRegistration(0, vmgetPosition);


                // With no model or no ObservableInt the compared value stays 0.
                if (vmgetPosition != null) {
                    // read viewModel.position.get()
                    vmgetPositionM = vmgetPosition.get();
                }
                // Example: a null position and no model compare 0 == 0, true, giving black;
                // position 3 against current position 3 is also black, while against 5 it is
                // transparent.
                positionEqVmgetPosition = (androidxDatabindingViewDataBindingSafeUnboxPosition) == (vmgetPositionM);
                if((dirtyFlags & 0xfL) != 0) {
                    if(positionEqVmgetPosition) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read position == viewModel.position.get()
                androidxDatabindingViewDataBindingSafeUnboxPositionEqVmgetPositionM = ((positionEqVmgetPosition) ? (com.pal.shopapp.R.color.black) : (android.R.color.transparent));
                // Resolves the chosen color resource against the container's context into a color
                // int.
                vmgetSelectedIntBackgroundRColorBlackColorTransparent = ViewDataBinding.getColorFromResource(this.container, androidxDatabindingViewDataBindingSafeUnboxPositionEqVmgetPositionM);
        }

        // Mask 0xc holds only the model bit 0x4 and the full-rebind bit 0x8, so position-only
        // changes skip the image lookup.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.contents
                    vmgetContents = viewModel.getLeeepContents();
                }


                if (vmgetContents != null) {
                    // read viewModel.contents.posts
                    vmgetContentsPosts = vmgetContents.getPosts();
                }


                // getFromList returns null for an empty list, so a model with no posts leaves the
                // URL null.
                if (vmgetContentsPosts != null) {
                    // read viewModel.contents.posts[0]
                    androidxDatabindingViewDataBindingCastOneVmgetContentsPosts = androidx.databinding.ViewDataBinding.getFromList(vmgetContentsPosts, 0);
                }


                if (androidxDatabindingViewDataBindingCastOneVmgetContentsPosts != null) {
                    // read viewModel.contents.posts[0].thumbnailUrl
                    androidxDatabindingViewDataBindingCastOneVmgetContentsPostsThumbnailUrl = androidxDatabindingViewDataBindingCastOneVmgetContentsPosts.getThumbnailURL();
                }
        }
        // The background is rebuilt from the color int on every pass that touched either input.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(vmgetSelectedIntBackgroundRColorBlackColorTransparent));
        }
        // Only a new model or a full rebind reaches the image call.
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the URL with a loading placeholder and an error drawable, both resolved from
            // the icon's context on each call.
            app.binding.adapter.ImageViewExtensionsKt.loadImage(this.icon, androidxDatabindingViewDataBindingCastOneVmgetContentsPostsThumbnailUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), com.pal.shopapp.R.drawable.img_placeholder_news_loading), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), com.pal.shopapp.R.drawable.image_load_error), null, null, Boolean.TRUE, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.position
        flag 1 (0x2L): position
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): position == viewModel.position.get() ? @color/black : @android:color/transparent
        flag 5 (0x20L): position == viewModel.position.get() ? @color/black : @android:color/transparent
    flag mapping end*/
}
