/*
 * Binds a member card: a barcode drawn from a code string, a name, an expiry date and a point
 * total from MemberInfo, click listeners on the container and on two included view_member_reload
 * layouts, and a visibility value for the point container. Each setter stores its value, sets one
 * dirty bit and requests a rebind. executeBindings clears the bits under the lock, updates only
 * the views whose masks match, then runs both included bindings. The includes are observed as
 * fields 0 and 1, and invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to
 * them.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.binding.adapter.TextViewExtensionsKt;
import app.model.MemberInfo;
import jp.draneno.app.presentation.common.widget.BarcodeView;

public class MemberBarcodeBinding extends BarcodeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(15)).setIncludes(5, new String[] { "view_member_reload" }, new int[] { 9 }, new int[] { com.pal.shopapp.R.layout.view_member_reload });
        MemberBarcodeBinding.sIncludes.setIncludes(8, new String[] { "view_member_reload" }, new int[] { 10 }, new int[] { com.pal.shopapp.R.layout.view_member_reload });
        sViewsWithIds = new SparseIntArray();
        // These views are found by id only, fill slots 11 to 14 and carry no binding expressions.
        MemberBarcodeBinding.sViewsWithIds.put(com.pal.shopapp.R.id.point_unit, 11);
        MemberBarcodeBinding.sViewsWithIds.put(com.pal.shopapp.R.id.expire_date_text, 12);
        MemberBarcodeBinding.sViewsWithIds.put(com.pal.shopapp.R.id.text_point_grant_note, 13);
        MemberBarcodeBinding.sViewsWithIds.put(com.pal.shopapp.R.id.member_error_get_info, 14);
    }
    
    private final ConstraintLayout calledRootNode;
    @NonNull
    private final TextView errorText;
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout pointContainer;
    
    public MemberBarcodeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, MemberBarcodeBinding.sIncludes, MemberBarcodeBinding.sViewsWithIds));
    }
    
    private MemberBarcodeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // The third argument, 2, declares two observed fields, the two included bindings.
        super(bindingComponent, view, 2, (BarcodeView)array[2], (ConstraintLayout)array[1], (TextView)array[3], (TextView)array[7], (TextView)array[12], (TextView)array[14], (SimpleTextBinding)array[10], (TextView)array[6], (ConstraintLayout)array[5], (TextView)array[11], (SimpleTextBinding)array[9], (TextView)array[13]);
        this.dirtyFlags = -1L;
        this.barcodeView.setTag((Object)null);
        this.container.setTag((Object)null);
        final TextView nameText = this.nameText;
        nameText.setTag((Object)null);
        final TextView codeText = this.codeText;
        codeText.setTag((Object)null);
        (this.calledRootNode = (ConstraintLayout)array[0]).setTag((Object)null);
        final TextView errorText = (TextView)array[4];
        (this.errorText = errorText).setTag((Object)null);
        (this.pointContainer = (ConstraintLayout)array[8]).setTag((Object)null);
        // setContainedBinding makes this binding the parent of each include, so that an include
        // can report its changes here.
        this.setContainedBinding(this.extraBinding);
        final TextView colorText = this.colorText;
        colorText.setTag((Object)null);
        final View detailContainer = this.detailContainer;
        detailContainer.setTag((Object)null);
        this.setContainedBinding(this.stockBinding);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    /**
     * Sets bit 0x1 when extraBinding reports property id 0; other ids return false and cause no
     * rebind.
     */
    private boolean onChangeReloadInclude(final SimpleTextBinding extraBinding, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }
    
    /**
     * Same as above for stockBinding, with bit 0x2.
     */
    private boolean onChangeReloadInclude2(final SimpleTextBinding extraBinding, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final View.OnClickListener minusListener = this.minusListener;
        final int count = this.count;
        final String name = this.name;
        final MemberInfo viewModel = this.viewModel;
        final View.OnClickListener plusListener = this.plusListener;
        final String code = this.code;
        String formattedDate = null;
        int errorVisibility = 0;
        String crtPointText;
        // Bits are 0x4 minus listener, 0x8 count, 0x10 name, 0x20 MemberInfo, 0x40 plus listener,
        // 0x80 code and 0x100 invalidateAll; 0x120 means MemberInfo changed or an invalidation.
        if ((dirtyFlags & 0x120L) != 0x0L) {
            int val;
            if (viewModel != null) {
                formattedDate = viewModel.getExpireDate();
                val = viewModel.getPoint();
            }
            else {
                val = 0;
            }
            // Without MemberInfo the point text is "0" and the expire date stays null; for
            // example, a point value of 1200 becomes "1200".
            crtPointText = String.valueOf(val);
        }
        else {
            crtPointText = null;
        }
        final long n = dirtyFlags & 0x180L;
        if (n != 0L) {
            // TextUtils.isEmpty treats null and "" alike, so both leave errorVisibility at 0
            // (View.VISIBLE), while any other code sets 8 (View.GONE).
            final boolean empty = TextUtils.isEmpty((CharSequence)code);
            if (n != 0L) {
                dirtyFlags |= empty ? 0x400L : 0x200L;
            }
            // The error text is hidden once a code is present.
            if (!empty) {
                errorVisibility = 8;
            }
        }
        if ((dirtyFlags & 0x180L) != 0x0L) {
            final BarcodeView barcodeView = this.barcodeView;
            // The barcode is redrawn at the width from member_barcode_width whenever the code
            // changes, and an empty or null code is passed through as is.
            BarcodeView.updateBarcode(barcodeView, barcodeView.getResources().getDimension(com.pal.shopapp.R.dimen.member_barcode_width), code);
            this.errorText.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0x0L) {
            this.container.setOnClickListener(plusListener);
        }
        if ((dirtyFlags & 0x110L) != 0x0L) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((dirtyFlags & 0x120L) != 0x0L) {
            // The date text receives the raw expire date with the pattern "yyyyMMdd"; with no
            // MemberInfo it receives null.
            TextViewExtensionsKt.setFormattedDate(this.codeText, formattedDate, "yyyyMMdd");
            TextViewBindingAdapter.setText(this.colorText, crtPointText);
        }
        if ((dirtyFlags & 0x108L) != 0x0L) {
            // count goes directly to setVisibility, so callers must supply a View visibility
            // constant such as 0 or 8.
            this.pointContainer.setVisibility(count);
        }
        if ((dirtyFlags & 0x104L) != 0x0L) {
            // The same minus listener is attached to the roots of both includes.
            this.extraBinding.getRoot().setOnClickListener(minusListener);
            this.stockBinding.getRoot().setOnClickListener(minusListener);
        }
        // Both included bindings run on every pass, even when no bit of this binding is set, so
        // their own pending changes are applied here.
        ViewDataBinding.executeBindingsOn(this.stockBinding);
        ViewDataBinding.executeBindingsOn(this.extraBinding);
    }
    
    @Override
    public void setCode(final String code) {
        this.code = code;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    @Override
    public void setName(final String name) {
        this.name = name;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }
    
    @Override
    public void setPlusListener(final View.OnClickListener plusListener) {
        this.plusListener = plusListener;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }
    
    @Override
    public void setMinusListener(final View.OnClickListener minusListener) {
        this.minusListener = minusListener;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }
    
    @Override
    public void setCount(final int count) {
        this.count = count;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }
    
    @Override
    public void setViewModel(final MemberInfo viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(34);
        super.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Checks its own bits first, then each include in turn, and reports true if any of them
        // has work.
        if (this.stockBinding.hasPendingBindings()) {
            return true;
        }
        if (this.extraBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x100 is in every mask, so the next pass rebinds every view; both includes are
            // invalidated as well.
            this.dirtyFlags = 256L;
        }
        this.stockBinding.invalidateAll();
        this.extraBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Field 0 is extraBinding and field 1 is stockBinding. Only property id 0 marks either
        // one dirty.
        if (n != 0) {
            if (n != 1) {
                return false;
            }
            return this.onChangeReloadInclude2((SimpleTextBinding)o, n2);
        }
        return this.onChangeReloadInclude((SimpleTextBinding)o, n2);
    }
    
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // Forwarding the owner gives both includes the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.stockBinding.setLifecycleOwner(lifecycleOwner);
        this.extraBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // Ids 10, 17, 3, 34, 9 and 2 are cast and forwarded to their setters; any other id returns
        // false without touching state.
        if (10 == n) {
            this.setMinusListener((View.OnClickListener)o);
        }
        else if (17 == n) {
            this.setCount((Integer)o);
        }
        else if (3 == n) {
            this.setName((String)o);
        }
        else if (34 == n) {
            this.setViewModel((MemberInfo)o);
        }
        else if (9 == n) {
            this.setPlusListener((View.OnClickListener)o);
        }
        else {
            if (2 != n) {
                b = false;
                return b;
            }
            this.setCode((String)o);
        }
        return b;
    }
}
