/*
 * Binds a home header layout to a HomeViewModel. A boolean LiveData shows or hides a navigation
 * area, and a list LiveData fills a RecyclerView while switching the list and a message text
 * between visible and gone. Setters and observer callbacks only OR bits into mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits in one step
 * and updates only the views whose inputs changed. Bit 0x1 is the flag LiveData, 0x2 the item
 * list, 0x4 a new view model and 0x8 a full invalidate, and taps on the navigation area return
 * through onClick to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.model.cart.Item;
import jp.draneno.app.presentation.home.HomeViewModel;

public class HomeHeaderBinding extends AbstractHomeBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions go to slots 4 to 7 of the mapped array;
        // the bound views fill slots 0 to 3, so mapBindings is asked for 8 slots to cover both.
        sViewsWithIds.put(com.pal.shopapp.R.id.header, 4);
        sViewsWithIds.put(com.pal.shopapp.R.id.text_header2, 5);
        sViewsWithIds.put(com.pal.shopapp.R.id.navigation_arrow, 6);
        sViewsWithIds.put(com.pal.shopapp.R.id.navigation_text, 7);
    }
    private final View.OnClickListener mCallback;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
     * constructor then narrows it to the full-invalidate bit.
     */
    private long mDirtyFlags = -1L;

    public HomeHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HomeHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observed slots, 0 and 1, that executeBindings registers and
        // onFieldChange dispatches on; the casts rely on the layout placing each view type at the
        // index shown.
        super(bindingComponent, root, 2, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (android.widget.TextView) bindings[7], (RecyclerView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5]
        );
        this.articleLayout.setTag(null);
        this.coordinateLayout.setTag(null);
        this.brandList.setTag(null);
        this.moreText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        // Marks everything dirty so the first executeBindings attaches the click listener created
        // with id 1 and reads every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone selects every branch in executeBindings, because
            // each mask tested there (0xd, 0xe, 0xf) contains that bit.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with executeBindings, which reads and clears the bits under the same
        // monitor, so a change flagged from another thread is not lost between the read and the
        // reset.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 48 is accepted; any other id returns false, and a value of the wrong
        // type fails the cast with ClassCastException.
        if (48 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the flag LiveData and slot 1 the item list, matching the indexes passed to
        // updateLiveDataRegistration; an unknown slot returns false, so nothing is rebound.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<app.model.cart.Item>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFlag(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFlag, int fieldId) {
        // Only a fieldId of 0 sets dirty bit 0x1; returning true tells the caller that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<app.model.cart.Item>> ViewModelItems, int fieldId) {
        // Same rule as the flag callback, but marks 0x2, so only the list, its adapter and the
        // message text are recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // The field is written before the dirty bit and the rebind request, so the next pass reads
        // the new view model; a null view model makes every derived value fall back to its empty
        // default.
        this.homeViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one locked step means that bits set while this pass runs stay
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = homeViewModel;
        boolean listVisible = true;
        int listVisibility = 0;
        int navigationVisibility;
        boolean viewModelItemsIsEmpty;
        java.util.List<Item> viewModelItems;
        ItemBinding viewModelItemBinding;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means a flag change, a new view model or a full invalidate, the only events that
            // can alter the navigation visibility.
            long navigationDirty = dirtyFlags & 0xdL;
            if (navigationDirty != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFlag;
                if (viewModel != null) {
                    viewModelFlag = viewModel.getHasCheckedItems();
                } else {
                    viewModelFlag = null;
                }
                // Re-registering slot 0 on every such pass moves observation to whatever LiveData
                // the current view model returns, or drops it when there is none.
                updateLiveDataRegistration(0, viewModelFlag);
                boolean viewModelFlagGet;
                if (viewModelFlag != null) {
                    // safeUnbox turns a null LiveData value into false, so an unset flag hides the
                    // navigation area.
                    viewModelFlagGet = ViewDataBinding.safeUnbox(viewModelFlag.getValue());
                } else {
                    viewModelFlagGet = false;
                }
                if (navigationDirty != 0) {
                    dirtyFlags |= viewModelFlagGet ? 8192L : 4096L;
                }
                if (!viewModelFlagGet) {
                    navigationVisibility = View.GONE;
                } else {
                    navigationVisibility = View.VISIBLE;
                }
            } else {
                navigationVisibility = 0;
            }
            // 0xe means a list change, a new view model or a full invalidate.
            long itemsDirty = dirtyFlags & 0xeL;
            if (itemsDirty != 0) {
                androidx.lifecycle.LiveData<java.util.List<Item>> viewModelItemsLiveData;
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.getCheckedItemBinding();
                    viewModelItemsLiveData = viewModel.getCheckedItems();
                } else {
                    viewModelItemsLiveData = null;
                    viewModelItemBinding = null;
                }
                updateLiveDataRegistration(1, viewModelItemsLiveData);
                // A LiveData with no value yet yields a null list, which the next step counts as
                // not empty.
                viewModelItems = viewModelItemsLiveData != null ? viewModelItemsLiveData.getValue() : null;
                if (viewModelItems != null) {
                    viewModelItemsIsEmpty = viewModelItems.isEmpty();
                } else {
                    viewModelItemsIsEmpty = false;
                }
                // bits 0x10 and 0x40 mark a non-empty list, 0x20 and 0x80 an empty one
                if (itemsDirty != 0) {
                    // Example: a null list leaves the empty flag false, so it takes the 0x10 and
                    // 0x40 branch just like a filled list.
                    if (viewModelItemsIsEmpty) {
                        dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                    }
                }
            } else {
                viewModelItemsIsEmpty = false;
                viewModelItemBinding = null;
                viewModelItems = null;
            }
        } else {
            navigationVisibility = 0;
            viewModelItemsIsEmpty = false;
            viewModelItemBinding = null;
            viewModelItems = null;
        }
        boolean listVisibleWhenFilled;
        boolean messageVisible;
        // The message-shown state is read only for a non-empty list. This binding registers no
        // observer for it, so a change to it appears only on the next pass triggered by the items,
        // the view model or an invalidate.
        if ((dirtyFlags & 0x50L) != 0) {
            boolean viewModelMessageShown;
            if (viewModel != null) {
                viewModelMessageShown = viewModel.isMessageShown();
            } else {
                viewModelMessageShown = false;
            }
            // Example: with two items and isMessageShown true, listVisibleWhenFilled is false and
            // messageVisible is true, so the list is hidden and moreText is shown. With
            // isMessageShown false the result is reversed.
            listVisibleWhenFilled = (dirtyFlags & 0x40L) != 0 ? !viewModelMessageShown : false;
            messageVisible = (dirtyFlags & 0x10L) != 0 && viewModelMessageShown;
        } else {
            messageVisible = false;
            listVisibleWhenFilled = false;
        }
        long listDirty = dirtyFlags & 0xeL;
        int messageVisibility;
        if (listDirty != 0) {
            // Example: an empty list forces messageVisible to true and leaves listVisible at its
            // initial true, so both the list and moreText are shown.
            if (viewModelItemsIsEmpty) {
                messageVisible = true;
            }
            if (!viewModelItemsIsEmpty) {
                listVisible = listVisibleWhenFilled;
            }
            if (listDirty != 0) {
                dirtyFlags |= messageVisible ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= listVisible ? 512L : 256L;
            }
            messageVisibility = messageVisible ? View.VISIBLE : View.GONE;
            listVisibility = listVisible ? View.VISIBLE : View.GONE;
        } else {
            messageVisibility = 0;
        }
        // The listener object never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            coordinateLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            coordinateLayout.setVisibility(navigationVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            brandList.setVisibility(listVisibility);
            // With no view model, both the item binding and the list reach the adapter as null.
            BindingRecyclerViewAdapters.setAdapter(brandList, viewModelItemBinding, viewModelItems, null, null, null, null);
            moreText.setVisibility(messageVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The view model is read at tap time, so the handler follows later setViewModel calls;
        // with none set the tap is ignored. sourceId is not checked because only one handler
        // exists.
        HomeViewModel viewModel = homeViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onCheckedItemsClick();
        }
    }
}
