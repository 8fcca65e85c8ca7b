/*
 * A navigation hub: a singleton object that holds ARouter path strings and static entry points,
 * each of which builds a Postcard for one path, attaches extras under fixed keys and launches it
 * with open() or with open4Result(activity, requestCode). Many screens share the single
 * ACTIVITY_COMMON route and differ only by the integer fragmentTag extra they send. Some methods
 * first check global flags: AppConfig.isHJJY chooses between the native index screen and the
 * Flutter main screen, and MApp.useNewLearn chooses between Router's newer pages and the older
 * ARouter activities. The live and replay entry points write course data into the LiveSingle and
 * LiveRePlaySingle holders before jumping, because those jumps take no arguments. The object keeps
 * no mutable state of its own.
 */
package com.quamemex.fq.main.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.quamemex.fq.main.app.AppUtils
import com.quamemex.fq.main.base.BaseActivity
import com.quamemex.fq.main.bean.ActivityStatusBean
import com.quamemex.fq.main.bean.AddressBean
import com.quamemex.fq.main.bean.AskBean
import com.quamemex.fq.main.bean.BankCardListBean
import com.quamemex.fq.main.bean.BuyCarListBean
import com.quamemex.fq.main.bean.CourseInfoBean
import com.quamemex.fq.main.bean.GeTuiBean
import com.quamemex.fq.main.bean.GoodsShareBean
import com.quamemex.fq.main.bean.IntentClassify2LevelActivity
import com.quamemex.fq.main.bean.InviteFriendBean
import com.quamemex.fq.main.bean.MyNoteBean
import com.quamemex.fq.main.bean.MyOrderListBean
import com.quamemex.fq.main.bean.QuestionVideoBean
import com.quamemex.fq.main.bean.ShareParamBean
import com.quamemex.fq.main.bean.ShopAllBean
import com.quamemex.fq.main.bean.ShopMoneyBean
import com.quamemex.fq.main.bean.UpdateApkBean
import com.quamemex.fq.main.bean.WebViewBean
import com.quamemex.fq.main.database.db.AliDownLoadDb
import com.quamemex.fq.main.database.table.NewAliVodDownloadResource
import com.quamemex.fq.main.ui.user.beans.SkidsRequest
import com.quamemex.fq.main.video.activity.CourseAskChoiceActivity
import com.quamemex.fq.main.video.activity.CourseAskDetailActivity
import com.quamemex.fq.main.video.activity.CourseAskPostActivity
import com.quamemex.fq.main.video.model.AliVodDownloadCategory
import com.quamemex.fq.main.video.utils.LivePlayerUtils
import com.welvoria.git.ft_viewimgs.R
import com.welvoria.ll.git.base_logic.MApp
import com.welvoria.ll.git.base_logic.bean.app.AppConfigBean
import com.welvoria.ll.git.base_logic.bean.event.SwitchTab
import com.welvoria.ll.git.base_logic.bean.learn.CourseInfoData
import com.welvoria.ll.git.base_logic.bean.learn.CustomNoteBean
import com.welvoria.ll.git.base_logic.bean.learn.WatListInfo
import com.welvoria.ll.git.base_logic.bean.other.AgreementBean
import com.welvoria.ll.git.base_logic.bean.question.QuestionAnnex
import com.welvoria.ll.git.base_logic.bean.question.ask.QuestionAskLstItemBean
import com.welvoria.ll.git.base_logic.bean.store.BuyCarBean
import com.welvoria.ll.git.base_logic.config.AppConfig
import com.welvoria.ll.git.base_logic.ext.getCtx
import com.welvoria.ll.git.base_logic.ext.postEvent
import com.welvoria.ll.git.base_logic.ext.arouter.open
import com.welvoria.ll.git.base_logic.ext.arouter.open4Result
import com.welvoria.ll.git.base_logic.feature.lib_flutter.FlutterApi
import com.welvoria.ll.git.base_logic.utils.ActivityMangers
import com.welvoria.ll.git.base_logic.utils.Router
import com.welvoria.ll.git.base_logic.utils.ToastUtils
import com.welvoria.ll.git.base_logic.video.live.LiveRePlaySingle
import com.welvoria.ll.git.base_logic.video.live.LiveSingle
import com.welvoria.ll.git.common.utils.LifecycleUtils
import com.welvoria.ll.git.core.ClickUtils

import java.io.Serializable
import java.util.ArrayList

import kotlin.jvm.JvmStatic

/**
 * @desc ARouter 工具类
 */
object ARouterUtils
{
    /**
     * /app/ui/user/ ////////////////////////////////////////////////////////////////////////////////////////////////
     */
    const val ACTIVITY_LOGIN = "/app/ui/user/LoginActivity" //login
    // Each path string here must match, character for character, the route declared by its
    // destination, because ARouter finds the target only by this string. Changing a constant
    // without changing the destination breaks every method below that uses it.
    const val ACTIVITY_MESSAGE_LOGIN = "/app/ui/user/MessageLoginActivity" //login
    const val ACTIVITY_VERIFICATION_CODE = "/app/ui/user/VerificationCodeActivity" //验证码页面
    const val ACTIVITY_MODIFICATION_PASS_WORD = "/app/ui/user/ModificationPassWordActivity" //修改密码页面
    // ACTIVITY_COMMON is shared by dozens of methods in this object, which tell their screens
    // apart only by the fragmentTag integer. A new tag value sent from here must also be handled
    // by the receiving screen, and reusing a tag that is already taken sends the user to the wrong
    // screen.
    const val ACTIVITY_COMMON = "/app/ui/user/CommonActivity" //公共页面
    const val ACTIVITY_MY_ORDER = "/app/ui/user/MyOrderActivity" //我的订单
    const val ACTIVITY_DISCOUNT = "/app/ui/user/DiscountActivity" //选择优惠券
    const val ACTIVITY_GOLD_COIN = "/app/ui/user/GoldCoinActivity" //消费金币
    const val ACTIVITY_GOLD_COIN_RECHARGE = "/app/ui/user/GoldCoinRechargeActivity" //充值金币
    const val ACTIVITY_ADDRESS = "/app/ui/user/AddressActivity" //选择地址列表页
    const val ACTIVITY_PAY = "/app/ui/user/PayActivity" //支付页面
    const val ACTIVITY_ORDER_INVOICE = "/app/ui/user/InvoiceActivity" //开具发票
    const val ACTIVITY_ORDER_DETAIL = "/app/ui/user/OrderDetailActivity" //订单详情
    // Opened only through gotoGestureLockActivity, which returns a result to the caller's
    // FragmentActivity under the request code it supplies.
    const val ACTIVITY_GESTURE_LUCK = "/app/ui/user/GestureLockActivity" //手势密码

