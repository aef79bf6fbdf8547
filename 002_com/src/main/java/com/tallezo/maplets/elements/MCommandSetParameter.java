package com.tallezo.maplets.elements;

import com.tallezo.debug.Debug;
import com.tallezo.maplets.AttributeRequiredException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.maplets.syntax.Content;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/** 
 * This Maplets element class represents the maplets:SetOption command element. 
 */
public class MCommandSetParameter extends AbstractMCommand implements Executable {

    /**
     * Sets the option of the target element to the value attribute, or to the value of an
     * MArgument child when one is present.
     */
    public void execute() throws ExecutionException {
        // retrieve attributes from document
        String target = getAttribute("target");
        String option = getAttribute("option");
        String value = getAttribute("value");

        // Newline markers in the attribute become real newlines, so a__newline__b gives a, a
        // newline, then b. Values taken from arguments below are not decoded.
        value = ElementAttributes.replace(value, "__newline__", "\n");

        // Target must be specified. Option can be null or be left blank.
        if (!ElementAttributes.isAttributeNonEmpty(target)) {
            // The target is required and has no default.
            throw new AttributeRequiredException(
                    new StringBuffer().append(getAbbreviatedName()).append(
                            " did not specify the ").append(
                            "target").toString());
        }
        // A missing or empty option defaults to "value", the same default declared for the
        // attribute.
        if (!ElementAttributes.isAttributeNonEmpty(option))
            option = "value";

        Debug.assertion(getElement() != null);

        // Each MArgument child overwrites value, so the last one wins.
        for (Node child = getElement().getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                Element argElement = (Element) child;
                MapletElement mapletElement = getMapletContext().getElement(
                        ((Element) child).getAttribute("reference"));
                if (mapletElement instanceof MArgument) {
                    String source = mapletElement
                            .getAttribute("source");
                    // A source argument takes that element's "value" parameter. An empty result is
                    // accepted here, unlike in Evaluate.
                    if (source != null && !source.equals("")) {
                        String extension = "value";
                        String arg = getMapletContext().getParameter(source,
                                extension);
                        Debug.assertion(arg != null);
                        value = arg;
                    } else {
                        // get argument directly from DOM tree
                        Node parameter = argElement.getChildNodes().item(0);
                        // Inline arguments read only the first child node. Text after that node is
                        // ignored, and if the first node is not Text, value keeps its previous
                        // content.
                        if (parameter instanceof Text) {
                            Text text = (Text) parameter;
                            value = text.getData();
                        }
                    }
                }
            }
        }
        Debug.assertion(value != null);
        getMapletContext().setParameter(target, option, value);
    }

    /**
     * The given Maplets element abbreviation
     * 
     * @return Abbreviation for this particular element in the Maplets syntax.
     */
    public static String getAbbreviatedName() {
        return "SetOption";
    }

    /**
     * Declares the attributes allowed on this element.
     * 
     * @return Attributes that are allowed
     */
    public static Attribute[] getAttributes() {
        Attribute opt = new Attribute("option", null, null,
                1, "Maplets:-Tools:-Attributes:-`option`", "value");
        Attribute target = new Attribute("target", null,
                "IDREF", 0, null, null);

        Attribute value = new Attribute("value", null, null,
                1, "Maplets:-Tools:-Attributes:-SetOption:-"
                        + "value", null);
        Attribute[] attributes = { opt, target, value };
        return attributes;
    }

    /**
     * Declares what must be contained inside this element.
     * 
     * @return Content Type that is allowed
     */
    public static Content getContent() {
        return new Content() {
            public String[] getContentList() {
                String[] contentList = {
                        "com.tallezo.maplets.elements.MArgument", };
                return contentList;
            }
        };
    }

    /**
     * Returns the name of the Maple procedure that implements the Maplets
     * command this Java class represents.
     * 
     * @return Maple procedure name for this element.
     */
    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-SetOption";
    }

    /**
     * Gives the name of the Maple procedure that implements Maplets functionality.
     * 
     * @return Maple cleanup procedure name for this element.
     */
    public static String getMapleCleanUpProcedure() {
        return "Maplets:-Tools:-CleanUp:-SetOption";
    }

}
