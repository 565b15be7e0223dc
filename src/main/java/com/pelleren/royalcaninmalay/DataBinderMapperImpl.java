/*
 * Maps the app's layout resource ids and root-view tags to their binding classes, for the data
 * binding library's DataBinderMapper contract. getDataBinder turns a resource id into a dense
 * local number through a static SparseIntArray. It then splits that number into blocks of up to
 * fifty and hands off to one of four switch methods, which check the root view's tag string and
 * construct the matching binding. getLayoutId runs the reverse path, from tag string to resource
 * id, through a lazily built HashMap. The constants, the two tables and the switches must agree on
 * every layout, or lookups fail or throw.
 */
package com.pelleren.royalcaninmalay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.databinding.ActivityChangePasswordBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ActivityConfirmUnconsentBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ActivityCoupon2BindingImpl;
import com.pelleren.royalcaninmalay.databinding.ActivityDashboardShopBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ActivityForgotBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ActivityHistoryShopBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ActivityHowToBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ActivityKnowledgeListBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ActivityLoginBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ActivityMainBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ActivityMainProfilePetBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ActivityMainShopBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ActivityMenuLoginBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ActivityRegisterBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ActivityResetPasswordBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ActivityRouteBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ActivityRouteContainerBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ActivityRouteContainerNoActionBarBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ActivityRouteContainerOwnerBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ActivityRouteContainerToolLoginBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ActivitySplashBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ActivityTermsAndConditionsBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ActivityWebviewBindingImpl;
import com.pelleren.royalcaninmalay.databinding.CustomNavigationKnowladgeItemBindingImpl;
import com.pelleren.royalcaninmalay.databinding.CustomNavigationMainItemBindingImpl;
import com.pelleren.royalcaninmalay.databinding.CustomNavigationProfilepetItemBindingImpl;
import com.pelleren.royalcaninmalay.databinding.CustomNavigationSampingItemBindingImpl;
import com.pelleren.royalcaninmalay.databinding.CustomNavigationStoreItemBindingImpl;
import com.pelleren.royalcaninmalay.databinding.CustomPopupViewBindingImpl;
import com.pelleren.royalcaninmalay.databinding.DialogAlertAppBindingImpl;
import com.pelleren.royalcaninmalay.databinding.DialogAlertCondition2AppBindingImpl;
import com.pelleren.royalcaninmalay.databinding.DialogAlertDeliveryOrDrawBindingImpl;
import com.pelleren.royalcaninmalay.databinding.DialogAlertForceAppBindingImpl;
import com.pelleren.royalcaninmalay.databinding.DialogAlertServerAppBindingImpl;
import com.pelleren.royalcaninmalay.databinding.DialogConfirmAppBindingImpl;
import com.pelleren.royalcaninmalay.databinding.DialogConfirmUnconsentPdpaBindingImpl;
import com.pelleren.royalcaninmalay.databinding.DialogOtpAppBindingImpl;
import com.pelleren.royalcaninmalay.databinding.DialogProfileQrAppBindingImpl;
import com.pelleren.royalcaninmalay.databinding.DialogProgressAppBindingImpl;
import com.pelleren.royalcaninmalay.databinding.DialogScanCustomerCodeSuccessBindingImpl;
import com.pelleren.royalcaninmalay.databinding.DialogShippingAppBindingImpl;
import com.pelleren.royalcaninmalay.databinding.DialogShowCodeAppBindingImpl;
import com.pelleren.royalcaninmalay.databinding.DialogShowWelcomeCodeAppBindingImpl;
import com.pelleren.royalcaninmalay.databinding.DialogTermAndConditionsBindingImpl;
import com.pelleren.royalcaninmalay.databinding.DialogWelcomePageBindingImpl;
import com.pelleren.royalcaninmalay.databinding.DialogWelcomeVoucherBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentCollectPointsBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentCommentBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentCommentReplyBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentDashboardBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentDrawerBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentDrawerContainerBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentEditProfileBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentFreeSampingBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentGetPointsMainBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentGetPointsScanBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentHistoryBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentHistoryPointLogBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentHowToBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentKnowledgeEventDetailBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentKnowledgeMainBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentLogoutBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentMainProfilePetBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentMarketDetailBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentMarketListBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentNewDetailBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentNewPromotionBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentNotificationBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentOwnerRegisterBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentPreviewCollectPointsBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentPreviewTransferPointsBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentProfileBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentProfileBottomSheetBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentProfileEditBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentProfilePetDetailBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentProfilePetDetailEditBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentProfilePetDetailEditChooseSpecialBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentProfilePetKnowledgeBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentProfilePetListBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentProfileShopBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentProfileShopEditBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentProgressDialogBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentRequestHelpBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentRequestHelpReplyBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentResultCollectPointsBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentResultScanProductBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentSampingListBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentScannerCollectPointBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentScannerCustomerBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentScannerOwnerBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentShopRegisterBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentStoreListBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentStoreListMainBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentTierMemberBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentTransferPointsBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentTutorialBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentTutorialItemBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentUpdateProfileBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentUpdateProfilePetListBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentUserEventDetailBindingImpl;
import com.pelleren.royalcaninmalay.databinding.FragmentYoutubePlayerBindingImpl;
import com.pelleren.royalcaninmalay.databinding.LayoutPopupColorSizeBindingImpl;
import com.pelleren.royalcaninmalay.databinding.LayoutSelectRegionBindingImpl;
import com.pelleren.royalcaninmalay.databinding.LayoutToolbarBindingImpl;
import com.pelleren.royalcaninmalay.databinding.LayoutToolbarLoginBindingImpl;
import com.pelleren.royalcaninmalay.databinding.LayoutToolbarPetBindingImpl;
import com.pelleren.royalcaninmalay.databinding.LayoutToolbarShopBindingImpl;
import com.pelleren.royalcaninmalay.databinding.PopupCountryCodeBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderAddressSubAndDistrictBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderColorSizeItemBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderCommentBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderCommentReplyBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderContactItemBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderCountryCodeItemBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderDashboardBigBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderDashboardCampaignListBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderDashboardHeaderBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderDashboardMediumBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderDashboardMediumOwnerBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderDashboardMenuBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderDashboardMenuNoneBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderDashboardMenuShopListBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderDashboardNoneBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderDashboardProfileShopBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderDashboardRotateBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderDashboardSmallBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderDrawerMenuItemBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderHistoryPointLogBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderHistoryPurchaseBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderHistoryShopPointLogBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderHistoryShopPurchaseBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderHistoryShopTransferBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderHowToBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderKnowledgeImageBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderKnowledgePetBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderLoadingBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderLookupCheckboxBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderLookupTextBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderMarketDetailImageBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderMarketListBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderMarketListRewardsBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderMarketMenuBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderMarketMenuListBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderMarketPetListBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderNotificationBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderPreviewColletBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderPrivalageImageListBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderProfilePetKnowledgeBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderProfilePetListAddBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderProfilePetListBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderRequestHelpBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderRequestHelpReplyBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderResultColletBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderResultScanCodeBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderSampingBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderScanCodeBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderSpecialCareBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderStoreListBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderTierMemberBindingImpl;
import com.pelleren.royalcaninmalay.databinding.ViewHolderWelcomePageItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table here is static and is filled once during class initialization, so instances carry no
 * state and the lookups only read shared data. Local numbers run from 1 to 160 with no gaps, one
 * per layout. The four switch methods each cover one contiguous range: 1–50, 51–100, 101–150 and
 * 151–160. Adding a layout takes four matching edits: a new constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case with its tag in the right range's switch, and a put into
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder treats any value not above 0 as an unknown layout, so 0 can never name a
   * real one. This number also picks the switch method through (n - 1) / 50; for 1 that is 0 / 50
   * = 0, the first method.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYCONFIRMUNCONSENT = 2;

  /**
   * The constant drops the underscore before the 2, while the resource name and the tag keep it
   * (activity_coupon_2 and layout/activity_coupon_2_0). Only the resource id and the tag string
   * are compared at run time, so the spelling of the constant matters nowhere outside this class.
   */
  private static final int LAYOUT_ACTIVITYCOUPON2 = 3;

  private static final int LAYOUT_ACTIVITYDASHBOARDSHOP = 4;

  private static final int LAYOUT_ACTIVITYFORGOT = 5;

  private static final int LAYOUT_ACTIVITYHISTORYSHOP = 6;

  private static final int LAYOUT_ACTIVITYHOWTO = 7;

  private static final int LAYOUT_ACTIVITYKNOWLEDGELIST = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMAINPROFILEPET = 11;

  private static final int LAYOUT_ACTIVITYMAINSHOP = 12;

  private static final int LAYOUT_ACTIVITYMENULOGIN = 13;

  private static final int LAYOUT_ACTIVITYREGISTER = 14;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 15;

  private static final int LAYOUT_ACTIVITYROUTE = 16;

  private static final int LAYOUT_ACTIVITYROUTECONTAINER = 17;

  private static final int LAYOUT_ACTIVITYROUTECONTAINERNOACTIONBAR = 18;

  private static final int LAYOUT_ACTIVITYROUTECONTAINEROWNER = 19;

  private static final int LAYOUT_ACTIVITYROUTECONTAINERTOOLLOGIN = 20;

  private static final int LAYOUT_ACTIVITYSPLASH = 21;

  private static final int LAYOUT_ACTIVITYTERMSANDCONDITIONS = 22;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 23;

  private static final int LAYOUT_CUSTOMNAVIGATIONKNOWLADGEITEM = 24;

  private static final int LAYOUT_CUSTOMNAVIGATIONMAINITEM = 25;

  private static final int LAYOUT_CUSTOMNAVIGATIONPROFILEPETITEM = 26;

  private static final int LAYOUT_CUSTOMNAVIGATIONSAMPINGITEM = 27;

  private static final int LAYOUT_CUSTOMNAVIGATIONSTOREITEM = 28;

  private static final int LAYOUT_CUSTOMPOPUPVIEW = 29;

  /**
   * Values 30 to 46 are the dialog layouts. They share the first switch method with the activities
   * only because the ranges are cut every fifty numbers, not by kind of layout. Renumbering any of
   * them would move it to whichever method its new value selects.
   */
  private static final int LAYOUT_DIALOGALERTAPP = 30;

  private static final int LAYOUT_DIALOGALERTCONDITION2APP = 31;

  private static final int LAYOUT_DIALOGALERTDELIVERYORDRAW = 32;

  private static final int LAYOUT_DIALOGALERTFORCEAPP = 33;

  private static final int LAYOUT_DIALOGALERTSERVERAPP = 34;

  private static final int LAYOUT_DIALOGCONFIRMAPP = 35;

  private static final int LAYOUT_DIALOGCONFIRMUNCONSENTPDPA = 36;

  private static final int LAYOUT_DIALOGOTPAPP = 37;

  private static final int LAYOUT_DIALOGPROFILEQRAPP = 38;

  private static final int LAYOUT_DIALOGPROGRESSAPP = 39;

  private static final int LAYOUT_DIALOGSCANCUSTOMERCODESUCCESS = 40;

  private static final int LAYOUT_DIALOGSHIPPINGAPP = 41;

  private static final int LAYOUT_DIALOGSHOWCODEAPP = 42;

  private static final int LAYOUT_DIALOGSHOWWELCOMECODEAPP = 43;

  private static final int LAYOUT_DIALOGTERMANDCONDITIONS = 44;

  private static final int LAYOUT_DIALOGWELCOMEPAGE = 45;

  private static final int LAYOUT_DIALOGWELCOMEVOUCHER = 46;

  /**
   * Fragment layouts begin at 47, so the first four fragments (47 to 50) land in
   * internalGetViewDataBinding0 and the rest spill into later methods. A layout's method follows
   * from its number alone, so inserting a layout in the middle of the list shifts every later one
   * and must be mirrored in all the switches.
   */
  private static final int LAYOUT_FRAGMENTCOLLECTPOINTS = 47;

  private static final int LAYOUT_FRAGMENTCOMMENT = 48;

  private static final int LAYOUT_FRAGMENTCOMMENTREPLY = 49;

  /**
   * 50 is the last number of the first range: (50 - 1) / 50 = 49 / 50 = 0 in integer division, so
   * fragment_dashboard is the final case of internalGetViewDataBinding0. Its case must stay in
   * that method or getDataBinder will find no case for it.
   */
  private static final int LAYOUT_FRAGMENTDASHBOARD = 50;

  /**
   * 51 opens the second range: (51 - 1) / 50 = 1, so fragment_drawer is looked up in
   * internalGetViewDataBinding1 even though fragment_dashboard, one number lower, sits in the
   * first method.
   */
  private static final int LAYOUT_FRAGMENTDRAWER = 51;

  private static final int LAYOUT_FRAGMENTDRAWERCONTAINER = 52;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 53;

  private static final int LAYOUT_FRAGMENTFREESAMPING = 54;

  private static final int LAYOUT_FRAGMENTGETPOINTSMAIN = 55;

  private static final int LAYOUT_FRAGMENTGETPOINTSSCAN = 56;

  private static final int LAYOUT_FRAGMENTHISTORY = 57;

  private static final int LAYOUT_FRAGMENTHISTORYPOINTLOG = 58;

  private static final int LAYOUT_FRAGMENTHOWTO = 59;

  private static final int LAYOUT_FRAGMENTKNOWLEDGEEVENTDETAIL = 60;

  private static final int LAYOUT_FRAGMENTKNOWLEDGEMAIN = 61;

  private static final int LAYOUT_FRAGMENTLOGOUT = 62;

  private static final int LAYOUT_FRAGMENTMAINPROFILEPET = 63;

  private static final int LAYOUT_FRAGMENTMARKETDETAIL = 64;

  private static final int LAYOUT_FRAGMENTMARKETLIST = 65;

  private static final int LAYOUT_FRAGMENTNEWDETAIL = 66;

  private static final int LAYOUT_FRAGMENTNEWPROMOTION = 67;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 68;

  private static final int LAYOUT_FRAGMENTOWNERREGISTER = 69;

  private static final int LAYOUT_FRAGMENTPREVIEWCOLLECTPOINTS = 70;

  private static final int LAYOUT_FRAGMENTPREVIEWTRANSFERPOINTS = 71;

  private static final int LAYOUT_FRAGMENTPROFILE = 72;

  private static final int LAYOUT_FRAGMENTPROFILEBOTTOMSHEET = 73;

  private static final int LAYOUT_FRAGMENTPROFILEEDIT = 74;

  private static final int LAYOUT_FRAGMENTPROFILEPETDETAIL = 75;

  private static final int LAYOUT_FRAGMENTPROFILEPETDETAILEDIT = 76;

  private static final int LAYOUT_FRAGMENTPROFILEPETDETAILEDITCHOOSESPECIAL = 77;

  private static final int LAYOUT_FRAGMENTPROFILEPETKNOWLEDGE = 78;

  private static final int LAYOUT_FRAGMENTPROFILEPETLIST = 79;

  private static final int LAYOUT_FRAGMENTPROFILESHOP = 80;

  private static final int LAYOUT_FRAGMENTPROFILESHOPEDIT = 81;

  private static final int LAYOUT_FRAGMENTPROGRESSDIALOG = 82;

  private static final int LAYOUT_FRAGMENTREQUESTHELP = 83;

  private static final int LAYOUT_FRAGMENTREQUESTHELPREPLY = 84;

  private static final int LAYOUT_FRAGMENTRESULTCOLLECTPOINTS = 85;

  private static final int LAYOUT_FRAGMENTRESULTSCANPRODUCT = 86;

  private static final int LAYOUT_FRAGMENTSAMPINGLIST = 87;

  private static final int LAYOUT_FRAGMENTSCANNERCOLLECTPOINT = 88;

  private static final int LAYOUT_FRAGMENTSCANNERCUSTOMER = 89;

  private static final int LAYOUT_FRAGMENTSCANNEROWNER = 90;

  private static final int LAYOUT_FRAGMENTSHOPREGISTER = 91;

  private static final int LAYOUT_FRAGMENTSTORELIST = 92;

  private static final int LAYOUT_FRAGMENTSTORELISTMAIN = 93;

  private static final int LAYOUT_FRAGMENTTIERMEMBER = 94;

  private static final int LAYOUT_FRAGMENTTRANSFERPOINTS = 95;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 96;

  private static final int LAYOUT_FRAGMENTTUTORIALITEM = 97;

  private static final int LAYOUT_FRAGMENTUPDATEPROFILE = 98;

  private static final int LAYOUT_FRAGMENTUPDATEPROFILEPETLIST = 99;

  /**
   * 100 closes the second range: (100 - 1) / 50 = 99 / 50 = 1, so fragment_user_event_detail is
   * the last case of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTUSEREVENTDETAIL = 100;

  /**
   * 101 opens the third range: (101 - 1) / 50 = 2. fragment_youtube_player therefore lives in
   * internalGetViewDataBinding2, apart from every other fragment.
   */
  private static final int LAYOUT_FRAGMENTYOUTUBEPLAYER = 101;

  /**
   * The six layout_ entries (102 to 107) and popup_country_code (108) sit between the fragments
   * and the view holders. They all fall in the third range because each value minus one, divided
   * by 50, gives 2.
   */
  private static final int LAYOUT_LAYOUTPOPUPCOLORSIZE = 102;

  private static final int LAYOUT_LAYOUTSELECTREGION = 103;

  private static final int LAYOUT_LAYOUTTOOLBAR = 104;

  private static final int LAYOUT_LAYOUTTOOLBARLOGIN = 105;

  private static final int LAYOUT_LAYOUTTOOLBARPET = 106;

  private static final int LAYOUT_LAYOUTTOOLBARSHOP = 107;

  private static final int LAYOUT_POPUPCOUNTRYCODE = 108;

  /**
   * View-holder layouts take 109 to 160 and straddle two methods. 109 to 150 are handled by
   * internalGetViewDataBinding2, and 151 to 160 by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_VIEWHOLDERADDRESSSUBANDDISTRICT = 109;

  private static final int LAYOUT_VIEWHOLDERCOLORSIZEITEM = 110;

  private static final int LAYOUT_VIEWHOLDERCOMMENT = 111;

  private static final int LAYOUT_VIEWHOLDERCOMMENTREPLY = 112;

  private static final int LAYOUT_VIEWHOLDERCONTACTITEM = 113;

  private static final int LAYOUT_VIEWHOLDERCOUNTRYCODEITEM = 114;

  private static final int LAYOUT_VIEWHOLDERDASHBOARDBIG = 115;

  private static final int LAYOUT_VIEWHOLDERDASHBOARDCAMPAIGNLIST = 116;

  private static final int LAYOUT_VIEWHOLDERDASHBOARDHEADER = 117;

  private static final int LAYOUT_VIEWHOLDERDASHBOARDMEDIUM = 118;

  private static final int LAYOUT_VIEWHOLDERDASHBOARDMEDIUMOWNER = 119;

  private static final int LAYOUT_VIEWHOLDERDASHBOARDMENU = 120;

  private static final int LAYOUT_VIEWHOLDERDASHBOARDMENUNONE = 121;

  private static final int LAYOUT_VIEWHOLDERDASHBOARDMENUSHOPLIST = 122;

  private static final int LAYOUT_VIEWHOLDERDASHBOARDNONE = 123;

  private static final int LAYOUT_VIEWHOLDERDASHBOARDPROFILESHOP = 124;

  private static final int LAYOUT_VIEWHOLDERDASHBOARDROTATE = 125;

  private static final int LAYOUT_VIEWHOLDERDASHBOARDSMALL = 126;

  private static final int LAYOUT_VIEWHOLDERDRAWERMENUITEM = 127;

  private static final int LAYOUT_VIEWHOLDERHISTORYPOINTLOG = 128;

  private static final int LAYOUT_VIEWHOLDERHISTORYPURCHASE = 129;

  private static final int LAYOUT_VIEWHOLDERHISTORYSHOPPOINTLOG = 130;

  private static final int LAYOUT_VIEWHOLDERHISTORYSHOPPURCHASE = 131;

  private static final int LAYOUT_VIEWHOLDERHISTORYSHOPTRANSFER = 132;

  private static final int LAYOUT_VIEWHOLDERHOWTO = 133;

  private static final int LAYOUT_VIEWHOLDERKNOWLEDGEIMAGE = 134;

  private static final int LAYOUT_VIEWHOLDERKNOWLEDGEPET = 135;

  private static final int LAYOUT_VIEWHOLDERLOADING = 136;

  private static final int LAYOUT_VIEWHOLDERLOOKUPCHECKBOX = 137;

  private static final int LAYOUT_VIEWHOLDERLOOKUPTEXT = 138;

  private static final int LAYOUT_VIEWHOLDERMARKETDETAILIMAGE = 139;

  private static final int LAYOUT_VIEWHOLDERMARKETLIST = 140;

  private static final int LAYOUT_VIEWHOLDERMARKETLISTREWARDS = 141;

  private static final int LAYOUT_VIEWHOLDERMARKETMENU = 142;

  private static final int LAYOUT_VIEWHOLDERMARKETMENULIST = 143;

  private static final int LAYOUT_VIEWHOLDERMARKETPETLIST = 144;

  private static final int LAYOUT_VIEWHOLDERNOTIFICATION = 145;

  private static final int LAYOUT_VIEWHOLDERPREVIEWCOLLET = 146;

  private static final int LAYOUT_VIEWHOLDERPRIVALAGEIMAGELIST = 147;

  private static final int LAYOUT_VIEWHOLDERPROFILEPETKNOWLEDGE = 148;

  private static final int LAYOUT_VIEWHOLDERPROFILEPETLIST = 149;

  /**
   * 150 is the last value of the third range: (150 - 1) / 50 = 149 / 50 = 2, so
   * view_holder_profile_pet_list_add ends internalGetViewDataBinding2.
   */
  private static final int LAYOUT_VIEWHOLDERPROFILEPETLISTADD = 150;

  /**
   * 151 opens the fourth range: (151 - 1) / 50 = 3, so view_holder_request_help is the first case
   * of internalGetViewDataBinding3.
   */
  private static final int LAYOUT_VIEWHOLDERREQUESTHELP = 151;

  private static final int LAYOUT_VIEWHOLDERREQUESTHELPREPLY = 152;

  private static final int LAYOUT_VIEWHOLDERRESULTCOLLET = 153;

  private static final int LAYOUT_VIEWHOLDERRESULTSCANCODE = 154;

  private static final int LAYOUT_VIEWHOLDERSAMPING = 155;

  private static final int LAYOUT_VIEWHOLDERSCANCODE = 156;

  private static final int LAYOUT_VIEWHOLDERSPECIALCARE = 157;

  private static final int LAYOUT_VIEWHOLDERSTORELIST = 158;

  private static final int LAYOUT_VIEWHOLDERTIERMEMBER = 159;

  /**
   * 160 is the highest number: (160 - 1) / 50 = 3. Numbers up to 200 would still select
   * internalGetViewDataBinding3. A value of 201 gives 200 / 50 = 4, which has no case in
   * getDataBinder's switch and would fall through to return null.
   */
  private static final int LAYOUT_VIEWHOLDERWELCOMEPAGEITEM = 160;

  /**
   * This table keys resource ids, which are large and scattered, to the dense local numbers, so a
   * SparseIntArray is used instead of a plain array indexed by id. The initial capacity of 160
   * equals the number of entries put below, so filling it in the static block does not need to
   * grow the storage.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(160);

  static {
    // The static block runs once, when the class is initialized, before any method can read the
    // table. Each resource id appears once. SparseIntArray.put replaces the value for an existing
    // key, so a repeated id would silently keep only its last number. The puts follow ascending
    // local order, but SparseIntArray keeps its keys sorted on its own, so the order does not
    // affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_unconsent, LAYOUT_ACTIVITYCONFIRMUNCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_2, LAYOUT_ACTIVITYCOUPON2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard_shop, LAYOUT_ACTIVITYDASHBOARDSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot, LAYOUT_ACTIVITYFORGOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_shop, LAYOUT_ACTIVITYHISTORYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_how_to, LAYOUT_ACTIVITYHOWTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledge_list, LAYOUT_ACTIVITYKNOWLEDGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_profile_pet, LAYOUT_ACTIVITYMAINPROFILEPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_shop, LAYOUT_ACTIVITYMAINSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu_login, LAYOUT_ACTIVITYMENULOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route, LAYOUT_ACTIVITYROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route_container, LAYOUT_ACTIVITYROUTECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route_container_no_action_bar, LAYOUT_ACTIVITYROUTECONTAINERNOACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route_container_owner, LAYOUT_ACTIVITYROUTECONTAINEROWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route_container_tool_login, LAYOUT_ACTIVITYROUTECONTAINERTOOLLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_and_conditions, LAYOUT_ACTIVITYTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_navigation_knowladge_item, LAYOUT_CUSTOMNAVIGATIONKNOWLADGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_navigation_main_item, LAYOUT_CUSTOMNAVIGATIONMAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_navigation_profilepet_item, LAYOUT_CUSTOMNAVIGATIONPROFILEPETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_navigation_samping_item, LAYOUT_CUSTOMNAVIGATIONSAMPINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_navigation_store_item, LAYOUT_CUSTOMNAVIGATIONSTOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_popup_view, LAYOUT_CUSTOMPOPUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_app, LAYOUT_DIALOGALERTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_condition2_app, LAYOUT_DIALOGALERTCONDITION2APP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_delivery_or_draw, LAYOUT_DIALOGALERTDELIVERYORDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_force_app, LAYOUT_DIALOGALERTFORCEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_server_app, LAYOUT_DIALOGALERTSERVERAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_app, LAYOUT_DIALOGCONFIRMAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_unconsent_pdpa, LAYOUT_DIALOGCONFIRMUNCONSENTPDPA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_otp_app, LAYOUT_DIALOGOTPAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_qr_app, LAYOUT_DIALOGPROFILEQRAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress_app, LAYOUT_DIALOGPROGRESSAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scan_customer_code_success, LAYOUT_DIALOGSCANCUSTOMERCODESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shipping_app, LAYOUT_DIALOGSHIPPINGAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_code_app, LAYOUT_DIALOGSHOWCODEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_welcome_code_app, LAYOUT_DIALOGSHOWWELCOMECODEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_term_and_conditions, LAYOUT_DIALOGTERMANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welcome_page, LAYOUT_DIALOGWELCOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welcome_voucher, LAYOUT_DIALOGWELCOMEVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_points, LAYOUT_FRAGMENTCOLLECTPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_reply, LAYOUT_FRAGMENTCOMMENTREPLY);
    // Last entry of the first range: fragment_dashboard maps to 50, and getDataBinder sends it to
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    // First entry of the second range: fragment_drawer maps to 51, which selects
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drawer, LAYOUT_FRAGMENTDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drawer_container, LAYOUT_FRAGMENTDRAWERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_samping, LAYOUT_FRAGMENTFREESAMPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_points_main, LAYOUT_FRAGMENTGETPOINTSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_points_scan, LAYOUT_FRAGMENTGETPOINTSSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_point_log, LAYOUT_FRAGMENTHISTORYPOINTLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_how_to, LAYOUT_FRAGMENTHOWTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knowledge_event_detail, LAYOUT_FRAGMENTKNOWLEDGEEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knowledge_main, LAYOUT_FRAGMENTKNOWLEDGEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout, LAYOUT_FRAGMENTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_profile_pet, LAYOUT_FRAGMENTMAINPROFILEPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_detail, LAYOUT_FRAGMENTMARKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_list, LAYOUT_FRAGMENTMARKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_detail, LAYOUT_FRAGMENTNEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_promotion, LAYOUT_FRAGMENTNEWPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_owner_register, LAYOUT_FRAGMENTOWNERREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_collect_points, LAYOUT_FRAGMENTPREVIEWCOLLECTPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_transfer_points, LAYOUT_FRAGMENTPREVIEWTRANSFERPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_bottom_sheet, LAYOUT_FRAGMENTPROFILEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_edit, LAYOUT_FRAGMENTPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_pet_detail, LAYOUT_FRAGMENTPROFILEPETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_pet_detail_edit, LAYOUT_FRAGMENTPROFILEPETDETAILEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_pet_detail_edit_choose_special, LAYOUT_FRAGMENTPROFILEPETDETAILEDITCHOOSESPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_pet_knowledge, LAYOUT_FRAGMENTPROFILEPETKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_pet_list, LAYOUT_FRAGMENTPROFILEPETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_shop, LAYOUT_FRAGMENTPROFILESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_shop_edit, LAYOUT_FRAGMENTPROFILESHOPEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress_dialog, LAYOUT_FRAGMENTPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_help, LAYOUT_FRAGMENTREQUESTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_help_reply, LAYOUT_FRAGMENTREQUESTHELPREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_collect_points, LAYOUT_FRAGMENTRESULTCOLLECTPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_scan_product, LAYOUT_FRAGMENTRESULTSCANPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_samping_list, LAYOUT_FRAGMENTSAMPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scanner_collect_point, LAYOUT_FRAGMENTSCANNERCOLLECTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scanner_customer, LAYOUT_FRAGMENTSCANNERCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scanner_owner, LAYOUT_FRAGMENTSCANNEROWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_register, LAYOUT_FRAGMENTSHOPREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_list, LAYOUT_FRAGMENTSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_list_main, LAYOUT_FRAGMENTSTORELISTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tier_member, LAYOUT_FRAGMENTTIERMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_points, LAYOUT_FRAGMENTTRANSFERPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_item, LAYOUT_FRAGMENTTUTORIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_profile, LAYOUT_FRAGMENTUPDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_profile_pet_list, LAYOUT_FRAGMENTUPDATEPROFILEPETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_event_detail, LAYOUT_FRAGMENTUSEREVENTDETAIL);
    // fragment_youtube_player maps to 101, so it is served by internalGetViewDataBinding2 together
    // with the layout_, popup and view-holder layouts rather than with the other fragments.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_youtube_player, LAYOUT_FRAGMENTYOUTUBEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popup_color_size, LAYOUT_LAYOUTPOPUPCOLORSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_region, LAYOUT_LAYOUTSELECTREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_login, LAYOUT_LAYOUTTOOLBARLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_pet, LAYOUT_LAYOUTTOOLBARPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_shop, LAYOUT_LAYOUTTOOLBARSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_country_code, LAYOUT_POPUPCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_address_sub_and_district, LAYOUT_VIEWHOLDERADDRESSSUBANDDISTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_color_size_item, LAYOUT_VIEWHOLDERCOLORSIZEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_comment, LAYOUT_VIEWHOLDERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_comment_reply, LAYOUT_VIEWHOLDERCOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_contact_item, LAYOUT_VIEWHOLDERCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_country_code_item, LAYOUT_VIEWHOLDERCOUNTRYCODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dashboard_big, LAYOUT_VIEWHOLDERDASHBOARDBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dashboard_campaign_list, LAYOUT_VIEWHOLDERDASHBOARDCAMPAIGNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dashboard_header, LAYOUT_VIEWHOLDERDASHBOARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dashboard_medium, LAYOUT_VIEWHOLDERDASHBOARDMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dashboard_medium_owner, LAYOUT_VIEWHOLDERDASHBOARDMEDIUMOWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dashboard_menu, LAYOUT_VIEWHOLDERDASHBOARDMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dashboard_menu_none, LAYOUT_VIEWHOLDERDASHBOARDMENUNONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dashboard_menu_shop_list, LAYOUT_VIEWHOLDERDASHBOARDMENUSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dashboard_none, LAYOUT_VIEWHOLDERDASHBOARDNONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dashboard_profile_shop, LAYOUT_VIEWHOLDERDASHBOARDPROFILESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dashboard_rotate, LAYOUT_VIEWHOLDERDASHBOARDROTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dashboard_small, LAYOUT_VIEWHOLDERDASHBOARDSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_drawer_menu_item, LAYOUT_VIEWHOLDERDRAWERMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_history_point_log, LAYOUT_VIEWHOLDERHISTORYPOINTLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_history_purchase, LAYOUT_VIEWHOLDERHISTORYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_history_shop_point_log, LAYOUT_VIEWHOLDERHISTORYSHOPPOINTLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_history_shop_purchase, LAYOUT_VIEWHOLDERHISTORYSHOPPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_history_shop_transfer, LAYOUT_VIEWHOLDERHISTORYSHOPTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_how_to, LAYOUT_VIEWHOLDERHOWTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_knowledge_image, LAYOUT_VIEWHOLDERKNOWLEDGEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_knowledge_pet, LAYOUT_VIEWHOLDERKNOWLEDGEPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_loading, LAYOUT_VIEWHOLDERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_lookup_checkbox, LAYOUT_VIEWHOLDERLOOKUPCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_lookup_text, LAYOUT_VIEWHOLDERLOOKUPTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_market_detail_image, LAYOUT_VIEWHOLDERMARKETDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_market_list, LAYOUT_VIEWHOLDERMARKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_market_list_rewards, LAYOUT_VIEWHOLDERMARKETLISTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_market_menu, LAYOUT_VIEWHOLDERMARKETMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_market_menu_list, LAYOUT_VIEWHOLDERMARKETMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_market_pet_list, LAYOUT_VIEWHOLDERMARKETPETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_notification, LAYOUT_VIEWHOLDERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_preview_collet, LAYOUT_VIEWHOLDERPREVIEWCOLLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_privalage_image_list, LAYOUT_VIEWHOLDERPRIVALAGEIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_profile_pet_knowledge, LAYOUT_VIEWHOLDERPROFILEPETKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_profile_pet_list, LAYOUT_VIEWHOLDERPROFILEPETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_profile_pet_list_add, LAYOUT_VIEWHOLDERPROFILEPETLISTADD);
    // view_holder_request_help maps to 151, the first number handled by
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_request_help, LAYOUT_VIEWHOLDERREQUESTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_request_help_reply, LAYOUT_VIEWHOLDERREQUESTHELPREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_result_collet, LAYOUT_VIEWHOLDERRESULTCOLLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_result_scan_code, LAYOUT_VIEWHOLDERRESULTSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_samping, LAYOUT_VIEWHOLDERSAMPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_scan_code, LAYOUT_VIEWHOLDERSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_special_care, LAYOUT_VIEWHOLDERSPECIALCARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_store_list, LAYOUT_VIEWHOLDERSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_tier_member, LAYOUT_VIEWHOLDERTIERMEMBER);
    // Final put; the table now holds 160 entries, the same count as the constants and the
    // InnerLayoutIdLookup map.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_welcome_page_item, LAYOUT_VIEWHOLDERWELCOMEPAGEITEM);
  }

  /**
   * Builds bindings for local numbers 1 to 50. For each case, the root view's tag must equal one
   * exact string of the form layout/<name>_0; on a match, a new binding of the paired class is
   * constructed on that view with the given component. A tag that matches no case string throws
   * instead of returning null. A view carrying another layout's tag therefore stops here rather
   * than being bound to the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The switch is on the local number, not the resource id. getDataBinder has already mapped the
    // id through INTERNAL_LAYOUT_ID_LOOKUP and checked that it is positive before calling in.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        // The string literal is the receiver of equals, so the comparison works for any tag
        // object. A non-String tag, or a string that differs in any character, compares false and
        // reaches the throw below. A null tag never arrives here, because getDataBinder throws on
        // it first.
        if ("layout/activity_change_password_0".equals(tag)) {
          // A fresh binding object is constructed on every call. This class caches nothing, so
          // asking twice for the same view runs the constructor twice.
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        // The message names the expected layout and appends the tag through string concatenation,
        // which uses the tag's toString. The IllegalArgumentException is not caught in this class;
        // it propagates out of getDataBinder to its caller.
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMUNCONSENT: {
        if ("layout/activity_confirm_unconsent_0".equals(tag)) {
          return new ActivityConfirmUnconsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_unconsent is invalid. Received: " + tag);
      }
      // The tag keeps both the underscore before the 2 and the trailing _0
      // (layout/activity_coupon_2_0), while the constant and the class name drop that underscore.
      // Only this string is checked against the view, so it is the one that must match the
      // layout's tag exactly.
      case  LAYOUT_ACTIVITYCOUPON2: {
        if ("layout/activity_coupon_2_0".equals(tag)) {
          return new ActivityCoupon2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDASHBOARDSHOP: {
        if ("layout/activity_dashboard_shop_0".equals(tag)) {
          return new ActivityDashboardShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOT: {
        if ("layout/activity_forgot_0".equals(tag)) {
          return new ActivityForgotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYSHOP: {
        if ("layout/activity_history_shop_0".equals(tag)) {
          return new ActivityHistoryShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOWTO: {
        if ("layout/activity_how_to_0".equals(tag)) {
          return new ActivityHowToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_how_to is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKNOWLEDGELIST: {
        if ("layout/activity_knowledge_list_0".equals(tag)) {
          return new ActivityKnowledgeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_knowledge_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // The tag comparison covers the whole string. layout/activity_main_0 does not match the tags
      // of activity_main_profile_pet or activity_main_shop even though they share a prefix. Each
      // of the three layouts reaches its own case by number before its tag is checked.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINPROFILEPET: {
        if ("layout/activity_main_profile_pet_0".equals(tag)) {
          return new ActivityMainProfilePetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_profile_pet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINSHOP: {
        if ("layout/activity_main_shop_0".equals(tag)) {
          return new ActivityMainShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMENULOGIN: {
        if ("layout/activity_menu_login_0".equals(tag)) {
          return new ActivityMenuLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_menu_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROUTE: {
        if ("layout/activity_route_0".equals(tag)) {
          return new ActivityRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_route is invalid. Received: " + tag);
      }
      // activity_route_container and its three variants below each get their own number and exact
      // tag. A view whose tag is layout/activity_route_container_owner_0 but that arrives under
      // the plain container's number throws, because the strings differ after the shared prefix.
      case  LAYOUT_ACTIVITYROUTECONTAINER: {
        if ("layout/activity_route_container_0".equals(tag)) {
          return new ActivityRouteContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_route_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROUTECONTAINERNOACTIONBAR: {
        if ("layout/activity_route_container_no_action_bar_0".equals(tag)) {
          return new ActivityRouteContainerNoActionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_route_container_no_action_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROUTECONTAINEROWNER: {
        if ("layout/activity_route_container_owner_0".equals(tag)) {
          return new ActivityRouteContainerOwnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_route_container_owner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROUTECONTAINERTOOLLOGIN: {
        if ("layout/activity_route_container_tool_login_0".equals(tag)) {
          return new ActivityRouteContainerToolLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_route_container_tool_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSANDCONDITIONS: {
        if ("layout/activity_terms_and_conditions_0".equals(tag)) {
          return new ActivityTermsAndConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_and_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // The class name and the tag are used here exactly as spelled. Changing either spelling
      // without changing the layout's tag and the InnerLayoutIdLookup key in step would turn every
      // inflation of this layout into the exception below.
      case  LAYOUT_CUSTOMNAVIGATIONKNOWLADGEITEM: {
        if ("layout/custom_navigation_knowladge_item_0".equals(tag)) {
          return new CustomNavigationKnowladgeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_navigation_knowladge_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMNAVIGATIONMAINITEM: {
        if ("layout/custom_navigation_main_item_0".equals(tag)) {
          return new CustomNavigationMainItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_navigation_main_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMNAVIGATIONPROFILEPETITEM: {
        if ("layout/custom_navigation_profilepet_item_0".equals(tag)) {
          return new CustomNavigationProfilepetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_navigation_profilepet_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMNAVIGATIONSAMPINGITEM: {
        if ("layout/custom_navigation_samping_item_0".equals(tag)) {
          return new CustomNavigationSampingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_navigation_samping_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMNAVIGATIONSTOREITEM: {
        if ("layout/custom_navigation_store_item_0".equals(tag)) {
          return new CustomNavigationStoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_navigation_store_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMPOPUPVIEW: {
        if ("layout/custom_popup_view_0".equals(tag)) {
          return new CustomPopupViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_popup_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERTAPP: {
        if ("layout/dialog_alert_app_0".equals(tag)) {
          return new DialogAlertAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_app is invalid. Received: " + tag);
      }
      // The digit in dialog_alert_condition2_app has no underscore before it, unlike
      // activity_coupon_2. Each tag literal must copy its layout name character for character;
      // none is derived from the constant's name.
      case  LAYOUT_DIALOGALERTCONDITION2APP: {
        if ("layout/dialog_alert_condition2_app_0".equals(tag)) {
          return new DialogAlertCondition2AppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_condition2_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERTDELIVERYORDRAW: {
        if ("layout/dialog_alert_delivery_or_draw_0".equals(tag)) {
          return new DialogAlertDeliveryOrDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_delivery_or_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERTFORCEAPP: {
        if ("layout/dialog_alert_force_app_0".equals(tag)) {
          return new DialogAlertForceAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_force_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERTSERVERAPP: {
        if ("layout/dialog_alert_server_app_0".equals(tag)) {
          return new DialogAlertServerAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_server_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMAPP: {
        if ("layout/dialog_confirm_app_0".equals(tag)) {
          return new DialogConfirmAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMUNCONSENTPDPA: {
        if ("layout/dialog_confirm_unconsent_pdpa_0".equals(tag)) {
          return new DialogConfirmUnconsentPdpaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_unconsent_pdpa is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOTPAPP: {
        if ("layout/dialog_otp_app_0".equals(tag)) {
          return new DialogOtpAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_otp_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROFILEQRAPP: {
        if ("layout/dialog_profile_qr_app_0".equals(tag)) {
          return new DialogProfileQrAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_qr_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROGRESSAPP: {
        if ("layout/dialog_progress_app_0".equals(tag)) {
          return new DialogProgressAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCANCUSTOMERCODESUCCESS: {
        if ("layout/dialog_scan_customer_code_success_0".equals(tag)) {
          return new DialogScanCustomerCodeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scan_customer_code_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHIPPINGAPP: {
        if ("layout/dialog_shipping_app_0".equals(tag)) {
          return new DialogShippingAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shipping_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOWCODEAPP: {
        if ("layout/dialog_show_code_app_0".equals(tag)) {
          return new DialogShowCodeAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_code_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOWWELCOMECODEAPP: {
        if ("layout/dialog_show_welcome_code_app_0".equals(tag)) {
          return new DialogShowWelcomeCodeAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_welcome_code_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTERMANDCONDITIONS: {
        if ("layout/dialog_term_and_conditions_0".equals(tag)) {
          return new DialogTermAndConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_term_and_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWELCOMEPAGE: {
        if ("layout/dialog_welcome_page_0".equals(tag)) {
          return new DialogWelcomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_welcome_page is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWELCOMEVOUCHER: {
        if ("layout/dialog_welcome_voucher_0".equals(tag)) {
          return new DialogWelcomeVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_welcome_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTPOINTS: {
        if ("layout/fragment_collect_points_0".equals(tag)) {
          return new FragmentCollectPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_points is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENT: {
        if ("layout/fragment_comment_0".equals(tag)) {
          return new FragmentCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTREPLY: {
        if ("layout/fragment_comment_reply_0".equals(tag)) {
          return new FragmentCommentReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_reply is invalid. Received: " + tag);
      }
      // Last case of this method (number 50). Any number from 1 to 50 has a case in this switch,
      // so a call from getDataBinder always ends in a binding or an exception.
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this switch. getDataBinder passes only 1 to 50
    // here, and all fifty have cases, so this null is seen only if the switch and the numbering
    // fall out of step.
    return null;
  }

  /**
   * Builds bindings for local numbers 51 to 100, with the same rule as the first method. The tag
   * must equal the case's layout/<name>_0 string exactly, otherwise an IllegalArgumentException
   * carrying the received tag is thrown.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // getDataBinder selects this method when (n - 1) / 50 equals 1, which holds for exactly the
    // numbers 51 to 100. Every one of those fifty numbers has a case below.
    switch(localizedLayoutId) {
      // First case of this method (number 51). It follows immediately after fragment_dashboard's
      // number, but that layout is handled in the previous method because of the fifty-per-method
      // cut.
      case  LAYOUT_FRAGMENTDRAWER: {
        if ("layout/fragment_drawer_0".equals(tag)) {
          return new FragmentDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRAWERCONTAINER: {
        if ("layout/fragment_drawer_container_0".equals(tag)) {
          return new FragmentDrawerContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drawer_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFREESAMPING: {
        if ("layout/fragment_free_samping_0".equals(tag)) {
          return new FragmentFreeSampingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_samping is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGETPOINTSMAIN: {
        if ("layout/fragment_get_points_main_0".equals(tag)) {
          return new FragmentGetPointsMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_get_points_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGETPOINTSSCAN: {
        if ("layout/fragment_get_points_scan_0".equals(tag)) {
          return new FragmentGetPointsScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_get_points_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYPOINTLOG: {
        if ("layout/fragment_history_point_log_0".equals(tag)) {
          return new FragmentHistoryPointLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_point_log is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOWTO: {
        if ("layout/fragment_how_to_0".equals(tag)) {
          return new FragmentHowToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_how_to is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKNOWLEDGEEVENTDETAIL: {
        if ("layout/fragment_knowledge_event_detail_0".equals(tag)) {
          return new FragmentKnowledgeEventDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_knowledge_event_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKNOWLEDGEMAIN: {
        if ("layout/fragment_knowledge_main_0".equals(tag)) {
          return new FragmentKnowledgeMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_knowledge_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGOUT: {
        if ("layout/fragment_logout_0".equals(tag)) {
          return new FragmentLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINPROFILEPET: {
        if ("layout/fragment_main_profile_pet_0".equals(tag)) {
          return new FragmentMainProfilePetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_profile_pet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETDETAIL: {
        if ("layout/fragment_market_detail_0".equals(tag)) {
          return new FragmentMarketDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETLIST: {
        if ("layout/fragment_market_list_0".equals(tag)) {
          return new FragmentMarketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWDETAIL: {
        if ("layout/fragment_new_detail_0".equals(tag)) {
          return new FragmentNewDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWPROMOTION: {
        if ("layout/fragment_new_promotion_0".equals(tag)) {
          return new FragmentNewPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOWNERREGISTER: {
        if ("layout/fragment_owner_register_0".equals(tag)) {
          return new FragmentOwnerRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_owner_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIEWCOLLECTPOINTS: {
        if ("layout/fragment_preview_collect_points_0".equals(tag)) {
          return new FragmentPreviewCollectPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_collect_points is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIEWTRANSFERPOINTS: {
        if ("layout/fragment_preview_transfer_points_0".equals(tag)) {
          return new FragmentPreviewTransferPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_transfer_points is invalid. Received: " + tag);
      }
      // fragment_profile is the shortest of several profile tags. Its literal,
      // layout/fragment_profile_0, cannot match layout/fragment_profile_edit_0 or the other longer
      // names, because equals compares whole strings.
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEBOTTOMSHEET: {
        if ("layout/fragment_profile_bottom_sheet_0".equals(tag)) {
          return new FragmentProfileBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEEDIT: {
        if ("layout/fragment_profile_edit_0".equals(tag)) {
          return new FragmentProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEPETDETAIL: {
        if ("layout/fragment_profile_pet_detail_0".equals(tag)) {
          return new FragmentProfilePetDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_pet_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEPETDETAILEDIT: {
        if ("layout/fragment_profile_pet_detail_edit_0".equals(tag)) {
          return new FragmentProfilePetDetailEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_pet_detail_edit is invalid. Received: " + tag);
      }
      // The longest tag in this method. It is compared in full like every other, so a single
      // changed character in the layout's tag lands in the throw below instead of building the
      // binding.
      case  LAYOUT_FRAGMENTPROFILEPETDETAILEDITCHOOSESPECIAL: {
        if ("layout/fragment_profile_pet_detail_edit_choose_special_0".equals(tag)) {
          return new FragmentProfilePetDetailEditChooseSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_pet_detail_edit_choose_special is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEPETKNOWLEDGE: {
        if ("layout/fragment_profile_pet_knowledge_0".equals(tag)) {
          return new FragmentProfilePetKnowledgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_pet_knowledge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEPETLIST: {
        if ("layout/fragment_profile_pet_list_0".equals(tag)) {
          return new FragmentProfilePetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_pet_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILESHOP: {
        if ("layout/fragment_profile_shop_0".equals(tag)) {
          return new FragmentProfileShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILESHOPEDIT: {
        if ("layout/fragment_profile_shop_edit_0".equals(tag)) {
          return new FragmentProfileShopEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_shop_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROGRESSDIALOG: {
        if ("layout/fragment_progress_dialog_0".equals(tag)) {
          return new FragmentProgressDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_progress_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTHELP: {
        if ("layout/fragment_request_help_0".equals(tag)) {
          return new FragmentRequestHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTHELPREPLY: {
        if ("layout/fragment_request_help_reply_0".equals(tag)) {
          return new FragmentRequestHelpReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_help_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESULTCOLLECTPOINTS: {
        if ("layout/fragment_result_collect_points_0".equals(tag)) {
          return new FragmentResultCollectPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result_collect_points is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESULTSCANPRODUCT: {
        if ("layout/fragment_result_scan_product_0".equals(tag)) {
          return new FragmentResultScanProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result_scan_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAMPINGLIST: {
        if ("layout/fragment_samping_list_0".equals(tag)) {
          return new FragmentSampingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_samping_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANNERCOLLECTPOINT: {
        if ("layout/fragment_scanner_collect_point_0".equals(tag)) {
          return new FragmentScannerCollectPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scanner_collect_point is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANNERCUSTOMER: {
        if ("layout/fragment_scanner_customer_0".equals(tag)) {
          return new FragmentScannerCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scanner_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANNEROWNER: {
        if ("layout/fragment_scanner_owner_0".equals(tag)) {
          return new FragmentScannerOwnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scanner_owner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPREGISTER: {
        if ("layout/fragment_shop_register_0".equals(tag)) {
          return new FragmentShopRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORELIST: {
        if ("layout/fragment_store_list_0".equals(tag)) {
          return new FragmentStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORELISTMAIN: {
        if ("layout/fragment_store_list_main_0".equals(tag)) {
          return new FragmentStoreListMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_list_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIERMEMBER: {
        if ("layout/fragment_tier_member_0".equals(tag)) {
          return new FragmentTierMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tier_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSFERPOINTS: {
        if ("layout/fragment_transfer_points_0".equals(tag)) {
          return new FragmentTransferPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_points is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTUTORIAL: {
        if ("layout/fragment_tutorial_0".equals(tag)) {
          return new FragmentTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTUTORIALITEM: {
        if ("layout/fragment_tutorial_item_0".equals(tag)) {
          return new FragmentTutorialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATEPROFILE: {
        if ("layout/fragment_update_profile_0".equals(tag)) {
          return new FragmentUpdateProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATEPROFILEPETLIST: {
        if ("layout/fragment_update_profile_pet_list_0".equals(tag)) {
          return new FragmentUpdateProfilePetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_profile_pet_list is invalid. Received: " + tag);
      }
      // Number 100, the last case of this method. The next number, 101, gives (101 - 1) / 50 = 2
      // and is handled by internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTUSEREVENTDETAIL: {
        if ("layout/fragment_user_event_detail_0".equals(tag)) {
          return new FragmentUserEventDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_event_detail is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, which sends only 51 to 100 here, and all of those have cases
    // above.
    return null;
  }

  /**
   * Builds bindings for local numbers 101 to 150. This range holds one fragment, the layout_ and
   * popup layouts, and the first forty-two view-holder layouts, all checked with the same
   * exact-tag rule.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // fragment_youtube_player is the one fragment in this method, placed here only because its
      // number is 101.
      case  LAYOUT_FRAGMENTYOUTUBEPLAYER: {
        if ("layout/fragment_youtube_player_0".equals(tag)) {
          return new FragmentYoutubePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_youtube_player is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOPUPCOLORSIZE: {
        if ("layout/layout_popup_color_size_0".equals(tag)) {
          return new LayoutPopupColorSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_popup_color_size is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSELECTREGION: {
        if ("layout/layout_select_region_0".equals(tag)) {
          return new LayoutSelectRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_region is invalid. Received: " + tag);
      }
      // layout_toolbar and its three suffixed variants share a prefix but have separate numbers
      // and tags. The whole-string comparison keeps each toolbar variant bound to its own class.
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARLOGIN: {
        if ("layout/layout_toolbar_login_0".equals(tag)) {
          return new LayoutToolbarLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_login is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARPET: {
        if ("layout/layout_toolbar_pet_0".equals(tag)) {
          return new LayoutToolbarPetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_pet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARSHOP: {
        if ("layout/layout_toolbar_shop_0".equals(tag)) {
          return new LayoutToolbarShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCOUNTRYCODE: {
        if ("layout/popup_country_code_0".equals(tag)) {
          return new PopupCountryCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_country_code is invalid. Received: " + tag);
      }
      // First view-holder case (number 109). The view-holder cases continue through 150 in this
      // method, and the last ten follow in internalGetViewDataBinding3.
      case  LAYOUT_VIEWHOLDERADDRESSSUBANDDISTRICT: {
        if ("layout/view_holder_address_sub_and_district_0".equals(tag)) {
          return new ViewHolderAddressSubAndDistrictBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_address_sub_and_district is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCOLORSIZEITEM: {
        if ("layout/view_holder_color_size_item_0".equals(tag)) {
          return new ViewHolderColorSizeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_color_size_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCOMMENT: {
        if ("layout/view_holder_comment_0".equals(tag)) {
          return new ViewHolderCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCOMMENTREPLY: {
        if ("layout/view_holder_comment_reply_0".equals(tag)) {
          return new ViewHolderCommentReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_comment_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCONTACTITEM: {
        if ("layout/view_holder_contact_item_0".equals(tag)) {
          return new ViewHolderContactItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_contact_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCOUNTRYCODEITEM: {
        if ("layout/view_holder_country_code_item_0".equals(tag)) {
          return new ViewHolderCountryCodeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_country_code_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDASHBOARDBIG: {
        if ("layout/view_holder_dashboard_big_0".equals(tag)) {
          return new ViewHolderDashboardBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dashboard_big is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDASHBOARDCAMPAIGNLIST: {
        if ("layout/view_holder_dashboard_campaign_list_0".equals(tag)) {
          return new ViewHolderDashboardCampaignListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dashboard_campaign_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDASHBOARDHEADER: {
        if ("layout/view_holder_dashboard_header_0".equals(tag)) {
          return new ViewHolderDashboardHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dashboard_header is invalid. Received: " + tag);
      }
      // view_holder_dashboard_medium and view_holder_dashboard_medium_owner differ only by a
      // suffix. Each has its own case, and the exact tag check sends each to its own class.
      case  LAYOUT_VIEWHOLDERDASHBOARDMEDIUM: {
        if ("layout/view_holder_dashboard_medium_0".equals(tag)) {
          return new ViewHolderDashboardMediumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dashboard_medium is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDASHBOARDMEDIUMOWNER: {
        if ("layout/view_holder_dashboard_medium_owner_0".equals(tag)) {
          return new ViewHolderDashboardMediumOwnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dashboard_medium_owner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDASHBOARDMENU: {
        if ("layout/view_holder_dashboard_menu_0".equals(tag)) {
          return new ViewHolderDashboardMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dashboard_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDASHBOARDMENUNONE: {
        if ("layout/view_holder_dashboard_menu_none_0".equals(tag)) {
          return new ViewHolderDashboardMenuNoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dashboard_menu_none is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDASHBOARDMENUSHOPLIST: {
        if ("layout/view_holder_dashboard_menu_shop_list_0".equals(tag)) {
          return new ViewHolderDashboardMenuShopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dashboard_menu_shop_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDASHBOARDNONE: {
        if ("layout/view_holder_dashboard_none_0".equals(tag)) {
          return new ViewHolderDashboardNoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dashboard_none is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDASHBOARDPROFILESHOP: {
        if ("layout/view_holder_dashboard_profile_shop_0".equals(tag)) {
          return new ViewHolderDashboardProfileShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dashboard_profile_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDASHBOARDROTATE: {
        if ("layout/view_holder_dashboard_rotate_0".equals(tag)) {
          return new ViewHolderDashboardRotateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dashboard_rotate is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDASHBOARDSMALL: {
        if ("layout/view_holder_dashboard_small_0".equals(tag)) {
          return new ViewHolderDashboardSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dashboard_small is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDRAWERMENUITEM: {
        if ("layout/view_holder_drawer_menu_item_0".equals(tag)) {
          return new ViewHolderDrawerMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_drawer_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHISTORYPOINTLOG: {
        if ("layout/view_holder_history_point_log_0".equals(tag)) {
          return new ViewHolderHistoryPointLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_history_point_log is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHISTORYPURCHASE: {
        if ("layout/view_holder_history_purchase_0".equals(tag)) {
          return new ViewHolderHistoryPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_history_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHISTORYSHOPPOINTLOG: {
        if ("layout/view_holder_history_shop_point_log_0".equals(tag)) {
          return new ViewHolderHistoryShopPointLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_history_shop_point_log is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHISTORYSHOPPURCHASE: {
        if ("layout/view_holder_history_shop_purchase_0".equals(tag)) {
          return new ViewHolderHistoryShopPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_history_shop_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHISTORYSHOPTRANSFER: {
        if ("layout/view_holder_history_shop_transfer_0".equals(tag)) {
          return new ViewHolderHistoryShopTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_history_shop_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHOWTO: {
        if ("layout/view_holder_how_to_0".equals(tag)) {
          return new ViewHolderHowToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_how_to is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERKNOWLEDGEIMAGE: {
        if ("layout/view_holder_knowledge_image_0".equals(tag)) {
          return new ViewHolderKnowledgeImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_knowledge_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERKNOWLEDGEPET: {
        if ("layout/view_holder_knowledge_pet_0".equals(tag)) {
          return new ViewHolderKnowledgePetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_knowledge_pet is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERLOADING: {
        if ("layout/view_holder_loading_0".equals(tag)) {
          return new ViewHolderLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERLOOKUPCHECKBOX: {
        if ("layout/view_holder_lookup_checkbox_0".equals(tag)) {
          return new ViewHolderLookupCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_lookup_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERLOOKUPTEXT: {
        if ("layout/view_holder_lookup_text_0".equals(tag)) {
          return new ViewHolderLookupTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_lookup_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMARKETDETAILIMAGE: {
        if ("layout/view_holder_market_detail_image_0".equals(tag)) {
          return new ViewHolderMarketDetailImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_market_detail_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMARKETLIST: {
        if ("layout/view_holder_market_list_0".equals(tag)) {
          return new ViewHolderMarketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_market_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMARKETLISTREWARDS: {
        if ("layout/view_holder_market_list_rewards_0".equals(tag)) {
          return new ViewHolderMarketListRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_market_list_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMARKETMENU: {
        if ("layout/view_holder_market_menu_0".equals(tag)) {
          return new ViewHolderMarketMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_market_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMARKETMENULIST: {
        if ("layout/view_holder_market_menu_list_0".equals(tag)) {
          return new ViewHolderMarketMenuListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_market_menu_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMARKETPETLIST: {
        if ("layout/view_holder_market_pet_list_0".equals(tag)) {
          return new ViewHolderMarketPetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_market_pet_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERNOTIFICATION: {
        if ("layout/view_holder_notification_0".equals(tag)) {
          return new ViewHolderNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPREVIEWCOLLET: {
        if ("layout/view_holder_preview_collet_0".equals(tag)) {
          return new ViewHolderPreviewColletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_preview_collet is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPRIVALAGEIMAGELIST: {
        if ("layout/view_holder_privalage_image_list_0".equals(tag)) {
          return new ViewHolderPrivalageImageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_privalage_image_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPROFILEPETKNOWLEDGE: {
        if ("layout/view_holder_profile_pet_knowledge_0".equals(tag)) {
          return new ViewHolderProfilePetKnowledgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_profile_pet_knowledge is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPROFILEPETLIST: {
        if ("layout/view_holder_profile_pet_list_0".equals(tag)) {
          return new ViewHolderProfilePetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_profile_pet_list is invalid. Received: " + tag);
      }
      // Number 150, the last case of this method: (150 - 1) / 50 = 2. Number 151 moves to
      // internalGetViewDataBinding3.
      case  LAYOUT_VIEWHOLDERPROFILEPETLISTADD: {
        if ("layout/view_holder_profile_pet_list_add_0".equals(tag)) {
          return new ViewHolderProfilePetListAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_profile_pet_list_add is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder for the numbers 101 to 150, since every one of them has a
    // case above.
    return null;
  }

  /**
   * Builds bindings for local numbers 151 to 160, the last ten view-holder layouts. This range is
   * not full: numbers 161 to 200 would also select this method, but they have no case and would
   * end at the return null below.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of the last method (number 151), with the same exact-tag rule as the other
      // three methods.
      case  LAYOUT_VIEWHOLDERREQUESTHELP: {
        if ("layout/view_holder_request_help_0".equals(tag)) {
          return new ViewHolderRequestHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_request_help is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERREQUESTHELPREPLY: {
        if ("layout/view_holder_request_help_reply_0".equals(tag)) {
          return new ViewHolderRequestHelpReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_request_help_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERRESULTCOLLET: {
        if ("layout/view_holder_result_collet_0".equals(tag)) {
          return new ViewHolderResultColletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_result_collet is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERRESULTSCANCODE: {
        if ("layout/view_holder_result_scan_code_0".equals(tag)) {
          return new ViewHolderResultScanCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_result_scan_code is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSAMPING: {
        if ("layout/view_holder_samping_0".equals(tag)) {
          return new ViewHolderSampingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_samping is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSCANCODE: {
        if ("layout/view_holder_scan_code_0".equals(tag)) {
          return new ViewHolderScanCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_scan_code is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSPECIALCARE: {
        if ("layout/view_holder_special_care_0".equals(tag)) {
          return new ViewHolderSpecialCareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_special_care is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSTORELIST: {
        if ("layout/view_holder_store_list_0".equals(tag)) {
          return new ViewHolderStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_store_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERTIERMEMBER: {
        if ("layout/view_holder_tier_member_0".equals(tag)) {
          return new ViewHolderTierMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_tier_member is invalid. Received: " + tag);
      }
      // Number 160, the highest local number and the last case overall: (160 - 1) / 50 = 3.
      case  LAYOUT_VIEWHOLDERWELCOMEPAGEITEM: {
        if ("layout/view_holder_welcome_page_item_0".equals(tag)) {
          return new ViewHolderWelcomePageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_welcome_page_item is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only 151 to 160 here when the tables agree, and all ten have cases, so
    // this null is not seen from that caller.
    return null;
  }

  /**
   * Entry point for binding one root view. The resource id is mapped to a local number, the view's
   * tag is required to be non-null, and the number is routed to the method that holds its case. A
   * layout id not in the table returns null without reading the tag; a known id with a missing or
   * wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, so every layout outside this
    // mapper yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are real layouts, since numbering starts at 1. For 0, the tag is never
    // read and the method falls to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view that was passed in. The switch methods compare it
      // against the expected layout/<name>_0 string for the layout.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with a RuntimeException, before any
      // switch method runs. The switch methods therefore never receive a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the method: number 1 gives 0 / 50 = 0, 50 gives 49 / 50 = 0, 51
      // gives 50 / 50 = 1, 101 gives 2, and 160 gives 159 / 50 = 3. Subtracting one first keeps
      // 50, 100 and 150 in the lower method instead of pushing them into the next.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for any layout id the table does not know. It is also returned if a positive number
    // ever computed a method index above 3, which the numbers 1 to 160 cannot produce.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It validates the first view's tag for a
   * known layout but has no switch, so it throws when that tag is null and returns null in every
   * other case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. The check is needed because the code
    // below indexes views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-id lookup as the single-view method; an unknown id gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts whose first view has a non-null tag. No
    // binding is built on this path.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a resource id, using the same layout/<name>_0 strings that
   * the switch methods compare against. The result is 0 for a null tag or a tag this class does
   * not list, so callers must treat 0 as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. This also avoids touching InnerLayoutIdLookup, so its table is
    // not built just to answer a null.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys is the first use of InnerLayoutIdLookup, so the first call to this method
    // initializes that class and fills its 160-entry map. Later calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. The conditional unboxes tmpVal only when it is
    // not null, so an unknown tag gives 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local property id into its name through InnerBrLookup. The table holds ids 0 to 8.
   * SparseArray.get returns null for any other id, and that null is returned to the caller
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys here is the first use of InnerBrLookup, so the first call initializes that
    // class and puts its nine names.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding one freshly constructed mapper from the data binding base adapters
   * library, so every call allocates both the list and that mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A separate nested class, so the name table is built only on first access through
   * convertBrIdToString, not when DataBinderMapperImpl itself is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 9 matches the nine puts below, ids 0 to 8.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 holds the name _all; the names for ids 1 to 8 follow in consecutive order.
      sKeys.put(0, "_all");
      sKeys.put(1, "isAdmin");
      sKeys.put(2, "isCreate");
      sKeys.put(3, "isNew");
      sKeys.put(4, "isNodata");
      sKeys.put(5, "isRelate");
      sKeys.put(6, "isgold");
      sKeys.put(7, "ismember");
      sKeys.put(8, "isplatinum");
    }
  }

  /**
   * A separate nested class, so the 160-entry tag map is built only on the first call to
   * getLayoutId. It inverts the switch methods: each key here is the exact tag literal one case
   * compares against, and each value is that layout's resource id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 160 equals the number of entries. HashMap still resizes once the load factor passes
     * 0.75 (about 120 entries), so the capacity keeps the map from growing step by step but does
     * not avoid growth altogether.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(160);

    static {
      // Each key must match the tag literal in the corresponding switch case. If the two differ,
      // getLayoutId and getDataBinder disagree about that layout: one returns 0 while the other
      // succeeds, or the reverse.
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_confirm_unconsent_0", R.layout.activity_confirm_unconsent);
      sKeys.put("layout/activity_coupon_2_0", R.layout.activity_coupon_2);
      sKeys.put("layout/activity_dashboard_shop_0", R.layout.activity_dashboard_shop);
      sKeys.put("layout/activity_forgot_0", R.layout.activity_forgot);
      sKeys.put("layout/activity_history_shop_0", R.layout.activity_history_shop);
      sKeys.put("layout/activity_how_to_0", R.layout.activity_how_to);
      sKeys.put("layout/activity_knowledge_list_0", R.layout.activity_knowledge_list);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      // Keys are whole strings. HashMap matches layout/activity_main_0 only by equality, so the
      // longer activity_main tags get their own entries below and never collide with it.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_profile_pet_0", R.layout.activity_main_profile_pet);
      sKeys.put("layout/activity_main_shop_0", R.layout.activity_main_shop);
      sKeys.put("layout/activity_menu_login_0", R.layout.activity_menu_login);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_route_0", R.layout.activity_route);
      sKeys.put("layout/activity_route_container_0", R.layout.activity_route_container);
      sKeys.put("layout/activity_route_container_no_action_bar_0", R.layout.activity_route_container_no_action_bar);
      sKeys.put("layout/activity_route_container_owner_0", R.layout.activity_route_container_owner);
      sKeys.put("layout/activity_route_container_tool_login_0", R.layout.activity_route_container_tool_login);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_terms_and_conditions_0", R.layout.activity_terms_and_conditions);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/custom_navigation_knowladge_item_0", R.layout.custom_navigation_knowladge_item);
      sKeys.put("layout/custom_navigation_main_item_0", R.layout.custom_navigation_main_item);
      sKeys.put("layout/custom_navigation_profilepet_item_0", R.layout.custom_navigation_profilepet_item);
      sKeys.put("layout/custom_navigation_samping_item_0", R.layout.custom_navigation_samping_item);
      sKeys.put("layout/custom_navigation_store_item_0", R.layout.custom_navigation_store_item);
      sKeys.put("layout/custom_popup_view_0", R.layout.custom_popup_view);
      sKeys.put("layout/dialog_alert_app_0", R.layout.dialog_alert_app);
      sKeys.put("layout/dialog_alert_condition2_app_0", R.layout.dialog_alert_condition2_app);
      sKeys.put("layout/dialog_alert_delivery_or_draw_0", R.layout.dialog_alert_delivery_or_draw);
      sKeys.put("layout/dialog_alert_force_app_0", R.layout.dialog_alert_force_app);
      sKeys.put("layout/dialog_alert_server_app_0", R.layout.dialog_alert_server_app);
      sKeys.put("layout/dialog_confirm_app_0", R.layout.dialog_confirm_app);
      sKeys.put("layout/dialog_confirm_unconsent_pdpa_0", R.layout.dialog_confirm_unconsent_pdpa);
      sKeys.put("layout/dialog_otp_app_0", R.layout.dialog_otp_app);
      sKeys.put("layout/dialog_profile_qr_app_0", R.layout.dialog_profile_qr_app);
      sKeys.put("layout/dialog_progress_app_0", R.layout.dialog_progress_app);
      sKeys.put("layout/dialog_scan_customer_code_success_0", R.layout.dialog_scan_customer_code_success);
      sKeys.put("layout/dialog_shipping_app_0", R.layout.dialog_shipping_app);
      sKeys.put("layout/dialog_show_code_app_0", R.layout.dialog_show_code_app);
      sKeys.put("layout/dialog_show_welcome_code_app_0", R.layout.dialog_show_welcome_code_app);
      sKeys.put("layout/dialog_term_and_conditions_0", R.layout.dialog_term_and_conditions);
      sKeys.put("layout/dialog_welcome_page_0", R.layout.dialog_welcome_page);
      sKeys.put("layout/dialog_welcome_voucher_0", R.layout.dialog_welcome_voucher);
      sKeys.put("layout/fragment_collect_points_0", R.layout.fragment_collect_points);
      sKeys.put("layout/fragment_comment_0", R.layout.fragment_comment);
      sKeys.put("layout/fragment_comment_reply_0", R.layout.fragment_comment_reply);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_drawer_0", R.layout.fragment_drawer);
      sKeys.put("layout/fragment_drawer_container_0", R.layout.fragment_drawer_container);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_free_samping_0", R.layout.fragment_free_samping);
      sKeys.put("layout/fragment_get_points_main_0", R.layout.fragment_get_points_main);
      sKeys.put("layout/fragment_get_points_scan_0", R.layout.fragment_get_points_scan);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_history_point_log_0", R.layout.fragment_history_point_log);
      sKeys.put("layout/fragment_how_to_0", R.layout.fragment_how_to);
      sKeys.put("layout/fragment_knowledge_event_detail_0", R.layout.fragment_knowledge_event_detail);
      sKeys.put("layout/fragment_knowledge_main_0", R.layout.fragment_knowledge_main);
      sKeys.put("layout/fragment_logout_0", R.layout.fragment_logout);
      sKeys.put("layout/fragment_main_profile_pet_0", R.layout.fragment_main_profile_pet);
      sKeys.put("layout/fragment_market_detail_0", R.layout.fragment_market_detail);
      sKeys.put("layout/fragment_market_list_0", R.layout.fragment_market_list);
      sKeys.put("layout/fragment_new_detail_0", R.layout.fragment_new_detail);
      sKeys.put("layout/fragment_new_promotion_0", R.layout.fragment_new_promotion);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_owner_register_0", R.layout.fragment_owner_register);
      sKeys.put("layout/fragment_preview_collect_points_0", R.layout.fragment_preview_collect_points);
      sKeys.put("layout/fragment_preview_transfer_points_0", R.layout.fragment_preview_transfer_points);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_bottom_sheet_0", R.layout.fragment_profile_bottom_sheet);
      sKeys.put("layout/fragment_profile_edit_0", R.layout.fragment_profile_edit);
      sKeys.put("layout/fragment_profile_pet_detail_0", R.layout.fragment_profile_pet_detail);
      sKeys.put("layout/fragment_profile_pet_detail_edit_0", R.layout.fragment_profile_pet_detail_edit);
      sKeys.put("layout/fragment_profile_pet_detail_edit_choose_special_0", R.layout.fragment_profile_pet_detail_edit_choose_special);
      sKeys.put("layout/fragment_profile_pet_knowledge_0", R.layout.fragment_profile_pet_knowledge);
      sKeys.put("layout/fragment_profile_pet_list_0", R.layout.fragment_profile_pet_list);
      sKeys.put("layout/fragment_profile_shop_0", R.layout.fragment_profile_shop);
      sKeys.put("layout/fragment_profile_shop_edit_0", R.layout.fragment_profile_shop_edit);
      sKeys.put("layout/fragment_progress_dialog_0", R.layout.fragment_progress_dialog);
      sKeys.put("layout/fragment_request_help_0", R.layout.fragment_request_help);
      sKeys.put("layout/fragment_request_help_reply_0", R.layout.fragment_request_help_reply);
      sKeys.put("layout/fragment_result_collect_points_0", R.layout.fragment_result_collect_points);
      sKeys.put("layout/fragment_result_scan_product_0", R.layout.fragment_result_scan_product);
      sKeys.put("layout/fragment_samping_list_0", R.layout.fragment_samping_list);
      sKeys.put("layout/fragment_scanner_collect_point_0", R.layout.fragment_scanner_collect_point);
      sKeys.put("layout/fragment_scanner_customer_0", R.layout.fragment_scanner_customer);
      sKeys.put("layout/fragment_scanner_owner_0", R.layout.fragment_scanner_owner);
      sKeys.put("layout/fragment_shop_register_0", R.layout.fragment_shop_register);
      sKeys.put("layout/fragment_store_list_0", R.layout.fragment_store_list);
      sKeys.put("layout/fragment_store_list_main_0", R.layout.fragment_store_list_main);
      sKeys.put("layout/fragment_tier_member_0", R.layout.fragment_tier_member);
      sKeys.put("layout/fragment_transfer_points_0", R.layout.fragment_transfer_points);
      sKeys.put("layout/fragment_tutorial_0", R.layout.fragment_tutorial);
      sKeys.put("layout/fragment_tutorial_item_0", R.layout.fragment_tutorial_item);
      sKeys.put("layout/fragment_update_profile_0", R.layout.fragment_update_profile);
      sKeys.put("layout/fragment_update_profile_pet_list_0", R.layout.fragment_update_profile_pet_list);
      sKeys.put("layout/fragment_user_event_detail_0", R.layout.fragment_user_event_detail);
      sKeys.put("layout/fragment_youtube_player_0", R.layout.fragment_youtube_player);
      sKeys.put("layout/layout_popup_color_size_0", R.layout.layout_popup_color_size);
      sKeys.put("layout/layout_select_region_0", R.layout.layout_select_region);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/layout_toolbar_login_0", R.layout.layout_toolbar_login);
      sKeys.put("layout/layout_toolbar_pet_0", R.layout.layout_toolbar_pet);
      sKeys.put("layout/layout_toolbar_shop_0", R.layout.layout_toolbar_shop);
      sKeys.put("layout/popup_country_code_0", R.layout.popup_country_code);
      sKeys.put("layout/view_holder_address_sub_and_district_0", R.layout.view_holder_address_sub_and_district);
      sKeys.put("layout/view_holder_color_size_item_0", R.layout.view_holder_color_size_item);
      sKeys.put("layout/view_holder_comment_0", R.layout.view_holder_comment);
      sKeys.put("layout/view_holder_comment_reply_0", R.layout.view_holder_comment_reply);
      sKeys.put("layout/view_holder_contact_item_0", R.layout.view_holder_contact_item);
      sKeys.put("layout/view_holder_country_code_item_0", R.layout.view_holder_country_code_item);
      sKeys.put("layout/view_holder_dashboard_big_0", R.layout.view_holder_dashboard_big);
      sKeys.put("layout/view_holder_dashboard_campaign_list_0", R.layout.view_holder_dashboard_campaign_list);
      sKeys.put("layout/view_holder_dashboard_header_0", R.layout.view_holder_dashboard_header);
      sKeys.put("layout/view_holder_dashboard_medium_0", R.layout.view_holder_dashboard_medium);
      sKeys.put("layout/view_holder_dashboard_medium_owner_0", R.layout.view_holder_dashboard_medium_owner);
      sKeys.put("layout/view_holder_dashboard_menu_0", R.layout.view_holder_dashboard_menu);
      sKeys.put("layout/view_holder_dashboard_menu_none_0", R.layout.view_holder_dashboard_menu_none);
      sKeys.put("layout/view_holder_dashboard_menu_shop_list_0", R.layout.view_holder_dashboard_menu_shop_list);
      sKeys.put("layout/view_holder_dashboard_none_0", R.layout.view_holder_dashboard_none);
      sKeys.put("layout/view_holder_dashboard_profile_shop_0", R.layout.view_holder_dashboard_profile_shop);
      sKeys.put("layout/view_holder_dashboard_rotate_0", R.layout.view_holder_dashboard_rotate);
      sKeys.put("layout/view_holder_dashboard_small_0", R.layout.view_holder_dashboard_small);
      sKeys.put("layout/view_holder_drawer_menu_item_0", R.layout.view_holder_drawer_menu_item);
      sKeys.put("layout/view_holder_history_point_log_0", R.layout.view_holder_history_point_log);
      sKeys.put("layout/view_holder_history_purchase_0", R.layout.view_holder_history_purchase);
      sKeys.put("layout/view_holder_history_shop_point_log_0", R.layout.view_holder_history_shop_point_log);
      sKeys.put("layout/view_holder_history_shop_purchase_0", R.layout.view_holder_history_shop_purchase);
      sKeys.put("layout/view_holder_history_shop_transfer_0", R.layout.view_holder_history_shop_transfer);
      sKeys.put("layout/view_holder_how_to_0", R.layout.view_holder_how_to);
      sKeys.put("layout/view_holder_knowledge_image_0", R.layout.view_holder_knowledge_image);
      sKeys.put("layout/view_holder_knowledge_pet_0", R.layout.view_holder_knowledge_pet);
      sKeys.put("layout/view_holder_loading_0", R.layout.view_holder_loading);
      sKeys.put("layout/view_holder_lookup_checkbox_0", R.layout.view_holder_lookup_checkbox);
      sKeys.put("layout/view_holder_lookup_text_0", R.layout.view_holder_lookup_text);
      sKeys.put("layout/view_holder_market_detail_image_0", R.layout.view_holder_market_detail_image);
      sKeys.put("layout/view_holder_market_list_0", R.layout.view_holder_market_list);
      sKeys.put("layout/view_holder_market_list_rewards_0", R.layout.view_holder_market_list_rewards);
      sKeys.put("layout/view_holder_market_menu_0", R.layout.view_holder_market_menu);
      sKeys.put("layout/view_holder_market_menu_list_0", R.layout.view_holder_market_menu_list);
      sKeys.put("layout/view_holder_market_pet_list_0", R.layout.view_holder_market_pet_list);
      sKeys.put("layout/view_holder_notification_0", R.layout.view_holder_notification);
      sKeys.put("layout/view_holder_preview_collet_0", R.layout.view_holder_preview_collet);
      sKeys.put("layout/view_holder_privalage_image_list_0", R.layout.view_holder_privalage_image_list);
      sKeys.put("layout/view_holder_profile_pet_knowledge_0", R.layout.view_holder_profile_pet_knowledge);
      sKeys.put("layout/view_holder_profile_pet_list_0", R.layout.view_holder_profile_pet_list);
      sKeys.put("layout/view_holder_profile_pet_list_add_0", R.layout.view_holder_profile_pet_list_add);
      sKeys.put("layout/view_holder_request_help_0", R.layout.view_holder_request_help);
      sKeys.put("layout/view_holder_request_help_reply_0", R.layout.view_holder_request_help_reply);
      sKeys.put("layout/view_holder_result_collet_0", R.layout.view_holder_result_collet);
      sKeys.put("layout/view_holder_result_scan_code_0", R.layout.view_holder_result_scan_code);
      sKeys.put("layout/view_holder_samping_0", R.layout.view_holder_samping);
      sKeys.put("layout/view_holder_scan_code_0", R.layout.view_holder_scan_code);
      sKeys.put("layout/view_holder_special_care_0", R.layout.view_holder_special_care);
      sKeys.put("layout/view_holder_store_list_0", R.layout.view_holder_store_list);
      sKeys.put("layout/view_holder_tier_member_0", R.layout.view_holder_tier_member);
      // Last of the 160 entries. It pairs with local number 160 and with the last case of
      // internalGetViewDataBinding3, and it completes the set of layouts shared by all three
      // tables.
      sKeys.put("layout/view_holder_welcome_page_item_0", R.layout.view_holder_welcome_page_item);
    }
  }
}