    /**
     * /app/ui/home/ ///////////////////////////////////////////////////////////////////////////////////////////////
     */
    const val ACTIVITY_ENTITY_SHOP_DETAIL = "/app/ui/home/EntityShopDetailActivity"// 实体商品详情页
    const val ACTIVITY_CLASS_SHOP_DETAIL = "/app/ui/home/ClassShopDetailActivity"  // 课程商品详情页
    // Two gotoWebViewActivity overloads use this path: one uses plain open(), and the other uses
    // open4Result with the fixed request code 2014.
    const val ACTIVITY_WEB_VIEW = "/app/ui/home/WebViewActivity"                   //公共展示webview的详情页
    const val ACTIVITY_ACTIVITY_WEB_VIEW = "/app/ui/home/ActivityApplyWebViewActivity" //活动报名
    const val ACTIVITY_MORE_SHA_LONG = "/app/ui/home/MoreShaLongActivity"              // 沙龙列表
    const val ACTIVITY_HOME_TYPE = "/app/ui/home/HomeTypeActivity"                    // 首页 固 动 考试跳转列表
    // Has no trailing note. Its only caller here is gotoUpdateActivity, which sends the
    // UpdateApkBean under the key "updateApkBean".
    const val ACTIVITY_UPDATE = "/app/ui/home/UpdateActivity"
    const val ACTIVITY_CLASSIFY1_LEVEL = "/app/ui/home/Classify1LevelActivity"                // 热门分类
    const val ACTIVITY_CLASSIFY2_LEVEL = "/app/ui/home/Classify2LevelActivity"                // 热门分类详情

    /**
     * /app/ui/learn/ ///////////////////////////////////////////////////////////////////////////////////////////////
     */
    const val ACTIVITY_SIGN_NAME = "/app/ui/learn/SignNameActivity"
    // Opened for result with the fixed request code 101, which gotoSignNameActivity also uses. A
    // caller that handles both must tell them apart by some means other than the code.
    const val ACTIVITY_CUSTOM_NOTE = "/app/ui/learn/CustomNoteActivity"

    /**
     * /app/ui/video/ ///////////////////////////////////////////////////////////////////////////////////////////////
     */
    const val ACTIVITY_VIDEO_DETAIL = "/app/ui/video/activity/VideoDetailActivity" //课程视频详情页面
    // Reached only when MApp.useNewLearn is false. With the flag set, gotoLiveRePlayActivity goes
    // through Router.jumpLiveRePlay or the offline player instead.
    const val ACTIVITY_LIVE_REPLAY = "/app/ui/video/activity/LiveRePlayActivity" //课程视频详情页面 录播课
    const val ACTIVITY_BIGAUDIO_DETAIL = "/app/ui/video/activity/BigAudioActivity" //倍速音频课程播放页面
    const val ACTIVITY_NEEDSIGNED = "/app/ui/video/activity/NeedSignedAgreementsActivity" //需要签署的四方协议
    const val ACTIVITY_MYALLAGREEMENTS = "/app/ui/video/activity/MyAllAgreementsActivity" //所有签署的四方协议
    // These three question-answer paths start with /app/video/, while the rest of this group
    // starts with /app/ui/video/. Each prefix must stay equal to the route its destination
    // declares, so do not align them unless the destination is changed too.
    const val ACTIVITY_COURSEASKPOST = "/app/video/activity/CourseAskPostActivity" // 问答-提问
    const val ACTIVITY_COURSEASKDETAIL = "/app/video/activity/CourseAskDetailActivity" // 问答-详情
    const val ACTIVITY_COURSEASKDCHOICE = "/app/video/activity/CourseAskChoiceActivity" // 问答-追问



    /**
     * /app/ui/message/ ///////////////////////////////////////////////////////////////////////////////////////////////
     */
    const val ACTIVITY_MESSAGE_DETAIL = "/app/ui/message/MessageDetailActivity"//消息中心详情

    /**
     * /app/ui/headline/ ///////////////////////////////////////////////////////////////////////////////////////////////
     */
    const val ACTIVITY_HEADLINE = "/app/ui/headline/activity/HeadLineActivity"   // /app/ui/headline/activity/HeadLineActivity 头条详情

    /**
     * /app/ui/question/ ///////////////////////////////////////////////////////////////////////////////////////////////
     */
    const val ACTIVITY_QUESTION_ANNEX = "/app/ui/question/QuestionAnnexActivity"// 题目附件列表
    // The older answer-detail route accepts either a whole itemBean or the
    // examId/testQuestionId/titleAsk triple, depending on which gotoQuetionAskDetailActivity
    // overload is called.
    const val ACTIVITY_QUESTION_ASK_DETAIL = "/app/ui/question/QuestionAskDetailActivity" //答案解析
    // The newer route receives the id triple and the itemBean together, through
    // gotoQuetionAskDetailNewActivity.
    const val ACTIVITY_QUESTION_ASK_NEW = "/app/ui/question/QuestionAskDetailNewActivity"; //答案解析（新，带追问追答）
    const val ACTIVITY_CHOICE_QUESTION_ASK = "/app/ui/question/ChoiceQuestionAskActivity";// 追问追答
    const val ACTIVITY_PRACTICE_VIDEO_ANALYSIS = "/app/ui/question/PracticeVideoAnalysisActivity"// 获取答案解析 视频

    /**
     * /app/share/ ///////////////////////////////////////////////////////////////////////////////////////////////
     */
    const val ACTIVITY_POSTER_SHARE = "/app/share/PosterShareActivity"// 公共-商品详情-分享
    // This path starts with /app/ui/user/ even though it is listed with the share routes. The
    // grouping comments do not affect routing; only the string does.
    const val ACTIVITY_INVITE_LINK = "/app/ui/user/InviteLinkActivity"// 公共-邀请好友
    const val ACTIVITY_INVITE_POSTER = "/app/share/InvitePosterShareActivity"// 公共-邀请好友-分享
    const val ACTIVITY_INVITE_HISTORY = "/app/ui/user/InviteHistoryActivity"// 公共-邀请好友-历史

    /**
     * 客服 ///////////////////////////////////////////////////////////////////////////////////////////////
     */
    const val ACTIVITY_CUSTOMERSERVICEDETAIL = "/app/ui/learn/activity/CustomerServiceDetailACtivity"// 客服详情
    // Opened without extras by gotoDarkSetActivity.
    const val ACTIVITY_DARKSET = "/app/ui/user/activity/DarkSetActivity"// 公共-客服服浮窗点击进入的页面


    // region
    /**
     * @desc 首页
     */
    @JvmStatic
    fun gotoMainActivity()
    {
        // When isHJJY is true, this delegates to the Int overload with tab 0. Otherwise the
        // Flutter main screen is opened, and no tab index is passed.
        if (AppConfig.isHJJY)
        {//原APP
            gotoMainActivity(0)
        } else
        {//FLUTTER APP
            FlutterApi.api.jumpMainFlutter()
        }
    }

