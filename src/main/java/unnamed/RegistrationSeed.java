package unnamed;

/** A protobuf field property of an encoder field descriptor: field number {@code tag}, default encoding. */
public final class RegistrationSeed implements ReflectedMessageType {
    public final int tag;

    public RegistrationSeed(int tag) {
        this.tag = tag;
    }

    @Override
    public int number() {
        return tag;
    }

    @Override
    public SignDisplayMode encoding() {
        return SignDisplayMode.DEFAULT;
    }
}
