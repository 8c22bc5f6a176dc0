/*
 * solidIcon turns one path into a filled vector, and the phosphor icons are each built from it.
 */
package com.sydatro.backup.ui.compose.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/**
 * The icon set; its icons are the extension values in the phosphor package. Each is a plain
 * placeholder, one solid shape that tells it apart from the others, tinted by Icon.
 */
object Phosphor

/**
 * A 24dp icon with a 24-unit viewport, so one path unit is one dp; the tint of Icon replaces the
 * black fill.
 */
internal fun solidIcon(name: String, pathData: String): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
        .addPath(addPathNodes(pathData), fill = SolidColor(Color.Black))
        .build()
