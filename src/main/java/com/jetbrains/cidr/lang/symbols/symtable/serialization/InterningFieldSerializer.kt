/*
 * Rebuilds an object from its cached fields and then returns the result of the interner, not the
 * freshly created instance.
 */
package com.jetbrains.cidr.lang.symbols.symtable.serialization

import com.esotericsoftware.kryo.Kryo
import com.esotericsoftware.kryo.io.Input
import com.esotericsoftware.kryo.serializers.FieldSerializer

/**
 * Passes each deserialized object through [interner] and registers the interned result as the reference.
 */
class InterningFieldSerializer<T : Any>(kryo: Kryo, type: Class<T>, private val interner: (T) -> T) : FieldSerializer<T>(kryo, type) {
  override fun read(kryo: Kryo, input: Input?, type: Class<T>?): T {
    try {
      // Cached fields are rebuilt whenever generics are set, so the field serializers follow the
      // current type arguments.
      if (generics != null) rebuildCachedFields()
      if (genericsScope != null) {
        kryo.pushGenericsScope(type, genericsScope)
      }
      val instance = create(kryo, input, type)
      for (field in fields) field.read(input, instance)
      return interner(instance).also { kryo.reference(it) }
    }
    finally {
      // The pop runs only if a scope was pushed, including when create or a field read throws.
      if (genericsScope != null && kryo.genericsScope != null)
        kryo.popGenericsScope()
    }
  }
}
