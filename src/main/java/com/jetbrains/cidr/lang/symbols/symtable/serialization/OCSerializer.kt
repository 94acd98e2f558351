/*
 * Holds one shared logger that the serialization code writes to.
 */
package com.jetbrains.cidr.lang.symbols.symtable.serialization

import com.intellij.openapi.diagnostic.logger

object OCSerializer {
  @JvmField
  val LOG = logger<OCSerializer>()
}