    /**
     * @desc 首页
     */
    @JvmStatic
    fun gotoMainActivity(index: Int)
    {
        if (AppConfig.isHJJY)
        {//原APP
            // Order matters: the other activities are cleared except the one named
            // "IndexActivity", then SwitchTab is posted, then the index route opens. An index
            // screen that already exists and is listening can therefore pick up the tab, e.g.
            // index 0 from the no-argument overload.
            LifecycleUtils.destroyActivityExclude("IndexActivity")
            SwitchTab(index).postEvent()
            // The index path is a literal string rather than a constant above. The
            // fade_in/fade_out pair replaces the default transition for this jump only.
            ARouter.getInstance().build("/ft_app/IndexActivity")
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .open()
        } else
        {//FLUTTER APP
            FlutterApi.api.jumpMainFlutter()
        }
    }

    /**
     * @desc 首页
     */
    @JvmStatic
    fun gotoMainActivity(geTuiBean: GeTuiBean?)
    {
        if (AppConfig.isHJJY)
        {//原APP
            // Unlike the tab overload, this clears every tracked activity. The push payload
            // therefore reaches the index screen only through the "geTuiBean" serializable extra,
            // and a null bean is still attached as a null extra.
            LifecycleUtils.destroyAllActivity()
            ARouter.getInstance().build("/ft_app/IndexActivity")
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .withSerializable("geTuiBean", geTuiBean)
                .open()
        } else
        {//FLUTTER APP
            // The Flutter branch drops the push payload entirely; only the native branch forwards
            // geTuiBean.
            FlutterApi.api.jumpMainFlutter()
        }
    }

    /**
     * @desc 更新页面
     */
    @JvmStatic
    fun gotoUpdateActivity(updateApkBean: UpdateApkBean?)
    {
        // The update info travels as a serializable extra under "updateApkBean". The parameter is
        // nullable, so the receiver has to tolerate a missing bean.
        ARouter.getInstance().build(ACTIVITY_UPDATE)
            .withSerializable("updateApkBean", updateApkBean)
            .open()
    }

    /**
     * @desc 登录页面
     */
    @JvmStatic
    fun gotoLoginActivity(type: Int)
    {
        // The caller's type value is sent as an int extra under the key "type".
        ARouter.getInstance().build(ACTIVITY_LOGIN)
            .withInt("type", type)
            .open()
    }

    /**
     * @desc 登录页面
     */
    @JvmStatic
    fun gotoMessageLoginActivity(type: Int)
    {
        // When ClickUtils.isFastClick() reports true, the call returns before building any route,
        // so a quick second tap does not push a second message-login screen. No other login entry
        // point here has this guard.
        if (ClickUtils.isFastClick()) return;
        ARouter.getInstance().build(ACTIVITY_MESSAGE_LOGIN)
            .withInt("type", type)
            .open()
    }

    /**
     * @desc 验证码页面
     */
    @JvmStatic
    fun gotoVerificationCodeActivity(activity: Activity?, tvPhone: String?, loginType: Int, requestCode: Int)
    {
        // The phone number goes under the key "phone", not the parameter name. open4Result
        // receives the caller activity and requestCode, so the caller must match that same code
        // when it reads the result.
        ARouter.getInstance().build(ACTIVITY_VERIFICATION_CODE)
            .withString("phone", tvPhone)
            .withInt("loginType", loginType)
            .open4Result(activity, requestCode)
    }

    /**
     * @desc 修改密码页面
     */
    @JvmStatic
    fun gotoModificationPassWordActivity(tvPhone: String?, smsCode: String?, loginType: Int)
    {
        // The phone, SMS code and loginType are passed through as given. Nothing here checks them
        // for null or empty values before navigating.
        ARouter.getInstance().build(ACTIVITY_MODIFICATION_PASS_WORD)
            .withString("phone", tvPhone)
            .withString("smsCode", smsCode)
            .withInt("loginType", loginType)
            .open()
    }

    /**
     * @desc 公共fragment
     */
    @JvmStatic
    fun gotoCommonActivity(activity: Activity?, fragmentTag: Int, requestCode: Int)
    {
        // The caller chooses the fragmentTag itself. With this overload the CommonActivity result
        // is expected back on the given activity under requestCode.
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", fragmentTag)
            .open4Result(activity, requestCode)
    }

    /**
     * @desc 公共fragment
     */
    @JvmStatic
    fun gotoCommonActivity(fragmentTag: Int)
    {
        // Fire-and-forget variant: the same fragmentTag extra, with no result channel back to the
        // caller.
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", fragmentTag)
            .open()
    }

    /**
     * @desc 公共fragment
     */
    @JvmStatic
    fun gotoCommonActivity(activity: Activity?, fragmentTag: Int, orderNo: String?, invoiceAmt: String?, orderAmt: String?)
    {
        // The invoice fields are sent as strings together with a fixed "flag" of 0. open(activity)
        // launches from the caller's activity rather than a default context and asks for no
        // result.
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", fragmentTag)
            .withInt("flag", 0)
            .withString("orderNo", orderNo)
            .withString("invoiceAmt", invoiceAmt)
            .withString("orderAmt", orderAmt)
            .open(activity)
    }

    /**
     * @desc 跳转 购物车
     */
    @JvmStatic
    fun gotoBuyCarActivity(type: Int)
    {
        // The fragmentTag is fixed to 1006 here rather than taken from the caller, and only "type"
        // varies between calls.
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", 1006)
            .withInt("type", type)
            .open()
    }

    /**
     * @desc 公共fragment
     */
    @JvmStatic
    fun gotoCommonActivity(activity: Activity?, fragmentTag: Int, type: Int, requestCode: Int)
    {
        // Combines a caller-chosen fragmentTag and type with a result request.
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", fragmentTag)
            .withInt("type", type)
            .open4Result(activity, requestCode)
    }

    /**
     * @desc 公共fragment
     */
    @JvmStatic
    fun gotoCommonActivity(fragmentTag: Int, type: Int)
    {
        // Same extras as the previous overload, but launched without a result.
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", fragmentTag)
            .withInt("type", type)
            .open()
    }

    /**
     * @desc 地址列表
     */
    @JvmStatic
    fun gotoCommonActivity(activity: Activity?, addressBean: AddressBean?, requestCode: Int)
    {
        // Fixed tag 1009. The current AddressBean, which may be null, goes under "addressBean",
        // and the chosen address is expected back under the caller's requestCode.
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", 1009)
            .withSerializable("addressBean", addressBean)
            .open4Result(activity, requestCode)
    }

    /**
     * @desc 我的订单详情
     */
    @JvmStatic
    fun gotoCommonActivity(myOrderListBean: MyOrderListBean?)
    {
        // Fixed tag 1010, with the order list item sent whole as a serializable extra.
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", 1010)
            .withSerializable("myOrderListBean", myOrderListBean)
            .open()
    }

    /**
     * 支付页面
     */
    @JvmStatic
    fun gotoPayActivity(activity: Activity?, buyCarBean: BuyCarBean?, type: Int)
    {
        // When AppUtils.checkLogin() returns true, the method returns without opening the pay
        // screen. Both pay entry points use the fixed request code 2015.
        if (AppUtils.checkLogin()) return;
        ARouter.getInstance().build(ACTIVITY_PAY)
            .withInt("type", type)
            .withSerializable("buyCarBean", buyCarBean)
            .open4Result(activity, 2015)
    }

