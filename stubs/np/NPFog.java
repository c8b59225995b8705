// Stand-in for np.NPFog, the outside tool that hides this app's resource ids. It decodes nothing: it returns the
// id it is given, so a lookup through it fails at run time (see README).
package np;

public final class NPFog {
    private NPFog() {
    }

    public static int d(int id) {
        return id;
    }
}
