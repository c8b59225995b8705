/*
 * MultiRoleAdapter that is its own writer. Each write method converts values to their output form
 * and encodes them into this walker, passing true every time.
 */
package unnamed;

import java.io.IOException;

public class TreeWalker extends MultiRoleAdapter
{
    public TreeWalker(Object message, byte role)
    {
        super(message, role);
    }

    @Override
    public final TreeWalker createWriter()
    {
        return this;
    }

    @Override
    public void writeMessageArray(EncodedValue[] messages)
            throws IOException
    {
        for (EncodedValue m : messages) {
            // Writes elements in array order; an empty array writes nothing, and a null element
            // throws NullPointerException.
            m.toOutputForm().encode(this, true);
        }
    }

    @Override
    public void writeFieldArray(Asn1Object[] fields)
            throws IOException
    {
        for (Asn1Object f : fields) {
            // Fields are reduced to their primitive form before conversion to output form.
            f.toPrimitive().toOutputForm().encode(this, true);
        }
    }

    @Override
    public void writeMessage(EncodedValue msg)
            throws IOException
    {
        msg.toOutputForm().encode(this, true);
    }
}
