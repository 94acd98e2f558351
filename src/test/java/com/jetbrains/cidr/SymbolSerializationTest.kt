/*
 * Round-trips objects through HardenedKryo with the interning serializers and checks its
 * registration rules. kryo() registers every class the Symbol graph needs, and roundTrip writes
 * and reads a value in one buffer. Strings must come back interned and empty arrays as the
 * registered constant. Classes must be refused when they are unregistered, registered without a
 * serializer, or read without an instantiator. A repeated registration returns the existing entry,
 * and some repeats are logged through the logger named after OCSerializer.
 */
package com.jetbrains.cidr

import com.esotericsoftware.kryo.io.Input
import com.esotericsoftware.kryo.io.Output
import com.jetbrains.cidr.lang.symbols.symtable.interAsOCName
import com.jetbrains.cidr.lang.symbols.symtable.serialization.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.objenesis.instantiator.ObjectInstantiator
import java.util.EnumMap
import java.util.logging.Handler
import java.util.logging.LogRecord

class SymbolSerializationTest {
  /**
   * CLASS has its own body, so it is an instance of an anonymous subclass of Kind.
   */
  enum class Kind { CLASS { override fun toString() = "class" }, FUNCTION }
  class Marker
  class Plain
  class Symbol {
    var name: String = ""
    var alias: String = ""
    var kinds: EnumMap<Kind, Any?>? = null
    var noKinds: EnumMap<Kind, Any?>? = null
    /**
     * Defaults to the shared NO_NAMES array, while noNames starts non-empty, so the test can see
     * an empty array replaced by the constant.
     */
    var names: Array<String> = NO_NAMES
    var noNames: Array<String> = arrayOf("x")
    var marker: Marker? = null
  }

  private fun kryo() = HardenedKryo().apply {
    register(String::class.java, InterningStringSerializer)
    register(Kind::class.java)
    register(EnumMap::class.java, EnumMapSerializer())
    // NO_NAMES is passed as the empty-array constant, and an empty String array reads back as that
    // same instance.
    register(Array<String>::class.java, InterningArraySerializer(NO_NAMES, this, Array<String>::class.java))
    // Marker has no state: EmptySerializer writes nothing, and the instantiator builds a new
    // Marker on read.
    register(Marker::class.java, EmptySerializer, false, ObjectInstantiator { Marker() })
    register(Symbol::class.java, InterningFieldSerializer(this, Symbol::class.java) { it }, false, ObjectInstantiator { Symbol() })
  }

  private fun <T> roundTrip(kryo: HardenedKryo, value: T, type: Class<T>): T {
    // Starts with a 1024-byte buffer and sets no maximum size.
    val output = Output(1024, -1)
    kryo.writeObject(output, value)
    return kryo.readObject(Input(output.toBytes()), type)
  }

  @Test
  fun `an object graph round-trips with shared names, enum maps and the empty array constant`() {
    val symbol = Symbol().apply {
      // Built through StringBuilder so name and alias are equal but distinct String instances
      // before writing.
      name = StringBuilder("foo").toString()
      alias = StringBuilder("foo").toString()
      kinds = EnumMap<Kind, Any?>(Kind::class.java).apply { put(Kind.FUNCTION, "f"); put(Kind.CLASS, Kind.FUNCTION) }
      noKinds = EnumMap(Kind::class.java)
      names = arrayOf("a", "b")
      noNames = arrayOf()
      marker = Marker()
    }
    val read = roundTrip(kryo(), symbol, Symbol::class.java)
    assertEquals("foo", read.name)
    // After reading, both fields hold one interned instance, the same one interAsOCName gives for
    // foo.
    assertSame(read.name, read.alias)
    assertSame("foo".interAsOCName(), read.name)
    assertEquals(symbol.kinds, read.kinds)
    // An empty EnumMap still reads back as an empty map.
    assertEquals(EnumMap<Kind, Any?>(Kind::class.java), read.noKinds)
    assertEquals(listOf("a", "b"), read.names.toList())
    assertSame(NO_NAMES, read.noNames)
    assertNotNull(read.marker)
  }

  @Test
  fun `unregistered classes, default registrations and missing instantiators are refused`() {
    val kryo = kryo()
    // Plain is not registered, so writing it fails.
    assertThrows(Exception::class.java) { kryo.writeObject(Output(64), Plain()) }
    // Registering without a serializer is refused.
    assertThrows(IllegalArgumentException::class.java) { kryo.register(Plain::class.java) }
    kryo.register(Plain::class.java, EmptySerializer)
    // With a serializer but no instantiator, reading a Plain fails with IllegalStateException.
    assertThrows(IllegalStateException::class.java) { roundTrip(kryo, Plain(), Plain::class.java) }
    // Registration cannot be made optional.
    assertThrows(IllegalArgumentException::class.java) { kryo.isRegistrationRequired = false }
  }

  @Test
  fun `a duplicate registration is logged and keeps its id`() {
    val records = mutableListOf<LogRecord>()
    val handler = object : Handler() {
      override fun publish(record: LogRecord) { records.add(record) }
      override fun flush() {}
      override fun close() {}
    }
    val log = java.util.logging.Logger.getLogger(OCSerializer::class.java.name)
    log.addHandler(handler)
    try {
      val kryo = kryo()
      // Building the Kryo may log, so only records from the calls below are counted.
      records.clear()
      val first = kryo.getRegistration(Kind::class.java)
      assertSame(first, kryo.register(Kind::class.java))
      assertEquals(1, records.size)
      // The same class with these arguments returns the first entry and adds no record.
      assertSame(first, kryo.register(Kind::class.java, EmptySerializer, true, null))
      assertEquals(1, records.size)
      // Registering again with a serializer keeps the id, swaps the serializer on the existing
      // entry and logs a second record.
      assertEquals(first.id, kryo.register(Kind::class.java, EmptySerializer).id)
      assertSame(EmptySerializer, first.serializer)
      assertEquals(2, records.size)
    }
    finally {
      // The logger is shared by name, so the handler is removed even when an assertion fails.
      log.removeHandler(handler)
    }
  }

  companion object {
    val NO_NAMES = arrayOf<String>()
  }
}
