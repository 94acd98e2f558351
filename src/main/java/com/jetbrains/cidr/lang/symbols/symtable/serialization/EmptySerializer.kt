/*
 * Kryo serializer that writes no bytes for an object and, on read, returns a new instance of the
 * requested type from kryo.newInstance, so no field state is carried over.
 */
package com.jetbrains.cidr.lang.symbols.symtable.serialization

import com.esotericsoftware.kryo.Kryo
import com.esotericsoftware.kryo.Serializer
import com.esotericsoftware.kryo.io.Input
import com.esotericsoftware.kryo.io.Output

object EmptySerializer : Serializer<Any>(false, true) {
  override fun write(kryo: Kryo?, output: Output?, obj: Any?) {}
  /**
   * Under HardenedKryo this needs an instantiator registered for the type, because its
   * newInstantiator throws.
   */
  override fun read(kryo: Kryo, input: Input?, type: Class<Any>): Any? = kryo.newInstance(type)
}
