/*
 * Binds a thumbnail row whose background shows whether its number equals the page count held by a
 * CoordinateViewModel. The label, number and view-model setters store their value, set a dirty bit
 * and request a rebind. executeBindings reads the view model's ObservableInt and registers it as
 * observed field 0, so later changes to it come back through onFieldChange and set bit 0x1. The
 * label is loaded into the thumbnail, and the container gets a black or transparent background.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.adapter.ImageViewExtensionsKt;
import jp.draneno.app.presentation.timeline.detail.CoordinateViewModel;

public class CoordinateItemBinding extends CoordinateThumbnailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the tap view has an id without a binding expression; it fills slot 3.
        CoordinateItemBinding.sViewsWithIds.put(com.pal.shopapp.R.id.tap, 3);
    }
    
    private final ConstraintLayout calledRootNode;
    private long dirtyFlags;
    
    public CoordinateItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, CoordinateItemBinding.sIncludes, CoordinateItemBinding.sViewsWithIds));
    }
    
    private CoordinateItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // The third argument, 1, declares one observed field, matching the single registration
        // slot used in executeBindings.
        super(bindingComponent, view, 1, (ConstraintLayout)array[1], (View)array[3], (AppCompatImageView)array[2]);
        this.dirtyFlags = -1L;
        final ConstraintLayout container = this.container;
        container.setTag((Object)null);
        (this.calledRootNode = (ConstraintLayout)array[0]).setTag((Object)null);
        final ImageView thumbnailImage = this.thumbnail;
        thumbnailImage.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    /**
     * Only property id 0 of the ObservableInt sets bit 0x1; any other id returns false, so no
     * rebind follows.
     */
    private boolean onChangeCoordinateLiveData(final ObservableInt pageCount, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Integer number = this.number;
        final String label = this.label;
        final CoordinateViewModel viewModel = this.viewModel;
        ObservableInt pageCount = null;
        // Bits are 0x1 page count changed, 0x2 number, 0x4 label, 0x8 view model and 0x10
        // invalidateAll; 0x1B covers every input of the background and leaves out the label.
        final long colorDirty = dirtyFlags & 0x1BL;
        int backgroundColor = 0;
        if (colorDirty != 0L) {
            // safeUnbox turns a null number into 0.
            final int currentNumber = safeUnbox(number);
            if (viewModel != null) {
                pageCount = viewModel.getPageCount();
            }
            // Registering on each pass follows view-model replacement, because the new
            // ObservableInt takes slot 0 and a null one drops the previous registration.
            this.updateRegistration(0, pageCount);
            // The item whose number matches the current page gets a black background.
            final boolean isCurrent = currentNumber == (pageCount != null ? pageCount.get() : 0);
            if (colorDirty != 0L) {
                dirtyFlags |= isCurrent ? 0x40L : 0x20L;
            }
            backgroundColor = getColorFromResource(this.container, isCurrent ? com.pal.shopapp.R.color.black : android.R.color.transparent);
        }
        final long n = dirtyFlags & 0x14L;
        if ((dirtyFlags & 0x1BL) != 0x0L) {
            // The default color of 0 never reaches the view, because the same mask guards both the
            // computation and this call.
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(backgroundColor));
        }
        // Bits 0x14 reload the image only for a new label or on invalidation, not when the page
        // count changes; the label is the image source, followed by the loading and error
        // drawables.
        if (n != 0L) {
            final ImageView thumbnailImage = this.thumbnail;
            ImageViewExtensionsKt.loadImage(thumbnailImage, label, AppCompatResources.getDrawable(thumbnailImage.getContext(), com.pal.shopapp.R.drawable.img_placeholder_news_loading), AppCompatResources.getDrawable(this.thumbnail.getContext(), com.pal.shopapp.R.drawable.image_load_error), null, null, Boolean.TRUE, null, null);
        }
    }
    
    @Override
    public void setLabel(final String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }
    
    @Override
    public void setNumber(final Integer number) {
        this.number = number;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }
    
    @Override
    public void setViewModel(final CoordinateViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Field 0 is the page count registered in executeBindings, and it is the only field.
        if (n != 0) {
            return false;
        }
        return this.onChangeCoordinateLiveData((ObservableInt)o, n2);
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // Ids 22, 21 and 48 go to number, label and view model; any other id returns false with no
        // change.
        if (22 == n) {
            this.setNumber((Integer)o);
        }
        else if (21 == n) {
            this.setLabel((String)o);
        }
        else {
            if (48 != n) {
                b = false;
                return b;
            }
            this.setViewModel((CoordinateViewModel)o);
        }
        b = true;
        return b;
    }
}
