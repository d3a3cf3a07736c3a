/*
 * Runs a multiple-choice quiz over the ids that the helper's quizGetTout returns. The fields hold
 * the progress: numero indexes questions, choix is the pick, corrige records that the current
 * answer has been checked, and score counts right answers. Every submit goes through valider. It
 * checks the pick, or, once corrige is set, calls suivante to move on. afficherQuestion fills the
 * screen and clears choix and corrige for the new question. Help points are kept in default shared
 * preferences under "talmih2": aide spends them and afficherAides shows them.
 */
package com.valdatro.enigmes

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.preference.PreferenceManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.valdatro.enigmes.databinding.ActivityQuizFrancaisBinding

/**
 * French quiz: the questions of frquizqcm in id order, four propositions each. The player picks
 * one and submits it; the right one is shown, and the next submit moves on. After the last
 * question ResultatQuizFr gets the number of right answers under "vvv".
 */
class Quiz_francais : AppCompatActivity() {
    lateinit var binding: ActivityQuizFrancaisBinding
    internal var helper = Datahelper2(this)
    var questions = ArrayList<Int>()
    var numero = 0
    /**
     * The proposition picked, 1 to 4; 0 while none is.
     */
    var choix = 0
    var corrige = false
    var score = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuizFrancaisBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The database is opened before any of the reads below.
        helper.openDatabase()
        questions = helper.quizGetTout()
        // The bar's max is the question count, so with 10 questions the progress runs from 1 to 10
        // while numero goes from 0 to 9.
        binding.progrssBar.max = questions.size
        for (i in 1..4) {
            // Each listener captures its own i, so a tap on the third option calls choisir(3).
            proposition(i).setOnClickListener { choisir(i) }
        }
        binding.btnSubmit.setOnClickListener { valider() }
        binding.tvAideAds.setOnClickListener { aide() }
        binding.txtAcc.setOnClickListener {
            startActivity(Intent(baseContext, AccPage::class.java))
            finish()
        }
        afficherAides()
        // The first question is read at once as questions[0], so the list needs at least one id.
        afficherQuestion()
    }

    /**
     * 1, 2 and 3 map to their options, and any other value gives the fourth option.
     */
    fun proposition(i: Int): TextView {
        return when (i) {
            1 -> binding.tvOption1
            2 -> binding.tvOption2
            3 -> binding.tvOption3
            else -> binding.tvOption4
        }
    }

    fun afficherQuestion() {
        val id = questions[numero]
        binding.tvQuestionquiz.text = helper.questionQuiz(id)
        binding.tvOption1.text = helper.propo1Quiz(id)
        binding.tvOption2.text = helper.propo2Quiz(id)
        binding.tvOption3.text = helper.propo3Quiz(id)
        binding.tvOption4.text = helper.propo4Quiz(id)
        for (i in 1..4) {
            proposition(i).setBackgroundColor(Color.TRANSPARENT)
            proposition(i).setTextColor(Color.BLACK)
        }
        // Progress is shown from 1: numero 0 displays "1/N".
        binding.progrssBar.progress = numero + 1
        binding.tvProgresstxt.text = (numero + 1).toString() + "/" + questions.size
        binding.btnSubmit.text = "Valider"
        // Clearing choix and corrige here puts valider back into checking mode for the new
        // question.
        choix = 0
        corrige = false
    }

    fun choisir(i: Int) {
        // After the answer is checked, taps are ignored until the next question is shown.
        if (corrige) return
        // Only the previous pick loses its grey. Picking 2 and then 4 leaves only option 4
        // highlighted.
        if (choix != 0) proposition(choix).setBackgroundColor(Color.TRANSPARENT)
        choix = i
        proposition(i).setBackgroundColor(Color.LTGRAY)
    }

    fun valider() {
        if (corrige) {
            suivante()
        } else if (choix == 0) {
            Toast.makeText(this, "Choisissez une réponse", Toast.LENGTH_SHORT).show()
        } else {
            // bonrepQuiz gives the number of the right proposition, which is compared with choix.
            // With choix 2 and bonne 3, option 2 turns red, option 3 turns green and score is
            // unchanged.
            val bonne = helper.bonrepQuiz(questions[numero])
            if (choix == bonne) {
                score++
            } else {
                proposition(choix).setBackgroundColor(Color.parseColor("#EF9A9A"))
            }
            // Green is applied after red, so a right pick ends up green.
            proposition(bonne).setBackgroundColor(Color.parseColor("#A5D6A7"))
            corrige = true
            binding.btnSubmit.text = "Suivant"
        }
    }

    fun suivante() {
        // After the last question numero equals the size, so the result screen starts with the
        // score and the quiz finishes.
        numero++
        if (numero < questions.size) {
            afficherQuestion()
        } else {
            val intent = Intent(baseContext, ResultatQuizFr::class.java)
            intent.putExtra("vvv", score)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Spends 5 of the "talmih2" help points that ResultatQuizFr awards to show the right
     * proposition of the current question in green.
     */
    fun aide() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // A missing key reads as 10, so the first help costs 5 and leaves 5.
        val points = prefs.getInt("talmih2", 10)
        if (points >= 5) {
            // commit writes synchronously, so afficherAides reads the new count.
            prefs.edit().putInt("talmih2", points - 5).commit()
            // Only the text colour changes. choix is untouched, and afficherQuestion resets the
            // text to black.
            proposition(helper.bonrepQuiz(questions[numero])).setTextColor(Color.parseColor("#2E7D32"))
            afficherAides()
        } else {
            Toast.makeText(this, "le nombre d'aides est inférieur à 5", Toast.LENGTH_SHORT).show()
        }
    }

    fun afficherAides() {
        // Uses the same default of 10 as aide, so both read the same count before any help is
        // spent.
        val points = PreferenceManager.getDefaultSharedPreferences(this).getInt("talmih2", 10)
        binding.voirnbreASQ.text = "+$points"
    }
}
