/*
 * Holds one StackGetter, chosen once at class load from a fixed list of two class names. The first
 * class that loads and can be instantiated is used; if neither works, the base StackGetter is
 * used.
 */
package unnamed;

public abstract class StackGetterLoader {
   public static final String[] STACK_GETTER_CLASS_NAMES = {
         "com.google.common.flogger.util.StackWalkerStackGetter",
         "com.google.common.flogger.util.JavaLangAccessStackGetter"};
   public static final StackGetter STACK_GETTER;

   // uses the first implementation that can be loaded, else the default one
   static {
      StackGetter stackGetter = null;
      int i = 0;
      while (i < 2) {
         String className = STACK_GETTER_CLASS_NAMES[i];
         try {
            // Any failure, such as a missing class, a wrong type or no usable no-argument
            // constructor, is caught and leaves stackGetter null, so the next name is tried.
            stackGetter = Class.forName(className).asSubclass(StackGetter.class).getDeclaredConstructor().newInstance();
         } catch (Throwable e) {
            // not available on this runtime
         }
         if (stackGetter != null) {
            break;
         }
         i++;
      }
      if (stackGetter == null) {
         stackGetter = new StackGetter();
      }
      STACK_GETTER = stackGetter;
   }
}
