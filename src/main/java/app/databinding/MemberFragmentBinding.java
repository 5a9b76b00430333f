/*
 * Holds references to every bound view of a member screen: name, point, subscription, alert,
 * purchase, logout and version texts, icon buttons, dividers, layouts, and nested bindings for the
 * member card, barcode, points container and icon-text rows. It also has two view model slots,
 * MemberViewModel and MainViewModel, that are filled independently. The constructor passes the
 * binding component, root and observable slot count to ViewDataBinding, then stores all twenty-six
 * views in final fields and does nothing else. Both view models arrive only through abstract
 * setters, and each getter returns its field as stored.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.MainViewModel;
import jp.draneno.app.presentation.member.MemberViewModel;

public abstract class MemberFragmentBinding extends ViewDataBinding {
  public final TextView memberNameText;

  public final TextView pointText;

  public final View cartLayout;

  public final View bannerDivider;

  public final View couponDivider;

  public final View historyDivider;

  public final AppCompatImageButton settingsButton;

  public final RelativeLayout memberCardLayout;

  /**
   * memberBinding and barcodeBinding are nested bindings, not Views, so their inner views are
   * reached through their own fields.
   */
  public final MemberBinding memberBinding;

  public final BarcodeBinding barcodeBinding;

  public final TextView subscriptionText;

  public final ConstraintLayout pointLayout;

  public final ConstraintLayout bannerLayout;

  public final TextView alertText;

  public final AppCompatImageButton helpButton;

  /**
   * couponItem, purchaseItem, orderItem and logoutItem all share the IconTextBinding2 type, so
   * each row exposes the same set of inner views.
   */
  public final IconTextBinding2 couponItem;

  /**
   * Another nested binding; the points container's children are accessed through it rather than
   * here.
   */
  public final LinearLayoutBinding2 pointsContainer;

  public final TextView purchaseText;

  public final TextView logoutText;

  public final IconTextBinding2 purchaseItem;

  public final IconTextBinding2 orderItem;

  public final AppCompatImageButton cardButton;

  public final TextView versionText;

  public final IconTextBinding2 logoutItem;

  public final Space spacer;

  public final View bottomDivider;

  /**
   * Separate from mMainViewModel; setting one does not touch the other.
   */
  protected MemberViewModel mMemberViewModel;

  protected MainViewModel mMainViewModel;

  /**
   * Only stores what it is given; the order of the view parameters must match the order the
   * subclass passes them in, since several share a type and a swap would not fail at compile time.
   */
  protected MemberFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView memberNameText, TextView pointText, View cartLayout, View bannerDivider,
      View couponDivider, View historyDivider, AppCompatImageButton settingsButton,
      RelativeLayout memberCardLayout, MemberBinding memberBinding, BarcodeBinding barcodeBinding,
      TextView subscriptionText, ConstraintLayout pointLayout, ConstraintLayout bannerLayout,
      TextView alertText, AppCompatImageButton helpButton, IconTextBinding2 couponItem,
      LinearLayoutBinding2 pointsContainer, TextView purchaseText, TextView logoutText,
      IconTextBinding2 purchaseItem, IconTextBinding2 orderItem,
      AppCompatImageButton cardButton, TextView versionText, IconTextBinding2 logoutItem, Space spacer,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberNameText = memberNameText;
    this.pointText = pointText;
    this.cartLayout = cartLayout;
    this.bannerDivider = bannerDivider;
    this.couponDivider = couponDivider;
    this.historyDivider = historyDivider;
    this.settingsButton = settingsButton;
    this.memberCardLayout = memberCardLayout;
    this.memberBinding = memberBinding;
    this.barcodeBinding = barcodeBinding;
    this.subscriptionText = subscriptionText;
    this.pointLayout = pointLayout;
    this.bannerLayout = bannerLayout;
    this.alertText = alertText;
    this.helpButton = helpButton;
    this.couponItem = couponItem;
    this.pointsContainer = pointsContainer;
    this.purchaseText = purchaseText;
    this.logoutText = logoutText;
    this.purchaseItem = purchaseItem;
    this.orderItem = orderItem;
    this.cardButton = cardButton;
    this.versionText = versionText;
    this.logoutItem = logoutItem;
    this.spacer = spacer;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setMemberViewModel(MemberViewModel vm);

    /**
     * Returns the field directly; this class never writes it.
     */
    public MemberViewModel getMemberViewModel() {
        return mMemberViewModel;
    }

  public abstract void setMainViewModel(MainViewModel vm);

    /**
     * Same as above, for the MainViewModel slot.
     */
    public MainViewModel getMainViewModel() {
        return mMainViewModel;
    }
}
