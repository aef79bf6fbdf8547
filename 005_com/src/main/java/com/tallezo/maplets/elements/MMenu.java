package com.tallezo.maplets.elements;

import com.tallezo.maplets.AttributeRequiredException;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.MapletError;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.maplets.syntax.Content;
import com.tallezo.maplets.xml.MapletXmlElement;

import javax.swing.JComponent;
import javax.swing.JMenu;

/**
 * Menu element.
 * caption - may denote a mnemonic
 */

public class MMenu extends AbstractJComponentGettableMElement implements MenuBarAddable, MenuAddable, ParameterGettable, ParameterSettable {
	  
    /**
     * Returns a JComponent object for this element.
     *
     * @return a JComponent object for this element
     */
    public JComponent createJComponent() throws ComponentAccessException {
        // Builds a JMenu from the attributes and then adds the component of each referenced child
        // element.
        String arg;
        MapletElement element;
        MapletXmlElement curElt;

        JMenu menu = null;

        try {
            menu = new JMenu();

            arg = getAttribute("caption");
            if (ElementAttributes.isAttributeNonEmpty(arg)) {
                // '\0' means the caption names no mnemonic, so the menu's mnemonic is left unset.
                char mnemonic = ElementAttributes.getTextMnemonic(arg);
                String required = ElementAttributes.formatTextWithMnemonic(arg);
                menu.setText(required);
                if (mnemonic != '\0') {
                    menu.setMnemonic(mnemonic);
                }
            }
            else {
                // A menu without a caption is rejected. The caption is the only attribute that
                // cannot be omitted.
                throw (new AttributeRequiredException(this, "caption"));
            }
            arg = getAttribute("background");
            if (ElementAttributes.isAttributeNonEmpty(arg)) {
                menu.setBackground(ElementAttributes.stringToColor(arg));
            }
            arg = getAttribute("enabled");
            if (ElementAttributes.isAttributeNonEmpty(arg)) {
                menu.setEnabled(ElementAttributes.stringToBoolean(arg));
            }
            arg = getAttribute("foreground");
            if (ElementAttributes.isAttributeNonEmpty(arg)) {
                menu.setForeground(ElementAttributes.stringToColor(arg));
            }
            arg = getAttribute("font");
            if (ElementAttributes.isAttributeNonEmpty(arg)) {
                menu.setFont(ElementAttributes.elementToFont(getMapletContext(), arg));
            }
            arg = getAttribute("image");
            if (ElementAttributes.isAttributeNonEmpty(arg)) {
                menu.setIcon(ElementAttributes.elementToImage(getMapletContext(), arg));
            }
            arg = getAttribute("visible");
            if (ElementAttributes.isAttributeNonEmpty(arg)) {
                menu.setVisible(ElementAttributes.stringToBoolean(arg));
            }
            // Process each child element.
            curElt = getElement().getFirstChild();
            while (curElt != null) {
                element = getMapletContext().getElement(curElt.getAttribute("reference"));
                assert element != null;
                assert element instanceof MenuAddable;
                assert element instanceof AbstractMElement;
                // With assertions disabled, a missing or non-MenuAddable child is reported as a
                // warning and skipped, and the remaining children are still added.
                if ((element != null) && (element instanceof MenuAddable)) {
                    menu.add(((MenuAddable) element).getJComponent());
                }
                else {
                	// Stays empty when no element matched the reference, so the warning then names
                	// no element.
                	String nodeName = "";
                	if (element != null) {
                		nodeName = ((AbstractMElement) element).getElement().getNodeName();
                	}
                    MapletError.showWarning(
                    		"Could not add element " + nodeName + ".\n" +
                    		"Skipping to next element.", 
                    		"Error encountered while creating menu " + 
                    		getElement().getAttribute("reference"), true,  
                    		null);
                }
                curElt = curElt.getNextSibling();
            }
        }
        catch (ExecutionException e) {
            throw new ComponentAccessException(e.getLocalizedMessage());
        }
        return menu;
    }

