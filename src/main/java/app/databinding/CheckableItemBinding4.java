/*
 * Binds a FilterOption to a checkable row: the option's label resource and its selected
 * ObservableBoolean drive a CheckedTextView, and a click on the row container passes the bound
 * option to the event callback. Setters and the observable-change hook only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them and updates just the views whose bits are set. Bit 0x1 marks a selectedState change, 0x2 a
 * new view model, 0x4 a new event handler, and 0x8 the full invalidation that also attaches the
 * click listener.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckableItemBinding4 extends app.databinding.CheckableRowBinding implements ClickHandler.ClickListener {

  /**
   * Starts at -1 so every bit is set until the constructor's invalidateAll replaces the value with
   * 0x8.
   */
  private long mDirtyFlags = -1;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // listeners
  private final android.view.View.OnClickListener mCallback1;


  public CheckableItemBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CheckableItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed-field slots, matching the single registration slot 0 used
    // for selectedState.
    super(bindingComponent, root, 1
        , (android.widget.CheckedTextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
    );
    this.checkedText.setTag(null);
    this.rowContainer.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickHandler(this, 1);
    // Marks 0x8 and requests a rebind, so the first executeBindings pass fills both views and
    // attaches the row click listener.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so bits set by another thread while views
    // are being updated stay for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.filter.FilterOption viewModel = this.viewModel;
    int viewModelLabelResId = 0;
    boolean viewModelSelectedStateGetBoolean0 = false;
    androidx.databinding.ObservableBoolean viewModelSelectedState = null;

    // 0xb is 0x1|0x2|0x8, so a selectedState toggle, a new view model or a full invalidation
    // rereads the checked state; the nested 0xa test (0x2|0x8) rereads the label only on a new
    // view model or a full invalidation.
    if ((dirtyFlags & 0xbL) != 0) {
    if((dirtyFlags & 0xaL) != 0) {



      if (viewModel != null) {
        // read viewModel.labelResId
        viewModelLabelResId = viewModel.getLabelResId();
      }
    }
      if(viewModel != null) {
        // read viewModel.selectedState
        viewModelSelectedState = viewModel.getSelectedState();
      }
      // Points slot 0 at the current ObservableBoolean, or at nothing when it is null, so later
      // toggles reach onFieldChange and set bit 0x1.
      updateRegistration(0, viewModelSelectedState);


      if (viewModelSelectedState != null) {
        // read viewModel.selectedState.get()
        viewModelSelectedStateGetBoolean0 = viewModelSelectedState.get();
      }
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // With flags 0x1 alone the checked state is rewritten but the text is left as it was,
      // because 0x1 & 0xa is 0.
      this.checkedText.setChecked(viewModelSelectedStateGetBoolean0);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      this.checkedText.setText(viewModelLabelResId);
    }
    // 0x8 is only set by invalidateAll
    if ((dirtyFlags & 0x8L) != 0) {

      this.rowContainer.setOnClickListener(mCallback1);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSelectedState((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }

  public void setViewModel(app.filter.FilterOption ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // 27 is the variable id that setVariable routes to this setter.
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  private boolean onChangeViewModelSelectedState(androidx.databinding.ObservableBoolean ViewModelSelectedState, int fieldId) {
    // Only fieldId 0 marks bit 0x1; any other id returns false and leaves the flags untouched.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public void setEventHandler(app.callback.Callback EventHandler) {
    this.callback = EventHandler;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Bit 0x4 alone matches none of the masks in executeBindings, so it causes a pass that changes
    // no view; the handler is read when the click happens.
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
        // viewModel
        app.filter.FilterOption viewModel = this.viewModel;
        // eventHandler
        app.callback.Callback eventHandler = this.callback;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;



        // The handler and option are copied into locals when the click happens, so the latest
        // values set are used; a null handler makes the click do nothing, while a null option is
        // still passed on.
        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {




            eventHandler.onResult(viewModel);
        }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Ids 27 and 29 are handled; any other id returns false so the caller knows the variable was
    // not taken.
    if (27 == variableId) {
      setViewModel((app.filter.FilterOption) variable);
    }
    else if (29 == variableId) {
      setEventHandler((app.callback.Callback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
