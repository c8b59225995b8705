/*
 * Gson factory that hands back the stored aa8 adapter: kind 0 only when the requested Class in
 * type.a is exactly rawType, any other kind for rawType or any subtype, wrapped in an n71 with
 * that class. A non-matching type gets null.
 */
package unnamed;
import com.google.gson.Gson;

public final class TypeMatchFactory implements ba8
{

    public final byte kind;
    public final Class rawType;
    public final aa8 adapter;

    public TypeMatchFactory(Class rawtype, aa8 typeadapter, byte byte0)
    {
        kind = byte0;
        rawType = rawtype;
        adapter = typeadapter;
    }

    @Override
    public final aa8 a(Gson source, kb8 type)
    {
        // For example, with rawType Number, kind 0 answers only Number, while the other kind also
        // answers Integer.
        byte byte0 = kind;
        switch (byte0)
        {
            case 0:
                // Exact type match only
                return type.a == rawType ? adapter : null;
            default:
            {
                // Matches the registered type and all of its subtypes
                Class class1 = type.a;
                return rawType.isAssignableFrom(class1) ? new n71(this, class1) : null;
            }
        }
    }

    @Override
    public final String toString()
    {
        byte byte0 = kind;
        aa8 typeadapter = adapter;
        Class class1 = rawType;
        switch (byte0)
        {
            case 0:
                return "Factory[type=" + class1.getName() + ",adapter=" + typeadapter + "]";
            default:
                return "Factory[typeHierarchy=" + class1.getName() + ",adapter=" + typeadapter + "]";
        }
    }
}
