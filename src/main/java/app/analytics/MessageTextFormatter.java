/*
 * Renders a protobuf-lite message as indented text by reflection over its declared methods.
 * printMessage visits each no-argument get method in sorted order and decides whether it reads a
 * list, a map or a singular field. It then hands the value and a snake_case name to appendField,
 * which writes one line per value and recurses into lists, map entries and nested messages. Each
 * nesting level adds two spaces of indent, and unknown fields come last under their field numbers.
 */
package app.analytics;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import app.util.AppUtils;

public final class MessageTextFormatter {
    public static final void appendField(StringBuilder sb, int indent, String name, Object value) {
        StringBuilder sb2;
        // A list repeats the same name once per element, so a repeated field prints as several
        // lines. A map prints each entry as a nested block with key and value lines.
        if (value instanceof List) {
            Iterator it = ((List) value).iterator();
            while (it.hasNext()) {
                appendField(sb, indent, name, it.next());
            }
            return;
        }
        if (value instanceof Map) {
            Iterator it = ((Map) value).entrySet().iterator();
            while (it.hasNext()) {
                appendField(sb, indent, name, (Map.Entry) it.next());
            }
            return;
        }
        // Each value or block starts on a new line indented by indent spaces: indent 2, name foo
        // and value 5 give a newline, two spaces and foo: 5.
        sb.append('\n');
        int closingSpaces = 0;
        for (int spaces = 0; spaces < indent; spaces++) {
            sb.append(' ');
        }
        sb.append(name);
        if (value instanceof String) {
            sb.append(": \"");
            // Strings are encoded as UTF-8 bytes and escaped the same way as ByteString values
            // before quoting.
            sb.append(AppUtils.escapeBytes(ByteString.fromUtf8((String) value)));
            sb.append('\"');
            return;
        }
        if (value instanceof ByteString) {
            sb.append(": \"");
            sb.append(AppUtils.escapeBytes((ByteString) value));
            sb.append('\"');
            return;
        }
        if (value instanceof GeneratedMessageLite) {
            sb.append(" {");
            // The nested message prints two spaces deeper, then the closing brace goes on its own
            // line at this field's indent, e.g. foo {, then bar: 5 indented further, then }.
            printMessage((GeneratedMessageLite) value, sb, indent + 2);
            sb.append("\n");
            while (closingSpaces < indent) {
                sb.append(' ');
                closingSpaces++;
            }
            // Both block branches end by setting name to a closing brace, so the shared append
            // below writes it.
            sb2 = sb;
            name = "}";
        } else {
            if (!(value instanceof Map.Entry)) {
                sb.append(": ");
                sb.append(value);
                return;
            }
            sb.append(" {");
            Map.Entry entry = (Map.Entry) value;
            int innerIndent = indent + 2;
            appendField(sb, innerIndent, "key", entry.getKey());
            appendField(sb, innerIndent, "value", entry.getValue());
            sb.append("\n");
            while (closingSpaces < indent) {
                sb.append(' ');
                closingSpaces++;
            }
            sb2 = sb;
            name = "}";
        }
        sb2.append(name);
    }

