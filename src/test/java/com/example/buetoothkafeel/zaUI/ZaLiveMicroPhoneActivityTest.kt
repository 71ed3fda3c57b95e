/*
 * Checks that the live microphone copies recorded audio to playback while ON and stops on OFF and
 * on leaving the screen. The fake recording source fills every read with MIC_BYTE after a 2 ms
 * pause. A listener on all AudioTrack writes counts them and counts the bytes of buffers made only
 * of MIC_BYTE, so recorded sound can be told apart from other writes. Streaming runs off the test
 * thread, so starts are awaited by polling. Stops are proven by a write count that doesn't change.
 */
package com.example.buetoothkafeel.zaUI

import android.media.AudioTrack
import android.media.AudioFormat
import android.widget.ImageView
import android.widget.TextView
import com.example.buetoothkafeel.R
import com.example.buetoothkafeel.ads.ZaInter
import com.example.buetoothkafeel.utils.ZaAudioClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowAudioTrack
import java.util.concurrent.atomic.AtomicInteger

/** Job 11: the live microphone plays what the microphone records until OFF or leaving. */
@RunWith(RobolectricTestRunner::class)
class ZaLiveMicroPhoneActivityTest {

    /**
     * Atomic because the listener runs on the audio thread while the test thread reads the counts.
     */
    private val writes = AtomicInteger()
    private val micBytesHeard = AtomicInteger()
    private val listener = ShadowAudioTrack.OnAudioDataWrittenListener { _: AudioTrack, data: ByteArray, _: AudioFormat ->
        writes.incrementAndGet()
        // Only non-empty buffers made entirely of MIC_BYTE count as heard, so silence or mixed
        // data doesn't pass the check.
        if (data.isNotEmpty() && data.all { it == MIC_BYTE }) micBytesHeard.addAndGet(data.size)
    }

    @Before
    fun setUp() {
        ZaInter.zaCounter = 0
        ZaInter.zaInterstitialAd = null
        // The "microphone" gives MIC_BYTE samples, a little at a time.
        ShadowAudioRecord.setSourceProvider {
            object : ShadowAudioRecord.AudioRecordSource {
                override fun readInByteArray(buf: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                    // The short sleep paces the read loop so it doesn't spin and flood the
                    // listener.
                    Thread.sleep(2)
                    buf.fill(MIC_BYTE, offset, offset + size)
                    return size
                }
            }
        }
        // Listeners on ShadowAudioTrack are static, so the one added here is removed after the
        // test, together with the fake source.
        ShadowAudioTrack.addAudioDataListener(listener)
    }

    @After
    fun tearDown() {
        ShadowAudioTrack.removeAudioDataListener(listener)
        ShadowAudioRecord.clearSource()
    }

    @Test
    fun onStreamsMicToSpeakerOffAndLeavingStopIt() {
        val controller = Robolectric.buildActivity(ZaLiveMicroPhoneActivity::class.java).setup()
        val activity = controller.get()
        val button = activity.findViewById<android.view.View>(R.id.zaMicOnOffBtn)
        val icon = activity.findViewById<ImageView>(R.id.za_live_mic_on_off_icon)
        val label = activity.findViewById<TextView>(R.id.zaLiveMicOnOffTxt)

        // performClick returns true only when a click listener handled the click.
        assertTrue(button.performClick())
        assertEquals(R.drawable.za_live_mic_on_icon, shadowOf(icon.drawable).createdFromResId)
        assertEquals("ON", label.text.toString())
        assertTrue("mic data reaches the track", waitFor { micBytesHeard.get() > 0 })

        button.performClick()
        assertEquals(R.drawable.za_live_mic_off_icon, shadowOf(icon.drawable).createdFromResId)
        assertEquals("OFF", label.text.toString())
        assertNoMoreWrites()

        button.performClick()
        val before = writes.get()
        // Only new writes are counted, so writes left over from the first ON can't satisfy this
        // check.
        assertTrue("ON again streams again", waitFor { writes.get() > before })
        // Destroying the activity without pressing OFF must also end the stream.
        controller.pause().stop().destroy()
        assertNoMoreWrites()
    }

    @Test
    fun stopWithNothingStartedIsSafeTwice() {
        val audio = ZaAudioClass(RuntimeEnvironment.getApplication())
        audio.zaStopRecording()
        audio.zaStopRecording()
    }

    /**
     * If a streaming thread were still running, it would write within the 100 ms window and change
     * the count.
     */
    private fun assertNoMoreWrites() {
        val count = writes.get()
        Thread.sleep(100)
        assertEquals("no writes after stop", count, writes.get())
    }

    /**
     * Polls every 10 ms for up to 5 seconds, then tests the condition one last time, so a late
     * success still counts.
     */
    private fun waitFor(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(10)
        return condition()
    }

    private companion object {
        /**
         * A nonzero value, so a buffer of it can't be mistaken for a zero-filled one.
         */
        const val MIC_BYTE: Byte = 0x5A
    }
}
