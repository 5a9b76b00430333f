/*
 * Binds a review-search condition screen to a SearchUserReviewViewModel. Six SearchConditionLayout
 * rows each show a category label and either the chosen selection's name or the unspecified
 * string. Each row is hidden when the view model lacks that condition, and two buttons start a
 * search or clear the conditions. Changes are recorded as bits in mDirtyFlags: setViewModel,
 * invalidateAll and the observable callbacks routed through onFieldChange set bits under the
 * binding's lock. executeBindings then takes and clears the mask and recomputes only the rows
 * whose bits are set. Clicks reach onClick through ClickHandler objects, each built with this
 * binding and a numeric id that onClick switches on to call the matching view model method.
 */
package app.databinding;

import android.view.View;

/**
 * Acts as its own click target: the eight ClickHandler fields below all pass this object, so every
 * click ends up in onClick with the handler's id.
 */
public class SearchUserReviewBindingImpl extends SearchUserReviewBinding implements ClickHandler.ClickListener{

    /**
     * Both tables are null, so mapBindings gets no included-layout or id-only view tables and
     * finds the views only through their binding tags.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    // listeners
    private final android.view.View.OnClickListener footSizeClickListener;
    /**
     * One listener per clickable view, created once in the constructor and attached only on a full
     * rebind (bit 0x80), because the objects never change afterwards.
     */
    private final android.view.View.OnClickListener searchClickListener;
    private final android.view.View.OnClickListener sizeClickListener;
    private final android.view.View.OnClickListener clearClickListener;
    private final android.view.View.OnClickListener heightClickListener;
    private final android.view.View.OnClickListener weightClickListener;
    private final android.view.View.OnClickListener ageClickListener;
    private final android.view.View.OnClickListener colorClickListener;

