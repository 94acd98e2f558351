/*
 * Builds Swing option forms with EditorFactory from OptionModel items and checks the component
 * tree it produces. The tree holds label and editor pairs laid out with GridBagLayout, titled
 * panels for OptionGroup, card panels switched by a controlling item, and inline enable check
 * boxes. Label, tooltip and group title texts are looked up in HelpResources under the model
 * prefix; when no entry is found, the prefixed key itself is shown. Edits made in the editors are
 * written back to the items, and veto listeners on an item can reject them. The last tests cover
 * the colour model's alpha, the table cell editors and the popup close listener.
 */
package app.ui

import app.ui.options.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import java.awt.CardLayout
import java.awt.Color
import java.awt.Component
import java.awt.Container
import java.awt.Font
import java.awt.GridBagConstraints
import java.awt.GridBagLayout
import java.beans.PropertyVetoException
import javax.swing.*
import javax.swing.border.TitledBorder
import javax.swing.event.PopupMenuEvent
import javax.swing.table.DefaultTableModel

class OptionsFormTest {
  /**
   * Keys are the model prefix, a dot and the item name; a .TOOLTIP suffix gives the tooltip, and
   * GROUP. followed by a group's title gives that title.
   */
  private val help = HelpResources(mapOf(
    "net.host" to "Host name", "net.host.TOOLTIP" to "Server name", "net.port" to "Port",
    "net.user" to "User", "net.user.TOOLTIP" to "From help", "net.GROUP.Proxy" to "Proxy settings"))

  /**
   * Sets the label key, which may be null for an item with no label, and returns what model.add
   * returns, which the tests use as the item.
   */
  private fun item(model: OptionModel, name: String, value: Any?, label: String? = name) =
    model.add(OptionItem(name, value).apply { set(OptionItem.LABEL_KEY, label) })

  /**
   * Reads back the constraints the form gave a component; the component's parent must use
   * GridBagLayout.
   */
  private fun constraints(c: Component): GridBagConstraints = (c.parent.layout as GridBagLayout).getConstraints(c)

  /**
   * CardLayout hides every card but the current one, so the first visible child is the card shown.
   */
  private fun JPanel.visibleCard(): Component = components.first { it.isVisible }

  @Test
  fun `a form has a label and an editor per item in model order`() {
    val model = OptionModel().apply { set(OptionModel.PREFIX_KEY, "net") }
    item(model, "host", "localhost")
    // A null label gives an editor with no label that spans both columns from column 0.
    item(model, "note", "", label = null)
    model.add(SpinnerOption("port", 80).apply { set(OptionItem.LABEL_KEY, "port") })
    // The item's own tooltip wins over the help text stored under net.user.TOOLTIP.
    item(model, "user", "me").apply { set(OptionItem.TOOLTIP_KEY, "Own tip") }
    val form = EditorFactory(help).createForm(model)

    // Components come in model order: host label and field, the unlabelled note field, port label
    // and spinner, then the user label at index 5 and its field at 6.
    val (hostLabel, hostField, note, portLabel, port) = form.components
    assertEquals("Host name", (hostLabel as JLabel).text)
    assertEquals("Server name", hostLabel.toolTipText)
    assertEquals("localhost", (hostField as JTextField).text)
    assertSame(hostField, hostLabel.labelFor)
    assertEquals(2, constraints(note).gridwidth)
    assertEquals(0, constraints(note).gridx)
    assertEquals("Port", (portLabel as JLabel).text)
    // There is no net.port.TOOLTIP entry, so the port label gets no tooltip.
    assertNull(portLabel.toolTipText)
    assertTrue(port is JSpinner)
    // The spinner is laid out with weighty 10, so it takes the spare vertical space.
    assertEquals(10.0, constraints(port).weighty)
    // Each item takes one row, so gridy counts items: host 0, note 1, port 2, user 3.
    assertEquals(listOf(0, 1, 2, 3), listOf(hostLabel, note, portLabel, form.getComponent(5)).map { constraints(it).gridy })
    assertEquals("Own tip", (form.getComponent(5) as JLabel).toolTipText)
    assertEquals(7, form.componentCount) // a spinner grows, so no filler

    val plain = OptionModel()
    item(plain, "a", "x")
    // Without help resources or a prefix, the label key is shown as it is.
    val filled = EditorFactory().createForm(plain)
    assertEquals("a", (filled.getComponent(0) as JLabel).text)
    // Nothing here grows, so a filler at index 2, after the label and field, takes the spare
    // height with weighty 1.0.
    assertEquals(1.0, constraints(filled.getComponent(2)).weighty)
    item(plain, "b", "y").set(EditorFactory.WEIGHT_KEY, 3)
    val weighted = EditorFactory().createForm(plain)
    // WEIGHT_KEY 3 makes b's field, at index 3, the part that grows, so no filler is added and the
    // form has four components.
    assertEquals(3.0, constraints(weighted.getComponent(3)).weighty)
    assertEquals(4, weighted.componentCount)
  }

