/*
 * Shows a warning dialog with OK and Cancel buttons and, when it closes, runs the Action element
 * named by onapprove or oncancel for the pressed button. createJDialog reads the attributes once,
 * builds the dialog from a JOptionPane kept in pane, applies optional size and resizable settings
 * and attaches a listener that dispatches the chosen action and then calls releaseDialog; the
 * maplet context is added as a further window listener. setParameter and getParameter later change
 * or read the same dialog obtained from getJDialog, and the caption is read back from pane.
 */
package com.tallezo.maplets.elements;

import com.tallezo.debug.Debug;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.TypeMismatchException;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.util.Logger;

import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class MAlertDialog extends AbstractMDialog implements ParameterGettable, 
    ParameterSettable {

    private static final String category = "maplets.elements.MAlertDialog";

    /**
     * Stays null when onapprove is absent or empty, in which case pressing OK runs nothing; it is
     * set only in createJDialog.
     */
    MAction onApproveAction = null;
    MAction onCancelAction = null;

    /**
     * Kept so the window listeners and getParameter can read the pressed button and the caption
     * after the dialog is built.
     */
    JOptionPane pane;

    protected JDialog createJDialog(Component c) throws ComponentAccessException {
        JDialog retVal = null;
        String title = null;
        String message = "";

        Logger.info(category, "Called createJDialog.");
        try {
            // A missing title attribute leaves title null, and it is passed as such to
            // createDialog.
            String titleString = getAttribute("title");
            if (titleString != null)
                title = titleString;

            String onApproveString = getAttribute("onapprove");
            if (ElementAttributes.isAttributeNonEmpty(onApproveString)) {
                // The reference must resolve to an MAction; a missing element or any other type
                // throws TypeMismatchException naming the attribute.
                MapletElement element = getMapletContext().getElement(onApproveString);
                if (element == null || !(element instanceof MAction))
                    throw new TypeMismatchException(this, "onapprove", "Action element");
                Debug.assertion(element != null && element instanceof MAction);
                onApproveAction = (MAction)element;
            }

            String onCancelString = getAttribute("oncancel");
            if (ElementAttributes.isAttributeNonEmpty(onCancelString)) {
                MapletElement element = getMapletContext().getElement(onCancelString);
                if (element == null || !(element instanceof MAction))
                    throw new TypeMismatchException(this, "oncancel", "Action element");
                Debug.assertion(element != null && element instanceof MAction);
                onCancelAction = (MAction)element;
            }
            
            String messageString = getAttribute("caption");
            // Each __newline__ marker becomes a line break, so Line1__newline__Line2 is shown on
            // two lines; without a caption the message is the empty string.
            if (messageString != null)
                message = ElementAttributes.replace(messageString, "__newline__", "\n");
    
            // The option pane supplies the dialog's message and buttons.
            pane = new JOptionPane(message, JOptionPane.WARNING_MESSAGE, 
                JOptionPane.OK_CANCEL_OPTION 
            );
            // createDialog sizes the dialog to the pane's preferred size; the height and width
            // overrides below adjust that size afterwards.
            final JDialog dialog = pane.createDialog(c, title);

            // figure out custom height
            String heightString = getAttribute("height");
            // Height is applied before width and each keeps the other current dimension: with
            // height 200 and width 300 on a packed 260x120 dialog the result is 260x200 and then
            // 300x200.
            if (ElementAttributes.isAttributeNonEmpty(heightString)) {
                int height = 0;
                try {
                    height = Integer.parseInt(heightString);
                }
                catch (NumberFormatException nfe) {
                    // Non-numeric text such as 12px fails parsing and is reported as a type
                    // mismatch; zero or negative values are rejected next.
                    throw new TypeMismatchException(this, "height", "INTEGER");
                }
                if (height <= 0)
                    throw new IllegalValueException("The HEIGHT parameter must be > 0.");

                dialog.setSize(dialog.getWidth(), height);
            }

            // figure out custom width
            String widthString = getAttribute("width");
            if (ElementAttributes.isAttributeNonEmpty(widthString)) {
                int width = 0;
                try {
                    width = Integer.parseInt(widthString);
                }
                catch (NumberFormatException nfe) {
                    throw new TypeMismatchException(this, "width", "INTEGER");
                }
                if (width <= 0)
                    throw new IllegalValueException("The WIDTH parameter must be > 0.");

                dialog.setSize(width, dialog.getHeight());
            }

            // figure out if the window is to be resizable
            String resizable = getAttribute("resizable");
            if (ElementAttributes.isAttributeNonEmpty(resizable)) {
                // Resizability is only changed when the attribute has a value; otherwise the
                // dialog keeps what createDialog gave it.
                dialog.setResizable(ElementAttributes.stringToBoolean(resizable, true));
            }

            // The same dispatch is repeated in three handlers: an Integer value equal to OK_OPTION
            // runs the approve action and CANCEL_OPTION the cancel action, each synchronously on
            // the event thread, after which releaseDialog is called; a null or other value runs no
            // action.
            dialog.addWindowListener(new WindowAdapter(){
                public void windowClosed(WindowEvent e) {
                    Object value = pane.getValue();
                    if (value!=null && value instanceof Integer) {
                        int scriptNum = ((Integer)value).intValue();
                        if (scriptNum == JOptionPane.OK_OPTION && onApproveAction != null) {
                            onApproveAction.execute(false);
                        }
                        if (scriptNum == JOptionPane.CANCEL_OPTION && onCancelAction != null) {
                            onCancelAction.execute(false);
                        }
                    }
                    Logger.debug("About to release dialog in windowClosed." + 
                        toString()
                    );
                    releaseDialog();
                }
                public void windowClosing(WindowEvent e) {
                    Object value = pane.getValue();
                    if (value!=null && value instanceof Integer) {
                        int scriptNum = ((Integer)value).intValue();
                        if (scriptNum == JOptionPane.OK_OPTION && onApproveAction != null) {
                            onApproveAction.execute(false);
                        }
                        if (scriptNum == JOptionPane.CANCEL_OPTION && onCancelAction != null) {
                            onCancelAction.execute(false);
                        }
                    }
                    Logger.debug("About to release dialog in windowClosing." + 
                        toString()
                    );
                    releaseDialog();
                }
                // Deactivation also fires while the dialog stays open, for example when focus
                // moves to another window, so this handler acts only once the dialog is no longer
                // visible.
                public void windowDeactivated(WindowEvent e) {
                    if (!dialog.isVisible()) {
                        Object value = pane.getValue();
                        if (value!=null && value instanceof Integer) {
                            int scriptNum = ((Integer)value).intValue();
                            if (scriptNum == JOptionPane.OK_OPTION && onApproveAction != null) {
                                onApproveAction.execute(false);
                            }
                            if (scriptNum == JOptionPane.CANCEL_OPTION && onCancelAction != null) {
                                onCancelAction.execute(false);
                            }
                        }
                        Logger.debug("About to release dialog in windowDeactivated." + 
                            toString()
                        );
                        releaseDialog();
                    }
                }
            });
            retVal = dialog;
        }
        catch (ExecutionException e) {
            Logger.info(category, e.toString());
            throw new ComponentAccessException(e.getLocalizedMessage());
        }

        // The maplet context is registered as a window listener of the same dialog, so it also
        // observes these window events.
        retVal.addWindowListener(this.getMapletContext());
        return retVal;
    }

   
    public void setParameter(String parameter, String value) throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException, TypeMismatchException, IllegalValueException {
        Logger.info(category, "Called setParameter(\"" + parameter + "\", \"" + value + "\").");
        Debug.precondition(parameter != null);
        Debug.precondition(!parameter.equals(""));
        Debug.precondition(value != null);

        // Every parameter acts on the dialog returned by getJDialog, so settings change the live
        // window rather than the element's attributes.
        JDialog dialog = getJDialog(null);

        // Parameter names are matched case-insensitively; caption, onapprove and oncancel cannot
        // be set here and fall through to ParameterNotFoundException.
        if (parameter.equalsIgnoreCase("title")) {
            dialog.setTitle(value);
            return;
        }
        else if (parameter.equalsIgnoreCase("enabled")) {
            dialog.setEnabled(ElementAttributes.stringToBoolean(value));
            return;
        }
        else if (parameter.equalsIgnoreCase("height")) {
            int height = 0;
            try {
                height = Integer.parseInt(value);
            }
            catch (NumberFormatException nfe) {
                throw new TypeMismatchException(this, "height", "INTEGER");
            }
            if (height <= 0)
                throw new IllegalValueException("The HEIGHT parameter must be > 0.");

            // Only the height changes; a value of 150 on a 300x120 dialog gives 300x150.
            dialog.setSize(dialog.getWidth(), height);
            return;
        }
        else if (parameter.equalsIgnoreCase("resizable")) {
            dialog.setResizable(ElementAttributes.stringToBoolean(value));
            return;
        }
        else if (parameter.equalsIgnoreCase("visible")) {
            // This should remove the dialog
            if (dialog.isVisible() && !ElementAttributes.stringToBoolean(value)) {
                // if the dialog is visible and visible is to be set to false
                // dispatch a shutdown event to get rid of this dialog
                dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
                // Only a visible dialog being set to false is acted on: the dispatched
                // WINDOW_CLOSING runs the closing handler, so the chosen action fires and
                // releaseDialog is called before the dialog is hidden; setting true, or false on a
                // hidden dialog, does nothing.
                dialog.setVisible(ElementAttributes.stringToBoolean(value));
            }
            return;
        }
        else if (parameter.equalsIgnoreCase("width")) {
            int width = 0;
            try {
                width = Integer.parseInt(value);
            }
            catch (NumberFormatException nfe) {
                throw new TypeMismatchException(this, "width", "INTEGER");
            }
            if (width <= 0)
                throw new IllegalValueException("The WIDTH parameter must be > 0.");

            // Same validation as height: non-integer text is a type mismatch and values of zero or
            // less are rejected.
            dialog.setSize(width, dialog.getHeight());
            return;
        }
        throw new ParameterNotFoundException(this, parameter);
    }

    
    public String getParameter(String parameter) throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException {
        String retVal = null;
        Logger.info(category, "Called getParameter on parameter \"" + parameter + "\".");
        Debug.precondition(parameter != null);
        Debug.precondition(!parameter.equals(""));

        JDialog dialog = getJDialog(null);

        // The caption read back is the message given to the pane, so __newline__ markers come back
        // as line breaks, not as the marker.
        if (parameter.equalsIgnoreCase("caption")) {
            retVal = (String)pane.getMessage();
        }
        else if (parameter.equalsIgnoreCase("title")) {
            retVal = dialog.getTitle();
        }
        else if (parameter.equalsIgnoreCase("enabled")) {
            retVal = String.valueOf(dialog.isEnabled());
        }
        else if (parameter.equalsIgnoreCase("height")) {
            retVal = String.valueOf(dialog.getHeight());
        }
        else if (parameter.equalsIgnoreCase("resizable")) {
            retVal = String.valueOf(dialog.isResizable());
        }
        else if (parameter.equalsIgnoreCase("visible")) {
            retVal = String.valueOf(dialog.isVisible());
        }
        else if (parameter.equalsIgnoreCase("width")) {
            retVal = String.valueOf(dialog.getWidth());
        }
        else {
            // Unknown names are reported with the name in quotes.
            throw new ParameterNotFoundException(this, "\"" + parameter + "\"");
        }

        Debug.postcondition(retVal != null);
        // Covers a null result from the dialog or pane, raising ParameterAccessException instead
        // of returning null.
        if (retVal == null)
            throw new ParameterAccessException(this, parameter);
        
        Logger.info(category, "getParameter returned \"" + retVal + "\".");
        return MapletContext.makeStringXMLClean(retVal);
    }

    public static String getAbbreviatedName() {
        return "AlertDialog";
    }

    /**
     * Width and height feed the size overrides in createJDialog and setParameter; onapprove and
     * oncancel are resolved to Action elements there.
     */
    public static Attribute[] getAttributes() {
        Attribute[] retVal = {
            new Attribute("enabled",     "truefalse",   null,      1, null, "true"), 
            new Attribute("caption",     null,          null,      1, "Maplets:-Tools:-Attributes:-string", null),
            new Attribute("height",      "posint",      null,      1, null, null),
            new Attribute("onapprove",   null,          "IDREF",   1, "Maplets:-Tools:-Attributes:-action", null),
            new Attribute("oncancel",    null,          "IDREF",   1, "Maplets:-Tools:-Attributes:-action", null),
            new Attribute("reference",   null,          "ID",      1, null, null),
            new Attribute("resizable",   "truefalse",   null,      1, null, "false"), 
            new Attribute("title",       null,          null,      1, "Maplets:-Tools:-Attributes:-string", "Alert"),
            new Attribute("visible",     "truefalse",   null,      1, null, "true"), 
            new Attribute("width",       "posint",      null,      1, null, null),
        };

        return retVal;
    }

    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-AlertDialog";
    }
    
  

    public static String getMapleCleanUpProcedure() {
        return "Maplets:-Tools:-CleanUp:-AlertDialog";
    }

}