    /**
     * 支付页面（多商品）
     */
    @JvmStatic
    fun gotoPayActivityMultiple(activity: Activity?, buyCarListBean: BuyCarListBean?, type: Int)
    {
        // This shares request code 2015 with the single-item variant, so the pay screen and the
        // caller's result handler tell the two apart by the extra key: "buyCarListBean" here
        // versus "buyCarBean".
        if (AppUtils.checkLogin()) return;
        ARouter.getInstance().build(ACTIVITY_PAY)
            .withInt("type", type)
            .withSerializable("buyCarListBean", buyCarListBean)
            .open4Result(activity, 2015)
    }

    /**
     * @desc 支付
     */
    @JvmStatic
    fun gotoCommonActivity(orderNo: String?, type: Int, buyType: Int, groupId: String?)
    {
        // Fixed tag 1007. orderNo and groupId go as strings and may be null; type and buyType go
        // as ints.
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", 1007)
            .withInt("type", type)
            .withInt("buyType", buyType)
            .withString("orderNo", orderNo)
            .withString("groupId", groupId)
            .open()
    }

    /**
     * @desc 我的订单
     */
    @JvmStatic
    fun gotoMyOrderActivity(position: Int)
    {
        // position is sent as an int extra under "position".
        ARouter.getInstance().build(ACTIVITY_MY_ORDER)
            .withInt("position", position)
            .open()
    }

    /**
     * @desc 我的订单
     */
    @JvmStatic
    fun gotoMyOrderActivity(fromIM: Boolean, position: Int)
    {
        // Same destination and "position" key as the one-argument overload, plus a boolean
        // "fromIM". A caller of the other overload sends no "fromIM" extra at all.
        ARouter.getInstance().build(ACTIVITY_MY_ORDER)
            .withBoolean("fromIM", fromIM)
            .withInt("position", position)
            .open()
    }

    /**
     * @desc 优惠券
     */
    @JvmStatic
    fun gotoDiscountActivity(activity: Activity?, type: Int, skidsRequest: SkidsRequest?, requestCode: Int)
    {
        // The coupon request object is sent whole under "skidsRequest", and the selected coupon is
        // expected back under requestCode.
        ARouter.getInstance().build(ACTIVITY_DISCOUNT)
            .withInt("type", type)
            .withSerializable("skidsRequest", skidsRequest)
            .open4Result(activity, requestCode)
    }

    /**
     * @desc 消费金币
     */
    @JvmStatic
    fun gotoGoldCoinActivity()
    {
        // Opens the gold-coin screen with no extras and no result.
        ARouter.getInstance().build(ACTIVITY_GOLD_COIN).open()
    }

    /**
     * @desc 充值金币
     */
    @JvmStatic
    fun gotoGoldCoinRechargeActivity()
    {
        // The recharge screen is opened here without extras or a result channel.
        ARouter.getInstance().build(ACTIVITY_GOLD_COIN_RECHARGE).open()
    }

    /**
     * @desc 充值金币
     */
    @JvmStatic
    fun gotoGoldCoinRechargeActivity(activity: Activity?, requestCode: Int)
    {
        // Same destination as the plain overload, opened for a result under the caller's
        // requestCode.
        ARouter.getInstance().build(ACTIVITY_GOLD_COIN_RECHARGE).open4Result(activity, requestCode)
    }

    /**
     * @desc 地址列表
     */
    @JvmStatic
    fun gotoAddressActivity(activity: Activity?, type: Int, requestCode: Int)
    {
        // Opens the address list for a result, with only "type" as input.
        ARouter.getInstance().build(ACTIVITY_ADDRESS)
            .withInt("type", type)
            .open4Result(activity, requestCode)
    }



    /**
     * @desc 订单详情页面
     */
    @JvmStatic
    fun gotoOrderDetailActivity(orderType: Int, orderNo: String?)
    {
        // orderType is attached with withSerializable, so it travels as a boxed Integer
        // serializable extra rather than an int extra, and the destination has to read it the same
        // way.
        ARouter.getInstance().build(ACTIVITY_ORDER_DETAIL)
            .withString("orderNo", orderNo)
            .withSerializable("orderType", orderType)
            .open()
    }

    // Dispatches on a nullable Int goods type.
    @JvmStatic
    fun toGoodsDetail(goodsType: Int?, goodsId: String?)
    {
        // Only the value 1 goes to the course detail page. Any other value, including null, goes
        // to the physical-goods page. For example, (1, "g1") opens the course page and (null,
        // "g1") opens the entity page.
        when (goodsType)
        {
            1 ->
            {// 课程
                gotoClassShopDetailActivity(goodsId)
            }
            else ->
            {// 其它，实物
                gotoEntityShopDetailActivity(goodsId)
            }
        }
    }

    // String twin of the Int dispatcher.
    @JvmStatic
    fun toGoodsDetail(goodsType: String, goodsId: String?)
    {
        // This matches the exact string "1" only. Inputs such as "01" or " 1" fall through to the
        // entity page, as does every other string.
        when (goodsType)
        {
            "1" -> // 课程
            {
                gotoClassShopDetailActivity(goodsId)
            }
            else ->
            {// 其它，实物
                gotoEntityShopDetailActivity(goodsId)
            }
        }
    }

    @JvmStatic
    fun gotoEntityShopDetailActivity(goodId: String?)
    {
        // The goods id is sent under the key "goodId" (singular), not "goodsId".
        ARouter.getInstance().build(ACTIVITY_ENTITY_SHOP_DETAIL)
            .withString("goodId", goodId)
            .open()
    }

    @JvmStatic
    fun gotoClassShopDetailActivity(goodId: String?)
    {
        // The key is the same "goodId" as on the entity page, but the route is different.
        ARouter.getInstance().build(ACTIVITY_CLASS_SHOP_DETAIL)
            .withString("goodId", goodId)
            .open()
    }

    @JvmStatic
    fun gotoClassShopDetailActivity(goodId: String?, openDialogNow: Boolean)
    {
        // Adds the "openDialogNow" boolean. The one-argument overload sends no such extra, so the
        // receiver must supply a default when it is absent.
        ARouter.getInstance().build(ACTIVITY_CLASS_SHOP_DETAIL)
            .withString("goodId", goodId)
            .withBoolean("openDialogNow", openDialogNow)
            .open()
    }

    @JvmStatic
    fun gotoWebViewActivity(webViewBean: WebViewBean?)
    {
        // Sends the whole WebViewBean under "webViewBean", with no result.
        ARouter.getInstance().build(ACTIVITY_WEB_VIEW)
            .withSerializable("webViewBean", webViewBean)
            .open()
    }

