/*
 * Gson type adapter factory that honors @JsonAdapter annotations on classes. create reads the
 * annotation from the requested raw type and hands off to createAdapterFromAnnotation. That method
 * builds an instance of the annotation's value class through the holder and adapts it according to
 * whether it is a TypeAdapter, a TypeAdapterFactory or an AdapterDelegate. Factories found through
 * class annotations are cached per raw class in adapterCache, so repeated lookups reuse the first
 * one stored.
 */
package unnamed;
import com.google.gson.reflect.TypeToken;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.TypeAdapter;
import com.google.gson.Gson;

import java.util.concurrent.ConcurrentHashMap;

public final class AnnotationAdapterFactory implements TypeAdapterFactory {
    public static final AdapterMode serializerHandling = new AdapterMode(0);
    public static final AdapterMode deserializerHandling = new AdapterMode(0);
    public final EventBufferHolder constructorRegistry;
    /**
     * Maps a raw annotated class to the first TypeAdapterFactory stored for it; putIfAbsent keeps
     * concurrent callers on one instance.
     */
    public final ConcurrentHashMap adapterCache;

    public AnnotationAdapterFactory(EventBufferHolder eventBufferHolder) {
        this.constructorRegistry = eventBufferHolder;
        this.adapterCache = new ConcurrentHashMap();
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        JsonAdapter jsonAdapter = (JsonAdapter) typeToken.rawType.getAnnotation(JsonAdapter.class);
        // Returning null tells Gson this factory does not handle the type, so Gson moves on to the
        // next factory.
        if (jsonAdapter == null) {
            return null;
        }
        return createAdapterFromAnnotation(this.constructorRegistry, gson, typeToken, jsonAdapter, true);
    }

    public final TypeAdapter createAdapterFromAnnotation(EventBufferHolder eventBufferHolder, Gson gson, TypeToken typeToken, JsonAdapter jsonAdapter, boolean fromClassAnnotation) {
        boolean applyNullSafe;
        TypeAdapter typeAdapter;
        TypeAdapterFactory factory;
        TypeAdapter treeTypeAdapter;
        TypeToken adapterTypeToken = new TypeToken(jsonAdapter.value());
        // A new instance of the value class is built on every call, even when a cached factory is
        // used in the end.
        Object instance = eventBufferHolder.get(adapterTypeToken, true).construct();
        boolean nullSafe = jsonAdapter.nullSafe();
        if (instance instanceof TypeAdapter) {
            typeAdapter = (TypeAdapter) instance;
            applyNullSafe = nullSafe;
        } else {
            if (instance instanceof TypeAdapterFactory) {
                TypeAdapterFactory instanceFactory = (TypeAdapterFactory) instance;
                if (fromClassAnnotation) {
                    Class cls = typeToken.rawType;
                    // If another call already stored a factory for this class, that one wins and
                    // the instance just built is discarded.
                    TypeAdapterFactory cachedFactory = (TypeAdapterFactory) this.adapterCache.putIfAbsent(cls, instanceFactory);
                    factory = cachedFactory != null ? cachedFactory : instanceFactory;
                } else {
                    factory = instanceFactory;
                }
                typeAdapter = factory.create(gson, typeToken);
                applyNullSafe = nullSafe;
            } else {
                if (instance instanceof AdapterDelegate) {
                    AdapterDelegate adapterDelegate = (AdapterDelegate) instance;
                    // TreeTypeAdapter receives nullSafe itself, so applyNullSafe is false to avoid
                    // wrapping it a second time.
                    treeTypeAdapter = new TreeTypeAdapter(adapterDelegate, gson, typeToken, fromClassAnnotation ? serializerHandling : deserializerHandling, nullSafe);
                    applyNullSafe = false;
                } else {
                    TypedDelegate.throwIllegalArgumentDetailed("Invalid attempt to bind an instance of ", instance.getClass().getName(), " as a @JsonAdapter for ", Preconditions.typeToString(typeToken.type), ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
                    applyNullSafe = nullSafe;
                    treeTypeAdapter = null;
                }
                typeAdapter = treeTypeAdapter;
            }
        }
        // A null adapter is returned unwrapped; otherwise nullSafe() is applied only when the
        // annotation asked for it.
        return (typeAdapter == null || !applyNullSafe) ? typeAdapter : typeAdapter.nullSafe();
    }
}
