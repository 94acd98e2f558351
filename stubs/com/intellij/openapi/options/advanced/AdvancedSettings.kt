// Stand-in for the IDE platform's advanced settings: a setting is the JVM system property of its id.
package com.intellij.openapi.options.advanced

object AdvancedSettings {
  @JvmStatic
  fun getInt(id: String): Int = System.getProperty(id)?.toInt() ?: throw IllegalArgumentException("Unknown advanced setting: $id")
}
