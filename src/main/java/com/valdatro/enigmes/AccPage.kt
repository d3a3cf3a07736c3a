/*
 * Sends the home screen's seven buttons to their screens. onCreate inflates the layout, and ouvrir
 * takes the tapped view, picks an activity class from its id, and starts that activity.
 */
package com.valdatro.enigmes

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Home page: one button per screen of the app.
 */
class AccPage : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_acc_page)
    }

    /**
     * A view whose id is not one of the seven makes ouvrir return without starting anything.
     */
    fun ouvrir(view: View) {
        val ecran = when (view.id) {
            R.id.btn_expressions -> MainActivity::class.java
            R.id.btn_cours -> Main2Cours::class.java
            R.id.btn_voeux -> pourLesprv::class.java
            R.id.btn_quiz -> Quiz_francais::class.java
            R.id.btn_proverbes -> Proverbes::class.java
            R.id.btn_synonymes -> Synonyme_enigmes::class.java
            R.id.btn_anagrammes -> motCroises::class.java
            else -> return
        }
        // Only the voeux button adds an extra, so every other screen starts with no "name".
        val intent = Intent(baseContext, ecran)
        // pourLesprv lists the table named by "name".
        if (view.id == R.id.btn_voeux) intent.putExtra("name", "voeux")
        startActivity(intent)
    }
}
