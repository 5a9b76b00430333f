/*
 * Binds a CoordinateViewModel to an image pager with three icon buttons. The coordinate's
 * thumbnail URLs fill the ViewPager through the view model's item binding, the page count controls
 * the first icon, and the image count together with the current page decides whether the second
 * and third icons show. The observable coordinate and page count sit in slots 0 and 1. Their
 * change hooks, setViewModel and invalidateAll only set bits in mDirtyFlags, which executeBindings
 * takes and clears. Icon clicks and pager page selections are sent back to the view model through
 * onClick and _internalCallbackOnPageSelected, keyed by the source ids given to the handlers.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CoordinateDetailBinding4 extends CoordinateDetailBinding3 implements ClickHandler.ClickListener, PageChangeHandler.PageChangeListener {

  /**
   * Bits: 0x1 coordinate changed, 0x2 page count changed, 0x4 new view model, 0x8 full
   * invalidation; higher bits appear only in the local copy inside executeBindings.
   */
  private long mDirtyFlags = -1;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // The guideline and the sub-image recycler have no expressions but still get slots 5 and 6, so
    // the constructor can pass them to the base class.
    sViewsWithIds.put(com.pal.shopapp.R.id.guideline_image_horizontal, 5);
    sViewsWithIds.put(com.pal.shopapp.R.id.sub_image_recycler, 6);
  }
  // listeners
  private final android.view.View.OnClickListener mCallback4;
  private final android.view.View.OnClickListener mCallback2;
  private final android.view.View.OnClickListener mCallback3;
  private final app.binding.adapter.PageSelectedListener mCallback1;


  private final ConstraintLayout root;

  public CoordinateDetailBinding4(DataBindingComponent bindingComponent, View root) {
    // 7 is the size of the bindings array, slots 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public void setViewModel(jp.draneno.app.presentation.timeline.detail.CoordinateViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  private CoordinateDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed-field slots: 0 for the coordinate and 1 for the page count.
    super(bindingComponent, root, 2
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        , (android.view.View) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
    );
    this.imagePager.setTag(null);
    this.firstIcon.setTag(null);
    this.secondIcon.setTag(null);
    this.thirdIcon.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new ClickHandler(this, 4);
    mCallback2 = new ClickHandler(this, 2);
    mCallback3 = new ClickHandler(this, 3);
    mCallback1 = new PageChangeHandler(this, 1);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.draneno.app.presentation.timeline.detail.CoordinateViewModel viewModel = this.viewModel;
    me.tatarka.bindingcollectionadapter2.ItemBinding viewModelImageBinding = null;
    androidx.databinding.ObservableField<app.model.CoordinateData> viewModelCoordinate = null;
    app.model.CoordinateData viewModelCoordinateGet = null;
    int viewModelCoordinateGetImageCount = 0;
    boolean viewModelCoordinateGetImageCountInt1 = false;
    java.util.List viewModelCoordinateGetThumbnailUrls = null;
    androidx.databinding.ObservableInt viewModelPageCount = null;
    int viewModelPageCountGet = 0;
    int firstIconVisibility = 0;
    boolean showSecondIcon = false;
    boolean showThirdIcon = true;
    int secondIconVisibility = 0;
    int thirdIconVisibility = 0;

    // 0xf means any of the four change bits triggers the reads below.
    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd is 0x1|0x4|0x8: the image binding and thumbnail URLs are reread on a coordinate
        // change, a new view model or a full invalidation, but not on a page-count change alone.
        if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
            // read viewModel.imageBinding
            viewModelImageBinding = viewModel.getImageBinding();
        }
        if (viewModel != null) {
            // read viewModel.coordinate
            viewModelCoordinate = viewModel.getCoordinate();
        }
        // Points slot 0 at the current coordinate field, so later set() calls reach onFieldChange
        // and mark bit 0x1.
        updateRegistration(0, viewModelCoordinate);


        if (viewModelCoordinate != null) {
            // read viewModel.coordinate.get()
            viewModelCoordinateGet = viewModelCoordinate.get();
        }


        if (viewModelCoordinateGet != null) {
            // read viewModel.coordinate.get().imageCount
            viewModelCoordinateGetImageCount = viewModelCoordinateGet.getImageCount();
        }


        // read viewModel.coordinate.get().imageCount > 1
        viewModelCoordinateGetImageCountInt1 = (viewModelCoordinateGetImageCount) > (1);
        // A null coordinate leaves imageCount at 0 and the test false. The bits 0x20/0x800 (more
        // than one image) or 0x10/0x400 exist only in the local copy and choose the path taken by
        // the icon logic below.
        if(viewModelCoordinateGetImageCountInt1) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x800L;
        }
        else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x400L;
        }
        if ((dirtyFlags & 0xdL) != 0 && viewModelCoordinateGet != null) {
            // read viewModel.coordinate.get().thumbnailUrls
            viewModelCoordinateGetThumbnailUrls = viewModelCoordinateGet.getThumbnailUrls();
        }
    // 0xe is 0x2|0x4|0x8; this block is nested inside the 0xf block, so it runs only when one of
    // those three bits is set.
    if((dirtyFlags & 0xeL) != 0) {
      if(viewModel != null) {
            // read viewModel.pageCount
            viewModelPageCount = viewModel.getPageCount();
      }
      updateRegistration(1, viewModelPageCount);


      if (viewModelPageCount != null) {
            // read viewModel.pageCount.get()
            viewModelPageCountGet = viewModelPageCount.get();
      }
        // read viewModel.pageCount.get() != 0
        boolean viewModelPageCountGetInt0 = (viewModelPageCountGet) != (0);
        if(viewModelPageCountGetInt0) {
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x100L;
        }
        // For example, page 0 hides the first icon and page 2 shows it.
        firstIconVisibility = ((viewModelPageCountGetInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    }
    // the last-page check only runs when imageCount > 1 was flagged
    if ((dirtyFlags & 0x820L) != 0) {
        // With 3 images the last index is 2; with 0 images it would be -1, but this block is
        // reached only when imageCount exceeds 1.
        int lastPageIndex = viewModelCoordinateGetImageCount - 1;
        // The page count is fetched and registered again here because the 0xe block may have been
        // skipped, for example on a coordinate-only change (flags 0x1), which would leave
        // viewModelPageCount null.
        if (viewModel != null) {
            viewModelPageCount = viewModel.getPageCount();
        }
        updateRegistration(1, viewModelPageCount);
        // When the observable is null this falls back to the value read earlier, which stays 0 if
        // nothing was read.
        int currentPage = (viewModelPageCount != null) ? viewModelPageCount.get() : viewModelPageCountGet;
        // For example, with imageCount 3 the second icon shows on page 2 and stays hidden on pages
        // 0 and 1.
        showSecondIcon = (dirtyFlags & 0x20L) != 0 && currentPage == lastPageIndex;
        // The third icon starts as shown and is cleared on the last page: with imageCount 3 it
        // shows on pages 0 and 1 and hides on page 2.
        if ((dirtyFlags & 0x800L) != 0) {
            if (currentPage == lastPageIndex) {
                showThirdIcon = false;
            }
        } else {
            showThirdIcon = false;
        }
    } else {
        // Reached when imageCount is at most 1 or no change bits were set, so both icons default
        // to hidden.
        showSecondIcon = false;
        showThirdIcon = false;
    }
    if ((dirtyFlags & 0xfL) != 0) {
        // A single image or none hides both icons whatever the current page is.
        if (!viewModelCoordinateGetImageCountInt1) {
            showSecondIcon = false;
        }
        if (!viewModelCoordinateGetImageCountInt1) {
            showThirdIcon = false;
        }
        dirtyFlags |= showSecondIcon ? 0x2000L : 0x1000L;
        dirtyFlags |= showThirdIcon ? 0x80L : 0x40L;
        thirdIconVisibility = ((showThirdIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        secondIconVisibility = ((showSecondIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // 0x8 is only set by invalidateAll
    if ((dirtyFlags & 0x8L) != 0) {
      // The second icon gets source id 4 and the third gets 3, so a tap on the second icon runs
      // resetPage and a tap on the third runs nextPage.
      app.binding.adapter.PagerListenersKt.addViewPagerListener(this.imagePager, mCallback1);
      this.firstIcon.setOnClickListener(mCallback2);
      this.secondIcon.setOnClickListener(mCallback4);
      this.thirdIcon.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // A missing coordinate passes a null URL list, and a missing view model passes a null item
        // binding.
        me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.imagePager, viewModelImageBinding, viewModelCoordinateGetThumbnailUrls, null, null);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      this.firstIcon.setVisibility(firstIconVisibility);
    }
    // Both icons share the 0xf mask because their visibility depends on the coordinate as well as
    // the page count.
    if ((dirtyFlags & 0xfL) != 0) {

      this.secondIcon.setVisibility(secondIconVisibility);
      this.thirdIcon.setVisibility(thirdIconVisibility);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The slot number picks the handler: 0 is the coordinate field and 1 is the page count.
        return onChangeViewModelCoordinate((androidx.databinding.ObservableField<app.model.CoordinateData>) object, fieldId);
      case 1 :
        return onChangeViewModelPageCount((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelCoordinate(androidx.databinding.ObservableField<app.model.CoordinateData> ViewModelCoordinate, int fieldId) {
    // Only fieldId 0 marks a change; other ids return false and set no bits.
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPageCount(androidx.databinding.ObservableInt ViewModelPageCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.draneno.app.presentation.timeline.detail.CoordinateViewModel viewModel = this.viewModel;



        // Source 2 is the first icon (previousPage), 3 the third icon (nextPage) and 4 the second
        // icon (resetPage); a null view model makes each of them do nothing.
        switch(sourceId) {
          case 2: {







              viewModelJavaLangObjectNull = (viewModel) != (null);
              if (viewModelJavaLangObjectNull) {



                  viewModel.previousPage();
              }
            break;
          }
          case 3: {







              viewModelJavaLangObjectNull = (viewModel) != (null);
              if (viewModelJavaLangObjectNull) {



                  viewModel.nextPage();
              }
            break;
          }
          case 4: {







              viewModelJavaLangObjectNull = (viewModel) != (null);
              if (viewModelJavaLangObjectNull) {



                  viewModel.resetPage();
              }
            break;
          }
        }
  }

  @Override
  public final void _internalCallbackOnPageSelected(int sourceId , int position) {
    // localize variables for thread safety
        // viewModel
        jp.draneno.app.presentation.timeline.detail.CoordinateViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The selected position is passed on unchanged; sourceId is not checked because only one
        // page listener exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.selectPage(position);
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
          // Assigns instead of OR-ing, so pending 0x1, 0x2 or 0x4 bits are dropped. 0x8 on its own
          // still matches 0xd, 0xe and 0xf, so everything is rebound.
          mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 48 is the only id accepted; any other returns false.
    if (48 == variableId) {
      setViewModel((jp.draneno.app.presentation.timeline.detail.CoordinateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
