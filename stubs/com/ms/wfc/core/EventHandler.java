/*
 * Stand-in for WFC's event delegate, part of the Swing-backed WFC replacement in stubs/: binds the
 * method of the target named methodName, taking (Object sender, Event e), private ones included.
 */
package com.ms.wfc.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class EventHandler {
	private final Object target;
	private final Method method;

	public EventHandler(Object target, String methodName) {
		this.target = target;
		Method found = null;
		for ( Class<?> c = target.getClass(); found == null; c = c.getSuperclass() ) {
			try {
				found = c.getDeclaredMethod(methodName, Object.class, Event.class);
			} catch (NoSuchMethodException e) {
				if ( c.getSuperclass() == null ) throw new IllegalArgumentException(methodName, e);
			};
		};
		found.setAccessible(true);
		this.method = found;
	}

	public void invoke(Object sender, Event e) {
		try {
			method.invoke(target, sender, e);
		} catch (InvocationTargetException ex) {
			throw new RuntimeException(ex.getCause());
		} catch (IllegalAccessException ex) {
			throw new IllegalStateException(ex);
		};
	}
}
