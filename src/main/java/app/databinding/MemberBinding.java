/*
 * Abstract data-binding class exposing six views as final fields and holding one bindable
 * MemberViewModel. Data enters only through setMemberViewModel, which is abstract and left to a
 * concrete subclass, while getMemberViewModel just returns the stored field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.member.MemberViewModel;

public abstract class MemberBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView avatar;
    @NonNull
    public final AppCompatImageView badge;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final View separator;

    /**
     * Null until assigned; getMemberViewModel returns it without any check, so callers must handle
     * null.
     */
    @Bindable
    protected MemberViewModel mMemberViewModel;

    protected MemberBinding(Object _bindingComponent, View _root, int _localFieldCount
                            , ConstraintLayout root
                            , AppCompatImageView avatar
                            , AppCompatImageView badge
                            , View divider
                            , AppCompatImageView icon
                            , View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.avatar = avatar;
        this.badge = badge;
        this.divider = divider;
        this.icon = icon;
        this.separator = separator;
    }

    public abstract void setMemberViewModel(@Nullable MemberViewModel memberViewModel);

    public MemberViewModel getMemberViewModel() {
        return mMemberViewModel;
    }
}
