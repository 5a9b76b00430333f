/*
 * Binds a FollowShopViewModel to a screen that holds a RecyclerView of ShopData rows and an
 * InfoView showing a ScreenState. Each source of change sets one bit in dirtyFlags: 1 for the
 * state field, 2 for the item list, 4 for a new view model and 8 for invalidateAll. onFieldChange
 * and setFollowShopViewModel only set bits and request a rebind. executeBindings later takes a
 * snapshot of the bits and refreshes only the views whose mask matches. Slots 0 and 1 of
 * updateRegistration route changes in the state field and the list back into onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.model.ShopData;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.menu.follow.FollowShopViewModel;

public class FollowShopListBinding extends FollowShopBinding {

    /**
     * There are no include layouts. viewsWithIds maps the bottom_info id to slot 3 of the array
     * that mapBindings fills, so that view is found by its id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 8, which
     * forces the first pass to bind everything.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final InfoView bottomInfoView;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.pal.shopapp.R.id.bottom_info, 3);
    }

    public FollowShopListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: the root at 0, the list at 1, the InfoView at 2 and the
        // bottom_info TextView at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    /**
     * Handles slot 0, the state field. Only field id 0 sets bit 1, and returning true tells the
     * base class to schedule a rebind.
     */
    private final boolean onChangeInfoState(ObservableField<ScreenState> screenState, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }

            changed = true;
        }

        return changed;
    }

    /**
     * Handles slot 1, the item list. A change with field id 0 sets bit 2; any other id returns
     * false and schedules nothing.
     */
    private final boolean onChangeShopData(ObservableList<ShopData> shops, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            changed = true;
        }

        return changed;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that lands during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        FollowShopViewModel viewModel = this.mFollowShopViewModel;
        ObservableList<ShopData> shops = null;
        ItemBinding itemBinding = null;

        ScreenState screenState;
        // Mask 15 matches any bit. Mask 13 covers the state, the view model and a full refresh;
        // mask 14 covers the list, the view model and a full refresh. Example: if only the list
        // changed, the flags are 2, so 2 & 13 is 0 and the InfoView is left alone, while 2 & 14
        // re-sets the adapter.
        if ((dirtyFlags & 15L) != 0L) {
            screenState = null;
            if ((dirtyFlags & 13L) != 0L) {
                ObservableField<ScreenState> screenStateField = null;
                if (viewModel != null) {
                    screenStateField = viewModel.getState();
                }

                // With no view model this registers null, which drops the listener on any field
                // observed before; showState then receives null.
                this.updateRegistration(0, screenStateField);
                if (screenStateField != null) {
                    screenState = screenStateField.get();
                }
            }


            if ((dirtyFlags & 14L) != 0L) {
                if (viewModel != null) {
                    itemBinding = viewModel.getItemBinding();
                    shops = viewModel.getItems();
                }

                this.updateRegistration(1, shops);
            }
        } else {
            itemBinding = null;
            screenState = null;
        }

        // With no view model, itemBinding and shops stay null and the adapter is set from nulls.
        if ((dirtyFlags & 14L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.shopList, itemBinding, shops, null, null, null, null);
        }

        if ((dirtyFlags & 13L) != 0L) {
            this.bottomInfoView.showState(screenState);
        }

    }

    @Override
    public void setFollowShopViewModel(@Nullable FollowShopViewModel follow) {
        this.mFollowShopViewModel = follow;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        // 48 is the same variable id that setVariable accepts.
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: pending bits are replaced by 8, which still
            // matches masks 13, 14 and 15.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object item) {
        boolean handled = true;
        // Only id 48 is handled and any other id returns false. A value of the wrong type throws
        // ClassCastException.
        if (48 == variableId) {
            this.setFollowShopViewModel((FollowShopViewModel) item);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    protected boolean onFieldChange(int id, Object object, int field) {
        boolean changed = false;
        switch (id) {
            case 0:
                changed = this.onChangeInfoState((ObservableField) object, field);
                break;
            case 1:
                changed = this.onChangeShopData((ObservableList) object, field);
        }

        return changed;
    }

    private FollowShopListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] objects) {
        // 2 is the number of observable slots, 0 and 1, that executeBindings registers.
        super(bindingComponent, root, 2, (TextView) objects[3], (RecyclerView) objects[1]);
        this.shopList.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.bottomInfoView = (InfoView) objects[2];
        this.bottomInfoView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
