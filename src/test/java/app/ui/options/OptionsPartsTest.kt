package app.ui.options

import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import java.awt.Color
import java.awt.Font
import java.beans.PropertyChangeEvent
import java.beans.PropertyVetoException
import java.beans.VetoableChangeListener
import javax.swing.JCheckBox
import javax.swing.JTable
import javax.swing.JTextField
import javax.swing.event.PopupMenuEvent

class OptionsPartsTest {
  @Test
  fun `an observable bean stores values and tells its listeners`() {
    val bean = ObservableBean("source")
    val all = mutableListOf<String>()
    val named = mutableListOf<Any?>()
    bean.addListener { all.add(it.propertyName) }
    bean.addNamedListener("a") { named.add(it.newValue) }
    bean.setValue("a", 1)
    bean.setValue("a", 1)
    bean.setValue("b", 2)
    bean.setValue("a", null)
    assertNull(bean.getValue("a"))
    assertEquals(2, bean.getValue("b"))
    bean.clearValue("b")
    assertEquals(listOf("a", "b", "a", "b"), all)
    assertEquals(listOf<Any?>(1, null), named)
  }

  @Test
  fun `a veto stops a change and rolls the listeners back`() {
    val bean = ObservableBean("source")
    val seen = mutableListOf<String>()
    bean.addVetoListener { seen.add("all ${it.oldValue}>${it.newValue}") }
    val veto = VetoableChangeListener { evt ->
      seen.add("named ${evt.oldValue}>${evt.newValue}")
      if (evt.newValue == 2) throw PropertyVetoException("no", evt)
    }
    bean.addNamedVetoListener("x", veto)
    bean.addNamedVetoListener("y", veto)
    bean.fireVetoableChange("x", 1, 1)
    assertTrue(seen.isEmpty())
    assertThrows(PropertyVetoException::class.java) { bean.fireVetoableChange("x", 1, 2) }
    assertEquals(listOf("all 1>2", "named 1>2", "all 2>1", "named 2>1"), seen)
    seen.clear()
    bean.removeNamedVetoListener("x", veto)
    bean.fireVetoableChange("x", 1, 2)
    assertEquals(listOf("all 1>2"), seen)
    seen.clear()
    assertThrows(PropertyVetoException::class.java) { bean.dispatchVetoable(PropertyChangeEvent(this, "y", 1, 2), false) }
    assertEquals(listOf("all 1>2", "named 1>2"), seen)
  }

  @Test
  fun `the colour model keeps its alpha unless told otherwise`() {
    val model = ColorSelectionModel(Color(1, 2, 3, 40))
    model.selectedColor = Color(10, 20, 30, 255)
    assertEquals(Color(10, 20, 30, 40), model.selectedColor)
    model.setAlpha(99)
    assertEquals(Color(10, 20, 30, 99), model.selectedColor)
    model.applyColor(Color(5, 6, 7, 8))
    assertEquals(Color(5, 6, 7, 8), model.selectedColor)
  }

  @Test
  fun `cell editors edit table cells`() {
    val table = JTable(arrayOf(arrayOf<Any?>(true, "text")), arrayOf("flag", "name"))
    table.font = Font(Font.MONOSPACED, Font.BOLD, 17)
    table.columnModel.getColumn(0).cellEditor = CheckBoxCellEditor()
    val textEditor = EditorCellEditor()
    textEditor.setEditor(EditorFactory().createEditor(OptionItem("n", "")))
    table.columnModel.getColumn(1).cellEditor = textEditor

    assertTrue(table.editCellAt(0, 0))
    val box = table.editorComponent as JCheckBox
    assertTrue(box.isSelected)
    box.isSelected = false
    table.cellEditor.stopCellEditing()
    assertEquals(false, table.getValueAt(0, 0))

    assertTrue(table.editCellAt(0, 1))
    val field = table.editorComponent as JTextField
    assertEquals("text", field.text)
    assertEquals(table.font, field.font)
    assertEquals(table.font, textEditor.getEditor().component.font)
    field.text = "edited"
    table.cellEditor.stopCellEditing()
    assertEquals("edited", table.getValueAt(0, 1))
  }

  @Test
  fun `the popup close listener closes the popup after showing or cancelling`() {
    var closes = 0
    val controller = object : PopupController() {
      override fun closePopup() { closes++; super.closePopup() }
    }
    val listener = controller.popup.popupMenuListeners.filterIsInstance<PopupCloseListener>().single()
    val event = PopupMenuEvent(controller.popup)
    listener.popupMenuWillBecomeInvisible(event)
    assertEquals(0, closes)
    listener.popupMenuWillBecomeVisible(event)
    listener.popupMenuWillBecomeInvisible(event)
    assertEquals(1, closes)
    listener.popupMenuWillBecomeInvisible(event)
    assertEquals(1, closes)
    listener.popupMenuCanceled(event)
    assertEquals(2, closes)
    assertFalse(PopupController.isSuppressed(controller))
  }
}
