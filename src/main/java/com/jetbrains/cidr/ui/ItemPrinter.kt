/*
 * Lets printers write combo or list items into a ComponentRenderer, given the state of the cell.
 * ParametrizedItemPrinter accepts every item and sends valid ones to appendValue and invalid ones
 * to appendError. ItemClassPrinter makes canRender abstract again, so each implementation decides;
 * filterByClass builds a filter that accepts only instances of one type.
 */
package com.jetbrains.cidr.ui

import javax.swing.JList

data class ItemState(val list: JList<*>, val index: Int, val isSelected: Boolean, val cellHasFocus: Boolean)

interface ItemPrinter {
  fun canRender(item: Any?): Boolean

  fun ComponentRenderer.render(item: Any?, state: ItemState, isValid: Boolean)
}

/**
 * Renders every item: a valid one as a value, an invalid one as an error.
 */
interface ParametrizedItemPrinter<E> : ItemPrinter {
  override fun canRender(item: Any?): Boolean = true

  fun ComponentRenderer.renderValue(value: E, state: ItemState) = appendValue(value, state)

  fun ComponentRenderer.renderInvalid(value: E, state: ItemState) = appendError(value, state)

  /**
   * The cast to E is unchecked and erased, so an item of the wrong type fails where its value is
   * used, not here.
   */
  @Suppress("UNCHECKED_CAST")
  override fun ComponentRenderer.render(item: Any?, state: ItemState, isValid: Boolean) =
    if (isValid) renderValue(item as E, state) else renderInvalid(item as E, state)
}

interface ItemClassPrinterFilter<E> {
  fun canRender(item: Any?): Boolean
}

interface ItemClassPrinter<E> : ParametrizedItemPrinter<E>, ItemClassPrinterFilter<E> {
  override fun canRender(item: Any?): Boolean
}

/**
 * Being inline and reified lets the is-check see T at run time; a null item passes only when T is
 * nullable.
 */
inline fun <reified T> filterByClass(): ItemClassPrinterFilter<T> = object : ItemClassPrinterFilter<T> {
  override fun canRender(item: Any?): Boolean = item is T
}
