/*
 * Builds one composable lambda per navigation destination, each created once when the object is
 * first touched and reused after that. Most entries just call a page composable. The backup and
 * restore entries share BatchPage and differ only in the view model class they fetch from Koin and
 * in the backupMode flag. Each key is a distinct fixed integer that identifies its lambda's group
 * to the Compose runtime.
 */
package com.sydatro.backup.ui.navigation

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.sydatro.backup.ui.pages.AdvancedPrefsPage
import com.sydatro.backup.ui.pages.BatchPage
import com.sydatro.backup.ui.pages.HomePage
import com.sydatro.backup.ui.pages.SchedulerPage
import com.sydatro.backup.ui.pages.ServicePrefsPage
import com.sydatro.backup.ui.pages.ToolsPrefsPage
import com.sydatro.backup.ui.pages.UserPrefsPage
import com.sydatro.backup.viewmodels.BackupBatchVM
import com.sydatro.backup.viewmodels.RestoreBatchVM
import org.koin.compose.viewmodel.koinViewModel

/**
 * Each block captures nothing, so one shared instance per key serves every composition.
 */
object ComposableSingletonsItem {
    internal val homePage = composableLambdaInstance(
        key = 325315766,
        tracked = false,
        block = @Composable { HomePage() }
    )

    /**
     * The host must be a ComponentActivity: if LocalActivity is null or of another type, the cast
     * throws during composition.
     */
    internal val backupPage = composableLambdaInstance(
        key = 553820889,
        tracked = false,
        block = @Composable {
            // the view model is scoped to the hosting activity
            BatchPage(
                vm = koinViewModel<BackupBatchVM>(
                    viewModelStoreOwner = LocalActivity.current as ComponentActivity
                ),
                backupMode = true
            )
        }
    )

    /**
     * Requesting RestoreBatchVM rather than BackupBatchVM yields a separate view model in the same
     * activity store, so backup state and restore state stay apart.
     */
    internal val restorePage = composableLambdaInstance(
        key = -1920062501,
        tracked = false,
        block = @Composable {
            // the view model is scoped to the hosting activity
            BatchPage(
                vm = koinViewModel<RestoreBatchVM>(
                    viewModelStoreOwner = LocalActivity.current as ComponentActivity
                ),
                backupMode = false
            )
        }
    )

    internal val schedulerPage = composableLambdaInstance(
        key = 981263560,
        tracked = false,
        block = @Composable { SchedulerPage() }
    )

    /**
     * The preference and tools entries pass no arguments, so each page receives nothing from
     * navigation.
     */
    internal val userPrefsPage = composableLambdaInstance(
        key = -93274958,
        tracked = false,
        block = @Composable { UserPrefsPage() }
    )

    internal val servicePrefsPage = composableLambdaInstance(
        key = 1889810898,
        tracked = false,
        block = @Composable { ServicePrefsPage() }
    )

    internal val advancedPrefsPage = composableLambdaInstance(
        key = -2124178245,
        tracked = false,
        block = @Composable { AdvancedPrefsPage() }
    )

    internal val toolsPrefsPage = composableLambdaInstance(
        key = -1823954260,
        tracked = false,
        block = @Composable { ToolsPrefsPage() }
    )

    /**
     * Emits no UI, so a pane that shows it stays blank.
     */
    internal val emptyDetailPane = composableLambdaInstance(
        key = -660074658,
        tracked = false,
        block = @Composable { }
    )
}
