/*
 * Config entry that wraps a long, reports type 3 and returns the value boxed as a Long.
 */
package unnamed;

public final class ValueLong implements ConfigEntry
{
    public final long value;

    public ValueLong(long l)
    {
        value = l;
    }

    @Override
    public final String getKey()
    {
        // The key is the decimal text of the value, so 42 gives "42".
        return String.valueOf(value);
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        } else
        {
            // Equal to any ConfigEntry whose value is a Long with the same number, so entries of
            // other classes can match. An entry holding Integer 42 does not equal Long 42.
            return obj instanceof ConfigEntry && Long.valueOf(value).equals(((ConfigEntry)obj).getValue());
        }
    }

    @Override
    public final int getType()
    {
        return 3;
    }

    @Override
    public final Object getValue()
    {
        return Long.valueOf(value);
    }

    @Override
    public final int hashCode()
    {
        // Hashes the same long that equals compares.
        return Long.hashCode(value);
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("ValueLong{")).append(value).append("}").toString();
    }
}
