/*
 * Serves localized strings, chars, ints and objects for Maplets from one shared
 * WMIArrayResourceBundle indexed by integer ID. The bundle is loaded for English when the class
 * initializes, and initBundle can swap it. The name-based getString turns a name into one of the
 * static int ID constants by reflection, then reuses the integer lookup.
 */
package com.tallezo.maplets;

import com.tallezo.util.WMIArrayResourceBundle;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 *  A static class that holds the resource strings for Maplets.
 */
final
class Res
{
	private static Res res = new Res();

	static final String resourceName = "com.tallezo.maplets.ResTable";
	static final Locale defaultLocale = Locale.ENGLISH;
	/**
	 * Loaded during class initialization; the cast throws ClassCastException if the bundle found
	 * is not a WMIArrayResourceBundle.
	 */
	static WMIArrayResourceBundle bundle = (WMIArrayResourceBundle)ResourceBundle
		   .getBundle(resourceName, defaultLocale);

	/**
	 * Each constant's field name doubles as its key for getString(String), so renaming one changes
	 * which names resolve.
	 */
	static final int ELEMENT_NOT_FOUND = 0;
	static final int ELEMENT_NO_IMPL_PARAM_GETTABLE = 1;
	static final int ELEMENT_NO_IMPL_PARAM_SETTABLE = 2;
	static final int WINDOW_NOT_FOUND = 3;
	static final int ILLEGAL_ACCESS_ON_EVALUATE = 4;
	static final int BAD_ACML = 5;
	static Class resClass;
	
	//	we don't allow creation of objects because all the
	//	members are STATIC.
	private Res()
	{
	}

	static String getString(int resourceID)
	{
		return (String)bundle.getObject(resourceID);
	}
	
	// Looks up the ID constant of the given name by reflection; falls back to ID -1.
	static String getString(String resourceName)
	{
		try {
		    if (resClass == null) {
		        resClass = classForName("com.tallezo.maplets.Res");
		    }
		    
			// Static fields ignore the receiver passed to getInt, so res only satisfies the call's
			// signature.
			return getString(resClass.getDeclaredField(resourceName).getInt(res));
		} catch (NoSuchFieldException nsfe) {
			System.out.println("WARNING!  NoSuchFieldException: "
							   + resourceName + " is not a valid ID.");
			return getString(-1);
		} catch (Throwable t) {
			return getString(-1);
		}
	}

	static char getChar(int resourceID)
	{
		return ((Character)bundle.getObject(resourceID)).charValue();
	}

	static int getInt(int resourceID)
	{
		return ((Integer)bundle.getObject(resourceID)).intValue();
	}

	static Object getObject(int resourceID)
	{
		return bundle.getObject(resourceID);
	}

    static void initBundle(Locale locale) {
        // Replaces the shared bundle for every later lookup, including the name-based ones.
        bundle = (WMIArrayResourceBundle)ResourceBundle
			.getBundle(resourceName, locale);
    }
    
    static Class classForName(String className) {
        try{ 
            return Class.forName(className);
        }
        catch(ClassNotFoundException cnfe) { 
            // Rethrows as an Error, so callers need no checked-exception handling.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
