/*
 * Prints protobuf-lite style messages as indented text by reflection. appendMessageFields scans a
 * message's declared methods for getters, has-methods and setters. It decides which getters are
 * fields and whether each is set, then passes each value to appendField. appendField expands lists
 * and maps into repeated entries, converts camelCase names to snake_case and escapes strings and
 * byte strings. It recurses into nested messages and map entries with two more spaces of indent.
 * appendIndent writes the spaces from a shared 80-space buffer.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatPrinter2 {
   /**
    * Holds 80 spaces set in the static block; every call shares it, so it must never be written.
    */
   public static final char[] INDENT_BUFFER;

   public static void appendIndent(int indent, StringBuilder output) {
      while (true) {
         if (indent > 0) {
            // Writes in chunks of at most 80, so any depth works: indent 170 appends 80, 80 and
            // then 10. Zero or a negative indent appends nothing.
            int nextWhitespaceChunkSize = Math.min(indent, INDENT_BUFFER.length);
            output.append(INDENT_BUFFER, 0, nextWhitespaceChunkSize);
            indent -= nextWhitespaceChunkSize;
            continue;
         }

         return;
      }
   }

   public static void appendField(StringBuilder output, int indent, String fieldName, Object value) {
      // Each list element or map entry is printed as its own field under the same name, so three
      // values give three lines; an empty list or map prints nothing.
      if (value instanceof List) {
         for (Object element : (List) value) {
            appendField(output, indent, fieldName, element);
         }
      } else if (value instanceof Map) {
         for (Object entry : ((Map) value).entrySet()) {
            appendField(output, indent, fieldName, entry);
         }
      } else {
         output.append('\n');
         appendIndent(indent, output);
         // Lowers the first character and puts an underscore before each later capital, so
         // "FooBarId" becomes "foo_bar_id". Numeric names from unknown fields pass through
         // unchanged.
         if (fieldName.length() > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(Character.toLowerCase(fieldName.charAt(0)));

            for(int i = 1; i < fieldName.length(); ++i) {
               char ch = fieldName.charAt(i);
               if (Character.isUpperCase(ch)) {
                  sb.append("_");
               }

               sb.append(Character.toLowerCase(ch));
            }

            fieldName = sb.toString();
         }

         output.append(fieldName);
         if (value instanceof String) {
            output.append(": \"");
            String str = (String)value;
            boolean escapeDoubleQuotes = false;
            boolean escapeSingleQuotes = false;
            boolean escapeBackslash = false;
            boolean escapedAsBytes = false;

            // Checks for printable ASCII, space through tilde, and notes which quote and backslash
            // characters occur. The first character outside that range stops the scan.
            for(int i = 0; i < str.length(); ++i) {
               char ch = str.charAt(i);
               if (ch >= ' ' && ch <= '~') {
                  if (ch == '"') {
                     escapeDoubleQuotes = true;
                  } else if (ch == '\'') {
                     escapeSingleQuotes = true;
                  } else if (ch == '\\') {
                     escapeBackslash = true;
                  }
               } else {
                  // Non-printable text is written as escaped UTF-8 bytes instead
                  str = TextEscaper.escapeBytes(str.getBytes(StandardCharsets.UTF_8));
                  escapedAsBytes = true;
                  break;
               }
            }

            if (!escapedAsBytes) {
               // Backslashes are doubled first, so those added before quotes below are not doubled
               // again: it's becomes it\'s, not it\\'s.
               if (escapeBackslash) {
                  str = str.replace("\\", "\\\\");
               }

               if (escapeSingleQuotes) {
                  str = str.replace("'", "\\'");
               }

               if (escapeDoubleQuotes) {
                  str = str.replace("\"", "\\\"");
               }
            }

            output.append(str);
            output.append('"');
         } else if (value instanceof ImmutableBytes) {
            // Byte strings are always written escaped and quoted.
            output.append(": \"").append(TextEscaper.escapeBytes(((ImmutableBytes)value).toByteArray())).append('"');
         } else if (value instanceof LiteMessage) {
            // A nested message opens a brace block, prints its fields two spaces deeper and closes
            // at the parent's indent.
            output.append(" {");
            appendMessageFields((LiteMessage)value, output, indent + 2);
            output.append("\n");
            appendIndent(indent, output);
            output.append("}");
         } else if (value instanceof Map.Entry) {
            // A map entry prints as a block with key and value subfields, one per entry of the
            // expanded Map.
            int subIndent = indent + 2;
            output.append(" {");
            appendField(output, subIndent, "key", ((Map.Entry)value).getKey());
            appendField(output, subIndent, "value", ((Map.Entry)value).getValue());
            output.append("\n");
            appendIndent(indent, output);
            output.append("}");
         } else {
            // Any other value, including null, is written through its string form after a colon.
            output.append(": ").append(value);
         }
      }
   }

   public static void appendMessageFields(LiteMessage message, StringBuilder output, int indent) {
      // Setter names show which getters are real fields, and only public no-argument has and get
      // methods are kept. The TreeMap sorts getters by name, so fields print in alphabetical order
      // of getter name.
      Set<String> requireSetters = new HashSet<>();
      HashMap<String, Method> requireHas = new HashMap<>();
      TreeMap<String, Method> getters = new TreeMap<>();

      for (Method method : message.getClass().getDeclaredMethods()) {
         if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
            if (method.getName().startsWith("set")) {
               requireSetters.add(method.getName());
            } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
               if (method.getName().startsWith("has")) {
                  requireHas.put(method.getName(), method);
               } else if (method.getName().startsWith("get")) {
                  getters.put(method.getName(), method);
               }
            }
         }
      }

      for (Map.Entry<String, Method> entry : getters.entrySet()) {
         String suffix = entry.getKey().substring(3);
         // getXList returning List is printed as repeated field X; OrBuilderList getters and a
         // bare getList are excluded.
         if (suffix.endsWith("List") && !suffix.endsWith("OrBuilderList") && !suffix.equals("List")) {
            Method getter = entry.getValue();
            if (getter != null && getter.getReturnType().equals(List.class)) {
               appendField(output, indent, suffix.substring(0, suffix.length() - 4), LiteMessage.invokeMethod(getter, message));
               continue;
            }
         }

         if (suffix.endsWith("Map") && !suffix.equals("Map")) {
            Method getter = entry.getValue();
            // getXMap returning Map, if public and not @Deprecated, is printed as map field X.
            if (getter != null && getter.getReturnType().equals(Map.class) && !getter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(getter.getModifiers())) {
               appendField(output, indent, suffix.substring(0, suffix.length() - 3), LiteMessage.invokeMethod(getter, message));
               continue;
            }
         }

         // Other getters count only if a matching setter exists. getXBytes is skipped when getX
         // also exists, so a string field is not printed a second time as bytes.
         if (requireSetters.contains("set".concat(suffix))
               && (!suffix.endsWith("Bytes") || !getters.containsKey("get".concat(suffix.substring(0, suffix.length() - 5))))) {
            Method getter = entry.getValue();
            Method hasMethod = requireHas.get("has".concat(suffix));
            if (getter != null) {
               Object fieldValue = LiteMessage.invokeMethod(getter, message);
               // Without a has-method, a field counts as set when it differs from its default value
               boolean present;
               if (hasMethod != null) {
                  present = (Boolean) LiteMessage.invokeMethod(hasMethod, message);
               } else if (fieldValue instanceof Boolean) {
                  present = (Boolean) fieldValue;
               } else if (fieldValue instanceof Integer) {
                  present = ((Integer) fieldValue).intValue() != 0;
               } else if (fieldValue instanceof Float) {
                  // Raw bits are compared, so -0.0 counts as set and 0.0 does not; doubles follow
                  // the same rule.
                  present = Float.floatToRawIntBits(((Float) fieldValue).floatValue()) != 0;
               } else if (fieldValue instanceof Double) {
                  present = Double.doubleToRawLongBits(((Double) fieldValue).doubleValue()) != 0L;
               } else if (fieldValue instanceof String) {
                  present = !fieldValue.equals("");
               } else if (fieldValue instanceof ImmutableBytes) {
                  present = !fieldValue.equals(ImmutableBytes.EMPTY);
               } else if (fieldValue instanceof ProtoMessage) {
                  // A nested message counts as set unless it is the same instance that
                  // invokeDynamic(6) returns on it.
                  present = fieldValue != (LiteMessage) ((LiteMessage) (ProtoMessage) fieldValue).invokeDynamic(6);
               } else {
                  // Any other value is set unless it is an enum at ordinal 0; a null value counts
                  // as set and prints as null.
                  present = !(fieldValue instanceof Enum && ((Enum) fieldValue).ordinal() == 0);
               }

               if (present) {
                  appendField(output, indent, suffix, fieldValue);
               }
            }
         }
      }

      // Unknown fields are printed by field number (tag without the wire type)
      UnknownFields unknownFields = message.unknownFields;
      // Only the first count entries of tags and values are printed; tag 26, for example, prints
      // as field 3.
      if (unknownFields != null) {
         for (int i = 0; i < unknownFields.count; i++) {
            appendField(output, indent, String.valueOf(unknownFields.tags[i] >>> 3), unknownFields.values[i]);
         }
      }
   }

   static {
      char[] buffer = new char[80];
      Arrays.fill(buffer, ' ');
      INDENT_BUFFER = buffer;
   }
}
