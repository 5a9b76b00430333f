/*
 * Binds a TimelineCoordinatePinViewModel to a swipe-refresh layout, a RecyclerView of
 * CoordinateData and an InfoView that shows the screen state. executeBindings reads the view
 * model's state field, loading flag and item list, registers them as observables in slots 0, 1 and
 * 2, and pushes them to the InfoView, the SwipeRefreshLayout and the recycler adapter. A later
 * change in one of those observables returns through onFieldChange and sets its own dirty bit. The
 * next pass then touches only the views that depend on that observable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.adapter.SwipeRefreshExtensionsKt;
import app.model.CoordinateData;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.timeline.TimelineCoordinatePinViewModel;

public class TimelinePinBinding extends TimelineCoordinatePinBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	static {
		includes = null;
		viewsWithIds = null;
	}
	// views
	@NonNull
	private final FrameLayout frameLayout;

	/**
	 * Bits: 0x1 state, 0x2 loading flag, 0x4 item list, 0x8 view model, 0x10 full invalidation.
	 */
	private long dirtyFlags = -1L;

	public TimelinePinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
	}
	@Override
	public void setViewModel(@Nullable TimelineCoordinatePinViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(48);
		super.requestRebind();
	}
	private boolean onChangeItemList(ObservableField<ScreenState> ItemList, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelFlag(ObservableBoolean ModelFlag, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelDetail(ObservableList<CoordinateData> ModelDetail, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// localize variables for thread safety
		TimelineCoordinatePinViewModel viewModel = this.viewModel;
		// viewModel.state.get()
		ScreenState viewModelStateGet;
		// viewModel.refreshing.get()
		boolean viewModelRefreshingGet;
		// viewModel.itemBinding
		ItemBinding viewModelItems;
		// viewModel.items
		ObservableList<CoordinateData> viewModelCoordinates;

		// 0x1f means any bit at all. Each inner mask combines one observable's bit with 0x8 and
		// 0x10, because a new view model or an invalidation means every observable must be read
		// and registered again.
		if ((dirtyFlags & 0x1fL) != 0) {
			if ((dirtyFlags & 0x1cL) != 0) {
				if (viewModel != null) {
					viewModelItems = viewModel.createItemBinding();
					viewModelCoordinates = viewModel.getItems();
				} else {
					viewModelItems = null;
					viewModelCoordinates = null;
				}
				// Re-registering slot 2 moves the list listener onto the current view model's
				// list, or drops it when the view model is null, so changes from a previous view
				// model no longer reach this binding.
				updateRegistration(2, viewModelCoordinates);
			} else {
				viewModelItems = null;
				viewModelCoordinates = null;
			}
			if ((dirtyFlags & 0x19L) != 0) {
				// viewModel.state
				ObservableField<ScreenState> viewModelState;
				if (viewModel != null) {
					viewModelState = viewModel.getState();
				} else {
					viewModelState = null;
				}
				updateRegistration(0, viewModelState);
				if (viewModelState != null) {
					viewModelStateGet = viewModelState.get();
				} else {
					viewModelStateGet = null;
				}
			} else {
				viewModelStateGet = null;
			}
			// Example: the loading flag turns true, onChangeModelFlag sets 0x2, and the next pass
			// matches only 0x1a. So only the loading flag is read again and passed to
			// setRefreshing, while the state and adapter blocks are skipped.
			if ((dirtyFlags & 0x1aL) != 0) {
				// viewModel.refreshing
				ObservableBoolean viewModelRefreshing;
				if (viewModel != null) {
					viewModelRefreshing = viewModel.getLoadingState();
				} else {
					viewModelRefreshing = null;
				}
				updateRegistration(1, viewModelRefreshing);
				if (viewModelRefreshing != null) {
					viewModelRefreshingGet = viewModelRefreshing.get();
				} else {
					viewModelRefreshingGet = false;
				}
			} else {
				viewModelRefreshingGet = false;
			}
		} else {
			viewModelRefreshingGet = false;
			viewModelStateGet = null;
			viewModelItems = null;
			viewModelCoordinates = null;
		}
		if ((dirtyFlags & 0x19L) != 0) {

				this.errorInfo.showState(viewModelStateGet);
		}
		// The adapter is rebound only for list, view-model or invalidation bits, not for state or
		// loading changes.
		if ((dirtyFlags & 0x1cL) != 0) {

				me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.pinList,
				            viewModelItems, viewModelCoordinates, null, null, null, null);
		}
		if ((dirtyFlags & 0x1aL) != 0) {

				SwipeRefreshExtensionsKt.setRefreshing(this.refreshLayout, viewModelRefreshingGet);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x10L;
		}
		requestRebind();
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (48 == variableId) {
			setViewModel((TimelineCoordinatePinViewModel) variable);
		}
		else {
			variableSet = false;
		}
		    return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The case numbers match the slots passed to updateRegistration in executeBindings.
		switch(localFieldId) {
		case 0 :
			return onChangeItemList((ObservableField<ScreenState>) object, fieldId);
		case 1 :
			return onChangeModelFlag((ObservableBoolean) object, fieldId);
		case 2 :
			return onChangeModelDetail((ObservableList<CoordinateData>) object, fieldId);
		}
		return false;
	}
	private TimelinePinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// Three observable slots. Bindings 3, 2 and 1 are the InfoView, the RecyclerView and the
		// SwipeRefreshLayout, and slot 0 is the root FrameLayout.
		super(bindingComponent, root, 3
			, (InfoView) bindings[3]
			, (RecyclerView) bindings[2]
			, (SwipeRefreshLayout) bindings[1]
			);
		this.errorInfo.setTag(null);
		this.frameLayout = (FrameLayout) bindings[0];
		this.frameLayout.setTag(null);
		this.pinList.setTag(null);
		this.refreshLayout.setTag(null);

		setRootTag(root);
		// Replaces the -1 start value with 0x10 and schedules the first bind.
		invalidateAll();
	}

}
