// Stand-in for the IDE platform's text attributes: a style and a colour.
package com.intellij.ui

import java.awt.Color
import java.awt.Font

data class SimpleTextAttributes(val style: Int, val fgColor: Color?) {
  companion object {
    @JvmField val REGULAR_ATTRIBUTES = SimpleTextAttributes(Font.PLAIN, null)
    @JvmField val GRAYED_ATTRIBUTES = SimpleTextAttributes(Font.PLAIN, Color.GRAY)
    @JvmField val ERROR_ATTRIBUTES = SimpleTextAttributes(Font.PLAIN, Color.RED)
  }
}
