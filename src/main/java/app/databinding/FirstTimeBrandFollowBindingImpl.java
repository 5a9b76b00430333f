/*
 * Binds the first-time brand follow screen: a brand list, a follow button and a state view are
 * filled from a FirstTimeBrandFollowViewModel. setViewModel and the callbacks for the view model's
 * state field and brand list each set a bit in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the object lock and refreshes only the views whose bits
 * are set. Bit 0x1 is the state field, 0x2 the brand list, 0x4 the view model and 0x8 a full
 * invalidation, so the constructor's invalidateAll drives the first complete pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.first.brand.FirstTimeBrandFollowViewModel;
import app.model.BrandData;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FirstTimeBrandFollowBindingImpl extends FirstTimeBrandFollowBinding {
  private static final IncludedLayouts INCLUDES = null;

  /**
   * Views found by id rather than by binding tag; the head text view and the divider go into slots
   * 4 and 5 of the array from mapBindings.
   */
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(com.pal.shopapp.R.id.brand_head1, 4);
    VIEW_IDS.put(com.pal.shopapp.R.id.divider, 5);
  }

  public FirstTimeBrandFollowBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots are mapped: 0 the root frame, 1 the recycler view, 2 the follow button, 3 the info
    // view, and 4 and 5 from VIEW_IDS. The private constructor casts them in that order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
  }

  /**
   * Reached through onFieldChange for local id 0. Only field id 0 sets the state bit 0x1 and
   * returns true; any other id is ignored and returns false.
   */
  private boolean onInfoChanged(ObservableField<ScreenState> info, int fieldId) {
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

  /**
   * Works like onInfoChanged for local id 1, setting bit 0x2 so the next pass reattaches the
   * adapter with the current brand list.
   */
  private boolean onBrandsChanged(ObservableList<BrandData> brands, int fieldId) {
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
    // The bits are copied and cleared in one locked step, so a change that arrives during this
    // pass sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel.state.get()
    ScreenState viewModelInfoGet = null;
    // click listener forwarding to the view model
    ModelClickListener viewModelOnClickListener = null;
    // viewModel.state
    ObservableField<ScreenState> viewModelInfo = null;
    // viewModel.brands
    ObservableList<BrandData> viewModelBrands = null;
    // item binding of the brand list
    ItemBinding viewModelItemBinding = null;
    // viewModel
    FirstTimeBrandFollowViewModel viewModel = this.mViewModel;

    // Each mask combines a source bit with the view model bit 0x4 and the full bit 0x8: 0xd for
    // the state, 0xe for the list and 0xc for the listener. Example: only the list changed, so the
    // flags are 0x2. Then 0x2 & 0xd and 0x2 & 0xc are 0 but 0x2 & 0xe is not, so only the adapter
    // is reset.
    if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelInfo = viewModel.getState();
                    }
                // Registering even a null field moves the local id 0 observation to the current
                // state field, so a replaced view model's field no longer marks this binding
                // dirty.
                updateRegistration(0, viewModelInfo);

                if (viewModelInfo != null) {
                        // read viewModel.state.get()
                        viewModelInfoGet = viewModelInfo.get();
                    }
            }

            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // One listener object is kept and repointed at the current view model. When the
                // view model is null this block is skipped and the button gets a null listener.
                ModelClickListener listener = modelClickListener;
                if (listener == null) {
                    listener = new ModelClickListener();
                    modelClickListener = listener;
                }
                viewModelOnClickListener = listener.setValue(viewModel);
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.brands
                        viewModelBrands = viewModel.getBrands();
                    }
                // Registered as local id 1, so a change to this list arrives in onBrandsChanged.
                updateRegistration(1, viewModelBrands);
            }
    }
    // batch finished
    if ((dirtyFlags & 0xcL) != 0) {
        this.followButton.setOnClickListener(viewModelOnClickListener);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // The item binding and the list go to the library adapter helper, and the remaining
        // arguments are passed as null.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding
            , viewModelBrands, null, null, null, null);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.infoView.showState(viewModelInfoGet);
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
            // Assigns rather than ORs: bit 0x8 alone is part of every pass mask, so all three view
            // updates run on the next pass.
            mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onInfoChanged((ObservableField<ScreenState>) object, fieldId);
      case 1 :
        return onBrandsChanged((ObservableList<BrandData>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 48 is the view model variable id; any other id leaves the binding unchanged and returns
    // false.
    if (48 == variableId) {
      setViewModel((FirstTimeBrandFollowViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FirstTimeBrandFollowViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Observers of this binding are told that variable 48 changed before the rebind is requested.
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  private FirstTimeBrandFollowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the count of observed local ids, matching registrations 0 and 1 in executeBindings.
    super(bindingComponent, root, 2
      , (android.widget.Button) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (android.view.View) bindings[5]
      );
    // views
    this.followButton.setTag(null);
    this.recyclerView.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.infoView = (jp.draneno.app.presentation.common.widget.InfoView) bindings[3];
    this.infoView.setTag(null);
    setRootTag(root);
    // Runs last so the first pass sees every bound view already assigned.
    invalidateAll();
  }
  private ModelClickListener modelClickListener;
  /**
   * -1 sets every bit, so hasPendingBindings reports true until a pass clears the flags.
   */
  private long mDirtyFlags = -1L;
  private final FrameLayout mboundView0;
  private final InfoView infoView;
  public static class ModelClickListener implements android.view.View.OnClickListener{
    private FirstTimeBrandFollowViewModel value;
    public ModelClickListener setValue(FirstTimeBrandFollowViewModel value) {
      this.value = value;
      // Returning null for a null view model lets the result go straight to setOnClickListener and
      // clear the button.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to onClickLogin on the view model given last to setValue.
      this.value.onClickLogin(arg0);
    }
  }

}
