/*
 * Kryo subclass that accepts only explicitly registered classes and switches off the usual
 * fallbacks. Its constructor installs a resolver that refuses implicit registration and class
 * names, makes registration required, clears the instantiator strategy and sets a throwing default
 * serializer factory. It goes through super for these settings because the overriding setters
 * throw. Default serializers exist only for arrays and enums, and any object that must be created
 * needs an instantiator on its registration. The resolver is blocked to outside callers, so the
 * register methods reach it through super.
 */
package com.jetbrains.cidr.lang.symbols.symtable.serialization

import com.esotericsoftware.kryo.ClassResolver
import com.esotericsoftware.kryo.Kryo
import com.esotericsoftware.kryo.ReferenceResolver
import com.esotericsoftware.kryo.Registration
import com.esotericsoftware.kryo.Serializer
import com.esotericsoftware.kryo.factories.SerializerFactory
import com.esotericsoftware.kryo.io.Input
import com.esotericsoftware.kryo.io.Output
import com.esotericsoftware.kryo.serializers.DefaultArraySerializers
import com.esotericsoftware.kryo.serializers.DefaultSerializers
import com.esotericsoftware.kryo.util.DefaultClassResolver
import com.esotericsoftware.kryo.util.MapReferenceResolver
import org.objenesis.instantiator.ObjectInstantiator
import org.objenesis.strategy.InstantiatorStrategy
import java.io.Serializable

class HardenedKryo(referenceResolver: ReferenceResolver = MapReferenceResolver()) : Kryo(HardenedClassResolver(), referenceResolver) {
  init {
    super.setRegistrationRequired(true)
    // With no strategy, creating an object whose registration lacks an instantiator falls through
    // to newInstantiator, which throws.
    super.setInstantiatorStrategy(null)
    super.setDefaultSerializer(SerializerFactory { _, _ -> throw IllegalStateException() })
  }

  override fun getClassResolver(): ClassResolver {
    throw UnsupportedOperationException()
  }

  override fun setInstantiatorStrategy(strategy: InstantiatorStrategy?): Nothing {
    throw UnsupportedOperationException()
  }

  // only explicitly defined serializers are expected; fail with a descriptive message
  override fun newInstantiator(type: Class<*>?): Nothing {
    throw IllegalStateException("Serializing default type; please add a custom serializer with overridden create() method or register object instantiator for $type")
  }

  override fun register(registration: Registration?): Nothing {
    throw UnsupportedOperationException()
  }

  /**
   * Registers with a default serializer. An enum class gets EnumSerializer, while a plain class
   * makes getDefaultSerializer throw IllegalArgumentException.
   */
  override fun register(type: Class<*>): Registration {
    val classResolver = super.getClassResolver()
    val registration = classResolver.getRegistration(type)

    if (registration != null) {
      // A duplicate is logged with a stack trace, and the existing registration is returned with
      // its serializer unchanged.
      OCSerializer.LOG.warn(IllegalStateException("Registering duplicate serializer; for ${type} the serializer ${registration.serializer.javaClass} was already registered"))
      return registration
    }

    val serializer = getDefaultSerializer(type)

    // Ids are handed out in call order, so the writing and reading sides must register the same
    // classes in the same order.
    return classResolver.register(Registration(type, serializer, nextRegistrationId))
  }

  override fun register(type: Class<*>, serializer: Serializer<*>): Registration {
    return register(type, serializer, false, null)
  }

