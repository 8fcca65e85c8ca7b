/*
 * Fetches the check steps from ApiOther into liveResult and saves a finished run. submit first
 * sends each step's bitmap as a PNG form upload and writes the returned url into that step's
 * imgUrl, then posts the whole list, so the save carries those urls. The error handler given to
 * launch hides the loading state and hands onFail a SubmitException, tagged "upload" only when the
 * upload loop failed.
 */
package com.quamemex.fq.other.ui.netcheck

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvoria.ll.git.base_logic.MViewModel
import com.welvoria.ll.git.base_logic.api.ApiOther
import com.welvoria.ll.git.base_logic.api.process
import com.welvoria.ll.git.base_logic.api.toBody
import com.welvoria.ll.git.base_logic.bean.other.NetCheckStepBean
import com.welvoria.ll.git.base_logic.hideLoading
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.kodein.di.instance
import java.io.ByteArrayOutputStream

/** A failed submit; [tag] "upload" when a page picture could not be uploaded. */
class SubmitException(message: String?, val tag: String? = null) : Exception(message)

class NetCheckViewModel : MViewModel() {
    private val api: ApiOther by instance()

    /** The check steps from the backend. */
    val liveResult = MutableLiveData<List<NetCheckStepBean>>()

    override fun loadData(isRefresh: Boolean) {
        super.loadData(isRefresh)
        launch { liveResult.value = api.getCheckNetSteps().process() }
    }

    /** Uploads each step's page picture (when [needUpload]), then saves all [steps]. */
    fun submit(steps: List<NetCheckStepBean>, needUpload: Boolean, onFail: (SubmitException) -> Unit, onSuccess: () -> Unit) =
        launch(exceptionHandler = { viewModelScope.hideLoading(); onFail(it as? SubmitException ?: SubmitException(it.message)) }) {
            // Any upload error is rewrapped with tag "upload"; a save error reaches the handler
            // untagged unless it already is a SubmitException.
            if (needUpload) try {
                // Steps without a bitmap are skipped and keep their imgUrl. Uploads run in list
                // order, so a failure at one step leaves later ones unsent; a step with id 7 is
                // sent as netcheck_7.png.
                steps.forEach { step -> step.bitmap?.let { step.imgUrl = api.upLoadFile(it.toPart("netcheck_${step.id}.png")).process().url } }
            } catch (e: Exception) {
                throw SubmitException(e.message, "upload")
            }
            api.saveNetCheckResult(steps.toBody()).process()
            onSuccess()
        }

    private fun Bitmap.toPart(name: String) = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart(
        "file", name, ByteArrayOutputStream().also { compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray().toRequestBody("image/png".toMediaType())
    ).build()
}
