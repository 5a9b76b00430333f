/*
 * Binds the recommendation-results layout to a HomeRecommendResultViewModel. The layout has a
 * grid/list ToggleButton, an included result-count header, an InfoView, a RecyclerView and a
 * WebView. Setters and observable callbacks OR bits into mDirtyFlags and request a rebind, and
 * executeBindings then takes a snapshot of the bits, re-reads only the affected view-model values
 * and pushes them to the views. The widget-state field and the recommended-item list are observed
 * through listener slots 0 and 2, so their changes come back via onFieldChange. Toggle presses
 * travel the other way, through checkedListener into _internalCallbackOnCheckedChanged and on to
 * the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pal.shopapp.R;

import app.account.RecommendedItem;
import app.binding.adapter.ActionCallback;
import app.binding.adapter.WebViewLoaders;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.home.HomeRecommendResultViewModel;

public class HomeRecommendResultBindingImpl extends HomeRecommendResultBinding implements CheckedListenerImpl.CheckedChangeListener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
    // The binding array has 7 slots, and the FrameLayout in slot 1 includes view_result_count,
    // whose binding occupies slot 6.
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(1, 
        new String[] {"view_result_count"},
        new int[] {6},
        new int[] {R.layout.view_result_count});
    sViewsWithIds = null;
  }

    // views
    @NonNull
    private final CoordinatorLayout coordinator;
    @NonNull
    private final FrameLayout container;

    private final CompoundButton.OnCheckedChangeListener checkedListener;

    public HomeRecommendResultBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The casts in the private constructor fix the slot layout: 0 CoordinatorLayout root, 1
    // FrameLayout, 2 ToggleButton, 3 RecyclerView, 4 InfoView, 5 WebView, 6 included
    // ResultCountBinding.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

    private HomeRecommendResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of listener slots, matching local field ids 0 to 2 in onFieldChange.
    super(bindingComponent, root, 3
            , (ToggleButton) bindings[2]
            , (ResultCountBinding) bindings[6]
            , (InfoView) bindings[4]
            , (RecyclerView) bindings[3]
            , (WebView) bindings[5]
            );
    this.favoriteToggle.setTag(null);
    // Makes the included header part of this binding, so it is rebound within this binding's
    // passes.
    setContainedBinding(this.includedHeader);
    this.infoView.setTag(null);
    this.coordinator = (CoordinatorLayout) bindings[0];
    this.coordinator.setTag(null);
    this.container = (FrameLayout) bindings[1];
    this.container.setTag(null);
    this.recyclerView.setTag(null);
    this.webView.setTag(null);
    setRootTag(root);
    // The listener is built with this object and source id 1. It is attached to the toggle only in
    // a pass where 0x10 is set, so it has to exist before invalidateAll schedules the first pass.
    checkedListener = new CheckedListenerImpl(this, 1);
    // Replaces the all-ones initial value of mDirtyFlags with 0x10.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is in every mask of executeBindings and is the only bit that attaches
        // checkedListener. A full invalidation therefore both rewrites all values and re-attaches
        // the listener.
        mDirtyFlags = 16L;
    }
    includedHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // 48 is the only accepted variable id, and any other id returns false.
        if (48 == variableId) {
            setViewModel((HomeRecommendResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HomeRecommendResultViewModel viewModel) {
    // 0x8 is in every value mask but not in the listener-only 0x10 test. A new model therefore
    // refreshes the state, items, callback and grid mode without re-attaching the listener.
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot maps to one dirty bit: slot 0 (widget states) to 0x1, slot 1 (included header) to
    // 0x2, slot 2 (recommended items) to 0x4. Unknown slots return false and request no rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeModelItems((ObservableField<ScreenState>) object, fieldId);
        case 1 :
            return onChangeIncludedResultCount((ResultCountBinding) object, fieldId);
        case 2 :
            return onChangeModelRecommendItems((ObservableList<RecommendedItem>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelItems(ObservableField<ScreenState> ModelItems, int fieldId) {
    if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
  }
  private boolean onChangeIncludedResultCount(ResultCountBinding IncludedResultCount, int fieldId) {
    if (fieldId == 0) {
            synchronized(this) {
                    // No mask tests 0x2. The header is refreshed by executeBindingsOn at the end
                    // of every pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
  }
  private boolean onChangeModelRecommendItems(ObservableList<RecommendedItem> ModelRecommendItems, int fieldId) {
    if (fieldId == 0) {
            synchronized(this) {
                    // List changes arrive here with fieldId 0. Setting 0x4 then refreshes both the
                    // header count and the adapter.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the bits under one lock means a change made during the pass schedules
    // another pass rather than being dropped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    HomeRecommendResultViewModel viewModel1 = viewModel;
    ScreenState viewModelItemsGet;
    int viewModelRecommendItemsSize;
    ActionCallback viewModelCallback;
    ObservableList<RecommendedItem> viewModelRecommendItems;
    me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding;
    boolean viewModelGridMode;
    // Each local gets a default in every branch: null references, size 0 and grid mode false.
    // Example: with only 0x4 set, 0x1d and 0x1c match but 0x19 and 0x18 do not, so only the item
    // binding, the list and its size are re-read.
    if ((dirtyFlags & 0x1dL) != 0) {
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<ScreenState> viewModelItems;
            if (viewModel1 != null) {
                // read viewModel.items
                viewModelItems = viewModel1.getWidgetStates();
            } else {
                viewModelItems = null;
            }
            // Slot 0 is re-registered to the field the current model returns, or unregistered when
            // the model is null.
            updateRegistration(0, viewModelItems);
            if (viewModelItems != null) {
                viewModelItemsGet = viewModelItems.get();
            } else {
                viewModelItemsGet = null;
            }
        } else {
            viewModelItemsGet = null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel1 != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel1.getItemBinding();
                // read viewModel.recommendItems
                viewModelRecommendItems = viewModel1.getItems();
            } else {
                viewModelRecommendItems = null;
                viewModelItemBinding = null;
            }
            updateRegistration(2, viewModelRecommendItems);
            if (viewModelRecommendItems != null) {
                // The size is taken at bind time. Because the list is observed on slot 2, adding
                // three items to an empty list sets 0x4, the next pass reads size 3 and the header
                // is given 3.
                viewModelRecommendItemsSize = viewModelRecommendItems.size();
            } else {
                viewModelRecommendItemsSize = 0;
            }
        } else {
            viewModelRecommendItems = null;
            viewModelItemBinding = null;
            viewModelRecommendItemsSize = 0;
        }
        // The callback and grid mode are not observable. They are re-read only when the model is
        // replaced (0x8) or everything is invalidated (0x10).
        long dirtyFlagsViewModel = dirtyFlags & 0x18L;
            if (dirtyFlagsViewModel != 0) {
                    if (viewModel1 != null) {
                        // read viewModel.callback
                        viewModelCallback = viewModel1.getCallback();
                        // read viewModel.gridMode
                        viewModelGridMode = viewModel1.isGridMode();
                    } else {
                        viewModelCallback = null;
                        viewModelGridMode = false;
                    }
                if (dirtyFlagsViewModel != 0) {
                    if(viewModelGridMode) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            } else {
                viewModelCallback = null;
                viewModelGridMode = false;
            }
    } else {
        viewModelCallback = null;
        viewModelItemsGet = null;
        viewModelItemBinding = null;
        viewModelRecommendItems = null;
        viewModelRecommendItemsSize = 0;
        viewModelGridMode = false;
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // Because gridMode is not observed, a later change to it reaches the toggle only after
        // setViewModel or invalidateAll.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.favoriteToggle, viewModelGridMode);
        // The WebView loader receives the model's callback, or null when no model is set.
        WebViewLoaders.loadSilverEggCookiePage(this.webView, viewModelCallback);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Only a full invalidation attaches checkedListener. The null third argument leaves no
        // inverse-binding listener on the toggle.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.favoriteToggle, checkedListener, null);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // The header count and the adapter come from the same list snapshot, so they agree within
        // one pass.
        this.includedHeader.setCount(viewModelRecommendItemsSize);
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelRecommendItems, null, null, null, null);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // With no model or no state field, showState receives null.
        this.infoView.showState(viewModelItemsGet);
    }
    // The included header runs its pending bindings after setCount has given it its value.
    executeBindingsOn(includedHeader);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedHeader.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * sourceId is not examined; in this class only checkedListener is created with a source id. The
   * toggle's new checked state is passed on as is.
   */
  @Override
  public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
    // localize variables for thread safety
    HomeRecommendResultViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = false;

    // A press while no model is set is ignored.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.toggleViewMode(callbackArg_1);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
