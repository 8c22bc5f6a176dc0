/*
 * Saves the schedule table to schedules.json in the backup folder and loads it back. Export writes
 * one JSON object per schedule with every field by name. Import reads those same names in the
 * Schedule constructor's order, upserts all rows with their ids, then passes each one to
 * updateSchedule. Both return a string resource id for the caller to show, and both do their file
 * and database work on the calling thread.
 */
package com.sydatro.backup.utils

import android.content.Context
import com.sydatro.backup.R
import com.sydatro.backup.data.dbs.Converters
import com.sydatro.backup.data.dbs.dao.ScheduleDao
import com.sydatro.backup.data.dbs.entity.Schedule
import com.sydatro.backup.handler.updateSchedule
import com.sydatro.backup.preferences.backupFolder
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

private val converters = Converters()

/**
 * Recomputed on each access, so a changed backup folder applies to the next export or import.
 */
private val Context.schedulesFile: File get() = File(backupFolder, "schedules.json")

/**
 * Writes every schedule into one JSON file in the backup folder; returns the message to show.
 */
fun exportSchedules(context: Context, scheduleDao: ScheduleDao): Int {
    // Each list becomes a JSON array, and the id is written so import can restore the same rows.
    val schedules = scheduleDao.getAll().map { schedule ->
        JSONObject().apply {
            put("id", schedule.id); put("enabled", schedule.enabled); put("name", schedule.name)
            put("timeHour", schedule.timeHour); put("timeMinute", schedule.timeMinute); put("interval", schedule.interval)
            put("timePlaced", schedule.timePlaced); put("filter", schedule.filter); put("mode", schedule.mode)
            put("launchableFilter", schedule.launchableFilter); put("updatedFilter", schedule.updatedFilter)
            put("latestFilter", schedule.latestFilter); put("enabledFilter", schedule.enabledFilter)
            put("timeToRun", schedule.timeToRun); put("customList", JSONArray(schedule.customList))
            put("blockList", JSONArray(schedule.blockList)); put("tagsList", JSONArray(schedule.tagsList))
        }
    }
    // Creates the backup folder if needed, then overwrites any earlier export with JSON indented
    // by two spaces.
    context.schedulesFile.apply { parentFile?.mkdirs() }.writeText(JSONArray(schedules).toString(2))
    return R.string.sched_exported
}

/**
 * Reads the exported file back, keeping each schedule's id, and sets the alarm of each enabled one;
 * with no file, nothing changes.
 */
fun importSchedules(context: Context, scheduleDao: ScheduleDao): Int {
    // Without the file nothing is read or written, and this message is returned instead of the
    // imported one.
    if (!context.schedulesFile.exists()) return R.string.empty_filtered_list
    val array = JSONArray(context.schedulesFile.readText())
    // All schedules are parsed before anything is stored. A missing or mistyped field makes the
    // org.json getters throw, and then no row is written.
    val schedules = List(array.length()) { index ->
        val json = array.getJSONObject(index)
        // Turns the named JSON array back into a set by giving the array's JSON text to
        // Converters.toStringSet.
        fun JSONObject.set(name: String) = converters.toStringSet(getJSONArray(name).toString())
        Schedule(
            json.getLong("id"), json.getBoolean("enabled"), json.getString("name"), json.getInt("timeHour"),
            json.getInt("timeMinute"), json.getInt("interval"), json.getLong("timePlaced"), json.getInt("filter"),
            json.getInt("mode"), json.getInt("launchableFilter"), json.getInt("updatedFilter"), json.getInt("latestFilter"),
            json.getInt("enabledFilter"), json.getLong("timeToRun"), json.set("customList"), json.set("blockList"),
            json.set("tagsList"),
        )
    }
    // All rows are written in one upsert before any schedule is passed to updateSchedule.
    scheduleDao.upsert(*schedules.toTypedArray())
    // Every imported schedule goes through updateSchedule, the same call a save in the dialog
    // uses.
    schedules.forEach { updateSchedule(context, scheduleDao, it) }
    return R.string.sched_imported
}
