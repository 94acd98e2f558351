// Stand-in for the IDE platform's text field: a JTextField with a text shown while it is empty.
package com.intellij.ui.components

import javax.swing.JTextField

open class JBTextField : JTextField() {
  val emptyText = StatusText()

  class StatusText {
    var text: String = ""
  }
}
