/*
 * Draws one schedule row for ScheduleRecycler and reports taps through its callbacks, leaving all
 * changes to the caller.
 */
package com.sydatro.backup.ui.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sydatro.backup.data.dbs.entity.Schedule
import java.text.DateFormat

/**
 * A schedule: its name and next run; the checkbox enables it, the button runs it now and a
 * click opens it.
 */
@Composable
fun ScheduleItem(
    modifier: Modifier = Modifier,
    schedule: Schedule,
    onClick: (Schedule) -> Unit,
    onRun: (Schedule) -> Unit,
    onCheckChanged: (Schedule, Boolean) -> Unit,
) {
    Row(
        modifier.fillMaxWidth().clickable { onClick(schedule) }.padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The checkbox only reports the new state; it shows the change once the caller passes a
        // schedule with enabled updated.
        Checkbox(checked = schedule.enabled, onCheckedChange = { onCheckChanged(schedule, it) })
        Column(Modifier.weight(1f)) {
            Text(schedule.name, style = MaterialTheme.typography.titleMedium)
            // Only an enabled schedule shows timeToRun, in the short date and time style of the
            // default locale; updateSchedule leaves a disabled schedule's time stale, so a dash
            // shows instead.
            Text(
                if (schedule.enabled) DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(schedule.timeToRun) else "-",
                style = MaterialTheme.typography.bodySmall,
            )
        }
        IconButton(onClick = { onRun(schedule) }, content = startBackupIcon)
    }
}
