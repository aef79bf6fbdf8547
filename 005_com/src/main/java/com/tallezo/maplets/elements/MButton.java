package com.tallezo.maplets.elements;

import com.tallezo.debug.Debug;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.TypeMismatchException;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.util.Logger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.SwingConstants;

/**
 * This class is used to handle "Button" nodes in the model.
 */
public class MButton extends AbstractJComponentGettableMElement implements ParameterGettable, ParameterSettable, ButtonGroupAddable {
    private static final String category = "maplets.elements.MButton";

    /**
     * Creates the SwingComponent represented by this MapletElement. This method
     * will create the swing component and set its initial/base state, but it
     * will not link in the state defined by registered parameters. Child
     * elements that contribute to the state of the SwingComponent are not
     * created and linked at this point in time.
     */
    public JComponent createJComponent() throws ComponentAccessException {
        Logger.info(MButton.category, "Called createJComponent.");
        JButton button = null;

        // -1 means the size was not specified.
        int hAttr = -1;
        int vAttr = -1;

        // Every ExecutionException raised while applying attributes becomes a
        // ComponentAccessException below, so setDefaultButton at the end runs only when all
        // attributes were applied.
        try {
            button = new JButton();

            // Set some attribute values.
            String value = null;

            value = getAttribute("background");
            if (ElementAttributes.isAttributeNonEmpty(value)) {
                button.setBackground(ElementAttributes.stringToColor(value));
            }

            value = getAttribute("enabled");
            if (ElementAttributes.isAttributeNonEmpty(value)) {
                button.setEnabled(ElementAttributes.stringToBoolean(value));
            }

            value = getAttribute("font");
            if (ElementAttributes.isAttributeNonEmpty(value)) {
                button.setFont(ElementAttributes.elementToFont(getMapletContext(), value));
            }

            value = getAttribute("foreground");
            if (ElementAttributes.isAttributeNonEmpty(value)) {
                button.setForeground(ElementAttributes.stringToColor(value));
            }

            value = getAttribute("image");
            if (ElementAttributes.isAttributeNonEmpty(value)) {
                button.setIcon(ElementAttributes.elementToImage(getMapletContext(), value));
            }

            value = getAttribute("onclick");
            if (ElementAttributes.isAttributeNonEmpty(value)) {
                // If getElement returns null, the instanceof test below is false, so a reference
                // with no element fails with the same TypeMismatchException as one naming a
                // non-action element.
                MapletElement element = this.getMapletContext().getElement(value);

                if (!(element instanceof MAction)) {
                    throw new TypeMismatchException(this, "onclick", "Action element");
                }

                Debug.assertion(element != null);
                Debug.assertion(element instanceof MAction);

                final MAction action = (MAction) element;

                // The action is resolved once, here. Each click then runs that same MAction on the
                // Swing event thread that delivers ActionEvents.
                button.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        action.execute();
                    }
                });
            }

            value = getAttribute("caption");
            if (ElementAttributes.isAttributeNonEmpty(value)) {
                // The mnemonic is taken from the caption and removed from the displayed text.
                char mnemonic = ElementAttributes.getTextMnemonic(value);
                // The mnemonic must be read before this call, because the formatted caption no
                // longer carries the mnemonic marker.
                value = ElementAttributes.formatTextWithMnemonic(value);
                // Swing renders <br> only when the whole text begins with <html>, so a caption
                // with __newline__ markers is wrapped and one without stays plain text. For
                // example, "Line1__newline__Line2" becomes "<html>Line1<br>Line2</html>".
                String newLinedCaption = ElementAttributes.replace(value, "__newline__", "<br>");
                if (newLinedCaption != value) {
                    button.setText("<html>" + newLinedCaption + "</html>");
                } else {
                    button.setText(value);
                }
                // 0 means the caption had no mnemonic, so none is installed.
                if (mnemonic != 0) {
                    button.setMnemonic(mnemonic);
                }
            }

            value = getAttribute("tooltip");
            if (ElementAttributes.isAttributeNonEmpty(value)) {
                String newLinedTip = ElementAttributes.replace(value, "__newline__", "<br>");
                // As with the caption, only text that actually contained __newline__ is sent as
                // HTML.
                if (!newLinedTip.equals(value)) {
                    value = "<html>" + newLinedTip + "</html>";
                }
                button.setToolTipText(value);
            }

            value = getAttribute("visible");
            if (ElementAttributes.isAttributeNonEmpty(value)) {
                button.setVisible(ElementAttributes.stringToBoolean(value));
            }

            // If no horizontal alignment is specified nothing is changed; an
            // unknown value falls back to the default.
            value = getAttribute("halign");
            if (ElementAttributes.isAttributeNonEmpty(value)) {
                if (value.equalsIgnoreCase("left")) {
                    // Make the buttons fit left aligned without being squashed.
                    button.setMargin(new java.awt.Insets(2, 2, 2, 2));
                    button.setHorizontalAlignment(SwingConstants.LEFT);
                } else if (value.equalsIgnoreCase("right")) {
                    // Right alignment uses the same 2-pixel margins as left. Center keeps the
                    // look-and-feel margins.
                    button.setMargin(new java.awt.Insets(2, 2, 2, 2));
                    button.setHorizontalAlignment(SwingConstants.RIGHT);
                } else { // "center" is default value
                    button.setHorizontalAlignment(SwingConstants.CENTER);
                }
            }

            // If no vertical alignment is specified nothing is changed; an
            // unknown value falls back to the default.
            value = getAttribute("valign");
            if (ElementAttributes.isAttributeNonEmpty(value)) {
                if (value.equalsIgnoreCase("top")) {
                    button.setVerticalAlignment(SwingConstants.TOP);
                } else if (value.equalsIgnoreCase("bottom")) {
                    button.setVerticalAlignment(SwingConstants.BOTTOM);
                } else { // "center" is default value
                    button.setVerticalAlignment(SwingConstants.CENTER);
                }
            }

            value = getAttribute("width");
            if (ElementAttributes.isAttributeNonEmpty(value)) {
                // A value of -1 cannot be told apart from "not given" and leaves the width
                // unchanged. A non-integer string throws NumberFormatException, which is not an
                // ExecutionException, so it leaves this method without being wrapped.
                hAttr = Integer.valueOf(value).intValue();
            }

            value = getAttribute("height");
            if (ElementAttributes.isAttributeNonEmpty(value)) {
                // Same rules as width: -1 means unspecified, and a non-integer throws
                // NumberFormatException.
                vAttr = Integer.valueOf(value).intValue();

            }

            // Fix the button size to the requested width and/or height.
            if ((hAttr != -1) || (vAttr != -1)) {
                // Starting from the preferred size keeps the unspecified dimension at its natural
                // value. For example, width 120 with no height gives 120 by the caption's
                // preferred height. Setting minimum and maximum to the same size stops layouts
                // that honour them from stretching or shrinking the button.
                java.awt.Dimension dim = button.getPreferredSize();
                if (hAttr != -1) {
                    dim.width = hAttr;
                }
                if (vAttr != -1) {
                    dim.height = vAttr;
                }
                button.setPreferredSize(dim);
                button.setMinimumSize(dim);
                button.setMaximumSize(dim);
            }
        } catch (ExecutionException e) {
            // Only the message is carried into ComponentAccessException; the original exception is
            // only logged.
            Logger.info(MButton.category, e.toString());
            throw new ComponentAccessException(e.getLocalizedMessage());
        }
        
        // Runs for every button whose creation succeeds, after all attributes are applied.
        this.getMapletContext().setDefaultButton(this);
        return button;
    }
    /*
     * Attempt to set the parameter value but first check that it is a proper
     * value. Note that all parameters are specified as XML entities. For
     * example, the ampersand character must be escaped by specifying the
     * character sequence "&amp;" instead of "&". A similar convention should be
     * used for other characters. @param name The parameter name. @param value
     * The parameter value.
     */
    public void setParameter(String name, String value) throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException,
            IllegalValueException {
        Logger.info(MButton.category, "Called setParameter(\"" + name + "\", \"" + value + "\").");
        Debug.precondition(name != null);
        Debug.precondition(!(name.equals("")));
        Debug.precondition(value != null);

        // An ElementNotFoundException from resolving a font or image reference reaches the caller
        // as IllegalValueException.
        try {
            JButton cButton = (JButton) getJComponent();
            if (name.equalsIgnoreCase("background")) {
                cButton.setBackground(ElementAttributes.stringToColor(value));
            } else if (name.equalsIgnoreCase("caption")) {
                char mnemonic = ElementAttributes.getTextMnemonic(value);
                // Unlike createJComponent, a runtime caption gets no __newline__ to <br>
                // conversion or HTML wrapping. The text goes through fromShiftJIS after the
                // mnemonic marker is stripped.
                cButton.setText(fromShiftJIS(ElementAttributes.formatTextWithMnemonic(value)));
                if (mnemonic != 0) {
                    cButton.setMnemonic(mnemonic);
                }
            } else if (name.equalsIgnoreCase("enabled")) {
                cButton.setEnabled(ElementAttributes.stringToBoolean(value));
            } else if (name.equalsIgnoreCase("font")) {
                cButton.setFont(ElementAttributes.elementToFont(getMapletContext(), fromShiftJIS(value)));
            } else if (name.equalsIgnoreCase("foreground")) {
                cButton.setForeground(ElementAttributes.stringToColor(value));
            } else if (name.equalsIgnoreCase("image")) {
                cButton.setIcon(ElementAttributes.elementToImage(getMapletContext(), value));
            } else if (name.equalsIgnoreCase("tooltip")) {
                // An empty string passes null, which removes the tooltip instead of showing an
                // empty one.
                cButton.setToolTipText(value.equals("") ? null : fromShiftJIS(value));
            } else if (name.equalsIgnoreCase("visible")) {
                cButton.setVisible(ElementAttributes.stringToBoolean(value));
            } else {
                // halign, valign, width, height and onclick are accepted only as creation
                // attributes and are rejected here.
                throw new ParameterNotFoundException(this, name);
            }
        } catch (ElementNotFoundException e) {
            Logger.info(MButton.category, e.toString());
            throw new IllegalValueException(e.getLocalizedMessage());
        }
    }
    /*
     * Attempt to get the specified parameter value. @param name The parameter
     * name. @return The value of the named parameter.
     */
    public String getParameter(String name) throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException {
        Logger.info(MButton.category, "Called getParameter on parameter \"" + name + "\".");
        Debug.precondition(name != null);
        Debug.precondition(!(name.equals("")));
        String value = null;
        JButton cButton = (JButton) getJComponent();
        if (name.equalsIgnoreCase("background")) {
            value = ElementAttributes.colorToString(cButton.getBackground());
        } else if (name.equalsIgnoreCase("caption")) {
            // Read the text from the button, since it can be changed through setParameter.
            value = toShiftJIS(cButton.getText());
        } else if (name.equalsIgnoreCase("enabled")) {
            value = String.valueOf(cButton.isEnabled());
        } else if (name.equalsIgnoreCase("font")) {
            // This is the Font.toString description, not the font reference that setParameter
            // accepts.
            value = toShiftJIS(cButton.getFont().toString());
        } else if (name.equalsIgnoreCase("foreground")) {
            value = ElementAttributes.colorToString(cButton.getForeground());
        } else if (name.equalsIgnoreCase("tooltip")) {
            value = toShiftJIS(cButton.getToolTipText());
        } else if (name.equalsIgnoreCase("visible")) {
            value = String.valueOf(cButton.isVisible());
        } else if (name.equalsIgnoreCase("reference")) {
            // reference and name come from the element's attributes, not from the Swing button, so
            // setParameter cannot change them.
            value = getAttribute("reference");
        } else if (name.equalsIgnoreCase("name")) {
            value = getAttribute("name");
            if ((value == null) || (value == "")) {
                // no name was set, default to reference
                value = getAttribute("reference");
                if ((value == null) || (value == "")) {
                    // still nothing found, default to "unknown"
                    value = "unknown";
                }
            }
        } else {
            throw new ParameterNotFoundException(this, name);
        }
        Debug.assertion(value != null);
        // Whatever the assertion above does, a null result is reported as ParameterAccessException
        // rather than returned.
        if (value == null) {
            throw new ParameterAccessException(this, name);
        }
        Logger.info(MButton.category, "getParameter returned \"" + value + "\".");

        return MapletContext.makeStringXMLClean(value);
    }
    /*
     * Returns the abbreviated name of the element, which is used as the proper
     * keyword in the xml file. @return A string containing the abbreviated name
     * of the MapletElement.
     */
    public static String getAbbreviatedName() {
        return ("Button");
    }
    /*
     * Returns an array of Attribute objects containing allowable attributes of
     * the MapletElement. @return An array of Attribute objects.
     */
    public static Attribute[] getAttributes() {
        // Every attribute read in createJComponent appears here. halign and valign carry "center",
        // the value their fallback branches use for unrecognised input.
        return (new Attribute[] { new Attribute("background", null, null, 1, "Maplets:-Tools:-Attributes:-color", null), new Attribute("caption", null, null,
                0, "Maplets:-Tools:-Attributes:-string", null), new Attribute("enabled", "truefalse", null, 1, null, "true"),
                new Attribute("font", null, "IDREF", 1, "Maplets:-Tools:-Attributes:-font", null),
                new Attribute("foreground", null, null, 1, "Maplets:-Tools:-Attributes:-color", null), new Attribute("halign", null, "{identical(left), identical(center), identical(right)}", 1, null, "center"),
                new Attribute("height", "posint", null, 1, null, null), new Attribute("image", null, "IDREF", 1, "Maplets:-Tools:-Attributes:-image", null),
                new Attribute("name", null, null, 1, null, null), new Attribute("onclick", null, "IDREF", 0, "Maplets:-Tools:-Attributes:-action", null),
                new Attribute("reference", null, "ID", 1, null, null), new Attribute("tooltip", null, null, 1, "Maplets:-Tools:-Attributes:-string", null),
                new Attribute("valign", null, "{identical(top), identical(center), identical(bottom)}", 1, null, "center"),
                new Attribute("visible", "truefalse", null, 1, null, "true"),
                new Attribute("width", "posint", null, 1, null, null) });
    }
    /*
     * Returns the name of the Maple procedure used to create the
     * MapletElement. @return A string containing the name of the Maple
     * procedure.
     */
    public static String getMapleProcedure() {
        return ("Maplets:-Tools:-Elements:-Button");
    }
}
