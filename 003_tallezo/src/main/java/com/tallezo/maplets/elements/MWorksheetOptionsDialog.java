/*
 * Builds the Swing dialog for an OptionsDialog constructed from this element's "value" attribute,
 * and wires its buttons to action elements named by the "onapprove" and "oncancel" attributes.
 * Each button listener runs its action, if one was found, with execute(false) and then tears the
 * dialog down. The dialog field is shared between createJDialog and those listeners, so it must be
 * assigned before any button or window event fires.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.TypeMismatchException;
import com.tallezo.maplets.elements.tool.options.OptionsDialog;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

/**
 * Wraps an OptionsDialog. Approving, cancelling or closing the window all dispose the dialog and
 * release it from this element.
 */
public class MWorksheetOptionsDialog extends AbstractMDialog 
{
    private MAction approveAction = null;

    private MAction cancelAction = null;

    private OptionsDialog optionsDialog = null;

    JDialog dialog;

    protected JDialog createJDialog(Component comp) throws ComponentAccessException
    {
        Object approveString = null;
        String valueConstraint = this.getAttribute("value");
        this.optionsDialog = new OptionsDialog(valueConstraint);
        try
        {
            approveString = getAttribute("onapprove");
            // The attribute is read as a String, and a missing or empty value leaves approveAction
            // null, so approve then only closes the dialog.
            if (ElementAttributes.isAttributeNonEmpty((String) approveString))
            {
                MapletElement approveElement = getMapletContext().getElement((String) approveString);
                // A name that resolves to nothing, or to an element other than an MAction, is
                // rejected with TypeMismatchException naming the attribute.
                if ((approveElement == null) || !(approveElement instanceof MAction))
                    throw new TypeMismatchException(this, "onapprove", "Action element");
                assert (approveElement != null) && (approveElement instanceof MAction);
                this.approveAction = (MAction) approveElement;
            }
            String cancelString = getAttribute("oncancel");
            if (ElementAttributes.isAttributeNonEmpty(cancelString))
            {
                MapletElement cancelElement = getMapletContext().getElement(cancelString);
                if ((cancelElement == null) || !(cancelElement instanceof MAction))
                    throw new TypeMismatchException(this, "oncancel", "Action element");
                assert (cancelElement != null) && (cancelElement instanceof MAction);
                this.cancelAction = (MAction) cancelElement;
            }
            // Both action fields are resolved before this call because each listener keeps the
            // MAction it was given here.
            this.dialog = this.optionsDialog.createOptionsDialog(createActionListener(this.approveAction),
                    createActionListener(this.cancelAction));
            dialog.setTitle("File Preferences");
            dialog.setResizable(false);
        }
        catch (ExecutionException e)
        {
            // Only the localized message is carried into the ComponentAccessException.
            throw new ComponentAccessException(e.getLocalizedMessage());
        }
        dialog.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent evt)
            {
                dialog.dispose();
                releaseDialog();
            }
        });
        // The maplet context receives this dialog's window events as well.
        dialog.addWindowListener(getMapletContext());
        return dialog;
    }

    private ActionListener createActionListener(MAction action)
    {
        return new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                if (action != null)
                    action.execute(false);
                // The dialog field is read when the event fires, not when the listener is built.
                dialog.dispose();
                releaseDialog();
            }
        };
    }
}