    @JvmStatic
    fun gotoWebViewActivity(activity: Activity?, webViewBean: WebViewBean?)
    {
        // Uses the fixed request code 2014, which gotoEditNoteActivity also uses, so a caller that
        // handles both results cannot tell them apart by code alone.
        ARouter.getInstance().build(ACTIVITY_WEB_VIEW)
            .withSerializable("webViewBean", webViewBean)
            .open4Result(activity, 2014)
    }

    @JvmStatic
    fun gotoMyNoteActivity()
    {
        // Fixed tag 1022, with no extras besides the tag.
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", 1022)
            .open()
    }

    @JvmStatic
    fun gotoCustomNoteActivity(activity: Activity?, myNoteBean: MyNoteBean?)
    {
        // Uses the fixed request code 101, which gotoSignNameActivity shares.
        ARouter.getInstance().build(ACTIVITY_CUSTOM_NOTE)
            .withSerializable("myNoteBean", myNoteBean)
            .open4Result(activity, 101)
    }

    // Marked deprecated but still routes normally, with the agreement sent under "agreement" and
    // request code 101.
    @Deprecated("")
    @JvmStatic
    fun gotoSignNameActivity(activity: Activity?, agreement: AgreementBean.Agreement?)
    {
        ARouter.getInstance().build(ACTIVITY_SIGN_NAME)
            .withSerializable("agreement", agreement)
            .open4Result(activity, 101)
    }

    @JvmStatic
    fun gotoActivityApplyWebViewActivity(activityCode: String?)
    {
        // Only the activityCode string is passed. The page has nothing else to work from.
        ARouter.getInstance().build(ACTIVITY_ACTIVITY_WEB_VIEW)
            .withString("activityCode", activityCode)
            .open()
    }

    @JvmStatic
    fun gotoEditNoteActivity(activity: Activity?, myNoteBean: MyNoteBean?, customNoteBean: CustomNoteBean?)
    {
        // Fixed tag 1024 with two nullable beans, returning its result under 2014.
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", 1024)
            .withSerializable("myNoteBean", myNoteBean)
            .withSerializable("customNoteBean", customNoteBean)
            .open4Result(activity, 2014)
    }

    @JvmStatic
    fun gotoActivityApply(activity: Activity?, fragmentTag: Int, activityStatusBean: ActivityStatusBean?, requestCode: Int)
    {
        // The caller supplies both the fragmentTag and the request code, so this helper fits any
        // common-screen fragment that takes an ActivityStatusBean.
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", fragmentTag)
            .withSerializable("activityStatusBean", activityStatusBean)
            .open4Result(activity, requestCode)
    }

    @JvmStatic
    fun gotoHomeTypeActivity(type: Int, skuIdList: String?)
    {
        // The SKU ids travel as a single string under "skuIdList", not as a list.
        ARouter.getInstance().build(ACTIVITY_HOME_TYPE)
            .withInt("type", type)
            .withString("skuIdList", skuIdList)
            .open()
    }

    @JvmStatic
    fun gotoMoreShaLongActivity()
    {
        // Opens the list screen with no extras.
        ARouter.getInstance().build(ACTIVITY_MORE_SHA_LONG)
            .open()
    }

    @JvmStatic
    fun gotoGestureLockActivity(activity: FragmentActivity?, type: Int, requestCode: Int)
    {
        // Takes a FragmentActivity rather than a plain Activity as the result target.
        ARouter.getInstance().build(ACTIVITY_GESTURE_LUCK)
            .withInt("type", type)
            .open4Result(activity, requestCode)
    }

    @JvmStatic
    fun gotoShopMoneyActivity()
    {
        // Fixed tag 1031, with no extras besides the tag.
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", 1031)
            .open()
    }

    @JvmStatic
    fun gotoMessageDetailActivity(type: Int)
    {
        // The message category is sent as the int "type".
        ARouter.getInstance().build(ACTIVITY_MESSAGE_DETAIL)
            .withInt("type", type)
            .open()
    }

    @JvmStatic
    fun gotoShareCircleActivity(shareParamBean: ShareParamBean?)
    {
        // Fixed tag 1032, with the share parameters sent whole.
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", 1032)
            .withSerializable("shareParamBean", shareParamBean)
            .open()
    }

    @JvmStatic
    fun gotoShopDetailActivity(shopAllBean: ShopAllBean?)
    {
        // This and the gift variant send the same "shopAllBean" key and differ only by tag: 1027
        // here and 1052 there.
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", 1027)
            .withSerializable("shopAllBean", shopAllBean)
            .open()
    }

    @JvmStatic
    fun gotoGiftShopDetailActivity(shopAllBean: ShopAllBean?)
    {
        // Fixed tag 1052. See the shop-detail variant above for the shared key.
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", 1052)
            .withSerializable("shopAllBean", shopAllBean)
            .open()
    }

    @JvmStatic
    fun gotoRequestWithdrawalActivity(activity: Activity?, shopMoneyBean: ShopMoneyBean?, requestCode: Int)
    {
        // Fixed tag 1026, returning its result under the caller's requestCode.
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", 1026)
            .withSerializable("shopMoneyBean", shopMoneyBean)
            .open4Result(activity, requestCode)
    }

    @JvmStatic
    fun gotoMyBankCardActivity(activity: FragmentActivity?, type: Int, requestCode: Int)
    {
        // Fixed tag 1029, with the card-list mode passed as "type".
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", 1029)
            .withInt("type", type)
            .open4Result(activity, requestCode)
    }

    @JvmStatic
    fun gotoAddBankCardActivity(activity: FragmentActivity?, bankCardListBean: BankCardListBean?, requestCode: Int)
    {
        // Fixed tag 1034. The BankCardListBean may be null, for example when no card is being
        // edited.
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", 1034)
            .withSerializable("bankCardListBean", bankCardListBean)
            .open4Result(activity, requestCode)
    }

    @JvmStatic
    fun gotoModifyPhoneActivity(type: Int)
    {
        // Fixed tag 1035 with an int "type".
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", 1035)
            .withInt("type", type)
            .open()
    }

    @JvmStatic
    fun gotoAchievementActivity()
    {
        // Fixed tag 1036, with no extras.
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", 1036)
            .open()
    }

    @JvmStatic
    fun gotoSearchActivity()
    {
        // Fixed tag 1037, with no extras.
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", 1037)
            .open()
    }

    @JvmStatic
    fun gotApproveStatusActivity()
    {
        // Fixed tag 1038, with no extras.
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", 1038)
            .open()
    }

    @JvmStatic
    fun goBigAudioActivity(videoCurrentTime: Int, type: Int)
    {
        // Fixed tag 1039. The playback position is sent as the int "videoCurrentTime" together
        // with "type".
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", 1039)
            .withInt("videoCurrentTime", videoCurrentTime)
            .withInt("type", type)
            .open()
    }

