/*
 * Maps a home-screen blog block and carries one pickup-area model. The block's views are the
 * header and content layouts, a thumbnail, title, date and author text, and a blog RecyclerView.
 * Callers create it through inflate, which turns the layout resource into a concrete binding, and
 * then pass the model to the abstract setter. The getter reads back the stored field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.PickupAreaInfo;

public abstract class HomeBlogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbnailImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView authorText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView blogList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    // variables
    @Nullable
    protected PickupAreaInfo mHomeBlogViewModel;

    /**
     * Seven views arrive in an order unlike the field list, three of them TextViews. The argument
     * names keep them straight, since a swap between TextViews still compiles.
     */
    protected HomeBlogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.appcompat.widget.AppCompatImageView thumbnailImage
        , android.widget.TextView titleText
        , androidx.recyclerview.widget.RecyclerView blogList
        , android.widget.TextView dateText
        , android.widget.TextView authorText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.blogList = blogList;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.dateText = dateText;
        this.authorText = authorText;
    }
    public abstract void setHomeBlogViewModel(@Nullable PickupAreaInfo HomeBlogViewModel);

    public PickupAreaInfo getHomeBlogViewModel() {
        return mHomeBlogViewModel;
    }

    /**
     * Uses the data binding library's default component, so callers that need no custom component
     * can avoid the deprecated four-argument form.
     */
    @NonNull
    public static HomeBlogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of inflateInternal to this type. With attachToRoot true and a non-null
     * root, the inflated view is added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    @Deprecated
    public static HomeBlogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HomeBlogBinding)androidx.databinding.ViewDataBinding.<HomeBlogBinding>inflateInternal(inflater, com.pal.shopapp.R.layout.layout_home_blog, root, attachToRoot, bindingComponent);
    }

}
