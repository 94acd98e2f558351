/*
 * Fallback printer for any item: valid items go to renderValue, invalid ones to renderInvalid.
 */
package com.jetbrains.cidr.ui

object DefaultItemPrinter : ParametrizedItemPrinter<Any?> {
    override fun ComponentRenderer.render(item: Any?, state: ItemState, isValid: Boolean) = when {
        isValid -> renderValue(item, state)
        else    -> renderInvalid(item, state)
    }
}
