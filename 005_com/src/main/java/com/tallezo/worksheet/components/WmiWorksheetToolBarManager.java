package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.components.WmiScrollableToolBar;
import com.tallezo.mathdoc.components.WmiUpdateScheduler;
import com.tallezo.mathdoc.controller.WmiStatusListener;
import com.tallezo.mathdoc.controller.WmiTask;
import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.controller.plot.PlotCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.application.WmiWorksheetChangeListener;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.collaboration.WmiCloudButton;
import com.tallezo.worksheet.controller.format.WmiTextFormatToolBar;
import com.tallezo.worksheet.help.WmiHelpToolBarManager;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Container;
import java.awt.Dimension;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.EnumMap;

import javafx.embed.swing.JFXPanel;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Keeps one common toolbar and a cache of context toolbars in sync with the focused worksheet
 * view. Context changes pick the context toolbar, task start and completion gate refreshes, and
 * toolbar rebuilds reuse the last context.
 */
public class WmiWorksheetToolBarManager implements WmiWorksheetChangeListener, WmiWorksheetContextListener, WmiStatusListener {

    protected static final String DRAWING_TOOLBAR_CLASSNAME =
            "com.tallezo.worksheet.controller.drawing.WmiDrawingToolBar";

    protected static final String ANIMATION_2D_TOOLBAR_CLASSNAME =
            "com.tallezo.worksheet.controller.plot.Plot2DAnimationToolBar";

    protected static final String PLOT_2D_TOOLBAR_CLASSNAME =
            "com.tallezo.worksheet.controller.plot.Plot2DContextToolBar";

    protected static final String ANIMATION_3D_TOOLBAR_CLASSNAME =
            "com.tallezo.worksheet.controller.plot.Plot3DAnimationToolBar";

    protected static final String PLOT_3D_TOOLBAR_CLASSNAME =
            "com.tallezo.worksheet.controller.plot.Plot3DContextToolBar";

    private static final String TEXT_TOOLBAR_CLASSNAME =
            "com.tallezo.worksheet.controller.format.WmiTextFormatToolBar";

    protected static final String EMPTY_TOOLBAR_CLASSNAME =
            "com.tallezo.worksheet.components.WmiEmptyContextToolBar";


    /**
     * Command keys for the common toolbar, in display order, used on every platform except Mac.
     */
    public static final String[] ITEMS = new String[]{
            "File.New.WksOrDoc",
            "File.Open",
            "File.Save",
            "File.Print",
            "File.PrintPreview",
            "-",
            "MathDoc.Edit.Cut",
            "MathDoc.Edit.Copy",
            "MathDoc.Edit.Paste",
            "-",
            "Edit.Undo",
            "Edit.Redo",
            "-",
            "Insert.CodeEditor",
            "Insert.TextExecutionGroup",
            "Insert.ExecutionGroup.AfterCursor",
            "Edit.BlockManagement.CreateDocBlock",
            "-",
            "Format.SectionIndent",
            "Format.SectionOutdent",
            "-",
            "View.Back",
            "View.Home",
            "View.Forward",
            "-",
            "Edit.Execute.ExecuteWorksheet",
            "Edit.Execute.ExecuteSelection",
            "Edit.InterruptKernel",
            "Edit.DebugKernel",
            "Edit.RestartKernel",
            "-",
            "Edit.StartupCodeRegion",
            "-",
            "View.ZoomFactor.ZoomIn",
            "View.ZoomFactor.ZoomOut",
            "View.ZoomFactor.ZoomDefault",
            "-",
            "Format.TabNavigation",
            "-",
            "Help.General",
            "-",
            "SearchBox"
    };


    /**
     * Same as ITEMS except that "File.PrintPreview" is left out; line 494 picks this list on Mac.
     */
    public static final String[] ITEMS_MAC = new String[]{
            "File.New.WksOrDoc",
            "File.Open",
            "File.Save",
            "File.Print",
            "-",
            "MathDoc.Edit.Cut",
            "MathDoc.Edit.Copy",
            "MathDoc.Edit.Paste",
            "-",
            "Edit.Undo",
            "Edit.Redo",
            "-",
            "Insert.CodeEditor",
            "Insert.TextExecutionGroup",
            "Insert.ExecutionGroup.AfterCursor",
            "Edit.BlockManagement.CreateDocBlock",
            "-",
            "Format.SectionIndent",
            "Format.SectionOutdent",
            "-",
            "View.Back",
            "View.Home",
            "View.Forward",
            "-",
            "Edit.Execute.ExecuteWorksheet",
            "Edit.Execute.ExecuteSelection",
            "Edit.InterruptKernel",
            "Edit.DebugKernel",
            "Edit.RestartKernel",
            "-",
            "Edit.StartupCodeRegion",
            "-",
            "View.ZoomFactor.ZoomIn",
            "View.ZoomFactor.ZoomOut",
            "View.ZoomFactor.ZoomDefault",
            "-",
            "Format.TabNavigation",
            "-",
            "Help.General",
            "-",
            "SearchBox"
    };

