/*
 * Renders a protobuf-style message as indented text by reflecting over its generated accessor
 * methods. printMessage gathers setters, has-methods and getters, walks the getters in name order
 * and passes each present field to printField. printField expands lists and maps into repeated
 * entries and recurses into nested messages two spaces deeper. It quotes and escapes strings and
 * byte strings, and writes any other value with its toString. Unknown fields follow under their
 * numeric field numbers.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class TextFormatDumper {
  /**
   * A fixed run of 80 spaces lets appendIndent write indentation in chunks without building new
   * strings.
   */
  public static final char[] SPACES = new char[80];
  
  static {
    Arrays.fill(SPACES, ' ');
  }
  
  /**
   * Output starts with "# " plus the given text, and each field then starts on a new line, so the
   * result has no trailing newline.
   */
  public static String dumpMessage(ProtoMessage paramProtoMessage, String paramString) {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("# ");
    stringBuilder.append(paramString);
    printMessage(paramProtoMessage, stringBuilder, 0);
    return stringBuilder.toString();
  }
  
  public static void printField(StringBuilder paramStringBuilder, int paramInt, String paramString, Object paramObject) {
    // Each element is printed under the same name, giving one line per element; map entries go to
    // the Map.Entry branch below.
    if (paramObject instanceof List) {
      for (Object object : (List<?>)paramObject)
        printField(paramStringBuilder, paramInt, paramString, object); 
      return;
    } 
    if (paramObject instanceof Map) {
      for (Map.Entry<?,?> entry : ((Map<?, ?>)paramObject).entrySet())
        printField(paramStringBuilder, paramInt, paramString, entry); 
      return;
    } 
    paramStringBuilder.append('\n');
    appendIndent(paramInt, paramStringBuilder);
    String str1 = paramString;
    if (!paramString.isEmpty()) {
      // camelCase field names are written as snake_case
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append(Character.toLowerCase(paramString.charAt(0)));
      // For example, "fooBar" becomes "foo_bar", and "URL" becomes "u_r_l", because every capital
      // after the first gets its own underscore.
      for (int b = 1; b < paramString.length(); b++) {
        char c = paramString.charAt(b);
        if (Character.isUpperCase(c))
          stringBuilder.append("_"); 
        stringBuilder.append(Character.toLowerCase(c));
      } 
      str1 = stringBuilder.toString();
    } 
    paramStringBuilder.append(str1);
    if (paramObject instanceof String) {
      paramStringBuilder.append(": \"");
      paramString = (String)paramObject;
      boolean bool1 = false;
      boolean bool2 = false;
      boolean bool3 = false;
      int i = 0;
      while (true) {
        if (i >= paramString.length()) {
          // Backslashes are doubled before the quotes are escaped, so the backslashes added for
          // the quotes are not doubled again.
          if (bool1)
            paramString = paramString.replace("\\", "\\\\"); 
          if (bool2)
            paramString = paramString.replace("'", "\\'"); 
          if (bool3)
            paramString = paramString.replace("\"", "\\\""); 
          break;
        } 
        char c = paramString.charAt(i);
        // text with non-printable characters is written as escaped UTF-8 bytes
        if (c < ' ' || c > '~') {
          // The whole string is replaced by the escape of its UTF-8 bytes, and any quote flags set
          // so far are dropped.
          paramString = PathArcHelper.escape(paramString.getBytes(StandardCharsets.UTF_8));
          break;
        } 
        if (c == '"') {
          bool3 = true;
        } else if (c == '\'') {
          bool2 = true;
        } else if (c == '\\') {
          bool1 = true;
        } 
        i++;
      } 
      paramStringBuilder.append(paramString);
      paramStringBuilder.append('"');
      return;
    } 
    if (paramObject instanceof ByteString) {
      paramStringBuilder.append(": \"");
      ByteString byteString = (ByteString)paramObject;
      int i = byteString.size();
      byte[] arrayOfByte;
      // An empty byte string uses the shared empty array instead of allocating one.
      if (i == 0) {
        arrayOfByte = EmptyArrays.BYTES;
      } else {
        arrayOfByte = new byte[i];
        byteString.copyTo(i, arrayOfByte);
      } 
      paramStringBuilder.append(PathArcHelper.escape(arrayOfByte));
      paramStringBuilder.append('"');
      return;
    } 
    if (paramObject instanceof ProtoMessage) {
      paramStringBuilder.append(" {");
      // The fields of a nested message sit two spaces deeper, and the closing brace returns to
      // this field's indent.
      printMessage((ProtoMessage)paramObject, paramStringBuilder, paramInt + 2);
      paramStringBuilder.append("\n");
      appendIndent(paramInt, paramStringBuilder);
      paramStringBuilder.append("}");
      return;
    } 
    // A map entry becomes a nested block holding a key field and a value field, each printed
    // through this same method.
    if (paramObject instanceof Map.Entry) {
      paramInt += 2;
      paramStringBuilder.append(" {");
      Map.Entry<?, ?> entry = (Map.Entry<?, ?>)paramObject;
      printField(paramStringBuilder, paramInt, "key", entry.getKey());
      printField(paramStringBuilder, paramInt, "value", entry.getValue());
      paramStringBuilder.append("\n");
      appendIndent(paramInt - 2, paramStringBuilder);
      paramStringBuilder.append("}");
      return;
    } 
    // Numbers, booleans, enums and any other type fall through to a plain "name: value" line.
    paramStringBuilder.append(": ");
    paramStringBuilder.append(paramObject);
  }
  
  public static void appendIndent(int paramInt, StringBuilder paramStringBuilder) {
    // An indent above 80 is written in chunks: 170 gives 80, 80 and then 10 spaces. Zero or a
    // negative count writes nothing.
    while (paramInt > 0) {
      int i = Math.min(paramInt, 80);
      char[] arrayOfChar = SPACES;
      paramStringBuilder.append(arrayOfChar, 0, i);
      paramInt -= i;
    } 
  }
  
  public static void printMessage(ProtoMessage paramProtoMessage, StringBuilder paramStringBuilder, int paramInt) {
    HashSet<String> hashSet = new HashSet<String>();
    HashMap<String, Method> hashMap = new HashMap<String, Method>();
    TreeMap<String, Method> treeMap = new TreeMap<String, Method>();
    for (Method method : paramProtoMessage.getClass().getDeclaredMethods()) {
      // Only instance methods with names of at least three characters count; setters are kept by
      // name only, to show which fields can be set.
      if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3)
        if (method.getName().startsWith("set")) {
          hashSet.add(method.getName());
        } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
          if (method.getName().startsWith("has")) {
            hashMap.put(method.getName(), method);
          } else if (method.getName().startsWith("get")) {
            treeMap.put(method.getName(), method);
          } 
        }  
    } 
    // The TreeMap walks getters in alphabetical order, so fields print sorted by name, not by
    // field number.
    Iterator<Map.Entry<String, Method>> iterator = treeMap.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry<String, Method> entry = iterator.next();
      // str is the getter name without "get"; for example, getItemsList gives "ItemsList".
      String str = entry.getKey().substring(3);
      // A getter ending in "List" that returns a List prints as a repeated field under the name
      // without "List", such as "Items". OrBuilderList getters and a bare getList are left out.
      if (str.endsWith("List") && !str.endsWith("OrBuilderList") && !str.equals("List")) {
        Method method = entry.getValue();
        if (method != null && method.getReturnType().equals(List.class)) {
          printField(paramStringBuilder, paramInt, str.substring(0, str.length() - 4), ProtoMessage.readField(method, paramProtoMessage));
          continue;
        } 
      } 
      if (str.endsWith("Map") && !str.equals("Map")) {
        Method method1 = entry.getValue();
        // A map getter must return Map, be public and not be marked Deprecated.
        if (method1 != null && method1.getReturnType().equals(Map.class) && !method1.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method1.getModifiers())) {
          printField(paramStringBuilder, paramInt, str.substring(0, str.length() - 3), ProtoMessage.readField(method1, paramProtoMessage));
          continue;
        } 
      } 
      // Any other getter counts as a field only if a matching setter exists. A getFooBytes getter
      // is skipped when getFoo also exists, so the same field is not printed twice.
      if (hashSet.contains("set".concat(str)) && (!str.endsWith("Bytes") || !treeMap.containsKey("get".concat(str.substring(0, str.length() - 5))))) {
        Method method3 = entry.getValue();
        Method method2 = hashMap.get("has".concat(str));
        if (method3 != null) {
          Object object = ProtoMessage.readField(method3, paramProtoMessage);
          boolean bool;
          if (method2 == null) {
            // without a has-method a field is printed only when it differs from its default value
            if (object instanceof Boolean) {
              bool = ((Boolean)object).booleanValue();
            } else if (object instanceof Integer) {
              bool = ((Integer)object).intValue() != 0;
            } else if (object instanceof Float) {
              // Comparing raw bits means -0.0 counts as set, while 0.0 does not.
              bool = Float.floatToRawIntBits(((Float)object).floatValue()) != 0;
            } else if (object instanceof Double) {
              bool = Double.doubleToRawLongBits(((Double)object).doubleValue()) != 0L;
            } else if (object instanceof String) {
              bool = !object.equals("");
            } else if (object instanceof ByteString) {
              bool = !object.equals(ByteString.EMPTY);
            } else if (object instanceof LazyMessage) {
              // A lazy message counts as unset only when it is the very object that its
              // invokeOperation(6) returns.
              bool = object != ((ProtoMessage)object).invokeOperation(6);
            } else if (object instanceof Enum) {
              bool = ((Enum<?>)object).ordinal() != 0;
            } else {
              bool = true;
            } 
          } else {
            // When a has-method exists, its answer alone decides whether the field prints.
            bool = ((Boolean)ProtoMessage.readField(method2, paramProtoMessage)).booleanValue();
          } 
          if (bool)
            printField(paramStringBuilder, paramInt, str, object); 
        } 
      } 
    } 
    UnknownFieldSet unknownFieldSet = paramProtoMessage.unknownFields;
    // Unknown fields print after all known ones; for example, tag 18 prints as field 2, since 18
    // >>> 3 is 2.
    if (unknownFieldSet != null)
      // the field number is the tag without its three wire type bits
      for (int i = 0; i < unknownFieldSet.count; i++)
        printField(paramStringBuilder, paramInt, String.valueOf(unknownFieldSet.tags[i] >>> 3), unknownFieldSet.values[i]);  
  }
}
