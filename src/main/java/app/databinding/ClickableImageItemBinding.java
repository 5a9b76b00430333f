/*
 * Shows an image loaded from a URL string and hands that URL to a Callback when a separate click
 * target is tapped. setImageUrl stores the URL in the title field and setItemHandler stores the
 * callback in holder; each sets a dirty bit and requests a rebind. executeBindings reloads the
 * image when the URL bit or the invalidate bit is set, and it attaches the click listener only on
 * a full invalidate. A tap goes through a ClickHandler back to onClick, which reads both fields at
 * the moment of the tap.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ImageViewExtensionsKt;
import app.callback.Callback;

public class ClickableImageItemBinding extends HeaderBinding implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;
    private final ImageView imageView;
    private final View clickTarget;
    private final android.view.View.OnClickListener clickListener;

    // long dirty flag
    private long dirtyFlags = -1;

    public ClickableImageItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are filled: the root, the image and the click target, all found through
        // binding tags because no id map is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ClickableImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.clickTarget = (View) bindings[2];
        this.clickTarget.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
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
            // 0x4 alone matches both masks in executeBindings (0x6 and 0x4), so a full invalidate
            // reloads the image and attaches the listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setItemHandler((Callback) variable);
        }
        else if (27 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemHandler(Callback ItemHandler) {
        // Bit 0x1 is not tested by any mask in executeBindings; a new handler still takes effect
        // because onClick reads holder at the time of the tap.
        this.holder = ItemHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setImageUrl(String ImageUrl) {
        this.title = ImageUrl;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // imageUrl
        String imageUrl = this.title;

        // Example: setImageUrl sets 0x2, and 0x2 & 0x6 is nonzero, so the image reloads;
        // setItemHandler alone sets 0x1 and reloads nothing.
        if ((dirtyFlags & 0x6L) != 0) {

            // Both drawables are resolved from the image view's context on every reload and passed
            // along with the URL, which is passed as it is, even when null.
            ImageViewExtensionsKt.loadImage(this.imageView, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), com.pal.shopapp.R.drawable.img_placeholder_news_loading), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), com.pal.shopapp.R.drawable.image_load_error), null, null, null, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.clickTarget.setOnClickListener(this.clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int _internalCallbackNum, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemHandler
        Callback itemHandler = this.holder;
        // imageUrl
        String imageUrl = this.title;
        // itemHandler != null
        boolean itemHandlerJavaLangObjectNull1 = false;



        // A null handler makes the tap do nothing; otherwise the handler receives the current URL,
        // which may itself be null.
        itemHandlerJavaLangObjectNull1 = (itemHandler) != (null);
        if (itemHandlerJavaLangObjectNull1) {



            itemHandler.onResult(imageUrl);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemHandler
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
