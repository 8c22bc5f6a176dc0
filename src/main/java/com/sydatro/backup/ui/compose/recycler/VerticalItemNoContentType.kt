/*
 * Returns null as the content type for every index, after reading items[index], which throws when
 * the index is out of range.
 */
package com.sydatro.backup.ui.compose.recycler

class VerticalItemNoContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
