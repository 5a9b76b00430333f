/*
 * Fills seven text views in a ConstraintLayout from one Review held in the stats field. setStats
 * stores the review, sets bit 0x1 and requests a rebind. executeBindings copies and clears the
 * flags under the lock, reads every string behind one null check, and writes all seven views
 * together when the stats bit or the invalidate bit 0x2 is set. Changes are not tracked field by
 * field, so any change to stats writes every view again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.theme.Review;

public class TextReviewBinding extends StatsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view with id text_review_subject goes to slot 8 of the nine-slot array; slots 1 to 7
        // are found by binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pal.shopapp.R.id.text_review_subject, 8);
    }

    private final ConstraintLayout rootLayout;

    // long dirty flag
    private long dirtyFlags = -1;

    public TextReviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TextReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not argument order: the base constructor receives slots 3, 4, 2, 7, 8, 1,
        // 5 and 6 in that sequence, so any change to the layout's tags must keep this list in
        // step.
        super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared on the root and on the seven views that executeBindings writes.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.sixthText.setTag(null);
        this.seventhText.setTag(null);
        this.eighthText.setTag(null);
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
            // 0x2 alone hits the 0x3 mask, so a full invalidate writes all seven views again, even
            // when stats is null.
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
        // 27 is the only id handled; any other id returns false, so the caller can tell that the
        // variable was not applied.
        if (27 == variableId) {
            setStats((Review) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStats(Review Stats) {
        this.stats = Stats;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setStats call made during this pass
        // either falls into this copy or sets a bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // stats.reviewer
        String statsReviewer = null;
        // stats.title
        String statsTitle = null;
        // stats.datetime
        String statsDatetime = null;
        // stats
        Review stats = this.stats;
        // stats.purchaseLocation
        String statsPurchaseLocation = null;
        // stats.content
        String statsContent = null;
        // stats.colorAndSize
        String statsColorAndSize = null;
        // stats != null
        boolean statsJavaLangObjectNull = false;
        // stats.joinSummary()
        String statsJoinSummary = null;



        statsJavaLangObjectNull = (stats) != (null);


        // Example: setStats(null) sets 0x1; the mask matches, the null check fails, and all seven
        // locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                // The getters and the colorAndSize, joinSummary and purchaseLocation calls run
                // only for a non-null review; an exception from any of them propagates out of the
                // pass.
                if (statsJavaLangObjectNull) {
                        // read stats.reviewer
                        statsReviewer = stats.getReviewer();
                        // read stats.colorAndSize
                        statsColorAndSize = stats.colorAndSize();
                        // read stats.joinSummary()
                        statsJoinSummary = stats.joinSummary();
                        // read stats.title
                        statsTitle = stats.getTitle();
                        // read stats.datetime
                        statsDatetime = stats.getDatetime();
                        // read stats.purchaseLocation
                        statsPurchaseLocation = stats.purchaseLocation();
                        // read stats.content
                        statsContent = stats.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null review gives every view null text; TextViewBindingAdapter updates only the
            // views whose text actually changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, statsColorAndSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, statsContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, statsDatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, statsPurchaseLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixthText, statsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seventhText, statsReviewer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eighthText, statsJoinSummary);
        }
    }
    /* flag mapping
        flag 0 (0x1L): stats
        flag 1 (0x2L): null
    flag mapping end*/
}
