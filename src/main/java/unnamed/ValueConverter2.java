/*
 * One Function type whose conversion is chosen by a byte kind. Depending on the kind it parses
 * strings, unwraps registries, map entries and pairs, formats entries as key=value text, or pulls
 * text from HTML nodes. Other kinds decode hex into fixed-size byte arrays or throw. The argument
 * must have the type its kind casts to, or apply throws ClassCastException.
 */
package unnamed;


import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public final class ValueConverter2 implements Function {
    public final byte kind;

    public ValueConverter2(byte kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // parseInt throws NumberFormatException on non-numeric text; for example "12"
                // gives 12 but "x" fails.
                return Integer.valueOf(Integer.parseInt((String) obj));
            case 1:
                // parseBoolean never throws: only "true", ignoring case, gives true, and any other
                // text or null gives false.
                return Boolean.valueOf(Boolean.parseBoolean((String) obj));
            case 3:
                return new BooleanValue(((Boolean) obj).booleanValue());
            case 7:
                return ((ObserverRegistry) obj).parent;
            case 8:
                return ((ObserverRegistry) obj).children.stream();
            case 9: {
                String key = (String) obj;
                return new AtomicInteger(0);
            }
            case 10:
                return ((Map.Entry) obj).getValue().toString();
            case 11:
                return (String) ((Map.Entry) obj).getValue();
            case 13: {
                org.jsoup.nodes.Node domNode = (org.jsoup.nodes.Node) obj;
                if (domNode instanceof org.jsoup.nodes.TextNode) {
                    return ((org.jsoup.nodes.TextNode) domNode).getWholeText();
                }
                // A text node gives its whole text, a br element gives a newline and any other
                // node gives an empty string, so joining the results over a tree yields plain text
                // with line breaks.
                return domNode.nodeName().equals("br") ? "\n" : "";
            }
            case 14:
                return Collections.unmodifiableList((List) obj);
            case 15:
                throw Errors.fail(obj);
            case 16: {
                Map.Entry entry = (Map.Entry) obj;
                return new NamedConfigEntry((String) entry.getKey(), (ConfigEntry) entry.getValue());
            }
            case 17: {
                NamedConfigEntry keyedEntry = (NamedConfigEntry) obj;
                return keyedEntry.key + "=" + keyedEntry.value.getKey();
            }
            case 21:
                return ((kotlin.Pair) obj).getFirst();
            case 22:
                return ((kotlin.Pair) obj).getSecond();
            case 24: {
                byte[] bytes = new byte[16];
                // The string is read as 32 hex digits into 16 bytes; kind 25 reads 16 digits into
                // 8 bytes the same way.
                HexCodec.decodeHex((String) obj, 32, bytes);
                return bytes;
            }
            case 25: {
                byte[] bytes = new byte[8];
                HexCodec.decodeHex((String) obj, 16, bytes);
                return bytes;
            }
            case 26: {
                Map.Entry entry = (Map.Entry) obj;
                // For example, key "a" with values "x" and "y" gives "a=x,y", and an empty value
                // list gives "a=".
                return ((String) entry.getKey()) + "=" + String.join(",", (Iterable) entry.getValue());
            }
            case 27:
                return ((Integer) obj).toString();
            case 28:
                // A null argument gives the text "null"; any other value is reported to DebugLog2
                // and yields null.
                if (obj == null) {
                    return "null";
                }
                DebugLog2.report();
                return null;
            default:
                // Kinds 2, 4-6, 12, 18-20, 23 and the default (29), which nothing in the tree builds, moved to
                // ValueConverter2Branches.
                throw new IllegalStateException("moved to ValueConverter2Branches");
        }
    }
}
