// Stand-in for the Aliyun player SDK (com.aliyun.player.AliPlayer): decodes and shows nothing, but runs a player's timeline on the
// main looper and reports it: prepared (or an error for a source it cannot open), rendering start, position ticks, seek, completion.
package com.aliyun.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AliPlayer {
    /** Length reported for every source, in ms (nothing is decoded); 0 = unknown, then playback never ends by itself. Test hook. */
    public static volatile long mediaDurationMs = 0;
    /** The player created last. Test hook. */
    public static volatile AliPlayer last;
    /** Error code for a source that cannot be opened (as MediaPlayer.MEDIA_ERROR_IO). */
    public static final int ERROR_OPEN_SOURCE = -1004;
    private static final List<String> SCHEMES = Arrays.asList("http", "https", "file", "content", "rtmp", "artp");

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> extSubtitles = new ArrayList<>();
    private IPlayer.OnPreparedListener onPrepared;
    private IPlayer.OnRenderingStartListener onRenderingStart;
    private IPlayer.OnCompletionListener onCompletion;
    private IPlayer.OnErrorListener onError;
    private IPlayer.OnInfoListener onInfo;
    private IPlayer.OnSeekCompleteListener onSeekComplete;
    private IPlayer.OnSubtitleDisplayListener onSubtitle;
    private String uri;
    private boolean prepared, playing, rendered, loop;
    private long position, lastTick;
    private float speed = 1f;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) return;
            advance();
            if (mediaDurationMs > 0 && position >= mediaDurationMs) {
                if (loop) {
                    position = 0;
                } else {
                    position = mediaDurationMs;
                    playing = false;
                    info(InfoCode.CurrentPosition, position);
                    if (onCompletion != null) onCompletion.onCompletion();
                    return;
                }
            }
            info(InfoCode.CurrentPosition, position);
            handler.postDelayed(this, 1000);
        }
    };

    AliPlayer(Context context) {
        last = this;
    }

    public void setDataSource(UrlSource source) {
        uri = source.getUri();
    }

    public void prepare() {
        handler.post(() -> {
            String scheme = uri == null ? null : Uri.parse(uri).getScheme();
            if (scheme == null || !SCHEMES.contains(scheme.toLowerCase())) {
                if (onError != null) onError.onError(new ErrorInfo(ERROR_OPEN_SOURCE));
                return;
            }
            prepared = true;
            if (onPrepared != null) onPrepared.onPrepared();
        });
    }

    public void start() {
        if (!prepared || playing) return;
        playing = true;
        lastTick = SystemClock.uptimeMillis();
        handler.post(() -> {
            if (!rendered && playing) {
                rendered = true;
                if (onRenderingStart != null) onRenderingStart.onRenderingStart();
            }
        });
        handler.postDelayed(tick, 1000);
    }

    public void pause() {
        if (!playing) return;
        advance();
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void seekTo(long ms) {
        position = mediaDurationMs > 0 ? Math.min(Math.max(0, ms), mediaDurationMs) : Math.max(0, ms);
        lastTick = SystemClock.uptimeMillis();
        handler.post(() -> {
            info(InfoCode.CurrentPosition, position);
            if (onSeekComplete != null) onSeekComplete.onSeekComplete();
        });
    }

    public void stop() {
        playing = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void release() {
        stop();
        prepared = false;
    }

    public long getDuration() {
        return prepared ? mediaDurationMs : 0;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setSpeed(float speed) {
        advance();
        this.speed = speed;
    }

    /**
     * The volume is ignored here; the SDK's player applies it to its audio output.
     */
    public void setVolume(float volume) {
    }

    public void setSurface(Surface surface) {
    }

    public void addExtSubtitle(String url) {
        extSubtitles.add(url);
        int index = extSubtitles.size() - 1;
        handler.post(() -> {
            if (onSubtitle != null) onSubtitle.onSubtitleExtAdded(index, url);
        });
    }

    /**
     * Selecting or deselecting a subtitle track does nothing here, so no subtitle text is ever
     * reported. The SDK's player switches the track and reports cues through its subtitle display
     * listener.
     */
    public void selectExtSubtitle(int trackIndex, boolean select) {
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener l) {
        onPrepared = l;
    }

    public void setOnRenderingStartListener(IPlayer.OnRenderingStartListener l) {
        onRenderingStart = l;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener l) {
        onCompletion = l;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener l) {
        onError = l;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener l) {
        onInfo = l;
    }

    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener l) {
        onSeekComplete = l;
    }

    public void setOnSubtitleDisplayListener(IPlayer.OnSubtitleDisplayListener l) {
        onSubtitle = l;
    }

    // ---- test hooks: what the app told the player ----

    public String getUri() {
        return uri;
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getPosition() {
        return position;
    }

    public List<String> getExtSubtitles() {
        return extSubtitles;
    }

    private void advance() {
        long now = SystemClock.uptimeMillis();
        if (playing) position += (long) ((now - lastTick) * speed);
        lastTick = now;
    }

    private void info(InfoCode code, long value) {
        if (onInfo != null) onInfo.onInfo(new InfoBean(code, value));
    }
}
