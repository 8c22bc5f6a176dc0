/*
 * ScheduleRecycler builds the enabled section's content types from this function.
 */
package com.sydatro.backup.ui.compose.component

/**
 * Always null, whatever the item, so every item gets the same content type.
 */
object ScheduleRecyclerDefaultContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
