package com.tallezo.maplets.elements;

import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.syntax.Attribute;

/**
 * This is a sub element of a table. Its value is its caption.
 * The table row is made up of these elements.
 */
public class MTableItem extends AbstractMElement implements ParameterGettable
{
    private static final String category = "maplets.elements.MTableItem";

    /**
     * We contain only the string, get it with this method
     *
     * @return A String representing the value of the MTableItem.
     */
    public String getValue() {
        // We're pulling out the 'caption' since we're a table item that wants
        // our 'caption' to be our value.
        return this.getElement().getAttribute("caption").toString();
    }
    
    /**
     * Gets the specified parameter from this element.  Valid parameter names are:
     *   - name
     *   - reference
     *
     * @param name the name of the parameter to access
     * @return the value of the named parameter
     *
     * @exception ParameterNotFoundException thrown if the provided name is
     *                                       not a valid parameter name for
     *                                       this element
     * @exception ParameterAccessException thrown if there is a problem accessing
     *                                     the given parameter
     */
    public String getParameter(String name)
        throws ParameterNotFoundException, ParameterAccessException {
        
        // The item's own element is read directly here, not a referenced one.
        Object exception = null;
        String result;
        assert name != null;

        // Only name and reference are exposed as parameters. The caption is read through getValue
        // instead.
        if (name.equalsIgnoreCase("reference")) {
            result = this.getAttribute("reference");
        } else if (name.equalsIgnoreCase("name")) {
            // Falls back to reference, then to the literal "unknown", so the result is never
            // empty.
            result = this.getAttribute("name");
            if (result == null || result.isEmpty()) {
                result = this.getAttribute("reference");
                if (result == null || result.isEmpty()) {
                    result = "unknown";
                }
            }
        } else {
            throw new ParameterNotFoundException(this, name);
        }

        assert result != null;

        if (result == null) {
            throw new ParameterAccessException(this, name);
        }
        
        // XML tag the string
        return MapletContext.makeStringXMLClean(result);
    }

    public static String getAbbreviatedName() {
        return "TableItem";
    }

    /**
     * caption is both the cell text and the header label. MTableHeader and MTableRow read it as
     * this item's value.
     */
    public static Attribute[] getAttributes() {
        return new Attribute[] {
            new Attribute("caption", null, null, 1, "Maplets:-Tools:-Attributes:-string", null),
            new Attribute("name", null, null, 1, null, null),
            new Attribute("reference", null, "ID", 1, null, null),
        };
    }

    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-TableItem";
    }
}
