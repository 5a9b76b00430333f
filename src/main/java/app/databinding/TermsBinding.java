/*
 * Binds a RegisterViewModel to a layout with a WebView and one action button. The WebView loads
 * the bundled terms page, and the button's click goes to the view model's onNextClick through a
 * cached listener. dirtyFlags uses 0x1 for a new view model and 0x2 for full invalidation. There
 * are no observable fields, so only setViewModel and invalidateAll lead to rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TermsBinding extends SingleButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Reused across rebinds and re-pointed by setValue rather than recreated for each view model.
     */
    private AcceptClickListener clickListener;
    private long dirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.webkit.WebView webView;

    public TermsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TermsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            );
        this.actionButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.webView = (android.webkit.WebView) bindings[1];
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewModel((app.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.register.RegisterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AcceptClickListener viewModelClickListenerAndroidViewViewOnClickListenerNull = null;
        app.register.RegisterViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the local null, so the button's listener is removed
                // below.
                if (viewModel != null) {
                    // the click listener is cached and rebound to the current view model
                    viewModelClickListenerAndroidViewViewOnClickListenerNull = (clickListener == null
                        ? (clickListener = new AcceptClickListener())
                        : clickListener).setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.actionButton.setOnClickListener(viewModelClickListenerAndroidViewViewOnClickListenerNull);
        }
        // Only the full-invalidation bit loads the page: a new view model (0x1) re-points the
        // button but leaves the WebView as it is.
        if ((dirtyFlags & 0x2L) != 0) {

            app.binding.adapter.WebViewLoaders.loadUrlWithRouting(this.webView, "file:///android_asset/terms.html");
        }
    }
    public static class AcceptClickListener implements android.view.View.OnClickListener{
        private app.register.RegisterViewModel value;
        /**
         * Returns null for a null view model so the button never gets a listener with no target.
         */
        public AcceptClickListener setValue(app.register.RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, since setValue hands back this only when it is.
            this.value.onNextClick(arg0);
        }
    }
}
