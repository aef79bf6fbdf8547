/*
 * Shows a kernel-produced plot in a frame of its own, backed by a private, non-executable
 * worksheet model and view. The constructor converts the plot Dag into a plot model under the
 * document's write lock and picks a 2D or 3D context or animation toolbar. It then calls
 * createContent, which makes the plot the document's first child and finds the view the toolbar
 * acts on. A static stack, shared by every such window, records screen positions so each new
 * window is cascaded from the last one opened. Window activation, deactivation and close events,
 * plus plot-command completions from the task monitor, keep the toolbar in step and finally
 * release everything.
 */
package com.tallezo.worksheet.components;

import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelInterfacePropertiesChangeEvent;
import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.components.WmiStatusBarContextListener;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiStatusListener;
import com.tallezo.mathdoc.controller.WmiTask;
import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.controller.plot.PlotCommand;
import com.tallezo.mathdoc.controller.plot.PlotMenu;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelMatchCondition;
import com.tallezo.mathdoc.model.WmiModelSearch;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.mathdoc.view.plot.PlotSelection;
import com.tallezo.mathdoc.view.plot.PlotView;
import com.tallezo.worksheet.connection.WmiGroupKernelAdapter;
import com.tallezo.worksheet.controller.plot.Plot2DAnimationToolBar;
import com.tallezo.worksheet.controller.plot.Plot2DContextToolBar;
import com.tallezo.worksheet.controller.plot.Plot3DAnimationToolBar;
import com.tallezo.worksheet.controller.plot.Plot3DContextToolBar;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class WmiWindowPlotView extends WmiFrame implements WmiStatusListener, WmiStatusBarContextListener {

    private static final long serialVersionUID = 0L;
    /**
     * Pixel offset added to the x of the most recently stacked location for each newly placed
     * window.
     */
    private static final int H_SHIFT = 20;
    /**
     * Pixel offset added to the y of the most recently stacked location; with H_SHIFT this gives a
     * diagonal cascade.
     */
    private static final int V_SHIFT = 20;
    public static final int BORDER = 5;
    private WmiMathDocumentModel model = null;
    private WmiMathDocumentView view = null;
    /**
     * Model returned by createPlot: either a single PlotMainModel or a container whose descendants
     * include PlotMainModels.
     */
    private WmiModel plotModel = null;
    /**
     * The table view if the document holds one, otherwise the PlotMainView; it stays null when
     * neither is found, and toolbar syncing is then skipped.
     */
    private WmiPositionedView plotView = null;
    /**
     * Chosen in the constructor from is2D and isAnimation, then laid out in createContent; release
     * sets it to null.
     */
    private WmiContextToolBar plotToolBar = null;
    /**
     * True when the plot model, or any PlotMainModel inside it, is an animation; it selects the
     * animation toolbar instead of the context toolbar.
     */
    private boolean isAnimation = false;
    protected WmiWorksheetToolBarManager toolbarMgr = null;
    /**
     * One listener instance, created lazily, is shared by all plot windows so they all update the
     * same windowStack.
     */
    private static PlotWindowListener windowListener;

    /**
     * Pairs a window with the point assigned to it; stack lookups compare the window by identity,
     * not equals.
     */
    private static class LocationInfo {

        public WmiWindowPlotView view;
        public Point location;

        public LocationInfo(WmiWindowPlotView view, Point location) {
            this.view = view;
            this.location = location;
        }

    }

    /**
     * Registers the closing listener first, so that closing the window later removes its stack
     * entry, then places the window at the computed point.
     */
    private static void setWindowLocation(WmiWindowPlotView view) {
        if (windowListener == null) {
            windowListener = new PlotWindowListener();
        }
        view.addWindowListener(windowListener);
        Point p = getNextWindowLocation(view);
        view.setLocation(p);
    }

    /**
     * Gets the location for a plot window. A window already on the stack keeps
     * its location; otherwise the location is shifted diagonally from the last
     * one on the stack, and reset to (0,0) when the window would go off screen.
     *
     * @param view The window displaying the plot
     *
     * @return The location of the plot window
     */
    private static Point getNextWindowLocation(WmiWindowPlotView view) {
        int size;
        Point p = null;
        if(windowStack == null) {
            windowStack = new Stack<LocationInfo>();
        }
        if(windowStack.size() > 0) {
            size = windowStack.size();
            // If this view is already in the stack, reuse its location,
            // otherwise find the next available location.
            int index = getIndexInWindowStack(view);
            // The search returns -1 when this window has no entry yet, which leads to a new
            // cascaded location being pushed.
            if( index < 0 || index > size-1) {
                // The top entry is cloned so translating it does not move the point stored for the
                // previous window. For example, a top entry at (40,40) gives (60,60).
                p = (Point)windowStack.peek().location.clone();
                p.translate(H_SHIFT, V_SHIFT);
                Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
                // Uses the window's current size, which is why the constructor sets 400x400 before
                // placing it. On a 1024x768 screen, a top entry at (360,360) becomes (380,380);
                // 380+400 exceeds 768, so the window restarts at (0,0).
                if(p.x + view.getWidth() > screenSize.width ||
                   p.y + view.getHeight() > screenSize.getHeight()) {
                    p.y = 0;
                    p.x = 0;
                }
                windowStack.push(new LocationInfo(view, p));
            } else {
                // Returns the stored Point object itself, so later changes to it would alter the
                // stack entry.
                p = windowStack.get(index).location;
            }

        } else {
            // The first window, or the first after the stack empties, is placed at the top-left
            // corner.
            p = new Point(0,0);
            windowStack.push(new LocationInfo(view, p));
        }
        return p;
    }

    /**
     * Look to see if the given view has a location in the stack
     *
     * @param view The view we are looking for in the stack
     * @return the index of the view in the stack, or -1 if it is not there
     */
    private static int getIndexInWindowStack(WmiWindowPlotView view) {
        int index = -1;
        // Linear scan from the bottom of the stack; the first identity match wins, and each window
        // is pushed at most once because a found window is never pushed again.
        for(int i=0, size=windowStack.size(); i < size; i++) {
            if(windowStack.get(i).view == view) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Lazily created and shared by all plot windows; entries are removed when a window starts
     * closing, so peek gives the newest window still open.
     */
    private static Stack<LocationInfo> windowStack;
    public static final WmiResourcePackage RESOURCES =
        WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.components.resources.Components");
    /**
     * Only ever incremented, so title numbers are not reused after windows close.
     */
    private static int windowCount = 1;

    public WmiWindowPlotView( KernelConnection connection, int kernelID, Dag plotDag, boolean is2D, Dag attrDag) {
        super();
        // Size must be set before setWindowLocation, because the off-screen test there reads the
        // window's width and height.
        setSize(400, 400);
        WmiWorksheetContextManager acm = new WmiWorksheetContextManager();
        // register for status bar context changes
        acm.setStatusBarContextListener(this);
        model = new PlotDocumentModel();
        view = new PlotDocumentView(model, null, acm);
        // The cast holds because PlotDocumentModel extends WmiWorksheetModel.
        WmiWorksheetModel wdm = (WmiWorksheetModel)model;
        if (WmiModelLock.writeLock(wdm, true)) {
            try {
                // Get the worksheet attributes first
                wdm.getAttributes();
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.writeUnlock(wdm);
            }
        }
        wdm.setKernelID(kernelID);
        // The connection is optional; when it is given, the overridden setConnection attaches a
        // kernel-property updater whose connected handler does nothing.
        if (connection != null) {
            wdm.setConnection(connection);
        }

        if (WmiModelLock.writeLock(model, true)) {
            try {
                // Create the plot model.
                WmiModel plot = WmiGroupKernelAdapter.createPlot(plotDag, is2D, attrDag, null, wdm, new ArrayList());
                if (plot instanceof PlotMainModel) {
                    // Single-plot case: the same -1 height and width values are stored on the
                    // plot; for containers, each PLOT_2D-tagged descendant gets them instead.
                    plot.addAttribute(PlotAttributeSet.HEIGHT_KEY, -1);
                    plot.addAttribute(PlotAttributeSet.WIDTH_KEY, -1);
                    if (attrDag != null) {
                        final PlotMainModel pm = (PlotMainModel) plot;
                        final Dag menuState = attrDag;
                        // The attribute Dag is added to the plot's smart handler later, on the
                        // event-dispatch thread, rather than inside this locked block.
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                pm.getSmartHandler().addExpressionDag(menuState, null);
                            }
                        });
                    }
                } else {
                    WmiModelMatchCondition mc = WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_2D);
                    WmiModelSearch plots = WmiModelSearcher.searchDepthFirstForward(plot, mc);
                    Iterator itr = plots.iterator();
                    while(itr.hasNext()) {
                        PlotMainModel pmm = (PlotMainModel)itr.next();
                        pmm.addAttribute(PlotAttributeSet.HEIGHT_KEY, -1);
                        pmm.addAttribute(PlotAttributeSet.WIDTH_KEY, -1);
                    }

                }

                plotModel = plot;
                isAnimation = false;
                    // One animated PlotMainModel anywhere in a container is enough to make the
                    // whole window use an animation toolbar.
                    if(plotModel instanceof PlotMainModel) {
                        isAnimation = ((PlotMainModel)plotModel).isAnimation();
                    } else if (plotModel != null){
                        WmiModelMatchCondition mc = WmiModelSearcher.matchModelClass(PlotMainModel.class);
                        WmiModelSearch plotModels = WmiModelSearcher.searchDepthFirstForward(plotModel, mc, mc);
                        Iterator itr = plotModels.iterator();
                        while(itr.hasNext()) {
                            if(((PlotMainModel)itr.next()).isAnimation()) {
                                isAnimation = true;
                                break;
                            }
                        }
                    }

                    // The context toolbar is created first and is replaced when the plot animates;
                    // for example, 3D with animation ends with Plot3DAnimationToolBar.
                    if(is2D) {
                        plotToolBar = new Plot2DContextToolBar(1, null);
                        if(isAnimation) {
                            plotToolBar = new Plot2DAnimationToolBar(1, null);
                        }
                    } else {
                        plotToolBar = new Plot3DContextToolBar(1, null);
                        if(isAnimation) {
                            plotToolBar = new Plot3DAnimationToolBar(1, null);
                        }
                    }



                // Needs plotModel and plotToolBar set above; it takes the model's write lock again
                // and unlocks only if that second request succeeded.
                createContent(is2D);

                // Locate any execution group and hide its children
                WmiModelMatchCondition matchCommand = WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP);
                WmiModel executionGroup = WmiModelSearcher.findFirstDescendantForward(model, matchCommand);

                if (executionGroup != null) {
                    matchCommand = WmiModelSearcher.matchModelClass(WmiTextFieldModel.class);
                    WmiModelSearch children = WmiModelSearcher.searchDepthFirstForward(executionGroup, matchCommand);
                    Iterator childItr = children.iterator();
                    while (childItr.hasNext()) {
                        WmiTextFieldModel tfm = (WmiTextFieldModel)childItr.next();
                        tfm.setVisible(false);
                    }
                }

            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch(PlotException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.writeUnlock(model);
            }
        }

        // Registers with the shared task monitor, so processTaskCompletion is called for tasks run
        // from any window.
        WmiTaskMonitor.getInstance().addStatusListener(this);
        // The counter is appended in parentheses, so the window titles read as numbered instances.
        setTitle(RESOURCES.getStringForKey("WindowPlot.title")+ " (" + windowCount + ')');
        windowCount++;

        setWindowLocation(this);
    }

    /*
     * Lays out the document view and adds a context toolbar which will apply commands
     * to the plot view in the newly created window.
     *
     * Params:
     *  is2D - whether the plot is two-dimensional.
     */
    private void createContent(boolean is2D) {
        Color c = view.getBackground();

        JMenuBar menuBar = new JMenuBar();

        // Local subclass, so the standard plot menu is initialized under the "Plot" name and built
        // immediately.
        class WindowPlotMenu extends PlotMenu {
            private static final long serialVersionUID = 0L;

            public WindowPlotMenu() {
                super();
                initialize( "Plot", this.getResourceLocation() );
                buildMenu();
            }
        }

        JMenu plotMenu = new WindowPlotMenu();
        menuBar.add(plotMenu);

        setJMenuBar(menuBar);


        Container contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout());
        // The content pane matches the document view's background, so the border areas blend with
        // the plot.
        contentPane.setBackground(c); // use same background color as document view

        JPanel viewPanel = new JPanel();
        viewPanel.setLayout(new BorderLayout());
        contentPane.add(viewPanel, BorderLayout.CENTER);

        if (view != null) {
            view.setVisible(true);
            viewPanel.add(view, BorderLayout.CENTER);
        }

        if (plotToolBar != null) {
            contentPane.add(plotToolBar, BorderLayout.NORTH);
        }

        // Make the plot a child of the document
        boolean lockHeld = WmiModelLock.writeLock(model, true);
        try {
            // Index 0 makes the plot the document's first child; update and updateView then
            // rebuild the view tree, which the view searches below depend on.
            model.addChild(plotModel, 0);
            model.update(null);
            view.updateView();
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiModelIndexOutOfBoundsException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoUpdateAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } finally {
            if (lockHeld) {
                WmiModelLock.writeUnlock(model);
            }
        }

        // A table view is preferred as plotView; otherwise the PLOT_2D-tagged view is used, and
        // user resizing is turned off for it.
        WmiPositionedView tableView = (WmiPositionedView)WmiViewSearcher.findFirstDescendantForward(view,
                WmiViewSearcher.matchViewClass(WmiTableView.class));
        if(tableView != null) {
            plotView = tableView;
        } else {
            // this will be the view of a model tagged PlotModelTag.PLOT_2D, i.e. a PlotMainView
            WmiPositionedView plotMainView = (WmiPositionedView)WmiViewSearcher.findFirstDescendantForward(view,
                    WmiViewSearcher.matchModelTag(PlotModelTag.PLOT_2D));
            if(plotMainView != null) {
                ((PlotMainView)plotMainView).setUserResizable(false);
                plotView = plotMainView;
            }
        }



        if (plotView != null ) {
            // Zero offsets put the plot view at the top-left of the document view.
            plotView.setHorizontalOffset(0);
            plotView.setVerticalOffset(0);
        }

        setApplicationIcon();
    }

    protected void processWindowEvent(WindowEvent e) {
        // The superclass runs first so registered listeners, including the stack-clearing
        // windowClosing handler, see events before this window releases itself on close.
        super.processWindowEvent(e);

        switch(e.getID()) {
            case WindowEvent.WINDOW_ACTIVATED:
                windowActivated();
                break;
            case WindowEvent.WINDOW_CLOSED:
                release();
                break;
            case WindowEvent.WINDOW_DEACTIVATED:
                windowDeactivated();
                break;
            default:
                break;
        }
    }

    private void windowActivated() {
        // Marks this window's document view as active, so document-wide actions apply to the plot
        // shown here.
        WmiMathDocumentView.setActiveDocumentView(view);
        // hack but ensures that the cmd/ctrl-arrow keys will perform movements
        // on 'this' plot view and not the one for which this window has been opened
        if (plotView != null) {
            plotView.setPositionMarker(0);
        }
        updateToolbars();
    }

    private void windowDeactivated() {
        // Leaves the toolbar's context when focus goes to another window.
        plotToolBar.exitContext();
    }

    /**
     * Base the plot tool bar on the currently selected plot.
     *
     */
    private void updateToolbars() {
        // We do not pop up a plot toolbar unless there
        // is a plot view.
        WmiPositionedView selectedPlot = plotView;



        // If the selection is a plot view, use it
        if(plotView != null && !(plotView instanceof PlotMainView)) {
            WmiSelection selection = plotView.getDocumentView().getSelection();
            if (selection instanceof PlotSelection) {
                PlotView pv = ((PlotSelection)selection).getView();
                if (pv != null) {
                    PlotMainView pmv = pv.findPlotView();
                    selectedPlot = pmv;
                }
            }


        }

        if (selectedPlot instanceof PlotMainView) {
            plotToolBar.resyncToView(selectedPlot);
        }

    }

    /**
     * Called by the task monitor for any finished task; a null task is ignored.
     */
    public void processTaskCompletion(WmiTask task) {

        if(task == null) {
            return;
        }
        WmiCommand command = task.getCommand();

        if(command instanceof WmiCommandProxy) {
            // Proxies are unwrapped so the type test below sees the real command, not its wrapper.
            command = ((WmiCommandProxy)command).getInstance();
        }

        if(command instanceof PlotCommand) {
            updateToolbars();
        }

    }

    public void notifyContextStatusChange() {
    }

    public void processTaskStart(WmiTask task) {
    }


    /**
     * Worksheet model that reports itself non-executable, so the plot window does not run commands
     * of its own.
     */
    private class PlotDocumentModel extends WmiWorksheetModel {

        PlotDocumentModel() {
            super(false);
        }

        public boolean isExecutable() {
            return false;
        }

        /**
         * Requires a non-null connection; it replaces the kernel updater with KPU before
         * registering it for interface property changes.
         */
        public void setConnection(KernelConnection kc) {
            kernelConnection = kc;
            kernelUpdater = new KPU();
            kernelConnection.getInterfaceProperties().addChangeListener(kernelUpdater);
        }

        private class KPU extends WmiWorksheetModel.WmiKernelPropertyUpdater {

            /**
             * Overridden to do nothing when the kernel connects.
             */
            public void processConnected(KernelInterfacePropertiesChangeEvent event) {
                // No-op
            }


        }


    }



    /**
     * Release all resources allocated to this document
     */
    public void release() {


        plotToolBar.releaseResources();
        plotToolBar = null;


        // Release the plot view first
        if (plotView != null) {
            plotView.release();
            plotView = null;
        }

        // Release the document view next
        if (view != null) {
            view.release();
            view = null;
        }

        // Release the plot model
        if (plotModel != null) {
            try {
                // A write-access failure is only logged; the field is nulled anyway so the model
                // is not released again.
                plotModel.release();
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            }
            plotModel = null;
        }

        if (model != null) {
            try {
                model.release();
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            }
            model = null;
        }

        getContentPane().removeAll();
    }

    /**
     * Shared across windows; on closing it removes the window's stack entry, which frees that
     * location for the next window opened.
     */
    private static class PlotWindowListener extends WindowAdapter {


        public void windowClosing(WindowEvent we) {
            Window window = we.getWindow();
            // The listener detaches itself before removing the stack entry, so a second closing
            // event for the same window is not handled.
            window.removeWindowListener(this);
            if(windowStack != null) {
                windowStack.remove(getIndexInWindowStack((WmiWindowPlotView)window));
            }
        }

        public void windowGainedFocus(WindowEvent we) {
            WmiMathDocumentView.setActiveDocumentView( ((WmiWindowPlotView)(we.getWindow())).view );
        }
    }
}
