/*
 * Prints a generated message as indented text using reflection. appendMessage scans the message
 * class's declared methods for set, has and get accessors and orders the getters by name. It then
 * decides for each field whether its value should be printed and passes it to appendField.
 * appendField writes each value on its own line as a snake_case name followed by the value. It
 * recurses into lists, maps, map entries and nested messages, adding two spaces of indent per
 * level through appendIndent.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatPrinter {

  /**
   * Shared run of 80 spaces; appendIndent copies from it in chunks rather than appending one space
   * at a time.
   */
  public static final char[] SPACES = new char[80];

  static {
    Arrays.fill(SPACES, ' ');
  }

  public static void appendField(
      final StringBuilder buffer, final int indent, final String name, final Object object) {
    // A list prints each element under the same name on its own line; a map prints each entry as a
    // key/value block under the field's name.
    if (object instanceof List) {
      for (final Object value : (List) object) {
        appendField(buffer, indent, name, value);
      }
    } else if (object instanceof Map) {
      for (final Object value : ((Map) object).entrySet()) {
        appendField(buffer, indent, name, value);
      }
    } else {
      buffer.append('\n');
      appendIndent(indent, buffer);

      if (!name.isEmpty()) {
        // camelCase field name to snake_case
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(Character.toLowerCase(name.charAt(0)));

        // Each uppercase letter after the first gets an underscore, so userId becomes user_id and
        // URL becomes u_r_l.
        for (int i = 1; i < name.length(); i++) {
          final char c = name.charAt(i);
          if (Character.isUpperCase(c)) {
            stringBuilder.append("_");
          }
          stringBuilder.append(Character.toLowerCase(c));
        }
        buffer.append(stringBuilder.toString());
      } else {
        buffer.append(name);
      }

      // Strings are encoded as UTF-8 and then go through the same byte escaper as ByteString
      // values.
      if (object instanceof String) {
        buffer.append(": \"");
        final ByteString empty = ByteString.EMPTY;
        buffer.append(
            TextEscaper.escapeBytes(new ByteString(((String) object).getBytes(Charsets.UTF_8))));
        buffer.append('"');
      } else if (object instanceof ByteString) {
        buffer.append(": \"");
        buffer.append(TextEscaper.escapeBytes((ByteString) object));
        buffer.append('"');
      } else if (object instanceof GeneratedMessageLite3) {
        buffer.append(" {");
        appendMessage((GeneratedMessageLite3) object, buffer, indent + 2);
        buffer.append("\n");
        appendIndent(indent, buffer);
        buffer.append("}");
      } else if (object instanceof Map.Entry) {
        buffer.append(" {");
        final Map.Entry entry = (Map.Entry) object;
        appendField(buffer, indent + 2, "key", entry.getKey());
        appendField(buffer, indent + 2, "value", entry.getValue());
        buffer.append("\n");
        appendIndent(indent, buffer);
        buffer.append("}");
      } else {
        // Any other value, such as a number, boolean or enum, prints through its toString after ":
        // ".
        buffer.append(": ");
        buffer.append(object);
      }
    }
  }

  public static void appendIndent(int indent, final StringBuilder buffer) {
    // Example: an indent of 170 appends 80, 80, then 10 spaces; an indent of zero or less appends
    // nothing.
    while (indent > 0) {
      final int count = Math.min(SPACES.length, indent);
      buffer.append(SPACES, 0, count);
      indent -= count;
    }
  }

  public static void appendMessage(
      final GeneratedMessageLite3 generatedMessageLite,
      final StringBuilder buffer,
      final int indent) {
    final Set setters = new HashSet();
    final Map hasMethods = new HashMap();
    // The TreeMap sorts getters by method name, so fields print in alphabetical order rather than
    // declaration order.
    final Map getters = new TreeMap();
    final Method[] methods = generatedMessageLite.getClass().getDeclaredMethods();
    for (final Method method : methods) {
      if (Modifier.isStatic(method.getModifiers()) || method.getName().length() < 3) {
        continue;
      }

      // Setters are recorded whatever their visibility or parameters; has and get methods are kept
      // only if public and taking no arguments.
      if (method.getName().startsWith("set")) {
        setters.add(method.getName());
      } else if (!Modifier.isPublic(method.getModifiers())
          || method.getParameterTypes().length != 0) {
        continue;
      } else if (method.getName().startsWith("has")) {
        hasMethods.put(method.getName(), method);
      } else if (method.getName().startsWith("get")) {
        getters.put(method.getName(), method);
      }
    }

    for (final Map.Entry entry : (Set<Map.Entry>) getters.entrySet()) {
      final String name = ((String) entry.getKey()).substring(3);
      // Repeated-field getters look like getTagsList returning List. The field prints as Tags,
      // which appendField turns into tags. Getters ending in OrBuilderList and a bare getList are
      // excluded.
      if (name.endsWith("List") && !name.endsWith("OrBuilderList") && !name.equals("List")) {
        final Method getterMethod = (Method) entry.getValue();
        if (getterMethod != null && getterMethod.getReturnType().equals(List.class)) {
          appendField(
              buffer,
              indent,
              name.substring(0, name.length() - 4),
              GeneratedMessageLite3.invokeGetter(getterMethod, generatedMessageLite));
          continue;
        }
      }

      // A map field needs a public, non-deprecated getter whose name ends in Map and whose return
      // type is Map; getAttrsMap prints as attrs.
      if (name.endsWith("Map") && !name.equals("Map")) {
        final Method mapGetter = (Method) entry.getValue();
        if (mapGetter != null
            && mapGetter.getReturnType().equals(Map.class)
            && !mapGetter.isAnnotationPresent(Deprecated.class)
            && Modifier.isPublic(mapGetter.getModifiers())) {
          appendField(
              buffer,
              indent,
              name.substring(0, name.length() - 3),
              GeneratedMessageLite3.invokeGetter(mapGetter, generatedMessageLite));
          continue;
        }
      }

      // Only settable fields; skip the "Bytes" accessor of a string field
      if (!setters.contains("set".concat(name))
          || (name.endsWith("Bytes")
              && getters.containsKey(
                  "get".concat(name.substring(0, name.length() - "Bytes".length())))))
        continue;

      final Method getter = (Method) entry.getValue();
      final Method hasMethod = (Method) hasMethods.get("has".concat(name));
      if (getter != null) {
        final Object value = GeneratedMessageLite3.invokeGetter(getter, generatedMessageLite);
        boolean isDefaultValue = false;
        // With no has method, presence is inferred from the value. false, 0, empty strings or
        // bytes, an enum's first constant, and a message equal to what dispatch(6) returns count
        // as unset.
        if (hasMethod == null) {
          if (value instanceof Boolean) {
            if (!((Boolean) value)) {
              continue;
            }
          } else if (value instanceof Integer) {
            if (((Integer) value) == 0) {
              continue;
            }
          } else if (value instanceof Float) {
            // Comparing raw bits makes only positive zero count as unset; -0.0 has its sign bit
            // set and is still printed.
            if (Float.floatToRawIntBits(((Float) value)) == 0) {
              continue;
            }
          } else if (value instanceof Double) {
            if (Double.doubleToRawLongBits(((Double) value)) == 0) {
              continue;
            }
          } else if (value instanceof String) {
            isDefaultValue = value.equals("");
          } else if (value instanceof ByteString) {
            isDefaultValue = value.equals(ByteString.EMPTY);
          } else if (value instanceof MessageEnum) {
            isDefaultValue =
                value
                    == (GeneratedMessageLite3)
                        ((GeneratedMessageLite3) (MessageEnum) value).dispatch(6);
          } else if (value instanceof Enum) {
            isDefaultValue = ((Enum) value).ordinal() == 0;
          }
        } else if (!(Boolean)
            GeneratedMessageLite3.invokeGetter(hasMethod, generatedMessageLite)) {
          // When a has method exists its result alone decides: false skips the field, and true
          // prints it even if the value equals a default.
          continue;
        }
        // Types without a case above, such as Long, are printed whatever their value.
        if (!isDefaultValue) {
          appendField(buffer, indent, name, value);
        }
      }
    }
  }
}
