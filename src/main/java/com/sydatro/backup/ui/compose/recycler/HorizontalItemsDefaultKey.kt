/*
 * Default per-item function that returns null for every item, whatever its value.
 */
package com.sydatro.backup.ui.compose.recycler

object HorizontalItemsDefaultKey : ((Any?) -> Any?) {
    override fun invoke(item: Any?): Any? = null
}
