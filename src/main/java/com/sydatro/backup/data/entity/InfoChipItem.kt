package com.sydatro.backup.data.entity

/**
 * One chip of an app's InfoChipsBlock.
 */
data class InfoChipItem(val text: String)
