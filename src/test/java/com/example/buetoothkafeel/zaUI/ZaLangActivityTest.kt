/*
 * Checks the language screen. Clicking a card marks it: purple background with white text, while
 * the other cards show the reverse. Next then applies the chosen language, opens the home screen
 * and finishes. Next with no choice shows a toast and stays. Because Next changes the JVM's
 * default locale, the value read when the test instance is created is put back after each test.
 */
package com.example.buetoothkafeel.zaUI

import android.widget.TextView
import androidx.cardview.widget.CardView
import com.example.buetoothkafeel.OptionsSelectionActivity
import com.example.buetoothkafeel.R
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ZaLangActivityTest {
    /**
     * JUnit makes a new instance for each test, so this holds the locale as it was before that
     * test ran.
     */
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    private fun start() = Robolectric.buildActivity(ZaLangActivity::class.java).setup().get()

    @Test
    fun chosenLanguageIsMarkedAndNextAppliesItAndOpensHome() {
        val cards = listOf(R.id.zaEnglishBtn to R.id.zaEnglishTxt, R.id.zaSpanishBtn to R.id.zaSpanishTxt,
            R.id.zaFrenchBtn to R.id.zaFrenchTxt)
        // Each language gets a fresh screen, so no choice is carried over between passes.
        for ((i, code) in listOf("en", "es", "fr").withIndex()) {
            val lang = start()
            val purple = lang.getColor(R.color.purple_700)
            val white = lang.getColor(R.color.white)
            // Every card is clicked before the target card, so the check proves that a later click
            // moves the mark, not just that a first click sets it.
            cards.forEach { lang.findViewById<CardView>(it.first).performClick() }
            lang.findViewById<CardView>(cards[i].first).performClick()
            cards.forEachIndexed { j, (card, txt) ->
                assertEquals(if (i == j) purple else white, lang.findViewById<CardView>(card).cardBackgroundColor.defaultColor)
                assertEquals(if (i == j) white else purple, lang.findViewById<TextView>(txt).currentTextColor)
            }

            lang.findViewById<CardView>(R.id.zaNextBtn).performClick()
            // Both the JVM default and the activity's resource configuration must carry the chosen
            // language code.
            assertEquals(code, Locale.getDefault().language)
            assertEquals(code, lang.resources.configuration.locale.language)
            assertEquals(OptionsSelectionActivity::class.java.name, shadowOf(lang).nextStartedActivity.component!!.className)
            assertTrue(lang.isFinishing)
        }
    }

    @Test
    fun nextWithoutChoiceShowsToastAndStays() {
        val lang = start()
        lang.findViewById<CardView>(R.id.zaNextBtn).performClick()
        // No activity starts and the screen stays, so the user can still choose.
        assertEquals("No Language has been Selected", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(lang).nextStartedActivity)
        assertFalse(lang.isFinishing)
    }
}
