/*
 * Starts playback of the given data source in the page's video view. It first optionally writes
 * and attaches a subtitle file, then resets the activity's playback flags and decides the start
 * offset. It then binds the source to the Ali media engine, starts after preloading and applies
 * the seek rules. Its inputs come from the VideoSingle shared state (playingInfo, seeTime,
 * videoBean), so that state must describe the item being started.
 */
package com.quamemex.fq.learn.ui.videopage

import cn.jzvd.JZDataSource
import com.quamemex.fq.learn.ext.RHJPlayViewExt
import com.quamemex.fq.learn.ext.handSeekSwitch
import com.quamemex.fq.main.databinding.ActivityVideoPageBinding
import com.quamemex.fq.main.utils.VideoPlayerUtils
import com.welvoria.git.video.aliplayer.JZMediaVideoAli
import com.welvoria.ll.git.base_logic.utils.FileUtils
import com.welvoria.ll.git.base_logic.utils.LogUtils
import com.welvoria.ll.git.base_logic.utils.subtitle.SubTitleUtils
import com.welvoria.ll.git.base_logic.video.data.VideoSingle

internal class VideoPagePlayStartAction(
    private val activity: VideoPageActivity,
    private val source: JZDataSource,
) : () -> Unit {

    private val binding: ActivityVideoPageBinding
        get() = activity.binding

    override fun invoke() {
        // The subtitle setting is read again on every start, so a changed preference applies to
        // the next video.
        binding.videoView.showSubTitle = VideoPlayerUtils.getInstance().showSubTitle()
        if (binding.videoView.showSubTitle) {
            try {
                VideoSingle.playingInfo?.let {
                    // Subtitles are built from the current duration and title plus the next
                    // video's title, if any; a failure is only printed and playback still starts.
                    FileUtils.writeTxt(
                        binding.videoView.subTitleFile,
                        SubTitleUtils.getTitleList(
                            it.duration,
                            it.title,
                            VideoSingle.findNextVideo()?.title
                        )
                    )
                    if (binding.videoView.subTitleFile.exists())
                        binding.videoView.addExtSubtitle(binding.videoView.subTitleFile.absolutePath)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        activity.backCheckPlay = true
        activity.isRenderFirst = false
        activity.videoPlayErr = false
        // Parsed as (video page with an audio item) || previous value, so once isMusic is true
        // this never resets it.
        binding.videoView.isMusic = activity.isVideo() && (VideoSingle.playingInfo?.isAudio == true) || binding.videoView.isMusic
        // A seekTime of -1 means the stored VideoSingle.seeTime is used. For example, a stored 95
        // seeks to 95 s, then seekTime becomes 0 so a later start begins at zero.
        if (activity.seekTime == -1) activity.seekTime = VideoSingle.seeTime.toInt()
        if (activity.seekTime > 0) {
            binding.videoView.setSeekSecTime(activity.seekTime.toLong())
            activity.seekTime = 0
        } else {
            binding.videoView.setSeekSecTime(0)
        }
        LogUtils.d("开始播放：" + source.currentUrl.toString())
        binding.videoView.setUp(source, binding.videoView.screen, JZMediaVideoAli::class.java)

        binding.videoView.startVideoAfterPreloading()
        // Seeking rules use the progress bar type, whether progress is at least 100 (a missing
        // value counts as 0) and the resource's maxSeeTime.
        handSeekSwitch(
            binding.videoView,
            VideoSingle.seeProgressBarType,
            (VideoSingle.playingInfo?.progressPercent
                ?: 0) >= 100, VideoSingle.videoBean?.resouceVO?.maxSeeTime
        )
        // When casting to a TV, the TV popup is refreshed to reflect the new item.
        if (activity.isPlayOnTv()) {
            RHJPlayViewExt.tvPlayPop?.refreshUI()
        }
    }
}
