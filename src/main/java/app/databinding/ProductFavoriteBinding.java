/*
 * Binds one CoordinateData entry to a favorite card: two text views, an icon image, a follow
 * toggle and a clickable overlay. The item, handler and click listener setters each store their
 * value, OR one bit into mDirtyFlags and request a rebind. executeBindings then takes and clears
 * the flags under the lock and refreshes only the views whose bits are set. The overlay gets
 * mCallback3, a ClickHandler built from this binding with source id 1, and onClick passes the
 * current item to the handler. No observable fields are registered, so views change only through
 * the setters or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.ImageViewExtensionsKt;
import app.callback.Callback;
import app.model.CoordinateData;
import androidx.appcompat.content.res.AppCompatResources;

public class ProductFavoriteBinding extends FavoriteToggleBinding implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the gradient and type views in slots 6 and 7 of the array that mapBindings fills;
     * they carry no binding expression but still need a field.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pal.shopapp.R.id.gradient, 6);
        sViewsWithIds.put(com.pal.shopapp.R.id.type, 7);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and never replaced, so it only has to be attached on a full
     * invalidation.
     */
    private final View.OnClickListener mCallback3;

    public ProductFavoriteBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the array size, covering slots 0 to 7; slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProductFavoriteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange has nothing to handle; the casts must
        // line up with the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (View) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (ToggleButton) bindings[5]
            , (View) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        // Clears the tags on the bound views once they are held in fields; setRootTag then ties
        // the root view to this binding.
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.favoriteToggle.setTag(null);
        this.overlay.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 1);
        // Schedules the first full pass so every view is filled even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which is enough: bit 3 (0x8) is in every mask below
                // (0x9, 0xc, 0x8), so one flag refreshes everything.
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
        // Each id matches the value its setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing.
        if (14 == variableId) {
            setItem((CoordinateData) variable);
        }
        else if (29 == variableId) {
            setHandler((Callback) variable);
        }
        else if (39 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(CoordinateData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setHandler(Callback Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock: a setter that runs during this pass ORs into the
        // cleared field, so its change goes to the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoordinateData Item = mItem;
        java.lang.String itemImageUrl = null;
        View.OnClickListener ClickListener = mClickListener;
        java.lang.String itemTitle = null;
        java.lang.Boolean itemFollowing = null;
        boolean booleanFollowing = false;
        java.lang.String itemStartedDate = null;

        // 0x9 is item (0x1) or invalidate all (0x8). With a null item all four values stay null,
        // and safeUnbox turns the null Boolean into false, leaving the toggle unchecked.
        if ((dirtyFlags & 0x9L) != 0) {




                if (Item != null) {
                    // read item.imageUrl
                    itemImageUrl = Item.getImageUrl();
                    // read item.title
                    itemTitle = Item.getTitle();
                    // read item.getFollowing()
                    itemFollowing = Item.getFollowing();
                    // read item.startedDate
                    itemStartedDate = Item.getStartedDate();
                }


                // read ViewDataBinding.safeUnbox(item.getFollowing())
                booleanFollowing = ViewDataBinding.safeUnbox(itemFollowing);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // titleText shows the item's startedDate, while nameText shows its title.
            TextViewBindingAdapter.setText(this.titleText, itemStartedDate);
            // The placeholder and error drawables are resolved from iconImage's context on each
            // pass; the five trailing arguments are passed as null.
            ImageViewExtensionsKt.loadImage(this.iconImage, itemImageUrl, AppCompatResources.getDrawable(this.iconImage.getContext(), com.pal.shopapp.R.drawable.img_placeholder_news_loading), AppCompatResources.getDrawable(this.iconImage.getContext(), com.pal.shopapp.R.drawable.image_load_error), null, null, null, null, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.favoriteToggle, booleanFollowing);
            TextViewBindingAdapter.setText(this.nameText, itemTitle);
        }
        // 0xc is clickListener (0x4) or invalidate all (0x8); whatever listener is stored, null
        // included, is installed as is.
        if ((dirtyFlags & 0xcL) != 0) {
            this.favoriteToggle.setOnClickListener(ClickListener);
        }
        // Only a full invalidation (0x8) attaches the overlay's listener, since mCallback3 never
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.overlay.setOnClickListener(mCallback3);
        }
    }
    // callback impls

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item
        CoordinateData item = mItem;
        // handler
        Callback handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // item and handler are copied into locals above so both come from the same moment;
        // sourceId and the view are ignored because mCallback3 is the only callback here.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            // item may be null if setItem was never called; it is passed to the handler unchanged.
            handler.onResult(item);
        }
    }

    /**
     * Always false, since no observable is ever registered with updateRegistration.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): handler
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
