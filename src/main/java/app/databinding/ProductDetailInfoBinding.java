/*
 * Abstract binding that only stores the view references handed to its constructor. It declares no
 * setters, getters or inflate methods, so the Item and Callback fields are reached only by
 * subclasses and code in the same package.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import app.callback.Callback;
import app.review.Item;

/**
 * A product information block with eighteen view references, all final and assigned once.
 * mItemModel holds a Item and mAdapterModel holds a Callback.
 */
public abstract class ProductDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final FlexboxLayout flexTags;

  @NonNull
  public final TextView infoText1;

  @NonNull
  public final TextView infoText2;

  @NonNull
  public final TextView infoText3;

  @NonNull
  public final TextView infoText4;

  @NonNull
  public final TextView infoText5;

  @NonNull
  public final View divider;

  @NonNull
  public final Space spaceStart;

  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceNote;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView footerText;

  /**
   * No accessor exists for this field here, so it is set and read directly by subclasses or
   * package code.
   */
  protected Item mItemModel;

  protected Callback mAdapterModel;

  /**
   * Arguments are positional. Thirteen of them are TextViews and two are Spaces, so swapping two
   * of the same type compiles but binds the wrong view.
   */
  protected ProductDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView labelText, TextView valueText, AppCompatImageView iconImage,
      FlexboxLayout flexTags, TextView infoText1, TextView infoText2, TextView infoText3,
      TextView infoText4, TextView infoText5, View divider, Space spaceStart, Space spaceEnd,
      TextView subtitleText, TextView priceText, TextView priceNote, TextView hintText,
      TextView footerText) {
    // _localFieldCount sizes the observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.iconImage = iconImage;
    this.flexTags = flexTags;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
    this.infoText3 = infoText3;
    this.infoText4 = infoText4;
    this.infoText5 = infoText5;
    this.divider = divider;
    this.spaceStart = spaceStart;
    this.spaceEnd = spaceEnd;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.priceNote = priceNote;
    this.hintText = hintText;
    this.footerText = footerText;
  }
}
