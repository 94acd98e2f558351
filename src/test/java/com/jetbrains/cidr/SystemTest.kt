/*
 * Tests three parts of the system layer: which characters a file-separator set recognises and how
 * it splits paths on them, how process reader options come from the split-to-lines and short-lived
 * flags over a delegate, and how SSH connection patches turn into text and back. Each test builds
 * its inputs directly and asserts on the returned values.
 */
package com.jetbrains.cidr

import com.intellij.ssh.ui.unified.SshConnectionConfigPatchConverter
import com.intellij.remote.SshConnectionConfigPatch
import com.intellij.util.io.BaseDataReader.SleepingPolicy
import com.intellij.util.io.BaseOutputReader
import com.jetbrains.cidr.lang.toolchains.CidrFileSeparators
import com.jetbrains.cidr.system.CidrProcessBuilder
import com.jetbrains.cidr.system.getReadEnvironmentFileTimeoutMs
import com.jetbrains.cidr.system.readerOptions
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class SystemTest {
  @Test
  fun `file separators contain, split, list and iterate their characters`() {
    assertTrue(CidrFileSeparators.UNIX.contains('/'))
    assertFalse(CidrFileSeparators.UNIX.contains('\\'))
    // UNIX splits only on '/', so the backslash stays inside the first part.
    assertEquals(listOf("a\\b", "c"), CidrFileSeparators.UNIX.split("a\\b/c"))
    assertTrue(CidrFileSeparators.WINDOWS_UNIX.contains('\\'))
    assertEquals(listOf("a", "b", "c"), CidrFileSeparators.WINDOWS_UNIX.split("a\\b/c"))
    assertEquals(listOf('/'), CidrFileSeparators.UNIX.chars())
    val seen = mutableListOf<Char>()
    for (c in CidrFileSeparators.WINDOWS_UNIX) seen.add(c)
    assertEquals(listOf('/', '\\'), seen)
  }

  @Test
  fun `reader options follow split-to-lines and short-lived`() {
    val delegate = object : BaseOutputReader.Options() {
      override fun policy() = SleepingPolicy.SIMPLE
      override fun sendIncompleteLines() = true
    }
    fun options(split: Boolean, shortLived: Boolean) = readerOptions(CidrProcessBuilder.Parameters(split, shortLived), delegate)
    // With neither flag set, the delegate itself comes back rather than a wrapper.
    assertSame(delegate, options(false, false))
    // Short-lived output switches to the blocking policy and keeps the delegate's incomplete-line
    // setting.
    options(false, true).let { assertEquals(SleepingPolicy.BLOCKING, it.policy()); assertFalse(it.splitToLines()); assertTrue(it.sendIncompleteLines()) }
    // Splitting to lines turns off incomplete lines and keeps separators, even though the delegate
    // sends incomplete lines.
    options(true, false).let { assertEquals(SleepingPolicy.SIMPLE, it.policy()); assertTrue(it.splitToLines()); assertFalse(it.sendIncompleteLines()); assertTrue(it.withSeparators()) }
    options(true, true).let { assertEquals(SleepingPolicy.BLOCKING, it.policy()); assertTrue(it.splitToLines()); assertFalse(it.sendIncompleteLines()) }

    // The timeout is read from this property, which stays set for later tests in the same JVM.
    System.setProperty("cidr.util.read.env.file.timeout", "1234")
    assertEquals(1234, getReadEnvironmentFileTimeoutMs())
  }

  @Test
  fun `ssh patches round-trip, and blank text and default patches mean the default`() {
    val converter = SshConnectionConfigPatchConverter()
    val patch = SshConnectionConfigPatch(proxyCommand = "nc %h %p", serverAliveInterval = 30)
    // A patch with values gives non-null text, and parsing that text yields an equal patch.
    assertEquals(patch, converter.fromString(converter.toString(patch)!!))
    // Blank text and an all-null patch both map to null.
    assertNull(converter.fromString("  "))
    assertNull(converter.toString(SshConnectionConfigPatch()))
  }
}
