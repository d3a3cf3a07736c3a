/*
 * Main screen that lists expressions read from the database, each with its explanation and
 * example, with banner ad rows placed between them and a search field in the action bar. onCreate
 * opens the database, builds listeofqissas and binds it through QissasAdapter. Each search
 * keystroke calls loadqissas2, which clears and rebuilds the same list and attaches a new adapter.
 * Tapping a content row starts Affichedroles and then calls showGrand, which counts taps toward an
 * interstitial ad. The count is kept in the same preference key that Main2Cours uses.
 */
package com.valdatro.enigmes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.SearchView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import java.util.ArrayList

class MainActivity : AppCompatActivity() {
    var adapter: BaseAdapter? = null

    lateinit var  mAdView : AdView
    private var mInterstitialAd: InterstitialAd? = null
    internal var helper = Datahelper2(this)
    var listeofqissas : ArrayList<Lqossas>  = ArrayList<Lqossas> ()
    /**
     * Shared with Main2Cours through the "lesadsZ"/"clic" preference. It defaults to 1, so the
     * first interstitial check comes after four taps.
     */
    var clic = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setTitle(R.string.app_name)
        clic=getSharedPreferences("lesadsZ", Context.MODE_PRIVATE).getInt("clic",1)
        // The database must be open before loadqissas reads from it.
        helper.openDatabase()
        loadqissas()
        adapter = QissasAdapter(listeofqissas,this)
        val list = findViewById<ListView>(R.id.lvqissas)
        list.adapter = adapter
        loadAdsInterstitial()
    }
    /**
     * Called after each entry is opened. The ad is shown once clic reaches 5 and an ad has loaded;
     * clic then returns to 0, so later ads need five taps each.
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

        val editor=getSharedPreferences("lesadsZ", Context.MODE_PRIVATE).edit()
        editor.putInt("clic",clic)
        editor.apply()
    }
   /**
    * Asynchronous. mInterstitialAd stays null until onAdLoaded runs, so showGrand does nothing
    * until then.
    */
   fun loadAdsInterstitial(){

       val adRequest =  AdRequest.Builder().build()

      InterstitialAd.load(this,getString(R.string.akhatar), adRequest, object : InterstitialAdLoadCallback() {
          override fun onAdFailedToLoad(adError: LoadAdError) {
              mInterstitialAd = null

          }

          override fun onAdLoaded(interstitialAd: InterstitialAd) {
              mInterstitialAd = interstitialAd

          }
      })
   }
    inner class QissasAdapter  : BaseAdapter {
        var listeofqissasLocal = ArrayList<Lqossas>()
        var context: Context? = null

        constructor(listeofqissasLocal:ArrayList<Lqossas> ,context: Context){
            this.listeofqissasLocal=listeofqissasLocal
            this.context=context
        }

        /**
         * The recycled view is ignored, so every call inflates a new row.
         */
        override fun getView(position: Int, p1: View?, parent: ViewGroup?): View {
            val view:View

            val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                    as LayoutInflater
            // Remplir qissas_ticket avec l'élément, ou afficher une bannière pour grp = 2

                val qo=  listeofqissasLocal[position]
            if(qo.grp==null || qo.grp != 2){
                view = inflater.inflate(R.layout.qissas_ticket, null)
                // The id is the position counter from loadqissas, so the first entry shows as "1-
                // name". After a search the ids start again at 0 within the filtered list.
                view.findViewById<TextView>(R.id.tvName).setText((qo.id!!+1).toString()+"- "+qo.name!!)
                // The image, name and description all start the same screen.
                view.findViewById<ImageView>(R.id.imgVqissa).setOnClickListener {
                    launchRoles( qo,this@MainActivity)
                }
                view.findViewById<TextView>(R.id.tvName).setOnClickListener {
                    launchRoles( qo,this@MainActivity)
                }

                view.findViewById<TextView>(R.id.txt_descrip).setOnClickListener {
                    launchRoles( qo,this@MainActivity)
                }
            }else{
                view = inflater.inflate(R.layout.aexp_ads, null)

                // The ads SDK is initialised again for every banner row that is built.
                MobileAds.initialize(this.context!!) { }

                mAdView = view.findViewById<AdView>(R.id.adsaNative)
                var adRequest =  AdRequest.Builder().build()

                mAdView.loadAd(adRequest)
            }

            return view
        }

        /**
         * The intent carries id, name, des and image; any of these that is null throws through !!
         * at tap time. showGrand runs after startActivity, so the tap is counted even when no ad
         * is shown.
         */
        private fun launchRoles(qo: Lqossas, activity: MainActivity) {
            val intent = Intent(context,Affichedroles::class.java)
            intent.putExtra("id", qo.id!!)
            intent.putExtra("name", qo.name!!)
            intent.putExtra("des", qo.des!!)
            intent.putExtra("image", qo.img!!)

            context!!.startActivity(intent)
            activity.showGrand()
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
     * Appends to the list without clearing it and is only called once, from onCreate. explications
     * and exemples are indexed by each expression's position, so they must be at least as long as
     * expressions. A banner goes in before entries where (ex+7)%10==0, that is ex = 3, 13, 23 and
     * so on. With 15 expressions, banners come before the 4th and the 14th entries.
     */
    fun loadqissas(){

        var expressions:MutableList<String> = helper.getlesExpress()
        var explications:MutableList<String> = helper.lesExplic()
        var exemples:MutableList<String> = helper.lesExemples()

        for (ex in 0..expressions.size-1) {
            // Emplacement publicitaire (grp = 2) inséré régulièrement dans la liste
            if ((ex+7)%10==0) {
                // Placeholder banner row; only its grp value of 2 is used.
                listeofqissas.add(Lqossas(1, "g","5","5",2))

            }
            listeofqissas.add(Lqossas(ex,expressions[ex],explications[ex],exemples[ex],1))
        }
    }
    /**
     * The caller passes the search text wrapped in % on both sides. The three queries are paired
     * by index, so they must return rows in the same order. The list is cleared first so that
     * results replace the earlier contents instead of being added to them.
     */
    fun loadqissas2(s:String){

        var expressions:MutableList<String> = helper.getlesExpressSerche2(s)
        var explications:MutableList<String> = helper.lesExplicSerche2(s)
        var exemples:MutableList<String> = helper.lesExemplesSerche2(s)
        listeofqissas.clear()
        for (ex in 0..expressions.size-1) {
            if ((ex+7)%10==0) {
                listeofqissas.add(Lqossas(1, "g","5","5",2))

            }
            listeofqissas.add(Lqossas(ex,expressions[ex],explications[ex],exemples[ex],1))
        }
        // Setting a new adapter makes the ListView redraw from the rebuilt list.
        adapter = QissasAdapter(listeofqissas,this)
        val list = findViewById<ListView>(R.id.lvqissas)
        list.adapter = adapter

    }

    /************* Partie Menu ***************/
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_accueil, menu)
        val item = menu.findItem(R.id.menuserch)
        val searchView = item.actionView as SearchView
        searchView.queryHint="Rechercher..."

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // The list is requeried on every keystroke. Clearing the field sends "%%". Returning
            // false leaves the SearchView's default handling in place.
            override fun onQueryTextChange(newText: String): Boolean {

                loadqissas2("%"+newText+"%")

                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {

                loadqissas2("%"+query+"%")

                return false
            }

        })
        // Returning true makes the menu, with its search field, appear.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

        }

        // Every selection is handed to the superclass.
        return super.onOptionsItemSelected(item)
    }
}
