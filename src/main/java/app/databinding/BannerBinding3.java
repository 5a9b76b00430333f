/*
 * Binds a scrolling banner screen to a BannerPrimaryDetailViewModel. An ObservableBoolean from the
 * view model sets the button's enabled state, its label and a color filter on the image, and a
 * button click calls navigate() on the view model. Changes arrive as bits in mDirtyFlags: 0x1 when
 * the observed boolean changes, 0x2 when a new view model is set and 0x4 from invalidateAll.
 * executeBindings takes and clears those bits under the lock, then updates only the views whose
 * mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.pal.shopapp.R;
import jp.draneno.app.presentation.member.BannerPrimaryDetailViewModel;

public class BannerBinding3 extends BannerDetailBinding implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * the first binding pass.
     */
    private long mDirtyFlags = -1L;
    private final ScrollView mboundView0;
    private final AppCompatImageView mboundView1;

    /**
     * Built once in the constructor and given to the button only on a pass that has bit 0x4, so
     * setting a new view model does not replace it.
     */
    private final View.OnClickListener onClickListener;

    public BannerBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one synchronized block, so a change flagged while this
        // pass runs stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelEnabled = null;
        boolean viewModelEnabledBoolean = false;
        java.lang.String androidStringBannerCouponAuString = null;
        BannerPrimaryDetailViewModel viewModel = this.viewModel;

        // Mask 0x7 covers all three bits, so a new view model, a change to the boolean or a full
        // invalidate all re-read the value; a change that sets only 0x1 also passes this check.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelEnabled = viewModel.getBanner();
                }
                // Registers the observable as local field 0 and drops any earlier one, so its
                // later changes reach onFieldChange with id 0.
                updateRegistration(0, viewModelEnabled);


                // If the view model or its observable is null, the flag stays false, so the button
                // is disabled and shows the banner_coupon_used string.
                if (viewModelEnabled != null) {
                    viewModelEnabledBoolean = viewModelEnabled.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelEnabledBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // the button label follows the enabled state
                androidStringBannerCouponAuString = ((viewModelEnabledBoolean) ? (button.getResources().getString(R.string.banner_use_coupon)) : (button.getResources().getString(R.string.banner_coupon_used)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.button.setEnabled(viewModelEnabledBoolean);
            TextViewBindingAdapter.setText(this.button, androidStringBannerCouponAuString);
            app.binding.adapter.ImageViewExtensionsKt.bindColorFilter(this.mboundView1, viewModelEnabled);
        }
        // Only invalidateAll sets 0x4. A later change to the boolean gives 0x1 & 0x4 = 0, so the
        // listener is left as it is.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(onClickListener);
        }
    }
    /**
     * Sets bit 0x2 so the next pass re-reads the observable from the new view model, then notifies
     * property id 48 and asks for a rebind.
     */
    @Override
    public void setViewModel(BannerPrimaryDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Reached through the ClickHandler created with id 1. The id and the view are ignored, and
     * navigate() runs only when a view model is set.
     */
    @Override
    public final void onClick(int callbackId, View callbackArg0) {
        BannerPrimaryDetailViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.navigate();
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x4, which falls inside both masks, so the next pass rebinds every
            // view, including the click listener.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Only id 48 is accepted. Its value is cast to BannerPrimaryDetailViewModel, so a value of
     * another type throws ClassCastException; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewModel((BannerPrimaryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The array from mapBindings holds the root ScrollView at 0, the image view at 1 and the
     * button at 2. The 1 passed to super is the number of observed local fields.
     */
    private BannerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            );
        // Each bound view's tag is cleared once mapBindings has found it.
        this.button.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        onClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBannerObservableChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 sets bit 0x1 and returns true, so the base class schedules a rebind; any
     * other field id is ignored and returns false.
     */
    private boolean onBannerObservableChanged(ObservableBoolean input_ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
