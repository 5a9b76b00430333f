/*
 * Binds one NewsData item onto a row of an image, two text views and a divider, all located by the
 * data binding library. setItem, or setVariable with id 27, stores the item in an inherited field,
 * sets bit 1 and requests a rebind. executeBindings later copies the title, the formatted publish
 * time and the image URL into the views. invalidateAll sets bit 2, so the first pass fills the
 * views even before any item is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pal.shopapp.R;

import app.binding.adapter.ImageViewExtensionsKt;
import app.model.NewsData;

public class NewsItemBinding3 extends ProductHeaderBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps the divider's id to slot 4 of the array that mapBindings fills, which is how the
     * divider reaches the superclass as objects[4].
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    static {
        viewsWithIds.put(R.id.divider, 4);
    }

    public NewsItemBinding3(DataBindingComponent DataBindingComponent, View root) {
        this(DataBindingComponent, root, ViewDataBinding.mapBindings(DataBindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private NewsItemBinding3(DataBindingComponent DataBindingComponent, View root, Object[] objects) {
        super(DataBindingComponent, root, 0
                , (View) objects[4]
                , (TextView) objects[3]
                , (TextView) objects[2]
                , (AppCompatImageView) objects[1]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setItem that runs during this pass leaves its
        // bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NewsData viewModel = this.viewModel;
        String viewModelImageUrl = null;
        String viewModelSummary = null;
        String viewModelTitle = null;
        // Mask 3 joins bit 1 from setItem and bit 2 from invalidateAll. With a null item all three
        // values stay null, and the text views are cleared.
        if ((dirtyFlags & 3L) != 0) {
            if (viewModel != null) {
                viewModelImageUrl = viewModel.getImageUrl();
                viewModelSummary = viewModel.getFormattedPublishedAt();
                viewModelTitle = viewModel.getTitle();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelTitle);
            TextViewBindingAdapter.setText(this.priceText, viewModelSummary);
            // The two drawables are shown while the URL loads and if loading fails.
            ImageViewExtensionsKt.loadImage(this.iconView, viewModelImageUrl, AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.img_placeholder_news_loading), AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.img_placeholder_news_error), null, null, Boolean.TRUE, null, null);
        }
    }

    public void setItem(NewsData viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean employeeItem = true;
        // Only id 27 is handled; other ids return false, so the caller can tell the variable was
        // not consumed.
        if (27 == variableId) {
            setItem((NewsData) variable);
        } else {
            employeeItem = false;
        }
        return employeeItem;
    }
}
