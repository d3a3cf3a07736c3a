package com.valdatro.enigmes

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * One text from pourLesprv: "name" its title and "des" its text, on the drawable "image".
 */
class Afficheprov : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lecture)
        val extras = intent.extras!!
        findViewById<View>(R.id.lecture).setBackgroundResource(extras.getInt("image"))
        findViewById<TextView>(R.id.txt_titre).text = extras.getString("name")
        findViewById<TextView>(R.id.txt_corps).text = extras.getString("des")
    }
}
