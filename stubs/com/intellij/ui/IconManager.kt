// Stand-in for the IDE platform's icon manager: checks that the icon resource exists; the icon draws nothing.
package com.intellij.ui

import java.awt.Component
import java.awt.Graphics
import javax.swing.Icon

class IconManager {
  fun loadRasterizedIcon(path: String, classLoader: ClassLoader, cacheKey: Int, flags: Int): Icon {
    classLoader.getResource(path) ?: throw IllegalArgumentException("Icon not found: $path")
    return object : Icon {
      override fun paintIcon(c: Component?, g: Graphics?, x: Int, y: Int) {}
      override fun getIconWidth() = 16
      override fun getIconHeight() = 16
    }
  }

  companion object {
    private val instance = IconManager()

    @JvmStatic
    fun getInstance() = instance
  }
}
