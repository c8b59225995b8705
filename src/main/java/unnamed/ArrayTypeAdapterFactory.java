package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public class ArrayTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(Gson gson, TypeToken token) {
        Type type = token.type;
        boolean isGenericArray = type instanceof GenericArrayType;
        if(!isGenericArray && (!(type instanceof Class) || !((Class) type).isArray())) {
            return null;
        }

        Type componentType;
        if(isGenericArray) {
            componentType = ((GenericArrayType) type).getGenericComponentType();
        }
        else {
            componentType = ((Class) type).getComponentType();
        }

        TypeAdapter componentAdapter = gson.getAdapter(new TypeToken<>(componentType));
        return new ArrayTypeAdapter(gson, componentAdapter, FileTypeUtils.rawType(componentType));
    }
}