    /**
     * Gets the specific value of the given parameter.
     * Allowable parameters are "caption", "background", "enabled",
     * "foreground", "visible", "reference", and "name".
     *
     * @param parameter name of the parameter to get
     * @return parameter value
     * @exception ParameterNotFoundException Raised when the given parameter cannot be found.
     * @exception ParameterAccessException Raised when the value of the given parameter (valid parameter) cannot be accessed.
     */
    public String getParameter(final String parameter) throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException {
        JMenu menu = null;
        String returnVal = null;

        String parameterName = parameter;

        assert parameterName != null;

        // Creates the menu if needed. The cast holds because createJComponent always returns a
        // JMenu.
        menu = (JMenu) getJComponent();

        if (parameterName.equalsIgnoreCase("caption")) {
            returnVal = menu.getText();
        }
        else if (parameterName.equalsIgnoreCase("background")) {
            returnVal = ElementAttributes.colorToString(menu.getBackground());
        }
        else if (parameterName.equalsIgnoreCase("enabled")) {
            returnVal = String.valueOf(menu.isEnabled());
        }
        else if (parameterName.equalsIgnoreCase("foreground")) {
            returnVal = ElementAttributes.colorToString(menu.getForeground());
        }
        else if (parameterName.equalsIgnoreCase("visible")) {
            returnVal = String.valueOf(menu.isVisible());
        }
        else if (parameterName.equalsIgnoreCase("reference")) {
            returnVal = getAttribute("reference");
        }
        else if (parameterName.equalsIgnoreCase("name")) {
            returnVal = getAttribute("name");

            // Name not being used so retrieve reference name
            if (returnVal == null || returnVal == "") {
                returnVal = getAttribute("reference");

                // Reference not being used return default
                if (returnVal == null || returnVal == "") {
                    returnVal = "unknown";
                }
            }
        }
        else {
            throw (new ParameterNotFoundException(this, parameterName));
        }

        assert returnVal != null;

        if (returnVal == null) {
            throw (new ParameterAccessException(this, parameterName));
        }
        else {
            // Every returned value is made XML-safe, including the "unknown" fallback for "name".
            return MapletContext.makeStringXMLClean(returnVal);
        }
    }

        /**
     * Sets the given parameter value. Allowable parameters are
     * "caption", "background", "enabled", "foreground", and "visible".
     *
     * @param parameter name of the parameter to set
     * @param value value to set the parameter to
     * @throws ParameterNotFoundException exception raised when there is no such parameter
     * @throws IllegalValueException exception raised when the given value is invalid for the specified parameter
     */
    public void setParameter(final String parameter, final String value) throws ComponentAccessException, ParameterNotFoundException, IllegalValueException {
        JMenu menu = null;

        String parameterName = parameter;
        String parameterValue = value;

        assert parameterName != null;
        assert parameterValue != null;

        menu = (JMenu) getJComponent();

        // A new caption without a mnemonic leaves any earlier mnemonic in place, because
        // setMnemonic is called only when one is found.
        if (parameterName.equalsIgnoreCase("caption")) {
            char mnemonic = ElementAttributes.getTextMnemonic(parameterValue);
            String required = ElementAttributes.formatTextWithMnemonic(parameterValue);
            menu.setText(required);
            if (mnemonic != '\0') {
                menu.setMnemonic(mnemonic);
            }
        }
        else if (parameterName.equalsIgnoreCase("background")) {
            menu.setBackground(ElementAttributes.stringToColor(parameterValue));
        }
        else if (parameterName.equalsIgnoreCase("enabled")) {
            menu.setEnabled(ElementAttributes.stringToBoolean(parameterValue));
        }
        else if (parameterName.equalsIgnoreCase("foreground")) {
            menu.setForeground(ElementAttributes.stringToColor(parameterValue));
        }
        else if (parameterName.equalsIgnoreCase("visible")) {
            menu.setVisible(ElementAttributes.stringToBoolean(parameterValue));
        }
        else {
            // "font", "image", "reference" and "name" cannot be changed after creation. They fall
            // through to here.
            throw (new ParameterNotFoundException(this, parameterName));
        }
    }

    /**
     * Gets the name of this element.
     *
     * @return abbreviated name of this element
     */
    public static String getAbbreviatedName() {
        return "Menu";
    }

    /**
     * Gets the list of attribute descriptions this element supports.
     *
     * @return list of attribute descriptions for this element
     */
    public static Attribute[] getAttributes() {
        // Unlike the others, "caption" carries 0 in the fourth position. createJComponent refuses
        // a menu without one.
        return new Attribute[] {
            new Attribute("caption", null, null, 0,
                "Maplets:-Tools:-Attributes:-string", null),
            new Attribute("background", null, null, 1,
                "Maplets:-Tools:-Attributes:-color", null),
            new Attribute("enabled", "truefalse", null, 1, null, "true"),
            new Attribute("font", null, "IDREF", 1,
                "Maplets:-Tools:-Attributes:-font", null),
            new Attribute("foreground", null, null, 1,
                "Maplets:-Tools:-Attributes:-color", null),
                
            new Attribute("image", null, "IDREF", 1,
                "Maplets:-Tools:-Attributes:-image", null),
            new Attribute("name", null, null, 1, null, null),
            new Attribute("reference", null, "ID", 1, null, null),
            new Attribute("visible", "truefalse", null, 1, null, "true")
        };
    }

    /**
     * Gets the list of contents this element can manage.
     *
     * @return content specification for this element
     */
    public static Content getContent() {
        return(
            new Content() {
                public String[] getContentList() {
                    // Only MenuAddable elements may be nested, matching the check made while
                    // adding children in createJComponent.
                    return(new String[] { "com.tallezo.maplets.elements.MenuAddable" });
                }
            }
        );
    }

    /**
     * Gets the MapleProcedure needed to call the setup routine for
     * this element.
     *
     * @return fully-qualified procedure name that can be used to call the setup for this element
     */
    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-Menu";
    }
}
