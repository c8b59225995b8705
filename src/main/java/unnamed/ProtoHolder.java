/*
 * Mutable holder grouping a header, a payload and a short of flags, with no behavior of its own.
 */
package unnamed;

public final class ProtoHolder {
    public HeaderData header;
    public SwitchAnimator payload;
    public short flags;
}
