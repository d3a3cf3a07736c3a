/*
 * Runs a synonym puzzle screen in which each level y takes four question rows, numbered 4y-3 to
 * 4y, from Datahelper2. It shows each prompt and a row of dots for each answer, and spreads the
 * answers' fragments over fifteen tappable TextViews in the order that lesordesl(y) gives. Taps,
 * and hints bought with points, build a string in the verify field, and verifietext checks that
 * string against the four answers. The level (typesyn), the solved flag of each question
 * (quest1syn to quest4syn) and the hint points (etoilesyn) are kept in the default
 * SharedPreferences, so that commencer can redraw a half-solved level. The "Grangads" file holds
 * the interstitial click counter and the first-launch flag, and two interstitial ads are reloaded
 * from their listeners, one counted by showGrand and one that grants points in voirVideo.
 */
package com.valdatro.enigmes

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Bundle
import android.preference.PreferenceManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd

/**
 * The lists and counters below live only in memory and are rebuilt or cleared by commencer, supp
 * and verifietext. Only the saved flags, level and points survive a restart, so after one the
 * solved answers are restored from preferences while btnchosifini starts empty.
 */
class Synonyme_enigmes : AppCompatActivity() {
    /**
     * Interstitial counted by showGrand; its listener requests a new ad after each display so that
     * one is ready for the next threshold.
     */
    lateinit var mInterstitialAd: InterstitialAd
    /**
     * Second interstitial, shown on demand by voirVideo in exchange for hint points.
     */
    lateinit var mInterstitialAdvideo: InterstitialAd
    lateinit var mAdView: AdView

    /**
     * Number of questions of the current level counted as solved; commencer sets it to 0, then
     * verifietext and dejatrouver raise it, and reaching 4 ends the level.
     */
    var questvrai: Int = 0
    /**
     * Number of hint steps already spent on the current attempt; aideString uses it to decide how
     * many fragments to reveal, and a correct answer or the erase button sets it back to 0.
     */
    var nbreaide: Int = 0

    /**
     * Expected answers of the four questions, set by commencer from lesmofrl; verifietext compares
     * the typed text to them by exact string equality.
     */
    var rep1: String = ""
    var rep2: String = ""
    var rep3: String = ""
    var rep4: String = ""
    /**
     * Click counter for the interstitial, loaded from and saved to "clicgrand" in "Grangads";
     * showGrand shows the ad once it reaches 3.
     */
    var adsg: Int = 1

    /**
     * Fragment texts in question order, one entry per fragment, with "walo" standing in for the
     * fragments of solved questions. Index i lines up with character i of the order string read in
     * commencer.
     */
    var touslestext = ArrayList<String>() // pour remplir les textview
    /**
     * Keys ("txtsgsN") of buttons hidden since the last correct answer or erase; supp makes them
     * visible again. texte_debtn can add "" here when no button matches, and supp ignores such
     * entries.
     */
    var btnchoisi = ArrayList<String>() // pour controler les boutons appuyé
    /**
     * Keys of buttons used by answers validated in this session; texte_debtn skips them, so that a
     * hint never picks a button already consumed by a found answer.
     */
    var btnchosifini = ArrayList<String>() // pour controler les boutons appuyé si la question est déjà validé