  /**
   * With onlyIfMissing, an existing registration is returned untouched and the instantiator is not
   * applied. Otherwise a duplicate logs a warning and has its serializer replaced.
   */
  fun <T : Any> register(type: Class<out T>, serializer: Serializer<*>, onlyIfMissing: Boolean, instantiator: ObjectInstantiator<T>?): Registration {
    val classResolver = super.getClassResolver()
    val registration = classResolver.getRegistration(type)
    val resultRegistration = if (registration != null) {
      if (!onlyIfMissing) OCSerializer.LOG.warn(IllegalStateException("Registering duplicate serializer; for ${type} the serializer ${registration.serializer.javaClass} was already registered"))
      if (onlyIfMissing) {
        return registration
      }
      else {
        // Replacing in place keeps the registration's id, so data written with that id is decoded
        // by the new serializer.
        registration.serializer = serializer
        registration
      }
    }
    else {
      classResolver.register(Registration(type, serializer, nextRegistrationId))
    }

    if (instantiator != null) {
      resultRegistration.setInstantiator(instantiator)
    }

    return resultRegistration
  }

  /**
   * Same flow as the public register, but the factory is only invoked when a serializer is
   * actually installed. alwaysWarn logs duplicates even when onlyIfMissing returns early.
   */
  private fun <T : Any> registerSerializer(
    type: Class<out T>,
    serializerFactory: () -> Serializer<*>,
    onlyIfMissing: Boolean,
    alwaysWarn: Boolean,
    instantiator: ObjectInstantiator<T>?
  ): Registration {
    val classResolver = super.getClassResolver()
    val registration = classResolver.getRegistration(type)
    val resultRegistration = if (registration != null) {
      if (!onlyIfMissing || alwaysWarn) OCSerializer.LOG.warn(IllegalStateException("Registering duplicate serializer; for ${type} the serializer ${registration.serializer.javaClass} was already registered"))
      if (onlyIfMissing) {
        return registration
      }
      else {
        registration.serializer = serializerFactory.invoke()
        registration
      }
    }
    else {
      classResolver.register(Registration(type, serializerFactory.invoke(), nextRegistrationId))
    }

    if (instantiator != null) {
      resultRegistration.setInstantiator(instantiator)
    }

    return resultRegistration
  }

  /**
   * true is accepted and changes nothing, since the constructor already set it.
   */
  override fun setRegistrationRequired(registrationRequired: Boolean) {
    if (!registrationRequired) {
      throw IllegalArgumentException("Explicit registration is required.")
    }
  }

  // only arrays and enums get a default serializer
  override fun getDefaultSerializer(type: Class<*>): Serializer<out Serializable> {
    return when {
      // Arrays use ObjectArraySerializer, and enum classes use EnumSerializer.
      type.isArray -> DefaultArraySerializers.ObjectArraySerializer(this, type) as Serializer<out Serializable>
      type.isEnum -> DefaultSerializers.EnumSerializer(type as Class<out Enum<*>>) as Serializer<out Serializable>
      else -> throw IllegalArgumentException("Unexpected type: $type extends ${type.superclass}\nNo default serializer available.")
    }
  }

  override fun setDefaultSerializer(serializer: SerializerFactory?): Nothing {
    throw UnsupportedOperationException()
  }

  override fun setDefaultSerializer(serializerClass: Class<out Serializer<Any>>?): Nothing {
    throw UnsupportedOperationException()
  }

  /**
   * Default serializer additions are ignored, leaving getDefaultSerializer as the only source.
   */
  override fun addDefaultSerializer(type: Class<*>?, serializer: Serializer<*>?) {
    // do nothing
  }

  override fun addDefaultSerializer(type: Class<*>?, serializerFactory: SerializerFactory?) {
    // do nothing
  }

  override fun addDefaultSerializer(type: Class<*>?, serializerClass: Class<out Serializer<Any>>?) {
    // do nothing
  }

  // forbids implicit registration and class names in the stream
  private class HardenedClassResolver : DefaultClassResolver() {
    /**
     * Any class reaching the stream unregistered fails here instead of being added on the fly.
     */
    override fun registerImplicit(type: Class<*>?): Nothing {
      throw IllegalStateException()
    }

    /**
     * Class names never enter or leave the stream, only registration ids.
     */
    override fun writeName(output: Output?, type: Class<*>?, registration: Registration?) {
      throw IllegalStateException()
    }

    override fun readName(input: Input?): Nothing {
      throw IllegalStateException()
    }
  }
}
