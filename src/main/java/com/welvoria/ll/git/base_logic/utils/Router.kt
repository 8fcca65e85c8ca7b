/*
 * Central navigation helpers. Almost every function puts its arguments as named extras on a route
 * path from router() and launches it with open(). A few hand off to MainApi or QuestionApi
 * instead. Some launches are gated: checkLogin wraps the build for the live page and question
 * settings, and ClickUtils.isFastClick drops repeated invoice taps. One route returns its result
 * through startActivityForResult and a callback, while callPhone and jumpViewImgs use a platform
 * intent and ImagePreview directly; none of the functions keep state between calls.
 */
package com.welvoria.ll.git.base_logic.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat

import com.welvoria.git.ft_viewimgs.third.ImagePreview
import com.welvoria.ll.git.base_logic.bean.other.AgreementBean
import com.welvoria.ll.git.base_logic.bean.other.AgreementListBean
import com.welvoria.ll.git.base_logic.bean.other.InvoiceDetailBean
import com.welvoria.ll.git.base_logic.bean.question.CourseChapter
import com.welvoria.ll.git.base_logic.bean.question.UserCourseLog
import com.welvoria.ll.git.base_logic.bean.question.UserExamLog
import com.welvoria.ll.git.base_logic.ext.checkLogin
import com.welvoria.ll.git.base_logic.ext.isEmpty
import com.welvoria.ll.git.base_logic.ext.arouter.open
import com.welvoria.ll.git.base_logic.ext.arouter.router
import com.welvoria.ll.git.base_logic.ext.arouter.startActivityForResult
import com.welvoria.ll.git.base_logic.feature.ft_main.MainApi
import com.welvoria.ll.git.base_logic.feature.ft_question.QuestionApi
import com.welvoria.ll.git.core.ClickUtils
import com.welvoria.ll.git.core.act

