/*
 * Robolectric tests of the two lists built from Lqossas2 rows. Main2Cours lists courses and opens
 * Cours_fra. pourLesprv, started with "name" set to "voeux", lists wishes on their drawables and
 * opens Afficheprov. titres reads every adapter item and returns "pub" for an ad row.
 */
package com.valdatro.enigmes

import android.content.Intent
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListesTest {
    private fun titres(liste: ListView): List<String?> =
        (0 until liste.adapter.count).map { (liste.adapter.getItem(it) as Lqossas2).let { l -> if (l.grp == 2) "pub" else l.name } }

    @Test
    fun lesCoursSeListentEtSeLisent() {
        val activity = Robolectric.buildActivity(Main2Cours::class.java).setup().get()
        val liste = activity.findViewById<ListView>(R.id.lvqissas)
        assertEquals(listOf("Le participe passé avec être", "Le présent de l'indicatif", "pub",
            "L'accord de l'adjectif", "Le nom et l'article"), titres(liste))
        // Position 1 is the second course. Clicking its title starts an intent that is then handed
        // to Cours_fra, so that screen shows that course's title and text.
        liste.adapter.getView(1, null, liste).findViewById<TextView>(R.id.textViewtiltle).performClick()
        val cours = Robolectric.buildActivity(Cours_fra::class.java, Outils.ecranSuivant(activity)).setup().get()
        assertEquals("Le présent de l'indicatif", cours.findViewById<TextView>(R.id.txt_titre).text.toString())
        assert(cours.findViewById<TextView>(R.id.txt_corps).text.startsWith("Les verbes du premier groupe"))
    }

    @Test
    fun lesVoeuxSeListentSurLeurImageEtSeLisent() {
        // This is the same extra AccPage adds for btn_voeux, and it picks the table to list.
        val intent = Intent().putExtra("name", "voeux")
        val activity = Robolectric.buildActivity(pourLesprv::class.java, intent).setup().get()
        val liste = activity.findViewById<ListView>(R.id.lvqissas)
        assertEquals(listOf("Joyeux anniversaire", "Bonne année", "pub", "Joyeux Noël"), titres(liste))
        // Position 3 follows the ad at 2, so it is the third wish, "Joyeux Noël".
        val ligne = liste.adapter.getView(3, null, liste)
        val image = ligne.findViewById<LinearLayout>(R.id.linpic)
        // createdFromResId shows the row's background came from R.drawable.noel, and the click
        // passes that same id on under "image".
        assertEquals(R.drawable.noel, shadowOf(image.background).createdFromResId)
        image.performClick()
        val suivant = Outils.ecranSuivant(activity)!!
        assertEquals(R.drawable.noel, suivant.getIntExtra("image", 0))
        val texte = Robolectric.buildActivity(Afficheprov::class.java, suivant).setup().get()
        assertEquals("Joyeux Noël", texte.findViewById<TextView>(R.id.txt_titre).text.toString())
        assert(texte.findViewById<TextView>(R.id.txt_corps).text.startsWith("Que la magie de Noël"))
    }
}
