package com.example.buetoothkafeel.utils

import android.content.Context
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.AudioTrack
import android.media.MediaRecorder

/**
 * Live microphone: plays what the microphone records through the speaker. The screen asks for
 * RECORD_AUDIO before it opens. Nothing is set up before zaStartRecording, so this may be built
 * before the activity's onCreate.
 */
class ZaAudioClass(@Suppress("UNUSED_PARAMETER") context: Context) {

    private var zaAudioRecord: AudioRecord? = null
    private var zaAudioTrack: AudioTrack? = null
    private var zaThread: Thread? = null
    @Volatile
    private var zaIsRecording = false

    @Suppress("DEPRECATION")
    fun zaStartRecording() {
        if (zaIsRecording) return
        val bufferSize = AudioRecord.getMinBufferSize(
            SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val record = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
            AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize)
        val track = AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE,
            AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize,
            AudioTrack.MODE_STREAM)
        zaAudioRecord = record
        zaAudioTrack = track
        zaIsRecording = true
        record.startRecording()
        track.play()
        zaThread = Thread {
            val buffer = ByteArray(bufferSize)
            while (zaIsRecording) {
                val read = record.read(buffer, 0, buffer.size)
                if (read > 0) track.write(buffer, 0, read)
            }
        }.also { it.start() }
    }

    /**
     * Safe when nothing was started and when called again.
     */
    fun zaStopRecording() {
        zaIsRecording = false
        zaThread?.join()
        zaThread = null
        zaAudioRecord?.run { stop(); release() }
        zaAudioRecord = null
        zaAudioTrack?.run { stop(); release() }
        zaAudioTrack = null
    }

    companion object {
        private const val SAMPLE_RATE = 44100
    }
}
