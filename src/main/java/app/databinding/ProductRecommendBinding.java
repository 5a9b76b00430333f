/*
 * Binds a ProductViewModel's related items to a recommendation list. The ObservableList is
 * observed in slot 0, fills the RecyclerView through the view model's item binding, and hides the
 * bottom layout when it is empty. The list's change hook sets 0x1, setViewModel sets 0x2 and
 * invalidateAll sets 0x4 in mDirtyFlags. executeBindings clears them and, for any of the three,
 * reruns the whole binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductRecommendBinding extends app.databinding.ProductListBinding   {

  public ProductRecommendBinding(DataBindingComponent bindingComponent, View root) {
    // 4 is the size of the bindings array, slots 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  /**
   * Instance initializers run right after the super call in the private constructor, so this -1 is
   * in place before invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // The header and the second header text have no expressions but get slots 2 and 3 for the base
    // class.
    sViewsWithIds.put(com.pal.shopapp.R.id.header, 2);
    sViewsWithIds.put(com.pal.shopapp.R.id.text_header2, 3);
  }


  private ProductRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the single observed-field slot, used for the related-items list.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[3]
    );
    this.bottomLayout.setTag(null);
    this.productList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.draneno.app.presentation.product.detail.ProductViewModel viewModel = this.viewModel;
    boolean viewModelSuggestionsIsEmptyBoolean2 = false;
    boolean notViewModelSuggestionsIsEmpty = false;
    int viewModelSuggestionsIsEmptyBoolean2ViewGONEViewVISIBLE = 0;
    me.tatarka.bindingcollectionadapter2.ItemBinding viewModelSuggestionBinding = null;
    androidx.databinding.ObservableList<app.model.cart.Item> viewModelSuggestions = null;

    // 0x7 covers all three change bits, so any change rereads the binding, the list and its
    // emptiness together.
    if ((dirtyFlags & 0x7L) != 0) {





        if(viewModel != null) {
            // read viewModel.relatedItemBinding
            viewModelSuggestionBinding = viewModel.getRelatedItemBinding();
            // read viewModel.relatedItems
            viewModelSuggestions = viewModel.getRelatedItems();
        }
        // Points slot 0 at the current ObservableList, so later changes to it reach onFieldChange
        // as bit 0x1.
        updateRegistration(0, viewModelSuggestions);


        // A null list leaves the empty flag false, so the layout is treated as having items.
        if (viewModelSuggestions != null) {
            // read viewModel.suggestions.isEmpty()
            viewModelSuggestionsIsEmptyBoolean2 = viewModelSuggestions.isEmpty();
        }
    // 0x10 and 0x8 are branch markers in the local copy only; in this class 0x8 is not the
    // invalidation bit, which is 0x4.
    if((dirtyFlags & 0x7L) != 0) {
        if(viewModelSuggestionsIsEmptyBoolean2) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
    }



        // read !viewModel.suggestions.isEmpty()
        notViewModelSuggestionsIsEmpty = !(viewModelSuggestionsIsEmptyBoolean2);


        // read viewModel.suggestions.isEmpty() ? View.GONE : View.VISIBLE
        viewModelSuggestionsIsEmptyBoolean2ViewGONEViewVISIBLE = ((viewModelSuggestionsIsEmptyBoolean2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Both calls act on the bottom layout: an empty list gives GONE and false, while a non-empty
      // or null list gives VISIBLE and true.
      this.bottomLayout.setVisibility(viewModelSuggestionsIsEmptyBoolean2ViewGONEViewVISIBLE);
        app.binding.adapter.ViewExtensionsKt.setVisibleAnimated(this.bottomLayout, notViewModelSuggestionsIsEmpty);
        // The ObservableList itself is handed to the adapter, together with the view model's item
        // binding.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.productList, viewModelSuggestionBinding, viewModelSuggestions, null, null, null, null);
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
          // 0x4 falls inside the 0x7 mask, so a full invalidation reruns every step of
          // executeBindings.
          mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field: the related-items list.
        return onChangeViewModelSuggestions((androidx.databinding.ObservableList<app.model.cart.Item>) object, fieldId);
    }
    return false;
  }

  @Override
  public void setViewModel(jp.draneno.app.presentation.product.detail.ProductViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // 48 is the only id setVariable accepts.
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (48 == variableId) {
      setViewModel((jp.draneno.app.presentation.product.detail.ProductViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  private boolean onChangeViewModelSuggestions(androidx.databinding.ObservableList<app.model.cart.Item> ViewModelSuggestions, int fieldId) {
    // Only fieldId 0 marks bit 0x1; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
