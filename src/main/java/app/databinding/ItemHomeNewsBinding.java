/*
 * Binds a news row: it holds two divider views, a LinearLayout container and title and subtitle
 * TextViews, carries a NewsInfo item set through the abstract setItem, and offers static inflate
 * helpers that build the binding from R.layout.item_home_news.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pal.shopapp.R;

import app.model.NewsInfo;

public abstract class ItemHomeNewsBinding extends ViewDataBinding {

    public final View topDivider;
    public final View bottomDivider;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    protected NewsInfo item;

    protected ItemHomeNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, View topDivider, View bottomDivider, LinearLayout container, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(NewsInfo item);

    public NewsInfo getItem() {
        return item;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default binding component, so
     * callers without a custom component can use this form.
     */
    public static ItemHomeNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns a ViewDataBinding that is cast to this type.
        return (ItemHomeNewsBinding)inflateInternal(inflater, R.layout.item_home_news, root, attachToRoot, bindingComponent);
    }
}
