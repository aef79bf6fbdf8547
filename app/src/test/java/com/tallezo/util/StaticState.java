package com.tallezo.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/** Saves the changeable static fields of classes, such as the platform and locale a test switches, and puts them back. */
public final class StaticState
{
	private final Map<Field, Object> saved = new HashMap<Field, Object>();

	public StaticState(Class<?>... classes) throws Exception
	{
		for (Class<?> c : classes) {
			for (Field f : c.getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
					f.setAccessible(true);
					saved.put(f, f.get(null));
				}
			}
		}
	}

	public void restore() throws Exception
	{
		for (Map.Entry<Field, Object> e : saved.entrySet()) {
			e.getKey().set(null, e.getValue());
		}
	}
}
