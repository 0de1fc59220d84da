// Stand-in for protobuf-lite's GeneratedMessageLite under its renamed name (the served runtime's
// dynamicMethod takes an enum, these messages pass its one-based number).
package app.analytics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageLite implements MessageLite {
    static final Map<Class<?>, GeneratedMessageLite> defaultInstances = new ConcurrentHashMap<>();

    /**
     * The unknownFields field starts null here, whereas protobuf-lite starts it at the shared
     * empty default set.
     */
    public UnknownFieldSet unknownFields;

    /** 1 is-initialized, 3 build-message-info, 4 new-mutable-instance, 5 new-builder, 6 default-instance. */
    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    @Override
    public MessageLite getDefaultInstanceForType() {
        return (MessageLite) dynamicMethod(6, null, null);
    }

    public static void registerDefaultInstance(Class<?> type, GeneratedMessageLite instance) {
        defaultInstances.put(type, instance);
    }

    public static Object invokeMethod(Method method, Object target) {
        try {
            return method.invoke(target);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }
}
