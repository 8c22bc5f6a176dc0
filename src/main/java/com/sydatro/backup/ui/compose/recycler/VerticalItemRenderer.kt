/*
 * Renders the item at an index by calling itemContent in the given scope with items[index]. Unlike
 * HorizontalItemRenderer, items here may hold nulls.
 */
package com.sydatro.backup.ui.compose.recycler

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class VerticalItemRenderer(
    private val items: List<Any?>,
    private val itemContent: @Composable (LazyItemScope.(Any?) -> Unit),
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        itemContent(scope, items[index])
    }

}
