/*
 * Serves as the one data-access object over a bundled SQLite file: openDatabase installs the file
 * by copying it from the app's assets, recopying when the stored version number differs from the
 * companion's version. Every query method then opens a read-write connection into mDatabase, runs
 * one query, copies the needed column into a String, Int or list, and closes the connection again.
 * Single-row getters select a row by integer id from one of several game tables and return one
 * column. List getters walk a whole table in id order and return one column per row, so lists
 * taken from the same table with the same ordering line up index by index. isFavorite is the only
 * method that updates rows, and two separate helpers run a two-stage ViewPropertyAnimator sequence
 * on a view.
 */
package com.valdatro.enigmes

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Environment
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Holds one shared connection handle in mDatabase that each query method opens and closes around
 * its own query. The version passed to SQLiteOpenHelper is the same companion value that
 * openDatabase compares against the stored preference. The helper's own connection is used only by
 * isFavorite for its update.
 */
class Datahelper2(private val context: Context) : SQLiteOpenHelper(context, DBNAME, null, version) {
    /**
     * Only read after a preceding openConnection in the same method, so the non-null assertions in
     * the query methods rely on that call having assigned it.
     */
    private var mDatabase: SQLiteDatabase? = null
    val DBLOCATION = Environment.getDataDirectory().toString() + "/data/com.valdatro.qissas/databases/"

    /**
     * Left empty because the schema and rows arrive by copying the asset file in openDatabase, not
     * from SQL run here; getWritableDatabase in isFavorite is the only call here that can reach
     * these callbacks.
     */
    override fun onCreate(db: SQLiteDatabase) {}
    /**
     * No migration either: a schema change is shipped by raising version, which makes openDatabase
     * delete and recopy the whole file.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    //********************************** animation  debut
    fun animer(view: View){
        //******************************************************
        val avectoutelesanimtions = view.animate()
        // The first stage runs for 1000 ms and changes each property relative to its current
        // value. On a view at scale 1, alpha 1 and no offset, it ends at scale 1.5, alpha 0.5, 40
        // px lower, and turned a full 360 degrees about the Y axis.
        avectoutelesanimtions.setDuration(1000)  // time of first part animation in millisecondes
        avectoutelesanimtions.alpha(0.5f) // Transparence -->  1 0 <
        avectoutelesanimtions.scaleXBy(0.5f)// largeur du btn
        avectoutelesanimtions.scaleYBy(0.5f)// hauteur du btn
        avectoutelesanimtions.rotationYBy(360f)// rotation du btn
        avectoutelesanimtions.translationYBy(40f) //déplacement du btn

        // The end action fires once the first stage finishes and queues a second 1000 ms stage
        // that undoes the first. Scale -0.5 takes 1.5 back to 1.0, translation -40 restores the
        // start offset and alpha returns to 1, while the extra rotation is a full turn about X, so
        // the view ends facing as it began.
        avectoutelesanimtions.withEndAction() {
            //deuxieme partie de l'animation
            val deuxiemepartieavectoutelesanimtions = view.animate()
            deuxiemepartieavectoutelesanimtions.setDuration(1000) // deuxieme partie de l'animation in millisecondes
            deuxiemepartieavectoutelesanimtions.alpha(1f)// Transparence --> 1 0
            deuxiemepartieavectoutelesanimtions.scaleXBy(-0.5f)
            deuxiemepartieavectoutelesanimtions.scaleYBy(-0.5f)
            deuxiemepartieavectoutelesanimtions.rotationXBy(360f)
            deuxiemepartieavectoutelesanimtions.translationYBy(-40f)
            }.start()

        //******************************************************
    }
    //********************************** animation  debut
    fun animer2(view: View){
        //******************************************************
        val avectoutelesanimtions = view.animate()
        // Shorter 800 ms stage that shrinks instead of grows: from scale 1 the view goes to 0.4,
        // alpha 0.3, 10 px lower, and turned 120 degrees about Y.
        avectoutelesanimtions.setDuration(800)  // time of first part animation in millisecondes
        avectoutelesanimtions.alpha(0.3f) // Transparence -->  1 0 <
        avectoutelesanimtions.scaleXBy(-0.6f)// largeur du btn
        avectoutelesanimtions.scaleYBy(-0.6f)// hauteur du btn
        avectoutelesanimtions.rotationYBy(120f)// rotation du btn
        avectoutelesanimtions.translationYBy(10f) //déplacement du btn

        // The second stage applies the exact opposite offsets (+0.6 scale, -120 degrees, -10 px)
        // and alpha 1. Unlike animer, the rotation value itself returns to where it started rather
        // than gaining a full turn.
        avectoutelesanimtions.withEndAction() {
            //deuxieme partie de l'animation
            val deuxiemepartieavectoutelesanimtions = view.animate()
            deuxiemepartieavectoutelesanimtions.setDuration(800) // deuxieme partie de l'animation in millisecondes
            deuxiemepartieavectoutelesanimtions.alpha(1f)// Transparence --> 1 0
            deuxiemepartieavectoutelesanimtions.scaleXBy(+0.6f)
            deuxiemepartieavectoutelesanimtions.scaleYBy(+0.6f)
            deuxiemepartieavectoutelesanimtions.rotationYBy(-120f)
            deuxiemepartieavectoutelesanimtions.translationYBy(-10f)
        }.start()

        //******************************************************
    }

    //****************************************************
    //**************** partie quiz **************************
    fun questionQuiz(id: Int):String {
        // Reads column ques from the frquizqcm row whose id equals the argument, with the Int
        // placed directly into the SQL text. A row with that id must exist, because the column is
        // read straight after moveToFirst.
        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from frquizqcm  where id=" + id, null)
        var points = ""

        cursor.moveToFirst()

        points = cursor.getString(cursor.getColumnIndex("ques"))

        cursor.close()
        closeConnection()
        return points
    }

    /**
     * Same single-row pattern on frquizqcm as questionQuiz, here returning column pro1. Each of
     * the four propo methods and bonrepQuiz reopens the connection and reruns the full select for
     * its one column.
     */
    fun propo1Quiz(id: Int):String
    {
        openConnection()

        val cursor = mDatabase!!.rawQuery("select * from frquizqcm  where id=" + id, null)
        var points = ""

        cursor.moveToFirst()

        points = cursor.getString(cursor.getColumnIndex("pro1"))

        cursor.close()
        closeConnection()
        return points

    }

