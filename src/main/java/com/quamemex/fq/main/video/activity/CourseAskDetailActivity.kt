package com.quamemex.fq.main.video.activity

import com.quamemex.fq.main.base.BaseActivity

/** Course Q&A screen of the larger program (route ARouterUtils.ACTIVITY_COURSEASK*); here only its class is named. */
class CourseAskDetailActivity : BaseActivity()