    /**
     * The current worksheet view object that has focus. This may be null if there are
     * no views that have focus, or there are no views associated with this toolbar
     */
    protected WmiWorksheetView currentView = null;

    /**
     * Both panels may be the same object. Code that clears or lays out the context panel first
     * checks contextPanel != commonPanel so a shared panel is handled only once.
     */
    protected JPanel commonPanel = null;
    protected JPanel contextPanel = null;

    protected WmiWorksheetToolBarProxy commonToolBar;

    /**
     * A map, keyed by context obtained from the context manager, to the toolbars that should be
     * shown in that context.
     */
    protected EnumMap<WmiWorksheetContextManager.Context, WmiCompositeToolBar> contextToToolbar =
            new EnumMap<WmiWorksheetContextManager.Context, WmiCompositeToolBar>(WmiWorksheetContextManager.Context.class);

    /**
     * The size of the icons.  This is set when the worksheet's properties are read in.
     */
    protected int iconSize;

    /**
     * The current toolbar that is being shown.
     */
    protected WmiCompositeToolBar currentContextToolBar = null;

    /**
     * Raised on task start and lowered on task completion, never below zero. updateToolBars does
     * nothing while it is above zero.
     */
    protected int updateInhibitCount = 0;

    private boolean isContextDisplayed = true;
    private boolean isToolbarDisplayed = true;

    /**
     * UNDEFINED means no context has been selected yet. resetToolBars only reselects a context
     * toolbar when this holds something else.
     */
    protected WmiWorksheetContextManager.Context lastContext = WmiWorksheetContextManager.Context.UNDEFINED;

    /**
     * Created lazily on the first scheduleUpdate call and reused after that.
     */
    private WmiUpdateScheduler scheduler = null;


    /**
     * Get the context-specific toolbar associated with the specified context. If the context
     * hasn't been seen before, create the toolbar.
     *
     * @param context context to look up
     * @return context-specific toolbar associated with the context, or null if it doesn't exist
     */
    public WmiContextToolBar getContextToolbar(WmiWorksheetContextManager.Context context,
                                               WmiWorksheetView view) {
        // Always creates the toolbar when it is missing, so null comes back only if the cache ends
        // up with no entry.
        return getContextToolbar(context, view, true);
    }