    /**
     * 课程详情页
     * @param courseId 课程id
     */
    @JvmStatic
    fun goVideoDetailActivity(activity: Activity?, courseId: String?, html: String?, requestCode: Int)
    {
        // With useNewLearn set, activity and requestCode are ignored and Router.jumpVideoPage is
        // called, so no result returns to the caller. Across these overloads its arguments run in
        // the order courseId, coursewareId, version, html or url, courseName, videoCurrentTime,
        // coursewareName, then a final int.
        if (MApp.useNewLearn){
            Router.jumpVideoPage(courseId, null,null,html,null,null,null,0)
        }else {
            ARouter.getInstance().build(ACTIVITY_VIDEO_DETAIL)
                .withString("courseId", courseId)
                .withString("html", html)
                .open4Result(activity, requestCode)
        }
    }

    /**
     * @param courseId 课程id
     * @param coursewareId 课件id
     */
    @JvmStatic
    fun goVideoDetailActivity(
        activity: FragmentActivity?,
        courseId: String?,
        html: String?,
        requestCode: Int,
        coursewareId: String?,
        coursewareName: String?
    )
    {
        if (MApp.useNewLearn){
            // coursewareName reaches only the Router call. The legacy ARouter branch below does
            // not attach it.
            Router.jumpVideoPage(courseId, coursewareId,null,html,null,null,coursewareName,2)
        }else {
            ARouter.getInstance().build(ACTIVITY_VIDEO_DETAIL)
                .withString("courseId", courseId)
                .withString("html", html)
                .withString("coursewareId", coursewareId)
                .open4Result(activity, requestCode)
        }
    }

    /**
     * @param courseId 课程id
     * @param coursewareId 课件id
     * @param version 课程版本号
     */
    @JvmStatic
    fun goVideoDetailActivity(courseId: String?, html: String?, coursewareId: String?,version:String?,coursewareName: String?)
    {
        if (MApp.useNewLearn){
            // version is forwarded on both branches: in the third Router slot here, and under
            // "version" below.
            Router.jumpVideoPage(courseId, coursewareId,version,html,null,null,coursewareName,2)
        }else {
            ARouter.getInstance().build(ACTIVITY_VIDEO_DETAIL)
                .withString("courseId", courseId)
                .withString("html", html)
                .withString("coursewareId", coursewareId)
                .withString("version", version)
                .open()
        }
    }

    /**
     * @param courseId 课程id
     */
    @JvmStatic
    fun goVideoDetailActivity(courseId: String?)
    {
        if (MApp.useNewLearn){
            // Only courseId is known, so every other Router slot is null and the final int is 0.
            Router.jumpVideoPage(courseId,null,null, null,null,null,null,0)
        }else {
            ARouter.getInstance().build(ACTIVITY_VIDEO_DETAIL)
                .withString("courseId", courseId)
                .open()
        }
    }

    /**
     * @param courseId 课程id
     * @param coursewareId 课件id
     * @param videoCurrentTime 视频当前时间
     */
    @JvmStatic
    fun goVideoDetailActivity(courseId: String?, coursewareId: String?, videoCurrentTime: Int,coursewareName:String?)
    {
        if (MApp.useNewLearn){
            // The Int videoCurrentTime is placed in the sixth slot. The legacy branch sends it as
            // an int extra instead.
            Router.jumpVideoPage(courseId, coursewareId,null,null,null,videoCurrentTime,coursewareName,0)
        }else {
            ARouter.getInstance().build(ACTIVITY_VIDEO_DETAIL)
                .withString("courseId", courseId)
                .withString("coursewareId", coursewareId)
                .withInt("videoCurrentTime", videoCurrentTime)
                .open()
        }
    }

    @JvmStatic
    fun tgGoVideoDetailActivity(courseId: String?, courseName: String?, url: String?, coursewareId: String?)
    {
        if (MApp.useNewLearn){
            // url takes the slot that other overloads fill with html, and courseName takes the
            // fifth slot. The legacy branch sends both under their own keys.
            Router.jumpVideoPage(courseId, coursewareId,null,url,courseName,null,null,0)
        }else {
            ARouter.getInstance().build(ACTIVITY_VIDEO_DETAIL)
                .withString("courseId", courseId)
                .withString("courseName", courseName)
                .withString("url", url)
                .withString("coursewareId", coursewareId)
                .open()
        }
    }

    @JvmStatic
    fun goAudioDetailActivity(activity: FragmentActivity?, requestCode: Int)
    {
        // Fixed tag 1041, opened for a result.
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", 1041)
            .open4Result(activity, requestCode)
    }

    @JvmStatic
    fun goAudioDetailActivity(type: Int, activity: FragmentActivity?, requestCode: Int)
    {
        // Same tag 1041 as the overload above, plus "type". The parameter order differs from the
        // overload above, with type first.
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", 1041)
            .withInt("type", type)
            .open4Result(activity, requestCode)
    }

    @Deprecated("")
    @JvmStatic
    fun gotoMoreDownLoadCourseActivity(downLoadCategoryLst: List<AliVodDownloadCategory>?)
    {
        // The cast makes the list acceptable to withSerializable. If the runtime list does not
        // implement Serializable, this throws ClassCastException before navigation starts.
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", 1042)
            .withSerializable("downLoadCategoryLst", downLoadCategoryLst as Serializable?)// 明确声明序列化类型
            .open()
    }

    @Deprecated("")
    @JvmStatic
    fun gotoDownFileEditActivity(downLoadCategory: AliVodDownloadCategory?)
    {
        // Fixed tag 1043, with no result.
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", 1043)
            .withSerializable("downLoadCategory", downLoadCategory)
            .open()
    }

    @Deprecated("")
    @JvmStatic
    fun gotoDownFileEditActivity(activity: BaseActivity?, downLoadCategory: AliVodDownloadCategory?, requestCode: Int)
    {
        // The same tag 1043 and extra, returning the result to the BaseActivity under requestCode.
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", 1043)
            .withSerializable("downLoadCategory", downLoadCategory)
            .open4Result(activity, requestCode)
    }

    @JvmStatic
    fun gotoOfficeFileActivity(courseId: String?, fileName: String?, filePath: String?)
    {
        // Fixed tag 3001, with the course id, file name and local path sent as strings.
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", 3001)
            .withString("courseId", courseId)
            .withString("fileName", fileName)
            .withString("filePath", filePath)
            .open()
    }

    @JvmStatic
    fun gotoDownVideoActivity()
    {
        // Fixed tag 1044, with no extras.
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", 1044)
            .open()
    }

    @JvmStatic
    fun gotoPlaySettingActivity()
    {
        // Fixed tag 1045, with no extras.
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", 1045)
            .open()
    }

    @JvmStatic
    fun gotoWXServiceActivity()
    {
        // Fixed tag 1046, with no extras.
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", 1046)
            .open()
    }

    @JvmStatic
    fun gotoInviteLinkActivity(shareParamBean: ShareParamBean?)
    {
        // Routes to ACTIVITY_INVITE_LINK, with the share parameters sent whole.
        ARouter.getInstance().build(ACTIVITY_INVITE_LINK)
            .withSerializable("shareParamBean", shareParamBean)
            .open()
    }

