/*
 * Renders the Schedule at a lazy-list index as a ScheduleItem and passes the click, run and
 * check-changed callbacks through unchanged.
 */
package com.sydatro.backup.ui.compose.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.sydatro.backup.data.dbs.entity.Schedule

class ScheduleRecyclerSecondContent(
    private val items: List<Any?>,
    private val onClick: (Schedule) -> Unit,
    private val onRun: (Schedule) -> Unit,
    private val onCheckChanged: (Schedule, Boolean) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Every element must be a Schedule, since any other value, null included, makes this cast
        // throw.
        val schedule = items[index] as Schedule
        // with(scope) supplies the LazyItemScope that animateItem needs, so the row animates its
        // placement when the list changes.
        ScheduleItem(
            modifier = with(scope) { Modifier.animateItem() },
            schedule = schedule,
            onClick = onClick,
            onRun = onRun,
            onCheckChanged = onCheckChanged
        )
    }
}
