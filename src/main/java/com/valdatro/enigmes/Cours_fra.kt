package com.valdatro.enigmes

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * One course from Main2Cours: "name" its title and "des" its text.
 */
class Cours_fra : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lecture)
        val extras = intent.extras!!
        findViewById<TextView>(R.id.txt_titre).text = extras.getString("name")
        findViewById<TextView>(R.id.txt_corps).text = extras.getString("des")
    }
}
