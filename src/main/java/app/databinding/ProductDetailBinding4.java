/*
 * Binds a ProductViewModel to a ranking section. The list and item binding drive the RecyclerView
 * adapter and hide the content layout when the list is empty. An ObservableBoolean shows or hides
 * the footer. The ranking title of the ProductDetail held in a LiveData fills a text view. A
 * footer click calls onViewRanking. Three observation slots feed mDirtyFlags: slot 0 (LiveData)
 * sets bit 1, slot 1 (list) bit 2 and slot 2 (boolean) bit 4. Bit 8 marks a new view model and bit
 * 16 a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import app.model.cart.Item;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import jp.draneno.app.presentation.product.detail.ProductViewModel;
import app.product.model.ProductDetail;

public class ProductDetailBinding4 extends ProductDetailBinding2 implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener clickListener1;
    private long mDirtyFlags;

    public ProductDetailBinding4(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the four tagged views whose tags are cleared below, plus the header, arrow
        // and navigation text mapped by id in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProductDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (ConstraintLayout)bindings[4], (ConstraintLayout)bindings[0], (ConstraintLayout)bindings[2], (AppCompatImageView)bindings[5], (TextView)bindings[6], (RecyclerView)bindings[3], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.priceText.setTag(null);
        this.setRootTag(root);
        // The handler gets this binding and source id 1; onClick ignores the id.
        this.clickListener1 = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    /**
     * Handles slot 2; only field id 0 marks bit 4.
     */
    private boolean onFlagChanged(ObservableBoolean flag, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            changed = true;
            return changed;
        } else {
            return false;
        }
    }

    /**
     * Handles slot 0; only field id 0 marks bit 1.
     */
    private boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<ProductDetail> liveData, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            changed = true;
            return changed;
        } else {
            return false;
        }
    }

    /**
     * Handles slot 1; only field id 0 marks bit 2.
     */
    private boolean onListChanged(ObservableList<Item> list, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            changed = true;
            return changed;
        } else {
            return false;
        }
    }

    /**
     * Each output has its own mask: items use 26 (bits 2, 8, 16), the title 25 (bits 1, 8, 16),
     * the footer 28 (bits 4, 8, 16) and the click listener 16. For example, a list change sets
     * only bit 2: 2 & 26 is non-zero, so the list and content visibility are recomputed, while 2 &
     * 25 and 2 & 28 are zero, so the title and footer are left alone. The defaults in the else
     * branches are never written to a view, because each write below is guarded by the same mask
     * that computed its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ProductViewModel viewModel = super.mViewModel;
        boolean hasItems;
        ObservableList items;
        int footerVisibility;
        int contentVisibility;
        ItemBinding itemBinding;
        String rankingTitle;
        if ((dirtyFlags & 31L) != 0L) {
            long itemsFlags = dirtyFlags & 26L;
            if (itemsFlags != 0L) {
                if (viewModel != null) {
                    itemBinding = viewModel.getRankingItemBinding();
                    items = viewModel.getRankingItems();
                } else {
                    items = null;
                    itemBinding = null;
                }

                // Re-points slot 1 at the current list, or clears it when the list is null, so
                // later insertions and removals set bit 2.
                this.updateRegistration(1, items);
                boolean empty;
                if (items != null) {
                    empty = items.isEmpty();
                } else {
                    // A null list counts as not empty, so the content stays visible and hasItems
                    // is true.
                    empty = false;
                }

                if (itemsFlags != 0L) {
                    // These bits go to the local copy only and are not checked again.
                    dirtyFlags |= empty ? 256L : 128L;
                }

                hasItems = !empty;
                if (empty) {
                    // 8 is View.GONE, so an empty ranking takes no space.
                    contentVisibility = 8;
                } else {
                    contentVisibility = 0;
                }
            } else {
                hasItems = false;
                contentVisibility = 0;
                items = null;
                itemBinding = null;
            }

            if ((dirtyFlags & 25L) != 0L) {
                LiveData productDetailData;
                if (viewModel != null) {
                    productDetailData = viewModel.showCartEvent();
                } else {
                    productDetailData = null;
                }

                // Slot 0 follows the LiveData. Its updates only arrive while a lifecycle owner is
                // set on this binding.
                this.updateLiveDataRegistration(0, productDetailData);
                ProductDetail productDetail;
                if (productDetailData != null) {
                    productDetail = (ProductDetail) productDetailData.getValue();
                } else {
                    productDetail = null;
                }

                if (productDetail != null) {
                    rankingTitle = productDetail.getRankingTitle();
                } else {
                    rankingTitle = null;
                }
            } else {
                rankingTitle = null;
            }

            long restockFlags = dirtyFlags & 28L;
            if (restockFlags != 0L) {
                ObservableBoolean restockRequested;
                if (viewModel != null) {
                    restockRequested = viewModel.getHasMoreRankings();
                } else {
                    restockRequested = null;
                }

                this.updateRegistration(2, restockRequested);
                boolean requested;
                if (restockRequested != null) {
                    requested = restockRequested.get();
                } else {
                    requested = false;
                }

                if (restockFlags != 0L) {
                    dirtyFlags |= requested ? 64L : 32L;
                }

                // The footer is only visible when the flag is true; a missing view model or a null
                // flag gives GONE.
                footerVisibility = requested ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                footerVisibility = 0;
            }
        } else {
            footerVisibility = 0;
            hasItems = false;
            rankingTitle = null;
            contentVisibility = 0;
            itemBinding = null;
            items = null;
        }

        if ((dirtyFlags & 26L) != 0L) {
            this.contentLayout.setVisibility(contentVisibility);
            // Both calls run on the same view, and setVisible runs last with hasItems, which is
            // the inverse of the empty test above.
            app.binding.adapter.ViewExtensionsKt.setVisible(this.contentLayout, hasItems);
            // The item binding and list go to the adapter helper; the remaining adapter arguments
            // are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null, null);
        }

        if ((dirtyFlags & 16L) != 0L) {
            // The listener never changes after construction, so it is attached only on a full
            // rebind.
            this.footerLayout.setOnClickListener(this.clickListener1);
        }

        if ((dirtyFlags & 28L) != 0L) {
            this.footerLayout.setVisibility(footerVisibility);
        }

        if ((dirtyFlags & 25L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, rankingTitle);
        }

    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The view model is read at click time; without one the click does nothing.
        ProductViewModel viewModel = super.mViewModel;
        boolean hasViewModel;
        if (viewModel != null) {
            hasViewModel = true;
        } else {
            hasViewModel = false;
        }

        if (hasViewModel) {
            viewModel.onViewRanking();
        }

    }

    @Override
    public void setViewModel(ProductViewModel viewModel) {
        // Bit 8 is in the items, title and footer masks, so a new view model refreshes all three
        // and re-registers all observation slots.
        super.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns bit 16, which is in every mask, so the next pass rebuilds everything,
            // including the click listener.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration and updateLiveDataRegistration calls in
        // executeBindings: 0 LiveData, 1 list, 2 boolean.
        switch (localFieldId) {
            case 0:
                return this.onLiveDataChanged((androidx.lifecycle.MutableLiveData)object, fieldId);
            case 1:
                return this.onListChanged((ObservableList)object, fieldId);
            case 2:
                return this.onFlagChanged((ObservableBoolean)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only id 48 belongs to this layout; a value of the wrong type fails the cast.
        if (48 == variableId) {
            this.setViewModel((ProductViewModel)variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 are found by view id rather than by tag.
        sViewsWithIds.put(com.pal.shopapp.R.id.header, 4);
        sViewsWithIds.put(com.pal.shopapp.R.id.navigation_arrow, 5);
        sViewsWithIds.put(com.pal.shopapp.R.id.navigation_text, 6);
    }

}
