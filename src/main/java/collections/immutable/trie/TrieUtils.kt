package collections.immutable.trie

internal object TrieUtils {
    /** The 5-bit segment of [index] at [shift]: the slot in a node of 32 entries. */
    fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 0x1f
}