    /**
     * Returns column pro2 of the frquizqcm row with this id.
     */
    fun propo2Quiz(id: Int):String
    {
        openConnection()

        val cursor = mDatabase!!.rawQuery("select * from frquizqcm  where id=" + id, null)
        var points = ""

        cursor.moveToFirst()

        points = cursor.getString(cursor.getColumnIndex("pro2"))

        cursor.close()
        closeConnection()
        return points

    }

    /**
     * Returns column pro3 of the frquizqcm row with this id.
     */
    fun propo3Quiz(id: Int):String
    {
        openConnection()

        val cursor = mDatabase!!.rawQuery("select * from frquizqcm  where id=" + id, null)
        var points = ""

        cursor.moveToFirst()

        points = cursor.getString(cursor.getColumnIndex("pro3"))

        cursor.close()
        closeConnection()
        return points

    }

    /**
     * Returns column pro4 of the frquizqcm row with this id.
     */
    fun propo4Quiz(id: Int):String
    {
        openConnection()

        val cursor = mDatabase!!.rawQuery("select * from frquizqcm  where id=" + id, null)
        var points = ""

        cursor.moveToFirst()

        points = cursor.getString(cursor.getColumnIndex("pro4"))

        cursor.close()
        closeConnection()
        return points

    }

    /**
     * Returns the bonrep column through getInt; the stored number is passed on as is, with no
     * mapping onto the pro1 to pro4 strings here.
     */
    fun bonrepQuiz(id: Int):Int
    {
        openConnection()

        val cursor = mDatabase!!.rawQuery("select * from frquizqcm  where id=" + id, null)
        var points = 0

        cursor.moveToFirst()

        points = cursor.getInt(cursor.getColumnIndex("bonrep"))

        cursor.close()
        closeConnection()
        return points


    }


    /**
     * Collects every frquizqcm id as an Int in ascending order, giving the ids the frquizqcm
     * getters accept. An empty table yields an empty list, since isAfterLast is already true after
     * moveToFirst on a cursor with no rows.
     */
    fun quizGetTout(): ArrayList<Int> {
        val cour = ArrayList<Int>()

        openConnection()

        val cursor: Cursor = mDatabase!!.rawQuery("select * from frquizqcm order by id ASC", null)

        // the cursor starts before the first record, so move it onto the first one
        cursor.moveToFirst()
        while (!cursor.isAfterLast)
        {
            cour.add(cursor.getInt(cursor.getColumnIndex("id")))

            cursor.moveToNext()
        }
        cursor.close()
        closeConnection()

        return cour
    }


    //****************************************************
    //**************** partie quiz **************************
    fun question(id: Int):String
    {
        // Reads quest from the quiz table, a separate table from frquizqcm keyed by its own ids,
        // for the row with this id.
        openConnection()

        val cursor = mDatabase!!.rawQuery("select * from quiz  where id=$id", null)
        var points = ""

        cursor.moveToFirst()

        points = cursor.getString(cursor.getColumnIndex("quest"))

        cursor.close()
        closeConnection()
        return points


    }

    /**
     * Returns the rep column of the same quiz row that question reads.
     */
    fun reponse(id: Int):String
    {
        openConnection()

        val cursor = mDatabase!!.rawQuery("select * from quiz  where id=$id", null)
        var points = ""

        cursor.moveToFirst()

        points = cursor.getString(cursor.getColumnIndex("rep"))

        cursor.close()
        closeConnection()
        return points


    }

    /**
     * Returns the points column of that quiz row as an Int.
     */
    fun points(id: Int):Int
    {
        openConnection()

        val cursor = mDatabase!!.rawQuery("select * from quiz  where id=$id", null)
        var points = 0

        cursor.moveToFirst()

        points = cursor.getInt(cursor.getColumnIndex("points"))

        cursor.close()
        closeConnection()
        return points


    }

    /**
     * Returns the sagges column of that quiz row exactly as stored, without splitting it.
     */
    fun lettres(id: Int):String
    {
        openConnection()

        val cursor = mDatabase!!.rawQuery("select * from quiz  where id=$id", null)
        var points = ""

        cursor.moveToFirst()

        points = cursor.getString(cursor.getColumnIndex("sagges"))

        cursor.close()
        closeConnection()
        return points

    }


