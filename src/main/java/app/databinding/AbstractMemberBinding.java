/*
 * Holds the views of a member page: header, card and point layouts with their images; three tab
 * views for history, point and mypage; and name, point and subscription texts. A MemberViewModel
 * is declared @Bindable, but this class gives it no setter or getter, so only subclasses or code
 * in this package can reach it. All twelve views are fixed once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.member.MemberViewModel;

public abstract class AbstractMemberBinding extends ViewDataBinding {

    @Bindable
    protected MemberViewModel memberViewModel;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout cardLayout;

    public final ConstraintLayout pointLayout;

    public final AppCompatImageView bannerImage;

    public final AppCompatImageView cardImage;

    public final AppCompatImageView pointImage;

    /**
     * The three tabs are typed as plain View, so only generic View methods are available without a
     * cast.
     */
    public final View historyTab;

    public final View pointTab;

    public final View mypageTab;

    public final TextView memberNameText;

    public final TextView pointText;

    public final TextView subscriptionText;

    /**
     * Argument order matches field order. Swapping two arguments of the same type would compile
     * but mis-wire the views.
     */
    protected AbstractMemberBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout headerLayout, ConstraintLayout cardLayout,
        ConstraintLayout pointLayout, AppCompatImageView bannerImage, AppCompatImageView cardImage,
        AppCompatImageView pointImage, View historyTab, View pointTab, View mypageTab,
        TextView memberNameText, TextView pointText, TextView subscriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.cardLayout = cardLayout;
        this.pointLayout = pointLayout;
        this.bannerImage = bannerImage;
        this.cardImage = cardImage;
        this.pointImage = pointImage;
        this.historyTab = historyTab;
        this.pointTab = pointTab;
        this.mypageTab = mypageTab;
        this.memberNameText = memberNameText;
        this.pointText = pointText;
        this.subscriptionText = subscriptionText;
    }

}
