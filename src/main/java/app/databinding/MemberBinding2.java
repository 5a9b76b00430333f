/*
 * Exposes the member screen's views, all fixed by the constructor: a title and header, the member
 * card's included binding, a caption, content and footer containers, four labels and a separator.
 * The abstract setter and the getter share mMemberViewModel, the one bindable slot.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.member.MemberViewModel;

/**
 * Holds the member screen views. memberCard is a BarcodeBinding rather than a view. The view
 * model starts null until the subclass setter runs.
 */
public abstract class MemberBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final BarcodeBinding memberCard;
    @NonNull
    public final TextView caption;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final ConstraintLayout footer;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label3;
    @NonNull
    public final TextView label4;
    @NonNull
    public final View separator;
    protected MemberViewModel mMemberViewModel;

    /**
     * TextViews and ConstraintLayouts repeat in the parameter list, so the order must be kept
     * exactly. label1 to label4 and content versus footer are assigned by position alone, and a
     * swap would compile without error.
     */
    protected MemberBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextView title, RelativeLayout header, BarcodeBinding memberCard, TextView caption,
        ConstraintLayout content, ConstraintLayout footer, TextView label1, TextView label2,
        TextView label3, TextView label4, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.header = header;
        this.memberCard = memberCard;
        this.caption = caption;
        this.content = content;
        this.footer = footer;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.separator = separator;
    }

    /**
     * Subclasses implement this and are the only place mMemberViewModel is meant to be written;
     * getMemberViewModel reads the same field.
     */
    public abstract void setMemberViewModel(@Nullable MemberViewModel memberViewModel);

    public MemberViewModel getMemberViewModel() {
        return mMemberViewModel;
    }

}
