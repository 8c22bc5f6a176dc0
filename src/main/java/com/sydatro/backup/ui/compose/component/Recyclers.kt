/*
 * Wraps lazy lists for the screens. Each list builds its item content, keys and content types from
 * helpers that take the list. It hands them to the index-based items call, so each index is looked
 * up in the list; the helpers' function types are cast to what items expects. ScheduleRecycler
 * puts both sections, with their headings, empty texts and spacers, in one LazyColumn.
 */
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
import com.sydatro.backup.data.dbs.entity.Schedule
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
    // Built once per composition and called for each index with that item's scope; the item is
    // cast back to T unchecked.
    val content = VerticalItemListIndexedContent(list) { itemContent(it as T) }
    LazyColumn(modifier) {
        // Without key, items are keyed by position; a given key must be unique in the list and, on
        // Android, storable in a Bundle.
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
            contentType = HorizontalItemListContentType(HorizontalItemListDefaultContentType, list),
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
            contentType = InfoChipsBlockContentType(InfoChipsBlockDefaultContentType, list),
        ) { content(this, it) }
    }
}

@Composable
fun InfoChip(infoChipItem: InfoChipItem) {
    // The empty onClick makes the chip display only.
    SuggestionChip(onClick = {}, label = { Text(infoChipItem.text) })
}

/**
 * The schedules in two sections, enabled and disabled, each with its heading, its empty text
 * and its bottom spacer.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ScheduleRecycler(
    modifier: Modifier = Modifier,
    schedules: List<Schedule>,
    onClick: (Schedule) -> Unit,
    onRun: (Schedule) -> Unit,
    onCheckChanged: (Schedule, Boolean) -> Unit,
) {
    // A schedule falls in exactly one section, so ids used as keys never clash across the two.
    val enabled = schedules.filter { it.enabled }
    val disabled = schedules.filterNot { it.enabled }
    val content = ScheduleRecyclerContent(enabled, onClick, onRun, onCheckChanged)
    val secondContent = ScheduleRecyclerSecondContent(disabled, onClick, onRun, onCheckChanged)
    LazyColumn(modifier) {
        item(content = enabledSchedulesHeading)
        // The empty text appears only when the section has no schedules; the heading always shows.
        if (enabled.isEmpty()) item(content = enabledSchedulesEmptyText)
        items(
            count = enabled.size,
            key = ScheduleRecyclerKey({ (it as Schedule).id }, enabled) as (Int) -> Any,
            contentType = ScheduleRecyclerContentType(ScheduleRecyclerDefaultContentType, enabled),
        ) { content(this, it) }
        // A spacer separates the enabled section from the disabled heading.
        item(content = schedulesBottomSpacer)
        item(content = disabledSchedulesHeading)
        if (disabled.isEmpty()) item(content = disabledSchedulesEmptyText)
        items(
            count = disabled.size,
            key = ScheduleRecyclerSecondKey({ (it as Schedule).id }, disabled) as (Int) -> Any,
            contentType = ScheduleRecyclerSecondContentType(ScheduleRecyclerSecondDefaultContentType, disabled),
        ) { secondContent(this, it) }
        item(content = listBottomSpacer)
    }
}
