package com.sydatro.backup.ui.compose.component

/**
 * Ignores its argument and always returns null, so no item key is supplied.
 */
object HorizontalItemListDefaultKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
