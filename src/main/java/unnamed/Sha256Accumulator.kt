/*
 * Keeps four untyped fields whose contents depend on the constructor, and most methods cast them
 * to what one constructor stores, so they work only on an instance built that way. The no-argument
 * constructor sets up a two-level tree hash: update deals each 512-byte chunk out as 64-byte
 * slices to eight leaf blocks and buffers the tail, and digest feeds the finished leaf digests to
 * the root. The Int constructor backs withPermit and setPermits, the ByteSequence constructors the
 * bit-position reader, and the four-value constructor navigation lookup and trimToSize.
 */
package unnamed

import ads_mobile_sdk.ByteSequence
import ads_mobile_sdk.LogMessage
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkRequest as DeepLinkRequest
import androidx.navigation.NavDestination as Destination
import androidx.navigation.NavDestination.DeepLinkMatch as DeepLinkMatch
import androidx.navigation.NavGraph as DestinationGraph
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel

/**
 * The fields hold different objects depending on which constructor built the instance.
 */
class Sha256Accumulator {
  @JvmField var blocks: Any? = null
  @JvmField var state: Any? = null
  @JvmField var buffer: Any? = null
  /**
   * Bytes buffered for hashing, the maximum permit count, the read index in bytes, or the running
   * total size that trimToSize lowers.
   */
  @JvmField var count = 0

  constructor() {
    val blocks = Array(8) { Sha256Block() }
    this.blocks = blocks
    val state = Sha256Block()
    this.state = state
    // One 64-byte slice per leaf, so a full buffer is one 512-byte chunk; count stays below its
    // size between update calls.
    val buffer = ByteArray(8 * 64)
    this.buffer = buffer

    buffer.fill(0)
    count = 0

    state.configure(0, 536936448)
    for (block in 0 until 8) {
      blocks[block].configure(block, 536870912)
    }
    state.lastNode = true
    blocks[blocks.size - 1].lastNode = true
  }

  constructor(maxPermits: Int) {
    require(maxPermits > 0) { "maxPermits must be positive" }
    require(1 <= maxPermits) { "initialPermits must be within 1..maxPermits" }
    val channel = Channel<Unit>(maxPermits)
    blocks = channel
    count = maxPermits
    // state is the current limit and buffer the permits issued; both start at maxPermits, matching
    // the tokens sent below.
    state = AtomicInteger(maxPermits)
    buffer = AtomicInteger(maxPermits)
    for (permit in 0 until maxPermits) {
      channel.trySend(Unit)
    }
  }

  // No caller in the tree builds the next two; their Receiver/Settings/Provider/ReaderExtras types exist nowhere, so they take Any?.
  constructor(count: Int, state: Any?, buffer: Any?, blocks: Any?) {
    this.blocks = blocks
    this.count = count
    this.state = state
    this.buffer = buffer
  }

  constructor(sequence: ByteSequence, count: Int, accessor: ByteSequenceAccessor) {
    blocks = sequence
    this.count = count
    state = accessor
  }

  constructor(sequence: ByteSequence, count: Int, accessor: ByteSequenceAccessor, extras: Any?) :
      this(sequence, count, accessor) {
    buffer = extras
  }

  constructor(source: androidx.navigation.NavBackStackEntry, count: Int) {
    blocks = source.id
    this.count = count
    state = source.arguments
    val bundle = bundleOf()
    buffer = bundle
    source.saveState(bundle)
  }

  // Leaves every field at its default value.
  constructor(first: Int, second: Int)

  /** Returns the read position in bits (the unit is 8 to a byte). */
  fun position(): Long {
    val unit = 8L
    return count * unit
  }

  /**
   * Accepts byte-aligned bit positions from 0 through the sequence end; e.g. seek(16) sets count
   * to 2.
   */
  fun seek(target: Long) {
    val unit = 8L
    checkAligned(target)
    val index = target / unit
    if (index < 0L || index > (blocks as ByteSequence).bytes.size) {
      throw TruncatedInputException()
    }
    count = index.toInt()
  }

  @Throws(TruncatedInputException::class)
  fun readByte(): Long {
    // count++ advances the index before byteAt runs, so it stays advanced when the read fails.
    val value = try {
      (state as ByteSequenceAccessor).byteAt(blocks as ByteSequence, count++)
    } catch (e: IndexOutOfBoundsException) {
      throw TruncatedInputException(e)
    }
    return value.toLong()
  }

