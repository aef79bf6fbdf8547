/*
 * Builds a Swing check box from the element's attributes and then lets callers read or change its
 * state by attribute name. createComponent resolves each attribute through resolveValue and
 * applies only those that are set, so unset ones keep the Swing defaults. An onchange action
 * element is bound to the box's action events. getParameter and setParameter both act on the
 * component from getComponent, match names case-insensitively and reject unknown names with
 * ParameterNotFoundException; "image" can be set but not read, while "name" and "reference" can be
 * read but not set.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.TypeMismatchException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

public class MCheckBox extends AbstractJComponentGettableMElement implements ParameterGettable, ParameterSettable {
    public MCheckBox() {
    }

    /**
     * An ExecutionException raised at any step is rethrown as ComponentAccessException carrying
     * its localized message, so callers deal with a single exception type.
     */
    public JComponent createComponent() throws ComponentAccessException {
        JCheckBox checkbox = null;

        try {
            // Create the check box
            checkbox = new JCheckBox();

            // Instantiate strings used by the attribute parsers
            String parameter = null;

            // Process common attributes
            parameter = resolveValue("background");
            if (ElementAttributes.isSet(parameter))
                checkbox.setBackground(ElementAttributes.parseColor(parameter));

            parameter = resolveValue("caption");
            if (ElementAttributes.isSet(parameter)) {
                // getMnemonic picks out the marked character and removeMnemonicMarkers strips the
                // markers from the displayed text; a '\0' result means no mnemonic was marked, so
                // the box's current mnemonic is left as it is.
                char mnemonic = ElementAttributes.getMnemonic(parameter);
                String caption = ElementAttributes.removeMnemonicMarkers(parameter);
                checkbox.setText(caption);
                if (mnemonic != '\0')
                    checkbox.setMnemonic(mnemonic);
            }

            parameter = resolveValue("enabled");
            if (ElementAttributes.isSet(parameter))
                checkbox.setEnabled(ElementAttributes.parseBoolean(parameter));

            parameter = resolveValue("font");
            if (ElementAttributes.isSet(parameter))
                checkbox.setFont(ElementAttributes.resolveFont(getContext(), parameter));

            parameter = resolveValue("foreground");
            if (ElementAttributes.isSet(parameter))
                checkbox.setForeground(ElementAttributes.parseColor(parameter));

            parameter = resolveValue("image");
            if (ElementAttributes.isSet(parameter))
                checkbox.setIcon(ElementAttributes.resolveImageIcon(getContext(), parameter));

            parameter = resolveValue("tooltip");
            if (ElementAttributes.isSet(parameter)) {
                // The "__newline__" token marks line breaks. When the replacement changes
                // anything, the text is wrapped in html tags so Swing renders the <br> tags, e.g.
                // "A__newline__B" becomes "<html>A<br>B</html>". Text without the token is used as
                // plain text, unchanged.
                String newParameter = ElementAttributes.replacePattern(parameter, "__newline__", "<br>");
                if (!newParameter.equals(parameter)) {
                    parameter = new StringBuffer().append("<html>").append(newParameter) //$NON-NLS-2$ //$NON-NLS-1$
                            .append("</html>").toString(); //$NON-NLS-1$
                }
                checkbox.setToolTipText(parameter);
            }

            // Process element-specific attributes
            parameter = resolveValue("value");
            if (ElementAttributes.isSet(parameter))
                checkbox.setSelected(ElementAttributes.parseBoolean(parameter));

            parameter = resolveValue("visible");
            if (ElementAttributes.isSet(parameter))
                checkbox.setVisible(ElementAttributes.parseBoolean(parameter));

            // Process the onChange attribute if it has been set
            String onchangeValue = resolveValue("onchange");
            // onchange must name an MAction in the context, otherwise creation fails with
            // TypeMismatchException. The listener fires on user clicks, not on programmatic
            // setSelected calls.
            if (ElementAttributes.isSet(onchangeValue)) {
                // Determine the element which corresponds to the onchange
                // attribute
                MapletElement element = getContext().getElement(onchangeValue);

                // If the element was not an action, throw a TypeMismatch
                // exception
                if (!(element instanceof MAction))
                    throw new TypeMismatchException(this, "onchange", "Action element"); //$NON-NLS-1$ //$NON-NLS-2$

                // Sanity check
                assert element != null && element instanceof MAction;

                // Store the MAction for use by the ActionListener
                final MAction action = (MAction) element;

                // Create a new ActionListener which executes
                // the MAction when the corresponding check box
                // is selected or deselected
                checkbox.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        // Runs the captured action once for each action event, on the thread that
                        // delivers the event.
                        action.execute();
                    }
                });
            }
        } catch (ExecutionException e) {
            throw new ComponentAccessException(e.getLocalizedMessage());
        }

        return checkbox;
    }

    /**
     * @see com.tallezo.maplets.elements.ParameterGettable#getParameter(String)
     */
    public String getParameter(String parameter) throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException {
        // Sanity check
        assert parameter != null;

        // Instantiate the source component and initialize the output string
        JCheckBox checkbox = (JCheckBox) getComponent();
        String output = null;

        // Each branch reads live state from the component, so results reflect changes made by the
        // user or by setParameter.
        if (parameter.equalsIgnoreCase("background")) {
            // Extract the background color, and write it as a string
            output = ElementAttributes.formatColor(checkbox.getBackground());
        } else if (parameter.equalsIgnoreCase("caption")) {
            // Extract the caption string from the viewer
            output = checkbox.getText();
        } else if (parameter.equalsIgnoreCase("enabled")) {
            // Extract the enabled state, and write it as a string
            output = String.valueOf(checkbox.isEnabled());
        } else if (parameter.equalsIgnoreCase("font")) {
            // Extract the font, and write it as a string
            output = checkbox.getFont().toString();
        } else if (parameter.equalsIgnoreCase("foreground")) {
            // Extract the foreground color, and write it as a string
            output = ElementAttributes.formatColor(checkbox.getForeground());
        } else if (parameter.equalsIgnoreCase("tooltip")) {
            // A null tooltip is reported as an empty string; this mirrors setParameter, where an
            // empty value clears the tooltip to null.
            output = checkbox.getToolTipText() == null ? "" : checkbox.getToolTipText();
        } else if (parameter.equalsIgnoreCase("value")) {
            // Booleans are written as "true" or "false", the same text that parseBoolean is then
            // given on the set side.
            output = String.valueOf(checkbox.isSelected());
        } else if (parameter.equalsIgnoreCase("visible")) {
            output = String.valueOf(checkbox.isVisible());
        } else if (parameter.equalsIgnoreCase("reference")) {
            // "reference" and "name" come from the element's declared attributes, not from the
            // Swing component.
            output = resolveValue("reference");
        } else if (parameter.equalsIgnoreCase("name")) {
            output = resolveValue("name");
            // Falls back from name to reference and then to "unknown"; e.g. no name and reference
            // "ok" yields "ok".
            if (output == null || output == "") {
                output = resolveValue("reference");
                if (output == null || output == "") {
                    output = "unknown";
                }
            }
        } else
            throw new ParameterNotFoundException(this, parameter);

        assert output != null;

        // resolveValue("reference") may return null; with assertions disabled this check reports
        // that case as ParameterAccessException instead of passing null on to escapeXml.
        if (output == null)
            throw new ParameterAccessException(this, parameter);

        // Protect the output from any characters which are not permitted in XML
        return MapletContext.escapeXml(output);
    }

    /**
     * @see com.tallezo.maplets.elements.ParameterSettable#setParameter(String, String)
     */
    public void setParameter(String parameter, String value) throws ComponentAccessException, ParameterNotFoundException, IllegalValueException {
        // Sanity check
        assert parameter != null;
        assert value != null;

        // An ElementNotFoundException raised in any branch is reported as IllegalValueException
        // with its message, so it surfaces as a bad value.
        try {
            // Retrieve the source component
            JCheckBox checkbox = (JCheckBox) getComponent();

            // Unlike createComponent, values here are applied without an isSet check, and onchange
            // cannot be rebound after creation.
            if (parameter.equalsIgnoreCase("background")) {
                checkbox.setBackground(ElementAttributes.parseColor(value));
            } else if (parameter.equalsIgnoreCase("caption")) {
                char mnemonic = ElementAttributes.getMnemonic(value);
                String caption = ElementAttributes.removeMnemonicMarkers(value);
                checkbox.setText(caption);
                if (mnemonic != '\0')
                    checkbox.setMnemonic(mnemonic);
            } else if (parameter.equalsIgnoreCase("enabled")) {
                checkbox.setEnabled(ElementAttributes.parseBoolean(value));
            } else if (parameter.equalsIgnoreCase("font")) {
                checkbox.setFont(ElementAttributes.resolveFont(getContext(), value));
            } else if (parameter.equalsIgnoreCase("foreground")) {
                checkbox.setForeground(ElementAttributes.parseColor(value));
            } else if (parameter.equalsIgnoreCase("image")) {
                checkbox.setIcon(ElementAttributes.resolveImageIcon(getContext(), value));
            } else if (parameter.equalsIgnoreCase("tooltip")) {
                // An empty value clears the tooltip. Unlike creation, "__newline__" is not
                // converted here, so the text is set exactly as given.
                checkbox.setToolTipText(value.equals("") ? null : value);
            } else if (parameter.equalsIgnoreCase("value")) {
                // setSelected does not fire an ActionEvent, so changing the value here does not
                // run the onchange action.
                checkbox.setSelected(ElementAttributes.parseBoolean(value));
            } else if (parameter.equalsIgnoreCase("visible")) {
                checkbox.setVisible(ElementAttributes.parseBoolean(value));
            } else
                throw new ParameterNotFoundException(this, parameter);
        }
        // If a referenced element was not found, throw an illegal value exception
        catch (ElementNotFoundException e) {
            throw new IllegalValueException(e.getLocalizedMessage());
        }
    }
}
