package app.ui.options

import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import java.awt.CardLayout
import java.awt.Component
import java.awt.Container
import java.awt.GridBagConstraints
import java.awt.GridBagLayout
import javax.swing.*
import javax.swing.border.TitledBorder

class OptionsFormTest {
  private val help = HelpResources(mapOf(
    "net.host" to "Host name", "net.host.TOOLTIP" to "Server name", "net.port" to "Port",
    "net.user" to "User", "net.user.TOOLTIP" to "From help", "net.GROUP.Proxy" to "Proxy settings"))

  private fun item(model: OptionModel, name: String, value: Any?, label: String? = name) =
    model.add(OptionItem(name, value).apply { set(OptionItem.LABEL_KEY, label) })

  private fun constraints(c: Component): GridBagConstraints = (c.parent.layout as GridBagLayout).getConstraints(c)

  private fun JPanel.visibleCard(): Component = components.first { it.isVisible }

  @Test
  fun `a form has a label and an editor per item in model order`() {
    val model = OptionModel().apply { set(OptionModel.PREFIX_KEY, "net") }
    item(model, "host", "localhost")
    item(model, "note", "", label = null)
    model.add(SpinnerOption("port", 80).apply { set(OptionItem.LABEL_KEY, "port") })
    item(model, "user", "me").apply { set(OptionItem.TOOLTIP_KEY, "Own tip") }
    val form = EditorFactory(help).createForm(model)

    val (hostLabel, hostField, note, portLabel, port) = form.components
    assertEquals("Host name", (hostLabel as JLabel).text)
    assertEquals("Server name", hostLabel.toolTipText)
    assertEquals("localhost", (hostField as JTextField).text)
    assertSame(hostField, hostLabel.labelFor)
    assertEquals(2, constraints(note).gridwidth)
    assertEquals(0, constraints(note).gridx)
    assertEquals("Port", (portLabel as JLabel).text)
    assertNull(portLabel.toolTipText)
    assertTrue(port is JSpinner)
    assertEquals(10.0, constraints(port).weighty)
    assertEquals(listOf(0, 1, 2, 3), listOf(hostLabel, note, portLabel, form.getComponent(5)).map { constraints(it).gridy })
    assertEquals("Own tip", (form.getComponent(5) as JLabel).toolTipText)
    assertEquals(7, form.componentCount) // a spinner grows, so no filler

    val plain = OptionModel()
    item(plain, "a", "x")
    val filled = EditorFactory().createForm(plain)
    assertEquals("a", (filled.getComponent(0) as JLabel).text)
    assertEquals(1.0, constraints(filled.getComponent(2)).weighty)
    item(plain, "b", "y").set(EditorFactory.WEIGHT_KEY, 3)
    val weighted = EditorFactory().createForm(plain)
    assertEquals(3.0, constraints(weighted.getComponent(3)).weighty)
    assertEquals(4, weighted.componentCount)
  }

  @Test
  fun `titled groups follow their editors and card groups follow the controlling editor`() {
    val model = OptionModel().apply { set(OptionModel.PREFIX_KEY, "net") }
    val proxy = OptionGroup().apply { set("OptionGroup.title", "Proxy") }
    proxy.add(item(model, "proxyHost", "p"))
    proxy.add(item(model, "proxyPort", "8080"))
    item(model, "mode", "udp").set(EditorFactory.GROUP_KEY, "mode")
    val udp = OptionGroup().apply { set(EditorFactory.GROUP_KEY, "mode"); set(EditorFactory.CARD, "udp"); set("OptionGroup.title", "Udp") }
    val tcp = OptionGroup().apply { set(EditorFactory.GROUP_KEY, "mode"); set(EditorFactory.CARD, "tcp") }
    val tcpEarly = item(model, "tcpEarly", "a")
    tcp.add(item(model, "tcpLate", "z"))
    tcp.add(tcpEarly)
    udp.add(item(model, "udpBuffer", "64"))
    val builder = OptionsPanelBuilder(model, EditorFactory(help))
    val form = builder.component as JPanel

    val groupPanel = form.getComponent(0) as JPanel
    assertEquals("Proxy settings", (groupPanel.border as TitledBorder).title)
    assertEquals(4, groupPanel.componentCount)
    val hostEditor = builder.editors[0] as ComponentEditor
    val portEditor = builder.editors[1] as ComponentEditor
    hostEditor.setEnabled(false)
    assertTrue(groupPanel.isEnabled)
    portEditor.setEnabled(false)
    assertFalse(groupPanel.isEnabled)
    assertEquals(UIManager.getColor("Label.disabledForeground"), (groupPanel.border as TitledBorder).titleColor)
    portEditor.setEnabled(true)
    assertTrue(groupPanel.isEnabled)

    val cards = form.components.first { it is JPanel && it.layout is CardLayout } as JPanel
    assertEquals(2, cards.componentCount)
    val tcpCard = cards.getComponent(0) as JPanel
    assertEquals(listOf("net.tcpEarly", "net.tcpLate"), tcpCard.components.filterIsInstance<JLabel>().map { it.text })
    assertEquals("net.GROUP.Udp", ((cards.getComponent(1) as JPanel).border as TitledBorder).title)
    assertSame(cards.getComponent(1), cards.visibleCard())
    val modeField = form.components.filterIsInstance<JTextField>().single()
    modeField.text = "tcp"
    assertSame(tcpCard, cards.visibleCard())
  }

  @Test
  fun `an inline check box switches label and editor, and a label follows its editor's text`() {
    val model = OptionModel()
    item(model, "retry", "3").set("DefaultEditorFactory.inlineEnabledEditorState", false)
    val builder = OptionsPanelBuilder(model, EditorFactory())
    val row = builder.component.getComponent(0) as Container
    val box = row.getComponent(0) as JCheckBox
    val label = row.getComponent(1) as JLabel
    val editor = builder.editors[0] as ComponentEditor
    assertFalse(box.isSelected || label.isEnabled || editor.component.isEnabled)
    box.doClick()
    assertTrue(label.isEnabled && editor.component.isEnabled)
    editor.setEnabled(false)
    assertFalse(box.isEnabled || label.isEnabled || editor.component.isEnabled)

    editor.setValue(PropertyNames.TEXT, "Retries")
    assertEquals("Retries", label.text)
  }
}
