/*
 * Binds one banner row's BannerInfo item to its views: the info text, the icon image and the
 * title, which is hidden when empty. setItem or invalidateAll sets a dirty bit under the object's
 * lock and requests a rebind. executeBindings later takes and clears those bits and, when the item
 * bit or the full-invalidate bit is set, pushes the item's values into the views. The
 * layout_banner and tap views have ids but no bound values and are only handed to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ImageViewExtensionsKt;
import androidx.appcompat.content.res.AppCompatResources;

public class BannerItemBindingImpl extends BannerItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the two id-only views to binding slots 4 and 5, which the private constructor passes on
     * as the layout and tap views; slots 0 to 3 are the bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pal.shopapp.R.id.layout_banner, 4);
        sViewsWithIds.put(com.pal.shopapp.R.id.tap, 5);
    }

    /**
     * Bit 0x1 means the item changed and 0x2 means a full invalidate. It starts with every bit
     * set, and the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public BannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array from the root's views; the indices used below must
        // match that slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }
    private BannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[4]
            , (View) bindings[5]
            );
        this.infoText.setTag(null);
        this.icon.setTag(null);
        this.bannerTitle.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still
                // passes the 0x3 test and rebinds every view.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the item variable, the same id setItem notifies; any other id is reported as not
        // set.
        if (1 == variableId) {
            setItem((app.model.BannerInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(app.model.BannerInfo item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits inside the lock means a setItem that arrives during
            // binding sets a fresh bit and gets its own rebind, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = null;
        app.model.BannerInfo item = this.mItem;
        String formattedDm = null;
        String imgNameSp = null;
        int textViewjavaLangStringtitleViewGONEViewVISIBLE = 0;

        // 0x3 covers both the item bit and the full-invalidate bit. With a null item, all three
        // values stay null, and isEmpty(null) is true, so the title is hidden.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.imgNameSp
                    imgNameSp = item.getImgNameSp();
                    // read item.formattedDm
                    formattedDm = item.getFormattedDm();
                    // read item.title
                    title = item.getTitle();
                }


                // read TextUtils.isEmpty(item.title)
                boolean textViewjavaLangStringtitleViewGONEViewVISIBLEItemTitleIsEmpty = android.text.TextUtils.isEmpty(title);
            // Bit 0x8 records that the title was empty and bit 0x4 that it was not.
            if((dirtyFlags & 0x3L) != 0) {
                if(textViewjavaLangStringtitleViewGONEViewVISIBLEItemTitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE
                textViewjavaLangStringtitleViewGONEViewVISIBLE = textViewjavaLangStringtitleViewGONEViewVISIBLEItemTitleIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.infoText, formattedDm);
            // Loads imgNameSp into the icon, passing along the news-loading placeholder and the
            // load-error drawable.
            ImageViewExtensionsKt.loadImage(this.icon, imgNameSp,
                    AppCompatResources.getDrawable(this.icon.getContext(), com.pal.shopapp.R.drawable.img_placeholder_news_loading),
                    AppCompatResources.getDrawable(this.icon.getContext(), com.pal.shopapp.R.drawable.image_load_error),
                    null, null, Boolean.TRUE, null, null);
            TextViewBindingAdapter.setText(this.bannerTitle, title);
            // For example, a title of "" gives View.GONE, while "Sale" gives View.VISIBLE.
            this.bannerTitle.setVisibility(textViewjavaLangStringtitleViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(item.title) is false
        flag 3 (0x8L): TextUtils.isEmpty(item.title) is true
    flag mapping end*/
}
