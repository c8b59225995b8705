package unnamed

// Runs [executor]; when it throws, the failure is returned together with the code from [fallback].
// The second value of the result is always true.
suspend fun guardedCallAction(executor: RequestExecutor, fallback: suspend (Boolean) -> Int, flag: Boolean): Pair<ExecutionResult, Boolean> {
	// The executor always receives true, and only the fallback sees flag.
	val result = try {
		executor.execute(true, fallback)
	} catch (e: Throwable) {
		FailedExecution(e, fallback(flag))
	}
	return Pair(result, true)
}