    /**
     * Lists every quiz id, highest first, read with getString even though the getters take an Int.
     * A caller must convert each entry before passing it to question, reponse, points or lettres.
     */
    fun numbrequestion(): ArrayList<*> {
        val cour = ArrayList<String>()

        openConnection()

        val cursor: Cursor = mDatabase!!.rawQuery("select * from quiz order by id DESC", null)

        // the cursor starts before the first record, so move it onto the first one
        cursor.moveToFirst()
        while (!cursor.isAfterLast)
        {
            cour.add(cursor.getString(cursor.getColumnIndex("id")))

            cursor.moveToNext()
        }
        cursor.close()
        closeConnection()

        return cour
    }
    /**
     * Resolves the same path that the asset copy writes to. OPEN_READWRITE without
     * CREATE_IF_NECESSARY means the file must already have been installed by openDatabase, or this
     * open fails.
     */
    fun openConnection() {
        val dbPath = context.getDatabasePath(DBNAME).path
        // closeConnection closes the handle but keeps the reference, so the isOpen check, not the
        // null check, decides whether to reopen.
        if (mDatabase != null && mDatabase!!.isOpen) {
            return
        }

        mDatabase = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE)
    }

    /**
     * Every query method ends with this call after closing its own cursor, so no connection stays
     * open between calls on this helper.
     */
    fun closeConnection() {
        if (mDatabase != null) {
            mDatabase!!.close()
        }
    }

    /**
     * Returns the titres column of every cours row, highest id first. lesCorpsCours uses the same
     * ordering, so index i of both lists describes the same cours row.
     */
    fun lestitreCours(): ArrayList<String> {
        val ptr = ArrayList<String>()

        openConnection()

        val cursor: Cursor = mDatabase!!.rawQuery("select * from cours order by id DESC", null)

        // the cursor starts before the first record, so move it onto the first one
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {

            ptr.add(cursor.getString(cursor.getColumnIndex("titres")))

            cursor.moveToNext()
        }

        cursor.close()
        closeConnection()

        return ptr
    }

    /**
     * Body-text counterpart of lestitreCours, read from column corps in the same id-descending
     * order.
     */
    fun lesCorpsCours(): ArrayList<String> {
        val ptr = ArrayList<String>()

        openConnection()

        val cursor: Cursor = mDatabase!!.rawQuery("select * from cours order by id DESC", null)

        // the cursor starts before the first record, so move it onto the first one
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {

            ptr.add(cursor.getString(cursor.getColumnIndex("corps")))

            cursor.moveToNext()
        }

        cursor.close()
        closeConnection()

        return ptr
    }

    //*****************
    fun isFavorite(corps: String) {
        // The argument is used as a LIKE pattern with no wildcards added, so it matches exp as a
        // whole, ignoring ASCII case under SQLite's default LIKE. Only the first matching row's
        // favors value is read, and a matching row must exist because favors is read right after
        // moveToFirst.
        openConnection()

        val cursor: Cursor =
            mDatabase!!.rawQuery("select * from nosexp where exp like ? ", arrayOf(corps))

        // the cursor starts before the first record, so move it onto the first one
        cursor.moveToFirst()
        val favors: Int
        favors = cursor.getInt(cursor.getColumnIndex("favors"))

        // The update goes through the helper's own writable connection rather than mDatabase. It
        // uses exp=?, so unlike the lookup it needs an exact match, and it sets favors on every
        // row whose exp equals the argument.
        val db = this.writableDatabase
        val values = ContentValues()
        // 0 means the expression is not yet a favorite
        if (favors == 0) {
            values.put("favors", 1)
            db.update("nosexp", values, "exp=?", arrayOf(corps))
        }

        cursor.close()
        closeConnection()
    }
    /**
     * Lists exp for every nosexp row, highest id first. lesExplic and lesExemples use the same
     * ordering, so the three lists are parallel and index i in each refers to one expression.
     */
    fun getlesExpress(): ArrayList<String> {
        val exp = ArrayList<String>()

        openConnection()

        val cursor: Cursor = mDatabase!!.rawQuery("select * from nosexp order by id DESC", null)

        // the cursor starts before the first record, so move it onto the first one
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            exp.add(cursor.getString(cursor.getColumnIndex("exp")))
            cursor.moveToNext()
        }

        cursor.close()
        closeConnection()

        return exp
    }
    //*****************
    fun lesExplic(): ArrayList<String> {
        // Explanation column of nosexp, in the order getlesExpress uses.
        val explic = ArrayList<String>()

        openConnection()

        val cursor: Cursor = mDatabase!!.rawQuery("select * from nosexp order by id DESC", null)

        // the cursor starts before the first record, so move it onto the first one
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            explic.add(cursor.getString(cursor.getColumnIndex("explic")))
            cursor.moveToNext()
        }

        cursor.close()
        closeConnection()

        return explic
    }
    //***********************
    fun lesExemples(): ArrayList<String> {
        // Example column of nosexp, in the same id-descending order as getlesExpress and
        // lesExplic.
        val exemple = ArrayList<String>()

        openConnection()

        val cursor: Cursor = mDatabase!!.rawQuery("select * from nosexp order by id DESC", null)

        // the cursor starts before the first record, so move it onto the first one
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            exemple.add(cursor.getString(cursor.getColumnIndex("exemple")))
            cursor.moveToNext()
        }

        cursor.close()
        closeConnection()

        return exemple
    }
    //*****************
    fun getlesExpressSerche2(text: String): ArrayList<String> {
        // text goes to LIKE unchanged, so a caller wanting a substring match must wrap it in %
        // itself. Without wildcards, only rows whose whole exp equals it, ignoring ASCII case,
        // come back. For example, %eau% keeps every expression containing eau.
        val exp = ArrayList<String>()

        openConnection()

        val cursor: Cursor =
            mDatabase!!.rawQuery("select * from nosexp where exp like ?  order by id DESC", arrayOf(text))

        // the cursor starts before the first record, so move it onto the first one
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            exp.add(cursor.getString(cursor.getColumnIndex("exp")))
            cursor.moveToNext()
        }
        cursor.close()
        closeConnection()

        return exp
    }

    /**
     * Runs the same filter and ordering as getlesExpressSerche2 and returns explic, so its entries
     * line up with that search's exp list when both get the same text.
     */
    fun lesExplicSerche2(text: String): ArrayList<String> {
        val explic = ArrayList<String>()

        openConnection()

        val cursor: Cursor =
            mDatabase!!.rawQuery("select * from nosexp where exp like ?  order by id DESC", arrayOf(text))

        // the cursor starts before the first record, so move it onto the first one
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            explic.add(cursor.getString(cursor.getColumnIndex("explic")))
            cursor.moveToNext()
        }
        cursor.close()
        closeConnection()

        return explic
    }

    /**
     * Third list of the search trio, returning exemple for the same filtered, id-descending rows.
     */
    fun lesExemplesSerche2(text: String): ArrayList<String> {
        val exemple = ArrayList<String>()

        openConnection()

        val cursor: Cursor =
            mDatabase!!.rawQuery("select * from nosexp where exp like ?  order by id DESC", arrayOf(text))

        // the cursor starts before the first record, so move it onto the first one
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            exemple.add(cursor.getString(cursor.getColumnIndex("exemple")))
            cursor.moveToNext()
        }
        cursor.close()
        closeConnection()

        return exemple
    }

    //*****************
    fun getlesExpresFv(): ArrayList<*> {
        // Keeps only rows whose favors is exactly 1, the value isFavorite writes, and returns
        // their exp highest id first. lesExplicFv and lesExemplesFv repeat the filter, so the
        // three favorite lists stay aligned.
        val exp = ArrayList<String>()

        openConnection()

        val cursor: Cursor =
            mDatabase!!.rawQuery("select * from nosexp where favors=1 order by id DESC", null)

        // the cursor starts before the first record, so move it onto the first one
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            exp.add(cursor.getString(cursor.getColumnIndex("exp")))
            cursor.moveToNext()
        }

        cursor.close()
        closeConnection()

        return exp
    }

    /**
     * Explanations of the favorite rows, in the same order as getlesExpresFv.
     */
    fun lesExplicFv(): ArrayList<*> {
        val explic = ArrayList<String>()

        openConnection()

        val cursor: Cursor =
            mDatabase!!.rawQuery("select * from nosexp where favors=1 order by id DESC", null)

        // the cursor starts before the first record, so move it onto the first one
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            explic.add(cursor.getString(cursor.getColumnIndex("explic")))
            cursor.moveToNext()
        }

        cursor.close()
        closeConnection()

        return explic
    }
    //***********************
    fun lesExemplesFv(): ArrayList<*> {
        // Examples of the favorite rows, the third list of the favorite trio.
        val exemple = ArrayList<String>()

        openConnection()

        val cursor: Cursor =
            mDatabase!!.rawQuery("select * from nosexp where favors=1 order by id DESC", null)

        // the cursor starts before the first record, so move it onto the first one
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            exemple.add(cursor.getString(cursor.getColumnIndex("exemple")))
            cursor.moveToNext()
        }

        cursor.close()
        closeConnection()

        return exemple
    }

    //***********************************************************************************************

    fun openDatabase(): SQLiteDatabase {
        // Installs the bundled database and returns a fresh read-write handle, separate from
        // mDatabase. On first run the preference is absent, so the default 1 differs from version
        // 15: deleteDatabase removes nothing, the file is missing, the asset is copied and 15 is
        // stored. On a later run 15 equals 15, and the existing file is just opened.
        val dbFile = context.getDatabasePath(DBNAME)

        //***************************************************************
        //***************************************************************

        val pref = PreferenceManager.getDefaultSharedPreferences(context)

        // The default of 1 means an install that never stored a version counts as out of date,
        // unless the companion version is itself 1.
        val ancienneVersion = pref.getInt("ancienneVZ", 1)

        val newVersion = version

        // Deleting first is what makes the exists check below fail, so a version change forces a
        // full recopy, and favors values set by isFavorite go with the old file.
        if (ancienneVersion != newVersion) {
            context.deleteDatabase(DBNAME)
        }

        //this part to install DB in database folder
        if (!dbFile.exists()) {
            try {
                // Opening and closing an empty database creates the file and its databases
                // directory, so the FileOutputStream in copyDatabase has somewhere to write; the
                // copy then overwrites this empty file.
                val checkDB = context.openOrCreateDatabase(DBNAME, Context.MODE_PRIVATE, null)

                checkDB?.close()
                copyDatabase(dbFile)
                // save version
                val edit = pref.edit()
                // The version is saved only once the copy is complete, so a copy that fails
                // partway leaves the old version and the next call copies again.
                edit.putInt("ancienneVZ", newVersion)
                edit.commit()
            } catch (e: IOException) {
                // An IOException from opening or copying the asset is wrapped in an unchecked
                // exception, so callers of openDatabase need no checked-exception handling.
                throw RuntimeException("Error creating source database", e)
            }
        }


        // Reached on every call, so each call hands back a new handle that the caller is
        // responsible for closing.
        return SQLiteDatabase.openDatabase(dbFile.path, null, SQLiteDatabase.OPEN_READWRITE)
    }

    /**
     * Streams the asset into dbFile in 1024-byte chunks, replacing its contents. A 2500-byte asset
     * is written as 1024, 1024 and 452 bytes; then read returns -1 and the loop ends.
     */
    @Throws(IOException::class)
    private fun copyDatabase(dbFile: File) {
        val input = context.assets.open(DBNAME)
        val os = FileOutputStream(dbFile)

        val buffer = ByteArray(1024)
        var length = input.read(buffer)
        while (length > 0) {
            os.write(buffer, 0, length)
            Log.d("#DB", "writing>>")
            length = input.read(buffer)
        }

        os.flush()
        os.close()
        input.close()
        Log.d("#DB", "completed..")
    }
    //***********************************************************************************************