    /**
     * Get the context-specific toolbar associated with the specified context. If the context
     * hasn't been seen before, then the toolbar will be created only if the createIfMissing
     * flag is set.
     *
     * @param context         context to look up
     * @param createIfMissing determines whether the toolbar should be created if it doesn't yet exist
     * @return context-specific toolbar associated with the context
     */
    public WmiCompositeToolBar getContextToolbar(WmiWorksheetContextManager.Context context,
                                                 WmiWorksheetView view, boolean createIfMissing) {
        // Cache hit: the stored toolbar is returned. A context with no entry is looked up again on
        // every call until a toolbar is stored.
        if (contextToToolbar.get(context) == null) {

            // Create the toolbar associated with this context
            String[] classNames = null;
            // Class order becomes the order inside the composite. Plot contexts add the drawing
            // toolbar after the plot toolbar, animations put their own toolbar before the plot
            // one, and the EC_ variants leave out the drawing toolbar.
            switch (context) {
                case TEXT: {
                    classNames = new String[]{TEXT_TOOLBAR_CLASSNAME};
                    break;
                }
                case IMAGE: {
                    classNames = new String[]{DRAWING_TOOLBAR_CLASSNAME};
                    break;
                }
                case CANVAS: {
                    classNames = new String[]{DRAWING_TOOLBAR_CLASSNAME};
                    break;
                }
                case SPREADSHEET:
                    classNames = new String[]{EMPTY_TOOLBAR_CLASSNAME};
                    break;
                case PLOT_2D: {
                    // Default to a standard Plot2D toolbar
                    classNames = new String[]{PLOT_2D_TOOLBAR_CLASSNAME, DRAWING_TOOLBAR_CLASSNAME};
                    break;
                }
                case ANIMATION_2D: {
                    classNames = new String[]{ANIMATION_2D_TOOLBAR_CLASSNAME, PLOT_2D_TOOLBAR_CLASSNAME, DRAWING_TOOLBAR_CLASSNAME};
                    break;
                }
                case PLOT_3D:
                    // Default to a standard Plot3D toolbar
                    classNames = new String[]{PLOT_3D_TOOLBAR_CLASSNAME, DRAWING_TOOLBAR_CLASSNAME};
                    break;
                case ANIMATION_3D: {
                    classNames = new String[]{ANIMATION_3D_TOOLBAR_CLASSNAME, PLOT_3D_TOOLBAR_CLASSNAME, DRAWING_TOOLBAR_CLASSNAME};
                    break;
                }
                case EC_PLOT_2D: {
                    classNames = new String[]{PLOT_2D_TOOLBAR_CLASSNAME};
                    break;
                }
                case EC_ANIMATION_2D: {
                    classNames = new String[]{ANIMATION_2D_TOOLBAR_CLASSNAME, PLOT_2D_TOOLBAR_CLASSNAME};
                    break;
                }
                case EC_PLOT_3D:
                    // Default to a standard Plot3D toolbar
                    classNames = new String[]{PLOT_3D_TOOLBAR_CLASSNAME};
                    break;
                case EC_ANIMATION_3D: {
                    classNames = new String[]{ANIMATION_3D_TOOLBAR_CLASSNAME, PLOT_3D_TOOLBAR_CLASSNAME};
                    break;
                }
                default: {
                    // Default to an empty toolbar
                    classNames = new String[]{EMPTY_TOOLBAR_CLASSNAME};
                    break;
                }
            }

            WmiCompositeToolBar toolbar = null;
            // The default case always fills classNames, so in practice only createIfMissing
            // decides whether a toolbar is built.
            if (classNames != null && createIfMissing) {
                toolbar = createCompositeToolbar(classNames, view);
            }

            // Map the context to toolbar. This may be null if no toolbar was created
            if (toolbar != null) {
                contextToToolbar.put(context, toolbar);
            }
        }

        // Null when nothing is cached and createIfMissing was false.
        return contextToToolbar.get(context);
    }


    /**
     * Build a composite toolbar comprised of the toolbars specified in the class name array
     *
     * @param classNames array of content toolbar class names
     * @return composite toolbar
     */
    protected WmiCompositeToolBar createCompositeToolbar(String[] classNames, WmiWorksheetView view) {
        // A slot stays null when its class could not be instantiated. The composite is still built
        // from the partly filled array.
        WmiContextToolBar[] toolbars = new WmiContextToolBar[classNames.length];
        for (int i = 0; i < classNames.length; i++) {
            toolbars[i] = createToolbarFromClassName(classNames[i], view);
        }
        return new WmiCompositeToolBar(toolbars, this);
    }


