package com.quamemex.fq.question.ui.questionsetting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvoria.git.lib.tree.TreeNode
import com.welvoria.ll.git.base_logic.MViewModel
import com.welvoria.ll.git.base_logic.api.ApiQuestion
import com.welvoria.ll.git.base_logic.api.process
import com.welvoria.ll.git.base_logic.hideLoading
import org.kodein.di.instance

class QuestionSettingViewModel : MViewModel() {
    private val api: ApiQuestion by instance()

    /** The user's question-bank courses (UserCourse rows, their versions as children). */
    val liveCourseResult = MutableLiveData<List<TreeNode>>()

    override fun loadData(isRefresh: Boolean) {
        super.loadData(isRefresh)
        launch { liveCourseResult.value = api.getCourses(emptyMap()).process().courses.orEmpty() }
    }

    /** Asks the backend to rebuild the user's record file of [courseId] at [version]; [call] gets (success, error). */
    fun questionDataFix(courseId: String, version: Int, call: (Boolean, String?) -> Unit) =
        launch(exceptionHandler = { viewModelScope.hideLoading(); call(false, it.message) }) {
            api.questionDataFix(courseId, version).process()
            call(true, null)
        }
}
