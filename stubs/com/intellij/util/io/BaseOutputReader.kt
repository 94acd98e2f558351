// Stand-in for the IDE platform's process output reader: only the options that tune it.
package com.intellij.util.io

abstract class BaseOutputReader {
  open class Options {
    open fun policy(): BaseDataReader.SleepingPolicy? = BaseDataReader.SleepingPolicy.SIMPLE
    open fun splitToLines(): Boolean = false
    open fun sendIncompleteLines(): Boolean = true
    open fun withSeparators(): Boolean = false
  }
}
