/*
 * Shows one NewsInfo entry as two text lines and a divider whose visibility depends on whether the
 * entry is the last one. setItem stores the entry, sets bit 0x1 and requests a rebind.
 * executeBindings reads the entry's fields behind a single null check and writes them to the views
 * when the item bit or the invalidate bit 0x2 is set. The views with ids divider1 and news are
 * found by id, and the rest are found by binding tags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.NewsInfo;

public class NewsItemBodyBinding extends ItemHomeNewsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps two layout ids to slots 4 and 5 of the six-slot bindings array; slots 1 to 3 come
        // from binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pal.shopapp.R.id.divider1, 4);
        sViewsWithIds.put(com.pal.shopapp.R.id.news, 5);
    }

    private final LinearLayout rootLayout;

    // long dirty flag
    private long dirtyFlags = -1;

    public NewsItemBodyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NewsItemBodyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (View) bindings[4]
        , (View) bindings[3]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
        this.bottomDivider.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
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
            // 0x2 alone matches the 0x3 mask, so a full invalidate writes all three views again.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 36 is the only variable handled; passing a non-null object that is not a NewsInfo
        // throws ClassCastException at the cast.
        if (36 == variableId) {
            setItem((NewsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(NewsInfo Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step keeps a concurrent setItem from being
        // lost: its bit is either in this copy or left for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        NewsInfo item = this.item;
        // item.isLast() ? VISIBLE : GONE
        int itemViewGONEViewVISIBLE = 0;
        // item.conTit
        String itemConTit = null;
        // item.formattedAnnStrDm
        String itemFormattedAnnStrDm = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.isLast()
        boolean itemIsLast = false;



        itemJavaLangObjectNull = (item) != (null);
        // Example: a null item leaves itemIsLast false and both strings null, so the divider
        // becomes GONE and both text views receive null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemJavaLangObjectNull) {
                        // read item.isLast()
                        itemIsLast = item.isLast();
                        // read item.conTit
                        itemConTit = item.getConTit();
                        // read item.formattedAnnStrDm
                        itemFormattedAnnStrDm = item.getFormattedAnnStrDm();
                }
            // Records which isLast branch was taken, as bit 0x8 or 0x4, in the local copy of the
            // flags only; the shared field has already been cleared.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsLast) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.isLast() ? VISIBLE : GONE
                itemViewGONEViewVISIBLE = ((itemIsLast) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visible only for the last entry: isLast true gives VISIBLE, while false or a null
            // item gives GONE.
            this.bottomDivider.setVisibility(itemViewGONEViewVISIBLE);


            // The formatted string goes to titleText and conTit goes to subtitleText;
            // TextViewBindingAdapter updates a view only when its text actually changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemFormattedAnnStrDm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemConTit);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): !item.isLast()
        flag 3 (0x8L): item.isLast()
    flag mapping end*/
}
