/*
 * Runs a proverb puzzle: the words of one proverb, chosen by the number saved under "proverbes"
 * and loaded from Datahelper2, appear on up to ten buttons, and each tap appends a word to the
 * answer line until it equals the stored answer. Progress, the hint balance ("provtalmih") and the
 * hints used on the current proverb ("nbreaideprov") live in the default shared preferences.
 * Because of that, commencer can rebuild the whole screen from them, and restarts, hints, the
 * next-proverb dialog and the video ad's close all call it. A hint costs 5, and a solved proverb
 * or a shown video adds 2. Two interstitial ads run alongside: one shown after repeated restarts,
 * one offered as a video for extra hints.
 */
package com.valdatro.enigmes

import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd

class Proverbes : AppCompatActivity() {
    /**
     * Number of words now in letexte. buclic checks it to give every word after the first a
     * leading space; commencer resets it to 0 and adds one per replayed hint.
     */
    var clic: Int = 0
    /**
     * Local copy of the hint balance stored as "provtalmih". The +2 rewards are computed from it,
     * so commencer or aidefun must refresh it before those writes.
     */
    var aide_medail: Int = 0
    /**
     * Hints revealed on the current proverb, mirrored from "nbreaideprov"; textaide is called for
     * positions 1 up to this value.
     */
    var clicaide: Int = 0
    /**
     * Set to 1 by initialise2 and to 0 by initialise, starting at 0. While it is 1, commencer
     * leaves saved hints off the board, and it stays set until the other restart handler runs.
     */
    var supptout: Int = 0
    var nbrerecommence: Int = 0
    /**
     * Number of proverbs reported by helper.numbreprov(); once quest exceeds it, commencer opens
     * FinEnigme instead.
     */
    var total: Int = 0
    var adsg: Int = 0
    /**
     * Built at field initialisation with the activity as context; openDatabase in onCreate has to
     * run before commencer queries it.
     */
    internal var helper = Datahelper2(this)
    /**
     * The exact string letexte must equal for gagne to accept it, spaces and case included.
     */
    var vraireponse = ""
    /**
     * Current proverb number, reread from "proverbes" (default 1) on every commencer.
     */
    var quest = 1
    /**
     * Filled from helper.ordrerep with the proverb. It must hold at least as many characters as
     * the number of hints revealed, since textaide indexes it by position.
     */
    var ordre = ""
    /**
     * Words of the current proverb in button slot order, kal1 for btnp1 up to kal10 for btnp10;
     * only the first n are shown.
     */
    var kal1 = ""
    var kal2 = ""
    var kal3 = ""
    var kal4 = ""
    var kal5 = ""
    var kal6 = ""
    var kal7 = ""
    var kal8 = ""
    var kal9 = ""
    var kal10 = ""

