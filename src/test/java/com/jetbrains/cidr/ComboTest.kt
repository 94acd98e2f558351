/*
 * Tests combo box helpers. ActionItemsComboBox runs action items on selection instead of keeping
 * them selected. The list renderer turns files, invalid items and empty selections into styled
 * text fragments. Extension functions resolve executable names into files and add values to a
 * MutableComboBoxModelEx.
 */
package com.jetbrains.cidr

import com.intellij.ui.SimpleTextAttributes
import com.intellij.ui.components.JBTextField
import com.jetbrains.cidr.ui.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import java.io.File
import java.nio.file.Files
import javax.swing.DefaultListModel
import javax.swing.JComboBox
import javax.swing.JList

class ComboTest {
  /**
   * Counts how often the combo box selects it.
   */
  private class CountingAction : BaseActionComboItem("Add...") {
    var runs = 0
    override fun onSelected(comboBox: JComboBox<*>) { runs++ }
  }

  @Test
  fun `action items run and give back the last real selection`() {
    val action = CountingAction()
    val custom = CustomEditableComboItem("Custom...")
    val combo = ActionItemsComboBox<Any>().apply { listOf("a", "b", action, custom).forEach(::addItem) }
    // An empty editor shows <not selected> as its placeholder.
    assertEquals("<not selected>", (combo.editor.editorComponent as JBTextField).emptyText.text)
    combo.selectedItem = "b"
    // Selecting an action item runs it once and puts the previous real choice, b, back as the
    // selection.
    combo.selectedItem = action
    assertEquals(1, action.runs)
    assertEquals("b", combo.selectedItem)
    assertEquals("b", combo.lastSelectedItem)
    // The custom item makes the combo editable and clears the selection so a value can be typed.
    combo.selectedItem = custom
    assertTrue(combo.isEditable)
    assertNull(combo.selectedItem)
  }

  @Test
  fun `editable state follows the predicate and focus`() {
    val plain = ActionItemsComboBox<Any>().apply { addItem("a"); isEditable = true }
    // With the default predicate, a null selection turns editing off even though it was switched
    // on.
    plain.selectedItem = null
    assertFalse(plain.isEditable)
    // A predicate that always returns true makes a null selection editable.
    val editable = ActionItemsComboBox<Any>({ _, _ -> true }).apply { addItem("a"); addItem("b") }
    editable.selectedItem = null
    assertTrue(editable.isEditable)
    editable.selectedItem = "b"
    assertFalse(editable.isEditable) // not the focus owner
  }

  @Test
  fun `the list renderer prints files, invalid items, placeholders and other values`() {
    val renderer = BaseListRenderer(ExecutableFilePrinter())
    val items = DefaultListModel<Any?>().apply { addElement("x") }
    // Renders one value as row 0 of the list and returns the text and style pairs the renderer
    // produced.
    fun render(value: Any?, selected: Boolean, list: JList<Any?> = JList(items)): List<Pair<String, SimpleTextAttributes>> {
      renderer.getListCellRendererComponent(list, value, 0, selected, false)
      return renderer.component.fragments.toList()
    }
    val file = FileName("gcc", "/usr/bin/gcc")
    // A file prints as its name, then its path in parentheses, greyed unless the row is selected.
    assertEquals(listOf("gcc" to SimpleTextAttributes.REGULAR_ATTRIBUTES, " (/usr/bin/gcc)" to SimpleTextAttributes.GRAYED_ATTRIBUTES), render(file, false))
    assertEquals(SimpleTextAttributes.REGULAR_ATTRIBUTES, render(file, true)[1].second)
    assertEquals(listOf("/bin/cc" to SimpleTextAttributes.ERROR_ATTRIBUTES), render(InvalidItem("/bin/cc"), false))
    // A null value prints <no variants> in grey when the list is empty, and <not selected> when it
    // has entries.
    assertEquals(listOf("<no variants>" to SimpleTextAttributes.GRAYED_ATTRIBUTES), render(null, false, JList()))
    assertEquals(listOf("<not selected>" to SimpleTextAttributes.REGULAR_ATTRIBUTES), render(null, true))
    assertEquals(listOf("x" to SimpleTextAttributes.REGULAR_ATTRIBUTES), render("x", false))
  }

  @Test
  fun `executable files are found on PATH and only real ones are remembered`() {
    val model = MutableComboBoxModelEx()
    val combo = JComboBox<Any?>(model)
    // sh is looked up on PATH, so this test needs a shell on the machine; the result is absolute
    // and is added to the model.
    val sh = combo.rememberAsExecutableFile("sh")!!
    assertTrue(sh.isAbsolute && model.contains(sh))
    // A name not found on PATH comes back as a relative File of that name, and blank input gives
    // null.
    assertEquals(File("no-such-tool-here"), combo.rememberAsExecutableFile("no-such-tool-here"))
    assertNull(combo.rememberAsExecutableFile(" "))
    val plainFile = Files.createTempFile("tool", "").toFile().apply { deleteOnExit() }
    // The test relies on a fresh temp file not being executable, so the file is only remembered
    // once the execute check is turned off.
    combo.rememberAsExecutableFile(plainFile.path)
    assertFalse(model.contains(plainFile))
    combo.rememberAsExecutableFile(plainFile.path, checkCanExecute = false)
    assertTrue(model.contains(plainFile))

    combo.isEditable = true
    combo.editor.item = "sh"
    combo.selectedItem = "sh"
    // The typed sh becomes the same file the PATH lookup found, and that file is selected.
    combo.selectInputAsExecutableFile()
    assertEquals(sh, combo.selectedItem)
    // areEqualFiles treats sh and ./sh in the same folder as one file.
    assertTrue(areEqualFiles(sh, File(sh.parentFile, "./sh")))
  }

  @Test
  fun `combo model helpers add, select and unwrap invalid items`() {
    val model = MutableComboBoxModelEx()
    val combo = JComboBox<Any?>(model)
    // Adding selects the item unless selectItem is false, so a is selected and b is only added.
    combo.updateComboModel("a")
    combo.updateComboModel("b", selectItem = false)
    assertEquals(2, model.size)
    assertEquals("a", combo.selectedItemValue)
    assertNull(combo.selectedInvalidItemValue)
    // A null value with a text becomes an invalid item; selectedItemValue ignores it and
    // selectedInvalidItemValue unwraps its text.
    combo.updateComboModel(null.createMaybeInvalidItem("gone"))
    assertNull(combo.selectedItemValue)
    assertEquals("gone", combo.selectedInvalidItemValue)
    // A non-null receiver is returned as it is, and null with null text stays null.
    assertEquals("x", "x".createMaybeInvalidItem("gone"))
    assertNull(null.createMaybeInvalidItem(null))
  }
}
