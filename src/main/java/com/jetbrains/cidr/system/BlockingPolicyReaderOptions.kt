/*
 * Wraps other output reader options and forces the blocking sleeping policy. Line splitting,
 * incomplete-line sending and separator handling still come from the wrapped options.
 */
package com.jetbrains.cidr.system

import com.intellij.util.io.BaseDataReader
import com.intellij.util.io.BaseOutputReader

internal class BlockingPolicyReaderOptions(private val myDelegate: BaseOutputReader.Options) : BaseOutputReader.Options() {
  override fun policy(): BaseDataReader.SleepingPolicy? {
    return BaseDataReader.SleepingPolicy.BLOCKING
  }

  override fun splitToLines(): Boolean {
    return myDelegate.splitToLines()
  }

  override fun sendIncompleteLines(): Boolean {
    return myDelegate.sendIncompleteLines()
  }

  override fun withSeparators(): Boolean {
    return myDelegate.withSeparators()
  }
}
