/*
 * Exposes the views of a barcode and item layout as final fields, and keeps the bound variables as
 * protected state: member info, a count, plus and minus click listeners, a code and a name. The
 * constructor only stores the views it is handed. Two of those views are nested SimpleTextBinding
 * objects rather than plain views. Each variable pairs an abstract setter, which a subclass must
 * implement, with a getter that returns the stored field. A getter therefore reflects a value only
 * after a subclass setter has assigned it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.common.widget.BarcodeView;
import app.model.MemberInfo;

public abstract class BarcodeBinding extends ViewDataBinding {

    public final BarcodeView barcodeView;
    public final ConstraintLayout container;
    public final TextView codeText;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView sizeText;
    /**
     * This is a nested binding object, not a view, so its views are reached through its own
     * fields.
     */
    public final SimpleTextBinding stockBinding;
    public final TextView colorText;
    public final ConstraintLayout detailContainer;
    public final TextView extraText;
    public final SimpleTextBinding extraBinding;
    public final TextView footerText;

    protected MemberInfo viewModel;
    /**
     * The count is a primitive int, so getCount returns 0 until a subclass assigns it, while the
     * object-typed fields start as null.
     */
    protected int count;
    protected View.OnClickListener plusListener;
    protected View.OnClickListener minusListener;
    protected String code;
    protected String name;

    protected BarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BarcodeView barcodeView
        , ConstraintLayout container
        , TextView codeText
        , TextView nameText
        , TextView priceText
        , TextView sizeText
        , SimpleTextBinding stockBinding
        , TextView colorText
        , ConstraintLayout detailContainer
        , TextView extraText
        , SimpleTextBinding extraBinding
        , TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeView = barcodeView;
        this.container = container;
        this.codeText = codeText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.sizeText = sizeText;
        this.stockBinding = stockBinding;
        this.colorText = colorText;
        this.detailContainer = detailContainer;
        this.extraText = extraText;
        this.extraBinding = extraBinding;
        this.footerText = footerText;
    }
    public abstract void setCode(@Nullable String code);

    public String getCode() {
        return code;
    }
    public abstract void setName(@Nullable String name);

    public String getName() {
        return name;
    }
    public abstract void setPlusListener(@Nullable View.OnClickListener plusListener);

    public View.OnClickListener getPlusListener() {
        return plusListener;
    }
    public abstract void setMinusListener(@Nullable View.OnClickListener minusListener);

    public View.OnClickListener getMinusListener() {
        return minusListener;
    }
    public abstract void setCount(int count);

    public int getCount() {
        return count;
    }
    public abstract void setViewModel(@Nullable MemberInfo viewModel);

    public MemberInfo getViewModel() {
        return viewModel;
    }
}
