/*
 * Builds a list screen from database rows chosen by the "name" extra, with a banner-ad row placed
 * among the entries, and prepares a full-screen ad. onCreate opens the database, fills
 * listeofqissas through loadqissas, and then hands that list to QissasAdapter. The adapter
 * inflates either an entry card that opens Afficheprov with the entry's name, des and img, or an
 * ad row. showGrand limits how often the full-screen ad appears, using a counter stored under
 * "clic" in the "lesadsZ" preferences. loadAdsInterstitial fills mInterstitialAd asynchronously.
 */
package com.valdatro.enigmes

import android.annotation.SuppressLint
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

class pourLesprv : AppCompatActivity() {

    /**
     * Set again each time an ad row is built, so it holds the most recently inflated banner.
     */
    lateinit var mAdView: AdView

    private var mInterstitialAd: InterstitialAd? = null

    /**
     * Built with the activity at field creation. openDatabase must run before any loadqissas call.
     */
    internal var helper: Datahelper2 = Datahelper2(this)
    var listeofqissas: ArrayList<Lqossas2> = ArrayList()
    var adapter: BaseAdapter? = null

    var clic =  1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val monintent = intent.extras
        // A missing extras bundle or missing "name" makes the "!!" throw.
        val nom_td = monintent!!.getString("name")


        val lesclicsPref = getSharedPreferences("lesadsZ", Context.MODE_PRIVATE)
        clic = lesclicsPref.getInt("clic",1)


        helper.openDatabase()
        loadqissas(nom_td!!)
        adapter = QissasAdapter(listeofqissas,this )
        val lv = findViewById<ListView>(R.id.lvqissas)
        lv.adapter = adapter


        loadAdsInterstitial()
    }

    /**
     * Adds one to the counter. At 5 or more, it shows the loaded ad if there is one and resets to
     * 0, then requests a fresh ad. For example, a stored 3 saves 4; the next call reaches 5, shows
     * the ad and saves 0. With no ad loaded, the counter stays at 5 or more, so the next call
     * tries again.
     */
    fun showGrand(){
        clic++
        if ( clic >= 5) {
            if (mInterstitialAd != null) {
                mInterstitialAd!!.show(this)


                clic = 0

            }
            loadAdsInterstitial()
        }
        val lesclicsPref = getSharedPreferences("lesadsZ", Context.MODE_PRIVATE)
       var editor = lesclicsPref.edit()
        editor.putInt("clic",clic)
        editor.apply()
    }






    fun loadAdsInterstitial(){

        val adRequest = AdRequest.Builder().build()



        // The callback runs later. Until then mInterstitialAd keeps its previous value, and a
        // failed load clears it.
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
     * Appends to listeofqissas and does not clear it. Titles are read by the same index as bodies,
     * so there must be at least as many titles as bodies.
     */
    fun loadqissas(nom_td: String) {
        val corpsOfChap = helper.getlesCorps(nom_td)
        val listeQissasTitles = helper.lesTitres(nom_td)
        var imgperso =R.drawable.learna
        if (nom_td == "voeux") imgperso =R.drawable.noel



        // With 6 bodies, one ad row goes in before body 2, giving 7 rows; with 10 bodies, ad rows
        // go before bodies 2 and 6, giving 12 rows. An empty result makes the range empty, so no
        // rows are added.
        for (i in 0..corpsOfChap.size - 1) {


            // every fourth slot starting at index 2 is an ad entry (grp 2)
            if ((i + 2) % 4 == 0) {
                listeofqissas.add(Lqossas2(1, "g", "5", imgperso, 2))

            }
            // The first id is the body count minus 1 and the ids count down, so the last body gets
            // 0.
            listeofqissas.add(Lqossas2(corpsOfChap.size - 1 - i, listeQissasTitles[i].toString(), corpsOfChap[i].toString(),  imgperso, 1))

        }


    }

    /**
     * Declared inner so getView can assign the activity's mAdView.
     */
    inner class QissasAdapter : BaseAdapter {
        var context: Context?
        var listeofqissasLocal: ArrayList<Lqossas2> = ArrayList()

        constructor(listeofqissas: ArrayList<Lqossas2>, context: Context) {
            this.listeofqissasLocal = listeofqissas
            this.context = context


        }


        @SuppressLint("ViewHolder")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val qissa = listeofqissasLocal[position]
            val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            // A grp that is null or has any value other than 2 is drawn as an entry card.
            if (qissa.grp == null || qissa.grp != 2) {

                // A new view is inflated on every call and convertView is not reused, which is why
                // the lint check above is suppressed.
                val myView = inflater.inflate(R.layout.grand_ticket, null)
                myView.findViewById<TextView>(R.id.textViewtiltle).text = qissa.name!!



                myView.findViewById<LinearLayout>(R.id.linpic).setBackgroundResource(qissa.img!!)

                // The picture, the title and the read button all open Afficheprov with the same
                // three extras.
                myView.findViewById<LinearLayout>(R.id.linpic).setOnClickListener {

                    val intent = Intent(context, Afficheprov::class.java)
                    intent.putExtra("name", qissa.name!!)
                    intent.putExtra("des", qissa.des!!)
                    intent.putExtra("image", qissa.img!!)
                    context!!.startActivity(intent)



                }
                myView.findViewById<TextView>(R.id.textViewtiltle).setOnClickListener {
                    val intent = Intent(context, Afficheprov::class.java)
                    intent.putExtra("name", qissa.name!!)
                    intent.putExtra("des", qissa.des!!)
                    intent.putExtra("image", qissa.img!!)
                    context!!.startActivity(intent)

                }

                myView.findViewById<Button>(R.id.btnread).setOnClickListener {

                    val intent = Intent(context, Afficheprov::class.java)
                    intent.putExtra("name", qissa.name!!)
                    intent.putExtra("des", qissa.des!!)
                    intent.putExtra("image", qissa.img!!)
                    context!!.startActivity(intent)

                }

                return myView
            } else {
                //grp 2 is ADS




                val myView = inflater.inflate(R.layout.aexp_ads, null)
                // The ad library is initialized again for each ad row that is built, before its
                // banner loads.
                MobileAds.initialize(context) {}
                 mAdView = myView.findViewById<AdView>(R.id.adsaNative)
                val adRequest = AdRequest.Builder().build()
                mAdView.loadAd(adRequest)

                return myView
            }



        }

        override fun getItem(position: Int): Any {
            return listeofqissasLocal[position]
        }

        /**
         * The item id is just the row's position, ad rows included.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return listeofqissasLocal.size
        }
    }
}
