/*
 * Renders the item at a given index by passing the scope and items[index] to itemContent.
 */
package com.sydatro.backup.ui.compose.recycler

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class HorizontalItemRenderer(
    private val itemContent: @Composable LazyItemScope.(Any) -> Unit,
    private val items: List<Any>,
) {
    /**
     * Composable because itemContent is, and an index outside items throws before itemContent
     * runs.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        itemContent(scope, items[index])
    }

}