    public static final String toSnakeCase(String name) {
        StringBuilder sb = new StringBuilder();
        // Puts an underscore before each uppercase letter and lowercases that letter: fooBarId
        // becomes foo_bar_id, and a run like URL becomes _u_r_l.
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (Character.isUpperCase(c)) {
                sb.append("_");
            }
            sb.append(Character.toLowerCase(c));
        }
        return sb.toString();
    }

    public static void printMessage(MessageLite message, StringBuilder sb, int indent) {
        // allMethods keeps one method per name, so for an overloaded name only whichever came last
        // from getDeclaredMethods remains.
        HashMap<String, Method> noArgMethods = new HashMap<>();
        HashMap<String, Method> allMethods = new HashMap<>();
        // The TreeSet makes fields print in alphabetical order of their get names, not in
        // declaration order.
        TreeSet<String> getterNames = new TreeSet<>();
        for (Method method : message.getClass().getDeclaredMethods()) {
            allMethods.put(method.getName(), method);
            if (method.getParameterTypes().length == 0) {
                noArgMethods.put(method.getName(), method);
                if (method.getName().startsWith("get")) {
                    getterNames.add(method.getName());
                }
            }
        }
        for (String getterName : getterNames) {
            String property = getterName.startsWith("get") ? getterName.substring(3) : getterName;
            // Repeated fields: getItemsList gives the field items. OrBuilderList views and a bare
            // getList are excluded, and the getter must return exactly java.util.List, or the name
            // falls through to the later checks.
            if (property.endsWith("List") && !property.endsWith("OrBuilderList") && !property.equals("List")) {
                String fieldName = String.valueOf(property.substring(0, 1).toLowerCase())
                        .concat(String.valueOf(property.substring(1, property.length() - 4)));
                Method method = noArgMethods.get(getterName);
                if (method != null && method.getReturnType().equals(List.class)) {
                    appendField(sb, indent, toSnakeCase(fieldName), GeneratedMessageLite.invokeMethod(method, message));
                    continue;
                }
            }
            // Map fields: getValuesMap gives values, provided the getter returns exactly Map, is
            // public and is not deprecated.
            if (property.endsWith("Map") && !property.equals("Map")) {
                String fieldName = String.valueOf(property.substring(0, 1).toLowerCase())
                        .concat(String.valueOf(property.substring(1, property.length() - 3)));
                Method method = noArgMethods.get(getterName);
                if (method != null && method.getReturnType().equals(Map.class)
                        && !method.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method.getModifiers())) {
                    appendField(sb, indent, toSnakeCase(fieldName), GeneratedMessageLite.invokeMethod(method, message));
                    continue;
                }
            }
            // Singular fields need a setter; a "...Bytes" accessor mirroring a plain getter is skipped.
            if (allMethods.get("set".concat(property)) != null && (!property.endsWith("Bytes")
                    || !noArgMethods.containsKey("get".concat(String.valueOf(property.substring(0, property.length() - 5)))))) {
                // The field name is the property with its first letter lowercased; NameBytes only
                // gets here when no getName exists, and it prints as name_bytes.
                String fieldName = String.valueOf(property.substring(0, 1).toLowerCase())
                        .concat(String.valueOf(property.substring(1)));
                Method getter = noArgMethods.get("get".concat(property));
                Method hasMethod = noArgMethods.get("has".concat(property));
                if (getter != null) {
                    Object value = GeneratedMessageLite.invokeMethod(getter, message);
                    // Without a has-method, a field is printed only when it differs from its default.
                    boolean skip;
                    if (hasMethod == null) {
                        if (value instanceof Boolean) {
                            skip = !((Boolean) value).booleanValue();
                        } else if (value instanceof Integer) {
                            skip = ((Integer) value).intValue() == 0;
                        } else if (value instanceof Long) {
                            skip = ((Long) value).longValue() == 0L;
                        } else if (value instanceof Float) {
                            // Comparing raw bits makes only positive zero count as the default for
                            // both float and double, so -0.0 is still printed.
                            skip = Float.floatToRawIntBits(((Float) value).floatValue()) == 0;
                        } else if (value instanceof Double) {
                            skip = Double.doubleToRawLongBits(((Double) value).doubleValue()) == 0L;
                        } else if (value instanceof String) {
                            skip = value.equals("");
                        } else if (value instanceof ByteString) {
                            skip = value.equals(ByteString.EMPTY);
                        } else if (value instanceof MessageLite) {
                            // A nested message is compared by identity with its default instance,
                            // so an equal but separate empty message is still printed.
                            skip = value == ((MessageLite) value).getDefaultInstanceForType();
                        } else {
                            // Enums are skipped at ordinal 0; values of any type not tested above
                            // are always printed.
                            skip = value instanceof Enum && ((Enum) value).ordinal() == 0;
                        }
                    } else {
                        // The has method must return a Boolean, and it alone decides, even when
                        // the field holds a default value.
                        skip = !((Boolean) GeneratedMessageLite.invokeMethod(hasMethod, message)).booleanValue();
                    }
                    if (!skip) {
                        appendField(sb, indent, toSnakeCase(fieldName), value);
                    }
                }
            }
        }
        if (message instanceof ExtendableMessage) {
            ExtendableMessage extendable = (ExtendableMessage) message;
            throw null;
        }
        // The cast requires a GeneratedMessageLite. Unknown fields print under their field number,
        // which is the tag shifted right three bits to drop the wire type, so tag 26 prints as 3.
        UnknownFieldSet unknownFields = ((GeneratedMessageLite) message).unknownFields;
        if (unknownFields != null) {
            for (int j = 0; j < unknownFields.count; j++) {
                appendField(sb, indent, String.valueOf(unknownFields.tags[j] >>> 3), unknownFields.values[j]);
            }
        }
    }
}
