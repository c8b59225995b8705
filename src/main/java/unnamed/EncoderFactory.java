package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Makes a model loader (Glide's model-loader factory shape; only AppServiceHub implements it).
 */
public interface EncoderFactory {
    ModelLoader createEncoder(MultiModelLoaderFactory options);
}