// partie Proverps
    //*********************************************Proverps********************************************
    fun lesp1(id:Int):String
    {

        // proverbes rows carry ten columns p1 to p10, plus proverbe, ordre and nbchoix. Each
        // getter in this group reads one of them for the given id, reconnecting for every column.
        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from proverbes  where id=$id", null)

        var points = ""

        cursor.moveToFirst()

        points = cursor.getString(cursor.getColumnIndex("p1"))

        cursor.close()

        closeConnection()


        return points
    }

    /**
     * Column p2 of the proverbes row with this id.
     */
    fun lesp2(id:Int):String
    {

        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from proverbes  where id=$id", null)

        var points = ""

        cursor.moveToFirst()

        points = cursor.getString(cursor.getColumnIndex("p2"))

        cursor.close()

        closeConnection()


        return points
    }

    /**
     * Column p3 of the proverbes row with this id.
     */
    fun lesp3(id:Int):String
    {

        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from proverbes  where id=$id", null)

        var points = ""

        cursor.moveToFirst()

        points = cursor.getString(cursor.getColumnIndex("p3"))

        cursor.close()

        closeConnection()


        return points
    }

    /**
     * Column p4 of the proverbes row with this id.
     */
    fun lesp4(id:Int):String
    {

        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from proverbes  where id=$id", null)

        var points = ""

        cursor.moveToFirst()

        points = cursor.getString(cursor.getColumnIndex("p4"))

        cursor.close()

        closeConnection()


        return points
    }

    /**
     * Column p5 of the proverbes row with this id.
     */
    fun lesp5(id:Int):String
    {

        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from proverbes  where id=$id", null)

        var points = ""

        cursor.moveToFirst()

        points = cursor.getString(cursor.getColumnIndex("p5"))

        cursor.close()

        closeConnection()


        return points
    }
    /**
     * Column p6 of the proverbes row with this id.
     */
    fun lesp6(id:Int):String
    {

        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from proverbes  where id=$id", null)

        var points = ""

        cursor.moveToFirst()

        points = cursor.getString(cursor.getColumnIndex("p6"))

        cursor.close()

        closeConnection()


        return points
    }
    /**
     * Column p7 of the proverbes row with this id.
     */
    fun lesp7(id:Int):String
    {

        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from proverbes  where id=$id", null)

        var points = ""

        cursor.moveToFirst()

        points = cursor.getString(cursor.getColumnIndex("p7"))

        cursor.close()

        closeConnection()


        return points
    }
    /**
     * Column p8 of the proverbes row with this id.
     */
    fun lesp8(id:Int):String
    {

        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from proverbes  where id=$id", null)

        var points = ""

        cursor.moveToFirst()

        points = cursor.getString(cursor.getColumnIndex("p8"))

        cursor.close()

        closeConnection()


        return points
    }
    /**
     * Column p9 of the proverbes row with this id.
     */
    fun lesp9(id:Int):String
    {

        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from proverbes  where id=$id", null)

        var points = ""

        cursor.moveToFirst()

        points = cursor.getString(cursor.getColumnIndex("p9"))

        cursor.close()

        closeConnection()


        return points
    }
    /**
     * Column p10 of the proverbes row with this id.
     */
    fun lesp10(id:Int):String
    {

        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from proverbes  where id=$id", null)

        var points = ""

        cursor.moveToFirst()

        points = cursor.getString(cursor.getColumnIndex("p10"))

        cursor.close()

        closeConnection()


        return points
    }

    /**
     * Returns the proverbe column, the full text stored alongside the pieces p1 to p10.
     */
    fun vraiprov(id:Int):String
    {

        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from proverbes  where id=$id", null)

        var points = ""

        cursor.moveToFirst()

        points = cursor.getString(cursor.getColumnIndex("proverbe"))

        cursor.close()

        closeConnection()


        return points
    }

    /**
     * Returns the ordre column as a raw String; any parsing of it is left to the caller.
     */
    fun ordrerep(id:Int):String
    {

        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from proverbes  where id=$id", null)

        var points = ""

        cursor.moveToFirst()

        points = cursor.getString(cursor.getColumnIndex("ordre"))

        cursor.close()

        closeConnection()


        return points
    }

    /**
     * Returns nbchoix as an Int; nothing here limits which of lesp1 to lesp10 a caller may call
     * afterwards.
     */
    fun leschoix(id:Int):Int
    {

        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from proverbes  where id=$id", null)

        var points = 0

        cursor.moveToFirst()

        points = cursor.getInt(cursor.getColumnIndex("nbchoix"))

        cursor.close()

        closeConnection()


        return points
    }

    /**
     * Lists proverbes ids highest first as Strings, the ids the proverbes getters expect once
     * converted to Int.
     */
    fun numbreprov(): ArrayList<*> {
        val cour = ArrayList<String>()

        openConnection()

        val cursor: Cursor = mDatabase!!.rawQuery("select * from proverbes order by id DESC", null)

        // the cursor starts before the first record, so move it onto the first one
        cursor.moveToFirst()
        while (!cursor.isAfterLast)
        {
            cour.add(cursor.getString(cursor.getColumnIndex("id")))

            cursor.moveToNext()
        }
        cursor.close()
        closeConnection()

        return cour
    }
    //*********************************************************************************************
    // the table name is given by the caller
    fun getlesCorps(s:String): ArrayList<*>
    {
        // s must name a table with id and corps columns, or the query or the column read fails;
        // rows come highest id first.
        val corps = ArrayList<String>()

        openConnection()

        val cursor:Cursor = mDatabase!!.rawQuery("select * from $s order by id DESC", null)

        // the cursor starts before the first record, so move it onto the first one
        cursor.moveToFirst()
        while (!cursor.isAfterLast)
        {
            corps.add(cursor.getString(cursor.getColumnIndex("corps")))

            cursor.moveToNext()
        }

        cursor.close()
        closeConnection()

        return corps
    }
    /**
     * Companion to getlesCorps on the same table, reading column titre, singular unlike titres in
     * cours. Given the same s, both lists share one order.
     */
    fun lesTitres(s:String): ArrayList<*>
    {
        val titre = ArrayList<String>()

        openConnection()

        val cursor:Cursor = mDatabase!!.rawQuery("select * from $s order by id DESC", null)

        // the cursor starts before the first record, so move it onto the first one
        cursor.moveToFirst()
        while (!cursor.isAfterLast)
        {
            titre.add(cursor.getString(cursor.getColumnIndex("titre")))

            cursor.moveToNext()
        }

        cursor.close()
        closeConnection()

        return titre
    }


    //**********************************************jeulettre / lettre***************************************************

    fun getlesmotarl(id:Int):String
    {

        // jeulettre rows hold motar, motfr, nbre and five columns pro1 to pro5; this getter
        // returns motar for the given id.
        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from jeulettre where id=$id", null)

        var motar = ""

        cursor.moveToFirst()

        motar = cursor.getString(cursor.getColumnIndex("motar"))

        cursor.close()

        closeConnection()


        return motar
    }

    /**
     * Returns motfr of the jeulettre row with this id.
     */
    fun lesmofrl(id:Int):String
    {

        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from jeulettre  where id=$id", null)

        var motfrl = ""

        cursor.moveToFirst()

        motfrl = cursor.getString(cursor.getColumnIndex("motfr"))

        cursor.close()

        closeConnection()


        return motfrl
    }

    /**
     * Returns nbre of the jeulettre row as an Int.
     */
    fun lesnombrel(id:Int):Int
    {

        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from jeulettre  where id=$id", null)

        var nbrel = 0
        cursor.moveToFirst()

        nbrel= cursor.getInt(cursor.getColumnIndex("nbre"))

        cursor.close()

        closeConnection()


        return nbrel
    }

    /**
     * Returns pro1 of the jeulettre row; lespro2l to lespro5l read pro2 to pro5 the same way.
     */
    fun lespro1l(id:Int):String
    {

        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from jeulettre  where id=$id", null)

        var pro1l = ""

        cursor.moveToFirst()

        pro1l = cursor.getString(cursor.getColumnIndex("pro1"))

        cursor.close()

        closeConnection()


        return pro1l
    }

    /**
     * Column pro2 of the jeulettre row.
     */
    fun lespro2l(id:Int):String
    {

        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from jeulettre  where id=$id", null)

        var pro2l = ""

        cursor.moveToFirst()

        pro2l = cursor.getString(cursor.getColumnIndex("pro2"))

        cursor.close()

        closeConnection()


        return pro2l
    }

    /**
     * Column pro3 of the jeulettre row.
     */
    fun lespro3l(id:Int):String
    {

        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from jeulettre  where id=$id", null)

        var pro3l = ""

        cursor.moveToFirst()

        pro3l = cursor.getString(cursor.getColumnIndex("pro3"))

        cursor.close()

        closeConnection()


        return pro3l
    }

    /**
     * Column pro4 of the jeulettre row.
     */
    fun lespro4l(id:Int):String
    {

        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from jeulettre  where id=$id", null)

        var pro4l = ""

        cursor.moveToFirst()

        pro4l = cursor.getString(cursor.getColumnIndex("pro4"))

        cursor.close()

        closeConnection()


        return pro4l
    }

    /**
     * Column pro5 of the jeulettre row.
     */
    fun lespro5l(id:Int):String
    {

        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from jeulettre  where id=$id", null)

        var pro5l = ""

        cursor.moveToFirst()

        pro5l = cursor.getString(cursor.getColumnIndex("pro5"))

        cursor.close()

        closeConnection()


        return pro5l
    }

    /**
     * Switches to the lettre table, not jeulettre, and returns its type column for this id.
     */
    fun lestypsl(id:Int):String
    {

        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from lettre  where id=$id", null)

        var typsl = ""

        cursor.moveToFirst()

        typsl = cursor.getString(cursor.getColumnIndex("type"))

        cursor.close()

        closeConnection()


        return typsl
    }
    /**
     * Returns the ordre column of the same lettre row.
     */
    fun lesordesl(id:Int):String
    {

        openConnection()

        val cursor = mDatabase!!.rawQuery("select * from lettre  where id=$id", null)
        var points = ""

        cursor.moveToFirst()

        points = cursor.getString(cursor.getColumnIndex("ordre"))

        cursor.close()

        closeConnection()


        return points
    }
    /**
     * Returns type, not id, for every lettre row in ascending id order. If ids start at 1 with no
     * gaps, index i holds the row with id i + 1, the id that lestypsl and lesordesl take.
     */
    fun gettoutl(): ArrayList<*> {
        val cour = ArrayList<String>()

        openConnection()

        val cursor: Cursor = mDatabase!!.rawQuery("select * from lettre order by id ASC", null)

        // the cursor starts before the first record, so move it onto the first one
        cursor.moveToFirst()
        while (!cursor.isAfterLast)
        {
            cour.add(cursor.getString(cursor.getColumnIndex("type")))

            cursor.moveToNext()
        }
        cursor.close()
        closeConnection()

        return cour
    }


    //*********************************************************************************************atypeq
    //**********************************************atypequ***************************************************

    fun lestyps(id:Int):String
    {

        // atypequ has the same type and ordre columns as lettre, read the same way but from a
        // separate table.
        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from atypequ  where id=$id", null)

        var typs = ""

        cursor.moveToFirst()

        typs = cursor.getString(cursor.getColumnIndex("type"))

        cursor.close()

        closeConnection()


        return typs
    }
    /**
     * Column ordre of the atypequ row with this id.
     */
    fun lesordes(id:Int):String
    {

        openConnection()

        val cursor = mDatabase!!.rawQuery("select * from atypequ  where id=$id", null)
        var points = ""

        cursor.moveToFirst()

        points = cursor.getString(cursor.getColumnIndex("ordre"))

        cursor.close()

        closeConnection()


        return points
    }
    /**
     * type of every atypequ row, lowest id first.
     */
    fun gettout(): ArrayList<*> {
        val cour = ArrayList<String>()

        openConnection()

        val cursor: Cursor = mDatabase!!.rawQuery("select * from atypequ order by id ASC", null)

        // the cursor starts before the first record, so move it onto the first one
        cursor.moveToFirst()
        while (!cursor.isAfterLast)
        {
            cour.add(cursor.getString(cursor.getColumnIndex("type")))

            cursor.moveToNext()
        }
        cursor.close()
        closeConnection()

        return cour
    }
