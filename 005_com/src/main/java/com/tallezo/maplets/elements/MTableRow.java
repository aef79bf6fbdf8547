package com.tallezo.maplets.elements;

import com.tallezo.maplets.ElementCreationException;
import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.maplets.syntax.Content;
import com.tallezo.maplets.xml.MapletXmlElement;

import java.util.Vector;

/**
 * MTableRow consists of the actual table data, which is represented by
 * an array of child elements.  It contains a list of MTableItems.
 */
public class MTableRow extends AbstractMElement
{

    /**
     * Parses the row data from the current elements and returns
     * a Vector containing the values of each of these elements.
     */
    public Vector getRowData() throws ElementCreationException, ElementNotFoundException {
        // A new vector is built on each call. MTable keeps it and writes cell edits into it.
        Vector v = new Vector();
        MapletXmlElement child = this.getElement().getFirstChild();

        while (child != null) {
            // Substring match on the node name, the same way MTable matches.
            String nodeName = child.getNodeName();

            // Ensure that all children are MTableItem's.
            if (nodeName.lastIndexOf("MTableItem") == -1) {
                throw new ElementCreationException("Invalid element in TableRow: " +
                        "\"" + nodeName + "\"\n\n" +
                        "TableRow can only contain TableItem elements");
            }

            MapletElement element = this.getMapletContext().getElement(child.getAttribute("reference"));
            // Ensure that all our children are MTableItem's
            assert(element instanceof MTableItem);
            // The assert only runs when assertions are enabled. Otherwise a reference to anything
            // but an MTableItem fails at this cast with ClassCastException.
            Object value = ((MTableItem) element).getValue();
            v.add(value);

            child = child.getNextSibling();
        }
        // Rows may differ in length here. MTable needs each row to have at least as many items as
        // there are header columns.
        return v;
    }


    
    public static String getAbbreviatedName() {
        return "TableRow";
    }

    public static Attribute[] getAttributes() {
        return new Attribute[] {
            };
    }

    public static Content getContent() {
        return new Content() {
            public String[] getContentList() {
                return new String[] { "com.tallezo.maplets.elements.MTableItem" };
            }
        };
    }

    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-TableRow";
    }
}
