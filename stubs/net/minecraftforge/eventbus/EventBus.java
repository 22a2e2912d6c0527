// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.util.ArrayList;

import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus extends ArrayList<Object> {
    public void register(Object listener) {
        add(listener);
    }

    public void post(Object event) throws ReflectiveOperationException {
        for (Object listener : this) {
            for (Method method : listener.getClass().getMethods()) {
                // Ignores priority and cancellation, unlike Forge, and matches only on the first
                // parameter type.
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }
}
