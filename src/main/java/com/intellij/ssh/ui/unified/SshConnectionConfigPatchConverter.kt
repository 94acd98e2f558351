/*
 * Turns a connection config patch into JSON and back with the patch serializer, mapping blank text
 * and default-equal patches to null.
 */
@file:JvmName("SshConnectionConfigPatchConverterKt")

package com.intellij.ssh.ui.unified

import com.intellij.openapi.diagnostic.logger
import com.intellij.remote.SshConnectionConfigPatch
import com.intellij.util.xmlb.Converter
import kotlinx.serialization.json.Json

private val LOG = logger<SshConnectionConfigPatchConverter>()

class SshConnectionConfigPatchConverter : Converter<SshConnectionConfigPatch>() {
  override fun fromString(value: String): SshConnectionConfigPatch? {
    return when {
      value.isNotBlank() -> {
        // Malformed non-blank JSON is not caught here, so the decoding exception reaches the
        // caller.
        Json.decodeFromString(SshConnectionConfigPatchSerializer, value)
      }
      else -> null // nothing is loaded, null means default
    }
  }

  override fun toString(value: SshConnectionConfigPatch): String? {
    return when {
      // Equality with a freshly built default patch decides whether anything is written.
      value != SshConnectionConfigPatch() -> {
        Json.encodeToString(SshConnectionConfigPatchSerializer, value)
      }
      else -> null // nothing is saved, default is used
    }
  }
}
