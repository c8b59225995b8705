package unnamed;

public final class StringMapper extends LambdaBase implements k53 {
    public static final StringMapper INSTANCE = new StringMapper();

    public StringMapper() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      // Non-String input makes this cast throw ClassCastException.
      String text = (String) value;
      return StringTransforms.transform(text);
   }
}
