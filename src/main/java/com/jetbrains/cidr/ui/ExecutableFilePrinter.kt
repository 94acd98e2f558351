/*
 * Prints a FileName as its name followed by its path in gray parentheses, e.g. "name (path)".
 */
package com.jetbrains.cidr.ui

import com.jetbrains.cidr.FileName

class ExecutableFilePrinter : BaseItemPrinter<FileName>(filterByClass<FileName>()) {
    override fun ComponentRenderer.renderValue(value: FileName, state: ItemState) = value.let {
        append(it.name)
        appendGrayed(" (${it.path})", state)
    }
}
