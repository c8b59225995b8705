package unnamed;

/*
 * OUT OF THE BUILD (not in compile-list.txt). WebViewUtils' two static factories, moved here unchanged: R8 merged them
 * into WebViewUtils from another class (a builder over a scope, with a name and a version, like Room's database
 * builder). Nothing in the tree (compiled or not) calls WebViewUtils.create or WebViewUtils.createWithName, and
 * ScopeBinding and DatabaseBuilder are defined nowhere.
 */
public abstract class WebViewUtilsFactories {

    public static final ScopeBinding create(DatabaseBuilder scope) {
        return new ScopeBinding(scope);
    }

    public static final ScopeBinding createWithName(DatabaseBuilder scope, String name, int version) {
        name.getClass();
        return new ScopeBinding(scope, name, version);
    }
}
