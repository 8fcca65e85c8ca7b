/*
 * Groups string path constants by module. Each nested class keeps a private prefix, such as
 * "/ft_main/", and builds every path as that prefix plus a name, so FtMain.LiveRePlayActivity is
 * "/ft_main/LiveRePlayActivity". Every value is a const val, so the paths are compile-time
 * constants that can be used wherever a constant expression is required. Each module holds exactly
 * one service path next to its page paths, and LibFlutter holds only its service path.
 */
package com.welvoria.ll.git.base_logic.config

class RConfig {

    class FtMain {
        companion object {
            /**
             * Private so that only the finished paths are visible outside; editing this prefix
             * moves every path in FtMain at once.
             */
            private const val module = "/ft_main/"

            /**
             * The service entry for this module, built the same way as the page paths:
             * "/ft_main/mainService".
             */
            const val mainService = module + "mainService"
            //录播
            const val LiveRePlayActivity = module + "LiveRePlayActivity"//录播
            //challenge
            const val OfflineVideoActivity = module + "OfflineVideoActivity"//离线录播视频
            const val CustomerServiceActivity = module + "CustomerServiceActivity"//在线客服

            //me
            const val MoreSafeSettingActivity = module + "MoreSafeSettingActivity"//更多安全设置
            const val AccountSafeActivity = module + "AccountSafeActivity"//账号安全
            const val DelAccountPreActivity = module + "DelAccountPreActivity"//点击注销账号/
            const val DelAccountActivity = module + "DelAccountActivity"//账号注销

            //learn
            const val MoreLiveCourseActivity = module + "MoreLiveCourseActivity"//直播日程

            //direct
            const val VideoPageActivity = module + "VideoPageActivity"//点播主页
            const val TikuVideoAnalysisActivity = module + "TikuVideoAnalysisActivity"//解析视频中页
            //Tiku
            const val HomeTikuTestActivity = module + "HomeTikuTestActivity"//试题页面

            //直播
            const val LivePageActivity = module + "LivePageActivity"//直播主页

            //电子签名页
            const val SignatureActivity = module + "SignatureActivity"//签名页

            //申请开票
            const val ApplyInvoiceActivity = module + "ApplyInvoiceActivity"//申请开票页面

            //查看物流
            const val LogisticsActivity = module + "LogisticsActivity"//查看物流主页
            const val LogisticsDetailsActivity = module + "LogisticsDetailsActivity"//查看物流详情页
        }

    }

    /**
     * Same pattern with the "/ft_question/" prefix, e.g. AnswerReportActivity is
     * "/ft_question/AnswerReportActivity".
     */
    class FtQuestion {
        companion object {
            private const val module = "/ft_question/"

            /**
             * Only this entry is a service; the other paths in this group name pages.
             */
            const val questionService = module + "questionService"
            const val QuestionSettingActivity = module + "QuestionSettingActivity"//刷题设置
            const val FindBottomTestActivity = module + "FindBottomTestActivity"//找底题规则
            const val QuestionLibTgActivity = module + "QuestionLibTgActivity"//题库推广
            const val NoteListActivity = module + "NoteListActivity"//笔记列表
            const val AnswerReportActivity = module + "AnswerReportActivity"//答题报告
            const val TabStateQuestionsActivity = module + "TabStateQuestionsActivity"//TabState试题页面
            const val ClearRecordConfirmActivity = module + "ClearRecordConfirmActivity"//刷题记录清空提示
            const val ClearRecordListActivity = module + "ClearRecordListActivity"//刷题记录
            const val ClearRecordHistoryListActivity = module + "ClearRecordHistoryListActivity"//清除记录的历史记录列表
            const val ClearRecordHistoryDetailsActivity = module + "ClearRecordHistoryDetailsActivity"//清除记录的历史记录详情
            const val AnswerQuestionActivity = module + "AnswerQuestionActivity"//答题页面
            const val AnswerRecordActivity = module + "AnswerRecordActivity"//答题记录
            const val AskQuestionListActivity = module + "AskQuestionListActivity"//提问
        }
    }

    /**
     * Same pattern with the "/ft_other/" prefix; a path must stay unique across modules, and the
     * prefix guarantees that even when names repeat.
     */
    class FtOther {
        companion object {
            private const val module = "/ft_other/"

            const val otherService = module + "otherService"
            const val NetCheckActivity = module + "NetCheckActivity"//网络检测
            const val QRCodeActivity = module + "QRCodeActivity"//二维码界面
            const val WebActivity = module + "WebActivity"//Web页
            const val OfficeFileActivity = module + "OfficeFileActivity"//Office文档浏览界面
            const val OutDateCourseActivity = module + "OutDateCourseActivity"//课程失效页
            const val H5LoginActivity = module + "H5LoginActivity"//h5跳转登入页面

        }
    }

    /**
     * Same pattern with the "/ft_app/" prefix, holding the splash and index entries.
     */
    class FtApp {
        companion object {
            private const val module = "/ft_app/"

            const val appService = module + "appService"

            //系统界面
            const val SplashActivity = module + "SplashActivity"//闪屏
            const val IndexActivity = module + "IndexActivity"//主页
        }
    }

    /**
     * Has no page paths, only the service path "/lib_flutter/flutterService".
     */
    class LibFlutter {

        companion object {
            private const val module = "/lib_flutter/"

            const val flutterService = module + "flutterService"
        }
    }

}
