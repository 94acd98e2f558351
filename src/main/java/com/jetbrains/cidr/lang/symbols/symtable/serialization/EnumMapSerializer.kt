/*
 * Kryo serializer for EnumMap that writes the entry count, then the key enum class, then each
 * entry as the key's ordinal followed by the value with its class. The reader follows the same
 * order and rebuilds each key from the enum's constants by ordinal. When no key class can be
 * found, which happens only for an empty map whose keyType field is not reachable, null is written
 * as the class and the map is passed to OCJavaSerializer; the count still comes first.
 */
package com.jetbrains.cidr.lang.symbols.symtable.serialization

import com.esotericsoftware.kryo.Kryo
import com.esotericsoftware.kryo.Serializer
import com.esotericsoftware.kryo.io.Input
import com.esotericsoftware.kryo.io.Output
import java.util.EnumMap
import kotlin.LazyThreadSafetyMode

class EnumMapSerializer : Serializer<EnumMap<*, *>>() {
  /**
   * Reflective handle on EnumMap's private keyType field. It is null if the field is missing or
   * access is refused, is resolved once per serializer instance, and has no synchronisation.
   */
  private val keyTypeField by lazy(LazyThreadSafetyMode.NONE) {
    try {
      EnumMap::class.java.getDeclaredField("keyType").takeIf { it.trySetAccessible() }
    }
    catch (e: ReflectiveOperationException) {
      null
    }
  }

  override fun write(kryo: Kryo, output: Output, map: EnumMap<*, *>) {
    val size = map.size

    val keyClass = getEnumKeyClass(map)

    output.writeInt(size)
    // A null class is still written, and read uses it to pick the Java fallback.
    kryo.writeClass(output, keyClass)

    // key type unknown: fall back to Java serialization
    if (keyClass == null) {
      OCJavaSerializer().write(kryo, output, map)
    }
    else {
      for ((key, value) in map) {
        output.writeInt((key as Enum<*>).ordinal)
        kryo.writeClassAndObject(output, value)
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun read(kryo: Kryo, input: Input, type: Class<EnumMap<*, *>>): EnumMap<*, *> {
    val elementCount = input.readInt()
    val keyClass = kryo.readClass(input)?.type
    if (keyClass != null) {
      val enumConstants = asEnumClass(keyClass).enumConstants
      val map = newEnumMap(asEnumClass(keyClass))
      // Registering the map before its values are read lets values that refer back to this map
      // resolve to it.
      kryo.reference(map)
      repeat(elementCount) {
        // Ordinals follow declaration order: a written 2 becomes the third constant, so reordering
        // the enum between write and read changes the keys.
        val variant = enumConstants[input.readInt()]
        val value = kryo.readClassAndObject(input)
        (map as MutableMap<Any?, Any?>).put(variant, value)
      }
      return map
    }
    else {
      return OCJavaSerializer().read(kryo, input, type) as EnumMap<*, *>
    }
  }

  /**
   * A non-empty map takes the enum class of its first key. An empty map relies on the reflected
   * keyType, and null sends it to Java serialization.
   */
  private fun getEnumKeyClass(map: EnumMap<*, *>): Class<Enum<*>>? = when {
    // declaringJavaClass yields the enum class itself even for constants that have their own
    // bodies.
    map.isNotEmpty() -> asEnumClass(map.keys.first()!!.declaringJavaClass)
    else -> keyTypeField?.get(map)?.let(::asEnumClass)
  }

  @Suppress("UNCHECKED_CAST")
  private fun asEnumClass(value: Any): Class<Enum<*>> = value as Class<Enum<*>>

  @Suppress("UNCHECKED_CAST")
  private fun newEnumMap(enumClass: Class<out Enum<*>>): EnumMap<*, *> = EnumMap<Nothing, Any?>(enumClass as Class<Nothing>)
}
