/*
 * Converts between the MapletElement tree and DOM elements in both directions. The first two
 * constructors build a DOM node for an element and then for its children recursively, copying
 * properties into attributes. The third walks a DOM element, creates a MapletElement for each
 * Element node and attaches it to its parent. On export, children of layout cells and windows, and
 * linked children, are appended to the top-level Maplet node instead of to their own parent.
 */
package com.tallezo.mapletbuilder.xml;

import com.tallezo.mapletbuilder.elements.ElementUtilities;
import com.tallezo.mapletbuilder.elements.Maplet;
import com.tallezo.mapletbuilder.elements.MapletElement;
import com.tallezo.mapletbuilder.elements.MapletTable;
import com.tallezo.mapletbuilder.elements.MapletWindow;
import com.tallezo.mapletbuilder.elements.layouts.MapletLayoutCell;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XMLMapletElement {

	protected MapletElement m_element;
	protected Element m_XMLnode;

	public XMLMapletElement(MapletElement element, Document doc) {
		this(element, null, doc);
	}

	public XMLMapletElement(MapletElement element, Element topLevel, Document doc) {
		m_element = element;
		Vector exposedChildren = null;
		Method m;
		
		/*
		 * Elements that expose linked children report their names through
		 * an optional getLinkedElements() method, looked up by reflection.
		 */
		
		try {
			// Any failure, including a class without this method, leaves exposedChildren null, so
			// no child is treated as linked.
			m = element.getClass().getMethod("getLinkedElements", null); //$NON-NLS-1$
			if (m != null) {
				Object o = m.invoke(element, null);
				if (o instanceof Vector) {
					exposedChildren = (Vector)o;
				} // if

			} // if m != null
		} catch (Exception ex) {
			exposedChildren = null;
		}

		m_XMLnode = doc.createElement(ElementUtilities
				.getAbbreviatedName(m_element.getClass().getName()));
		if (m_element instanceof Maplet) {
			// A Maplet becomes the top-level node for its whole subtree. Exporting a non-Maplet
			// through the two-argument constructor leaves topLevel null, so that element must not
			// contain children that get hoisted.
			topLevel = m_XMLnode;
		}
		// set whatever attributes have been loaded into the element
		m_element.getProperties().addToXML(m_XMLnode);
		// iterate over child elements
		Enumeration e = m_element.getChildren().elements();
		while (e.hasMoreElements()) {
			MapletElement tmp = (MapletElement) e.nextElement();
			// The child's node is built completely before this element decides where to attach it.
			XMLMapletElement childElement = new XMLMapletElement(tmp,
					topLevel, doc);
			// Children of MapletLayoutCell and MapletWindow, and linked
			// children, go as children of the top-level element.
			if (((m_element instanceof MapletLayoutCell) || (m_element instanceof MapletWindow)) ||
			        (((exposedChildren != null) && exposedChildren.contains(tmp.getName())))) {
			    topLevel.appendChild(childElement.getXML());
			} else {
			    m_XMLnode.appendChild(childElement.getXML());
			}
		}
	}

	public XMLMapletElement(Element el, MapletElement parent) {
		m_XMLnode = el;
		String name = m_XMLnode.getNodeName();
		
		try {
			// The flag is reset in the finally block even when creation fails or returns null.
			MapletBuilder.getInstance().setInLoad(true);
			m_element = ElementUtilities.getManagerInstance()
					.createElement(name, parent);
			if (m_element == null) {
				return;
			}
			if (parent != null) {
				// The child is attached to its parent before its properties are loaded and before
				// its own children are created.
				parent.addChild(m_element);
			}
			m_element.getProperties().loadFromXML(m_XMLnode);
			// iterate over child elements
			NodeList list = m_XMLnode.getChildNodes();
			for (int i = 0; i < list.getLength(); i++) {
				// Only Element nodes become maplet elements; text and comment nodes between them
				// are skipped.
				if (list.item(i) instanceof Element) {
					new XMLMapletElement((Element) list.item(i), m_element);
				}
			}
			// Runs only after all of the table's children have been created and attached.
			if (m_element instanceof MapletTable) {
				((MapletTable) m_element).endAdded(true);
			}
		} finally {
			MapletBuilder.getInstance().setInLoad(false);
		}
	}

	public Element getXML() {
		return m_XMLnode;
	}

	public MapletElement getMapletElement() {
		return m_element;
	}
}
