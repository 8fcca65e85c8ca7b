/*
 * Turns an inflated view and its layout resource id into the matching binding object for 93
 * layouts, and answers the reverse and name lookups that the DataBinderMapper contract asks for.
 * getDataBinder first turns the R.layout id into a private number from 1 to 93 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then reads the view's tag and passes both to one of two helper
 * switches, which check that the tag names the same layout before constructing the binding.
 * getLayoutId goes from tag text back to the R.layout id, and convertBrIdToString goes from a
 * binding variable number to its name. collectDependencies hands out three further mappers, and
 * all tables are static and built once.
 */
package com.quamemex.fq.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamemex.fq.main.databinding.ActivityAccountSafeBindingImpl;
import com.quamemex.fq.main.databinding.ActivityApplyInvoiceBindingImpl;
import com.quamemex.fq.main.databinding.ActivityBaseLayoutBindingImpl;
import com.quamemex.fq.main.databinding.ActivityClassify1ContentBindingImpl;
import com.quamemex.fq.main.databinding.ActivityCustomerServiceBindingImpl;
import com.quamemex.fq.main.databinding.ActivityDelAccountBindingImpl;
import com.quamemex.fq.main.databinding.ActivityDelAccountPreBindingImpl;
import com.quamemex.fq.main.databinding.ActivityHomeTikuTestBindingImpl;
import com.quamemex.fq.main.databinding.ActivityInvitePosterBindingImpl;
import com.quamemex.fq.main.databinding.ActivityListLayoutBindingImpl;
import com.quamemex.fq.main.databinding.ActivityLivePageBindingImpl;
import com.quamemex.fq.main.databinding.ActivityLiveReplayBindingImpl;
import com.quamemex.fq.main.databinding.ActivityLogisticsBindingImpl;
import com.quamemex.fq.main.databinding.ActivityLogisticsDetailsBindingImpl;
import com.quamemex.fq.main.databinding.ActivityMoreLiveCourseBindingImpl;
import com.quamemex.fq.main.databinding.ActivityMoreSafeSettingBindingImpl;
import com.quamemex.fq.main.databinding.ActivityOfflineVideoBindingImpl;
import com.quamemex.fq.main.databinding.ActivityPosterShareBindingImpl;
import com.quamemex.fq.main.databinding.ActivitySignatureBindingImpl;
import com.quamemex.fq.main.databinding.ActivityTikuVideoAnalysisBindingImpl;
import com.quamemex.fq.main.databinding.ActivityVideoPageBindingImpl;
import com.quamemex.fq.main.databinding.BindingRefreshBaseBindingImpl;
import com.quamemex.fq.main.databinding.Classify1evelTitleBindingImpl;
import com.quamemex.fq.main.databinding.Classify2ItemBindingImpl;
import com.quamemex.fq.main.databinding.DialogAudioDefinitionBindingImpl;
import com.quamemex.fq.main.databinding.DialogAudioDownBindingImpl;
import com.quamemex.fq.main.databinding.DialogGuidePracticeBindingImpl;
import com.quamemex.fq.main.databinding.DialogGuidePracticeCaseBindingImpl;
import com.quamemex.fq.main.databinding.DialogLoginOutBindingImpl;
import com.quamemex.fq.main.databinding.DialogVideoDefinitionBindingImpl;
import com.quamemex.fq.main.databinding.DialogVideoDownFragmentBindingImpl;
import com.quamemex.fq.main.databinding.FragGraduationLayoutBindingImpl;
import com.quamemex.fq.main.databinding.FragmentBaseBindingBindingImpl;
import com.quamemex.fq.main.databinding.FragmentBaseBindingListBindingImpl;
import com.quamemex.fq.main.databinding.FragmentBaseLayoutBindingImpl;
import com.quamemex.fq.main.databinding.FragmentCourseAskPostBindingImpl;
import com.quamemex.fq.main.databinding.FragmentCourseTreeListBindingImpl;
import com.quamemex.fq.main.databinding.FragmentCourseaskDetailBindingImpl;
import com.quamemex.fq.main.databinding.FragmentCustomerServiceDetailBindingImpl;
import com.quamemex.fq.main.databinding.FragmentDarkSetBindingImpl;
import com.quamemex.fq.main.databinding.FragmentDownloadManagerBindingImpl;
import com.quamemex.fq.main.databinding.FragmentDownloadManagerDetailBindingImpl;
import com.quamemex.fq.main.databinding.FragmentFindBindingImpl;
import com.quamemex.fq.main.databinding.FragmentHeadlineBindingImpl;
import com.quamemex.fq.main.databinding.FragmentLearnBindingImpl;
import com.quamemex.fq.main.databinding.FragmentLearnGroupBindingImpl;
import com.quamemex.fq.main.databinding.FragmentLearnGroupSubBindingImpl;
import com.quamemex.fq.main.databinding.FragmentLearnListBindingImpl;
import com.quamemex.fq.main.databinding.FragmentLearnPageBindingImpl;
import com.quamemex.fq.main.databinding.FragmentListLayoutBindingImpl;
import com.quamemex.fq.main.databinding.FragmentLiveCarListBindingImpl;
import com.quamemex.fq.main.databinding.FragmentMsgDetailBindingImpl;
import com.quamemex.fq.main.databinding.FragmentMyAgreementsBindingImpl;
import com.quamemex.fq.main.databinding.FragmentNeedSignAgreementBindingImpl;
import com.quamemex.fq.main.databinding.FragmentRecommendGoodsBindingImpl;
import com.quamemex.fq.main.databinding.FragmentReplayChapterBindingImpl;
import com.quamemex.fq.main.databinding.FragmentReplayListBindingImpl;
import com.quamemex.fq.main.databinding.FragmentVideoDetailNew1BindingImpl;
import com.quamemex.fq.main.databinding.FragmentVideoDetailNewBindingImpl;
import com.quamemex.fq.main.databinding.FragmentVideoSmallBindingImpl;
import com.quamemex.fq.main.databinding.FragmetMsgNewBindingImpl;
import com.quamemex.fq.main.databinding.HomeHotSellItemBindingImpl;
import com.quamemex.fq.main.databinding.HomeItemGoodsCategoriesBindingImpl;
import com.quamemex.fq.main.databinding.HomeItemLiveCouseBindingImpl;
import com.quamemex.fq.main.databinding.HomeItemNewcouseBindingImpl;
import com.quamemex.fq.main.databinding.HomeItemOpencourseBindingImpl;
import com.quamemex.fq.main.databinding.ItemClassshopdetailcourseadapterBindingImpl;
import com.quamemex.fq.main.databinding.ItemCourseNodeTreeBindingImpl;
import com.quamemex.fq.main.databinding.ItemCustomerServicelistBindingImpl;
import com.quamemex.fq.main.databinding.ItemDownloadManagerBindingImpl;
import com.quamemex.fq.main.databinding.ItemDownloadManagerDetailBindingImpl;
import com.quamemex.fq.main.databinding.ItemFlowBindingImpl;
import com.quamemex.fq.main.databinding.ItemHeadlineListBindingImpl;
import com.quamemex.fq.main.databinding.ItemLiveCarBindingImpl;
import com.quamemex.fq.main.databinding.ItemMsgDetailBindingImpl;
import com.quamemex.fq.main.databinding.ItemMsgListBindingImpl;
import com.quamemex.fq.main.databinding.ItemMyAgreementsBindingImpl;
import com.quamemex.fq.main.databinding.ItemNnedSignBindingImpl;
import com.quamemex.fq.main.databinding.ItemReplayChapterBindingImpl;
import com.quamemex.fq.main.databinding.ItemVideoDownBindingImpl;
import com.quamemex.fq.main.databinding.ItemVideoNodeTreeBindingImpl;
import com.quamemex.fq.main.databinding.ItemVideoVersionSelectBindingImpl;
import com.quamemex.fq.main.databinding.LayoutBgBorderTvPlayBindingImpl;
import com.quamemex.fq.main.databinding.LayoutFragmentUpdateBindingImpl;
import com.quamemex.fq.main.databinding.LayoutLearnListBindingImpl;
import com.quamemex.fq.main.databinding.LearnExpandFragmentBindingImpl;
import com.quamemex.fq.main.databinding.LearnRecordLayoutBindingImpl;
import com.quamemex.fq.main.databinding.LoadingStateBindingImpl;
import com.quamemex.fq.main.databinding.PopGroupingListBindingImpl;
import com.quamemex.fq.main.databinding.PopPrivacyBindingImpl;
import com.quamemex.fq.main.databinding.PopTvDevChoseBindingImpl;
import com.quamemex.fq.main.databinding.PopTvPlayBindingImpl;
import com.quamemex.fq.main.databinding.TestbindingFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, since every method reads only the static tables. Any instance therefore
 * behaves like any other, and its methods may be called in any order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private numbers run from 1 to 93 without gaps, and 0 is left unused. SparseIntArray.get
   * returns 0 for a key it lacks, so getDataBinder can read 0 as "not a layout of this mapper"
   * only because no real layout is given 0.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 1;

  private static final int LAYOUT_ACTIVITYAPPLYINVOICE = 2;

  private static final int LAYOUT_ACTIVITYBASELAYOUT = 3;

  private static final int LAYOUT_ACTIVITYCLASSIFY1CONTENT = 4;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICE = 5;

  private static final int LAYOUT_ACTIVITYDELACCOUNT = 6;

  private static final int LAYOUT_ACTIVITYDELACCOUNTPRE = 7;

  private static final int LAYOUT_ACTIVITYHOMETIKUTEST = 8;

  private static final int LAYOUT_ACTIVITYINVITEPOSTER = 9;

  private static final int LAYOUT_ACTIVITYLISTLAYOUT = 10;

  private static final int LAYOUT_ACTIVITYLIVEPAGE = 11;

  private static final int LAYOUT_ACTIVITYLIVEREPLAY = 12;

  private static final int LAYOUT_ACTIVITYLOGISTICS = 13;

  private static final int LAYOUT_ACTIVITYLOGISTICSDETAILS = 14;

  private static final int LAYOUT_ACTIVITYMORELIVECOURSE = 15;

  private static final int LAYOUT_ACTIVITYMORESAFESETTING = 16;

  private static final int LAYOUT_ACTIVITYOFFLINEVIDEO = 17;

  private static final int LAYOUT_ACTIVITYPOSTERSHARE = 18;

  private static final int LAYOUT_ACTIVITYSIGNATURE = 19;

  private static final int LAYOUT_ACTIVITYTIKUVIDEOANALYSIS = 20;

  private static final int LAYOUT_ACTIVITYVIDEOPAGE = 21;

  /**
   * Numbering continues straight on when the resource name prefix changes from activity_ to
   * others; name groups play no part in which helper a layout reaches, only its number does.
   */
  private static final int LAYOUT_BINDINGREFRESHBASE = 22;

  private static final int LAYOUT_CLASSIFY1EVELTITLE = 23;

  private static final int LAYOUT_CLASSIFY2ITEM = 24;

  private static final int LAYOUT_DIALOGAUDIODEFINITION = 25;

  private static final int LAYOUT_DIALOGAUDIODOWN = 26;

  private static final int LAYOUT_DIALOGGUIDEPRACTICE = 27;

  private static final int LAYOUT_DIALOGGUIDEPRACTICECASE = 28;

  private static final int LAYOUT_DIALOGLOGINOUT = 29;

  private static final int LAYOUT_DIALOGVIDEODEFINITION = 30;

  private static final int LAYOUT_DIALOGVIDEODOWNFRAGMENT = 31;

  private static final int LAYOUT_FRAGGRADUATIONLAYOUT = 32;

  private static final int LAYOUT_FRAGMENTBASEBINDING = 33;

  private static final int LAYOUT_FRAGMENTBASEBINDINGLIST = 34;

  private static final int LAYOUT_FRAGMENTBASELAYOUT = 35;

  private static final int LAYOUT_FRAGMENTCOURSEASKPOST = 36;

  private static final int LAYOUT_FRAGMENTCOURSETREELIST = 37;

  private static final int LAYOUT_FRAGMENTCOURSEASKDETAIL = 38;

  private static final int LAYOUT_FRAGMENTCUSTOMERSERVICEDETAIL = 39;

  private static final int LAYOUT_FRAGMENTDARKSET = 40;

  private static final int LAYOUT_FRAGMENTDOWNLOADMANAGER = 41;

  private static final int LAYOUT_FRAGMENTDOWNLOADMANAGERDETAIL = 42;

  private static final int LAYOUT_FRAGMENTFIND = 43;

  private static final int LAYOUT_FRAGMENTHEADLINE = 44;

  private static final int LAYOUT_FRAGMENTLEARN = 45;

  private static final int LAYOUT_FRAGMENTLEARNGROUP = 46;

  private static final int LAYOUT_FRAGMENTLEARNGROUPSUB = 47;

  private static final int LAYOUT_FRAGMENTLEARNLIST = 48;

  private static final int LAYOUT_FRAGMENTLEARNPAGE = 49;

  /**
   * Number 50 is the last one served by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTLISTLAYOUT = 50;

  /**
   * Number 51 starts internalGetViewDataBinding1, because (51 - 1) / 50 = 1. Renumbering a layout
   * across this boundary means moving its case into the other helper as well, or getDataBinder
   * will dispatch it to a switch that has no case for it and return null.
   */
  private static final int LAYOUT_FRAGMENTLIVECARLIST = 51;

  private static final int LAYOUT_FRAGMENTMSGDETAIL = 52;

  private static final int LAYOUT_FRAGMENTMYAGREEMENTS = 53;

  private static final int LAYOUT_FRAGMENTNEEDSIGNAGREEMENT = 54;

  private static final int LAYOUT_FRAGMENTRECOMMENDGOODS = 55;

  private static final int LAYOUT_FRAGMENTREPLAYCHAPTER = 56;

  private static final int LAYOUT_FRAGMENTREPLAYLIST = 57;

  private static final int LAYOUT_FRAGMENTVIDEODETAILNEW = 58;

  /**
   * Number 59 is a separate layout from number 58, with its own tag text and its own binding
   * class; the two are never interchangeable in the tag checks.
   */
  private static final int LAYOUT_FRAGMENTVIDEODETAILNEW1 = 59;

  private static final int LAYOUT_FRAGMENTVIDEOSMALL = 60;

  /**
   * Constant names drop the underscores of the resource name but keep its spelling, so this
   * constant lines up with the resource fragmet_msg_new exactly as written.
   */
  private static final int LAYOUT_FRAGMETMSGNEW = 61;

  private static final int LAYOUT_HOMEHOTSELLITEM = 62;

  private static final int LAYOUT_HOMEITEMGOODSCATEGORIES = 63;

  private static final int LAYOUT_HOMEITEMLIVECOUSE = 64;

  private static final int LAYOUT_HOMEITEMNEWCOUSE = 65;

  private static final int LAYOUT_HOMEITEMOPENCOURSE = 66;

  private static final int LAYOUT_ITEMCLASSSHOPDETAILCOURSEADAPTER = 67;

  private static final int LAYOUT_ITEMCOURSENODETREE = 68;

  private static final int LAYOUT_ITEMCUSTOMERSERVICELIST = 69;

  private static final int LAYOUT_ITEMDOWNLOADMANAGER = 70;

  private static final int LAYOUT_ITEMDOWNLOADMANAGERDETAIL = 71;

  private static final int LAYOUT_ITEMFLOW = 72;

  private static final int LAYOUT_ITEMHEADLINELIST = 73;

  private static final int LAYOUT_ITEMLIVECAR = 74;

  private static final int LAYOUT_ITEMMSGDETAIL = 75;

  private static final int LAYOUT_ITEMMSGLIST = 76;

  private static final int LAYOUT_ITEMMYAGREEMENTS = 77;

  private static final int LAYOUT_ITEMNNEDSIGN = 78;

  private static final int LAYOUT_ITEMREPLAYCHAPTER = 79;

  private static final int LAYOUT_ITEMVIDEODOWN = 80;

  private static final int LAYOUT_ITEMVIDEONODETREE = 81;

  private static final int LAYOUT_ITEMVIDEOVERSIONSELECT = 82;

  private static final int LAYOUT_LAYOUTBGBORDERTVPLAY = 83;

  private static final int LAYOUT_LAYOUTFRAGMENTUPDATE = 84;

  private static final int LAYOUT_LAYOUTLEARNLIST = 85;

  private static final int LAYOUT_LEARNEXPANDFRAGMENT = 86;

  private static final int LAYOUT_LEARNRECORDLAYOUT = 87;

  private static final int LAYOUT_LOADINGSTATE = 88;

  private static final int LAYOUT_POPGROUPINGLIST = 89;

  private static final int LAYOUT_POPPRIVACY = 90;

  private static final int LAYOUT_POPTVDEVCHOSE = 91;

  private static final int LAYOUT_POPTVPLAY = 92;

  /**
   * The highest number, 93, still falls in helper 1, since (93 - 1) / 50 = 1. A number of 101 or
   * more would give (101 - 1) / 50 = 2, which getDataBinder's switch does not handle, so such a
   * layout would get null back.
   */
  private static final int LAYOUT_TESTBINDINGFRAGMENT = 93;

  /**
   * Keyed by R.layout id and valued by the private number. The initial capacity of 93 equals the
   * number of puts below, so the array is sized for every entry up front. An absent layout id
   * reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(93);

  static {
    // Each put pairs a resource id with its private number, and that number decides which helper
    // and which case handle the layout. The constant, this put and the case must therefore agree.
    // A layout left out of this block is never bound by this mapper, even if a case for it exists
    // below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    // For example, R.layout.activity_apply_invoice maps to 2, so getDataBinder computes (2 - 1) /
    // 50 = 0 and sends it to the second case of internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.activity_apply_invoice, LAYOUT_ACTIVITYAPPLYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.activity_base_layout, LAYOUT_ACTIVITYBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.activity_classify1_content, LAYOUT_ACTIVITYCLASSIFY1CONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.activity_customer_service, LAYOUT_ACTIVITYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.activity_del_account, LAYOUT_ACTIVITYDELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.activity_del_account_pre, LAYOUT_ACTIVITYDELACCOUNTPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.activity_home_tiku_test, LAYOUT_ACTIVITYHOMETIKUTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.activity_invite_poster, LAYOUT_ACTIVITYINVITEPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.activity_list_layout, LAYOUT_ACTIVITYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.activity_live_page, LAYOUT_ACTIVITYLIVEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.activity_live_replay, LAYOUT_ACTIVITYLIVEREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.activity_logistics, LAYOUT_ACTIVITYLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.activity_logistics_details, LAYOUT_ACTIVITYLOGISTICSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.activity_more_live_course, LAYOUT_ACTIVITYMORELIVECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.activity_more_safe_setting, LAYOUT_ACTIVITYMORESAFESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.activity_offline_video, LAYOUT_ACTIVITYOFFLINEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.activity_poster_share, LAYOUT_ACTIVITYPOSTERSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.activity_signature, LAYOUT_ACTIVITYSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.activity_tiku_video_analysis, LAYOUT_ACTIVITYTIKUVIDEOANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.activity_video_page, LAYOUT_ACTIVITYVIDEOPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.binding_refresh_base, LAYOUT_BINDINGREFRESHBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.classify1evel_title, LAYOUT_CLASSIFY1EVELTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.classify2_item, LAYOUT_CLASSIFY2ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.dialog_audio_definition, LAYOUT_DIALOGAUDIODEFINITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.dialog_audio_down, LAYOUT_DIALOGAUDIODOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.dialog_guide_practice, LAYOUT_DIALOGGUIDEPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.dialog_guide_practice_case, LAYOUT_DIALOGGUIDEPRACTICECASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.dialog_login_out, LAYOUT_DIALOGLOGINOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.dialog_video_definition, LAYOUT_DIALOGVIDEODEFINITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.dialog_video_down_fragment, LAYOUT_DIALOGVIDEODOWNFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.frag_graduation_layout, LAYOUT_FRAGGRADUATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.fragment_base_binding, LAYOUT_FRAGMENTBASEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.fragment_base_binding_list, LAYOUT_FRAGMENTBASEBINDINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.fragment_base_layout, LAYOUT_FRAGMENTBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.fragment_course_ask_post, LAYOUT_FRAGMENTCOURSEASKPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.fragment_course_tree_list, LAYOUT_FRAGMENTCOURSETREELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.fragment_courseask_detail, LAYOUT_FRAGMENTCOURSEASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.fragment_customer_service_detail, LAYOUT_FRAGMENTCUSTOMERSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.fragment_dark_set, LAYOUT_FRAGMENTDARKSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.fragment_download_manager, LAYOUT_FRAGMENTDOWNLOADMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.fragment_download_manager_detail, LAYOUT_FRAGMENTDOWNLOADMANAGERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.fragment_headline, LAYOUT_FRAGMENTHEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.fragment_learn, LAYOUT_FRAGMENTLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.fragment_learn_group, LAYOUT_FRAGMENTLEARNGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.fragment_learn_group_sub, LAYOUT_FRAGMENTLEARNGROUPSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.fragment_learn_list, LAYOUT_FRAGMENTLEARNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.fragment_learn_page, LAYOUT_FRAGMENTLEARNPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.fragment_list_layout, LAYOUT_FRAGMENTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.fragment_live_car_list, LAYOUT_FRAGMENTLIVECARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.fragment_msg_detail, LAYOUT_FRAGMENTMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.fragment_my_agreements, LAYOUT_FRAGMENTMYAGREEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.fragment_need_sign_agreement, LAYOUT_FRAGMENTNEEDSIGNAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.fragment_recommend_goods, LAYOUT_FRAGMENTRECOMMENDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.fragment_replay_chapter, LAYOUT_FRAGMENTREPLAYCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.fragment_replay_list, LAYOUT_FRAGMENTREPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.fragment_video_detail_new, LAYOUT_FRAGMENTVIDEODETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.fragment_video_detail_new1, LAYOUT_FRAGMENTVIDEODETAILNEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.fragment_video_small, LAYOUT_FRAGMENTVIDEOSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.fragmet_msg_new, LAYOUT_FRAGMETMSGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.home_hot_sell_item, LAYOUT_HOMEHOTSELLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.home_item_goods_categories, LAYOUT_HOMEITEMGOODSCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.home_item_live_couse, LAYOUT_HOMEITEMLIVECOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.home_item_newcouse, LAYOUT_HOMEITEMNEWCOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.home_item_opencourse, LAYOUT_HOMEITEMOPENCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.item_classshopdetailcourseadapter, LAYOUT_ITEMCLASSSHOPDETAILCOURSEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.item_course_node_tree, LAYOUT_ITEMCOURSENODETREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.item_customer_servicelist, LAYOUT_ITEMCUSTOMERSERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.item_download_manager, LAYOUT_ITEMDOWNLOADMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.item_download_manager_detail, LAYOUT_ITEMDOWNLOADMANAGERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.item_flow, LAYOUT_ITEMFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.item_headline_list, LAYOUT_ITEMHEADLINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.item_live_car, LAYOUT_ITEMLIVECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.item_msg_detail, LAYOUT_ITEMMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.item_msg_list, LAYOUT_ITEMMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.item_my_agreements, LAYOUT_ITEMMYAGREEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.item_nned_sign, LAYOUT_ITEMNNEDSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.item_replay_chapter, LAYOUT_ITEMREPLAYCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.item_video_down, LAYOUT_ITEMVIDEODOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.item_video_node_tree, LAYOUT_ITEMVIDEONODETREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.item_video_version_select, LAYOUT_ITEMVIDEOVERSIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.layout_bg_border_tv_play, LAYOUT_LAYOUTBGBORDERTVPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.layout_fragment_update, LAYOUT_LAYOUTFRAGMENTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.layout_learn_list, LAYOUT_LAYOUTLEARNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.learn_expand_fragment, LAYOUT_LEARNEXPANDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.learn_record_layout, LAYOUT_LEARNRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.loading_state, LAYOUT_LOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.pop_grouping_list, LAYOUT_POPGROUPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.pop_privacy, LAYOUT_POPPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.pop_tv_dev_chose, LAYOUT_POPTVDEVCHOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.pop_tv_play, LAYOUT_POPTVPLAY);
    // This is the last of the 93 puts. A new layout needs a constant, an entry here, a case in the
    // helper chosen by its number, and a tag key in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quamemex.fq.main.R.layout.testbinding_fragment, LAYOUT_TESTBINDINGFRAGMENT);
  }

  /**
   * Serves private numbers 1 to 50. For a known number it accepts only the exact tag text of that
   * layout, and any other tag, including a non-String object, makes it throw. A number outside 1
   * to 50 matches no case and falls through to null.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case is a block that either returns or throws, so control never falls from one case
    // into the next.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACCOUNTSAFE: {
        // Calling equals on the string literal means a tag of another type, such as an Integer,
        // simply yields false rather than a ClassCastException. getDataBinder has already turned a
        // null tag into an exception before reaching this point.
        if ("layout/activity_account_safe_0".equals(tag)) {
          // component and view go straight to the binding's constructor, and this mapper keeps no
          // reference to the object it returns.
          return new ActivityAccountSafeBindingImpl(component, view);
        }
        // Reached when the view carries a tag, but not this layout's tag. The message quotes the
        // received tag, which shows which layout the view really came from when it differs from
        // the id that was passed in.
        throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYINVOICE: {
        if ("layout/activity_apply_invoice_0".equals(tag)) {
          return new ActivityApplyInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASELAYOUT: {
        if ("layout/activity_base_layout_0".equals(tag)) {
          return new ActivityBaseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSIFY1CONTENT: {
        if ("layout/activity_classify1_content_0".equals(tag)) {
          return new ActivityClassify1ContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classify1_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERSERVICE: {
        if ("layout/activity_customer_service_0".equals(tag)) {
          return new ActivityCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELACCOUNT: {
        if ("layout/activity_del_account_0".equals(tag)) {
          return new ActivityDelAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_del_account is invalid. Received: " + tag);
      }
      // activity_del_account_pre is a distinct layout from activity_del_account. The equals check
      // is exact, so the tag of one never satisfies the other's case even though one name is a
      // prefix of the other.
      case  LAYOUT_ACTIVITYDELACCOUNTPRE: {
        if ("layout/activity_del_account_pre_0".equals(tag)) {
          return new ActivityDelAccountPreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_del_account_pre is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMETIKUTEST: {
        if ("layout/activity_home_tiku_test_0".equals(tag)) {
          return new ActivityHomeTikuTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_tiku_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEPOSTER: {
        if ("layout/activity_invite_poster_0".equals(tag)) {
          return new ActivityInvitePosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_poster is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLISTLAYOUT: {
        if ("layout/activity_list_layout_0".equals(tag)) {
          return new ActivityListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEPAGE: {
        if ("layout/activity_live_page_0".equals(tag)) {
          return new ActivityLivePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEREPLAY: {
        if ("layout/activity_live_replay_0".equals(tag)) {
          return new ActivityLiveReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_replay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGISTICS: {
        if ("layout/activity_logistics_0".equals(tag)) {
          return new ActivityLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGISTICSDETAILS: {
        if ("layout/activity_logistics_details_0".equals(tag)) {
          return new ActivityLogisticsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logistics_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMORELIVECOURSE: {
        if ("layout/activity_more_live_course_0".equals(tag)) {
          return new ActivityMoreLiveCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_live_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMORESAFESETTING: {
        if ("layout/activity_more_safe_setting_0".equals(tag)) {
          return new ActivityMoreSafeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_safe_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFLINEVIDEO: {
        if ("layout/activity_offline_video_0".equals(tag)) {
          return new ActivityOfflineVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTERSHARE: {
        if ("layout/activity_poster_share_0".equals(tag)) {
          return new ActivityPosterShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poster_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNATURE: {
        if ("layout/activity_signature_0".equals(tag)) {
          return new ActivitySignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIKUVIDEOANALYSIS: {
        if ("layout/activity_tiku_video_analysis_0".equals(tag)) {
          return new ActivityTikuVideoAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tiku_video_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPAGE: {
        if ("layout/activity_video_page_0".equals(tag)) {
          return new ActivityVideoPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_page is invalid. Received: " + tag);
      }
      // Layouts whose names lack an activity_ or fragment_ prefix go through the same exact tag
      // check; nothing in dispatch depends on the prefix.
      case  LAYOUT_BINDINGREFRESHBASE: {
        if ("layout/binding_refresh_base_0".equals(tag)) {
          return new BindingRefreshBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for binding_refresh_base is invalid. Received: " + tag);
      }
      // The tag repeats the resource name exactly as spelled. Renaming the layout file means
      // editing this string, the put in the static block, the InnerLayoutIdLookup key and the
      // class reference together.
      case  LAYOUT_CLASSIFY1EVELTITLE: {
        if ("layout/classify1evel_title_0".equals(tag)) {
          return new Classify1evelTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for classify1evel_title is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSIFY2ITEM: {
        if ("layout/classify2_item_0".equals(tag)) {
          return new Classify2ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for classify2_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUDIODEFINITION: {
        if ("layout/dialog_audio_definition_0".equals(tag)) {
          return new DialogAudioDefinitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_definition is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUDIODOWN: {
        if ("layout/dialog_audio_down_0".equals(tag)) {
          return new DialogAudioDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_down is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGUIDEPRACTICE: {
        if ("layout/dialog_guide_practice_0".equals(tag)) {
          return new DialogGuidePracticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guide_practice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGUIDEPRACTICECASE: {
        if ("layout/dialog_guide_practice_case_0".equals(tag)) {
          return new DialogGuidePracticeCaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guide_practice_case is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGINOUT: {
        if ("layout/dialog_login_out_0".equals(tag)) {
          return new DialogLoginOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_out is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEODEFINITION: {
        if ("layout/dialog_video_definition_0".equals(tag)) {
          return new DialogVideoDefinitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_definition is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEODOWNFRAGMENT: {
        if ("layout/dialog_video_down_fragment_0".equals(tag)) {
          return new DialogVideoDownFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_down_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGGRADUATIONLAYOUT: {
        if ("layout/frag_graduation_layout_0".equals(tag)) {
          return new FragGraduationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_graduation_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEBINDING: {
        if ("layout/fragment_base_binding_0".equals(tag)) {
          return new FragmentBaseBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEBINDINGLIST: {
        if ("layout/fragment_base_binding_list_0".equals(tag)) {
          return new FragmentBaseBindingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_binding_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASELAYOUT: {
        if ("layout/fragment_base_layout_0".equals(tag)) {
          return new FragmentBaseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEASKPOST: {
        if ("layout/fragment_course_ask_post_0".equals(tag)) {
          return new FragmentCourseAskPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_ask_post is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSETREELIST: {
        if ("layout/fragment_course_tree_list_0".equals(tag)) {
          return new FragmentCourseTreeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_tree_list is invalid. Received: " + tag);
      }
      // Number 38 follows 37, but its tag differs from that of number 36 only by an underscore.
      // These are separate layouts with separate bindings, and neither tag matches the other's
      // case.
      case  LAYOUT_FRAGMENTCOURSEASKDETAIL: {
        if ("layout/fragment_courseask_detail_0".equals(tag)) {
          return new FragmentCourseaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_courseask_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERSERVICEDETAIL: {
        if ("layout/fragment_customer_service_detail_0".equals(tag)) {
          return new FragmentCustomerServiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_service_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDARKSET: {
        if ("layout/fragment_dark_set_0".equals(tag)) {
          return new FragmentDarkSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dark_set is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADMANAGER: {
        if ("layout/fragment_download_manager_0".equals(tag)) {
          return new FragmentDownloadManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADMANAGERDETAIL: {
        if ("layout/fragment_download_manager_detail_0".equals(tag)) {
          return new FragmentDownloadManagerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_manager_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIND: {
        if ("layout/fragment_find_0".equals(tag)) {
          return new FragmentFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEADLINE: {
        if ("layout/fragment_headline_0".equals(tag)) {
          return new FragmentHeadlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_headline is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARN: {
        if ("layout/fragment_learn_0".equals(tag)) {
          return new FragmentLearnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARNGROUP: {
        if ("layout/fragment_learn_group_0".equals(tag)) {
          return new FragmentLearnGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARNGROUPSUB: {
        if ("layout/fragment_learn_group_sub_0".equals(tag)) {
          return new FragmentLearnGroupSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn_group_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARNLIST: {
        if ("layout/fragment_learn_list_0".equals(tag)) {
          return new FragmentLearnListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARNPAGE: {
        if ("layout/fragment_learn_page_0".equals(tag)) {
          return new FragmentLearnPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn_page is invalid. Received: " + tag);
      }
      // This is the last case of this helper, number 50; anything higher belongs to
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTLISTLAYOUT: {
        if ("layout/fragment_list_layout_0".equals(tag)) {
          return new FragmentListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for a number this switch has no case for. getDataBinder never routes such a
    // number here, because it picks this helper only when (n - 1) / 50 is 0, that is for 1 to 50.
    return null;
  }

  /**
   * Works like internalGetViewDataBinding0 but for numbers 51 to 93, with the same rule of
   * accepting the exact tag or throwing. A number outside that range returns null.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case here, number 51. getDataBinder computes (51 - 1) / 50 = 1 and so lands in this
      // switch.
      case  LAYOUT_FRAGMENTLIVECARLIST: {
        if ("layout/fragment_live_car_list_0".equals(tag)) {
          return new FragmentLiveCarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_car_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSGDETAIL: {
        if ("layout/fragment_msg_detail_0".equals(tag)) {
          return new FragmentMsgDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYAGREEMENTS: {
        if ("layout/fragment_my_agreements_0".equals(tag)) {
          return new FragmentMyAgreementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_agreements is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEEDSIGNAGREEMENT: {
        if ("layout/fragment_need_sign_agreement_0".equals(tag)) {
          return new FragmentNeedSignAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_need_sign_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMENDGOODS: {
        if ("layout/fragment_recommend_goods_0".equals(tag)) {
          return new FragmentRecommendGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPLAYCHAPTER: {
        if ("layout/fragment_replay_chapter_0".equals(tag)) {
          return new FragmentReplayChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_replay_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPLAYLIST: {
        if ("layout/fragment_replay_list_0".equals(tag)) {
          return new FragmentReplayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_replay_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEODETAILNEW: {
        if ("layout/fragment_video_detail_new_0".equals(tag)) {
          return new FragmentVideoDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_detail_new is invalid. Received: " + tag);
      }
      // fragment_video_detail_new1 has its own number, 59, and its own tag. The tag for number 58
      // lacks the trailing 1, so it never matches here, and this tag never matches there.
      case  LAYOUT_FRAGMENTVIDEODETAILNEW1: {
        if ("layout/fragment_video_detail_new1_0".equals(tag)) {
          return new FragmentVideoDetailNew1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_detail_new1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOSMALL: {
        if ("layout/fragment_video_small_0".equals(tag)) {
          return new FragmentVideoSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_small is invalid. Received: " + tag);
      }
      // The spelling fragmet_msg_new appears in the tag, the class name and the lookup key alike.
      // All three must stay identical for the equals check to succeed.
      case  LAYOUT_FRAGMETMSGNEW: {
        if ("layout/fragmet_msg_new_0".equals(tag)) {
          return new FragmetMsgNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragmet_msg_new is invalid. Received: " + tag);
      }
      // Every tag checked in both helpers starts with "layout/" and ends with "_0", and only the
      // resource name in between differs from case to case.
      case  LAYOUT_HOMEHOTSELLITEM: {
        if ("layout/home_hot_sell_item_0".equals(tag)) {
          return new HomeHotSellItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_hot_sell_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMGOODSCATEGORIES: {
        if ("layout/home_item_goods_categories_0".equals(tag)) {
          return new HomeItemGoodsCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_goods_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMLIVECOUSE: {
        if ("layout/home_item_live_couse_0".equals(tag)) {
          return new HomeItemLiveCouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_live_couse is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMNEWCOUSE: {
        if ("layout/home_item_newcouse_0".equals(tag)) {
          return new HomeItemNewcouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_newcouse is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMOPENCOURSE: {
        if ("layout/home_item_opencourse_0".equals(tag)) {
          return new HomeItemOpencourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_opencourse is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSSHOPDETAILCOURSEADAPTER: {
        if ("layout/item_classshopdetailcourseadapter_0".equals(tag)) {
          return new ItemClassshopdetailcourseadapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classshopdetailcourseadapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSENODETREE: {
        if ("layout/item_course_node_tree_0".equals(tag)) {
          return new ItemCourseNodeTreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_node_tree is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMERSERVICELIST: {
        if ("layout/item_customer_servicelist_0".equals(tag)) {
          return new ItemCustomerServicelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_servicelist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOADMANAGER: {
        if ("layout/item_download_manager_0".equals(tag)) {
          return new ItemDownloadManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOADMANAGERDETAIL: {
        if ("layout/item_download_manager_detail_0".equals(tag)) {
          return new ItemDownloadManagerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download_manager_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLOW: {
        if ("layout/item_flow_0".equals(tag)) {
          return new ItemFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADLINELIST: {
        if ("layout/item_headline_list_0".equals(tag)) {
          return new ItemHeadlineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_headline_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVECAR: {
        if ("layout/item_live_car_0".equals(tag)) {
          return new ItemLiveCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGDETAIL: {
        if ("layout/item_msg_detail_0".equals(tag)) {
          return new ItemMsgDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGLIST: {
        if ("layout/item_msg_list_0".equals(tag)) {
          return new ItemMsgListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYAGREEMENTS: {
        if ("layout/item_my_agreements_0".equals(tag)) {
          return new ItemMyAgreementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_agreements is invalid. Received: " + tag);
      }
      // The spelling item_nned_sign is carried unchanged into the tag text, so a view inflated
      // from that layout passes this check only while the two match character for character.
      case  LAYOUT_ITEMNNEDSIGN: {
        if ("layout/item_nned_sign_0".equals(tag)) {
          return new ItemNnedSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nned_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPLAYCHAPTER: {
        if ("layout/item_replay_chapter_0".equals(tag)) {
          return new ItemReplayChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_replay_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEODOWN: {
        if ("layout/item_video_down_0".equals(tag)) {
          return new ItemVideoDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_down is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEONODETREE: {
        if ("layout/item_video_node_tree_0".equals(tag)) {
          return new ItemVideoNodeTreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_node_tree is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOVERSIONSELECT: {
        if ("layout/item_video_version_select_0".equals(tag)) {
          return new ItemVideoVersionSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_version_select is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBGBORDERTVPLAY: {
        if ("layout/layout_bg_border_tv_play_0".equals(tag)) {
          return new LayoutBgBorderTvPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bg_border_tv_play is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRAGMENTUPDATE: {
        if ("layout/layout_fragment_update_0".equals(tag)) {
          return new LayoutFragmentUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_update is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLEARNLIST: {
        if ("layout/layout_learn_list_0".equals(tag)) {
          return new LayoutLearnListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_learn_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LEARNEXPANDFRAGMENT: {
        if ("layout/learn_expand_fragment_0".equals(tag)) {
          return new LearnExpandFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for learn_expand_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LEARNRECORDLAYOUT: {
        if ("layout/learn_record_layout_0".equals(tag)) {
          return new LearnRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for learn_record_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGSTATE: {
        if ("layout/loading_state_0".equals(tag)) {
          return new LoadingStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_state is invalid. Received: " + tag);
      }
      case  LAYOUT_POPGROUPINGLIST: {
        if ("layout/pop_grouping_list_0".equals(tag)) {
          return new PopGroupingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_grouping_list is invalid. Received: " + tag);
      }
      case  LAYOUT_POPPRIVACY: {
        if ("layout/pop_privacy_0".equals(tag)) {
          return new PopPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_POPTVDEVCHOSE: {
        if ("layout/pop_tv_dev_chose_0".equals(tag)) {
          return new PopTvDevChoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_tv_dev_chose is invalid. Received: " + tag);
      }
      case  LAYOUT_POPTVPLAY: {
        if ("layout/pop_tv_play_0".equals(tag)) {
          return new PopTvPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_tv_play is invalid. Received: " + tag);
      }
      // Highest number, 93, and the last case of either helper.
      case  LAYOUT_TESTBINDINGFRAGMENT: {
        if ("layout/testbinding_fragment_0".equals(tag)) {
          return new TestbindingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for testbinding_fragment is invalid. Received: " + tag);
      }
    }
    // Falls through for numbers below 51 or above 93.
    return null;
  }

  /**
   * Returns the binding for a single-root layout, or null when layoutId is not one of this
   * mapper's 93 layouts. For example, R.layout.item_flow looks up to 72, and (72 - 1) / 50 = 1.
   * internalGetViewDataBinding1 then checks the tag against "layout/item_flow_0" and builds an
   * ItemFlowBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an unknown id, and the next test treats 0 as "not ours".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every mapped id yields 1 to 93, so this test passes exactly for this mapper's layouts. Ids
    // belonging to other modules skip straight to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be ours, so views of layouts this mapper
      // does not know are never checked or rejected here.
      final Object tag = view.getTag();
      // A null tag is treated as an error rather than as a mismatch. It throws a plain
      // RuntimeException, whereas a wrong non-null tag leads to the helpers'
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper method covers 50 consecutive internal ids, starting at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only indexes 0 and 1 are handled. With numbers from 1 to 93, the index is never larger
      // than 1.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here means the id was not in the table, or that the computed index had no case.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It returns null for a null or empty
   * array, and also for an id that is not in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty check comes first, so views[0] below can be read without an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read, and the other roots are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so after the tag check every path continues to the null return
      // below. A mapped id with a null first tag still throws before that.
      switch(localizedLayoutId) {
      }
    }
    // Null is returned for every input that did not throw.
    return null;
  }

  /**
   * Reverse lookup from tag text to layout id, for example "layout/item_flow_0" to
   * R.layout.item_flow. Null and unknown tags both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept null, but this early return keeps the null case explicit. It also
    // means a null tag never triggers loading of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and builds its 93-entry map, and later
    // calls reuse that map. The lookup is case-sensitive and exact, so a tag with a different
    // suffix than "_0" finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored Integer, or reports 0 when the key was absent, so callers never see null
    // from this method.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable number to its name, for example 12 to "item" and 0 to "_all". A number
   * outside 0 to 21 gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup, and later calls reuse its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list of three mappers on every call: the androidx base adapters mapper first,
   * then the base_logic and core module mappers. Nothing is cached, so each call creates a new
   * list and three new mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welvoria.ll.git.base_logic.DataBinderMapperImpl());
    result.add(new com.welvoria.ll.git.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. Being nested and static, it is initialized only on
   * first access to sKeys, and the JVM runs its static block once even if several threads reach it
   * at the same moment.
   */
  private static class InnerBrLookup {
    /**
     * Holds 22 entries with keys 0 to 21 in order, so the capacity fits exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Key 0 holds the name "_all", and the named variables follow from 1 upward.
      sKeys.put(0, "_all");
      sKeys.put(1, "baseVm");
      sKeys.put(2, "callback");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "currentMsgUserVo");
      sKeys.put(5, "data");
      sKeys.put(6, "dataindex");
      sKeys.put(7, "defaultDefinition");
      sKeys.put(8, "eventHandler");
      sKeys.put(9, "goodsShareBean");
      sKeys.put(10, "isHome");
      sKeys.put(11, "isShown");
      sKeys.put(12, "item");
      sKeys.put(13, "itemData");
      sKeys.put(14, "learnViewModel");
      sKeys.put(15, "listener");
      sKeys.put(16, "position");
      sKeys.put(17, "posterViewModel");
      sKeys.put(18, "state");
      // viewModel, viewmodel and viewmodle are three distinct names with ids 19, 20 and 21.
      // Lookups are exact, so case and spelling decide which id a name belongs to.
      sKeys.put(19, "viewModel");
      sKeys.put(20, "viewmodel");
      sKeys.put(21, "viewmodle");
    }
  }

  /**
   * Holder for the tag-to-layout map, which only getLayoutId uses. Like InnerBrLookup, it is
   * initialized on first access rather than when DataBinderMapperImpl itself loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with initial capacity 93 gets a table of 128 slots and a resize threshold of 96 at
     * the default load factor of 0.75. The 93 puts below therefore fit without any resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(93);

    static {
      // Each key is the exact tag text that the helpers compare against, and each value is the id
      // that INTERNAL_LAYOUT_ID_LOOKUP maps. Together they let a tag go to an id, then to a
      // private number, and back to the same tag check.
      sKeys.put("layout/activity_account_safe_0", com.quamemex.fq.main.R.layout.activity_account_safe);
      sKeys.put("layout/activity_apply_invoice_0", com.quamemex.fq.main.R.layout.activity_apply_invoice);
      sKeys.put("layout/activity_base_layout_0", com.quamemex.fq.main.R.layout.activity_base_layout);
      sKeys.put("layout/activity_classify1_content_0", com.quamemex.fq.main.R.layout.activity_classify1_content);
      sKeys.put("layout/activity_customer_service_0", com.quamemex.fq.main.R.layout.activity_customer_service);
      sKeys.put("layout/activity_del_account_0", com.quamemex.fq.main.R.layout.activity_del_account);
      sKeys.put("layout/activity_del_account_pre_0", com.quamemex.fq.main.R.layout.activity_del_account_pre);
      sKeys.put("layout/activity_home_tiku_test_0", com.quamemex.fq.main.R.layout.activity_home_tiku_test);
      sKeys.put("layout/activity_invite_poster_0", com.quamemex.fq.main.R.layout.activity_invite_poster);
      sKeys.put("layout/activity_list_layout_0", com.quamemex.fq.main.R.layout.activity_list_layout);
      sKeys.put("layout/activity_live_page_0", com.quamemex.fq.main.R.layout.activity_live_page);
      sKeys.put("layout/activity_live_replay_0", com.quamemex.fq.main.R.layout.activity_live_replay);
      sKeys.put("layout/activity_logistics_0", com.quamemex.fq.main.R.layout.activity_logistics);
      sKeys.put("layout/activity_logistics_details_0", com.quamemex.fq.main.R.layout.activity_logistics_details);
      sKeys.put("layout/activity_more_live_course_0", com.quamemex.fq.main.R.layout.activity_more_live_course);
      sKeys.put("layout/activity_more_safe_setting_0", com.quamemex.fq.main.R.layout.activity_more_safe_setting);
      sKeys.put("layout/activity_offline_video_0", com.quamemex.fq.main.R.layout.activity_offline_video);
      sKeys.put("layout/activity_poster_share_0", com.quamemex.fq.main.R.layout.activity_poster_share);
      sKeys.put("layout/activity_signature_0", com.quamemex.fq.main.R.layout.activity_signature);
      sKeys.put("layout/activity_tiku_video_analysis_0", com.quamemex.fq.main.R.layout.activity_tiku_video_analysis);
      sKeys.put("layout/activity_video_page_0", com.quamemex.fq.main.R.layout.activity_video_page);
      sKeys.put("layout/binding_refresh_base_0", com.quamemex.fq.main.R.layout.binding_refresh_base);
      sKeys.put("layout/classify1evel_title_0", com.quamemex.fq.main.R.layout.classify1evel_title);
      sKeys.put("layout/classify2_item_0", com.quamemex.fq.main.R.layout.classify2_item);
      sKeys.put("layout/dialog_audio_definition_0", com.quamemex.fq.main.R.layout.dialog_audio_definition);
      sKeys.put("layout/dialog_audio_down_0", com.quamemex.fq.main.R.layout.dialog_audio_down);
      sKeys.put("layout/dialog_guide_practice_0", com.quamemex.fq.main.R.layout.dialog_guide_practice);
      sKeys.put("layout/dialog_guide_practice_case_0", com.quamemex.fq.main.R.layout.dialog_guide_practice_case);
      sKeys.put("layout/dialog_login_out_0", com.quamemex.fq.main.R.layout.dialog_login_out);
      sKeys.put("layout/dialog_video_definition_0", com.quamemex.fq.main.R.layout.dialog_video_definition);
      sKeys.put("layout/dialog_video_down_fragment_0", com.quamemex.fq.main.R.layout.dialog_video_down_fragment);
      sKeys.put("layout/frag_graduation_layout_0", com.quamemex.fq.main.R.layout.frag_graduation_layout);
      sKeys.put("layout/fragment_base_binding_0", com.quamemex.fq.main.R.layout.fragment_base_binding);
      sKeys.put("layout/fragment_base_binding_list_0", com.quamemex.fq.main.R.layout.fragment_base_binding_list);
      sKeys.put("layout/fragment_base_layout_0", com.quamemex.fq.main.R.layout.fragment_base_layout);
      sKeys.put("layout/fragment_course_ask_post_0", com.quamemex.fq.main.R.layout.fragment_course_ask_post);
      sKeys.put("layout/fragment_course_tree_list_0", com.quamemex.fq.main.R.layout.fragment_course_tree_list);
      sKeys.put("layout/fragment_courseask_detail_0", com.quamemex.fq.main.R.layout.fragment_courseask_detail);
      sKeys.put("layout/fragment_customer_service_detail_0", com.quamemex.fq.main.R.layout.fragment_customer_service_detail);
      sKeys.put("layout/fragment_dark_set_0", com.quamemex.fq.main.R.layout.fragment_dark_set);
      sKeys.put("layout/fragment_download_manager_0", com.quamemex.fq.main.R.layout.fragment_download_manager);
      sKeys.put("layout/fragment_download_manager_detail_0", com.quamemex.fq.main.R.layout.fragment_download_manager_detail);
      sKeys.put("layout/fragment_find_0", com.quamemex.fq.main.R.layout.fragment_find);
      sKeys.put("layout/fragment_headline_0", com.quamemex.fq.main.R.layout.fragment_headline);
      sKeys.put("layout/fragment_learn_0", com.quamemex.fq.main.R.layout.fragment_learn);
      sKeys.put("layout/fragment_learn_group_0", com.quamemex.fq.main.R.layout.fragment_learn_group);
      sKeys.put("layout/fragment_learn_group_sub_0", com.quamemex.fq.main.R.layout.fragment_learn_group_sub);
      sKeys.put("layout/fragment_learn_list_0", com.quamemex.fq.main.R.layout.fragment_learn_list);
      sKeys.put("layout/fragment_learn_page_0", com.quamemex.fq.main.R.layout.fragment_learn_page);
      sKeys.put("layout/fragment_list_layout_0", com.quamemex.fq.main.R.layout.fragment_list_layout);
      sKeys.put("layout/fragment_live_car_list_0", com.quamemex.fq.main.R.layout.fragment_live_car_list);
      sKeys.put("layout/fragment_msg_detail_0", com.quamemex.fq.main.R.layout.fragment_msg_detail);
      sKeys.put("layout/fragment_my_agreements_0", com.quamemex.fq.main.R.layout.fragment_my_agreements);
      sKeys.put("layout/fragment_need_sign_agreement_0", com.quamemex.fq.main.R.layout.fragment_need_sign_agreement);
      sKeys.put("layout/fragment_recommend_goods_0", com.quamemex.fq.main.R.layout.fragment_recommend_goods);
      sKeys.put("layout/fragment_replay_chapter_0", com.quamemex.fq.main.R.layout.fragment_replay_chapter);
      sKeys.put("layout/fragment_replay_list_0", com.quamemex.fq.main.R.layout.fragment_replay_list);
      sKeys.put("layout/fragment_video_detail_new_0", com.quamemex.fq.main.R.layout.fragment_video_detail_new);
      sKeys.put("layout/fragment_video_detail_new1_0", com.quamemex.fq.main.R.layout.fragment_video_detail_new1);
      sKeys.put("layout/fragment_video_small_0", com.quamemex.fq.main.R.layout.fragment_video_small);
      sKeys.put("layout/fragmet_msg_new_0", com.quamemex.fq.main.R.layout.fragmet_msg_new);
      sKeys.put("layout/home_hot_sell_item_0", com.quamemex.fq.main.R.layout.home_hot_sell_item);
      sKeys.put("layout/home_item_goods_categories_0", com.quamemex.fq.main.R.layout.home_item_goods_categories);
      sKeys.put("layout/home_item_live_couse_0", com.quamemex.fq.main.R.layout.home_item_live_couse);
      sKeys.put("layout/home_item_newcouse_0", com.quamemex.fq.main.R.layout.home_item_newcouse);
      sKeys.put("layout/home_item_opencourse_0", com.quamemex.fq.main.R.layout.home_item_opencourse);
      sKeys.put("layout/item_classshopdetailcourseadapter_0", com.quamemex.fq.main.R.layout.item_classshopdetailcourseadapter);
      sKeys.put("layout/item_course_node_tree_0", com.quamemex.fq.main.R.layout.item_course_node_tree);
      sKeys.put("layout/item_customer_servicelist_0", com.quamemex.fq.main.R.layout.item_customer_servicelist);
      sKeys.put("layout/item_download_manager_0", com.quamemex.fq.main.R.layout.item_download_manager);
      sKeys.put("layout/item_download_manager_detail_0", com.quamemex.fq.main.R.layout.item_download_manager_detail);
      sKeys.put("layout/item_flow_0", com.quamemex.fq.main.R.layout.item_flow);
      sKeys.put("layout/item_headline_list_0", com.quamemex.fq.main.R.layout.item_headline_list);
      sKeys.put("layout/item_live_car_0", com.quamemex.fq.main.R.layout.item_live_car);
      sKeys.put("layout/item_msg_detail_0", com.quamemex.fq.main.R.layout.item_msg_detail);
      sKeys.put("layout/item_msg_list_0", com.quamemex.fq.main.R.layout.item_msg_list);
      sKeys.put("layout/item_my_agreements_0", com.quamemex.fq.main.R.layout.item_my_agreements);
      sKeys.put("layout/item_nned_sign_0", com.quamemex.fq.main.R.layout.item_nned_sign);
      sKeys.put("layout/item_replay_chapter_0", com.quamemex.fq.main.R.layout.item_replay_chapter);
      sKeys.put("layout/item_video_down_0", com.quamemex.fq.main.R.layout.item_video_down);
      sKeys.put("layout/item_video_node_tree_0", com.quamemex.fq.main.R.layout.item_video_node_tree);
      sKeys.put("layout/item_video_version_select_0", com.quamemex.fq.main.R.layout.item_video_version_select);
      sKeys.put("layout/layout_bg_border_tv_play_0", com.quamemex.fq.main.R.layout.layout_bg_border_tv_play);
      sKeys.put("layout/layout_fragment_update_0", com.quamemex.fq.main.R.layout.layout_fragment_update);
      sKeys.put("layout/layout_learn_list_0", com.quamemex.fq.main.R.layout.layout_learn_list);
      sKeys.put("layout/learn_expand_fragment_0", com.quamemex.fq.main.R.layout.learn_expand_fragment);
      sKeys.put("layout/learn_record_layout_0", com.quamemex.fq.main.R.layout.learn_record_layout);
      sKeys.put("layout/loading_state_0", com.quamemex.fq.main.R.layout.loading_state);
      sKeys.put("layout/pop_grouping_list_0", com.quamemex.fq.main.R.layout.pop_grouping_list);
      sKeys.put("layout/pop_privacy_0", com.quamemex.fq.main.R.layout.pop_privacy);
      sKeys.put("layout/pop_tv_dev_chose_0", com.quamemex.fq.main.R.layout.pop_tv_dev_chose);
      sKeys.put("layout/pop_tv_play_0", com.quamemex.fq.main.R.layout.pop_tv_play);
      // This is the last entry. The keys here, the puts in the first static block and the helper
      // cases cover the same 93 layouts in the same order.
      sKeys.put("layout/testbinding_fragment_0", com.quamemex.fq.main.R.layout.testbinding_fragment);
    }
  }
}
