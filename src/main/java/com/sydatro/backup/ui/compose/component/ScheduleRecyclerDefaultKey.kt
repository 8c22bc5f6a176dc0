package com.sydatro.backup.ui.compose.component

/**
 * Always null, whatever the item, so no key is supplied.
 */
object ScheduleRecyclerDefaultKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
