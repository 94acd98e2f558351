package com.jetbrains.cidr.lang.symbols.symtable.serialization

import com.esotericsoftware.kryo.serializers.JavaSerializer

/**
 * Writes an object with Java serialization, for values that have no Kryo serializer of their own.
 */
class OCJavaSerializer : JavaSerializer()
