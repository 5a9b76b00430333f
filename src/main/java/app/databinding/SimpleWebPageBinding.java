/*
 * Binds a web page layout to a ProductPinViewModel. Its messages observable is shown on the
 * InfoView, and its loadingFlag switches the ProgressBar between VISIBLE and GONE. messages is
 * local field 0 (bit 0x1), loadingFlag is local field 1 (bit 0x2), setViewModel sets 0x4 and
 * invalidateAll sets 0x8; each marks mDirtyFlags and requests a rebind. executeBindings clears the
 * bits and updates only the views whose bit, the view-model bit or the full bit is set. The web
 * view is only found by id and passed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.NestedScrollWebView;
import jp.draneno.app.presentation.common.widget.ScreenState;

import search.ui.ProductPinViewModel;

public class SimpleWebPageBinding extends WebViewBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The web view has no binding expression, so it is mapped by id into slot 3 of the
        // bindings array.
        sViewsWithIds.put(com.pal.shopapp.R.id.web_view, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final ProgressBar mboundView1;

    private long mDirtyFlags = -1L;

    public SimpleWebPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are: 0 the root layout, 1 the progress bar, 2 the InfoView and 3 the web
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SimpleWebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (InfoView) bindings[2]
                , (NestedScrollWebView) bindings[3]
        );
        this.result.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks 0xd and 0xe, so a full invalidation updates both the
                // InfoView and the progress bar.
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
        if (48 == variableId) {
            setViewModel((ProductPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductPinViewModel viewModel) {
        // Bit 0x4 makes both blocks of executeBindings read from the new view model and
        // re-register its observables. A null view model clears both registrations.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is messages and 1 is loadingFlag, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onInfoViewDataChanged((androidx.databinding.ObservableField<ScreenState>) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onInfoViewDataChanged(androidx.databinding.ObservableField<ScreenState> ViewModelMessages, int fieldId) {
        // Only fieldId 0, the whole-observable notification, marks a bit; any other field id
        // returns false.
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
    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean ViewModelLoadingFlag, int fieldId) {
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
        // The bits are copied and zeroed under the lock, so a change during this pass sets a new
        // bit and triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingObservableBooleanGet = false;
        int viewModelLoadingFlagViewVISIBLEViewGONE = 0;
        ScreenState viewModelMessagesGet = null;
        ProductPinViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<ScreenState> viewModelMessages = null;
        androidx.databinding.ObservableBoolean viewModelLoadingFlag = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is messages 0x1 plus view model 0x4 plus full 0x8. For example, a messages
            // change alone runs only this block and showState.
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
                    // read viewModel.loadingFlag
                    viewModelLoadingFlag = viewModel.getLoadingFlag();
                }
                updateRegistration(1, viewModelLoadingFlag);


                // A null view model or null loadingFlag leaves the flag false, so the progress bar
                // is hidden.
                if (viewModelLoadingFlag != null) {
                    // read viewModel.loadingFlag.get()
                    androidxDatabindingObservableBooleanGet = viewModelLoadingFlag.get();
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
                viewModelLoadingFlagViewVISIBLEViewGONE = ((androidxDatabindingObservableBooleanGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.result.showState(viewModelMessagesGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: a loadingFlag of true gives View.VISIBLE. A false or missing flag gives
            // View.GONE, so the bar takes no layout space.
            this.mboundView1.setVisibility(viewModelLoadingFlagViewVISIBLEViewGONE);
        }
    }
}
