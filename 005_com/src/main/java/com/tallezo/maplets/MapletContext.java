/*
 * Runs one maplet user interface and connects it to a math engine. The constructor normalises the
 * source text and picks its source type. run() makes a MapleConnection if none was given, and
 * createMaplet interprets the source as ADML and starts the registered MMaplet. Elements are
 * registered by ID, and evaluation results come back through result(), which writes them into
 * target elements by capability. Window listener callbacks drive a stack of visible windows in
 * which only the top one is enabled. The noWindows, noEvaluations and noActions flags trigger an
 * abnormal shutdown once all three are true, and exit() then disposes everything after a delay.
 */
package com.tallezo.maplets;

import com.tallezo.applicationmanager.Application;
import com.tallezo.applicationmanager.ApplicationRequestBuffer;
import com.tallezo.applicationmanager.MapleEngineErrorType;
import com.tallezo.applicationmanager.MathEngineApplication;
import com.tallezo.applicationmanager.MathEngineErrorType;
import com.tallezo.applicationmanager.MathEngineRequestBuffer;
import com.tallezo.client.KernelInterfaceProperties;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.maplets.ADMLInterpreter.ADMLInterpreter;
import com.tallezo.maplets.elements.AbstractMElement;
import com.tallezo.maplets.elements.ElementAttributes;
import com.tallezo.maplets.elements.MButton;
import com.tallezo.maplets.elements.MMaplet;
import com.tallezo.maplets.elements.MaplePlotObjectSettable;
import com.tallezo.maplets.elements.MapletElement;
import com.tallezo.maplets.elements.MathObjectSettable;
import com.tallezo.maplets.elements.ParameterGettable;
import com.tallezo.maplets.elements.ParameterSettable;
import com.tallezo.maplets.elements.PlotImageSettable;
import com.tallezo.maplets.elements.util.ComponentDisposal;
import com.tallezo.mathconnection.MathEngine;
import com.tallezo.mathobject.MapleObject.MapleDagPlotObject;
import com.tallezo.mathobject.MapleObject.MapleObject;
import com.tallezo.mathobject.MapleObject.MaplePlotObject;
import com.tallezo.mathobject.MathObject;
import com.tallezo.mathobject.MathObjectImage;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.util.WmiEntityConverter;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;

public class MapletContext implements MathEngineApplication, MathResultListener, CommandListener, MapletCreateListener, MathObjectEvaluator, CommandDictator, MapletShutdownHandler, WindowListener {
    /**
     * Elements keyed by their reference ID; result(), getParameter and setParameter all resolve
     * targets through this map by way of getElement.
     */
    private Map<String, MapletElement> elementList = new HashMap<String, MapletElement>();
    /**
     * Every window element passed to registerWindow; enableWindows(false) reads it to find windows
     * to disable.
     */
    private List<MapletElement> windowList = new ArrayList<MapletElement>();
    /**
     * Windows that enableWindows(false) disabled, so that enableWindows(true) turns back on only
     * those, and dispose can release them.
     */
    private List<MapletElement> disabledWindowList = new ArrayList<MapletElement>();
    /**
     * Bottom holds the parent set by setParent, if any, and top holds the active window;
     * addVisibleWindow keeps every entry below the top disabled.
     */
    private Stack<Component> visibleWindowStack = new Stack<Component>();
    private MapletKernelConnection theMapleConnection;
    private ApplicationRequestBuffer appRequester;
    private MathEngine mathEngineConnection;
    /**
     * Defaults to this context, so rootApp.exit() lands in this class's exit() unless
     * setAppRequester supplies another Application.
     */
    private Application rootApp = this;
    private MMaplet theMaplet;
    private String returnValue = null;
    private String source;
    private MapleConnection.SourceType sourceType;
    private MapletFactory mapletFactory = null;
    /**
     * The three flags start true, and doAbnormalShutdown acts only while all three are true and no
     * private shutdown is running.
     */
    private boolean noWindows = true;
    private boolean noEvaluations = true;
    private boolean noActions = true;
    /**
     * True only while privateShutdown runs closeWindows, and it keeps doAbnormalShutdown from
     * starting a second shutdown in that time.
     */
    private boolean isPrivateShutdown = false;
    /**
     * Count of outstanding actions for setNoActionsFlag; it is held at zero or above.
     */
    private int actionCount = 0;
    /**
     * Set as soon as disposal is scheduled, so shutdownRequest, exit and doAbnormalShutdown become
     * no-ops during the delay before dispose runs.
     */
    private boolean isDisposed = false;
    protected Component parent = null;
    protected Component interruptComp = null;
    private HashSet<String> invalidFontsSpecified = new HashSet<String>();
    private MButton theDefaultButton = null;
    /**
     * Lets setDefaultButton keep the first button offered until clearDefaultButtonFound resets it.
     */
    private boolean defaultButtonFound = false;
    //the construction of a MapletContext determines the SourceType
    //this allows us to handle the creation of a Maplet dependent on the source of the Maplet
    public MapletContext (String commandFlag, String _source) {

        // Passes a null connection, so run() later builds a MapleConnection from the math engine,
        // source and source type.
        this(commandFlag, _source, null);
    }

