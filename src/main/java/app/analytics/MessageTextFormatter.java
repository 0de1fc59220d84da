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
    public static final void appendField(StringBuilder sb, int i, String str, Object obj) {
        StringBuilder sb2;
        if (obj instanceof List) {
            Iterator it = ((List) obj).iterator();
            while (it.hasNext()) {
                appendField(sb, i, str, it.next());
            }
            return;
        }
        if (obj instanceof Map) {
            Iterator it2 = ((Map) obj).entrySet().iterator();
            while (it2.hasNext()) {
                appendField(sb, i, str, (Map.Entry) it2.next());
            }
            return;
        }
        sb.append('\n');
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            sb.append(' ');
        }
        sb.append(str);
        if (obj instanceof String) {
            sb.append(": \"");
            sb.append(AppUtils.escapeBytes(ByteString.fromUtf8((String) obj)));
            sb.append('\"');
            return;
        }
        if (obj instanceof ByteString) {
            sb.append(": \"");
            sb.append(AppUtils.escapeBytes((ByteString) obj));
            sb.append('\"');
            return;
        }
        if (obj instanceof GeneratedMessageLite) {
            sb.append(" {");
            printMessage((GeneratedMessageLite) obj, sb, i + 2);
            sb.append("\n");
            while (i2 < i) {
                sb.append(' ');
                i2++;
            }
            sb2 = sb;
            str = "}";
        } else {
            if (!(obj instanceof Map.Entry)) {
                sb.append(": ");
                sb.append(obj);
                return;
            }
            sb.append(" {");
            Map.Entry entry = (Map.Entry) obj;
            int i4 = i + 2;
            appendField(sb, i4, "key", entry.getKey());
            appendField(sb, i4, "value", entry.getValue());
            sb.append("\n");
            while (i2 < i) {
                sb.append(' ');
                i2++;
            }
            sb2 = sb;
            str = "}";
        }
        sb2.append(str);
    }

    public static final String toSnakeCase(String str) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (Character.isUpperCase(charAt)) {
                sb.append("_");
            }
            sb.append(Character.toLowerCase(charAt));
        }
        return sb.toString();
    }

    public static void printMessage(MessageLite message, StringBuilder sb, int i) {
        HashMap<String, Method> noArgMethods = new HashMap<>();
        HashMap<String, Method> allMethods = new HashMap<>();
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
            if (property.endsWith("List") && !property.endsWith("OrBuilderList") && !property.equals("List")) {
                String fieldName = String.valueOf(property.substring(0, 1).toLowerCase())
                        .concat(String.valueOf(property.substring(1, property.length() - 4)));
                Method method = noArgMethods.get(getterName);
                if (method != null && method.getReturnType().equals(List.class)) {
                    appendField(sb, i, toSnakeCase(fieldName), GeneratedMessageLite.invokeMethod(method, message));
                    continue;
                }
            }
            if (property.endsWith("Map") && !property.equals("Map")) {
                String fieldName = String.valueOf(property.substring(0, 1).toLowerCase())
                        .concat(String.valueOf(property.substring(1, property.length() - 3)));
                Method method = noArgMethods.get(getterName);
                if (method != null && method.getReturnType().equals(Map.class)
                        && !method.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method.getModifiers())) {
                    appendField(sb, i, toSnakeCase(fieldName), GeneratedMessageLite.invokeMethod(method, message));
                    continue;
                }
            }
            // Singular fields need a setter; a "...Bytes" accessor mirroring a plain getter is skipped.
            if (allMethods.get("set".concat(property)) != null && (!property.endsWith("Bytes")
                    || !noArgMethods.containsKey("get".concat(String.valueOf(property.substring(0, property.length() - 5)))))) {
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
                            skip = Float.floatToRawIntBits(((Float) value).floatValue()) == 0;
                        } else if (value instanceof Double) {
                            skip = Double.doubleToRawLongBits(((Double) value).doubleValue()) == 0L;
                        } else if (value instanceof String) {
                            skip = value.equals("");
                        } else if (value instanceof ByteString) {
                            skip = value.equals(ByteString.EMPTY);
                        } else if (value instanceof MessageLite) {
                            skip = value == ((MessageLite) value).getDefaultInstanceForType();
                        } else {
                            skip = value instanceof Enum && ((Enum) value).ordinal() == 0;
                        }
                    } else {
                        skip = !((Boolean) GeneratedMessageLite.invokeMethod(hasMethod, message)).booleanValue();
                    }
                    if (!skip) {
                        appendField(sb, i, toSnakeCase(fieldName), value);
                    }
                }
            }
        }
        if (message instanceof ExtendableMessage) {
            ExtendableMessage extendable = (ExtendableMessage) message;
            throw null;
        }
        UnknownFieldSet unknownFields = ((GeneratedMessageLite) message).unknownFields;
        if (unknownFields != null) {
            for (int j = 0; j < unknownFields.count; j++) {
                appendField(sb, i, String.valueOf(unknownFields.tags[j] >>> 3), unknownFields.values[j]);
            }
        }
    }
}
