/*
 * Drives the synonym puzzle activity under Robolectric by clicking its word-piece views, and
 * checks the answers, hints, stars and level changes it shows and stores. pieces lists the fifteen
 * piece views. piece finds the first visible one with a given text, so a used piece, once hidden,
 * is skipped, and taper clicks such pieces in order to spell answers. Progress is read back from
 * the preference keys quest1syn, typesyn and etoilesyn, and reopening the activity shows what was
 * kept.
 */
package com.valdatro.enigmes

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SynonymesTest {
    private val pieces = listOf(R.id.txtsgs1_senigmes, R.id.txtsgs2_senigmes, R.id.txtsgs3_senigmes, R.id.txtsgs4_senigmes,
        R.id.txtsgs5_senigmes, R.id.txtsgs6_senigmes, R.id.txtsgs7_senigmes, R.id.txtsgs8_senigmes, R.id.txtsgs9_senigmes,
        R.id.txtsgs10_senigmes, R.id.txtsgs11_senigmes, R.id.txtsgs12_senigmes, R.id.txtsgs13_senigmes,
        R.id.txtsgs14_senigmes, R.id.txtsgs15_senigmes)

    /**
     * Runs before each test, so it is in place before any activity is opened.
     */
    @Before
    fun son() = Outils.declarerSon()

    private fun ouvrir() = Robolectric.buildActivity(Synonyme_enigmes::class.java).setup().get()

    private fun Synonyme_enigmes.texte(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * first throws NoSuchElementException when no visible piece carries that text, so a wrong
     * piece name fails the test at once.
     */
    private fun Synonyme_enigmes.piece(texte: String) =
        pieces.map { findViewById<TextView>(it) }.first { it.visibility == View.VISIBLE && it.text.toString() == texte }

    private fun Synonyme_enigmes.taper(vararg morceaux: String) = morceaux.forEach { piece(it).performClick() }

    @Test
    fun lesPiecesDUneReponseLEcriventEtLaGardent() {
        val activity = ouvrir()
        assertEquals("synonyme de : adjectifs et noms", activity.texte(R.id.txt_titre_senigmes))
        assertEquals("rapide", activity.texte(R.id.txt_q1_senigmes))
        assertEquals("....", activity.texte(R.id.txt_rep1_senigmes))
        // vi then te spells the first answer. It must then show on txt_rep1_senigmes, the entry
        // line txtvirif_senigmes must be empty, and quest1syn must be 1.
        activity.taper("vi", "te")
        assertEquals("vite", activity.texte(R.id.txt_rep1_senigmes))
        assertEquals("", activity.texte(R.id.txtvirif_senigmes))
        assertEquals(1, Outils.prefs().getInt("quest1syn", 0))
        // a found answer stays found when the level is drawn again
        ouvrir().let { assertEquals("vite", it.texte(R.id.txt_rep1_senigmes)) }
    }

    @Test
    fun quatreReponsesPassentAuNiveauSuivant() {
        val activity = ouvrir()
        // Nine pieces spell the four answers vite, beau, demeure and heureux. The fourth must set
        // typesyn to 2 and etoilesyn to 11, and show the next-level panel.
        activity.taper("vi", "te", "be", "au", "de", "meu", "re", "heu", "reux")
        assertEquals(2, Outils.prefs().getInt("typesyn", 0))
        assertEquals(11, Outils.prefs().getInt("etoilesyn", 0))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.linsuuivant_senigmes).visibility)
        // The next button must draw the verbs level, with 11 visible pieces.
        activity.findViewById<View>(R.id.txt_au__suive_senigmes).performClick()
        assertEquals("synonyme de : verbes", activity.texte(R.id.txt_titre_senigmes))
        assertEquals("commencer", activity.texte(R.id.txt_q1_senigmes))
        assertEquals(11, pieces.count { activity.findViewById<View>(it).visibility == View.VISIBLE })
    }

    @Test
    fun indiceEffacementEtRetour() {
        val activity = ouvrir()
        // A hint puts the first piece, vi, on the entry line and leaves etoilesyn at 5, the same
        // count the hint view shows as +5.
        activity.findViewById<View>(R.id.txtnbreaide_senigmes).performClick()
        assertEquals("vi", activity.texte(R.id.txtvirif_senigmes))
        assertEquals(5, Outils.prefs().getInt("etoilesyn", 0))
        assertEquals("+5", activity.texte(R.id.txtnbreaide_senigmes))

        activity.findViewById<View>(R.id.btnsupp_senigmes).performClick()
        assertEquals("", activity.texte(R.id.txtvirif_senigmes))
        // The view is kept before typing, because once used it is hidden and piece could no longer
        // find it.
        val be = activity.piece("be")
        activity.taper("vi", "be")
        assertEquals("vibe", activity.texte(R.id.txtvirif_senigmes))
        // Deleting after vibe must show be again and leave 9 pieces visible.
        activity.findViewById<View>(R.id.btnsupp_senigmes).performClick()
        assertEquals(View.VISIBLE, be.visibility)
        assertEquals(9, pieces.count { activity.findViewById<View>(it).visibility == View.VISIBLE })

        activity.findViewById<View>(R.id.txt_fleche_senigmes).performClick()
        assertEquals(AccPage::class.java.name, Outils.ecranSuivant(activity)!!.component!!.className)
    }

    @Test
    fun laVideoDonneTroisPoints() {
        val activity = ouvrir()
        // After the video, etoilesyn must be 13, and the hint view must show the same count as
        // +13.
        activity.findViewById<View>(R.id.txt_video_senigmes).performClick()
        assertEquals(13, Outils.prefs().getInt("etoilesyn", 0))
        assertEquals("+13", activity.texte(R.id.txtnbreaide_senigmes))
    }

    @Test
    fun apresLeDernierNiveauFinEnigme() {
        // With typesyn at 3, opening the activity must start FinEnigme right away instead of a
        // level.
        Outils.prefs().edit().putInt("typesyn", 3).commit()
        val activity = ouvrir()
        assertEquals(FinEnigme::class.java.name, Outils.ecranSuivant(activity)!!.component!!.className)
    }
}
