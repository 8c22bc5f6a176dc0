/*
 * Exposes only the packages and custom tags of AppExtras as a read-only view.
 */
package com.sydatro.backup.data.dbs.entity

import androidx.room.DatabaseView

@DatabaseView("SELECT packageName, customTags FROM appextras")
data class ExtrasTags(
    val packageName: String,
    val customTags: Set<String>,
)
