package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.TypeMismatchException;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JColorChooser;
import javax.swing.JDialog;

/**
 * Non-modal color chooser dialog. Pressing OK or Cancel records the chooser's color as a string in
 * colorValue, runs the matching action if there is one, and closes the dialog.
 */
public class MColorDialog extends AbstractMDialog implements ParameterGettable, ParameterSettable {

    private MAction approveAction = null;

    private MAction cancelAction = null;

    protected JColorChooser colorChooser = null;

    /**
     * colorValue stays null until OK or Cancel is pressed. Both buttons record the color, and
     * closing the window through its frame leaves it unchanged.
     */
    String colorValue;
    
    JDialog dialog2;

    public MColorDialog() {
        super();
    }

    // Builds the color chooser dialog from the element's attributes
    @Override
    protected JDialog createDialog(Component component) throws ComponentAccessException {
        // Default parameter values

        String title = ""; //$NON-NLS-1$
        // Each call replaces the chooser, so colorValue always comes from the chooser of the
        // latest dialog.
        colorChooser = new JColorChooser();
        Color color = Color.white;

        try {
            // Retrieve the title attribute
            String parameter = resolveValue("title"); //$NON-NLS-1$
            if (parameter != null) {
                title = parameter;
            }

            // Retrieve the onapprove element, if specified
            parameter = resolveValue("onapprove"); //$NON-NLS-1$
            if (ElementAttributes.isSet(parameter)) {
                MapletElement element = getContext().getElement(parameter);
                // onapprove must name an existing MAction element; anything else raises
                // TypeMismatchException.
                if (element == null || !(element instanceof MAction))
                    throw new TypeMismatchException(this, "onapprove", "Action element"); //$NON-NLS-1$ //$NON-NLS-2$

                assert element != null && element instanceof MAction;
                approveAction = (MAction) element;
            }

            // Retrieve the oncancel element, if specified
            parameter = resolveValue("oncancel"); //$NON-NLS-1$
            if (ElementAttributes.isSet(parameter)) {
                MapletElement element = getContext().getElement(parameter);
                if (element == null || !(element instanceof MAction))
                    throw new TypeMismatchException(this, "oncancel", "Action element"); //$NON-NLS-1$ //$NON-NLS-2$

                assert element != null && element instanceof MAction;
                cancelAction = (MAction) element;
            }

            // Retrieve the default color value
            parameter = resolveValue("value"); //$NON-NLS-1$
            // A value that cannot be parsed as a color falls back to white instead of failing
            // creation.
            if (parameter != null && parameter != "") { //$NON-NLS-1$
                try {
                    color = ElementAttributes.parseColor(parameter);
                } catch (IllegalValueException e) {
                    color = Color.white;
                }
            }

            colorChooser.setColor(color);
            // false makes the dialog non-modal. OK and Cancel each get a listener even when no
            // action is given, so the color is still recorded and the dialog is still closed.
            dialog2 = JColorChooser.createDialog(component, title, false, colorChooser, createActionListener(approveAction), createActionListener(cancelAction));

            // Retrieve the height attribute
            parameter = resolveValue("height"); //$NON-NLS-1$
            if (ElementAttributes.isSet(parameter)) {
                int height = 0;
                try {
                    height = Integer.parseInt(parameter);
                } catch (NumberFormatException e) {
                    throw new TypeMismatchException(this, "height", "INTEGER");
                }

                if (height <= 0)
                    throw new IllegalValueException("The HEIGHT parameter must be > 0."); //$NON-NLS-1$

                // The size is applied after createDialog has sized the dialog, and only height
                // changes here. Width is handled next and keeps the height set here.
                dialog2.setSize(dialog2.getWidth(), height);
            }

            // Retrieve the width attribute
            parameter = resolveValue("width"); //$NON-NLS-1$
            if (ElementAttributes.isSet(parameter)) {
                int width = 0;
                try {
                    width = Integer.parseInt(parameter);
                } catch (NumberFormatException e) {
                    throw new TypeMismatchException(this, "width", "INTEGER");
                }

                if (width <= 0)
                    throw new IllegalValueException("The WIDTH parameter must be > 0."); //$NON-NLS-1$

                dialog2.setSize(width, dialog2.getHeight());
            }

            // Retrieve the resizable attribute
            parameter = resolveValue("resizable"); //$NON-NLS-1$
            // true is passed as the fallback for a value that cannot be parsed.
            if (ElementAttributes.isSet(parameter))
                dialog2.setResizable(ElementAttributes.parseBooleanOrDefault(parameter, true));
        } catch (ExecutionException e) {
            throw new ComponentAccessException(e.getLocalizedMessage());
        }

        // Create a window adapter which will cleanly close down the dialog
        dialog2.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // Closing through the window frame disposes and resets the dialog without running
                // either action.
                dialog2.dispose();
                reset();
            }
        });

        // Bind the appropriate context to the dialog
        dialog2.addWindowListener(getContext());

        return dialog2;
    }

    // Creates an ActionListener which stores the current color choice,
    // runs the given action (if any) and closes the dialog
    private ActionListener createActionListener(final MAction action) {
        return new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The color is recorded before the action runs, so the action can already read it
                // through getParameter("value").
                colorValue = ElementAttributes.formatColor(colorChooser.getColor());
                if (action != null) {
                    action.executeAction(false);
                }
                // The dialog is disposed only after the action has run.
                dialog2.dispose();
                reset();
            }
        };
    }

    /**
     * @see com.tallezo.maplets.elements.ParameterGettable#getParameter(String)
     */
    @Override
    public String getParameter(String parameter) throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException {
        // Sanity check
        assert parameter != null;

        // Instantiate the source component and initialize the output string
        JDialog dialog = getDialog(null);
        String output = null;

        if (parameter.equalsIgnoreCase("title")) {
            // Extract the title string from the viewer
            output = dialog.getTitle();
        } else if (parameter.equalsIgnoreCase("enabled")) {
            // Extract the enabled state from the viewer, and write it as a
            // string
            output = String.valueOf(dialog.isEnabled());
        } else if (parameter.equalsIgnoreCase("height")) {
            // Extract the height from the viewer, and write it as a string
            output = String.valueOf(dialog.getHeight());
        } else if (parameter.equalsIgnoreCase("resizable")) {
            // Determine the resizability of the dialog and write it as a string
            output = String.valueOf(dialog.isResizable());
        } else if (parameter.equalsIgnoreCase("visible")) {
            // Extract the visibility state from the viewer, and write it as a
            // string
            output = String.valueOf(dialog.isVisible());
        } else if (parameter.equalsIgnoreCase("width")) {
            // Extract the width from the viewer, and write it as a string
            output = String.valueOf(dialog.getWidth());
        } else if (parameter.equalsIgnoreCase("value")) {
            // Before any button press the value is reported as "".
            output = (colorValue == null) ? "" : colorValue;
        } else if (parameter.equalsIgnoreCase("reference")) {
            output = resolveValue("reference");
        } else if (parameter.equalsIgnoreCase("name")) {
            output = resolveValue("name");
            if (output == null || output == "") {
                output = resolveValue("reference");
                if (output == null || output == "") {
                    output = "unknown";
                }
            }
        } else
            throw new ParameterNotFoundException(this, "\"" + parameter + "\""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        assert output != null;

        if (output == null)
            throw new ParameterAccessException(this, parameter);

        // Protect the output from any characters which are not permitted in XML
        return MapletContext.escapeXml(output);
    }

    /**
     * @see com.tallezo.maplets.elements.ParameterSettable#setParameter(String, String)
     */
    @Override
    public void setParameter(String parameter, String value) throws ComponentAccessException, ParameterNotFoundException, TypeMismatchException,
            IllegalValueException {
        // Sanity check
        assert parameter != null;
        assert value != null;

        // Retrieve the source component
        JDialog dialog = getDialog(null);

        if (parameter.equalsIgnoreCase("title")) {
            dialog.setTitle(value);
        } else if (parameter.equalsIgnoreCase("enabled")) {
            dialog.setEnabled(ElementAttributes.parseBoolean(value));
        } else if (parameter.equalsIgnoreCase("height")) {
            int height = 0;
            try {
                height = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw new TypeMismatchException(this, "height", "INTEGER");
            }

            // Zero and negative sizes are rejected, and only the given dimension changes.
            if (height <= 0)
                throw new IllegalValueException("The HEIGHT parameter must be > 0."); //$NON-NLS-1$

            dialog.setSize(dialog.getWidth(), height);
        } else if (parameter.equalsIgnoreCase("resizable")) {
            dialog.setResizable(ElementAttributes.parseBoolean(value));
        } else if (parameter.equalsIgnoreCase("visible")) {
            // This only acts when a visible dialog is being hidden. WINDOW_CLOSING is dispatched
            // so the closing adapter disposes and resets the dialog. Setting visible to true, or
            // hiding a hidden dialog, does nothing.
            if (dialog.isVisible() && (!ElementAttributes.parseBoolean(value))) {
                dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
                dialog.setVisible(ElementAttributes.parseBoolean(value));
            }
        } else if (parameter.equalsIgnoreCase("width")) {
            int width = 0;
            try {
                width = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw new TypeMismatchException(this, "width", "INTEGER");
            }

            if (width <= 0)
                throw new IllegalValueException("The WIDTH parameter must be > 0."); //$NON-NLS-1$

            dialog.setSize(width, dialog.getHeight());
        } else
            throw new ParameterNotFoundException(this, parameter);
    }

    // Releases the references held by this dialog before disposing of it
    @Override
    public void dispose() {
        // After dispose the actions and the stored color are dropped, so "value" reads "" until
        // the next button press.
        if (colorChooser != null) {
            colorChooser.removeAll();
            colorChooser = null;
        }
        approveAction = null;
        cancelAction = null;
        colorValue = null;
        super.dispose();
    }
}