    public MapletContext (String commandFlag, String _source, MapletKernelConnection connection) {
        //determine the SourceType
        theMapleConnection = connection;
        // Flags match without regard to case. An unknown flag leaves sourceType null, and it fails
        // the assertion only when assertions are enabled.
        if (commandFlag.equalsIgnoreCase("-command"))
            sourceType = MapleConnection.SourceType.SOURCE_IS_COMMAND;
        else if (commandFlag.equalsIgnoreCase("-file"))
            sourceType = MapleConnection.SourceType.SOURCE_IS_FILE;
        else if (commandFlag.equalsIgnoreCase("-adml"))
            sourceType = MapleConnection.SourceType.SOURCE_IS_ADML;
        else assert false : commandFlag + " is not a valid  source type - \n" + "use -command, -file, or -adml";

        // set the look and feel to match the system
        try {
            // A failure to set the look and feel is printed and ignored, and construction goes on
            // with the current one.
            String lfClassName = UIManager.getSystemLookAndFeelClassName();

            // Under GTK, use a cross platform l&f instead
            if ("com.sun.java.swing.plaf.gtk.GTKLookAndFeel".equals(lfClassName))
                lfClassName = UIManager.getCrossPlatformLookAndFeelClassName();

            UIManager.setLookAndFeel(lfClassName);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // The source must not be null, since the replaceAll below would throw on it.
        assert _source != null;
        source = _source;
        // Double-escaped numeric references such as "&amp;#N;" become "&#N;" first, so the entity
        // conversion below turns them into characters.
        source = source.replaceAll("&amp;#", "&#");
        // Named entities in the source are turned into Unicode characters before it reaches
        // ADMLInterpreter or the connection.
        source = WmiEntityConverter.convertEntityNameToUnicode(source, false, true);
    }

    /**
     * Returns the invoked class for the mapped <code>elementClass</code>.
     * {@link MapletFactory#getMappedElementClass}
     */
    @Deprecated
    public Class getMappedElementClass (Class elementClass) {
        // Throws NullPointerException if setMapletFactory has not been called yet.
        return mapletFactory.getMappedElementClass(elementClass);
    }

    /**
     * Sets the {@link MapletFactory} that creates this context.
     *
     * @param mapletFactory the MapletFactory that created this context
     */
    public void setMapletFactory (MapletFactory mapletFactory) {

        this.mapletFactory = mapletFactory;
    }

    public MapletFactory getMapletFactory () {

        return mapletFactory;
    }

    /**
     * Listener registration and setMapletContext happen only for a MapleConnection; any other
     * MapletKernelConnection is just initialized. The argument must not be null, because
     * initialize() is called on it.
     */
    public void setMapleConnection (MapletKernelConnection theMapleConnection) {
        //this connection is automatically generated when a MathEngine is not connected
        this.theMapleConnection = theMapleConnection;
        if (theMapleConnection instanceof MapleConnection) {
            ((MapleConnection) this.theMapleConnection).addMathResultListener(this);
            ((MapleConnection) this.theMapleConnection).addCommandListener(this);
            ((MapleConnection) this.theMapleConnection).addMapletCreateListener(this);
            ((MapleConnection) this.theMapleConnection).setMapletContext(this);
        }
        // Initialize runs after the listeners are registered, so callbacks raised during
        // initialization can already reach this context.
        this.theMapleConnection.initialize();
    }

    /**
     * Replaces the default rootApp of this, so shutdownRequest's rootApp.exit() goes to the given
     * application instead of this.exit().
     */
    public void setAppRequester (Application rootApp, ApplicationRequestBuffer appManConnection) {
        this.rootApp = rootApp;
        this.appRequester = appManConnection;
    }

    /**
     * Delivers one evaluation result to every target of the event. Each element gets the value
     * through the first capability it has, checked in this order: MathObjectSettable,
     * MaplePlotObjectSettable, PlotImageSettable, then ParameterSettable. An element with none of
     * these is skipped.
     */
    public void result (MathResultEvent evnt) {
        if (evnt != null) {
            MathObject theEvntResult = evnt.getResult();
            Target[] targets = evnt.getTargets();
            // A missing element is printed and the loop goes on to the next target, so one bad ID
            // does not stop the others from being updated.
            for (int i = 0; i < targets.length; i++) {

                try {
                    Target target = targets[i];

                    // Targets with this ID receive nothing.
                    if (target.getElementID().equals("_____null_target_____"))
                        continue;

                    MapletElement element = this.getElement(target.getElementID());
                    if (element instanceof MathObjectSettable)
                        ((MathObjectSettable)element).setMathObject(target.getParameter(), theEvntResult);

                    else if (element instanceof MaplePlotObjectSettable) {
                        //we need to cast the MathObject to an MPlot
                        MaplePlotObjectSettable theElement = (MaplePlotObjectSettable) element;
                        MaplePlotObject result = null;

                        // A result that is not already a plot object is parsed into a Dag. is2D is
                        // true when the Dag is a PLOT or INTERFACE_PLOT function, and every other
                        // parsed Dag is wrapped as a non-2D plot.
                        if (theEvntResult instanceof MaplePlotObject) {
                            result = (MaplePlotObject)theEvntResult;
                        } else {
                            // maybe it's a string that should be a plot
                            try {
                                Dag dag = DagBuilder.createDag(theEvntResult.getExpression());
                                if (dag != null) {
                                    // check if this is a plot or interface_plot
                                    boolean is2D = DagUtil.isFunctionNamed(dag, "PLOT") || DagUtil.isFunctionNamed(dag, "INTERFACE_PLOT");
                                    result = new MapleDagPlotObject(dag, is2D);
                                }
                            } catch (IOException e) {
                                WmiConsoleLog.error(e.getLocalizedMessage());
                            }
                        }

                        try {
                            // If parsing failed, or the Dag was null, the element is left
                            // unchanged, and access and parameter errors are dropped.
                            if (result != null)
                                theElement.setMaplePlotObject(target.getParameter(), result);
                        } catch (ComponentAccessException e) {
                        } catch (ParameterNotFoundException e) {
                        }
                        // Each plot target counts one action as finished, which can bring
                        // actionCount to zero and trigger the abnormal-shutdown check.
                        setNoActionsFlag(true);
                    }
                    else if (element instanceof PlotImageSettable) {
                        // Only image results reach a PlotImageSettable; any other result type is
                        // ignored for such an element.
                        if (theEvntResult instanceof MathObjectImage) {
                            PlotImageSettable theElement = (PlotImageSettable) element;
                            MathObjectImage result = (MathObjectImage) theEvntResult;
                            try {
                                theElement.setPlotImage(target.getParameter(), result);
                            }  catch (Exception badJobI) {
                                badJobI.printStackTrace();
                            }
                        }
                    }
                    else if (element instanceof ParameterSettable) {
                        ParameterSettable theElement = (ParameterSettable) element;
                        try {
                            // This cast assumes the result is a MapleObject; if it is not, the
                            // exception is caught and printed below.
                            String str = ((MapleObject)theEvntResult).getExpression();
                            // strip surrounding quotes from string results
                            if (str.length() > 1 && str.startsWith("\"") && str.endsWith("\""))
                                str = str.substring(1, str.length()-1);
                            theElement.setParameter(target.getParameter(), str);
                        }
                        catch (Exception le) {
                            le.printStackTrace();
                        }
                    }
                }
                catch (ElementNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        // The wait cursor set by evaluate is cleared here even when the event is null or no target
        // was updated.
        changeActiveCursor(false);
    }

    public void doShutdown () {
        //shuts down a Maplet without a return value
        shutdownRequest(Clients.MATH_ENGINE);
        // Closes any windows still on the stack after the shutdown request; if a shutdown already
        // ran, the stack may be empty.
        closeWindows();
    }

    public void doShutdown (String _returnValue) {
        //shuts down a Maplet with a known return value
        returnValue = _returnValue;
        shutdownRequest(Clients.MATH_ENGINE);
    }

    /**
     * Lookup failures from the element are converted: ComponentAccessException becomes
     * ElementNotFoundException and ParameterAccessException becomes ParameterNotFoundException. An
     * element that cannot report parameters at all also gives ParameterNotFoundException.
     */
    public String getParameter (String elementID, String param) throws ElementNotFoundException, ParameterNotFoundException {
        MapletElement element = getElement(elementID);
        if (element instanceof ParameterGettable) {
            try {
                return ((ParameterGettable) element).getParameter(param);
            }
            catch (ComponentAccessException e) {
                throw new ElementNotFoundException(e.getLocalizedMessage());
            }
            catch (ParameterAccessException eI) {
                throw new ParameterNotFoundException(eI.getLocalizedMessage());
            }

        }
        else {
            // The message comes from resource entry 1, with the element ID as its only argument.
            MessageFormat formatter = new MessageFormat(Res.getString(1));
            Object[] theArgs ={elementID};
            throw new ParameterNotFoundException(formatter.format(theArgs));
        }
    }

    /**
     * Uses the same exception conversion as getParameter. An element that is not ParameterSettable
     * gives ParameterNotFoundException with resource message 2.
     */
    public void setParameter (String elementID, String param, String value)
            throws ElementNotFoundException, ParameterNotFoundException, TypeMismatchException, IllegalValueException {
        MapletElement element = getElement(elementID);
        if (element instanceof ParameterSettable) {
            try {
                ((ParameterSettable)element).setParameter(param, value);
            }
            catch (ComponentAccessException e) {
                throw new ElementNotFoundException(e.getLocalizedMessage());
            }
            catch (ParameterAccessException eI) {
                throw new ParameterNotFoundException(eI.getLocalizedMessage());
            }
        } else {
            MessageFormat formatter = new MessageFormat(Res.getString(2));
            Object[] theArgs ={elementID};
            throw new ParameterNotFoundException(formatter.format(theArgs));
        }
    }

    public void createMaplet (final String src) {
        // The maplet starts only when interpretation reports success, and startMaplet then needs
        // an MMaplet to have been registered.
        if (ADMLInterpreter.interpretADML(src, this))
            startMaplet();
    }

    /**
     * Changes the cursor only on the window at the top of the visible stack; with no visible
     * window it does nothing.
     */
    public void changeActiveCursor (boolean wait) {
        Component window = getActiveWindow();
        if (window != null) {
            try {
                window.setCursor(Cursor.getPredefinedCursor(wait ? Cursor.WAIT_CURSOR : Cursor.DEFAULT_CURSOR));
            }
            catch (NullPointerException eNPE) {
            }
        }
    }

    /**
     * Null or empty input is returned as it is.
     */
    public static String makeStringXMLClean (String target) {
        if (target == null || target.length() == 0) return target;
        char charsToTest[] = new char[]{
            '&', '\"', '\'', '>', '<'
        };
        String replacements[] = new String[]{
            "&amp;", "&quot;", "&apos;", "&gt;", "&lt;"
        };
        int ind = 0;
        int newInd = 0;
        // Escapes XML special characters one character kind at a time. '&' must stay first, so the
        // ampersands in entities added by later passes are not escaped again. For example, "a<b&c"
        // becomes "a<b&amp;c" after the first pass and "a&lt;b&amp;c" after the '<' pass.
        for (int i = 0; i < charsToTest.length; i++) {
            // Scanning resumes just past each inserted replacement, so the '&' inside a new
            // "&amp;" is not matched again; without this the first pass would never end.
            while ((ind = target.indexOf(charsToTest[i], newInd)) != -1) {
                target = target.substring(0, ind) + replacements[i] + target.substring(ind + 1);
                newInd = ind + replacements[i].length();
            }
            // Each character kind rescans the string from the start.
            newInd = 0;
        }
        return target;
    }

    /**
     * Clearing noEvaluations during the call and setting it afterwards makes the trailing
     * setNoEvaluationsFlag(true) run the abnormal-shutdown check. The wait cursor stays on until
     * result() or mathEngineError resets it.
     */
    public void evaluate (MathObject expression, Target target) {
        //defaults to evaluation of a single target
        setNoEvaluationsFlag(false);
        changeActiveCursor(true);
        theMapleConnection.evaluate(expression, target);
        setNoEvaluationsFlag(true);
    }

    public void evaluate (MathObject expression, Target targets[]) {
        setNoEvaluationsFlag(false);
        changeActiveCursor(true);
        theMapleConnection.evaluate(expression, targets);
        setNoEvaluationsFlag(true);
    }

    public void evaluate (String expression, Target target) {
        setNoEvaluationsFlag(false);
        changeActiveCursor(true);
        theMapleConnection.evaluate(expression, target);
        setNoEvaluationsFlag(true);
    }

    /**
     * Sets the wait cursor but leaves the evaluation flag unchanged.
     */
    public void evaluate (String expression, Target targets[]) {
        changeActiveCursor(true);
        theMapleConnection.evaluate(expression, targets);
    }

    public MathObject wrapExpression (String expression) {
        return null;
    }

    public void shutdownMapleConnection () {
        //required by the interface, not used here
    }

    public void restart (RestartCondition rs) {
        //required by the interface, not used here
    }

    public void interrupt () {
        theMapleConnection.interrupt();
    }

    /**
     * Returns false once disposal has started. The four shutdown kinds differ in whether they shut
     * down the connection, with what value, and whether rootApp.exit() is called;
     * APPLICATION_MANAGER is the only branch that skips the exit call.
     */
    public boolean shutdownRequest (Clients type) {
        if (isDisposed)
            return false;

        if (type == Clients.APPLICATION_MANAGER) {
            ((MapleConnection) theMapleConnection).shutdown();
            privateShutdown();
            return true;
        } else

            if (type == Clients.MATH_ENGINE) {
                // returnValue is null unless doShutdown(String) or doAbnormalShutdown set it
                // first.
                theMapleConnection.shutdown(returnValue);

                privateShutdown();

                // With the default rootApp this calls exit(), which schedules dispose and marks
                // the context disposed.
                rootApp.exit();

                // Focus goes back to the parent window later, on the Swing event thread, after the
                // closed windows are gone.
                if (parent != null) {
                    SwingUtilities.invokeLater(new FocusRequester());
                }

            } else

                if (type == Clients.ELEMENT_UNRECOVERABLE_ERROR) {

                    // Unlike the MATH_ENGINE branch, this one also works when no connection was
                    // ever created.
                    if (theMapleConnection != null)

                        theMapleConnection.shutdown(returnValue);

                    //send our return value

                    privateShutdown();

                    rootApp.exit();
                } else

                    if (type == Clients.USER_EXIT) {
                        // A user exit closes the windows and exits without shutting down the
                        // connection.
                        privateShutdown();
                        rootApp.exit();
                    } else {
                        assert false : "shutdownType " + type + " not understood.";
                        return false;
                    }

        return true;
    }

    private void privateShutdown () {
        // The flag is set only while closeWindows runs.
        isPrivateShutdown = true;
        closeWindows();
        isPrivateShutdown = false;
    }

    public void registerMaplet (MMaplet theMaplet) {
        this.theMaplet = theMaplet;
    }

    public void registerWindow (MapletElement theWindow) {
        //add Window to container
        //we can disable and enable all windows associated with a Maplet
        //some of these focusing and disabling activities are dependent on whether the Maplet is parented to a Standard Maplet Window
        windowList.add(theWindow);// add MapletElement not WmiMapletPanel
    }

    /**
     * Removing a window that is no longer on the stack leaves the stack unchanged, so
     * windowClosing followed by windowClosed is harmless.
     */
    public void windowClosing (WindowEvent e) {
        removeVisibleWindow(e.getWindow());
    }

    public void windowActivated (WindowEvent e) {
    }

    public void windowDeactivated (WindowEvent e) {
        // Only a window that was hidden, not one that merely lost focus, is taken off the stack.
        if (!e.getWindow().isVisible()) {
            removeVisibleWindow(e.getWindow());
        }
    }

    public void windowIconified (WindowEvent e) {
    }

    public void windowDeiconified (WindowEvent e) {

    }

    public void windowClosed (WindowEvent e) {
        removeVisibleWindow(e.getWindow());
    }

    public void windowOpened (WindowEvent e) {
        addVisibleWindow(e.getWindow());
    }

    public Window GetTopWindow () {
        // Returns the same window as getActiveWindow.
        synchronized (visibleWindowStack) {
            if (!visibleWindowStack.isEmpty()) {
                return (Window) visibleWindowStack.peek();
            }
            else
                return null;
        }
    }

    public void setParent (Component parent) {
        //Set the main frame Window as a parent of maplet windows
        this.parent = parent;
        // The parent becomes the bottom of the stack, which removeVisibleWindow uses to tell when
        // control has returned to the main frame. For this to work it must be called before any
        // maplet window opens.
        visibleWindowStack.push(parent);
    }

    public Component getParent () {
        if (visibleWindowStack.empty())
            return parent;
        // Maplet windows are parented to the current top window, so a new window sits above the
        // one that opened it.
        Object tmp = visibleWindowStack.peek();
        if (tmp != null) {
            return (Component) tmp;
        }
        else

            return parent;
    }

    public void setInterruptComp (Component comp) {
        interruptComp = comp;
        if (interruptComp != null) {
            // The interrupt component is shown as soon as it is set, and closeWindows or dispose
            // hides it.
            interruptComp.setVisible(true);
        }
    }

    public void addVisibleWindow (Window w) {
        //window needs to gain focus.
        //make old window disengage
        synchronized (visibleWindowStack) {
            // A window that is already on the stack is refused with an error instead of being
            // pushed twice.
            if (visibleWindowStack.contains(w)) {
                MapletError.showError("Cannot launch this window, since it is already displayed and disabled\nPlease close current window first.", "Window Error");
                return;
            }
            // The first window to open marks the maplet as having windows, which stops an abnormal
            // shutdown while it is visible.
            if (noWindows)
                setNoWindowsFlag(false);
            // Only the newest window stays enabled, so older windows behave as if blocked by a
            // modal dialog until it is removed.
            if (!visibleWindowStack.isEmpty())
                visibleWindowStack.peek().setEnabled(false);
            w.setEnabled(true);
            w.toFront();
            visibleWindowStack.push(w);
        }
    }

    /**
     *  removeVisibleWindow removes a window from the visble window stack
     *  and re-enables the window that has been buried
     *
     *@param  w  The Window to be removed
     */
    public void removeVisibleWindow (Window w) {
        synchronized (visibleWindowStack) {
            if (visibleWindowStack.empty())
                return;
            //window is on top
            Component win = visibleWindowStack.pop();
            boolean wasProcessed = (win == w);
            Stack<Component> tempStack = new Stack<Component>();
            while (!visibleWindowStack.isEmpty() && (win != w)) {
                tempStack.push(win);
                win = visibleWindowStack.pop();
                if (win == w)
                    wasProcessed = true;
            }
            // When w was not found, the loop stopped on the bottom entry, and that entry is pushed
            // back before the rest is restored.
            if (!wasProcessed)
                visibleWindowStack.push(win);

            //now put stack back into place
            while (!tempStack.isEmpty())
                visibleWindowStack.push(tempStack.pop());

            //came off bottom. was not on stack
            if (!wasProcessed)
                return;
            win.setVisible(false);
            ((Window) win).dispose();
            // An emptied stack means no window is left, which can trigger the abnormal-shutdown
            // check.
            if (visibleWindowStack.isEmpty()) {
                setNoWindowsFlag(true);
                return;
            }
            // Back at the parent, the main frame is re-enabled and focused, and the maplet counts
            // as having no windows.
            if (visibleWindowStack.peek() == parent) {
                parent.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                parent.setEnabled(true);
                SwingUtilities.invokeLater(new FocusRequester());
                setNoWindowsFlag(true);
                return;
            }
            // The window uncovered on top is popped, re-enabled and focused, then pushed back so
            // the stack order is unchanged.
            win = visibleWindowStack.pop();
            //now can try to give focus to new window
            win.setEnabled(true);
            win.setVisible(true);
            win.requestFocus();
            win.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            visibleWindowStack.push(win);
        }
    }

    public Window getActiveWindow () {
        synchronized (visibleWindowStack) {
            if (!visibleWindowStack.empty())
                return (Window) visibleWindowStack.peek();
            return null;
        }
    }

    public void doAbnormalShutdown () {

        if (isDisposed)
            return;
        // Acts only when nothing is open, pending or running. For example, with an
        // abnormalshutdown attribute of x, the reply sent is <acml><reply_modal
        // value='x'/></acml>; without it the reply is <acml><reply_modal/></acml>.
        if ((!isPrivateShutdown) && noWindows && noEvaluations && noActions) {
            String theShutdownString = "<acml><reply_modal";
            if (theMaplet != null && ElementAttributes.isAttributeNonEmpty(theMaplet.getAttribute("abnormalshutdown"))) {
                theShutdownString += " value='" + theMaplet.getAttribute("abnormalshutdown") + "'";
            }
            theShutdownString += "/></acml>";
            // Goes through the MATH_ENGINE shutdown path with this reply as the return value.
            doShutdown(theShutdownString);
        }
    }

    /**
     * Works as a counter. Example: two calls with false raise actionCount to 2. The first call
     * with true lowers it to 1 and noActions stays false. The second brings it to 0, sets
     * noActions true and runs the abnormal-shutdown check. A further true call drops it to -1,
     * which is clamped back to 0, and the check runs again.
     */
    public synchronized void setNoActionsFlag (boolean flag) {
        if (flag) {
            actionCount--;
            if (actionCount <= 0) {
                noActions = true;
                actionCount = 0;//bound
            }
        }
        else {
            actionCount++;
            noActions = false;
        }
        if (flag && (actionCount <= 0)) {
            doAbnormalShutdown();
        }
    }

    public boolean getNoActionsFlag () {
        return noActions;
    }

    /**
     * Setting true always runs the abnormal-shutdown check, which acts only if the other two flags
     * are also true.
     */
    public synchronized void setNoWindowsFlag (boolean flag) {
        noWindows = flag;
        if (flag) {
            doAbnormalShutdown();
        }
    }

    public boolean getNoWindowsFlag () {
        return noWindows;
    }

    /**
     * Like setNoWindowsFlag, setting true runs the abnormal-shutdown check.
     */
    public synchronized void setNoEvaluationsFlag (boolean flag) {
        noEvaluations = flag;
        if (flag) {
            doAbnormalShutdown();
        }
    }

    public boolean getNoEvaluationsFlag () {
        return noEvaluations;
    }

    public void enableWindows (boolean state) {
        //This routine could create disabledWindowStack and work on that instead.
        //It might be a good idea since there's danger that more windows may be added to the windowList while this call is in progress,
        //This could cause unpredictable results because only those windows visible at the time of the disable call would be restored
        //Also, as we find out about windows in this routine, we should store their state in a stack so when standard panel is enabled
        //we know which windows to enable/disable
        if (!state) {
            // Only windows that can both report and change their enabled parameter are considered;
            // any exception skips that window without a message.
            for (int i = 0; i < windowList.size(); i++) {
                MapletElement window = windowList.get(i);
                if (window instanceof ParameterGettable && window instanceof ParameterSettable) {
                    try {
                        if (((ParameterGettable) window).getParameter("enabled") == "true") {
                            ((ParameterSettable) window).setParameter("enabled", "false");
                            disabledWindowList.add(window);
                        }
                    }
                    catch (Exception e) {
                    }
                }
            }
        }
        else {
            // Restores in reverse order. Each window is removed from the list only when
            // re-enabling it succeeds, so a failed window stays listed.
            for (int i = disabledWindowList.size() - 1; i >= 0; i--) {
                MapletElement window = disabledWindowList.get(i);
                try {
                    ((ParameterSettable) window).setParameter("enabled", "true");
                    disabledWindowList.remove(window);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Pops the whole stack. Every entry other than the parent is hidden and disposed. For the
     * parent entry the interrupt component is hidden and the parent is re-enabled, with focus
     * requested later on the event thread.
     */
    public void closeWindows () {
        /**
         *  Close all the windows managed by this context.
         */
        while (!visibleWindowStack.isEmpty()) {
            Component comp = visibleWindowStack.pop();
            if (comp != parent) {
                comp.setVisible(false);
                ((Window) comp).dispose();
            }
            else if (parent != null) {
                if (interruptComp != null) {
                    interruptComp.setVisible(false);
                }

                parent.setEnabled(true);
                SwingUtilities.invokeLater(new FocusRequester());
            }
        }
    }

    public void specifiedInvalidFont (String tag) {
        invalidFontsSpecified.add(tag);
    }

    /**
     * Lets callers report a bad font tag only once per context.
     */
    public boolean invalidFontAlreadySpecified (String tag) {
        return invalidFontsSpecified.contains(tag);
    }

    /**
     * Only the first button offered is kept; later calls are ignored until
     * clearDefaultButtonFound.
     */
    public void setDefaultButton (MButton it) {
        if (!defaultButtonFound) {
            theDefaultButton = it;
            defaultButtonFound = true;
        }
    }

    public MButton getDefaultButton () {
        return theDefaultButton;
    }

    public void clearDefaultButtonFound () {
        defaultButtonFound = false;
        theDefaultButton = null;
    }

    public void startMaplet () {
        if (theMaplet != null) {
            // The MMaplet must have been registered through registerMaplet, for instance during
            // ADML interpretation; otherwise IllegalStateException is thrown.
            theMaplet.run();
        }
        else {
            throw new IllegalStateException("There is no Maplet to run (missing Maplet Element)!");
        }
    }



    public void addElement (String elementID, MapletElement theElement) {
        // A duplicate ID shows an error, but the new element still replaces the old one in the
        // map.
        if (elementList.containsKey(elementID))
            MapletError.showError("Duplicate use of this reference: \"" + elementID + "\"\n" + "The maplet may not appear as expected.", "Maplet Error");
        elementList.put(elementID, theElement);
    }

    /**
     * Never returns null; a missing ID throws ElementNotFoundException with the ID in its message.
     */
    public MapletElement getElement (String elementID) throws ElementNotFoundException {
        //returns a specifically addressed element
        MapletElement theElement = elementList.get(elementID);
        if (theElement == null) {
            throw new ElementNotFoundException("Element <" + elementID + "> not found.");
        }
        return theElement;
    }

    public void run () {
        //run the current maplet defintion string
        //every time there is a new MapletContext there needs to be at least one successful Maplet run
        //this is the place for a single run call
        if (theMapleConnection == null) {
            // The connection is built from whatever engine setMathEngine or setMathEngineRequest
            // provided beforehand, and the maplet is then created from the same source.
            setMapleConnection(new MapleConnection(mathEngineConnection, source, sourceType));
            createMaplet(source);
        }
        else
            createMaplet(source);

    }

    public void shutdown () {
        //shutdown client connection
        shutdownRequest(Clients.APPLICATION_MANAGER);
    }

    /**
     * Does nothing once disposal has started. Otherwise the application buffer, if set, is told
     * first, and disposal is scheduled after that.
     */
    public void exit () {
        if (isDisposed)
            return;
        if (appRequester != null) {
            appRequester.exit(this);
        }
        scheduleDispose();
    }

    private void scheduleDispose () {
        if (isDisposed)
            return;
        isDisposed = true;
        // The Timer fires once on the Swing event thread after 5000 ms, and dispose then runs on a
        // new thread of its own rather than on the event thread.
        Timer timer = new Timer(5000, new ActionListener() { //5 seconds
            public void actionPerformed (ActionEvent evt) {
                new Thread(new Runnable() {
                    public void run () {
                        dispose();
                    }
                }).start();
            }
        });
        timer.setRepeats(false);
        timer.start();
    }


    public void setMathEngineRequest (MathEngineRequestBuffer mathEngineConnection) {
        this.mathEngineConnection = mathEngineConnection;

    }

    public void setMathEngine (MathEngine mathEngineConnection) {
        this.mathEngineConnection = mathEngineConnection;

    }

    public void mathEngineError (MathEngineErrorType err, String message) {
        // An evaluation error ends the pending action, reports the message and clears the wait
        // cursor. Other error types only fail an assertion, when assertions are enabled.
        if (err.equals(MapleEngineErrorType.EVALUATE_EXCEPTION)) {
            setNoActionsFlag(true);
            MapletError.showError(message, "Evaluation Exception");
            changeActiveCursor(false);
        }
        else {
            assert false : err.toString();
        }
    }

    /**
     * Releases everything the context holds: windows other than the parent, registered elements,
     * the maplet, the factory's interrupt registration and the launcher's reference. It sets
     * isDisposed first, so the shutdown paths refuse to run from then on.
     */
    public synchronized void dispose () {
        isDisposed = true;

        if (this.disabledWindowList != null && !this.disabledWindowList.isEmpty()) {
            for (Iterator<MapletElement> it = disabledWindowList.iterator(); it.hasNext();) {
                Object next = it.next();
                // disabledWindowList holds MapletElements, so only entries that are also AWT
                // windows are released here.
                if (!(next instanceof Window))
                    continue;
                Window wnd = (Window) next;
                if (wnd != parent) {
                    ComponentDisposal.dispose(wnd);
                    wnd.dispose();
                }
            }
            disabledWindowList.clear();
        }
        
        if ( this.visibleWindowStack != null && !this.visibleWindowStack.isEmpty()) {
        for (Iterator it = visibleWindowStack.iterator(); it.hasNext();) {
            Window wnd = (Window) it.next();
            if (wnd != parent) {
                ComponentDisposal.dispose(wnd);
                wnd.dispose();
            }
        }
        visibleWindowStack.clear();
        }
        if (this.windowList!=null && !this.windowList.isEmpty()){
            windowList.clear();
        }
        // Each registered element is cast to AbstractMElement and disposed before it leaves the
        // map.
        for (Iterator it = elementList.values().iterator(); it.hasNext();) {
            (((AbstractMElement) it.next())).dispose();
            it.remove();
        }
        elementList.clear();
        invalidFontsSpecified.clear();
        invalidFontsSpecified = null;
        if (theMaplet != null) {
            theMaplet.dispose();
            theMaplet = null;
        }
        theMapleConnection = null;

        if (mapletFactory != null) {
            // Removes this context from the factory's interrupt listener before the factory
            // reference is dropped.
            mapletFactory.getInterruptListener().removeMaplet(this);
            mapletFactory = null;
        }

        if (interruptComp != null) {
            if (interruptComp.isShowing())
                interruptComp.setVisible(false);
            interruptComp = null;
        }

        parent = null;
        appRequester = null;
        theDefaultButton = null;
        mathEngineConnection = null;
        returnValue = null;
        source = null;
        sourceType = null;
        theDefaultButton = null;
        MapletLauncher.releaseContext(this);
        System.gc();
    }

    public void setApplicationRequest (ApplicationRequestBuffer appRequester) {
        this.appRequester = appRequester;

    }

    public KernelInterfaceProperties getKernelProperties () {
        // Returns null unless the connection is a ClientMapletConnection.
        KernelInterfaceProperties result = null;
        if (theMapleConnection instanceof ClientMapletConnection) {
            result = ((ClientMapletConnection) theMapleConnection).getProperties();
        }
        return result;
    }

    private class FocusRequester implements Runnable {
        public void run () {
            // The parent is checked again when this runs, because dispose may have cleared it
            // after the task was queued.
            if (parent != null) {
                parent.setEnabled(true);
                parent.requestFocus();
            }
        }
    }

    static {
        // Sets the mnemonic of the option pane's cancel button once, when the class loads, so it
        // applies to every dialog shown afterwards.
        UIManager.put("OptionPane.cancelButtonMnemonic", "67");
    }
}
