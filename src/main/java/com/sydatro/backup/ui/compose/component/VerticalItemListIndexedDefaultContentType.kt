/*
 * Returns null as the content type for every index, so all items share one type.
 */
package com.sydatro.backup.ui.compose.component

class VerticalItemListIndexedDefaultContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
