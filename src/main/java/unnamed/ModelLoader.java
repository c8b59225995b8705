/*
 * handles says whether a model is accepted; buildLoadData turns it, a target size and Glide
 * Options into a RequestHolder.
 */
package unnamed;
import com.bumptech.glide.load.Options;

public interface ModelLoader {
    RequestHolder buildLoadData(final Object model, final int width, final int height, final Options options);

    boolean handles(final Object model);
}
