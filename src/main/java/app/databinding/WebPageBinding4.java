/*
 * Binds a web page layout, rooted in a NestedCoordinatorLayout, to a PinViewModel. The view
 * model's messages observable is shown on the InfoView, and its loading flag shows or hides the
 * ProgressBar. messages is local field 0 (bit 0x1), loading is local field 1 (bit 0x2),
 * setViewModel sets 0x4 and invalidateAll sets 0x8. Each of these marks mDirtyFlags and requests a
 * rebind, and executeBindings updates only the views whose bit is set. The app bar and web view
 * are found by id only and passed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.NestedCoordinatorLayout;
import jp.draneno.app.presentation.common.widget.NestedScrollWebView;
import jp.draneno.app.presentation.common.widget.ScreenState;

import pin.PinViewModel;

public class WebPageBinding4 extends WebPageBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pal.shopapp.R.id.app_bar_layout, 3);
        // The app bar and web view have no binding expressions, so they are mapped by id into
        // slots 3 and 4.
        sViewsWithIds.put(com.pal.shopapp.R.id.web_view, 4);
    }

    @NonNull
    private final NestedCoordinatorLayout mboundView0;

    @NonNull
    private final ProgressBar mboundView1;

    private long mDirtyFlags = -1L;

    public WebPageBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are: 0 the root layout, 1 the progress bar, 2 the InfoView, 3 the app bar
        // and 4 the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WebPageBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable fields, the ids 0 and 1 handled in onFieldChange.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[3]
                , (InfoView) bindings[2]
                , (NestedScrollWebView) bindings[4]
        );
        this.result.setTag(null);
        this.mboundView0 = (NestedCoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xd and 0xe, so the first pass after construction sets
                // both the InfoView state and the progress bar visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 48 is accepted; any other id returns false.
        if (48 == variableId) {
            setViewModel((PinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PinViewModel viewModel) {
        // Bit 0x4 forces both blocks of executeBindings to re-read from the new view model and
        // move the registrations to its observables.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is messages and 1 is loading, following the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onInfoViewDataChanged((androidx.databinding.ObservableField<ScreenState>) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onInfoViewDataChanged(androidx.databinding.ObservableField<ScreenState> ViewModelMessages, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Bit 0x2 is marked only for fieldId 0, the notification for the whole observable.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed under the lock, so changes made during the pass lead to
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingObservableBooleanGet = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        ScreenState viewModelMessagesGet = null;
        PinViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<ScreenState> viewModelMessages = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is messages 0x1 plus view model 0x4 plus full 0x8. A loading change alone (0x2)
            // skips this block and leaves the InfoView as it is.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.messages
                    viewModelMessages = viewModel.getMessages();
                }
                updateRegistration(0, viewModelMessages);


                if (viewModelMessages != null) {
                    // read viewModel.messages.get()
                    viewModelMessagesGet = viewModelMessages.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // A null view model passes null here, which unregisters local field 1, and the
                // flag stays false.
                updateRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    androidxDatabindingObservableBooleanGet = viewModelLoading.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingObservableBooleanGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read androidxDatabindingObservableBooleanGet ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((androidxDatabindingObservableBooleanGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.result.showState(viewModelMessagesGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: loading true gives View.VISIBLE. False, or a missing view model or field,
            // gives View.GONE, so the bar takes no layout space.
            this.mboundView1.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
}