    public SearchUserReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 9 views: index 0 is the root ConstraintLayout and indices
        // 1 to 8 are the six condition rows and two buttons handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchUserReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding watches, matching local ids 0 to 5
        // used by updateRegistration in executeBindings and by onFieldChange.
        super(bindingComponent, root, 6
            , (jp.draneno.app.presentation.common.widget.SearchConditionLayout) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (jp.draneno.app.presentation.common.widget.SearchConditionLayout) bindings[5]
            , (jp.draneno.app.presentation.common.widget.SearchConditionLayout) bindings[3]
            , (jp.draneno.app.presentation.common.widget.SearchConditionLayout) bindings[1]
            , (jp.draneno.app.presentation.common.widget.SearchConditionLayout) bindings[4]
            , (jp.draneno.app.presentation.common.widget.SearchConditionLayout) bindings[2]
            );
        // The tags that let mapBindings locate these views are cleared once the views are held in
        // fields, so the views carry no leftover binding tags.
        this.conditionOne.setTag(null);
        this.resetButton.setTag(null);
        this.applyButton.setTag(null);
        this.conditionTwo.setTag(null);
        this.conditionThree.setTag(null);
        this.conditionFour.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.conditionFive.setTag(null);
        this.conditionSix.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        footSizeClickListener = new ClickHandler(this, 3);
        searchClickListener = new ClickHandler(this, 7);
        sizeClickListener = new ClickHandler(this, 4);
        clearClickListener = new ClickHandler(this, 8);
        heightClickListener = new ClickHandler(this, 1);
        weightClickListener = new ClickHandler(this, 2);
        ageClickListener = new ClickHandler(this, 6);
        colorClickListener = new ClickHandler(this, 5);
        // Runs last because it schedules the first executeBindings, which reads the views and
        // listener fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x80 is enough for a full pass, because every row mask in
                // executeBindings (0xc0, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) includes 0x80. It is
                // also the only bit that attaches the click listeners.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, whether from invalidateAll, setViewModel or an observable callback,
            // until executeBindings has taken and cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 48 is accepted and routed to setViewModel. Any other id returns false,
        // so the caller can tell this layout has no such variable.
        if (48 == variableId) {
            setViewModel((jp.draneno.app.presentation.product.detail.SearchUserReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(jp.draneno.app.presentation.product.detail.SearchUserReviewViewModel ViewModel) {
        // The field is written before the dirty bit so the next executeBindings, which copies
        // this.viewModel after clearing the mask, sees the new instance.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every row mask, so a new view model recomputes all six rows,
            // their visibility and their observable registrations. It does not include 0x80, so
            // listeners are not reattached.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that variable 48 changed, then schedules the rebind
        // that applies it.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0 foot
        // size, 1 age, 2 color, 3 height, 4 weight, 5 size.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterA((androidx.databinding.ObservableField<app.cart.SearchUserReviewSelection>) object, fieldId);
            case 1 :
                return onChangeReviewCount((androidx.databinding.ObservableField<app.cart.SearchUserReviewSelection>) object, fieldId);
            case 2 :
                return onChangeReviewList((androidx.databinding.ObservableField<app.cart.SearchUserReviewSelection>) object, fieldId);
            case 3 :
                return onChangeFilterB((androidx.databinding.ObservableField<app.cart.SearchUserReviewSelection>) object, fieldId);
            case 4 :
                return onChangeFilterC((androidx.databinding.ObservableField<app.cart.SearchUserReviewSelection>) object, fieldId);
            case 5 :
                return onChangeFilterD((androidx.databinding.ObservableField<app.cart.SearchUserReviewSelection>) object, fieldId);
        }
        // An unknown slot marks nothing dirty, and returning false means no rebind is requested
        // for it.
        return false;
    }
    /**
     * Handles slot 0, the foot-size ObservableField. Only fieldId 0, the whole-value change that
     * ObservableField.set reports, sets bit 0x1, so only the foot-size row (mask 0xc1) is
     * recomputed. Returning true lets the base class schedule the rebind.
     */
    private boolean onChangeFilterA(androidx.databinding.ObservableField<app.cart.SearchUserReviewSelection> FilterA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, the observable registered from getAgeCondition. Bit 0x2 falls only inside
     * mask 0xc2, so only the age row on conditionOne is rebuilt.
     */
    private boolean onChangeReviewCount(androidx.databinding.ObservableField<app.cart.SearchUserReviewSelection> ReviewCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, the observable registered from getColorCondition. Bit 0x4 is matched only by
     * mask 0xc4, which drives conditionTwo.
     */
    private boolean onChangeReviewList(androidx.databinding.ObservableField<app.cart.SearchUserReviewSelection> ReviewList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 3, the observable registered from getHeightCondition. Bit 0x8 is matched only
     * by mask 0xc8, which drives conditionFour.
     */
    private boolean onChangeFilterB(androidx.databinding.ObservableField<app.cart.SearchUserReviewSelection> FilterB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 4, the observable registered from getWeightCondition. Bit 0x10 is matched only
     * by mask 0xd0, which drives conditionSix.
     */
    private boolean onChangeFilterC(androidx.databinding.ObservableField<app.cart.SearchUserReviewSelection> FilterC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 5, the observable registered from getSizeCondition. Bit 0x20 is matched only by
     * mask 0xe0, which drives conditionFive.
     */
    private boolean onChangeFilterD(androidx.databinding.ObservableField<app.cart.SearchUserReviewSelection> FilterD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed inside one lock. A change arriving after this point
            // sets a bit in the fresh mask and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field, so the whole pass works against a single view model even if
        // setViewModel runs meanwhile.
        jp.draneno.app.presentation.product.detail.SearchUserReviewViewModel viewModel = this.viewModel;
        // Each selection stays null when the view model, its ObservableField or the field's value
        // is null, and a null selection leads to the unspecified text.
        app.cart.SearchUserReviewSelection footSizeCondition = null;
        app.cart.SearchUserReviewSelection ageCondition = null;
        app.cart.SearchUserReviewSelection colorCondition = null;
        app.cart.SearchUserReviewSelection heightCondition = null;
        app.cart.SearchUserReviewSelection weightCondition = null;
        app.cart.SearchUserReviewSelection sizeCondition = null;
        boolean footSizeConditionIsNull = false;
        boolean ageConditionIsNull = false;
        boolean colorConditionIsNull = false;
        boolean heightConditionIsNull = false;
        boolean weightConditionIsNull = false;
        boolean sizeConditionIsNull = false;
        // These start at 0 (View.VISIBLE) but are applied only under mask 0xc0, where they are
        // always recomputed first.
        int ageVisibility = 0;
        int colorVisibility = 0;
        int footSizeVisibility = 0;
        int heightVisibility = 0;
        int sizeVisibility = 0;
        int weightVisibility = 0;
        // Names stay null unless the matching "selection present" branch bit is set below.
        java.lang.String footSizeConditionName = null;
        java.lang.String ageConditionName = null;
        java.lang.String colorConditionName = null;
        java.lang.String heightConditionName = null;
        java.lang.String weightConditionName = null;
        java.lang.String sizeConditionName = null;
        java.lang.String footSizeConditionText = null;
        java.lang.String ageConditionText = null;
        java.lang.String colorConditionText = null;
        java.lang.String heightConditionText = null;
        java.lang.String weightConditionText = null;
        java.lang.String sizeConditionText = null;

        // 0xff covers the eight input bits. The higher bits OR-ed into the local copy below are
        // branch markers that exist only during this pass and never reach mDirtyFlags.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 means the foot-size observable fired (0x1), the view model changed (0x40) or a
            // full rebind was requested (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {
                    androidx.databinding.ObservableField<app.cart.SearchUserReviewSelection> filterFootSizeCondition = null;

                    if (viewModel != null) {
                        // read viewModel.filterFootSizeCondition
                        filterFootSizeCondition = viewModel.getFootSizeCondition();
                    }
                    // Points slot 0 at the current foot-size field and drops the listener on any
                    // previous one, so after a view model swap only the new field's set calls
                    // reach onFieldChange.
                    updateRegistration(0, filterFootSizeCondition);


                    if (filterFootSizeCondition != null) {
                        // read viewModel.filterFootSizeCondition.get()
                        footSizeCondition = filterFootSizeCondition.get();
                    }


                    // read viewModel.filterFootSizeCondition.get() == null
                    footSizeConditionIsNull = (footSizeCondition) == (null);
                // Records which branch was taken: 0x20000000 for a null selection, 0x10000000 for
                // a present one. The name read further down runs only under 0x10000000. For
                // example, a cleared foot-size selection sets 0x20000000, so getName is never
                // called on null.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(footSizeConditionIsNull) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            // Visibility depends only on the has* answers, which are read when the view model
            // changes or on a full rebind. A later set on one of the condition fields does not
            // recompute visibility.
            if ((dirtyFlags & 0xc0L) != 0) {
                    boolean viewModelHasHeightCondition = false;
                    boolean viewModelHasFootSizeCondition = false;
                    boolean viewModelHasSizeCondition = false;
                    boolean viewModelHasColorCondition = false;
                    boolean viewModelHasAgeCondition = false;
                    boolean viewModelHasWeightCondition = false;

                    // With no view model all six answers stay false, so every condition row
                    // becomes GONE.
                    if (viewModel != null) {
                        viewModelHasHeightCondition = viewModel.hasHeightCondition();
                        viewModelHasFootSizeCondition = viewModel.hasFootSizeCondition();
                        viewModelHasSizeCondition = viewModel.hasSizeCondition();
                        viewModelHasColorCondition = viewModel.hasColorCondition();
                        viewModelHasAgeCondition = viewModel.hasAgeCondition();
                        viewModelHasWeightCondition = viewModel.hasWeightCondition();
                    }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelHasHeightCondition) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelHasFootSizeCondition) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelHasSizeCondition) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelHasColorCondition) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelHasAgeCondition) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelHasWeightCondition) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // each condition row is shown only when the view model has that condition
                    heightVisibility = ((viewModelHasHeightCondition) ? (View.VISIBLE) : (View.GONE));
                    // GONE rather than INVISIBLE removes the row from the layout. For example,
                    // hasFootSizeCondition returning false collapses conditionThree entirely.
                    footSizeVisibility = ((viewModelHasFootSizeCondition) ? (View.VISIBLE) : (View.GONE));
                    sizeVisibility = ((viewModelHasSizeCondition) ? (View.VISIBLE) : (View.GONE));
                    colorVisibility = ((viewModelHasColorCondition) ? (View.VISIBLE) : (View.GONE));
                    ageVisibility = ((viewModelHasAgeCondition) ? (View.VISIBLE) : (View.GONE));
                    weightVisibility = ((viewModelHasWeightCondition) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xc2 means the age observable (0x2), a new view model or a full rebind.
            if ((dirtyFlags & 0xc2L) != 0) {
                    androidx.databinding.ObservableField<app.cart.SearchUserReviewSelection> filterAgeCondition = null;

                    if (viewModel != null) {
                        // read viewModel.filterAgeCondition
                        filterAgeCondition = viewModel.getAgeCondition();
                    }
                    // Slot 1 watches the age field, so a later set on it calls onFieldChange with
                    // local id 1.
                    updateRegistration(1, filterAgeCondition);


                    if (filterAgeCondition != null) {
                        // read viewModel.filterAgeCondition.get()
                        ageCondition = filterAgeCondition.get();
                    }


                    // read viewModel.filterAgeCondition.get() == null
                    ageConditionIsNull = (ageCondition) == (null);
                // 0x400000 marks a present age selection, which gates the getName read for
                // conditionOne.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(ageConditionIsNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            // 0xc4 means the color observable (0x4), a new view model or a full rebind.
            if ((dirtyFlags & 0xc4L) != 0) {
                    androidx.databinding.ObservableField<app.cart.SearchUserReviewSelection> filterColorCondition = null;

                    if (viewModel != null) {
                        // read viewModel.filterColorCondition
                        filterColorCondition = viewModel.getColorCondition();
                    }
                    // Slot 2 watches the color field, matching case 2 of onFieldChange.
                    updateRegistration(2, filterColorCondition);


                    if (filterColorCondition != null) {
                        // read viewModel.filterColorCondition.get()
                        colorCondition = filterColorCondition.get();
                    }


                    // read viewModel.filterColorCondition.get() == null
                    colorConditionIsNull = (colorCondition) == (null);
                // 0x10000 marks a present color selection, which gates the getName read for
                // conditionTwo.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(colorConditionIsNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // 0xc8 means the height observable (0x8), a new view model or a full rebind.
            if ((dirtyFlags & 0xc8L) != 0) {
                    androidx.databinding.ObservableField<app.cart.SearchUserReviewSelection> filterHeightCondition = null;

                    if (viewModel != null) {
                        // read viewModel.filterHeightCondition
                        filterHeightCondition = viewModel.getHeightCondition();
                    }
                    // Slot 3 watches the height field, matching case 3 of onFieldChange.
                    updateRegistration(3, filterHeightCondition);


                    if (filterHeightCondition != null) {
                        // read viewModel.filterHeightCondition.get()
                        heightCondition = filterHeightCondition.get();
                    }


                    // read viewModel.filterHeightCondition.get() == null
                    heightConditionIsNull = (heightCondition) == (null);
                // 0x100000 marks a present height selection, which gates the getName read for
                // conditionFour.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(heightConditionIsNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // 0xd0 means the weight observable (0x10), a new view model or a full rebind.
            if ((dirtyFlags & 0xd0L) != 0) {
                    androidx.databinding.ObservableField<app.cart.SearchUserReviewSelection> filterWeightCondition = null;

                    if (viewModel != null) {
                        // read viewModel.filterWeightCondition
                        filterWeightCondition = viewModel.getWeightCondition();
                    }
                    // Slot 4 watches the weight field, matching case 4 of onFieldChange.
                    updateRegistration(4, filterWeightCondition);


                    if (filterWeightCondition != null) {
                        // read viewModel.filterWeightCondition.get()
                        weightCondition = filterWeightCondition.get();
                    }


                    // read viewModel.filterWeightCondition.get() == null
                    weightConditionIsNull = (weightCondition) == (null);
                // 0x100 marks a present weight selection, which gates the getName read for
                // conditionSix.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(weightConditionIsNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0xe0 means the size observable (0x20), a new view model or a full rebind.
            if ((dirtyFlags & 0xe0L) != 0) {
                    androidx.databinding.ObservableField<app.cart.SearchUserReviewSelection> filterSizeCondition = null;

                    if (viewModel != null) {
                        // read viewModel.filterSizeCondition
                        filterSizeCondition = viewModel.getSizeCondition();
                    }
                    // Slot 5 watches the size field, matching case 5 of onFieldChange.
                    updateRegistration(5, filterSizeCondition);


                    if (filterSizeCondition != null) {
                        // read viewModel.filterSizeCondition.get()
                        sizeCondition = filterSizeCondition.get();
                    }


                    // read viewModel.filterSizeCondition.get() == null
                    sizeConditionIsNull = (sizeCondition) == (null);
                // 0x400 marks a present size selection, which gates the getName read for
                // conditionFive.
                if((dirtyFlags & 0xe0L) != 0) {
                    if(sizeConditionIsNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // selected names are read only for conditions that are set
        if ((dirtyFlags & 0x10000000L) != 0) {
                // The branch bit already implies a non-null selection, and the extra check keeps
                // getName from running on null.
                if (footSizeCondition != null) {
                    footSizeConditionName = footSizeCondition.getName();
                }
        }
        // Only the color row reads its name here, and only when its selection was present in this
        // pass.
        if ((dirtyFlags & 0x10000L) != 0) {
                if (colorCondition != null) {
                    colorConditionName = colorCondition.getName();
                }
        }
        if ((dirtyFlags & 0x100000L) != 0) {
                if (heightCondition != null) {
                    heightConditionName = heightCondition.getName();
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {
                if (sizeCondition != null) {
                    sizeConditionName = sizeCondition.getName();
                }
        }
        if ((dirtyFlags & 0x400000L) != 0) {
                if (ageCondition != null) {
                    ageConditionName = ageCondition.getName();
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                if (weightCondition != null) {
                    weightConditionName = weightCondition.getName();
                }
        }

        // an unset condition shows the "unspecified" text
        if ((dirtyFlags & 0xd0L) != 0) {
                // Example: if the weight field holds null, conditionSix shows the unspecified
                // string. If it holds a selection, the text is that selection's getName result.
                weightConditionText = ((weightConditionIsNull) ? (this.conditionSix.getResources().getString(com.pal.shopapp.R.string.unspecified)) : (weightConditionName));
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                // Size row on conditionFive, with the same fallback when the size selection is
                // null.
                sizeConditionText = ((sizeConditionIsNull) ? (this.conditionFive.getResources().getString(com.pal.shopapp.R.string.unspecified)) : (sizeConditionName));
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                // Color row on conditionTwo, with the same fallback when the color selection is
                // null.
                colorConditionText = ((colorConditionIsNull) ? (this.conditionTwo.getResources().getString(com.pal.shopapp.R.string.unspecified)) : (colorConditionName));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                // Height row on conditionFour, with the same fallback when the height selection is
                // null.
                heightConditionText = ((heightConditionIsNull) ? (this.conditionFour.getResources().getString(com.pal.shopapp.R.string.unspecified)) : (heightConditionName));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                // Age row on conditionOne, with the same fallback when the age selection is null.
                ageConditionText = ((ageConditionIsNull) ? (this.conditionOne.getResources().getString(com.pal.shopapp.R.string.unspecified)) : (ageConditionName));
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                // Foot-size row on conditionThree, with the same fallback when the foot-size
                // selection is null.
                footSizeConditionText = ((footSizeConditionIsNull) ? (this.conditionThree.getResources().getString(com.pal.shopapp.R.string.unspecified)) : (footSizeConditionName));
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only when 0x80 is set, which happens from invalidateAll, including the
            // constructor's call. The listeners are final, so attaching them once is enough.
            this.conditionOne.setOnClickListener(ageClickListener);
            this.resetButton.setOnClickListener(clearClickListener);
            this.applyButton.setOnClickListener(searchClickListener);
            this.conditionTwo.setOnClickListener(colorClickListener);
            this.conditionThree.setOnClickListener(footSizeClickListener);
            this.conditionFour.setOnClickListener(heightClickListener);
            this.conditionFive.setOnClickListener(sizeClickListener);
            this.conditionSix.setOnClickListener(weightClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Rows map as conditionOne age, conditionTwo color, conditionThree foot size,
            // conditionFour height, conditionFive size and conditionSix weight. The same mapping
            // is used for labels and clicks.
            this.conditionOne.setVisibility(ageVisibility);
            this.conditionTwo.setVisibility(colorVisibility);
            this.conditionThree.setVisibility(footSizeVisibility);
            this.conditionFour.setVisibility(heightVisibility);
            this.conditionFive.setVisibility(sizeVisibility);
            this.conditionSix.setVisibility(weightVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // bindCondition gets the row, its fixed category label from resources and the value
            // text computed above. Each row is rebound only when its own mask matches.
            jp.draneno.app.presentation.common.widget.SearchConditionLayout.bindCondition(this.conditionOne, this.conditionOne.getResources().getString(com.pal.shopapp.R.string.search_category_age), ageConditionText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            jp.draneno.app.presentation.common.widget.SearchConditionLayout.bindCondition(this.conditionTwo, this.conditionTwo.getResources().getString(com.pal.shopapp.R.string.search_category_color), colorConditionText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The foot-size row uses mask 0xc1, so a set on the foot-size field alone rebinds just
            // this row.
            jp.draneno.app.presentation.common.widget.SearchConditionLayout.bindCondition(this.conditionThree, this.conditionThree.getResources().getString(com.pal.shopapp.R.string.search_category_foot_size), footSizeConditionText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The height row on conditionFour uses the search_category_tall label.
            jp.draneno.app.presentation.common.widget.SearchConditionLayout.bindCondition(this.conditionFour, this.conditionFour.getResources().getString(com.pal.shopapp.R.string.search_category_tall), heightConditionText);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The size row on conditionFive uses mask 0xe0, the same mask that computed
            // sizeConditionText.
            jp.draneno.app.presentation.common.widget.SearchConditionLayout.bindCondition(this.conditionFive, this.conditionFive.getResources().getString(com.pal.shopapp.R.string.search_category_size), sizeConditionText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The weight row on conditionSix uses mask 0xd0, the same mask that computed
            // weightConditionText.
            jp.draneno.app.presentation.common.widget.SearchConditionLayout.bindCondition(this.conditionSix, this.conditionSix.getResources().getString(com.pal.shopapp.R.string.search_category_weight), weightConditionText);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // Every case reads the field once and calls the view model only when one is set, so a
        // click before setViewModel is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.draneno.app.presentation.product.detail.SearchUserReviewViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 1 is the heightClickListener attached to conditionFour.
                    viewModel.openHeightCondition();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.draneno.app.presentation.product.detail.SearchUserReviewViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 2 is the weightClickListener attached to conditionSix.
                    viewModel.openWeightCondition();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.draneno.app.presentation.product.detail.SearchUserReviewViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 3 is the footSizeClickListener attached to conditionThree.
                    viewModel.openFootSizeCondition();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.draneno.app.presentation.product.detail.SearchUserReviewViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 4 is the sizeClickListener attached to conditionFive.
                    viewModel.openSizeCondition();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.draneno.app.presentation.product.detail.SearchUserReviewViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 5 is the colorClickListener attached to conditionTwo.
                    viewModel.openColorCondition();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.draneno.app.presentation.product.detail.SearchUserReviewViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 6 is the ageClickListener attached to conditionOne.
                    viewModel.openAgeCondition();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.draneno.app.presentation.product.detail.SearchUserReviewViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 7 is the searchClickListener attached to applyButton.
                    viewModel.search();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.draneno.app.presentation.product.detail.SearchUserReviewViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 8 is the clearClickListener attached to resetButton. Any resulting change
                    // to the condition fields comes back through onFieldChange and redraws the
                    // affected rows.
                    viewModel.clearConditions();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.filterFootSizeCondition
        flag 1 (0x2L): viewModel.filterAgeCondition
        flag 2 (0x4L): viewModel.filterColorCondition
        flag 3 (0x8L): viewModel.filterHeightCondition
        flag 4 (0x10L): viewModel.filterWeightCondition
        flag 5 (0x20L): viewModel.filterSizeCondition
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
