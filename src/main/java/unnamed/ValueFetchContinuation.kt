package unnamed

/**
 * Loads the value from [source]'s provider and stores it in this holder.
 * Stores null when [source] has no provider.
 *
 * @param source the value source to query.
 */
suspend fun ValueHolder<String>.fetchValue(source: ValueSource) {
    // Overwrites any previous value with null when there is no provider.
    value = source.provider?.let { it.loader.get() }
}
