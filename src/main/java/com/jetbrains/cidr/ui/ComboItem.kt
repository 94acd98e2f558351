package com.jetbrains.cidr.ui

import javax.swing.JComboBox

interface ComboItem {
  val value: Any?
}

open class BaseComboItem(override val value: Any) : ComboItem {
  override fun toString(): String = value.toString()
}

/**
 * An item that runs an action when chosen instead of staying selected.
 */
interface ActionComboItem : ComboItem {
  fun onSelected(comboBox: JComboBox<*>)
}

/**
 * A value that is no longer valid; it renders as an error.
 */
data class InvalidItem<T>(override val value: T) : ComboItem

/**
 * A combo model that the combo helpers can query and extend.
 */
open class MutableComboBoxModelEx : javax.swing.DefaultComboBoxModel<Any?>() {
  fun contains(item: Any?): Boolean = getIndexOf(item) >= 0

  fun add(item: Any?) = addElement(item)
}
