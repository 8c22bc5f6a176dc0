/*
 * Turns a lazy-list index into a content type by applying contentType to items[index].
 */
package com.sydatro.backup.ui.compose.component

class HorizontalItemListContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
