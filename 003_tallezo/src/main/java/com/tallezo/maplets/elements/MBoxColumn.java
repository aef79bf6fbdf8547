package com.tallezo.maplets.elements;

import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;

/**
 * A BoxColumn Maplet element is a box layout that places its cells
 * in a single column.
 */
public class MBoxColumn extends MBoxLayout implements ParameterGettable {


    /**
     * Constructor for MBoxColumn.
     */
    public MBoxColumn() {
        // Setting vertical to true makes MBoxLayout stack the cells in a single column.
        vertical = true;
    }


    /**
     * @return this object;
     */
    public AbstractMLayout getLayoutElement() {
        return this;
    }


    /**
     * Retrieve the value for a parameter of this element.
     *
     * @param attrName Name of parameter to be retrieved.
     */
    public String getParameter(String attrName)
            throws ParameterNotFoundException, ParameterAccessException {

        assert (attrName != null);

        // Retrieve the value for each allowed parameter.
        String value = null;
        if (attrName.equalsIgnoreCase("reference")) {
            value = resolveValue("reference");
        } else if (attrName.equalsIgnoreCase("name")) {

            // Supply a default name for self-identification.
            value = resolveValue("name");
            // Fallback order is name, then reference, then the literal "unknown".
            if (value == null || value == "") {
                value = resolveValue("reference");
                if (value == null || value == "") {
                    value = "unknown";
                }
            }

        } else {
            throw new ParameterNotFoundException(this, attrName);
        }

        // We need to return a value.
        assert (value != null);
        // Still guards the return when assertions are disabled.
        if (value == null) {
            throw new ParameterAccessException(this, attrName);
        }
        // The returned value is passed through MapletContext.escapeXml.
        return MapletContext.escapeXml(value);
    }



}
