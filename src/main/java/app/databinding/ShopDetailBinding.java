/*
 * Holds every view of the shop detail screen and the ShopViewModel it binds to. These include
 * name, address and phone texts, seven ConstraintLayout cards, six dividers, a favourite toggle,
 * an InfoView, a MapView, a DisallowInterceptFrameLayout, a photo RecyclerView, and a tab layout
 * with a ViewPager. All references are final and set once by the constructor. setShopViewModel is
 * abstract, and getShopViewModel returns mShopViewModel, which is null until a subclass stores it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.MapView;
import com.google.android.material.tabs.TabLayout;

import jp.draneno.app.presentation.common.widget.DisallowInterceptFrameLayout;
import jp.draneno.app.presentation.common.widget.InfoView;
import jp.draneno.app.presentation.timeline.detail.ShopViewModel;

public abstract class ShopDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView address;
    @NonNull
    public final ConstraintLayout infoCard;
    @NonNull
    public final TextView addressLabel;
    @NonNull
    public final TextView phone;
    @NonNull
    public final ConstraintLayout mapCard;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final ConstraintLayout reviewCard;
    @NonNull
    public final TextView label3;
    @NonNull
    public final TextView label4;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final View divider5;
    @NonNull
    public final View divider6;
    @NonNull
    public final ToggleButton favoriteToggle;
    @NonNull
    public final InfoView infoView;
    @NonNull
    public final ConstraintLayout card1;
    @NonNull
    public final TextView label5;
    @NonNull
    public final TextView label6;
    @NonNull
    public final ConstraintLayout card2;
    @NonNull
    public final TextView label7;
    @NonNull
    public final DisallowInterceptFrameLayout touchFrame;
    /**
     * A MapView needs its host to forward lifecycle calls such as onCreate, onResume, onPause and
     * onDestroy. Holding the reference here does not do that.
     */
    @NonNull
    public final MapView map;
    @NonNull
    public final TextView label8;
    @NonNull
    public final TextView label9;
    @NonNull
    public final ConstraintLayout card3;
    @NonNull
    public final TextView label10;
    @NonNull
    public final RecyclerView photoList;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final TextView label11;
    @NonNull
    public final ConstraintLayout card4;
    @NonNull
    public final TextView label12;
    /**
     * tabs and pager are separate references, and nothing in this class links them to each other.
     */
    @NonNull
    public final ViewPager pager;
    /**
     * Null until a subclass's setShopViewModel stores a model.
     */
    protected ShopViewModel mShopViewModel;

    /**
     * Thirty-seven views are passed by position, among them sixteen TextViews, seven
     * ConstraintLayouts and six plain divider Views. The order must therefore match the field
     * assignments exactly, because a swap between arguments of the same type compiles and wires
     * the wrong view.
     */
    protected ShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView name, TextView address, ConstraintLayout infoCard, TextView addressLabel,
        TextView phone, ConstraintLayout mapCard, TextView label1, TextView label2,
        ConstraintLayout reviewCard, TextView label3, TextView label4, CoordinatorLayout coordinator,
        View divider1, View divider2, View divider3, View divider4, View divider5, View divider6,
        ToggleButton favoriteToggle, InfoView infoView, ConstraintLayout card1, TextView label5,
        TextView label6, ConstraintLayout card2, TextView label7,
        DisallowInterceptFrameLayout touchFrame, MapView map, TextView label8, TextView label9,
        ConstraintLayout card3, TextView label10, RecyclerView photoList, TabLayout tabs,
        TextView label11, ConstraintLayout card4, TextView label12, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.address = address;
        this.infoCard = infoCard;
        this.addressLabel = addressLabel;
        this.phone = phone;
        this.mapCard = mapCard;
        this.label1 = label1;
        this.label2 = label2;
        this.reviewCard = reviewCard;
        this.label3 = label3;
        this.label4 = label4;
        this.coordinator = coordinator;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.favoriteToggle = favoriteToggle;
        this.infoView = infoView;
        this.card1 = card1;
        this.label5 = label5;
        this.label6 = label6;
        this.card2 = card2;
        this.label7 = label7;
        this.touchFrame = touchFrame;
        this.map = map;
        this.label8 = label8;
        this.label9 = label9;
        this.card3 = card3;
        this.label10 = label10;
        this.photoList = photoList;
        this.tabs = tabs;
        this.label11 = label11;
        this.card4 = card4;
        this.label12 = label12;
        this.pager = pager;
    }

    public abstract void setShopViewModel(@Nullable ShopViewModel shopViewModel);

    public ShopViewModel getShopViewModel() {
        return mShopViewModel;
    }

}
