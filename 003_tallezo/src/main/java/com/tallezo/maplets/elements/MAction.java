package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.NonFatalException;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.xml.MapletXmlElement;

import javax.swing.SwingUtilities;

/**
 * An MAction has one or more children, each of which is Executable;
 * when an MAction is executed, it executes each of its children in
 * turn.
 */
public final class MAction
        extends AbstractMElement
        implements Executable, ParameterGettable, ParameterSettable {

    /** True when the most recent run of this action ended in an error. */
    private boolean lastRunFailed;

    /**
     * Always hands the work off to another thread; nested actions call executeAction(false)
     * instead so they finish before the caller goes on.
     */
    public void execute() {
        executeAction(true);
    }

    /**
     * With needSwingThread false the children run on the calling thread before this returns; with
     * true the work is queued or started and this returns at once.
     */
    public void executeAction(final boolean needSwingThread) {

        // This is paired with adjustBusy(true) at the end of the run, which is reached only when
        // no error was recorded; on error the maplet is closed instead.
        getMaplet().adjustBusy(false);

        final Runnable closeAction = new Runnable() {

            public void run() {

                // Track errors.
                boolean hadError = false;
                String errorMessage = "";

                // Execute in a large TRY/CATCH block.
                try {

                    // Execute each child of the <action> element.
                    for (MapletXmlElement child = getXmlElement().getFirstChild();
                         child != null;
                         child = child.getNextSibling()) {

                        // Refer to each Executable child element and
                        // then execute it.
                        String referenceName = child.getAttribute("reference");
                        // Each child names its target only through its "reference" attribute; the
                        // child's own element type is not used here.
                        MapletElement executeMe = getMaplet().getElement(referenceName);
                        // A missing or non-Executable reference stops the loop, so the children
                        // after it do not run.
                        if (executeMe != null && executeMe instanceof Executable) {
                            // Nested actions run on the current thread.
                            if (executeMe instanceof MAction) {
                                ((MAction) executeMe).executeAction(false);
                                if (((MAction) executeMe).lastRunFailed) {
                                    lastRunFailed = true;
                                    return;
                                }
                            } else if (executeMe instanceof com.tallezo.maplets.elements.AbstractMCommand) {
                                ((com.tallezo.maplets.elements.AbstractMCommand) executeMe).execute();
                            } else {
                                ((Executable) executeMe).execute();
                            }
                        } else {
                            // Caught below and turned into a modal error reply, which closes the
                            // maplet.
                            throw new ExecutionException(
                                    "The element in an action script must be Executable.  Element: " + executeMe);
                        }
                    }

                } catch (ExecutionException e) {
                    // Non-fatal exceptions are not reported as errors.
                    if (!(e instanceof NonFatalException)) {
                        hadError = true;
                        // The message goes inside a single-quoted attribute; for example, "can't"
                        // is sent as can"t.
                        errorMessage =
                                "<acml><reply_modal>" +
                                        // An apostrophe in the error message would end the
                                        // attribute value, so apostrophes become double quotes.
                                        "<error value='" + e.getLocalizedMessage().replace('\'', '"') + "' />" +
                                        "</reply_modal></acml>";
                    }
                }

                // Only ExecutionException is handled above; any other exception leaves run()
                // before either branch.
                lastRunFailed = hadError;
                if (hadError) {
                    getMaplet().closeForClient(errorMessage);
                } else {
                    getMaplet().adjustBusy(true);
                }
            }
        };

        // Determine if this action contains an evaluate command.
        boolean containsEvaluate = false;
        // Any child whose type name contains "MCommandEvaluate" counts, wherever it sits in the
        // list.
        var children = getXmlElement().getChildren();
        for (int i = 0; i < children.size(); i++) {
            MapletXmlElement child = children.get(i);
            if (child != null) {
                String childType = child.getType();
                if (childType != null && childType.indexOf("MCommandEvaluate") >= 0) {
                    containsEvaluate = true;
                    break;
                }
            }
        }

        // An action that contains an evaluate runs on a separate thread.
        if (needSwingThread && containsEvaluate) {
            (new Thread(closeAction)).start();
        } else if (needSwingThread) {
            // Otherwise run it later on the Swing thread.
            SwingUtilities.invokeLater(closeAction);
        } else {
            // Run on the calling thread.
            closeAction.run();
        }
    }

    /**
     * Retrieve an attribute from an <action> element.
     *
     * @param attrName the name of the parameter to retrieve.
     * @return the escaped value of the parameter
     */
    public String getParameter(String attrName)
            throws ParameterNotFoundException, ParameterAccessException {

        // With assertions disabled, a null name fails with a NullPointerException on the first
        // comparison instead.
        assert (attrName != null);

        // Retrieve the value for each allowed parameter.
        String value = null;
        // Names match in any case; only "reference" and "name" can be read.
        if (attrName.equalsIgnoreCase("reference")) {
            value = resolveValue("reference");
        } else if (attrName.equalsIgnoreCase("name")) {

            // Supply a default name for self-identification.
            value = resolveValue("name");
            // Fallback order is name, then reference, then the literal "unknown".
            if (value == null || value == "") {
                value = resolveValue("reference");
                if (value == null || value == "") {
                    value = "unknown";
                }
            }

        } else {
            throw new ParameterNotFoundException(this, attrName);
        }

        // We need to return a value.
        assert (value != null);
        // Still guards the return when assertions are disabled.
        if (value == null) {
            throw new ParameterAccessException(this, attrName);
        }
        return MapletContext.escapeXml(value);
    }

    public void setParameter(String attrName, String attrValue)
            throws ComponentAccessException, ParameterNotFoundException, IllegalValueException {

        assert (attrName != null);
        assert (attrValue != null);

        // Retrieve the value for each allowed parameter.
        try {
            // "run" is the only writable parameter. The value "true", in any case, runs the action
            // named by this element's "reference" on the caller's thread; any other value does
            // nothing.
            if (attrName.equalsIgnoreCase("run")) {
                String referenceName = resolveValue("reference");
                if (ElementAttributes.isSet(referenceName)) {
                    MapletElement element = getMaplet().getElement(referenceName);
                    // A reference to an element that is not an action also ends here and is
                    // reported as not existing.
                    if (element instanceof MAction) {
                        if (attrValue.equalsIgnoreCase("true")) {
                            ((MAction) element).executeAction(false);
                        }
                    } else {
                        throw new ElementNotFoundException("The Action element " + referenceName + " does not exist.");
                    }
                } else {
                    throw new ComponentAccessException(this);
                }
            } else {
                throw new ParameterNotFoundException(this, attrName);
            }
        } catch (ElementNotFoundException e) {
            // Callers see a missing or wrong-typed action as an IllegalValueException with the
            // same message.
            throw new IllegalValueException(e.getLocalizedMessage());
        }
    }

    /**
     * This element holds no component, so there is nothing to release.
     */
    public void dispose() {
        // Do nothing: if there's no object there's nothing to dispose of.
    }
}
