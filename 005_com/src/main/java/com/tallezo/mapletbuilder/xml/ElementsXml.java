/*
 * Loads a validated XML resource that describes maplet elements and answers lookup questions about
 * those elements and their attributes. A static initializer parses the resource once. It wraps
 * each 'element' node in a MapletElement and each of its 'attribute' nodes in a MapletProperty. It
 * indexes elements by abbreviation and also maps each full 'name' to that abbreviation. Queries go
 * through the abbreviation index, keyed by the tag name of the DOM element being asked about. If
 * initialization failed, every query that checks the stored exception rethrows it.
 */
package com.tallezo.mapletbuilder.xml;

import com.tallezo.util.ResourceLoader;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ElementsXml {

	/**
	 * Parsed resource, filled lazily by getDom; it stays null if loading fails, because that
	 * failure is only printed.
	 */
	private static Document dom = null;
	/**
	 * Set by the static initializer when building the index fails. Once it is non-null, getDom,
	 * getNewLine and the lookup methods throw it instead of answering.
	 */
	private static Exception domException = null;
	/**
	 * Maps each element's 'abbreviation' attribute to its MapletElement; a later element with the
	 * same abbreviation replaces an earlier one.
	 */
	private static Hashtable elementIndex;
	/**
	 * Maps each element's full 'name' attribute to its abbreviation, so getPossibleChildrenNames
	 * can turn the space-separated 'elements' list into index keys.
	 */
	private static Hashtable originalNameToShortName;
	private static String newline = System.getProperty("line.separator"); //$NON-NLS-1$
	
	static {
		try{
			elementIndex = new Hashtable();
			originalNameToShortName= new Hashtable();
			// getElementsByTagName searches all descendants in document order, so nested 'element'
			// nodes are indexed too. If the resource failed to load, getDom returns null here, and
			// the dereference throws into the catch below.
			NodeList list = getDom().getDocumentElement().getElementsByTagName("element"); //$NON-NLS-1$
			for (int i = 0; i < list.getLength(); i++) {
				Element element = (Element)list.item(i);
				MapletElement mapletElement = new MapletElement(element);
				elementIndex.put(mapletElement.getName(), mapletElement);
				// Filled in the same pass as the index, but read by getPossibleChildrenNames only
				// at call time, so an element can list children that appear later in the file.
				originalNameToShortName.put(mapletElement.getOriginalName(),mapletElement.getName());
			}
		} catch (Exception e) {
			// The tables keep whatever entries were added before the failure, and
			// getAllElementNames still exposes them because it does not check this field.
			domException = e;
		}
	}
	
	public static String getNewLine() throws Exception{
		if (domException != null) throw domException;
		return newline;
	}
	
	/**
	 * On a load failure the trace is printed and null is returned instead of an exception.
	 */
	public static Document getDom() throws Exception  {
		if (domException != null) throw domException;
		if (dom == null) {
			try {
				dom = ResourceLoader.getResourceAsDOMValidated("com/tallezo/mapletbuilder/xml/resources/elements.xml"); //$NON-NLS-1$
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return dom;
	}

	
	/**
	 * Looks up the owner element by tag name, so the DOM being checked must use abbreviated tag
	 * names; an unknown tag or unknown attribute yields false.
	 */
	public static boolean isSupported(Attr attribute) throws Exception {
		if (domException != null) throw domException;
		boolean result = false;
		Element element = attribute.getOwnerElement();
		MapletElement mapletElement = (MapletElement)elementIndex.get(element.getTagName());
		if (mapletElement != null) result = mapletElement.isSupported(attribute.getName());
		return result;
	}

	public static boolean isDocumented(Attr attribute) throws Exception {
		if (domException != null) throw domException;
		boolean result = false;
		Element element = attribute.getOwnerElement();
		MapletElement mapletElement = (MapletElement)elementIndex.get(element.getTagName());
		if (mapletElement != null) result = mapletElement.isDocumented(attribute.getName());
		return result;
		
	}
	
	/**
	 * Exposed means only that the attribute is listed under the element in the resource, whatever
	 * its documented or supported flags.
	 */
	public static boolean isExposed(Attr attribute) throws Exception {
		if (domException != null) throw domException;
		boolean result = false;
		Element element = attribute.getOwnerElement();
		MapletElement mapletElement = (MapletElement)elementIndex.get(element.getTagName());
		if (mapletElement != null) result = mapletElement.exposesProperty(attribute.getName());
		return result;
	}
	
	/**
	 * True only when the attribute's current value equals the 'default' recorded for it exactly;
	 * an unknown element or attribute gives false.
	 */
	public static boolean hasDefaultValue(Attr attribute) throws Exception {
		if (domException != null) throw domException;
		boolean result = false;
		Element element = attribute.getOwnerElement();
		MapletElement mapletElement = (MapletElement)elementIndex.get(element.getTagName());
		if (mapletElement != null) {
			MapletProperty property = mapletElement.getProperty(attribute.getName());
			if (property != null) result = attribute.getValue().equals(property.getDefaultValue());
		}
		return result;
		
	}
	
	public static boolean isKeyword(Attr attribute) throws Exception {
		if (domException != null) throw domException;
		boolean result = false;
		Element element = attribute.getOwnerElement();
		MapletElement mapletElement = (MapletElement)elementIndex.get(element.getTagName());
		if (mapletElement != null) {
			MapletProperty property = mapletElement.getProperty(attribute.getName());
			if (property != null) result = property.isKeyword();
		}
		return result;
		
	}
	
	public static boolean isIdRef(Attr attribute) throws Exception {
		if (domException != null) throw domException;
		boolean result = false;
		Element element = attribute.getOwnerElement();
		MapletElement mapletElement = (MapletElement)elementIndex.get(element.getTagName());
		if (mapletElement != null) {
			MapletProperty property = mapletElement.getProperty(attribute.getName());
			if (property != null) result = property.isIdRef();
		}
		return result;
	}
	
	public static boolean isFunction(Attr attribute) throws Exception {
		if (domException != null) throw domException;
		boolean result = false;
		Element element = attribute.getOwnerElement();
		MapletElement mapletElement = (MapletElement)elementIndex.get(element.getTagName());
		if (mapletElement != null) {
			MapletProperty property = mapletElement.getProperty(attribute.getName());
			if (property != null) result = property.isFunction();
		}
		return result;
		
	}
	
	public static boolean isSymbolType(Attr attribute) throws Exception {
		if (domException != null) throw domException;
		boolean result = false;
		Element element = attribute.getOwnerElement();
		MapletElement mapletElement = (MapletElement)elementIndex.get(element.getTagName());
		if (mapletElement != null) {
			MapletProperty property = mapletElement.getProperty(attribute.getName());
			if (property != null) result = property.isSymbolType();
		}
		return result;
	}
	
	public static boolean isStringType(Attr attribute) throws Exception {
		if (domException != null) throw domException;
		boolean result = false;
		Element element = attribute.getOwnerElement();
		MapletElement mapletElement = (MapletElement)elementIndex.get(element.getTagName());
		if (mapletElement != null) {
			MapletProperty property = mapletElement.getProperty(attribute.getName());
			if (property != null) result = property.isStringType();
		}
		return result;
	}
	
	public static boolean isColorType(Attr attribute) throws Exception {
		if (domException != null) throw domException;
		boolean result = false;
		Element element = attribute.getOwnerElement();
		MapletElement mapletElement = (MapletElement)elementIndex.get(element.getTagName());
		if (mapletElement != null) {
			MapletProperty property = mapletElement.getProperty(attribute.getName());
			if (property != null) result = property.isColorType();
		}
		return result;
	}
	
	/**
	 * Returns the live key view of the abbreviation index, not a copy, so changes made through it
	 * affect the index.
	 */
	public static Set getAllElementNames(){
		return elementIndex.keySet();
	}
	
	public static boolean isElementDocumented(String name) throws Exception{
		if (domException != null) throw domException;
		boolean result = false;
		MapletElement mapletElement = (MapletElement)elementIndex.get(name);
		if (mapletElement != null) result = mapletElement.isElementDocumented();
		return result;
	}
	
	/**
	 * Returns null for an unknown name but an empty Vector for a known element with no resolvable
	 * children, so callers must tell the two apart.
	 */
	public static Vector getElementChildren(String name) throws Exception{
		if (domException != null) throw domException;
		Vector result = null;
		MapletElement mapletElement = (MapletElement)elementIndex.get(name);
		if (mapletElement != null) {
			result = mapletElement.getPossibleChildrenNames();
		}
		return result;
	}
	
	//class to represent the attribute of one of maplets.  It uses a DOM element to
	//read the information from attributes in each 'attribute' node in the xml file
	public static class MapletProperty {
		/**
		 * The 'attribute' node this property reads on every call; nothing is cached.
		 */
		Element element;

		public MapletProperty(Element element) {
			this.element = element;
		}
		
		public String getName() {
			return element.getAttribute("name"); //$NON-NLS-1$
		}
		
		public String getDefaultValue() {
			return element.getAttribute("default"); //$NON-NLS-1$
		}

		/**
		 * Depends only on the name, matched exactly and case-sensitively against return, stop and
		 * option.
		 */
		public boolean isKeyword() {
			 return getName().equals("return") //$NON-NLS-1$
			 			|| getName().equals("stop") //$NON-NLS-1$
			 			|| getName().equals("option"); //$NON-NLS-1$
		}
		
		/**
		 * Both ID and IDREF count, compared without regard to case.
		 */
		public boolean isIdRef() {
			return element.getAttribute("attribute_type").equalsIgnoreCase("ID") //$NON-NLS-1$ //$NON-NLS-2$
					||element.getAttribute("attribute_type").equalsIgnoreCase("IDREF"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		public boolean isFunction() {
			return element.getAttribute("attribute_type").equalsIgnoreCase("FUNCTION") //$NON-NLS-1$ //$NON-NLS-2$
					||element.getAttribute("Maple_type").equalsIgnoreCase("FUNCTION"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		public boolean isSymbolType() {
			return element.getAttribute("Maple_type").equalsIgnoreCase("symbol"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		/**
		 * Example: documented="no" makes this false even with supported="yes"; with neither
		 * attribute present it is true.
		 */
		public boolean isSupported() {
			return isDocumented() && !element.getAttribute("supported").equals("no"); //$NON-NLS-1$ //$NON-NLS-2$
			
		}
		/**
		 * Only the exact value "no" marks an attribute undocumented; an absent attribute or any
		 * other value counts as documented.
		 */
		public boolean isDocumented() {
			return !element.getAttribute("documented").equals("no"); //$NON-NLS-1$ //$NON-NLS-2$
			
		}
		
		/**
		 * Any one of three markers is enough: Maple_type string, the string attribute procedure,
		 * or an NMTOKEN attribute_type.
		 */
		public boolean isStringType() {
			return 	element.getAttribute("Maple_type").equalsIgnoreCase("string") || //$NON-NLS-1$ //$NON-NLS-2$
					element.getAttribute("Maple_procedure").equalsIgnoreCase("Maplets:-Tools:-Attributes:-string") || //$NON-NLS-1$ //$NON-NLS-2$
					element.getAttribute("attribute_type").equalsIgnoreCase("NMTOKEN"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		public boolean isColorType() {
			return element.getAttribute("Maple_procedure").equalsIgnoreCase("Maplets:-Tools:-Attributes:-color"); //$NON-NLS-1$ //$NON-NLS-2$
		}

	}
	
	//class to represent one of the maplet elements.  It uses a DOM element to
	//read the information from each 'element' node and its 'attribute' children in the xml file
	public static class MapletElement {
		Element element;
		/**
		 * Holds the same keys as properties, so exposesProperty agrees with getProperty(name) !=
		 * null.
		 */
		HashSet attributeNames = new HashSet();
		Hashtable properties= new Hashtable();

		public MapletElement(Element element){
			this.element = element;
			// Because descendants are searched, an element also gains the 'attribute' nodes of any
			// elements nested inside it; a repeated name keeps the last node.
			NodeList list = element.getElementsByTagName("attribute"); //$NON-NLS-1$
			for (int i = 0; i < list.getLength(); i++) {
				MapletProperty property = new MapletProperty((Element)list.item(i));
				attributeNames.add(property.getName());
				properties.put(property.getName(), property);
			}
		}
		
		public String getName() {
			return element.getAttribute("abbreviation"); //$NON-NLS-1$
		}
		
		public boolean isElementDocumented() {
			return !element.getAttribute("documented").equals("no"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		public MapletProperty getProperty(String name) {
			return (MapletProperty)properties.get(name);
		}

		public boolean exposesProperty(String name) {
			return attributeNames.contains(name);
		}

		public boolean isSupported(String name) {
			MapletProperty property = getProperty(name);
			return property != null && property.isSupported();
		}
		
		public boolean isDocumented(String name) {
			MapletProperty property = getProperty(name);
			return property != null && property.isDocumented();
		}
		
		/**
		 * Splits the 'elements' attribute on spaces and maps each full name to its abbreviation,
		 * dropping names it cannot find. For example, "A B Z" where only A and B are indexed
		 * yields two entries in that order.
		 */
		public Vector getPossibleChildrenNames(){
			Vector result = new Vector();
			String elementsString = element.getAttribute("elements"); //$NON-NLS-1$
			StringTokenizer t = new StringTokenizer(elementsString, " ",false); //$NON-NLS-1$
			while (t.hasMoreElements()){
				String str = (String)originalNameToShortName.get(t.nextToken());
				if (str != null) result.add(str);
			}
			return result;
		}

		/**
		 * Returns the full 'name', which is the key of originalNameToShortName, as opposed to the
		 * abbreviation returned by getName.
		 */
		public Object getOriginalName() {
			return element.getAttribute("name"); //$NON-NLS-1$
		}
		
	}

}
