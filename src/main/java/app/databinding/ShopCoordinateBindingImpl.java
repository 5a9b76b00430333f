/*
 * Binds a ShopCoordinateViewModel to a screen made of a scroll view, an info view and a coordinate
 * RecyclerView. Setters and observable callbacks only set bits in dirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and refreshes just the views whose masks
 * match. Bit 0x1 marks the state field, 0x2 the item list, 0x4 the view model itself and 0x8 a
 * full invalidate. The state value sets the scroll view's visibility and the info view, while the
 * item list and its item binding feed the list adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapter.ViewGroupExtensionsKt;
import app.model.CoordinateData;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.timeline.detail.ShopCoordinateViewModel;

public class ShopCoordinateBindingImpl extends ShopCoordinateBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	static {
		// No included layouts and no views found by id, so mapBindings finds every bound view
		// through its binding tag.
		includes = null;
		viewsWithIds = null;
	}
	// views
	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	private final NestedScrollView scrollView;
	@NonNull
	private final InfoView infoView;

	/**
	 * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
	 * invalidateAll narrows the value to 0x8.
	 */
	private long dirtyFlags = -1L;

	public ShopCoordinateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings gathers the layout's 4 bound views into an array indexed 0 to 3, which the
		// private constructor unpacks.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
	}
	@Override
	public void setViewModel(@Nullable ShopCoordinateViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			// The model is stored before the flag is set, so the rebind requested below reads the
			// new model's state, item binding and items.
			dirtyFlags |= 0x4L;
		}
		// 48 is the same variable id that setVariable routes to this method.
		notifyPropertyChanged(48);
		super.requestRebind();
	}
	/**
	 * Reached through onFieldChange for local id 0, the state field. A fieldId of 0 means the
	 * whole value changed and sets 0x1, and returning true makes the base class schedule a rebind.
	 * Other field ids are ignored.
	 */
	private boolean onChangeItemList(ObservableField<ScreenState> ItemList, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Reached for local id 1, the item list. A fieldId of 0 sets 0x2 and returns true so a rebind
	 * follows.
	 */
	private boolean onChangeModelCoordinates(ObservableList<CoordinateData> ModelCoordinates, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// The flags are copied and cleared under the lock, so a change that arrives during this
		// pass sets fresh bits and triggers another pass instead of being wiped.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// localize variables for thread safety
		ShopCoordinateViewModel viewModel = this.viewModel;
		// viewModel.items
		ObservableList<CoordinateData> viewModelCoordinates = null;
		// viewModel.state.get()
		ScreenState viewModelStateGet = null;
		// viewModel.itemBinding
		ItemBinding viewModelItemBinding;

		// 0xd means state, model or full invalidate; 0xe means items, model or full invalidate.
		// For example, a state change alone (0x1) matches only 0xd, so the list adapter is left
		// untouched, while setViewModel (0x4) matches both.
		if ((dirtyFlags & 0xfL) != 0) {
			if ((dirtyFlags & 0xdL) != 0) {
				// viewModel.state
				ObservableField<ScreenState> viewModelState;
				if (viewModel != null) {
					viewModelState = viewModel.getState();
				} else {
					viewModelState = null;
				}
				// Moves the id 0 listener onto the current state field, or drops it when the field
				// is null, so that later changes reach onChangeItemList.
				updateRegistration(0, viewModelState);
				if (viewModelState != null) {
					viewModelStateGet = viewModelState.get();
				}
			}
			if ((dirtyFlags & 0xeL) != 0) {
				if (viewModel != null) {
					viewModelItemBinding = viewModel.getItemBinding();
					viewModelCoordinates = viewModel.getItems();
				} else {
					viewModelItemBinding = null;
				}
				// With a null model the list stays null, and the registration at id 1 is dropped.
				updateRegistration(1, viewModelCoordinates);
			} else {
				viewModelItemBinding = null;
				viewModelCoordinates = null;
			}
		} else {
			viewModelItemBinding = null;
			viewModelCoordinates = null;
		}
		if ((dirtyFlags & 0xdL) != 0) {

				// The state stays null when the model or its field is null, and both views then
				// receive null.
				ViewGroupExtensionsKt.setInfoVisibility(this.scrollView, viewModelStateGet);
				this.infoView.showState(viewModelStateGet);
		}
		if ((dirtyFlags & 0xeL) != 0) {

				// Hands the item binding and list to the RecyclerView adapter setter, with null
				// for the remaining optional arguments.
				me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.coordinateList,
				            viewModelItemBinding, viewModelCoordinates, null, null, null, null);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any uncleared bit, including the initial all-ones value, means a binding pass is
			// still due.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns 0x8 rather than OR-ing it in; 0x8 alone matches both masks, so every
				// view is refreshed.
				dirtyFlags = 0x8L;
		}
		requestRebind();
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only id 48 is accepted; any other id returns false, so the caller learns the variable is
		// not part of this layout.
		if (48 == variableId) {
			setViewModel((ShopCoordinateViewModel) variable);
		}
		else {
			variableSet = false;
		}
		    return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local ids follow the updateRegistration calls: 0 for the state field and 1 for the
		// items. Unknown ids return false.
		switch(localFieldId) {
		case 0 :
			return onChangeItemList((ObservableField<ScreenState>) object, fieldId);
		case 1 :
			return onChangeModelCoordinates((ObservableList<CoordinateData>) object, fieldId);
		}
		return false;
	}
	private ShopCoordinateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// 2 is the number of observable slots used by updateRegistration, and bindings[1] becomes
		// the base class field coordinateList.
		super(bindingComponent, root, 2
			, (RecyclerView) bindings[1]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// The tags used to map the views are cleared once each view has been unpacked.
		this.rootLayout.setTag(null);
		this.scrollView = (NestedScrollView) bindings[2];
		this.scrollView.setTag(null);
		this.infoView = (InfoView) bindings[3];
		this.infoView.setTag(null);
		this.coordinateList.setTag(null);

		setRootTag(root);
		// The first full bind is scheduled only after every view field has been assigned.
		invalidateAll();
	}

}
