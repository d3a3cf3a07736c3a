/*
 * Runs one level of an anagram word game: eight letter tiles are shown, the player taps them to
 * spell words, and each word found is written into its grid cells. Levels come from Datahelper2 by
 * number. commencer loads the words and their cell-code strings, defautOption blanks the grid and
 * labels the tiles, afficherBtn reveals the cells in use, and distribuer fills in found words.
 * Progress lives in two preference stores: the named "reseau" file holds the level, star balance,
 * tutorial flag and ad counter, while default preferences hold one found flag per word so a level
 * resumes where it stopped. Stars pay for hints in aider and are earned through rewarded ads.
 */
package com.valdatro.enigmes

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * User actions arrive through buSelect for letter tiles and afficherVideo for the other buttons. A
 * tap flows buSelect → verifierLarep → distribuer → retour. Finishing every required word raises
 * the level, so the next commencer(q) loads the following one.
 */
class motCroises : AppCompatActivity() {
    /**
     * Star balance spent on hints: loaded from "aidemcr" with a default of 10, reduced by 4 per
     * hint in aider, raised by 5 per rewarded ad, and written back after each change.
     */
    var etoile: Int = 0
    lateinit var mAdView: AdView
    /**
     * Null until a load succeeds, and null again after a failed load; showGrand shows it only when
     * it is non-null.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private var mRewardedAd: RewardedAd? = null
    /**
     * Letters revealed for the current hint word. aider adds one per press and re-types that many
     * letters; any matched word, or the clear button, sets it back to 0.
     */
    var nbredaide:Int= 0
    /**
     * Count of words found in this level; commencer rebuilds it from the saved flags and
     * verifierLarep compares it with nbreMot.
     */
    var vrai:Int=0
    /**
     * The six answer words of the level; chargerLesMots fills mot3 and mot4 crosswise.
     */
    var mot1:String=""
    var mot2:String=""
    var mot3:String=""
    var mot4:String=""
    var mot5:String=""
    var mot6:String=""
    /**
     * Cell-code strings, one per word: character j names the grid cell that receives letter j of
     * the matching word, with '0'..'9' and 'a'..'z' each mapped to a fixed txt_case view.
     */
    var btns1:String=""
    var btns2:String=""
    var btns3:String=""
    var btns4:String=""
    var btns5:String=""
    var btns6:String=""
    /**
     * Number of words the level requires: always 3, plus one for each of btns4..btns6 whose length
     * is 2 to 6, so it ranges from 3 to 6.
     */
    var nbreMot:Int=3
    /**
     * Current level number, 1-based; saved as "niveau1" and advanced when a level is completed.
     */
    var q:Int=1
    /**
     * The eight tile letters of the level; defautOption reads indexes 0 to 7, so it must hold at
     * least eight characters.
     */
    var lettre:String=""
    internal var helper:Datahelper2= Datahelper2(this)
    /**
     * Code strings of the current level sit in slots 0 to 5. commencer inserts at those indexes on
     * every call, so older entries shift past index 5 and afficherBtn, which reads only 0 to 5,
     * sees the newest.
     */
    var lste= ArrayList<String>()
    /**
     * Counter toward the next interstitial, saved as "clicgrandCSq".
     */
    var adsg:Int=1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mot_croises)
        // Named preference file shared by the level, stars, tutorial flag and ad counter;
        // found-word flags are kept in default preferences instead.
        var pre=getSharedPreferences("reseau", MODE_PRIVATE)


        this.q=pre.getInt("niveau1",1)

        this.etoile=pre.getInt("aidemcr",10)
        var prmf3=pre.getInt("prmf5",0)
        // The tutorial dialog keeps appearing on later launches until the player presses its
        // positive button, the only path that sets "prmf5" to 1.
        if (prmf3==0){miseajour()}
        // The database is opened before commencer, which queries it for the level count and the
        // level's words.
        helper.openDatabase()
        // Read before commencer, whose showGrand counts on from the saved value.
        this.adsg=pre.getInt("clicgrandCSq", 1)
        commencer(q)
        loadvideo()
        loadAdsInterstitial()

        MobileAds.initialize(this) {}
        mAdView=findViewById(R.id.adsMotCroises)
        var adReq=AdRequest.Builder().build()
        mAdView.loadAd(adReq)
    }
    /**
     * Requests an interstitial. The callback stores the ad on success and clears the field on
     * failure, so mInterstitialAd always reflects the latest load.
     */
    fun loadAdsInterstitial()
    {
        var adReq=AdRequest.Builder().build()
        InterstitialAd.load(this,getString(R.string.akhatar),adReq,object :
            InterstitialAdLoadCallback(){
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Handle the error
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
            }
        })
    }
    /**
     * Requests a rewarded ad the same way, storing it in mRewardedAd or setting the field to null
     * on failure.
     */
    fun loadvideo(){
        var adReq=AdRequest.Builder().build()
        RewardedAd.load(this,getString(R.string.video),adReq,object : RewardedAdLoadCallback(){
            override fun onAdFailedToLoad(adError : LoadAdError) {
                mRewardedAd = null
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                mRewardedAd = rewardedAd}


        })
    }
    /**
     * Shows the loaded rewarded ad. When the user earns the reward, the balance rises by 5, is
     * saved under "aidemcr" with a synchronous commit, and the counter view is refreshed. Without
     * a loaded ad only a toast appears. In both cases a new ad is requested at the end, so the
     * next call may find one.
     */
    fun voirVideo(){
        if (mRewardedAd != null) {
            mRewardedAd!!.show(this,
                OnUserEarnedRewardListener { item ->
                    fun onUserEarnedReward(rewardItem: RewardItem) {
                        rewardItem.amount
                        rewardItem.type
                    }

                    // Example: a balance of 2 becomes 7, enough for one 4-star hint.
                    etoile += 5

                    var pre = getSharedPreferences("reseau", Context.MODE_PRIVATE).edit()
                    pre.putInt("aidemcr", etoile)
                    pre.commit()
                    findViewById<TextView>(R.id.txtetoile).text = etoile.toString()

                })
        } else {
            Toast.makeText(
                this,
                "Vous avez besoin d'internet ", Toast.LENGTH_SHORT
            ).show()
        }
        loadvideo()}


    /**
     * Confirmation dialog before a rewarded ad; only the positive button calls voirVideo, and the
     * negative one does nothing.
     */
    fun questionVideo(){
        val adb=AlertDialog.Builder(this@motCroises)
        adb.setTitle("!!")
        adb.setMessage("vous devez regarder l'annonce pour gagner plus de  points")

        //Chaine les actions
        adb.setPositiveButton("Voir l'annonce",  DialogInterface.OnClickListener { dialog, which ->
            voirVideo()   })
        adb.setNegativeButton("Non", {dialog,which ->  } )


        val adc=adb.create()
        adc.show()}
    /**
     * Counts one event toward an interstitial and saves the counter. Example: from a saved 5, the
     * first call makes 6 and nothing shows; the next makes 7, the ad shows if loaded, and the
     * counter drops to 0. If no ad is loaded the counter stays at 7 or more, so every later call
     * tries again.
     */
    fun showGrand (){
        this.adsg= adsg+1
        if(adsg>=7){
            if (mInterstitialAd != null) {
                mInterstitialAd!!.show(this)
                this.adsg=0

            }
            // A new load is requested whenever the threshold is reached, whether or not an ad was
            // shown.
            loadAdsInterstitial()


        }

        // Saved with apply, which writes in the background, unlike the commit calls elsewhere in
        // this class.
        val pre = getSharedPreferences("reseau",Context.MODE_PRIVATE).edit()
        pre.putInt("clicgrandCSq",  this.adsg)
        pre.apply()

    }

    /**
     * Explanation dialog; only its positive button records that it was seen and shows the start
     * toast.
     */
    fun miseajour(){
        val adb=AlertDialog.Builder(this@motCroises)
        adb.setTitle("explication")
        adb.setMessage(" Anagrammes consiste à mélanger les lettres d'un mot pour former un autre.\n Exemple: caser, sacre \n Vous avez les lettres vous devez trouver les mots ")

        //Chaine les actions
        adb.setPositiveButton("OK,Compris",  DialogInterface.OnClickListener { dialog, which ->
            var pre = getSharedPreferences("reseau", Context.MODE_PRIVATE).edit()
            pre.putInt("prmf5",1)
            pre.commit()
            Toast.makeText(
                getApplicationContext(),
                "A vous de jouer....", Toast.LENGTH_SHORT
            ).show()

        })



        val adc=adb.create()
        adc.show()
    }

    /**
     * Single click handler for several views, dispatched by view id; ids not listed are ignored.
     */
    fun afficherVideo(view: View){

        when(view.id){


            R.id.img_mmdaille->{questionVideo()}
            // Loads level q. After a completed level, verifierLarep has already raised q, so this
            // opens the next one.
            R.id.txt_suivvaaaat->{commencer(q)}
            R.id.ffacc->{startActivity(Intent(baseContext,AccPage::class.java))}
            // Clears the typed letters, shows all tiles again, drops hint progress and counts one
            // event toward an interstitial.
            R.id.btnMotCroisesupp->{retour(true);nbredaide=0;showGrand()}
            R.id.btnMotCroisehlp->{ aider()}
            R.id.TxvideoMitella->{questionVideo()}
        }
    }
    /**
     * Sets up level quest, in order: load words and codes, fill lste, blank the grid and label the
     * tiles, reveal the cells in use, then replay the saved found flags so words found before a
     * restart reappear and count in vrai.
     */
    fun commencer(quest: Int)
    {
        var total=helper.gettoutmotcroise()
        // The size of gettoutmotcroise's list is taken as the level count. Example: with 40
        // levels, quest 40 is played with the label "40/40", while quest 41 starts AccPage
        // instead.
        if (quest<=total.size){
            findViewById<TextView>(R.id.txt_niveauMc).text=quest.toString() +"/"+total.size.toString()
            showGrand()
            var pre= PreferenceManager.getDefaultSharedPreferences(this)
            findViewById<LinearLayout>(R.id.ll_Smotcroise).visibility=View.GONE

            findViewById<TextView>(R.id.txtetoile).text=etoile.toString()
            // Reset before afficherBtn, which adds the optional words on top of this base of 3.
            nbreMot=3
            chargerLesMots(quest)

            lste.add(0,btns1)
            lste.add(1,btns2)
            lste.add(2,btns3)
            lste.add(3,btns4)
            lste.add(4,btns5)
            lste.add(5,btns6)

            defautOption()
            afficherBtn()
            // vrai is rebuilt only from the saved flags, so a resumed level starts with the right
            // count.
            this.vrai=0
            var m1=pre.getInt("mot1",0)
            var m2=pre.getInt("mot2",0)
            var m3=pre.getInt("mot3",0)
            var m4=pre.getInt("mot4",0)
            var m5=pre.getInt("mot5",0)
            var m6=pre.getInt("mot6",0)
            // Each saved flag both counts its word and writes the word back into the grid.
            if(m1==1){vrai++;distribuer(mot1,btns1)}
            if(m2==1){vrai++;distribuer(mot2,btns2)}
            if(m3==1){vrai++;distribuer(mot3,btns3)}
            if(m4==1){vrai++;distribuer(mot4,btns4)}
            if(m5==1){vrai++;distribuer(mot5,btns5)}
            if(m6==1){vrai++;distribuer(mot6,btns6)}

            // Ends with the entry line cleared and all eight tiles visible.
            retour(true);

        }else{ startActivity(Intent(baseContext,AccPage::class.java))}



    }
    /**
     * Pulls the level's tile letters, six words and six code strings from the database.
     */
    fun chargerLesMots(quest: Int){
        lettre=helper.getlesLettres(quest)
        mot1=helper.getlesmot1(quest)
        mot2=helper.getlesmot2(quest)
        // The third and fourth helper results are swapped for both the word and its code, so each
        // mot stays paired with its btns. As a result mot3, always shown, comes from getlesmot4,
        // while mot4, shown only when its code is 2 to 6 characters long, comes from getlesmot3.
        mot4=helper.getlesmot3(quest)
        mot3=helper.getlesmot4(quest)
        mot5=helper.getlesmot5(quest)
        mot6=helper.getlesmot6(quest)
        btns1=helper.getlesbtns1(quest)
        btns2=helper.getlesbtns2(quest)
        btns4=helper.getlesbtns3(quest)
        btns3=helper.getlesbtns4(quest)
        btns5=helper.getlesbtns5(quest)
        btns6=helper.getlesbtns6(quest)


    }
    /**
     * Resets the grid for a new level and labels the eight tiles.
     */
    fun defautOption(){


        // All 36 grid cells, case1 to case36; their order here does not matter, since each one
        // gets the same treatment below.
        var lst=ArrayList<TextView>()


        lst.add(0,findViewById<TextView>(R.id.txt_case30))
        lst.add(1,findViewById<TextView>(R.id.txt_case1))
        lst.add(2,findViewById<TextView>(R.id.txt_case2))
        lst.add(3,findViewById<TextView>(R.id.txt_case3))
        lst.add(4,findViewById<TextView>(R.id.txt_case4))
        lst.add(5,findViewById<TextView>(R.id.txt_case5))
        lst.add(6,findViewById<TextView>(R.id.txt_case6))
        lst.add(7,findViewById<TextView>(R.id.txt_case7))
        lst.add(8,findViewById<TextView>(R.id.txt_case8))
        lst.add(9,findViewById<TextView>(R.id.txt_case9))
        lst.add(10,findViewById<TextView>(R.id.txt_case10))
        lst.add(11,findViewById<TextView>(R.id.txt_case11))
        lst.add(12,findViewById<TextView>(R.id.txt_case12))
        lst.add(13,findViewById<TextView>(R.id.txt_case13))
        lst.add(14,findViewById<TextView>(R.id.txt_case14))
        lst.add(15,findViewById<TextView>(R.id.txt_case15))
        lst.add(16,findViewById<TextView>(R.id.txt_case16))
        lst.add(17,findViewById<TextView>(R.id.txt_case17))
        lst.add(18,findViewById<TextView>(R.id.txt_case18))
        lst.add(19,findViewById<TextView>(R.id.txt_case19))
        lst.add(20,findViewById<TextView>(R.id.txt_case20))
        lst.add(21,findViewById<TextView>(R.id.txt_case21))
        lst.add(22,findViewById<TextView>(R.id.txt_case22))
        lst.add(23,findViewById<TextView>(R.id.txt_case23))
        lst.add(24,findViewById<TextView>(R.id.txt_case24))
        lst.add(25,findViewById<TextView>(R.id.txt_case25))
        lst.add(26,findViewById<TextView>(R.id.txt_case26))
        lst.add(27,findViewById<TextView>(R.id.txt_case27))
        lst.add(28,findViewById<TextView>(R.id.txt_case28))
        lst.add(29,findViewById<TextView>(R.id.txt_case29))
        lst.add(30,findViewById<TextView>(R.id.txt_case31))
        lst.add(31,findViewById<TextView>(R.id.txt_case32))
        lst.add(32,findViewById<TextView>(R.id.txt_case33))
        lst.add(33,findViewById<TextView>(R.id.txt_case34))
        lst.add(34,findViewById<TextView>(R.id.txt_case35))
        lst.add(35,findViewById<TextView>(R.id.txt_case36))




        // Every cell is blanked and hidden first. afficherBtn then shows only the cells this level
        // uses, and distribuer fills in found words.
        for(i in lst) {
            i.text = "-"
            i.visibility = View.INVISIBLE

        }

        // The eight letters go to the tiles in a fixed shuffled order, e.g. index 2 labels
        // txt_Croise7 and index 6 labels txt_Croise3; retour lists the tiles in this same order.
        findViewById<TextView>(R.id.txt_Croise1).text = lettre[0].toString()
        findViewById<TextView>(R.id.txt_Croise2).text = lettre[1].toString()
        findViewById<TextView>(R.id.txt_Croise7).text = lettre[2].toString()
        findViewById<TextView>(R.id.txt_Croise4).text = lettre[3].toString()
        findViewById<TextView>(R.id.txt_Croise8).text = lettre[4].toString()
        findViewById<TextView>(R.id.txt_Croise6).text = lettre[5].toString()
        findViewById<TextView>(R.id.txt_Croise3).text = lettre[6].toString()
        findViewById<TextView>(R.id.txt_Croise5).text = lettre[7].toString()
    }
    /**
     * Shows the grid cells named by the code strings and raises nbreMot for each optional word
     * kept. Example: codes "abc", "def", "ghi", "jk", "", "0123456" show txt_case1 to txt_case11;
     * "" and the 7-long code are skipped, so nbreMot is 4.
     */
    fun afficherBtn(){
        var lesbt3=lste[0]+lste[1]+lste[2]
        for(i in 3..5) {
            if ((lste[i].count() in 2..6)){
                lesbt3+=lste[i]
                nbreMot=nbreMot+1

            }
        }
        // Each character picks one cell: '0' is txt_case36, '1' to '9' are txt_case27 to
        // txt_case35, and 'a' to 'z' are txt_case1 to txt_case26; any other character shows
        // nothing.
        for(j in 0..lesbt3.count()-1) {

            when (lesbt3[j].toString()) {
                "0" -> findViewById<TextView>(R.id.txt_case36).visibility = View.VISIBLE
                "1" -> findViewById<TextView>(R.id.txt_case27).visibility = View.VISIBLE
                "2" -> findViewById<TextView>(R.id.txt_case28).visibility = View.VISIBLE
                "3" -> findViewById<TextView>(R.id.txt_case29).visibility = View.VISIBLE
                "4" -> findViewById<TextView>(R.id.txt_case30).visibility = View.VISIBLE
                "5" -> findViewById<TextView>(R.id.txt_case31).visibility = View.VISIBLE
                "6" -> findViewById<TextView>(R.id.txt_case32).visibility = View.VISIBLE
                "7" -> findViewById<TextView>(R.id.txt_case33).visibility = View.VISIBLE
                "8" -> findViewById<TextView>(R.id.txt_case34).visibility = View.VISIBLE
                "9" -> findViewById<TextView>(R.id.txt_case35).visibility = View.VISIBLE

                "a" -> findViewById<TextView>(R.id.txt_case1).visibility = View.VISIBLE
                "b" -> findViewById<TextView>(R.id.txt_case2).visibility = View.VISIBLE
                "c" -> findViewById<TextView>(R.id.txt_case3).visibility = View.VISIBLE
                "d" -> findViewById<TextView>(R.id.txt_case4).visibility = View.VISIBLE
                "e" -> findViewById<TextView>(R.id.txt_case5).visibility = View.VISIBLE
                "f" -> findViewById<TextView>(R.id.txt_case6).visibility = View.VISIBLE
                "g" -> findViewById<TextView>(R.id.txt_case7).visibility = View.VISIBLE
                "h" -> findViewById<TextView>(R.id.txt_case8).visibility = View.VISIBLE
                "i" -> findViewById<TextView>(R.id.txt_case9).visibility = View.VISIBLE
                "j" -> findViewById<TextView>(R.id.txt_case10).visibility = View.VISIBLE
                "k" -> findViewById<TextView>(R.id.txt_case11).visibility = View.VISIBLE
                "l" -> findViewById<TextView>(R.id.txt_case12).visibility = View.VISIBLE
                "m" -> findViewById<TextView>(R.id.txt_case13).visibility = View.VISIBLE
                "n" -> findViewById<TextView>(R.id.txt_case14).visibility = View.VISIBLE
                "o" -> findViewById<TextView>(R.id.txt_case15).visibility = View.VISIBLE
                "p" -> findViewById<TextView>(R.id.txt_case16).visibility = View.VISIBLE
                "q" -> findViewById<TextView>(R.id.txt_case17).visibility = View.VISIBLE
                "r" -> findViewById<TextView>(R.id.txt_case18).visibility = View.VISIBLE
                "s" -> findViewById<TextView>(R.id.txt_case19).visibility = View.VISIBLE
                "t" -> findViewById<TextView>(R.id.txt_case20).visibility = View.VISIBLE
                "u" -> findViewById<TextView>(R.id.txt_case21).visibility = View.VISIBLE
                "v" -> findViewById<TextView>(R.id.txt_case22).visibility = View.VISIBLE
                "w" -> findViewById<TextView>(R.id.txt_case23).visibility = View.VISIBLE
                "x" -> findViewById<TextView>(R.id.txt_case24).visibility = View.VISIBLE
                "y" -> findViewById<TextView>(R.id.txt_case25).visibility = View.VISIBLE
                "z" -> findViewById<TextView>(R.id.txt_case26).visibility = View.VISIBLE
            }


        }


    }

    /**
     * A tapped tile is hidden so its letter cannot be used twice, its letter is appended to the
     * entry line, and the whole entry is checked after every tap.
     */
    fun buSelect(view: View){
        var btn=view as TextView
        btn.visibility=View.INVISIBLE
        findViewById<TextView>(R.id.txtMotCroisevirif).text=findViewById<TextView>(R.id.txtMotCroisevirif).text.toString()+btn.text.toString()
        verifierLarep(findViewById<TextView>(R.id.txtMotCroisevirif).text.toString())




    }
    /**
     * Compares the entry with the six words in order and acts on the first equal one: it writes
     * the word into the grid, and only the first time that word is found does it raise vrai, save
     * its flag and play the sound. distribuer ends with retour(true), so a match clears the entry
     * and restores every tile; an entry matching nothing stays for more taps.
     */
    fun verifierLarep(s:String){


        var pre=PreferenceManager.getDefaultSharedPreferences(this)
        if (s==mot1){
            distribuer(mot1,btns1)
            // The saved flag keeps a word found again, by taps or hints, from counting twice.
            if (pre.getInt("mot1",0)==0) {
                this.vrai++
                var pre = pre.edit()
                pre.putInt("mot1", 1)
                pre.commit()

                var son: MediaPlayer

                son = MediaPlayer.create(this, R.raw.howa);
                son.start();
                // The player is released when playback ends.
                son.setOnCompletionListener { it.release() }
            }
            // A match ends any hint sequence, so the next hint starts again with one letter.
            this.nbredaide=0

        }else if (s==mot2){
            distribuer(mot2,btns2)
            if (pre.getInt("mot2",0)==0) {
                this.vrai++
                var pre = pre.edit()
                pre.putInt("mot2", 1)
                pre.commit()

                var son: MediaPlayer

                son = MediaPlayer.create(this, R.raw.howa);
                son.start();
                son.setOnCompletionListener { it.release() }
            }
            this.nbredaide=0

        }else if (s==mot3){
            distribuer(mot3,btns3)
            if (pre.getInt("mot3",0)==0) {
                this.vrai++
                var pre = pre.edit()
                pre.putInt("mot3", 1)
                pre.commit()

                var son: MediaPlayer

                son = MediaPlayer.create(this, R.raw.howa);
                son.start();
                son.setOnCompletionListener { it.release() }
            }
            this.nbredaide=0
        }else if (s==mot4){
            distribuer(mot4,btns4)
            if (pre.getInt("mot4",0)==0) {
                this.vrai++
                var pre = pre.edit()
                pre.putInt("mot4", 1)
                pre.commit()

                var son: MediaPlayer

                son = MediaPlayer.create(this, R.raw.howa);
                son.start();
                son.setOnCompletionListener { it.release() }
            }
            this.nbredaide=0
        }else if (s==mot5){
            distribuer(mot5,btns5)
            if (pre.getInt("mot5",0)==0) {
                this.vrai++
                var pre = pre.edit()
                pre.putInt("mot5", 1)
                pre.commit()

                var son: MediaPlayer

                son = MediaPlayer.create(this, R.raw.howa);
                son.start();
                son.setOnCompletionListener { it.release() }
            }
            this.nbredaide=0
        }else if (s==mot6){
            distribuer(mot6,btns6)
            if (pre.getInt("mot6",0)==0) {
                this.vrai++
                var pre = pre.edit()
                pre.putInt("mot6", 1)
                pre.commit()

                var son: MediaPlayer

                son = MediaPlayer.create(this, R.raw.howa);
                son.start();
                son.setOnCompletionListener { it.release() }
            }
            this.nbredaide=0
        }

        // The level is complete once the found count reaches the required count. Flags are cleared
        // for the next level, q is raised and saved, ll_Smotcroise is shown, and the tiles stay
        // hidden until commencer runs again.
        if (vrai==nbreMot){
            var pre2=PreferenceManager.getDefaultSharedPreferences(this).edit()


            // Each putInt is followed by commit, which writes all pending changes synchronously.
            pre2.putInt("mot1",0)
            pre2.commit()
            pre2.putInt("mot2",0)
            pre2.commit()
            pre2.putInt("mot3",0)
            pre2.commit()
            pre2.putInt("mot4",0)
            pre2.commit()
            pre2.putInt("mot5",0)
            pre2.commit()
            pre2.putInt("mot6",0)
            pre2.commit()
            this.vrai=0
            // Raised in memory and saved as "niveau1", so a restart also resumes at the next
            // level.
            this.q=q+1
            var pe3=getSharedPreferences("reseau", MODE_PRIVATE).edit()
            pe3.putInt("niveau1",q)
            pe3.commit()

            findViewById<LinearLayout>(R.id.ll_Smotcroise).visibility=View.VISIBLE
            retour(false)

        }



    }
    /**
     * Hint costing 4 stars; with fewer than 4, it opens the questionVideo dialog instead. Each
     * press re-types the first nbredaide letters of the word chosen by aidequoi. Example: from 10
     * stars, the first press reveals one letter and leaves 6, the second reveals two letters and
     * leaves 2, and the third opens the dialog.
     */
    fun aider(){
        if(etoile>=4) {
            // Clears the entry and shows all tiles first, so the hinted letters are taken from a
            // full set.
            retour(true)
            nbredaide++


            val q = aidequoi()

            findViewById<TextView>(R.id.txtMotCroisevirif).text = ""
            etoile -= 4
            findViewById<TextView>(R.id.txtetoile).text = etoile.toString()

            var pre = getSharedPreferences("reseau", Context.MODE_PRIVATE).edit()
            pre.putInt("aidemcr", etoile)
            pre.commit()


            // q here is the local word index from aidequoi, not the level field, which this method
            // leaves unchanged. Each letter i of that word hides a tile and is appended, so the
            // word must be at least nbredaide long.
            for (i in 0..nbredaide - 1) {
                cacheBtn(lemot(q)[i].toString())
                findViewById<TextView>(R.id.txtMotCroisevirif).text =
                    findViewById<TextView>(R.id.txtMotCroisevirif).text.toString() + lemot(q)[i]

            }

            // If the revealed letters now spell a word, this check records it and resets
            // nbredaide.
            verifierLarep(findViewById<TextView>(R.id.txtMotCroisevirif).text.toString())
        }else{questionVideo()}

    }
    /**
     * Hides the first tile, in the order txt_Croise1 to txt_Croise8, whose text equals the letter.
     * Visibility is not checked, and if no tile matches, nothing changes.
     */
    fun cacheBtn(s:String){
        if (s==findViewById<TextView>(R.id.txt_Croise1).text){
            findViewById<TextView>(R.id.txt_Croise1).visibility= View.INVISIBLE
        }else if (s==findViewById<TextView>(R.id.txt_Croise2).text){
            findViewById<TextView>(R.id.txt_Croise2).visibility= View.INVISIBLE
        }else if (s==findViewById<TextView>(R.id.txt_Croise3).text){
            findViewById<TextView>(R.id.txt_Croise3).visibility= View.INVISIBLE
        }else if (s==findViewById<TextView>(R.id.txt_Croise4).text){
            findViewById<TextView>(R.id.txt_Croise4).visibility= View.INVISIBLE
        }else if (s==findViewById<TextView>(R.id.txt_Croise5).text){
            findViewById<TextView>(R.id.txt_Croise5).visibility= View.INVISIBLE
        }else if (s==findViewById<TextView>(R.id.txt_Croise6).text){
            findViewById<TextView>(R.id.txt_Croise6).visibility= View.INVISIBLE
        }else if (s==findViewById<TextView>(R.id.txt_Croise7).text){
            findViewById<TextView>(R.id.txt_Croise7).visibility= View.INVISIBLE
        }else if (s==findViewById<TextView>(R.id.txt_Croise8).text){
            findViewById<TextView>(R.id.txt_Croise8).visibility= View.INVISIBLE
        }
    }
    /**
     * Maps a word index from 1 to 6 to its word; any other index gives an empty string.
     */
    fun lemot(s:Int):String {
        var b=""
        when(s){
            1-> b=mot1
            2-> b=mot2
            3-> b=mot3
            4-> b=mot4
            5-> b=mot5
            6-> b=mot6
}

        return b}
    /**
     * Chooses the word a hint targets: word 1 until it is found, then the first unfound of words 2
     * to 6; when all flags are set, it falls back to 1. Example: flags 1,1,0,0,1,0 give 3.
     */
    fun aidequoi():Int{
        var pre=  PreferenceManager.getDefaultSharedPreferences(this)
        var imot1=  pre.getInt("mot1", 0)
        var imot2=  pre.getInt("mot2",0)
        var imot3=  pre.getInt("mot3",0)
        var imot4= pre.getInt("mot4",0)
        var imot5=  pre.getInt("mot5",0)
        var imot6= pre.getInt("mot6",0)

        var r:Int=1
        if (imot1!=0){
            if (imot2==0){ r=2}else if(imot3==0){r=3}else if (imot4==0){r=4}else if (imot5==0){r=5}else if (imot6==0){r=6}

        }
        return r
    }

    /**
     * Writes word s into the grid using code string i: letter j goes to the cell named by i[j],
     * with the same mapping as afficherBtn, and each filled cell plays the mouvbtns animation. i
     * must be at least as long as s.
     */
    fun distribuer(s:String,i:String)
    {
        // One Animation instance is shared by all the cells of the word.
        var animation=  AnimationUtils.loadAnimation(getApplicationContext(), R.anim.mouvbtns);
        for (j in 0..s.count() - 1) {
            when(i[j].toString()) {
                "0" ->{ findViewById<TextView>(R.id.txt_case36).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case36).startAnimation(animation)}
                "1" -> {findViewById<TextView>(R.id.txt_case27).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case27).startAnimation(animation)}
                "2"-> {findViewById<TextView>(R.id.txt_case28).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case28).startAnimation(animation)}
                "3"-> {findViewById<TextView>(R.id.txt_case29).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case29).startAnimation(animation)}
                "4"-> {findViewById<TextView>(R.id.txt_case30).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case30).startAnimation(animation)}
                "5"-> {findViewById<TextView>(R.id.txt_case31).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case31).startAnimation(animation)}
                "6"-> {findViewById<TextView>(R.id.txt_case32).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case32).startAnimation(animation)}
                "7"-> {findViewById<TextView>(R.id.txt_case33).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case33).startAnimation(animation)}
                "8"-> {findViewById<TextView>(R.id.txt_case34).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case34).startAnimation(animation)}
                "9"-> {findViewById<TextView>(R.id.txt_case35).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case35).startAnimation(animation)}

                "a"-> {findViewById<TextView>(R.id.txt_case1).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case1).startAnimation(animation)}
                "b"-> {findViewById<TextView>(R.id.txt_case2).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case2).startAnimation(animation)}
                "c"-> {findViewById<TextView>(R.id.txt_case3).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case3).startAnimation(animation)}
                "d"-> {findViewById<TextView>(R.id.txt_case4).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case4).startAnimation(animation)}
                "e"-> {findViewById<TextView>(R.id.txt_case5).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case5).startAnimation(animation)}
                "f"-> {findViewById<TextView>(R.id.txt_case6).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case6).startAnimation(animation)}
                "g"-> {findViewById<TextView>(R.id.txt_case7).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case7).startAnimation(animation)}
                "h"-> {findViewById<TextView>(R.id.txt_case8).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case8).startAnimation(animation)}
                "i"-> {findViewById<TextView>(R.id.txt_case9).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case9).startAnimation(animation)}
                "j"-> {findViewById<TextView>(R.id.txt_case10).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case10).startAnimation(animation)}
                "k"-> {findViewById<TextView>(R.id.txt_case11).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case11).startAnimation(animation)}
                "l"-> {findViewById<TextView>(R.id.txt_case12).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case12).startAnimation(animation)}
                "m"-> {findViewById<TextView>(R.id.txt_case13).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case13).startAnimation(animation)}
                "n"-> {findViewById<TextView>(R.id.txt_case14).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case14).startAnimation(animation)}
                "o"-> {findViewById<TextView>(R.id.txt_case15).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case15).startAnimation(animation)}
                "p"-> {findViewById<TextView>(R.id.txt_case16).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case16).startAnimation(animation)}
                "q"-> {findViewById<TextView>(R.id.txt_case17).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case17).startAnimation(animation)}
                "r"-> {findViewById<TextView>(R.id.txt_case18).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case18).startAnimation(animation)}
                "s"-> {findViewById<TextView>(R.id.txt_case19).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case19).startAnimation(animation)}
                "t"-> {findViewById<TextView>(R.id.txt_case20).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case20).startAnimation(animation)}
                "u"-> {findViewById<TextView>(R.id.txt_case21).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case21).startAnimation(animation)}

                "v"-> {findViewById<TextView>(R.id.txt_case22).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case22).startAnimation(animation)}
                "w"-> {findViewById<TextView>(R.id.txt_case23).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case23).startAnimation(animation)}
                "x"-> {findViewById<TextView>(R.id.txt_case24).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case24).startAnimation(animation)}
                "y"-> {findViewById<TextView>(R.id.txt_case25).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case25).startAnimation(animation)}
                "z"-> {findViewById<TextView>(R.id.txt_case26).text = s[j].toString();
                    findViewById<TextView>(R.id.txt_case26).startAnimation(animation)}
            }


        }
        // Clears the entry and shows all tiles; commencer, while restoring saved words, reaches
        // this once per word.
        retour(true)
    }


    /**
     * true clears the entry text and shows the entry row and all eight tiles; false hides them
     * without clearing the text, which verifierLarep uses when a level ends.
     */
    fun retour(etat: Boolean) {
        if(etat) {
            findViewById<TextView>(R.id.txtMotCroisevirif).text=""
            findViewById<LinearLayout>(R.id.linVerifier).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_Croise1).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_Croise2).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_Croise7).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_Croise4).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_Croise8).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_Croise6).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_Croise3).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_Croise5).visibility = View.VISIBLE
        }else{
            findViewById<LinearLayout>(R.id.linVerifier).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.txt_Croise1).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.txt_Croise2).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.txt_Croise7).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.txt_Croise4).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.txt_Croise8).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.txt_Croise6).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.txt_Croise3).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.txt_Croise5).visibility = View.INVISIBLE
        }

    }



}