    /**
     * Built when the activity object is created, but its queries are only used after onCreate
     * calls openDatabase, which runs before the first commencer.
     */
    internal var helper = Datahelper2(this) // instancier la classe Datahelper2
    /**
     * Setup order matters here: the click counter is read, the database is opened, and the board
     * is drawn before the ads and listeners are wired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_synonyme_enigmes)
//  Grand AD --------------------------------------------------------------------------
        val prefs = getSharedPreferences("Grangads", android.content.Context.MODE_PRIVATE) // shared prefrence
        // initialise le nbre de clic
        adsg = prefs.getInt("clicgrand", 1)

        // The explanation dialog appears while prmfois is 0. Only its OK button stores 1, so a
        // dialog dismissed any other way is shown again on the next launch. The dialog does not
        // block, and the board is drawn behind it.
        val premiereFois = prefs.getInt("prmfois", 0) // la premiere fois
        if (premiereFois == 0) {
            miseajour()
        }
        // controle notre table *************************************************************
        helper.openDatabase()

        // remplissage des élement au départ notre bdd!!!!!!!!
        commencer()

        // Grand ad mobile
        mInterstitialAd = InterstitialAd(this)
        // The ad unit id comes from string resources; the first load starts at once so an ad may
        // be ready by the third counted click.
        mInterstitialAd.adUnitId = getString(R.string.jakhatr)
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // Both callbacks reload the ad and restart the count at 1, so the next ad needs two more
        // counted clicks. This in-memory reset is written to preferences on the next showGrand.
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdLeftApplication() {
                mInterstitialAd.loadAd(AdRequest.Builder().build())
                adsg = 1

            }

            // Runs when the user dismisses the ad.
            override fun onAdClosed() {
                mInterstitialAd.loadAd(AdRequest.Builder().build())
                adsg = 1 // lui donnr la valeur de 1 pour recompte à l'avance
            }
        }

        //pour les video gmob
        mInterstitialAdvideo = InterstitialAd(this)
        // Loaded at startup, so voirVideo can normally show it without waiting.
        mInterstitialAdvideo.adUnitId = getString(R.string.video)
        mInterstitialAdvideo.loadAd(AdRequest.Builder().build())
        // Besides reloading, both callbacks call commencer so the board is redrawn when the user
        // returns from the video.
        mInterstitialAdvideo.adListener = object : AdListener() {
            override fun onAdLeftApplication() {
                mInterstitialAdvideo.loadAd(AdRequest.Builder().build())
                adsg = 1
                // Same redraw as onAdClosed, for when the ad sends the user out of the app.
                commencer()
            }

            override fun onAdClosed() {
                mInterstitialAdvideo.loadAd(AdRequest.Builder().build())
                adsg = 1 // lui donnr la valeur de 1 pour recompte à l'avance
                commencer()
            }
        }

        // The next button sits in the linsuuivant panel, which showlinesuivant reveals only after
        // a level is completed. By then verifietext has already raised typesyn, so commencer here
        // draws the following level.
        val btnSuiv = findViewById<TextView>(R.id.txt_au__suive_senigmes)
        btnSuiv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Drawing comes first, then the click counts toward the interstitial.
                commencer()
                showGrand()
            }

        })
        // Starts the current level over: the four solved flags go back to 0 and btnchosifini is
        // emptied, so commencer shows every fragment again. The level and the points are left
        // unchanged.
        val retour = findViewById<TextView>(R.id.txt_re00_senigmes)
        retour.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                btnchosifini.clear()
                val  prefs = PreferenceManager.getDefaultSharedPreferences(this@Synonyme_enigmes)
                val editor = prefs.edit()
                editor.putInt("quest1syn", 0)
                // Each commit writes the pending edits synchronously; all four flags are saved
                // before commencer reads them.
                editor.commit()
                editor.putInt("quest2syn", 0)
                editor.commit()
                editor.putInt("quest3syn", 0)
                editor.commit()
                editor.putInt("quest4syn", 0)
                editor.commit()
                commencer()
            }

        })
        // le bouton retournt a la page menu *************************************************************************
        val fleche = findViewById<TextView>(R.id.txt_fleche_senigmes)
        fleche.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Opens AccPage on top of this activity without finishing it.
                val i = Intent(baseContext, AccPage::class.java) // creation intent
                startActivity(i)
            }

        })
        val vid = findViewById<TextView>(R.id.txt_video_senigmes)
        // Both this control and the one below lead to voirVideo.
        vid.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                voirVideo()
            }

        })
        val compte = findViewById<TextView>(R.id.txt_comptelinesuivant_senigmes)
        compte.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                voirVideo()
            }

        })
        // Erase button: empties the verify field and, through supp, makes visible again every
        // button tapped or hidden by hints since the last correct answer.
        val btnSupp = findViewById<TextView>(R.id.btnsupp_senigmes)
        btnSupp.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                findViewById<TextView>(R.id.txtvirif_senigmes).setText("")
                // Setting nbreaide to 0 means the next hint starts again from the first fragment.
                nbreaide = 0
                showGrand()
                supp()
            }

        })
    } //******************************* fin onCreate *************************************************************

    /**
     * Counts a click toward the interstitial. Example: a saved value of 1 becomes 2 and nothing is
     * shown; on the next call it becomes 3, the ad is shown if loaded, and the count drops to 1.
     * If no ad is loaded, a load is requested and the count stays at 3 or above, so each later
     * call tries again.
     */
    fun showGrand() {
        adsg++
        if (adsg >= 3) {
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
                adsg = 1
            } else {
                mInterstitialAd.loadAd(AdRequest.Builder().build())
            }
        }
        // Shared Prefrances reinitialisation

