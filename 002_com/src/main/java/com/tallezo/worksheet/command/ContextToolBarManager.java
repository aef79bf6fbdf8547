package com.tallezo.worksheet.command;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.prettyprinter.selection.EquationSelectionEvent;
import com.tallezo.client.prettyprinter.selection.EquationSelectionListener;
import com.tallezo.client.prettyprinter.selection.RTableSelectionEvent;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetFrameWindow;
import com.tallezo.worksheet.WorksheetWindow;
import com.tallezo.worksheet.command.format.TextFormatBar;
import com.tallezo.worksheet.command.insert.InsertStandardMath;
import com.tallezo.worksheet.command.operation.EquationPopup;
import com.tallezo.worksheet.command.operation.MapleOperationMenu;
import com.tallezo.worksheet.command.peninput.WorksheetPenToolBar;
import com.tallezo.worksheet.command.plot.PlotCommand;
import com.tallezo.worksheet.command.plot.animate.AnimateCommand;
import com.tallezo.worksheet.command.plot.animate.AnimateToolBar;
import com.tallezo.worksheet.command.plot.plot2d.Plot2DToolBar;
import com.tallezo.worksheet.command.plot.plot3d.Plot3DToolBar;
import com.tallezo.worksheet.command.spreadsheet.SpreadsheetToolBar;
import com.tallezo.worksheet.command.tool.RTableBrowser;
import com.tallezo.worksheet.document.ElementUtil;
import com.tallezo.worksheet.document.EquationCaret;
import com.tallezo.worksheet.document.ExecutionGroup;
import com.tallezo.worksheet.document.KernelStateChangeListener;
import com.tallezo.worksheet.document.WorksheetCaret;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;
import com.tallezo.worksheet.document.WorksheetTask;
import com.tallezo.worksheet.document.view.EquationView;
import com.tallezo.worksheet.document.view.PlotView;
import com.tallezo.worksheet.document.view.ResizableComponent;
import com.tallezo.worksheet.document.view.ViewManager;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.HashMap;

import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.Caret;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.StyleConstants;
import javax.swing.text.View;

public class ContextToolBarManager {

    public final static String TEXTFORMAT_TOOLS = "Textformat Tools";

    public final static String PLOT2D_TOOLS = "Plot2d Tools";

    public final static String PLOT3D_TOOLS = "Plot3d Tools";

    public final static String SPREADSHEET_TOOLS = "Spreadsheet Tools";

    public final static String EQUATION_TOOLS = "Equation Tools";

    public final static String IMAGE_TOOLS = "Image Tools";

    public final static String PEN_TOOLS = "Pen Input Tools";

    public final static String ANIMATE_TOOLS = "Animate Tools";

    public final static String EMPTY_TOOLS = "Empty Tools";

    public final static String CARET_SWITCH_THREAD_NAME = "ContextToolBarManager-Caret Switch";

    public final static String OP_MENU_UPDATE_THREAD_NAME = "ContextToolBarManager-Operations Menu Updater";

    /**
     * The order matters. The static block and changeContext index this array by position, and
     * TAGS[5] (TEXT_FIELD) is the key for the normal text control.
     */
    private final static WorksheetTag[] TAGS = {
            WorksheetTag.IMAGE,
            WorksheetTag.EQUATION,
            WorksheetTag.PLOT,
            WorksheetTag.SPREADSHEET,
            WorksheetTag.INK,
            WorksheetTag.TEXT_FIELD};

    private final static WorksheetTag[] INPUT_OUTPUT = {
            WorksheetTag.INPUT, WorksheetTag.OUTPUT};

    /**
     * Shared by all managers. The key is the element's WorksheetTag, and the null key, which
     * HashMap allows, maps to the empty control used when no tagged element applies.
     */
    private static HashMap contextControls = new HashMap();

    //Block tags
    static {
        contextControls.put(TAGS[0], new ImageContextControl());
        contextControls.put(TAGS[1], new EquationContextControl());
        contextControls.put(TAGS[2], new PlotContextControl());
        contextControls.put(TAGS[3], new SpreadsheetContextControl());
        contextControls.put(TAGS[4], new InkContextControl());
        contextControls.put(TAGS[5], new NormalContextControl());
        //Empty
        contextControls.put(null, new EmptyContextControl());
    }

    private boolean equationMouseSwitch = false;

    private final static String defaultContextBarName = TEXTFORMAT_TOOLS;

    private HashMap contextToolBars = null;

    private String currentContextBar = null;

    /**
     * Starts on the empty control, so the first changeContext always has a control to exit.
     */
    private ContextControl currentContextControl = (ContextControl) contextControls.get(null);

    private Element currentContextElement = null;

    private KernelStateChangeListener kernelStateChangeListener = null;

    private CaretListener caretListener = null;

    private EquationContextUpdater equationUpdate = null;

    public ContextToolBarManager() {
        this.initAllToolBars();
        this.equationUpdate = new EquationContextUpdater();
    }

    /** retrieve the "root" (page-level) view of the given view..... */
    private View getRootView(View v) {
        // Follows parent links to the topmost view. Returns null only when v is null.
        View vi = v, oi;
        while (vi != null) {
            oi = vi.getParent();
            if (oi == null) {
                return vi;
            }
            vi = oi;
        }
        return vi;
    }

