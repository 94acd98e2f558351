/*
 * Kryo object-array serializer that hands back one shared empty array constant for every
 * zero-length array, on both copy and read. Elements are declared non-null in init. read decodes
 * the length, builds or reuses the array, registers it as the reference, and then fills it. A
 * final component type uses one serializer for all elements; otherwise each element carries its
 * own class tag. Generics passed to setGenerics are kept and applied to each element serializer.
 */
package com.jetbrains.cidr.lang.symbols.symtable.serialization

import com.esotericsoftware.kryo.Kryo
import com.esotericsoftware.kryo.Registration
import com.esotericsoftware.kryo.io.Input
import com.esotericsoftware.kryo.serializers.DefaultArraySerializers
import java.lang.reflect.Modifier

class InterningArraySerializer<T : Any>(private val emptyArrayConstant: Array<T>,
                                        kryo: Kryo,
                                        type: Class<Array<T>>) : DefaultArraySerializers.ObjectArraySerializer(kryo, type) {
  private var generics: Array<Class<*>?>? = null

  init {
    setElementsCanBeNull(false)
  }

  override fun copy(kryo: Kryo?, original: Array<Any?>?): Array<Any?> {
    return if (original != null && original.size == 0) emptyArrayConstant as Array<Any?>
    else super.copy(kryo, original)
  }

  override fun read(kryo: Kryo, input: Input, type: Class<Array<Any?>>): Array<Any?>? {
    // Lengths are stored plus one, so a stored 0 means a null array and a stored 3 means two
    // elements.
    val len = input.readVarInt(true) - 1
    if (len < 0) return null
    val array = createArray(len, type)
    // The array is registered before its elements are read, so a back-reference inside an element
    // resolves to this array.
    kryo.reference(array)
    if (len == 0) return array
    val componentType = array.javaClass.componentType
    if (Modifier.isFinal(componentType.modifiers)) {
      val serializer = kryo.getSerializer(componentType)
      serializer.setGenerics(kryo, generics)
      for (i in array.indices) {
        val element = kryo.readObject(input, componentType, serializer)
        array[i] = element
      }
    }
    else {
      for (i in array.indices) {
        val registration: Registration? = kryo.readClass(input) // Read the array element type.
        if (registration != null) {
          val serializer = registration.serializer
          serializer.setGenerics(kryo, generics)
          val element = kryo.readObject(input, registration.type, serializer)
          array[i] = element
        }
      }
    }
    return array
  }

  private fun createArray(len: Int, type: Class<Array<Any?>>): Array<Any?> = if (len == 0) emptyArrayConstant as Array<Any?>
  else java.lang.reflect.Array.newInstance(type.componentType, len) as Array<Any?>

  override fun setGenerics(kryo: Kryo?, generics: Array<Class<*>?>?) {
    this.generics = generics
    super.setGenerics(kryo, generics)
  }
}
