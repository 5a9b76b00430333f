/*
 * Binds a search item row: an icon and a label taken from the ColorFilter in the
 * SearchProductViewModel's color type, and a root click that calls onColorClick on the view model.
 * The color type is an ObservableField registered as observed field 0 during executeBindings, so
 * its changes set bit 0x1 through onFieldChange and trigger a rebind. The root's click listener is
 * a ClickHandler built with this binding and id 1, and onClick below is this class's listener
 * method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.TextViewExtensionsKt;
import app.filter.ColorFilter;
import jp.draneno.app.presentation.search.SearchProductViewModel;

public class SearchProductItemBinding extends SearchProductBinding implements ClickHandler.ClickListener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // These views are found by id only: the price text, the arrow and the price layout, in
        // slots 3 to 5.
        SearchProductItemBinding.sViewsWithIds.put(com.pal.shopapp.R.id.textCategoryPrice, 3);
        SearchProductItemBinding.sViewsWithIds.put(com.pal.shopapp.R.id.arrowRight, 4);
        SearchProductItemBinding.sViewsWithIds.put(com.pal.shopapp.R.id.layoutPrice, 5);
    }
    
    private final ConstraintLayout calledRootNode;
    @NonNull
    private final ImageView imageView;
    @Nullable
    private final View.OnClickListener clickCallback;
    private long dirtyFlags;
    @NonNull
    private final TextView titleText;
    
    public SearchProductItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, SearchProductItemBinding.sIncludes, SearchProductItemBinding.sViewsWithIds));
    }
    
    private SearchProductItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // The third argument, 1, declares one observed field, the color type slot.
        super(bindingComponent, view, 1, (ImageView)array[4], (LinearLayout)array[5], (TextView)array[3]);
        this.dirtyFlags = -1L;
        (this.calledRootNode = (ConstraintLayout)array[0]).setTag((Object)null);
        (this.imageView = (ImageView)array[1]).setTag((Object)null);
        (this.titleText = (TextView)array[2]).setTag((Object)null);
        this.setRootTag(view);
        // The handler is created once, after the views are assigned, and reused; executeBindings
        // only attaches it to the root.
        this.clickCallback = new ClickHandler(this, 1);
        // invalidateAll sets 0x4, so the first pass attaches the click handler and, because 0x7
        // includes 0x4, also fills the icon and the label.
        this.invalidateAll();
    }
    
    /**
     * Only property id 0 of the color type sets bit 0x1; other ids return false, so no rebind
     * follows.
     */
    private boolean onChangeViewModelResults(final ObservableField<ColorFilter> colorType, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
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
        final SearchProductViewModel viewModel = this.viewModel;
        // Bits are 0x1 color type changed, 0x2 view model and 0x4 invalidateAll; 0x7 means the
        // icon and label must be refreshed.
        final long viewModelDirty = dirtyFlags & 0x7L;
        int iconRes = 0;
        int labelResId;
        if (viewModelDirty != 0L) {
            ColorFilter colorFilter = null;
            ObservableField<ColorFilter> colorType;
            if (viewModel != null) {
                colorType = viewModel.getColorType();
            }
            else {
                colorType = null;
            }
            // Registering on each pass follows view-model replacement, and a null color type
            // leaves no field observed.
            this.updateRegistration(0, colorType);
            if (colorType != null) {
                colorFilter = colorType.get();
            }
            // With no view model, no color type or an empty one, iconRes and labelResId both stay
            // 0, and that 0 is what the views receive.
            if (colorFilter != null) {
                iconRes = colorFilter.getIconRes();
                labelResId = colorFilter.getLabelResId();
            }
            else {
                labelResId = 0;
            }
        }
        else {
            labelResId = 0;
        }
        if ((dirtyFlags & 0x4L) != 0x0L) {
            // The handler never changes, so it is attached only on invalidation (0x4).
            this.calledRootNode.setOnClickListener(this.clickCallback);
        }
        if (viewModelDirty != 0L) {
            this.imageView.setImageResource(iconRes);
            TextViewExtensionsKt.setItemText(this.titleText, labelResId);
        }
    }
    
    @Override
    public void setViewModel(final SearchProductViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }
    
    @Override
    public final void onClick(final int n, final View view) {
        // A click with no view model does nothing; the handler id and the view are not read.
        final SearchProductViewModel viewModel = this.viewModel;
        boolean b2 = false;
        if (viewModel != null) {
            b2 = true;
        }
        if (b2) {
            viewModel.onColorClick();
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            return false;
        }
        return this.onChangeViewModelResults((ObservableField<ColorFilter>)o, n2);
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b;
        // Only id 48 is accepted; any other id returns false with no change.
        if (48 == n) {
            this.setViewModel((SearchProductViewModel)o);
            b = true;
        }
        else {
            b = false;
        }
        return b;
    }
}
