package com.tallezo.maplets;

import com.tallezo.maplets.elements.MapletElement;

import java.util.HashMap;
import java.util.Map;

/**
 * This factory is used to create Maplet elements from their issuer type names.
 * For example, the tag [pre]<Button></Button>[/pre]
 * is expanded into an object of type Button.
 *
 * @see MapletElement
 */

public class ElementFactory {

    // The complete path to the elements package that the factory
    // will use to create elements
    private static final String PACKAGE_NAME =
            "com.tallezo.maplets.elements.";
    // this will allow us to replace classnames with different
    // implementations of the same class.
    private Map classToMappedClass = new HashMap();
    // A mapping of the class names to the Class objects, so
    // we don't have to look up the class every time.
    private Map classNameToClass = new HashMap();

    /**
     * Names that do not start with "com." get the elements package prefix. "Button" becomes
     * "com.tallezo.maplets.elements.Button", and qualified names pass through unchanged.
     */
    private String toCanonicalClassName(String name) {
        if (!name.startsWith("com.")) {
            name = PACKAGE_NAME + name;
        }
        return name;
    }

    /**
     * Both names are canonicalised so that lookups match the key createElement uses.
     */
    public void addElementMapping(String oldClassName, String newClassName) {
        String oldCanonicalName = toCanonicalClassName(oldClassName);
        String newCanonicalName = toCanonicalClassName(newClassName);
        this.classToMappedClass.put(oldCanonicalName, newCanonicalName);
    }

    /**
     * The class is cached under the requested canonical name. A mapping added after a type was
     * first created therefore has no effect on that type.
     */
    public MapletElement createElement(String elementType) {
        MapletElement result = null;
        Class klass = null;
        String canonicalElementType = this.toCanonicalClassName(elementType);
        klass = (Class) this.classNameToClass.get(canonicalElementType);
        try {
            if (klass == null) {
                String mappedClassName = (String) this.classToMappedClass.get(canonicalElementType);
                if (mappedClassName != null) {
                    klass = Class.forName(mappedClassName);
                } else {
                    klass = Class.forName(canonicalElementType);
                }
                this.classNameToClass.put(canonicalElementType, klass);
            }
            // The element class needs an accessible no-argument constructor.
            result = (MapletElement) klass.newInstance();
        } catch (ClassNotFoundException e) {
            // Should never happen!
            e.printStackTrace();
        } catch (InstantiationException e) {
            // Should also never happen
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            // If it happens, it's fatal anyway
            e.printStackTrace();
        }

        // Returns a copy of the new instance, not the instance itself.
        if (result == null) {
            throw new IllegalArgumentException("Cannot create element: " + elementType);
        }
        return result.copy();
    }
}
