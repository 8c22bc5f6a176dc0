/*
 * Wraps a per-item key function as an index-based one by reading items[index].
 */
package com.sydatro.backup.ui.compose.recycler

class HorizontalItemKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
