/*
 * A combo entry that, when chosen, makes the combo box editable and clears its selection so a
 * value can be typed in.
 */
package com.jetbrains.cidr.ui

import javax.swing.JComboBox
import org.jetbrains.annotations.Nls

open class CustomEditableComboItem(
        @Nls(capitalization = Nls.Capitalization.Title)
        itemText: String
) :
        BaseActionComboItem(itemText) {
    override fun onSelected(comboBox: JComboBox<*>) {
        comboBox.isEditable = true
        comboBox.model.selectedItem = null
    }
}
