/*
 * Binds a HomeViewModel to a header with a blog list. One LiveData<Boolean>, taken from
 * getHasBlogItems, shows or hides the bottom layout. A LiveData list feeds the RecyclerView
 * adapter and hides the whole root when the list is empty, and a click on the bottom layout calls
 * the view model's view-all action. The two LiveData registrations use slots 0 and 1. Their change
 * hooks, setViewModel and invalidateAll set bits 0x1, 0x2, 0x4 and 0x8 in mDirtyFlags, which
 * executeBindings takes and clears.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeHeaderBinding3 extends HomeBinding3 implements ClickHandler.ClickListener {

  private long mDirtyFlags = -1;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // These four views have no expressions but still get slots 3 to 6 so they can be handed to the
    // base class.
    sViewsWithIds.put(com.pal.shopapp.R.id.header, 3);
    sViewsWithIds.put(com.pal.shopapp.R.id.text_header2, 4);
    sViewsWithIds.put(com.pal.shopapp.R.id.navigation_arrow, 5);
    sViewsWithIds.put(com.pal.shopapp.R.id.navigation_text, 6);
  }
  // listeners
  private final android.view.View.OnClickListener mCallback1;


  private final ConstraintLayout root;

  public HomeHeaderBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private HomeHeaderBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed-field slots: 0 for the footer flag and 1 for the blog items.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[4]
    );
    // The root ConstraintLayout is slot 0 and is kept in this class because executeBindings sets
    // its visibility.
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.bottomLayout.setTag(null);
    this.itemList.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.draneno.app.presentation.home.HomeViewModel viewModel = this.viewModel;
    boolean viewModelShowFooterGetBoolean0 = false;
    int rootViewViewVISIBLEViewGONE = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowFooter = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding viewModelBlogItemsBinding = null;
    java.util.List<app.model.BlogData> viewModelBlogItems = null;
    androidx.lifecycle.LiveData<java.util.List<app.model.BlogData>> viewModelBlogItemsLiveData = null;
    boolean viewModelBlogItemsIsEmptyBoolean2BlogItemsbinding8 = false;
    int viewModelBlogItemsIsEmptyBoolean2BlogItemsbinding8ViewGONEViewVISIBLE = 0;

    // 0xf means any of the four change bits enters the read section.
    if ((dirtyFlags & 0xfL) != 0) {
    // 0xd is 0x1|0x4|0x8: the footer flag is reread on its own change, a new view model or a full
    // invalidation, but not when only the blog list changed.
    if((dirtyFlags & 0xdL) != 0) {





        // read viewModel != null ? viewModel.showFooter : null
        viewModelShowFooter = ((viewModel) != (null)) ? (viewModel.getHasBlogItems()) : (null);
        // Points slot 0 at the current LiveData, or at nothing when the view model is null, so
        // value changes reach onFieldChange as bit 0x1.
        updateLiveDataRegistration(0, viewModelShowFooter);


        // safeUnbox turns a null Boolean into false, so a LiveData with no value yet hides the
        // bottom layout.
        if (viewModelShowFooter != null) {
            // read viewModel.showFooter.get()
            viewModelShowFooterGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFooter.getValue());
        }
    // 0x20 and 0x10 are branch markers kept only in the local copy.
    if((dirtyFlags & 0xdL) != 0) {
        if(viewModelShowFooterGetBoolean0) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
    }


        // read viewModel.showFooter.get() ? View.VISIBLE : View.GONE
        rootViewViewVISIBLEViewGONE = ((viewModelShowFooterGetBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // 0xe is 0x2|0x4|0x8: the blog list and its item binding are reread on a list change, a new
    // view model or a full invalidation.
    if((dirtyFlags & 0xeL) != 0) {



        // read viewModel != null ? viewModel.blogItems : null
        viewModelBlogItemsLiveData = ((viewModel) != (null)) ? (viewModel.getBlogItems()) : (null);
        // getValue can return null before the LiveData has a value, and that null reaches the
        // adapter unchanged.
        viewModelBlogItems = viewModelBlogItemsLiveData != null ? viewModelBlogItemsLiveData.getValue() : null;


        if(viewModel != null) {
            viewModelBlogItemsBinding = viewModel.getBlogItemBinding();
        }
        // Points slot 1 at the current list LiveData, so new lists mark bit 0x2.
        updateLiveDataRegistration(1, viewModelBlogItemsLiveData);
        // read viewModel.blogItems.isEmpty()
        viewModelBlogItemsIsEmptyBoolean2BlogItemsbinding8 = ((viewModelBlogItems) != (null)) ? (viewModelBlogItems.isEmpty()) : (false);
    // A null list counts as not empty, so the root stays VISIBLE; only a list holding zero items
    // makes it GONE.
    if((dirtyFlags & 0xeL) != 0) {
        if(viewModelBlogItemsIsEmptyBoolean2BlogItemsbinding8) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
    }


        // read viewModel.blogItems.isEmpty() ? View.GONE : View.VISIBLE
        viewModelBlogItemsIsEmptyBoolean2BlogItemsbinding8ViewGONEViewVISIBLE = ((viewModelBlogItemsIsEmptyBoolean2BlogItemsbinding8) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // The root's visibility and the adapter are updated together, so hiding for an empty list
      // and refilling the list happen in the same pass.
      this.root.setVisibility(viewModelBlogItemsIsEmptyBoolean2BlogItemsbinding8ViewGONEViewVISIBLE);
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemList, viewModelBlogItemsBinding, viewModelBlogItems, null, null, null, null);
    }
    // 0x8 is only set by invalidateAll
    if ((dirtyFlags & 0x8L) != 0) {

      this.bottomLayout.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Uses the 0xd mask, so a change to the blog list alone leaves the bottom layout's
      // visibility untouched.
      this.bottomLayout.setVisibility(rootViewViewVISIBLEViewGONE);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The slot number picks the handler: 0 is the footer flag and 1 is the blog list.
        return onChangeViewModelShowFooter((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelBlogItems((androidx.lifecycle.LiveData<java.util.List<app.model.BlogData>>) object, fieldId);
    }
    return false;
  }

  @Override
  public void setViewModel(jp.draneno.app.presentation.home.HomeViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // 48 is the id that setVariable routes to this setter.
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  private boolean onChangeViewModelShowFooter(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowFooter, int fieldId) {
    // Only fieldId 0 marks bit 0x1; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
        // viewModel
        jp.draneno.app.presentation.home.HomeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read when the click happens; if it is null the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onViewAllBlogs();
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
          // Assigns instead of OR-ing; 0x8 alone matches 0xd, 0xe and 0xf, so the next pass
          // rereads and rebinds everything.
          mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (48 == variableId) {
      setViewModel((jp.draneno.app.presentation.home.HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  private boolean onChangeViewModelBlogItems(androidx.lifecycle.LiveData<java.util.List<app.model.BlogData>> ViewModelBlogItems, int fieldId) {
    // Only fieldId 0 marks bit 0x2; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
}
