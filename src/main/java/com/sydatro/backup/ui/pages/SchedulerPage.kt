/*
 * Lists the stored schedules and edits them in a dialog. SchedulerPage collects the schedule table
 * as a flow. It sends run, enable toggles, save and delete to the handler functions on the IO
 * dispatcher, and opens a new schedule straight after inserting it. ScheduleDialog holds every
 * field as text or an int in its own state, seeded once from the schedule. It builds a copy of the
 * schedule only when Save is pressed, parsing the time, the interval and the comma-separated lists
 * at that point.
 */
package com.sydatro.backup.ui.pages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sydatro.backup.R
import com.sydatro.backup.data.dbs.dao.AppExtrasDao
import com.sydatro.backup.data.dbs.dao.AppInfoDao
import com.sydatro.backup.data.dbs.dao.ScheduleDao
import com.sydatro.backup.data.dbs.entity.Schedule
import com.sydatro.backup.handler.deleteSchedule
import com.sydatro.backup.handler.runSchedule
import com.sydatro.backup.handler.updateSchedule
import com.sydatro.backup.ui.compose.component.LabeledField
import com.sydatro.backup.ui.compose.component.RadioGroup
import com.sydatro.backup.ui.compose.component.ScheduleRecycler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.compose.koinInject

/**
 * The schedules, enabled and disabled; a new one opens at once in its dialog.
 */
@Composable
fun SchedulerPage() {
    val context = LocalContext.current
    val scheduleDao = koinInject<ScheduleDao>()
    val appInfoDao = koinInject<AppInfoDao>()
    val appExtrasDao = koinInject<AppExtrasDao>()
    // The list comes from the database flow, so inserts, saves and deletes done in the background
    // appear once they are stored.
    val schedules by remember { scheduleDao.getAllFlow() }.collectAsState(emptyList())
    // The schedule whose dialog is open; null means no dialog is shown.
    var opened by remember { mutableStateOf<Schedule?>(null) }
    val scope = rememberCoroutineScope()
    // Fire-and-forget: callers don't wait for the work, so the dialog closes before an update or
    // delete has finished.
    fun inBackground(work: suspend () -> Unit) = scope.launch { withContext(Dispatchers.IO) { work() } }
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the click handler.
    val newName = stringResource(R.string.sched_title)
    Column(Modifier.fillMaxSize()) {
        // Toggling enabled goes through updateSchedule like a save, with only the enabled flag
        // changed on the copy.
        ScheduleRecycler(
            Modifier.weight(1f),
            schedules,
            onClick = { opened = it },
            onRun = { inBackground { runSchedule(context, it, appInfoDao, appExtrasDao) } },
            onCheckChanged = { schedule, checked -> inBackground { updateSchedule(context, scheduleDao, schedule.copy(enabled = checked)) } },
        )
        Button(
            onClick = {
                scope.launch {
                    // The new row's id isn't taken from insert; the schedule with the highest id
                    // is opened as the new one. After the insert the table has at least one row,
                    // so maxBy always has a result.
                    opened = withContext(Dispatchers.IO) {
                        scheduleDao.insert(Schedule(name = newName))
                        // Runs on the IO dispatcher together with the insert, so the read sees the
                        // row just written.
                        scheduleDao.getAll().maxBy { it.id }
                    }
                }
            },
            modifier = Modifier.padding(16.dp),
        ) { Text(stringResource(R.string.sched_add)) }
    }
    // Save and delete clear opened right away, which closes the dialog; the list catches up when
    // the background work is stored.
    opened?.let { schedule ->
        ScheduleDialog(
            schedule,
            onSave = { inBackground { updateSchedule(context, scheduleDao, it) }; opened = null },
            onDelete = { inBackground { deleteSchedule(context, scheduleDao, schedule) }; opened = null },
            onDismiss = { opened = null },
        )
    }
}

/**
 * Turns a comma-separated field into a set of trimmed entries, dropping blanks and merging
 * duplicates: " a, b,,a " gives {a, b}.
 */
private fun String.toSet() = split(",").map { it.trim() }.filter { it.isNotEmpty() }.toSet()

