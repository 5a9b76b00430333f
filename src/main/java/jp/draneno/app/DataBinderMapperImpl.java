/*
 * Turns an inflated layout root into its typed binding object, and answers the reverse lookups
 * that the binding runtime asks for. getDataBinder maps a layout id to a dense internal id from 1
 * to 317 through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of seven creator methods by the
 * block of 50 that id falls in, and that creator checks the root view's tag string before it
 * constructs a binding. getLayoutId goes the other way, from a tag string to a layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a variable index from 0 to 49 into its name
 * through InnerBrLookup. The tables are static and are filled once, when their class is first
 * initialized; nothing writes to them afterwards.
 */
package jp.draneno.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.pal.shopapp.R;

import app.databinding.ContentToolbarBinding;
import app.databinding.ProductStaffReviewBinding;
import app.databinding.ToolbarContentBinding;
import app.databinding.BlogListBinding;
import app.databinding.ResultCountListBinding;
import app.databinding.LoginBinding;
import app.databinding.NewsDetailBrandBinding;
import app.databinding.RestockNoticeBinding;
import app.databinding.SearchBlogResultBinding;
import app.databinding.ResultFilterBinding;
import app.databinding.ToolbarContentBinding2;
import app.databinding.ShopBlogBinding;
import app.databinding.TimelineCoordinatePagerBinding;
import app.databinding.BrandFilterItemBinding;
import app.databinding.ImagePreviewBinding;
import app.databinding.ContainerBinding;
import app.databinding.ProductActionsBinding;
import app.databinding.SearchBarBinding;
import app.databinding.StaffBlogBinding;
import app.databinding.HomeHeaderBinding;
import app.databinding.LayoutProductIconBinding;
import app.databinding.SearchCoordinateFilterBinding;
import app.databinding.StaffItemBinding;
import app.databinding.MemberBannerBinding;
import app.databinding.ShopBrandBinding;
import app.databinding.ToolbarFrameBinding;
import app.databinding.ProductUserReviewBindingImpl;
import app.databinding.ToolbarFrameAltBinding;
import app.databinding.HomeBinding;
import app.databinding.ResultListBinding;
import app.databinding.ContainerBinding2;
import app.databinding.NewsDetailBrandBlogBindingImpl;
import app.databinding.WarningFormBinding;
import app.databinding.SearchBlogWithStaffStartResultBinding;
import app.databinding.SearchResultBlogTagBindingImpl;
import app.databinding.ToolbarContentBinding3;
import app.databinding.ShopCoordinateBindingImpl;
import app.databinding.TimelinePinBinding;
import app.databinding.CouponItemBinding;
import app.databinding.ProductImagesBindingImpl;
import app.databinding.BrandNewsBinding;
import app.databinding.ProductNameBinding;
import app.databinding.CheckedItemBindingImpl;
import app.databinding.NavigationCoordinateBinding;
import app.databinding.ToggleVisibilityBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.SearchProductItemBinding;
import app.databinding.CoordinateItemBinding;
import app.databinding.MemberBarcodeBinding;
import app.databinding.BrandItemBinding;
import app.databinding.InfoViewListBinding;
import app.databinding.InfoViewItemsBinding;
import app.databinding.ToolbarIncludeBinding;
import app.databinding.ButtonRecyclerBinding;
import app.databinding.ProductHistoryBinding;
import app.databinding.PreMemberBinding;
import app.databinding.NewsDetailPalBinding;
import app.databinding.ProductSearchResultBinding;
import app.databinding.SearchColorConditionBindingImpl;
import app.databinding.CoordinateTagSearchResultBinding;
import app.databinding.CoordinateImagesBindingImpl;
import app.databinding.StaffDetailBinding;
import app.databinding.TimelineCoordinatePopularBindingImpl;
import app.databinding.ProductDetailBinding3;
import app.databinding.BannerBinding;
import app.databinding.WebContentBinding;
import app.databinding.ProductNavigationBinding;
import app.databinding.CheckedItemBinding4;
import app.databinding.StaffNavigationBinding;
import app.databinding.PickupNewsBinding;
import app.databinding.ProductDetailBinding4;
import app.databinding.SearchProductBinding2;
import app.databinding.ProductFavoriteBinding;
import app.databinding.TextItemBinding;
import app.databinding.TabNameBinding;
import app.databinding.MainActivityBindingImpl;
import app.databinding.ToolbarFrameBinding3;
import app.databinding.ToolbarFrameSecondBinding;
import app.databinding.ProductSubscribeBinding;
import app.databinding.HomeRecommendBlogAllBinding;
import app.databinding.MemberInfoBinding;
import app.databinding.NewsDetailShopBindingImpl;
import app.databinding.ShopListBinding;
import app.databinding.SearchConditionBrandMultiBindingImpl;
import app.databinding.SearchShopBindingImpl;
import app.databinding.ContentToolbarBinding2;
import app.databinding.StaffBlogBinding3;
import app.databinding.TimelineCoordinateRecommendBindingImpl;
import app.databinding.ProductInfoBinding2;
import app.databinding.ProductWebViewBinding;
import app.databinding.BrandNavigationIncludeBinding;
import app.databinding.CouponItemBinding2;
import app.databinding.BrandItemBinding2;
import app.databinding.CheckableItemBindingImpl;
import app.databinding.PickupSectionBinding;
import app.databinding.ProductSectionBinding;
import app.databinding.SearchFilterBindingImpl;
import app.databinding.MemberCouponBinding;
import app.databinding.NewsItemBinding;
import app.databinding.MessagePrivateItemBinding;
import app.databinding.ContentLayoutBindingImpl;
import app.databinding.ToolbarContentBindingImpl;
import app.databinding.ToolbarListBindingImpl;
import app.databinding.CoordinateDetailBindingImpl;
import app.databinding.HomeRecommendCoordinateAllBindingImpl;
import app.databinding.AccountEditBinding;
import app.databinding.NewsDetailShopBlogBindingImpl;
import app.databinding.HomeProductHistoryBindingImpl;
import app.databinding.ProductListItemBinding2;
import app.databinding.SearchShopResultBindingImpl;
import app.databinding.ToolbarFrameBinding4;
import app.databinding.StaffCoordinateBindingImpl;
import app.databinding.WalkthroughBindingImpl;
import app.databinding.ProductItemBinding;
import app.databinding.BrandItemBinding3;
import app.databinding.BrandNavigationBinding;
import app.databinding.CartBinding;
import app.databinding.BrandItemBinding4;
import app.databinding.PriceBinding;
import app.databinding.HomeHeaderBinding2;
import app.databinding.ProductHeaderBinding;
import app.databinding.SearchProductItemBinding4;
import app.databinding.ProductMediaBinding;
import app.databinding.VisibilityBinding;
import app.databinding.MessageTabBinding;
import app.databinding.ToolbarLayoutBinding;
import app.databinding.ToolbarLayoutAltBinding;
import app.databinding.ToolbarLayoutOtherBinding;
import app.databinding.CouponDetailBindingImpl;
import app.databinding.HomeRecommendResultBindingImpl;
import app.databinding.EmptyFrameBinding;
import app.databinding.InfoRecyclerBinding2;
import app.databinding.WebRefreshBinding;
import app.databinding.SearchPrefectureBinding;
import app.databinding.SearchModeBinding;
import app.databinding.ToolbarContentBinding4;
import app.databinding.TermsBinding;
import app.databinding.WebViewBinding;
import app.databinding.ProductCardBinding;
import app.databinding.ShopFollowBinding;
import app.databinding.NewsItemBinding3;
import app.databinding.ProductDetailButtonBinding;
import app.databinding.CheckableItemBinding4;
import app.databinding.CoordinateDetailBinding4;
import app.databinding.HomeHeaderBinding3;
import app.databinding.ProductRecommendBinding;
import app.databinding.TextCellBinding;
import app.databinding.ProductDetailImageBinding;
import app.databinding.SearchResultCountBinding;
import app.databinding.ToolbarFrameBinding5;
import app.databinding.ToolbarFrameSecondBinding2;
import app.databinding.ToolbarFrameThirdBinding;
import app.databinding.CouponListBinding3;
import app.databinding.HomeBinding5;
import app.databinding.WebViewBinding2;
import app.databinding.InfoListBinding;
import app.databinding.ProductPagerBindingImpl;
import app.databinding.SearchConditionShopBindingImpl;
import app.databinding.RecyclerContentBinding;
import app.databinding.ToolbarContentBinding5;
import app.databinding.TimelineBlogNewBindingImpl;
import app.databinding.SearchCategoryBinding;
import app.databinding.ProductDetailBinding8;
import app.databinding.HomeBlogIncludeBinding;
import app.databinding.BrandNavigationBinding2;
import app.databinding.StaffInfoBinding;
import app.databinding.CheckedTextBinding;
import app.databinding.CouponListBinding4;
import app.databinding.HomeHeaderBinding4;
import app.databinding.ProductDetailBinding9;
import app.databinding.TableHeaderBinding;
import app.databinding.SingleTextBinding;
import app.databinding.CategoryItemBinding;
import app.databinding.NewsDetailBindingImpl;
import app.databinding.LayoutWithToolbarBinding;
import app.databinding.FrameBinding2;
import app.databinding.FirstTimeBrandFollowBindingImpl;
import app.databinding.LoginBinding3;
import app.databinding.MessageFavoriteNotificationBinding3;
import app.databinding.WebPageBinding4;
import app.databinding.SimpleWebPageBinding;
import app.databinding.SearchConditionSubCategoryBindingImpl;
import app.databinding.SearchStaffBindingImpl;
import app.databinding.ContentToolbarBinding3;
import app.databinding.TimelineBlogPagerBindingImpl;
import app.databinding.BannerItemBindingImpl;
import app.databinding.ItemC21productPopularBinding;
import app.databinding.CategoryItemBinding2;
import app.databinding.BrandPageBinding;
import app.databinding.SeekBarItemBinding;
import app.databinding.CheckableItemBinding6;
import app.databinding.CouponListBinding6;
import app.databinding.HomeBinding7;
import app.databinding.ProductDetailBinding10;
import app.databinding.AppBarBinding;
import app.databinding.StaffItemBinding2;
import app.databinding.ArrowListItemBinding;
import app.databinding.CaptionToolbarBinding;
import app.databinding.ContentToolbarBinding4;
import app.databinding.ContentFrameBinding2;
import app.databinding.FollowBrandBindingImpl;
import app.databinding.VerificationBinding;
import app.databinding.MessagePagerBindingImpl;
import app.databinding.TimelineBlogPinBinding2;
import app.databinding.WebRecyclerBinding;
import app.databinding.SearchCoordinateBindingImpl;
import app.databinding.SearchStaffResultBindingImpl;
import app.databinding.ProductSearchFreeWordActivityBinding;
import app.databinding.TimelineBlogPinBindingImpl;
import app.databinding.WebContentBinding2;
import app.databinding.ProductItemBinding3;
import app.databinding.HomeNavigationBinding;
import app.databinding.NewsItemBinding4;
import app.databinding.TextItemBinding3;
import app.databinding.CheckableItemBinding8;
import app.databinding.ContainerBinding3;
import app.databinding.CountBinding;
import app.databinding.ProductDetailBinding12;
import app.databinding.TimelineBlogPagerBinding4;
import app.databinding.ImageBindingImpl;
import app.databinding.ItemInfoBinding2;
import app.databinding.ToolbarContentBinding6;
import app.databinding.ToolbarContentNoWebBinding;
import app.databinding.NeverShowDialogBinding;
import app.databinding.FollowContentsBindingImpl;
import app.databinding.ContentsSettingsBinding;
import app.databinding.MessagePrivateBinding3;
import app.databinding.TimelineCoordinatePinBinding2;
import app.databinding.WebTimelineBinding;
import app.databinding.SearchCoordinateResultBindingImpl;
import app.databinding.SearchUserReviewBindingImpl;
import app.databinding.ToolbarBinding2;
import app.databinding.TimelineBlogPopularBindingImpl;
import app.databinding.FrameContainerBinding3;
import app.databinding.ClickableImageItemBinding;
import app.databinding.NewsItemBodyBinding;
import app.databinding.BrandNavigationBinding3;
import app.databinding.TextReviewBinding;
import app.databinding.StaffItemBinding3;
import app.databinding.ViewPagerBinding;
import app.databinding.ContainerBinding5;
import app.databinding.SearchSortBinding;
import app.databinding.TimelineTitleBinding;
import app.databinding.ProductDetailBinding13;
import app.databinding.VisibilityBindingImpl;
import app.databinding.ProductCartResultBindingImpl;
import app.databinding.ProductCartToolbarBinding;
import app.databinding.SearchProductFilterBinding;
import app.databinding.FollowShopListBinding;
import app.databinding.VerificationNameBinding;
import app.databinding.MessagePublicBinding2;
import app.databinding.MemberLayoutBinding;
import app.databinding.ProductHeaderLayoutBinding;
import app.databinding.SearchResultLayoutBinding;
import app.databinding.SearchUserReviewConditionBinding;
import app.databinding.ToolbarContentBinding7;
import app.databinding.TimelineBlogRecommendBinding;
import app.databinding.BlogDetailBindingImpl;
import app.databinding.PriceItemBinding;
import app.databinding.BannerBinding2;
import app.databinding.ReviewFilterItemBinding;
import app.databinding.PriceRangeBindingImpl;
import app.databinding.BlogArticleBindingImpl;
import app.databinding.PickupBindingImpl;
import app.databinding.ProductDetailBindingImpl;
import app.databinding.SearchSortBindingImpl;
import app.databinding.StaffItemBinding4;
import app.databinding.ThumbnailTextItemBinding;
import app.databinding.ShopItemBinding;
import app.databinding.ContentFrameBinding3;
import app.databinding.ToolbarContentBinding8;
import app.databinding.BannerBinding3;
import app.databinding.FollowStaffBinding;
import app.databinding.MaintenanceFragmentBindingImpl;
import app.databinding.NewsFragmentBindingImpl;
import app.databinding.ProductBinding3;
import app.databinding.SearchAroundShopBindingImpl;
import app.databinding.SearchProductBinding5;
import app.databinding.SettingsBinding;
import app.databinding.IncludedToolbarBinding;
import app.databinding.TimelineTabsBinding;
import app.databinding.StaffNavigationBinding2;
import app.databinding.TextItemBinding4;
import app.databinding.ArrowItemBinding;
import app.databinding.FavoriteButtonBinding;
import app.databinding.CheckedItemBinding7;
import app.databinding.CoordinateTitleBinding;
import app.databinding.CategoryHeaderBinding;
import app.databinding.ProductDetailBinding17;
import app.databinding.SearchGenderBinding;
import app.databinding.ProductTypeBinding;
import app.databinding.ClickableLabelBinding;
import app.databinding.ShopHeaderBinding;
import app.databinding.ProductImagesBinding4;
import app.databinding.ToolbarIncludeBinding2;
import app.databinding.BannerSubDetailBindingImpl;
import app.databinding.HomeFragmentBinding;
import app.databinding.MemberBinding3;
import app.databinding.InfoListBinding2;
import app.databinding.ProductHeaderBinding3;
import app.databinding.FragmentSearchBlogBinding;
import app.databinding.TabsViewPagerBinding;
import app.databinding.FragmentShopDetailBinding;
import app.databinding.ToolbarContentBinding9;
import app.databinding.TimelineCoordinateBinding;
import app.databinding.ClickableTextBinding;
import app.databinding.PhotoBinding;
import app.databinding.ArticleDetailBinding;
import app.databinding.CartBinding2;
import app.databinding.CheckableItemBinding10;
import app.databinding.StaffNavigationBindingImpl;
import app.databinding.PickupNavigationBindingImpl;
import app.databinding.ProductDetailBindingImpl2;
import app.databinding.GenderFilterBinding;
import app.databinding.BrandImageBinding;
import app.databinding.IconTextBinding3;
import app.databinding.ShopItemBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding or removing a layout takes four edits that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the creator chosen by (id - 1) / 50, and a tag entry in
 * InnerLayoutIdLookup. The constants are numbered densely in layout-name order, so inserting one
 * in the middle shifts every later id by one. It can also push an id across a block boundary, so
 * its case must move to the next creator method.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of this module's layouts". With 1 as the lowest id, (1 - 1)
   * / 50 = 0 selects createActivityBinding.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYBANNERDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCOORDINATEIMAGES = 3;

  private static final int LAYOUT_ACTIVITYCOUPONDETAIL = 4;

  private static final int LAYOUT_ACTIVITYCOUPONLIST = 5;

  private static final int LAYOUT_ACTIVITYCOUPONSEARCHSHOP = 6;

  private static final int LAYOUT_ACTIVITYFIRSTTIMEBRANDFOLLOW = 7;

  private static final int LAYOUT_ACTIVITYFOLLOWCONTENTS = 8;

  private static final int LAYOUT_ACTIVITYFREEWORDSEARCH = 9;

  private static final int LAYOUT_ACTIVITYHOMEBLOGRESULT = 10;

  private static final int LAYOUT_ACTIVITYHOMECOORDINATERESULT = 11;

  private static final int LAYOUT_ACTIVITYHOMEHISTORYRESULT = 12;

  private static final int LAYOUT_ACTIVITYHOMERECOMMENDBLOGALL = 13;

  private static final int LAYOUT_ACTIVITYHOMERECOMMENDCOORDINATEALL = 14;

  private static final int LAYOUT_ACTIVITYHOMERECOMMENDRESULT = 15;

  private static final int LAYOUT_ACTIVITYINITIALIZATION = 16;

  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYMAINTENANCE = 18;

  private static final int LAYOUT_ACTIVITYMAINTENANCEROOTMEMBER = 19;

  private static final int LAYOUT_ACTIVITYMESSAGE = 20;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 21;

  private static final int LAYOUT_ACTIVITYPRODUCTCAPTION = 22;

  private static final int LAYOUT_ACTIVITYPRODUCTCARTRESERVE = 23;

  private static final int LAYOUT_ACTIVITYPRODUCTCARTRESULT = 24;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 25;

  private static final int LAYOUT_ACTIVITYPRODUCTIMAGES = 26;

  private static final int LAYOUT_ACTIVITYPRODUCTSTAFFREVIEW = 27;

  private static final int LAYOUT_ACTIVITYPRODUCTUSERREVIEW = 28;

  private static final int LAYOUT_ACTIVITYRECOVERYUSERID = 29;

  private static final int LAYOUT_ACTIVITYREGISTER = 30;

  private static final int LAYOUT_ACTIVITYSEARCHBLOGWITHSTAFFSTARTRESULT = 31;

  private static final int LAYOUT_ACTIVITYSEARCHCONDITION = 32;

  private static final int LAYOUT_ACTIVITYSEARCHCONDITIONBRAND = 33;

  private static final int LAYOUT_ACTIVITYSEARCHCONDITIONMAINCATEGORY = 34;

  private static final int LAYOUT_ACTIVITYSEARCHCONDITIONSHOP = 35;

  private static final int LAYOUT_ACTIVITYSEARCHCONDITIONSUBCATEGORY = 36;

  private static final int LAYOUT_ACTIVITYSEARCHCOORDINATERESULT = 37;

  private static final int LAYOUT_ACTIVITYSEARCHCOORDINATEWITHSTAFFSTARTRESULT = 38;

  private static final int LAYOUT_ACTIVITYSEARCHPRODUCT = 39;

  private static final int LAYOUT_ACTIVITYSEARCHPRODUCTRESULT = 40;

  private static final int LAYOUT_ACTIVITYSEARCHSHOPRESULT = 41;

  private static final int LAYOUT_ACTIVITYSEARCHSTAFFRESULT = 42;

  private static final int LAYOUT_ACTIVITYSEARCHUSERREVIEW = 43;

  private static final int LAYOUT_ACTIVITYSEARCHUSERREVIEWCONDITION = 44;

  private static final int LAYOUT_ACTIVITYTIMELINEDETAIL = 45;

  private static final int LAYOUT_ACTIVITYTIMELINEFOLLOWBRAND = 46;

  private static final int LAYOUT_ACTIVITYWALKTHROUGH = 47;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 48;

  /**
   * Id 49 still falls in block 0, since (49 - 1) / 50 = 48 / 50 = 0, so its case lives in
   * createActivityBinding.
   */
  private static final int LAYOUT_DIALOGFOLLOWINFO = 49;

  /**
   * Id 50 is the last id of block 0: (50 - 1) / 50 = 49 / 50 = 0. Its case must stay in
   * createActivityBinding; the next id starts a new creator.
   */
  private static final int LAYOUT_DIALOGPRICEPICKER = 50;

  /**
   * Id 51 opens block 1: (51 - 1) / 50 = 1, so its case is in createFragmentBinding and not in
   * createActivityBinding.
   */
  private static final int LAYOUT_FRAGMENTBANNERPRIMARYDETAIL = 51;

  private static final int LAYOUT_FRAGMENTBANNERSUBDETAIL = 52;

  private static final int LAYOUT_FRAGMENTBLOG = 53;

  private static final int LAYOUT_FRAGMENTBRAND = 54;

  private static final int LAYOUT_FRAGMENTBRANDSELECT = 55;

  private static final int LAYOUT_FRAGMENTCONFIRMREGISTER = 56;

  private static final int LAYOUT_FRAGMENTCOORDINATE = 57;

  private static final int LAYOUT_FRAGMENTCOUPONDETAIL = 58;

  private static final int LAYOUT_FRAGMENTCOUPONLIST = 59;

  private static final int LAYOUT_FRAGMENTFIRSTTIMEBRANDFOLLOW = 60;

  private static final int LAYOUT_FRAGMENTFOLLOWBRAND = 61;

  private static final int LAYOUT_FRAGMENTFOLLOWCONTENTS = 62;

  private static final int LAYOUT_FRAGMENTFOLLOWSHOP = 63;

  private static final int LAYOUT_FRAGMENTFOLLOWSTAFF = 64;

  private static final int LAYOUT_FRAGMENTHOME = 65;

  private static final int LAYOUT_FRAGMENTHOMEBLOGRESULT = 66;

  private static final int LAYOUT_FRAGMENTHOMECOORDINATERESULT = 67;

  private static final int LAYOUT_FRAGMENTHOMEHISTORYRESULT = 68;

  private static final int LAYOUT_FRAGMENTHOMERECOMMENDBLOGALL = 69;

  private static final int LAYOUT_FRAGMENTHOMERECOMMENDCOORDINATEALL = 70;

  private static final int LAYOUT_FRAGMENTHOMERECOMMENDRESULT = 71;

  private static final int LAYOUT_FRAGMENTHOMEROOT = 72;

  private static final int LAYOUT_FRAGMENTLOGIN = 73;

  private static final int LAYOUT_FRAGMENTMAILINPUT = 74;

  private static final int LAYOUT_FRAGMENTMAILMAGAZINE = 75;

  private static final int LAYOUT_FRAGMENTMAILVERIFICATION = 76;

  private static final int LAYOUT_FRAGMENTMAINTENANCE = 77;

  private static final int LAYOUT_FRAGMENTMAINTENANCEMEMBER = 78;

  private static final int LAYOUT_FRAGMENTMAINTENANCEMEMBERLOGIN = 79;

  private static final int LAYOUT_FRAGMENTMAINTENANCEMEMBERROOT = 80;

  private static final int LAYOUT_FRAGMENTMAINTENANCEPREMEMBER = 81;

  private static final int LAYOUT_FRAGMENTMEMBER = 82;

  private static final int LAYOUT_FRAGMENTMEMBERINFORMATION = 83;

  private static final int LAYOUT_FRAGMENTMEMBERROOT = 84;

  private static final int LAYOUT_FRAGMENTMESSAGEDETAIL = 85;

  private static final int LAYOUT_FRAGMENTMESSAGEFAVORITENOTIFICATION = 86;

  private static final int LAYOUT_FRAGMENTMESSAGEPAGER = 87;

  private static final int LAYOUT_FRAGMENTMESSAGEPRIVATE = 88;

  private static final int LAYOUT_FRAGMENTMESSAGEPUBLIC = 89;

  private static final int LAYOUT_FRAGMENTNEWS = 90;

  private static final int LAYOUT_FRAGMENTNEWSBRAND = 91;

  private static final int LAYOUT_FRAGMENTNEWSDETAILBRAND = 92;

  private static final int LAYOUT_FRAGMENTNEWSDETAILBRANDBLOG = 93;

  private static final int LAYOUT_FRAGMENTNEWSDETAILPAL = 94;

  private static final int LAYOUT_FRAGMENTNEWSDETAILSHOP = 95;

  private static final int LAYOUT_FRAGMENTNEWSDETAILSHOPBLOG = 96;

  private static final int LAYOUT_FRAGMENTNEWSPAL = 97;

  private static final int LAYOUT_FRAGMENTNEWSSHOP = 98;

  private static final int LAYOUT_FRAGMENTPIN = 99;

  /**
   * Id 100 closes block 1: (100 - 1) / 50 = 99 / 50 = 1, so createFragmentBinding ends with this
   * case.
   */
  private static final int LAYOUT_FRAGMENTPINBLOG = 100;

  /**
   * Id 101 opens block 2: (101 - 1) / 50 = 2, so its case begins
   * createFragmentPinAndProductBinding.
   */
  private static final int LAYOUT_FRAGMENTPINCOORDINATE = 101;

  private static final int LAYOUT_FRAGMENTPREMEMBER = 102;

  private static final int LAYOUT_FRAGMENTPRODUCT = 103;

  private static final int LAYOUT_FRAGMENTPRODUCTCARTBOTTOMSHEET = 104;

  private static final int LAYOUT_FRAGMENTPRODUCTCARTRESERVEFINISH = 105;

  private static final int LAYOUT_FRAGMENTPRODUCTCARTRESERVEREGISTER = 106;

  private static final int LAYOUT_FRAGMENTPRODUCTCOORDINATERESULT = 107;

  private static final int LAYOUT_FRAGMENTPRODUCTHISTORY = 108;

  private static final int LAYOUT_FRAGMENTPRODUCTHOMEHISTORY = 109;

  private static final int LAYOUT_FRAGMENTPRODUCTNEW = 110;

  private static final int LAYOUT_FRAGMENTPRODUCTPAGER = 111;

  private static final int LAYOUT_FRAGMENTPRODUCTPIN = 112;

  private static final int LAYOUT_FRAGMENTPRODUCTPOPULAR = 113;

  private static final int LAYOUT_FRAGMENTPRODUCTRECOMMEND = 114;

  private static final int LAYOUT_FRAGMENTPRODUCTSHOPSTOCKBOTTOMSHEET = 115;

  private static final int LAYOUT_FRAGMENTSEARCHAROUNDSHOP = 116;

  private static final int LAYOUT_FRAGMENTSEARCHBLOG = 117;

  private static final int LAYOUT_FRAGMENTSEARCHBLOGRESULT = 118;

  private static final int LAYOUT_FRAGMENTSEARCHBLOGWITHSTAFFSTARTRESULT = 119;

  private static final int LAYOUT_FRAGMENTSEARCHCOLORBOTTOMSHEET = 120;

  private static final int LAYOUT_FRAGMENTSEARCHCONDITIONBRANDMULTI = 121;

  private static final int LAYOUT_FRAGMENTSEARCHCONDITIONITEM = 122;

  private static final int LAYOUT_FRAGMENTSEARCHCONDITIONPREFECTURE = 123;

  private static final int LAYOUT_FRAGMENTSEARCHCONDITIONSHOP = 124;

  private static final int LAYOUT_FRAGMENTSEARCHCONDITIONSUBCATEGORY = 125;

  private static final int LAYOUT_FRAGMENTSEARCHCOORDINATE = 126;

  private static final int LAYOUT_FRAGMENTSEARCHCOORDINATERESULT = 127;

  private static final int LAYOUT_FRAGMENTSEARCHCOORDINATEWITHSTAFFSTARTRESULT = 128;

  private static final int LAYOUT_FRAGMENTSEARCHITEM = 129;

  private static final int LAYOUT_FRAGMENTSEARCHPAGER = 130;

  private static final int LAYOUT_FRAGMENTSEARCHPRODUCTRESULT = 131;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTBLOGTAG = 132;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTCOORDINATETAG = 133;

  private static final int LAYOUT_FRAGMENTSEARCHSHOP = 134;

  private static final int LAYOUT_FRAGMENTSEARCHSHOPRESULT = 135;

  private static final int LAYOUT_FRAGMENTSEARCHSHOPROOT = 136;

  private static final int LAYOUT_FRAGMENTSEARCHSORTBOTTOMSHEET = 137;

  private static final int LAYOUT_FRAGMENTSEARCHSTAFF = 138;

  private static final int LAYOUT_FRAGMENTSEARCHSTAFFRESULT = 139;

  private static final int LAYOUT_FRAGMENTSEARCHUSERREVIEW = 140;

  private static final int LAYOUT_FRAGMENTSEARCHUSERREVIEWCONDITION = 141;

  private static final int LAYOUT_FRAGMENTSETTING = 142;

  private static final int LAYOUT_FRAGMENTSHOP = 143;

  private static final int LAYOUT_FRAGMENTSHOPBLOG = 144;

  private static final int LAYOUT_FRAGMENTSHOPCOORDINATE = 145;

  private static final int LAYOUT_FRAGMENTSTAFF = 146;

  private static final int LAYOUT_FRAGMENTSTAFFBLOG = 147;

  private static final int LAYOUT_FRAGMENTSTAFFCOORDINATE = 148;

  private static final int LAYOUT_FRAGMENTTERMS = 149;

  /**
   * Id 150 is the last id of block 2, since 149 / 50 = 2, and it is the final case of
   * createFragmentPinAndProductBinding.
   */
  private static final int LAYOUT_FRAGMENTTIMELINEBLOGNEW = 150;

  /**
   * Id 151 opens block 3: 150 / 50 = 3, so createTimelineAndItemBinding begins with this case.
   */
  private static final int LAYOUT_FRAGMENTTIMELINEBLOGPAGER = 151;

  private static final int LAYOUT_FRAGMENTTIMELINEBLOGPIN = 152;

  private static final int LAYOUT_FRAGMENTTIMELINEBLOGPOPULAR = 153;

  private static final int LAYOUT_FRAGMENTTIMELINEBLOGRECOMMEND = 154;

  private static final int LAYOUT_FRAGMENTTIMELINECOORDINATEANDBLOGROOT = 155;

  private static final int LAYOUT_FRAGMENTTIMELINECOORDINATENEW = 156;

  private static final int LAYOUT_FRAGMENTTIMELINECOORDINATEPAGER = 157;

  private static final int LAYOUT_FRAGMENTTIMELINECOORDINATEPIN = 158;

  private static final int LAYOUT_FRAGMENTTIMELINECOORDINATEPOPULAR = 159;

  private static final int LAYOUT_FRAGMENTTIMELINECOORDINATERECOMMEND = 160;

  private static final int LAYOUT_FRAGMENTWALKTHROUGH = 161;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 162;

  /**
   * The ids follow the layout names sorted character by character, so this name sorts after
   * fragment_web_view (162) and before item_banner (164). It gets 163, and 162 / 50 = 3 places it
   * in createTimelineAndItemBinding.
   */
  private static final int LAYOUT_FRAGMNETSEARCHCONDITIONMAINCATEGORY = 163;

  private static final int LAYOUT_ITEMBANNER = 164;

  private static final int LAYOUT_ITEMBLOGBODY = 165;

  private static final int LAYOUT_ITEMBLOGBODYPROGRESS = 166;

  private static final int LAYOUT_ITEMBLOGBODYTAG = 167;

  private static final int LAYOUT_ITEMBLOGHEADER = 168;

  private static final int LAYOUT_ITEMBLOGTAG = 169;

  private static final int LAYOUT_ITEMBRANDCONDITION = 170;

  private static final int LAYOUT_ITEMBRANDCOUPON = 171;

  private static final int LAYOUT_ITEMC21PRODUCT = 172;

  private static final int LAYOUT_ITEMC21PRODUCTDETAILRANKING = 173;

  private static final int LAYOUT_ITEMC21PRODUCTDETAILRECOMMENDED = 174;

  private static final int LAYOUT_ITEMC21PRODUCTDETAILRELATED = 175;

  private static final int LAYOUT_ITEMC21PRODUCTHOME = 176;

  private static final int LAYOUT_ITEMC21PRODUCTPOPULAR = 177;

  private static final int LAYOUT_ITEMC21PRODUCTRECOMMEND = 178;

  private static final int LAYOUT_ITEMCOORDINATEIMAGE = 179;

  private static final int LAYOUT_ITEMCOORDINATEPRODUCT = 180;

  private static final int LAYOUT_ITEMCOORDINATETAG = 181;

  private static final int LAYOUT_ITEMDETAILCOORDINATEDETAILIMAGE = 182;

  private static final int LAYOUT_ITEMDETAILPRODUCTDETAILIMAGE = 183;

  private static final int LAYOUT_ITEMDETAILPRODUCTDETAILVIDEO = 184;

  private static final int LAYOUT_ITEMDETAILPRODUCTIMAGE = 185;

  private static final int LAYOUT_ITEMDETAILPRODUCTVIDEO = 186;

  private static final int LAYOUT_ITEMFOLLOWBRAND = 187;

  private static final int LAYOUT_ITEMFOLLOWSHOP = 188;

  private static final int LAYOUT_ITEMHOMEBLOG = 189;

  private static final int LAYOUT_ITEMHOMECATEGORY = 190;

  private static final int LAYOUT_ITEMHOMECOORDINATE = 191;

  private static final int LAYOUT_ITEMHOMENEWS = 192;

  private static final int LAYOUT_ITEMMEDIUMBANNER = 193;

  private static final int LAYOUT_ITEMMESSAGE = 194;

  private static final int LAYOUT_ITEMMESSAGEFAVORITENOTIFICATION = 195;

  private static final int LAYOUT_ITEMNEWSBODYPROGRESS = 196;

  private static final int LAYOUT_ITEMNEWSBRAND = 197;

  private static final int LAYOUT_ITEMNEWSDETAILBODY = 198;

  private static final int LAYOUT_ITEMNEWSDETAILBRAND = 199;

  /**
   * Id 200 closes block 3: 199 / 50 = 3, so createTimelineAndItemBinding ends here.
   */
  private static final int LAYOUT_ITEMNEWSDETAILBRANDBLOG = 200;

  /**
   * Id 201 opens block 4: 200 / 50 = 4, so createItemNewsBinding starts with this case.
   */
  private static final int LAYOUT_ITEMNEWSDETAILPAL = 201;

  private static final int LAYOUT_ITEMNEWSDETAILSHOP = 202;

  private static final int LAYOUT_ITEMNEWSDETAILSHOPBLOG = 203;

  private static final int LAYOUT_ITEMNEWSPAL = 204;

  private static final int LAYOUT_ITEMNEWSSHOP = 205;

  private static final int LAYOUT_ITEMPINBLOG = 206;

  private static final int LAYOUT_ITEMPINCOORDINATE = 207;

  private static final int LAYOUT_ITEMPRODUCTCART = 208;

  private static final int LAYOUT_ITEMPRODUCTCARTDETAIL = 209;

  private static final int LAYOUT_ITEMPRODUCTCAUTION = 210;

  private static final int LAYOUT_ITEMPRODUCTCOORDINATE = 211;

  private static final int LAYOUT_ITEMPRODUCTCOUPON = 212;

  private static final int LAYOUT_ITEMPRODUCTSHOPSTOCK = 213;

  private static final int LAYOUT_ITEMPRODUCTSHOPSTOCKDETAIL = 214;

  private static final int LAYOUT_ITEMPRODUCTSTAFFREVIEW = 215;

  private static final int LAYOUT_ITEMPRODUCTSTAFFREVIEWSCORE = 216;

  private static final int LAYOUT_ITEMPRODUCTSTOCK = 217;

  private static final int LAYOUT_ITEMPRODUCTUSERREVIEW = 218;

  private static final int LAYOUT_ITEMPRODUCTUSERREVIEWSCORE = 219;

  private static final int LAYOUT_ITEMSEARCHBRAND = 220;

  private static final int LAYOUT_ITEMSEARCHCATEGORY = 221;

  private static final int LAYOUT_ITEMSEARCHKEYWORD = 222;

  private static final int LAYOUT_ITEMSEARCHPREFECTURE = 223;

  private static final int LAYOUT_ITEMSEARCHPRICESINGLECHOICEITEM = 224;

  private static final int LAYOUT_ITEMSEARCHRESULTSHOP = 225;

  private static final int LAYOUT_ITEMSEARCHSHOP = 226;

  private static final int LAYOUT_ITEMSEARCHSINGLECHOICEITEM = 227;

  private static final int LAYOUT_ITEMSEARCHSINGLECHOICEITEMSORT = 228;

  private static final int LAYOUT_ITEMSEARCHSUBCATEGORY = 229;

  private static final int LAYOUT_ITEMSEARCHUSERREVIEWCONDITION = 230;

  private static final int LAYOUT_ITEMSTAFF = 231;

  private static final int LAYOUT_ITEMSTAFFDETAILBLOG = 232;

  private static final int LAYOUT_ITEMSTAFFDETAILCOORDINATE = 233;

  private static final int LAYOUT_ITEMTIMELINEBLOG = 234;

  private static final int LAYOUT_ITEMTIMELINEBLOGDETAIL = 235;

  private static final int LAYOUT_ITEMTIMELINECOORDINATE = 236;

  private static final int LAYOUT_ITEMTIMELINEDETAILCOORDINATE = 237;

  private static final int LAYOUT_ITEMTIMELINEFILTERDIALOG = 238;

  private static final int LAYOUT_ITEMWALKTHROUGH = 239;

  private static final int LAYOUT_LAYOUTCOORDINATEIMAGES = 240;

  private static final int LAYOUT_LAYOUTCOUPONDESCRIPTION = 241;

  private static final int LAYOUT_LAYOUTCOUPONLIST = 242;

  private static final int LAYOUT_LAYOUTEMPTY = 243;

  private static final int LAYOUT_LAYOUTHOMEBANNER = 244;

  private static final int LAYOUT_LAYOUTHOMEBLOG = 245;

  private static final int LAYOUT_LAYOUTHOMECATEGORY = 246;

  private static final int LAYOUT_LAYOUTHOMECOORDINATE = 247;

  private static final int LAYOUT_LAYOUTHOMEHISTORY = 248;

  private static final int LAYOUT_LAYOUTHOMEMEDIUMBANNER = 249;

  /**
   * Id 250 closes block 4: 249 / 50 = 4, and it is the final case of createItemNewsBinding.
   */
  private static final int LAYOUT_LAYOUTHOMENEWS = 250;

  /**
   * Id 251 opens block 5: 250 / 50 = 5, so createLayoutBinding starts with this case.
   */
  private static final int LAYOUT_LAYOUTHOMEPICKUP = 251;

  private static final int LAYOUT_LAYOUTHOMERANKING = 252;

  private static final int LAYOUT_LAYOUTHOMERECOMMENDBLOG = 253;

  private static final int LAYOUT_LAYOUTHOMERECOMMENDCOORDINATE = 254;

  private static final int LAYOUT_LAYOUTHOMERECOMMENDPRODUCTS = 255;

  private static final int LAYOUT_LAYOUTMESSAGENOTIFICATIONMAIN = 256;

  private static final int LAYOUT_LAYOUTMESSAGENOTIFICATIONMEMBER = 257;

  private static final int LAYOUT_LAYOUTPRODUCTBOTTOMBUTTONS = 258;

  private static final int LAYOUT_LAYOUTPRODUCTDETAIL = 259;

  private static final int LAYOUT_LAYOUTPRODUCTEXPLANATION = 260;

  private static final int LAYOUT_LAYOUTPRODUCTICON = 261;

  private static final int LAYOUT_LAYOUTPRODUCTIMAGES = 262;

  private static final int LAYOUT_LAYOUTPRODUCTRANKINGPRODUCTS = 263;

  private static final int LAYOUT_LAYOUTPRODUCTRECOMMENDPRODUCTS = 264;

  private static final int LAYOUT_LAYOUTPRODUCTRELATEDCOORDINATES = 265;

  private static final int LAYOUT_LAYOUTPRODUCTRELATEDPRODUCTS = 266;

  private static final int LAYOUT_LAYOUTPRODUCTSIZE = 267;

  private static final int LAYOUT_LAYOUTPRODUCTSTAFFREVIEW = 268;

  private static final int LAYOUT_LAYOUTPRODUCTUSERREVIEW = 269;

  private static final int LAYOUT_LAYOUTRADIOCOLORDISPLAYTYPE = 270;

  private static final int LAYOUT_LAYOUTRADIOGOODSTYPE = 271;

  private static final int LAYOUT_LAYOUTRADIOPRODUCTTYPE = 272;

  private static final int LAYOUT_LAYOUTRADIOPRODUCTTYPEBLOG = 273;

  private static final int LAYOUT_LAYOUTRADIOPRODUCTTYPECOORDINATE = 274;

  private static final int LAYOUT_LAYOUTSEARCHCOLOR = 275;

  private static final int LAYOUT_LAYOUTSEARCHPRICE = 276;

  private static final int LAYOUT_LAYOUTSEARCHSALESTATUS = 277;

  private static final int LAYOUT_LAYOUTSEARCHSTOCK = 278;

  private static final int LAYOUT_LAYOUTSIZETABLECELL = 279;

  private static final int LAYOUT_LAYOUTSIZETABLEROWHEADER = 280;

  private static final int LAYOUT_LAYOUTTOOLBAR = 281;

  private static final int LAYOUT_LAYOUTTOOLBARBLOG = 282;

  private static final int LAYOUT_LAYOUTTOOLBARCOORDINATE = 283;

  /**
   * Id 284 is the only layout whose expected tag carries the "layout-v28/" prefix instead of
   * "layout/". Both its case at the creator and its InnerLayoutIdLookup entry use that prefix.
   */
  private static final int LAYOUT_VIEWBLOG = 284;

  private static final int LAYOUT_VIEWBLOGTITLEINSIDE = 285;

  private static final int LAYOUT_VIEWBRANDNAVIGATION = 286;

  private static final int LAYOUT_VIEWCOORDINATE = 287;

  private static final int LAYOUT_VIEWCOORDINATETHUMBNAIL = 288;

  private static final int LAYOUT_VIEWCOORDINATETITLEINSIDE = 289;

  private static final int LAYOUT_VIEWCOUPONBANNER = 290;

  private static final int LAYOUT_VIEWDETAILPRODUCTMOVIETHUMBNAIL = 291;

  private static final int LAYOUT_VIEWDETAILPRODUCTTHUMBNAIL = 292;

  private static final int LAYOUT_VIEWEMPTYFORINCLUDE = 293;

  private static final int LAYOUT_VIEWHOMEBLOG = 294;

  private static final int LAYOUT_VIEWHOMECATEGORY = 295;

  private static final int LAYOUT_VIEWHOMECOORDINATE = 296;

  private static final int LAYOUT_VIEWITEMCOLORCONDITION = 297;

  private static final int LAYOUT_VIEWLISTITEMMEMBER = 298;

  private static final int LAYOUT_VIEWLISTITEMNAVIGATION = 299;

  /**
   * Id 300 closes block 5: 299 / 50 = 5, so createLayoutBinding ends with this case.
   */
  private static final int LAYOUT_VIEWMEMBERBANNER = 300;

  /**
   * Id 301 opens block 6: 300 / 50 = 6, the last block, handled by createViewBinding.
   */
  private static final int LAYOUT_VIEWMEMBERINFO = 301;

  private static final int LAYOUT_VIEWMEMBERRELOAD = 302;

  private static final int LAYOUT_VIEWNEWSITEMBODY = 303;

  private static final int LAYOUT_VIEWNEWSTAB = 304;

  private static final int LAYOUT_VIEWRESULTCOUNT = 305;

  private static final int LAYOUT_VIEWSEARCHCONDITION = 306;

  private static final int LAYOUT_VIEWSHOPINFOWINDOW = 307;

  private static final int LAYOUT_VIEWSTAFFDETAILINFO = 308;

  private static final int LAYOUT_VIEWSTAFFHEIGHT = 309;

  private static final int LAYOUT_VIEWSTAFFNAVIGATION = 310;

  private static final int LAYOUT_VIEWSTAFFNAVIGATIONHOMEBLOG = 311;

  private static final int LAYOUT_VIEWSTAFFNAVIGATIONHOMECOORDINATE = 312;

  private static final int LAYOUT_VIEWSTAFFNAVIGATIONPRODUCT = 313;

  private static final int LAYOUT_VIEWSTAFFNAVIGATIONTIMELINE = 314;

  private static final int LAYOUT_VIEWTABMESSAGEFAVORITENOTIFICATION = 315;

  private static final int LAYOUT_VIEWTABMESSAGEPRIVATE = 316;

  /**
   * 317 is the highest internal id; 316 / 50 = 6, so block 6 holds only ids 301 to 317, 17 cases
   * in all. An id of 351 or more would give block 7, which getDataBinder has no case for, so it
   * would return null.
   */
  private static final int LAYOUT_VIEWTABMESSAGEPUBLIC = 317;

  /**
   * Keyed by the layout id passed to getDataBinder, with the dense internal id as the value. The
   * initial capacity of 317 equals the number of puts below, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(317);

  static {
    // Each put pairs a layout's id with the internal id of the same name. The block arithmetic in
    // getDataBinder depends only on the value, so the order of these lines does not matter, but a
    // missing line makes that layout look foreign.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_banner_detail, LAYOUT_ACTIVITYBANNERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coordinate_images, LAYOUT_ACTIVITYCOORDINATEIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_detail, LAYOUT_ACTIVITYCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_list, LAYOUT_ACTIVITYCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_search_shop, LAYOUT_ACTIVITYCOUPONSEARCHSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_time_brand_follow, LAYOUT_ACTIVITYFIRSTTIMEBRANDFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_contents, LAYOUT_ACTIVITYFOLLOWCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_word_search, LAYOUT_ACTIVITYFREEWORDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_blog_result, LAYOUT_ACTIVITYHOMEBLOGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_coordinate_result, LAYOUT_ACTIVITYHOMECOORDINATERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_history_result, LAYOUT_ACTIVITYHOMEHISTORYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_recommend_blog_all, LAYOUT_ACTIVITYHOMERECOMMENDBLOGALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_recommend_coordinate_all, LAYOUT_ACTIVITYHOMERECOMMENDCOORDINATEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_recommend_result, LAYOUT_ACTIVITYHOMERECOMMENDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_initialization, LAYOUT_ACTIVITYINITIALIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance, LAYOUT_ACTIVITYMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance_root_member, LAYOUT_ACTIVITYMAINTENANCEROOTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_caption, LAYOUT_ACTIVITYPRODUCTCAPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_cart_reserve, LAYOUT_ACTIVITYPRODUCTCARTRESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_cart_result, LAYOUT_ACTIVITYPRODUCTCARTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_images, LAYOUT_ACTIVITYPRODUCTIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_staff_review, LAYOUT_ACTIVITYPRODUCTSTAFFREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_user_review, LAYOUT_ACTIVITYPRODUCTUSERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recovery_user_id, LAYOUT_ACTIVITYRECOVERYUSERID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_blog_with_staffstart_result, LAYOUT_ACTIVITYSEARCHBLOGWITHSTAFFSTARTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_condition, LAYOUT_ACTIVITYSEARCHCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_condition_brand, LAYOUT_ACTIVITYSEARCHCONDITIONBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_condition_main_category, LAYOUT_ACTIVITYSEARCHCONDITIONMAINCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_condition_shop, LAYOUT_ACTIVITYSEARCHCONDITIONSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_condition_sub_category, LAYOUT_ACTIVITYSEARCHCONDITIONSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_coordinate_result, LAYOUT_ACTIVITYSEARCHCOORDINATERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_coordinate_with_staffstart_result, LAYOUT_ACTIVITYSEARCHCOORDINATEWITHSTAFFSTARTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_product, LAYOUT_ACTIVITYSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_product_result, LAYOUT_ACTIVITYSEARCHPRODUCTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_shop_result, LAYOUT_ACTIVITYSEARCHSHOPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_staff_result, LAYOUT_ACTIVITYSEARCHSTAFFRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_user_review, LAYOUT_ACTIVITYSEARCHUSERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_user_review_condition, LAYOUT_ACTIVITYSEARCHUSERREVIEWCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_timeline_detail, LAYOUT_ACTIVITYTIMELINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_timeline_follow_brand, LAYOUT_ACTIVITYTIMELINEFOLLOWBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_walkthrough, LAYOUT_ACTIVITYWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_follow_info, LAYOUT_DIALOGFOLLOWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_price_picker, LAYOUT_DIALOGPRICEPICKER);
    // From here the values are 51 and up, so these layouts route to createFragmentBinding and
    // later creators; the first 50 puts feed createActivityBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_banner_primary_detail, LAYOUT_FRAGMENTBANNERPRIMARYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_banner_sub_detail, LAYOUT_FRAGMENTBANNERSUBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blog, LAYOUT_FRAGMENTBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand, LAYOUT_FRAGMENTBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand_select, LAYOUT_FRAGMENTBRANDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_register, LAYOUT_FRAGMENTCONFIRMREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coordinate, LAYOUT_FRAGMENTCOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_detail, LAYOUT_FRAGMENTCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_list, LAYOUT_FRAGMENTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_time_brand_follow, LAYOUT_FRAGMENTFIRSTTIMEBRANDFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_brand, LAYOUT_FRAGMENTFOLLOWBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_contents, LAYOUT_FRAGMENTFOLLOWCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_shop, LAYOUT_FRAGMENTFOLLOWSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_staff, LAYOUT_FRAGMENTFOLLOWSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_blog_result, LAYOUT_FRAGMENTHOMEBLOGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_coordinate_result, LAYOUT_FRAGMENTHOMECOORDINATERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_history_result, LAYOUT_FRAGMENTHOMEHISTORYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_recommend_blog_all, LAYOUT_FRAGMENTHOMERECOMMENDBLOGALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_recommend_coordinate_all, LAYOUT_FRAGMENTHOMERECOMMENDCOORDINATEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_recommend_result, LAYOUT_FRAGMENTHOMERECOMMENDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_root, LAYOUT_FRAGMENTHOMEROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mail_input, LAYOUT_FRAGMENTMAILINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mail_magazine, LAYOUT_FRAGMENTMAILMAGAZINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mail_verification, LAYOUT_FRAGMENTMAILVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintenance, LAYOUT_FRAGMENTMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintenance_member, LAYOUT_FRAGMENTMAINTENANCEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintenance_member_login, LAYOUT_FRAGMENTMAINTENANCEMEMBERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintenance_member_root, LAYOUT_FRAGMENTMAINTENANCEMEMBERROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintenance_pre_member, LAYOUT_FRAGMENTMAINTENANCEPREMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member, LAYOUT_FRAGMENTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_information, LAYOUT_FRAGMENTMEMBERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_root, LAYOUT_FRAGMENTMEMBERROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_detail, LAYOUT_FRAGMENTMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_favorite_notification, LAYOUT_FRAGMENTMESSAGEFAVORITENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_pager, LAYOUT_FRAGMENTMESSAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_private, LAYOUT_FRAGMENTMESSAGEPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_public, LAYOUT_FRAGMENTMESSAGEPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_brand, LAYOUT_FRAGMENTNEWSBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_detail_brand, LAYOUT_FRAGMENTNEWSDETAILBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_detail_brand_blog, LAYOUT_FRAGMENTNEWSDETAILBRANDBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_detail_pal, LAYOUT_FRAGMENTNEWSDETAILPAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_detail_shop, LAYOUT_FRAGMENTNEWSDETAILSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_detail_shop_blog, LAYOUT_FRAGMENTNEWSDETAILSHOPBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_pal, LAYOUT_FRAGMENTNEWSPAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_shop, LAYOUT_FRAGMENTNEWSSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin, LAYOUT_FRAGMENTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin_blog, LAYOUT_FRAGMENTPINBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin_coordinate, LAYOUT_FRAGMENTPINCOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre_member, LAYOUT_FRAGMENTPREMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_cart_bottom_sheet, LAYOUT_FRAGMENTPRODUCTCARTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_cart_reserve_finish, LAYOUT_FRAGMENTPRODUCTCARTRESERVEFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_cart_reserve_register, LAYOUT_FRAGMENTPRODUCTCARTRESERVEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_coordinate_result, LAYOUT_FRAGMENTPRODUCTCOORDINATERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_history, LAYOUT_FRAGMENTPRODUCTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_home_history, LAYOUT_FRAGMENTPRODUCTHOMEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_new, LAYOUT_FRAGMENTPRODUCTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_pager, LAYOUT_FRAGMENTPRODUCTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_pin, LAYOUT_FRAGMENTPRODUCTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_popular, LAYOUT_FRAGMENTPRODUCTPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_recommend, LAYOUT_FRAGMENTPRODUCTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_shop_stock_bottom_sheet, LAYOUT_FRAGMENTPRODUCTSHOPSTOCKBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_around_shop, LAYOUT_FRAGMENTSEARCHAROUNDSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_blog, LAYOUT_FRAGMENTSEARCHBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_blog_result, LAYOUT_FRAGMENTSEARCHBLOGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_blog_with_staffstart_result, LAYOUT_FRAGMENTSEARCHBLOGWITHSTAFFSTARTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_color_bottom_sheet, LAYOUT_FRAGMENTSEARCHCOLORBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_condition_brand_multi, LAYOUT_FRAGMENTSEARCHCONDITIONBRANDMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_condition_item, LAYOUT_FRAGMENTSEARCHCONDITIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_condition_prefecture, LAYOUT_FRAGMENTSEARCHCONDITIONPREFECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_condition_shop, LAYOUT_FRAGMENTSEARCHCONDITIONSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_condition_sub_category, LAYOUT_FRAGMENTSEARCHCONDITIONSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_coordinate, LAYOUT_FRAGMENTSEARCHCOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_coordinate_result, LAYOUT_FRAGMENTSEARCHCOORDINATERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_coordinate_with_staffstart_result, LAYOUT_FRAGMENTSEARCHCOORDINATEWITHSTAFFSTARTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_item, LAYOUT_FRAGMENTSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_pager, LAYOUT_FRAGMENTSEARCHPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_product_result, LAYOUT_FRAGMENTSEARCHPRODUCTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result_blog_tag, LAYOUT_FRAGMENTSEARCHRESULTBLOGTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result_coordinate_tag, LAYOUT_FRAGMENTSEARCHRESULTCOORDINATETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_shop, LAYOUT_FRAGMENTSEARCHSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_shop_result, LAYOUT_FRAGMENTSEARCHSHOPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_shop_root, LAYOUT_FRAGMENTSEARCHSHOPROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_sort_bottom_sheet, LAYOUT_FRAGMENTSEARCHSORTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_staff, LAYOUT_FRAGMENTSEARCHSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_staff_result, LAYOUT_FRAGMENTSEARCHSTAFFRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_user_review, LAYOUT_FRAGMENTSEARCHUSERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_user_review_condition, LAYOUT_FRAGMENTSEARCHUSERREVIEWCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_blog, LAYOUT_FRAGMENTSHOPBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_coordinate, LAYOUT_FRAGMENTSHOPCOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_staff, LAYOUT_FRAGMENTSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_staff_blog, LAYOUT_FRAGMENTSTAFFBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_staff_coordinate, LAYOUT_FRAGMENTSTAFFCOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timeline_blog_new, LAYOUT_FRAGMENTTIMELINEBLOGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timeline_blog_pager, LAYOUT_FRAGMENTTIMELINEBLOGPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timeline_blog_pin, LAYOUT_FRAGMENTTIMELINEBLOGPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timeline_blog_popular, LAYOUT_FRAGMENTTIMELINEBLOGPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timeline_blog_recommend, LAYOUT_FRAGMENTTIMELINEBLOGRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timeline_coordinate_and_blog_root, LAYOUT_FRAGMENTTIMELINECOORDINATEANDBLOGROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timeline_coordinate_new, LAYOUT_FRAGMENTTIMELINECOORDINATENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timeline_coordinate_pager, LAYOUT_FRAGMENTTIMELINECOORDINATEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timeline_coordinate_pin, LAYOUT_FRAGMENTTIMELINECOORDINATEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timeline_coordinate_popular, LAYOUT_FRAGMENTTIMELINECOORDINATEPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timeline_coordinate_recommend, LAYOUT_FRAGMENTTIMELINECOORDINATERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walkthrough, LAYOUT_FRAGMENTWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmnet_search_condition_main_category, LAYOUT_FRAGMNETSEARCHCONDITIONMAINCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blog_body, LAYOUT_ITEMBLOGBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blog_body_progress, LAYOUT_ITEMBLOGBODYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blog_body_tag, LAYOUT_ITEMBLOGBODYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blog_header, LAYOUT_ITEMBLOGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blog_tag, LAYOUT_ITEMBLOGTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_condition, LAYOUT_ITEMBRANDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_coupon, LAYOUT_ITEMBRANDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_c21product, LAYOUT_ITEMC21PRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_c21product_detail_ranking, LAYOUT_ITEMC21PRODUCTDETAILRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_c21product_detail_recommended, LAYOUT_ITEMC21PRODUCTDETAILRECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_c21product_detail_related, LAYOUT_ITEMC21PRODUCTDETAILRELATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_c21product_home, LAYOUT_ITEMC21PRODUCTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_c21product_popular, LAYOUT_ITEMC21PRODUCTPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_c21product_recommend, LAYOUT_ITEMC21PRODUCTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coordinate_image, LAYOUT_ITEMCOORDINATEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coordinate_product, LAYOUT_ITEMCOORDINATEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coordinate_tag, LAYOUT_ITEMCOORDINATETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_coordinate_detail_image, LAYOUT_ITEMDETAILCOORDINATEDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_product_detail_image, LAYOUT_ITEMDETAILPRODUCTDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_product_detail_video, LAYOUT_ITEMDETAILPRODUCTDETAILVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_product_image, LAYOUT_ITEMDETAILPRODUCTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_product_video, LAYOUT_ITEMDETAILPRODUCTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_brand, LAYOUT_ITEMFOLLOWBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_shop, LAYOUT_ITEMFOLLOWSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_blog, LAYOUT_ITEMHOMEBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_category, LAYOUT_ITEMHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_coordinate, LAYOUT_ITEMHOMECOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_news, LAYOUT_ITEMHOMENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medium_banner, LAYOUT_ITEMMEDIUMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_favorite_notification, LAYOUT_ITEMMESSAGEFAVORITENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_body_progress, LAYOUT_ITEMNEWSBODYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_brand, LAYOUT_ITEMNEWSBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_detail_body, LAYOUT_ITEMNEWSDETAILBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_detail_brand, LAYOUT_ITEMNEWSDETAILBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_detail_brand_blog, LAYOUT_ITEMNEWSDETAILBRANDBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_detail_pal, LAYOUT_ITEMNEWSDETAILPAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_detail_shop, LAYOUT_ITEMNEWSDETAILSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_detail_shop_blog, LAYOUT_ITEMNEWSDETAILSHOPBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_pal, LAYOUT_ITEMNEWSPAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_shop, LAYOUT_ITEMNEWSSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pin_blog, LAYOUT_ITEMPINBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pin_coordinate, LAYOUT_ITEMPINCOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_cart, LAYOUT_ITEMPRODUCTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_cart_detail, LAYOUT_ITEMPRODUCTCARTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_caution, LAYOUT_ITEMPRODUCTCAUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_coordinate, LAYOUT_ITEMPRODUCTCOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_coupon, LAYOUT_ITEMPRODUCTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_shop_stock, LAYOUT_ITEMPRODUCTSHOPSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_shop_stock_detail, LAYOUT_ITEMPRODUCTSHOPSTOCKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_staff_review, LAYOUT_ITEMPRODUCTSTAFFREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_staff_review_score, LAYOUT_ITEMPRODUCTSTAFFREVIEWSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_stock, LAYOUT_ITEMPRODUCTSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_user_review, LAYOUT_ITEMPRODUCTUSERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_user_review_score, LAYOUT_ITEMPRODUCTUSERREVIEWSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_brand, LAYOUT_ITEMSEARCHBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_category, LAYOUT_ITEMSEARCHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_keyword, LAYOUT_ITEMSEARCHKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_prefecture, LAYOUT_ITEMSEARCHPREFECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_price_single_choice_item, LAYOUT_ITEMSEARCHPRICESINGLECHOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_shop, LAYOUT_ITEMSEARCHRESULTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_shop, LAYOUT_ITEMSEARCHSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_single_choice_item, LAYOUT_ITEMSEARCHSINGLECHOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_single_choice_item_sort, LAYOUT_ITEMSEARCHSINGLECHOICEITEMSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_sub_category, LAYOUT_ITEMSEARCHSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_user_review_condition, LAYOUT_ITEMSEARCHUSERREVIEWCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_staff, LAYOUT_ITEMSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_staff_detail_blog, LAYOUT_ITEMSTAFFDETAILBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_staff_detail_coordinate, LAYOUT_ITEMSTAFFDETAILCOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_blog, LAYOUT_ITEMTIMELINEBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_blog_detail, LAYOUT_ITEMTIMELINEBLOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_coordinate, LAYOUT_ITEMTIMELINECOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_detail_coordinate, LAYOUT_ITEMTIMELINEDETAILCOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_filter_dialog, LAYOUT_ITEMTIMELINEFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_walkthrough, LAYOUT_ITEMWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coordinate_images, LAYOUT_LAYOUTCOORDINATEIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon_description, LAYOUT_LAYOUTCOUPONDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon_list, LAYOUT_LAYOUTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_banner, LAYOUT_LAYOUTHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_blog, LAYOUT_LAYOUTHOMEBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_category, LAYOUT_LAYOUTHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_coordinate, LAYOUT_LAYOUTHOMECOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_history, LAYOUT_LAYOUTHOMEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_medium_banner, LAYOUT_LAYOUTHOMEMEDIUMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_news, LAYOUT_LAYOUTHOMENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_pickup, LAYOUT_LAYOUTHOMEPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_ranking, LAYOUT_LAYOUTHOMERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_recommend_blog, LAYOUT_LAYOUTHOMERECOMMENDBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_recommend_coordinate, LAYOUT_LAYOUTHOMERECOMMENDCOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_recommend_products, LAYOUT_LAYOUTHOMERECOMMENDPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_notification_main, LAYOUT_LAYOUTMESSAGENOTIFICATIONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_notification_member, LAYOUT_LAYOUTMESSAGENOTIFICATIONMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_bottom_buttons, LAYOUT_LAYOUTPRODUCTBOTTOMBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_detail, LAYOUT_LAYOUTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_explanation, LAYOUT_LAYOUTPRODUCTEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_icon, LAYOUT_LAYOUTPRODUCTICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_images, LAYOUT_LAYOUTPRODUCTIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_ranking_products, LAYOUT_LAYOUTPRODUCTRANKINGPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_recommend_products, LAYOUT_LAYOUTPRODUCTRECOMMENDPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_related_coordinates, LAYOUT_LAYOUTPRODUCTRELATEDCOORDINATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_related_products, LAYOUT_LAYOUTPRODUCTRELATEDPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_size, LAYOUT_LAYOUTPRODUCTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_staff_review, LAYOUT_LAYOUTPRODUCTSTAFFREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_user_review, LAYOUT_LAYOUTPRODUCTUSERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_radio_color_display_type, LAYOUT_LAYOUTRADIOCOLORDISPLAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_radio_goods_type, LAYOUT_LAYOUTRADIOGOODSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_radio_product_type, LAYOUT_LAYOUTRADIOPRODUCTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_radio_product_type_blog, LAYOUT_LAYOUTRADIOPRODUCTTYPEBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_radio_product_type_coordinate, LAYOUT_LAYOUTRADIOPRODUCTTYPECOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_color, LAYOUT_LAYOUTSEARCHCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_price, LAYOUT_LAYOUTSEARCHPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_sale_status, LAYOUT_LAYOUTSEARCHSALESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_stock, LAYOUT_LAYOUTSEARCHSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_size_table_cell, LAYOUT_LAYOUTSIZETABLECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_size_table_row_header, LAYOUT_LAYOUTSIZETABLEROWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_blog, LAYOUT_LAYOUTTOOLBARBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_coordinate, LAYOUT_LAYOUTTOOLBARCOORDINATE);
    // view_blog is keyed by its plain layout id here. The "layout-v28" difference shows only in
    // the tag string that createLayoutBinding checks and in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_blog, LAYOUT_VIEWBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_blog_title_inside, LAYOUT_VIEWBLOGTITLEINSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_brand_navigation, LAYOUT_VIEWBRANDNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_coordinate, LAYOUT_VIEWCOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_coordinate_thumbnail, LAYOUT_VIEWCOORDINATETHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_coordinate_title_inside, LAYOUT_VIEWCOORDINATETITLEINSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_coupon_banner, LAYOUT_VIEWCOUPONBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_detail_product_movie_thumbnail, LAYOUT_VIEWDETAILPRODUCTMOVIETHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_detail_product_thumbnail, LAYOUT_VIEWDETAILPRODUCTTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_for_include, LAYOUT_VIEWEMPTYFORINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_blog, LAYOUT_VIEWHOMEBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_category, LAYOUT_VIEWHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_coordinate, LAYOUT_VIEWHOMECOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_color_condition, LAYOUT_VIEWITEMCOLORCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list_item_member, LAYOUT_VIEWLISTITEMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list_item_navigation, LAYOUT_VIEWLISTITEMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_banner, LAYOUT_VIEWMEMBERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_info, LAYOUT_VIEWMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_reload, LAYOUT_VIEWMEMBERRELOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_news_item_body, LAYOUT_VIEWNEWSITEMBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_news_tab, LAYOUT_VIEWNEWSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_result_count, LAYOUT_VIEWRESULTCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_condition, LAYOUT_VIEWSEARCHCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shop_info_window, LAYOUT_VIEWSHOPINFOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_staff_detail_info, LAYOUT_VIEWSTAFFDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_staff_height, LAYOUT_VIEWSTAFFHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_staff_navigation, LAYOUT_VIEWSTAFFNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_staff_navigation_home_blog, LAYOUT_VIEWSTAFFNAVIGATIONHOMEBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_staff_navigation_home_coordinate, LAYOUT_VIEWSTAFFNAVIGATIONHOMECOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_staff_navigation_product, LAYOUT_VIEWSTAFFNAVIGATIONPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_staff_navigation_timeline, LAYOUT_VIEWSTAFFNAVIGATIONTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tab_message_favorite_notification, LAYOUT_VIEWTABMESSAGEFAVORITENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tab_message_private, LAYOUT_VIEWTABMESSAGEPRIVATE);
    // The last of 317 puts; the internal ids 1 through 317 each appear exactly once as a value
    // above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tab_message_public, LAYOUT_VIEWTABMESSAGEPUBLIC);
  }

  /**
   * Handles internal ids 1 to 50, the block (id - 1) / 50 = 0. The caller has already rejected a
   * null tag, so each case either matches its tag literal or throws an IllegalArgumentException
   * whose message carries the received tag's text.
   */
  private ViewDataBinding createActivityBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids 1 to 50 have cases here; getDataBinder never sends any other id, and the null
    // return below covers it if one arrives.
    switch(internalId) {
      // Id 1, block (1 - 1) / 50 = 0. The tag check comes before construction, so a root tagged
      // for any other layout never reaches the ToolbarContentBinding2 constructor.
      case  LAYOUT_ACTIVITYAUTH: {
        if ("layout/activity_auth_0".equals(tag)) {
          return new ToolbarContentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
      }
      // Id 2, block 0. The literal is the receiver of equals, so a tag that is not a String fails
      // the match and falls through to the throw instead of raising a ClassCastException.
      case  LAYOUT_ACTIVITYBANNERDETAIL: {
        if ("layout/activity_banner_detail_0".equals(tag)) {
          return new ToolbarContentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_banner_detail is invalid. Received: " + tag);
      }
      // Id 3, block 0. Only an exact, case-sensitive match of the "_0" tag builds
      // CoordinateImagesBindingImpl; any other text throws.
      case  LAYOUT_ACTIVITYCOORDINATEIMAGES: {
        if ("layout/activity_coordinate_images_0".equals(tag)) {
          return new CoordinateImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coordinate_images is invalid. Received: " + tag);
      }
      // Id 4, block (4 - 1) / 50 = 0. A matching tag yields ContentToolbarBinding2; a mismatch
      // throws, naming activity_coupon_detail and the tag received.
      case  LAYOUT_ACTIVITYCOUPONDETAIL: {
        if ("layout/activity_coupon_detail_0".equals(tag)) {
          return new ContentToolbarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_detail is invalid. Received: " + tag);
      }
      // Id 5, block 0. The binding type for activity_coupon_list is ToolbarFrameBinding4; the tag
      // check guards it like every other case.
      case  LAYOUT_ACTIVITYCOUPONLIST: {
        if ("layout/activity_coupon_list_0".equals(tag)) {
          return new ToolbarFrameBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_list is invalid. Received: " + tag);
      }
      // Id 6, block 0. A tag from a different layout, even one that shares this binding class
      // elsewhere, still fails here because the literal is fixed per case.
      case  LAYOUT_ACTIVITYCOUPONSEARCHSHOP: {
        if ("layout/activity_coupon_search_shop_0".equals(tag)) {
          return new ToolbarContentBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_search_shop is invalid. Received: " + tag);
      }
      // Id 7, block (7 - 1) / 50 = 0. A correct tag builds ToolbarContentBinding5; otherwise the
      // exception text includes the tag's string form.
      case  LAYOUT_ACTIVITYFIRSTTIMEBRANDFOLLOW: {
        if ("layout/activity_first_time_brand_follow_0".equals(tag)) {
          return new ToolbarContentBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_first_time_brand_follow is invalid. Received: " + tag);
      }
      // Id 8, block 0. ContentToolbarBinding3 is built only when the root carries the
      // activity_follow_contents tag.
      case  LAYOUT_ACTIVITYFOLLOWCONTENTS: {
        if ("layout/activity_follow_contents_0".equals(tag)) {
          return new ContentToolbarBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_contents is invalid. Received: " + tag);
      }
      // Id 9, block 0. The tag must match exactly; a trailing suffix other than "_0" does not
      // match and throws.
      case  LAYOUT_ACTIVITYFREEWORDSEARCH: {
        if ("layout/activity_free_word_search_0".equals(tag)) {
          return new ProductSearchFreeWordActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_word_search is invalid. Received: " + tag);
      }
      // Id 10, block (10 - 1) / 50 = 0. A matching tag builds ToolbarBinding2 for
      // activity_home_blog_result.
      case  LAYOUT_ACTIVITYHOMEBLOGRESULT: {
        if ("layout/activity_home_blog_result_0".equals(tag)) {
          return new ToolbarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_blog_result is invalid. Received: " + tag);
      }
      // Id 11, block 0. A mismatch throws rather than returning null, so the caller cannot mistake
      // a wrongly tagged root for an unknown layout.
      case  LAYOUT_ACTIVITYHOMECOORDINATERESULT: {
        if ("layout/activity_home_coordinate_result_0".equals(tag)) {
          return new ToolbarContentBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_coordinate_result is invalid. Received: " + tag);
      }
      // Id 12, block 0. IncludedToolbarBinding is the type produced for
      // activity_home_history_result.
      case  LAYOUT_ACTIVITYHOMEHISTORYRESULT: {
        if ("layout/activity_home_history_result_0".equals(tag)) {
          return new IncludedToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_history_result is invalid. Received: " + tag);
      }
      // Id 13, block (13 - 1) / 50 = 0. A matching tag yields ToolbarContentBinding9.
      case  LAYOUT_ACTIVITYHOMERECOMMENDBLOGALL: {
        if ("layout/activity_home_recommend_blog_all_0".equals(tag)) {
          return new ToolbarContentBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_recommend_blog_all is invalid. Received: " + tag);
      }
      // Id 14, block 0. The tag text, not the layout id alone, decides whether
      // ContentToolbarBinding is built.
      case  LAYOUT_ACTIVITYHOMERECOMMENDCOORDINATEALL: {
        if ("layout/activity_home_recommend_coordinate_all_0".equals(tag)) {
          return new ContentToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_recommend_coordinate_all is invalid. Received: " + tag);
      }
      // Id 15, block 0. A correctly tagged root yields ToolbarFrameBinding; any other tag throws
      // with this layout's name in the message.
      case  LAYOUT_ACTIVITYHOMERECOMMENDRESULT: {
        if ("layout/activity_home_recommend_result_0".equals(tag)) {
          return new ToolbarFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_recommend_result is invalid. Received: " + tag);
      }
      // Id 16, block (16 - 1) / 50 = 0. InfoViewListBinding is the type returned for
      // activity_initialization.
      case  LAYOUT_ACTIVITYINITIALIZATION: {
        if ("layout/activity_initialization_0".equals(tag)) {
          return new InfoViewListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_initialization is invalid. Received: " + tag);
      }
      // Id 17, block 0: (17 - 1) / 50 = 16 / 50 = 0. A matching tag builds
      // MainActivityBindingImpl.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Id 18, block 0. ContentLayoutBindingImpl is built only for the activity_maintenance tag.
      case  LAYOUT_ACTIVITYMAINTENANCE: {
        if ("layout/activity_maintenance_0".equals(tag)) {
          return new ContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
      }
      // Id 19, block 0. Both the layout id and the tag must agree before ToolbarLayoutBinding is
      // created.
      case  LAYOUT_ACTIVITYMAINTENANCEROOTMEMBER: {
        if ("layout/activity_maintenance_root_member_0".equals(tag)) {
          return new ToolbarLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance_root_member is invalid. Received: " + tag);
      }
      // Id 20, block (20 - 1) / 50 = 0. A matching tag yields ToolbarFrameBinding5.
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ToolbarFrameBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      // Id 21, block 0. activity_news_detail maps to NewsDetailBindingImpl; any other tag throws.
      case  LAYOUT_ACTIVITYNEWSDETAIL: {
        if ("layout/activity_news_detail_0".equals(tag)) {
          return new NewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
      }
      // Id 22, block 0. CaptionToolbarBinding is produced for a root tagged
      // activity_product_caption.
      case  LAYOUT_ACTIVITYPRODUCTCAPTION: {
        if ("layout/activity_product_caption_0".equals(tag)) {
          return new CaptionToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_caption is invalid. Received: " + tag);
      }
      // Id 23, block (23 - 1) / 50 = 0. The tag check precedes construction of
      // ToolbarContentBinding6.
      case  LAYOUT_ACTIVITYPRODUCTCARTRESERVE: {
        if ("layout/activity_product_cart_reserve_0".equals(tag)) {
          return new ToolbarContentBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_cart_reserve is invalid. Received: " + tag);
      }
      // Id 24, block 0. ProductCartResultBindingImpl is built only when the tag matches exactly.
      case  LAYOUT_ACTIVITYPRODUCTCARTRESULT: {
        if ("layout/activity_product_cart_result_0".equals(tag)) {
          return new ProductCartResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_cart_result is invalid. Received: " + tag);
      }
      // Id 25, block 0. A matching tag yields ContentFrameBinding3; the error message repeats
      // whatever tag arrived, which helps locate a wrongly tagged root.
      case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ContentFrameBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      // Id 26, block (26 - 1) / 50 = 0. activity_product_images maps to ProductImagesBinding4.
      case  LAYOUT_ACTIVITYPRODUCTIMAGES: {
        if ("layout/activity_product_images_0".equals(tag)) {
          return new ProductImagesBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_images is invalid. Received: " + tag);
      }
      // Id 27, block 0. A matching tag builds ProductStaffReviewBinding.
      case  LAYOUT_ACTIVITYPRODUCTSTAFFREVIEW: {
        if ("layout/activity_product_staff_review_0".equals(tag)) {
          return new ProductStaffReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_staff_review is invalid. Received: " + tag);
      }
      // Id 28, block 0. ProductUserReviewBindingImpl is returned only for its own tag.
      case  LAYOUT_ACTIVITYPRODUCTUSERREVIEW: {
        if ("layout/activity_product_user_review_0".equals(tag)) {
          return new ProductUserReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_user_review is invalid. Received: " + tag);
      }
      // Id 29, block (29 - 1) / 50 = 0. activity_recovery_user_id maps to InfoViewItemsBinding.
      case  LAYOUT_ACTIVITYRECOVERYUSERID: {
        if ("layout/activity_recovery_user_id_0".equals(tag)) {
          return new InfoViewItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recovery_user_id is invalid. Received: " + tag);
      }
      // Id 30, block 0. A matching tag builds ToolbarFrameBinding3.
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ToolbarFrameBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      // Id 31, block 0. The long tag literal must match in full, including "staffstart", before
      // ToolbarContentBindingImpl is built.
      case  LAYOUT_ACTIVITYSEARCHBLOGWITHSTAFFSTARTRESULT: {
        if ("layout/activity_search_blog_with_staffstart_result_0".equals(tag)) {
          return new ToolbarContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_blog_with_staffstart_result is invalid. Received: " + tag);
      }
      // Id 32, block (32 - 1) / 50 = 0. activity_search_condition maps to ToolbarLayoutAltBinding.
      case  LAYOUT_ACTIVITYSEARCHCONDITION: {
        if ("layout/activity_search_condition_0".equals(tag)) {
          return new ToolbarLayoutAltBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_condition is invalid. Received: " + tag);
      }
      // Id 33, block 0. A matching tag builds ToolbarFrameSecondBinding2.
      case  LAYOUT_ACTIVITYSEARCHCONDITIONBRAND: {
        if ("layout/activity_search_condition_brand_0".equals(tag)) {
          return new ToolbarFrameSecondBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_condition_brand is invalid. Received: " + tag);
      }
      // Id 34, block 0. LayoutWithToolbarBinding is built for
      // activity_search_condition_main_category.
      case  LAYOUT_ACTIVITYSEARCHCONDITIONMAINCATEGORY: {
        if ("layout/activity_search_condition_main_category_0".equals(tag)) {
          return new LayoutWithToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_condition_main_category is invalid. Received: " + tag);
      }
      // Id 35, block (35 - 1) / 50 = 0. A matching tag yields ContentToolbarBinding4.
      case  LAYOUT_ACTIVITYSEARCHCONDITIONSHOP: {
        if ("layout/activity_search_condition_shop_0".equals(tag)) {
          return new ContentToolbarBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_condition_shop is invalid. Received: " + tag);
      }
      // Id 36, block 0. activity_search_condition_sub_category maps to ToolbarContentNoWebBinding.
      case  LAYOUT_ACTIVITYSEARCHCONDITIONSUBCATEGORY: {
        if ("layout/activity_search_condition_sub_category_0".equals(tag)) {
          return new ToolbarContentNoWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_condition_sub_category is invalid. Received: " + tag);
      }
      // Id 37, block 0. ProductCartToolbarBinding is the type returned for
      // activity_search_coordinate_result.
      case  LAYOUT_ACTIVITYSEARCHCOORDINATERESULT: {
        if ("layout/activity_search_coordinate_result_0".equals(tag)) {
          return new ProductCartToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_coordinate_result is invalid. Received: " + tag);
      }
      // Id 38, block (38 - 1) / 50 = 0. A matching tag builds ToolbarContentBinding8.
      case  LAYOUT_ACTIVITYSEARCHCOORDINATEWITHSTAFFSTARTRESULT: {
        if ("layout/activity_search_coordinate_with_staffstart_result_0".equals(tag)) {
          return new ToolbarContentBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_coordinate_with_staffstart_result is invalid. Received: " + tag);
      }
      // Id 39, block 0. activity_search_product maps to ToolbarIncludeBinding2.
      case  LAYOUT_ACTIVITYSEARCHPRODUCT: {
        if ("layout/activity_search_product_0".equals(tag)) {
          return new ToolbarIncludeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_product is invalid. Received: " + tag);
      }
      // Id 40, block 0. A correct tag yields ToolbarContentBinding; a wrong one throws.
      case  LAYOUT_ACTIVITYSEARCHPRODUCTRESULT: {
        if ("layout/activity_search_product_result_0".equals(tag)) {
          return new ToolbarContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_product_result is invalid. Received: " + tag);
      }
      // Id 41, block (41 - 1) / 50 = 0. activity_search_shop_result maps to
      // ToolbarFrameAltBinding.
      case  LAYOUT_ACTIVITYSEARCHSHOPRESULT: {
        if ("layout/activity_search_shop_result_0".equals(tag)) {
          return new ToolbarFrameAltBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_shop_result is invalid. Received: " + tag);
      }
      // Id 42, block 0. A matching tag builds ToolbarIncludeBinding.
      case  LAYOUT_ACTIVITYSEARCHSTAFFRESULT: {
        if ("layout/activity_search_staff_result_0".equals(tag)) {
          return new ToolbarIncludeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_staff_result is invalid. Received: " + tag);
      }
      // Id 43, block 0. ToolbarFrameSecondBinding is produced for activity_search_user_review.
      case  LAYOUT_ACTIVITYSEARCHUSERREVIEW: {
        if ("layout/activity_search_user_review_0".equals(tag)) {
          return new ToolbarFrameSecondBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_user_review is invalid. Received: " + tag);
      }
      // Id 44, block (44 - 1) / 50 = 0. A matching tag yields ToolbarListBindingImpl.
      case  LAYOUT_ACTIVITYSEARCHUSERREVIEWCONDITION: {
        if ("layout/activity_search_user_review_condition_0".equals(tag)) {
          return new ToolbarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_user_review_condition is invalid. Received: " + tag);
      }
      // Id 45, block 0. activity_timeline_detail maps to ToolbarLayoutOtherBinding.
      case  LAYOUT_ACTIVITYTIMELINEDETAIL: {
        if ("layout/activity_timeline_detail_0".equals(tag)) {
          return new ToolbarLayoutOtherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_timeline_detail is invalid. Received: " + tag);
      }
      // Id 46, block 0. A matching tag builds ToolbarFrameThirdBinding.
      case  LAYOUT_ACTIVITYTIMELINEFOLLOWBRAND: {
        if ("layout/activity_timeline_follow_brand_0".equals(tag)) {
          return new ToolbarFrameThirdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_timeline_follow_brand is invalid. Received: " + tag);
      }
      // Id 47, block (47 - 1) / 50 = 0. activity_walkthrough maps to FrameBinding2.
      case  LAYOUT_ACTIVITYWALKTHROUGH: {
        if ("layout/activity_walkthrough_0".equals(tag)) {
          return new FrameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_walkthrough is invalid. Received: " + tag);
      }
      // Id 48, block 0. A matching tag yields ContentFrameBinding2.
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ContentFrameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // Id 49, block 0. dialog_follow_info maps to NeverShowDialogBinding; it is still in this
      // method because 48 / 50 = 0.
      case  LAYOUT_DIALOGFOLLOWINFO: {
        if ("layout/dialog_follow_info_0".equals(tag)) {
          return new NeverShowDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_follow_info is invalid. Received: " + tag);
      }
      // Id 50, the last of block 0, since 49 / 50 = 0. A matching tag builds
      // SearchProductFilterBinding.
      case  LAYOUT_DIALOGPRICEPICKER: {
        if ("layout/dialog_price_picker_0".equals(tag)) {
          return new SearchProductFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_price_picker is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above; the ids getDataBinder routes here, 1 to 50, all
    // have cases, so this null return is the fallback for any other value.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, the block (id - 1) / 50 = 1, with the same rule: an exact tag
   * match constructs the binding, and anything else throws IllegalArgumentException.
   */
  private ViewDataBinding createFragmentBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases run from 51 to 100; an id outside that range reaches the null return at the end.
    switch(internalId) {
      // Id 51, the first of block 1: (51 - 1) / 50 = 1. A matching tag yields BannerBinding3.
      case  LAYOUT_FRAGMENTBANNERPRIMARYDETAIL: {
        if ("layout/fragment_banner_primary_detail_0".equals(tag)) {
          return new BannerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_banner_primary_detail is invalid. Received: " + tag);
      }
      // Id 52, block 1. fragment_banner_sub_detail maps to BannerSubDetailBindingImpl.
      case  LAYOUT_FRAGMENTBANNERSUBDETAIL: {
        if ("layout/fragment_banner_sub_detail_0".equals(tag)) {
          return new BannerSubDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_banner_sub_detail is invalid. Received: " + tag);
      }
      // Id 53, block 1. A matching tag builds BlogListBinding.
      case  LAYOUT_FRAGMENTBLOG: {
        if ("layout/fragment_blog_0".equals(tag)) {
          return new BlogListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blog is invalid. Received: " + tag);
      }
      // Id 54, block (54 - 1) / 50 = 1. fragment_brand maps to HomeBinding.
      case  LAYOUT_FRAGMENTBRAND: {
        if ("layout/fragment_brand_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand is invalid. Received: " + tag);
      }
      // Id 55, block 1. A matching tag yields ButtonRecyclerBinding.
      case  LAYOUT_FRAGMENTBRANDSELECT: {
        if ("layout/fragment_brand_select_0".equals(tag)) {
          return new ButtonRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand_select is invalid. Received: " + tag);
      }
      // Id 56, block 1. fragment_confirm_register maps to ProductSubscribeBinding.
      case  LAYOUT_FRAGMENTCONFIRMREGISTER: {
        if ("layout/fragment_confirm_register_0".equals(tag)) {
          return new ProductSubscribeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_register is invalid. Received: " + tag);
      }
      // Id 57, block (57 - 1) / 50 = 1. A matching tag builds CoordinateDetailBindingImpl.
      case  LAYOUT_FRAGMENTCOORDINATE: {
        if ("layout/fragment_coordinate_0".equals(tag)) {
          return new CoordinateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coordinate is invalid. Received: " + tag);
      }
      // Id 58, block 1. fragment_coupon_detail maps to CouponDetailBindingImpl.
      case  LAYOUT_FRAGMENTCOUPONDETAIL: {
        if ("layout/fragment_coupon_detail_0".equals(tag)) {
          return new CouponDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_detail is invalid. Received: " + tag);
      }
      // Id 59, block 1. A matching tag yields CouponListBinding3.
      case  LAYOUT_FRAGMENTCOUPONLIST: {
        if ("layout/fragment_coupon_list_0".equals(tag)) {
          return new CouponListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
      }
      // Id 60, block (60 - 1) / 50 = 1. FirstTimeBrandFollowBindingImpl is built only for its own
      // tag.
      case  LAYOUT_FRAGMENTFIRSTTIMEBRANDFOLLOW: {
        if ("layout/fragment_first_time_brand_follow_0".equals(tag)) {
          return new FirstTimeBrandFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_time_brand_follow is invalid. Received: " + tag);
      }
      // Id 61, block 1. fragment_follow_brand maps to FollowBrandBindingImpl.
      case  LAYOUT_FRAGMENTFOLLOWBRAND: {
        if ("layout/fragment_follow_brand_0".equals(tag)) {
          return new FollowBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_brand is invalid. Received: " + tag);
      }
      // Id 62, block 1. A matching tag builds FollowContentsBindingImpl.
      case  LAYOUT_FRAGMENTFOLLOWCONTENTS: {
        if ("layout/fragment_follow_contents_0".equals(tag)) {
          return new FollowContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_contents is invalid. Received: " + tag);
      }
      // Id 63, block (63 - 1) / 50 = 1. fragment_follow_shop maps to FollowShopListBinding.
      case  LAYOUT_FRAGMENTFOLLOWSHOP: {
        if ("layout/fragment_follow_shop_0".equals(tag)) {
          return new FollowShopListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_shop is invalid. Received: " + tag);
      }
      // Id 64, block 1. A matching tag yields FollowStaffBinding.
      case  LAYOUT_FRAGMENTFOLLOWSTAFF: {
        if ("layout/fragment_follow_staff_0".equals(tag)) {
          return new FollowStaffBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_staff is invalid. Received: " + tag);
      }
      // Id 65, block 1. fragment_home maps to HomeFragmentBinding.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Id 66, block (66 - 1) / 50 = 1. A matching tag builds ResultCountListBinding.
      case  LAYOUT_FRAGMENTHOMEBLOGRESULT: {
        if ("layout/fragment_home_blog_result_0".equals(tag)) {
          return new ResultCountListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_blog_result is invalid. Received: " + tag);
      }
      // Id 67, block 1. fragment_home_coordinate_result maps to ResultListBinding.
      case  LAYOUT_FRAGMENTHOMECOORDINATERESULT: {
        if ("layout/fragment_home_coordinate_result_0".equals(tag)) {
          return new ResultListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_coordinate_result is invalid. Received: " + tag);
      }
      // Id 68, block 1. A matching tag yields ProductHistoryBinding.
      case  LAYOUT_FRAGMENTHOMEHISTORYRESULT: {
        if ("layout/fragment_home_history_result_0".equals(tag)) {
          return new ProductHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_history_result is invalid. Received: " + tag);
      }
      // Id 69, block (69 - 1) / 50 = 1. fragment_home_recommend_blog_all maps to
      // HomeRecommendBlogAllBinding.
      case  LAYOUT_FRAGMENTHOMERECOMMENDBLOGALL: {
        if ("layout/fragment_home_recommend_blog_all_0".equals(tag)) {
          return new HomeRecommendBlogAllBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_recommend_blog_all is invalid. Received: " + tag);
      }
      // Id 70, block 1. A matching tag builds HomeRecommendCoordinateAllBindingImpl.
      case  LAYOUT_FRAGMENTHOMERECOMMENDCOORDINATEALL: {
        if ("layout/fragment_home_recommend_coordinate_all_0".equals(tag)) {
          return new HomeRecommendCoordinateAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_recommend_coordinate_all is invalid. Received: " + tag);
      }
      // Id 71, block 1. fragment_home_recommend_result maps to HomeRecommendResultBindingImpl.
      case  LAYOUT_FRAGMENTHOMERECOMMENDRESULT: {
        if ("layout/fragment_home_recommend_result_0".equals(tag)) {
          return new HomeRecommendResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_recommend_result is invalid. Received: " + tag);
      }
      // Id 72, block (72 - 1) / 50 = 1. A matching tag yields HomeBinding5.
      case  LAYOUT_FRAGMENTHOMEROOT: {
        if ("layout/fragment_home_root_0".equals(tag)) {
          return new HomeBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_root is invalid. Received: " + tag);
      }
      // Id 73, block 1. fragment_login maps to LoginBinding3.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new LoginBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      // Id 74, block 1. A matching tag builds VerificationBinding.
      case  LAYOUT_FRAGMENTMAILINPUT: {
        if ("layout/fragment_mail_input_0".equals(tag)) {
          return new VerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mail_input is invalid. Received: " + tag);
      }
      // Id 75, block (75 - 1) / 50 = 1. fragment_mail_magazine maps to ContentsSettingsBinding.
      case  LAYOUT_FRAGMENTMAILMAGAZINE: {
        if ("layout/fragment_mail_magazine_0".equals(tag)) {
          return new ContentsSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mail_magazine is invalid. Received: " + tag);
      }
      // Id 76, block 1. A matching tag yields VerificationNameBinding.
      case  LAYOUT_FRAGMENTMAILVERIFICATION: {
        if ("layout/fragment_mail_verification_0".equals(tag)) {
          return new VerificationNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mail_verification is invalid. Received: " + tag);
      }
      // Id 77, block 1. fragment_maintenance maps to MaintenanceFragmentBindingImpl.
      case  LAYOUT_FRAGMENTMAINTENANCE: {
        if ("layout/fragment_maintenance_0".equals(tag)) {
          return new MaintenanceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maintenance is invalid. Received: " + tag);
      }
      // Id 78, block (78 - 1) / 50 = 1. A matching tag builds MemberBinding3.
      case  LAYOUT_FRAGMENTMAINTENANCEMEMBER: {
        if ("layout/fragment_maintenance_member_0".equals(tag)) {
          return new MemberBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maintenance_member is invalid. Received: " + tag);
      }
      // Id 79, block 1. fragment_maintenance_member_login maps to LoginBinding, while
      // fragment_login (73) builds LoginBinding3, so the two tags must not be swapped.
      case  LAYOUT_FRAGMENTMAINTENANCEMEMBERLOGIN: {
        if ("layout/fragment_maintenance_member_login_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maintenance_member_login is invalid. Received: " + tag);
      }
      // Id 80, block 1. A matching tag yields ContainerBinding2.
      case  LAYOUT_FRAGMENTMAINTENANCEMEMBERROOT: {
        if ("layout/fragment_maintenance_member_root_0".equals(tag)) {
          return new ContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maintenance_member_root is invalid. Received: " + tag);
      }
      // Id 81, block (81 - 1) / 50 = 1. fragment_maintenance_pre_member maps to PreMemberBinding.
      case  LAYOUT_FRAGMENTMAINTENANCEPREMEMBER: {
        if ("layout/fragment_maintenance_pre_member_0".equals(tag)) {
          return new PreMemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maintenance_pre_member is invalid. Received: " + tag);
      }
      // Id 82, block 1. A matching tag builds MemberInfoBinding.
      case  LAYOUT_FRAGMENTMEMBER: {
        if ("layout/fragment_member_0".equals(tag)) {
          return new MemberInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
      }
      // Id 83, block 1. fragment_member_information maps to AccountEditBinding.
      case  LAYOUT_FRAGMENTMEMBERINFORMATION: {
        if ("layout/fragment_member_information_0".equals(tag)) {
          return new AccountEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_information is invalid. Received: " + tag);
      }
      // Id 84, block (84 - 1) / 50 = 1. A matching tag yields EmptyFrameBinding.
      case  LAYOUT_FRAGMENTMEMBERROOT: {
        if ("layout/fragment_member_root_0".equals(tag)) {
          return new EmptyFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_root is invalid. Received: " + tag);
      }
      // Id 85, block 1. fragment_message_detail maps to WebViewBinding2.
      case  LAYOUT_FRAGMENTMESSAGEDETAIL: {
        if ("layout/fragment_message_detail_0".equals(tag)) {
          return new WebViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_detail is invalid. Received: " + tag);
      }
      // Id 86, block 1. A matching tag builds MessageFavoriteNotificationBinding3.
      case  LAYOUT_FRAGMENTMESSAGEFAVORITENOTIFICATION: {
        if ("layout/fragment_message_favorite_notification_0".equals(tag)) {
          return new MessageFavoriteNotificationBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_favorite_notification is invalid. Received: " + tag);
      }
      // Id 87, block (87 - 1) / 50 = 1. fragment_message_pager maps to MessagePagerBindingImpl.
      case  LAYOUT_FRAGMENTMESSAGEPAGER: {
        if ("layout/fragment_message_pager_0".equals(tag)) {
          return new MessagePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_pager is invalid. Received: " + tag);
      }
      // Id 88, block 1. A matching tag yields MessagePrivateBinding3.
      case  LAYOUT_FRAGMENTMESSAGEPRIVATE: {
        if ("layout/fragment_message_private_0".equals(tag)) {
          return new MessagePrivateBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_private is invalid. Received: " + tag);
      }
      // Id 89, block 1. fragment_message_public maps to MessagePublicBinding2.
      case  LAYOUT_FRAGMENTMESSAGEPUBLIC: {
        if ("layout/fragment_message_public_0".equals(tag)) {
          return new MessagePublicBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_public is invalid. Received: " + tag);
      }
      // Id 90, block (90 - 1) / 50 = 1. A matching tag builds NewsFragmentBindingImpl.
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new NewsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      // Id 91, block 1. fragment_news_brand maps to InfoListBinding2, while fragment_news_shop
      // (98) builds InfoListBinding.
      case  LAYOUT_FRAGMENTNEWSBRAND: {
        if ("layout/fragment_news_brand_0".equals(tag)) {
          return new InfoListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_brand is invalid. Received: " + tag);
      }
      // Id 92, block 1. A matching tag yields NewsDetailBrandBinding.
      case  LAYOUT_FRAGMENTNEWSDETAILBRAND: {
        if ("layout/fragment_news_detail_brand_0".equals(tag)) {
          return new NewsDetailBrandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_detail_brand is invalid. Received: " + tag);
      }
      // Id 93, block (93 - 1) / 50 = 1. fragment_news_detail_brand_blog maps to
      // NewsDetailBrandBlogBindingImpl.
      case  LAYOUT_FRAGMENTNEWSDETAILBRANDBLOG: {
        if ("layout/fragment_news_detail_brand_blog_0".equals(tag)) {
          return new NewsDetailBrandBlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_detail_brand_blog is invalid. Received: " + tag);
      }
      // Id 94, block 1. A matching tag builds NewsDetailPalBinding.
      case  LAYOUT_FRAGMENTNEWSDETAILPAL: {
        if ("layout/fragment_news_detail_pal_0".equals(tag)) {
          return new NewsDetailPalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_detail_pal is invalid. Received: " + tag);
      }
      // Id 95, block 1. fragment_news_detail_shop maps to NewsDetailShopBindingImpl.
      case  LAYOUT_FRAGMENTNEWSDETAILSHOP: {
        if ("layout/fragment_news_detail_shop_0".equals(tag)) {
          return new NewsDetailShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_detail_shop is invalid. Received: " + tag);
      }
      // Id 96, block (96 - 1) / 50 = 1. A matching tag yields NewsDetailShopBlogBindingImpl.
      case  LAYOUT_FRAGMENTNEWSDETAILSHOPBLOG: {
        if ("layout/fragment_news_detail_shop_blog_0".equals(tag)) {
          return new NewsDetailShopBlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_detail_shop_blog is invalid. Received: " + tag);
      }
      // Id 97, block 1. fragment_news_pal maps to InfoRecyclerBinding2.
      case  LAYOUT_FRAGMENTNEWSPAL: {
        if ("layout/fragment_news_pal_0".equals(tag)) {
          return new InfoRecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_pal is invalid. Received: " + tag);
      }
      // Id 98, block 1. A matching tag builds InfoListBinding.
      case  LAYOUT_FRAGMENTNEWSSHOP: {
        if ("layout/fragment_news_shop_0".equals(tag)) {
          return new InfoListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_shop is invalid. Received: " + tag);
      }
      // Id 99, block (99 - 1) / 50 = 1. fragment_pin maps to WebPageBinding4.
      case  LAYOUT_FRAGMENTPIN: {
        if ("layout/fragment_pin_0".equals(tag)) {
          return new WebPageBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pin is invalid. Received: " + tag);
      }
      // Id 100, the last of block 1, since 99 / 50 = 1. A matching tag yields
      // TimelineBlogPinBinding2.
      case  LAYOUT_FRAGMENTPINBLOG: {
        if ("layout/fragment_pin_blog_0".equals(tag)) {
          return new TimelineBlogPinBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pin_blog is invalid. Received: " + tag);
      }
    }
    // Fallback for an id with no case here; ids 51 to 100 all have one.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, the block (id - 1) / 50 = 2. Despite the name, it covers more
   * than pin and product layouts: every fragment_ layout from fragment_pin_coordinate through
   * fragment_timeline_blog_new in name order.
   */
  private ViewDataBinding createFragmentPinAndProductBinding(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases run from 101 to 150; anything else reaches the null return.
    switch(internalId) {
      // Id 101, the first of block 2: (101 - 1) / 50 = 2. A matching tag yields
      // TimelineCoordinatePinBinding2.
      case  LAYOUT_FRAGMENTPINCOORDINATE: {
        if ("layout/fragment_pin_coordinate_0".equals(tag)) {
          return new TimelineCoordinatePinBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pin_coordinate is invalid. Received: " + tag);
      }
      // Id 102, block 2. fragment_pre_member maps to MemberLayoutBinding.
      case  LAYOUT_FRAGMENTPREMEMBER: {
        if ("layout/fragment_pre_member_0".equals(tag)) {
          return new MemberLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pre_member is invalid. Received: " + tag);
      }
      // Id 103, block 2. A matching tag builds ProductBinding3.
      case  LAYOUT_FRAGMENTPRODUCT: {
        if ("layout/fragment_product_0".equals(tag)) {
          return new ProductBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
      }
      // Id 104, block (104 - 1) / 50 = 2. fragment_product_cart_bottom_sheet maps to
      // ProductHeaderBinding3.
      case  LAYOUT_FRAGMENTPRODUCTCARTBOTTOMSHEET: {
        if ("layout/fragment_product_cart_bottom_sheet_0".equals(tag)) {
          return new ProductHeaderBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_cart_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 105, block 2. A matching tag yields RestockNoticeBinding.
      case  LAYOUT_FRAGMENTPRODUCTCARTRESERVEFINISH: {
        if ("layout/fragment_product_cart_reserve_finish_0".equals(tag)) {
          return new RestockNoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_cart_reserve_finish is invalid. Received: " + tag);
      }
      // Id 106, block 2. fragment_product_cart_reserve_register maps to WarningFormBinding.
      case  LAYOUT_FRAGMENTPRODUCTCARTRESERVEREGISTER: {
        if ("layout/fragment_product_cart_reserve_register_0".equals(tag)) {
          return new WarningFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_cart_reserve_register is invalid. Received: " + tag);
      }
      // Id 107, block (107 - 1) / 50 = 2. A matching tag builds ProductSearchResultBinding.
      case  LAYOUT_FRAGMENTPRODUCTCOORDINATERESULT: {
        if ("layout/fragment_product_coordinate_result_0".equals(tag)) {
          return new ProductSearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_coordinate_result is invalid. Received: " + tag);
      }
      // Id 108, block 2. fragment_product_history maps to ShopListBinding.
      case  LAYOUT_FRAGMENTPRODUCTHISTORY: {
        if ("layout/fragment_product_history_0".equals(tag)) {
          return new ShopListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_history is invalid. Received: " + tag);
      }
      // Id 109, block 2. A matching tag yields HomeProductHistoryBindingImpl.
      case  LAYOUT_FRAGMENTPRODUCTHOMEHISTORY: {
        if ("layout/fragment_product_home_history_0".equals(tag)) {
          return new HomeProductHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_home_history is invalid. Received: " + tag);
      }
      // Id 110, block (110 - 1) / 50 = 2. fragment_product_new maps to WebRefreshBinding.
      case  LAYOUT_FRAGMENTPRODUCTNEW: {
        if ("layout/fragment_product_new_0".equals(tag)) {
          return new WebRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_new is invalid. Received: " + tag);
      }
      // Id 111, block 2. A matching tag builds ProductPagerBindingImpl.
      case  LAYOUT_FRAGMENTPRODUCTPAGER: {
        if ("layout/fragment_product_pager_0".equals(tag)) {
          return new ProductPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_pager is invalid. Received: " + tag);
      }
      // Id 112, block 2. fragment_product_pin maps to SimpleWebPageBinding.
      case  LAYOUT_FRAGMENTPRODUCTPIN: {
        if ("layout/fragment_product_pin_0".equals(tag)) {
          return new SimpleWebPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_pin is invalid. Received: " + tag);
      }
      // Id 113, block (113 - 1) / 50 = 2. A matching tag yields WebRecyclerBinding.
      case  LAYOUT_FRAGMENTPRODUCTPOPULAR: {
        if ("layout/fragment_product_popular_0".equals(tag)) {
          return new WebRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_popular is invalid. Received: " + tag);
      }
      // Id 114, block 2. fragment_product_recommend maps to WebTimelineBinding.
      case  LAYOUT_FRAGMENTPRODUCTRECOMMEND: {
        if ("layout/fragment_product_recommend_0".equals(tag)) {
          return new WebTimelineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_recommend is invalid. Received: " + tag);
      }
      // Id 115, block 2. A matching tag builds ProductHeaderLayoutBinding.
      case  LAYOUT_FRAGMENTPRODUCTSHOPSTOCKBOTTOMSHEET: {
        if ("layout/fragment_product_shop_stock_bottom_sheet_0".equals(tag)) {
          return new ProductHeaderLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_shop_stock_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 116, block (116 - 1) / 50 = 2. fragment_search_around_shop maps to
      // SearchAroundShopBindingImpl.
      case  LAYOUT_FRAGMENTSEARCHAROUNDSHOP: {
        if ("layout/fragment_search_around_shop_0".equals(tag)) {
          return new SearchAroundShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_around_shop is invalid. Received: " + tag);
      }
      // Id 117, block 2. A matching tag yields FragmentSearchBlogBinding.
      case  LAYOUT_FRAGMENTSEARCHBLOG: {
        if ("layout/fragment_search_blog_0".equals(tag)) {
          return new FragmentSearchBlogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_blog is invalid. Received: " + tag);
      }
      // Id 118, block 2. fragment_search_blog_result maps to SearchBlogResultBinding.
      case  LAYOUT_FRAGMENTSEARCHBLOGRESULT: {
        if ("layout/fragment_search_blog_result_0".equals(tag)) {
          return new SearchBlogResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_blog_result is invalid. Received: " + tag);
      }
      // Id 119, block (119 - 1) / 50 = 2. A matching tag builds
      // SearchBlogWithStaffStartResultBinding.
      case  LAYOUT_FRAGMENTSEARCHBLOGWITHSTAFFSTARTRESULT: {
        if ("layout/fragment_search_blog_with_staffstart_result_0".equals(tag)) {
          return new SearchBlogWithStaffStartResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_blog_with_staffstart_result is invalid. Received: " + tag);
      }
      // Id 120, block 2. fragment_search_color_bottom_sheet maps to
      // SearchColorConditionBindingImpl.
      case  LAYOUT_FRAGMENTSEARCHCOLORBOTTOMSHEET: {
        if ("layout/fragment_search_color_bottom_sheet_0".equals(tag)) {
          return new SearchColorConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_color_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 121, block 2. A matching tag yields SearchConditionBrandMultiBindingImpl.
      case  LAYOUT_FRAGMENTSEARCHCONDITIONBRANDMULTI: {
        if ("layout/fragment_search_condition_brand_multi_0".equals(tag)) {
          return new SearchConditionBrandMultiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_condition_brand_multi is invalid. Received: " + tag);
      }
      // Id 122, block (122 - 1) / 50 = 2. fragment_search_condition_item maps to
      // ProductListItemBinding2.
      case  LAYOUT_FRAGMENTSEARCHCONDITIONITEM: {
        if ("layout/fragment_search_condition_item_0".equals(tag)) {
          return new ProductListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_condition_item is invalid. Received: " + tag);
      }
      // Id 123, block 2. A matching tag builds SearchPrefectureBinding.
      case  LAYOUT_FRAGMENTSEARCHCONDITIONPREFECTURE: {
        if ("layout/fragment_search_condition_prefecture_0".equals(tag)) {
          return new SearchPrefectureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_condition_prefecture is invalid. Received: " + tag);
      }
      // Id 124, block 2. fragment_search_condition_shop maps to SearchConditionShopBindingImpl.
      case  LAYOUT_FRAGMENTSEARCHCONDITIONSHOP: {
        if ("layout/fragment_search_condition_shop_0".equals(tag)) {
          return new SearchConditionShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_condition_shop is invalid. Received: " + tag);
      }
      // Id 125, block (125 - 1) / 50 = 2. A matching tag yields
      // SearchConditionSubCategoryBindingImpl.
      case  LAYOUT_FRAGMENTSEARCHCONDITIONSUBCATEGORY: {
        if ("layout/fragment_search_condition_sub_category_0".equals(tag)) {
          return new SearchConditionSubCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_condition_sub_category is invalid. Received: " + tag);
      }
      // Id 126, block 2. fragment_search_coordinate maps to SearchCoordinateBindingImpl.
      case  LAYOUT_FRAGMENTSEARCHCOORDINATE: {
        if ("layout/fragment_search_coordinate_0".equals(tag)) {
          return new SearchCoordinateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_coordinate is invalid. Received: " + tag);
      }
      // Id 127, block 2. A matching tag builds SearchCoordinateResultBindingImpl.
      case  LAYOUT_FRAGMENTSEARCHCOORDINATERESULT: {
        if ("layout/fragment_search_coordinate_result_0".equals(tag)) {
          return new SearchCoordinateResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_coordinate_result is invalid. Received: " + tag);
      }
      // Id 128, block (128 - 1) / 50 = 2. fragment_search_coordinate_with_staffstart_result maps
      // to SearchResultLayoutBinding.
      case  LAYOUT_FRAGMENTSEARCHCOORDINATEWITHSTAFFSTARTRESULT: {
        if ("layout/fragment_search_coordinate_with_staffstart_result_0".equals(tag)) {
          return new SearchResultLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_coordinate_with_staffstart_result is invalid. Received: " + tag);
      }
      // Id 129, block 2. A matching tag yields SearchProductBinding5.
      case  LAYOUT_FRAGMENTSEARCHITEM: {
        if ("layout/fragment_search_item_0".equals(tag)) {
          return new SearchProductBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_item is invalid. Received: " + tag);
      }
      // Id 130, block 2. fragment_search_pager maps to TabsViewPagerBinding.
      case  LAYOUT_FRAGMENTSEARCHPAGER: {
        if ("layout/fragment_search_pager_0".equals(tag)) {
          return new TabsViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_pager is invalid. Received: " + tag);
      }
      // Id 131, block (131 - 1) / 50 = 2. A matching tag builds ResultFilterBinding.
      case  LAYOUT_FRAGMENTSEARCHPRODUCTRESULT: {
        if ("layout/fragment_search_product_result_0".equals(tag)) {
          return new ResultFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_product_result is invalid. Received: " + tag);
      }
      // Id 132, block 2. fragment_search_result_blog_tag maps to SearchResultBlogTagBindingImpl.
      case  LAYOUT_FRAGMENTSEARCHRESULTBLOGTAG: {
        if ("layout/fragment_search_result_blog_tag_0".equals(tag)) {
          return new SearchResultBlogTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_blog_tag is invalid. Received: " + tag);
      }
      // Id 133, block 2. A matching tag yields CoordinateTagSearchResultBinding.
      case  LAYOUT_FRAGMENTSEARCHRESULTCOORDINATETAG: {
        if ("layout/fragment_search_result_coordinate_tag_0".equals(tag)) {
          return new CoordinateTagSearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_coordinate_tag is invalid. Received: " + tag);
      }
      // Id 134, block (134 - 1) / 50 = 2. fragment_search_shop maps to SearchShopBindingImpl.
      case  LAYOUT_FRAGMENTSEARCHSHOP: {
        if ("layout/fragment_search_shop_0".equals(tag)) {
          return new SearchShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_shop is invalid. Received: " + tag);
      }
      // Id 135, block 2. A matching tag builds SearchShopResultBindingImpl.
      case  LAYOUT_FRAGMENTSEARCHSHOPRESULT: {
        if ("layout/fragment_search_shop_result_0".equals(tag)) {
          return new SearchShopResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_shop_result is invalid. Received: " + tag);
      }
      // Id 136, block 2. fragment_search_shop_root maps to SearchModeBinding.
      case  LAYOUT_FRAGMENTSEARCHSHOPROOT: {
        if ("layout/fragment_search_shop_root_0".equals(tag)) {
          return new SearchModeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_shop_root is invalid. Received: " + tag);
      }
      // Id 137, block (137 - 1) / 50 = 2. A matching tag yields RecyclerContentBinding.
      case  LAYOUT_FRAGMENTSEARCHSORTBOTTOMSHEET: {
        if ("layout/fragment_search_sort_bottom_sheet_0".equals(tag)) {
          return new RecyclerContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_sort_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 138, block 2. fragment_search_staff maps to SearchStaffBindingImpl.
      case  LAYOUT_FRAGMENTSEARCHSTAFF: {
        if ("layout/fragment_search_staff_0".equals(tag)) {
          return new SearchStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_staff is invalid. Received: " + tag);
      }
      // Id 139, block 2. A matching tag builds SearchStaffResultBindingImpl.
      case  LAYOUT_FRAGMENTSEARCHSTAFFRESULT: {
        if ("layout/fragment_search_staff_result_0".equals(tag)) {
          return new SearchStaffResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_staff_result is invalid. Received: " + tag);
      }
      // Id 140, block (140 - 1) / 50 = 2. fragment_search_user_review maps to
      // SearchUserReviewBindingImpl.
      case  LAYOUT_FRAGMENTSEARCHUSERREVIEW: {
        if ("layout/fragment_search_user_review_0".equals(tag)) {
          return new SearchUserReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_user_review is invalid. Received: " + tag);
      }
      // Id 141, block 2. A matching tag yields SearchUserReviewConditionBinding.
      case  LAYOUT_FRAGMENTSEARCHUSERREVIEWCONDITION: {
        if ("layout/fragment_search_user_review_condition_0".equals(tag)) {
          return new SearchUserReviewConditionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_user_review_condition is invalid. Received: " + tag);
      }
      // Id 142, block 2. fragment_setting maps to SettingsBinding.
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      // Id 143, block (143 - 1) / 50 = 2. A matching tag builds FragmentShopDetailBinding.
      case  LAYOUT_FRAGMENTSHOP: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new FragmentShopDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      // Id 144, block 2. fragment_shop_blog maps to ShopBlogBinding.
      case  LAYOUT_FRAGMENTSHOPBLOG: {
        if ("layout/fragment_shop_blog_0".equals(tag)) {
          return new ShopBlogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_blog is invalid. Received: " + tag);
      }
      // Id 145, block 2. A matching tag yields ShopCoordinateBindingImpl.
      case  LAYOUT_FRAGMENTSHOPCOORDINATE: {
        if ("layout/fragment_shop_coordinate_0".equals(tag)) {
          return new ShopCoordinateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_coordinate is invalid. Received: " + tag);
      }
      // Id 146, block (146 - 1) / 50 = 2. fragment_staff maps to StaffDetailBinding.
      case  LAYOUT_FRAGMENTSTAFF: {
        if ("layout/fragment_staff_0".equals(tag)) {
          return new StaffDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff is invalid. Received: " + tag);
      }
      // Id 147, block 2. A matching tag builds StaffBlogBinding3.
      case  LAYOUT_FRAGMENTSTAFFBLOG: {
        if ("layout/fragment_staff_blog_0".equals(tag)) {
          return new StaffBlogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_blog is invalid. Received: " + tag);
      }
      // Id 148, block 2. fragment_staff_coordinate maps to StaffCoordinateBindingImpl.
      case  LAYOUT_FRAGMENTSTAFFCOORDINATE: {
        if ("layout/fragment_staff_coordinate_0".equals(tag)) {
          return new StaffCoordinateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_coordinate is invalid. Received: " + tag);
      }
      // Id 149, block (149 - 1) / 50 = 2. A matching tag yields TermsBinding.
      case  LAYOUT_FRAGMENTTERMS: {
        if ("layout/fragment_terms_0".equals(tag)) {
          return new TermsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
      }
      // Id 150, the last of block 2, since 149 / 50 = 2. fragment_timeline_blog_new maps to
      // TimelineBlogNewBindingImpl.
      case  LAYOUT_FRAGMENTTIMELINEBLOGNEW: {
        if ("layout/fragment_timeline_blog_new_0".equals(tag)) {
          return new TimelineBlogNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timeline_blog_new is invalid. Received: " + tag);
      }
    }
    // Fallback for an id with no case; ids 101 to 150 are all covered above.
    return null;
  }

  /**
   * Handles internal ids 151 to 200, the block (id - 1) / 50 = 3. It holds the remaining fragment_
   * layouts, fragmnet_search_condition_main_category, and the item_ layouts up to
   * item_news_detail_brand_blog.
   */
  private ViewDataBinding createTimelineAndItemBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases run from 151 to 200; other ids reach the null return.
    switch(internalId) {
      // Id 151, the first of block 3: (151 - 1) / 50 = 3. A matching tag yields
      // TimelineBlogPagerBindingImpl.
      case  LAYOUT_FRAGMENTTIMELINEBLOGPAGER: {
        if ("layout/fragment_timeline_blog_pager_0".equals(tag)) {
          return new TimelineBlogPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timeline_blog_pager is invalid. Received: " + tag);
      }
      // Id 152, block 3. fragment_timeline_blog_pin maps to TimelineBlogPinBindingImpl, while
      // fragment_pin_blog (100) builds TimelineBlogPinBinding2.
      case  LAYOUT_FRAGMENTTIMELINEBLOGPIN: {
        if ("layout/fragment_timeline_blog_pin_0".equals(tag)) {
          return new TimelineBlogPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timeline_blog_pin is invalid. Received: " + tag);
      }
      // Id 153, block 3. A matching tag builds TimelineBlogPopularBindingImpl.
      case  LAYOUT_FRAGMENTTIMELINEBLOGPOPULAR: {
        if ("layout/fragment_timeline_blog_popular_0".equals(tag)) {
          return new TimelineBlogPopularBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timeline_blog_popular is invalid. Received: " + tag);
      }
      // Id 154, block (154 - 1) / 50 = 3. fragment_timeline_blog_recommend maps to
      // TimelineBlogRecommendBinding.
      case  LAYOUT_FRAGMENTTIMELINEBLOGRECOMMEND: {
        if ("layout/fragment_timeline_blog_recommend_0".equals(tag)) {
          return new TimelineBlogRecommendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timeline_blog_recommend is invalid. Received: " + tag);
      }
      // Id 155, block 3. A matching tag yields TimelineTabsBinding.
      case  LAYOUT_FRAGMENTTIMELINECOORDINATEANDBLOGROOT: {
        if ("layout/fragment_timeline_coordinate_and_blog_root_0".equals(tag)) {
          return new TimelineTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timeline_coordinate_and_blog_root is invalid. Received: " + tag);
      }
      // Id 156, block 3. fragment_timeline_coordinate_new maps to TimelineCoordinateBinding.
      case  LAYOUT_FRAGMENTTIMELINECOORDINATENEW: {
        if ("layout/fragment_timeline_coordinate_new_0".equals(tag)) {
          return new TimelineCoordinateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timeline_coordinate_new is invalid. Received: " + tag);
      }
      // Id 157, block (157 - 1) / 50 = 3. A matching tag builds TimelineCoordinatePagerBinding.
      case  LAYOUT_FRAGMENTTIMELINECOORDINATEPAGER: {
        if ("layout/fragment_timeline_coordinate_pager_0".equals(tag)) {
          return new TimelineCoordinatePagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timeline_coordinate_pager is invalid. Received: " + tag);
      }
      // Id 158, block 3. fragment_timeline_coordinate_pin maps to TimelinePinBinding.
      case  LAYOUT_FRAGMENTTIMELINECOORDINATEPIN: {
        if ("layout/fragment_timeline_coordinate_pin_0".equals(tag)) {
          return new TimelinePinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timeline_coordinate_pin is invalid. Received: " + tag);
      }
      // Id 159, block 3. A matching tag yields TimelineCoordinatePopularBindingImpl.
      case  LAYOUT_FRAGMENTTIMELINECOORDINATEPOPULAR: {
        if ("layout/fragment_timeline_coordinate_popular_0".equals(tag)) {
          return new TimelineCoordinatePopularBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timeline_coordinate_popular is invalid. Received: " + tag);
      }
      // Id 160, block (160 - 1) / 50 = 3. fragment_timeline_coordinate_recommend maps to
      // TimelineCoordinateRecommendBindingImpl.
      case  LAYOUT_FRAGMENTTIMELINECOORDINATERECOMMEND: {
        if ("layout/fragment_timeline_coordinate_recommend_0".equals(tag)) {
          return new TimelineCoordinateRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timeline_coordinate_recommend is invalid. Received: " + tag);
      }
      // Id 161, block 3. A matching tag builds WalkthroughBindingImpl.
      case  LAYOUT_FRAGMENTWALKTHROUGH: {
        if ("layout/fragment_walkthrough_0".equals(tag)) {
          return new WalkthroughBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_walkthrough is invalid. Received: " + tag);
      }
      // Id 162, block 3. fragment_web_view maps to WebViewBinding, while fragment_message_detail
      // (85) builds WebViewBinding2.
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      // Id 163, block (163 - 1) / 50 = 3. The tag literal and the message keep the layout name
      // exactly as spelled, so the match depends on that same spelling in the tag.
      case  LAYOUT_FRAGMNETSEARCHCONDITIONMAINCATEGORY: {
        if ("layout/fragmnet_search_condition_main_category_0".equals(tag)) {
          return new SearchCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragmnet_search_condition_main_category is invalid. Received: " + tag);
      }
      // Id 164, block 3. A matching tag yields BannerItemBindingImpl.
      case  LAYOUT_ITEMBANNER: {
        if ("layout/item_banner_0".equals(tag)) {
          return new BannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      // Id 165, block (165 - 1) / 50 = 3. item_blog_body maps to WebContentBinding2, while
      // item_news_detail_body (198) builds WebContentBinding.
      case  LAYOUT_ITEMBLOGBODY: {
        if ("layout/item_blog_body_0".equals(tag)) {
          return new WebContentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blog_body is invalid. Received: " + tag);
      }
      // Id 166, block 3. A matching tag builds FrameContainerBinding3.
      case  LAYOUT_ITEMBLOGBODYPROGRESS: {
        if ("layout/item_blog_body_progress_0".equals(tag)) {
          return new FrameContainerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blog_body_progress is invalid. Received: " + tag);
      }
      // Id 167, block 3. item_blog_body_tag maps to BlogDetailBindingImpl.
      case  LAYOUT_ITEMBLOGBODYTAG: {
        if ("layout/item_blog_body_tag_0".equals(tag)) {
          return new BlogDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blog_body_tag is invalid. Received: " + tag);
      }
      // Id 168, block (168 - 1) / 50 = 3. A matching tag yields StaffNavigationBinding2.
      case  LAYOUT_ITEMBLOGHEADER: {
        if ("layout/item_blog_header_0".equals(tag)) {
          return new StaffNavigationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blog_header is invalid. Received: " + tag);
      }
      // Id 169, block 3. item_blog_tag maps to ClickableTextBinding.
      case  LAYOUT_ITEMBLOGTAG: {
        if ("layout/item_blog_tag_0".equals(tag)) {
          return new ClickableTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blog_tag is invalid. Received: " + tag);
      }
      // Id 170, block 3. A matching tag builds BrandFilterItemBinding.
      case  LAYOUT_ITEMBRANDCONDITION: {
        if ("layout/item_brand_condition_0".equals(tag)) {
          return new BrandFilterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_condition is invalid. Received: " + tag);
      }
      // Id 171, block (171 - 1) / 50 = 3. item_brand_coupon maps to CouponItemBinding, while
      // item_product_coupon (212) builds CouponItemBinding2.
      case  LAYOUT_ITEMBRANDCOUPON: {
        if ("layout/item_brand_coupon_0".equals(tag)) {
          return new CouponItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_coupon is invalid. Received: " + tag);
      }
      // Id 172, block 3. A matching tag yields ProductDetailBinding3.
      case  LAYOUT_ITEMC21PRODUCT: {
        if ("layout/item_c21product_0".equals(tag)) {
          return new ProductDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_c21product is invalid. Received: " + tag);
      }
      // Id 173, block 3. item_c21product_detail_ranking maps to ProductInfoBinding2.
      case  LAYOUT_ITEMC21PRODUCTDETAILRANKING: {
        if ("layout/item_c21product_detail_ranking_0".equals(tag)) {
          return new ProductInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_c21product_detail_ranking is invalid. Received: " + tag);
      }
      // Id 174, block (174 - 1) / 50 = 3. A matching tag builds ProductItemBinding.
      case  LAYOUT_ITEMC21PRODUCTDETAILRECOMMENDED: {
        if ("layout/item_c21product_detail_recommended_0".equals(tag)) {
          return new ProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_c21product_detail_recommended is invalid. Received: " + tag);
      }
      // Id 175, block 3. item_c21product_detail_related maps to ProductCardBinding.
      case  LAYOUT_ITEMC21PRODUCTDETAILRELATED: {
        if ("layout/item_c21product_detail_related_0".equals(tag)) {
          return new ProductCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_c21product_detail_related is invalid. Received: " + tag);
      }
      // Id 176, block 3. A matching tag yields ProductDetailBinding8.
      case  LAYOUT_ITEMC21PRODUCTHOME: {
        if ("layout/item_c21product_home_0".equals(tag)) {
          return new ProductDetailBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for item_c21product_home is invalid. Received: " + tag);
      }
      // Id 177, block (177 - 1) / 50 = 3. item_c21product_popular maps to
      // ItemC21productPopularBinding.
      case  LAYOUT_ITEMC21PRODUCTPOPULAR: {
        if ("layout/item_c21product_popular_0".equals(tag)) {
          return new ItemC21productPopularBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_c21product_popular is invalid. Received: " + tag);
      }
      // Id 178, block 3. A matching tag builds ProductItemBinding3.
      case  LAYOUT_ITEMC21PRODUCTRECOMMEND: {
        if ("layout/item_c21product_recommend_0".equals(tag)) {
          return new ProductItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_c21product_recommend is invalid. Received: " + tag);
      }
      // Id 179, block 3. item_coordinate_image maps to ClickableImageItemBinding.
      case  LAYOUT_ITEMCOORDINATEIMAGE: {
        if ("layout/item_coordinate_image_0".equals(tag)) {
          return new ClickableImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coordinate_image is invalid. Received: " + tag);
      }
      // Id 180, block (180 - 1) / 50 = 3. A matching tag yields PriceItemBinding.
      case  LAYOUT_ITEMCOORDINATEPRODUCT: {
        if ("layout/item_coordinate_product_0".equals(tag)) {
          return new PriceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coordinate_product is invalid. Received: " + tag);
      }
      // Id 181, block 3. item_coordinate_tag maps to TextItemBinding4.
      case  LAYOUT_ITEMCOORDINATETAG: {
        if ("layout/item_coordinate_tag_0".equals(tag)) {
          return new TextItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coordinate_tag is invalid. Received: " + tag);
      }
      // Id 182, block 3. A matching tag builds PhotoBinding.
      case  LAYOUT_ITEMDETAILCOORDINATEDETAILIMAGE: {
        if ("layout/item_detail_coordinate_detail_image_0".equals(tag)) {
          return new PhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_coordinate_detail_image is invalid. Received: " + tag);
      }
      // Id 183, block (183 - 1) / 50 = 3. item_detail_product_detail_image maps to
      // ImagePreviewBinding.
      case  LAYOUT_ITEMDETAILPRODUCTDETAILIMAGE: {
        if ("layout/item_detail_product_detail_image_0".equals(tag)) {
          return new ImagePreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_product_detail_image is invalid. Received: " + tag);
      }
      // Id 184, block 3. A matching tag yields ProductImagesBindingImpl, while
      // activity_product_images (26) builds ProductImagesBinding4.
      case  LAYOUT_ITEMDETAILPRODUCTDETAILVIDEO: {
        if ("layout/item_detail_product_detail_video_0".equals(tag)) {
          return new ProductImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_product_detail_video is invalid. Received: " + tag);
      }
      // Id 185, block 3. item_detail_product_image maps to BannerBinding.
      case  LAYOUT_ITEMDETAILPRODUCTIMAGE: {
        if ("layout/item_detail_product_image_0".equals(tag)) {
          return new BannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_product_image is invalid. Received: " + tag);
      }
      // Id 186, block (186 - 1) / 50 = 3. A matching tag builds ProductWebViewBinding.
      case  LAYOUT_ITEMDETAILPRODUCTVIDEO: {
        if ("layout/item_detail_product_video_0".equals(tag)) {
          return new ProductWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_product_video is invalid. Received: " + tag);
      }
      // Id 187, block 3. item_follow_brand maps to BrandItemBinding3.
      case  LAYOUT_ITEMFOLLOWBRAND: {
        if ("layout/item_follow_brand_0".equals(tag)) {
          return new BrandItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_brand is invalid. Received: " + tag);
      }
      // Id 188, block 3. A matching tag yields ShopFollowBinding.
      case  LAYOUT_ITEMFOLLOWSHOP: {
        if ("layout/item_follow_shop_0".equals(tag)) {
          return new ShopFollowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_shop is invalid. Received: " + tag);
      }
      // Id 189, block (189 - 1) / 50 = 3. item_home_blog maps to HomeBlogIncludeBinding.
      case  LAYOUT_ITEMHOMEBLOG: {
        if ("layout/item_home_blog_0".equals(tag)) {
          return new HomeBlogIncludeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_blog is invalid. Received: " + tag);
      }
      // Id 190, block 3. A matching tag builds CategoryItemBinding2.
      case  LAYOUT_ITEMHOMECATEGORY: {
        if ("layout/item_home_category_0".equals(tag)) {
          return new CategoryItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_category is invalid. Received: " + tag);
      }
      // Id 191, block 3. item_home_coordinate maps to HomeNavigationBinding.
      case  LAYOUT_ITEMHOMECOORDINATE: {
        if ("layout/item_home_coordinate_0".equals(tag)) {
          return new HomeNavigationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_coordinate is invalid. Received: " + tag);
      }
      // Id 192, block (192 - 1) / 50 = 3. A matching tag yields NewsItemBodyBinding.
      case  LAYOUT_ITEMHOMENEWS: {
        if ("layout/item_home_news_0".equals(tag)) {
          return new NewsItemBodyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_news is invalid. Received: " + tag);
      }
      // Id 193, block 3. item_medium_banner maps to BannerBinding2.
      case  LAYOUT_ITEMMEDIUMBANNER: {
        if ("layout/item_medium_banner_0".equals(tag)) {
          return new BannerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medium_banner is invalid. Received: " + tag);
      }
      // Id 194, block 3. A matching tag builds ArrowItemBinding.
      case  LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new ArrowItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      // Id 195, block (195 - 1) / 50 = 3. item_message_favorite_notification maps to
      // ArticleDetailBinding.
      case  LAYOUT_ITEMMESSAGEFAVORITENOTIFICATION: {
        if ("layout/item_message_favorite_notification_0".equals(tag)) {
          return new ArticleDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_favorite_notification is invalid. Received: " + tag);
      }
      // Id 196, block 3. A matching tag yields ContainerBinding.
      case  LAYOUT_ITEMNEWSBODYPROGRESS: {
        if ("layout/item_news_body_progress_0".equals(tag)) {
          return new ContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_body_progress is invalid. Received: " + tag);
      }
      // Id 197, block 3. item_news_brand maps to BrandNewsBinding.
      case  LAYOUT_ITEMNEWSBRAND: {
        if ("layout/item_news_brand_0".equals(tag)) {
          return new BrandNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_brand is invalid. Received: " + tag);
      }
      // Id 198, block (198 - 1) / 50 = 3. A matching tag builds WebContentBinding.
      case  LAYOUT_ITEMNEWSDETAILBODY: {
        if ("layout/item_news_detail_body_0".equals(tag)) {
          return new WebContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_detail_body is invalid. Received: " + tag);
      }
      // Id 199, block 3. item_news_detail_brand maps to BrandNavigationIncludeBinding.
      case  LAYOUT_ITEMNEWSDETAILBRAND: {
        if ("layout/item_news_detail_brand_0".equals(tag)) {
          return new BrandNavigationIncludeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_detail_brand is invalid. Received: " + tag);
      }
      // Id 200, the last of block 3, since 199 / 50 = 3. A matching tag yields
      // BrandNavigationBinding.
      case  LAYOUT_ITEMNEWSDETAILBRANDBLOG: {
        if ("layout/item_news_detail_brand_blog_0".equals(tag)) {
          return new BrandNavigationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_detail_brand_blog is invalid. Received: " + tag);
      }
    }
    // Fallback for an id with no case; ids 151 to 200 are all covered.
    return null;
  }

  /**
   * Handles internal ids 201 to 250, the block (id - 1) / 50 = 4. Only its first five cases are
   * item_news_ layouts; the rest run through the other item_ layouts and the layout_ layouts up to
   * layout_home_news.
   */
  private ViewDataBinding createItemNewsBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases run from 201 to 250; any other id reaches the null return.
    switch(internalId) {
      // Id 201, the first of block 4: (201 - 1) / 50 = 4. A matching tag yields NewsItemBinding3.
      case  LAYOUT_ITEMNEWSDETAILPAL: {
        if ("layout/item_news_detail_pal_0".equals(tag)) {
          return new NewsItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_detail_pal is invalid. Received: " + tag);
      }
      // Id 202, block 4. item_news_detail_shop maps to BrandNavigationBinding2.
      case  LAYOUT_ITEMNEWSDETAILSHOP: {
        if ("layout/item_news_detail_shop_0".equals(tag)) {
          return new BrandNavigationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_detail_shop is invalid. Received: " + tag);
      }
      // Id 203, block 4. A matching tag builds BrandPageBinding.
      case  LAYOUT_ITEMNEWSDETAILSHOPBLOG: {
        if ("layout/item_news_detail_shop_blog_0".equals(tag)) {
          return new BrandPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_detail_shop_blog is invalid. Received: " + tag);
      }
      // Id 204, block (204 - 1) / 50 = 4. item_news_pal maps to NewsItemBinding4.
      case  LAYOUT_ITEMNEWSPAL: {
        if ("layout/item_news_pal_0".equals(tag)) {
          return new NewsItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_pal is invalid. Received: " + tag);
      }
      // Id 205, block 4. A matching tag yields BrandNavigationBinding3.
      case  LAYOUT_ITEMNEWSSHOP: {
        if ("layout/item_news_shop_0".equals(tag)) {
          return new BrandNavigationBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_shop is invalid. Received: " + tag);
      }
      // Id 206, block 4. item_pin_blog maps to ReviewFilterItemBinding.
      case  LAYOUT_ITEMPINBLOG: {
        if ("layout/item_pin_blog_0".equals(tag)) {
          return new ReviewFilterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pin_blog is invalid. Received: " + tag);
      }
      // Id 207, block (207 - 1) / 50 = 4. A matching tag builds FavoriteButtonBinding.
      case  LAYOUT_ITEMPINCOORDINATE: {
        if ("layout/item_pin_coordinate_0".equals(tag)) {
          return new FavoriteButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pin_coordinate is invalid. Received: " + tag);
      }
      // Id 208, block 4. item_product_cart maps to CartBinding2, while item_product_shop_stock
      // (213) builds CartBinding.
      case  LAYOUT_ITEMPRODUCTCART: {
        if ("layout/item_product_cart_0".equals(tag)) {
          return new CartBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_cart is invalid. Received: " + tag);
      }
      // Id 209, block 4. A matching tag yields ProductActionsBinding.
      case  LAYOUT_ITEMPRODUCTCARTDETAIL: {
        if ("layout/item_product_cart_detail_0".equals(tag)) {
          return new ProductActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_cart_detail is invalid. Received: " + tag);
      }
      // Id 210, block (210 - 1) / 50 = 4. item_product_caution maps to ProductNameBinding.
      case  LAYOUT_ITEMPRODUCTCAUTION: {
        if ("layout/item_product_caution_0".equals(tag)) {
          return new ProductNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_caution is invalid. Received: " + tag);
      }
      // Id 211, block 4. A matching tag builds ProductNavigationBinding.
      case  LAYOUT_ITEMPRODUCTCOORDINATE: {
        if ("layout/item_product_coordinate_0".equals(tag)) {
          return new ProductNavigationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_coordinate is invalid. Received: " + tag);
      }
      // Id 212, block 4. item_product_coupon maps to CouponItemBinding2.
      case  LAYOUT_ITEMPRODUCTCOUPON: {
        if ("layout/item_product_coupon_0".equals(tag)) {
          return new CouponItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_coupon is invalid. Received: " + tag);
      }
      // Id 213, block (213 - 1) / 50 = 4. A matching tag yields CartBinding.
      case  LAYOUT_ITEMPRODUCTSHOPSTOCK: {
        if ("layout/item_product_shop_stock_0".equals(tag)) {
          return new CartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_shop_stock is invalid. Received: " + tag);
      }
      // Id 214, block 4. item_product_shop_stock_detail maps to ProductDetailButtonBinding.
      case  LAYOUT_ITEMPRODUCTSHOPSTOCKDETAIL: {
        if ("layout/item_product_shop_stock_detail_0".equals(tag)) {
          return new ProductDetailButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_shop_stock_detail is invalid. Received: " + tag);
      }
      // Id 215, block 4. A matching tag builds StaffInfoBinding.
      case  LAYOUT_ITEMPRODUCTSTAFFREVIEW: {
        if ("layout/item_product_staff_review_0".equals(tag)) {
          return new StaffInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_staff_review is invalid. Received: " + tag);
      }
      // Id 216, block (216 - 1) / 50 = 4. item_product_staff_review_score maps to
      // SeekBarItemBinding.
      case  LAYOUT_ITEMPRODUCTSTAFFREVIEWSCORE: {
        if ("layout/item_product_staff_review_score_0".equals(tag)) {
          return new SeekBarItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_staff_review_score is invalid. Received: " + tag);
      }
      // Id 217, block 4. A matching tag yields TextItemBinding3.
      case  LAYOUT_ITEMPRODUCTSTOCK: {
        if ("layout/item_product_stock_0".equals(tag)) {
          return new TextItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_stock is invalid. Received: " + tag);
      }
      // Id 218, block 4. item_product_user_review maps to TextReviewBinding.
      case  LAYOUT_ITEMPRODUCTUSERREVIEW: {
        if ("layout/item_product_user_review_0".equals(tag)) {
          return new TextReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_user_review is invalid. Received: " + tag);
      }
      // Id 219, block (219 - 1) / 50 = 4. A matching tag builds PriceRangeBindingImpl.
      case  LAYOUT_ITEMPRODUCTUSERREVIEWSCORE: {
        if ("layout/item_product_user_review_score_0".equals(tag)) {
          return new PriceRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_user_review_score is invalid. Received: " + tag);
      }
      // Id 220, block 4. item_search_brand maps to CheckedItemBinding7.
      case  LAYOUT_ITEMSEARCHBRAND: {
        if ("layout/item_search_brand_0".equals(tag)) {
          return new CheckedItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_brand is invalid. Received: " + tag);
      }
      // Id 221, block 4. A matching tag yields CheckableItemBinding10.
      case  LAYOUT_ITEMSEARCHCATEGORY: {
        if ("layout/item_search_category_0".equals(tag)) {
          return new CheckableItemBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_category is invalid. Received: " + tag);
      }
      // Id 222, block (222 - 1) / 50 = 4. item_search_keyword maps to SearchBarBinding.
      case  LAYOUT_ITEMSEARCHKEYWORD: {
        if ("layout/item_search_keyword_0".equals(tag)) {
          return new SearchBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_keyword is invalid. Received: " + tag);
      }
      // Id 223, block 4. A matching tag builds CheckedItemBindingImpl.
      case  LAYOUT_ITEMSEARCHPREFECTURE: {
        if ("layout/item_search_prefecture_0".equals(tag)) {
          return new CheckedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_prefecture is invalid. Received: " + tag);
      }
      // Id 224, block 4. item_search_price_single_choice_item maps to CheckedItemBinding4.
      case  LAYOUT_ITEMSEARCHPRICESINGLECHOICEITEM: {
        if ("layout/item_search_price_single_choice_item_0".equals(tag)) {
          return new CheckedItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_price_single_choice_item is invalid. Received: " + tag);
      }
      // Id 225, block (225 - 1) / 50 = 4. A matching tag yields BrandItemBinding2.
      case  LAYOUT_ITEMSEARCHRESULTSHOP: {
        if ("layout/item_search_result_shop_0".equals(tag)) {
          return new BrandItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_shop is invalid. Received: " + tag);
      }
      // Id 226, block 4. item_search_shop maps to BrandItemBinding4.
      case  LAYOUT_ITEMSEARCHSHOP: {
        if ("layout/item_search_shop_0".equals(tag)) {
          return new BrandItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_shop is invalid. Received: " + tag);
      }
      // Id 227, block 4. A matching tag builds CheckableItemBinding4.
      case  LAYOUT_ITEMSEARCHSINGLECHOICEITEM: {
        if ("layout/item_search_single_choice_item_0".equals(tag)) {
          return new CheckableItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_single_choice_item is invalid. Received: " + tag);
      }
      // Id 228, block (228 - 1) / 50 = 4. item_search_single_choice_item_sort maps to
      // CheckedTextBinding, not to the type built for id 227, so the "_sort" suffix matters.
      case  LAYOUT_ITEMSEARCHSINGLECHOICEITEMSORT: {
        if ("layout/item_search_single_choice_item_sort_0".equals(tag)) {
          return new CheckedTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_single_choice_item_sort is invalid. Received: " + tag);
      }
      // Id 229, block 4. A matching tag yields CheckableItemBinding6.
      case  LAYOUT_ITEMSEARCHSUBCATEGORY: {
        if ("layout/item_search_sub_category_0".equals(tag)) {
          return new CheckableItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_sub_category is invalid. Received: " + tag);
      }
      // Id 230, block 4. item_search_user_review_condition maps to CheckableItemBinding8.
      case  LAYOUT_ITEMSEARCHUSERREVIEWCONDITION: {
        if ("layout/item_search_user_review_condition_0".equals(tag)) {
          return new CheckableItemBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_user_review_condition is invalid. Received: " + tag);
      }
      // Id 231, block (231 - 1) / 50 = 4. A matching tag builds StaffItemBinding3.
      case  LAYOUT_ITEMSTAFF: {
        if ("layout/item_staff_0".equals(tag)) {
          return new StaffItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_staff is invalid. Received: " + tag);
      }
      // Id 232, block 4. item_staff_detail_blog maps to BlogArticleBindingImpl.
      case  LAYOUT_ITEMSTAFFDETAILBLOG: {
        if ("layout/item_staff_detail_blog_0".equals(tag)) {
          return new BlogArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_staff_detail_blog is invalid. Received: " + tag);
      }
      // Id 233, block 4. A matching tag yields CoordinateTitleBinding.
      case  LAYOUT_ITEMSTAFFDETAILCOORDINATE: {
        if ("layout/item_staff_detail_coordinate_0".equals(tag)) {
          return new CoordinateTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_staff_detail_coordinate is invalid. Received: " + tag);
      }
      // Id 234, block (234 - 1) / 50 = 4. item_timeline_blog maps to StaffNavigationBindingImpl.
      case  LAYOUT_ITEMTIMELINEBLOG: {
        if ("layout/item_timeline_blog_0".equals(tag)) {
          return new StaffNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_blog is invalid. Received: " + tag);
      }
      // Id 235, block 4. A matching tag builds StaffBlogBinding.
      case  LAYOUT_ITEMTIMELINEBLOGDETAIL: {
        if ("layout/item_timeline_blog_detail_0".equals(tag)) {
          return new StaffBlogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_blog_detail is invalid. Received: " + tag);
      }
      // Id 236, block 4. item_timeline_coordinate maps to NavigationCoordinateBinding.
      case  LAYOUT_ITEMTIMELINECOORDINATE: {
        if ("layout/item_timeline_coordinate_0".equals(tag)) {
          return new NavigationCoordinateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_coordinate is invalid. Received: " + tag);
      }
      // Id 237, block (237 - 1) / 50 = 4. A matching tag yields StaffNavigationBinding.
      case  LAYOUT_ITEMTIMELINEDETAILCOORDINATE: {
        if ("layout/item_timeline_detail_coordinate_0".equals(tag)) {
          return new StaffNavigationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_detail_coordinate is invalid. Received: " + tag);
      }
      // Id 238, block 4. item_timeline_filter_dialog maps to CheckableItemBindingImpl.
      case  LAYOUT_ITEMTIMELINEFILTERDIALOG: {
        if ("layout/item_timeline_filter_dialog_0".equals(tag)) {
          return new CheckableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_filter_dialog is invalid. Received: " + tag);
      }
      // Id 239, block 4. A matching tag builds PriceBinding.
      case  LAYOUT_ITEMWALKTHROUGH: {
        if ("layout/item_walkthrough_0".equals(tag)) {
          return new PriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_walkthrough is invalid. Received: " + tag);
      }
      // Id 240, block (240 - 1) / 50 = 4. layout_coordinate_images maps to
      // CoordinateDetailBinding4.
      case  LAYOUT_LAYOUTCOORDINATEIMAGES: {
        if ("layout/layout_coordinate_images_0".equals(tag)) {
          return new CoordinateDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_coordinate_images is invalid. Received: " + tag);
      }
      // Id 241, block 4. A matching tag yields CouponListBinding4.
      case  LAYOUT_LAYOUTCOUPONDESCRIPTION: {
        if ("layout/layout_coupon_description_0".equals(tag)) {
          return new CouponListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_coupon_description is invalid. Received: " + tag);
      }
      // Id 242, block 4. layout_coupon_list maps to CouponListBinding6, while fragment_coupon_list
      // (59) builds CouponListBinding3.
      case  LAYOUT_LAYOUTCOUPONLIST: {
        if ("layout/layout_coupon_list_0".equals(tag)) {
          return new CouponListBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_coupon_list is invalid. Received: " + tag);
      }
      // Id 243, block (243 - 1) / 50 = 4. A matching tag builds ContainerBinding3.
      case  LAYOUT_LAYOUTEMPTY: {
        if ("layout/layout_empty_0".equals(tag)) {
          return new ContainerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
      }
      // Id 244, block 4. layout_home_banner maps to ViewPagerBinding.
      case  LAYOUT_LAYOUTHOMEBANNER: {
        if ("layout/layout_home_banner_0".equals(tag)) {
          return new ViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_banner is invalid. Received: " + tag);
      }
      // Id 245, block 4. A matching tag yields PickupBindingImpl.
      case  LAYOUT_LAYOUTHOMEBLOG: {
        if ("layout/layout_home_blog_0".equals(tag)) {
          return new PickupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_blog is invalid. Received: " + tag);
      }
      // Id 246, block (246 - 1) / 50 = 4. layout_home_category maps to CategoryHeaderBinding.
      case  LAYOUT_LAYOUTHOMECATEGORY: {
        if ("layout/layout_home_category_0".equals(tag)) {
          return new CategoryHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_category is invalid. Received: " + tag);
      }
      // Id 247, block 4. A matching tag builds PickupNavigationBindingImpl.
      case  LAYOUT_LAYOUTHOMECOORDINATE: {
        if ("layout/layout_home_coordinate_0".equals(tag)) {
          return new PickupNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_coordinate is invalid. Received: " + tag);
      }
      // Id 248, block 4. layout_home_history maps to HomeHeaderBinding.
      case  LAYOUT_LAYOUTHOMEHISTORY: {
        if ("layout/layout_home_history_0".equals(tag)) {
          return new HomeHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_history is invalid. Received: " + tag);
      }
      // Id 249, block (249 - 1) / 50 = 4. A matching tag yields ToggleVisibilityBinding.
      case  LAYOUT_LAYOUTHOMEMEDIUMBANNER: {
        if ("layout/layout_home_medium_banner_0".equals(tag)) {
          return new ToggleVisibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_medium_banner is invalid. Received: " + tag);
      }
      // Id 250, the last of block 4, since 249 / 50 = 4. layout_home_news maps to
      // PickupNewsBinding.
      case  LAYOUT_LAYOUTHOMENEWS: {
        if ("layout/layout_home_news_0".equals(tag)) {
          return new PickupNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_news is invalid. Received: " + tag);
      }
    }
    // Fallback for an id with no case; ids 201 to 250 are all covered.
    return null;
  }

  /**
   * Handles internal ids 251 to 300, the block (id - 1) / 50 = 5. It covers the remaining layout_
   * layouts and the view_ layouts through view_member_banner, including view_blog, whose tag uses
   * the "layout-v28/" prefix.
   */
  private ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases run from 251 to 300; other ids reach the null return.
    switch(internalId) {
      // Id 251, the first of block 5: (251 - 1) / 50 = 5. A matching tag yields
      // PickupSectionBinding.
      case  LAYOUT_LAYOUTHOMEPICKUP: {
        if ("layout/layout_home_pickup_0".equals(tag)) {
          return new PickupSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_pickup is invalid. Received: " + tag);
      }
      // Id 252, block 5. layout_home_ranking maps to HomeHeaderBinding2.
      case  LAYOUT_LAYOUTHOMERANKING: {
        if ("layout/layout_home_ranking_0".equals(tag)) {
          return new HomeHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_ranking is invalid. Received: " + tag);
      }
      // Id 253, block 5. A matching tag builds HomeHeaderBinding3.
      case  LAYOUT_LAYOUTHOMERECOMMENDBLOG: {
        if ("layout/layout_home_recommend_blog_0".equals(tag)) {
          return new HomeHeaderBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_recommend_blog is invalid. Received: " + tag);
      }
      // Id 254, block (254 - 1) / 50 = 5. layout_home_recommend_coordinate maps to
      // HomeHeaderBinding4.
      case  LAYOUT_LAYOUTHOMERECOMMENDCOORDINATE: {
        if ("layout/layout_home_recommend_coordinate_0".equals(tag)) {
          return new HomeHeaderBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_recommend_coordinate is invalid. Received: " + tag);
      }
      // Id 255, block 5. A matching tag yields HomeBinding7.
      case  LAYOUT_LAYOUTHOMERECOMMENDPRODUCTS: {
        if ("layout/layout_home_recommend_products_0".equals(tag)) {
          return new HomeBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_recommend_products is invalid. Received: " + tag);
      }
      // Id 256, block 5. layout_message_notification_main maps to CountBinding.
      case  LAYOUT_LAYOUTMESSAGENOTIFICATIONMAIN: {
        if ("layout/layout_message_notification_main_0".equals(tag)) {
          return new CountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_message_notification_main is invalid. Received: " + tag);
      }
      // Id 257, block (257 - 1) / 50 = 5. A matching tag builds ContainerBinding5.
      case  LAYOUT_LAYOUTMESSAGENOTIFICATIONMEMBER: {
        if ("layout/layout_message_notification_member_0".equals(tag)) {
          return new ContainerBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_message_notification_member is invalid. Received: " + tag);
      }
      // Id 258, block 5. layout_product_bottom_buttons maps to ProductDetailBindingImpl.
      case  LAYOUT_LAYOUTPRODUCTBOTTOMBUTTONS: {
        if ("layout/layout_product_bottom_buttons_0".equals(tag)) {
          return new ProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_bottom_buttons is invalid. Received: " + tag);
      }
      // Id 259, block 5. A matching tag yields ProductDetailBinding17.
      case  LAYOUT_LAYOUTPRODUCTDETAIL: {
        if ("layout/layout_product_detail_0".equals(tag)) {
          return new ProductDetailBinding17(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_detail is invalid. Received: " + tag);
      }
      // Id 260, block (260 - 1) / 50 = 5. layout_product_explanation maps to
      // ProductDetailBindingImpl2.
      case  LAYOUT_LAYOUTPRODUCTEXPLANATION: {
        if ("layout/layout_product_explanation_0".equals(tag)) {
          return new ProductDetailBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_explanation is invalid. Received: " + tag);
      }
      // Id 261, block 5. A matching tag builds LayoutProductIconBinding.
      case  LAYOUT_LAYOUTPRODUCTICON: {
        if ("layout/layout_product_icon_0".equals(tag)) {
          return new LayoutProductIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_icon is invalid. Received: " + tag);
      }
      // Id 262, block 5. layout_product_images maps to ProductDetailBinding.
      case  LAYOUT_LAYOUTPRODUCTIMAGES: {
        if ("layout/layout_product_images_0".equals(tag)) {
          return new ProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_images is invalid. Received: " + tag);
      }
      // Id 263, block (263 - 1) / 50 = 5. A matching tag yields ProductDetailBinding4.
      case  LAYOUT_LAYOUTPRODUCTRANKINGPRODUCTS: {
        if ("layout/layout_product_ranking_products_0".equals(tag)) {
          return new ProductDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_ranking_products is invalid. Received: " + tag);
      }
      // Id 264, block 5. layout_product_recommend_products maps to ProductSectionBinding.
      case  LAYOUT_LAYOUTPRODUCTRECOMMENDPRODUCTS: {
        if ("layout/layout_product_recommend_products_0".equals(tag)) {
          return new ProductSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_recommend_products is invalid. Received: " + tag);
      }
      // Id 265, block 5. A matching tag builds ProductHeaderBinding.
      case  LAYOUT_LAYOUTPRODUCTRELATEDCOORDINATES: {
        if ("layout/layout_product_related_coordinates_0".equals(tag)) {
          return new ProductHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_related_coordinates is invalid. Received: " + tag);
      }
      // Id 266, block (266 - 1) / 50 = 5. layout_product_related_products maps to
      // ProductRecommendBinding.
      case  LAYOUT_LAYOUTPRODUCTRELATEDPRODUCTS: {
        if ("layout/layout_product_related_products_0".equals(tag)) {
          return new ProductRecommendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_related_products is invalid. Received: " + tag);
      }
      // Id 267, block 5. A matching tag yields ProductDetailBinding9.
      case  LAYOUT_LAYOUTPRODUCTSIZE: {
        if ("layout/layout_product_size_0".equals(tag)) {
          return new ProductDetailBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_size is invalid. Received: " + tag);
      }
      // Id 268, block 5. layout_product_staff_review maps to ProductDetailBinding10.
      case  LAYOUT_LAYOUTPRODUCTSTAFFREVIEW: {
        if ("layout/layout_product_staff_review_0".equals(tag)) {
          return new ProductDetailBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_staff_review is invalid. Received: " + tag);
      }
      // Id 269, block (269 - 1) / 50 = 5. A matching tag builds ProductDetailBinding12.
      case  LAYOUT_LAYOUTPRODUCTUSERREVIEW: {
        if ("layout/layout_product_user_review_0".equals(tag)) {
          return new ProductDetailBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_user_review is invalid. Received: " + tag);
      }
      // Id 270, block 5. layout_radio_color_display_type maps to SearchSortBinding.
      case  LAYOUT_LAYOUTRADIOCOLORDISPLAYTYPE: {
        if ("layout/layout_radio_color_display_type_0".equals(tag)) {
          return new SearchSortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_radio_color_display_type is invalid. Received: " + tag);
      }
      // Id 271, block 5. A matching tag yields SearchSortBindingImpl, a different type from the
      // one built for id 270.
      case  LAYOUT_LAYOUTRADIOGOODSTYPE: {
        if ("layout/layout_radio_goods_type_0".equals(tag)) {
          return new SearchSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_radio_goods_type is invalid. Received: " + tag);
      }
      // Id 272, block (272 - 1) / 50 = 5. layout_radio_product_type maps to SearchGenderBinding.
      case  LAYOUT_LAYOUTRADIOPRODUCTTYPE: {
        if ("layout/layout_radio_product_type_0".equals(tag)) {
          return new SearchGenderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_radio_product_type is invalid. Received: " + tag);
      }
      // Id 273, block 5. A matching tag builds GenderFilterBinding.
      case  LAYOUT_LAYOUTRADIOPRODUCTTYPEBLOG: {
        if ("layout/layout_radio_product_type_blog_0".equals(tag)) {
          return new GenderFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_radio_product_type_blog is invalid. Received: " + tag);
      }
      // Id 274, block 5. layout_radio_product_type_coordinate maps to
      // SearchCoordinateFilterBinding.
      case  LAYOUT_LAYOUTRADIOPRODUCTTYPECOORDINATE: {
        if ("layout/layout_radio_product_type_coordinate_0".equals(tag)) {
          return new SearchCoordinateFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_radio_product_type_coordinate is invalid. Received: " + tag);
      }
      // Id 275, block (275 - 1) / 50 = 5. A matching tag yields SearchProductItemBinding.
      case  LAYOUT_LAYOUTSEARCHCOLOR: {
        if ("layout/layout_search_color_0".equals(tag)) {
          return new SearchProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_color is invalid. Received: " + tag);
      }
      // Id 276, block 5. layout_search_price maps to SearchProductBinding2.
      case  LAYOUT_LAYOUTSEARCHPRICE: {
        if ("layout/layout_search_price_0".equals(tag)) {
          return new SearchProductBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_price is invalid. Received: " + tag);
      }
      // Id 277, block 5. A matching tag builds SearchFilterBindingImpl.
      case  LAYOUT_LAYOUTSEARCHSALESTATUS: {
        if ("layout/layout_search_sale_status_0".equals(tag)) {
          return new SearchFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_sale_status is invalid. Received: " + tag);
      }
      // Id 278, block (278 - 1) / 50 = 5. layout_search_stock maps to SearchProductItemBinding4.
      case  LAYOUT_LAYOUTSEARCHSTOCK: {
        if ("layout/layout_search_stock_0".equals(tag)) {
          return new SearchProductItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_stock is invalid. Received: " + tag);
      }
      // Id 279, block 5. A matching tag yields TextCellBinding.
      case  LAYOUT_LAYOUTSIZETABLECELL: {
        if ("layout/layout_size_table_cell_0".equals(tag)) {
          return new TextCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_size_table_cell is invalid. Received: " + tag);
      }
      // Id 280, block 5. layout_size_table_row_header maps to TableHeaderBinding.
      case  LAYOUT_LAYOUTSIZETABLEROWHEADER: {
        if ("layout/layout_size_table_row_header_0".equals(tag)) {
          return new TableHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_size_table_row_header is invalid. Received: " + tag);
      }
      // Id 281, block (281 - 1) / 50 = 5. A matching tag builds AppBarBinding.
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new AppBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      // Id 282, block 5. layout_toolbar_blog maps to TimelineBlogPagerBinding4.
      case  LAYOUT_LAYOUTTOOLBARBLOG: {
        if ("layout/layout_toolbar_blog_0".equals(tag)) {
          return new TimelineBlogPagerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_blog is invalid. Received: " + tag);
      }
      // Id 283, block 5. A matching tag yields TimelineTitleBinding.
      case  LAYOUT_LAYOUTTOOLBARCOORDINATE: {
        if ("layout/layout_toolbar_coordinate_0".equals(tag)) {
          return new TimelineTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_coordinate is invalid. Received: " + tag);
      }
      // Id 284, block (284 - 1) / 50 = 5. Unlike every other case, the accepted tag starts with
      // "layout-v28/", so a root tagged "layout/view_blog_0" throws here, and the message still
      // names view_blog.
      case  LAYOUT_VIEWBLOG: {
        if ("layout-v28/view_blog_0".equals(tag)) {
          return new StaffItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for view_blog is invalid. Received: " + tag);
      }
      // Id 285, block 5. view_blog_title_inside uses the plain "layout/" prefix and maps to
      // ProductTypeBinding.
      case  LAYOUT_VIEWBLOGTITLEINSIDE: {
        if ("layout/view_blog_title_inside_0".equals(tag)) {
          return new ProductTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_blog_title_inside is invalid. Received: " + tag);
      }
      // Id 286, block 5. A matching tag builds BrandImageBinding.
      case  LAYOUT_VIEWBRANDNAVIGATION: {
        if ("layout/view_brand_navigation_0".equals(tag)) {
          return new BrandImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_brand_navigation is invalid. Received: " + tag);
      }
      // Id 287, block (287 - 1) / 50 = 5. view_coordinate maps to StaffItemBinding.
      case  LAYOUT_VIEWCOORDINATE: {
        if ("layout/view_coordinate_0".equals(tag)) {
          return new StaffItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_coordinate is invalid. Received: " + tag);
      }
      // Id 288, block 5. A matching tag yields CoordinateItemBinding.
      case  LAYOUT_VIEWCOORDINATETHUMBNAIL: {
        if ("layout/view_coordinate_thumbnail_0".equals(tag)) {
          return new CoordinateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_coordinate_thumbnail is invalid. Received: " + tag);
      }
      // Id 289, block 5. view_coordinate_title_inside maps to ProductFavoriteBinding.
      case  LAYOUT_VIEWCOORDINATETITLEINSIDE: {
        if ("layout/view_coordinate_title_inside_0".equals(tag)) {
          return new ProductFavoriteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_coordinate_title_inside is invalid. Received: " + tag);
      }
      // Id 290, block (290 - 1) / 50 = 5. A matching tag builds MemberCouponBinding.
      case  LAYOUT_VIEWCOUPONBANNER: {
        if ("layout/view_coupon_banner_0".equals(tag)) {
          return new MemberCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_coupon_banner is invalid. Received: " + tag);
      }
      // Id 291, block 5. view_detail_product_movie_thumbnail maps to ProductMediaBinding.
      case  LAYOUT_VIEWDETAILPRODUCTMOVIETHUMBNAIL: {
        if ("layout/view_detail_product_movie_thumbnail_0".equals(tag)) {
          return new ProductMediaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_detail_product_movie_thumbnail is invalid. Received: " + tag);
      }
      // Id 292, block 5. A matching tag yields ProductDetailImageBinding.
      case  LAYOUT_VIEWDETAILPRODUCTTHUMBNAIL: {
        if ("layout/view_detail_product_thumbnail_0".equals(tag)) {
          return new ProductDetailImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_detail_product_thumbnail is invalid. Received: " + tag);
      }
      // Id 293, block (293 - 1) / 50 = 5. view_empty_for_include maps to SingleTextBinding.
      case  LAYOUT_VIEWEMPTYFORINCLUDE: {
        if ("layout/view_empty_for_include_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_for_include is invalid. Received: " + tag);
      }
      // Id 294, block 5. A matching tag builds StaffItemBinding2.
      case  LAYOUT_VIEWHOMEBLOG: {
        if ("layout/view_home_blog_0".equals(tag)) {
          return new StaffItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_blog is invalid. Received: " + tag);
      }
      // Id 295, block 5. view_home_category maps to ImageBindingImpl.
      case  LAYOUT_VIEWHOMECATEGORY: {
        if ("layout/view_home_category_0".equals(tag)) {
          return new ImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_category is invalid. Received: " + tag);
      }
      // Id 296, block (296 - 1) / 50 = 5. A matching tag yields ProductDetailBinding13.
      case  LAYOUT_VIEWHOMECOORDINATE: {
        if ("layout/view_home_coordinate_0".equals(tag)) {
          return new ProductDetailBinding13(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_coordinate is invalid. Received: " + tag);
      }
      // Id 297, block 5. view_item_color_condition maps to ThumbnailTextItemBinding.
      case  LAYOUT_VIEWITEMCOLORCONDITION: {
        if ("layout/view_item_color_condition_0".equals(tag)) {
          return new ThumbnailTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_color_condition is invalid. Received: " + tag);
      }
      // Id 298, block 5. A matching tag builds ClickableLabelBinding.
      case  LAYOUT_VIEWLISTITEMMEMBER: {
        if ("layout/view_list_item_member_0".equals(tag)) {
          return new ClickableLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list_item_member is invalid. Received: " + tag);
      }
      // Id 299, block (299 - 1) / 50 = 5. view_list_item_navigation maps to IconTextBinding3.
      case  LAYOUT_VIEWLISTITEMNAVIGATION: {
        if ("layout/view_list_item_navigation_0".equals(tag)) {
          return new IconTextBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list_item_navigation is invalid. Received: " + tag);
      }
      // Id 300, the last of block 5, since 299 / 50 = 5. A matching tag yields
      // MemberBannerBinding.
      case  LAYOUT_VIEWMEMBERBANNER: {
        if ("layout/view_member_banner_0".equals(tag)) {
          return new MemberBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_member_banner is invalid. Received: " + tag);
      }
    }
    // Fallback for an id with no case; ids 251 to 300 are all covered.
    return null;
  }

  /**
   * Handles internal ids 301 to 317, block (id - 1) / 50 = 6, the only partly filled block.
   * Another 33 ids, 318 to 350, would still land here before a new creator and a new case 7 in
   * getDataBinder are needed.
   */
  private ViewDataBinding createViewBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases run from 301 to 317; any other id reaches the null return.
    switch(internalId) {
      // Id 301, the first of block 6: (301 - 1) / 50 = 6. A matching tag yields
      // MemberBarcodeBinding.
      case  LAYOUT_VIEWMEMBERINFO: {
        if ("layout/view_member_info_0".equals(tag)) {
          return new MemberBarcodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_member_info is invalid. Received: " + tag);
      }
      // Id 302, block 6. view_member_reload maps to TextItemBinding.
      case  LAYOUT_VIEWMEMBERRELOAD: {
        if ("layout/view_member_reload_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_member_reload is invalid. Received: " + tag);
      }
      // Id 303, block 6. A matching tag builds NewsItemBinding.
      case  LAYOUT_VIEWNEWSITEMBODY: {
        if ("layout/view_news_item_body_0".equals(tag)) {
          return new NewsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_news_item_body is invalid. Received: " + tag);
      }
      // Id 304, block (304 - 1) / 50 = 6. view_news_tab maps to VisibilityBinding, while
      // view_staff_height (309) builds VisibilityBindingImpl.
      case  LAYOUT_VIEWNEWSTAB: {
        if ("layout/view_news_tab_0".equals(tag)) {
          return new VisibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_news_tab is invalid. Received: " + tag);
      }
      // Id 305, block 6. A matching tag yields SearchResultCountBinding.
      case  LAYOUT_VIEWRESULTCOUNT: {
        if ("layout/view_result_count_0".equals(tag)) {
          return new SearchResultCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_result_count is invalid. Received: " + tag);
      }
      // Id 306, block 6. view_search_condition maps to CategoryItemBinding.
      case  LAYOUT_VIEWSEARCHCONDITION: {
        if ("layout/view_search_condition_0".equals(tag)) {
          return new CategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_condition is invalid. Received: " + tag);
      }
      // Id 307, block (307 - 1) / 50 = 6. A matching tag builds ArrowListItemBinding.
      case  LAYOUT_VIEWSHOPINFOWINDOW: {
        if ("layout/view_shop_info_window_0".equals(tag)) {
          return new ArrowListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shop_info_window is invalid. Received: " + tag);
      }
      // Id 308, block 6. view_staff_detail_info maps to ItemInfoBinding2.
      case  LAYOUT_VIEWSTAFFDETAILINFO: {
        if ("layout/view_staff_detail_info_0".equals(tag)) {
          return new ItemInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_staff_detail_info is invalid. Received: " + tag);
      }
      // Id 309, block 6. A matching tag yields VisibilityBindingImpl.
      case  LAYOUT_VIEWSTAFFHEIGHT: {
        if ("layout/view_staff_height_0".equals(tag)) {
          return new VisibilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_staff_height is invalid. Received: " + tag);
      }
      // Id 310, block (310 - 1) / 50 = 6. view_staff_navigation maps to ShopItemBinding.
      case  LAYOUT_VIEWSTAFFNAVIGATION: {
        if ("layout/view_staff_navigation_0".equals(tag)) {
          return new ShopItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_staff_navigation is invalid. Received: " + tag);
      }
      // Id 311, block 6. A matching tag builds ShopHeaderBinding.
      case  LAYOUT_VIEWSTAFFNAVIGATIONHOMEBLOG: {
        if ("layout/view_staff_navigation_home_blog_0".equals(tag)) {
          return new ShopHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_staff_navigation_home_blog is invalid. Received: " + tag);
      }
      // Id 312, block 6. view_staff_navigation_home_coordinate maps to ShopItemBinding2.
      case  LAYOUT_VIEWSTAFFNAVIGATIONHOMECOORDINATE: {
        if ("layout/view_staff_navigation_home_coordinate_0".equals(tag)) {
          return new ShopItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_staff_navigation_home_coordinate is invalid. Received: " + tag);
      }
      // Id 313, block (313 - 1) / 50 = 6. A matching tag yields ShopBrandBinding.
      case  LAYOUT_VIEWSTAFFNAVIGATIONPRODUCT: {
        if ("layout/view_staff_navigation_product_0".equals(tag)) {
          return new ShopBrandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_staff_navigation_product is invalid. Received: " + tag);
      }
      // Id 314, block 6. view_staff_navigation_timeline maps to BrandItemBinding.
      case  LAYOUT_VIEWSTAFFNAVIGATIONTIMELINE: {
        if ("layout/view_staff_navigation_timeline_0".equals(tag)) {
          return new BrandItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_staff_navigation_timeline is invalid. Received: " + tag);
      }
      // Id 315, block 6. A matching tag builds TabNameBinding.
      case  LAYOUT_VIEWTABMESSAGEFAVORITENOTIFICATION: {
        if ("layout/view_tab_message_favorite_notification_0".equals(tag)) {
          return new TabNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tab_message_favorite_notification is invalid. Received: " + tag);
      }
      // Id 316, block (316 - 1) / 50 = 6. view_tab_message_private maps to
      // MessagePrivateItemBinding.
      case  LAYOUT_VIEWTABMESSAGEPRIVATE: {
        if ("layout/view_tab_message_private_0".equals(tag)) {
          return new MessagePrivateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tab_message_private is invalid. Received: " + tag);
      }
      // Id 317, the highest internal id: 316 / 50 = 6. A matching tag yields MessageTabBinding.
      case  LAYOUT_VIEWTABMESSAGEPUBLIC: {
        if ("layout/view_tab_message_public_0".equals(tag)) {
          return new MessageTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tab_message_public is invalid. Received: " + tag);
      }
    }
    // Fallback for an id with no case; ids 301 to 317 are all covered.
    return null;
  }

  /**
   * Lists the mappers of the libraries this module builds on: the androidx base adapters and the
   * two me.tatarka.bindingcollectionadapter2 packages. A new list is built on each call, so
   * callers can keep or change it without touching any shared state.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves one root view to its binding in two steps: a table lookup turns the layout id into an
   * internal id, and the internal id's block picks the creator. A layout that belongs to no entry
   * here gives null rather than an exception, so other mappers can be asked instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a layout id that was never put, which is how a layout
    // outside this module is recognised.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so a positive value means the layout is one of this module's 317
    // entries; 0 skips straight to the null return.
    if(internalId > 0) {
      // The tag is read only after the layout is known to be ours, so foreign layouts are never
      // rejected for lacking one.
      Object tag = view.getTag();
      // A missing tag is a different failure from a wrong tag: it throws a plain RuntimeException
      // here, before any creator runs, while a present but unmatched tag throws
      // IllegalArgumentException inside the creator.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each creator handles a block of 50 internal ids, starting at 1.
      switch((internalId - 1) / 50) {
        // Ids 1 to 50. Example: id 17 gives (17 - 1) / 50 = 16 / 50 = 0.
        case 0: {
          return createActivityBinding(component, view, internalId, tag);
        }
        // Ids 51 to 100. Example: id 51 gives 50 / 50 = 1, while id 50 gives 49 / 50 = 0 and stays
        // in case 0.
        case 1: {
          return createFragmentBinding(component, view, internalId, tag);
        }
        // Ids 101 to 150. Example: id 150 gives 149 / 50 = 2.
        case 2: {
          return createFragmentPinAndProductBinding(component, view, internalId, tag);
        }
        // Ids 151 to 200. Example: id 163 gives 162 / 50 = 3.
        case 3: {
          return createTimelineAndItemBinding(component, view, internalId, tag);
        }
        // Ids 201 to 250. Example: id 201 gives 200 / 50 = 4.
        case 4: {
          return createItemNewsBinding(component, view, internalId, tag);
        }
        // Ids 251 to 300. Example: id 284 gives 283 / 50 = 5.
        case 5: {
          return createLayoutBinding(component, view, internalId, tag);
        }
        // Ids 301 to 317. Example: id 317 gives 316 / 50 = 6. No case 7 exists, so an id of 351 or
        // more would fall through to null.
        case 6: {
          return createViewBinding(component, view, internalId, tag);
        }
      }
    }
    // Reached for a layout id with no entry in the table; it tells the caller that this mapper has
    // no binding for that layout.
    return null;
  }

  /**
   * Receives several root views for one layout id; the checks below never build a binding for
   * them.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The checks run left to right, so a null or empty array never reaches views[0]. Only the
    // first view's tag is checked, and only when the layout id has a positive internal id.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Every path that passes the tag check ends here with null, so the caller gets no binding from
    // this overload.
    return null;
  }

  /**
   * Maps a layout root's tag ("layout/<name>_0", or "layout-v28/view_blog_0" for the one layout
   * that only the v28 folder holds) back to its layout resource id; 0 for a tag of no layout here.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 before the map is touched, and 0 is the same value the method returns for
    // an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what triggers its static initialization, so that table
    // is built on the first call to this method and not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so an unknown tag cannot cause a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable index back into its name by reading InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an index with no entry, so any value outside 0 to 49 gives
    // null. Like the other nested table, InnerBrLookup is initialized on the first call here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the 50 variable names in index order. As a nested class, it is initialized only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 50 matches the indices 0 through 49 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(50);

    static {
      // Index 0 holds "_all", the first entry; indices 1 to 49 follow in alphabetical order of
      // their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "bannerInfo");
      sKeys.put(2, "barcodeStr");
      sKeys.put(3, "barcodeTextStr");
      sKeys.put(4, "blog");
      sKeys.put(5, "brand");
      sKeys.put(6, "cartInfo");
      sKeys.put(7, "cartSkuInfo");
      sKeys.put(8, "category");
      sKeys.put(9, "clickListener");
      sKeys.put(10, "clickReloadListener");
      sKeys.put(11, "color");
      sKeys.put(12, "commonMaster");
      sKeys.put(13, "context");
      sKeys.put(14, "coordinate");
      sKeys.put(15, "countStr");
      sKeys.put(16, "detail");
      sKeys.put(17, "errorVisibility");
      sKeys.put(18, "homeViewModel");
      sKeys.put(19, "image");
      sKeys.put(20, "imageInfo");
      sKeys.put(21, "imageUrl");
      sKeys.put(22, "index");
      sKeys.put(23, "infoView");
      sKeys.put(24, "isNever");
      sKeys.put(25, "isRanking");
      sKeys.put(26, "isVisible");
      sKeys.put(27, "item");
      sKeys.put(28, "javaScript");
      // The indices 29, 30 and 31 are three separate variables; convertBrIdToString tells them
      // apart only by index.
      sKeys.put(29, "listener");
      sKeys.put(30, "listener2");
      sKeys.put(31, "listener3");
      sKeys.put(32, "mainViewModel");
      sKeys.put(33, "mediumBannerInfo");
      sKeys.put(34, "memberInfo");
      sKeys.put(35, "message");
      sKeys.put(36, "newsInfo");
      sKeys.put(37, "notifyUnReadNew");
      sKeys.put(38, "pickupAreaInfo");
      sKeys.put(39, "pinListener");
      sKeys.put(40, "rank");
      sKeys.put(41, "recommendedItem");
      sKeys.put(42, "selected");
      sKeys.put(43, "shop");
      sKeys.put(44, "staff");
      sKeys.put(45, "thumbnailUrl");
      sKeys.put(46, "title");
      sKeys.put(47, "titleStr");
      sKeys.put(48, "viewModel");
      // Index 49 is the last entry, so 50 is the first index for which convertBrIdToString returns
      // null.
      sKeys.put(49, "vimeoDetailListener");
    }
  }

  /**
   * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP's keys: tag string to layout id. It is
   * initialized only when getLayoutId first reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 317 is one slot per tag below; with HashMap's default load factor,
     * the map may still resize once while it is filled.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(317);

    static {
      // Each key is the exact string that the matching case in a creator method compares against
      // the view's tag, so the two must be edited together or getLayoutId and getDataBinder will
      // disagree about a layout.
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_banner_detail_0", R.layout.activity_banner_detail);
      sKeys.put("layout/activity_coordinate_images_0", R.layout.activity_coordinate_images);
      sKeys.put("layout/activity_coupon_detail_0", R.layout.activity_coupon_detail);
      sKeys.put("layout/activity_coupon_list_0", R.layout.activity_coupon_list);
      sKeys.put("layout/activity_coupon_search_shop_0", R.layout.activity_coupon_search_shop);
      sKeys.put("layout/activity_first_time_brand_follow_0", R.layout.activity_first_time_brand_follow);
      sKeys.put("layout/activity_follow_contents_0", R.layout.activity_follow_contents);
      sKeys.put("layout/activity_free_word_search_0", R.layout.activity_free_word_search);
      sKeys.put("layout/activity_home_blog_result_0", R.layout.activity_home_blog_result);
      sKeys.put("layout/activity_home_coordinate_result_0", R.layout.activity_home_coordinate_result);
      sKeys.put("layout/activity_home_history_result_0", R.layout.activity_home_history_result);
      sKeys.put("layout/activity_home_recommend_blog_all_0", R.layout.activity_home_recommend_blog_all);
      sKeys.put("layout/activity_home_recommend_coordinate_all_0", R.layout.activity_home_recommend_coordinate_all);
      sKeys.put("layout/activity_home_recommend_result_0", R.layout.activity_home_recommend_result);
      sKeys.put("layout/activity_initialization_0", R.layout.activity_initialization);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_maintenance_0", R.layout.activity_maintenance);
      sKeys.put("layout/activity_maintenance_root_member_0", R.layout.activity_maintenance_root_member);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_news_detail_0", R.layout.activity_news_detail);
      sKeys.put("layout/activity_product_caption_0", R.layout.activity_product_caption);
      sKeys.put("layout/activity_product_cart_reserve_0", R.layout.activity_product_cart_reserve);
      sKeys.put("layout/activity_product_cart_result_0", R.layout.activity_product_cart_result);
      sKeys.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
      sKeys.put("layout/activity_product_images_0", R.layout.activity_product_images);
      sKeys.put("layout/activity_product_staff_review_0", R.layout.activity_product_staff_review);
      sKeys.put("layout/activity_product_user_review_0", R.layout.activity_product_user_review);
      sKeys.put("layout/activity_recovery_user_id_0", R.layout.activity_recovery_user_id);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_search_blog_with_staffstart_result_0", R.layout.activity_search_blog_with_staffstart_result);
      sKeys.put("layout/activity_search_condition_0", R.layout.activity_search_condition);
      sKeys.put("layout/activity_search_condition_brand_0", R.layout.activity_search_condition_brand);
      sKeys.put("layout/activity_search_condition_main_category_0", R.layout.activity_search_condition_main_category);
      sKeys.put("layout/activity_search_condition_shop_0", R.layout.activity_search_condition_shop);
      sKeys.put("layout/activity_search_condition_sub_category_0", R.layout.activity_search_condition_sub_category);
      sKeys.put("layout/activity_search_coordinate_result_0", R.layout.activity_search_coordinate_result);
      sKeys.put("layout/activity_search_coordinate_with_staffstart_result_0", R.layout.activity_search_coordinate_with_staffstart_result);
      sKeys.put("layout/activity_search_product_0", R.layout.activity_search_product);
      sKeys.put("layout/activity_search_product_result_0", R.layout.activity_search_product_result);
      sKeys.put("layout/activity_search_shop_result_0", R.layout.activity_search_shop_result);
      sKeys.put("layout/activity_search_staff_result_0", R.layout.activity_search_staff_result);
      sKeys.put("layout/activity_search_user_review_0", R.layout.activity_search_user_review);
      sKeys.put("layout/activity_search_user_review_condition_0", R.layout.activity_search_user_review_condition);
      sKeys.put("layout/activity_timeline_detail_0", R.layout.activity_timeline_detail);
      sKeys.put("layout/activity_timeline_follow_brand_0", R.layout.activity_timeline_follow_brand);
      sKeys.put("layout/activity_walkthrough_0", R.layout.activity_walkthrough);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/dialog_follow_info_0", R.layout.dialog_follow_info);
      sKeys.put("layout/dialog_price_picker_0", R.layout.dialog_price_picker);
      sKeys.put("layout/fragment_banner_primary_detail_0", R.layout.fragment_banner_primary_detail);
      sKeys.put("layout/fragment_banner_sub_detail_0", R.layout.fragment_banner_sub_detail);
      sKeys.put("layout/fragment_blog_0", R.layout.fragment_blog);
      sKeys.put("layout/fragment_brand_0", R.layout.fragment_brand);
      sKeys.put("layout/fragment_brand_select_0", R.layout.fragment_brand_select);
      sKeys.put("layout/fragment_confirm_register_0", R.layout.fragment_confirm_register);
      sKeys.put("layout/fragment_coordinate_0", R.layout.fragment_coordinate);
      sKeys.put("layout/fragment_coupon_detail_0", R.layout.fragment_coupon_detail);
      sKeys.put("layout/fragment_coupon_list_0", R.layout.fragment_coupon_list);
      sKeys.put("layout/fragment_first_time_brand_follow_0", R.layout.fragment_first_time_brand_follow);
      sKeys.put("layout/fragment_follow_brand_0", R.layout.fragment_follow_brand);
      sKeys.put("layout/fragment_follow_contents_0", R.layout.fragment_follow_contents);
      sKeys.put("layout/fragment_follow_shop_0", R.layout.fragment_follow_shop);
      sKeys.put("layout/fragment_follow_staff_0", R.layout.fragment_follow_staff);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_blog_result_0", R.layout.fragment_home_blog_result);
      sKeys.put("layout/fragment_home_coordinate_result_0", R.layout.fragment_home_coordinate_result);
      sKeys.put("layout/fragment_home_history_result_0", R.layout.fragment_home_history_result);
      sKeys.put("layout/fragment_home_recommend_blog_all_0", R.layout.fragment_home_recommend_blog_all);
      sKeys.put("layout/fragment_home_recommend_coordinate_all_0", R.layout.fragment_home_recommend_coordinate_all);
      sKeys.put("layout/fragment_home_recommend_result_0", R.layout.fragment_home_recommend_result);
      sKeys.put("layout/fragment_home_root_0", R.layout.fragment_home_root);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_mail_input_0", R.layout.fragment_mail_input);
      sKeys.put("layout/fragment_mail_magazine_0", R.layout.fragment_mail_magazine);
      sKeys.put("layout/fragment_mail_verification_0", R.layout.fragment_mail_verification);
      sKeys.put("layout/fragment_maintenance_0", R.layout.fragment_maintenance);
      sKeys.put("layout/fragment_maintenance_member_0", R.layout.fragment_maintenance_member);
      sKeys.put("layout/fragment_maintenance_member_login_0", R.layout.fragment_maintenance_member_login);
      sKeys.put("layout/fragment_maintenance_member_root_0", R.layout.fragment_maintenance_member_root);
      sKeys.put("layout/fragment_maintenance_pre_member_0", R.layout.fragment_maintenance_pre_member);
      sKeys.put("layout/fragment_member_0", R.layout.fragment_member);
      sKeys.put("layout/fragment_member_information_0", R.layout.fragment_member_information);
      sKeys.put("layout/fragment_member_root_0", R.layout.fragment_member_root);
      sKeys.put("layout/fragment_message_detail_0", R.layout.fragment_message_detail);
      sKeys.put("layout/fragment_message_favorite_notification_0", R.layout.fragment_message_favorite_notification);
      sKeys.put("layout/fragment_message_pager_0", R.layout.fragment_message_pager);
      sKeys.put("layout/fragment_message_private_0", R.layout.fragment_message_private);
      sKeys.put("layout/fragment_message_public_0", R.layout.fragment_message_public);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_news_brand_0", R.layout.fragment_news_brand);
      sKeys.put("layout/fragment_news_detail_brand_0", R.layout.fragment_news_detail_brand);
      sKeys.put("layout/fragment_news_detail_brand_blog_0", R.layout.fragment_news_detail_brand_blog);
      sKeys.put("layout/fragment_news_detail_pal_0", R.layout.fragment_news_detail_pal);
      sKeys.put("layout/fragment_news_detail_shop_0", R.layout.fragment_news_detail_shop);
      sKeys.put("layout/fragment_news_detail_shop_blog_0", R.layout.fragment_news_detail_shop_blog);
      sKeys.put("layout/fragment_news_pal_0", R.layout.fragment_news_pal);
      sKeys.put("layout/fragment_news_shop_0", R.layout.fragment_news_shop);
      sKeys.put("layout/fragment_pin_0", R.layout.fragment_pin);
      sKeys.put("layout/fragment_pin_blog_0", R.layout.fragment_pin_blog);
      sKeys.put("layout/fragment_pin_coordinate_0", R.layout.fragment_pin_coordinate);
      sKeys.put("layout/fragment_pre_member_0", R.layout.fragment_pre_member);
      sKeys.put("layout/fragment_product_0", R.layout.fragment_product);
      sKeys.put("layout/fragment_product_cart_bottom_sheet_0", R.layout.fragment_product_cart_bottom_sheet);
      sKeys.put("layout/fragment_product_cart_reserve_finish_0", R.layout.fragment_product_cart_reserve_finish);
      sKeys.put("layout/fragment_product_cart_reserve_register_0", R.layout.fragment_product_cart_reserve_register);
      sKeys.put("layout/fragment_product_coordinate_result_0", R.layout.fragment_product_coordinate_result);
      sKeys.put("layout/fragment_product_history_0", R.layout.fragment_product_history);
      sKeys.put("layout/fragment_product_home_history_0", R.layout.fragment_product_home_history);
      sKeys.put("layout/fragment_product_new_0", R.layout.fragment_product_new);
      sKeys.put("layout/fragment_product_pager_0", R.layout.fragment_product_pager);
      sKeys.put("layout/fragment_product_pin_0", R.layout.fragment_product_pin);
      sKeys.put("layout/fragment_product_popular_0", R.layout.fragment_product_popular);
      sKeys.put("layout/fragment_product_recommend_0", R.layout.fragment_product_recommend);
      sKeys.put("layout/fragment_product_shop_stock_bottom_sheet_0", R.layout.fragment_product_shop_stock_bottom_sheet);
      sKeys.put("layout/fragment_search_around_shop_0", R.layout.fragment_search_around_shop);
      sKeys.put("layout/fragment_search_blog_0", R.layout.fragment_search_blog);
      sKeys.put("layout/fragment_search_blog_result_0", R.layout.fragment_search_blog_result);
      sKeys.put("layout/fragment_search_blog_with_staffstart_result_0", R.layout.fragment_search_blog_with_staffstart_result);
      sKeys.put("layout/fragment_search_color_bottom_sheet_0", R.layout.fragment_search_color_bottom_sheet);
      sKeys.put("layout/fragment_search_condition_brand_multi_0", R.layout.fragment_search_condition_brand_multi);
      sKeys.put("layout/fragment_search_condition_item_0", R.layout.fragment_search_condition_item);
      sKeys.put("layout/fragment_search_condition_prefecture_0", R.layout.fragment_search_condition_prefecture);
      sKeys.put("layout/fragment_search_condition_shop_0", R.layout.fragment_search_condition_shop);
      sKeys.put("layout/fragment_search_condition_sub_category_0", R.layout.fragment_search_condition_sub_category);
      sKeys.put("layout/fragment_search_coordinate_0", R.layout.fragment_search_coordinate);
      sKeys.put("layout/fragment_search_coordinate_result_0", R.layout.fragment_search_coordinate_result);
      sKeys.put("layout/fragment_search_coordinate_with_staffstart_result_0", R.layout.fragment_search_coordinate_with_staffstart_result);
      sKeys.put("layout/fragment_search_item_0", R.layout.fragment_search_item);
      sKeys.put("layout/fragment_search_pager_0", R.layout.fragment_search_pager);
      sKeys.put("layout/fragment_search_product_result_0", R.layout.fragment_search_product_result);
      sKeys.put("layout/fragment_search_result_blog_tag_0", R.layout.fragment_search_result_blog_tag);
      sKeys.put("layout/fragment_search_result_coordinate_tag_0", R.layout.fragment_search_result_coordinate_tag);
      sKeys.put("layout/fragment_search_shop_0", R.layout.fragment_search_shop);
      sKeys.put("layout/fragment_search_shop_result_0", R.layout.fragment_search_shop_result);
      sKeys.put("layout/fragment_search_shop_root_0", R.layout.fragment_search_shop_root);
      sKeys.put("layout/fragment_search_sort_bottom_sheet_0", R.layout.fragment_search_sort_bottom_sheet);
      sKeys.put("layout/fragment_search_staff_0", R.layout.fragment_search_staff);
      sKeys.put("layout/fragment_search_staff_result_0", R.layout.fragment_search_staff_result);
      sKeys.put("layout/fragment_search_user_review_0", R.layout.fragment_search_user_review);
      sKeys.put("layout/fragment_search_user_review_condition_0", R.layout.fragment_search_user_review_condition);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/fragment_shop_blog_0", R.layout.fragment_shop_blog);
      sKeys.put("layout/fragment_shop_coordinate_0", R.layout.fragment_shop_coordinate);
      sKeys.put("layout/fragment_staff_0", R.layout.fragment_staff);
      sKeys.put("layout/fragment_staff_blog_0", R.layout.fragment_staff_blog);
      sKeys.put("layout/fragment_staff_coordinate_0", R.layout.fragment_staff_coordinate);
      sKeys.put("layout/fragment_terms_0", R.layout.fragment_terms);
      sKeys.put("layout/fragment_timeline_blog_new_0", R.layout.fragment_timeline_blog_new);
      sKeys.put("layout/fragment_timeline_blog_pager_0", R.layout.fragment_timeline_blog_pager);
      sKeys.put("layout/fragment_timeline_blog_pin_0", R.layout.fragment_timeline_blog_pin);
      sKeys.put("layout/fragment_timeline_blog_popular_0", R.layout.fragment_timeline_blog_popular);
      sKeys.put("layout/fragment_timeline_blog_recommend_0", R.layout.fragment_timeline_blog_recommend);
      sKeys.put("layout/fragment_timeline_coordinate_and_blog_root_0", R.layout.fragment_timeline_coordinate_and_blog_root);
      sKeys.put("layout/fragment_timeline_coordinate_new_0", R.layout.fragment_timeline_coordinate_new);
      sKeys.put("layout/fragment_timeline_coordinate_pager_0", R.layout.fragment_timeline_coordinate_pager);
      sKeys.put("layout/fragment_timeline_coordinate_pin_0", R.layout.fragment_timeline_coordinate_pin);
      sKeys.put("layout/fragment_timeline_coordinate_popular_0", R.layout.fragment_timeline_coordinate_popular);
      sKeys.put("layout/fragment_timeline_coordinate_recommend_0", R.layout.fragment_timeline_coordinate_recommend);
      sKeys.put("layout/fragment_walkthrough_0", R.layout.fragment_walkthrough);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/fragmnet_search_condition_main_category_0", R.layout.fragmnet_search_condition_main_category);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_blog_body_0", R.layout.item_blog_body);
      sKeys.put("layout/item_blog_body_progress_0", R.layout.item_blog_body_progress);
      sKeys.put("layout/item_blog_body_tag_0", R.layout.item_blog_body_tag);
      sKeys.put("layout/item_blog_header_0", R.layout.item_blog_header);
      sKeys.put("layout/item_blog_tag_0", R.layout.item_blog_tag);
      sKeys.put("layout/item_brand_condition_0", R.layout.item_brand_condition);
      sKeys.put("layout/item_brand_coupon_0", R.layout.item_brand_coupon);
      sKeys.put("layout/item_c21product_0", R.layout.item_c21product);
      sKeys.put("layout/item_c21product_detail_ranking_0", R.layout.item_c21product_detail_ranking);
      sKeys.put("layout/item_c21product_detail_recommended_0", R.layout.item_c21product_detail_recommended);
      sKeys.put("layout/item_c21product_detail_related_0", R.layout.item_c21product_detail_related);
      sKeys.put("layout/item_c21product_home_0", R.layout.item_c21product_home);
      sKeys.put("layout/item_c21product_popular_0", R.layout.item_c21product_popular);
      sKeys.put("layout/item_c21product_recommend_0", R.layout.item_c21product_recommend);
      sKeys.put("layout/item_coordinate_image_0", R.layout.item_coordinate_image);
      sKeys.put("layout/item_coordinate_product_0", R.layout.item_coordinate_product);
      sKeys.put("layout/item_coordinate_tag_0", R.layout.item_coordinate_tag);
      sKeys.put("layout/item_detail_coordinate_detail_image_0", R.layout.item_detail_coordinate_detail_image);
      sKeys.put("layout/item_detail_product_detail_image_0", R.layout.item_detail_product_detail_image);
      sKeys.put("layout/item_detail_product_detail_video_0", R.layout.item_detail_product_detail_video);
      sKeys.put("layout/item_detail_product_image_0", R.layout.item_detail_product_image);
      sKeys.put("layout/item_detail_product_video_0", R.layout.item_detail_product_video);
      sKeys.put("layout/item_follow_brand_0", R.layout.item_follow_brand);
      sKeys.put("layout/item_follow_shop_0", R.layout.item_follow_shop);
      sKeys.put("layout/item_home_blog_0", R.layout.item_home_blog);
      sKeys.put("layout/item_home_category_0", R.layout.item_home_category);
      sKeys.put("layout/item_home_coordinate_0", R.layout.item_home_coordinate);
      sKeys.put("layout/item_home_news_0", R.layout.item_home_news);
      sKeys.put("layout/item_medium_banner_0", R.layout.item_medium_banner);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_message_favorite_notification_0", R.layout.item_message_favorite_notification);
      sKeys.put("layout/item_news_body_progress_0", R.layout.item_news_body_progress);
      sKeys.put("layout/item_news_brand_0", R.layout.item_news_brand);
      sKeys.put("layout/item_news_detail_body_0", R.layout.item_news_detail_body);
      sKeys.put("layout/item_news_detail_brand_0", R.layout.item_news_detail_brand);
      sKeys.put("layout/item_news_detail_brand_blog_0", R.layout.item_news_detail_brand_blog);
      sKeys.put("layout/item_news_detail_pal_0", R.layout.item_news_detail_pal);
      sKeys.put("layout/item_news_detail_shop_0", R.layout.item_news_detail_shop);
      sKeys.put("layout/item_news_detail_shop_blog_0", R.layout.item_news_detail_shop_blog);
      sKeys.put("layout/item_news_pal_0", R.layout.item_news_pal);
      sKeys.put("layout/item_news_shop_0", R.layout.item_news_shop);
      sKeys.put("layout/item_pin_blog_0", R.layout.item_pin_blog);
      sKeys.put("layout/item_pin_coordinate_0", R.layout.item_pin_coordinate);
      sKeys.put("layout/item_product_cart_0", R.layout.item_product_cart);
      sKeys.put("layout/item_product_cart_detail_0", R.layout.item_product_cart_detail);
      sKeys.put("layout/item_product_caution_0", R.layout.item_product_caution);
      sKeys.put("layout/item_product_coordinate_0", R.layout.item_product_coordinate);
      sKeys.put("layout/item_product_coupon_0", R.layout.item_product_coupon);
      sKeys.put("layout/item_product_shop_stock_0", R.layout.item_product_shop_stock);
      sKeys.put("layout/item_product_shop_stock_detail_0", R.layout.item_product_shop_stock_detail);
      sKeys.put("layout/item_product_staff_review_0", R.layout.item_product_staff_review);
      sKeys.put("layout/item_product_staff_review_score_0", R.layout.item_product_staff_review_score);
      sKeys.put("layout/item_product_stock_0", R.layout.item_product_stock);
      sKeys.put("layout/item_product_user_review_0", R.layout.item_product_user_review);
      sKeys.put("layout/item_product_user_review_score_0", R.layout.item_product_user_review_score);
      sKeys.put("layout/item_search_brand_0", R.layout.item_search_brand);
      sKeys.put("layout/item_search_category_0", R.layout.item_search_category);
      sKeys.put("layout/item_search_keyword_0", R.layout.item_search_keyword);
      sKeys.put("layout/item_search_prefecture_0", R.layout.item_search_prefecture);
      sKeys.put("layout/item_search_price_single_choice_item_0", R.layout.item_search_price_single_choice_item);
      sKeys.put("layout/item_search_result_shop_0", R.layout.item_search_result_shop);
      sKeys.put("layout/item_search_shop_0", R.layout.item_search_shop);
      sKeys.put("layout/item_search_single_choice_item_0", R.layout.item_search_single_choice_item);
      sKeys.put("layout/item_search_single_choice_item_sort_0", R.layout.item_search_single_choice_item_sort);
      sKeys.put("layout/item_search_sub_category_0", R.layout.item_search_sub_category);
      sKeys.put("layout/item_search_user_review_condition_0", R.layout.item_search_user_review_condition);
      sKeys.put("layout/item_staff_0", R.layout.item_staff);
      sKeys.put("layout/item_staff_detail_blog_0", R.layout.item_staff_detail_blog);
      sKeys.put("layout/item_staff_detail_coordinate_0", R.layout.item_staff_detail_coordinate);
      sKeys.put("layout/item_timeline_blog_0", R.layout.item_timeline_blog);
      sKeys.put("layout/item_timeline_blog_detail_0", R.layout.item_timeline_blog_detail);
      sKeys.put("layout/item_timeline_coordinate_0", R.layout.item_timeline_coordinate);
      sKeys.put("layout/item_timeline_detail_coordinate_0", R.layout.item_timeline_detail_coordinate);
      sKeys.put("layout/item_timeline_filter_dialog_0", R.layout.item_timeline_filter_dialog);
      sKeys.put("layout/item_walkthrough_0", R.layout.item_walkthrough);
      sKeys.put("layout/layout_coordinate_images_0", R.layout.layout_coordinate_images);
      sKeys.put("layout/layout_coupon_description_0", R.layout.layout_coupon_description);
      sKeys.put("layout/layout_coupon_list_0", R.layout.layout_coupon_list);
      sKeys.put("layout/layout_empty_0", R.layout.layout_empty);
      sKeys.put("layout/layout_home_banner_0", R.layout.layout_home_banner);
      sKeys.put("layout/layout_home_blog_0", R.layout.layout_home_blog);
      sKeys.put("layout/layout_home_category_0", R.layout.layout_home_category);
      sKeys.put("layout/layout_home_coordinate_0", R.layout.layout_home_coordinate);
      sKeys.put("layout/layout_home_history_0", R.layout.layout_home_history);
      sKeys.put("layout/layout_home_medium_banner_0", R.layout.layout_home_medium_banner);
      sKeys.put("layout/layout_home_news_0", R.layout.layout_home_news);
      sKeys.put("layout/layout_home_pickup_0", R.layout.layout_home_pickup);
      sKeys.put("layout/layout_home_ranking_0", R.layout.layout_home_ranking);
      sKeys.put("layout/layout_home_recommend_blog_0", R.layout.layout_home_recommend_blog);
      sKeys.put("layout/layout_home_recommend_coordinate_0", R.layout.layout_home_recommend_coordinate);
      sKeys.put("layout/layout_home_recommend_products_0", R.layout.layout_home_recommend_products);
      sKeys.put("layout/layout_message_notification_main_0", R.layout.layout_message_notification_main);
      sKeys.put("layout/layout_message_notification_member_0", R.layout.layout_message_notification_member);
      sKeys.put("layout/layout_product_bottom_buttons_0", R.layout.layout_product_bottom_buttons);
      sKeys.put("layout/layout_product_detail_0", R.layout.layout_product_detail);
      sKeys.put("layout/layout_product_explanation_0", R.layout.layout_product_explanation);
      sKeys.put("layout/layout_product_icon_0", R.layout.layout_product_icon);
      sKeys.put("layout/layout_product_images_0", R.layout.layout_product_images);
      sKeys.put("layout/layout_product_ranking_products_0", R.layout.layout_product_ranking_products);
      sKeys.put("layout/layout_product_recommend_products_0", R.layout.layout_product_recommend_products);
      sKeys.put("layout/layout_product_related_coordinates_0", R.layout.layout_product_related_coordinates);
      sKeys.put("layout/layout_product_related_products_0", R.layout.layout_product_related_products);
      sKeys.put("layout/layout_product_size_0", R.layout.layout_product_size);
      sKeys.put("layout/layout_product_staff_review_0", R.layout.layout_product_staff_review);
      sKeys.put("layout/layout_product_user_review_0", R.layout.layout_product_user_review);
      sKeys.put("layout/layout_radio_color_display_type_0", R.layout.layout_radio_color_display_type);
      sKeys.put("layout/layout_radio_goods_type_0", R.layout.layout_radio_goods_type);
      sKeys.put("layout/layout_radio_product_type_0", R.layout.layout_radio_product_type);
      sKeys.put("layout/layout_radio_product_type_blog_0", R.layout.layout_radio_product_type_blog);
      sKeys.put("layout/layout_radio_product_type_coordinate_0", R.layout.layout_radio_product_type_coordinate);
      sKeys.put("layout/layout_search_color_0", R.layout.layout_search_color);
      sKeys.put("layout/layout_search_price_0", R.layout.layout_search_price);
      sKeys.put("layout/layout_search_sale_status_0", R.layout.layout_search_sale_status);
      sKeys.put("layout/layout_search_stock_0", R.layout.layout_search_stock);
      sKeys.put("layout/layout_size_table_cell_0", R.layout.layout_size_table_cell);
      sKeys.put("layout/layout_size_table_row_header_0", R.layout.layout_size_table_row_header);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/layout_toolbar_blog_0", R.layout.layout_toolbar_blog);
      sKeys.put("layout/layout_toolbar_coordinate_0", R.layout.layout_toolbar_coordinate);
      // The only key with the "layout-v28/" prefix; it matches the literal checked for view_blog
      // in createLayoutBinding, so the tag "layout/view_blog_0" maps to 0 here.
      sKeys.put("layout-v28/view_blog_0", R.layout.view_blog);
      sKeys.put("layout/view_blog_title_inside_0", R.layout.view_blog_title_inside);
      sKeys.put("layout/view_brand_navigation_0", R.layout.view_brand_navigation);
      sKeys.put("layout/view_coordinate_0", R.layout.view_coordinate);
      sKeys.put("layout/view_coordinate_thumbnail_0", R.layout.view_coordinate_thumbnail);
      sKeys.put("layout/view_coordinate_title_inside_0", R.layout.view_coordinate_title_inside);
      sKeys.put("layout/view_coupon_banner_0", R.layout.view_coupon_banner);
      sKeys.put("layout/view_detail_product_movie_thumbnail_0", R.layout.view_detail_product_movie_thumbnail);
      sKeys.put("layout/view_detail_product_thumbnail_0", R.layout.view_detail_product_thumbnail);
      sKeys.put("layout/view_empty_for_include_0", R.layout.view_empty_for_include);
      sKeys.put("layout/view_home_blog_0", R.layout.view_home_blog);
      sKeys.put("layout/view_home_category_0", R.layout.view_home_category);
      sKeys.put("layout/view_home_coordinate_0", R.layout.view_home_coordinate);
      sKeys.put("layout/view_item_color_condition_0", R.layout.view_item_color_condition);
      sKeys.put("layout/view_list_item_member_0", R.layout.view_list_item_member);
      sKeys.put("layout/view_list_item_navigation_0", R.layout.view_list_item_navigation);
      sKeys.put("layout/view_member_banner_0", R.layout.view_member_banner);
      sKeys.put("layout/view_member_info_0", R.layout.view_member_info);
      sKeys.put("layout/view_member_reload_0", R.layout.view_member_reload);
      sKeys.put("layout/view_news_item_body_0", R.layout.view_news_item_body);
      sKeys.put("layout/view_news_tab_0", R.layout.view_news_tab);
      sKeys.put("layout/view_result_count_0", R.layout.view_result_count);
      sKeys.put("layout/view_search_condition_0", R.layout.view_search_condition);
      sKeys.put("layout/view_shop_info_window_0", R.layout.view_shop_info_window);
      sKeys.put("layout/view_staff_detail_info_0", R.layout.view_staff_detail_info);
      sKeys.put("layout/view_staff_height_0", R.layout.view_staff_height);
      sKeys.put("layout/view_staff_navigation_0", R.layout.view_staff_navigation);
      sKeys.put("layout/view_staff_navigation_home_blog_0", R.layout.view_staff_navigation_home_blog);
      sKeys.put("layout/view_staff_navigation_home_coordinate_0", R.layout.view_staff_navigation_home_coordinate);
      sKeys.put("layout/view_staff_navigation_product_0", R.layout.view_staff_navigation_product);
      sKeys.put("layout/view_staff_navigation_timeline_0", R.layout.view_staff_navigation_timeline);
      sKeys.put("layout/view_tab_message_favorite_notification_0", R.layout.view_tab_message_favorite_notification);
      sKeys.put("layout/view_tab_message_private_0", R.layout.view_tab_message_private);
      // The last of 317 entries, one for each internal id from 1 to 317.
      sKeys.put("layout/view_tab_message_public_0", R.layout.view_tab_message_public);
    }
  }
}
