/*
 * Binds one maplet, given as a command, a file name or an ADML fragment, to a kernel connection.
 * It builds its elements by interpreting ADML, registers them by reference, and writes evaluation
 * results back into them. A stack of windows, with the main component at its base, drives which
 * window is enabled. Busy, idle, modal and command flags decide when a modal reply goes to the
 * kernel. The usual order is construction, then `run()`, which connects if needed, interprets and
 * starts the maplet; shutdown goes through `handleShutdown`, then `cancel`, then a delayed
 * `dispose2` that releases everything.
 */
package com.tallezo.maplets;

import com.tallezo.applicationmanager.ApplicationHandle;
import com.tallezo.applicationmanager.KernelTask;
import com.tallezo.applicationmanager.RequestList;
import com.tallezo.client.DagSession;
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
import com.tallezo.mathobject.MapleObject.EmptyMapleObject;
import com.tallezo.mathobject.MathObject;
import com.tallezo.util.WmiEntityConverter;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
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

/**
 * This class describes the instance of a Maplet.
 *
 */
public class MapletContext implements ApplicationHandle,
    MathResultListener,
    CommandListener,
    MapletCreateListener,
    MathObjectEvaluator,
    CommandDictator,
    MapletShutdownHandler,
    WindowListener
{
    /**
     * Maps each reference string to its element; `getElement` and every parameter get and set
     * resolve through it, and `dispose2` disposes each value.
     */
    private Map elementsByReference = new HashMap();
    /**
     * Filled by `addElement` and only emptied in `dispose2`; lookups never read it.
     */
    private List registeredElements = new ArrayList();
    /**
     * Only read and emptied in `dispose2`, which disposes each window in it other than the main
     * component.
     */
    private List ownedWindows = new ArrayList();
    /**
     * Windows in display order, with the active one on top; every window that `showWindow` pushes
     * disables the one below it. Access is synchronized on the stack itself in most methods.
     */
    private Stack windowStack = new Stack();

    /**
     * Stays null until `setKernelConnection` or the three-argument constructor supplies one;
     * `run()` creates a `MapleConnection` when it is still null.
     */
    private MapletKernelConnection kernelConnection;
    private RequestList applicationHandler;

    private MathEngine mathConnection;

    /**
     * `handleShutdown` calls `cancel()` on this target, so by default a client close cancels this
     * same context.
     */
    private KernelTask shutdownTarget = this;
    private MMaplet maplet;
    /**
     * Holds whatever `closeForClient` last received; `handleShutdown` hands it to `setWorkingDir`.
     * `sendModalReply` routes its XML reply through here.
     */
    private String clientName = null;

    private String sourceText;
    private MapleConnection.SourceType sourceType;
    private MapletFactory factory = null;

    /**
     * True while no window other than the base is stacked; `showWindow` clears it and
     * `closeWindow` restores it once only the main component or nothing is left.
     */
    private boolean modalAllowed = true;
    private boolean commandsEnabled = true;
    /**
     * Together with `busyCount`, this is maintained by `adjustBusy`. `sendModalReply` does nothing
     * unless `idle` is true.
     */
    private boolean idle = true;
    /**
     * Set only for the span of `closeAllWindowsQuietly`, so that no modal reply goes out while
     * windows are being torn down by code.
     */
    private boolean closing = false;
    private int busyCount = 0;
    /**
     * Set once `scheduleShutdownTimer` or `dispose2` runs; from then on `handleShutdown`, `cancel`
     * and `sendModalReply` return at once.
     */
    private boolean shutDown = false;

    protected Component mainComponent = null;
    protected Component dialogComponent = null;

    private HashSet trackedSet = new HashSet();
    private MButton defaultButton = null;
    /**
     * Latches the first default button so later `setDefaultButton` calls are ignored until
     * `clearDefaultButton` resets it.
     */
    private boolean defaultButtonSet = false;

    static {
        // Runs once when the class loads, so every option pane in the process gets this
        // cancel-button mnemonic, not just this maplet's panes.
        UIManager.put("OptionPane.cancelButtonMnemonic", "67");
    }


    /**
     *
     * @param sourceType - values must be -command, -file, or -adml
     * @param sourceText - Contains the command, filename, or ADML fragment that will launch the Maplet
     */
    public MapletContext(String sourceType, String sourceText)
    {
        // Passing a null connection leaves `run()` to build a `MapleConnection` later.
        this(sourceType,sourceText,null);

    }

    /**
     *
     * @param sourceType  - values must be -command, -file, or -adml
     * @param sourceText - Contains the command, filename, or ADML fragment that will launch the Maplet
     */
    public MapletContext(String sourceType, String sourceText, MapletKernelConnection kernelConnection)
    {
        // The source type is matched without regard to case, so "-ADML" counts as "-adml". Any
        // other value only trips the assertion; with assertions off, `sourceType` stays null.
        this.kernelConnection = kernelConnection;
        if (sourceType.equalsIgnoreCase("-command"))
            this.sourceType = MapleConnection.SourceType.COMMAND;
        else if (sourceType.equalsIgnoreCase("-file"))
            this.sourceType = MapleConnection.SourceType.FILE;
        else if (sourceType.equalsIgnoreCase("-adml"))
            this.sourceType = MapleConnection.SourceType.ADML;
        else
            assert false : sourceType +" is not a valid  source type - \n" +
                    "use -command, -file, or -adml";

        // Swaps the GTK system look and feel for the cross-platform one. The look and feel is set
        // for the whole process, and any failure is printed rather than thrown, so construction
        // goes on.
        try {
            String systemLookAndFeelClassName = UIManager.getSystemLookAndFeelClassName();
            //If the GTK look and feel was returned, switch to the cross-platform look and feel
            if ("com.sun.java.swing.plaf.gtk.GTKLookAndFeel".equals(systemLookAndFeelClassName)) {
                systemLookAndFeelClassName = UIManager.getCrossPlatformLookAndFeelClassName();
            }
            UIManager.setLookAndFeel(systemLookAndFeelClassName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        assert sourceText != null;
        // Undo double-escaped numeric character references
        sourceText = sourceText.replaceAll("&amp;#",  "&#");

        // The entity conversion runs after the double-escape undo, so the "&#" references restored
        // above are converted as well.
        this.sourceText = WmiEntityConverter.convertEntities(sourceText, false, true);
    }

    public void setFactory(MapletFactory factory)
    {
        this.factory = factory;
    }

    public MapletFactory getFactory()
    {
        return factory;
    }

    /**
     * Associate a kernel connection to this Maplet Context
     */
    public void setKernelConnection(MapletKernelConnection kernelConnection)
    {
        // Only a `MapleConnection` gets this context attached and registered for results, commands
        // and maplet creation; other connection types are started but never call back through
        // these hooks. `start2()` is called for every type.
        this.kernelConnection = kernelConnection;

        if(this.kernelConnection instanceof MapleConnection) {
          ((MapleConnection)this.kernelConnection).addMathResultListener(this);
          ((MapleConnection)this.kernelConnection).addCommandListener(this);
          ((MapleConnection)this.kernelConnection).addMapletCreateListener(this);
          ((MapleConnection)this.kernelConnection).attachContext(this);
        }

        this.kernelConnection.start2();
    }


    /**
     *   Store the result of the command into the element referenced in 'target' tag.
     *
     * @param e
     */
    public void onMathResult(final MathResultEvent e)
    {
        // The cursor reset at the end runs even for a null event.
        if (e != null) {
            final MathObject comm = e.getResult();
            final Target[] targets = e.getTargets();

            for (int i = 0; i < targets.length; i++) {
                try {
                    // Each target is handled on its own; a missing element is printed and the loop
                    // moves on to the next target.
                    final Target target = ((Target)targets[i]);

                    // A target whose reference equals this marker string is skipped, so its result
                    // is discarded.
                    if (!target.getElementReference().equals("_____null_target_____")) {
                        MapletElement m = getElement(target.getElementReference());

                        // The `instanceof` checks run in this order, so an element with several
                        // capabilities gets the first one that matches, and math objects take
                        // priority over parameter strings.
                        if (m instanceof MathObjectSettable) {
                            final MathObjectSettable mT = (MathObjectSettable)m;

                            mT.setMathObject(target.getParameterName(), comm);
                        } else if (m instanceof MaplePlotObjectSettable) {
                            MaplePlotObjectSettable mT = (MaplePlotObjectSettable)m;

                            assert comm instanceof EmptyMapleObject;

                            try {
                                mT.setParameter(target.getParameterName(), ((EmptyMapleObject)comm));
                            } catch (ComponentAccessException e1) {
                            } catch (ParameterNotFoundException e1) {
                            }

                            // Calls `adjustBusy(true)`, which lowers the busy count; at zero this
                            // can send the modal reply.
                            adjustBusy(true);
                        } else if (m instanceof PlotImageSettable) {
                            // Results of any other type are ignored for image elements.
                            if (comm instanceof com.tallezo.mathobject.ImageMathObject) {
                                PlotImageSettable mT = (PlotImageSettable)m;

                                try {
                                    mT.setPlotImage(
                                            target.getParameterName(),
                                            (com.tallezo.mathobject.ImageMathObject)comm);
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        } else if (m instanceof ParameterSettable) {
                            // the ParameterSettable parses the expression string itself
                            ParameterSettable mT = (ParameterSettable)m;

                            try {
                                // The cast assumes a Maple expression result; anything else raises
                                // a `ClassCastException`, which the catch below prints.
                                String value = ((com.tallezo.mathobject.MapleObject.MapleObjectBase)comm).getExpression();

                                // if this is a double quoted string
                                if ((value.length() > 1) && value.startsWith("\"") && value.endsWith("\"")) {
                                    value = value.substring(1, value.length() - 1);
                                }
                                mT.setParameter(target.getParameterName(), value);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                } catch (ElementNotFoundException e1) {
                    e1.printStackTrace();
                }
            }
        } // END of if (e != null)

        setBusyCursor(false);
    }

    // end of MathResultListener interface methods

    public void closeForClient(String clientHandle)
    {
        // The handle is stored first because `handleShutdown` reads `clientName` when it handles
        // `CLIENT_CLOSE`.
        this.clientName = clientHandle;
        handleShutdown(MapletShutdownHandler.Clients.CLIENT_CLOSE);
    }

    public String getElementParameter(String element_ref, String paramName)
        throws ElementNotFoundException, ParameterNotFoundException
    {
        // Access failures are mapped to this interface's exceptions: a component access error
        // becomes `ElementNotFoundException`, and a parameter access error becomes
        // `ParameterNotFoundException`.
        MapletElement m = getElement(element_ref);

        if (m instanceof ParameterGettable) {
            try {
                return ((ParameterGettable)m).getParameter(paramName);
            } catch (ComponentAccessException e) {
                throw new ElementNotFoundException(e.getLocalizedMessage());
            } catch (ParameterAccessException e) {
                throw new ParameterNotFoundException(e.getLocalizedMessage());
            }
        } else {
            // An element that exists but cannot report parameters is treated as a missing
            // parameter, not as a missing element.
            throw new ParameterNotFoundException(MessageFormat.format(Res.getString(1),
                    new Object[] { element_ref }));
        }
    }

    public void setElementParameter(String element_ref, String paramName, String paramValue)
        throws ElementNotFoundException, ParameterNotFoundException, TypeMismatchException,
        IllegalValueException
    {
        // The exceptions are mapped as in `getElementParameter`; an element that is not
        // `ParameterSettable` gets the message from resource 2 instead of resource 1.
        MapletElement m = getElement(element_ref);

        if (m instanceof ParameterSettable) {
            try {
                ((ParameterSettable)m).setParameter(paramName, paramValue);
            } catch (ComponentAccessException e) {
                throw new ElementNotFoundException(e.getLocalizedMessage());
            } catch (ParameterAccessException e) {
                throw new ParameterNotFoundException(e.getLocalizedMessage());
            }
        } else
            throw new ParameterNotFoundException(MessageFormat.format(Res.getString(2),
                    new Object[] { element_ref }));

        /* if the answer is successful, then we do not need to send any additional confirmation */

    }

    public void interpretAdml(String adml)
    {
        // The interpreter fills in elements and the maplet through this context; the maplet only
        // starts when the interpreter reports that a window should be shown.
        boolean showWindow = ADMLInterpreter.interpret(adml, this);

        if (showWindow)
            runMaplet();
    }

    public void setBusyCursor(boolean busy)
    {
        // Only the top stacked window gets the cursor, so with an empty stack this does nothing.
        Component c = getTopWindow();

        if (c != null) {
            try {
                c.setCursor(Cursor.getPredefinedCursor(busy
                                                       ? Cursor.WAIT_CURSOR
                                                       : Cursor.DEFAULT_CURSOR));
            }catch(NullPointerException npe){;}
        }
    }

    public static String escapeXml(String input)
    {
        if (input == null || input.length() == 0)
            return input;

        // The two arrays are paired by index: `old[i]` is replaced with `ne[i]`.
        char old[] = { '&', '"', '\'', '>', '<' };
        String ne[] = { "&amp;", "&quot;", "&apos;", "&gt;", "&lt;" };

        for (int i = 0; i < old.length; i++) {
            int startIndex = 0;
            int beginSubstr;

            // Searching from startIndex past the inserted entity stops the loop from rescanning
            // its own output. '&' is handled first so entities added later are not escaped again.
            // Example: "a<b&c" becomes "a&lt;b&amp;c". Null or empty input is returned unchanged.
            while ((beginSubstr = input.indexOf(old[i], startIndex)) != -1) {
                input = input.substring(0, beginSubstr) + (ne[i]) + input.substring(beginSubstr + 1);
                startIndex = beginSubstr + (ne[i]).length();
            }
        }

        return input;
    }

    public void sendTarget(final String command_text, final Target target)
    {
        // Commands stay disabled only while `evaluate` runs. Re-enabling them calls
        // `sendModalReply`, which sends only if the context is also idle and modal is allowed.
        setCommandsEnabled(false);
        setBusyCursor(true);

        kernelConnection.evaluate(command_text, target);

        setCommandsEnabled(true);
    }

    public void sendTargets(final String command_text, final Target targets[])
    {
        // Unlike `sendTarget`, this leaves the command flag alone; `onMathResult` restores the
        // cursor.
        setBusyCursor(true);

        kernelConnection.evaluateAll(command_text, targets);
    }

    // end of CommandDictator interface methods

    // start of MapletShutdownHandler interface methods

    /**
     * Stop the associated kernel connection
     */
    public void stopConnection()
    {
        kernelConnection.stop();
    }

    //will disconnect this connection from math
    public boolean handleShutdown(MapletShutdownHandler.Clients type)
    {
        // Returns false for a context already scheduled for disposal or disposed, and for an
        // unknown type; it returns true when a shutdown was carried out.
        if (shutDown) // already disposed
            return false;

        int result = 0;

        // Assumes a `MapleConnection`. The kernel is already going away, so this path only
        // notifies and closes windows and does not cancel the context.
        if (type == MapletShutdownHandler.Clients.KERNEL_EXIT) {
            ((MapleConnection)kernelConnection).notifyShutdown();
            closeAllWindowsQuietly();
        } else if (type == MapletShutdownHandler.Clients.CLIENT_CLOSE) {
            // Passes whatever `closeForClient` stored; on the `sendModalReply` path this is the
            // reply XML. `cancel()` then starts the delayed disposal.
            this.kernelConnection.setWorkingDir(clientName);
            closeAllWindowsQuietly();
            shutdownTarget.cancel();

            // Focus is requested later on the event thread, after the windows have closed.
            if(this.mainComponent != null) SwingUtilities.invokeLater(new FocusRequester(this));
        } else if (type == MapletShutdownHandler.Clients.CLIENT_DETACH) {
            // The detach path tolerates a missing connection, unlike the client-close path above.
            if (kernelConnection != null) {
                this.kernelConnection.setWorkingDir(clientName);
            }
            closeAllWindowsQuietly();
            shutdownTarget.cancel();
        } else if (type == MapletShutdownHandler.Clients.LOCAL_CLOSE) {
            closeAllWindowsQuietly();
            shutdownTarget.cancel();
        } else {
            assert false : "shutdownType " + type + " not understood.";
            return false;
        }

        return true;
    }

    /**
     * Set a flag to prevent sending a modal reply back to the kernel when performing programmatic shut down.
     */
    private void closeAllWindowsQuietly()
    {
        // Reset afterwards so that modal replies work again if the context stays alive.
        closing = true;
        closeAllWindows();
        closing = false;
    }

    public void setMaplet(MMaplet maplet)
    {
        this.maplet = maplet;
    }

    public void addElement(MapletElement me)
    {
        // Kept apart from reference registration; an element added here is not findable through
        // `getElement`.
        registeredElements.add(me);
    }


    // implements WindowListener
    public void windowClosing(WindowEvent e)
    {
        // `windowClosing` and `windowClosed` both route here; the second call for the same window
        // no longer finds it in the stack and returns.
        closeWindow(e.getWindow());
    }

    public void windowActivated(WindowEvent e)
    {}

    public void windowDeactivated(WindowEvent e)
    {
        // A deactivation only counts as a close when the window is no longer visible.
        if (!e.getWindow().isVisible()) // a hidden window is removed from the window stack
            closeWindow(e.getWindow());
    }

    public void windowIconified(WindowEvent e)
    {}

    public void windowDeiconified(WindowEvent e)
    {}

    public void windowClosed(WindowEvent e)
    {
        closeWindow(e.getWindow());
    }

    public void windowOpened(WindowEvent e)
    {
        // Each opened window joins the stack through `showWindow`, which disables the previous top
        // window.
        showWindow(e.getWindow());
    }

    // end of WindowListener interface methods

    /**
     * Get the active window that commands originate from
     */
    public Window getActiveWindow()
    {
        synchronized (windowStack) {
            if (!windowStack.isEmpty()) {
                // The top of the stack is cast to `Window`.
                return (Window)windowStack.peek();
            }
        }
        return null;
    }

    public void pushComponent(Component component)
    {
        // The component becomes both the main component and the current top; `closeWindow` and
        // `closeAllWindows` treat it as the base to re-enable rather than dispose.
        this.mainComponent = component;
        windowStack.push(component);
    }

    public Component getCurrentComponent()
    {
        // Falls back to the main component when the stack is empty or its top is null.
        if (windowStack.empty())
            return mainComponent;

        Object obj = windowStack.peek();

        if (obj != null)
            return (Component)obj;
        else
            return mainComponent;
    }

    public void setDialogComponent(Component diagComp)
    {
        // Showing happens here, but hiding is left to `closeAllWindows` and `dispose2`.
        this.dialogComponent = diagComp;

        if (diagComp != null) {
            diagComp.setVisible(true);
        }
    }

    public void showWindow(Window win)
    {
        synchronized (windowStack) {
            // A window already in the stack is refused with an error, so no window appears twice.
            if (windowStack.contains(win)) {
                MapletError.showError("Cannot launch this window, since it is already " +
                                      "displayed and disabled\n" + "Please close current window first.",
                                      "Window Error");
                return;
            }

            // Calls the setter only on a change from true, because `setModalAllowed` may send a
            // reply.
            if (modalAllowed) {
                setModalAllowed(false);
            }

            // Only the previous top is disabled; windows further down were disabled when they were
            // covered.
            if (!windowStack.isEmpty())
                ((Component)windowStack.peek()).setEnabled(false);

            win.setEnabled(true);
            win.toFront();
            windowStack.push(win);
        }
    }

    public void closeWindow(Window win)
    {
        synchronized (windowStack) {
            if (windowStack.empty())
                return;

            // Removes `win` from any depth while keeping the order of the others. For a stack
            // [main, A, B] with B on top, closing A pops B into `reversedStack`, pops A and sets
            // found, then pushes B back, which leaves [main, B].
            Component tempComponent = (Component)windowStack.pop();
            boolean found = (tempComponent == win);
            Stack reversedStack = new Stack();

            // if this is not the top window
            while ((!windowStack.isEmpty()) && tempComponent != win) {
                reversedStack.push(tempComponent);
                tempComponent = (Component)windowStack.pop();

                if (tempComponent == win)
                    found = true;
            }

            // When `win` is absent, the loop has emptied the stack and `tempComponent` holds its
            // bottom element; pushing that back and then replaying `reversedStack` rebuilds the
            // original order.
            if (!found) {
                windowStack.push(tempComponent);
            }

            while (!reversedStack.isEmpty())
                windowStack.push(reversedStack.pop());

            if (!found)
                return;

            // The removed window is hidden and disposed here.
            tempComponent.setVisible(false);
            ((Window)tempComponent).dispose();

            // When the main component is back on top, it is re-enabled, focus is requested later
            // and modal is allowed again. Any other new top dialog is popped, re-enabled, shown
            // and focused, then pushed back in the same spot.
            if (windowStack.isEmpty()) {
                setModalAllowed(true);
            } else if (windowStack.peek() == mainComponent) {
                mainComponent.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                mainComponent.setEnabled(true);
                SwingUtilities.invokeLater(new FocusRequester(this));
                setModalAllowed(true);
            } else {
                Component nextDlog = (Component)windowStack.pop();

                nextDlog.setEnabled(true);
                nextDlog.setVisible(true);
                nextDlog.requestFocus();
                nextDlog.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                windowStack.push(nextDlog);
            }
        }
    }

    public Window getTopWindow()
    {
        synchronized (windowStack) {
            if (!windowStack.empty()) {
                return (Window)windowStack.peek();
            }
        }
        return null;
    }

    /**
     * Sends the register modal reply to the kernel.
     * This will only occur in successful modal state.
     */
    public void sendModalReply()
    {
      // The reply goes only when not disposed, not closing, modal is allowed, commands are enabled
      // and the context is idle; each setter that turns one of these conditions true calls here
      // again.
      if(shutDown) return;
      if (closing || !modalAllowed || !this.commandsEnabled || !idle)
          return;

        String reply = "<acml><reply_modal";

        // The maplet's "abnormalshutdown" value is added as an attribute only when it is set.
        if ((maplet != null) && ElementAttributes.isSet(maplet.resolveValue("abnormalshutdown")))
            reply = reply + " value='" + (maplet.resolveValue("abnormalshutdown")) + "'";

        reply += "/></acml>";

        // The reply string travels as the client handle, so sending it also runs the
        // `CLIENT_CLOSE` shutdown.
        closeForClient(reply);
    }

    /**
     * Mark the system as busy or not.  When busy reaches 0 the system
     * is considered to be NOT busy (idle).
     *
     * @param busyRequest if true then decrement busyCount else increment busyCount.
     */
    public synchronized void adjustBusy(boolean busyRequest)
    {
        // The flag works backwards from its name: true marks one unit of work finished. From 1, a
        // true call gives 0, marks the context idle and tries the reply. From 0, a true call gives
        // -1, which is clamped to 0 and tries the reply again.
        if (busyRequest) {
            busyCount--;

            if (busyCount <= 0) {
                idle = true;
                busyCount = 0;
            }
        } else {
            // Any false call makes the context busy, however many units are already pending.
            busyCount++;
            idle = false;
        }

        if (busyRequest) {
            // once the system becomes idle, send the modal reply
            if (busyCount <= 0) { // or we are just not busy
                sendModalReply();
            }
        }
    }

    /**
     * Synchronized on this context, so a reply triggered here cannot interleave with `adjustBusy`
     * or `setCommandsEnabled`.
     */
    public synchronized void setModalAllowed(boolean modalAllowed)
    {
        this.modalAllowed = modalAllowed;
        if(modalAllowed) sendModalReply();
    }

    public synchronized void setCommandsEnabled(boolean commandsEnabled)
    {
        this.commandsEnabled = commandsEnabled;
        if(commandsEnabled) sendModalReply();
    }

    public void closeAllWindows()
    {
        // Empties the whole stack: every window other than the main component is hidden and
        // disposed. The main component is kept, re-enabled and given focus later, and the dialog
        // component is hidden.
        while (!windowStack.isEmpty()) {
            Component comp = (Component)windowStack.pop();

            // also get rid of all other windows
            if (comp != mainComponent) {
                comp.setVisible(false);
                ((Window)comp).dispose();
            }
            // re-enable the main maplet component
            else if (mainComponent == null) {
                 // Reached only when a stacked entry equals a null main component; it is dropped.
                 continue;
            } else {
                if (dialogComponent != null)
                    dialogComponent.setVisible(false);

                mainComponent.setEnabled(true);

                SwingUtilities.invokeLater(new FocusRequester(this));


            }
        }
    }

    //methods for button default support
    public void setDefaultButton(MButton button)
    {
        // The first button registered since the last clear wins.
        if (!defaultButtonSet) {
            this.defaultButton = button;
            defaultButtonSet = true;
        }
    }

    public MButton getDefaultButton()
    {
        return defaultButton;
    }

    public void clearDefaultButton()
    {
        defaultButtonSet = false;
        this.defaultButton = null;
    }

    public void runMaplet() {
        // Requires that interpretation has set a maplet; otherwise this throws
        // `IllegalStateException`.
        if (maplet != null)
            maplet.startup();
        else
            throw new IllegalStateException("There is no Maplet to run (missing Maplet Element)!");
    }

    public void registerElement(String ref, MapletElement element) {

        // A duplicate reference is reported to the user, but the new element still replaces the
        // earlier one in the map.
        if (elementsByReference.containsKey(ref))
            MapletError.showError("Duplicate use of this reference: \"" + ref + "\"\n" +
                                  "The maplet may not appear as expected.", "Maplet Error");

        elementsByReference.put(ref, element);

    }

    public MapletElement getElement(String ref) throws ElementNotFoundException {
        // Null as a stored value counts as not found.
        final MapletElement e = (MapletElement)elementsByReference.get(ref);

        if (e == null)
            throw new ElementNotFoundException("Element <" + ref + "> not found.");

        return e;
    }

    public void run()
    {
        // A connection is created only when none was supplied, and it is started before the ADML
        // is interpreted, so the interpreter works against a live connection.
        if (kernelConnection == null) {
            setKernelConnection(new MapleConnection(mathConnection, sourceText, sourceType));
            interpretAdml(sourceText);
        } else
        {
            interpretAdml(sourceText);
        }
    }

    public void cancel()
    {
        // Unregisters from the application handler at most once; later calls return because the
        // timer has already set `shutDown`.
        if (shutDown)
            return;

        // inform the application handler that this context is finished
        if (applicationHandler != null) {
            applicationHandler.unregister(this);
        }

        // start the shutdown timer
        scheduleShutdownTimer();
    }

    private void scheduleShutdownTimer()
    {
        if (shutDown)
            return;

        // The flag is set at once, before the delay, so shutdown paths arriving during the five
        // seconds are ignored.
        shutDown = true;

        // A single-shot 5000 ms Swing timer fires on the event thread, and disposal then runs on a
        // new thread of its own.
        final Timer disposeTimer = new Timer(5000, new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                new Thread(new Runnable() {
                    public void run()
                    {
                        dispose2();
                    }
                }).start();
            }
        });

        disposeTimer.setRepeats(false);
        disposeTimer.start();
    }

    public synchronized void dispose2()
    {
        // `dispose2` is synchronized on this context like `adjustBusy`, so the two cannot overlap.
        // Owned and stacked windows are disposed, except the main component, which is only
        // dropped.
        shutDown = true;
        if (ownedWindows != null && !ownedWindows.isEmpty()) {
            for (Iterator it = ownedWindows.iterator(); it.hasNext(); ) {
                Window window = (Window)it.next();

                if (window != mainComponent) {
                    ComponentDisposal.dispose(window);
                    window.dispose();
                }
            }
            ownedWindows.clear();
        }
        if (windowStack != null && !windowStack.isEmpty()) {
            for (Iterator it = windowStack.iterator(); it.hasNext(); ) {
                Window window = (Window)it.next();

                if (window != mainComponent) {
                    ComponentDisposal.dispose(window);
                    window.dispose();
                }
            }
            windowStack.clear();
        }
        if (registeredElements != null && !registeredElements.isEmpty()) {
            registeredElements.clear();
        }

        // Every registered value is cast to `AbstractMElement` for disposal and removed through
        // the iterator.
        for (Iterator iterator = elementsByReference.values().iterator(); iterator.hasNext(); ) {
            ((AbstractMElement)iterator.next()).dispose();
            iterator.remove();
        }

        elementsByReference.clear();

        trackedSet.clear();
        this.trackedSet = null;

        if (maplet != null) {
            this.maplet.dispose();
            this.maplet = null;
        }

        this.kernelConnection = null;

        // The context removes itself from the factory's registry and from the launcher, and nulls
        // its connection, maplet, components and source fields.
        if (factory != null) {
            factory.getContextRegistry().unregister(this);
            this.factory = null;
        }

        if (dialogComponent != null) {
            if (dialogComponent.isShowing()) {
                dialogComponent.setVisible(false);
            }

            dialogComponent = null;
        }

        mainComponent = null;

        applicationHandler = null;
        defaultButton = null;
        mathConnection = null;
        clientName = null;
        sourceText = null;
        sourceType = null;
        this.defaultButton = null;

        MapletLauncher.removeContext(this);

        System.gc();
    }


    /**
     * For use with client connection, obtain DagSession
     * @return DagSession
     */
    public DagSession getClient(){
        // Returns null unless the connection is a `ClientMapletConnection`.
        DagSession client = null;
        if(this.kernelConnection instanceof ClientMapletConnection){
            client = ((ClientMapletConnection)this.kernelConnection).getKernel();
        }
        return client;
    }

    /**
     * Queued through `invokeLater` so that re-enabling and focusing happen on the event thread
     * after the current window changes.
     */
    private static class FocusRequester implements Runnable {
        private final MapletContext context;

        private FocusRequester(MapletContext context) {
            this.context = context;
        }

        public void run() {
            // The main component is read when the task runs, not when it is queued, so a context
            // disposed in between is skipped.
            if (this.context.mainComponent != null) {
                this.context.mainComponent.setEnabled(true);
                this.context.mainComponent.requestFocus();
            }
        }
    }
}
