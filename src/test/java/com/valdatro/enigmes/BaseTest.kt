/*
 * Tests the database handling in Datahelper2. The first openDatabase writes the file named DBNAME
 * and stores 15 under "ancienneVZ" in default preferences. A copy that fails is redone on the next
 * open. A stored version that differs makes the next open replace the copy, favourites included.
 * Tables with no screen of their own still read back their rows.
 */
package com.valdatro.enigmes

import android.content.ContextWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private val helper = Datahelper2(context)

    @Test
    fun laPremiereOuvertureInstalleLaBaseEtSaVersion() {
        val fichier = context.getDatabasePath(Datahelper2.DBNAME)
        // Robolectric gives each test a fresh app, so no database file exists yet.
        assert(!fichier.exists())
        helper.openDatabase().close()
        assert(fichier.exists())
        // 15 is the version the open stores, and 6 is the number of expression rows in the
        // installed copy.
        assertEquals(15, Outils.prefs().getInt("ancienneVZ", 0))
        assertEquals(6, helper.getlesExpress().size)
    }

    @Test
    fun uneCopieRateeEstRefaiteALaProchaineOuverture() {
        // the copy cannot write its file: the empty database made before it stays
        val sansDossier = object : ContextWrapper(context) {
            // The path points into a folder "absent" under filesDir that does not exist, so the
            // copy cannot write there.
            override fun getDatabasePath(name: String) = File(File(context.filesDir, "absent"), name)
        }
        assert(runCatching { Datahelper2(sansDossier).openDatabase() }.isFailure)
        // Even with this file present, the next open still yields the 6 expressions, so a file
        // left behind does not count as an installed copy.
        assert(context.getDatabasePath(Datahelper2.DBNAME).exists())
        helper.openDatabase().close()
        assertEquals(6, helper.getlesExpress().size)
    }

    @Test
    fun uneAutreVersionRemplaceLaCopieModifiee() {
        helper.openDatabase().close()
        // isFavorite writes into the copied file, so the favourite shows whether that copy was
        // kept or replaced.
        helper.isFavorite("Poser un lapin")
        assertEquals(listOf("Poser un lapin"), helper.getlesExpresFv())
        // the same version keeps the copy
        helper.openDatabase().close()
        assertEquals(1, helper.getlesExpresFv().size)
        // Storing 14 makes the saved version differ from 15, so the next open overwrites the copy.
        // The favourite disappears and the version returns to 15.
        Outils.prefs().edit().putInt("ancienneVZ", 14).commit()
        helper.openDatabase().close()
        assertEquals(emptyList<String>(), helper.getlesExpresFv())
        assertEquals(15, Outils.prefs().getInt("ancienneVZ", 0))
    }

    @Test
    fun lesTablesSansEcranSeLisent() {
        helper.openDatabase().close()
        // The values come from the bundled rows. Ids come back as strings, and in the order 2 then
        // 1.
        assertEquals(listOf("2", "1"), helper.numbrequestion())
        assertEquals(listOf("Je suis la capitale de la France.", "PARIS", "5", "SIRPAET"),
            listOf(helper.question(1), helper.reponse(1), helper.points(1).toString(), helper.lettres(1)))

        assertEquals(listOf("noms"), helper.gettout())
        assertEquals("2031", helper.lesordes(1))
        assertEquals("noms", helper.lestyps(1))
        // Row 2 has two propositions, and its three unused proposition columns read as empty
        // strings.
        assertEquals(listOf("livre", "bouquin", "2", "bou", "quin", "", "", ""),
            listOf(helper.getlesmotar(2), helper.lesmofr(2), helper.lesnombre(2).toString(), helper.lespro1(2),
                helper.lespro2(2), helper.lespro3(2), helper.lespro4(2), helper.lespro5(2)))

        assertEquals(listOf("1", "2"), helper.gettoutmdp())
        assertEquals(listOf("NEIGE", "hiver", "blanc", "flocon", "GNEIE", "12304"),
            listOf(helper.getmotdp(2), helper.getindic1(2), helper.getindic2(2), helper.getindic3(2),
                helper.getlettremdp(2), helper.getordrempd(2)))

        // Favourites come back in the order they were marked, and explanations and examples follow
        // that same order, so index 1 is "Avoir le cafard".
        helper.isFavorite("Tomber dans les pommes")
        helper.isFavorite("Avoir le cafard")
        assertEquals(listOf("Tomber dans les pommes", "Avoir le cafard"), helper.getlesExpresFv())
        assertEquals(listOf("S'évanouir.", "Être triste, avoir des idées noires."), helper.lesExplicFv())
        assertEquals("Depuis le départ de son ami, il a le cafard.", helper.lesExemplesFv()[1])
    }
}
