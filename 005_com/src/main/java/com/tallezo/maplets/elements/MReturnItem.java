package com.tallezo.maplets.elements;

import com.tallezo.maplets.AttributeRequiredException;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletError;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.syntax.Attribute;

/**
 * The MReturnItem element is used declared what kind of values should be returned when the maplet shuts down.  One
 * of these elements can be contained inside an MReturn element and will generate a single reference_value tag to the
 * return value.
 *
 * <p>During execution, when the MReturn element builds the return string it loops through
 * the child nodes querying the MReturnItem element one at a time.  When each item is queried, the element
 * it points to is asked for the value of the requested parameter, which is returned and inserted into the return
 * string.  Then the next child node's MReturnItem is queried and so on.</p>
 */
public class MReturnItem extends AbstractMElement {

    /**
     * Returns the string created for the element referenced by this item.
     *
     * @return String - The reference_value tag, or an empty string if it could not be built
     */
    public String getReturnValue() {
    	// _temp is a temp string to hold the return value
    	String _temp_string = "";
    	// _temp_item is the name of the item "referenced" by this MReturnItem but the global script namespace
    	String _temp_item = "";
    	// _temp_value is the value reterned by the object and inserted into the return string
    	String _temp_value = "";
    	// We use a generic MapletElement since we dont know if we are dealing with an MElement
    	// or a JComponent Element at this point
    	MapletElement _ret_node = null;

    	// Every failure below shows an error dialog, prints the message and leaves the result as
    	// "". This method never throws, so MReturn goes on to the remaining items.
    	try {
    		// Set the item name, which is the actual maplets global-namespace name of this element
    		_temp_item = this.getAttribute("item");
    		String _temp_param = this.getAttribute("option");

    		// Build _ret_node, which is the actual element object, using the value just gotten above
    		_ret_node = this.getMapletContext().getElement(_temp_item);

    		if (!ElementAttributes.isAttributeNonEmpty(_temp_item)) {
    			throw new AttributeRequiredException(_ret_node, "item");
    		}
    		if (!ElementAttributes.isAttributeNonEmpty(_temp_param)) {
    			throw new AttributeRequiredException(_ret_node, "option");
    		}
    		// getValue resolves item and option again on its own rather than reusing the values
    		// read here.
    		if (_ret_node instanceof ParameterGettable) {
    				// Since we are a parameter gettable object, we use a re-direct method to get the
    				// value assigned to, now updated, parameter
    				_temp_value = this.getValue();

    				// For item TB1 and option value this builds <reference_value item='TB1'
    				// parameter='value' value='true'/>. Only the value comes from getParameter;
    				// item and option are inserted as read.
    				_temp_string += "<reference_value item='" + _temp_item + "'";
    				_temp_string += " parameter='" + _temp_param + "'";
    				_temp_string += " value='" + _temp_value + "'";
    				_temp_string += "/>";
    		} else {
    			// An element without ParameterGettable has no way to report a value, so no tag is
    			// produced.
    			MapletError.showError("Could not construct return value. Element '" + _temp_item +
    								  "' cannot be queried for parameter values.", "Error in shutdown", true, null);
    		}
    	} catch (ElementNotFoundException e) {
    		MapletError.showError("Could not construct return value. Element '" + _temp_item +
    							  "' could not be found.", "Error in shutdown", true, null);
    		System.out.println(e.getMessage());
    	} catch (AttributeRequiredException e) {
    		MapletError.showError(e.getMessage(), "Error in shutdown", true, null);
    		System.out.println(e.getMessage());
    	} catch (ParameterAccessException e) {
    		MapletError.showError(e.getMessage(), "Error in shutdown", true, null);
    		System.out.println(e.getMessage());
    	} catch (ParameterNotFoundException e) {
    		MapletError.showError(e.getMessage(), "Error in shutdown", true, null);
    		System.out.println(e.getMessage());
    	} catch (ComponentAccessException e) {
    		MapletError.showError(e.getMessage(), "Error in shutdown", true, null);
    		System.out.println(e.getMessage());
    	} catch (IllegalValueException e) {
    		MapletError.showError(e.getMessage(), "Error in shutdown", true, null);
    		System.out.println(e.getMessage());
    	}
		return _temp_string;
    }

    /**
     * Redirects to the correct getParameter method for the object being referenced by the MReturnItem
     * element inside the MReturn.
     *
     * @return String - The value of the referenced element's option parameter
     */
    private String getValue() throws ElementNotFoundException, ParameterAccessException,
    		ParameterNotFoundException, ComponentAccessException, IllegalValueException {
    	// _temp is the name of the item "referenced" by this MReturnItem but the global script namespace
    	String _temp = this.getAttribute("item");
    	// We use a generic MapletElement since we dont know if we are dealing with an MElement
    	// or a JComponent Element at this point
    	MapletElement _ret_node = this.getMapletContext().getElement(_temp);

		// Throws IllegalValueException for an element without ParameterGettable; getReturnValue
		// catches it.
		if (_ret_node instanceof ParameterGettable) {
			ParameterGettable gettable_element = (ParameterGettable) _ret_node;
			_temp = this.getAttribute("option");
			return gettable_element.getParameter(_temp);
		} else {
			throw new IllegalValueException("Cannot get return value from " + _temp + " .");
		}

    }

    public static String getAbbreviatedName() {
        return "ReturnItem";
    }

    /**
     * item carries 0, the same flag as the required attributes of other elements. option defaults
     * to "value".
     */
    public static Attribute[] getAttributes() {
        Attribute[] attrs = {
            new Attribute("item", null, "IDREF", 0, null,
                          null),
            new Attribute("option", "symbol", null, 1,
                          null, "value")
        };
        return attrs;
    }
}
