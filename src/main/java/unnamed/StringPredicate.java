/*
 * One-method test reporting whether a given string matches.
 */
package unnamed;

public interface StringPredicate
{
    boolean matches(final String p0);
}
