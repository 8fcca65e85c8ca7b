/*
 * Adapts the Aliyun player to the engine contract of the JZ video view. prepare() builds a fresh
 * player, wires its callbacks to the view's lifecycle methods, sets looping, the source, an
 * optional subtitle and any saved surface, and then starts preparing. Start, pause, seek and
 * release then act on that player. The playing state and position are tracked locally from
 * callbacks rather than queried from the player. SAVED_SURFACE keeps the first available texture
 * so it can be reused across texture callbacks until release clears it.
 */
package com.welvoria.git.video.aliplayer

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.Surface
import cn.jzvd.JZMediaInterface
import cn.jzvd.Jzvd
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource

/** JZ player engine on the Aliyun player; its callbacks arrive on the main thread and drive the Jzvd view's states. */
class JZMediaVideoAli(jzvd: Jzvd) : JZMediaInterface(jzvd) {
    private var player: AliPlayer? = null
    /**
     * Updated only by CurrentPosition info events, so it reads 0 after prepare until the player
     * reports a position.
     */
    private var positionMs = 0L
    private var playing = false

    override fun prepare() {
        handler = Handler(Looper.getMainLooper())
        positionMs = 0
        player = AliPlayerFactory.createAliPlayer(jzvd.context).apply {
            setOnPreparedListener { jzvd.onPrepared() }
            setOnRenderingStartListener { jzvd.onInfo(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0) }
            // Only CurrentPosition info events are used; other info codes are ignored.
            setOnInfoListener { if (it.code == InfoCode.CurrentPosition) positionMs = it.extraValue }
            setOnSeekCompleteListener { jzvd.onSeekComplete() }
            setOnCompletionListener {
                playing = false
                jzvd.onCompletion()
            }
            setOnErrorListener {
                playing = false
                jzvd.onError(it.code, 0)
            }
            setOnSubtitleDisplayListener { trackIndex, _ -> selectExtSubtitle(trackIndex, true) }
            setLoop(jzvd.jzDataSource.looping)
            setDataSource(UrlSource().apply { uri = jzvd.jzDataSource.currentUrl?.toString() })
            (jzvd as? RVideoView)?.takeIf { it.showSubTitle }?.extSubtitle?.let { addExtSubtitle(it) }
            // A surface kept from an earlier texture is reattached, so the new player can draw
            // without waiting for a texture callback.
            SAVED_SURFACE?.let { setSurface(Surface(it)) }
            prepare()
        }
    }

    /** Adds a subtitle file to the player now playing. */
    fun addExtSubtitle(path: String) {
        player?.addExtSubtitle(path)
    }

    override fun start() {
        player?.start()
        // Counts as playing only when a player exists; calling start before prepare leaves it
        // false.
        playing = player != null
    }

    override fun pause() {
        player?.pause()
        playing = false
    }

    override fun isPlaying() = playing

    override fun seekTo(time: Long) {
        player?.seekTo(time)
    }

    override fun release() {
        player?.release()
        player = null
        playing = false
        // Clearing the saved texture lets the next onSurfaceTextureAvailable store its own
        // texture.
        SAVED_SURFACE = null
    }

    override fun getCurrentPosition() = positionMs

    override fun getDuration() = player?.duration ?: 0L

    override fun setVolume(leftVolume: Float, rightVolume: Float) {
        // The player takes a single volume, so the two channels are averaged: 1.0 and 0.0 give
        // 0.5.
        player?.setVolume((leftVolume + rightVolume) / 2)
    }

    override fun setSpeed(speed: Float) {
        player?.setSpeed(speed)
    }

    override fun setSurface(surface: Surface?) {
        player?.setSurface(surface)
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        val saved = SAVED_SURFACE
        // The first texture is kept and handed to the player; any later texture view is given the
        // saved one instead, so the same surface keeps the picture.
        if (saved == null) {
            SAVED_SURFACE = surface
            player?.setSurface(Surface(surface))
        } else {
            jzvd.textureView.setSurfaceTexture(saved)
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit

    /**
     * Returning false keeps the SurfaceTexture from being released when the view's texture is
     * destroyed, so it can be reattached later.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = false

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
}