@Suppress("unused")
class Router {
    companion object {

        /**
         * Opens the dialer with the number filled in; ACTION_DIAL does not place the call itself,
         * so no call permission is involved.
         */
        @JvmStatic
        fun callPhone(context: Context, phoneNum: String) {
            // Any failure to start the dialer, for example when no app handles ACTION_DIAL, is
            // caught and only printed, so the caller gets no signal that nothing opened.
            try {
                val intent = Intent(Intent.ACTION_DIAL)
                // The number is put into the tel: URI as given, without trimming or escaping.
                val data = Uri.parse("tel:$phoneNum")
                intent.data = data
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //跳到首页
        @JvmStatic
        fun gotoMainActivity(index: Int) {
            // index is handed to MainApi unchanged; what each value selects is decided there.
            MainApi.api.gotoMainActivity(index)
        }

        //点播直播课程列表
        @JvmStatic
        fun jumpMoreLiveCourseActivity() {
            router().build("/ft_main/MoreLiveCourseActivity").open()
        }

        fun jumpMoreHomeTikuTestActivity() {
            router().build("/ft_main/HomeTikuTestActivity").open()
        }

        @JvmStatic
        fun jumpFindBottomTestActivity(courseId: String?) {
            // courseId may be null and is then sent as a null string extra rather than left out.
            router().build("/ft_question/FindBottomTestActivity")
                .withString("courseId", courseId)
                .open()
        }

        //跳转账号安全
        @JvmStatic
        fun jumpAccountSafeActivity() {
            router().build("/ft_main/AccountSafeActivity").open()
        }

        @JvmStatic
        fun jumpMoreSafeSettingActivity() {
            router().build("/ft_main/MoreSafeSettingActivity").open()
        }

        fun jumpDelAccountPreActivity() {
            router().build("/ft_main/DelAccountPreActivity").open()
        }

        fun jumpDelAccountActivity() {
            router().build("/ft_main/DelAccountActivity").open()
        }

        /**
         * 跳转做题页面
         * @param chapter 章节或节对象
         * @param errorEnable 是否是纠错
        */
        @JvmStatic
        fun jumpAnswerQuestionActivity(chapter: CourseChapter.Chapter, exam: CourseChapter.Exam, courseChapterShowState: Int = 0, trainingMode: Int = 1, errorEnable: Boolean = true, questionId: String? = null) {
            // chapter and exam travel as Serializable extras. The defaults are show state 0,
            // training mode 1 and correction enabled, and questionId stays null unless a specific
            // question is targeted.
            router().build("/ft_question/AnswerQuestionActivity")
                .withSerializable("chapter", chapter)
                .withSerializable("exam", exam)
                .withInt("courseChapterShowState", courseChapterShowState)
                .withInt("trainingMode", trainingMode)
                .withBoolean("errorEnable", errorEnable)
                .withString("questionId", questionId)
                .open()
        }

        //单个题目的做题
        @JvmStatic
        fun jumpAnswerQuestionActivitySingle(examId: String?, questionId: String?) {
            // Single-question practice is delegated to QuestionApi rather than built here, so its
            // extras are defined there.
            QuestionApi.api.jumpAnswerQuestionActivitySingle(examId, questionId)
        }

        //报告页面
        fun jumpAnswerReport(examLog: UserExamLog?, history: UserCourseLog.History? = null) {
            // examLog goes as a Parcelable and history as a Serializable; history defaults to null
            // when the report is opened without a history entry.
            router().build("/ft_question/AnswerReportActivity")
                .withParcelable("examLog", examLog)
                .withSerializable("history", history)
                .open()
        }

        /**
         * The default show state here is 1, unlike the 0 used by jumpAnswerQuestionActivity.
         */
        fun jumpTabStateQuestionsActivity(courseChapterShowState: Int = 1) {
            router().build("/ft_question/TabStateQuestionsActivity")
                .withInt("courseChapterShowState", courseChapterShowState)
                .open()
        }

        //笔记列表
        fun jumpNoteListActivity(courseId: String, courseName: String) {
            router().build("/ft_question/NoteListActivity")
                .withString("courseId", courseId)
                .withString("courseName", courseName)
                .open()
        }

        //做题历史列表
        fun jumpAnswerRecordActivity() {
            router().build("/ft_question/AnswerRecordActivity").open()
        }

        //问题问答列表
        fun jumpAskQuestionListActivity(courseId: String) {
            router().build("/ft_question/AskQuestionListActivity")
                .withString("courseId", courseId)
                .open()
        }

        //需登录后进入
        @JvmStatic
        fun jumpQuestionSettingActivity(type: Int = 0) {
            // The route is built inside the lambda given to checkLogin, so nothing is launched
            // unless checkLogin runs that lambda.
            checkLogin({
                router().build("/ft_question/QuestionSettingActivity")
                    .withInt("type", type)
                    .open()
            })
        }

        @JvmStatic
        fun jumpQuestionClearRecordListActivity(type: Int = 1) {
            router().build("/ft_question/ClearRecordListActivity")
                .withInt("type", type)
                .open()

        }

        /**
         * The only helper that waits for a result. context defaults to null, and callback receives
         * a nullable result code and a nullable result Intent.
         */
        fun jumpQuestionClearRecordConfirmActivity(
            type: Int = 1,
            courseId: String?,
            context: Activity? = null,
            callback: ((Int?, Intent?) -> Unit)? = null) {
            router().build("/ft_question/ClearRecordConfirmActivity")
                .withInt("type", type)
                .withString("courseId", courseId)
                .startActivityForResult(context, callback)
        }

        fun jumpQuestionClearRecordHistoryListActivity(type: Int = 1){
            router().build("/ft_question/ClearRecordHistoryListActivity")
                .withInt("type", type)
                .open()
        }

        /**
         * createTime null is sent as 0L, so a missing time and time zero look the same to the
         * receiver. For example, createTime=null puts 0 under "createTime".
         */
        fun jumpQuestionClearRecordHistoryDetailsActivity(type: Int = 1,id: Int?, courseId: String?, createTime: Long?){
            router().build("/ft_question/ClearRecordHistoryDetailsActivity")
                .withInt("type", type)
                .withString("courseId", courseId)
                .withLong("createTime", createTime ?:0L)
                .apply {
                    // withInt needs a non-null Int, so a null id leaves the "id" extra out
                    // entirely instead of sending a placeholder value.
                    if (id != null) {
                        withInt("id", id)
                    }
                }
                .open()
        }

        fun jumpQuestionLibTgActivity(courseId: String?, chapterIndex: Int = -1,
                                      isLastQue: Boolean = false, title: String?){
            // chapterIndex defaults to -1 and isLastQue to false when the caller does not pick a
            // chapter.
            router().build("/ft_question/QuestionLibTgActivity")
                .withString("courseId",courseId)
                .withInt("chapterIndex",chapterIndex)
                .withBoolean("isLastQue",isLastQue)
                .withString("title",title)
                .open()
        }

        @JvmStatic
        fun jumpOfficeFileActivity(courseId: String?, url: String?, title: String?) {
            router().build("/ft_other/OfficeFileActivity")
                .withString("courseId", courseId)
                .withString("url", url)
                .withString("title", title)
                .open()
        }

        /**
         * 跳转视频播放页
         * @param courseId 课程id
         * @param coursewareId 课件id
         * @param seekTime 未传时为-1
         * @param coursewareName 课件名
         */
        @JvmStatic
        fun jumpVideoPage(
            courseId: String?,
            coursewareId: String? = null,
            version: String? = null,
            html: String? = null,
            courseName: String? = null,
            seekTime: Int? = null,
            coursewareName: String? = null,
            liveJumpType: Int = 0
        ) {
            // Null string arguments are sent as null extras. seekTime null becomes -1, so
            // seekTime=null gives -1 and seekTime=120 gives 120. liveJumpType defaults to 0.
            router().build("/ft_main/VideoPageActivity")
                .withString("courseId", courseId)
                .withString("coursewareId", coursewareId)
                .withString("version", version)
                .withString("html", html)
                .withString("courseName", courseName)
                .withInt("seekTime", seekTime ?: -1)
                .withString("coursewareName", coursewareName)
                .withInt("liveJumpType", liveJumpType)
                .open()
        }

        //直播页面
        @JvmStatic
        fun jumpLivePage() {
            // The live page is gated behind checkLogin in the same way as question settings, while
            // the replay route below is not.
            checkLogin({
                router().build("/ft_main/LivePageActivity").open()
            })
        }

        //回放
        @JvmStatic
        fun jumpLiveRePlay() {
            router().build("/ft_main/LiveRePlayActivity").open()
        }

        //题库视频解析
        @JvmStatic
        fun jumpTikuVideoAnalysis(videoId: String?) {
            router().build("/ft_main/TikuVideoAnalysisActivity")
                .withString("videoId", videoId)
                .open()
        }

        //物流列表
        @JvmStatic
        fun jumpLogisticsActivity() {
            router().build("/ft_main/LogisticsActivity").open()
        }

        //物流详情
        @JvmStatic
        fun jumpLogisticsDetailsActivity(id: String) {
            router().build("/ft_main/LogisticsDetailsActivity")
                .withString("id", id)
                .open()
        }

        //网络检测
        @JvmStatic
        fun jumpNetCheckActivity() {
            router().build("/ft_other/NetCheckActivity").open()
        }

        //过期课程
        @JvmStatic
        fun jumpOutDateCourseActivity() {
            router().build("/ft_other/OutDateCourseActivity").open()
        }

        //扫一扫
        @JvmStatic
        fun jumpQRCodeActivity() {
            router().build("/ft_other/QRCodeActivity").open()
        }

        //webactivity
        @JvmStatic
        fun jumpWebActivity(url: String?, title: String? = null, autoTitle: Boolean = true) {
            // The url is trimmed before sending, so " abc " arrives as "abc", and a null url stays
            // null. autoTitle defaults to true.
            router().build("/ft_other/WebActivity")
                .withString("url", url?.trim())
                .withString("title", title)
                .withBoolean("autoTitle", autoTitle)
                .open()
        }

        //签名页面
        fun jumpSignatureActivity(agreementlist: List<AgreementBean.Agreement>) {
            // The list is wrapped in an AgreementListBean so that all agreements travel as one
            // Serializable extra under "agreementList".
            router().build("/ft_main/SignatureActivity")
                .withSerializable("agreementList", AgreementListBean().apply {
                    this.agreements = agreementlist
                })
                .open()
        }

        /**
         * 跳转聊天界面（聊天中心）
         * @param categoryId 分组ID-选填
         * @param jobnoId 客服工号ID-选填
         *
         */
        @JvmStatic
        fun jumpCustomerServiceActivity(categoryId: String?, jobnoId: String?) {
            router().build("/ft_main/CustomerServiceActivity")
                .withString("categoryId", categoryId)
                .withString("jobnoId", jobnoId)
                .open()
        }

        @JvmStatic
        fun jumpApplyInvoiceActivity(
            isEdit: Boolean = false,
            detailBean: InvoiceDetailBean? = null,
            orderNumber: String? = null,
            orderAmt: String? = null,
            invoiceAmt: String? = null
        ) {
            // The fast-click guard returns before any route is built, so a quick double tap
            // launches the invoice screen at most once.
            if (ClickUtils.isFastClick()) {
                return
            }
            router().build("/ft_main/ApplyInvoiceActivity")
                .withInt("flag", if (isEdit) 1 else 0).apply {
                    // Edit mode sends only detailBean. A new invoice sends only the three order
                    // fields, so the receiver gets exactly one of the two sets.
                    if(isEdit)
                        withSerializable("detailBean",detailBean)
                    else{
                        withString("orderNumber",orderNumber)
                        withString("orderAmt",orderAmt)
                        withString("invoiceAmt",invoiceAmt)
                    }
                }
                .open()
        }

        /**
         * The default for activity is act(), evaluated at each call. An explicit null also falls
         * back to act() below.
         */
        @JvmStatic
        fun jumpViewImgs(imgList: List<String>, curPos: Int = 0, view: View? = null, activity: Activity? = act()){
            // Entries that isEmpty treats as empty are dropped before preview.
            val list = imgList.filterNot { isEmpty(it) }
            // If nothing is left after filtering, the function returns without opening anything.
            if(isEmpty(list))return
            val curActivity = activity ?: act()
            val transitionName: String
            val option = if(view != null){
                // With a view, the shared-element name is the image string itself, taken from the
                // unfiltered list, so curPos must be a valid index into imgList.
                transitionName =  imgList[curPos]
                ViewCompat.setTransitionName(view, transitionName)
                // The view is tagged with the same name that is passed to the transition options,
                // so both ends use one shared-element name.
                ActivityOptionsCompat.makeSceneTransitionAnimation(curActivity, view, transitionName) //获取过渡动画选项
            } else {
                // Without a view there are no transition options, and the fixed name "img" is
                // used.
                transitionName =  "img"
                null
            }
            ImagePreview.getInstance()
                .setActivity(curActivity)
                .setImageList(list)
                .setIndex(curPos - imgList.take(curPos).count { isEmpty(it) })
                .setEnableDragClose(true)
                .setEnableUpDragClose(true)
                .setShowDownButton(true)
                .setTransitionName(transitionName)
                .start(option?.toBundle())
        }

    }
}
