/*
 * Runs an action script: the child elements of this action's DOM element are looked up in the
 * maplet context by their reference attribute, in document order, and executed one after another.
 * Before the script the context's no-actions flag is set false; it is set true again only when no
 * fatal error occurred, while a fatal ExecutionException shows an error dialog and requests a
 * shutdown instead. execute() runs the script on a fresh thread, whereas nested actions and the
 * run parameter use execute(false), so they block their caller.
 */
package com.tallezo.maplets.elements;

import com.tallezo.debug.Debug;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletError;
import com.tallezo.maplets.MapletShutdownHandler;
import com.tallezo.maplets.NonFatalException;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.maplets.syntax.Content;
import com.tallezo.util.Logger;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class MAction extends AbstractMElement implements Executable, ParameterSettable {
    private String category = "maplets.elements.MAction";
    
    /**
     * Returns at once; the script runs on a new thread that is not kept anywhere.
     */
    public void execute() {
        this.execute(true);
    }
    
    public void execute(boolean executeChildrenInNewThread) {
        Runnable r = new Runnable() {
            public void run() {
                boolean fatalException = false;
                Node node;

                // set the noActions flag in the maplet context object
                Logger.info(category, "Calling setNoActions(false).");
                getMapletContext().setNoActionsFlag(false);

                try {
                    // get all the children
                    node = getElement().getFirstChild();
                    // Text and other non-element nodes between children are skipped; only Element
                    // nodes carry a reference.
                    while (node != null) {
                        if (node instanceof Element) {
                            // get the element associated with this node
                            MapletElement child = getMapletContext().getElement(((Element)node).getAttribute("reference"));

                            // children are executed one after another in the current thread
                            if (child != null && child instanceof Executable) {
                                // Nested actions run with execute(false) so the whole script stays
                                // sequential in this one thread; a nested action also toggles the
                                // no-actions flag itself, setting it true on success before the
                                // outer script has finished.
                                if (child instanceof MAction) {
                                    ((MAction)child).execute(false);
                                }
                                else if (child instanceof AbstractMCommand) {
                                    ((AbstractMCommand)child).execute();
                                }
                                else {
                                    ((Executable)child).execute();
                                }
                            }
                            else {
                                // A reference that resolves to nothing gives null here and appears
                                // in this message as the text null; the remaining children are not
                                // run.
                                throw new ExecutionException("The element in an action script must be Executable.  Element: " + child);
                            }
                        }
                        
                        // advance to the next object
                        node = node.getNextSibling();
                    }
                }
                catch (ExecutionException e) {
                	// A non-fatal exception shows no error dialog and
                	// does not shut the maplet down
                	if (!(e instanceof NonFatalException)) {
                		// Only ExecutionException is caught; other runtime exceptions leave run()
                		// without resetting the flag or requesting a shutdown.
                		fatalException = true;
                		MapletError.showError(e.getLocalizedMessage(),"Maplet Action Execution Error");
                	}
                }

                if (fatalException) {
                    // if an exception was thrown during an action, we need to shutdown
                    getMapletContext().shutdownRequest(MapletShutdownHandler.Clients.ELEMENT_UNRECOVERABLE_ERROR);
                }
                else {
                    // reset the no actions flag, so that further interactions can trigger actions
                    Logger.info(category, "Calling setNoActions(true).");
                    getMapletContext().setNoActionsFlag(true);
                }
            }
        };

        // With true the caller returns before any child has run and gets no failure back; with
        // false the script completes, including any error dialog, before execute returns.
        if (executeChildrenInNewThread) {
            // run in new thread
            Thread executionThread = new Thread(r);
            executionThread.start();
        }
        else {
            // run in current thread
            r.run();
        }
    }

    public void setParameter(String parameter, String value) throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException, IllegalValueException {
        Logger.info(category, "Called setParameter(\"" + parameter + "\", \"" + value + "\").");
        Debug.precondition(parameter != null);
        Debug.precondition(!parameter.equals(""));
        Debug.precondition(value != null);

        try {
            // run is the only settable parameter, matched case-insensitively; any other name
            // throws ParameterNotFoundException.
            if (parameter.equalsIgnoreCase("run")) {
                // The action to run is looked up by this element's own reference attribute; an
                // empty one throws ComponentAccessException.
                String refString = this.getAttribute("reference");
                if (ElementAttributes.isAttributeNonEmpty(refString)) {
                    MapletElement ref = this.getMapletContext().getElement(refString);
                    // do we really have an MAction element?
                    if (ref instanceof MAction) {
                        // Only the value true, in any case, starts the action, synchronously;
                        // false or any other text is accepted and does nothing.
                        if (value.equalsIgnoreCase("true")) {
                            ((MAction)ref).execute(false);
                        }
                    }
                    else 
                        throw new ElementNotFoundException("The Action element " + refString + " does not exist.");
                }
                else {
                    throw new ComponentAccessException(this);
                }
                return;
            }
            else 
                throw new ParameterNotFoundException(this, parameter);
        }
        catch (ElementNotFoundException ex) {
            // A reference that does not resolve to an MAction reaches the caller as an
            // IllegalValueException.
            Logger.info(category, ex.toString());
            throw new IllegalValueException(ex.getLocalizedMessage());
        }
    }

    /**
     * Nothing is released here; threads started by execute are not tracked.
     */
    public void dispose() {
    }

    public static String getAbbreviatedName() {
        return "Action";
    }

    public static Attribute[] getAttributes() {
        Attribute[] retVal = {
            new Attribute("reference", null, "ID", 1, null, null),
            new Attribute("run", "truefalse", null, 1, null, "false"),
        };

        return retVal;
    }

    
    /**
     * Allowed children are any Executable element, matching the check made in run().
     */
    public static Content getContent() {
        Content content = new Content() {
            public String[] getContentList() {
                String[] ChildClasses = {
                    "com.tallezo.maplets.elements.Executable", 
                };
                return ChildClasses;
            }
        };
        return content;
    }

    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-Action";
    }
}
