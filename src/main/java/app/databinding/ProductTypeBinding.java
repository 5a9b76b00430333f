/*
 * Shows one blog entry as a card: a label with its formatted start time, an image loaded from the
 * original-size URL of its resized main images, a subtitle with its title, and a toggle checked
 * from its following flag. Setters for the entry, a presenter and a click listener each set one
 * dirty bit and request a rebind, and executeBindings redraws only the parts whose bits are set.
 * The supplied click listener goes on the toggle. The separator view gets an internal ClickHandler
 * that hands the current entry to the presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.Callback;
import com.pal.shopapp.R;
import app.binding.adapter.ImageViewExtensionsKt;
import app.model.BlogData;
import app.model.ResizedMainImage;
import androidx.appcompat.content.res.AppCompatResources;

public class ProductTypeBinding extends ActionItemBinding2 implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mClickListener;
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gradient, 6);
        sViewsWithIds.put(R.id.type, 7);
    }

    public ProductTypeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, ProductTypeBinding.sIncludes, ProductTypeBinding.sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        boolean following = false;
        BlogData blogData = this.viewModel;
        View.OnClickListener toggleClickListener = this.onClickListener;
        // Bits are 1 for the entry, 2 for the presenter, 4 for the click listener and 8 for a full
        // refresh. Mask 9 redraws the entry's views and mask 12 reattaches the toggle listener.
        // The presenter bit is in neither mask because onClick reads the presenter directly when a
        // click happens.
        long blogDataDirty = dirtyFlags & 9;
        String startedTime = null;
        String title;
        String imageUrl;
        if(blogDataDirty != 0) {
            String formattedStartedTime;
            ResizedMainImage mainImage;
            Boolean followingValue;
            if(blogData != null) {
                formattedStartedTime = blogData.formatStartedTime();
                mainImage = blogData.getResizedMainImages();
                followingValue = blogData.getFollowing();
                title = blogData.getTitle();
            }
            else {
                formattedStartedTime = null;
                title = null;
                mainImage = null;
                followingValue = null;
            }

            // startedTime briefly holds the image URL from getOrg before the swap below. After it,
            // imageUrl has that URL and startedTime has the formatted time for the label; with no
            // resized image the URL is null.
            if(mainImage != null) {
                startedTime = mainImage.getOrg();
            }

            // A null following flag unboxes to false, leaving the toggle unchecked.
            following = ViewDataBinding.safeUnbox(followingValue);
            imageUrl = startedTime;
            startedTime = formattedStartedTime;
        }
        else {
            title = null;
            imageUrl = null;
        }

        long clickListenerDirty = dirtyFlags & 12;
        if(blogDataDirty != 0) {
            TextViewBindingAdapter.setText(this.label, startedTime);
            ImageView iconView = this.icon;
            // Shows the loading placeholder until the image arrives and the error drawable if
            // loading fails; the remaining options are left null.
            ImageViewExtensionsKt.loadImage(iconView, imageUrl, AppCompatResources.getDrawable(iconView.getContext(), R.drawable.img_placeholder_news_loading), AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.image_load_error), null, null, null, null, null);
            CompoundButtonBindingAdapter.setChecked(this.toggle, following);
            TextViewBindingAdapter.setText(this.subtitle, title);
        }

        if(clickListenerDirty != 0) {
            this.toggle.setOnClickListener(toggleClickListener);
        }

        // The internal listener never changes, so it is attached only on full refresh.
        if((dirtyFlags & 8) != 0) {
            this.separator.setOnClickListener(this.mClickListener);
        }
    }

    @Override
    public void setViewModel(BlogData viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setPresenter(Callback presenter) {
        this.presenter = presenter;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        Callback presenter = this.presenter;
        BlogData blogData = this.viewModel;
        // Reads both fields at click time, so the presenter gets whatever entry is bound now,
        // which may be null. Without a presenter the click is dropped.
        if(presenter != null) {
            presenter.onResult(blogData);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 8 survives. Masks 9, 12 and 8 all include it, so everything is redrawn and
            // the separator listener is reattached.
            this.mDirtyFlags = 8;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ids 4, 29 and 39 map to the three setters; any other id returns false.
        if(4 == variableId) {
            this.setViewModel(((BlogData)value));
        }
        else {
            if(29 == variableId) {
                this.setPresenter(((Callback)value));
                return true;
            }

            if(39 == variableId) {
                this.setOnClickListener(((View.OnClickListener)value));
                return true;
            }

            return false;
        }

        return true;
    }

    private ProductTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (View) bindings[6], (AppCompatImageView) bindings[1], (ToggleButton) bindings[5],
                (View) bindings[4], (TextView) bindings[2], (TextView) bindings[7]);
        this.label.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toggle.setTag(null);
        this.separator.setTag(null);
        this.subtitle.setTag(null);
        this.setRootTag(root);
        // Created before invalidateAll so the first pass can attach it to the separator.
        this.mClickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
