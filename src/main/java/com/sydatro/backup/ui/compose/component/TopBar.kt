/*
 * Draws a top app bar that switches between the title and a search field. The caller owns the
 * query and gets each change through onQueryChange; the bar only keeps whether it is searching.
 * While searching, the expandable actions give way to a close button, and actions always stay at
 * the end.
 */
package com.sydatro.backup.ui.compose.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.sydatro.backup.R

/**
 * A top bar with a search: the search icon opens the field, which hides the expandable actions;
 * its icons clear the text and close the search.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(
    title: String,
    query: String,
    onQueryChange: (String) -> Unit,
    navigationIcon: @Composable () -> Unit = ComposableSingletons.emptyNavigationIcon,
    actions: @Composable RowScope.() -> Unit = ComposableSingletons.emptyActions,
    expandableActions: @Composable RowScope.() -> Unit = ComposableSingletons.emptyExpandableActions,
) {
    // rememberSaveable keeps search open across configuration changes.
    var searching by rememberSaveable { mutableStateOf(false) }
    TopAppBar(
        title = {
            if (searching) {
                // The field shows the caller's query; its trailing button clears the query but
                // keeps search open.
                TextField(
                    value = query,
                    onValueChange = onQueryChange,
                    placeholder = { Text(stringResource(R.string.searchHint)) },
                    leadingIcon = ComposableSingletons.searchIcon,
                    trailingIcon = { IconButton(onClick = { onQueryChange("") }, content = ComposableSingletons.clearTextIcon) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
            } else {
                Text(title)
            }
        },
        navigationIcon = navigationIcon,
        actions = {
            if (searching) {
                // Closing also clears the query, so the caller gets an empty query back.
                IconButton(onClick = { searching = false; onQueryChange("") }, content = ComposableSingletons.cancelIcon)
            } else {
                expandableActions()
                IconButton(onClick = { searching = true }, content = ComposableSingletons.searchIcon)
            }
            actions()
        },
    )
}
