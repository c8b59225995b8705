/*
 * Mutable builder whose settings are carried into a new instance by copy. create starts with
 * parallel on and a zero separator; copy proceeds only when a parent is set, and it turns parallel
 * off when there are no executors.
 */
package unnamed;

public final class ExecuteBuilder {
    public boolean parallel;
    public Object parent;
    public char separator;
    public ExecutorStep[] executors;

    public static ExecuteBuilder create() {
        ExecuteBuilder executeBuilder = new ExecuteBuilder();
        executeBuilder.parallel = true;
        executeBuilder.separator = 0;
        return executeBuilder;
    }

    /**
     * The parent must be a non-null ExecutionParam, and a parent of any other type fails the cast.
     * The copy shares the same executors array rather than cloning it.
     */
    public final ExecuteBuilder copy() {
        boolean hasParameter;
        if (((ExecutionParam) this.parent) != null) {
            hasParameter = true;
        } else {
            hasParameter = false;
        }
        FontCompat.checkArgument("execute parameter required", hasParameter);
        ExecutorStep[] executors = this.executors;
        boolean parallel = this.parallel;
        char separator = this.separator;
        ExecuteBuilder executeBuilder = new ExecuteBuilder();
        executeBuilder.parent = this.parent;
        executeBuilder.executors = executors;
        // Parallel execution needs executors to be set
        boolean parallelCopy = false;
        // E.g. parallel true with executors null yields a copy with parallel false.
        if (executors != null && parallel) {
            parallelCopy = true;
        }
        executeBuilder.parallel = parallelCopy;
        executeBuilder.separator = separator;
        return executeBuilder;
    }
}
