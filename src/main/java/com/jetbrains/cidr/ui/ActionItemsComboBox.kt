/*
 * A combo box that can hold ordinary items alongside ActionComboItem entries. Choosing an action
 * entry hides the popup, puts back the last ordinary selection and then calls the entry's
 * onSelected with this combo, so the action entry never stays selected. An item listener records
 * each ordinary selection in lastSelectedItem for that restore. Editability is recomputed on
 * action events, when the popup closes and when focus moves. A focus listener stays attached to
 * whichever editor component is current.
 */
package com.jetbrains.cidr.ui

import com.intellij.openapi.ui.ComboBox
import com.intellij.openapi.ui.FixedComboBoxEditor
import com.intellij.ui.PopupMenuListenerAdapter
import com.intellij.ui.components.JBTextField
import java.awt.event.ActionListener
import java.awt.event.FocusEvent
import java.awt.event.FocusListener
import java.awt.event.ItemEvent
import java.awt.event.ItemListener
import javax.swing.ComboBoxEditor
import javax.swing.SwingUtilities
import javax.swing.event.PopupMenuEvent
import kotlin.jvm.JvmOverloads

open class ActionItemsComboBox<E> @JvmOverloads constructor(
  protected val isItemEditablePredicate: ((ActionItemsComboBox<E>, Any) -> Boolean)? = null,
  editor: ComboBoxEditor = FixedComboBoxEditor()
) : ComboBox<E>() {

  var lastSelectedItem: Any? = null
    protected set

  /**
   * Without a predicate no item is editable.
   */
  protected fun isItemEditable(item: Any) = isItemEditablePredicate?.invoke(this, item) ?: false

  protected open fun updateEditableState(
    item: Any? = selectedItem,
    isPopupVisible: Boolean = this.isPopupVisible,
    isPopupMenuClosing: Boolean = false
  ) {
    @Suppress("NAME_SHADOWING") val selectedItem = item
    if (selectedItem is ActionComboItem || isPopupVisible) {
      // Don't change editable state
    }
    else if (selectedItem == null) {
      // With nothing selected, the combo is editable exactly when a predicate was supplied.
      isEditable = isItemEditablePredicate != null
    }
    else {
      // A non-null ordinary item is editable only while the combo itself owns focus and the
      // predicate accepts it.
      isEditable = isFocusOwner && isItemEditable(selectedItem)
    }
  }

  init {
    // The cast throws ClassCastException if the editor's component is not a JBTextField.
    val emptyText = (editor.editorComponent as JBTextField).emptyText
    emptyText.text = CidrUtilUiBundle.message("not.selected")
    setEditor(editor)

    addItemListener(ItemListener { e ->
      val selectedItem = selectedItem
      if (e.stateChange == ItemEvent.SELECTED && selectedItem !is ActionComboItem) {
        lastSelectedItem = selectedItem
      }
    })

    addActionListener(ActionListener {
      val selectedItem = selectedItem
      updateEditableState(selectedItem)
      if (selectedItem is ActionComboItem) {
        hidePopup()
        // Restoring before onSelected means the action runs with the previous ordinary item shown.
        setSelectedItem(lastSelectedItem)
        selectedItem.onSelected(this)
      }
    })

    addPopupMenuListener(object : PopupMenuListenerAdapter() {
      override fun popupMenuWillBecomeVisible(e: PopupMenuEvent?) {
        if (isEditable) {
          val item = editor.item

          // Text typed into the editor becomes the selection before the list opens; the comparison
          // avoids a redundant selection change.
          if (selectedItem != item) {
            selectedItem = item
          }
        }
      }

      override fun popupMenuWillBecomeInvisible(e: PopupMenuEvent?) {
        // isPopupVisible is forced to false because the popup is still showing during this
        // callback.
        updateEditableState(isPopupVisible = false, isPopupMenuClosing = true)
      }
    })

    val comboFocusListener = object : FocusListener {
      override fun focusLost(e: FocusEvent) {
        // Focus moving to the combo's own descendants, such as its editor, leaves the state
        // unchanged; a null opposite component counts as leaving.
        if (e.oppositeComponent?.let { SwingUtilities.isDescendingFrom(it, this@ActionItemsComboBox) } != true) {
          updateEditableState()
        }
      }

      override fun focusGained(e: FocusEvent?) = updateEditableState()
    }

    addFocusListener(comboFocusListener)

    val editorFocusListener = object : FocusListener {
      override fun focusLost(e: FocusEvent) = updateEditableState()
      override fun focusGained(e: FocusEvent?) {}
    }

    // Keep the focus listener attached to the current editor component
    addPropertyChangeListener("editor") { event ->
      (event.oldValue as? ComboBoxEditor)?.editorComponent?.removeFocusListener(editorFocusListener)
      (event.newValue as? ComboBoxEditor)?.editorComponent?.addFocusListener(editorFocusListener)
    }
    editor.editorComponent?.addFocusListener(editorFocusListener)
  }
}
