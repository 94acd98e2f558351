// Stand-in for the IDE platform's logger: writes through java.util.logging under the class's name.
package com.intellij.openapi.diagnostic

import java.util.logging.Level

class Logger(private val delegate: java.util.logging.Logger) {
  fun warn(t: Throwable) = delegate.log(Level.WARNING, t.message, t)

  companion object {
    @JvmStatic
    fun getInstance(category: Class<*>) = Logger(java.util.logging.Logger.getLogger(category.name))
  }
}

inline fun <reified T : Any> logger(): Logger = Logger.getInstance(T::class.java)