    /** walk the tree from the passed-in Element and seek out a View whose
     * Element is the passed-in Element....
     */
    private View locateViewForElement(View v, Element e, int pos) {
        View ret = null;
        //check ourselves
        Element me = v.getElement();
        if (me == e) {
            //we're lucky: we refer to the same view.
            return v;
        } else {
            int vc = v.getViewCount();
            if (vc > 0) {
                for (int n = 0; n < v.getViewCount(); n++) {
                    View kid = v.getView(n);
                    View ans = null;
                    //check to make sure that we contain the position at hand
                    //before trying to even look at our children.
                    if (pos >= kid.getStartOffset() && pos <= kid.getEndOffset()) {
                        ans = locateViewForElement(kid, e, pos);
                    }
                    if (ans != null) {
                        return ans;
                    }
                }
            } else {
                //no point in continuing if we're a leaf.
                return ret;
            }

        }
        return ret;
    }

    /**
     * This method is used to switch between ToolBar Contexts, based on the ContextControl
     */
    public void changeContext(WorksheetPane pane, int dot, int mark, CaretEvent e, EventObject object, boolean equationSpecialClick) {
        // In the multi-document interface only the active worksheet's caret drives the toolbar.
        // Events from other panes are ignored.
        if (MapleApp.getInstance().hasMultiDocumentInterface() && WorksheetPane.getActiveWorksheet() != pane) {
            return;
        }
        // Without a window there is no toolbar to switch, so nothing is done.
        if (pane.getWindow() != null) {
            WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
            // A selection that spans INPUT and OUTPUT is treated as having no context element,
            // which selects the empty control.
            Element newContextElement = enableContext(pane, dot) ? doc.findElement(TAGS, dot, null) : null;
            View rootView = getRootView(ViewManager.findView(pane, dot, Position.Bias.Forward));
            // The element is searched for only inside the root view that holds the dot, and only
            // through child views whose range contains the dot.
            View targetView = this.locateViewForElement(rootView, newContextElement, dot);
            boolean viewIsVisible = (targetView == null) ? false : targetView.isVisible();
            //Prevent ContextToolBarManager from acting with respect
            //to a currently hidden component.  This can happen, for example,
            //if a user, while an Animation tool bar is displayed, presses CTRL-A
            //and the document contains a hidden Animation component.
            if (!viewIsVisible) {
                newContextElement = null;
            }

            WorksheetTag tag = (newContextElement == null) ? null : WorksheetTag.getTag(newContextElement);
            //Get the next ContextControl from the Collecion of ContextControls Implementations
            ContextControl cc = (ContextControl) contextControls.get(tag);
            if (cc instanceof NormalContextControl && newContextElement == null) {
                //we do this to return the proper text view from the paned view
                //since some of the documents views ignore explicitly calling
                //findElement with a Tag
                newContextElement = doc.findElement(dot, null);
            }
            // A non-empty selection whose context would be an equation uses the text context
            // instead.
            if (pane.getSelectionStart() != pane.getSelectionEnd() && cc instanceof EquationContextControl) {
                cc = (ContextControl) contextControls.get(TAGS[5]);
            }
            //sometimes we just want to call enter context from an equation
            //if it is an equation special click such as a double click on the backtic
            if ((cc != this.currentContextControl || cc instanceof EmptyContextControl
                    || cc instanceof NormalContextControl || cc instanceof EquationContextControl
                    || cc instanceof PlotContextControl ||cc instanceof InkContextControl)
                    && ((this.currentContextElement != newContextElement || cc instanceof NormalContextControl)
                    || equationSpecialClick)) {
                //context switch

                //don't exit from the equation if you're staying in the equation context.
                boolean enterEquationContext = (this.currentContextControl instanceof EquationContextControl) && equationMouseSwitch;
                if (!enterEquationContext) {
                    //exit current context
                    this.currentContextControl.exitContext(pane, this.currentContextElement, dot, mark, e);
                }

                //enter new context
                cc.enterContext(pane, newContextElement, dot, mark, e, object);
                // State is updated only after enterContext, so the next exitContext receives the
                // element and control that were actually entered.
                this.equationMouseSwitch = false;
                this.currentContextControl = cc;
                this.currentContextElement = newContextElement;
            }
        }
    }

    /**
     * Enable Context switching if the current selection does not go between INPUT and OUTPUT
     * @param pane The pane
     * @param dot The offset
     * @return boolean, is context switching valid
     */
    protected boolean enableContext(WorksheetPane pane, int dot) {
        boolean enableContext = true;

        //test for selection across INPUT and OUTPUT
        int selStart = pane.getSelectionStart();
        int selEnd = pane.getSelectionEnd();

        //select dot or mark whichever is further in the selection
        if (dot > selEnd) {
            selEnd = dot;
        } else if (dot < selStart) {
            selStart = dot;
        }

        //if we have a range to check
        if (selStart != selEnd) {
            //if the parent INPUT or OUTPUT of start and end are different
            //then we have a selection across INPUT&OUTPUT
            //and don't enable context
            WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
            if (doc.findElement(INPUT_OUTPUT, selStart, Position.Bias.Forward) != doc.findElement(INPUT_OUTPUT, selEnd, Position.Bias.Forward)) {
                enableContext = false;
            }
        }
        return enableContext;

    }

    /**
     * This method can be called from the EquationContextControl,
     * when a forced change of context is required
     */
    public void equationMouseSwitch() {
        this.equationMouseSwitch = true;
    }

    public void notifyCaretUpdate(int dot) {
    }

