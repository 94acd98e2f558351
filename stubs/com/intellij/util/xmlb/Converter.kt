// Stand-in for the IDE platform's settings converter: turns a value to and from its stored text.
package com.intellij.util.xmlb

abstract class Converter<T> {
  abstract fun fromString(value: String): T?

  abstract fun toString(value: T): String?
}
