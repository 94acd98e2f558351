/*
 * Sets which characters count as path separators, either '/' alone or both '/' and '\\'. Each
 * constant keeps contains, split and chars in agreement, and the iterator operator allows
 * for-loops over the separator characters.
 */
package com.jetbrains.cidr.lang.toolchains

enum class CidrFileSeparators {
  UNIX {
    override fun contains(character: Char): Boolean = character == '/'
    // Empty pieces are kept, so "/a//b" splits to "", "a", "", "b".
    override fun split(path: String): List<String> = path.split('/')
    override fun chars(): List<Char> = listOf('/')
  },

  WINDOWS_UNIX {
    override fun contains(character: Char): Boolean = character == '/' || character == '\\'
    override fun split(path: String): List<String> = path.split('/', '\\')
    override fun chars(): List<Char> = listOf('/', '\\')
  };

  abstract fun contains(character: Char): Boolean

  abstract fun split(path: String): List<String>

  abstract fun chars(): List<Char>

  operator fun iterator(): Iterator<Char> = chars().iterator()
}
