package unnamed;

public abstract class ConstantsHolder{
    public static final hf3 DEFAULT = new hf3();
}
