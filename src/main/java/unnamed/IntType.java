/*
 * Type marker whose equality ignores the byte passed to BaseType. Every IntType equals every
 * other, and all share one constant hash code.
 */
package unnamed;

public final class IntType extends BaseType
{
	public static final IntType INSTANCE = new IntType((byte)8);
	
	public IntType(byte b)
	{
		super(b);
	}
	
	@Override
	public final boolean equals(Object obj)
	{
		return this == obj || obj instanceof IntType;
	}
	
	@Override
	public final int hashCode()
	{
		return 995252633;
	}
	
	@Override
	public final String toString()
	{
		return "IntType";
	}
}
