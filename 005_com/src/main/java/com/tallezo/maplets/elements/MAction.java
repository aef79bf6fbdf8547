package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.NonFatalException;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.maplets.syntax.Content;
import com.tallezo.maplets.xml.MapletXmlElement;

import javax.swing.SwingUtilities;

/**
 * The Action element is used to group one or more valid Executable elements
 * (MCommand elements) together. The reference attribute associates the name of
 * a command reference to the Action and a way to run all the referenced
 * commands at the same time. Parameters:reference
 */
public final class MAction extends AbstractMElement implements Executable, ParameterGettable, ParameterSettable {

    /** True when the most recent run of this action ended in a fatal error. */
    private boolean lastRunFailed;

    public void dispose() {
    }

    /**
     * Runs all the commands in the action.
     */
    public void execute() {
        this.execute(true);
    }

    /**
     * Runs all the commands in the action, specifying if the invoke should be
     * delayed until the next AWT dispatch loop.
     */
    public void execute(boolean invokeLater) {
        // Clears the no-actions flag before anything is scheduled. It goes back to true only when
        // the runnable finishes without a fatal error, so a fatal error leaves it false and shuts
        // down instead.
        getMapletContext().setNoActionsFlag(false);

        Runnable actionEvaluateRunnable = new Runnable() {

            public void run() {
                boolean fatalerror = false;
                String MaplletSRVError = "";
                try {
                    // Children run in document order, each resolved through its reference
                    // attribute. The first child that names a missing or non-Executable element
                    // throws and stops the remaining children.
                    MapletXmlElement current = getElement().getFirstChild();
                    while (current != null) {
                        String reference = current.getAttribute("reference");
                        MapletElement element = getMapletContext().getElement(reference);
                        if (element != null && (element instanceof Executable)) {
                            // Nested actions are passed false so they run inline rather than being
                            // queued again. A nested action that holds an MCommandEvaluate still
                            // starts its own thread.
                            if (element instanceof MAction) {
                                ((MAction) element).execute(false);
                                if (((MAction) element).lastRunFailed) {
                                    lastRunFailed = true;
                                    return;
                                }
                            } else if (element instanceof AbstractMCommand) {
                                ((AbstractMCommand) element).execute();
                            } else {
                                ((Executable) element).execute();
                            }
                        } else {
                            throw new ExecutionException("The element in an action script must be Executable.  Element: " + element);
                        }
                        current = current.getNextSibling();
                    }
                } catch (ExecutionException ex) {
                    // A NonFatalException stops the remaining commands without shutting down, and
                    // the flag is then reset as on success.
                    if (!(ex instanceof NonFatalException)) {
                        fatalerror = true;
                        // Single quotes become double quotes so the message cannot end the
                        // single-quoted value attribute early.
                        MaplletSRVError = "<acml><reply_modal><error value='" + ex.getLocalizedMessage().replace('\'', '"') + "' /></reply_modal></acml>";
                    }
                }
                lastRunFailed = fatalerror;
                if (fatalerror) {
                    getMapletContext().doShutdown(MaplletSRVError);
                } else {
                    getMapletContext().setNoActionsFlag(true);
                }
            }
        };

        boolean is_MCommandEvaluate = false;
        // Only direct children are checked. Any node name containing "MCommandEvaluate" forces a
        // new thread, whatever invokeLater says.
        MapletXmlElement.MapletXmlElementNodeList nlist = this.getElement().getChildNodes();
        for (int i = 0; i < nlist.getLength(); i++) {
            MapletXmlElement n = nlist.item(i);
            if (n != null) {
                String name = n.getNodeName();
                if (name != null && name.indexOf("MCommandEvaluate") >= 0) {  // actions containing an MCommandEvaluate run on their own thread
                    is_MCommandEvaluate = true;
                    break;
                }
            }
        }

        // The precedence is: a separate thread, then the AWT event queue, then inline on the
        // caller's thread.
        if (is_MCommandEvaluate) {
            (new Thread(actionEvaluateRunnable)).start();
        } else if (invokeLater) {
            SwingUtilities.invokeLater(actionEvaluateRunnable);
        } else {
            actionEvaluateRunnable.run();
        }
    }

