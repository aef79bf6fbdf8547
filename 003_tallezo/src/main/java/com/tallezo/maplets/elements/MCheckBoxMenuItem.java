package com.tallezo.maplets.elements;

import com.tallezo.maplets.AttributeRequiredException;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.TypeMismatchException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;

/**
 * Maplet element backed by a JCheckBoxMenuItem. It supports fewer attributes than MCheckBox, and
 * its actions are bound through onclick.
 */
public class MCheckBoxMenuItem extends AbstractJComponentGettableMElement implements MenuAddable, ParameterGettable, ParameterSettable {
    public MCheckBoxMenuItem() {
    }

    public JComponent createComponent() throws ComponentAccessException {
        JCheckBoxMenuItem item = null;

        try {
            // Create the menu item, and instantiate various references
            item = new JCheckBoxMenuItem();

            // Configure all of the common attributes
            String parameter = resolveValue("caption");
            // Unlike MCheckBox, a caption is required; without one no item is created.
            if (!ElementAttributes.isSet(parameter))
                throw new AttributeRequiredException(this, "caption"); //$NON-NLS-1$

            // Parse the caption attribute
            char mnemonic = ElementAttributes.getMnemonic(parameter);
            String caption = ElementAttributes.removeMnemonicMarkers(parameter);
            item.setText(caption);
            // A '\0' mnemonic means the caption had no marker, so no mnemonic is set.
            if (mnemonic != '\0') {
                item.setMnemonic(mnemonic);
            }

            parameter = resolveValue("enabled");
            if (ElementAttributes.isSet(parameter))
                item.setEnabled(ElementAttributes.parseBoolean(parameter));

            parameter = resolveValue("image");
            if (ElementAttributes.isSet(parameter))
                item.setIcon(ElementAttributes.resolveImageIcon(getContext(), parameter));

            parameter = resolveValue("visible");
            if (ElementAttributes.isSet(parameter))
                item.setVisible(ElementAttributes.parseBoolean(parameter));

            // Process element-specific attributes
            parameter = resolveValue("value");
            // The selection is applied before the listener is attached, so the initial value does
            // not run the onclick action.
            if (ElementAttributes.isSet(parameter))
                item.setSelected(ElementAttributes.parseBoolean(parameter));

            // Process the onclick attribute if it has been set
            String onclickValue = resolveValue("onclick");
            // onclick must name an MAction. The listener fires on user toggles only, never on
            // setSelected.
            if (ElementAttributes.isSet(onclickValue)) {
                // Determine the element which corresponds to the
                // onclick attribute
                MapletElement element = getContext().getElement(onclickValue);

                // If the element was not an action, throw a TypeMismatch
                // exception
                if (!(element instanceof MAction))
                    throw new TypeMismatchException(this, "onclick", "Action element");

                assert element != null && element instanceof MAction;

                // Store the MAction for use by the ActionListener
                final MAction action = (MAction) element;

                // Create a new ActionListener which executes
                // the MAction when the corresponding check box is either
                // selected or deselected
                item.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        action.execute();
                    }
                });
            }
        } catch (ExecutionException e) {
            // Only the message text of the ExecutionException is kept.
            throw new ComponentAccessException(e.getLocalizedMessage());
        }

        // Return the resulting menu item to the caller
        return item;
    }

    /**
     * @see com.tallezo.maplets.elements.ParameterGettable#getParameter(String)
     */
    @Override
    public String getParameter(String parameter) throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException {
        // Sanity check
        assert parameter != null;

        // Instantiate the source component and initialize the output string
        JCheckBoxMenuItem menu = (JCheckBoxMenuItem) getComponent();
        String output = null;

        // Only caption, enabled, value, visible, reference and name can be read; "image" raises
        // ParameterNotFoundException.
        if (parameter.equalsIgnoreCase("caption")) {
            // Extract the caption string from the viewer
            output = menu.getText();
        } else if (parameter.equalsIgnoreCase("enabled")) {
            // Extract the enabled state from the viewer, and write it as a
            // string
            output = String.valueOf(menu.isEnabled());
        } else if (parameter.equalsIgnoreCase("value")) {
            // Extract the selection state from the viewer using the isSelected
            // method, and write it as a string
            output = String.valueOf(menu.isSelected());
        } else if (parameter.equalsIgnoreCase("visible")) {
            output = String.valueOf(menu.isVisible());
        } else if (parameter.equalsIgnoreCase("reference")) {
            output = resolveValue("reference");
        } else if (parameter.equalsIgnoreCase("name")) {
            output = resolveValue("name");
            // A missing name falls back to the reference, then to "unknown".
            if (output == null || output == "") {
                output = resolveValue("reference");
                if (output == null || output == "") {
                    output = "unknown";
                }
            }
        } else
            throw new ParameterNotFoundException(this, parameter);

        assert output != null;

        // With assertions disabled, a null output, such as an unset reference, is reported as a
        // ParameterAccessException.
        if (output == null)
            throw new ParameterAccessException(this, parameter);

        // Protect the output from any characters which are not permitted in XML
        return MapletContext.escapeXml(output);
    }

    /**
     * @see com.tallezo.maplets.elements.ParameterSettable#setParameter(String, String)
     */
    @Override
    public void setParameter(String parameter, String value) throws ComponentAccessException, ParameterNotFoundException, IllegalValueException {
        // Sanity check
        assert parameter != null;
        assert value != null;

        // Retrieve the source component
        JCheckBoxMenuItem menu = (JCheckBoxMenuItem) getComponent();

        // Only caption, enabled, value and visible can be set; the image is fixed at creation.
        if (parameter.equalsIgnoreCase("caption")) {
            char mnemonic = ElementAttributes.getMnemonic(value);
            String caption = ElementAttributes.removeMnemonicMarkers(value);
            menu.setText(caption);
            if (mnemonic != '\0') {
                menu.setMnemonic(mnemonic);
            }
        } else if (parameter.equalsIgnoreCase("enabled")) {
            menu.setEnabled(ElementAttributes.parseBoolean(value));
        } else if (parameter.equalsIgnoreCase("value")) {
            // setSelected does not fire action events, so the onclick action is not run.
            menu.setSelected(ElementAttributes.parseBoolean(value));
        } else if (parameter.equalsIgnoreCase("visible")) {
            menu.setVisible(ElementAttributes.parseBoolean(value));
        } else
            throw new ParameterNotFoundException(this, parameter);
    }
}
