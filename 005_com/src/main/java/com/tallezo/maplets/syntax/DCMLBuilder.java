/*
 * Builds an XML document with a design root that describes every element class named in the table
 * it is given. Call createDocument before printDocument. createDocument loads each class, checks
 * that it implements SyntaxExportable, calls its getters by reflection and turns the results into
 * an element node with XML attributes and attribute children. Content type names are expanded into
 * the matching classes taken from the same table. printDocument then writes the shared DOM
 * document to a writer.
 */
package com.tallezo.maplets.syntax;

import java.io.Writer;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DCMLBuilder
{
    /**
     * The table's values, not its keys, are the fully qualified class names. Both createDocument
     * and processContent scan them.
     */
    private Hashtable elements;

    // The XML document we are building
    private Document doc;

    String docClass = "com.ibm.xml.parser.TXDocument";

    public DCMLBuilder(Hashtable elementClasses) throws Exception 
    {
        elements = elementClasses;
	// A single DOM document owns every node built here, because a DOM node can only join the
	// document that created it.
	doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    }



    public void createDocument() 
    {
        Element xmlRoot = doc.createElement("design");
        String s;
        
        // An element whose conversion throws SyntaxException is printed and left out; the other
        // elements are still added.
        Enumeration elementsToExport = elements.elements();
        while (elementsToExport.hasMoreElements()) {
            s = (String)elementsToExport.nextElement();
            try {
                xmlRoot.appendChild(toDCML(s));
            }
	    catch (SyntaxException ex) {
                ex.printStackTrace();           
            }
        }

        // The root is attached after its children are built, so the document gets one complete
        // root.
        doc.appendChild(xmlRoot);
    }



    public void printDocument(Writer out) 
    {
        try {
	    TransformerFactory factory = TransformerFactory.newInstance();
            // A transformer with no stylesheet copies the DOM to the writer unchanged. Errors are
            // printed, not rethrown, so the writer may receive nothing.
            Transformer transformer = factory.newTransformer();
            transformer.transform(new DOMSource(doc), new StreamResult(out));
        }
	catch (TransformerConfigurationException ex) {
            ex.printStackTrace();
        }
	catch (TransformerException ex) {
            ex.printStackTrace();           
        }
    }

   
    private void addXMLAttribute(Element xmlElement, String attribute, 
                                 String value) 
    {
        Attr attr = doc.createAttribute(attribute);
        attr.setValue(value);
        // setAttributeNode replaces any existing attribute with the same name.
        xmlElement.setAttributeNode(attr);
    }




    /**
     * The name attribute is always written; the other strings are written only when they are not
     * null.
     */
    private Element processAttribute(Attribute a) throws SyntaxException 
    {
        Element X = doc.createElement("attribute");

        addXMLAttribute(X, "name", a.attributeName);
        if (a.mapleType != null) addXMLAttribute(X, "Maple_type", a.mapleType);
        if (a.attributeType != null) 
            addXMLAttribute(X, "attribute_type", a.attributeType);
        
        // A status outside 0 to 2 throws here. toDCML then fails for the whole element, and
        // createDocument drops that element.
        switch (a.attributeStatus) {
            case AttribStatus.REQUIRED:
                addXMLAttribute(X, "status", "REQUIRED");
                break;
            
            case AttribStatus.IMPLIED:
                addXMLAttribute(X, "status", "IMPLIED");
                break;
            
            case AttribStatus.FIXED:
                addXMLAttribute(X, "status", "FIXED");
                break;
            
            default:
                throw new SyntaxException("attribute " + a
                                          + "has illegal status"); 
        }

        if (a.mapleProcedure != null)
            addXMLAttribute(X, "Maple_procedure", a.mapleProcedure);

        if (a.defaultValue != null)
            addXMLAttribute(X, "default", a.defaultValue);

        return X;
    }



    /**
     * For each type name from the Content, scans every class in the table and keeps those that can
     * be assigned to that type. Returns the matches as one space-separated string. Returns null
     * when the list is null, when nothing matches, or when any class in the table fails to load.
     * For example, with content [com.x.Shape] where only com.x.Circle implements Shape, the result
     * is com.x.Circle.
     */
    private String processContent(Content c) 
    {
        String []s1 = c.getContentList();
        
        // The set removes a class that matches several type names. Its iteration order is
        // unspecified, so the output order can vary.
        HashSet hset = new HashSet();
        
        if (s1 != null) {
            String t, s;
            for (int i = 0; i < s1.length; i++) {
                // these are names of types
                t = s1[i];
                // now search the elements table to find a list
                // of elements of the right type
                Enumeration elementsToExport = elements.elements();
                while (elementsToExport.hasMoreElements()) {
                    Class cls;
                    s = (String)elementsToExport.nextElement();
                    try {
                        // A failure here drops the whole list, so the element gets no elements
                        // attribute.
                        cls = Class.forName(s);
                    } catch (Exception e) {
                        // an element class can't be loaded, so give up
                        return null;
                    }
                    if (hasType(cls, t)) {
                        hset.add(cls.getName());
                    }
                }
            }
        }

        /*
	 * At this point we have a set of all class names 
         * whose supertype is one of the names in s1
	 */
        if (!hset.isEmpty()) {
            StringBuffer buf = new StringBuffer();
            Iterator iter = hset.iterator();
            // len is the last index, so a space follows every name except the last: three names a,
            // b and c give "a b c".
            int len = hset.size() - 1;
	    for (int i = 0; i <= len; i++) {
                buf.append(String.valueOf(iter.next()));
                if (i < len)
                    buf.append(" ");
            }
            return buf.toString();
	}
        else {
            return null;
        }
    }



    /**
     * Returns one element node carrying the class name as its name attribute. The five getters are
     * looked up as public no-argument methods and invoked with a null receiver, which works only
     * for static methods. Each non-null result becomes an XML attribute, and each Attribute
     * becomes a child node. Any exception, including a failed lookup, is rethrown as a
     * SyntaxException.
     */
    private Element toDCML (String elementName) throws SyntaxException 
    {
	try {
	    Class m1 = Class.forName("com.tallezo.maplets.syntax.SyntaxExportable");
	    Class m2 = Class.forName(elementName);
	    
	    if (!m1.isAssignableFrom(m2)) {
		throw new SyntaxException("Element " + 
					  elementName + " is not of type SyntaxExportable.");
	    }
            
	    Method getAbbreviatedName = null;
	    Method getAttributes = null;
	    Method getContent = null;
	    Method getMapleCleanUpProcedure = null;
	    Method getMapleProcedure = null;

	    // The empty parameter array selects the no-argument form of each method; getMethod also
	    // finds inherited public methods.
	    Class tmp[] = new Class[0];
	    try { 
		getAbbreviatedName = m2.getMethod("getAbbreviatedName", tmp);
		getAttributes = m2.getMethod("getAttributes", tmp);        
		getContent = m2.getMethod("getContent", tmp);
		getMapleCleanUpProcedure = m2.getMethod("getMapleCleanUpProcedure", tmp);
		getMapleProcedure = m2.getMethod("getMapleProcedure", tmp);
	    } catch (Exception e) {
		throw new SyntaxException
		    ("Caught exception: " + e.getLocalizedMessage());
	    }
	    Object o, p[];
	    
	    Element X = doc.createElement("element");
	    o = null;
	    p = new Object[0];
	    addXMLAttribute(X, "name", elementName);
            
	    
	    if (getAbbreviatedName != null) {
		String abbreviatedName = 
		    (String)getAbbreviatedName.invoke(o, p);
	    
		if (abbreviatedName != null) {
		    addXMLAttribute(X, "abbreviation", abbreviatedName);
		}
	    }
	    
	    if (getMapleProcedure != null) {
		String s = (String)getMapleProcedure.invoke(o, p);
		if (s != null)
		    addXMLAttribute(X, "Maple_procedure", s);
	    }

	    if (getMapleCleanUpProcedure != null) {
		String s = (String)getMapleCleanUpProcedure.invoke(o, p);
		if (s != null)
		    addXMLAttribute(X, "Maple_cleanup", s);   
	    }
	    
	    if (getContent != null) {
		// Stored as the space-separated list of matching element class names.
		String s = 
		    processContent((Content)getContent.invoke(o, p));
		if (s != null) 
		    addXMLAttribute(X, "elements", s);
	    }
	    
	    if (getAttributes != null) {
		// Each Attribute becomes an attribute child in array order; one bad status rejects the
		// whole element.
		Attribute[] a1 = (Attribute[])getAttributes.invoke(o, p);
		if (a1 != null) 
		    for (int i = 0; i < a1.length; i++) 
			X.appendChild(processAttribute(a1[i]));
	    }
	    return X;
	} catch (Exception e) {
	    throw new SyntaxException("Caught exception:", e);
	} 
    }


    /**
     * True when s2 names a class or interface that m2 can be assigned to, including m2 itself. A
     * name that can't be loaded gives false.
     */
    private boolean hasType(Class m2, String s2)
    {
        try {
            Class cls = Class.forName(s2);
             return cls.isAssignableFrom(m2);
        }
        catch (Exception ex) {
            // s2 can't be loaded, so m2 can't be of that type
            return false;
        }
    }
}
