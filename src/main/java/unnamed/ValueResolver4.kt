package unnamed

abstract interface ValueResolver4 {

    suspend fun load()

    suspend fun loadFallback()

    /**
     * Defaults to null, in which case resolve returns null without using the pattern.
     */
    fun getKey(): String? {
        return null
    }

    companion object {
        /**
         * Reads the shared pattern when the companion loads. The value is always true.
         */
        val begin: Boolean = RegistryHolder2.pattern.let { true }

        // Returns the first captured group of the key matched against the shared pattern.
        suspend fun resolve(resolver: ValueResolver4): String? {
            val s = resolver.getKey()
            return if (s != null) {
                TextPattern.match(RegistryHolder2.pattern, s)?.let { (it.groups() as MatchGroups).get(1) as String }
            } else {
                null
            }
        }
    }
}
