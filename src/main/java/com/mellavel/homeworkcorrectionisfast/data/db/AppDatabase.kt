/*
 * Keeps the app's records in one SQLite file with three tables: correct_record for corrected
 * questions, paper for restored papers with a date and a category, and paper_page for each paper's
 * pages, linked by paper_id. Each read runs a raw query and turns the cursor's rows into model
 * objects through the private rows helper, which also closes the cursor. papers runs a paperPages
 * query for each paper it reads, so every paper comes back carrying its pages. getDatabase hands
 * out one shared helper per application context.
 */
package com.mellavel.homeworkcorrectionisfast.data.db

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.mellavel.homeworkcorrectionisfast.data.model.CorrectRecord
import com.mellavel.homeworkcorrectionisfast.data.model.PaperCategoryRecord
import com.mellavel.homeworkcorrectionisfast.data.model.PaperRecord

/**
 * The app's records: corrected questions, and restored papers with their pages.
 */
class AppDatabase private constructor(val context: Context) :
    SQLiteOpenHelper(context, "app.db", null, 1) {

    /**
     * Runs only when app.db does not exist yet. paper_page.paper_id refers to paper.id by value
     * only, with no foreign key, so deletes have to clear both tables.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE correct_record (id INTEGER PRIMARY KEY AUTOINCREMENT, word TEXT, time INTEGER)")
        db.execSQL("CREATE TABLE paper (id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT, category INTEGER)")
        db.execSQL(
            "CREATE TABLE paper_page (id INTEGER PRIMARY KEY AUTOINCREMENT, paper_id INTEGER, " +
                    "time INTEGER, origin_uri TEXT, result_uri TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** Newest first. */
    fun correctRecords(): List<CorrectRecord> =
        readableDatabase.rawQuery("SELECT id, word, time FROM correct_record ORDER BY time DESC", null)
            .rows { CorrectRecord(it.getInt(0), it.getString(1), it.getLong(2)) }

    fun deleteCorrectRecords(ids: Collection<Int>) {
        ids.forEach { writableDatabase.delete("correct_record", "id = ?", arrayOf(it.toString())) }
    }

    /** The papers of one category, newest first, each with its pages. */
    fun papers(category: Int): List<PaperCategoryRecord> =
        readableDatabase.rawQuery(
            "SELECT id, date FROM paper WHERE category = ? ORDER BY date DESC", arrayOf(category.toString())
        ).rows { PaperCategoryRecord(it.getInt(0), it.getString(1), paperPages(it.getInt(0))) }

    /**
     * Returns the pages of one paper, oldest first, each carrying its paper's category and date
     * through the join. An unknown paperId gives an empty list.
     */
    fun paperPages(paperId: Int): List<PaperRecord> =
        readableDatabase.rawQuery(
            "SELECT p.category, g.time, g.result_uri, p.date, g.origin_uri FROM paper_page g " +
                    "JOIN paper p ON p.id = g.paper_id WHERE g.paper_id = ? ORDER BY g.time",
            arrayOf(paperId.toString())
        ).rows { PaperRecord(it.getInt(0), it.getLong(1), it.getString(2), it.getString(3), it.getString(4)) }

    fun deletePapers(ids: Collection<Int>) {
        ids.forEach {
            writableDatabase.delete("paper_page", "paper_id = ?", arrayOf(it.toString()))
            writableDatabase.delete("paper", "id = ?", arrayOf(it.toString()))
        }
    }

    /**
     * Reads rows until moveToNext returns false, and use closes the cursor even if read throws.
     * read must never return null, because a null ends the sequence early.
     */
    private fun <T> Cursor.rows(read: (Cursor) -> T): List<T> =
        use { generateSequence { if (moveToNext()) read(this) else null }.toList() }

    companion object {
        private var instance: AppDatabase? = null

        /** One helper per application context. */
        @Synchronized
        fun getDatabase(context: Context): AppDatabase {
            val app = context.applicationContext
            // The cached helper is reused only while the same application context asks for it; any
            // other context builds and caches a new one.
            return instance?.takeIf { it.context === app } ?: AppDatabase(app).also { instance = it }
        }
    }
}