    /**
     * @desc 题目附件列表页面
     */
    @JvmStatic
    fun gotoQuestionAnnexActivity(questionAnnexList: ArrayList<QuestionAnnex>?, courseId: String?)
    {
        // withParcelableArrayList requires the list elements to be Parcelable. A null list is
        // attached as a null extra.
        ARouter.getInstance().build(ACTIVITY_QUESTION_ANNEX)
            .withParcelableArrayList("questionAnnexList", questionAnnexList)
            .withString("courseId", courseId)
            .open()
    }

    @JvmStatic
    fun gotoInviteAddressBookActivity(shareParamBean: ShareParamBean?)
    {
    }

    @JvmStatic
    fun gotoInvitePhoneNumberActivity(shareParamBean: ShareParamBean?)
    {
    }

    @JvmStatic
    fun gotoInvitePosterActivity(inviteFriendBean: InviteFriendBean?)
    {
        // The InviteFriendBean is sent as a serializable extra.
        ARouter.getInstance().build(ACTIVITY_INVITE_POSTER)
            .withSerializable("inviteFriendBean", inviteFriendBean)
            .open()
    }

    @JvmStatic
    fun gotoInviteHistoryActivity()
    {
        // Opens the invite history screen with no extras.
        ARouter.getInstance().build(ACTIVITY_INVITE_HISTORY)
            .open()
    }

    @JvmStatic
    fun gotoModifyPayPassActivity(type: Int)
    {
        // Fixed tag 1048 with an int "type".
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", 1048)
            .withInt("type", type)
            .open()
    }

    @JvmStatic
    fun gotoSavePayPassActivity(
        type: Int, mobile: String?, sms: String?, activity: Activity?, tvName: String?, tvCardId: String?,
        requestCode: Int
    )
    {
        // Fixed tag 1049. The mobile number, SMS code, name and card id go as strings and may be
        // null, and the result comes back under requestCode.
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", 1049)
            .withInt("type", type)
            .withString("mobile", mobile)
            .withString("sms", sms)
            .withString("tvName", tvName)
            .withString("tvCardId", tvCardId)
            .open4Result(activity, requestCode)
    }

    @JvmStatic
    fun gotoPayPassWordStatusActivity(activity: Activity?, requestCode: Int)
    {
        // Fixed tag 1050, opened for a result with no other extras.
        ARouter.getInstance().build(ACTIVITY_COMMON)
            .withInt("fragmentTag", 1050)
            .open4Result(activity, requestCode)
    }

    /**
     * 直播页面
     */
    @JvmStatic
    fun gotoLiveDetailActivity(watListInfo: WatListInfo?, courseInfo: CourseInfoData?)
    {
        // On the new-learn branch, the live page receives its data through the LiveSingle holder
        // rather than through extras.
        if (MApp.useNewLearn){
           var wat = watListInfo
            var cour = courseInfo
            // If either argument is null, both are rebuilt from the beans cached in
            // LivePlayerUtils, even when the other argument was supplied. For example, passing
            // only courseInfo discards it.
            if (wat == null || cour == null)
            {
                cour = CourseInfoBean.convertByCourseInfoBean(LivePlayerUtils.getInstance().getCourseInfoBean())
                wat = com.quamemex.fq.main.bean.WatListInfo.convertByWatListInfo(LivePlayerUtils.getInstance().getWatListInfo())
            }
            // These assignments must come before Router.jumpLivePage(): that call takes no
            // parameters, so these holder fields are the only way the course data reaches the
            // page.
            LiveSingle.course = wat
            LiveSingle.courseInfo = cour

            Router.jumpLivePage()
        }else{
            // On the legacy branch, both arguments are dropped, and only the fixed tag 1051 is
            // sent.
            ARouter.getInstance().build(ACTIVITY_COMMON)
                .withInt("fragmentTag", 1051)
                .open()
        }
    }

    @JvmStatic
    fun getConfigData(licenseAgreement: String?)
    {
        // Looks up the config entry by the given key. If getAppConfig returns null, the method
        // returns without any feedback to the user.
        val appConfig: AppConfigBean? = AppUtils.getAppConfig(licenseAgreement)
        appConfig?.let {
            // Passes the entry's configValue and description, together with a literal true, to
            // Router.jumpWebActivity.
            Router.jumpWebActivity(it.configValue, it.description, true)
        }
    }

    /**
     * 启动微信
     * @param context
     */
    @JvmStatic
    fun gotoWXActivity(context: Context?)
    {
        try
        {
            val intent = Intent(Intent.ACTION_MAIN)
            // Targets the launcher component of the messaging app directly, so only that package
            // can answer the intent.
            val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            // FLAG_ACTIVITY_NEW_TASK is needed because getCtx() may return a non-Activity context,
            // and Android requires this flag when starting an activity from such a context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component = cmp
            context.getCtx().startActivity(intent)
        } catch (e: ActivityNotFoundException)
        {
            // Only ActivityNotFoundException, which is raised when the target app is absent, is
            // turned into this toast. Any other exception from startActivity propagates to the
            // caller.
            ToastUtils.show("检查到您手机没有安装微信，请安装后使用该功能")
        }
    }

    @JvmStatic
    fun gotoPracticeVideoAnalysisActivity(questionVideoBean: QuestionVideoBean?)
    {
        // The video explanation data is sent whole under "questionVideoBean".
        ARouter.getInstance().build(ACTIVITY_PRACTICE_VIDEO_ANALYSIS)
            .withSerializable("questionVideoBean", questionVideoBean)
            .open()
    }

    @JvmStatic
    fun gotoQuetionAskDetailActivity(itemBean: QuestionAskLstItemBean?)
    {
        // This overload sends a whole itemBean, whereas the overload below sends only ids, so the
        // destination has to handle either set of extras.
        ARouter.getInstance().build(ACTIVITY_QUESTION_ASK_DETAIL)
            .withSerializable("itemBean", itemBean)
            .open()
    }

    /**
     * 根据id智能获取详情
     */
    @JvmStatic
    fun gotoQuetionAskDetailActivity(examId: String?, testQuestionId: String?, title: String?)
    {
        // The title is sent under "titleAsk", not "title".
        ARouter.getInstance().build(ACTIVITY_QUESTION_ASK_DETAIL)
            .withString("examId", examId)
            .withString("titleAsk", title)
            .withString("testQuestionId", testQuestionId)
            .open()
    }

    /**
     * 根据id智能获取详情
     */
    @JvmStatic
    fun gotoQuetionAskDetailNewActivity(examId: String?, testQuestionId: String?, title: String?,itemBean: QuestionAskLstItemBean?)
    {
        // Sends the ids and the item bean together; either may be null.
        ARouter.getInstance().build(ACTIVITY_QUESTION_ASK_NEW)
            .withString("examId", examId)
            .withString("titleAsk", title)
            .withSerializable("itemBean",itemBean)
            .withString("testQuestionId", testQuestionId)
            .open()
    }

