/*
 * Loads the source string of a BodyItem into a WebView through
 * WebViewLoaders.loadBaseUrlWithCallback, together with the PageCallbacks handler. Bit 1 of
 * mDirtyFlags marks a new page source, bit 2 a new handler and bit 4 a full rebind. Any of the
 * three makes the next pass load the page again with both current values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import newsbody.BodyItem;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.PageCallbacks;
import app.binding.adapter.WebViewLoaders;

public class WebContentBinding extends ItemDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final WebView webView;
    private long mDirtyFlags;

    public WebContentBinding(DataBindingComponent bindingComponent, View root) {
        // A single slot: the WebView is the root and is cast from slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WebContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Starts with all bits set while building; invalidateAll replaces this with bit 4.
        this.mDirtyFlags = -1L;
        this.webView = (WebView)bindings[0];
        this.webView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String source;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BodyItem pageSource = super.mItemState;
        PageCallbacks pageCallbacks = super.mItem;
        // Mask 7 covers all three bits, so any change reloads the page. For example,
        // setPageHandler alone gives flags 2, 2 & 7 is non-zero, and the current source is loaded
        // again with the new callbacks.
        long changedFlags = dirtyFlags & 7L;
        source = null;
        // A null page source leaves source null, and null is still passed to the loader.
        if (changedFlags != 0L && pageSource != null) {
            source = pageSource.getSource();
        }

        if (changedFlags != 0L) {
            WebViewLoaders.loadBaseUrlWithCallback(this.webView, source, pageCallbacks);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never trigger a reload.
        return false;
    }

    public void setPageSource(BodyItem pageSource) {
        super.mItemState = pageSource;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setPageHandler(PageCallbacks pageCallbacks) {
        super.mItem = pageCallbacks;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 27 and 29 map to the page source and handler; other ids return false, and a value of
        // the wrong type fails the cast.
        boolean handled = true;
        if (27 == variableId) {
            this.setPageSource((BodyItem)variable);
        } else {
            if (29 != variableId) {
                handled = false;
                return handled;
            }

            this.setPageHandler((PageCallbacks)variable);
        }

        return handled;
    }

}
