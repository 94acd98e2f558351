/*
 * Wraps other reader options and keeps their sleeping policy, but always splits output into lines,
 * keeps line separators and holds back incomplete lines.
 */
package com.jetbrains.cidr.system

import com.intellij.util.io.BaseDataReader
import com.intellij.util.io.BaseOutputReader

internal class SplitLinesReaderOptions(private val myDelegate: BaseOutputReader.Options) : BaseOutputReader.Options() {
  override fun policy(): BaseDataReader.SleepingPolicy? {
    return myDelegate.policy()
  }

  override fun splitToLines(): Boolean {
    return true
  }

  override fun sendIncompleteLines(): Boolean {
    return false
  }

  override fun withSeparators(): Boolean {
    return true
  }
}