    /**
     * Create an instance of the specified toolbar (if possible). The toolbar must extend
     * WmiContextToolBar. Any class that extends from WmiContextToolBar is required to have
     * a constructor that takes two parameters; an int to specify the icon size, and a
     * WmiWorksheetView object to control the display of the toolbar. If the class cannot
     * be loaded, or has no matching constructor, then the method returns null.
     *
     * @param className the name of the toolbar class/subclass
     * @return an instance of the toolbar, or null if it could not be created
     */
    protected WmiContextToolBar createToolbarFromClassName(String className, WmiWorksheetView view) {
        WmiContextToolBar toolbar = null;


        // Now, create an instance
        try {

            // The second argument type is the view's runtime class, so a constructor declared for
            // a view subclass can match. A null view falls back to WmiWorksheetView.
            Class[] argTypes = new Class[]{Integer.TYPE, view != null ? view.getClass() : WmiWorksheetView.class};

            // Don't get hung up on exact parameter types; iterate through the constructors instead. Perhaps
            // slow, but there really aren't a lot of constructors to wade through
            Class c = Class.forName(className);
            Constructor cns = null;
            // The first constructor that accepts (int, view class) is used. getConstructors
            // returns them in no set order, so with several matches the one picked is not fixed.
            for (Constructor constructor : c.getConstructors()) {
                Class[] parmTypes = constructor.getParameterTypes();
                if (parmTypes != null && parmTypes.length == argTypes.length) {
                    boolean parmsMatch = true;
                    for (int i = 0; i < parmTypes.length; i++) {
                        // int.class is assignable only to an int parameter, so constructors taking
                        // Integer or long for the icon size do not match.
                        if (!parmTypes[i].isAssignableFrom(argTypes[i])) {
                            parmsMatch = false;
                        }
                    }
                    if (parmsMatch) {
                        cns = constructor;
                        break;
                    }
                }
            }
            if (cns != null) {
                // The boxed icon size is unboxed by reflection for the int parameter.
                toolbar = (WmiContextToolBar) cns.newInstance(new Integer(iconSize), view);
            } else {
                WmiConsoleLog.error("Could not instantiate toolbar for type %s; no constructor matches argument types [%s, %s]",
                        className, argTypes[0], argTypes[1]);
            }
        } catch (InvocationTargetException e) {
            WmiErrorLog.log(e);
        } catch (IllegalAccessException e) {
            WmiErrorLog.log(e);
        } catch (InstantiationException e) {
            WmiErrorLog.log(e);
        } catch (ClassNotFoundException e) {
            WmiErrorLog.log(e);
        } catch (IllegalArgumentException e) {
            WmiErrorLog.log(e);
        }

        // Null when the class is not found, no constructor matches, or construction threw one of
        // the caught exceptions.
        return toolbar;
    }


    /**
     * All setup runs at once on the calling thread.
     */
    public WmiWorksheetToolBarManager(final WmiWorksheetWindow window, final JPanel common, final JPanel context) {
        new ToolbarLoader(window, common, context).run();
    }

    /**
     * Leaves the panels and the common toolbar null. Callers of this form must set them before
     * using methods that touch them.
     */
    public WmiWorksheetToolBarManager() {
    }

    /**
     * Null unless the common toolbar component is a WmiWorksheetToolBar. commonToolBar must
     * already exist.
     */
    public WmiCloudButton getCloudButton() {
        if (((commonToolBar.getToolBarComponent())) instanceof WmiWorksheetToolBar) {

            WmiCloudButton wmiCloudButton = ((WmiWorksheetToolBar) (commonToolBar.getToolBarComponent())).getCloudButton();
            return wmiCloudButton;
        }
        return null;
    }

    /**
     * Rebuilds everything with the current icon preference. Cached context toolbars are thrown
     * away and recreated for the last context so they pick up the new icon size.
     */
    public void resetToolBars() {

        commonPanel.removeAll();
        if (contextPanel != commonPanel) {
            contextPanel.removeAll();
        }

        // Rereads the icon size, which the cloud panel sizing and the recreated context toolbars
        // below depend on.
        this.createWorksheetToolBars();

        WmiScrollableToolBar toolbarComponent = commonToolBar.getToolBarComponent();
        if (toolbarComponent != null) {
            commonPanel.add(toolbarComponent);

            // Add the cloud button, unless we're controlling the help window
            if (!(this instanceof WmiHelpToolBarManager)) {
                if (toolbarComponent instanceof WmiWorksheetToolBar) {
                    getCloudButton().setIconSize(iconSize);
                    JFXPanel panel = ((WmiWorksheetToolBar) toolbarComponent).getCloudButtonPanel();
                    // iconSize 1 is the small-icon default and 2 is large icons. Setting
                    // preferred, minimum and maximum to the same value keeps BoxLayout from
                    // stretching or shrinking the panel.
                    if (iconSize == 1) {
                        panel.setPreferredSize(new Dimension(63, 32));
                        panel.setMaximumSize(new Dimension(63, 32));
                        panel.setMinimumSize(new Dimension(63, 32));
                    } else {
                        panel.setPreferredSize(new Dimension(85, 45));
                        panel.setMaximumSize(new Dimension(85, 45));
                        panel.setMinimumSize(new Dimension(85, 45));
                    }
                    commonPanel.add(panel);
                }
            }
        }
        // Clearing this before reselecting makes changeContextToolBar treat the new toolbar as
        // different and add it. The old one was already removed by removeAll.
        currentContextToolBar = null;
        contextToToolbar.clear();
        // Cached toolbars are gone, so this builds a fresh one for the last context.
        if (lastContext != WmiWorksheetContextManager.Context.UNDEFINED) {
             selectContextToolBar(lastContext, currentView);
        }

        commonPanel.revalidate();
        commonPanel.repaint();

        if (contextPanel != commonPanel) {
            contextPanel.revalidate();
            contextPanel.repaint();
        }
    }