    /**
     * @desc 追问追答
     */
    @JvmStatic
    fun gotoChoiceQuestionAskActivity(examId: String?, testQuestionId: String?, title: String?,askable:Boolean,itemBean: QuestionAskLstItemBean?)
    {
        // The "askable" boolean tells the follow-up screen whether asking is allowed. The other
        // fields match the new-detail extras.
        ARouter.getInstance().build(ACTIVITY_CHOICE_QUESTION_ASK)
            .withBoolean("askable",askable)
            .withString("examId", examId)
            .withSerializable("itemBean", itemBean)
            .withString("titleAsk", title)
            .withString("testQuestionId", testQuestionId)
            .open()
    }

    @JvmStatic
    fun gotoClassify1LevelActivity()
    {
        // Opens the first-level category screen with no extras.
        ARouter.getInstance().build(ACTIVITY_CLASSIFY1_LEVEL)
            .open()
    }

    @JvmStatic
    fun gotoClassify2LevelActivity(list: ArrayList<IntentClassify2LevelActivity>?)
    {
        // The element type must be Parcelable for withParcelableArrayList.
        ARouter.getInstance().build(ACTIVITY_CLASSIFY2_LEVEL)
            .withParcelableArrayList("list", list)
            .open()
    }

    /**
     * @desc 开具发票
     */
    @JvmStatic
    fun goInvoiceActivity(test: Int)
    {
        // The only extra is an int under the key "test".
        ARouter.getInstance().build(ACTIVITY_ORDER_INVOICE)
            .withInt("test", test)
            .open()
    }

    @JvmStatic
    fun toPosterShareActivity(goodsShareBean: GoodsShareBean?)
    {
        // The goods share data is sent whole under "goodsShareBean".
        ARouter.getInstance().build(ACTIVITY_POSTER_SHARE)
            .withSerializable("goodsShareBean", goodsShareBean)
            .open()
    }


    /**
     * 录播课详情页
     */
    @JvmStatic
    fun gotoLiveRePlayActivity(watListInfo: WatListInfo?, courseInfo: CourseInfoData?)
    {
        // The fallback below rebuilds both beans from the LivePlayerUtils cache when either
        // argument is null, in the same way as gotoLiveDetailActivity, then stores them in
        // LiveRePlaySingle.
        if (MApp.useNewLearn){
            var wat = watListInfo
            var cour = courseInfo
            if (wat == null || cour == null)
            {
                cour = CourseInfoBean.convertByCourseInfoBean(LivePlayerUtils.getInstance().getCourseInfoBean())
                wat = com.quamemex.fq.main.bean.WatListInfo.convertByWatListInfo(LivePlayerUtils.getInstance().getWatListInfo())
            }
            LiveRePlaySingle.course = wat
            LiveRePlaySingle.courseInfo = cour

            //录播单独处理离线
            if (!NetUtils.isNetworkAvailable())
            {
                // Reached only when there is no network. The DAO is queried by the courseware id
                // for a locally stored resource.
                val dao = AliDownLoadDb.getInstance().resourceDao()
                val loadResourcesByVodId = dao.loadResourcesByVodId(wat!!.coursewareId)
                // The offline player is used only when a record exists and its isDownLoad flag is
                // true. A partial or missing download falls through to the online replay even
                // while offline.
                if (loadResourcesByVodId != null && loadResourcesByVodId.isDownLoad)
                {
                    // The return skips Router.jumpLiveRePlay(), so exactly one replay screen
                    // opens.
                    jumpOfflineVideoActivity(loadResourcesByVodId)
                    return
                }
            }

            Router.jumpLiveRePlay()
        }else{
            // On the legacy branch, both arguments are ignored and the replay activity opens with
            // no extras.
            ARouter.getInstance().build(ACTIVITY_LIVE_REPLAY)
                .open()
        }

    }


    /**
     * 需要签署的四方协议
     */
    @JvmStatic
    fun gotoActivityNeedsigned()
    {
        // Opens the list of agreements that still need signing, with no extras.
        ARouter.getInstance().build(ACTIVITY_NEEDSIGNED).open()
    }

    /**
     *全部四方协议
     */
    @JvmStatic
    fun gotoActivityMyAllAgreements()
    {
        // Opens the full agreement list, with no extras.
        ARouter.getInstance().build(ACTIVITY_MYALLAGREEMENTS).open()
    }

    /**
     * 浮窗客服状态界面
     */
    @JvmStatic
    fun gotoDarkSetActivity()
    {
        // Opens the screen with no extras.
        ARouter.getInstance().build(ACTIVITY_DARKSET).open()
    }

    @JvmStatic
    fun gotoCustomerServiceDetailACtivity(id: String?)
    {
        // The detail id is sent under the key "id".
        ARouter.getInstance().build(ACTIVITY_CUSTOMERSERVICEDETAIL)
            .withString("id", id).open()

    }

    @JvmStatic
    fun gotoHeadLineActivity()
    {
        // Opens the headline screen with no extras.
        ARouter.getInstance().build(ACTIVITY_HEADLINE).open()

    }

    /**
     * 提问页
     */
    @JvmStatic
    fun gotoCourseAskPostActivity(askBean: AskBean?){
        // Asks ActivityMangers to finish CourseAskPostActivity by class before routing, so the
        // screen opens with this askBean rather than on top of an earlier copy.
        ActivityMangers.getAppManager().finishActivity(CourseAskPostActivity::class.java)
        ARouter.getInstance()
            .build(ACTIVITY_COURSEASKPOST).withSerializable("askBean",askBean).open()
    }

    /**
     * 问答-详情
     */
    @JvmStatic
    fun gotoCourseAskDetailActivity(askBean: AskBean?){
        // Uses the same finish-then-open order as the post page, applied to the detail activity
        // class.
        ActivityMangers.getAppManager().finishActivity(CourseAskDetailActivity::class.java)
        ARouter.getInstance().build(ACTIVITY_COURSEASKDETAIL).withSerializable("askBean",askBean).open()
    }

    /**
     * 追问页
     */
    @JvmStatic
    fun gotoCourseAskChoiceActivity(askBean: AskBean?){
        ActivityMangers.getAppManager().finishActivity(CourseAskChoiceActivity::class.java)
        // Uses the same finish-then-open order, applied to the follow-up activity class.
        ARouter.getInstance().build(ACTIVITY_COURSEASKDCHOICE).withSerializable("askBean",askBean).open()
    }

    /**
     * 下载 --》》进入离线下载
     */
    @JvmStatic
    fun jumpOfflineVideoActivity(bean: NewAliVodDownloadResource?)
    {
        // The offline player path is a literal string rather than a constant. The resource is sent
        // under "bean" and may be null.
        ARouter.getInstance()
            .build("/ft_main/OfflineVideoActivity")
            .withSerializable("bean", bean)
            .open()
    }
    // endregion
}
