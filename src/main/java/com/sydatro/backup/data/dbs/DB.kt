/*
 * Declares the Room database the app opens as main.db: one accessor per DAO, whose queries run
 * against this database, plus the specs that the 5 to 6 and 6 to 7 schema steps use.
 */
package com.sydatro.backup.data.dbs

import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import com.sydatro.backup.data.dbs.dao.AppExtrasDao
import com.sydatro.backup.data.dbs.dao.AppInfoDao
import com.sydatro.backup.data.dbs.dao.BlocklistDao
import com.sydatro.backup.data.dbs.dao.ScheduleDao
import com.sydatro.backup.data.dbs.dao.SpecialInfoDao

/**
 * The app's database, schema 8330. DB_Impl holds the schema and the migrations; Room's
 * databaseBuilder finds it by name.
 */
abstract class DB : RoomDatabase() {
    /**
     * Koin calls each accessor once and shares the DAO it returns as a singleton.
     */
    abstract fun getScheduleDao(): ScheduleDao
    abstract fun getBlocklistDao(): BlocklistDao
    abstract fun getAppExtrasDao(): AppExtrasDao
    abstract fun getAppInfoDao(): AppInfoDao
    abstract fun getSpecialInfoDao(): SpecialInfoDao

    companion object {
        /** The 5 to 6 step rebuilds AppExtras; the spec adds nothing after it. */
        class AutoMigration5to6 : AutoMigrationSpec

        /** The 6 to 7 step rebuilds Schedule; the spec adds nothing after it. */
        class AutoMigration6to7 : AutoMigrationSpec
    }
}
