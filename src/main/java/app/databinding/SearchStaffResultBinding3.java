/*
 * Shows a staff search result list made of a nested result-count header binding, an InfoView and a
 * RecyclerView. One result view model comes in through the abstract setter. The getter returns the
 * protected field, null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchStaffResultBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final ResultCountBinding includedHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView resultList;
    @NonNull
    public final jp.draneno.app.presentation.common.widget.InfoView infoView;
    // variables
    @Nullable
    protected jp.draneno.app.presentation.search.SearchCoordinateWithStaffStartResultViewModel mStaffResultViewModel;

    /**
     * The header is a nested ResultCountBinding, so its own views are reached through
     * includedHeader. The parameters put infoView before resultList, the reverse of the field
     * order.
     */
    protected SearchStaffResultBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ResultCountBinding includedHeader
        , jp.draneno.app.presentation.common.widget.InfoView infoView
        , androidx.recyclerview.widget.RecyclerView resultList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedHeader = includedHeader;
        this.resultList = resultList;
        this.infoView = infoView;
    }
    public abstract void setStaffResultViewModel(@Nullable jp.draneno.app.presentation.search.SearchCoordinateWithStaffStartResultViewModel StaffResultViewModel);

    public jp.draneno.app.presentation.search.SearchCoordinateWithStaffStartResultViewModel getStaffResultViewModel() {
        return mStaffResultViewModel;
    }

}
