// Stand-in for the com.studio event-bus library (not served): dispatches through greenrobot EventBus.
package com.studio.event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

public class CustomEventBus {
    private static final CustomEventBus INSTANCE = new CustomEventBus();

    private final EventBus bus = EventBus.builder().logNoSubscriberMessages(false).sendNoSubscriberEvent(false).build();

    public static CustomEventBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.post(event);
    }

    /** Registers only objects that have subscriber methods, which greenrobot would refuse. */
    public void register(Object subscriber) {
        if (hasSubscriberMethod(subscriber.getClass()) && !bus.isRegistered(subscriber)) {
            bus.register(subscriber);
        }
    }

    public void unRegister(Object subscriber) {
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber);
        }
    }

    private static boolean hasSubscriberMethod(Class<?> type) {
        for (Class<?> c = type; c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
