/*
 * Binds the followed-brand list screen: a recycler view shows the view model's items and an info
 * view shows its screen state. The state field (bit 0x1), the item list (0x2), setViewModel (0x4)
 * and invalidateAll (0x8) mark dirtyFlags and request a rebind. executeBindings reads and clears
 * those bits under the lock and refreshes only the views whose mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.model.BrandData;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.menu.follow.FollowBrandViewModel;

public class FollowBrandBindingImpl extends FollowBrandBinding {
  private static final ViewDataBinding.IncludedLayouts captionsMapping = null;

  private static final SparseIntArray idMapping;
  static {
    // No view is located by id alone, so mapBindings gets no id table.
    idMapping = null;
  }

  private long dirtyFlags = -1L;

  private final FrameLayout container;

  private final InfoView infoView;

  public FollowBrandBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots are mapped: 0 the root frame, 1 the recycler view and 2 the info view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, captionsMapping, idMapping));
  }

  private FollowBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingComponents) {
    // 2 is the number of observed local ids: 0 for the state field and 1 for the item list.
    super(bindingComponent, root, 2, (RecyclerView) bindingComponents[1]
          );

    this.recyclerView.setTag(null);
    this.container = (FrameLayout) bindingComponents[0];
    this.container.setTag(null);
    this.infoView = (InfoView) bindingComponents[2];
    this.infoView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x8 is in both the 0xd and 0xe masks, so the next pass refreshes the adapter and the
      // info view.
      this.dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onScreenStateChanged((ObservableField<ScreenState>) object, fieldId);
      case 1 :
        // Local id 1 is registered with the list from getItems, which is what this cast expects.
        return onItemsChanged((androidx.databinding.ObservableArrayList<BrandData>) object, fieldId);
    }
    return false;
  }

  private boolean onScreenStateChanged(ObservableField<ScreenState> screenState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
                // Only field id 0 sets bit 0x1; other ids return false and leave the flags alone.
                dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onItemsChanged(androidx.databinding.ObservableArrayList<BrandData> items, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
                dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (48 == variableId) {
      setViewModel((FollowBrandViewModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(FollowBrandViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x4 is in both pass masks, so a new view model refreshes the list and the state view
      // together.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The local shadows the field of the same name, so the field is reached through this.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ObservableField<ScreenState> viewModelScreenState = null;
    ScreenState viewModelScreenStateGet = null;
    FollowBrandViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableArrayList<BrandData> viewModelItems = null;
    ItemBinding<BrandData> viewModelItemBinding = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // Example: after a state change the flags are 0x1, which passes 0xd but fails 0xe, so the
      // adapter is left untouched.
      if ((dirtyFlags & 0xdL) != 0) {
        // read viewModel.screenState
        viewModelScreenState = (viewModel != null) ? viewModel.getState() : null;
        // Called even when the view model is null, so passing null drops the old observation for
        // id 0.
        updateRegistration(0, viewModelScreenState);


        if (viewModelScreenState != null) {
          // read viewModel.screenState.get()
          viewModelScreenStateGet = viewModelScreenState.get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

          if (viewModel != null) {
            // read viewModel.itemBinding
            viewModelItemBinding = viewModel.getItemBinding();
            // read viewModel.items
            viewModelItems = viewModel.getItems();
          }
        updateRegistration(1, viewModelItems);
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // A null state is passed on when the view model or its state field is null.
      this.infoView.showState(viewModelScreenStateGet);
    }
  }
}
