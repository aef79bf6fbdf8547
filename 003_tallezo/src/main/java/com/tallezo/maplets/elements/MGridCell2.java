package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * This class represents an MGridCell2 element inside a Maplets document.
 * A given MGridCell encapsulates a MapletElement that is put into a MGrid container class.
 */
public class MGridCell2 extends AbstractMElement implements JComponentGettable, ParameterGettable {
	// TODO: Should we have the component value settable? How should we do it?

	private JComponent component = null;

    /**
     * This method returns the component of the cell, which can be any
     * normal JComponent.
     *
     * @return JComponent the actual visual part of the cell.
     */
    public JComponent getComponent() throws ComponentAccessException {
        // The first successful call fixes the component, so later changes to "value" are not seen.
        // A failed call leaves it null, and the next call tries again.
        if (this.component == null) { // don't allow the component to be created more than once.
            try {
                String valueStr = resolveValue("value");
                if (ElementAttributes.isSet(valueStr)) {
                    // "value" names another element in the same maplet, and it must supply a
                    // JComponent. A name that resolves to nothing fails the same instanceof check.
                    MapletElement el = this.getContext().getElement(valueStr);
                    if (!(el instanceof JComponentGettable)) {
                        throw new ComponentAccessException(
                            "GridCell cannot contain element <" + valueStr + ">."
                        );
                    }
                    component = ((JComponentGettable)el).getComponent();
                } else {
                    // Without a value the cell holds an empty JLabel so the grid still has a
                    // component to place.
                    component = new JLabel();
                }
            } catch (Exception e) {
                // Every exception, including the ComponentAccessException above, is rethrown
                // keeping only its message.
                throw new ComponentAccessException(e.getLocalizedMessage());
            }
        }
        return this.component;
    }

	/** 
	 * Returns a String representing the parameter specified by <CODE>param</CODE>.
	 * 
	 * @param param The name of the parameter to find (e.g., CAPTION)
	 * @return A String describing the state of the parameter
	 * @throws ParameterNotFoundException If <CODE>param</CODE> does not refer 
	 * to a known parameter
	 * @throws ParameterAccessException <CODE>param</CODE> could not be accessed.
	 */
	public String getParameter(String param) 
		throws ParameterNotFoundException, ParameterAccessException {
		String retValue = null;
		assert param != null : "Cannot get an unspecified parameter in Maplets.";
		
		// Only "reference" and "name" are readable; the name falls back to the reference, then to
		// "unknown".
		if (param.equalsIgnoreCase("reference")) {
			retValue = resolveValue("reference");
				
		} else if (param.equalsIgnoreCase("name")) {
			retValue = resolveValue("name");
			if (retValue == null || retValue == "") {
				retValue = resolveValue("reference");
				if (retValue == null || retValue == "") {
					retValue = "unknown";
				}
			}
		} else {
			throw new ParameterNotFoundException(this, param);
		}
		
		assert retValue != null : "All potential nulls should have been handled by now.";
		
		if (retValue != null) {
			retValue = MapletContext.escapeXml(retValue);
		} else {
			throw new ParameterAccessException(this, param);
		}
		
		return retValue;
	}
}
