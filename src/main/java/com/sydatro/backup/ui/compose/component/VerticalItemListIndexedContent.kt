/*
 * Adapts a per-item composable lambda into an index-based content callback by handing items[index]
 * to itemContent within the given LazyItemScope.
 */
package com.sydatro.backup.ui.compose.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class VerticalItemListIndexedContent(
    private val items: List<Any?>,
    private val itemContent: @Composable LazyItemScope.(Any?) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        itemContent(scope, items[index])
    }
}