    /**
     * Determines if a PopupMenu should be displayed based on the MouseEvent's press point.
     * @return Were we able to pop it?
     */
    public boolean requestPopup(MouseEvent passedEvent) {

        boolean success = false;
        if (isCrossPlatformPopupTrigger(passedEvent)) {

            WorksheetPane w = null;
            WorksheetWindow activeWorksheet = MapleApp.getInstance().getActiveWorksheet();
            if (activeWorksheet != null) {
                w = activeWorksheet.getWorksheet();
            }
            if (w == null) {
                return false;
            }

            //if we are NOT over Equation
            if (EquationView.findEquation(passedEvent.getX(), passedEvent.getY(), w) == null) {
                //we are NOT over Equation

                if (RuntimePlatform.isMac()) {
                	//this defers the popup to a later pass of the event queue
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            // The event is captured by the deferred runnable, so it must not be
                            // changed after this call.
                            MaplePopupManager.showPopup(passedEvent);
                        }
                    });
                } else {
                    MaplePopupManager.showPopup(passedEvent);
                }

                success = true;

            }
        }

        return success;
    }

    protected boolean findComponent(MouseEvent e) {
        boolean success = false;
        return success;
    }

    /**
     * Encapsulate the differences between MouseEvents on different platforms.
     * The event is neither consumed nor processed in any way.
     * @param e event to test
     * @return Is this a really a popup??
     */
    public static boolean isCrossPlatformPopupTrigger(MouseEvent e) {
        boolean isPopupEvent = false;
        int eventID = e.getID();
        //get the modifiers
        int modifiers = e.getModifiers();

        //This aIn't pretty, but it SHOULD work
        if (RuntimePlatform.isMac()) {
            if (eventID == MouseEvent.MOUSE_PRESSED) {
                isPopupEvent = (modifiers & MouseEvent.CTRL_MASK) != 0 || e.getButton() == MouseEvent.BUTTON3;
            }

        } else {
            // Elsewhere a release with button 3 held counts, and so does any event the platform
            // reports as a popup trigger. A plain click does not.
            if (eventID == MouseEvent.MOUSE_RELEASED) {
                if ((modifiers & MouseEvent.BUTTON3_MASK) == MouseEvent.BUTTON3_MASK) {
                    isPopupEvent = true;
                }
            } else if (e.isPopupTrigger()) {
                isPopupEvent = true;
            } else if (eventID == MouseEvent.MOUSE_CLICKED) {
                isPopupEvent = false;
            }
        }
        return isPopupEvent;
    }

    public EquationSelectionListener getEquationSelectionListener() {
        return this.equationUpdate;
    }

    /**
     * Populates the map contextToolBars with instances of all the toolbars
     * this ContextToolBarManager manages.
     */
    public void initAllToolBars() {
        // Replaces the whole map, so bars added with addContextBar are dropped, and each call
        // creates new toolbar instances.
        this.contextToolBars = new HashMap();
        this.contextToolBars.put(this.TEXTFORMAT_TOOLS, new TextFormatBar());
        this.contextToolBars.put(this.SPREADSHEET_TOOLS, new SpreadsheetToolBar());
        this.contextToolBars.put(this.PLOT2D_TOOLS, new Plot2DToolBar());
        this.contextToolBars.put(this.PLOT3D_TOOLS, new Plot3DToolBar());
        this.contextToolBars.put(this.EQUATION_TOOLS, new EquationToolBar());
        this.contextToolBars.put(this.ANIMATE_TOOLS, new AnimateToolBar());
        this.contextToolBars.put(this.PEN_TOOLS, new WorksheetPenToolBar());
        this.contextToolBars.put(this.EMPTY_TOOLS, new EmptyToolBar());
    }

    /**
     * Disposes all toolbars the ContextToolBarManager manages
     * and creates them again.
     */
    public void resetAllToolBars(WorksheetPane pane) {
        // Dispose runs before init because dispose may null the map that init then replaces.
        this.disposeAllToolBars(pane);
        this.initAllToolBars();
    }

    /**
     * Calls releaseResources() on each toolbar the
     * ContextToolBarManager manages and detaches the listeners.
     */
    public void disposeAllToolBars(WorksheetPane pane) {

        // Only frame windows dispose their bars. Each bar is cast to its known type after removal,
        // so every bar must still be present in the map. EMPTY_TOOLS is not released and is simply
        // dropped by the clear below.
        if (pane.getWindow() instanceof WorksheetFrameWindow) {
            ((TextFormatBar) this.contextToolBars.remove(this.TEXTFORMAT_TOOLS)).releaseResources();
            ((SpreadsheetToolBar) this.contextToolBars.remove(this.SPREADSHEET_TOOLS)).releaseResources();
            ((Plot2DToolBar) this.contextToolBars.remove(this.PLOT2D_TOOLS)).releaseResources();
            ((Plot3DToolBar) this.contextToolBars.remove(this.PLOT3D_TOOLS)).releaseResources();
            ((EquationToolBar) this.contextToolBars.remove(this.EQUATION_TOOLS)).releaseResources();
            ((AnimateToolBar) this.contextToolBars.remove(this.ANIMATE_TOOLS)).releaseResources();
            ((WorksheetPenToolBar) this.contextToolBars.remove(this.PEN_TOOLS)).releaseResources();

            if (!this.contextToolBars.isEmpty()) {
                this.contextToolBars.clear();
            }

            // After this the map is null. getContextBar(String) rebuilds it lazily, while the
            // other getters need initAllToolBars to have run again.
            this.contextToolBars = null;
            this.currentContextBar = null;
        }
        detachListeners(pane);
    }

    /*
     *
     * ContextControls
     *
     */

    //Return a specific ContextToolBar Based on a WorksheetTag
    protected static String getContextName(ResizableComponent object, WorksheetTag tag) {
        String contextName = null;
        if (tag == WorksheetTag.SPREADSHEET) {
            contextName = SPREADSHEET_TOOLS;
        } else if (tag == WorksheetTag.PLOT) {
            PlotView.WorksheetPlot plot = (PlotView.WorksheetPlot) object;
            // Animations get their own bar ahead of the 2D/3D choice.
            if (AnimateCommand.isAnimation(plot.getPlotModel())) {
                contextName = ANIMATE_TOOLS;
            } else {
                //for now we will only deal with 2D and 3D.
                contextName = plot.is2D() ? PLOT2D_TOOLS : PLOT3D_TOOLS;
            }
        } else if (tag == WorksheetTag.INK) {
            contextName = PEN_TOOLS;
        }
        return contextName;
    }

    public void addContextBar(String name, JToolBar ctBar) {
        this.contextToolBars.put(name, ctBar);
    }

    public JToolBar getContextBar(String name) {

        //lazy initialization
        if (contextToolBars == null) {
            this.initAllToolBars();
        }

        return (JToolBar) contextToolBars.get(name);
    }

    /**
     * Returns the JToolBar stored in the pane's window.
     * If the WorksheetWindow is null, the last used JToolBar
     * is returned.
     */
    public JToolBar getContextBar(WorksheetPane pane) {
        JToolBar bar = null;

        WorksheetWindow w = null;

        if (pane != null) {
            w = pane.getWindow();
        }

        if (w != null) {
            bar = w.getContextBar();
        } else {
            bar = (JToolBar) this.contextToolBars.get(this.currentContextBar);
        }

        return bar;
    }

    public JToolBar getDefaultContextBar() {
        return (JToolBar) this.contextToolBars.get(this.defaultContextBarName);
    }

    /**
     * Sets the JToolBar stored in the pane's window to the context bar
     * associated with the passed-in String (the string is the key that
     * looks up the JToolBar in the contextBars' HashMap). If the
     * WorksheetWindow is null, only the name of the current context bar
     * is recorded.
     */
    public JToolBar setContextBar(String contextBarName, WorksheetPane pane) {

        JToolBar bar = null;

        WorksheetWindow w = null;
        if (pane != null) {
            w = pane.getWindow();
        }

        // The name is recorded even without a window. getContextBar(pane) falls back to it in that
        // case.
        this.currentContextBar = contextBarName;

        if (w != null && w != null) {
            w.setContextBar(contextBarName);
            JFrame frame = w.getFrameWindow();

            // Re-lays out the frame after the toolbar has been swapped.
            frame.invalidate();
            frame.validate();
        }

        // The caret and kernel listeners only serve the text format bar, so they exist only while
        // that bar is current.
        if (contextBarName.equals(TEXTFORMAT_TOOLS)) {
            attachListeners(pane);
        } else {
            detachListeners(pane);
        }

        bar = this.getContextBar(pane);
        return bar;
    }

    public void attachListeners(WorksheetPane pane) {

        if (pane != null) {

            WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
            // The fields keep only the listeners from the latest call. detachListeners removes
            // just those.
            pane.addCaretListener(this.caretListener = new CaretListener() {
                public void caretUpdate(CaretEvent e) {

                    Object source = e.getSource();
                    if (source instanceof WorksheetPane) {
                        WorksheetPane pane = (WorksheetPane) source;
                        JToolBar bar = getContextBar(pane);

                        // Font state is pushed only while the text format bar is current.
                        if (currentContextBar != null && currentContextBar.equals(TEXTFORMAT_TOOLS) && bar instanceof TextFormatBar) {
                            TextFormatBar textBar = (TextFormatBar) bar;
                            textBar.fontUpdate(e);
                        }
                    }
                }
            });

            doc.addKernelStateChangeListener(this.kernelStateChangeListener = new KernelStateChangeListener() {
                public void kernelEvaluationStart(WorksheetDocument doc) {
                    WorksheetPane pane = doc.getWorksheetPane();
                    if (getContextBar(pane) instanceof TextFormatBar) {
                        ((TextFormatBar) getContextBar(pane)).kernelEvaluationStart();
                    }

                }

                public void kernelEvaluationDone(WorksheetDocument doc) {
                    WorksheetPane pane = doc.getWorksheetPane();
                    if (getContextBar(pane) instanceof TextFormatBar) {
                        ((TextFormatBar) getContextBar(pane)).kernelEvaluationDone();
                    }
                }

                public void kernelStateDisconnect(WorksheetDocument doc) {
                    // A kernel disconnect is reported to the bar as a finished evaluation.
                    this.kernelEvaluationDone(doc);
                }
            });

            ((TextFormatBar) getContextBar(pane)).fontUpdate(pane);
        }

    }

    public void detachListeners(WorksheetPane pane) {
        if (pane != null) {
            WorksheetDocument doc = (WorksheetDocument) pane.getDocument();

            if (this.caretListener != null) {
                pane.removeCaretListener(this.caretListener);
                this.caretListener = null;
            }

            if (this.kernelStateChangeListener != null) {
                doc.removeKernelStateChangeListener(this.kernelStateChangeListener);
                this.kernelStateChangeListener = null;
            }
        }
    }

    public abstract static class ContextControl {

        /**
         * This method handles the context change and toolbar context change
         * from the previous element to the current element
         * @param pane Pane to retrieve attributes about the document
         * @param element This is the INPUT if the selection is within an INPUT block
         * This is the COMPONENT if the selection is within a COMPONENT
         * else it could be null
         */
        public void enterContext(WorksheetPane pane, Element element, int dot, int mark, CaretEvent e, EventObject object) {
            enterContext(pane, element, dot, mark, e);
        }

        public void enterContext(WorksheetPane pane, Element element, int dot, int mark, CaretEvent e) {

            //Make sure no external editing :)
            pane.setEditable(false);

            // With no element the empty bar is shown. A null tag name keeps the current bar.
            String contextName = element != null ? getTagName(element) : EMPTY_TOOLS;
            if (contextName != null) {
                pane.getWindow().setContextBar(contextName);
                JToolBar bar = pane.getWindow().getContextBar();

                if (bar instanceof ScrollableToolBar) {
                    ((ScrollableToolBar) bar).enterContext();
                }
                bar.repaint();
            }

        }

        /**
         *
         * This method always returns a contextName according to the element and its
         * WorksheetTag. If it returns null, then that indicates that the context
         * toolbar will not be changed for that WorksheetTag.
         *
         */
        public abstract String getTagName(Element element);

        /**
         * Turns on external editing if this particular element's context
         * allows for it.
         * @param pane Pane to retrieve attributes about the document to enable/disable
         * external editing.
         * @param element This is the INPUT if the selection is within an INPUT block
         * This is the COMPONENT if the selection is within a COMPONENT
         * else it could be null
         */
        public void exitContext(WorksheetPane pane, Element element, int dot, int mark, CaretEvent e) {

            pane.setEditable(true);
            JToolBar bar = pane.getWindow().getContextBar();
            if (bar instanceof ScrollableToolBar) {
                ((ScrollableToolBar) bar).exitContext();
            }
        }
    }

    /**
     * Default ContextControl, used for text regions
     */
    public static class NormalContextControl extends ContextControl {

        public void enterContext(WorksheetPane pane, Element element, int dot, int mark, CaretEvent e) {
            WorksheetWindow win = pane.getWindow();

            // Sets the bar only when it is not already the text bar, to avoid replacing it on
            // every caret move.
            if (!(win.getContextBar() instanceof TextFormatBar)) {
                win.setContextBar(TEXTFORMAT_TOOLS);
            }
            Caret caret = pane.getCaret();

            // Leaving an equation replaces its caret with a worksheet caret at the equation
            // caret's dot. The swap runs on a separate thread, and the preserved caret is cleared.
            if (caret instanceof EquationCaret) {
                dot = 0;
                if (caret != null) {
                    caret.setVisible(false);
                    dot = caret.getDot();
                }

                WorksheetPane.CaretChange caretSwitch = pane.buildCaretSwitch(pane, new WorksheetCaret(), dot);
                if (caretSwitch != null) {
                    (new Thread(caretSwitch)).start();
                }
                pane.setPreservedCaret(null);
            }

            pane.getWindow().getMenu().setTextFormatMenu();

            //text format toolbar
            JToolBar ct = win.getContextBar();
            if (ct instanceof TextFormatBar) {
                TextFormatBar textBar = (TextFormatBar) ct;
                boolean isExecutable = (element != null) ? ExecutionGroup.hasMapleInput(element) : false;

                if (e != null) {
                    //we need to handle this differently
                    //so literally inherit will cause an event to enitre the
                    //caret change listener
                    textBar.fontUpdate(e);
                }
            }

            pane.getWindow().getContextBar().repaint();

            boolean editable = true;
            // The element is read-only only when its "readonly" attribute reads as "true",
            // ignoring case. Any other value leaves it editable.
            if (element != null && element.getAttributes().getAttribute("readonly") != null) {
                boolean val = Boolean.valueOf(element.getAttributes().getAttribute("readonly").toString()).booleanValue();
                if (val) {
                    editable = false;
                }
            }
            pane.setEditable(editable);

            //What we are attempting to do is as follows:
            //IF we don't have a Selection, then
            //Clicking on an un-clickable object such as the blank space above the worksheet
            //Keeps the blinking going, however if you double click on the blank space above the worksheet
            //we will lock up the keyboard.
            //EMPERICALLY is seems that by encapsulationg ourselves with Invoke Later
            //will force the blinks to be lined up which will only produce the blink after all of the
            //entering and exiting has occured.
            SwingUtilities.invokeLater(new ForceBlink(pane));

        }

        public void exitContext(WorksheetPane pane, Element element, int dot, int mark, CaretEvent e) {
            if (pane != null && pane.getWindow() != null) {
                WorksheetWindow w = pane.getWindow();
                if (w.getMenu() != null) {
                    w.getMenu().setBasicItemsVisible(true);
                }
            }
        }

        public String getTagName(Element element) {
            return null;
        }
    }

    /**
     * ContextControl that understands ResizableComponents
     */
    public static class ResizableContextControl extends ContextControl {

        /**
         * This method handles the context change and toolbar context change
         * from the previous element to the current element
         * @param pane Pane to retrieve attributes about the document
         * @param element This is the INPUT if the selection is within an INPUT block
         * This is the COMPONENT if the selection is within a COMPONENT
         * else it could be null
         */
        public void enterContext(WorksheetPane pane, Element element, int dot, int mark, CaretEvent e, boolean setFocus) {
            // Focus is moved before the base class swaps the toolbar. The caret is hidden
            // afterwards so the component alone shows as selected.
            if (setFocus) {
                setComponentFocus(pane, element);
            }

            super.enterContext(pane, element, dot, mark, e);
            pane.getCaret().setVisible(false);
        }

        public void enterContext(WorksheetPane pane, Element element, int dot, int mark, CaretEvent e) {
            enterContext(pane, element, dot, mark, e, true);
        }

        protected void setComponentFocus(WorksheetPane pane, Element element) {
            ResizableComponent comp = (element != null) ? (ResizableComponent) element.getAttributes().getAttribute(StyleConstants.ComponentAttribute) : null;
            // The pane is told even when there is no component, which clears its focus.
            pane.updateComponentFocus(comp);
            if (comp != null) {
                comp.setFocus(true);
            }
        }

        public String getTagName(Element element) {
            //Get the WorksheetTag from the Element
            WorksheetTag tag = WorksheetTag.getTag(element);
            return ContextToolBarManager.getContextName(null, tag);
        }

        /**
         * Turns on external editing if this particular element's context
         * allows for it.
         * @param pane Pane to retrieve attributes about the document to enable/disable
         * external editing.
         * @param element This is the INPUT if the selection is within an INPUT block
         * This is the COMPONENT if the selection is within a COMPONENT
         * else it could be null
         */
        public void exitContext(WorksheetPane pane, Element element, int dot, int mark, CaretEvent e) {
            super.exitContext(pane, element, dot, mark, e);
            //Remove any Focuses
            ResizableComponent comp = (element != null) ? (ResizableComponent) element.getAttributes().getAttribute(StyleConstants.ComponentAttribute) : null;
            if (comp != null) {
                comp.setFocus(false);
            }
            pane.resetComponentFocus();
            pane.getCaret().setVisible(true);
        }
    }

    /*
     *
     * EQUATION
     *
     */

    public static class EquationContextControl extends ContextControl {

        /**
         * This method handles the context change and toolbar context change
         * from the previous element to the current element
         * @param pane Pane to retrieve attributes about the document
         * @param element This is the INPUT if the selection is within an INPUT block
         * This is the COMPONENT if the selection is within a COMPONENT
         * else it could be null
         */
        public void enterContext(WorksheetPane pane, Element element, int dot, int mark, CaretEvent e) {
            enterContext(pane, element, dot, mark, e, null);
        }

        public void enterContext(WorksheetPane pane, Element element, int dot, int mark, CaretEvent e, EventObject object) {

            WorksheetWindow win = pane.getWindow();

            Caret caret = pane.getCaret();
            caret.setVisible(false);

            win.setContextBar(EQUATION_TOOLS);

            EquationToolBar bar = (EquationToolBar) win.getContextBar();
            // Element must be non-null here, because its attributes are read directly. The
            // "equation" attribute may be missing, in which case the bar is not given an equation
            // and e_dag stays null.
            EquationView.WorksheetEquation equation = (EquationView.WorksheetEquation) element.getAttributes().getAttribute("equation");

            Dag e_dag = null;
            WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
            Element outPut = ElementUtil.selectParent(doc.findElement(dot, Position.Bias.Forward), WorksheetTag.OUTPUT);
            boolean hasOutput = outPut != null;
            boolean setOpMenu = false;
            // An equation inside an OUTPUT element gets the equation and operation menus.
            if (hasOutput) {
                win.getMenu().setEquationMenu();
                win.getMenu().setOperationMenu();
            }

            if (equation != null) {

                bar.setEquation(pane, equation);
                e_dag = equation.getDag();
            }

            boolean editable = true;
            // An input (non-output) equation whose dag is InsertStandardMath's default is entered
            // non-editable, and the caret switch is asked to set the operations menu.
            if (!hasOutput && InsertStandardMath.isDefaultDag(e_dag)) {
                setOpMenu = true;

                caret.setVisible(false);

                editable = false;
            }

            Thread caretSwitchThread = null;

            if (!(pane.getCaret() instanceof EquationCaret)) {

                // Saved only once, so repeated equation entries keep the first non-equation caret
                // for exitContext to restore.
                if (pane.getPreservedCaret() == null) {
                    pane.setPreservedCaret(pane.getCaret());
                }
                // The caret switch runs on its own named thread. The Mac operations-menu updater
                // below joins this thread.
                WorksheetPane.CaretChange caretChange = pane.buildCaretSwitch(pane, equation, dot, e, mark, object, editable, setOpMenu);
                if (caretChange != null) {
                	caretSwitchThread = new Thread(caretChange);
                	caretSwitchThread.setName(ContextToolBarManager.CARET_SWITCH_THREAD_NAME);
                    caretSwitchThread.start();
                }
            }
            if (hasOutput) {
                // On Mac, operations menu index 5 is cleared now and filled in later by a
                // background thread.
                if (RuntimePlatform.isMac()) {
                    MapleOperationMenu opMenu = ((MapleOperationMenu) pane.getWindow().getMenu().getMapleMenu(5));
                    opMenu.resetMenu();
                    Thread thread = new Thread(new OperationMenuUpdater(equation, pane, opMenu, caretSwitchThread));
                    thread.setName(ContextToolBarManager.OP_MENU_UPDATE_THREAD_NAME);
                    thread.start();
                }
            }

            bar.repaint();

        }

        public String getTagName(Element element) {
            return null;
        }

        private class OperationMenuUpdater implements Runnable {

        	private Thread caretSwitcherThread = null;
            private EquationView.WorksheetEquation savedEquation;
            private WorksheetPane pane;
            private MapleOperationMenu opMenu;

            private OperationMenuUpdater(EquationView.WorksheetEquation equation, WorksheetPane pane, MapleOperationMenu opMenu, Thread caretSwitcherThread) {
                this.savedEquation = equation;
                this.pane = pane;
                this.caretSwitcherThread = caretSwitcherThread;
                this.opMenu = opMenu;
            }

            public void run() {

                try {
                    // Waits 1500 ms, then refreshes the menu only if the caret is still an
                    // equation caret on the same equation. This leaves a superseded entry with no
                    // effect.
                    Thread.sleep(1500);
                    Caret caret = null;
                    if ((caret = pane.getCaret()) instanceof EquationCaret && ((EquationCaret) caret).getEquation() == savedEquation) {

                    	// Joining the caret switch thread makes the menu update only after the
                    	// caret switch has finished.
                    	if (this.caretSwitcherThread != null) {
                    		this.caretSwitcherThread.join();
                    	}
                        opMenu.updateMenu();

                    }
                } catch (Exception e) {
                }
            }
        }

        /**
         * Turns on external editing if this particular element's context
         * allows for it.
         * @param pane Pane to retrieve attributes about the document to enable/disable
         * external editing.
         * @param element This is the INPUT if the selection is within an INPUT block
         * This is the COMPONENT if the selection is within a COMPONENT
         * else it could be null
         */
        public void exitContext(WorksheetPane pane, Element element, int dot, int mark, CaretEvent e) {
            super.exitContext(pane, element, dot, mark, e);

            dot = 0;
            mark = 0;
            //This variable tracks the preserved caret which could be set from the Entering Context
            //Now that we are going into the WOrksheet Caret :)
            Caret pc = null;
            //2. insert the preserved caret. This gets placed back at the original position.
            Caret c = null;

            if (pane != null) {

                if (pane.getPreservedCaret() != null) {
                    c = pane.getPreservedCaret();
                    pc = c;
                }

                MapleMenuBar menu = pane.getWindow().getMenu();

                if (menu != null) {
                    menu.setBasicItemsVisible(true);
                }

                Caret equationCaret = pane.getCaret();

                if (equationCaret instanceof EquationCaret) {

                    ((EquationCaret) equationCaret).stopBlinkTimer();
                }

                // Uses the equation caret when one is installed, otherwise the preserved caret.
                // The incoming dot and mark arguments are discarded and replaced by these
                // positions.
                Caret backupCaret = equationCaret != null ? equationCaret : pc;
                dot = backupCaret.getDot();
                mark = backupCaret.getMark();

                //restore the caret
                pane.setCaret(c == null ? new WorksheetCaret() : c);
                // Placing the caret at mark and then moving it to dot keeps the selection's
                // direction. For example, dot 15 and mark 10 give setDot(10) then moveDot(15): the
                // range 10..15 is selected and the caret ends at 15.
                pane.getCaret().setDot(mark);

                if (dot != mark) {
                    pane.getCaret().moveDot(dot);
                }

                pane.getCaret().setVisible(true);

                pane.setEquationSelected(null);
                //reset the CARET TO NULL
                pane.setPreservedCaret(null);
            }
        }
    }

    /**
     * ImageContextControl
     */
    public static class ImageContextControl extends ResizableContextControl {

        /**
         * IMAGE has no named bar, so the base class leaves the bar unchanged and the empty bar is
         * set here.
         */
        public void enterContext(WorksheetPane pane, Element element, int dot, int mark, CaretEvent e) {
            super.enterContext(pane, element, dot, mark, e);
            pane.getWindow().setContextBar(EMPTY_TOOLS);
        }

        public void exitContext(WorksheetPane pane, Element element, int dot, int mark, CaretEvent e) {
            super.exitContext(pane, element, dot, mark, e);
        }

    }

    /**
     * PlotContextControl
     */
    public static class PlotContextControl extends ResizableContextControl {

        public void enterContext(WorksheetPane pane, Element element, int dot, int mark, CaretEvent e) {

            // Focus is set before the selected plot is updated. false is passed below so the focus
            // is not set twice.
            setComponentFocus(pane, element);
            PlotCommand.updateSelectedPlot();

            // The base enterContext turns editing off, and this restores whatever the pane had
            // before.
            boolean editable = pane.isEditable();
            super.enterContext(pane, element, dot, mark, e, false);

            pane.getWindow().getMenu().setPlotMenu();

            pane.setEditable(editable);
        }

        public String getTagName(Element element) {
            //Get the WorksheetTag from the Element
            WorksheetTag tag = WorksheetTag.getTag(element);
            ResizableComponent comp = (ResizableComponent) element.getAttributes().getAttribute(StyleConstants.ComponentAttribute);
            return ContextToolBarManager.getContextName(comp, tag);
        }

        public void exitContext(WorksheetPane pane, Element element, int dot, int mark, CaretEvent e) {
            super.exitContext(pane, element, dot, mark, e);
        }
    }

    /**
     * SpreadsheetContextControl
     */

    public static class SpreadsheetContextControl extends ResizableContextControl {

        public void enterContext(WorksheetPane pane, Element element, int dot, int mark, CaretEvent e) {
            super.enterContext(pane, element, dot, mark, e);
            pane.getWindow().getMenu().setSpreadsheetMenu();
        }

        public void exitContext(WorksheetPane pane, Element element, int dot, int mark, CaretEvent e) {
            super.exitContext(pane, element, dot, mark, e);

            // Restores the basic menu items hidden by the spreadsheet menu.
            if (pane != null && pane.getWindow() != null) {
                WorksheetWindow w = pane.getWindow();
                if (w.getMenu() != null) {
                    w.getMenu().setBasicItemsVisible(true);
                }
            }
        }
    }

    /**
     * InkContextControl
     */
    public static class InkContextControl extends ResizableContextControl {

        public void enterContext(WorksheetPane pane, Element element, int dot, int mark, CaretEvent e) {
            super.enterContext(pane, element, dot, mark, e);
            pane.getWindow().getMenu().setPenInputMenu();
        }

        public void exitContext(WorksheetPane pane, Element element, int dot, int mark, CaretEvent e) {
            super.exitContext(pane, element, dot, mark, e);
        }
    }

    /**
     * EmptyContextControl
     */
    public static class EmptyContextControl extends ResizableContextControl {

        public void enterContext(WorksheetPane pane, Element element, int dot, int mark, CaretEvent e) {
            super.enterContext(pane, element, dot, mark, e);
        }

        public void exitContext(WorksheetPane pane, Element element, int dot, int mark, CaretEvent e) {
            super.exitContext(pane, element, dot, mark, e);
        }

    }

    public static class ForceBlink implements Runnable {

    	WorksheetPane pane;

    	ForceBlink(WorksheetPane pane) {
    		this.pane = pane;
    	}

		public void run() {
            //make the caret visible and restart its blinking
            Caret newCaret = this.pane.getCaret();
            if (newCaret != null) {
                newCaret.setVisible(true);
                // Restarts blinking at 600 ms after making the caret visible.
                newCaret.setBlinkRate(600);
            }
		}
    }


    /**
     * EquationContextUpdater is an inner class implentation of {@link EquationSelectionListener}
     * which is created in the constructor of the ContextToolBarManager
     */
    public class EquationContextUpdater implements EquationSelectionListener {


        public class UpdateTask implements Runnable {

            public WorksheetTask task;
            public boolean processing = true;

            public UpdateTask(WorksheetTask task) {
                this.task = task;
            }

            public boolean processing() {
                return this.processing;
            }

            public void run() {
                this.task.startTask("Fetch_Context");
                // Cleared only after startTask returns.
                this.processing = false;
            }
        }

        public class MenuTask implements Runnable {

            EquationSelectionEvent e;
            WorksheetTask task;

            public MenuTask(EquationSelectionEvent e, WorksheetTask task) {
                this.e = e;
                this.task = task;
            }

            public void run() {

                EquationPopup pop = EquationPopup.createMenu(e);
                if (pop != null) {
                    if (e.getSourceEvent() instanceof MouseEvent) {
                        MouseEvent mouseEvent = (MouseEvent) e.getSourceEvent();

                        JPopupMenu menu = pop.getContextMenu();

                        // Shown only for mouse-triggered requests with at least one menu item.
                        // Both events are then consumed.
                        if (menu.getSubElements().length > 0) {
                            MaplePopupManager.displayPopup((Component) e.getSource(), menu, mouseEvent.getX(), mouseEvent.getY());
                            e.consume();
                            mouseEvent.consume();
                        }
                    }
                }
                // Always ends the task, whether or not a popup was shown.
                this.task.endTask(500);

            }
        }

        public void contextRequest(EquationSelectionEvent e) {

            Object source = e.getSource();
            if (source instanceof WorksheetPane) {
                WorksheetPane w = (WorksheetPane) source;

                if (w == null || w.getWindow() == null) {
                    return;
                }

                // UpdateTask starts the task on a worker thread. MenuTask then runs on the event
                // thread to build the popup and end the same task.
                WorksheetTask task = new WorksheetTask(w.getWindow());
                UpdateTask updateTask = new UpdateTask(task);
                new Thread(updateTask).start();
                //start the wait
                MenuTask menu = new MenuTask(e, task);
                SwingUtilities.invokeLater(menu);
            }

        }

        public void selectionChanged(EquationSelectionEvent e) {

            Object source = e.getSourceEvent().getSource();
            if (source instanceof WorksheetPane) {
                WorksheetPane pane = (WorksheetPane) source;
                JToolBar bar = getContextBar(pane);
                if (bar instanceof EquationToolBar) {
                    EquationToolBar equationBar = (EquationToolBar) bar;
                    // An event without a dag clears the bar's input field.
                    String lprint = "";
                    if (e.getDag() != null) {
                        lprint = e.getLPrint();
                    }
                    equationBar.setInput(pane, lprint);

                }
            }
        }

        public void actionRequest(EquationSelectionEvent e) {
            Object source = e.getSourceEvent().getSource();
            if (source instanceof WorksheetPane) {
                WorksheetPane pane = (WorksheetPane) source;
                JToolBar bar = getContextBar(pane);
                if (bar instanceof EquationToolBar) {
                    EquationToolBar equationBar = (EquationToolBar) bar;
                    // RTable selections open the browser for that RTable and copy its line-print
                    // form into the bar.
                    if ((Object) e instanceof RTableSelectionEvent) {
                        int id = (int) ((RTableSelectionEvent) (Object) e).getRTableID();
                        RTableBrowser.browseRTable(pane, id);
                        String lprint = e.getLPrint();
                        equationBar.setInput(pane, lprint);
                    } else if (e.getSelectedBox() == null && e.getDag() == null) {
                        equationBar.setInput(pane, "");
                    }
                }
            }

        }

    }
}
