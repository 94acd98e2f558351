/*
 * Extension that returns what OCNamesInterner.intern gives back for this string.
 */
package com.jetbrains.cidr.lang.symbols.symtable

fun String.interAsOCName(): String = OCNamesInterner.intern(this)
