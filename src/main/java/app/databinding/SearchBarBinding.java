/*
 * Binds a search bar: a tappable container whose label shows the current keyword as spanned text.
 * setPresenter and setKeyword each store a value, set a dirty bit and request a rebind, and
 * executeBindings writes only the label and the one-time click listener. A tap anywhere on the
 * container passes the keyword held at that moment to the presenter. The search icon is found by
 * view id rather than by tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.TextViewExtensionsKt;
import app.callback.Callback;

public class SearchBarBinding extends AbstractItemBinding implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon has no binding tag, so its view id maps it to slot 2 of the three collected
        // slots.
        sViewsWithIds.put(com.pal.shopapp.R.id.image_search_icon, 2);
    }
    /**
     * Bits 0x1 presenter, 0x2 keyword, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener clickListener;

    public SearchBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,  0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind bit only; it attaches the click listener and redraws the label.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 9 sets the presenter and id 27 the keyword; any other id returns false.
        if (9 == variableId) {
            setPresenter((Callback) variable);
        }
        else if (27 == variableId) {
            setKeyword((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(Callback Presenter) {
        this.callback = Presenter;
        synchronized(this) {
            // No mask in executeBindings contains 0x1, because onClick reads the presenter field
            // at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setKeyword(String Keyword) {
        this.title = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        Callback presenter = this.callback;
        String keyword = this.title;

        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // The keyword passed on may be null if none was set; with no presenter the tap is
            // ignored.
            presenter.onResult(keyword);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a keyword set during the pass
            // triggers another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String keyword = this.title;

        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs on a keyword change or a full rebind (mask 0x6); the container listener needs
            // only the full rebind.
            TextViewExtensionsKt.setSpannedText(this.label, keyword);
        }
    }
}
