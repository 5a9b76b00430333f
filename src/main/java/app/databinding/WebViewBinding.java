/*
 * Connects a web page screen's views to a WebViewViewModel: four observable values of the model
 * (page state, error flag, loading value, progress flag) drive the info view, the progress bar,
 * and the enabled state and tint of two icons. Four icons forward clicks to model methods, and a
 * fifth icon calls the model's dismiss method. Changes are recorded as bits in one dirty mask by
 * setViewModel, invalidateAll or the observable callbacks in onFieldChange. executeBindings later
 * reads and clears that mask and updates only the views whose bits are set. The meaning of each
 * bit is listed in the flag mapping block near the end.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pal.shopapp.R;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.web.WebViewViewModel;

public class WebViewBinding extends WebPageBinding implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag, each mapped to its slot in the bindings array:
     * header to 8, bottom layout to 9, the WebView to 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.bottom_layout, 9);
        sViewsWithIds.put(R.id.web_view, 10);
    }

    /**
     * Shared click callback for iconFive; ClickHandler routes it to onClick(int, View) with source
     * id 1.
     */
    private final View.OnClickListener mCallback1;

    /**
     * Bit mask of pending updates. It starts with every bit set so a binding is pending before the
     * first executeBindings, and every read and write of it happens under the lock on this object.
     */
    private long mDirtyFlags = -1L;

    /**
     * Created on first use and reused across rebinds; executeBindings points each one at the
     * current model.
     */
    private ReloadClickListener reloadListener;
    private ForwardClickListener forwardListener;
    private BackClickListener backListener;
    private StopClickListener stopListener;

    private final ProgressBar progressBar;
    /**
     * Builds the 11-slot bindings array from the root view, filling slots 0 to 7 from view tags
     * and slots 8 to 10 through sViewsWithIds.
     */
    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 4 to the superclass as the number of observables this binding can register, matching
     * registration ids 0 to 3 used in executeBindings. Slot 5 holds the progress bar, which this
     * class keeps for itself instead of handing it to the superclass.
     */
    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4,
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[8],
                (InfoView) bindings[7],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[6],
                (WebView) bindings[10]);
        // Tags used only to locate the views during mapping are cleared so they do not stay on the
        // views.
        this.contentLayout.setTag(null);
        this.infoView.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.iconFour.setTag(null);
        this.iconFive.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings can attach it to iconFive.
        this.mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x20, but every mask tested in executeBindings includes 0x20, so this
            // single bit refreshes all views. It is also the only bit that attaches the iconFive
            // callback.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is page state, 1 the error flag, 2
        // loading, 3 the progress flag. A true result makes the binding schedule a rebind; unknown
        // ids return false.
        switch (localFieldId) {
        case 0 :
            return onChangeModelFlag1(
                (ObservableField<ScreenState>) object, fieldId);
        case 1 :
            return onChangeModelFlag2(
                (ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeModelFlag4(
                (ObservableInt) object, fieldId);
        case 3 :
            return onChangeModelFlag8(
                (ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0, meaning the whole value changed, marks the bit; any
     * other field id is ignored. The three handlers below follow the same rule for bits 0x2, 0x4
     * and 0x8.
     */
    private boolean onChangeModelFlag1(ObservableField<ScreenState> modelFlag1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFlag2(ObservableBoolean modelFlag2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFlag4(ObservableInt modelFlag4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFlag8(ObservableBoolean modelFlag8, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewModel((WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(WebViewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is part of every section mask in executeBindings, so a new model makes it
            // refetch all four observables, re-register them and rebind the four click listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step. A change that arrives while views are
        // being updated therefore sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScreenState modelPageStateGet = null;
        boolean modelShowErrorGet = false;
        int iconThreeTintColor = 0;
        ReloadClickListener modelPaypayClickAndroidViewViewOnClickListenerNull = null;
        int modelLoadingGet = 0;
        boolean modelShowProgressGet = false;
        BackClickListener modelLoginClickAndroidViewViewOnClickListenerNull = null;
        StopClickListener modelSignupClickAndroidViewViewOnClickListenerNull = null;
        ObservableField<ScreenState> modelPageState = null;
        ForwardClickListener modelHelpClickAndroidViewViewOnClickListenerNull = null;
        ObservableBoolean modelShowError = null;
        int iconTwoTintColor = 0;
        ObservableBoolean modelShowProgress = null;
        ObservableInt modelLoading = null;

        WebViewViewModel model = viewModel;
        // Each section below runs when its own bit, bit 0x10 (new model) or bit 0x20 (full
        // refresh) is set. For example, after setViewModel the mask is 0x10, and 0x10 & 0x31,
        // 0x32, 0x30, 0x34 and 0x38 are all nonzero, so every value is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    if (model != null) {
                            modelPageState = model.getPageState();
                    }
                    // Called even when the model or its field is null, so an observable that was
                    // replaced or removed no longer marks bits in this binding.
                    updateRegistration(0, modelPageState);


                    if (modelPageState != null) {
                            modelPageStateGet = modelPageState.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (model != null) {
                            modelShowError = model.getShowError();
                    }
                    updateRegistration(1, modelShowError);


                    // With no model or no observable the flag stays false, so iconThree ends up
                    // disabled and tinted gray80.
                    if (modelShowError != null) {
                            modelShowErrorGet = modelShowError.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(modelShowErrorGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    iconThreeTintColor = (modelShowErrorGet) ? (ViewDataBinding.getColorFromResource(this.iconThree, R.color.black)) : (ViewDataBinding.getColorFromResource(this.iconThree, R.color.gray80));
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    // When the model is null the four listener locals stay null, so the icons lose
                    // their click listeners instead of keeping handlers tied to an old model.
                    if (model != null) {
                            // The listener kept in reloadListener calls onPaypayClick and is
                            // placed on iconFour. forwardListener calls onHelpClick on iconOne,
                            // backListener calls onLoginClick on iconTwo, and stopListener calls
                            // onSignupClick on iconThree.
                            modelPaypayClickAndroidViewViewOnClickListenerNull = (((reloadListener == null) ? (reloadListener = new ReloadClickListener()) : reloadListener).setModel(model));
                            modelHelpClickAndroidViewViewOnClickListenerNull = (((forwardListener == null) ? (forwardListener = new ForwardClickListener()) : forwardListener).setModel(model));
                            modelLoginClickAndroidViewViewOnClickListenerNull = (((backListener == null) ? (backListener = new BackClickListener()) : backListener).setModel(model));
                            modelSignupClickAndroidViewViewOnClickListenerNull = (((stopListener == null) ? (stopListener = new StopClickListener()) : stopListener).setModel(model));
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (model != null) {
                            modelLoading = model.getLoading();
                    }
                    updateRegistration(2, modelLoading);


                    if (modelLoading != null) {
                            modelLoadingGet = modelLoading.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (model != null) {
                            modelShowProgress = model.getShowProgress();
                    }
                    updateRegistration(3, modelShowProgress);


                    if (modelShowProgress != null) {
                            modelShowProgressGet = modelShowProgress.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(modelShowProgressGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // Same rule as for iconThree: true gives black, false gives gray80, with the
                    // color resolved from resources against the icon.
                    iconTwoTintColor = (modelShowProgressGet) ? (ViewDataBinding.getColorFromResource(this.iconTwo, R.color.black)) : (ViewDataBinding.getColorFromResource(this.iconTwo, R.color.gray80));
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // showState receives null when there is no model or no page state.
            this.infoView.showState(modelPageStateGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The loading int is passed straight to setVisibility, so the model must hold
            // View.VISIBLE, View.INVISIBLE or View.GONE. With no model it is 0, which is
            // View.VISIBLE.
            this.progressBar.setVisibility(modelLoadingGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.iconTwo.setEnabled(modelShowProgressGet);
            // setImageTintList needs API 21, so on older devices the icon is still enabled or
            // disabled but keeps its original tint.
            if(getBuildSdkInt() >= 21) {

                    this.iconTwo.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(iconTwoTintColor));
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.iconOne.setOnClickListener(modelHelpClickAndroidViewViewOnClickListenerNull);
            this.iconTwo.setOnClickListener(modelLoginClickAndroidViewViewOnClickListenerNull);
            this.iconThree.setOnClickListener(modelSignupClickAndroidViewViewOnClickListenerNull);
            this.iconFour.setOnClickListener(modelPaypayClickAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.iconThree.setEnabled(modelShowErrorGet);
            if(getBuildSdkInt() >= 21) {

                    this.iconThree.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(iconThreeTintColor));
            }
        }
        // Only invalidateAll sets this bit (and the initial all-ones mask), so iconFive gets its
        // callback on the first pass and after full invalidations, never on a model swap alone.
        if ((dirtyFlags & 0x20L) != 0) {

            this.iconFive.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void onClick(int sourceId, View callbackArg_0){

        WebViewViewModel model = viewModel;

        boolean viewModelNotNull = false;



        viewModelNotNull = (model) != (null);
        if (viewModelNotNull) {
            model.onDismiss();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.pageState
        flag 1 (0x2L): viewModel.showError
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.showProgress
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): showProgress ? black : gray80, false branch
        flag 7 (0x80L): showProgress ? black : gray80, true branch
        flag 8 (0x100L): showError ? black : gray80, false branch
        flag 9 (0x200L): showError ? black : gray80, true branch
    flag mapping end*/
    public static class ReloadClickListener implements View.OnClickListener{
        private WebViewViewModel model;
        /**
         * Returns null for a null model so the caller can pass the result directly to
         * setOnClickListener and clear the listener. The same contract holds for the three
         * listener classes below.
         */
        public ReloadClickListener setModel(WebViewViewModel model) {
            this.model = model;
            return (model==null)?null:this;
        }

        @Override
        public void onClick(View callbackArg_0){
            // Uses whatever model setModel stored last. The binding attaches this listener only
            // after setting a non-null model.
            this.model.onPaypayClick((callbackArg_0));
        }
    }

    public static class ForwardClickListener implements View.OnClickListener{
        private WebViewViewModel model;
        public ForwardClickListener setModel(WebViewViewModel model) {
            this.model = model;
            return (model==null)?null:this;
        }

        @Override
        public void onClick(View callbackArg_0){
            this.model.onHelpClick((callbackArg_0));
        }
    }

    public static class BackClickListener implements View.OnClickListener{
        private WebViewViewModel model;
        public BackClickListener setModel(WebViewViewModel model) {
            this.model = model;
            return (model==null)?null:this;
        }

        @Override
        public void onClick(View callbackArg_0){
            this.model.onLoginClick((callbackArg_0));
        }
    }

    public static class StopClickListener implements View.OnClickListener{
        private WebViewViewModel model;
        public StopClickListener setModel(WebViewViewModel model) {
            this.model = model;
            return (model==null)?null:this;
        }

        @Override
        public void onClick(View callbackArg_0){
            this.model.onSignupClick((callbackArg_0));
        }
    }
}
