package com.valdatro.enigmes

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Helpers shared by the tests. */
object Outils {
    /** Lets MediaPlayer.create(ctx, R.raw.howa) answer, as it does on a device. */
    fun declarerSon() {
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource("android.resource://com.valdatro.enigmes/" + R.raw.howa),
            ShadowMediaPlayer.MediaInfo(100, 0)
        )
    }

    fun prefs(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The screen that activity started last, or null. */
    fun ecranSuivant(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity
}
