/*
 * Holds a point as an EncoderOptions coordinate set plus a ten-element long array. A point is
 * built as a copy of ViewUtils.basePoint, as a fresh zeroed value, or from given parts. The copy
 * constructor starts from the zeroed form and fills its fields through addPoint.
 */
package unnamed;

import java.util.Arrays;

public final class CurvePoint
{
	public final EncoderOptions coords;
	public final long[] limbs;
	
	public CurvePoint(byte i)
    {
        // Mode 1 builds a fresh value; any other byte copies the base point, so later edits leave
        // ViewUtils.basePoint untouched.
        switch (i)
        {
            default:
                coords = new EncoderOptions(ViewUtils.basePoint.coords);
        		limbs = Arrays.copyOf(ViewUtils.basePoint.limbs, 10);
        		break;
			
            case 1: // '\001'
                coords = new EncoderOptions((byte)25);
        		limbs = new long[10];
        		break;
        }
    }

    public CurvePoint(EncoderOptions coords, long[] limbs)
    {
        // Both arguments are stored by reference, so the caller's arrays are shared with this
        // point.
        this.coords = coords;
        this.limbs = limbs;
    }

    public CurvePoint(CurvePoint other)
    {
        this((byte)1);
		addPoint(this, other);
    }

    public static void addPoint(CurvePoint target, CurvePoint other)
    {
        // Each call passes one of target's four arrays first, followed by a pair taken from
        // other's x, y, z and limbs.
        LimbMath.combine((long[])target.coords.x, (long[])other.coords.x, other.limbs);
        LimbMath.combine((long[])target.coords.y, (long[])other.coords.y, (long[])other.coords.z);
        LimbMath.combine((long[])target.coords.z, (long[])other.coords.z, other.limbs);
        LimbMath.combine((long[])target.limbs, (long[])other.coords.x, (long[])other.coords.y);
    }
}