//*********************************************artofr********************************************************
    fun getlesmotar(id:Int):String
    {

        // artofr has the same columns as jeulettre (motar, motfr, nbre, pro1 to pro5), and these
        // getters mirror the jeulettre ones without the trailing l.
        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from artofr where id=$id", null)

        var motar = ""

        cursor.moveToFirst()

        motar = cursor.getString(cursor.getColumnIndex("motar"))

        cursor.close()

        closeConnection()


        return motar
    }

    /**
     * Column motfr of the artofr row.
     */
    fun lesmofr(id:Int):String
    {

        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from artofr  where id=$id", null)

        var motfr = ""

        cursor.moveToFirst()

        motfr = cursor.getString(cursor.getColumnIndex("motfr"))

        cursor.close()

        closeConnection()


        return motfr
    }

    /**
     * Column nbre of the artofr row as an Int.
     */
    fun lesnombre(id:Int):Int
    {

        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from artofr  where id=$id", null)

        var nbre = 0
        cursor.moveToFirst()

        nbre= cursor.getInt(cursor.getColumnIndex("nbre"))

        cursor.close()

        closeConnection()


        return nbre
    }

    /**
     * Column pro1 of the artofr row.
     */
    fun lespro1(id:Int):String
    {

        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from artofr  where id=$id", null)

        var pro1 = ""

        cursor.moveToFirst()

        pro1 = cursor.getString(cursor.getColumnIndex("pro1"))

        cursor.close()

        closeConnection()


        return pro1
    }

    /**
     * Column pro2 of the artofr row.
     */
    fun lespro2(id:Int):String
    {

        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from artofr  where id=$id", null)

        var pro2 = ""

        cursor.moveToFirst()

        pro2 = cursor.getString(cursor.getColumnIndex("pro2"))

        cursor.close()

        closeConnection()


        return pro2
    }

    /**
     * Column pro3 of the artofr row.
     */
    fun lespro3(id:Int):String
    {

        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from artofr  where id=$id", null)

        var pro3 = ""

        cursor.moveToFirst()

        pro3 = cursor.getString(cursor.getColumnIndex("pro3"))

        cursor.close()

        closeConnection()


        return pro3
    }

    /**
     * Column pro4 of the artofr row.
     */
    fun lespro4(id:Int):String
    {

        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from artofr  where id=$id", null)

        var pro4 = ""

        cursor.moveToFirst()

        pro4 = cursor.getString(cursor.getColumnIndex("pro4"))

        cursor.close()

        closeConnection()


        return pro4
    }

    /**
     * Column pro5 of the artofr row.
     */
    fun lespro5(id:Int):String
    {

        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from artofr  where id=$id", null)

        var pro5 = ""

        cursor.moveToFirst()

        pro5 = cursor.getString(cursor.getColumnIndex("pro5"))

        cursor.close()

        closeConnection()


        return pro5
    }
    //***************************motcroise
    fun gettoutmotcroise(): ArrayList<*> {
        // Ids of every motcroise row in ascending order, as Strings.
        val cour = ArrayList<String>()

        openConnection()

        val cursor: Cursor = mDatabase!!.rawQuery("select * from motcroise order by id ASC", null)

        // the cursor starts before the first record, so move it onto the first one
        cursor.moveToFirst()
        while (!cursor.isAfterLast)
        {
            cour.add(cursor.getString(cursor.getColumnIndex("id")))

            cursor.moveToNext()
        }
        cursor.close()
        closeConnection()

        return cour
    }
