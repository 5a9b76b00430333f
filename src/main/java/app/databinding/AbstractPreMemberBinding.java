/*
 * Abstract data-binding base for the pre-member layout. It keeps final references to the title,
 * subtitle and message texts, two layouts, a divider and a nested binding, all assigned once in
 * the constructor. It also holds a PreMemberViewModel variable that subclasses store through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.member.PreMemberViewModel;

/**
 * Base for the pre-member screen. reloadInclude is a nested BarcodeBinding, not a plain view.
 */
public abstract class AbstractPreMemberBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final View divider;
    public final RelativeLayout memberLayout;
    public final TextView messageText;
    protected PreMemberViewModel viewModel;
    public final BarcodeBinding reloadInclude;
    public final TextView subtitleText;
    public final TextView titleText;
    
    /**
     * The parameters come in a different order from the field declarations, so subclasses must
     * pass the views in this constructor's order, with the title text first and reloadInclude
     * last.
     */
    protected AbstractPreMemberBinding(final Object o, final View view, final int n, final TextView titleText, final TextView subtitleText, final RelativeLayout memberLayout, final ConstraintLayout contentLayout, final TextView messageText, final View divider, final BarcodeBinding reloadInclude) {
        super(o, view, n);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.memberLayout = memberLayout;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
        this.divider = divider;
        this.reloadInclude = reloadInclude;
    }
    
    public abstract void setViewModel(final PreMemberViewModel viewModel);

    public PreMemberViewModel getViewModel() {
        return viewModel;
    }
}
