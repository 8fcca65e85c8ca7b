package com.welvoria.ll.git.base_logic.video.live

import com.welvoria.ll.git.base_logic.bean.learn.CourseInfoData
import com.welvoria.ll.git.base_logic.bean.learn.WatListInfo

/** The replayed live courseware and its course that the replay page shows. */
object LiveRePlaySingle {
    var course: WatListInfo? = null
    var courseInfo: CourseInfoData? = null
}
