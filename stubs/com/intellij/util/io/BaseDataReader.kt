// Stand-in for the IDE platform's process output reader: only the sleeping policies.
package com.intellij.util.io

abstract class BaseDataReader {
  enum class SleepingPolicy { SIMPLE, BLOCKING }
}
