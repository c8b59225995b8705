package unnamed;

public interface ModelLoader {
    RequestHolder buildLoadData(final Object model, final int width, final int height, final DecodeOptions options);

    boolean handles(final Object model);
}
