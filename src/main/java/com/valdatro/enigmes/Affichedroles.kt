package com.valdatro.enigmes

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * One expression from MainActivity: "name" the expression, "des" its explanation and "image" its
 * example sentence.
 */
open class Affichedroles : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lecture)
        val extras = intent.extras!!
        findViewById<TextView>(R.id.txt_titre).text = extras.getString("name")
        findViewById<TextView>(R.id.txt_corps).text = extras.getString("des")
        findViewById<TextView>(R.id.txt_exemple).text = extras.getString("image")
    }
}