    /**
     * Returns the value of the named parameter. The following parameters are
     * allowed: &lt;ul&gt;&lt;li&gt;name&lt;/li&gt;&lt;li&gt;reference&lt;/li&gt;&lt;/ul&gt;
     * 
     * @param param A String containing the name of the parameter to be fetched.
     * @return The contents of the parameter, or "" if the parameter exists but
     * is empty.
     */
    public String getParameter(String param) throws ParameterNotFoundException, ParameterAccessException {
        String retval = null;
        assert param != null;

        if (param.equalsIgnoreCase("reference")) {
            retval = this.getAttribute("reference");
        } else if (param.equalsIgnoreCase("name")) {
            retval = this.getAttribute("name");
            // The name falls back to the reference, then to "unknown", so "name" never returns an
            // empty string.
            if (retval == null || "".equals(retval)) {
                retval = this.getAttribute("reference");
                if (retval == null || "".equals(retval)) {
                    retval = "unknown";  //return 'unknown' as set property does not have a value
                }
            }
        } else {
            throw new ParameterNotFoundException(this, param);
        }
        assert retval != null;
        // This is still reached when assertions are disabled. "reference" returns null here if the
        // attribute is absent.
        if (retval == null) {
            throw new ParameterAccessException(this, param);
        }

        return MapletContext.makeStringXMLClean(retval);
    }

    /**
     * Sets the value of a named parameter. The following parameters are allowed:
     * &lt;ul&gt;&lt;li&gt;run&lt;/li&gt;&lt;/ul&gt;
     * 
     * 
     * @param param A String containing the name of the parameter to be set.
     * @param value A String containing the value of the parameter.
     */
    public void setParameter(String param, String value) throws ComponentAccessException, ParameterNotFoundException, IllegalValueException {
        assert param != null;
        assert value != null;

        try {
            // "run" resolves this element's own reference, which must name an MAction. Only "true"
            // (in any case) runs it; any other value is accepted and does nothing.
            if (param.equalsIgnoreCase("run")) {
                String reference = this.getAttribute("reference");
                if (!ElementAttributes.isAttributeNonEmpty(reference)) {
                    throw new ComponentAccessException(this);
                }
                MapletElement element = getMapletContext().getElement(reference);
                if (!(element instanceof MAction)) {
                    throw new ElementNotFoundException("The Action element " + reference + " does not exist.");
                }
                if (value.equalsIgnoreCase("true")) {
                    ((MAction) element).execute(false);
                }
            } else {
                throw new ParameterNotFoundException(this, param);
            }
        } catch (ElementNotFoundException e) {
            // A lookup failure is reported as an illegal value for the parameter.
            throw new IllegalValueException(e.getLocalizedMessage());
        }
    }

    /**
     * Returns a short name for the element, to be used in reply messages.
     * @return Abbreviated name of the element
     */
    public static String getAbbreviatedName() {
        return "Action";
    }

    /**
     * Returns a listing of the valid attributes for this element.
     * @return The list of element attributes.
     */
    public static Attribute[] getAttributes() {
        String required = null;
        int quantity = 1;
        String unique = null;
        return new Attribute[]{
                    new Attribute("name", required, unique, quantity, null, null),
                    new Attribute("reference", required, "ID", quantity, unique, null),
                    new Attribute("run", "truefalse", unique, quantity, unique, "false")
                };
    }

    public static Content getContent() {
        // Only Executable elements are allowed as children, which matches the check made when the
        // action runs.
        Content mycontent = new Content() {

            public String[] getContentList() {
                return new String[]{
                            "com.tallezo.maplets.elements.Executable"
                        };
            }
        };

        return mycontent;
    }

    /**
     * Returns the corresponding Maple procedure for this element.
     * @return The Maple procedure name.
     */
    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-Action";
    }
}
