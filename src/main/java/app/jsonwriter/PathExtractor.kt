package app.jsonwriter

/**
 * Extracts path values of JSON contents.
 */
object PathExtractor {
    /**
     * Collects path values from the current state of the JSON contents.
     * @param stackSize number of stack entries to inspect
     * @param stack scope descriptors of the path elements
     * @param pathNames path names of contents or null instead
     * @param pathIndices path indices of indexed contents parallelly with [stack]
     * @return a list containing values of recorded path elements
     */
    fun collect(
        stackSize: Int,
        stack: IntArray,
        pathNames: Array<String?>,
        pathIndices: IntArray,
    ): List<Any> = buildList<Any> {
        // Only the first stackSize entries count; the arrays may be longer than the live depth.
        for (x in 0 until stackSize) {
            // Scopes 1 and 2 contribute their index, scopes 3 to 5 their name (if any)
            when (stack[x]) {
                1, 2 -> pathIndices[x]
                // A null name adds nothing, so scopes 3 to 5 without a name and all other scope
                // codes leave no element. For example, scopes [1, 3] with index 2 and name "a"
                // give [2, "a"].
                3, 4, 5 -> pathNames[x]
                else -> null
            }?.let { add(it) }
        }
    }
}
