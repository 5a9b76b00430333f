/*
 * Binds an ImageInfo view model to a banner layout. The image view loads the model's main image
 * URL and the label shows its caption as spanned text. Setting the model or invalidating
 * everything marks a dirty bit and requests a rebind. The framework later calls executeBindings,
 * which takes and clears the bits under the lock and then updates both views. The banner, tap area
 * and search button are found by id and passed to the parent binding, but this class gives them no
 * values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pal.shopapp.R;

import app.binding.adapter.ImageViewExtensionsKt;
import app.binding.adapter.TextViewExtensionsKt;
import app.cart.ImageInfo;
import androidx.appcompat.content.res.AppCompatResources;

public class BannerBinding extends ItemDetailProductImageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 3 to 5 are found by view id. Slots 0 to 2 are the tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_banner, 3);
        sViewsWithIds.put(R.id.tap, 4);
        sViewsWithIds.put(R.id.search_button, 5);
    }

    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full rebind. It starts with every
     * bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    public BannerBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
        // Asks for six view slots: the three tagged views plus the three ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BannerBinding(DataBindingComponent bindingComponent, View rootView, Object[] views) {
        super(bindingComponent, rootView, 0, (ConstraintLayout) views[3], (AppCompatImageView) views[1], (ConstraintLayout) views[0], (View) views[4], (TextView) views[2], (Button) views[5]);
        // Clears the tags that mapBindings used to find these views, so they are not matched
        // again; setRootTag then links the root view to this binding.
        this.root.setTag(null);
        this.imageView.setTag(null);
        this.labelText.setTag(null);
        setRootTag(rootView);

        // Schedules the first pass, so the views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass still leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageInfo viewModel = this.mViewModel;
        String name = null;
        String labelText_res_res = null;

        // Either bit triggers the update. A null model leaves both values null, so loadImage gets
        // a null URL and the label gets null text.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                name = viewModel.getMainImageUrl();
                labelText_res_res = viewModel.getProductCaption();
            }
        }
        if ((dirtyFlags & 3) != 0) {

            ImageViewExtensionsKt.loadImage(this.imageView, name, null, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.image_load_error), null, null, true, null, null);

            TextViewExtensionsKt.setSpannedText(this.labelText, labelText_res_res);
        }
    }

    @Override
    public void setViewModel(@Nullable ImageInfo viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 20 is the same variable id that setVariable accepts.
        notifyPropertyChanged(20);

        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            // An object of any other type fails the cast with a ClassCastException.
            setViewModel((ImageInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x2 alone already makes executeBindings refresh
            // every view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
