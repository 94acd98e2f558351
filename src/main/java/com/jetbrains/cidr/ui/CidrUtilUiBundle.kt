/*
 * Looks up UI texts by key in a resource bundle that is loaded on first use.
 */
package com.jetbrains.cidr.ui

import java.util.ResourceBundle

object CidrUtilUiBundle {
  private val bundle by lazy { ResourceBundle.getBundle("messages.CidrUtilUiBundle") }

  @JvmStatic
  fun message(key: String): String = bundle.getString(key)
}
