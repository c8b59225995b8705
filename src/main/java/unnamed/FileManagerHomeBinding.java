package unnamed;

/**
 * Four view bindings in one shape (R8 merged them), told apart by the constructor used; callers
 * cast the Object fields.
 * - (root, adContainer, categories, storage): R.layout file manager home (FileManagerHomeFragment):
 *   listView is the categories list, auxView (also storageRecycler, recyclerView) the storage list.
 * - (root, a, b, c, 0): Device Care apps (AppsFragment): adviewLayout, auxView (information card),
 *   listView (the apps list).
 * - (root, a, b, c, 1): Wi-Fi security (WifiSecurityFragment): firstChild (not secure button),
 *   secondChild (secure button), thirdChild (the message text).
 * - (root, icon, name): a file manager category card (MultiTypeAdapter): iconView, nameView.
 */
public final class FileManagerHomeBinding {
    public final byte variant;
    public final Object root;
    public Object adContainer;
    public Object adviewLayout;
    public Object listView;
    public Object auxView;
    public Object storageRecycler;
    public Object recyclerView;
    public Object firstChild;
    public Object secondChild;
    public Object thirdChild;
    public Object iconView;
    public Object nameView;

    public FileManagerHomeBinding(Object root, Object adContainer, Object categoriesList, Object storageList) {
        this.variant = (byte) 2;
        this.root = root;
        this.adContainer = adContainer;
        this.listView = categoriesList;
        this.auxView = storageList;
        this.storageRecycler = storageList;
        this.recyclerView = storageList;
    }

    public FileManagerHomeBinding(Object root, Object first, Object second, Object third, byte variant) {
        this.variant = variant;
        this.root = root;
        if (variant == 0) {
            this.adviewLayout = first;
            this.auxView = second;
            this.listView = third;
        } else {
            this.firstChild = first;
            this.secondChild = second;
            this.thirdChild = third;
        }
    }

    public FileManagerHomeBinding(Object root, Object iconView, Object nameView) {
        this.variant = (byte) 3;
        this.root = root;
        this.iconView = iconView;
        this.nameView = nameView;
    }
}
