package com.welvoria.ll.git.base_logic.video.live

import com.welvoria.ll.git.base_logic.bean.learn.CourseInfoData
import com.welvoria.ll.git.base_logic.bean.learn.WatListInfo

/** The live courseware and its course that the live page shows. */
object LiveSingle {
    var course: WatListInfo? = null
    var courseInfo: CourseInfoData? = null
}
