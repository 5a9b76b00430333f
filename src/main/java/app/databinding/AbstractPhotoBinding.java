/*
 * Binds a photo viewer: a PhotoView inside a FlingLayout, with the image URL as the only @Bindable
 * variable. setImageUrl is left abstract for a concrete subclass. getImageUrl returns the stored
 * String, which is null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import jp.draneno.app.presentation.common.widget.FlingLayout;

public abstract class AbstractPhotoBinding extends ViewDataBinding {

    @Bindable
    protected String imageUrl;

    public final FlingLayout flingLayout;

    public final PhotoView photoView;

    protected AbstractPhotoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FlingLayout flingLayout, PhotoView photoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flingLayout = flingLayout;
        this.photoView = photoView;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    public String getImageUrl() {
        return imageUrl;
    }

}
