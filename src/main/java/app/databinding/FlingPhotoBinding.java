/*
 * Holds a photo viewer layout, a FlingLayout and a PhotoView, plus the image URL as a bindable
 * string. setUrl is abstract, and getUrl returns mUrl, which is null until a subclass stores a
 * value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import jp.draneno.app.presentation.common.widget.FlingLayout;

public abstract class FlingPhotoBinding extends ViewDataBinding {
    @NonNull
    public final FlingLayout fling;
    @NonNull
    public final PhotoView photo;
    protected String mUrl;

    protected FlingPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FlingLayout fling, PhotoView photo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fling = fling;
        this.photo = photo;
    }

    public abstract void setUrl(@Nullable String url);

    public String getUrl() {
        return mUrl;
    }

}
