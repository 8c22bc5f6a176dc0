/*
 * Adapts a per-item content-type function into an index-based one by looking up items[index].
 */
package com.sydatro.backup.ui.compose.recycler

class HorizontalItemContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside items throws before contentType is called.
        return contentType(items[index])
    }
}
