package unnamed;

import com.bumptech.glide.load.model.ByteArrayLoader;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * The model loader that AppServiceHub.createEncoder hands out: a byte-array model is read as an InputStream over
 * the same bytes.
 */
public final class FadeTransformer extends ByteArrayLoader<InputStream> {
    public final byte variant;

    public FadeTransformer(byte variant) {
        super(new ByteArrayLoader.Converter<InputStream>() {
            @Override
            public InputStream convert(byte[] model) {
                return new ByteArrayInputStream(model);
            }

            @Override
            public Class<InputStream> getDataClass() {
                return InputStream.class;
            }
        });
        this.variant = variant;
    }
}
