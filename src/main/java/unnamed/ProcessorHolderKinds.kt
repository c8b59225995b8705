package unnamed

/**
 * ProcessorHolder's type-15 constructor branch, moved here whole (the same lines): nothing in the tree builds
 * `ProcessorHolder(15)`, and the repositories' `store` it reads exists nowhere (CoreRepositories has browserSettings
 * and appSettings). ProcessorHolder throws "moved to ProcessorHolderKinds" for type 15.
 * Not in compile-list.txt: it stays out of the build.
 */
class ProcessorHolderKinds(type: Byte) {
    var owner: Any? = null

    init {
        when (type.toInt()) {
            15 -> {
                // Type 15 needs CoreRepositories2 to be initialized. Otherwise it reports and
                // throws.
                val arg = CoreRepositories2.repositories ?: run {
                    Errors.illegalState("Core repositories are not initialized yet.")
                    throw NullPointerException()
                }
                this.owner = arg.store
            }
            else -> throw IllegalStateException("ProcessorHolderKinds type $type")
        }
    }
}
