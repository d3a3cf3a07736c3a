/*
 * Robolectric tests of Proverbes. Tapping the shuffled word buttons in order builds the proverb
 * and moves the "proverbes" counter on. A hint places the next word for 5 points of "provtalmih".
 * With fewer than 5 points, a tap on the help button places no word and credits points instead. A
 * counter past the last proverb opens FinEnigme.
 */
package com.valdatro.enigmes

import android.view.View
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProverbesTest {
    private val mots = listOf(R.id.btnp1, R.id.btnp2, R.id.btnp3, R.id.btnp4, R.id.btnp5,
        R.id.btnp6, R.id.btnp7, R.id.btnp8, R.id.btnp9, R.id.btnp10)

    private fun Proverbes.texte(id: Int) = findViewById<TextView>(id).text.toString()

    /** The words shown, in button order. */
    private fun Proverbes.motsVisibles() =
        mots.map { findViewById<Button>(it) }.filter { it.visibility == View.VISIBLE }.map { it.text.toString() }

    private fun toucher(activity: Proverbes, mot: String) =
        mots.map { activity.findViewById<Button>(it) }.first { it.visibility == View.VISIBLE && it.text.toString() == mot }.performClick()

    @Test
    fun lesMotsDansLOrdreResolventLeProverbe() {
        val activity = Robolectric.buildActivity(Proverbes::class.java).setup().get()
        // With no saved counter the screen starts on proverb 1, showing its three words shuffled.
        assertEquals("proverbe:1", activity.texte(R.id.txtprovnum))
        assertEquals(listOf("verra", "Qui", "vivra"), activity.motsVisibles())
        for (mot in listOf("Qui", "vivra", "verra")) toucher(activity, mot)
        assertEquals("Qui vivra verra", activity.texte(R.id.letexte))
        assertEquals(2, Outils.prefs().getInt("proverbes", 0))
        // Solving raises "proverbes" to 2 and leaves 12 points in "provtalmih".
        assertEquals(12, Outils.prefs().getInt("provtalmih", 0))

        val dialogue = ShadowDialog.getLatestDialog()
        assert(dialogue.isShowing)
        // The dialog's btnsuivants loads the next proverb and clears the text built so far.
        dialogue.findViewById<Button>(R.id.btnsuivants).performClick()
        assertEquals("proverbe:2", activity.texte(R.id.txtprovnum))
        assertEquals("", activity.texte(R.id.letexte))
        // "Petit à petit l'oiseau fait son nid" has 7 words. "Petit" and "petit" differ in case,
        // so toucher finds each of them.
        assertEquals(7, activity.motsVisibles().size)
        for (mot in "Petit à petit l'oiseau fait son nid".split(" ")) toucher(activity, mot)
        assertEquals(3, Outils.prefs().getInt("proverbes", 0))
    }

    @Test
    fun unIndicePlaceLePremierMotEtCoute5() {
        val activity = Robolectric.buildActivity(Proverbes::class.java).setup().get()
        activity.findViewById<Button>(R.id.btnaideprov).performClick()
        assertEquals("Qui", activity.texte(R.id.letexte))
        assertEquals(listOf("verra", "vivra"), activity.motsVisibles())
        assertEquals(5, Outils.prefs().getInt("provtalmih", 0))
        // The help button shows the points left, here "+5".
        assertEquals("+5", activity.texte(R.id.btnaideprov))
        // a restart replays the bought word; the other restart drops it
        activity.findViewById<View>(R.id.btnp1).performClick()
        activity.initialise(activity.findViewById(R.id.letexte))
        assertEquals("Qui", activity.texte(R.id.letexte))
        activity.initialise2(activity.findViewById(R.id.letexte))
        assertEquals("", activity.texte(R.id.letexte))
        assertEquals(3, activity.motsVisibles().size)
        // a hint after it keeps the word already bought and adds the next
        activity.findViewById<Button>(R.id.btnaideprov).performClick()
        // The second hint keeps "Qui" and adds "vivra", and "nbreaideprov" counts 2 hints bought.
        assertEquals("Qui vivra", activity.texte(R.id.letexte))
        assertEquals(2, Outils.prefs().getInt("nbreaideprov", 0))
    }

    @Test
    fun sousCinqPointsLaVideoEnDonneDeux() {
        Outils.prefs().edit().putInt("provtalmih", 3).commit()
        val activity = Robolectric.buildActivity(Proverbes::class.java).setup().get()
        // With 3 points at the start, btnvoirV is visible.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnvoirV).visibility)
        activity.findViewById<Button>(R.id.btnaideprov).performClick()
        // Below 5 points no word is placed. After idling, the credit brings the points from 3 to
        // 5.
        assertEquals("", activity.texte(R.id.letexte))
        Outils.idle()
        assertEquals(5, Outils.prefs().getInt("provtalmih", 0))
        assertEquals("+5", activity.texte(R.id.btnaideprov))
    }

    @Test
    fun apresLeDernierProverbeFinEnigme() {
        // A counter of 5 is past the last proverb, so opening the screen starts FinEnigme at once.
        Outils.prefs().edit().putInt("proverbes", 5).commit()
        val activity = Robolectric.buildActivity(Proverbes::class.java).setup().get()
        assertEquals(FinEnigme::class.java.name, Outils.ecranSuivant(activity)!!.component!!.className)
    }
}
