/*
 * Size rule holding a mode and a value. In mode 1, scale returns the input times the value,
 * truncated; in mode 2, it returns the value truncated to int; in any other mode, it returns 0.
 */
package unnamed;

public final class ScaleSpec
{
    public final int mode;
    public final float value;

    public ScaleSpec(float f, int i)
    {
        mode = i;
        value = f;
    }

    public final int scale(int i)
    {
        float f = value;
        int j;
        switch (mode)
        {
        default:
            j = 0;
            break;

        case 2:
            j = (int)f;
            break;

        case 1:
            // Truncates toward zero, so scale(10) with value 0.55 gives 5.
            j = (int)((float)i * f);
            break;
        }
        return j;
    }
}