  @Test
  fun `edits are read back through the items and a vetoed edit is not stored`() {
    val model = OptionModel()
    val host = item(model, "host", "a")
    val tls = item(model, "tls", true)
    val port = model.add(SpinnerOption("port", 80))
    val group = OptionGroup().apply { set("OptionGroup.title", "Server") }
    group.add(port)
    val form = EditorFactory().createForm(model)
    // The port item belongs to a titled group, so its spinner sits inside the one nested panel
    // rather than on the form itself.
    val groupPanel = form.components.filterIsInstance<JPanel>().single()

    // Text, check box and spinner edits are each stored in their item at once, with no separate
    // apply step.
    form.components.filterIsInstance<JTextField>().single().text = "b"
    form.components.filterIsInstance<JCheckBox>().single().doClick()
    val spinner = groupPanel.components.filterIsInstance<JSpinner>().single()
    spinner.value = 81
    assertEquals(listOf<Any>("b", false, 81), listOf(host.value, tls.value, port.value))

    // The listener rejects values above 100 by throwing, so 200 leaves the item at 81 while 99 is
    // stored.
    port.addVetoListener { if ((it.newValue as Int) > 100) throw PropertyVetoException("too high", it) }
    spinner.value = 200
    assertEquals(81, port.value)
    spinner.value = 99
    assertEquals(99, port.value)
  }

  @Test
  fun `titled groups follow their items and card groups follow the controlling editor`() {
    val model = OptionModel().apply { set(OptionModel.PREFIX_KEY, "net") }
    val proxy = OptionGroup().apply { set("OptionGroup.title", "Proxy") }
    val proxyHost = item(model, "proxyHost", "p")
    val proxyPort = item(model, "proxyPort", "8080")
    proxy.add(proxyHost)
    proxy.add(proxyPort)
    // This item controls the mode cards: groups with the same GROUP_KEY become cards, and the
    // item's text chooses the card.
    item(model, "mode", "udp").set(EditorFactory.GROUP_KEY, "mode")
    val udp = OptionGroup().apply { set(EditorFactory.GROUP_KEY, "mode"); set(EditorFactory.CARD, "udp"); set("OptionGroup.title", "Udp") }
    val tcp = OptionGroup().apply { set(EditorFactory.GROUP_KEY, "mode"); set(EditorFactory.CARD, "tcp") }
    // tcpEarly enters the model before tcpLate but joins its group after it; the card lists its
    // labels in model order.
    val tcpEarly = item(model, "tcpEarly", "a")
    tcp.add(item(model, "tcpLate", "z"))
    tcp.add(tcpEarly)
    udp.add(item(model, "udpBuffer", "64"))
    val form = EditorFactory(help).createForm(model) as JPanel

    val groupPanel = form.getComponent(0) as JPanel
    assertEquals("Proxy settings", (groupPanel.border as TitledBorder).title)
    // Two labels and two fields, one pair per proxy item.
    assertEquals(4, groupPanel.componentCount)
    // The group panel stays enabled while any of its items is enabled, and its title colour
    // switches between the look and feel's disabled and normal label colours.
    proxyHost.setEnabled(false)
    assertTrue(groupPanel.isEnabled)
    proxyPort.setEnabled(false)
    assertFalse(groupPanel.isEnabled)
    assertEquals(UIManager.getColor("Label.disabledForeground"), (groupPanel.border as TitledBorder).titleColor)
    proxyPort.setEnabled(true)
    assertTrue(groupPanel.isEnabled)
    assertEquals(UIManager.getColor("Label.foreground"), (groupPanel.border as TitledBorder).titleColor)

    val cards = form.components.first { it is JPanel && it.layout is CardLayout } as JPanel
    // The tcp card is at index 0 although the udp group was created first; tcp's items come
    // earlier in the model.
    assertEquals(2, cards.componentCount)
    val tcpCard = cards.getComponent(0) as JPanel
    // The help has no entries for these items, so their labels show the prefixed keys, as does the
    // Udp title.
    assertEquals(listOf("net.tcpEarly", "net.tcpLate"), tcpCard.components.filterIsInstance<JLabel>().map { it.text })
    assertEquals("net.GROUP.Udp", ((cards.getComponent(1) as JPanel).border as TitledBorder).title)
    // The mode item starts as udp, so the udp card is shown; typing tcp into its field switches to
    // the tcp card.
    assertSame(cards.getComponent(1), cards.visibleCard())
    val modeField = form.components.filterIsInstance<JTextField>().single()
    modeField.text = "tcp"
    assertSame(tcpCard, cards.visibleCard())

    // Item b sits between a and c in the model, so the group First is split into two titled panels
    // around it.
    val split = OptionModel()
    val first = OptionGroup().apply { set("OptionGroup.title", "First") }
    first.add(item(split, "a", "1"))
    item(split, "b", "2")
    first.add(item(split, "c", "3"))
    assertEquals(2, EditorFactory().createForm(split).components.count { (it as JComponent).border is TitledBorder })
  }

