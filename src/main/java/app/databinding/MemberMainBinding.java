/*
 * Collects the member screen's views and binds a main view model and a pre-member view model. The
 * views cover the header, content and footer: texts, image buttons, dividers, a spacer and two
 * nested bindings. Both models go in through abstract setters, so the concrete subclass decides
 * what each change updates, and the getters return the stored fields. The nested footer and title
 * are bindings of their own, reached through includedFooter and includedTitle.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class MemberMainBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.Space spacer;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    /**
     * A nested binding, so the footer's views and variables live on the LinearLayoutBinding2
     * object, not on this class.
     */
    @NonNull
    public final LinearLayoutBinding2 includedFooter;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final BarcodeBinding includedTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton menuButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    // variables
    @Nullable
    protected jp.draneno.app.presentation.MainViewModel mMainViewModel;
    @Nullable
    protected jp.draneno.app.presentation.member.PreMemberViewModel mPreMemberViewModel;

    /**
     * Fourteen views arrive in an order unrelated to the field list, with spacer, bottomDivider
     * and includedTitle last. Four TextViews, three AppCompatImageButtons and the two divider
     * Views share types, so a swapped argument still compiles. Match arguments by name.
     */
    protected MemberMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.view.View divider
        , androidx.appcompat.widget.AppCompatImageButton backButton
        , android.widget.TextView nameText
        , android.widget.RelativeLayout headerLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView emptyText
        , androidx.appcompat.widget.AppCompatImageButton menuButton
        , LinearLayoutBinding2 includedFooter
        , androidx.appcompat.widget.AppCompatImageButton closeButton
        , android.widget.Space spacer
        , View bottomDivider
        , BarcodeBinding includedTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.spacer = spacer;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.bottomDivider = bottomDivider;
        this.backButton = backButton;
        this.nameText = nameText;
        this.headerLayout = headerLayout;
        this.includedFooter = includedFooter;
        this.contentLayout = contentLayout;
        this.emptyText = emptyText;
        this.includedTitle = includedTitle;
        this.menuButton = menuButton;
        this.closeButton = closeButton;
    }
    public abstract void setMainViewModel(@Nullable jp.draneno.app.presentation.MainViewModel MainViewModel);

    public jp.draneno.app.presentation.MainViewModel getMainViewModel() {
        return mMainViewModel;
    }
    public abstract void setPreMemberViewModel(@Nullable jp.draneno.app.presentation.member.PreMemberViewModel PreMemberViewModel);

    public jp.draneno.app.presentation.member.PreMemberViewModel getPreMemberViewModel() {
        return mPreMemberViewModel;
    }

}
