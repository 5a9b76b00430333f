/*
 * Binds a RegisterViewModel's thirteen string fields and two boolean fields onto a scrolling
 * confirmation layout. Thirteen text views take the strings, two more show one of two string
 * resources chosen by the booleans, the checked flag also shows or hides two views, and the
 * confirm button's click goes to the view model's onRegister. Setting the view model or a change
 * in any watched field only sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes a snapshot of the bits, re-reads and re-subscribes only the fields whose bit (or 0x8000 or
 * 0x10000) is set, and writes only the matching views. Local and handler names follow slot names,
 * not the property they hold; the comment above each read gives the property.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.register.RegisterViewModel;

public class ProductSubscribeBinding extends ConfirmDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    /**
     * A single listener instance is cached across passes and re-pointed at each new view model
     * instead of being reallocated.
     */
    private OnClickListenerImpl mViewModelCheckoutAndroidViewViewOnClickListener;
    // one bit per observed field, 0x8000 for the view model, 0x10000 for a full rebind
    private long mDirtyFlags = -1L;
    /**
     * The number in each mboundView name is its slot in the bindings array. Every text view here
     * is filled from one view model property, except 15, which only has its visibility set.
     */
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public ProductSubscribeBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: 0 is the root ScrollView, 1 to 16 are text views, and 17 is the confirm
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot matches the updateRegistration index in executeBindings and sets bit 1 <<
        // slot; for example, slot 8 sets 0x100. Slots 0 to 12 hold strings and 13 and 14 hold
        // booleans. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCaption((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelHint((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelSubtitle((ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelLabel((ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelDescription((ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelAmount((ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelAction((ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelPrice((ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeViewModelNote((ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModelStatus((ObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onChangeViewModelDate((ObservableField<java.lang.String>) object, fieldId);
            case 12:
                return onChangeViewModelFooter((ObservableField<java.lang.String>) object, fieldId);
            case 13:
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 14:
                return onChangeViewModelVisibility((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCaption(ObservableField<java.lang.String> ViewModelCaption, int fieldId) {
        // Only property id 0, the whole-value change that an ObservableField or ObservableBoolean
        // reports, sets the bit. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabel(ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAction(ObservableField<java.lang.String> ViewModelAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(ObservableField<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFooter(ObservableField<java.lang.String> ViewModelFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        // Bit 0x2000 reruns only the block that picks mboundView13's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(ObservableBoolean ViewModelVisibility, int fieldId) {
        // Bit 0x4000 reruns the block that sets mboundView14's text and the visibility of
        // mboundView15 and mboundView16.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made while the views are being
        // written sets new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterViewModel viewModel = mViewModel;
        java.lang.String ViewModelCaptionGet = null;
        java.lang.String ViewModelHintGet = null;
        java.lang.String ViewModelSubtitleGet = null;
        java.lang.String ViewModelLabelGet = null;
        java.lang.String ViewModelTitleGet = null;
        java.lang.String ViewModelDescriptionGet = null;
        java.lang.String ViewModelAmountGet = null;
        java.lang.String ViewModelActionGet = null;
        java.lang.String ViewModelPriceGet = null;
        java.lang.String ViewModelNoteGet = null;
        java.lang.String ViewModelStatusGet = null;
        java.lang.String ViewModelDateGet = null;
        java.lang.String ViewModelFooterGet = null;
        java.lang.String ViewModelEnabledText = null;
        java.lang.String ViewModelVisibilityText = null;
        int ViewModelVisibilityViewVisibleGone = 0;
        android.view.View.OnClickListener ViewModelCheckoutAndroidViewViewOnClickListener = null;

        // 0x1ffff covers the 15 field bits plus 0x8000 and 0x10000. When the snapshot is zero,
        // nothing is read, and since every write mask below is within these bits, nothing is
        // written either.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // Each block's mask is its own bit OR 0x8000 OR 0x10000; here that is 0x18001 for slot
            // 0. A lastName change alone (0x1) runs just this block and the matching messageText
            // write.
            if ((dirtyFlags & 0x18001L) != 0) {
                ObservableField<java.lang.String> ViewModelCaption = null;
                if (viewModel != null) {
                    // read viewModel.lastName
                    ViewModelCaption = viewModel.getLastName();
                }
                // Points slot 0 at the current field. With no view model it is given null, so
                // nothing is watched and messageText is set to null.
                updateRegistration(0, ViewModelCaption);
                if (ViewModelCaption != null) {
                    ViewModelCaptionGet = ViewModelCaption.get();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                ObservableField<java.lang.String> ViewModelHint = null;
                if (viewModel != null) {
                    // read viewModel.lastNameKana
                    ViewModelHint = viewModel.getLastNameKana();
                }
                updateRegistration(1, ViewModelHint);
                if (ViewModelHint != null) {
                    ViewModelHintGet = ViewModelHint.get();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                ObservableField<java.lang.String> ViewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.cityText
                    ViewModelSubtitle = viewModel.getCityText();
                }
                updateRegistration(2, ViewModelSubtitle);
                if (ViewModelSubtitle != null) {
                    ViewModelSubtitleGet = ViewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableField<java.lang.String> ViewModelLabel = null;
                if (viewModel != null) {
                    // read viewModel.address1
                    ViewModelLabel = viewModel.getAddress1();
                }
                updateRegistration(3, ViewModelLabel);
                if (ViewModelLabel != null) {
                    ViewModelLabelGet = ViewModelLabel.get();
                }
            }
            // 0x18010 is streetText's bit 0x10 plus the view model and full-rebind bits; its value
            // goes to mboundView6.
            if ((dirtyFlags & 0x18010L) != 0) {
                ObservableField<java.lang.String> ViewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.streetText
                    ViewModelTitle = viewModel.getStreetText();
                }
                updateRegistration(4, ViewModelTitle);
                if (ViewModelTitle != null) {
                    ViewModelTitleGet = ViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                ObservableField<java.lang.String> ViewModelDescription = null;
                if (viewModel != null) {
                    // read viewModel.postalCode
                    ViewModelDescription = viewModel.getPostalCode();
                }
                updateRegistration(5, ViewModelDescription);
                if (ViewModelDescription != null) {
                    ViewModelDescriptionGet = ViewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                ObservableField<java.lang.String> ViewModelAmount = null;
                if (viewModel != null) {
                    // read viewModel.firstName
                    ViewModelAmount = viewModel.getFirstName();
                }
                updateRegistration(6, ViewModelAmount);
                if (ViewModelAmount != null) {
                    ViewModelAmountGet = ViewModelAmount.get();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                ObservableField<java.lang.String> ViewModelAction = null;
                if (viewModel != null) {
                    // read viewModel.registerEmail
                    ViewModelAction = viewModel.getRegisterEmail();
                }
                updateRegistration(7, ViewModelAction);
                if (ViewModelAction != null) {
                    ViewModelActionGet = ViewModelAction.get();
                }
            }
            // 0x18100 is bit 0x100 for selectedBrandNames; its text goes to mboundView16, which
            // the checked flag also shows or hides.
            if ((dirtyFlags & 0x18100L) != 0) {
                ObservableField<java.lang.String> ViewModelPrice = null;
                if (viewModel != null) {
                    // read viewModel.selectedBrandNames
                    ViewModelPrice = viewModel.getSelectedBrandNames();
                }
                updateRegistration(8, ViewModelPrice);
                if (ViewModelPrice != null) {
                    ViewModelPriceGet = ViewModelPrice.get();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                ObservableField<java.lang.String> ViewModelNote = null;
                if (viewModel != null) {
                    // read viewModel.address2
                    ViewModelNote = viewModel.getAddress2();
                }
                updateRegistration(9, ViewModelNote);
                if (ViewModelNote != null) {
                    ViewModelNoteGet = ViewModelNote.get();
                }
            }
            // The listener is built only when the view model or full-rebind bit is set and a view
            // model exists. Otherwise the local stays null and the confirm button's listener is
            // cleared in the write phase.
            if ((dirtyFlags & 0x18000L) != 0 && viewModel != null) {
                // read viewModel.onRegister(View)
                ViewModelCheckoutAndroidViewViewOnClickListener = (((mViewModelCheckoutAndroidViewViewOnClickListener == null) ? (mViewModelCheckoutAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelCheckoutAndroidViewViewOnClickListener).setValue(viewModel));
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                ObservableField<java.lang.String> ViewModelStatus = null;
                if (viewModel != null) {
                    // read viewModel.prefecture
                    ViewModelStatus = viewModel.getPrefecture();
                }
                updateRegistration(10, ViewModelStatus);
                if (ViewModelStatus != null) {
                    ViewModelStatusGet = ViewModelStatus.get();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableField<java.lang.String> ViewModelDate = null;
                if (viewModel != null) {
                    // read viewModel.firstNameKana
                    ViewModelDate = viewModel.getFirstNameKana();
                }
                updateRegistration(11, ViewModelDate);
                if (ViewModelDate != null) {
                    ViewModelDateGet = ViewModelDate.get();
                }
            }
            // 0x19000 is phoneNumber's bit 0x1000 plus 0x8000 and 0x10000; its value goes to
            // mboundView11.
            if ((dirtyFlags & 0x19000L) != 0) {
                ObservableField<java.lang.String> ViewModelFooter = null;
                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    ViewModelFooter = viewModel.getPhoneNumber();
                }
                updateRegistration(12, ViewModelFooter);
                if (ViewModelFooter != null) {
                    ViewModelFooterGet = ViewModelFooter.get();
                }
            }
            // 0x1a000 is mailMagazineEnabled's bit 0x2000 plus 0x8000 and 0x10000.
            long enabledFlags = dirtyFlags & 0x1a000L;
            if (enabledFlags != 0) {
                ObservableBoolean ViewModelEnabled = null;
                if (viewModel != null) {
                    // read viewModel.mailMagazineEnabled
                    ViewModelEnabled = viewModel.getMailMagazineEnabled();
                }
                updateRegistration(13, ViewModelEnabled);
                // A missing view model or field counts as false, which selects the
                // subscribe_not_want text.
                boolean ViewModelEnabledGet = false;
                if (ViewModelEnabled != null) {
                    ViewModelEnabledGet = ViewModelEnabled.get();
                }
                if (enabledFlags != 0) {
                    dirtyFlags |= ViewModelEnabledGet ? 0x40000L : 0x20000L;
                }
                Resources resources;
                int textId;
                // Example: mailMagazineEnabled true makes mboundView13 read subscribe_want, and
                // false makes it read subscribe_not_want. The resources come from mboundView13's
                // own context.
                if (ViewModelEnabledGet) {
                    resources = this.mboundView13.getResources();
                    textId = com.pal.shopapp.R.string.subscribe_want;
                } else {
                    resources = this.mboundView13.getResources();
                    textId = com.pal.shopapp.R.string.subscribe_not_want;
                }
                ViewModelEnabledText = resources.getString(textId);
            }
            // 0x1c000 is mailMagazineChecked's bit 0x4000 plus 0x8000 and 0x10000.
            long visibilityFlags = dirtyFlags & 0x1c000L;
            if (visibilityFlags != 0) {
                ObservableBoolean ViewModelVisibility = null;
                if (viewModel != null) {
                    // read viewModel.mailMagazineChecked
                    ViewModelVisibility = viewModel.getMailMagazineChecked();
                }
                updateRegistration(14, ViewModelVisibility);
                boolean ViewModelVisibilityGet = false;
                if (ViewModelVisibility != null) {
                    ViewModelVisibilityGet = ViewModelVisibility.get();
                }
                if (visibilityFlags != 0) {
                    if (ViewModelVisibilityGet) {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x400000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x200000L;
                    }
                }
                // Uses the same two resources as the enabled text, looked up through mboundView14.
                ViewModelVisibilityText = this.mboundView14.getResources()
                        .getString(ViewModelVisibilityGet ? com.pal.shopapp.R.string.subscribe_want
                        : com.pal.shopapp.R.string.subscribe_not_want);
                // read viewModel.mailMagazineChecked ? View.VISIBLE : View.GONE
                ViewModelVisibilityViewVisibleGone = ViewModelVisibilityGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Each write uses the same mask as its read. A view is set only in a pass that read its
        // value, and is otherwise left as it was.
        if ((dirtyFlags & 0x18000L) != 0) {
            this.confirmButton.setOnClickListener(ViewModelCheckoutAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, ViewModelAmountGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, ViewModelCaptionGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            TextViewBindingAdapter.setText(this.noteText, ViewModelHintGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, ViewModelNoteGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, ViewModelFooterGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, ViewModelActionGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, ViewModelEnabledText);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, ViewModelVisibilityText);
            // mboundView16 is written by two blocks: its visibility here from the checked flag,
            // and its text below from selectedBrandNames. A change to one does not rewrite the
            // other.
            this.mboundView15.setVisibility(ViewModelVisibilityViewVisibleGone);
            this.mboundView16.setVisibility(ViewModelVisibilityViewVisibleGone);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, ViewModelPriceGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, ViewModelDateGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, ViewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, ViewModelTitleGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, ViewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, ViewModelStatusGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, ViewModelLabelGet);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RegisterViewModel value;
        /**
         * Returns this instance bound to the model, or null when the model is null, so the caller
         * gets no listener at all.
         */
        public OnClickListenerImpl setValue(RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to onRegister on whichever model was set last.
            this.value.onRegister(view);
        }
    }

    private ProductSubscribeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 15 observable slots. Slot 17 (button), 2 (titleText), 1 (messageText) and 3 (noteText)
        // are passed to the superclass, which holds those fields.
        super(bindingComponent, root, 15
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were only needed to locate views during mapping.
        this.confirmButton.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.noteText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-rebind bit, so every field is read and every view
        // is written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000 is in every mask, so assigning it rather than OR-ing loses nothing: the
                // next pass reads and writes everything.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This layout has no included bindings, so only its own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the binding id of the view model variable
        if (48 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            // Any other variable id returns false, which tells the caller the id does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8000 makes every block re-read from the new model and move all 15
            // registrations to its fields. A null model leaves texts null, picks the
            // subscribe_not_want text for both flag views, and hides mboundView15 and
            // mboundView16.
            mDirtyFlags |= 0x8000L;
        }
        // Notifies listeners of variable 48 before the rebind is requested.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
