/*
 * Serializes an SSH connection config patch as a structure with two optional fields: proxyCommand
 * at index 0 and serverAliveInterval at index 1. Writing skips each field whose value is null.
 * Reading starts from a fresh patch and sets only the fields the input holds, so unset fields come
 * back as null.
 */
package com.intellij.ssh.ui.unified

import com.intellij.remote.SshConnectionConfigPatch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Writes only the values a patch sets; missing ones read back as null.
 */
object SshConnectionConfigPatchSerializer : KSerializer<SshConnectionConfigPatch> {
  /**
   * The order of the elements fixes the indices 0 and 1 that serialize and deserialize use, so the
   * three places must change together.
   */
  override val descriptor = buildClassSerialDescriptor("SshConnectionConfigPatch") {
    element<String?>("proxyCommand", isOptional = true)
    element<Int?>("serverAliveInterval", isOptional = true)
  }

  override fun serialize(encoder: Encoder, value: SshConnectionConfigPatch) = encoder.encodeStructure(descriptor) {
    value.proxyCommand?.let { encodeStringElement(descriptor, 0, it) }
    value.serverAliveInterval?.let { encodeIntElement(descriptor, 1, it) }
  }

  override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
    val patch = SshConnectionConfigPatch()
    // Reads element indices until DECODE_DONE; any index other than 0 or 1 throws instead of being
    // skipped.
    while (true) {
      when (val index = decodeElementIndex(descriptor)) {
        0 -> patch.proxyCommand = decodeStringElement(descriptor, 0)
        1 -> patch.serverAliveInterval = decodeIntElement(descriptor, 1)
        CompositeDecoder.DECODE_DONE -> break
        else -> throw SerializationException("Unexpected index $index")
      }
    }
    patch
  }
}
