/*
 * Holds a lazily filled class cache and loads classes by name, turning a missing class into an
 * unchecked error.
 */
package com.tallezo.worksheet.controller.tools;

public class ClassRefLoader
{
	static Class entryModelClass;
	
	private ClassRefLoader()
	{
	}

	static Class loadClass(String className)
	{
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
