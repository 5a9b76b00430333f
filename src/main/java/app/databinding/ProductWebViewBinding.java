/*
 * Binds a product detail view model to a WebView by handing its video page callback and contents,
 * together with the view model itself, to WebViewLoaders.loadProductVideo. setViewModel sets dirty
 * bit 1 and invalidateAll sets bit 2. executeBindings takes and clears the bits under the lock and
 * runs the load when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.EmbedPageCallback;
import app.binding.adapter.WebViewLoaders;
import app.timeline.model.Contents;
import jp.draneno.app.presentation.product.detail.ProductViewModel;

public class ProductWebViewBinding extends ProductDetailVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 (every bit set) until the constructor's invalidateAll replaces it with 2; it is
     * read and written only under this object's lock.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ProductWebViewBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // Collects two views: index 0 is the root layout and index 1 is the WebView.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    private ProductWebViewBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 0 is the number of observable fields, which matches onFieldChange returning false.
        super(component, view, 0, (LinearLayoutCompat) bindings[0], (WebView) bindings[1]);
        contentLayout.setTag(null);
        videoView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductViewModel viewModel = this.mViewModel;
        // Mask 3 is bit 1 (setViewModel) or bit 2 (invalidateAll).
        long j2 = dirtyFlags & 3L;
        EmbedPageCallback videoListener = null;
        Contents leeepContents;
        // With a null view model, both the callback and the contents stay null.
        if (j2 != 0L && viewModel != null) {
            videoListener = viewModel.getVideoPageCallback();
            leeepContents = viewModel.getLeeepContents();
        } else {
            leeepContents = null;
        }
        if (j2 != 0L) {
            // The load runs even when the view model is null, receiving null for all three values.
            WebViewLoaders.loadProductVideo(videoView, videoListener, leeepContents, viewModel);
        }
    }

    @Override
    public void setViewModel(@Nullable ProductViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Uses the same id, 48, that setVariable accepts.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only id 48 is accepted; a value that is not a ProductViewModel throws ClassCastException
        // at the cast.
        if (48 != variableId) {
            return false;
        }
        setViewModel((ProductViewModel) value);
        return true;
    }
}
