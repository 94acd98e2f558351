// Stand-in for the IDE platform's combo box editor: its editor component is a JBTextField.
package com.intellij.openapi.ui

import com.intellij.ui.components.JBTextField
import javax.swing.JTextField
import javax.swing.plaf.basic.BasicComboBoxEditor

open class FixedComboBoxEditor : BasicComboBoxEditor() {
  override fun createEditorComponent(): JTextField = JBTextField()
}
