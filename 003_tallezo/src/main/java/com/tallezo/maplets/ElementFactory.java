/*
 * Creates maplet elements by reflection from element names. Names are qualified into the elements
 * package, and an alias can redirect a qualified name to another class. Each resolved class is
 * cached under the requested name, so an alias registered after the first lookup of that name has
 * no effect. Each call makes a new instance and returns its cloneElement copy.
 */
package com.tallezo.maplets;

import com.tallezo.maplets.elements.MapletElement;

import java.util.HashMap;
import java.util.Map;

public class ElementFactory
{
    private Map aliases = new HashMap();
    private Map classCache = new HashMap();

    /**
     * Names that do not start with "com." are qualified into the elements package, so "Button"
     * becomes "com.tallezo.maplets.elements.Button".
     */
    private String qualifyName(String className)
    {
	String qualifiedClass = className;

	if(className.startsWith("com.") == false ) {
	    qualifiedClass = "com.tallezo.maplets.elements." + className;
	}
	
	return qualifiedClass;
    }

    public void registerAlias(String sourceElement, String replacementElement)
    {
	String key = qualifyName(sourceElement);
	String value = qualifyName(replacementElement);
    	this.aliases.put(key, value);
    }
    
    public MapletElement createElement(String elementName)
    {
        MapletElement element = null;
	String className = qualifyName(elementName);
	// The cache is keyed by the requested qualified name, not by the alias target.
	Class elementClass = (Class)classCache.get(className);

	try {
	    if(elementClass == null) {
		String replacementClass = (String)aliases.get(className);
		if(replacementClass != null) {
		    elementClass = Class.forName(replacementClass);
		} else {
		    elementClass = Class.forName(className);
		}
		classCache.put(className, elementClass);
	    }
	    // newInstance needs an accessible no-argument constructor; any reflection failure prints
	    // its stack trace and leaves element null, which becomes an IllegalArgumentException
	    // naming the element as it was requested.
	    element = (MapletElement)elementClass.newInstance();
        }
	catch(ClassNotFoundException e) {
	    e.printStackTrace();	    	  
        } catch(InstantiationException e) {
	    e.printStackTrace();	    	    
        } catch(IllegalAccessException e) {
	    e.printStackTrace();	    	    
        }
        
        if(element == null) {
	    throw new IllegalArgumentException("Cannot create element: " + elementName);
        }
        return element.cloneElement();
    }
}
