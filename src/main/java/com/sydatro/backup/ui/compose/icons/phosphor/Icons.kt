/*
 * Builds each icon once, as a private value when the file is first used, and exposes it as an
 * extension property on Phosphor, so callers write Phosphor.Play and every read returns the same
 * ImageVector.
 */
package com.sydatro.backup.ui.compose.icons.phosphor

import androidx.compose.ui.graphics.vector.ImageVector
import com.sydatro.backup.ui.compose.icons.Phosphor
import com.sydatro.backup.ui.compose.icons.solidIcon

// A disc
private val magnifyingGlass = solidIcon("MagnifyingGlass", "M12,3 A9,9 0 1,1 11.99,3 Z")
/**
 * The getter returns the vector built above instead of building a new one on each read; the other
 * icons follow the same pattern.
 */
val Phosphor.MagnifyingGlass: ImageVector get() = magnifyingGlass

// A triangle pointing left
private val arrowUUpLeft = solidIcon("ArrowUUpLeft", "M3,12 L20,3 L20,21 Z")
val Phosphor.ArrowUUpLeft: ImageVector get() = arrowUUpLeft

// A cross of two bars
private val x = solidIcon("X", "M5,3 L12,10 L19,3 L21,5 L14,12 L21,19 L19,21 L12,14 L5,21 L3,19 L10,12 L3,5 Z")
val Phosphor.X: ImageVector get() = x

// A plus of two bars
private val plusCircle = solidIcon("PlusCircle", "M10,3 H14 V10 H21 V14 H14 V21 H10 V14 H3 V10 H10 Z")
val Phosphor.PlusCircle: ImageVector get() = plusCircle

// A check mark
private val checkCircle = solidIcon("CheckCircle", "M2,12 L5,9 L10,14 L19,5 L22,8 L10,20 Z")
val Phosphor.CheckCircle: ImageVector get() = checkCircle

// A triangle pointing right
private val play = solidIcon("Play", "M5,3 L21,12 L5,21 Z")
val Phosphor.Play: ImageVector get() = play
