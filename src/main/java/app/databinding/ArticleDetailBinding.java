/*
 * Binds a FavoriteNotification and a Callback to an eight-slot layout: an image, five text views
 * and a clickable ConstraintLayout root, plus an arrow view found only by id. Each setter stores
 * its value in an inherited field, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags, reads the notification once and pushes its
 * values into the views. Clicks on the root reach onClick through a ClickHandler built with id 1,
 * and onClick reads the current listener and notification when the click happens. The constructor
 * tags the views and builds that handler before its final invalidateAll.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.ImageViewExtensionsKt;
import app.callback.Callback;
import app.notification.FavoriteNotification;
import com.pal.shopapp.R;
import androidx.appcompat.content.res.AppCompatResources;

public class ArticleDetailBinding extends ImageTextBinding3 implements ClickHandler.ClickListener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The arrow view has no binding expression, so mapBindings finds it by id and puts it in
        // slot 7; the other slots come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    // bit 0: article, 1: listener, 2: rebind all
    private long mDirtyFlags = -1L;

    public ArticleDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the slot array that mapBindings fills; indices 0 to 7 line up with
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ArticleDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up is the count of watched observables, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        // Clearing the tags removes the binding markers the layout used for slot lookup, so they
        // don't stay on the views.
        this.image2.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.text4.setTag(null);
        this.text5.setTag(null);
        this.setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed: 0x4 alone is enough, because every block in
            // executeBindings tests a mask that contains bit 2 (0x5 and 0x4).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including bit 1 from setListener, even though bit
            // 1 leads to no view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 27 and 9 are entries in the binding's variable id table. Any other id returns false and
        // nothing is stored.
        if (27 == variableId) {
            setArticle((app.notification.FavoriteNotification) variable);
        } else if (9 == variableId) {
            setListener((Callback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable Callback Listener) {
        this.mItemModel = Listener;
        synchronized (this) {
            // Bit 1 is never tested in executeBindings. onClick reads mItemModel when the click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Only the field and bit 0 change here; the views are updated on the next executeBindings
     * pass.
     */
    public void setArticle(@Nullable app.notification.FavoriteNotification Article) {
        this.mHeaderModel = Article;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A setter that runs during a pass
        // therefore sets a fresh bit and schedules another pass, and its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // article
        FavoriteNotification article = mHeaderModel;
        // article.buildDiffHtml()
        Spanned articleBuildDiffHtml = null;
        // article.formatCreatedAt()
        String articleFormatCreatedAt = null;
        // article.target
        String articleTarget = null;
        // article.title
        String articleTitle = null;
        // article.image
        String articleImage = null;
        // article.description
        String articleDescription = null;
        // article != null
        boolean articleJavaLangObjectNull = false;

        // 0x5 means bit 0 (article) or bit 2 (rebind all). For example, after only setListener the
        // flags are 0x2, and 0x2 & 0x5 = 0, so no view is touched.
        if ((dirtyFlags & 0x5L) != 0) {
            articleJavaLangObjectNull = (article) != (null);
            // With a null article all six locals stay null, so the block below passes null to
            // loadImage and to every text setter.
            if (articleJavaLangObjectNull) {
                articleBuildDiffHtml = article.buildDiffHtml();
                articleFormatCreatedAt = article.formatCreatedAt();
                articleTarget = article.getTarget();
                articleTitle = article.getTitle();
                articleImage = article.getImage();
                articleDescription = article.getDescription();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The placeholder and error drawables are resolved from the image view's context on
            // every pass that reaches this block.
            ImageViewExtensionsKt.loadImage(this.image2,
                    articleImage,
                    AppCompatResources.getDrawable(this.image2.getContext(), R.drawable.img_placeholder_news_loading),
                    AppCompatResources.getDrawable(this.image2.getContext(), R.drawable.image_load_error),
                    null, null, null, null, null);
            TextViewBindingAdapter.setText(this.text1, articleFormatCreatedAt);
            TextViewBindingAdapter.setText(this.text2, articleDescription);
            TextViewBindingAdapter.setText(this.text3, articleTarget);
            TextViewBindingAdapter.setText(this.text4, articleBuildDiffHtml);
            TextViewBindingAdapter.setText(this.text5, articleTitle);
        }
        // The listener is attached only on a full rebind; it needs no variable, because onClick
        // reads the fields itself.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        Callback listener = mItemModel;
        // article
        app.notification.FavoriteNotification article = mHeaderModel;

        // With no listener set, a click does nothing; the article handed over may be null.
        listenerJavaLangObjectNull = (listener) != (null);

        if (listenerJavaLangObjectNull) {
            listener.onResult(article);
        }
    }
}