        val prefs = getSharedPreferences("Grangads", android.content.Context.MODE_PRIVATE) // shared prefrence
        val editor = prefs.edit()
        // Written with apply so the count survives restarts; the value saved is the one left after
        // any display.
        editor.putInt("clicgrand", adsg) // j'appelle la valeur du adsg pour le sauvgarder et le recupmirer!!!
        editor.apply()
    }

    /**
     * Undoes the taps and hints of the current attempt by making every button listed in btnchoisi
     * visible again. Buttons of validated answers sit in btnchosifini instead, so they stay
     * hidden.
     */
    fun supp() {
        for (i in btnchoisi.indices) {
            // Keys match the names built in buSelect and texte_debtn; an empty key matches no
            // branch and is skipped.
            when (btnchoisi[i]) {
                "txtsgs1" ->
                    findViewById<TextView>(R.id.txtsgs1_senigmes).setVisibility(View.VISIBLE)

                "txtsgs2" ->
                    findViewById<TextView>(R.id.txtsgs2_senigmes).setVisibility(View.VISIBLE)

                "txtsgs3" ->
                    findViewById<TextView>(R.id.txtsgs3_senigmes).setVisibility(View.VISIBLE)

                "txtsgs4" ->
                    findViewById<TextView>(R.id.txtsgs4_senigmes).setVisibility(View.VISIBLE)

                "txtsgs5" ->
                    findViewById<TextView>(R.id.txtsgs5_senigmes).setVisibility(View.VISIBLE)

                "txtsgs6" ->
                    findViewById<TextView>(R.id.txtsgs6_senigmes).setVisibility(View.VISIBLE)

                "txtsgs7" ->
                    findViewById<TextView>(R.id.txtsgs7_senigmes).setVisibility(View.VISIBLE)

                "txtsgs8" ->
                    findViewById<TextView>(R.id.txtsgs8_senigmes).setVisibility(View.VISIBLE)

                "txtsgs9" ->
                    findViewById<TextView>(R.id.txtsgs9_senigmes).setVisibility(View.VISIBLE)

                "txtsgs10" ->
                    findViewById<TextView>(R.id.txtsgs10_senigmes).setVisibility(View.VISIBLE)

                "txtsgs11" ->
                    findViewById<TextView>(R.id.txtsgs11_senigmes).setVisibility(View.VISIBLE)

                "txtsgs12" ->
                    findViewById<TextView>(R.id.txtsgs12_senigmes).setVisibility(View.VISIBLE)

                "txtsgs13" ->
                    findViewById<TextView>(R.id.txtsgs13_senigmes).setVisibility(View.VISIBLE)

                "txtsgs14" ->
                    findViewById<TextView>(R.id.txtsgs14_senigmes).setVisibility(View.VISIBLE)

                "txtsgs15" ->
                    findViewById<TextView>(R.id.txtsgs15_senigmes).setVisibility(View.VISIBLE)
            }
            if (i == btnchoisi.size - 1) {
                break
            }
        }
        // The list is emptied so a later erase does not restore these buttons a second time.
        btnchoisi.clear()
    }

    /**
     * Click handler for the fifteen fragment buttons; the view is cast to TextView. The tapped
     * fragment is hidden, its text appended to the verify field, its key recorded for supp, and
     * the whole field is then checked. Example: tapping fragments "ra" then "pide" builds
     * "rapide", which is validated if it equals one of rep1 to rep4.
     */
    fun buSelect(view: View) {
        val but = view as TextView
        but.setVisibility(View.INVISIBLE)
        var d: String = ""
        // Each branch appends the button's own text; a view whose id is not one of the fifteen
        // leaves d empty and adds nothing to the field.
        when (but.getId()) {

            R.id.txtsgs1_senigmes -> {
                findViewById<TextView>(R.id.txtvirif_senigmes).setText(findViewById<TextView>(R.id.txtvirif_senigmes).text.toString() + findViewById<TextView>(R.id.txtsgs1_senigmes).text)
                d = "txtsgs1"
            }
            R.id.txtsgs2_senigmes -> {
                findViewById<TextView>(R.id.txtvirif_senigmes).setText(findViewById<TextView>(R.id.txtvirif_senigmes).text.toString() + findViewById<TextView>(R.id.txtsgs2_senigmes).text)
                d = "txtsgs2"

            }
            R.id.txtsgs3_senigmes -> {
                findViewById<TextView>(R.id.txtvirif_senigmes).setText(findViewById<TextView>(R.id.txtvirif_senigmes).text.toString() + findViewById<TextView>(R.id.txtsgs3_senigmes).text)
                d = "txtsgs3"

            }
            R.id.txtsgs4_senigmes -> {
                findViewById<TextView>(R.id.txtvirif_senigmes).setText(findViewById<TextView>(R.id.txtvirif_senigmes).text.toString() + findViewById<TextView>(R.id.txtsgs4_senigmes).text)
                d = "txtsgs4"

            }
            R.id.txtsgs5_senigmes -> {
                findViewById<TextView>(R.id.txtvirif_senigmes).setText(findViewById<TextView>(R.id.txtvirif_senigmes).text.toString() + findViewById<TextView>(R.id.txtsgs5_senigmes).text)
                d = "txtsgs5"

            }
            R.id.txtsgs6_senigmes -> {
                findViewById<TextView>(R.id.txtvirif_senigmes).setText(findViewById<TextView>(R.id.txtvirif_senigmes).text.toString() + findViewById<TextView>(R.id.txtsgs6_senigmes).text)
                d = "txtsgs6"

            }
            R.id.txtsgs7_senigmes -> {
                findViewById<TextView>(R.id.txtvirif_senigmes).setText(findViewById<TextView>(R.id.txtvirif_senigmes).text.toString() + findViewById<TextView>(R.id.txtsgs7_senigmes).text)
                d = "txtsgs7"

            }
            R.id.txtsgs8_senigmes -> {
                findViewById<TextView>(R.id.txtvirif_senigmes).setText(findViewById<TextView>(R.id.txtvirif_senigmes).text.toString() + findViewById<TextView>(R.id.txtsgs8_senigmes).text)
                d = "txtsgs8"

            }
            R.id.txtsgs9_senigmes -> {
                findViewById<TextView>(R.id.txtvirif_senigmes).setText(findViewById<TextView>(R.id.txtvirif_senigmes).text.toString() + findViewById<TextView>(R.id.txtsgs9_senigmes).text)
                d = "txtsgs9"

            }
            R.id.txtsgs10_senigmes -> {
                findViewById<TextView>(R.id.txtvirif_senigmes).setText(findViewById<TextView>(R.id.txtvirif_senigmes).text.toString() + findViewById<TextView>(R.id.txtsgs10_senigmes).text)
                d = "txtsgs10"

            }
            R.id.txtsgs11_senigmes -> {
                findViewById<TextView>(R.id.txtvirif_senigmes).setText(findViewById<TextView>(R.id.txtvirif_senigmes).text.toString() + findViewById<TextView>(R.id.txtsgs11_senigmes).text)
                d = "txtsgs11"

            }
            R.id.txtsgs12_senigmes -> {
                findViewById<TextView>(R.id.txtvirif_senigmes).setText(findViewById<TextView>(R.id.txtvirif_senigmes).text.toString() + findViewById<TextView>(R.id.txtsgs12_senigmes).text)
                d = "txtsgs12"

            }
            R.id.txtsgs13_senigmes -> {
                findViewById<TextView>(R.id.txtvirif_senigmes).setText(findViewById<TextView>(R.id.txtvirif_senigmes).text.toString() + findViewById<TextView>(R.id.txtsgs13_senigmes).text)
                d = "txtsgs13"

            }
            R.id.txtsgs14_senigmes -> {
                findViewById<TextView>(R.id.txtvirif_senigmes).setText(findViewById<TextView>(R.id.txtvirif_senigmes).text.toString() + findViewById<TextView>(R.id.txtsgs14_senigmes).text)
                d = "txtsgs14"

            }
            R.id.txtsgs15_senigmes -> {
                findViewById<TextView>(R.id.txtvirif_senigmes).setText(findViewById<TextView>(R.id.txtvirif_senigmes).text.toString() + findViewById<TextView>(R.id.txtsgs15_senigmes).text)
                d = "txtsgs15"

            }


        }
        // Recorded even when empty; supp ignores empty keys.
        btnchoisi.add(d)
        // The check runs after every single tap, so an answer is accepted as soon as its last
        // fragment is added.
        verifietext(findViewById<TextView>(R.id.txtvirif_senigmes).text.toString())


    }

    /**
     * Compares the typed text with rep1 to rep4 in that order, and only the first match is taken.
     * A match writes the answer over its dots, saves that question's solved flag with commit,
     * clears the field, moves the tapped buttons to btnchosifini and plays a sound. A non-match
     * changes nothing, so partial text stays for further taps.
     */
    fun verifietext(text: String) {
        var x: Int = 0
        if (text == rep1) {
            findViewById<TextView>(R.id.txt_rep1_senigmes).setText(text)
            x = 1
            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
            val editor = prefs.edit()
            editor.putInt("quest1syn", 1)
            // Saved at once so commencer and aidequoi see the question as solved even if the
            // activity is recreated.
            editor.commit()
        } else if (text == rep2) {
            findViewById<TextView>(R.id.txt_rep2_senigmes).setText(text)
            x = 1
            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
            val editor = prefs.edit()
            editor.putInt("quest2syn", 1)
            editor.commit()
        } else if (text == rep3) {
            findViewById<TextView>(R.id.txt_rep3_senigmes).setText(text)
            x = 1
            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
            val editor = prefs.edit()
            editor.putInt("quest3syn", 1)
            editor.commit()
        } else if (text == rep4) {
            findViewById<TextView>(R.id.txt_rep4_senigmes).setText(text)
            x = 1
            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
            val editor = prefs.edit()
            editor.putInt("quest4syn", 1)
            editor.commit()
        }
        // x is set only by a match above, so this block runs once per accepted answer.
        if (x == 1) {
            // le resultat est bon : les boutons appuyés passent dans la liste des questions validées
            findViewById<TextView>(R.id.txtvirif_senigmes).setText("")

            // Copies every tapped key; for an empty btnchoisi the range 0..-1 is empty and nothing
            // is copied.
            for (i in 0..(btnchoisi.size - 1)) {
                btnchosifini.add(btnchoisi[i])
                if (i == btnchoisi.size - 1) {
                    break
                }
            }
            // Emptied after the copy so that erase cannot bring back the fragments of a found
            // answer.
            btnchoisi.clear()
            questvrai++
            nbreaide = 0
            val mp = MediaPlayer.create(this, R.raw.howa)
            mp.start()
            // The player is released when playback ends, so each correct answer creates and frees
            // its own player.
            mp.setOnCompletionListener { it.release() }
        }
        // questvrai also counts answers restored by dejatrouver. The level therefore ends when
        // the fourth of its questions is found, in this session or an earlier one.
        if (questvrai == 4) {
            // btnchosifini is emptied because the next level fills the same fifteen buttons with
            // new fragments.
            btnchosifini.clear()
            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
            var y = prefs.getInt("typesyn", 1)
            val editor = prefs.edit()
            // Moves to the next level. Example: typesyn 3 becomes 4, so the next commencer reads
            // rows 13 to 16.
            editor.putInt("typesyn", y + 1)
            editor.commit()
            // The four flags are cleared so that the next level starts with no question counted as
            // solved.
            editor.putInt("quest1syn", 0)
            editor.commit()
            editor.putInt("quest2syn", 0)
            editor.commit()
            editor.putInt("quest3syn", 0)
            editor.commit()
            editor.putInt("quest4syn", 0)
            editor.commit()
            // Completing a level grants one hint point; from the default of 10 the first
            // completion gives 11.
            editor.putInt(
                    "etoilesyn",
                    prefs.getInt("etoilesyn", 10) + 1
            ) // le nombre d'aide
            editor.commit()
            // The board is not redrawn here; the new level only appears when the next button calls
            // commencer.
            showlinesuivant()
        }
    }

    /**
     * Explains the rules once; only the positive button stores prmfois = 1 and shows a starting
     * toast.
     */
    fun miseajour() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("explication")
        builder.setMessage("les synonymes sont des mots ayant le même sens.\n Dans ce jeu le nombre de points(...) signifie le nombre de lettres de la réponse")
        builder.setPositiveButton("OK,Compris", object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                val prefs = getSharedPreferences("Grangads", android.content.Context.MODE_PRIVATE)
                val editor = prefs.edit()
                editor.putInt("prmfois", 1)
                editor.commit()
                Toast.makeText(applicationContext, "On commence....", Toast.LENGTH_SHORT).show()

            }

        })
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Restores one question saved as solved: q1 is its stored flag (1 = solved) and test selects
     * which of the four answer views to fill. It must run after commencer has written the dots,
     * since it replaces them with the full answer and adds one to questvrai.
     */
    fun dejatrouver(q1: Int, test: Int) {
        if (q1 == 1) {
            questvrai++ // si la question est déjà trouver on incremnte les question retrouvé
            when (test) {
                1 -> {
                    findViewById<TextView>(R.id.txt_rep1_senigmes).setText(rep1)
                }
                2 -> {
                    findViewById<TextView>(R.id.txt_rep2_senigmes).setText(rep2)
                }
                3 -> {
                    findViewById<TextView>(R.id.txt_rep3_senigmes).setText(rep3)
                }
                4 -> {
                    findViewById<TextView>(R.id.txt_rep4_senigmes).setText(rep4)
                }

            }


        }
    }

    fun remplircar(x: Int, s: Int) { // x = numero de la ligne / s = 1 si la question est deja trouvee
        if (s == 1) {// si la question est deja trouvee, ses morceaux ne sont pas affichés
            // Each solved question still adds exactly lesnombrel(x) entries, so the later
            // positions in touslestext keep lining up with the order string; the "walo" entries
            // are skipped when buttons are filled.
            var lesnombresyn = helper.lesnombrel(x)
            for (j in 1..lesnombresyn) {
                touslestext.add("walo")
                if (j == lesnombresyn) {
                    break
                }
            }
        } else {
            var lesnombresyn = helper.lesnombrel(x)
            // Fragments come from lespro1l to lespro5l, so only the first five pieces of a row
            // have a branch; a count of 0 or less gives an empty range and adds nothing.
            for (j in 1..lesnombresyn) {// un morceau par case
                when (j) {
                    1 -> touslestext.add(helper.lespro1l(x))
                    2 -> touslestext.add(helper.lespro2l(x))
                    3 -> touslestext.add(helper.lespro3l(x))
                    4 -> touslestext.add(helper.lespro4l(x))
                    5 -> touslestext.add(helper.lespro5l(x))
                }
                if (j == lesnombresyn) {
                    break
                }
            }
        }
    } // fin remplir

    /**
     * Redraws the whole of level y from the saved flags, and rebuilds questvrai, rep1 to rep4 and
     * touslestext. It is called at start, after a video ad, after a reset and from the next
     * button.
     */
    fun commencer() { // le y determine la linge de base de la base du donné .
        // The level and solved flags are read from default preferences; a new install starts at
        // level 1 with nothing solved and 10 points.
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        var y = prefs.getInt("typesyn", 1)
        var q1 = prefs.getInt("quest1syn", 0)
        var q2 = prefs.getInt("quest2syn", 0)
        var q3 = prefs.getInt("quest3syn", 0)
        var q4 = prefs.getInt("quest4syn", 0)
        var aide = prefs.getInt("etoilesyn", 10)
        // The shown point count is refreshed on every redraw, so changes made by hints or videos
        // appear here.
        findViewById<TextView>(R.id.txtnbreaide_senigmes).setText("+" + aide.toString()) // nombe d'aide
        // The size of the list from gettoutl() is taken as the number of levels; once typesyn goes
        // past it, the else branch opens FinEnigme.
        var nbreniveaux = helper.gettoutl().size
        // All fifteen buttons are hidden first, so any button the new order does not use, or whose
        // fragment is "walo", stays hidden.
        toutinvisible()
        // The font is loaded from assets on each redraw and applied to the verify field, the
        // answers and the prompts.
        val typeface = Typeface.createFromAsset(assets, "font/FredokaOneRegular.ttf")
        findViewById<TextView>(R.id.txtvirif_senigmes).setTypeface(typeface)
        findViewById<TextView>(R.id.txt_rep1_senigmes).setTypeface(typeface)
        findViewById<TextView>(R.id.txt_rep2_senigmes).setTypeface(typeface)
        findViewById<TextView>(R.id.txt_rep3_senigmes).setTypeface(typeface)
        findViewById<TextView>(R.id.txt_rep4_senigmes).setTypeface(typeface)
        //linsuuivant!
        if (y <= nbreniveaux) {
            // Shows the verify panel and hides the next panel, so the next button is not reachable
            // until the level is solved again.
            findViewById<LinearLayout>(R.id.linsuuivant_senigmes).setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.linVerifier_senigmes).setVisibility(View.VISIBLE)
            // The counter starts at 0 and is rebuilt at the end by dejatrouver.
            questvrai = 0
            var nbrechoix = 0
            // Emptied before remplircar refills it for the four rows of this level.
            touslestext.clear()
            var x = 0

            for (i in 1..4) {

                // Row number of question i of level y. Example: y = 2 gives x = 5, 6, 7, 8 for i =
                // 1 to 4, and aide computes the same number as (y-1)*4 + q.
                x = 4 * y - 4
                x = x + i // ON A X LE NUMERO DE LA LIGNE DE LA TABLE
                when (i) {
                    1 -> {
                        findViewById<TextView>(R.id.txt_q1_senigmes).setText(helper.getlesmotarl(x))
                        findViewById<TextView>(R.id.txt_q1_senigmes).setTypeface(typeface)
                        rep1 = helper.lesmofrl(x)
                        // nbrechoix adds up the fragment counts of the four rows, so it equals the
                        // number of entries remplircar adds. Example: counts 3, 4, 2 and 5 give 14
                        // positions.
                        nbrechoix = nbrechoix + helper.lesnombrel(x)
                        remplircar(x, q1)
                    }
                    2 -> {
                        findViewById<TextView>(R.id.txt_q2_senigmes).setText(helper.getlesmotarl(x))
                        rep2 = helper.lesmofrl(x)
                        findViewById<TextView>(R.id.txt_q2_senigmes).setTypeface(typeface)
                        nbrechoix = nbrechoix + helper.lesnombrel(x)
                        remplircar(x, q2)


                    }
                    3 -> {
                        findViewById<TextView>(R.id.txt_q3_senigmes).setText(helper.getlesmotarl(x))
                        findViewById<TextView>(R.id.txt_q3_senigmes).setTypeface(typeface)
                        rep3 = helper.lesmofrl(x)
                        nbrechoix = nbrechoix + helper.lesnombrel(x)
                        remplircar(x, q3)

                    }
                    4 -> {
                        findViewById<TextView>(R.id.txt_q4_senigmes).setText(helper.getlesmotarl(x))
                        findViewById<TextView>(R.id.txt_q4_senigmes).setTypeface(typeface)
                        rep4 = helper.lesmofrl(x)
                        nbrechoix = nbrechoix + helper.lesnombrel(x)
                        remplircar(x, q4)

                    }
                }//fin when
                if (i == 4) {
                    break
                }
            }//FIN REMPLIR VUE

            // remplissage !
            findViewById<TextView>(R.id.txt_rep1_senigmes).setText("")
            findViewById<TextView>(R.id.txt_rep2_senigmes).setText("")
            findViewById<TextView>(R.id.txt_rep3_senigmes).setText("")
            findViewById<TextView>(R.id.txt_rep4_senigmes).setText("")

            // One character per fragment position: '0' to '9' name buttons 1 to 10 and 'a' to 'e'
            // name buttons 11 to 15.
            var order = helper.lesordesl(y)
            findViewById<TextView>(R.id.txt_titre_senigmes)
                    .setText("synonyme de : " + helper.lestypsl(y))
            // Places fragment i on the button named by order[i]. Example: an order starting "3a0"
            // puts touslestext[0] on button 4, touslestext[1] on button 11 and touslestext[2] on
            // button 1.
            for (i in 0..(nbrechoix - 1)) {// pour commencer à remplir les boutons
                val k: String = order[i].toString() // code d'identification dans orders
                // "walo" entries of solved questions are skipped, so their buttons stay hidden
                // after toutinvisible.
                if ("" + touslestext[i] != "walo") { // si une des element n'est pas walo
                    when (k) { // recupmire le code!
                        "0" -> {
                            findViewById<TextView>(R.id.txtsgs1_senigmes).setText("" + touslestext[i])
                            findViewById<TextView>(R.id.txtsgs1_senigmes).setVisibility(View.VISIBLE)
                        }

                        "1" -> {
                            findViewById<TextView>(R.id.txtsgs2_senigmes).setText("" + touslestext[i])
                            findViewById<TextView>(R.id.txtsgs2_senigmes).setVisibility(View.VISIBLE)
                        }
                        "2" -> {
                            findViewById<TextView>(R.id.txtsgs3_senigmes).setText("" + touslestext[i])
                            findViewById<TextView>(R.id.txtsgs3_senigmes).setVisibility(View.VISIBLE)
                        }
                        "3" -> {
                            findViewById<TextView>(R.id.txtsgs4_senigmes).setText("" + touslestext[i])
                            findViewById<TextView>(R.id.txtsgs4_senigmes).setVisibility(View.VISIBLE)
                        }

                        "4" -> {
                            findViewById<TextView>(R.id.txtsgs5_senigmes).setText("" + touslestext[i])
                            findViewById<TextView>(R.id.txtsgs5_senigmes).setVisibility(View.VISIBLE)
                        }

                        "5" -> {
                            findViewById<TextView>(R.id.txtsgs6_senigmes).setText("" + touslestext[i])
                            findViewById<TextView>(R.id.txtsgs6_senigmes).setVisibility(View.VISIBLE)
                        }

                        "6" -> {
                            findViewById<TextView>(R.id.txtsgs7_senigmes).setText("" + touslestext[i])
                            findViewById<TextView>(R.id.txtsgs7_senigmes).setVisibility(View.VISIBLE)
                        }
                        "7" -> {
                            findViewById<TextView>(R.id.txtsgs8_senigmes).setText("" + touslestext[i])
                            findViewById<TextView>(R.id.txtsgs8_senigmes).setVisibility(View.VISIBLE)
                        }

                        "8" -> {
                            findViewById<TextView>(R.id.txtsgs9_senigmes).setText("" + touslestext[i])
                            findViewById<TextView>(R.id.txtsgs9_senigmes).setVisibility(View.VISIBLE)
                        }

                        "9" -> {
                            findViewById<TextView>(R.id.txtsgs10_senigmes).setText("" + touslestext[i])
                            findViewById<TextView>(R.id.txtsgs10_senigmes).setVisibility(View.VISIBLE)
                        }


                        "a" -> {
                            findViewById<TextView>(R.id.txtsgs11_senigmes).setText("" + touslestext[i])
                            findViewById<TextView>(R.id.txtsgs11_senigmes).setVisibility(View.VISIBLE)
                        }

                        "b" -> {
                            findViewById<TextView>(R.id.txtsgs12_senigmes).setText("" + touslestext[i])
                            findViewById<TextView>(R.id.txtsgs12_senigmes).setVisibility(View.VISIBLE)
                        }

                        "c" -> {
                            findViewById<TextView>(R.id.txtsgs13_senigmes).setText("" + touslestext[i])
                            findViewById<TextView>(R.id.txtsgs13_senigmes).setVisibility(View.VISIBLE)
                        }

                        "d" -> {
                            findViewById<TextView>(R.id.txtsgs14_senigmes).setText("" + touslestext[i])
                            findViewById<TextView>(R.id.txtsgs14_senigmes).setVisibility(View.VISIBLE)
                        }

                        "e" -> {
                            findViewById<TextView>(R.id.txtsgs15_senigmes).setText("" + touslestext[i])
                            findViewById<TextView>(R.id.txtsgs15_senigmes).setVisibility(View.VISIBLE)
                        }

                    }

                }
                if (i == nbrechoix - 1) {
                    break
                }


            }

            // un point par lettre de chaque reponse
            for (i in 0..rep1.length - 1) {
                findViewById<TextView>(R.id.txt_rep1_senigmes)
                        .setText(findViewById<TextView>(R.id.txt_rep1_senigmes).text.toString() + ".")
                if (i == rep1.length - 1) {
                    break
                }
            }
            for (i in 0..rep2.length - 1) {
                findViewById<TextView>(R.id.txt_rep2_senigmes)
                        .setText(findViewById<TextView>(R.id.txt_rep2_senigmes).text.toString() + ".")
                if (i == rep2.length - 1) {
                    break
                }
            }
            for (i in 0..rep3.length - 1) {
                findViewById<TextView>(R.id.txt_rep3_senigmes)
                        .setText(findViewById<TextView>(R.id.txt_rep3_senigmes).text.toString() + ".")
                if (i == rep3.length - 1) {
                    break
                }
            }
            for (i in 0..rep4.length - 1) {
                findViewById<TextView>(R.id.txt_rep4_senigmes)
                        .setText(findViewById<TextView>(R.id.txt_rep4_senigmes).text.toString() + ".")
                if (i == rep4.length - 1) {
                    break
                }
            }

            // remplissage 2 pour les choses deje trouve!
            touslestext.clear()
            // questvrai was set to 0 above, so these calls rebuild the solved count from the
            // saved flags. They also replace the dots of each solved answer with the answer
            // itself.
            dejatrouver(q1, 1)
            // Each call is independent and uses the flag read at the top of this method.
            dejatrouver(q2, 2)
            dejatrouver(q3, 3)
            dejatrouver(q4, 4)


        } else // il n'y a plus de questions
        {
            // Reached when typesyn is greater than the number of levels; FinEnigme is started over
            // this activity, which stays open.
            val i = Intent(baseContext, FinEnigme::class.java) // creation intent
            startActivity(i)
        } //fin else
    }

    /**
     * Swaps the panels so that only the next button area is shown; commencer swaps them back.
     */
    fun showlinesuivant() {
        findViewById<LinearLayout>(R.id.linsuuivant_senigmes).setVisibility(View.VISIBLE)
        findViewById<LinearLayout>(R.id.linVerifier_senigmes).setVisibility(View.GONE)

        //bouton qui permetr d'aler à l'entrainement suivant!
    }

    /**
     * INVISIBLE rather than GONE keeps each button's space, so the fifteen positions stay fixed
     * whichever ones are filled.
     */
    fun toutinvisible() {
        findViewById<TextView>(R.id.txtsgs1_senigmes).setVisibility(View.INVISIBLE)
        findViewById<TextView>(R.id.txtsgs2_senigmes).setVisibility(View.INVISIBLE)
        findViewById<TextView>(R.id.txtsgs3_senigmes).setVisibility(View.INVISIBLE)
        findViewById<TextView>(R.id.txtsgs4_senigmes).setVisibility(View.INVISIBLE)
        findViewById<TextView>(R.id.txtsgs5_senigmes).setVisibility(View.INVISIBLE)
        findViewById<TextView>(R.id.txtsgs6_senigmes).setVisibility(View.INVISIBLE)
        findViewById<TextView>(R.id.txtsgs7_senigmes).setVisibility(View.INVISIBLE)
        findViewById<TextView>(R.id.txtsgs8_senigmes).setVisibility(View.INVISIBLE)
        findViewById<TextView>(R.id.txtsgs9_senigmes).setVisibility(View.INVISIBLE)
        findViewById<TextView>(R.id.txtsgs10_senigmes).setVisibility(View.INVISIBLE)
        findViewById<TextView>(R.id.txtsgs11_senigmes).setVisibility(View.INVISIBLE)
        findViewById<TextView>(R.id.txtsgs12_senigmes).setVisibility(View.INVISIBLE)
        findViewById<TextView>(R.id.txtsgs13_senigmes).setVisibility(View.INVISIBLE)
        findViewById<TextView>(R.id.txtsgs14_senigmes).setVisibility(View.INVISIBLE)
        findViewById<TextView>(R.id.txtsgs15_senigmes).setVisibility(View.INVISIBLE)

    }

    /**
     * Picks the question that a hint applies to: the first, from 1 to 4, whose saved flag is still
     * 0. When all four are solved it returns the initial 1.
     */
    fun aidequoi(): Int {

        val  prefs = PreferenceManager.getDefaultSharedPreferences(this)
        var q1 = prefs.getInt("quest1syn", 0)
        var q2 = prefs.getInt("quest2syn", 0)
        var q3 = prefs.getInt("quest3syn", 0)
        var q4 = prefs.getInt("quest4syn", 0)
        var q = 1
        if (q1 == 0) {
            q = 1
        } else if (q2 == 0) {
            q = 2
        } else if (q3 == 0) {
            q = 3
        } else if (q4 == 0) {
            q = 4
        }
        return q
    }

    // aide
    fun aide(view: View) {
        // On the first hint step of an attempt, whatever was tapped is wiped and those buttons
        // come back, so the hint text is not mixed with taps.
        if (nbreaide == 0) {
            findViewById<TextView>(R.id.txtvirif_senigmes).setText("")
            supp()
        }
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        var finaide = prefs.getInt("etoilesyn", 10)
        // A hint costs 5 points and is refused below 5 with no change. Example: 12 points become
        // 7, and the shown count is updated at once.
        if (finaide >= 5) {
            val editor = prefs.edit()
            editor.putInt("etoilesyn", finaide - 5)
            editor.commit()
            var aide = prefs.getInt("etoilesyn", 10)
            findViewById<TextView>(R.id.txtnbreaide_senigmes).setText("+" + aide.toString()) // nombe d'aide

            var q: Int
            q = aidequoi()
            // Converts the question number within the level into the database row. Example: level
            // 3 and question 2 give (3-1)*4 + 2 = 10.
            var y = prefs.getInt("typesyn", 1)// ou l'on est
            var x = (y - 1) * 4
            q = q + x
            // The verify field is replaced by the first nbreaide + 1 fragments of that answer, and
            // the buttons carrying them are hidden.
            findViewById<TextView>(R.id.txtvirif_senigmes).setText(aideString(nbreaide, q))


            // Each hint therefore reveals one more fragment. Example: the first hint shows
            // fragment 1, the second fragments 1 and 2; once the whole answer is shown,
            // verifietext accepts it.
            nbreaide++


            verifietext(findViewById<TextView>(R.id.txtvirif_senigmes).text.toString())
        } else {
            Toast.makeText(this, "le nombre d'aides est inférieur à 5", Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * Builds the hint text for row id from its first i + 1 fragments, and for each of them calls
     * texte_debtn to hide a button showing that fragment. The value i runs from 0 to 4; any other
     * value returns "" and hides nothing.
     */
    fun aideString(i: Int, id: Int): String {
        var s: String = ""
        when (i) {
            0 -> {
                s = helper.lespro1l(id)
                texte_debtn(helper.lespro1l(id))
            }
            1 -> {
                s = helper.lespro1l(id) + helper.lespro2l(id)
                texte_debtn(helper.lespro1l(id))
                texte_debtn(helper.lespro2l(id))
            }
            2 -> {
                s = helper.lespro1l(id) + helper.lespro2l(id) + helper.lespro3l(id)
                texte_debtn(helper.lespro1l(id))
                texte_debtn(helper.lespro2l(id))
                texte_debtn(helper.lespro3l(id))
            }
            3 -> {
                s = helper.lespro1l(id) + helper.lespro2l(id) + helper.lespro3l(id) + helper.lespro4l(id)
                texte_debtn(helper.lespro1l(id))
                texte_debtn(helper.lespro2l(id))
                texte_debtn(helper.lespro3l(id))
                texte_debtn(helper.lespro4l(id))
            }
            4 -> {
                s = helper.lespro1l(id) + helper.lespro2l(id) + helper.lespro3l(id) + helper.lespro4l(id) + helper.lespro5l(
                        id
                )
                texte_debtn(helper.lespro1l(id))
                texte_debtn(helper.lespro2l(id))
                texte_debtn(helper.lespro3l(id))
                texte_debtn(helper.lespro4l(id))
                texte_debtn(helper.lespro5l(id))
            }
        }
        return s

    }

    /**
     * Hides the first button, from 1 to 15, whose text equals s and that is not in btnchosifini,
     * and records its key so supp can restore it. Matching is by text, so when two buttons show
     * the same fragment the lower-numbered one is taken. If none matches, "" is recorded.
     */
    fun texte_debtn(s: String) {
        var d: String=""

        if (s == findViewById<TextView>(R.id.txtsgs1_senigmes).text.toString() && !btnchosifini.contains("txtsgs1")) {
            findViewById<TextView>(R.id.txtsgs1_senigmes).setVisibility(View.INVISIBLE)
            d = "txtsgs1"
        } else if (s == findViewById<TextView>(R.id.txtsgs2_senigmes).text.toString() && !btnchosifini.contains("txtsgs2")) {
            findViewById<TextView>(R.id.txtsgs2_senigmes).setVisibility(View.INVISIBLE)
            d = "txtsgs2"
        } else if (s == findViewById<TextView>(R.id.txtsgs3_senigmes).text.toString() && !btnchosifini.contains("txtsgs3")) {
            findViewById<TextView>(R.id.txtsgs3_senigmes).setVisibility(View.INVISIBLE)
            d = "txtsgs3"
        } else if (s == findViewById<TextView>(R.id.txtsgs4_senigmes).text.toString() && !btnchosifini.contains("txtsgs4")) {
            findViewById<TextView>(R.id.txtsgs4_senigmes).setVisibility(View.INVISIBLE)
            d = "txtsgs4"
        } else if (s == findViewById<TextView>(R.id.txtsgs5_senigmes).text.toString() && !btnchosifini.contains("txtsgs5")) {
            findViewById<TextView>(R.id.txtsgs5_senigmes).setVisibility(View.INVISIBLE)
            d = "txtsgs5"
        } else if (s == findViewById<TextView>(R.id.txtsgs6_senigmes).text.toString() && !btnchosifini.contains("txtsgs6")) {
            findViewById<TextView>(R.id.txtsgs6_senigmes).setVisibility(View.INVISIBLE)
            d = "txtsgs6"
        } else if (s == findViewById<TextView>(R.id.txtsgs7_senigmes).text.toString() && !btnchosifini.contains("txtsgs7")) {
            findViewById<TextView>(R.id.txtsgs7_senigmes).setVisibility(View.INVISIBLE)
            d = "txtsgs7"
        } else if (s == findViewById<TextView>(R.id.txtsgs8_senigmes).text.toString() && !btnchosifini.contains("txtsgs8")) {
            findViewById<TextView>(R.id.txtsgs8_senigmes).setVisibility(View.INVISIBLE)
            d = "txtsgs8"
        } else if (s == findViewById<TextView>(R.id.txtsgs9_senigmes).text.toString() && !btnchosifini.contains("txtsgs9")) {
            findViewById<TextView>(R.id.txtsgs9_senigmes).setVisibility(View.INVISIBLE)
            d = "txtsgs9"
        } else if (s == findViewById<TextView>(R.id.txtsgs10_senigmes).text.toString() && !btnchosifini.contains("txtsgs10")) {
            findViewById<TextView>(R.id.txtsgs10_senigmes).setVisibility(View.INVISIBLE)
            d = "txtsgs10"
        } else if (s == findViewById<TextView>(R.id.txtsgs11_senigmes).text.toString() && !btnchosifini.contains("txtsgs11")) {
            findViewById<TextView>(R.id.txtsgs11_senigmes).setVisibility(View.INVISIBLE)
            d = "txtsgs11"
        } else if (s == findViewById<TextView>(R.id.txtsgs12_senigmes).text.toString() && !btnchosifini.contains("txtsgs12")) {
            findViewById<TextView>(R.id.txtsgs12_senigmes).setVisibility(View.INVISIBLE)
            d = "txtsgs12"
        } else if (s == findViewById<TextView>(R.id.txtsgs13_senigmes).text.toString() && !btnchosifini.contains("txtsgs13")) {
            findViewById<TextView>(R.id.txtsgs13_senigmes).setVisibility(View.INVISIBLE)
            d = "txtsgs13"
        } else if (s == findViewById<TextView>(R.id.txtsgs14_senigmes).text.toString() && !btnchosifini.contains("txtsgs14")) {
            findViewById<TextView>(R.id.txtsgs14_senigmes).setVisibility(View.INVISIBLE)
            d = "txtsgs14"
        } else if (s == findViewById<TextView>(R.id.txtsgs15_senigmes).text.toString() && !btnchosifini.contains("txtsgs15")) {
            findViewById<TextView>(R.id.txtsgs15_senigmes).setVisibility(View.INVISIBLE)
            d = "txtsgs15"
        }
        btnchoisi.add(d) // rajout du boutton dans la liste afin de pouvoir le réafficher si on supprime l'element affiché

    } // fin void

    /**
     * Shows the video interstitial when one is loaded and adds 3 hint points at once. Example: 4
     * points become 7. Otherwise a toast asks for a connection and a new load is requested for the
     * next attempt.
     */
    fun voirVideo() {
        if (mInterstitialAdvideo.isLoaded) {
            mInterstitialAdvideo.show()
            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
            val editor = prefs.edit()
            editor.putInt(
                    "etoilesyn",
                    prefs.getInt("etoilesyn", 10) + 3
            ) // le nombre d'aide
            // Saved before the new value is read back for display.
            editor.commit()
            var aide = prefs.getInt("etoilesyn", 10)
            findViewById<TextView>(R.id.txtnbreaide_senigmes).setText("+" + aide.toString()) // nombe d'aide

        } else {
            Toast.makeText(
                    this, "Besoin d'internet pour gagner des points",
                    Toast.LENGTH_SHORT
            ).show()
            // Only the load request is made here; the user must tap again once an ad has arrived.
            mInterstitialAdvideo.loadAd(AdRequest.Builder().build())
        }
    }


}
