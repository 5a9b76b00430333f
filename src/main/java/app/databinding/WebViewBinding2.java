/*
 * Loads the messages data of an EmailInputFragment into a WebView through
 * WebViewLoaders.loadMessageHtml. setViewModel and invalidateAll set dirty bits and request a
 * rebind, and executeBindings then reloads the page. Nothing inside the fragment is observed, so
 * changed data reaches the page only after setViewModel or invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.WebViewLoaders;
import app.model.DmMessagesData;
import app.email.EmailInputFragment;

/**
 * Loads an EmailInputFragment's messages data into webView. The bits are 0x1 view model set and
 * 0x2 full rebind. The 0x3 mask covers both.
 */
public class WebViewBinding2 extends WebPageBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public WebViewBinding2(final DataBindingComponent bindingComponent, final View view) {
        // There are no includes and no id lookups: both slots, the root in 0 and webView in 1, are
        // found from their binding tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, WebViewBinding2.sIncludes, WebViewBinding2.sViewsWithIds));
    }
    
    private WebViewBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Zero observed local fields are declared, which is why onFieldChange always returns
        // false.
        super(bindingComponent, view, 0, (WebView)array[1]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (ConstraintLayout)array[0]).setTag((Object)null);
        this.webView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DmMessagesData messagesData = null;
        final EmailInputFragment mViewModel = this.mViewModel;
        final long n = mDirtyFlags & 0x3L;
        // A null view model still reaches the loader below, with messagesData left null.
        if (n != 0x0L && mViewModel != null) {
            messagesData = mViewModel.getMessagesData();
        }
        // Any pending bit triggers a reload. Example: a first pass with flags 0x2 gives 0x2 & 0x3
        // = 0x2, so the loader runs even before a view model is set.
        if (n != 0x0L) {
            WebViewLoaders.loadMessageHtml(this.webView, messagesData);
        }
    }
    
    @Override
    public void setViewModel(final EmailInputFragment mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Only id 48 is accepted; a value of another type makes the cast throw.
        if (48 != n) {
            return false;
        }

        this.setViewModel((EmailInputFragment)o);
        return true;
    }
}
