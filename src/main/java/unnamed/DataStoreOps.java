package unnamed;

/** Base class AbstractBase and ExtensionBase extend (adding nothing); nothing in the tree calls a member through it (UIntArrayCollection and DataStoreReadCoroutine, out of the build, name static helpers under this name). */
public abstract class DataStoreOps {
}
