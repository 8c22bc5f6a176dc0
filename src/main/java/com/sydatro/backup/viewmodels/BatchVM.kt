/*
 * Keeps a batch page's list, choices and run state as Compose state, so the page redraws when any
 * of it changes. load fills items through the subclass's list. The page toggles package names into
 * apkChosen and dataChosen. run then takes the chosen apps in list order, calls process for each
 * with its two flags, and publishes progress and the outcome. The backup model refreshes the
 * AppInfo table before listing; the restore model lists the newest backups by label.
 */
package com.sydatro.backup.viewmodels

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydatro.backup.data.dbs.dao.AppInfoDao
import com.sydatro.backup.handler.backupApp
import com.sydatro.backup.handler.newestBackups
import com.sydatro.backup.handler.restoreApp
import com.sydatro.backup.utils.updateAppInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One app of a batch list.
 */
data class BatchItem(val packageName: String, val label: String, val versionName: String?)

/**
 * The state of a batch page: its list, the APK and data choices, and the run over the chosen
 * apps. The backup and restore models differ only in what they list and do.
 */
abstract class BatchVM : ViewModel() {
    /** null until the list is there */
    var items by mutableStateOf<List<BatchItem>?>(null)
        private set
    /**
     * These hold package names, not row indexes; an app may be in both lists, in one, or in
     * neither.
     */
    val apkChosen = mutableStateListOf<String>()
    val dataChosen = mutableStateListOf<String>()
    /** apps done and apps chosen, while a run goes on */
    var progress by mutableStateOf<Pair<Int, Int>?>(null)
        private set
    /** whether every app of the last run succeeded */
    var succeeded by mutableStateOf<Boolean?>(null)
        private set

    /**
     * load and run call both hooks inside withContext(Dispatchers.IO), so they may block.
     */
    protected abstract suspend fun list(): List<BatchItem>
    protected abstract suspend fun process(packageName: String, apk: Boolean, data: Boolean): Boolean

    fun load() {
        // Setting items back to null first lets the page show its loading state again on a reload.
        items = null
        viewModelScope.launch { items = withContext(Dispatchers.IO) { list() } }
    }

    fun toggle(chosen: MutableList<String>, packageName: String) {
        // remove returns false when the name was absent, so one call flips it: an absent name is
        // added and a present one is dropped.
        if (!chosen.remove(packageName)) chosen.add(packageName)
    }

    /** chooses every app, or none when all are chosen already */
    fun toggleAll(chosen: MutableList<String>) {
        val all = items.orEmpty().map { it.packageName }
        // With items a and b and chosen [a], containsAll fails, so only b is added; a second call
        // finds both chosen and clears them.
        if (chosen.containsAll(all)) chosen.clear() else chosen.addAll(all - chosen.toSet())
    }

    fun run() {
        // Keeps list order and drops apps with neither box ticked. Items [a, b, c] with a in
        // apkChosen and c in dataChosen give [a, c].
        val chosen = items.orEmpty().map { it.packageName }.filter { it in apkChosen || it in dataChosen }
        succeeded = null
        viewModelScope.launch {
            var all = true
            chosen.forEachIndexed { done, packageName ->
                progress = done to chosen.size
                // The call is written before && all so that an earlier failure can't short-circuit
                // it. Every chosen app is processed, and a single false makes the outcome false.
                all = withContext(Dispatchers.IO) { process(packageName, packageName in apkChosen, packageName in dataChosen) } && all
            }
            progress = null
            succeeded = all
        }
    }
}

class BackupBatchVM(private val context: Context, private val appInfoDao: AppInfoDao) : BatchVM() {
    override suspend fun list(): List<BatchItem> {
        context.updateAppInfo(appInfoDao)
        return appInfoDao.getAll().map { BatchItem(it.packageName, it.packageLabel, it.versionName) }
    }

    override suspend fun process(packageName: String, apk: Boolean, data: Boolean): Boolean =
        appInfoDao.get(packageName)?.let { backupApp(context, it, apk, data) } ?: false
}

class RestoreBatchVM(private val context: Context) : BatchVM() {
    override suspend fun list(): List<BatchItem> =
        newestBackups(context).map { BatchItem(it.packageName, it.packageLabel, it.versionName) }.sortedBy { it.label }

    override suspend fun process(packageName: String, apk: Boolean, data: Boolean): Boolean =
        restoreApp(context, packageName, apk, data)
}
