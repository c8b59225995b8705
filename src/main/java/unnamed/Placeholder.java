/*
 * TableReader subclass adding nothing beyond a public no-argument constructor.
 */
package unnamed;

public final class Placeholder extends TableReader
{
    public Placeholder() {}
}