  @Throws(AlignmentException::class, TruncatedInputException::class)
  fun readBytes(length: Long): ByteSequence? {
    val shift = 3
    // length is in bits and must be a multiple of 8, since position() is.
    checkAligned(position() + length)
    val start = count
    val startIndex = start.toLong()
    val sequence = blocks as ByteSequence
    val size = sequence.bytes.size.toLong()
    // e.g. at count 4, length 24 bits gives end 4 + 3 = 7.
    val end = (length shr shift) + startIndex
    // Rejects reads past the end as well as overflowing lengths.
    if (end > size || end < startIndex) {
      throw TruncatedInputException()
    }
    val endIndex = end.toInt()
    val result = try {
      (state as ByteSequenceAccessor).slice(sequence, start, endIndex)
    } catch (e: IndexOutOfBoundsException) {
      // An accessor index error is reported and yields null, leaving count unchanged.
      ErrorReporter.report(LogMessage.of(""), e)
      return null
    }
    count = endIndex
    return result
  }

  /** Reads four bytes in little-endian order. */
  @Throws(TruncatedInputException::class)
  fun readInt(): Int {
    val mask = IntArithmetic.combine(1695460764, 396394489, 1519637107, 6072641) xor 0x2278049c
    val accessor = state as ByteSequenceAccessor
    val sequence = blocks as ByteSequence
    return try {
      // The first three bytes are ANDed with mask and shifted to bits 0, 8 and 16; the fourth goes
      // to bit 24 unmasked.
      val low = (accessor.byteAt(sequence, count++).toInt() and mask) or
          ((accessor.byteAt(sequence, count++).toInt() and mask) shl 8)
      val lowThree = ((mask and accessor.byteAt(sequence, count++).toInt()) shl 16) or low
      val high = accessor.byteAt(sequence, count++)
      (high.toInt() shl 24) or lowThree
    } catch (e: IndexOutOfBoundsException) {
      throw TruncatedInputException(e)
    }
  }

  /** Reads a zig-zag encoded variable-length long. */
  fun readSignedVarLong(): Long {
    val limit = IntArithmetic.combine(2113091120, 659347295, -1784934195, 38700438) xor 0x11f28218
    val accessor = state as ByteSequenceAccessor
    val sequence = blocks as ByteSequence
    var shift = 0
    var result = 0L
    try {
      while (shift < limit) {
        val value = accessor.byteAt(sequence, count++)
        // Each byte adds its low seven bits at the current shift; a byte with bit 7 clear ends the
        // number.
        result = result or ((value.toInt() and 0x7f).toLong() shl shift)
        // At shift 63 only one more bit fits in a Long, so values above 1 are rejected.
        if (shift == 63) {
          if (value > 1) {
            throw MalformedVarintException()
          }
          shift = 63
        }
        if ((value.toInt() and 0x80) == 0) {
          // Zig-zag decoding: e.g. raw 3 gives 1 xor -1 = -2, and raw 4 gives 2.
          return (result ushr 1) xor -(result and 1L)
        }
        shift += 7
      }
      throw MalformedVarintException()
    } catch (e: IndexOutOfBoundsException) {
      throw TruncatedInputException(e)
    }
  }

  fun update(input: ByteArray, offset: Int, length: Int) {
    val blocks = this.blocks as Array<Sha256Block>
    val buffer = this.buffer as ByteArray
    var inputOffset = offset
    var inputLength = length

    // A partly filled buffer is completed and hashed first; shorter input hashes nothing and is
    // appended at count below.
    if (count != 0) {
      val require = buffer.size - count
      if (inputLength >= require) {
        System.arraycopy(input, inputOffset, buffer, count, require)
        for ((blockIndex, block) in blocks.withIndex()) {
          block.update(buffer, buffer.size / blocks.size * blockIndex, buffer.size / blocks.size)
        }

        count = 0
        inputOffset += require
        inputLength -= require
      }
    }

    // Every block takes its 64-byte slice out of each full 512-byte chunk.
    for ((blockIndex, block) in blocks.withIndex()) {
      // e.g. 1100 input bytes at offset 0: leaf 2 reads 128..191 and 640..703, and 76 bytes are
      // left for the buffer.
      var index = 64 * blockIndex + inputOffset
      var remaining = inputLength
      while (remaining >= (64 * blocks.size)) {
        block.update(input, index, 64)

        index += (64 * blocks.size)
        remaining -= (64 * blocks.size)
      }
    }

    // Start of the tail after whole chunks; count is 0 here, or the tail fits after the buffered
    // bytes.
    val offs = inputOffset +
            ((inputLength / (64 * blocks.size)) *
                    (64 * blocks.size))
    val remaining = inputLength % (64 * blocks.size)
    if (remaining > 0) {
      System.arraycopy(input, offs, buffer, count, remaining)
    }
    count += remaining
  }

  fun digest(): ByteArray {
    val blocks = this.blocks as Array<Sha256Block>
    val buffer = this.buffer as ByteArray
    val digests = Array(blocks.size) { ByteArray(32) }
    for ((index, block) in blocks.withIndex()) {
      val offset = index * 64
      // e.g. count 100 gives leaf 0 its 64 buffered bytes, leaf 1 the next 36 and the rest none
      // before each finishes.
      if (count > offset) {
        val length = (count - offset).coerceAtMost(64)
        block.update(buffer, offset, length)
      }

      block.finish(digests[index])
    }

    val state = this.state as Sha256Block
    for (digest in digests) {
      state.update(digest, 0, digest.size)
    }

    val stateHash = ByteArray(32)
    state.finish(stateHash)

    return stateHash
  }

