/*
 * Renders the element at a lazy-list index as an InfoChip, looking it up in items by that index.
 */
package com.sydatro.backup.ui.compose.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.sydatro.backup.data.entity.InfoChipItem

class InfoChipsBlockContent(
    private val items: List<Any?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The unchecked cast throws unless every element is an InfoChipItem.
        val infoChipItem = items[index] as InfoChipItem
        InfoChip(infoChipItem = infoChipItem)
    }
}
