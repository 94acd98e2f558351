/*
 * Draws a list cell by unwrapping an InvalidItem to its inner value and passing that value, an
 * ItemState and a validity flag to the first printer in itemPrinters that accepts it. Invalid
 * entries are therefore rendered by the same printers as valid ones.
 */
package com.jetbrains.cidr.ui

import javax.swing.JList

open class BaseListRenderer(vararg itemPrinters: ItemPrinter) : GroupedListCellRenderer(), ComponentRenderer {
    // DefaultItemPrinter goes last so that every item has a printer
    open val itemPrinters: Array<ItemPrinter> = arrayOf(*itemPrinters, DefaultItemPrinter)

    override fun renderComponent(list: JList<*>, item: Any?, index: Int, isSelected: Boolean, cellHasFocus: Boolean) {
        val isValid = item !is InvalidItem<*>
        val maybeInvalidValue = if (isValid) item else (item as InvalidItem<*>).value
        val state = ItemState(list, index, isSelected, cellHasFocus)
        // Only the first printer whose canRender accepts the value draws, and the break skips the
        // rest, so printer order sets precedence.
        for (printer in itemPrinters) {
            if (printer.canRender(maybeInvalidValue)) {
                with(printer) { render(maybeInvalidValue, state, isValid) }
                break
            }
        }
    }

    companion object {
        @JvmStatic
        fun arrayOf(itemPrinterArray: Array<ItemPrinter>, vararg itemPrinters: ItemPrinter): Array<ItemPrinter> =
                arrayOf(*itemPrinterArray, *itemPrinters)
    }
}
