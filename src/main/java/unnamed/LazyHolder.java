package unnamed;

public abstract class LazyHolder {
    /**
     * Built once when the class initializes and shared by every access.
     */
    public static final LazyProfileNames lazyInstance =
            CommonUtils.createStrategy(
                    LazyModeEnum.SYNCHRONIZED,
                    new LazyServiceProvider((byte) 0));
}