//**************************************************

    fun getlesmot1(id:Int):String
    {

        // Each motcroise row holds six columns mot1 to mot6; getlesmot1 to getlesmot6 each read
        // one of them for the given id.
        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from motcroise where id=$id", null)

        var MOT1 = ""

        cursor.moveToFirst()

        MOT1 = cursor.getString(cursor.getColumnIndex("mot1"))

        cursor.close()

        closeConnection()


        return MOT1
    }

    /**
     * Column mot2 of the motcroise row.
     */
    fun getlesmot2(id:Int):String
    {

        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from motcroise where id=$id", null)

        var MOT2 = ""

        cursor.moveToFirst()

        MOT2 = cursor.getString(cursor.getColumnIndex("mot2"))

        cursor.close()

        closeConnection()


        return MOT2
    }

    /**
     * Column mot3 of the motcroise row.
     */
    fun getlesmot3(id:Int):String
    {

        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from motcroise where id=$id", null)

        var MOT3 = ""

        cursor.moveToFirst()

        MOT3 = cursor.getString(cursor.getColumnIndex("mot3"))

        cursor.close()

        closeConnection()


        return MOT3
    }

    /**
     * Column mot4 of the motcroise row.
     */
    fun getlesmot4(id:Int):String
    {

        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from motcroise where id=$id", null)

        var MOT4 = ""

        cursor.moveToFirst()

        MOT4 = cursor.getString(cursor.getColumnIndex("mot4"))

        cursor.close()

        closeConnection()


        return MOT4
    }

    /**
     * Column mot5 of the motcroise row.
     */
    fun getlesmot5(id:Int):String
    {

        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from motcroise where id=$id", null)

        var MOT5 = ""

        cursor.moveToFirst()

        MOT5 = cursor.getString(cursor.getColumnIndex("mot5"))

        cursor.close()

        closeConnection()


        return MOT5
    }

    /**
     * Column mot6 of the motcroise row.
     */
    fun getlesmot6(id:Int):String
    {

        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from motcroise where id=$id", null)

        var MOT6 = ""

        cursor.moveToFirst()

        MOT6 = cursor.getString(cursor.getColumnIndex("mot6"))

        cursor.close()

        closeConnection()


        return MOT6
    }






    //*********************************************motclassement***************************

    fun getlesLettres(id: Int):String
    {
        // Reads lettre from motclassement; the btns1 to btns6 getters below return the other six
        // columns of the same row.
        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from motclassement where id=$id", null)

        var lettre = ""

        cursor.moveToFirst()

        lettre = cursor.getString(cursor.getColumnIndex("lettre"))

        cursor.close()

        closeConnection()


        return lettre
    }



    /**
     * Column btns1 of the motclassement row.
     */
    fun getlesbtns1(id: Int):String
    {
        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from motclassement where id=$id", null)

        var btns = ""

        cursor.moveToFirst()

        btns = cursor.getString(cursor.getColumnIndex("btns1"))

        cursor.close()

        closeConnection()


        return btns
    }

    /**
     * Column btns2 of the motclassement row.
     */
    fun getlesbtns2(id: Int):String
    {
        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from motclassement where id=$id", null)

        var btns = ""

        cursor.moveToFirst()

        btns = cursor.getString(cursor.getColumnIndex("btns2"))

        cursor.close()

        closeConnection()


        return btns
    }

    /**
     * Column btns3 of the motclassement row.
     */
    fun getlesbtns3(id: Int):String
    {
        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from motclassement where id=$id", null)

        var btns = ""

        cursor.moveToFirst()

        btns = cursor.getString(cursor.getColumnIndex("btns3"))

        cursor.close()

        closeConnection()


        return btns
    }

    /**
     * Column btns4 of the motclassement row.
     */
    fun getlesbtns4(id: Int):String
    {
        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from motclassement where id=$id", null)

        var btns = ""

        cursor.moveToFirst()

        btns = cursor.getString(cursor.getColumnIndex("btns4"))

        cursor.close()

        closeConnection()


        return btns
    }

    /**
     * Column btns5 of the motclassement row.
     */
    fun getlesbtns5(id: Int):String
    {
        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from motclassement where id=$id", null)

        var btns = ""

        cursor.moveToFirst()

        btns = cursor.getString(cursor.getColumnIndex("btns5"))

        cursor.close()

        closeConnection()


        return btns
    }

    /**
     * Column btns6 of the motclassement row.
     */
    fun getlesbtns6(id: Int):String
    {
        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from motclassement where id=$id", null)

        var btns = ""

        cursor.moveToFirst()

        btns = cursor.getString(cursor.getColumnIndex("btns6"))

        cursor.close()

        closeConnection()


        return btns
    }


    //*********************************MDP**********************************************
    fun getmotdp(id:Int):String
    {

        // mdpasse rows hold motdp, three columns indice1 to indice3, lettres and ordre; this
        // returns motdp for the id.
        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from mdpasse where id=$id", null)

        var MOTAPASSER = ""

        cursor.moveToFirst()

        MOTAPASSER = cursor.getString(cursor.getColumnIndex("motdp"))

        cursor.close()

        closeConnection()


        return MOTAPASSER
    }
    /**
     * Ids of every mdpasse row, lowest first, as Strings.
     */
    fun gettoutmdp(): ArrayList<*> {
        val cour = ArrayList<String>()

        openConnection()

        val cursor: Cursor = mDatabase!!.rawQuery("select * from mdpasse order by id ASC", null)

        // the cursor starts before the first record, so move it onto the first one
        cursor.moveToFirst()
        while (!cursor.isAfterLast)
        {
            cour.add(cursor.getString(cursor.getColumnIndex("id")))

            cursor.moveToNext()
        }
        cursor.close()
        closeConnection()

        return cour
    }

    /**
     * Column indice1 of the mdpasse row.
     */
    fun getindic1(id: Int):String
    {
        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from mdpasse where id=$id", null)

        var ANDIQ1 = ""

        cursor.moveToFirst()

        ANDIQ1 = cursor.getString(cursor.getColumnIndex("indice1"))

        cursor.close()

        closeConnection()


        return ANDIQ1
    }

    /**
     * Column indice2 of the mdpasse row.
     */
    fun getindic2(id: Int):String
    {
        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from mdpasse where id=$id", null)

        var ANDIQ2 = ""

        cursor.moveToFirst()

        ANDIQ2 = cursor.getString(cursor.getColumnIndex("indice2"))

        cursor.close()

        closeConnection()


        return ANDIQ2
    }

    /**
     * Column indice3 of the mdpasse row.
     */
    fun getindic3(id: Int):String
    {
        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from mdpasse where id=$id", null)

        var ANDIQ3 = ""

        cursor.moveToFirst()

        ANDIQ3 = cursor.getString(cursor.getColumnIndex("indice3"))

        cursor.close()

        closeConnection()


        return ANDIQ3
    }

    /**
     * Column lettres, plural, of the mdpasse row.
     */
    fun getlettremdp(id: Int):String
    {
        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from mdpasse where id=$id", null)

        var LETTREMDP = ""

        cursor.moveToFirst()

        LETTREMDP = cursor.getString(cursor.getColumnIndex("lettres"))

        cursor.close()

        closeConnection()


        return LETTREMDP
    }

    /**
     * Column ordre of the mdpasse row.
     */
    fun getordrempd(id: Int):String
    {
        openConnection()
        val cursor = mDatabase!!.rawQuery("select * from mdpasse where id=$id", null)

        var ordrempd = ""

        cursor.moveToFirst()

        ordrempd = cursor.getString(cursor.getColumnIndex("ordre"))

        cursor.close()

        closeConnection()


        return ordrempd
    }


    // ************************************ partie database completed **************************************************
    //****************************************************************************************************************

    companion object {
        /**
         * The asset copied by openDatabase has this name, and openConnection and the helper
         * constructor both resolve the same path from it.
         */
        val DBNAME = "expression.db"
        // changing the version deletes the installed database so it is copied again from the assets
        val version = 15
    }


}
