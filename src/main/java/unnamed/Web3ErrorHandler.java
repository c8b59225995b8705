/*
 * Final subclass of ProtoErrorBase that hands its origin straight to the superclass constructor.
 */
package unnamed;

public final class Web3ErrorHandler extends ProtoErrorBase {

    public Web3ErrorHandler(MetaMask origin) {
        super(origin);
    }
}
