/*
 * Binds the free-word product search screen to its view model. It shows the current query in the
 * input, toggles the clear icon and the history header by whether the query is empty, picks the
 * footer label, and feeds the suggestion list to the result RecyclerView. Changes arrive as bits
 * in mDirtyFlags, set by the two observers, by setViewModel and by invalidateAll. executeBindings
 * later reads and clears those bits and updates only the views they touch. Three click callbacks
 * route taps back to the view model through onClick by source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pal.shopapp.R;

import jp.draneno.app.presentation.product.ProductSearchFreeWordActivityViewModel;

public class ProductSearchFreeWordActivityBinding extends ProductSearchFreeWordBinding implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 means the query LiveData changed, 2 the suggestion list changed, 4 the view model
     * was replaced and 8 a full refresh; starting at -1 marks everything dirty until invalidateAll
     * narrows it to 8.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mRootLayout;

    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback3;

    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed at fixed slots 7, 8 and 9
        // of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_layout, 7);
        sViewsWithIds.put(R.id.search_edit_frame, 8);
        sViewsWithIds.put(R.id.image_search_icon, 9);
    }

    public ProductSearchFreeWordActivityBinding(DataBindingComponent dataBindingComponent, View root) {
        // Ten slots: 0 is the root layout, 1 to 6 are the bound views, and 7 to 9 come from the id
        // table above.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ProductSearchFreeWordActivityBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots, 0 for the query LiveData and 1 for the
        // suggestion list, matching the cases in onFieldChange.
        super(dataBindingComponent, root, 2, (AppCompatEditText) bindings[1], (ImageView) bindings[2], (ImageView) bindings[9], (ConstraintLayout) bindings[7], (RecyclerView) bindings[6], (ConstraintLayout) bindings[8], (AppCompatTextView) bindings[5], (TextView) bindings[3], (AppCompatTextView) bindings[4]);
        this.searchInput.setTag((Object)null);
        this.clearIcon.setTag((Object)null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        this.resultList.setTag((Object)null);
        this.headerText.setTag((Object)null);
        this.countText.setTag((Object)null);
        this.footerText.setTag((Object)null);
        this.setRootTag(root);
        // Each handler carries a source id that onClick switches on: 1 for the clear icon, 2 for
        // the count text and 3 for the header text.
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback3 = new ClickHandler(this, 3);
        this.invalidateAll();
    }

    private boolean onChangeViewModelKeyword(MutableLiveData<String> liveData, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false, so no rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelSuggestions(ObservableArrayList<String> oos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
            // schedules another pass instead of being lost.
            this.mDirtyFlags = 0L;
        }

        ProductSearchFreeWordActivityViewModel viewModel = this.viewModel;
        String keyword = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding suggestionViewBinding = null;
        String text = null;
        int headerVisibility = 0;
        ObservableArrayList<String> suggestions = null;
        int text1Int = 0;

        // Mask 15 covers all four change bits, 14 leaves out the query bit and 13 leaves out the
        // list bit. A query edit alone (flags 1) skips the adapter, and a list change alone (flags
        // 2) skips the text views.
        if ((15L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 14L) != 0L) {
                if (viewModel != null) {
                    suggestionViewBinding = viewModel.getItemBinding();
                    suggestions = viewModel.getKeywords();
                }
                // Moves the list observer to the current list, or drops it when there is none, so
                // slot 1 tracks this view model's list.
                this.updateRegistration(1, suggestions);
            }

            if ((13L & dirtyFlags) != 0L) {
                LiveData<String> keywordData = null;
                if (viewModel != null) {
                    keywordData = viewModel.getQueryText();
                }
                this.updateLiveDataRegistration(0, keywordData);
                if (keywordData != null) {
                    keyword = (String)keywordData.getValue();
                }

                // A null query, from no view model or no value, counts as non-empty: clear icon
                // visible, header gone, suggestion label shown.
                boolean keywordEmpty = keyword != null && keyword.isEmpty();
                if ((13L & dirtyFlags) != 0L) {
                    if (keywordEmpty) {
                        dirtyFlags |= 32L | 128L;
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 16L | 64L;
                        dirtyFlags |= 256L;
                    }
                }

                // An empty keyword shows the history header; otherwise the clear icon and suggestions.
                headerVisibility = keywordEmpty ? View.VISIBLE : View.GONE;
                text1Int = keywordEmpty ? View.GONE : View.VISIBLE;
                // For an empty query the footer gets the history string; for "shoe" it gets the
                // suggestion string.
                if (!keywordEmpty) {
                    text = this.footerText.getResources().getString(R.string.search_keyword_suggestion);
                } else {
                    text = this.footerText.getResources().getString(R.string.search_keyword_history);
                }
            }
        }

        if ((13L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, keyword);
            this.clearIcon.setVisibility(text1Int);
            this.headerText.setVisibility(headerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, text);
        }

        // The listeners are final and never change, so they are attached only on a full refresh
        // (bit 8).
        if ((8L & dirtyFlags) != 0L) {
            this.clearIcon.setOnClickListener(this.mCallback1);
            this.headerText.setOnClickListener(this.mCallback3);
            this.countText.setOnClickListener(this.mCallback2);
        }

        if ((14L & dirtyFlags) != 0L) {
            // Null item binding or list values are passed through to the adapter helper as they
            // are.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.resultList, suggestionViewBinding, suggestions, null, null, null, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelKeyword((MutableLiveData)object, fieldId);
            case 1:
                return this.onChangeViewModelSuggestions((ObservableArrayList)object, fieldId);
            default:
                return false;
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result;
        // 48 is the variable id for the view model; any other id is rejected with false.
        if(48 == variableId) {
            setViewModel((jp.draneno.app.presentation.product.ProductSearchFreeWordActivityViewModel)variable);
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void setViewModel(@Nullable jp.draneno.app.presentation.product.ProductSearchFreeWordActivityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        // notifyPropertyChanged tells listeners the view model changed, and requestRebind
        // schedules executeBindings to consume bit 4.
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending bits fold into one full refresh; bit 8 alone
            // still passes masks 13, 14 and 15.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackVal) {
        ProductSearchFreeWordActivityViewModel viewModel;
        boolean result;
        switch(sourceId) {
            // Each case re-reads the view model and does nothing when none is set, so taps before
            // setViewModel are ignored.
            case 1:
                viewModel = this.viewModel;
                result = viewModel != null;
                if(result) {
                    viewModel.clearQuery();
                }
                break;
            case 2:
                viewModel = this.viewModel;
                result = viewModel != null;
                if(result) {
                    viewModel.reset();
                }
                break;
            case 3:
                viewModel = this.viewModel;
                result = viewModel != null;
                if(result) {
                    viewModel.clearHistory();
                }
                break;
            default:
        }
    }
}
