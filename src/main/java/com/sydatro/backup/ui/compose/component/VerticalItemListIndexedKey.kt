/*
 * Builds an item key by passing both the index and items[index] to key.
 */
package com.sydatro.backup.ui.compose.component

class VerticalItemListIndexedKey(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(index, items[index])
    }
}
