// Stand-in for Forge's net.minecraftforge.eventbus.EventBus: calls the registered objects' @SubscribeEvent methods that fit an event.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private final List<Object> targets = new ArrayList<>();

	@Override
	public void register(Object target) {
		targets.add(target);
	}

	/** Never cancelled: answers false. */
	@Override
	public boolean post(Event event) {
		// Targets run in registration order without priorities; a registered Class object finds
		// nothing here, whereas Forge then calls that class's static listeners.
		for (Object target : targets)
			for (Method method : target.getClass().getMethods())
				if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event)
						&& fits(method.getGenericParameterTypes()[0], event)) {
					try {
						method.invoke(target, event);
					} catch (IllegalAccessException | InvocationTargetException e) {
						throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
					}
				}
		return false;
	}

	/** A generic event fits only a parameter whose type argument is the event's type, raw or parameterised. */
	private static boolean fits(Type parameter, Event event) {
		if (!(event instanceof GenericEvent))
			return true;
		Type argument = ((ParameterizedType) parameter).getActualTypeArguments()[0];
		Type raw = argument instanceof ParameterizedType ? ((ParameterizedType) argument).getRawType() : argument;
		return raw == ((GenericEvent<?>) event).getGenericType();
	}
}
