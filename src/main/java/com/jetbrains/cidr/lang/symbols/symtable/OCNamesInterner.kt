package com.jetbrains.cidr.lang.symbols.symtable

import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps one shared instance per equal name.
 */
object OCNamesInterner {
  private val names = ConcurrentHashMap<String, String>()

  @JvmStatic
  fun intern(name: String): String = names.putIfAbsent(name, name) ?: name
}
