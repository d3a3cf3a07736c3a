/*
 * Shows a list of course entries read from the database, with banner ad rows mixed in, and opens a
 * detail screen when an entry is tapped. onCreate restores a tap counter from shared preferences,
 * opens the database, fills listeofqissas through loadqissas, binds that list to the ListView
 * through QissasAdapter, and then starts loading an interstitial ad. The adapter reads the same
 * list object: rows whose grp is 2 become banner ads, and every other row becomes a card that
 * starts Cours_fra with the entry's name and des. showGrand counts taps toward showing the
 * interstitial ad and saves the count between runs.
 */
package com.valdatro.enigmes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import java.util.ArrayList

class Main2Cours : AppCompatActivity() {
    var adapter: BaseAdapter? = null

    lateinit var  mAdView : AdView
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * The helper is built when the field is initialised, but openDatabase must still run in
     * onCreate before loadqissas queries it.
     */
    internal var helper = Datahelper2(this)
    var listeofqissas : ArrayList<Lqossas2>  = ArrayList<Lqossas2> ()
    /**
     * Tap counter stored under key "clic" in the "lesadsZ" preferences, which MainActivity also
     * reads and writes. It defaults to 1 when nothing has been saved.
     */
    var clic = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        clic=getSharedPreferences("lesadsZ", Context.MODE_PRIVATE).getInt("clic",1)
        helper.openDatabase()
        loadqissas()
        adapter = QissasAdapter(listeofqissas,this)
        val list = findViewById<ListView>(R.id.lvqissas)
        list.adapter = adapter
        loadAdsInterstitial()
    }
    /**
     * Each call adds one to clic. At 5 or more, the ad is shown only if one has finished loading,
     * and only then is clic reset to 0. If no ad is ready, clic keeps rising and every later call
     * retries the load. Example: a stored value of 4 becomes 5, the ad shows, and 0 is saved; the
     * next four calls save 1 to 4, and the fifth call reaches 5 again.
     */
    fun showGrand(){
        clic++
        if(clic>=5){
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(this)
                clic=0
            }
            loadAdsInterstitial()

        }

        // apply() writes in the background, so the counter carries over to later launches and to
        // the other activity.
        val editor=getSharedPreferences("lesadsZ", Context.MODE_PRIVATE).edit()
        editor.putInt("clic",clic)
        editor.apply()
    }
   fun loadAdsInterstitial(){

       val adRequest =  AdRequest.Builder().build()

      // Loading is asynchronous. The callback sets mInterstitialAd on success and clears it on
      // failure, so showGrand skips showing until an ad has arrived.
      InterstitialAd.load(this,getString(R.string.akhatar), adRequest, object : InterstitialAdLoadCallback() {
          override fun onAdFailedToLoad(adError: LoadAdError) {
              mInterstitialAd = null

          }

          override fun onAdLoaded(interstitialAd: InterstitialAd) {
              mInterstitialAd = interstitialAd

          }
      })
   }
    /**
     * Declared inner so that the banner branch can assign the activity's mAdView field.
     */
    inner class QissasAdapter  : BaseAdapter {
        var listeofqissasLocal = ArrayList<Lqossas2>()
        var context: Context? = null

        constructor(listeofqissasLocal:ArrayList<Lqossas2> ,context: Context){
            this.listeofqissasLocal=listeofqissasLocal
            this.context=context
        }

        /**
         * The recycled view p1 is ignored, so a new row is inflated on every call.
         */
        override fun getView(position: Int, p1: View?, parent: ViewGroup?): View {
            val view:View

            val qo=  listeofqissasLocal[position]
            val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                    as LayoutInflater
            // Remplir grand_ticket avec l'élément, ou afficher une bannière pour grp = 2
            if(qo.grp==null || qo.grp != 2){
                // A null grp also counts as a content row; only a grp of exactly 2 selects the
                // banner layout.
                view = inflater.inflate(R.layout.grand_ticket, null)
                view.findViewById<TextView>(R.id.textViewtiltle).setText(qo.name!!)
                view.findViewById<TextView>(R.id.textViewtiltle).setTextSize(20F)

                // With the button hidden, taps reach the entry only through linpic and the title.
                // Both start the same intent.
                view.findViewById<Button>(R.id.btnread).setVisibility(View.GONE)
                // img holds a drawable resource id; !! throws if it is null.
                view.findViewById<LinearLayout>(R.id.linpic).setBackgroundResource(qo.img!!)

                view.findViewById<LinearLayout>(R.id.linpic).setOnClickListener() {
                    // The name and des values are read with !! inside the click handler, so a null
                    // value throws when the row is tapped, not when it is drawn.
                    val intent = Intent(context,Cours_fra::class.java)
                    intent.putExtra("name",qo.name!!)
                    intent.putExtra("des",qo.des!!)
                    context!!.startActivity(intent)
                }
                view.findViewById<TextView>(R.id.textViewtiltle).setOnClickListener() {
                    val intent = Intent(context,Cours_fra::class.java)
                    intent.putExtra("name", qo.name!!)
                    intent.putExtra("des", qo.des!!)
                    context!!.startActivity(intent)

                }


                view.findViewById<Button>(R.id.btnread).setOnClickListener() {
                    val intent = Intent(context,Cours_fra::class.java)
                    intent.putExtra("name",qo.name!!)
                    intent.putExtra("des",qo.des!!)
                    context!!.startActivity(intent)

                }
            }else{
                view = inflater.inflate(R.layout.aexp_ads, null)

                // The ads SDK is initialised again each time a banner row is built.
                MobileAds.initialize(this.context!!) { }

                // Each banner row replaces this field, so it refers only to the most recently
                // built banner.
                mAdView = view.findViewById<AdView>(R.id.adsaNative)
                var adRequest =  AdRequest.Builder().build()

                mAdView.loadAd(adRequest)
            }

            return view
        }

        override fun getItem(position: Int): Any {
            return listeofqissasLocal.get(position)
        }

        override fun getCount(): Int {
            return listeofqissasLocal.size
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }
    /**
     * Titles are indexed by the position in corps, so titres must be at least as long as corps. An
     * empty corps gives the empty range 0..-1 and adds no rows. A banner goes in before each entry
     * where (ex+2)%4==0, that is ex = 2, 6, 10 and so on. The id counts down: with 5 bodies the
     * ids are 4, 3, 2, 1, 0, and a banner appears before the third entry.
     */
    fun loadqissas(){

        val corps:MutableList<String> = helper.lesCorpsCours()
        val titres:MutableList<String> = helper.lestitreCours()

        for (ex in 0..corps.size-1) {
            // Emplacement publicitaire (grp = 2) inséré régulièrement dans la liste
            if ((ex+2)%4==0) {
                // getView reads only grp for a banner row, so the other values here are never
                // displayed.
                listeofqissas.add(Lqossas2(1, "g","5",R.drawable.learna,2))

            }
            listeofqissas.add(Lqossas2(corps.size-1-ex,titres[ex]
                ,corps[ex],R.drawable.learna,1))
        }
    }

}