    /**
     * A missing property counts as visible; any value other than "true" hides the bar. Needs both
     * toolbars to exist already.
     */
    protected void setProperties() {
        WmiWorksheetProperties properties = WmiWorksheet.getInstance().getProperties();

        String contextBarVisible = properties.getProperty("Options", "ContextBar", true);
        setContextVisible(contextBarVisible != null ? contextBarVisible.equals("true") : true);

        String toolBarVisible = properties.getProperty("Options", "ToolBar", true);
        setToolbarVisible(toolBarVisible != null ? toolBarVisible.equals("true") : true);
    }


    protected void addWorksheetToolBars(WmiWorksheetWindow window) {
        // Create the toolbar panel
        commonPanel.setLayout(new BoxLayout(commonPanel, BoxLayout.X_AXIS));
        // A shared panel keeps the horizontal layout set for the common toolbar.
        if (contextPanel != commonPanel) {
            contextPanel.setLayout(new BoxLayout(contextPanel, BoxLayout.Y_AXIS));
        }

        // Add the common toolbar to the panel
        WmiScrollableToolBar toolbarComponent = commonToolBar.getToolBarComponent();
        if (toolbarComponent != null) {
            commonPanel.add(toolbarComponent);

            // Add the cloud button
            if (toolbarComponent instanceof WmiWorksheetToolBar) {
                ((WmiWorksheetToolBar) toolbarComponent).getCloudButton().setIconSize(iconSize);
                JFXPanel panel = ((WmiWorksheetToolBar) toolbarComponent).getCloudButtonPanel();
                if (iconSize == 1) {
                    panel.setPreferredSize(new Dimension(63, 32));
                    panel.setMaximumSize(new Dimension(63, 32));
                    panel.setMinimumSize(new Dimension(63, 32));
                } else {
                    panel.setPreferredSize(new Dimension(85, 45));
                    panel.setMaximumSize(new Dimension(85, 45));
                    panel.setMinimumSize(new Dimension(85, 45));
                }
                commonPanel.add(panel);
            }
        }

        // Select the initial context toolbar, and add it to the appropriate panel
        selectContextToolBar(WmiWorksheetContextManager.Context.NONE, currentView);
        // The NONE context falls to the default case and always yields a composite, so this is
        // never null here.
        contextPanel.add(currentContextToolBar);

        // Task start and completion events from here drive updateInhibitCount.
        WmiTaskMonitor.getInstance().addStatusListener(this);
        window.getContextManager().addContextListener(this);

        if (currentView != null) {
            attachToView(currentView);
        }
    }

    /**
     * The icon size resets to 1 on every call and becomes 2 only when the preference is exactly
     * "Large_Icons". With no properties it stays 1.
     */
    protected void createWorksheetToolBars() {
        WmiWorksheet.progress("createWorksheetToolBars: start");
        iconSize = 1;
        WmiWorksheetProperties properties = WmiWorksheet.getInstance().getProperties();
        String preferredSize = null;
        if (properties != null) {
            preferredSize = properties.getProperty("Tools", "Preferred Icons", false);
        }
        if (preferredSize != null && preferredSize.equals("Large_Icons")) {
            iconSize = 2;
        }

        // Create the common toolbar
        Container topLevel = null;
        // The top-level ancestor is null while the component is not yet inside a window.
        if (currentView != null) {
            topLevel = currentView.getTopLevelAncestor();
        } else {
            topLevel = commonPanel.getTopLevelAncestor();
        }
        commonToolBar = WmiWorksheetToolBarFactory.createToolBar(RuntimePlatform.isMac() ? ITEMS_MAC : ITEMS, iconSize, currentView, topLevel);
        WmiWorksheet.progress("createWorksheetToolBars: common done");

        WmiWorksheet.progress("createWorksheetToolBars: end");
    }


