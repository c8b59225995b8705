/*
 * Four policy constants, declared with no fields or methods of their own.
 */
package unnamed;

public enum ExistingWorkPolicy
{
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE;
}
