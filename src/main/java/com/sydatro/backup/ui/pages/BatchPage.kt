/*
 * Shows the Backup or Restore screen for a BatchVM: a list of apps, each with separate APK and
 * data checkboxes, plus bulk toggles, a status line and a run button behind a confirmation dialog.
 * The page only reads items, progress, succeeded and the two chosen sets from the view model, and
 * sends toggles and run back to it. backupMode only switches the strings.
 */
package com.sydatro.backup.ui.pages

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.sydatro.backup.R
import com.sydatro.backup.fragments.`ComposableSingletons$BatchFragmentKt`
import com.sydatro.backup.ui.compose.component.VerticalItemList
import com.sydatro.backup.viewmodels.BatchVM

/**
 * The Backup or the Restore page: apps with APK and data choices, and the run over the chosen.
 */
@Composable
fun BatchPage(vm: BatchVM, backupMode: Boolean) {
    // Keyed on vm, so a new view model loads again, while recomposition does not.
    LaunchedEffect(vm) { vm.load() }
    val items = vm.items
    val progress = vm.progress
    val succeeded = vm.succeeded
    var confirming by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize()) {
        // items stays null until loading ends, and the bar is shown only in that state.
        AnimatedVisibility(visible = items == null, content = `ComposableSingletons$BatchFragmentKt`.loadingBar)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Checked only when every listed package is in the set: with items [a, b] and
            // apkChosen {a}, it shows unchecked. A loaded but empty list reads as checked, since
            // containsAll of nothing is true.
            ChoiceBox(R.string.all_apk, items != null && vm.apkChosen.containsAll(items.map { it.packageName })) { vm.toggleAll(vm.apkChosen) }
            ChoiceBox(R.string.all_data, items != null && vm.dataChosen.containsAll(items.map { it.packageName })) { vm.toggleAll(vm.dataChosen) }
            TextButton(onClick = { vm.toggleAll(vm.apkChosen); vm.toggleAll(vm.dataChosen) }) { Text(stringResource(R.string.de_selectAll)) }
        }
        // Rows are keyed by package name so each keeps its identity when the list changes order;
        // orEmpty shows no rows while loading.
        VerticalItemList(items.orEmpty(), Modifier.weight(1f), key = { _, item -> item.packageName }) { item ->
            Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(item.label)
                    Text(item.versionName ?: "-")
                }
                ChoiceBox(R.string.radio_apk, item.packageName in vm.apkChosen) { vm.toggle(vm.apkChosen, item.packageName) }
                ChoiceBox(R.string.radio_data, item.packageName in vm.dataChosen) { vm.toggle(vm.dataChosen, item.packageName) }
            }
        }
        when {
            // progress.first is a zero-based index, hence the + 1: (2, 5) shows as 3 of 5.
            // Progress takes priority over the last result, and with both null no status line is
            // shown.
            progress != null -> Text(stringResource(if (backupMode) R.string.backupProgress else R.string.restoreProgress, progress.first + 1, progress.second))
            succeeded != null -> Text(stringResource(if (succeeded) R.string.batchSuccess else R.string.batchFailure))
        }
        // Disabled while progress is non-null, so no second confirmation can be opened during a
        // run.
        Button(onClick = { confirming = true }, enabled = progress == null, modifier = Modifier.padding(16.dp)) {
            Text(stringResource(if (backupMode) R.string.backup else R.string.restore))
        }
    }
    // The dialog closes before vm.run is called. Dismissing or cancelling only clears confirming.
    if (confirming) {
        AlertDialog(
            onDismissRequest = { confirming = false },
            text = { Text(stringResource(if (backupMode) R.string.backupConfirmation else R.string.restoreConfirmation)) },
            confirmButton = { TextButton(onClick = { confirming = false; vm.run() }) { Text(stringResource(R.string.dialogOK)) } },
            dismissButton = { TextButton(onClick = { confirming = false }) { Text(stringResource(R.string.dialogCancel)) } },
        )
    }
}

/**
 * A checkbox with its label; the label's row toggles it.
 */
@Composable
private fun ChoiceBox(label: Int, checked: Boolean, onToggle: () -> Unit) {
    Row(
        Modifier.toggleable(checked, role = Role.Checkbox) { onToggle() }.padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // onCheckedChange is null, so the checkbox ignores clicks itself. The row's toggleable
        // handles them instead, giving one touch target and one accessibility node with the
        // checkbox role.
        Checkbox(checked = checked, onCheckedChange = null)
        Text(stringResource(label))
    }
}
