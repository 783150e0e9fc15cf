// Stand-in for Forge 1.10.2 (stubs/, not Forge): calls the @SubscribeEvent methods that accept a posted event.
// Nothing here cancels events, so every handler is called, in the order it was registered.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object[]> handlers = new ArrayList<>();

    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class))
                handlers.add(new Object[] {target, method});
        }
    }

    public void post(Event event) {
        // Priority is ignored here. Forge calls HIGHEST handlers first and LOWEST last.
        for (Object[] handler : handlers) {
            Method method = (Method) handler[1];
            if (!method.getParameterTypes()[0].isInstance(event))
                continue;
            try {
                method.invoke(handler[0], event);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
