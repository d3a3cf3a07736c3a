/*
 * Ends the puzzles. acc starts AccPage and then finishes this activity, so pressing back on the
 * home page does not return here.
 */
package com.valdatro.enigmes

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Shown by the puzzles when no puzzle is left.
 */
class FinEnigme : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fin_enigme)
    }

    fun acc(view: View) {
        startActivity(Intent(baseContext, AccPage::class.java))
        finish()
    }
}