  fun findNode(id: Int, skip: Destination?, from: Destination?, searchChildren: Boolean): Destination? {
    val graph = blocks as DestinationGraph
    val nodes = state as IntKeyedArray
    // Direct lookup among this graph's children; with from given, a hit counts only if it equals
    // from, otherwise the search goes on from null.
    var found = IntKeyedArrays.get(nodes, id) as Destination?
    if (from != null) {
      if (found == from && found?.parent == from.parent) {
        return found
      }
      found = null
    } else if (found != null) {
      return found
    }
    if (searchChildren) {
      // Searches nested child graphs other than skip, passing this graph as last visited, and
      // stops at the first hit.
      for (child in IntKeyedArrayValueIterator(nodes).asSequence()) {
        val node = child as Destination
        found = if (node is DestinationGraph && node != skip) {
          node.findNodeComprehensive(id, graph, true, from)
        } else {
          null
        }
        if (found != null) {
          break
        }
      }
    }
    if (found == null) {
      // With nothing found, the parent is searched unless it is skip, passing this graph as last
      // visited.
      val parent = graph.parent
      if (parent != null && parent != skip) {
        return graph.parent!!.findNodeComprehensive(id, graph, searchChildren, from)
      }
      return null
    }
    return found
  }

  fun matchDeepLink(match: DeepLinkMatch?, request: DeepLinkRequest, searchParent: Boolean, skip: Destination?): DeepLinkMatch? {
    val graph = blocks as DestinationGraph
    val childMatches = ArrayList<DeepLinkMatch>()
    for (child in graph) {
      val childMatch = if (child != skip) child.matchDeepLink(request) else null
      if (childMatch != null) {
        childMatches.add(childMatch)
      }
    }
    val bestChildMatch = childMatches.maxOrNull()
    val parent = graph.parent
    val parentMatch = if (parent != null && searchParent && parent != skip) {
      parent.matchDeepLinkComprehensive(request, true, true, graph)
    } else {
      null
    }
    // The given, best child and parent matches compete; nulls are dropped, giving null only when
    // all three are null.
    return listOfNotNull(match, bestChildMatch, parentMatch).maxOrNull()
  }

  fun setPermits(permits: Int) {
    val issued = buffer as AtomicInteger
    // e.g. with a maximum of 4, setPermits(10) sets the limit to 4 and setPermits(0) to 1.
    val limit = permits.coerceIn(1, count)
    (state as AtomicInteger).set(limit)
    // Raising the limit sends tokens until issued reaches it; after lowering, withPermit drops
    // surplus permits as they return.
    while (issued.get() < limit) {
      if (issued.incrementAndGet() > limit || (blocks as Channel<Unit>).trySend(Unit).isFailure) {
        issued.decrementAndGet()
        break
      }
    }
  }

  fun trimToFraction(fraction: Float) {
    synchronized(state!!) {
      // The clamped fraction scales 8388608, with the lock on state held while trimming.
      trimToSize((8388608f * fraction.coerceIn(0f, 1f)).toInt().coerceIn(0, 8388608))
    }
  }

  /** Removes the eldest entries until the total size is at most [maxSize]. */
  fun trimToSize(maxSize: Int) {
    val entries = buffer as LinkedHashMap<Any?, Any?>
    while (count > maxSize && !entries.isEmpty()) {
      val iterator = entries.entries.iterator()
      val entry = iterator.next()
      val size = count
      // Sizes come from the function in blocks, at least 1 each; e.g. count 10, maxSize 6, eldest
      // sizes 3 and 2 end at 5.
      val entrySize = (blocks as (Any?, Any?) -> Int).invoke(entry.key, entry.value).coerceAtLeast(1)
      count = size - entrySize
      iterator.remove()
    }
  }

  suspend fun <T> withPermit(block: suspend () -> T): T {
    val limit = state as AtomicInteger
    val issued = buffer as AtomicInteger
    val channel = blocks as Channel<Unit>
    // Suspends until a token is free; finally settles the permit even if block throws or is
    // cancelled.
    channel.receive()
    try {
      return block()
    } finally {
      // Drops the permit instead of returning it while more are issued than the current limit.
      if (issued.get() > limit.get()) {
        issued.decrementAndGet()
      } else {
        channel.trySend(Unit)
      }
    }
  }

  companion object {
    /** Throws when [value], a position in bits, is not a multiple of 8 (a whole byte). */
    @JvmStatic
    @Throws(AlignmentException::class)
    fun checkAligned(value: Long) {
      if (value % 8L != 0L) {
        throw AlignmentException()
      }
    }
  }
}
