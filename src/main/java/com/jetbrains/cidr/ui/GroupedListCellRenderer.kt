/*
 * Gives list renderers one reusable SimpleColoredComponent. Each call clears it, lets the subclass
 * append the cell's content, and returns that same component.
 */
package com.jetbrains.cidr.ui

import com.intellij.ui.SimpleColoredComponent
import java.awt.Component
import javax.swing.JList
import javax.swing.ListCellRenderer

/**
 * Renders each cell into one SimpleColoredComponent, cleared before every cell.
 */
abstract class GroupedListCellRenderer : ListCellRenderer<Any?> {
  /**
   * The same instance is returned for every cell, so its content holds only until the next call.
   */
  val component = SimpleColoredComponent()

  abstract fun renderComponent(list: JList<*>, item: Any?, index: Int, isSelected: Boolean, cellHasFocus: Boolean)

  override fun getListCellRendererComponent(list: JList<out Any?>, value: Any?, index: Int, isSelected: Boolean, cellHasFocus: Boolean): Component {
    // SimpleColoredComponent appends fragments, so without clearing, the previous cell's text
    // would stay in front of this one.
    component.clear()
    renderComponent(list, value, index, isSelected, cellHasFocus)
    return component
  }
}
