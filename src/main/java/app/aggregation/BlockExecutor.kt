package app.aggregation

/**
 * Simplified Executor interface for any desired implementation
 */
interface BlockExecutor {

    /**
     * Whether the block runs immediately or later, and on which thread, depends on the
     * implementation.
     */
    fun execute(block: () -> Unit)

}
