package com.sydatro.backup

import android.app.Application
import androidx.room.Room
import com.sydatro.backup.data.dbs.DB
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * The database and its DAOs, handed out by Koin.
 */
val appModule = module {
    single { Room.databaseBuilder(androidContext(), DB::class.java, "main.db").build() }
    single { get<DB>().getScheduleDao() }
    single { get<DB>().getBlocklistDao() }
    single { get<DB>().getAppExtrasDao() }
    single { get<DB>().getAppInfoDao() }
    single { get<DB>().getSpecialInfoDao() }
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
