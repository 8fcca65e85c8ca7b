/*
 * SQLite helper for one resource table that maps a vodId to a download-complete flag. getInstance
 * hands out a single lazily built instance created from App.instance. resourceDao returns the
 * helper's one ResourceDao, which reads rows through the helper's readableDatabase.
 */
package com.quamemex.fq.main.database.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.quamemex.fq.main.database.table.NewAliVodDownloadResource
import com.welvoria.ll.git.core.App

/** Store of downloaded coursewares (table resource: vodId, isDownLoad). */
class AliDownLoadDb private constructor(ctx: Context) : SQLiteOpenHelper(ctx, "ali_download.db", null, 1) {
    private val dao = ResourceDao()

    override fun onCreate(db: SQLiteDatabase) =
        db.execSQL("CREATE TABLE resource (vodId TEXT PRIMARY KEY, isDownLoad INTEGER NOT NULL DEFAULT 0)")

    /**
     * Does nothing; at version 1 there is no older schema to migrate.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    fun resourceDao() = dao

    inner class ResourceDao {
        /**
         * A null vodId skips the query and yields null, and so does an unmatched vodId. The cursor
         * is closed by use, and any nonzero isDownLoad maps to true.
         */
        fun loadResourcesByVodId(vodId: String?): NewAliVodDownloadResource? = vodId?.let {
            readableDatabase.rawQuery("SELECT vodId, isDownLoad FROM resource WHERE vodId = ?", arrayOf(it)).use { c ->
                if (c.moveToFirst()) NewAliVodDownloadResource(c.getString(0), c.getInt(1) != 0) else null
            }
        }
    }

    companion object {
        private val inst by lazy { AliDownLoadDb(App.instance) }

        @JvmStatic fun getInstance() = inst
    }
}
