package com.tallezo.maplets.elements;

import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.MapletError;

/**
 * Shutdown sends a reply to the client and closes the maplet.
 *
 * OPTIONAL ARGUMENTS:
 *  value  - A return value for the client.
 *  return - A Return element whose text is added to the reply.
 */
public class MCommandShutdown extends AbstractMCommand
    implements Executable
{

    public void execute() {

        // Result is <acml><reply_modal value='...'/></acml> without a return element, or
        // <acml><reply_modal ...>text</reply_modal></acml> with one.
        String xml = "<acml><reply_modal";
        String source = resolveValue("value");

        // 
        // If the value string is set, then output the value='' attribute
        //
        if (ElementAttributes.isSet(source)) {
            // Newline substitution runs before escaping, so the escaped text carries the real line
            // breaks.
            source = ElementAttributes.replacePattern(source, "__newline__", "\n");
            xml += " value='" + MapletContext.escapeXml(source) + "'";
        }

        // 
        // 1) If no return attribute, close the reply_modal tag
        // 2) If a return attribute is specified, then:
        //    a) make sure the element exists
        //    b) make sure the element is a Return element
        //    c) append its text to the <reply_modal>...</reply_modal>
        //

        String elementName_ = resolveValue("return");
        MapletElement element = null;
        if (ElementAttributes.isSet(elementName_)) {
            try {
                element = getContext().getElement(elementName_);
                if (element instanceof MReturn) {
                    // This ">" closes the start tag after the optional value attribute.
                    xml += ">" + ((MReturn) element).getText() + "</reply_modal>";
                }
                else {
                    // The error is shown to the user and the reply is still sent to the client
                    // below.
                    MapletError.showErrorDialog("The element " + elementName_ + " is not a Return element.", "Error in Shutdown", true, null);
                }
            }
            catch (ElementNotFoundException enfe) {
                MapletError.showErrorDialog("The element " + elementName_ + " does not exist.", "Error in Shutdown", true, null);
            }
        }
        else {
            xml += "/>";
        }

        xml += "</acml>";

        // Runs on every path, including after an error dialog about the return element.
        getContext().closeForClient(xml);
    }
}