    /**
     * A skipped update is not queued. processTaskCompletion calls scheduleUpdate so the refresh
     * runs once tasks finish.
     */
    protected void updateToolBars() {
        if (this.updateInhibitCount <= 0
                && this.currentView != null) {


            // Update all of the common toolbar buttons
            this.commonToolBar.updateButtonTools(this.currentView);

            // Also update the context toolbars
            if (this.currentContextToolBar != null) {
                this.currentContextToolBar.resyncToView(currentView);
            }


            // Finally, make sure that the plot-context switch in the drawing
            // context menu is correctly set.
            WmiCompositeToolBar.ToolBarChoice choice = null;
            if (this.currentContextToolBar != null) {
                choice = this.currentContextToolBar.getCurrentChoice();
            }

            // Enabled only when the composite shows its drawing choice. With no context toolbar
            // the choice is null, so drawing is disabled.
            PlotCommand.setDrawingContextEnabled(choice == WmiCompositeToolBar.ToolBarChoice.DRAWING);
        }
    }


    /**
     * Method to notify the manager that the current context has changed, and provide the new
     * context to make the change easy.
     *
     * @param newContext new context to set
     */
    protected void selectContextToolBar(WmiWorksheetContextManager.Context newContext, WmiView view) {
        // Change the current context-specific toolbar
        WmiCompositeToolBar tb = this.getContextToolbar(newContext, currentView, true);
        // Recorded even when no toolbar was returned, so a later resetToolBars retries this
        // context.
        lastContext = newContext;
        if (tb != null) {
            // Give the toolbar a chance to do any initializations required when entering
            // the context
            tb.enterContext(view);
            // This call will not do anything if the correct toolbar is already being shown
            // (see the changeContextToolBar method for details)
            if (tb != this.currentContextToolBar) {
                // The old toolbar leaves its context before the new one replaces it in the panel.
                if (this.currentContextToolBar != null) {
                    this.currentContextToolBar.exitContext();
                }
                this.changeContextToolBar(tb);
            }
        }
    }


    /**
     * Respond to changes in the state of the toolbar dock by passing the expansion state
     * on to the composite context toolbars.
     *
     * @param expanded an indication if the toolbar dock is in expanded state or not
     */
    public void dispatchToolbarDockExpandedChanged(boolean expanded) {
        for (WmiContextToolBar childToolbar : contextToToolbar.values()) {
            if (childToolbar instanceof WmiCompositeToolBar) {
                ((WmiCompositeToolBar) childToolbar).setExpanded(expanded);
            }
        }
    }


    /**
     * Get the toolbar that applies to the given region context of the view.
     *
     * @return the current context-specific toolbar
     */
    public WmiCompositeToolBar getCurrentContextToolbar() {
        return this.currentContextToolBar;
    }


    public WmiWorksheetToolBarProxy getCommonToolbar() {
        return this.commonToolBar;
    }


    /**
     * Changes the currently visible toolbar to the specified toolbar. If the specified toolbar
     * is the current toolbar, then the method does nothing.
     *
     * @param toolBar Toolbar to show.
     */
    protected void changeContextToolBar(WmiCompositeToolBar toolBar) {
        // The current toolbar's removal and the new one's addition happen under the AWT tree lock,
        // so layout never sees the panel half-switched. The tree lock is reentrant, so the nested
        // synchronized on it does not block. Revalidation happens after the lock is released.
        if (toolBar != null && toolBar != this.currentContextToolBar) {
            synchronized (contextPanel.getTreeLock()) {

                // Add it to the panel
                // Get the tree lock to ensure the two statements get executed together
                final Object treeLock = contextPanel.getTreeLock();
                synchronized (treeLock) {
                    if (this.currentContextToolBar != null) {
                        contextPanel.remove(this.currentContextToolBar);
                    }

                    // Store the reference to the new one
                    contextPanel.add(toolBar);
                    this.currentContextToolBar = toolBar;
                    // The new toolbar takes the stored visibility, so hiding the context bar
                    // survives context switches.
                    currentContextToolBar.setVisible(isContextDisplayed);
                }
            }
            contextPanel.revalidate();
            contextPanel.repaint();
        }
    }


    /**
     * Detaching first lets text toolbars drop their listeners on the old view before the new one
     * is stored.
     */
    public void attachToView(WmiWorksheetView view) {
        detachFromCurrentView();
        this.currentView = view;

        // Listen to the model of the current view; view-related events processing might need the model,
        // so notify the components first of this view
        if (this.currentView != null) {
            ((WmiWorksheetModel) this.currentView.getModel()).getKernelListener().addStateChangeListener(
                    this.commonToolBar.getStateChangeListener());
        }

        // Notify the toolbars that the view has changed in some way
        this.commonToolBar.setActiveView(this.currentView);

        for (WmiContextToolBar toolbar : contextToToolbar.values()) {
            if (toolbar instanceof WmiTextFormatToolBar) {
                ((WmiTextFormatToolBar) toolbar).attachToView(this.currentView);
            }
        }
    }


