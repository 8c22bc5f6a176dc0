/*
 * Adapts a key function that takes both index and item into an index-only one, fetching the item
 * from items.
 */
package com.sydatro.backup.ui.compose.recycler

class VerticalItemKeyLambda(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
