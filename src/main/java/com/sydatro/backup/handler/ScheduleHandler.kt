/*
 * Turns stored schedules into backups and alarms. updateSchedule stores a schedule with its next
 * run time and sets or cancels its alarm. The alarm reaches runScheduledAlarm through
 * ScheduleReceiver, which runs the backups and sets the next alarm. alarmIntent builds the same
 * PendingIntent from a schedule id for setting, replacing and cancelling.
 */
package com.sydatro.backup.handler

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.sydatro.backup.data.dbs.dao.AppExtrasDao
import com.sydatro.backup.data.dbs.dao.AppInfoDao
import com.sydatro.backup.data.dbs.dao.ScheduleDao
import com.sydatro.backup.data.dbs.entity.Schedule
import com.sydatro.backup.services.ScheduleReceiver
import com.sydatro.backup.utils.updateAppInfo
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Key of the schedule id in the alarm intent; ScheduleReceiver reads it back.
 */
const val EXTRA_SCHEDULE_ID = "scheduleId"

/**
 * Backs up the installed apps that the schedule selects: those of its filter, only those of its
 * custom list and only those tagged with one of its tags when these are set, less its block list;
 * each with its mode. Returns whether every one succeeded.
 */
suspend fun runSchedule(context: Context, schedule: Schedule, appInfoDao: AppInfoDao, appExtrasDao: AppExtrasDao): Boolean {
    context.updateAppInfo(appInfoDao)
    val tags = appExtrasDao.getAll().associate { it.packageName to it.customTags }
    val apps = appInfoDao.getAll().filter { app ->
        (schedule.filter and if (app.isSystem) Schedule.FILTER_SYSTEM else Schedule.FILTER_USER) != 0 &&
            (schedule.customList.isEmpty() || app.packageName in schedule.customList) &&
            app.packageName !in schedule.blockList &&
            (schedule.tagsList.isEmpty() || tags[app.packageName].orEmpty().any { it in schedule.tagsList })
    }
    // map backs up every app before all checks the results, so one failure does not stop the rest.
    return apps.map { backupApp(context, it, schedule.mode and Schedule.MODE_APK != 0, schedule.mode and Schedule.MODE_DATA != 0) }.all { it }
}

/**
 * The first time of day of the schedule after the given time.
 */
fun nextRunTime(schedule: Schedule, after: Long): Long = Calendar.getInstance().run {
    timeInMillis = after
    set(Calendar.HOUR_OF_DAY, schedule.timeHour)
    set(Calendar.MINUTE, schedule.timeMinute)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    // Example: after is 14:30 and the schedule is at 09:00, so today's 09:00 is not later and the
    // result is 09:00 tomorrow; a time equal to after also moves a day.
    if (timeInMillis <= after) add(Calendar.DAY_OF_MONTH, 1)
    timeInMillis
}

private val Context.alarmManager: AlarmManager get() = getSystemService(AlarmManager::class.java)!!

/**
 * The request code is the schedule id, so each schedule has its own alarm, and FLAG_UPDATE_CURRENT
 * replaces its extras when it exists already.
 */
private fun alarmIntent(context: Context, scheduleId: Long): PendingIntent = PendingIntent.getBroadcast(
    context, scheduleId.toInt(),
    Intent(context, ScheduleReceiver::class.java).putExtra(EXTRA_SCHEDULE_ID, scheduleId),
    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
)

/**
 * Stores the schedule and sets its alarm when it is enabled, for its next time after the given
 * one, or cancels it when it is not.
 */
fun updateSchedule(context: Context, scheduleDao: ScheduleDao, schedule: Schedule, after: Long = System.currentTimeMillis()) {
    val alarmManager = context.alarmManager
    if (schedule.enabled) {
        val stored = schedule.copy(timeToRun = nextRunTime(schedule, after))
        scheduleDao.update(stored)
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, stored.timeToRun, alarmIntent(context, schedule.id))
    } else {
        scheduleDao.update(schedule)
        alarmManager.cancel(alarmIntent(context, schedule.id))
    }
}

fun deleteSchedule(context: Context, scheduleDao: ScheduleDao, schedule: Schedule) {
    context.alarmManager.cancel(alarmIntent(context, schedule.id))
    scheduleDao.deleteById(schedule.id)
}

/**
 * What the alarm starts: the schedule runs, and its next alarm is set, interval days on.
 */
suspend fun runScheduledAlarm(context: Context, scheduleId: Long, scheduleDao: ScheduleDao, appInfoDao: AppInfoDao, appExtrasDao: AppExtrasDao) {
    // A schedule that is gone or disabled when the alarm fires ends the chain, with no backup and
    // no new alarm.
    val schedule = scheduleDao.getById(scheduleId)?.takeIf { it.enabled } ?: return
    runSchedule(context, schedule, appInfoDao, appExtrasDao)
    // Only interval - 1 days are added because nextRunTime adds the last one: with interval 3 and
    // a 09:00 run ending at 09:05, after is two days on at 09:05, so the next alarm is 09:00 three
    // days on.
    updateSchedule(context, scheduleDao, schedule, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(schedule.interval - 1L))
}