  @Test
  fun `an inline check box follows its item, and a label follows the item's text`() {
    val model = OptionModel()
    // Setting this key to false puts an unticked check box before the label and starts the label
    // and editor disabled.
    val retry = item(model, "retry", "3").apply { set("DefaultEditorFactory.inlineEnabledEditorState", false) }
    val form = EditorFactory().createForm(model)
    // The check box and label share one container in the first cell, while the field stays a
    // direct child of the form.
    val row = form.getComponent(0) as Container
    val box = row.getComponent(0) as JCheckBox
    val label = row.getComponent(1) as JLabel
    val field = form.getComponent(1) as JTextField
    assertFalse(box.isSelected || label.isEnabled || field.isEnabled)
    box.doClick()
    assertTrue(label.isEnabled && field.isEnabled)
    // Disabling the item disables the check box as well as the label and field.
    retry.setEnabled(false)
    assertFalse(box.isEnabled || label.isEnabled || field.isEnabled)

    retry.setLabelText("Retries")
    assertEquals("Retries", label.text)
  }

  @Test
  fun `the colour model keeps its alpha unless told otherwise`() {
    // The model starts with alpha 128; an opaque colour set through the chooser keeps that alpha,
    // setAlpha changes it, and applyColor takes the alpha of the colour given.
    val model = ColorSelectionModel(Color(10, 20, 30, 128))
    val chooser = JColorChooser(model)
    chooser.color = Color(200, 100, 50)
    assertEquals(Color(200, 100, 50, 128), chooser.color)
    model.setAlpha(99)
    assertEquals(Color(200, 100, 50, 99), model.selectedColor)
    model.applyColor(Color(5, 6, 7, 8))
    assertEquals(Color(5, 6, 7, 8), model.selectedColor)
  }

  @Test
  fun `cell editors edit table cells`() {
    val table = JTable(object : DefaultTableModel(arrayOf(arrayOf<Any?>(true, "text")), arrayOf("flag", "name")) {
      // Column 0 reports java.lang.Boolean, the class under which the check box editor is
      // registered below, so that editor is picked.
      override fun getColumnClass(column: Int): Class<*> = if (column == 0) Boolean::class.javaObjectType else String::class.java
    })
    table.font = Font(Font.MONOSPACED, Font.BOLD, 17)
    table.setDefaultEditor(Boolean::class.javaObjectType, CheckBoxCellEditor())
    table.columnModel.getColumn(1).cellEditor = EditorCellEditor()

    assertTrue(table.editCellAt(0, 0))
    val box = table.editorComponent as JCheckBox
    assertTrue(box.isSelected)
    box.isSelected = false
    table.cellEditor.stopCellEditing()
    assertEquals(false, table.getValueAt(0, 0))

    assertTrue(table.editCellAt(0, 1))
    val field = table.editorComponent as JTextField
    assertEquals("text", field.text)
    // The text editor takes the table's font, here monospaced bold at size 17.
    assertEquals(table.font, field.font)
    field.text = "edited"
    table.cellEditor.stopCellEditing()
    assertEquals("edited", table.getValueAt(0, 1))
  }

  @Test
  fun `a popup closes after showing, on cancel, and when it was never shown`() {
    val controller = PopupController()
    val popup = controller.popup
    // Showing and then hiding leaves the popup hidden, and the cancel callback of its close
    // listener hides it too; hiding a popup that was never shown must not throw.
    popup.isVisible = true
    popup.isVisible = false
    assertFalse(popup.isVisible)
    popup.isVisible = true
    popup.popupMenuListeners.filterIsInstance<PopupCloseListener>().single().popupMenuCanceled(PopupMenuEvent(popup))
    assertFalse(popup.isVisible)
    PopupController().popup.isVisible = false
  }
}
