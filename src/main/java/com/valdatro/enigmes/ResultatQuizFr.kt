/*
 * Shows the quiz score passed in by the previous screen and keeps three values in the default
 * shared preferences: the best score with the day it was set, a bonus counter for perfect scores,
 * and a daily ration of replays. onCreate does the score bookkeeping once. acc then handles the
 * two result buttons. The replay button compares the stored day stamp "ddutili" with today's text
 * and either spends one of the "nbre_essai" tries, resets them for a new day, or sends the player
 * home.
 */
package com.valdatro.enigmes

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import java.text.SimpleDateFormat
import java.util.Date

class ResultatQuizFr : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_resultat_quiz_fr)

        // The "!!" throws if the screen is opened with no extras, and getInt gives 0 when "vvv" is
        // absent.
        val score = intent.extras!!.getInt("vvv")
        findViewById<TextView>(R.id.tv_gratulation).text = "votre score est $score sur 20"


        var points:Int
        var meilleurscore:Int
        val monsharedpref = PreferenceManager.getDefaultSharedPreferences(this)
        // Today formatted as day/month/year with two-digit day and month. It is stored beside a
        // new best score and shown when no date is stored yet.
        var dateMaintenant = SimpleDateFormat("dd/MM/yyyy").format(Date())
        meilleurscore = monsharedpref.getInt("mcsore",0)

        // A perfect 20 adds 5 to "talmih2", which reads as 10 when unset, so the first perfect
        // score stores 15 and the next stores 20.
        if (score ==20) {
            points = monsharedpref.getInt("talmih2",10)
            var editor = monsharedpref.edit()
            editor.putInt("talmih2",points +5)
            editor.commit()
        }

        // Strictly greater, so equalling the best keeps the older date. With the default of 0, a
        // score of 0 is never stored.
        if (score> meilleurscore){

            var editor = monsharedpref.edit()

            editor.putInt("mcsore", score)
            editor.commit()
            meilleurscore = score


            // The same editor is reused, so this second commit writes the date next to the score.
            editor.putString("date_mcore", dateMaintenant)
            editor.commit()

        }
        var dateOfMax = monsharedpref.getString("date_mcore", dateMaintenant )
        findViewById<TextView>(R.id.tv_meill_score).text = "Meilleur score: $meilleurscore le $dateOfMax"



    }

    /**
     * Click handler chosen by view id. Any other id does nothing.
     */
    fun acc (view: View){
        when (view.id){
            R.id.btn_res_acc -> {
                startActivity(Intent(baseContext, AccPage::class.java))
                finish()
            }
            R.id.btn_res_refaire -> {

                val mybackup = PreferenceManager.getDefaultSharedPreferences(this)
                // The fallback stamp is never equal to today's formatted text, so a first use goes
                // to the new-day reset.
                var datutilisemax = mybackup.getString("ddutili","17/9/2020")
                var nbrEssai = mybackup.getInt("nbre_essai",3)

                // parse gives midnight at the start of the stored day. Text that does not match
                // the pattern makes parse throw.
                var dateUtilisee = SimpleDateFormat("dd/MM/yyyy").parse(datutilisemax)
                var dateActuelle = SimpleDateFormat("dd/MM/yyyy").format(Date())


                // Only a stored day that has already begun leads anywhere. A future stamp leaves
                // the click with no effect.
                if ( System.currentTimeMillis() > dateUtilisee.time){

                    //        start write





                    // Tries left count only on the day they were stamped; a new day takes the
                    // reset branch below, even if some are left.
                    if ( nbrEssai >0 && dateActuelle == datutilisemax) {

                        var editor = mybackup.edit()
                        editor.putString("ddutili", dateActuelle)
                        editor.commit()

                        // For example, 3 tries stamped today become 2, and the quiz restarts.
                        nbrEssai -= 1
                        editor.putInt("nbre_essai",nbrEssai)
                        editor.commit()

                        //        end write
                        startActivity(Intent(baseContext, Quiz_francais::class.java))
                        finish()
                    }else {


                        // if nbre_essai = 0, or a new day






                        if  ( dateActuelle != datutilisemax) { // chouf date mainatana ma 3iiin bhalha wla la ---day after---  date utilise
                            var editor = mybackup.edit()
                            editor.putString("ddutili", dateActuelle)
                            editor.commit()

                            // reset essaii
                            val nbrEssai = 2
                            editor.putInt("nbre_essai",nbrEssai)
                            editor.commit()

                            //        end write

                            // rodou l quiz mn jdiid
                            startActivity(Intent(baseContext, Quiz_francais::class.java))
                            finish()
                        } else { // idan yela 3aa min essai w 3iiin nafs 3nii dima yak rodouen ghodwa
                            // On the same day with no tries left, the player gets a notice and
                            // returns home.
                            Toast.makeText(this,"vous avez terminé le nombre d'essais d'aujourd'hui",
                                Toast.LENGTH_SHORT).show()
                            startActivity(Intent(baseContext, AccPage::class.java))
                            finish()
                        }






                    }



                }

            }
        }
    }
}
