/*
 * Robolectric tests of MainActivity's list of expressions: the rows with their ad slot, the
 * numbered row text, opening Affichedroles from a row, and filtering through search. noms turns
 * each adapter item into its name or "pub". chercher walks the view tree depth-first and returns
 * the first SearchView it finds, or null.
 */
package com.valdatro.enigmes

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.SearchView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExpressionsTest {
    /**
     * Built when the fields are initialised. JUnit makes a new instance for each test, so each
     * test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val liste = activity.findViewById<ListView>(R.id.lvqissas)

    private fun noms(): List<String?> =
        (0 until liste.adapter.count).map { (liste.adapter.getItem(it) as Lqossas).let { l -> if (l.grp == 2) "pub" else l.name } }

    private fun chercher(vue: View): SearchView? {
        if (vue is SearchView) return vue
        if (vue is ViewGroup) for (i in 0 until vue.childCount) chercher(vue.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun laListeMontreLesExpressionsNumeroteesAvecLaPublicite() {
        assertEquals(listOf("Casser les pieds", "Tomber dans les pommes", "Avoir un poil dans la main", "pub",
            "Coûter les yeux de la tête", "Poser un lapin", "Avoir le cafard"), noms())
        // Position 4 comes after the ad at 3, yet its label reads "4-", so the numbering skips the
        // ad row.
        val ligne = liste.adapter.getView(4, null, liste)
        assertEquals("4- Coûter les yeux de la tête", ligne.findViewById<TextView>(R.id.tvName).text.toString())
        // At position 3, the ad row's native ad view is visible.
        assertEquals(View.VISIBLE, liste.adapter.getView(3, null, liste).findViewById<View>(R.id.adsaNative).visibility)
    }

    @Test
    fun toucherUneLigneOuvreLExpression() {
        // The click goes to the description of position 5, "Poser un lapin", and the intent it
        // starts carries the three texts that Affichedroles displays.
        liste.adapter.getView(5, null, liste).findViewById<TextView>(R.id.txt_descrip).performClick()
        val intent = Outils.ecranSuivant(activity)!!
        assertEquals(Affichedroles::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(Affichedroles::class.java, intent).setup().get()
        assertEquals("Poser un lapin", detail.findViewById<TextView>(R.id.txt_titre).text.toString())
        assertEquals("Ne pas venir à un rendez-vous.", detail.findViewById<TextView>(R.id.txt_corps).text.toString())
        assertEquals("Elle m'a posé un lapin devant le cinéma.", detail.findViewById<TextView>(R.id.txt_exemple).text.toString())
    }

    @Test
    fun laRechercheFiltreLaListeEtLEffacerLaRend() {
        val recherche = chercher(activity.window.decorView)!!
        recherche.setQuery("pom", false)
        assertEquals(listOf("Tomber dans les pommes"), noms())
        // An empty query brings back all 7 items, the ad row included.
        recherche.setQuery("", false)
        assertEquals(7, noms().size)
    }
}
