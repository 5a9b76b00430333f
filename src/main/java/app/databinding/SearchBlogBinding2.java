/*
 * Exposes three radio buttons and a title TextView, plus a bindable SearchBlogViewModel.
 * setViewModel is abstract for a subclass. getViewModel returns the protected field, which stays
 * null until that setter assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.search.SearchBlogViewModel;

public abstract class SearchBlogBinding2 extends ViewDataBinding {

    @NonNull
    public final RadioButton optionFirst;

    @NonNull
    public final RadioButton optionSecond;

    @NonNull
    public final RadioButton optionThird;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected SearchBlogViewModel mViewModel;

    /**
     * The three RadioButtons share a type, so only argument order decides which one becomes
     * optionFirst, optionSecond or optionThird.
     */
    protected SearchBlogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        RadioButton optionFirst, RadioButton optionSecond, RadioButton optionThird,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionFirst = optionFirst;
        this.optionSecond = optionSecond;
        this.optionThird = optionThird;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable SearchBlogViewModel viewModel);

    public SearchBlogViewModel getViewModel() {
        return mViewModel;
    }
}
