/*
 * Builds an XML reply for the Shutdown command and passes it to the maplet context's doShutdown.
 * The reply's reply_modal tag can carry a value attribute, taken from this element's "value" with
 * newline placeholders expanded. Its body can come from the Return element named by "return". The
 * static methods supply the element's name, attribute table and Maple procedure.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.MapletError;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.util.Logger;

/**
 * The MCommandShutdown class is a specialized MCommand class for 
 * the Shutdown command.
 */


public class MCommandShutdown extends AbstractMCommand implements Executable 
{
    private static String category = "maplets.elements.MCommandShutdown";

    
    /**
     * Builds the reply by string concatenation in a fixed order: opening tags, optional value
     * attribute, then the tag's ending, then "</acml>". For example, value "ok" with no return
     * reference gives "<acml><reply_modal value='ok'/></acml>".
     */
    public void execute() throws ExecutionException {
        Logger.info(MCommandShutdown.category,"Starting Shutdown");
        Logger.info(MCommandShutdown.category,"Called setNoActions(false).");

        // Looks for the value attribute to pass as a return value.
        String replyXML = "<acml><reply_modal";
        
        String value = (String) getAttribute("value");
        if (ElementAttributes.isAttributeNonEmpty(value)) {
            value = ElementAttributes.replace(value, "__newline__", "\n");
            // Cleaning comes after the placeholder swap, so the inserted newline characters also
            // pass through makeStringXMLClean.
            value = MapletContext.makeStringXMLClean(value);

            replyXML += " value='" + value + "'";
        }

        String reference = (String) getAttribute("return");
        if (ElementAttributes.isAttributeNonEmpty(reference)) {
            MapletElement element;
            try {
                element = getMapletContext().getElement(reference);
                if (element instanceof MReturn) {
                    // A Return element closes the start tag with '>' and supplies the tag's body
                    // from its current return value.
                    replyXML += (">" + ((MReturn) element).getReturnValue() + "</reply_modal>");
                } else {
                    MapletError.showError("The element " + reference + 
                                          " is not a Return element.",
                                          "Error in Shutdown",
                                          true, null);
                }
            } catch (ElementNotFoundException e) {
                MapletError.showError("The element " + reference + 
                                      " does not exist.",
                                      "Error in Shutdown",
                                      true, null);
            }
        } else {
            // Without a return reference, reply_modal is self-closed, so the reply has no body.
            replyXML += "/>";
        }

        replyXML += "</acml>";

        Logger.info(MCommandShutdown.category,"About to call doShutdown() in MapletContext.");
        getMapletContext().doShutdown(replyXML);
    }

     
    public static String getAbbreviatedName() {
        return "Shutdown";
    }

    
    /**
     * "return" is an IDREF, the id of the Return element that execute() looks up.
     */
    public static Attribute[] getAttributes() {
        return new Attribute[] {
                                   new Attribute("value", null, null, 1, "Maplets:-Tools:-Attributes:-string", null),
                                   new Attribute("return", null, "IDREF", 1, null, null), };
    }

     
    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-Shutdown";
    
    }
}