    public void detachFromCurrentView() {
        // Give the toolbars some advance notice that the view is going 
        // away. The toolbars should remove all listeners at this point

        for (WmiContextToolBar contextToolbar : contextToToolbar.values()) {
            if (contextToolbar instanceof WmiTextFormatToolBar) {
                ((WmiTextFormatToolBar) contextToolbar).detachFromCurrentView();
            }
        }
        // Until attachToView is called, updateToolBars does nothing.
        this.currentView = null;
    }


    public boolean isContextVisible() {
        return this.isContextDisplayed;
    }


    public boolean isToolbarVisible() {
        return this.isToolbarDisplayed;
    }


    public void setContextVisible(boolean contextVisible) {
        isContextDisplayed = contextVisible;
        // Needs a current context toolbar. One is always set by addWorksheetToolBars before
        // setProperties calls this.
        this.currentContextToolBar.setVisible(contextVisible);
    }


    public void setToolbarVisible(boolean toolbarVisible) {
        isToolbarDisplayed = toolbarVisible;
        this.commonToolBar.setVisible(toolbarVisible);
        if (commonToolBar.getToolBarComponent() instanceof WmiWorksheetToolBar) {

            // The cloud panel is a separate child of commonPanel, so it is hidden or shown
            // separately.
            JFXPanel panel = ((WmiWorksheetToolBar) commonToolBar.getToolBarComponent()).getCloudButtonPanel();
            if (panel != null) {
                panel.setVisible(toolbarVisible);
            }
        }
    }


    // Implementation of the WmiWorksheetChangeListener interface

    public void worksheetPropertyChange(WmiWorksheetChangeEvent event) {
        // Nothing to do
    }


    // Implementation of the WmiStatusListener and WmiWorksheetContextListener interfaces

    public void processTaskStart(WmiTask task) {
        // Inhibit the update operation; there must be no active task when it is performed,
        // otherwise it is postponed
        updateInhibitCount++;
    }

    public void notifyContextChange(WmiWorksheetContextManager.Context context, WmiView view) {
        // Runs the update straight away rather than scheduling it. It is still skipped while a
        // task is active.
        selectContextToolBar(context, view);
        updateToolBars();
    }

    public void processTaskCompletion(final WmiTask task) {
        // Remove the inhibition for the update operation
        updateInhibitCount--;
        // Clamping keeps unmatched completions from leaving the count negative. Without it, a
        // count of -1 followed by a task start would give 0 and let updates run during that task.
        if (updateInhibitCount < 0) {
            updateInhibitCount = 0;
        }

        scheduleUpdate();
    }


    public void scheduleUpdate() {
        // Schedule an update to occur later in the event queue processing. This is done
        // to ensure that any pending tasks to execute are completed prior to the update
        // occurring.
        if (scheduler == null) {
            // The first call only constructs the scheduler; later calls ping it.
            scheduler = new WmiUpdateScheduler(
                    new Runnable() {
                        public void run() {
                            updateToolBars();
                        }
                    });
        } else {
            scheduler.ping();
        }
    }


    /**
     * For simplicity, all initialization code for a toolbar manager associated with a real window has been encapsulated in this class
     */
    private class ToolbarLoader implements Runnable {
        private WmiWorksheetWindow window;
        private JPanel common, context;


        private ToolbarLoader(final WmiWorksheetWindow window, final JPanel common, final JPanel context) {
            this.window = window;
            this.common = common;
            this.context = context;
        }


        /**
         * Order matters. The view and panels must be set before createWorksheetToolBars reads
         * them, and the toolbars must exist before setProperties changes their visibility.
         */
        public void run() {
            WmiWorksheetToolBarManager.this.currentView = this.window.getWorksheetView();
            WmiWorksheetToolBarManager.this.commonPanel = this.common;
            WmiWorksheetToolBarManager.this.contextPanel = this.context;
            WmiWorksheetToolBarManager.this.createWorksheetToolBars();
            WmiWorksheetToolBarManager.this.addWorksheetToolBars(this.window);
            WmiWorksheetToolBarManager.this.setProperties();
            WmiWorksheet.getInstance().addWorksheetListener(WmiWorksheetToolBarManager.this);
        }
    }
}
