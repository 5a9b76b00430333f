/*
 * Loads a page into a single WebView from a URL held by a shared view model, together with a
 * page-callback object passed to the loader. Setting either variable, or calling invalidateAll,
 * sets a dirty bit and requests a rebind. executeBindings then reads the URL once and hands it,
 * with the callbacks, to WebViewLoaders.loadBaseUrl. Nothing is observed, so a later URL change
 * inside the view model has no effect until a setter or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.PageCallbacks;
import app.binding.adapter.WebViewLoaders;
import app.blog.SharedViewModel;

public class WebContentBinding2 extends SharedBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 means the URL provider was set, 2 the callbacks were set and 4 a full refresh.
     */
    private long mDirtyFlags = -1L;

    private final WebView mWebView;

    public WebContentBinding2(DataBindingComponent dataBindingComponent, View root) {
        // One slot, holding the root view itself, which is the WebView at index 0.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WebContentBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(dataBindingComponent, root, 0);
        this.mWebView = (WebView) bindings[0];
        this.mWebView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SharedViewModel sharedViewModel = this.sharedViewModel;
        String url = null;
        PageCallbacks pageCallbacks = this.commonAdapter;
        // Any of the three bits triggers a reload. A call to setWebViewSettings alone (flags 2)
        // still reloads with the provider's current URL, and a null provider passes a null URL.
        if((dirtyFlags & 7L) != 0L) {
            if(sharedViewModel != null) {
                url = sharedViewModel.getUrl();
            }
        }

        if((dirtyFlags & 7L) != 0L) {
            WebViewLoaders.loadBaseUrl(this.mWebView, url, pageCallbacks);
        }

    }

    public void setUrlProvider(@Nullable SharedViewModel provider) {
        this.sharedViewModel = provider;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setWebViewSettings(@Nullable PageCallbacks settings) {
        this.commonAdapter = settings;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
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
        boolean handled = false;
        return handled;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        // 27 and 29 match the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if(27 == variableId) {
            this.setUrlProvider((SharedViewModel)variable);
        } else if(29 == variableId) {
            this.setWebViewSettings((PageCallbacks)variable);
        } else {
            result = false;
        }

        return result;
    }
}
