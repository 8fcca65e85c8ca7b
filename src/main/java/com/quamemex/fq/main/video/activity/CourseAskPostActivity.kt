package com.quamemex.fq.main.video.activity

import com.quamemex.fq.main.base.BaseActivity

/** Course Q&A screen (route ARouterUtils.ACTIVITY_COURSEASK*); ARouterUtils finishes an open one before it opens the next. */
class CourseAskPostActivity : BaseActivity()
