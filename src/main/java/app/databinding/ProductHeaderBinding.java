/*
 * Binds a product-detail section: the view model's coordinate list feeds a RecyclerView and
 * decides whether the middle layout is shown, an observable flag shows or hides the bottom layout,
 * and a click on that layout calls the view model's store-reviews action. executeBindings
 * registers the list and flag as observed slots 0 and 1, and their change callbacks return through
 * onFieldChange as dirty bits. Bit 1 is the list, 2 the flag, 4 a new view model and 8 a full
 * refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pal.shopapp.R;

public class ProductHeaderBinding extends ProductDetailBinding6
    implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids map to indices 3 to 6 of a 7-slot bindings array; the other three views fill
        // indices 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.text_header, 4);
        sViewsWithIds.put(R.id.navigation_arrow, 5);
        sViewsWithIds.put(R.id.navigation_text, 6);
    }

    private final android.view.View.OnClickListener onClickListener;

    private long dirtyFlags = -1;

    public ProductHeaderBinding(@NonNull DataBindingComponent dbc, @NonNull View root) {
        this(dbc, root, mapBindings(dbc, root, 7, sIncludes, sViewsWithIds));
    }

    private ProductHeaderBinding(
            DataBindingComponent dbc,
            View root,
            Object[] bindings) {
        // The 2 matches the two observed slots, 0 and 1, registered in executeBindings.
        super(dbc, root, 2
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[5]
                , (TextView) bindings[6]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[4]
        );
        this.middleLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // One listener object is reused and attached to bottomLayout only when bit 8 is set.
        onClickListener = new ClickHandler(this, 1);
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
            // 8 passes the masks 13, 14 and 8, so the first pass does every step.
            dirtyFlags = 8;

        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (48 == variableId) {
            setViewModel((jp.draneno.app.presentation.product.detail.ProductViewModel) value);

        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the coordinate list and slot 1 the flag; these case numbers must match the
        // slots passed to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.databinding.ObservableList<app.model.CoordinateData>) object, fieldId);
            case 1 :
                return onChangeFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList<app.model.CoordinateData> Items, int fieldId) {
        // Only field id 0 marks bit 1; any other id returns false without marking.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlag(androidx.databinding.ObservableBoolean Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable jp.draneno.app.presentation.product.detail.ProductViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 passes both 13 and 14, so the list and flag of the new view model are read and
            // registered.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.draneno.app.presentation.product.detail.ProductViewModel viewModel = this.viewModel;



        // A null view model makes the click a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onViewStoreReviews();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableList<app.model.CoordinateData> viewModelCoordinates = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<app.model.CoordinateData> viewModelItemBinding = null;
        int coordinatesArrayLengthGreaterThanOneViewVISIBLEViewGONE = 0;
        jp.draneno.app.presentation.product.detail.ProductViewModel viewModel = this.viewModel;
        int viewModelProcessingViewVisibleViewGone = 0;
        androidx.databinding.ObservableBoolean viewModelProcessing = null;
        boolean viewModelProcessingGet = false;
        boolean coordinatesArrayLengthGreaterThanOne = false;

        // Mask 13 means the list changed (1), the view model was replaced (4) or a full refresh
        // (8) is due.
        if ((dirtyFlags & 13) != 0) {









                if (viewModel != null) {
                    // read viewModel.getCoordinates()
                    viewModelCoordinates = viewModel.getCoordinates();
                    // read viewModel.getItemBinding()
                    viewModelItemBinding = viewModel.getCoordinateItemBinding();
                }
            // Registration runs even for a null list, so slot 0 always tracks the current view
            // model's list.
            updateRegistration(0, viewModelCoordinates);


            // Despite its name the variable holds isEmpty(); a null list leaves it false, so the
            // section is treated as non-empty.
            if (viewModelCoordinates != null) {
                // read viewModel.coordinates.isEmpty()
                coordinatesArrayLengthGreaterThanOne = viewModelCoordinates.isEmpty();
            }
            // The extra bits go only to the local copy; after this, an empty list gives GONE and,
            // for example, three coordinates give VISIBLE, then the variable is flipped to mean
            // non-empty.
            if ((dirtyFlags & 13) != 0) {
                if (coordinatesArrayLengthGreaterThanOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read viewModel.coordinates.isEmpty() ? View.GONE : View.VISIBLE
            coordinatesArrayLengthGreaterThanOneViewVISIBLEViewGONE = ((coordinatesArrayLengthGreaterThanOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));



                // read viewModel.coordinates.isEmpty() ? false : true
                coordinatesArrayLengthGreaterThanOne = coordinatesArrayLengthGreaterThanOne != true;
        }
        // Mask 14 means the flag changed (2), the view model was replaced (4) or a full refresh
        // (8) is due.
        if ((dirtyFlags & 14) != 0) {





                // The flag comes from getHasMoreCoordinates and is kept under the processing
                // names.
                if (viewModel != null) {
                    // read viewModel.getProcessing()
                    viewModelProcessing = viewModel.getHasMoreCoordinates();
                }
            updateRegistration(1, viewModelProcessing);


            // get() returns a primitive, so no unboxing is needed; a null field leaves false,
            // which hides the bottom layout.
            if (viewModelProcessing != null) {
                // read viewModel.processing.get()
                viewModelProcessingGet = viewModelProcessing.get();
            }
            if ((dirtyFlags & 14) != 0) {
                if (viewModelProcessingGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read viewModel.processing.get() ? View.VISIBLE : View.GONE
            viewModelProcessingViewVisibleViewGone = ((viewModelProcessingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 13) != 0) {

            // Plain visibility is set first, then setVisibleAnimated receives the flipped
            // non-empty value, so an empty list passes false.
            this.middleLayout.setVisibility(coordinatesArrayLengthGreaterThanOneViewVISIBLEViewGONE);
            app.binding.adapter.ViewExtensionsKt.setVisibleAnimated(this.middleLayout, coordinatesArrayLengthGreaterThanOne);
            // Hands the recycler the item binding and coordinate list from the view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recycler, viewModelItemBinding, viewModelCoordinates, null, null, null, null);
        }
        // Attached only on a full refresh; onClick reads the view model at click time.
        if ((dirtyFlags & 8) != 0) {
            this.bottomLayout.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 14) != 0) {
            // True shows the bottom layout and false hides it.
            this.bottomLayout.setVisibility(viewModelProcessingViewVisibleViewGone);
        }
    }
}
