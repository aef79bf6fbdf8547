package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.elements.commands.MapletRunWindow;
import com.tallezo.mapletbuilder.ui.MapletBuilder;
import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.util.WmiResourcePackage;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

import javax.swing.ImageIcon;

/**
 * ElementManager is used to instantiate new Maplet elements. An ElementManager
 * is responsible for parsing an element resource file, loading each element
 * package, mapping element names to classes, and storing information about the
 * elements.
 * 
 * Here is a sample resource file.
 * 
 * # this is a comment
 * 
 * element.iconpath = path to icon files
 * 
 * package.count = 2
 * 
 * package.0.manifest = element package
 * package.1.manifest = another element package
 */
public class ElementManager {

	private static final String ICON_PATH_KEY = "element.iconpath";

	private static final String ICON_SUFFIX = ".icon";

	private static final String JAR_FILE_SEPARATOR = "/";

	private static final String PACKAGE_COUNT = "package.count";

	private static final String PACKAGE_PREFIX = "package.";

	private static final String MANIFEST_SUFFIX = ".manifest";

	private static final String CLASSPATH = "classpath";

	private static final String ELEMENT_COUNT = "element.count";

	private static final String ELEMENT_PREFIX = "element.";

	private static final String CLASS_SUFFIX = ".class";

	private static final String NAME_SUFFIX = ".name";

	/**
	 * Elements registered directly, outside of the element packages
	 */
	private static final String MAPLET = "Maplet";
	private static final String MAPLET_RUN_WINDOW = "RunWindow";

	/**
	 * classMap stores a map between element names and their constructors. It
	 * is populated whenever a new element package is loaded.
	 */
	private HashMap classMap = new HashMap();

	/**
	 * resource is the input resource file
	 */
	private WmiResourcePackage resource = null;

	/**
	 * iconPath is the path to the element icon images;
	 */
	private String iconPath = null;

	/**
	 * paramClass is the parameter list of an element constructor
	 */
	private final static Class[] paramClass = new Class[] { MapletElement.class };

	/**
	 * Constructor
	 * 
	 * @param resourceName
	 */
	public ElementManager(String resourceName) {
		super();
		// load the resource file
		resource = WmiResourcePackage.getResourcePackage(resourceName);
		String iPath = resource.getStringForKey(ICON_PATH_KEY);

		setIconPath(iPath);
		// load each element package
		int packageCount = resource.getIntForKey(PACKAGE_COUNT);
		for (int i = 0; i < packageCount; i++) {
			String name = PACKAGE_PREFIX + i + MANIFEST_SUFFIX;
			String packageName = resource.getStringForKey(name);
			// This local shadows the field, so the field keeps the top-level resource that
			// getImage reads icon names from. A package that cannot be loaded is skipped.
			WmiResourcePackage resource = WmiResourcePackage
					.getResourcePackage(packageName);
			if (resource != null) {
				loadPackage(resource);
			}
		}
		// These two are put after all packages have loaded, so they replace any package entry with
		// the same name. A null constructor is stored as is, and createElement later reports it as
		// missing.
		classMap.put(MAPLET, getElementConstructor(Maplet.class));
		classMap.put(MAPLET_RUN_WINDOW,
				getElementConstructor(MapletRunWindow.class));
	}

	/**
	 * setIconPath - sets the icon path
	 * 
	 * @param iPath
	 */
	protected void setIconPath(String iPath) {
		iconPath = iPath;
		// A trailing slash is added only once. For example, "icons" becomes "icons/" while
		// "icons/" is kept, so getImage can join the path and file name directly.
		if (iconPath != null && !iconPath.endsWith(JAR_FILE_SEPARATOR)) {
			iconPath += JAR_FILE_SEPARATOR;
		}
	}

	/**
	 * getIconPath - gets the icon path
	 */
	public String getIconPath() {
		return iconPath;
	}

	/**
	 * getImage - gets an image icon
	 */
	public ImageIcon getImage(String key) {
		// The icon file name is stored under the element key plus ".icon". For example, "Button"
		// reads "Button.icon".
		String name = resource.getStringForKey(key + ICON_SUFFIX);
		return WmiComponentUtil.getImageIcon((getIconPath() + name));
	}

	/**
	 * loadPackage - loads a MapletElement package
	 * 
	 * @param resource -
	 *            the package resource
	 */
	protected void loadPackage(WmiResourcePackage resource) {
		String classPath = resource.getStringForKey(CLASSPATH);
		// Makes the package prefix end in a dot. For example, "a.b" becomes "a.b.", so appending
		// "MapletButton" gives a qualified class name.
		if (!(classPath == null || classPath.endsWith("."))) {
			classPath += '.';
		}
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		int elementCount = resource.getIntForKey(ELEMENT_COUNT);
		for (int i = 0; i < elementCount; i++) {
			String key = ELEMENT_PREFIX + i + NAME_SUFFIX;
			String name = resource.getStringForKey(key);
			key = ELEMENT_PREFIX + i + CLASS_SUFFIX;
			String className = resource.getStringForKey(key);
			// Without an explicit class entry, the class name is built from the element name. For
			// example, "Button" gives "MapletButton".
			if (className == null) {
				className = MAPLET + name;
			}
			Class clazz;
			try {
				clazz = loader.loadClass((classPath + className));
				// A later entry with the same name replaces the earlier one. A class that cannot
				// be found leaves the name unmapped and is reported only in debug mode.
				classMap.put(name, getElementConstructor(clazz));
			} catch (ClassNotFoundException e) {
				if (MapletBuilder.isDebugMode()) {
					System.err.println("Unable to find element class for "
							+ name);
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * getElementConstructor
	 * 
	 * @param clazz
	 * @return
	 */
	protected static Constructor getElementConstructor(Class clazz) {
		Constructor constructor = null;
		try {
			// Only a public constructor taking exactly one MapletElement is found; otherwise null
			// is returned.
			constructor = clazz.getConstructor(paramClass);
		} catch (NoSuchMethodException e) {
			if (MapletBuilder.isDebugMode()) {
				System.err.println("Unable to find constructor for "
						+ clazz.getName());
				e.printStackTrace();
			}
		}
		return constructor;
	}

	/**
	 * createElement - create an new element
	 * 
	 * @param name
	 * @param parent
	 * @return
	 */
	public MapletElement createElement(String name, MapletElement parent) {
		MapletElement element = null;
		// Returns null when the name is unknown, has no usable constructor, or its constructor
		// throws. Details are printed only in debug mode.
		Constructor constructor = (Constructor) classMap.get(name);

		if (constructor != null) {
			Object parameters[] = new Object[] { parent };
			try {
				element = (MapletElement) constructor.newInstance(parameters);
			} catch (IllegalArgumentException e) {
				if (MapletBuilder.isDebugMode())
					e.printStackTrace();
			} catch (IllegalAccessException e) {
				if (MapletBuilder.isDebugMode())
					e.printStackTrace();
			} catch (InstantiationException e) {
				if (MapletBuilder.isDebugMode())
					e.printStackTrace();
			} catch (InvocationTargetException e) {
				if (MapletBuilder.isDebugMode())
					e.printStackTrace();
			}
		} else {
			if (MapletBuilder.isDebugMode()) {
				System.err.println("Unable to find constructor for " + name);
			}
		}
		return element;
	}
}
