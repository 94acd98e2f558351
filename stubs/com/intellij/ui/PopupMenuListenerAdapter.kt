// Stand-in for the IDE platform's popup menu listener with empty methods.
package com.intellij.ui

import javax.swing.event.PopupMenuEvent
import javax.swing.event.PopupMenuListener

open class PopupMenuListenerAdapter : PopupMenuListener {
  override fun popupMenuWillBecomeVisible(e: PopupMenuEvent?) {}
  override fun popupMenuWillBecomeInvisible(e: PopupMenuEvent?) {}
  override fun popupMenuCanceled(e: PopupMenuEvent?) {}
}
