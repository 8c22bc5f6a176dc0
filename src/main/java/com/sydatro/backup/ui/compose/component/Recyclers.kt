package com.sydatro.backup.ui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sydatro.backup.data.entity.InfoChipItem

/**
 * A vertical list; key, when given, takes each item's index and the item.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> VerticalItemList(
    list: List<T>,
    modifier: Modifier = Modifier,
    key: ((Int, T) -> Any)? = null,
    itemContent: @Composable LazyItemScope.(T) -> Unit,
) {
    val content = VerticalItemListIndexedContent(list) { itemContent(it as T) }
    LazyColumn(modifier) {
        items(
            count = list.size,
            key = key?.let { VerticalItemListIndexedKey(it as (Int, Any?) -> Any?, list) as (Int) -> Any },
            contentType = VerticalItemListIndexedDefaultContentType(list),
        ) { content(this, it) }
    }
}

/**
 * A horizontal list; key, when given, takes each item.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> HorizontalItemList(
    list: List<T>,
    modifier: Modifier = Modifier,
    key: ((T) -> Any)? = null,
    itemContent: @Composable LazyItemScope.(T) -> Unit,
) {
    val content = HorizontalItemListContent({ itemContent(it as T) }, list)
    LazyRow(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(
            count = list.size,
            key = key?.let { HorizontalItemListKey(it as (Any?) -> Any?, list) as (Int) -> Any },
            contentType = HorizontalItemListContentType(HorizontalItemListDefaultKey, list),
        ) { content(this, it) }
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
fun InfoChipsBlock(list: List<InfoChipItem>, modifier: Modifier = Modifier) {
    val content = InfoChipsBlockContent(list)
    LazyRow(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(
            count = list.size,
            key = InfoChipsBlockKey({ (it as InfoChipItem).text }, list) as (Int) -> Any,
            contentType = InfoChipsBlockContentType(InfoChipsBlockDefaultKey, list),
        ) { content(this, it) }
    }
}

@Composable
fun InfoChip(infoChipItem: InfoChipItem) {
    SuggestionChip(onClick = {}, label = { Text(infoChipItem.text) })
}
