package com.torbevia.tts

import android.media.MediaPlayer

/** One MediaPlayer for the whole app: each start resets it to the new url; it is never released. */
object MyAudioManager {

    var instance: MediaPlayer? = null
        private set

    private fun idlePlayer(): MediaPlayer = (instance ?: MediaPlayer().also { instance = it }).apply { reset() }

    fun startAudio(url: String) = idlePlayer().run {
        setDataSource(url)
        prepare()
        start()
    }

    fun startAsyncAudio(url: String) = idlePlayer().run {
        setDataSource(url)
        setOnPreparedListener { it.start() }
        prepareAsync()
    }

    fun stopAudio() {
        instance?.reset()
    }
}
