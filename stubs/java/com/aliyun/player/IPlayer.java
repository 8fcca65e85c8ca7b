// Stand-in for the Aliyun player SDK (com.aliyun.player.IPlayer): the player's callbacks.
package com.aliyun.player;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;

public interface IPlayer {
    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnRenderingStartListener {
        void onRenderingStart();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete();
    }

    /**
     * This stub has only onSubtitleExtAdded; the SDK's listener also has show, hide and header
     * callbacks.
     */
    interface OnSubtitleDisplayListener {
        void onSubtitleExtAdded(int trackIndex, String url);
    }
}
