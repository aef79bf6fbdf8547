package com.tallezo.maplets.elements;

import com.tallezo.maplets.AttributeRequiredException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.xml.MapletXmlElement;

/**
 * SetParameter sets an option of a target element to a value.
 *
 * REQUIRED ARGUMENTS:
 *    target - The element whose option is set.
 * OPTIONAL ARGUMENTS:
 *    option - The option to set. Default is "value".
 *    value  - The new value; "__newline__" is replaced with a newline.
 */
public class MCommandSetParameter extends AbstractMCommand implements Executable
{
    public MCommandSetParameter() {
    }

    /**
     * Executes the command.
     *
     * The value comes from the value attribute unless a child references an
     * Argument element: then the value of the element named by the Argument's
     * source attribute is used or, without a source, the Argument's text.
     */
    public void execute() throws ExecutionException {

        String name_;
        String param;
        String value;
        String source;

        name_ = resolveValue("target");
        param = resolveValue("option");
        value = resolveValue("value");

        // Substitution applies only to the value attribute; a value taken from an Argument below
        // is used as read.
        value = ElementAttributes.replacePattern(value, "__newline__", "\n");

        if (!ElementAttributes.isSet(name_)) {
            // The message names the command by getCommandName, not by this class name.
            throw new AttributeRequiredException(getCommandName() + " did not specify the " + "target");
        }


        if (!ElementAttributes.isSet(param)) {
            // An unset option means the target's value is set.
            param = "value";
        }

        String obj = null;

        //
        // Look at every child that references an MArgument element
        //
        MapletXmlElement node = getXmlElement().getFirstChild();
        // Arguments are applied in document order, so the last one that yields a value wins over
        // earlier ones and over the value attribute.
        while (node != null) {
            MapletElement element = getContext().getElement(node.getAttribute("reference"));
            // Children that do not resolve to an Argument are skipped.
            if (element instanceof MArgument) {

                // Get the source from the Argument element's source attribute. 
                source = element.resolveValue("source");

                //
                // If the source is specified, then that overrides any value
                // specified in the value attribute.
                //
                if ((source != null) && (!source.equals(""))) {

                    // Always reads the value option of the source element, whatever option is
                    // being set on the target.
                    obj = getContext().getElementParameter(source, "value");

                    assert obj != null;
                    value = obj;
                }
                else {

                    // read the text (ie, value) from the Argument element
                    MapletXmlElement temp = node.getContent();
                    // An Argument without text keeps the value found so far.
                    if (temp.getChildCount() > 0) {
                        value = temp.getChild(0).getText();
                    }
                }
            }
            node = node.getNextSibling();
        }

        assert value != null;

        getContext().setElementParameter(name_, param, value);
        return;

    }

    public static String getCommandName()
    {
        // This name, not the class name, appears in the missing-target error.
        return "SetOption";
    }
}
