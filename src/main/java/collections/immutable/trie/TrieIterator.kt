package collections.immutable.trie

import java.util.NoSuchElementException

/**
 * Iterator over the elements stored in the leaves of a trie, keeping the path
 * from the root to the current leaf.
 */
internal class TrieIterator constructor(root: Array<Any?>, index: Int, size: Int, private var depth: Int) : TrieBaseIterator(index, size) {
    /**
     * The current path.
     */
    private var path: Array<Any?>

    /**
     * A value indicating whether the iterator position is at the end of the trie.
     */
    private var atEnd: Boolean

    /**
     * Creates a new instance of the `TrieIterator` class.
     *
     * @param[root] The root node of the trie.
     * @param[index] The current index position.
     * @param[size] The size of the trie.
     * @param[depth] The number of levels in the trie.
     */
    init {

        // Allocate a variable, which will store the path
        path = arrayOfNulls(depth)

        // Check whether the index is the end index
        atEnd = index == size

        // Set the root node
        path[0] = root

        // Fill the path from the next level on
        fillPath(index - if (atEnd) 1 else 0, 1)
    }

    /**
     * Obtains the element at the current location.
     *
     * @return The element at the current location.
     */
    private fun currentElement(): Any? {
        // The leaf node is always the last entry of the path. Its slot is the low 5 bits of the
        // index, so nodes hold 32 entries; index 70 reads slot 6.
        val current = path[depth - 1] as Array<Any?>
        val index = index and 0x1f
        return current[index]
    }

    /**
     * Fills the path beginning from the given level.
     *
     * @param[index] The global index to retrieve a value from the path.
     * @param[begin]The level starting from which to fill the path.
     */
    private fun fillPath(index: Int, begin: Int) {
        // This is the shift of the segment that picks the child of level begin. With depth 3 and
        // begin 1 it is 10, so bits 10–14 pick level 1 and bits 5–9 pick level 2. Bits 0–4 are
        // left to currentElement.
        var shift = 5 * (depth - begin)
        for (i in begin..depth - 1) {
            // Obtain the node one above, which stores the current one
            val current = path[i - 1] as Array<Any?>
            // Retrieve the next node for the given index
            path[i] = current[TrieUtils.indexSegment(index, shift)]
            // The segment length is equal to 5
            shift -= 5
        }
    }

    /**
     * Aligns the path to the index of this iterator.
     *
     * @param[target] The index-segment value that marks a crossed node boundary;
     * `0` when moving forward, `31` when moving backward.
     */
    private fun alignPath(target: Int) {
        // Shift of the first segment that differs from the target
        var index = 0
        // This counts the trailing segments equal to target, which are the node boundaries just
        // crossed. Moving forward to 1024 with depth 3, the segments at shifts 0 and 5 are both 0,
        // so the loop stops at 10.
        while (TrieUtils.indexSegment(this.index, index) == target) {
            index += 5
        }

        // Refill the path below the level of that segment
        if (index > 0) {
            // Each matched segment moves the refill one level up. One match refills only the leaf;
            // in the 1024 example level is 0, so levels 1 and 2 are rebuilt.
            val level = (depth - 1) - index / 5
            fillPath(this.index, level + 1)
        }
    }

    /**
     * Resets the iterator state with the given arguments.
     *
     * @param[root] The root node of the trie.
     * @param[index] The start position of the iterator.
     * @param[size] The end position of the iterator.
     * @param[depth] The depth of the trie including terminal elements.
     */
    fun reset(root: Array<Any?>, index: Int, size: Int, depth: Int) {
        this.index = index
        this.size = size
        this.depth = depth
        // The path array is reused and only grows. Entries past depth are ignored.
        if (path.size < depth) {
            path = arrayOfNulls(depth)
        }
        path[0] = root
        atEnd = index == size
        // At the end index the path is built for index - 1, so previous() can return the last
        // element without realigning.
        fillPath(index - if (atEnd) 1 else 0, 1)
    }

    /**
     * Returns the next element in the iteration.
     *
     * @return The next element in the iteration.
     */
    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()

        // Obtain the current element
        val result = currentElement()

        // Update the current index
        index++

        // Check whether we are at the end
        if (index == size) {
            // The iterator is at the end position
            atEnd = true
        } else {
            // Align the path with the new index
            alignPath(0)
        }

        // Return the current element
        return result
    }

    /**
     * Returns the previous element in the iteration.
     *
     * @return The previous element in the iteration.
     */
    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()

        // Update the index
        index--

        // Check whether we are at the end
        if (atEnd) {
            // The iterator is not at the end position anymore
            atEnd = false
        } else {
            // Align the path with the new index
            alignPath(31)
        }

        // Obtain the current element
        return currentElement()
    }
}
