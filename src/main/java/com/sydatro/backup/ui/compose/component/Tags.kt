/*
 * Shows and edits an app's tags; the caller owns the set and applies removals and additions.
 */
package com.sydatro.backup.ui.compose.component

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.InputChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.sydatro.backup.R

/**
 * An app's tags: a click on one removes it, and the add button asks for a new one.
 */
@Composable
fun TagsBlock(tags: Set<String>, onRemove: (String) -> Unit, onAdd: (String) -> Unit) {
    var adding by remember { mutableStateOf(false) }
    Column {
        // Each tag is its own key, unique because the tags come from a set.
        HorizontalItemList(tags.toList(), key = { it }) { tag ->
            InputChip(selected = false, onClick = { onRemove(tag) }, label = { Text(tag) }, trailingIcon = cancelTagIcon)
        }
        TextButton(onClick = { adding = true }) {
            addTagIcon()
            addTagText()
        }
    }
    // The dialog is drawn outside the Column, over the screen, while adding is true.
    if (adding) {
        // Remembered inside the if, so the text is dropped when the dialog closes and starts empty
        // next time.
        var tag by remember { mutableStateOf("") }
        // Blank input is ignored and other input trimmed before onAdd; OK, Cancel and dismissal
        // all close the dialog.
        AlertDialog(
            onDismissRequest = { adding = false },
            title = addTagText,
            text = { OutlinedTextField(value = tag, onValueChange = { tag = it }, singleLine = true) },
            confirmButton = {
                TextButton(onClick = { if (tag.isNotBlank()) onAdd(tag.trim()); adding = false }) { Text(stringResource(R.string.dialogOK)) }
            },
            dismissButton = { TextButton(onClick = { adding = false }) { Text(stringResource(R.string.dialogCancel)) } },
        )
    }
}
