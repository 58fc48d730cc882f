package unnamed

import android.media.MediaPlayer

/**
 * Plays one song at a time through MediaPlayer.
 */
object MusicPlayer {
    private var player: MediaPlayer? = null

    /**
     * Plays [url], releasing any earlier player first; [onComplete] runs when the song ends by
     * itself. With [async] the source is prepared off the caller's thread, as a network url needs.
     */
    @JvmStatic
    fun play(url: String, onComplete: () -> Unit, async: Boolean) {
        release()
        player = MediaPlayer().apply {
            setDataSource(url)
            setOnCompletionListener { onComplete() }
            if (async) {
                setOnPreparedListener { it.start() }
                prepareAsync()
            } else {
                prepare()
                start()
            }
        }
    }

    /** Stops the song if one is playing. */
    @JvmStatic
    fun stop() {
        player?.takeIf { it.isPlaying }?.stop()
    }

    /** Frees the player; does nothing when there is none. */
    @JvmStatic
    fun release() {
        player?.release()
        player = null
    }
}
