/*
 * Binds a product images layout by loading content into its WebView through
 * WebViewLoaders.loadProductImagesVideo, using the view model and the PageCallbacks image.
 * setViewModel sets dirty bit 2, setImage bit 4 and invalidateAll bit 0x10, and executeBindings
 * reloads when any of them is set. No observable fields are watched, so only those setters and
 * invalidateAll lead to a rebind.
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

import app.binding.adapter.PageCallbacks;
import app.binding.adapter.WebViewLoaders;
import com.pal.shopapp.R;
import jp.draneno.app.presentation.common.widget.FlingLayout;
import jp.draneno.app.presentation.product.detail.ProductImagesViewModel;

public class ProductImagesBindingImpl extends ProductImagesBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray viewsWithIds;

	static {
		includes = null;
		viewsWithIds = new SparseIntArray();
		// photo_view_parent has an id and takes slot 2; slots 0 and 1 are the tagged FlingLayout
		// and WebView.
		viewsWithIds.put(R.id.photo_view_parent, 2);
	}

	private long dirtyFlags = -1L;

	public ProductImagesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
	}

	@Override
	public void setViewModel(@Nullable ProductImagesViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(48);
		super.requestRebind();
	}

	@Override
	public void setImage(@Nullable PageCallbacks image) {
		this.image = image;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(49);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// localize variables for thread safety
		ProductImagesViewModel viewModel = this.viewModel;
		PageCallbacks image = this.image;

		// 0x16 is 0x10, 0x4 and 0x2 together: invalidation, a new image or a new view model each
		// reload the WebView with both current values, either of which may be null.
		if ((dirtyFlags & 0x16L) != 0) {

			WebViewLoaders.loadProductImagesVideo(this.webView,
					image, viewModel);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Ids 21 and 28 go to setters that store the value without setting a dirty bit, so they
		// cause no rebind; ids 48 and 49 do.
		if (21 == variableId) {
			setCaption((String) variable);
		} else if (48 == variableId) {
			setViewModel((ProductImagesViewModel) variable);
		} else if (49 == variableId) {
			setImage((PageCallbacks) variable);
		} else if (28 == variableId) {
			setTitle((String) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setTitle(String Title) {
		this.url = Title;
	}

	public void setCaption(String Caption) {
		this.title = Caption;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Constructed with zero local fields, so no observable ever reports here.
		return false;
	}

	private ProductImagesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 0
				, (FlingLayout) bindings[0]
				, (LinearLayoutCompat) bindings[2]
				, (WebView) bindings[1]
		);
		this.flingLayout.setTag(null);
		this.webView.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

}
