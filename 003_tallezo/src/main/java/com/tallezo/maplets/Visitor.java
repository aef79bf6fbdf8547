package com.tallezo.maplets;

import com.tallezo.maplets.xml.MapletXmlElement;

/**
 * Visitor is an interface which defines methods which will be called by a
 * visitor-aware parser when particular events occur or are encountered.
 */
public interface Visitor
{
	/**
	 * Called at the start of an XML element.
	 *
	 * @param xmElt the XML element that starts
	 */
	public void visitElementPre(MapletXmlElement xmElt) throws MapletException;

	/**
	 * Called at the end of an XML element.
	 *
	 * @param xmElt the XML element that ends
	 */
	public void visitElementPost(MapletXmlElement xmElt) throws MapletException;
}
