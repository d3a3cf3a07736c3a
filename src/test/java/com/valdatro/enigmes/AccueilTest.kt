/*
 * Robolectric tests of navigation: SplacheAct hands over to AccPage after about two seconds, and a
 * splash destroyed earlier starts nothing. Each AccPage button opens its own screen, with the
 * "voeux" extra only on btn_voeux. FinEnigme's button leads back home.
 */
package com.valdatro.enigmes

import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccueilTest {
    @Test
    fun leSplashOuvreLaPageDAccueilApresDeuxSecondes() {
        Robolectric.buildActivity(SplacheAct::class.java).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val debut = System.currentTimeMillis()
        // Polls every 100 ms for up to 10 s, because the start comes after setup has returned.
        var suivant = app.nextStartedActivity
        while (suivant == null && System.currentTimeMillis() - debut < 10000) {
            Thread.sleep(100)
            suivant = app.nextStartedActivity
        }
        assertNotNull(suivant)
        assertEquals(AccPage::class.java.name, suivant!!.component!!.className)
        // debut is taken after setup, so this checks that at least 1.9 s passed before AccPage was
        // started.
        assert(System.currentTimeMillis() - debut >= 1900)
    }

    @Test
    fun unSplashFermeAvantDeuxSecondesNOuvreRien() {
        // The splash is driven through to destroy before its delay ends. The 2.5 s sleep outlasts
        // that delay, so any start would show up.
        Robolectric.buildActivity(SplacheAct::class.java).setup().pause().stop().destroy()
        Thread.sleep(2500)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun chaqueBoutonOuvreSonEcran() {
        val page = Robolectric.buildActivity(AccPage::class.java).setup().get()
        val ecrans = mapOf(
            R.id.btn_expressions to MainActivity::class.java,
            R.id.btn_cours to Main2Cours::class.java,
            R.id.btn_voeux to pourLesprv::class.java,
            R.id.btn_quiz to Quiz_francais::class.java,
            R.id.btn_proverbes to Proverbes::class.java,
            R.id.btn_synonymes to Synonyme_enigmes::class.java,
            R.id.btn_anagrammes to motCroises::class.java
        )
        for ((bouton, ecran) in ecrans) {
            page.findViewById<Button>(bouton).performClick()
            // Reading nextStartedActivity removes the intent, so each pass sees only the click it
            // just made.
            val intent = Outils.ecranSuivant(page)!!
            assertEquals(ecran.name, intent.component!!.className)
            // getStringExtra gives null when the extra is absent, which is expected for every
            // button except btn_voeux.
            assertEquals(if (bouton == R.id.btn_voeux) "voeux" else null, intent.getStringExtra("name"))
        }
    }

    @Test
    fun finEnigmeRameneALAccueil() {
        val fin = Robolectric.buildActivity(FinEnigme::class.java).setup().get()
        fin.findViewById<Button>(R.id.btn_accueil_fin).performClick()
        assertEquals(AccPage::class.java.name, Outils.ecranSuivant(fin)!!.component!!.className)
    }
}
