/*
 * Six executor kinds, declared as plain constants with no fields or methods.
 */
package unnamed;

public enum ExecutorType
{
    CALLER,
    CPU,
    IO,
    SERIAL,
    LOW_LATENCY,
    MAINTENANCE;
}
