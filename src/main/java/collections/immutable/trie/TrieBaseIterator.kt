package collections.immutable.trie

/** Base of the trie iterators: a position [index] in a list of [size] elements. */
internal abstract class TrieBaseIterator(var index: Int, var size: Int) : ListIterator<Any?> {
    override fun hasNext(): Boolean = index < size

    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1
}
