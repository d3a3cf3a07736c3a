/*
 * Drives the French quiz activity and its result screen under Robolectric, and checks the scores,
 * hints, retries and navigation they show and store in the shared preferences. bonnesReponses
 * reads the right answers straight from the quiz database. jouer uses them to play all 20
 * questions, answering wrongly where asked, and returns the score handed to ResultatQuizFr.
 * resultat opens that result screen with a chosen score, so later tests can seed preferences first
 * and then read what the screen wrote.
 */
package com.valdatro.enigmes

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class QuizTest {
    /**
     * Today in the dd/MM/yyyy form that the stored dates are compared against, taken once when the
     * test instance is built.
     */
    private val aujourdhui = SimpleDateFormat("dd/MM/yyyy").format(Date())

    /** The right propositions of frquizqcm, read apart from the app. */
    private fun bonnesReponses(): List<Int> {
        // jouer calls this only after the quiz activity is set up, and the file is then opened
        // read-only by its path, so the answer key comes from the data rather than from the
        // activity under test.
        val chemin = RuntimeEnvironment.getApplication().getDatabasePath(Datahelper2.DBNAME).path
        // use closes both the database and the cursor, even on the return from inside the lambda.
        // The sequence stops at the first failed moveToNext, giving one Int per row in id order.
        SQLiteDatabase.openDatabase(chemin, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("select bonrep from frquizqcm order by id", null).use { c ->
                return generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toList()
            }
        }
    }

    /** Answers every question, wrongly where faux says so, and returns the score handed on. */
    private fun jouer(faux: Set<Int>): Int {
        val quiz = Robolectric.buildActivity(Quiz_francais::class.java).setup().get()
        val b = quiz.binding
        val reponses = bonnesReponses()
        // The loop below checks n/20 on each turn, so the table must hold exactly 20 questions.
        assertEquals(20, reponses.size)
        reponses.forEachIndexed { n, bonne ->
            assertEquals("${n + 1}/20", b.tvProgresstxt.text.toString())
            assertEquals(n + 1, b.progrssBar.progress)
            // For a question in faux, bonne % 4 + 1 moves to the next proposition, wrapping from 4
            // to 1: a right answer of 2 gives 3 and one of 4 gives 1. The pick therefore differs
            // from any right answer in 1..4.
            quiz.proposition(if (n in faux) bonne % 4 + 1 else bonne).performClick()
            // Two clicks per question are needed. The progress check at the start of the next turn
            // fails unless the pair both judges the pick and moves on.
            b.btnSubmit.performClick()
            b.btnSubmit.performClick()
        }
        // After the twentieth question the quiz must have started ResultatQuizFr and be finishing.
        // The score travels in the "vvv" extra, and -1 means it is missing.
        val resultat = Outils.ecranSuivant(quiz)!!
        assertEquals(ResultatQuizFr::class.java.name, resultat.component!!.className)
        assert(quiz.isFinishing)
        return resultat.getIntExtra("vvv", -1)
    }

    @Test
    fun unSansFauteDonne20() {
        assertEquals(20, jouer(emptySet()))
    }

    @Test
    fun uneErreurEstComptee() {
        // The first and last questions are answered wrongly, so 20 minus 2 gives 18.
        assertEquals(18, jouer(setOf(0, 19)))
    }

    @Test
    fun reglesDuQuiz() {
        val quiz = Robolectric.buildActivity(Quiz_francais::class.java).setup().get()
        val b = quiz.binding
        assertEquals("Quel est le pluriel de « cheval » ?", b.tvQuestionquiz.text.toString())
        // nothing picked: nothing happens but a request to pick
        b.btnSubmit.performClick()
        b.btnSubmit.performClick()
        assertEquals("Choisissez une réponse", ShadowToast.getTextOfLatestToast())
        assertEquals("1/20", b.tvProgresstxt.text.toString())
        // a hint costs 5 of talmih2 and marks proposition 2, the right one
        assertEquals("+10", b.voirnbreASQ.text.toString())
        b.tvAideAds.performClick()
        assertEquals(5, Outils.prefs().getInt("talmih2", 0))
        assertEquals("+5", b.voirnbreASQ.text.toString())
        // The right proposition is marked only by a text colour that differs from the others.
        assert(b.tvOption2.currentTextColor != b.tvOption1.currentTextColor)
        // From 5, the second hint brings talmih2 to 0. The third is refused with a toast because
        // fewer than 5 remain.
        b.tvAideAds.performClick()
        b.tvAideAds.performClick()
        assertEquals(0, Outils.prefs().getInt("talmih2", -1))
        assertEquals("le nombre d'aides est inférieur à 5", ShadowToast.getTextOfLatestToast())
        // back home
        b.txtAcc.performClick()
        assertEquals(AccPage::class.java.name, Outils.ecranSuivant(quiz)!!.component!!.className)
    }

    /**
     * Opens the result screen as the quiz would, with the score in "vvv". setup runs the whole
     * start, so the screen has written its preferences before this returns.
     */
    private fun resultat(score: Int) =
        Robolectric.buildActivity(ResultatQuizFr::class.java, Intent().putExtra("vvv", score)).setup().get()

    @Test
    fun meilleurScoreDateEtPointsDAide() {
        // Seeds a best of 12 on an earlier day. commit writes at once, before the result screen
        // reads the values.
        Outils.prefs().edit().putInt("mcsore", 12).putString("date_mcore", "01/02/2024").commit()
        val egal = resultat(12)
        assertEquals("votre score est 12 sur 20", egal.findViewById<TextView>(R.id.tv_gratulation).text.toString())
        assertEquals("Meilleur score: 12 le 01/02/2024", egal.findViewById<TextView>(R.id.tv_meill_score).text.toString())
        // An equal score of 12 keeps the stored best and its date, and talmih2 still reads 10 with
        // 10 as the fallback.
        assertEquals(10, Outils.prefs().getInt("talmih2", 10))

        // 20 beats 12, so the best and its date are replaced with today, and talmih2 now reads 15.
        resultat(20)
        assertEquals(20, Outils.prefs().getInt("mcsore", 0))
        assertEquals(aujourdhui, Outils.prefs().getString("date_mcore", ""))
        assertEquals(15, Outils.prefs().getInt("talmih2", 0))

        // A lower score of 7 leaves the best at 20 and shows the date written just above.
        val moins = resultat(7)
        assertEquals("Meilleur score: 20 le $aujourdhui", moins.findViewById<TextView>(R.id.tv_meill_score).text.toString())
    }

    @Test
    fun refaireUtiliseUnEssaiParJour() {
        // From the starting state, the first retry reopens the quiz, leaves 2 in nbre_essai and
        // stamps today in ddutili.
        val premier = resultat(5)
        premier.findViewById<Button>(R.id.btn_res_refaire).performClick()
        assertEquals(Quiz_francais::class.java.name, Outils.ecranSuivant(premier)!!.component!!.className)
        assertEquals(2, Outils.prefs().getInt("nbre_essai", 0))
        assertEquals(aujourdhui, Outils.prefs().getString("ddutili", ""))

        // With 0 tries left on the same day, the retry goes home with a toast instead.
        Outils.prefs().edit().putInt("nbre_essai", 0).commit()
        val dernier = resultat(5)
        dernier.findViewById<Button>(R.id.btn_res_refaire).performClick()
        assertEquals(AccPage::class.java.name, Outils.ecranSuivant(dernier)!!.component!!.className)
        assertEquals("vous avez terminé le nombre d'essais d'aujourd'hui", ShadowToast.getTextOfLatestToast())

        // no try left on another day: the tries start again
        Outils.prefs().edit().putString("ddutili", "16/12/2020").commit()
        val lendemain = resultat(5)
        lendemain.findViewById<Button>(R.id.btn_res_refaire).performClick()
        assertEquals(Quiz_francais::class.java.name, Outils.ecranSuivant(lendemain)!!.component!!.className)
        assertEquals(2, Outils.prefs().getInt("nbre_essai", 0))
        // tries left from another day: the day starts again with its own tries
        Outils.prefs().edit().putString("ddutili", "16/12/2020").putInt("nbre_essai", 1).commit()
        resultat(5).findViewById<Button>(R.id.btn_res_refaire).performClick()
        // Tries are reset for the new day before this one is used, so a leftover 1 still ends at
        // 2, as in the first case.
        assertEquals(2, Outils.prefs().getInt("nbre_essai", 0))

        val accueil = resultat(5)
        // The home button leads to AccPage whatever the score.
        accueil.findViewById<Button>(R.id.btn_res_acc).performClick()
        assertEquals(AccPage::class.java.name, Outils.ecranSuivant(accueil)!!.component!!.className)
    }
}
