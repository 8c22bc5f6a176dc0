/*
 * HorizontalItemList builds its content types from this, so every item in the row shares one.
 */
package com.sydatro.backup.ui.compose.component

/**
 * Ignores its argument and always returns null, so every item gets the same content type.
 */
object HorizontalItemListDefaultContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
