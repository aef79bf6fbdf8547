package com.tallezo.maplets.elements;

import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.maplets.syntax.Content;
import com.tallezo.maplets.xml.MapletXmlElement;

/**
 * The MReturn element is used declared what kind of values should be returned when the maplet shuts down.  During 
 * execution, when an MReturnItem element is queried it will generate a single reference_value tag to the return
 * string.
 *
 * <p>When the return string is built, the MReturnItem elements within the MReturn element are used to make up
 * the return values.  Each MReturnItem is queried for its return value and the string is updated after each
 * query.</p>
 */
public class MReturn extends AbstractMElement implements ParameterGettable {

    /**
     * Returns the string created by all of the contained MReturnItem elements.
     *
     * @return String - The string built by all of the child return items.
     */
    public String getReturnValue() {
    	// _temp is a temp string to hold the return value
    	String _temp_string = "";

    	// The the child nodes of the MReturn element, we need to iterate through all of them
    	// so we can grab each MReturnItem's values
    	MapletXmlElement.MapletXmlElementNodeList children = this.getElement().getChildNodes();
    	// Reused for each child; holds the element named by that child's "reference" attribute.
    	MapletElement _ret_node = null;

    	// Children are visited in document order and their values are concatenated. No children
    	// gives "". A child whose referenced element cannot be found is skipped. A found element
    	// that is not an MReturnItem fails the cast below; getContent lists MReturnItem as the
    	// only allowed child.
    	if (children != null && children.getLength() > 0) {
    		for (int i = 0; i < children.getLength(); i++) {
    			try {
    				_ret_node = this.getMapletContext().getElement(children.item(i).getAttribute("reference"));
    			} catch (ElementNotFoundException e) {
    				// Skip children whose referenced element cannot be found
    				continue;
    			}
    			// Every child of the MReturn element is expected to be an MReturnItem
    			MReturnItem temp = (MReturnItem) _ret_node;
    			// An item that could not build its tag returns "", so it adds nothing.
    			_temp_string += temp.getReturnValue();
    		}
    	}
        return _temp_string;
    }

    /**
     * Called to return any parameters for the MReturn element.
     *
     * @param parameterName - The parameter that you want.
     * @return String - The value for the specified parameter.
     */
    public String getParameter(String parameterName) throws ParameterNotFoundException, ParameterAccessException {
        // Only reference and name are readable. name falls back to reference, then to "unknown".
        String answer = null;
        assert parameterName != null;
        if (parameterName.equalsIgnoreCase("reference")) {
            answer = getAttribute("reference");
        } else if (parameterName.equalsIgnoreCase("name")) {
            answer = getAttribute("name");
            if ((answer == null) || answer.isEmpty()) {
                answer = getAttribute("reference");
                if ((answer == null) || answer.isEmpty()) {
                    answer = "unknown";
                }
            }
        } else {
            throw new ParameterNotFoundException(this, parameterName);
        }
        assert answer != null;
        if (answer == null) {
            throw new ParameterAccessException(this, parameterName);
        }
        return MapletContext.makeStringXMLClean(answer);
    }

    public static String getAbbreviatedName() {
        return "Return";
    }

    /**
     * parse defaults to "false"; it is declared here but not read by this class.
     */
    public static Attribute[] getAttributes() {
        Attribute[] attrs = {
            new Attribute("name", null, null, 1, null,
                          null),
            new Attribute("reference", null, "ID", 1,
                          null, null),
            new Attribute("parse", "truefalse", null, 1,
                          null, "false")
        };
        return attrs;
    }

    public static Content getContent() {
        Content answer = new Content() {
                public String[] getContentList() {
                    String[] contents = {
                        "com.tallezo.maplets.elements.MReturnItem"
                    };
                    return contents;
                }
            };
        return answer;
    }
}
