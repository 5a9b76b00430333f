/*
 * Binds a member view model to a member screen made of an InfoView alert panel, a help button, an
 * included member card (a BarcodeBinding), a content area and several text labels. Each of the
 * eight observed view model fields, plus the included card, has a slot and a dirty bit from 0x1 to
 * 0x100. Setting the view model adds 0x200, and invalidateAll sets 0x400. executeBindings takes
 * the bits, re-reads only the values whose masks match, moves its observers to them and pushes the
 * values into the views and the card. It then runs the card's own pending bindings. Three reusable
 * listener objects forward clicks to the view model.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.common.widget.ScreenState;
import jp.draneno.app.presentation.member.MemberViewModel;
import app.model.MemberInfo;

public class MemberBinding3 extends MemberBinding2 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 views are mapped in all; the included view_member_info layout sits inside view 1, and
        // its binding is stored at index 9.
        IncludedLayouts includes = new IncludedLayouts(15);
        sIncludes = includes;
        includes.setIncludes(
            1, new String[]{"view_member_info"},
            new int[]{9},
            new int[]{com.pal.shopapp.R.layout.view_member_info});
        // Views that carry ids but no bound expressions get fixed indices 10 to 14, so the base
        // constructor can receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pal.shopapp.R.id.member_top_layout, 10);
        sViewsWithIds.put(com.pal.shopapp.R.id.logo_layout, 11);
        sViewsWithIds.put(com.pal.shopapp.R.id.app_logo, 12);
        sViewsWithIds.put(com.pal.shopapp.R.id.member_type, 13);
        sViewsWithIds.put(com.pal.shopapp.R.id.top_shadow, 14);
    }
    // views
    private final FrameLayout mRoot;
    /**
     * Views at indices 0, 1, 2 and 8 are held here because this binding sets them directly; the
     * rest go to the base class.
     */
    private final ConstraintLayout mLogoLayout;
    private final ImageButton mHelpButton;
    private final InfoView mInfoView;
    // listeners
    private OnItemClickListener mItemClickListener;
    private OnInfoClickListener mInfoClickListener;
    private OnHelpClickListener mHelpClickListener;
    /**
     * All bits are set until the first pass, so hasPendingBindings is true right after
     * construction.
     */
    private long mDirtyFlags = -1L;

    public MemberBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MemberBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observable slots, matching cases 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[11]
            , (BarcodeBinding) bindings[9]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[14]
            );
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mLogoLayout = (ConstraintLayout) bindings[1];
        this.mLogoLayout.setTag(null);
        this.mHelpButton = (ImageButton) bindings[2];
        this.mHelpButton.setTag(null);
        this.mInfoView = (InfoView) bindings[8];
        this.mInfoView.setTag(null);
        // Registers the included card as contained in this binding; its pending work is checked,
        // invalidated and executed from this binding's own methods.
        setContainedBinding(this.memberCard);
        this.caption.setTag(null);
        this.content.setTag(null);
        this.label2.setTag(null);
        this.label3.setTag(null);
        this.label4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card counts as pending work for this binding too.
        if (memberCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1024 is 0x400, the full-invalidation bit; every 0x6xx mask in executeBindings
                // contains it, so every value is re-read.
                mDirtyFlags = 1024L;
        }
        // The card is invalidated together with this binding, so a full refresh reaches its own
        // bound values as well.
        memberCard.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the getters read in executeBindings: 0 getAlertState, 1 getPointText, 2
        // getBackgroundColor, 3 getMemberInfo, 4 getProgressVisibility, 5 getLoggedIn, 7
        // getContentVisibility and 8 getMemberName; slot 6 is the included card.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((ObservableField<ScreenState>) object, fieldId);
            case 1 :
                return onChangeRankText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeColor((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeMemberRank((ObservableField<MemberInfo>) object, fieldId);
            case 4 :
                return onChangeRankIndex((ObservableInt) object, fieldId);
            case 5 :
                return onChangeVisible((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeMemberItem((BarcodeBinding) object, fieldId);
            case 7 :
                return onChangeVisibility((ObservableInt) object, fieldId);
            case 8 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(ObservableField<ScreenState> InfoObservableField, int fieldId) {
        // Like every handler below, only fieldId 0 sets the slot's bit and returns true; any other
        // id changes nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankText(ObservableField<String> RankTextObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColor(ObservableField<Integer> ColorObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberRank(ObservableField<MemberInfo> MemberRankObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankIndex(ObservableInt RankIndexObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(ObservableField<Boolean> VisibleObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberItem(BarcodeBinding MemberItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x40 lies outside the 0x7bf mask, so a change in the card alone recomputes
                    // nothing here; only the closing executeBindingsOn call does work.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibility(ObservableInt VisibilityObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> TitleObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to the included card, so both bindings share one lifecycle owner.
        this.memberCard.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 48 is accepted; any other id returns false.
        if (48 == variableId) {
            setMemberViewModel((MemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemberViewModel(MemberViewModel memberViewModel) {
        this.mMemberViewModel = memberViewModel;
        synchronized(this) {
            // 0x200 together with 0x400 forms the 0x600 part of every mask, so a new view model
            // re-reads every value and re-registers every observer.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made during the pass set new
            // bits and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScreenState viewModelInfoGet = null;
        OnItemClickListener viewModelItemListener = null;
        OnInfoClickListener viewModelInfoListener = null;
        OnHelpClickListener viewModelHelpListener = null;
        String viewModelNameGet = null;
        int resourceColor = 0;
        MemberInfo viewModelMemberInfoGet = null;
        String nameViewText = null;
        int viewModelMemberInfoNullViewGONEViewVISIBLE = 0;
        String label2Text = null;
        String label3Text = null;
        String label4Text = null;
        int viewModelRankIndexGet = 0;
        int viewModelVisibleGetBooleanViewVISIBLEViewGONE = 0;
        int viewModelVisibleGetBooleanViewGONEViewVISIBLE = 0;
        int viewModelVisibilityGet = 0;
        String viewModelCodeGet = null;
        MemberViewModel viewModel = this.mMemberViewModel;

        // 0x7bf covers every bit except 0x40, the card-only change.
        if ((dirtyFlags & 0x7bfL) != 0) {


                // Each block tests 0x600 plus its own slot bit. For example, a change in the point
                // text alone gives flags 0x2: only the 0x602 block and its setName call run.
                if ((dirtyFlags & 0x601L) != 0) {
                        ObservableField<ScreenState> viewModelInfo = null;
                        if (viewModel != null) {
                            // read viewModel.info
                            viewModelInfo = viewModel.getAlertState();
                        }
                        // Points slot 0 at the current alert field, or at null when there is no
                        // view model.
                        updateRegistration(0, viewModelInfo);


                        if (viewModelInfo != null) {
                            // read viewModel.info.get()
                            viewModelInfoGet = viewModelInfo.get();
                        }
                }
                // Listeners depend only on the view model, so they are rebuilt only when it is
                // replaced or everything is invalidated.
                if ((dirtyFlags & 0x600L) != 0) {


                        if (viewModel != null) {
                            // read viewModel::onItemClick
                            mItemClickListener = (this.mItemClickListener == null) ? new OnItemClickListener() : this.mItemClickListener;
                            // The model is non-null here, so setModel returns the listener itself.
                            // Without a view model these locals stay null, and the views below get
                            // null listeners.
                            viewModelItemListener = mItemClickListener.setModel(viewModel);

                            // read viewModel::onInfoClick
                            mInfoClickListener = (this.mInfoClickListener == null) ? new OnInfoClickListener() : this.mInfoClickListener;
                            viewModelInfoListener = mInfoClickListener.setModel(viewModel);

                            // read viewModel::onHelpClick
                            mHelpClickListener = (this.mHelpClickListener == null) ? new OnHelpClickListener() : this.mHelpClickListener;
                            viewModelHelpListener = mHelpClickListener.setModel(viewModel);

                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {
                        ObservableField<String> viewModelName = null;
                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.getPointText();
                        }
                        // Slot 1 follows the point-text field; its value goes to
                        // memberCard.setName.
                        updateRegistration(1, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {
                        ObservableField<Integer> viewModelColor = null;
                        Integer viewModelColorGet = null;
                        if (viewModel != null) {
                            // read viewModel.color
                            viewModelColor = viewModel.getBackgroundColor();
                        }
                        updateRegistration(2, viewModelColor);


                        if (viewModelColor != null) {
                            // read viewModel.color.get()
                            viewModelColorGet = viewModelColor.get();
                        }


                        // read ViewDataBinding.safeUnbox(viewModel.color.get())
                        int viewModelColorGetInt = ViewDataBinding.safeUnbox(viewModelColorGet);
                        // read ContextCompat.getColor(getRoot().getContext(), ViewDataBinding.safeUnbox(viewModel.color.get()))
                        resourceColor = ContextCompat.getColor(getRoot().getContext(), viewModelColorGetInt);
                }
                if ((dirtyFlags & 0x608L) != 0) {
                        ObservableField<MemberInfo> viewModelMemberInfo = null;
                        Integer viewModelMemberInfoUpgradeRank = null;
                        String viewModelMemberInfoName = null;
                        String viewModelMemberInfoRankName = null;
                        String viewModelMemberInfoExpireDate = null;
                        String viewModelMemberInfoNextRank = null;
                        String viewModelMemberInfoMasterName = null;

                        if (viewModel != null) {
                            // read viewModel.memberInfo
                            viewModelMemberInfo = viewModel.getMemberInfo();
                        }
                        // Slot 3 follows the member info field; its value is read once and feeds
                        // the card and all four text views.
                        updateRegistration(3, viewModelMemberInfo);


                        if (viewModelMemberInfo != null) {
                            // read viewModel.memberInfo.get()
                            viewModelMemberInfoGet = viewModelMemberInfo.get();
                        }
                        // When there is no member info, all six member values stay null, but the
                        // strings below are still formatted.
                        if (viewModelMemberInfoGet != null) {
                            viewModelMemberInfoUpgradeRank = viewModelMemberInfoGet.getRankUpAmount();
                            viewModelMemberInfoName = viewModelMemberInfoGet.getFirstName();
                            viewModelMemberInfoRankName = viewModelMemberInfoGet.getRankName();
                            viewModelMemberInfoExpireDate = viewModelMemberInfoGet.getExpireDate();
                            viewModelMemberInfoNextRank = viewModelMemberInfoGet.getRankUpRankName();
                            viewModelMemberInfoMasterName = viewModelMemberInfoGet.getLastName();
                        }


                        // read memberInfo == null
                        boolean viewModelMemberInfoNull = (viewModelMemberInfoGet == null);
                        if((dirtyFlags & 0x608L) != 0) {
                            if(viewModelMemberInfoNull) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }

                        // read label3.getResources()
                        Resources label3Resources = label3.getResources();
                        // read label3.getResources().getString(R.string.price, memberInfo.getUpgradeRank())
                        String price = label3Resources.getString(com.pal.shopapp.R.string.price, viewModelMemberInfoUpgradeRank);

                        // read label4.getResources().getString(R.string.member_rank, memberInfo.getRankName())
                        label4Text = label4.getResources().getString(com.pal.shopapp.R.string.member_rank, viewModelMemberInfoRankName);

                        // read label2.getResources().getString(R.string.member_next_diamond_rank, memberInfo.getExpireDate())
                        label2Text = label2.getResources().getString(com.pal.shopapp.R.string.member_next_diamond_rank, viewModelMemberInfoExpireDate);

                        // read caption.getResources().getString(R.string.member_name, memberInfo.getMasterName(), memberInfo.getName())
                        nameViewText = caption.getResources().getString(com.pal.shopapp.R.string.member_name, viewModelMemberInfoMasterName, viewModelMemberInfoName);

                        // read memberInfo == null ? View.GONE : View.VISIBLE
                        viewModelMemberInfoNullViewGONEViewVISIBLE = ((viewModelMemberInfoNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                        // read label3.getResources().getString(R.string.member_next_rank, price, memberInfo.getExpireDate(), memberInfo.getNextRank())
                        label3Text = label3Resources.getString(com.pal.shopapp.R.string.member_next_rank, price, viewModelMemberInfoExpireDate, viewModelMemberInfoNextRank);
                }
                if ((dirtyFlags & 0x610L) != 0) {
                        ObservableInt viewModelRankIndex = null;
                        if (viewModel != null) {
                            // read viewModel.rankIndex
                            viewModelRankIndex = viewModel.getProgressVisibility();
                        }
                        // Slot 4 follows the int from getProgressVisibility, which is pushed to
                        // memberCard.setCount.
                        updateRegistration(4, viewModelRankIndex);


                        if (viewModelRankIndex != null) {
                            // read viewModel.rankIndex.get()
                            viewModelRankIndexGet = viewModelRankIndex.get();
                        }
                }
                // A null logged-in value unboxes to false. The two visibilities are opposites:
                // true hides label2 and shows label3; false shows label2 and hides label3.
                if ((dirtyFlags & 0x620L) != 0) {
                        ObservableField<Boolean> viewModelVisible = null;
                        Boolean viewModelVisibleGet = null;
                        if (viewModel != null) {
                            // read viewModel.visible
                            viewModelVisible = viewModel.getLoggedIn();
                        }
                        updateRegistration(5, viewModelVisible);


                        if (viewModelVisible != null) {
                            // read viewModel.visible.get()
                            viewModelVisibleGet = viewModelVisible.get();
                        }


                        // read ViewDataBinding.safeUnbox(viewModel.visible.get())
                        boolean viewModelVisibleGetBoolean = ViewDataBinding.safeUnbox(viewModelVisibleGet);
                        if((dirtyFlags & 0x620L) != 0) {
                            if(viewModelVisibleGetBoolean) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                        if((dirtyFlags & 0x620L) != 0) {
                            if(viewModelVisibleGetBoolean) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }

                        // read ViewDataBinding.safeUnbox(viewModel.visible.get()) ? View.VISIBLE : View.GONE
                        viewModelVisibleGetBooleanViewVISIBLEViewGONE = ((viewModelVisibleGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read ViewDataBinding.safeUnbox(viewModel.visible.get()) ? View.GONE : View.VISIBLE
                        viewModelVisibleGetBooleanViewGONEViewVISIBLE = ((viewModelVisibleGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x680L) != 0) {
                        ObservableInt viewModelVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.visibility
                            viewModelVisibility = viewModel.getContentVisibility();
                        }
                        // Slot 7 follows the content visibility int, which is applied to content
                        // unchanged.
                        updateRegistration(7, viewModelVisibility);


                        if (viewModelVisibility != null) {
                            // read viewModel.visibility.get()
                            viewModelVisibilityGet = viewModelVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x700L) != 0) {
                        ObservableField<String> viewModelCode = null;
                        if (viewModel != null) {
                            // read viewModel.code
                            viewModelCode = viewModel.getMemberName();
                        }
                        // Slot 8 follows the field from getMemberName, whose value goes to
                        // memberCard.setCode.
                        updateRegistration(8, viewModelCode);


                        if (viewModelCode != null) {
                            // read viewModel.code.get()
                            viewModelCodeGet = viewModelCode.get();
                        }
                }
        }
        // The help button gets the OnItemClickListener, the card's plus control gets the
        // OnHelpClickListener, and its minus control gets the OnInfoClickListener.
        if ((dirtyFlags & 0x600L) != 0) {
            this.mHelpButton.setOnClickListener(viewModelItemListener);
            this.memberCard.setPlusListener(viewModelHelpListener);
            this.memberCard.setMinusListener(viewModelInfoListener);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // Shows the alert state read in this pass, or null when there is no view model or the
            // field is null.
            this.mInfoView.showState(viewModelInfoGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.memberCard.setCode(viewModelCodeGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.memberCard.setName(viewModelNameGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.memberCard.setCount(viewModelRankIndexGet);
        }
        // Member info drives the card's view model, the caption text and visibility, and the three
        // label texts in one step, since all of them come from the same MemberInfo read.
        if ((dirtyFlags & 0x608L) != 0) {
            this.memberCard.setViewModel(viewModelMemberInfoGet);
            TextViewBindingAdapter.setText(this.caption, nameViewText);
            this.caption.setVisibility(viewModelMemberInfoNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.label2, label2Text);
            TextViewBindingAdapter.setText(this.label3, label3Text);
            TextViewBindingAdapter.setText(this.label4, label4Text);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The resolved color int is wrapped as a drawable and set as the content background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.content, androidx.databinding.adapters.Converters.convertColorToDrawable(resourceColor));
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.content.setVisibility(viewModelVisibilityGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.label2.setVisibility(viewModelVisibleGetBooleanViewGONEViewVISIBLE);
            this.label3.setVisibility(viewModelVisibleGetBooleanViewVISIBLEViewGONE);
        }
        // Runs the card's pending bindings after the setters above, so the card shows the values
        // pushed in this same pass.
        ViewDataBinding.executeBindingsOn(this.memberCard);
    }
    /**
     * Holds the view model to call; a click calls its onHelpClick.
     */
    public static class OnItemClickListener implements android.view.View.OnClickListener {
        private MemberViewModel model;
        public OnItemClickListener setModel(MemberViewModel model) {
            this.model = model;
            // Returning null for a null model lets the bind code hand null to the views instead of
            // a listener with no target.
            return (model == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.model.onHelpClick(arg0);
        }
    }
    /**
     * Forwards clicks to the view model's onRefreshClick; this is the listener given to the card's
     * minus control.
     */
    public static class OnInfoClickListener implements android.view.View.OnClickListener {
        private MemberViewModel model;
        public OnInfoClickListener setModel(MemberViewModel model) {
            this.model = model;
            return (model == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.model.onRefreshClick(arg0);
        }
    }
    /**
     * Forwards clicks to onHelpClick, as OnItemClickListener does; this is the listener given to
     * the card's plus control.
     */
    public static class OnHelpClickListener implements android.view.View.OnClickListener {
        private MemberViewModel model;
        public OnHelpClickListener setModel(MemberViewModel model) {
            this.model = model;
            return (model == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.model.onHelpClick(arg0);
        }
    }
}
