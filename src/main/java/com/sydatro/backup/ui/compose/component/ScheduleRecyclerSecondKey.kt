/*
 * Turns a lazy-list index into an item key by applying key to items[index].
 */
package com.sydatro.backup.ui.compose.component

class ScheduleRecyclerSecondKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
