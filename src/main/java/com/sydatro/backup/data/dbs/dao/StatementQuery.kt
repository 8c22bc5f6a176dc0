/*
 * Runs one SQL statement with positional arguments and turns its rows into a result, closing the
 * statement even when reading throws.
 */
package com.sydatro.backup.data.dbs.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Prepares sql, binds args (each a Long or a String) from position 1, hands the statement to read
 * and closes it after. The hand-written DAOs run their queries through this.
 */
internal fun <T> SQLiteConnection.query(sql: String, vararg args: Any, read: (SQLiteStatement) -> T): T =
  prepare(sql).use { statement ->
    args.forEachIndexed { index, arg ->
      if (arg is Long) statement.bindLong(index + 1, arg) else statement.bindText(index + 1, arg as String)
    }
    // read must finish stepping here, because use closes the statement right after.
    read(statement)
  }
