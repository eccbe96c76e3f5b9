/*
 * Converts primitive numbers and primitive arrays into raw byte arrays. Each scalar converter
 * fills a fixed-size array by shifting the value right eight bits per position and keeping the low
 * byte. getEndianIndex picks which byte lands at each position. The array converters convert every
 * element with the scalar version and copy the pieces back to back into one buffer.
 */
package com.zalrodor.multiplatform.tools

/**
 * Byte widths of the matching Kotlin types, used both as output array sizes and as the index range
 * passed to getEndianIndex.
 */
const val SHORT_SIZE_BYTES = 2
const val INT_SIZE_BYTES = 4
const val LONG_SIZE_BYTES = 8
const val FLOAT_SIZE_BYTES = 4
const val DOUBLE_SIZE_BYTES = 8

fun Byte.toByteArray () = byteArrayOf(this)

/**
 * The value is widened to Int before shifting, and toByte keeps only the low eight bits, so sign
 * extension from the widening never reaches the output.
 */
fun Short.toByteArray (): ByteArray {
   return ByteArray(SHORT_SIZE_BYTES) { i ->
      (this.toInt() shr (getEndianIndex(i,SHORT_SIZE_BYTES) * 8)).toByte()
   }
}

fun UShort.toByteArray (): ByteArray {
   val st = this.toInt()
   return ByteArray(SHORT_SIZE_BYTES) { i ->
      (st shr (getEndianIndex(i,SHORT_SIZE_BYTES) * 8)).toByte()
   }
}

/**
 * With isLittleEndian returning true, position i holds bits 8i to 8i+7, so 0x01020304 becomes 04
 * 03 02 01.
 */
fun Int.toByteArray (): ByteArray {
   return ByteArray(INT_SIZE_BYTES) { i ->
      (this shr (getEndianIndex(i,INT_SIZE_BYTES) * 8)).toByte()
   }
}

fun UInt.toByteArray (): ByteArray {
   return ByteArray(INT_SIZE_BYTES) { i ->
      (this.toInt() ushr (getEndianIndex(i,INT_SIZE_BYTES) * 8)).toByte()
   }
}

fun Long.toByteArray (): ByteArray {
   return ByteArray(LONG_SIZE_BYTES) { i ->
      (this shr (getEndianIndex(i,LONG_SIZE_BYTES) * 8)).toByte()
   }
}

fun ULong.toByteArray (): ByteArray {
   return ByteArray(LONG_SIZE_BYTES) { i ->
      (this.toLong() ushr (getEndianIndex(i,LONG_SIZE_BYTES) * 8)).toByte()
   }
}

/**
 * The value is encoded through the IEEE 754 bit pattern from toBits, so 1.0f (0x3F800000) becomes
 * 00 00 80 3F.
 */
fun Float.toByteArray (): ByteArray {
   val floatToIntBits = toBits()
   return ByteArray(FLOAT_SIZE_BYTES) { i ->
      (floatToIntBits shr (getEndianIndex(i,FLOAT_SIZE_BYTES) * 8)).toByte()
   }
}

fun Double.toByteArray (): ByteArray {
   val doubleToLongBits = toBits()
   return ByteArray(DOUBLE_SIZE_BYTES) { i ->
      (doubleToLongBits shr (getEndianIndex(i,DOUBLE_SIZE_BYTES) * 8)).toByte()
   }
}

/**
 * The buffer is sized for every element up front and filled in element order, and an empty array
 * gives an empty result. The return inside let leaves the whole function.
 */
fun  ShortArray.toByteArray (): ByteArray {
   val buf = ByteArray(SHORT_SIZE_BYTES * this.size)
   this.map { it.toByteArray() }.let {
      var bufIndex = 0
      it.forEach { bytes ->
         bytes.forEach { byte ->
            buf[bufIndex++] = byte
         }
      }
      return buf
   }
}

fun  IntArray.toByteArray () : ByteArray {
   val buf = ByteArray(INT_SIZE_BYTES * this.size)
   this.map { it.toByteArray() }.let {
      var bufIndex = 0
      it.forEach { bytes ->
         bytes.forEach { byte ->
            buf[bufIndex++] = byte
         }
      }
      return buf
   }
}

fun LongArray.toByteArray () : ByteArray {
   val buf = ByteArray(LONG_SIZE_BYTES * this.size)
   this.map { it.toByteArray() }.let {
      var bufIndex = 0
      it.forEach { bytes ->
         bytes.forEach { byte ->
            buf[bufIndex++] = byte
         }
      }
      return buf
   }
}

fun FloatArray.toByteArray () : ByteArray {
   val buf = ByteArray(FLOAT_SIZE_BYTES * this.size)
   this.map { it.toByteArray() }.let {
      var bufIndex = 0
      it.forEach { bytes ->
         bytes.forEach { byte ->
            buf[bufIndex++] = byte
         }
      }
      return buf
   }
}

fun DoubleArray.toByteArray () : ByteArray {
   val buf = ByteArray(DOUBLE_SIZE_BYTES * this.size)
   this.map { it.toByteArray() }.let {
      var bufIndex = 0
      it.forEach { bytes ->
         bytes.forEach { byte ->
            buf[bufIndex++] = byte
         }
      }
      return buf
   }
}

// Maps a byte position to its index for the platform byte order
fun getEndianIndex(index: Int, dataByteSize: Int) = if (isLittleEndian()) index else dataByteSize - index - 1
