/*
 * Builds a Swing check-box menu item from a maplet element's attributes and exposes its state by
 * parameter name. createJComponent reads the attributes once, requires a caption, and applies
 * text, mnemonic, enabled, icon, visible and selected state. It also wires onclick to an MAction
 * looked up in the maplet context. getParameter and setParameter later act on the component
 * returned by getJComponent, converting between Swing state and strings. The static methods give
 * the element's name, attribute list and Maple procedure.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.AttributeRequiredException;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.TypeMismatchException;
import com.tallezo.maplets.syntax.Attribute;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;

public class MCheckBoxMenuItem extends AbstractJComponentGettableMElement implements MenuAddable, ParameterGettable, ParameterSettable {

    private final static String category = "maplets.elements.MCheckBoxMenuItem";

    @Override
    public JComponent createJComponent() throws ComponentAccessException {
        ActionListener clickHandler = null;
        try {
            // create the Java component
            JCheckBoxMenuItem checkbox = new JCheckBoxMenuItem();

            // get the element's parameters and apply them to the component:

            // Mnemonic
            char charMnemonic = (char)0;

            // Caption (required)
            String theCaption = getAttribute("caption");
            // Caption is the one attribute whose absence is an error; every other attribute is
            // applied only when non-empty, so the Swing defaults stand otherwise.
            if (!ElementAttributes.isAttributeNonEmpty(theCaption)) {
                throw new AttributeRequiredException(this, "caption");
            }
            // The mnemonic is read from the raw caption before formatTextWithMnemonic rewrites it,
            // so this order matters; a result of char 0 means no mnemonic and setMnemonic is
            // skipped.
            charMnemonic = ElementAttributes.getTextMnemonic(theCaption);
            theCaption = ElementAttributes.formatTextWithMnemonic(theCaption);
            checkbox.setText(theCaption);
            // set the mnemonic
            if (charMnemonic != '\00'){
                checkbox.setMnemonic(charMnemonic);
            }

            // Enabled
            String theEnabled = getAttribute("enabled");
            if (ElementAttributes.isAttributeNonEmpty(theEnabled)) {
                checkbox.setEnabled(ElementAttributes.stringToBoolean(theEnabled));
            }

            // Icon
            String theIcon = getAttribute("image");
            if (ElementAttributes.isAttributeNonEmpty(theIcon)) {
                checkbox.setIcon(ElementAttributes.elementToImage(getMapletContext(), theIcon));
            }

            // Visible
            String theVisible = getAttribute("visible");
            if (ElementAttributes.isAttributeNonEmpty(theVisible)) {
               checkbox.setVisible(ElementAttributes.stringToBoolean(theVisible));
            }

            // Value
            String theValue = getAttribute("value");
            if (ElementAttributes.isAttributeNonEmpty(theValue)) {
                checkbox.setSelected(ElementAttributes.stringToBoolean(theValue));
            }

            // OnClick
            String theClickHandler = getAttribute("onclick");
            // The onclick value names another element, found through the maplet context; anything
            // other than an MAction, including a null result (null fails instanceof), is rejected
            // as a type mismatch.
            if (ElementAttributes.isAttributeNonEmpty(theClickHandler)) {
                // get the handler from the context, as an MElement
                MapletElement handlerMElement = getMapletContext().getElement(theClickHandler);

                // if the element from the context was not an MAction we have a problem
                // that can be corrected by the user.
                // TODO:localize
                if (!(handlerMElement instanceof MAction)) {
                    throw new TypeMismatchException(this, "onclick", "Action element");
                }
                assert(handlerMElement != null);
                assert(handlerMElement instanceof MAction);

                // the execute() method for the action is what we
                // need to call when the action is performed, so grab it
                final MAction action = (MAction)handlerMElement;
                // The listener holds the action resolved now, so every click of the item runs that
                // MAction's execute(), whichever way the check state flips.
                clickHandler = new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent evt) {
                        action.execute();
                        return;
                    }
                };

                // connect it to the widget itself
                checkbox.addActionListener(clickHandler);
            }

            return (JComponent)checkbox;

        } catch (ExecutionException execE) {
            // Failures while reading attributes are rethrown as ComponentAccessException carrying
            // only the localized message.
            throw new ComponentAccessException(execE.getLocalizedMessage());
        }
    } // end createJComponent()

    @Override
    public String getParameter(final String name) throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException {

        assert name != null;

        // Get the component.
        JCheckBoxMenuItem checkbox = (JCheckBoxMenuItem)getJComponent();

        // Caption, enabled, value and visible come from live Swing state, so they reflect changes
        // made through setParameter or by the user; reference and name come from the element's
        // attributes instead. Booleans come out of String.valueOf as true or false.
        String theValue = null;
        if (name.equalsIgnoreCase("caption")) {
            theValue = checkbox.getText();
        }
        else if (name.equalsIgnoreCase("enabled")) {
            theValue = String.valueOf(checkbox.isEnabled());
        }
        else if (name.equalsIgnoreCase("value")) {
            theValue = String.valueOf(checkbox.isSelected());
        }
        else if (name.equalsIgnoreCase("visible")) {
            theValue = String.valueOf(checkbox.isVisible());
        }
        else if (name.equalsIgnoreCase("reference")) {
            theValue = this.getAttribute("reference");
        }
        else if (name.equalsIgnoreCase("name")) {
            // Name falls back to the reference attribute and then to the literal unknown.
            theValue = this.getAttribute("name");
	        if (theValue == null || theValue == "") {
		        theValue = this.getAttribute("reference");
		        if (theValue == null || theValue == "") {
		            theValue = "unknown";
		        }
			}
        }
        else {
            throw new ParameterNotFoundException(this, name);
        }

        assert(theValue != null);
        if (theValue == null) {
            throw new ParameterAccessException(this, name);
        }

        // Each returned value passes through MapletContext.makeStringXMLClean before leaving the
        // element.
        return (MapletContext.makeStringXMLClean(theValue));
    } // end getParameter(String):String

    @Override
    public void setParameter(final String name, String theValue)throws ComponentAccessException, ParameterNotFoundException, IllegalValueException {
        assert name != null;
        assert theValue != null;

        char charMnemonic = (char)0;

        // Get the component.
        JCheckBoxMenuItem checkbox = (JCheckBoxMenuItem)getJComponent();

        // Only the four component-backed parameters are writable; reference and name, readable in
        // getParameter, reach the else branch and raise ParameterNotFoundException. Matching
        // ignores case, so CAPTION acts like caption.
        if (name.equalsIgnoreCase("caption")) {
            // extract the mnemonic (if there was one)
            charMnemonic = ElementAttributes.getTextMnemonic(theValue);
            // strip out any mnemonic delimiter
            theValue = ElementAttributes.formatTextWithMnemonic(theValue);
            // apply the text to the menu item
            checkbox.setText(theValue);
            // apply the mnemonic if there was one
            if (charMnemonic != '\00'){
                // A caption without a mnemonic leaves any earlier mnemonic in place, because
                // setMnemonic is skipped rather than cleared.
                checkbox.setMnemonic(charMnemonic);
            }
        }
        else if (name.equalsIgnoreCase("enabled")) {
            checkbox.setEnabled(ElementAttributes.stringToBoolean(theValue));
        }
        else if (name.equalsIgnoreCase("value")) {
            checkbox.setSelected(ElementAttributes.stringToBoolean(theValue));
        }
        else if (name.equalsIgnoreCase("visible")) {
            checkbox.setVisible(ElementAttributes.stringToBoolean(theValue));
        }
        else {
            throw new ParameterNotFoundException(this, name);
        }
    }

    //--------------------
    // Miscellaneous
    //--------------------

    public static String getAbbreviatedName() {
        return "CheckBoxMenuItem";
    } // end getAbbreviatedName():String

    public static Attribute[] getAttributes() {
        // Caption is the only entry with 0 as the fourth argument, matching the one attribute
        // createJComponent requires; the last argument carries defaults such as false for value
        // and true for enabled and visible.
        Attribute[] attributeList = {
            new Attribute("caption", null, null, 0, "Maplets:-Tools:-Attributes:-string", null),
	    new Attribute("enabled", "truefalse", null, 1, null, "true"),
            new Attribute("image", null, "IDREF", 1, "Maplets:-Tools:-Attributes:-image", null),
            new Attribute("name", null, null, 1, null, null),
            new Attribute("onclick", null, "IDREF", 1, "Maplets:-Tools:-Attributes:-action", null),
            new Attribute("reference", null, "ID", 1, null, null),
	    new Attribute("value", "truefalse", null, 1, null, "false"),
            new Attribute("visible", "truefalse", null, 1, null, "true"),

        };

        return attributeList;
    } // end getAttributes():Attribute[]

    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-CheckBoxMenuItem";
    } // end getMapleProcedure():String

} // end MCheckBoxMenuItem class
