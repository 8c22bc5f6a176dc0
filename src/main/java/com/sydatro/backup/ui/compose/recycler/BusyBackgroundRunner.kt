/*
 * Moves runBusyAnimationRounds onto Dispatchers.IO and suspends the caller until it returns,
 * passing rounds, turnTime and angle unchanged.
 */
package com.sydatro.backup.ui.compose.recycler

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runBusyBackground(rounds: Int, turnTime: Int, angle: MutableState<Float>) =
    withContext(Dispatchers.IO) {
        runBusyAnimationRounds(rounds, turnTime, angle)
    }
