/*
 * Binds a product detail section that lists staff reviews to a ProductViewModel. It watches two
 * observables, the staff review LiveData and a boolean that controls the add button's visibility,
 * and records each change as a bit in mDirtyFlags. executeBindings then reads the view model,
 * derives the label, list and visibility values, and writes only to the views whose bits are set.
 * The two click listeners route taps back through onClick to the view model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ProductDetailBinding10 extends ProductBinding2 implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        // Only divider1 and expandableLayout are found by id, into slots 6 and 7 of the eight-slot
        // bindings array; mapBindings fills slots 0 to 5 from the layout's other bound views.
        viewIds.put(com.pal.shopapp.R.id.divider1, 6);
        viewIds.put(com.pal.shopapp.R.id.expandableLayout, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.TextView titleText;
    private final androidx.appcompat.widget.AppCompatImageView listIcon;
    // listeners
    private final android.view.View.OnClickListener onBackClickListener;
    private final android.view.View.OnClickListener onSaveClickListener;

    public ProductDetailBinding10(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private ProductDetailBinding10(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count because two observables are tracked: slot 0 for the
        // review LiveData and slot 1 for the ObservableBoolean, matching the registration ids used
        // in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[6]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.addButton.setTag(null);
        this.detailLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.listIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.listIcon.setTag(null);
        this.reviewList.setTag(null);
        setRootTag(root);
        // listeners
        onBackClickListener = new ClickHandler(this, 2);
        onSaveClickListener = new ClickHandler(this, 1);
        // Schedules the first full bind; the views stay unbound until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full rebind. It lies inside both the 0xd and 0xe masks, so a pass
                // with only this bit still recomputes every derived value, and it alone triggers
                // the listener and divider setup.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this binding has no such variable; 48 is
        // the same id that setViewModel announces through notifyPropertyChanged.
        if (48 == variableId) {
            setViewModel((jp.draneno.app.presentation.product.detail.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(jp.draneno.app.presentation.product.detail.ProductViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model refreshes the review list,
            // label, icon visibility and button visibility, but does not repeat the setup guarded
            // by 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes; returning true makes the library schedule a
        // rebind. Slot ids match updateLiveDataRegistration(0) and updateRegistration(1) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((androidx.lifecycle.MutableLiveData<app.review.StaffReviews>) object, fieldId);
            case 1 :
                return onChangeObservableState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(androidx.lifecycle.MutableLiveData<app.review.StaffReviews> LiveData, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets bit 0x1; any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableState(androidx.databinding.ObservableBoolean ObservableState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 feeds only the 0xe branch, so flipping the boolean re-evaluates the
                    // add button's visibility and nothing else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.draneno.app.presentation.product.detail.ProductViewModel viewModel = this.viewModel;
        java.util.List<app.review.Item> viewModelStaffReviewsItem = null;
        java.lang.String viewModelStaffReviewsCommentCountLabel = null;
        boolean viewModelStaffReviewsItemEmpty = false;
        androidx.databinding.ObservableBoolean viewModelReviewWriteEvent = null;
        boolean viewModelReviewWriteEventEnabled = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelStaffReviewBinding = null;
        androidx.lifecycle.LiveData viewModelStaffReviewData = null;
        int viewModelStaffReviewsItemEmptyViewGONEViewVISIBLE = 0;
        java.util.List viewModelStaffReviewsFirstTenItems = null;
        int viewModelReviewWriteEventEnabledViewVISIBLEViewGONE = 0;
        app.review.StaffReviews viewModelStaffReviewsGetValue = null;

        // 0xf is the union of every bit above; if none is set, nothing is read from the view
        // model.
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a new LiveData value sets 0x1; 0x1 & 0xd is nonzero, so this branch runs,
            // while 0x1 & 0xe is zero, so the button branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.staffReviewBinding
                    viewModelStaffReviewBinding = viewModel.getStaffReviewBinding();
                    // read viewModel.staffReviewData
                    viewModelStaffReviewData = viewModel.getStaffReviewData();
                }

                // Re-registers slot 0 on the current LiveData each pass, so replacing the view
                // model moves observation to the new view model's LiveData.
                updateLiveDataRegistration(0, viewModelStaffReviewData);

                if (viewModelStaffReviewData != null) {
                    // read viewModel.staffReviewData.getValue()
                    viewModelStaffReviewsGetValue = (app.review.StaffReviews) viewModelStaffReviewData.getValue();
                }

                if (viewModelStaffReviewsGetValue != null) {
                    // read viewModel.staffReviewData.getValue().firstTenItems
                    viewModelStaffReviewsFirstTenItems = viewModelStaffReviewsGetValue.getFirstTenItems();
                    // read viewModel.staffReviewData.getValue().commentCountLabel
                    viewModelStaffReviewsCommentCountLabel = viewModelStaffReviewsGetValue.getCommentCountLabel();
                    // read viewModel.staffReviewData.getValue().item
                    viewModelStaffReviewsItem = viewModelStaffReviewsGetValue.getItem();
                }

                // Each step is guarded, so a null view model, LiveData value or item list leaves
                // viewModelStaffReviewsItemEmpty false and the icon VISIBLE; only a non-null empty
                // list hides it.
                if (viewModelStaffReviewsItem != null) {
                    // read viewModel.staffReviewData.getValue().item.isEmpty()
                    viewModelStaffReviewsItemEmpty = viewModelStaffReviewsItem.isEmpty();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelStaffReviewsItemEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.staffReviewsItem.empty ? View.GONE : View.VISIBLE
                viewModelStaffReviewsItemEmptyViewGONEViewVISIBLE = ((viewModelStaffReviewsItemEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs for bits 0x2, 0x4 or 0x8; a null view model or null observable leaves the flag
            // false, so the add button ends up GONE.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.reviewWriteEvent
                    viewModelReviewWriteEvent = viewModel.getHasMoreStaffReviews();
                }

                // Registers slot 1 on the current ObservableBoolean so its later flips reach
                // onChangeObservableState.
                updateRegistration(1, viewModelReviewWriteEvent);

                if (viewModelReviewWriteEvent != null) {
                    // read viewModel.reviewWriteEvent.get()
                    viewModelReviewWriteEventEnabled = viewModelReviewWriteEvent.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelReviewWriteEventEnabled) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read viewModel.reviewWriteEvent.get() ? View.VISIBLE : View.GONE
                viewModelReviewWriteEventEnabledViewVISIBLEViewGONE = ((viewModelReviewWriteEventEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listener wiring and the divider run only on a full rebind, so setting a new view model
        // or new review data does not add the divider again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.addButton.setOnClickListener(onBackClickListener);
            this.detailLayout.setOnClickListener(onSaveClickListener);
            androidx.recyclerview.widget.RecyclerView reviewListView = this.reviewList;
            app.binding.adapter.RecyclerViewExtensionsKt.addDivider(reviewListView, androidx.appcompat.content.res.AppCompatResources.getDrawable(reviewListView.getContext(), com.pal.shopapp.R.drawable.divider_list));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.addButton.setVisibility(viewModelReviewWriteEventEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // One block updates the count label, icon visibility and list adapter together, so all
            // three always reflect the same StaffReviews value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelStaffReviewsCommentCountLabel);
            this.listIcon.setVisibility(viewModelStaffReviewsItemEmptyViewGONEViewVISIBLE);
            // The adapter receives getFirstTenItems rather than the full item list, while the icon
            // visibility above follows the full list's emptiness.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.reviewList, viewModelStaffReviewBinding, viewModelStaffReviewsFirstTenItems, null, null, null, null);
        }
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                jp.draneno.app.presentation.product.detail.ProductViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A tap that arrives before any view model is set, or after it is set to null,
                // does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onStaffReviewListClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                jp.draneno.app.presentation.product.detail.ProductViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onStaffReviewListClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
