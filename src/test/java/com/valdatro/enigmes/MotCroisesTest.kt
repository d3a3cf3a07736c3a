/*
 * Robolectric tests of motCroises levels. Typing words with the letter tiles fills grid cells and
 * saves progress, and finding every word of a level moves to the next. A hint costs stars, and
 * with too few stars a positive dialog answer adds some. Once the last level is done, opening the
 * screen leads back home. Progress sits in default preferences and in the private "reseau"
 * preferences, which some tests seed before opening the screen.
 */
package com.valdatro.enigmes

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MotCroisesTest {
    private val tuiles = listOf(R.id.txt_Croise1, R.id.txt_Croise2, R.id.txt_Croise3, R.id.txt_Croise4,
        R.id.txt_Croise5, R.id.txt_Croise6, R.id.txt_Croise7, R.id.txt_Croise8)
    private val reseau = RuntimeEnvironment.getApplication().getSharedPreferences("reseau", Context.MODE_PRIVATE)

    @Before
    fun son() = Outils.declarerSon()

    /**
     * The main looper is idled after setup, so work posted during the start is done before any
     * assertion.
     */
    private fun ouvrir() = Robolectric.buildActivity(motCroises::class.java).setup().get().also { Outils.idle() }

    private fun motCroises.texte(id: Int) = findViewById<TextView>(id).text.toString()

    private fun motCroises.taper(mot: String) = mot.forEach { lettre ->
        tuiles.map { findViewById<TextView>(it) }.first { it.visibility == View.VISIBLE && it.text.toString() == lettre.toString() }.performClick()
    }

    /** The letters of grid cells first..last. */
    private fun motCroises.cases(first: Int, last: Int) = (first..last).joinToString("") {
        // The ids are built by name: cases(13, 17) reads txt_case13 through txt_case17.
        texte(resources.getIdentifier("txt_case$it", "id", packageName))
    }

    @Test
    fun unMotTrouveSEcritDansSesCasesEtSeGarde() {
        val sons = mutableListOf<ShadowMediaPlayer>()
        // Collects the shadow of each MediaPlayer created, to check its state later.
        ShadowMediaPlayer.setCreateListener { _, son -> sons.add(son) }
        val activity = ouvrir()
        assertEquals("1/2", activity.texte(R.id.txt_niveauMc))
        activity.taper("CARTE")
        assertEquals("CARTE", activity.cases(1, 5))
        assertEquals("", activity.texte(R.id.txtMotCroisevirif))
        // "mot1" set to 1 records that the first word was found.
        assertEquals(1, Outils.prefs().getInt("mot1", 0))
        // the sound of a found word is released once played
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(listOf(ShadowMediaPlayer.State.END), sons.map { it.state })
        // the 3rd word stands in mot4/btns4 of the table
        activity.taper("CRISE")
        assertEquals("CRISE", activity.cases(13, 17))
        assertEquals(1, Outils.prefs().getInt("mot3", 0))
    }

    @Test
    fun tousLesMotsPassentAuNiveauSuivant() {
        // Seeded at 3. Opening the screen raises it to 4, and starting level 2 brings it to 5.
        reseau.edit().putInt("clicgrandCSq", 3).commit()
        val activity = ouvrir()
        // each level start counts towards the next interstitial, from the saved count
        assertEquals(4, reseau.getInt("clicgrandCSq", 0))
        listOf("CARTE", "TRACE", "CRISE", "SAINT").forEach { activity.taper(it) }
        assertEquals("SAINT", activity.cases(19, 23))
        // Completing level 1 stores 2 under "niveau1", and completing level 2 stores 3.
        assertEquals(2, reseau.getInt("niveau1", 0))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_Smotcroise).visibility)
        // The button in the panel that appears loads level 2.
        activity.findViewById<View>(R.id.txt_suivvaaaat).performClick()
        assertEquals("2/2", activity.texte(R.id.txt_niveauMc))
        // level 2 has three words: mot3 is empty, PLATE stands in mot4
        listOf("PORTE", "POSTE", "PLATE").forEach { activity.taper(it) }
        assertEquals(3, reseau.getInt("niveau1", 0))
        assertEquals(5, reseau.getInt("clicgrandCSq", 0))
    }

    @Test
    fun unIndiceCouteQuatreEtoilesEtTapeLaPremiereLettre() {
        val activity = ouvrir()
        activity.findViewById<View>(R.id.btnMotCroisehlp).performClick()
        // One hint types "C" and leaves 6 stars, both on screen and in "aidemcr", and a second
        // hint extends the typed text to "CA".
        assertEquals("C", activity.texte(R.id.txtMotCroisevirif))
        assertEquals("6", activity.texte(R.id.txtetoile))
        assertEquals(6, reseau.getInt("aidemcr", 0))
        activity.findViewById<View>(R.id.btnMotCroisehlp).performClick()
        assertEquals("CA", activity.texte(R.id.txtMotCroisevirif))
        // A single tap clears both typed letters, not just the last one.
        activity.findViewById<View>(R.id.btnMotCroisesupp).performClick()
        assertEquals("", activity.texte(R.id.txtMotCroisevirif))
    }

    @Test
    fun sansQuatreEtoilesLaVideoEnDonneCinq() {
        // With 3 stars the hint cannot be paid for, so a dialog shows. Its positive button, after
        // idling, brings the stars to 8, which is 3 plus 5.
        reseau.edit().putInt("aidemcr", 3).commit()
        val activity = ouvrir()
        activity.findViewById<View>(R.id.btnMotCroisehlp).performClick()
        val dialogue = ShadowDialog.getLatestDialog() as AlertDialog
        dialogue.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Outils.idle()
        assertEquals(8, reseau.getInt("aidemcr", 0))
        assertEquals("8", activity.texte(R.id.txtetoile))
    }

    @Test
    fun apresLeDernierNiveauRetourALAccueil() {
        // "niveau1" at 3 is past the second and last level, so opening the screen starts AccPage
        // straight away.
        reseau.edit().putInt("niveau1", 3).commit()
        val activity = ouvrir()
        assertEquals(AccPage::class.java.name, Outils.ecranSuivant(activity)!!.component!!.className)
    }
}
