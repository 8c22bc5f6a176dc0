/*
 * Converts string collections to one JSON array text and back, so Room can keep each in a single
 * column; lists, arrays and sets all pass through the list pair.
 */
package com.sydatro.backup.data.dbs

import androidx.room.TypeConverter
import org.json.JSONArray

/**
 * Stores lists, arrays and sets of strings as one text column, a JSON array. Each reading method
 * undoes its writing method; an empty column, as the DEFAULT '' of tagsList gives, reads as empty.
 */
class Converters {
    @TypeConverter
    fun toString(list: List<String>): String = JSONArray(list).toString()

    @TypeConverter
    fun toStringList(text: String): List<String> =
        if (text.isEmpty()) emptyList() else JSONArray(text).let { array -> List(array.length()) { array.getString(it) } }

    @TypeConverter
    fun toString(array: Array<String>): String = toString(array.asList())

    @TypeConverter
    fun toStringArray(text: String): Array<String> = toStringList(text).toTypedArray()

    @TypeConverter
    fun stringSetToString(set: Set<String>): String = toString(set.toList())

    /**
     * Duplicates collapse and first-seen order is kept: the text ["a","b","a"] reads as the set a,
     * b.
     */
    @TypeConverter
    fun toStringSet(text: String): Set<String> = toStringList(text).toSet()
}
