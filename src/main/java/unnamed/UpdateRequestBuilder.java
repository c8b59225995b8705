/*
 * Builder that checks two required properties, tracked as bits in _flg, before creating an hlb.
 * Bit 1 stands for appUpdateType and bit 2 for allowAssetPackDeletion, so build creates the object
 * only when _flg is exactly 3.
 */
package unnamed;

public final class UpdateRequestBuilder
{
    public byte _flg;

    public UpdateRequestBuilder()
    {
    }

    public final hlb build()
    {
        // Any other value lists each missing name and passes the text to throwIllegalStateMessage.
        // For example, _flg 1 gives "Missing required properties: allowAssetPackDeletion".
        if (_flg != 3)
        {
            StringBuilder stringbuilder = new StringBuilder();
            if ((_flg & 1) == 0)
            {
                stringbuilder.append(" appUpdateType");
            }
            if ((_flg & 2) == 0)
            {
                stringbuilder.append(" allowAssetPackDeletion");
            }
            CryptoComponentFactory.throwIllegalStateMessage((new StringBuilder("Missing required properties:")).append(stringbuilder).toString());
            return null;
        } else
        {
            return new hlb();
        }
    }
}
