/*
 * Default methods that write text into a SimpleColoredComponent and pick attributes from the row's
 * selection state. A selected row always gets regular attributes; otherwise grayed or error
 * styling applies. Implementers supply only the component, and icon is forwarded to it.
 */
package com.jetbrains.cidr.ui

import com.intellij.ui.SimpleColoredComponent
import com.intellij.ui.SimpleTextAttributes
import javax.swing.Icon

interface ComponentRenderer {
    val component: SimpleColoredComponent
    var icon: Icon?
        get() = component.icon
        set(value) {
            component.icon = value
        }

    fun append(value: Any) {
        append(value, SimpleTextAttributes.REGULAR_ATTRIBUTES)
    }

    fun append(value: Any, attributes: SimpleTextAttributes) {
        component.append(value.toString(), attributes)
    }

    fun appendGrayed(value: Any?, state: ItemState) {
        // A null value prints as the text "null", because toString on a nullable receiver returns
        // that.
        append(value.toString(), grayedAttributes(state))
    }

    fun appendError(value: Any?, state: ItemState) {
        append(value.toString(), errorAttributes(state))
    }

    fun appendValue(value: Any?, state: ItemState) {
        // A null value is replaced by a message: the no-variants text when the list model is
        // empty, otherwise the not-selected text.
        val placeholder = value ?: if (state.list.model.size == 0) {
            CidrUtilUiBundle.message("cpp.toolchains.item.parameterNoVariants")
        } else {
            CidrUtilUiBundle.message("cpp.toolchains.item.parameterNotSelected")
        }
        // Gray is used only when a placeholder is shown on an unselected row; a real value is
        // always regular.
        append(placeholder, grayedAttributesUnless(value != null || state.isSelected))
    }

    companion object {
        /**
         * Selected rows get REGULAR_ATTRIBUTES whatever style is requested.
         */
        private fun selectAttributes(isSelected: Boolean, attributes: SimpleTextAttributes): SimpleTextAttributes {
            return if (isSelected) SimpleTextAttributes.REGULAR_ATTRIBUTES else attributes
        }

        fun errorAttributesUnless(isSelected: Boolean): SimpleTextAttributes {
            return selectAttributes(isSelected, SimpleTextAttributes.ERROR_ATTRIBUTES)
        }

        fun grayedAttributesUnless(isSelected: Boolean): SimpleTextAttributes {
            return selectAttributes(isSelected, SimpleTextAttributes.GRAYED_ATTRIBUTES)
        }

        fun errorAttributes(state: ItemState): SimpleTextAttributes = errorAttributesUnless(state.isSelected)
        fun grayedAttributes(state: ItemState): SimpleTextAttributes = grayedAttributesUnless(state.isSelected)
    }
}
