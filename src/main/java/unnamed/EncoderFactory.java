package unnamed;

import com.bumptech.glide.load.model.ModelLoader;

/**
 * Makes a model loader (Glide's model-loader factory shape; only AppServiceHub implements it).
 */
public interface EncoderFactory {
    ModelLoader createEncoder(EncoderOptions options);
}
