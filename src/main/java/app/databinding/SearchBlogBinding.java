/*
 * Holds a blog search form, with a SearchConditionLayout, search and clear buttons and a result
 * count text, plus the SearchBlogViewModel slot. The setter is abstract, and the getter returns
 * mSearchViewModel, which is null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.common.widget.SearchConditionLayout;
import jp.draneno.app.presentation.search.SearchBlogViewModel;

public abstract class SearchBlogBinding extends ViewDataBinding {
    @NonNull
    public final SearchConditionLayout conditionLayout;
    @NonNull
    public final Button searchButton;
    @NonNull
    public final Button clearButton;
    @NonNull
    public final TextView countText;
    protected SearchBlogViewModel mSearchViewModel;

    /**
     * searchButton and clearButton are both Buttons, so swapping their arguments compiles and
     * silently swaps the two fields.
     */
    protected SearchBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SearchConditionLayout conditionLayout, Button searchButton, Button clearButton,
        TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conditionLayout = conditionLayout;
        this.searchButton = searchButton;
        this.clearButton = clearButton;
        this.countText = countText;
    }

    public abstract void setSearchViewModel(@Nullable SearchBlogViewModel searchViewModel);

    public SearchBlogViewModel getSearchViewModel() {
        return mSearchViewModel;
    }

}
