// Stand-in for Forge's net.minecraftforge.eventbus.api.IEventBus, with the host's mod bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface IEventBus {
    void register(Object target);

    void post(Object event);

    /** Calls each registered @SubscribeEvent method whose parameter takes the posted event. */
    final class ModBus implements IEventBus {
        private final List<Map.Entry<Object, Method>> listeners = new ArrayList<>();

        @Override
        public void register(Object target) {
            for (Method method : target.getClass().getMethods()) {
                // Methods with other than one parameter are skipped here, where Forge's bus
                // throws.
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1) {
                    listeners.add(Map.entry(target, method));
                }
            }
        }

        @Override
        public void post(Object event) {
            for (Map.Entry<Object, Method> listener : listeners) {
                if (listener.getValue().getParameterTypes()[0].isInstance(event)) {
                    try {
                        listener.getValue().invoke(listener.getKey(), event);
                    } catch (InvocationTargetException e) {
                        // Wrapped here; Forge's bus rethrows the listener's exception itself.
                        throw new IllegalStateException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
