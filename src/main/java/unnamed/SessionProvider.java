/*
 * Interface for anything that can supply a Session through getSession.
 */
package unnamed;

public interface SessionProvider
{
    public abstract Session getSession();
}
