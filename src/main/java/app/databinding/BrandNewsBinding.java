/*
 * Binds a news item, a brand callback and a click listener onto a root ConstraintLayout that holds
 * two included layouts: the parent's actionBinding from include slot 1 and brandNavigation from
 * slot 2. Each setter stores its value, raises one bit in dirtyFlags and requests a rebind.
 * executeBindings then takes the flags, pushes only the values whose bits are set into the child
 * bindings, and runs the children's own pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner forward to both children, so the three bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.callback.Callback;
import app.model.BrandData;
import app.model.NewsData;
import com.pal.shopapp.R;

public class BrandNewsBinding extends ClickActionBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray viewsWithIds;

	static {
		// Three binding slots: slot 0 is the root ConstraintLayout, and slots 1 and 2 are the two
		// included layouts inside it, in the order of the names below.
		includes = new ViewDataBinding.IncludedLayouts(3);
		includes.setIncludes(0,
				new String[]{"view_brand_navigation", "view_news_item_body"},
				new int[]{1, 2},
				new int[]{R.layout.view_brand_navigation, R.layout.view_news_item_body});
		// No child view is looked up by id; every slot comes from the root or an include.
		viewsWithIds = null;
	}

	// views
	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	private final SelectableItemBinding brandNavigation;

	/**
	 * Bits: 0x1 brandNavigation changed, 0x2 brandTarget, 0x4 newsItem, 0x8 clickListener, 0x10
	 * full invalidation. The -1 start value is replaced by 0x10 when the constructor calls
	 * invalidateAll.
	 */
	private long dirtyFlags = -1L;

	public BrandNewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
	}

	/**
	 * Property id 9 is the id setVariable routes here. The rebind is only requested, not run, so
	 * several setters called in a row are applied in one executeBindings pass.
	 */
	public void setBrandTarget(@Nullable Callback brandTarget) {
		this.callback = brandTarget;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(9);
		super.requestRebind();
	}

	public void setNewsItem(@Nullable NewsData newsItem) {
		this.news = newsItem;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(27);
		super.requestRebind();
	}

	public void setClickListener(@Nullable View.OnClickListener clickListener) {
		this.clickListener = clickListener;
		synchronized (this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(29);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// Reading and clearing the flags under the lock the setters use means a setter running
		// during this pass leaves its bit for the next pass instead of losing it.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// localize variables for thread safety
		Callback brandTarget = this.callback;
		NewsData newsItem = this.news;
		View.OnClickListener clickListener = this.clickListener;
		// Each mask pairs one variable's bit with 0x10, so a full invalidation refreshes
		// everything: 0x10 & 0x12, 0x10 & 0x14 and 0x10 & 0x18 are all non-zero.
		long brandTargetDirtyFlags = dirtyFlags & 0x12L;
		long newsItemDirtyFlags = dirtyFlags & 0x14L;
		// newsItem.brand.imageUrl
		String newsItemImageUrl = null;
		// newsItem.brand.name
		String newsItemBrandName;

		// Walks newsItem to its brand and then to the image URL and name. Both strings stay null
		// when the item or its brand is null, so the children receive nulls.
		if (newsItemDirtyFlags != 0) {
			// newsItem.brand
			BrandData newsItemBrand;
			if (newsItem != null) {
				newsItemBrand = newsItem.getBrand();
			} else {
				newsItemBrand = null;
			}
			if (newsItemBrand != null) {
				newsItemImageUrl = newsItemBrand.getImageUrl();
				newsItemBrandName = newsItemBrand.getName();
			} else {
				newsItemBrandName = null;
			}
		} else {
			newsItemBrandName = null;
		}
		if ((dirtyFlags & 0x18L) != 0) {

			this.actionBinding.setClickListener(clickListener);
		}
		if (newsItemDirtyFlags != 0) {

			actionBinding.setTitle(newsItemImageUrl);
			actionBinding.setSubtitle(newsItemBrandName);
			// brandNavigation gets the whole news item, while actionBinding gets only the brand's
			// image and name.
			brandNavigation.setItemModel(newsItem);
		}
		if (brandTargetDirtyFlags != 0) {

			this.brandNavigation.setState(brandTarget);
		}
		// Children run after their inputs are set above, so they render the values pushed in this
		// same pass.
		executeBindingsOn(actionBinding);
		executeBindingsOn(brandNavigation);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// A pending change in either child also counts, so a caller waiting on this sees the whole
		// tree settled.
		if (actionBinding.hasPendingBindings()) {
			return true;
		}
		if (brandNavigation.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Plain assignment drops any earlier bits, which is harmless because 0x10 sits in
			// every mask.
			dirtyFlags = 0x10L;
		}
		actionBinding.invalidateAll();
		brandNavigation.invalidateAll();
		requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		actionBinding.setLifecycleOwner(lifecycleOwner);
		brandNavigation.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Unknown ids return false so the caller can tell this layout has no such variable.
		if (9 == variableId) {
			setBrandTarget((Callback) variable);
		} else if (27 == variableId) {
			setNewsItem((NewsData) variable);
		} else if (29 == variableId) {
			setClickListener((View.OnClickListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeBrandNavigation((ItemActionBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeBrandNavigation(ItemActionBinding BrandNavigation, int fieldId) {
		// Only fieldId 0 marks this binding dirty; any other field id is reported as not handled.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private BrandNewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// One observed field. Slot 1 goes to the parent as actionBinding, and slot 2 is kept here as
		// brandNavigation.
		super(bindingComponent, root, 1
				, (ItemActionBinding) bindings[1]
		);
		setContainedBinding(this.actionBinding);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.brandNavigation = (SelectableItemBinding) bindings[2];
		setContainedBinding(this.brandNavigation);

		setRootTag(root);
		// Replaces the -1 start value with 0x10 and schedules the first bind.
		invalidateAll();
	}

}
