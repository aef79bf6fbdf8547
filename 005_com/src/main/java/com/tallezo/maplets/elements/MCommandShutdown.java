/*
 * Builds an ACML reply_modal message and passes it to the context's doShutdown. An optional
 * "value" attribute becomes a quoted, XML-cleaned attribute of the reply. An optional "return"
 * attribute names an MReturn element whose return value becomes the reply's body. A failed lookup
 * of that element is reported through MapletError.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.MapletError;
import com.tallezo.maplets.syntax.Attribute;

/**
 * An instance of the MCommandShutdown class represents an <shutdown> element 
 * in a Maplet Description or Configuration Document.
 */
public class MCommandShutdown extends AbstractMCommand implements Executable {


    public void execute() {
        MapletElement returnelement;

        // The opening tag is left unclosed so the value attribute can be appended before it is
        // closed by ">" or "/>".
        String reply = "<acml><reply_modal";
        String value = this.getAttribute("value");
        if (ElementAttributes.isAttributeNonEmpty(value)) {
        	// Newline markers are expanded before makeStringXMLClean, so the cleaning also applies
        	// to the newlines.
        	String newValue = ElementAttributes.replace(value, "__newline__", "\n");            
            reply += " value='" + MapletContext.makeStringXMLClean(newValue) + "'";
        }
        String returnid = this.getAttribute("return");
        if (ElementAttributes.isAttributeNonEmpty(returnid)) {
            //we have a return attribute.
            try {
                // A name that is not in the context raises ElementNotFoundException, which is
                // handled by the catch below.
                returnelement = this.getMapletContext().getElement(returnid);
                if (returnelement instanceof MReturn) {
                    MReturn returner = (MReturn) returnelement;
                    //append the value to the reply message.
                    reply += ">" + returner.getReturnValue() + "</reply_modal>";
                } else { 
                	MapletError.showError("The element " + returnid + "is not a Return element.",
                                          "Error in Shutdown", true, null);
                	
                }
            } catch (ElementNotFoundException enfe) {
            	MapletError.showError("The element " + returnid + " does not exist.",
                                      "Error in Shutdown", true, null);
            }
            
        } else {
            // With value "x" and no return, the finished reply is <acml><reply_modal
            // value='x'/></acml>.
            reply += "/>";
        }
        reply += "</acml>";
        // Both error branches fall through instead of returning, so doShutdown is reached on those
        // paths too.
        this.getMapletContext().doShutdown(reply);
    }
    
    public static String getAbbreviatedName() {
        return "Shutdown";
    }
    
    /**
     * Get the valid Attributes for this MapletElement.
     *  
     * @return an array of Attribute objects representing the valid Attributes.
     */
    public static Attribute[] getAttributes() {
        Attribute[] attrs = {
                new Attribute("value", null, null, 1, 
                        "Maplets:-Tools:-Attributes:-string", null),
                new Attribute("return", null, "IDREF", 1,
                        null, null) }; 

        return attrs;
    }

    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-Shutdown";
    }

}
