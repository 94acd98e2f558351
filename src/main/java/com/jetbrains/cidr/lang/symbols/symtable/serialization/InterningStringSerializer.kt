/*
 * Kryo string serializer that decodes each string as usual and passes it through
 * OCNamesInterner.intern, so every string it reads goes through that interner.
 */
package com.jetbrains.cidr.lang.symbols.symtable.serialization

import com.esotericsoftware.kryo.Kryo
import com.esotericsoftware.kryo.io.Input
import com.esotericsoftware.kryo.serializers.DefaultSerializers
import com.jetbrains.cidr.lang.symbols.symtable.OCNamesInterner

object InterningStringSerializer : DefaultSerializers.StringSerializer() {
  override fun read(kryo: Kryo?, input: Input, type: Class<String>?): String = OCNamesInterner.intern(super.read(kryo, input, type))
}