/**
 * Edits a schedule; invalid numbers keep the values that were there.
 */
@Composable
private fun ScheduleDialog(schedule: Schedule, onSave: (Schedule) -> Unit, onDelete: () -> Unit, onDismiss: () -> Unit) {
    // Seeded from the schedule on first composition only. remember has no key, so these values
    // don't follow a different schedule while the dialog stays composed.
    var name by remember { mutableStateOf(schedule.name) }
    // Shown as HH:MM, so 7 and 5 give "07:05". On save the text is split at ":" and used only if
    // it yields exactly two numbers with the hour in 0..23 and the minute in 0..59. "25:00", "7"
    // or "7:5:3" keep the old hour and minute.
    var time by remember { mutableStateOf("%02d:%02d".format(schedule.timeHour, schedule.timeMinute)) }
    // On save, a non-number, or a value of 0 or less, keeps the old interval; "3" becomes 3.
    var interval by remember { mutableStateOf(schedule.interval.toString()) }
    var mode by remember { mutableIntStateOf(schedule.mode) }
    var filter by remember { mutableIntStateOf(schedule.filter) }
    // The three sets are edited as comma-joined text and turned back into sets with toSet on save.
    var customList by remember { mutableStateOf(schedule.customList.joinToString(", ")) }
    var blockList by remember { mutableStateOf(schedule.blockList.joinToString(", ")) }
    var tagsList by remember { mutableStateOf(schedule.tagsList.joinToString(", ")) }
    // Set by Delete to show a second confirmation; only its Yes calls onDelete.
    var deleting by remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onDismiss,
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                LabeledField(R.string.sched_name, name) { name = it }
                LabeledField(R.string.sched_hourOfDay, time) { time = it }
                LabeledField(R.string.sched_interval, interval) { interval = it }
                // mode and filter store the chosen Schedule constant directly, with no parsing on
                // save.
                RadioGroup(
                    R.string.sched_mode, mode,
                    listOf(Schedule.MODE_APK to R.string.handleApk, Schedule.MODE_DATA to R.string.handleData, Schedule.MODE_BOTH to R.string.handleBoth),
                ) { mode = it }
                RadioGroup(
                    R.string.filter_options, filter,
                    listOf(Schedule.FILTER_USER to R.string.radio_user, Schedule.FILTER_SYSTEM to R.string.radio_system, Schedule.FILTER_ALL to R.string.radio_all),
                ) { filter = it }
                LabeledField(R.string.customListTitle, customList) { customList = it }
                LabeledField(R.string.sched_blocklist, blockList) { blockList = it }
                LabeledField(R.string.filters_tags, tagsList) { tagsList = it }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                val (hour, minute) = time.split(":").mapNotNull { it.trim().toIntOrNull() }
                    .takeIf { it.size == 2 && it[0] in 0..23 && it[1] in 0..59 } ?: listOf(schedule.timeHour, schedule.timeMinute)
                onSave(
                    schedule.copy(
                        name = name, timeHour = hour, timeMinute = minute,
                        interval = interval.toIntOrNull()?.takeIf { it > 0 } ?: schedule.interval, mode = mode, filter = filter,
                        customList = customList.toSet(), blockList = blockList.toSet(), tagsList = tagsList.toSet(),
                    )
                )
            }) { Text(stringResource(R.string.dialogSave)) }
        },
        dismissButton = {
            Row {
                // Only opens the confirmation; the edit dialog stays up beneath it.
                TextButton(onClick = { deleting = true }) { Text(stringResource(R.string.dialogDelete)) }
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.dialogCancel)) }
            }
        },
    )
    // Drawn over the edit dialog. Yes calls onDelete, which also clears opened and so closes both
    // dialogs; No returns to editing.
    if (deleting) {
        AlertDialog(
            onDismissRequest = { deleting = false },
            text = { Text(stringResource(R.string.deleteScheduleDialogMessage)) },
            confirmButton = { TextButton(onClick = onDelete) { Text(stringResource(R.string.dialogYes)) } },
            dismissButton = { TextButton(onClick = { deleting = false }) { Text(stringResource(R.string.dialogNo)) } },
        )
    }
}
