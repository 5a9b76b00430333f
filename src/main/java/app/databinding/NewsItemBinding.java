/*
 * Binds a news list row to a NewsData item and a Callback. The item's image URL, formatted date
 * and title fill an image view and two text views, and a tap on selectionIndicator hands the
 * current item to the callback. No observables are watched, so updates come only through
 * setItemModel, setState or invalidateAll. Each of these sets a bit in mDirtyFlags before
 * requesting a rebind, and executeBindings clears the bits and updates only the views tied to
 * them.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.pal.shopapp.R;

public class NewsItemBinding extends app.databinding.SelectableItemBinding implements ClickHandler.ClickListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // With no id map, the constructor relies on mapBindings alone for all five slots and casts
        // slots 0 to 4.
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener itemClickListener;
    private long mDirtyFlags = -1L;

    public NewsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NewsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Field count 0: this binding registers no observables, which is why onFieldChange returns
        // false for every input.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.selectionIndicator.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subLabel.setTag(null);
        this.checkIcon.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // The single listener uses source id 1, though onClick ignores the id.
        this.itemClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidate bit and the only bit that attaches the click listener.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setState(app.callback.Callback State) {
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setItemModel(app.model.NewsData ItemModel) {
        this.mItemModel = ItemModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.NewsData itemModel = mItemModel;
        java.lang.String itemModelImageUrl = null;
        java.lang.String itemModelFormattedPublishedAt = null;
        java.lang.String itemModelTitle = null;

        // Example: setItemModel alone leaves 0x1. Since 0x1 & 0x5 is nonzero, the three strings
        // are read, while 0x1 & 0x4 is zero, so the listener is not reattached. A null item leaves
        // all three strings null, and they are still written to the views.
        if ((dirtyFlags & 0x5L) != 0) {

            if (itemModel != null) {
                // read itemModel.imageUrl
                itemModelImageUrl = itemModel.getImageUrl();
                // read itemModel.formattedPublishedAt
                itemModelFormattedPublishedAt = itemModel.getFormattedPublishedAt();
                // read itemModel.title
                itemModelTitle = itemModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.selectionIndicator.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subLabel, itemModelFormattedPublishedAt);
            android.widget.ImageView newsImageView = this.checkIcon;
            // The image load gets a loading placeholder and an error placeholder, both drawn from
            // the image view's context, plus constant values for the remaining arguments.
            app.binding.adapter.ImageViewExtensionsKt.loadImage(newsImageView, itemModelImageUrl,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(newsImageView.getContext(), R.drawable.img_placeholder_news_loading),
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.checkIcon.getContext(), R.drawable.img_placeholder_news_error),
                    null, null, java.lang.Boolean.TRUE, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemModelTitle);
        }
    }

    /**
     * State and item are read when the tap happens, so the values current at that moment are used.
     * A null state drops the tap, while a null item is still passed to onResult.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // state
        app.callback.Callback state = mState;
        // itemModel
        app.model.NewsData itemModel = mItemModel;
        // state != null
        boolean stateJavaLangObjectNull = false;


        stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {




            state.onResult(itemModel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setItemModel((app.model.NewsData) variable);
        } else if (9 == variableId) {
            setState((app.callback.Callback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): itemModel
        flag 1 (0x2L): state
        flag 2 (0x4L): all bindings invalidated
    flag mapping end*/
}
