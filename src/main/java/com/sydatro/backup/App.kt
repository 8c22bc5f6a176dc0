/*
 * Wires the app together at process start: App starts Koin with appModule, which builds one Room
 * database, shares it and its DAOs as singletons, and creates view models on request. Every Koin
 * lookup depends on App.onCreate having run first, since before it no graph exists.
 */
package com.sydatro.backup

import android.app.Application
import androidx.room.Room
import com.sydatro.backup.data.dbs.DB
import com.sydatro.backup.viewmodels.BackupBatchVM
import com.sydatro.backup.viewmodels.RestoreBatchVM
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The database and its DAOs, and the view models, handed out by Koin.
 */
val appModule = module {
    single { Room.databaseBuilder(androidContext(), DB::class.java, "main.db").build() }
    single { get<DB>().getScheduleDao() }
    single { get<DB>().getBlocklistDao() }
    single { get<DB>().getAppExtrasDao() }
    single { get<DB>().getAppInfoDao() }
    single { get<DB>().getSpecialInfoDao() }
    // get() resolves this argument by its type from appModule, the only module loaded.
    viewModel { BackupBatchVM(androidContext(), get()) }
    viewModel { RestoreBatchVM(androidContext()) }
}

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            modules(appModule)
        }
    }
}
