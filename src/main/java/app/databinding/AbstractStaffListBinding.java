/*
 * Binds a list screen with an included result-count layout, an InfoView and a RecyclerView, driven
 * by a @Bindable BlogSearchViewModel. Its views match those of AbstractSearchBlogBinding, but the
 * model type differs. The constructor fixes the references, setViewModel is abstract, and
 * getViewModel returns the field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.draneno.app.presentation.common.widget.InfoView;
import app.blogsearch.BlogSearchViewModel;

public abstract class AbstractStaffListBinding extends ViewDataBinding {

    @Bindable
    protected BlogSearchViewModel blogSearchViewModel;

    public final ResultCountBinding resultCount;

    public final InfoView infoView;

    public final RecyclerView itemList;

    protected AbstractStaffListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ResultCountBinding resultCount, InfoView infoView,
        RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultCount = resultCount;
        this.infoView = infoView;
        this.itemList = itemList;
    }

    public abstract void setViewModel(@Nullable BlogSearchViewModel viewModel);

    public BlogSearchViewModel getViewModel() {
        return blogSearchViewModel;
    }

}
