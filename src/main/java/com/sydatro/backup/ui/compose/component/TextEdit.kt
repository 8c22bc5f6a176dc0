/*
 * Switches between showing an app's note and editing it; the edit stays local until saved.
 */
package com.sydatro.backup.ui.compose.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/**
 * An app's note, shown, or edited with save and cancel.
 */
@Composable
fun NoteEdit(note: String, onSave: (String) -> Unit) {
    var editing by remember { mutableStateOf(false) }
    if (editing) {
        // Remembered inside the editing branch, so each edit starts from the current note and
        // cancel throws the text away.
        var text by remember { mutableStateOf(note) }
        OutlinedTextField(
            value = text,
            onValueChange = { text = it },
            modifier = Modifier.fillMaxWidth(),
            trailingIcon = {
                Row {
                    // Saves the text as typed, then leaves editing.
                    IconButton(onClick = { onSave(text); editing = false }, content = saveNoteIcon)
                    IconButton(onClick = { editing = false }, content = cancelEditIcon)
                }
            },
        )
    } else {
        // When not editing, the note shows as text with a button that starts editing.
        Text(note)
        TextButton(onClick = { editing = true }) { editNoteText() }
    }
}
