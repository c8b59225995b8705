package unnamed;

public final class ProtoMessageSchema implements lq9 {
    public final c3b fieldAccessor;
    public final tn9 messageDefault;

    public ProtoMessageSchema(c3b fieldAccessor, tn9 messageDefault) {
        u06 sharedSchema = po9.a;
        this.fieldAccessor = fieldAccessor;
        this.messageDefault = messageDefault;
    }

    @Override
    public final void a(Object obj) {
        xq9 unknownFields = ((xo9) obj).zzc;
        if (unknownFields.e) {
            unknownFields.e = false;
        }
        u06 sharedSchema = po9.a;
        throw Errors.castFailure(obj);
    }

    @Override
    public final void b(Object obj, qm7 writer) {
        throw Errors.castFailure(obj);
    }

    @Override
    public final void c(Object obj, Object obj2) {
        mq9.b(obj, obj2);
    }

    @Override
    public final int d(tn9 message) {
        xq9 unknownFields = ((xo9) message).zzc;
        int cachedSize = unknownFields.d;
        // -1 marks a size that has not been computed yet; the sum is stored in d so that later
        // calls return it directly.
        if (cachedSize == -1) {
            int size = 0;
            for (int index = 0; index < unknownFields.a; index++) {
                // The low three bits of a stored tag carry the wire type, so shifting right by 3
                // leaves the field number.
                int fieldNumber = unknownFields.b[index] >>> 3;
                ao9 value = (ao9) unknownFields.c[index];
                int itemTagSize = mo9.a(8);
                int typeIdTagSize = mo9.a(16);
                int typeIdSize = mo9.a(fieldNumber) + typeIdTagSize;
                int messageTagSize = mo9.a(24);
                int valueSize = value.c();
                // Each entry adds the item tag size twice, the type-id tag size together with the
                // field-number size, and the length-delimited size of the value under its own tag.
                size += itemTagSize + itemTagSize + typeIdSize
                        + Outlines.lengthDelimitedSize(valueSize, valueSize, messageTagSize);
            }
            unknownFields.d = size;
            return size;
        }
        return cachedSize;
    }

    @Override
    public final boolean e(Object obj) {
        throw Errors.castFailure(obj);
    }

    @Override
    public final void f(Object obj, n61 reader, oo9 registry) {
        c3b.c0(obj);
        throw new ClassCastException();
    }

    @Override
    public final void g(Object obj, byte[] bArr, int i, int i2, hu registers) {
        xo9 message = (xo9) obj;
        // The shared empty instance xq9.f is swapped for a fresh one from xq9.a(), so the shared
        // object is not written to.
        if (message.zzc == xq9.f) {
            message.zzc = xq9.a();
        }
        throw Errors.castFailure(obj);
    }

    /**
     * Uses only the unknown-field set, matching i below so that equal messages hash alike.
     */
    @Override
    public final int h(xo9 message) {
        return message.zzc.hashCode();
    }

    @Override
    public final boolean i(xo9 message, xo9 other) {
        return message.zzc.equals(other.zzc);
    }

    @Override
    public final xo9 zza() {
        tn9 defaultMessage = this.messageDefault;
        if (defaultMessage instanceof xo9) {
            return ((xo9) defaultMessage).g();
        }
        uo9 builder = (uo9) ((xo9) defaultMessage).q(5);
        boolean mutable = builder.b.e();
        xo9 message = builder.b;
        // A builder message whose e() is false is returned as it is; otherwise its schema's a()
        // runs and f() is called on it before it is returned.
        if (!mutable) {
            return message;
        }
        iq9.c.a(message.getClass()).a(message);
        message.f();
        return builder.b;
    }
}