    lateinit var mInterstitialAd: InterstitialAd
    lateinit var mInterstitialAdvideo: InterstitialAd
    lateinit var mAdView : AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_proverbes)

        // adsg resumes from the count saved by showGrand, default 1.
        val pref2 = getSharedPreferences("KalInter", Context.MODE_PRIVATE)
        adsg = pref2.getInt("clic3",1)

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = getString(R.string.jakhatr)
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // When the restart interstitial closes or sends the user out, a fresh ad is requested and
        // the counter restarts at 1. That reset reaches preferences only when the next showGrand
        // writes it.
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdLeftApplication() {
                mInterstitialAd.loadAd(AdRequest.Builder().build())
                adsg = 1
            }

            override fun onAdClosed() {
                mInterstitialAd.loadAd(AdRequest.Builder().build())
                adsg = 1
            }
        }

        mInterstitialAdvideo = InterstitialAd(this)
        mInterstitialAdvideo.adUnitId = getString(R.string.video)
        mInterstitialAdvideo.loadAd(AdRequest.Builder().build())
        // The video ad doubles as the hint reward: when it ends, commencer reruns and rereads
        // "provtalmih", so the +2 written when the ad was shown appears on the hint button.
        mInterstitialAdvideo.adListener = object : AdListener() {
            override fun onAdLeftApplication() {
                mInterstitialAdvideo.loadAd(AdRequest.Builder().build())
                adsg = 1
                commencer()
            }

            override fun onAdClosed() {
                mInterstitialAdvideo.loadAd(AdRequest.Builder().build())
                adsg = 1
                commencer()
            }
        }

        helper.openDatabase()
        commencer()

    }

    fun showGrand() {
        // adsg counts calls since the last interstitial, starting at 1. The ad is shown once adsg
        // reaches 3, and the ad listeners reset it to 1.
        adsg++
        if(adsg>=3){
            // If nothing is loaded yet, a load is requested and adsg stays at 3 or more, so the
            // next call tries to show again.
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
                // nbrerecommence counts restarts. It goes back to 0 only when the ad is actually shown, so
                // while none is loaded each further restart calls showGrand again.
                nbrerecommence = 0
            }else{
                mInterstitialAd.loadAd(AdRequest.Builder().build())
            }
        }
        val pref = getSharedPreferences("KalInter", Context.MODE_PRIVATE)
        val editor = pref.edit()
        // adsg is saved under "clic3" in "KalInter" so the count carries over when the activity is
        // recreated.
        editor.putInt("clic3", adsg)
        editor.apply()
    }

    /**
     * Rebuilds the board for the saved proverb. It clears the answer and counters, refreshes the
     * hint balance and video button, loads the words and shows the first n buttons. Unless
     * supptout is 1, it then replays the saved hints. All its state comes from preferences and the
     * database, so it can be called again at any point.
     */
    fun commencer(){
        val pr = findViewById<TextView>(R.id.txtdire)
        val p1 = findViewById<TextView>(R.id.btnp1)
        val p2 = findViewById<TextView>(R.id.btnp2)
        val p3 = findViewById<TextView>(R.id.btnp3)
        val p4 = findViewById<TextView>(R.id.btnp4)
        val p5 = findViewById<TextView>(R.id.btnp5)
        val p6 = findViewById<TextView>(R.id.btnp6)
        val p7 = findViewById<TextView>(R.id.btnp7)
        val p8 = findViewById<TextView>(R.id.btnp8)
        val p9 = findViewById<TextView>(R.id.btnp9)
        val p10 = findViewById<TextView>(R.id.btnp10)

        clic = 0
        this.clicaide = 0
        pr.text = ""
        findViewById<TextView>(R.id.letexte).text = ""
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // quest is reread here, so after gagne stores quest+1 the next call moves to the next
        // proverb.
        quest = prefs.getInt("proverbes", 1)
        var n: Int
        findViewById<TextView>(R.id.txtprovnum).text = "proverbe:" + quest
        val rest = prefs.getInt("provtalmih", 10)

        val dejavu = prefs.getInt("vuVedio", 0)
        findViewById<Button>(R.id.btnaideprov).text = "+" + rest
        this.aide_medail = rest
        val video = findViewById<TextView>(R.id.btnvoirV)
        // Once the video button has been shown, it stays visible
        if (rest < 5 || dejavu != 0) {
            video.visibility = View.VISIBLE
            val edit4 = prefs.edit()
            edit4.putInt("vuVedio", 1)
            edit4.commit()
        } else {
            video.visibility = View.INVISIBLE
        }

        val numbrequestion = helper.numbreprov()
        this.total = numbrequestion.size
        // Example: with 40 proverbs and quest 41, the else branch starts FinEnigme.
        if (total >= quest) {
            this.kal1 = helper.lesp1(this.quest)
            this.kal2 = helper.lesp2(this.quest)
            this.kal3 = helper.lesp3(this.quest)
            this.kal4 = helper.lesp4(this.quest)
            this.kal5 = helper.lesp5(this.quest)
            this.kal6 = helper.lesp6(this.quest)
            this.kal7 = helper.lesp7(this.quest)
            this.kal8 = helper.lesp8(this.quest)
            this.kal9 = helper.lesp9(this.quest)
            this.kal10 = helper.lesp10(this.quest)
            this.vraireponse = helper.vraiprov(this.quest)
            // n is how many word buttons to show. With n below 1 none appear, and positions above
            // 10 have no button to fill.
            n = helper.leschoix(this.quest)
            this.ordre = helper.ordrerep(this.quest)

            p1.text = ""
            p2.text = ""
            p3.text = ""
            p4.text = ""
            p5.text = ""
            p6.text = ""
            p7.text = ""
            p8.text = ""
            p9.text = ""
            p10.text = ""

            // All ten word buttons are hidden, then only the first n are filled and shown.
            p1.visibility = View.INVISIBLE
            p2.visibility = View.INVISIBLE
            p3.visibility = View.INVISIBLE
            p4.visibility = View.INVISIBLE
            p5.visibility = View.INVISIBLE
            p6.visibility = View.INVISIBLE
            p7.visibility = View.INVISIBLE
            p8.visibility = View.INVISIBLE
            p9.visibility = View.INVISIBLE
            p10.visibility = View.INVISIBLE

            var s = ""

            // Walks i from 1 to n, taking kal<i> and showing button p<i>; remplir then writes that
            // word into the same button.
            var i = 1
            if (1 <= n) {
                while (true) {
                    when {
                        i == 1 -> {
                            s = this.kal1.toString()
                            p1.visibility = View.VISIBLE
                        }
                        i == 2 -> {
                            s = this.kal2.toString()
                            p2.visibility = View.VISIBLE
                        }
                        i == 3 -> {
                            s = this.kal3.toString()
                            p3.visibility = View.VISIBLE
                        }
                        i == 4 -> {
                            s = this.kal4.toString()
                            p4.visibility = View.VISIBLE
                        }
                        i == 5 -> {
                            s = this.kal5.toString()
                            p5.visibility = View.VISIBLE
                        }
                        i == 6 -> {
                            s = this.kal6.toString()
                            p6.visibility = View.VISIBLE
                        }
                        i == 7 -> {
                            s = this.kal7.toString()
                            p7.visibility = View.VISIBLE
                        }
                        i == 8 -> {
                            s = this.kal8.toString()
                            p8.visibility = View.VISIBLE
                        }
                        i == 9 -> {
                            s = this.kal9.toString()
                            p9.visibility = View.VISIBLE
                        }
                        i == 10 -> {
                            s = this.kal10.toString()
                            p10.visibility = View.VISIBLE
                        }
                    }
                    remplir(i, s)
                    if (i == n) {
                        break
                    }
                    i++
                }
            }

            // Replay the hints already bought for this proverb
            if (this.supptout == 0) {
                // Each replayed hint goes through textaide, which hides that word's button, and
                // bumps clic so the user's next word gets its leading space. Example: 2 saved
                // hints put the first two answer words in letexte and leave clic at 2.
                val nbreclic = prefs.getInt("nbreaideprov", 0)
                if (nbreclic > 0) {
                    this.clicaide = nbreclic
                    var i1 = 1
                    val i2 = this.clicaide
                    if (1 <= i2) {
                        while (true) {
                            findViewById<TextView>(R.id.letexte).text = findViewById<TextView>(R.id.letexte).text.toString() + textaide(i1)
                            this.clic++
                            if (i1 == i2) {
                                break
                            }
                            i1++
                        }
                    }
                }
            }

        } else {
            // Reached when every proverb is solved.
            val i = Intent(baseContext, FinEnigme::class.java)
            startActivity(i)
        }

    }

    /**
     * Writes s into button p<i> for i from 1 to 10; any other i is ignored.
     */
    fun remplir(i: Int, s: String){

        val p1 = findViewById<TextView>(R.id.btnp1)
        val p2 = findViewById<TextView>(R.id.btnp2)
        val p3 = findViewById<TextView>(R.id.btnp3)
        val p4 = findViewById<TextView>(R.id.btnp4)
        val p5 = findViewById<TextView>(R.id.btnp5)
        val p6 = findViewById<TextView>(R.id.btnp6)
        val p7 = findViewById<TextView>(R.id.btnp7)
        val p8 = findViewById<TextView>(R.id.btnp8)
        val p9 = findViewById<TextView>(R.id.btnp9)
        val p10 = findViewById<TextView>(R.id.btnp10)

        when (i) {
            1 -> p1.text = s
            2 -> p2.text = s
            3 -> p3.text = s
            4 -> p4.text = s
            5 -> p5.text = s
            6 -> p6.text = s
            7 -> p7.text = s
            8 -> p8.text = s
            9 -> p9.text = s
            10 -> p10.text = s
        }

    }

    /**
     * Restart that also drops revealed hints from the board while they stay counted in
     * preferences. From the third restart on, each one calls showGrand.
     */
    fun initialise2(view: View) {
        this.supptout = 1
        commencer()
        nbrerecommence++
        if(nbrerecommence>=3){
            showGrand()
        }
    }

    /**
     * Restart that keeps the hints already revealed on the board.
     */
    fun initialise(view: View) {
        this.supptout = 0
        commencer()
        nbrerecommence++
        if(nbrerecommence>=3){
            showGrand()
        }
    }

    /**
     * Handler for the ten word buttons: hides the tapped one, appends its word to letexte and
     * checks for a win. Example: after "Le", tapping "chat" makes clic 2, so " chat" is appended,
     * giving "Le chat".
     */
    fun buclic(view: View) {
        this.clic++
        val bselect = view as TextView
        var s = bselect.text.toString()
        if (this.clic != 1) {
            s = " $s"
        }

        when (bselect.id) {
            R.id.btnp1 -> {
                bselect.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.letexte).text = findViewById<TextView>(R.id.letexte).text.toString() + s
            }
            R.id.btnp2 -> {
                bselect.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.letexte).text = findViewById<TextView>(R.id.letexte).text.toString() + s
            }
            R.id.btnp3 -> {
                bselect.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.letexte).text = findViewById<TextView>(R.id.letexte).text.toString() + s
            }
            R.id.btnp4 -> {
                bselect.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.letexte).text = findViewById<TextView>(R.id.letexte).text.toString() + s
            }
            R.id.btnp5 -> {
                bselect.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.letexte).text = findViewById<TextView>(R.id.letexte).text.toString() + s
            }
            R.id.btnp6 -> {
                bselect.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.letexte).text = findViewById<TextView>(R.id.letexte).text.toString() + s
            }
            R.id.btnp7 -> {
                bselect.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.letexte).text = findViewById<TextView>(R.id.letexte).text.toString() + s
            }
            R.id.btnp8 -> {
                bselect.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.letexte).text = findViewById<TextView>(R.id.letexte).text.toString() + s
            }
            R.id.btnp9 -> {
                bselect.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.letexte).text = findViewById<TextView>(R.id.letexte).text.toString() + s
            }
            R.id.btnp10 -> {
                bselect.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.letexte).text = findViewById<TextView>(R.id.letexte).text.toString() + s
            }
        }

        // Only an exact match with vraireponse advances. A wrong full sequence gives no message,
        // and the player must restart to try again.
        gagne(findViewById<TextView>(R.id.letexte).text.toString())
    }

    /**
     * Reveals one more word if the balance allows. commencer first resets the board, then 5 is
     * taken from "provtalmih", "nbreaideprov" grows by one, and letexte is rebuilt from the first
     * clicaide words in answer order. Example: a balance of 12 with 1 saved hint becomes 7 with 2
     * hints, showing the first two words.
     */
    fun aidefun(view: View) {
        commencer()
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        this.aide_medail = prefs.getInt("provtalmih", 10)
        if (this.aide_medail >= 5) {

            // Counts on from the saved hints, which commencer does not replay after initialise2.
            this.clicaide = prefs.getInt("nbreaideprov", 0)
            this.clicaide++
            this.clic++
            val edit2 = prefs.edit()
            edit2.putInt("nbreaideprov", this.clicaide)
            edit2.commit()
            this.aide_medail -= 5
            prefs.edit().putInt("provtalmih", this.aide_medail).commit()
            // Cleared and rebuilt from position 1, because textaide adds the separating space
            // itself and relies on being called in order.
            findViewById<TextView>(R.id.letexte).text = ""
            var i = 1
            val last = this.clicaide
            if (1 <= last) {
                while (true) {
                    findViewById<TextView>(R.id.letexte).text = findViewById<TextView>(R.id.letexte).text.toString() + textaide(i)
                    if (i == last) {
                        break
                    }
                    i++
                }
            }
            // A hint that completes the sentence wins just as a tap would.
            gagne(findViewById<TextView>(R.id.letexte).text.toString())
            findViewById<Button>(R.id.btnaideprov).text = "+" + this.aide_medail
            // Below 5 the next hint press would fall through to the video branch, so the video
            // button is shown now.
            if (this.aide_medail < 5) {
                val video = findViewById<TextView>(R.id.btnvoirV)
                video.visibility = View.VISIBLE
            }
        } else {
            // With fewer than 5 hints the press becomes a video offer. The +2 is written as soon
            // as the ad is shown, and the listener's commencer call then displays it.
            if (mInterstitialAdvideo.isLoaded) {
                mInterstitialAdvideo.show()
                val prefs3 = PreferenceManager.getDefaultSharedPreferences(this)
                val edit3 = prefs3.edit()
                edit3.putInt("provtalmih", this.aide_medail + 2)
                edit3.commit()

            } else {
                Toast.makeText(this, "Voir la vidéo pour gagner plus d'aides ", Toast.LENGTH_SHORT).show()
                mInterstitialAdvideo.loadAd(AdRequest.Builder().build())
            }
        }
    }

    // ordre gives, for each position of the answer, the index of the word to place there
    fun textaide(i: Int): String {
        var s = ""

        // Returns the word at answer position i (counted from 1) and hides the first button
        // carrying it. Example: ordre starting "2" with i 1 reads '2', giving kal3 with no space.
        // A character outside 0 to 9 leaves s empty.
        val n = this.ordre[i - 1].toString()

        when (n) {
            "0" -> s = this.kal1
            "1" -> s = this.kal2
            "2" -> s = this.kal3
            "3" -> s = this.kal4
            "4" -> s = this.kal5
            "5" -> s = this.kal6
            "6" -> s = this.kal7
            "7" -> s = this.kal8
            "8" -> s = this.kal9
            "9" -> s = this.kal10
        }

        // The bare word is matched before the space is added, since button texts hold no space.
        cachebtn(s)

        if (i > 1) {
            s = " $s"
        }

        return s
    }

    /**
     * The when stops at the first match, checking btnp1 upward, whether or not that button is
     * already hidden.
     */
    fun cachebtn(s: String) {
        //cacher btn
        val p1 = findViewById<TextView>(R.id.btnp1)
        val p2 = findViewById<TextView>(R.id.btnp2)
        val p3 = findViewById<TextView>(R.id.btnp3)
        val p4 = findViewById<TextView>(R.id.btnp4)
        val p5 = findViewById<TextView>(R.id.btnp5)
        val p6 = findViewById<TextView>(R.id.btnp6)
        val p7 = findViewById<TextView>(R.id.btnp7)
        val p8 = findViewById<TextView>(R.id.btnp8)
        val p9 = findViewById<TextView>(R.id.btnp9)
        val p10 = findViewById<TextView>(R.id.btnp10)


        when {
            s == findViewById<TextView>(R.id.btnp1).text -> p1.visibility = View.INVISIBLE
            s == findViewById<TextView>(R.id.btnp2).text -> p2.visibility = View.INVISIBLE
            s == findViewById<TextView>(R.id.btnp3).text -> p3.visibility = View.INVISIBLE
            s == findViewById<TextView>(R.id.btnp4).text -> p4.visibility = View.INVISIBLE
            s == findViewById<TextView>(R.id.btnp5).text -> p5.visibility = View.INVISIBLE
            s == findViewById<TextView>(R.id.btnp6).text -> p6.visibility = View.INVISIBLE
            s == findViewById<TextView>(R.id.btnp7).text -> p7.visibility = View.INVISIBLE
            s == findViewById<TextView>(R.id.btnp8).text -> p8.visibility = View.INVISIBLE
            s == findViewById<TextView>(R.id.btnp9).text -> p9.visibility = View.INVISIBLE
            s == findViewById<TextView>(R.id.btnp10).text -> p10.visibility = View.INVISIBLE
        }

    }

    /**
     * On an exact match it stores the next proverb number, clears the hint count for it and
     * credits 2 on top of aide_medail, each with a blocking commit, then opens the next-proverb
     * dialog.
     */
    fun gagne(s: String) {
        if (s == this.vraireponse) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
            val edit = prefs.edit()
            edit.putInt("proverbes", this.quest + 1)
            edit.commit()
            val edit555 = prefs.edit()
            edit555.putInt("nbreaideprov", 0)
            edit555.commit()
            val e1 = prefs.edit()
            e1.putInt("provtalmih", this.aide_medail + 2)
            e1.commit()

            showsuivant()
        }
    }

    /**
     * The dialog's button loads the new proverb through commencer before closing; the title view
     * in its layout is hidden.
     */
    fun showsuivant() {
        val builder = AlertDialog.Builder(this)
        val mView = layoutInflater.inflate(R.layout.enim_suiv, null)
        builder.setView(mView)
        val dialog = builder.create()

        val btn = mView.findViewById<Button>(R.id.btnsuivants)
        mView.findViewById<TextView>(R.id.txt_titlerep).visibility = View.GONE

        btn.setOnClickListener {

            commencer()
            dialog.cancel()
        }

        dialog.show()
    }

    /**
     * Handler for the video button. The credit is based on aide_medail as last set by commencer or
     * aidefun, and the ad listener reloads the board after the ad.
     */
    fun voirVideo(view: View) {

        if (mInterstitialAdvideo.isLoaded) {
            mInterstitialAdvideo.show()
            val prefs3 = PreferenceManager.getDefaultSharedPreferences(this)
            val edit3 = prefs3.edit()
            edit3.putInt("provtalmih", this.aide_medail + 2)
            edit3.commit()
        } else {
            Toast.makeText(this, "pas de connexion internet, essayez une autre fois ", Toast.LENGTH_SHORT).show()
            mInterstitialAdvideo.loadAd(AdRequest.Builder().build())
        }

    }
}
