/*
 * Draws the rows of the prefs pages. SwitchPref, RadioPref and TextPref write their
 * SharedPreferences key on every change. The value they show comes from the caller, who reads it
 * back, for example through rememberPref. RadioGroup and LabeledField are the same controls
 * without storage. PrefsPage stacks the rows in one scrolling column under a heading.
 */
package com.sydatro.backup.ui.compose.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.core.content.edit
import com.sydatro.backup.preferences.prefs

@Composable
fun PrefsGroupHeading(heading: String) {
    Text(
        text = heading,
        style = MaterialTheme.typography.titleMedium,
        color = MaterialTheme.colorScheme.primary,
        modifier = Modifier.padding(vertical = 12.dp),
    )
}

/**
 * A prefs page: its items under one heading.
 */
@Composable
fun PrefsPage(heading: Int, items: @Composable ColumnScope.() -> Unit) {
    // Padding comes after verticalScroll, so it scrolls with the items instead of framing the
    // viewport.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        PrefsGroupHeading(stringResource(heading))
        items()
    }
}

/**
 * The switch shows value, not what was written; it flips only when the caller reads the new value
 * back.
 */
@Composable
fun SwitchPref(title: Int, key: String, value: Boolean) {
    val context = LocalContext.current
    Row(
        Modifier.fillMaxWidth().toggleable(value, role = Role.Switch) { checked -> context.prefs().edit { putBoolean(key, checked) } }
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(title), Modifier.weight(1f))
        // A null onCheckedChange leaves the click to the row's toggleable, so the whole row
        // toggles and reads as one switch.
        Switch(checked = value, onCheckedChange = null)
    }
}

/**
 * One of options, each a stored value and its label.
 */
@Composable
fun RadioPref(title: Int, key: String, value: String, options: List<Pair<String, Int>>) {
    val context = LocalContext.current
    // Selecting an option stores its value string under key.
    RadioGroup(title, value, options) { option -> context.prefs().edit { putString(key, option) } }
}

/**
 * One of options, each a value and its label.
 */
@Composable
fun <T> RadioGroup(title: Int, value: T, options: List<Pair<T, Int>>, onSelect: (T) -> Unit) {
    Text(stringResource(title))
    // Each option is a row, selected when it equals value; the row takes the click, so the
    // button's onClick is null.
    options.forEach { (option, label) ->
        Row(
            Modifier.fillMaxWidth().selectable(option == value, role = Role.RadioButton) { onSelect(option) }
                .padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected = option == value, onClick = null)
            Text(stringResource(label), Modifier.padding(start = 8.dp))
        }
    }
}

/**
 * A text setting; what is typed is stored as it is typed.
 */
@Composable
fun TextPref(title: Int, key: String, value: String) {
    val context = LocalContext.current
    // The field keeps its own text, taken from value only on first composition, so typing is not
    // held back by the stored value and a later value from outside does not replace it.
    var text by remember { mutableStateOf(value) }
    // Each keystroke is written through edit, which applies asynchronously.
    LabeledField(title, text) { text = it; context.prefs().edit { putString(key, it) } }
}

@Composable
fun LabeledField(title: Int, value: String, onValueChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(stringResource(title)) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
    )
}
