package unnamed;

/**
 * Loads one resource for an image request (Glide's DataFetcher pattern): loadData hands the
 * result or the failure to the callback, cleanup releases what the load opened, cancel stops a
 * load in progress; getDataClass is the loaded type and getDataSource where it came from.
 */
public interface ResourceFetcher {
    void loadData(LoadPriority priority, ResultCallback3 consumer);

    void cleanup();

    void cancel();

    Class getDataClass();

    int getDataSource();
}
