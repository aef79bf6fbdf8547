package com.tallezo.maplets.elements;

import com.tallezo.maplets.ElementCreationException;
import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.maplets.syntax.Content;
import com.tallezo.maplets.xml.MapletXmlElement;

import java.util.Vector;

/**
 *  This is a sub-item of MTable that sets the column header names.
 *  TableHeader is composed of the MTableItem's.
 */

public class MTableHeader extends AbstractMElement
{
    /**
     * Creates and returns a Vector representation of the table column names.
     * This is retrieved by parsing the tree of the underlying MapletElement for
     * TableItem elements.
     *
     * @return A Vector of Strings - one for each item in the header.
     */
    public Vector getColumnNames() throws ElementCreationException, ElementNotFoundException {

        // A new vector is built on each call, so the caller owns it. Captions keep the order of
        // the child elements.
        Vector v = new Vector();

        MapletXmlElement child = getElement().getFirstChild();

        while (child != null) {
            String nodeName = child.getNodeName();

            // Ensure that all children are MTableItem's.
            if (nodeName.lastIndexOf("MTableItem") == -1) {
                throw new ElementCreationException("Invalid element in TableHeader: " +
                        "\"" + nodeName + "\"\n\n" +
                        "TableHeader may only contain TableItem elements.");
            }

            // The caption comes from the element found through the reference attribute, not from
            // the child node. That element's type is not checked, so any element with a caption
            // works.
            MapletElement element = this.getMapletContext().getElement(child.getAttribute("reference"));
            String item = element.getAttribute("caption").toString();
            v.add(item);

            child = child.getNextSibling();
        }

        // An empty header yields an empty vector, which gives a table with zero columns.
        return v;
    }

    public static String getAbbreviatedName() {
        return "TableHeader";
    }

    public static Attribute[] getAttributes() {
        return new Attribute[] {
        };
    }

    public static Content getContent() {
        return new Content() {
            public String[] getContentList() {
                return new String[] {
                    "com.tallezo.maplets.elements.MTableItem"
                };
            }
        };
    }

    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-TableHeader";
    }
}
