/*
 * Gson adapter factory for array types, both plain Class arrays and generic arrays. It gets the
 * component's adapter from Gson and builds an array adapter around that adapter and the
 * component's raw type.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.GsonTypes;
import com.google.gson.internal.bind.ArrayTypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public class ArrayTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(Gson gson, TypeToken token) {
        Type type = token.getType();
        boolean isGenericArray = type instanceof GenericArrayType;
        if(!isGenericArray && (!(type instanceof Class) || !((Class) type).isArray())) {
            // Returning null for non-array types lets Gson try its other factories.
            return null;
        }

        // For example, String[] gives component String, while List<String>[] gives component
        // List<String> with raw type List.
        Type componentType;
        if(isGenericArray) {
            componentType = ((GenericArrayType) type).getGenericComponentType();
        }
        else {
            componentType = ((Class) type).getComponentType();
        }

        TypeAdapter componentAdapter = gson.getAdapter(TypeToken.get(componentType));
        return new ArrayTypeAdapter(gson, componentAdapter, GsonTypes.getRawType(componentType));
    }
}
