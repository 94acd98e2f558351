// Stand-in for the IDE platform's coloured label: keeps its icon and text fragments; it draws nothing.
package com.intellij.ui

import javax.swing.Icon
import javax.swing.JComponent

open class SimpleColoredComponent : JComponent() {
  var icon: Icon? = null
  val fragments = mutableListOf<Pair<String, SimpleTextAttributes>>()

  fun append(fragment: String, attributes: SimpleTextAttributes) {
    fragments.add(fragment to attributes)
  }

  fun clear() {
    fragments.clear()
    icon = null
  }
}
