package com.tallezo.worksheet.components;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.components.WmiContextManager;
import com.tallezo.mathdoc.components.WmiContextualMenu;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.controller.insert.WmiInsertTableColumnCommand;
import com.tallezo.mathdoc.controller.insert.WmiInsertTableRowCommand;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.graphics2d.G2DModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiTraversableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.mathdoc.view.plot.PlotView;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.util.WmiStartup;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.connection.WmiTaskTemplateUtil;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath;
import com.tallezo.worksheet.controller.operations.WmiEquationPopupMenu;
import com.tallezo.worksheet.controller.operations.WmiWorksheetOperationsMenu;
import com.tallezo.worksheet.help.WmiHelpWorksheetView;
import com.tallezo.worksheet.model.WmiTaskRegionModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCodeModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECMicrophoneModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECRTableBrowserModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECShortcutModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECSpeakerModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;
import com.tallezo.worksheet.view.WmiImageView;
import com.tallezo.worksheet.view.WmiSpreadsheetView;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.view.drawing.WmiDrawingCanvasView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiEmbeddedComponentView;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * This class acts as the context manager for any Worksheet views.  It is responsible
 * for managing whatever menu options are valid for which views of the document.
 * 
 */
public class WmiWorksheetContextManager extends WmiContextManager
{
    // the base resource string
    public static final String CONTEXT_MENUS = "contextMenus";
    public static final String CONTEXT_RESOURCES = "com.tallezo.worksheet.components.resources.Components";

    // various context related resources
    private static boolean initialized = false;

    // a mapping from a context type to the context object that contains
    // its resources
    private static Hashtable<WmiModelTag, WmiContextualMenu> tagToMenu = new Hashtable<WmiModelTag, WmiContextualMenu>();

    // the list of context listeners
    private Vector<WmiWorksheetContextListener> ctxListenerList = new Vector<WmiWorksheetContextListener>();

    // the Operations menu. A member variable is used in order to prevent the pop-up menu
    // from being recreated every time the context menu is invoked.
    private WmiWorksheetOperationsMenu operationsMenu = null;

    /**
     * Only the first instance queues loading of the shared tag-to-menu table. Each instance gets
     * its own Operations menu and a listener that resets the entry mode on every context change.
     */
    public WmiWorksheetContextManager()
    {
        // initialize the context menu resources
        if (!initialized)
        {
            // The flag is set before the load is queued, so later instances never queue a second
            // load. Until the queued loader runs, getContextualMenu returns null for every tag.
            initialized = true;
            // The menu resources are read later on the Swing event thread, not inside this
            // constructor.
            SwingUtilities.invokeLater(new ContextManagerLoader());
        }

        operationsMenu = new WmiWorksheetOperationsMenu(true);

        // register the inbuilt context listeners
        addContextListener(new WmiContextChangeModeUpdater());
    }

    /**
     * Returns the name of the resource package holding the context menu definitions.
     * 
     * @see com.tallezo.mathdoc.components.WmiContextManager#getContextResources()
     */
    protected String getContextResources()
    {
        return CONTEXT_RESOURCES;
    }

    /**
     * Find the contextual menu for a model.  Embedded components, drawing canvases
     * and plot explorer plots are mapped to their own menu tags first.
     * 
     * @param model the model that was invoked over
     * @return The menu associated with the model, <code>null</code> otherwise.
     */
    protected WmiContextualMenu getMenuForModel(WmiModel model)
    {
        WmiContextualMenu menu = null;
        if (model != null)
        {
            WmiModelTag tag = model.getTag();
            if (model instanceof WmiEmbeddedComponentModel)
            {
                WmiModelTag componentTag = model.getTag();
                // MapleSim and HLMT component tags are compared by identity, and only while that
                // feature is available. A match keeps its own dedicated menu.
                if (WmiWorksheetTag.isMapleSimAvailable() && componentTag == WmiWorksheetTag.getMapleSimECModelTag())
                {
                    tag = WmiWorksheetTag.getMapleSimECModelTag();
                }
                else if (WmiWorksheetTag.isHLMTAvailable() && componentTag == WmiWorksheetTag.getHLMTECModelTag())
                {
                    tag = WmiWorksheetTag.getHLMTECModelTag();
                }
                else if (model instanceof WmiECCodeModel)
                {
                    // Code components get the EC_CODE menu. Table browser, shortcut, microphone
                    // and speaker components keep their own model tag, and every other component
                    // falls to EC_COMPONENT.
                    tag = WmiWorksheetTag.EC_CODE;
                }
                else if (!(model instanceof WmiECRTableBrowserModel) && !(model instanceof WmiECShortcutModel)
                        && !(model instanceof WmiECMicrophoneModel) && !(model instanceof WmiECSpeakerModel))
                {
                    // the remaining components share the generic component menu
                    tag = WmiWorksheetTag.EC_COMPONENT;
                }
            }
            else if (model instanceof G2DModel)
            {
                tag = WmiWorksheetTag.DRAWING_CANVAS;
            }
            else if (model instanceof AbstractPlotModel && WmiTaskTemplateUtil.isPlotExplorer(contextView))
            {
                // A plot gets the plot builder menu only when the context view is a plot explorer;
                // other plots keep their own model tag.
                tag = WmiWorksheetTag.PLOT_BUILDER;
            }

            // A model whose tag is null yields no menu.
            if (tag != null)
            {
                menu = getContextualMenu(tag);
            }
        }
        return menu;
    }

    /**
     * Accessing the context menu installed by the menu tag.
     * 
     * @param tag
     * @return The menu associated with the tag, <code>null</code> otherwise.
     */
    WmiContextualMenu getContextualMenu(WmiModelTag tag)
    {
        // Null when no menu is registered for the tag, which includes every tag before the
        // deferred loader has run.
        return tagToMenu.get(tag);
    }


    /**
     * Build the menu based on the current selection and context information.
     * 
     * @return <code>true</code> if menu was sucessfully built, <code>false</code> otherwise
     * 
     * @see com.tallezo.mathdoc.components.WmiContextManager#buildMenu()
     */
    protected boolean buildMenu() {
        // A wait cursor is shown while the menu is built; the cursor saved here is put back just
        // before returning.
        WmiMathDocumentView documentView = contextView.getDocumentView();
        Cursor currentCursor = documentView.getCursor();
        // change cursor to indicate that we are busy
        documentView.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // The first separator goes at index 0, ahead of every item inserted at the top afterwards.
        int lastSection = 0;

        final WmiModel contextModel = contextView.getModel();

        // we only want to build and display this if the context is currently in
        // a document, and, if the right click was on a math expression, it must be in an Output region

        WmiCompositeModel outputRegion = null;
        WmiMathModel mathModel = null;
        WmiCompositeModel tableModel = null;

        boolean buildDefaultItems = true;
        boolean success = false;
        boolean isContextMenuOp = false;

        // should not add math function operations to the table submenu
        buildDefaultItems = !WmiViewUtil.isInSubcontainer(contextView);
        if (buildDefaultItems)
        {
            // The read lock is only taken when this thread does not already hold the write lock.
            // The same flag decides the unlock in finally, so lock and unlock stay paired.
            boolean getOpModelReadLock = !WmiModelLock.ownsWriteLock(contextModel);

            try
            {
                if (getOpModelReadLock)
                {
                    // get a read lock
                    WmiModelLock.readLock(contextModel, true);
                }

                // look for an OutputRegion ancestor
                outputRegion = WmiModelSearcher.findFirstAncestor(contextModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));

                // The cast assumes an ancestor tagged MATH is always a WmiMathModel.
                mathModel = (WmiMathModel)WmiModelSearcher.findFirstAncestor(contextModel, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));

                // now check to see what type of region I found.
                WmiCompositeModel presModel = WmiModelSearcher.findFirstAncestor(contextModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK));

                tableModel = WmiModelSearcher.findFirstAncestor(contextModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.MATH_TABLE));

                // figure out if this is a context menu operation (a test worksheet command)
                isContextMenuOp = WmiModelUtil.isContextMenuOp(presModel);
            }
            catch (WmiNoReadAccessException e)
            {
                // If read access fails, any ancestor that was not yet found stays null, and the
                // menu is built as if it were absent.
                e.printStackTrace();
            }
            finally
            {
                if (getOpModelReadLock)
                {
                    // release the read lock
                    WmiModelLock.readUnlock(contextModel);
                }
            }

            // start over with a fresh menu
            resetExistingMenu();

            activeContextualMenu = new WmiContextualMenu("", "");

            activeContextualMenu.insertSeparator(lastSection++);

            //only need rows & columns for tables
            if (tableModel != null)
            { //only show option in context
                // Each of these items is inserted at position 0, so they end up in the reverse of
                // the order they are added. The final top of the menu reads Toggle Executable
                // Math, Evaluate And Answer, Explore, Expand/Collapse, Table column, Table row,
                // and then the separator inserted first.
                addCommandToMenu("Insert.Tablerow",      //$NON-NLS-1$
                                 2, WmiInsertTableRowCommand.class.getCanonicalName(), 0, "com.tallezo.mathdoc.controller.insert.resources.Insert" ); //$NON-NLS-1$
                addCommandToMenu("Insert.Tablecolumn",   //$NON-NLS-1$
                                 2, WmiInsertTableColumnCommand.class.getCanonicalName(), 0, "com.tallezo.mathdoc.controller.insert.resources.Insert" );  //$NON-NLS-1$
            }

            // add an option to expand/collapse a code block
            if (isContextMenuOp)
            {
                addEditCommand("Edit.BlockManagement.ExpandCollapseBlock", //$NON-NLS-1$
                               2,
                               WmiWorksheetEditPresentationCodeBlock.class.getCanonicalName());
            }
            addEditCommand("Edit.Explore", //$NON-NLS-1$
                           1,
                           WmiWorksheetEditExplore.class.getCanonicalName());

            addEditCommand("Edit.EvaluateAndAnswer", //$NON-NLS-1$
                           1,
                           WmiWorksheetEditEvaluateExpressionAndAnswer.class.getCanonicalName());

            addEditCommand("Edit.Toggle.Executable.Math", //$NON-NLS-1$
                           2,
                           WmiWorksheetEditToggleExecutableMath.class.getCanonicalName());

            // build the operations menu from the math model
            success = updateOperationsMenu(mathModel, outputRegion);
        } // end if( buildDefaultItems )

        // outputRegion is only set when buildDefaultItems is true, so this branch is never taken
        // inside a subcontainer. Plain text directly in an output region gets only the common
        // elements here, not the base menu.
        if ((outputRegion != null) && (mathModel == null) &&
            (contextModel.getTag() == WmiWorksheetTag.TEXT))
        {
            // in this case, we want to override the default behaviour
            // it is okay to add the grouping and embedded component
            // commands.
            addCommonMenuElements(activeContextualMenu, false);
        }
        else if (buildDefaultItems && ((outputRegion == null) || (mathModel == null)))
        {
            // the default behaviour is to hide any commands that are not
            // "input" commands.  However, since there is no answer region context
            // those commands should be hidden.
            super.buildMenu(false);
        }
        
        boolean result;
        // When no Operations entries were built (no math model, no kernel connection or a
        // subcontainer), the base menu is built as well. Image views are the exception and keep
        // only what was added above.
        if ( !success && !(contextView instanceof WmiImageView) )
        {
            // the default behaviour is to hide any commands that are not
            // "input" commands.  However, since there is no answer region context
            // those commands should be hidden.
            result = super.buildMenu();
        }
        else
        {
            result = true;
        }

        // Help worksheet views get no Create Task item. For all others it follows a separator
        // appended at the current end of the menu.
        if( !(documentView instanceof WmiHelpWorksheetView))
        {
            // Add the create task menu item for authors
            activeContextualMenu.insertSeparator(activeContextualMenu.getItemCount());
            addCommandToMenu("Edit.CreateTask", //$NON-NLS-1$
                           1, WmiWorksheetEditCreateTask.class.getCanonicalName(), -1, "com.tallezo.worksheet.controller.edit.resources.Edit");
        }

        // Attempt to get the context menu attribute data from the task region
        // and add it to the menu if present
        if (WmiModelLock.readLock(contextModel, true))
        {
            try
            {
                Object contextMenuObj = null;

                WmiModel tregion = null;
                // The context model may itself be the task region; otherwise the nearest
                // task-region ancestor is used.
                if (contextModel instanceof WmiTaskRegionModel)
                {
                    tregion = contextModel;
                }
                else
                {
                    tregion = WmiModelSearcher.findFirstAncestor(contextModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TASK_REGION)); 
                }

                if (tregion instanceof WmiTaskRegionModel)
                {
                    // Only a Dag value of the ContextMenu attribute adds entries; any other value
                    // is ignored.
                    contextMenuObj = ((WmiTaskRegionModel)tregion).getAttributesForRead().getAttribute("ContextMenu"); //$NON-NLS-1$
                    
                    if (contextMenuObj != null && contextMenuObj instanceof Dag)
                    {
                        // The task popup is built against the active worksheet window and the view
                        // at its position marker, not against the context view.
                        WmiWorksheetWindow wksheetWnd = WmiWorksheet.getInstance().getActiveWorksheet();
                        WmiWorksheetView worksheetView = wksheetWnd.getWorksheetView();

                        WmiView selectedView = null;
                        if (selectedView == null)
                        {
                            // look at anchor position
                            WmiPositionMarker positionMarker = worksheetView.getPositionMarker();
                            if (positionMarker != null)
                            {
                                selectedView = positionMarker.getView();
                            }
                        }

                        WmiEquationPopupMenu taskContextMenu = new WmiEquationPopupMenu(wksheetWnd, 
                                                                                        selectedView.getModel(),
                                                                                        (Dag)contextMenuObj,
                                                                                        null,
                                                                                        true,
                                                                                        false);

                        JPopupMenu equationPopupMenu = taskContextMenu.getPopupMenu();

                        activeContextualMenu.addSeparator();
                        // The loop relies on add() taking each component out of the source popup.
                        // That way index 0 is always the next unmoved item, and the count reaches
                        // zero when every entry has moved.
                        while (equationPopupMenu.getComponentCount() > 0)
                        {
                            activeContextualMenu.add(equationPopupMenu.getComponent(0));
                        }                          
                    }
                }
            }
            catch (WmiNoReadAccessException e)
            {
                WmiConsoleLog.error("Could not get read access while building context menu");              
            }
            finally
            {
                WmiModelLock.readUnlock(contextModel);
            }
        }

        // now restore the cursor back to its default
        documentView.setCursor(currentCursor);

        return result;
    }

    /**
     * A proxy already registered for the key is reused as is, so the class, type and resources
     * passed in only matter the first time a key is seen.
     */
    protected WmiCommand getCommand(String table_key, int cmd_type, String cmd_clazz, String cmd_resources)
    {
        WmiCommandProxy currentCommand;

        currentCommand = WmiCommand.getCommandProxy(table_key);
        if (currentCommand == null)
        {
            currentCommand = new WmiCommandProxy(cmd_clazz,
                                                 table_key,
                                                 "Worksheet", //$NON-NLS-1$
                                                 0,
                                                 false,
                                                 false,
                                                 cmd_type,
                                                 64,
                                                 cmd_resources, null, true);
        }
        return currentCommand;
  }

  /**
   * A null command adds nothing to the menu.
   */
  protected void addCommandToMenu(String table_key, int cmd_type, String cmd_clazz, int insert_position, String cmd_resources)
  {
    WmiCommand currentCommand = getCommand(table_key, cmd_type, cmd_clazz, cmd_resources);
    if (currentCommand != null)
    {
      currentCommand.createMenuItem(activeContextualMenu, insert_position);
    }
  }

  /**
   * Edit commands are always inserted at position 0 and read their labels from the Edit resource
   * bundle.
   */
  protected void addEditCommand(String table_key, int cmd_type, String cmd_clazz)
  {
      addCommandToMenu(table_key, cmd_type, cmd_clazz, 0, "com.tallezo.worksheet.controller.edit.resources.Edit" );
  }

  /**
   * Update the Operations menu based on the rules for the current view of the
   * document.  Nothing is added unless there is a math model in a worksheet
   * with a kernel connection.
   * 
   * @param mathModel Math model obj or table elem model to do operations on.
   * @param contextRegion the enclosing output region, or <code>null</code>
   * @return <code>true</code> if menu was successfully updated, <code>false</code> otherwise
   */
  protected boolean updateOperationsMenu(WmiMathModel mathModel, WmiModel contextRegion)
  {
      boolean didBuild = false;
      JPopupMenu popup;
      int numItems;

      // prevent access to this if the view is not a mathml view 
        
      if (mathModel != null)
      {
         // The Operations menu is cleared before the connection check, so it is emptied even when
         // nothing ends up being added.
         operationsMenu.resetMenu();
         
         WmiMathDocumentModel documentModel = mathModel.getDocument();
         if (documentModel instanceof WmiWorksheetModel)
         {
            if (((WmiWorksheetModel)documentModel).getConnection() != null)
            {                  
                if (operationsMenu != null)
                {
                    // The argument is true only when there is no enclosing output region.
                    popup = operationsMenu.getPopupMenu(contextRegion == null);

                    // Ensure that we do not add any entries here if there are no
                    // plugin names available in the Operations menu.
                    numItems = popup.getComponentCount();
                    // An empty popup, or one holding a single disabled plugin, adds nothing.
                    // didBuild is still true whenever an active menu exists, and buildMenu then
                    // skips the base menu.
                    if (numItems != 0)
                    {
                        // Check if there is only one plugin available but it is disabled.
                        if ((numItems == 1) && (popup.getComponent(0).isEnabled() == false))
                        {
                            // There is only one component and it is disabled. Do nothing.
                        }
                        else
                        {
                            if (contextRegion != null)
                            {
                                // Inside an output region the Operations menu object itself
                                // becomes the active menu, so the table and edit items added
                                // earlier in buildMenu are not part of the menu that is shown.
                                activeContextualMenu = operationsMenu;

                                // get all the view specific edit related entries,
                                //  but not the specific view requested (copy, paste) 
                                addCommonMenuElements(activeContextualMenu, true);                         
                            }
                            else
                            {
                                // the actual content of the menu is in the execute command.
                                // again, we need to pull out the content
                                if (activeContextualMenu != null)
                                {
                                    while (popup.getComponentCount() > 0)
                                    {
                                        activeContextualMenu.add(popup.getComponent(0));
                                    }

                                    // add a trailing separator
                                    activeContextualMenu.addSeparator();
                                }
                            }
                        }
                    }      

                    // True whenever the worksheet has a kernel connection and an active menu
                    // exists, whether or not any plugin entries were added.
                    didBuild = activeContextualMenu != null;
                }                  
            }
         }
      }
      return didBuild;
  }

    /**
     * Updates the context and notifies the context listeners when it was updated.
     * @return <code>true</code> if the context was successfully
     *         updated, otherwise <code>false</code>
     * @see com.tallezo.mathdoc.components.WmiContextManager#updateContext()
     */
    protected boolean updateContext()
    {
        // Listeners hear only about updates the base class reports as successful. The context
        // passed to them is recomputed from contextView.
        boolean result = super.updateContext();
        
        if (result)
        {
            notifyContextListeners(getContextForView(contextView), contextView);
        }
        
        return result;
    }


    /**
     * Using the current view, determine the Context
     * 
     * @param view
     * @return the context matching the view
     */
    public Context getContextForView(WmiView view)
    {
        // Earlier checks win: a view matching several types gets the first match. Views matching
        // none give NONE.
        Context ctx = Context.NONE;

        if (view instanceof WmiTextView)
        {
            ctx = Context.TEXT;
        }
        else if (view instanceof WmiDrawingCanvasView)
        {
            ctx = Context.CANVAS;
        }
        else if (view instanceof WmiImageView)
        {
            ctx = Context.IMAGE;
        }
        else if (view instanceof WmiEmbeddedComponentView)
        {
            ctx = Context.COMPONENT;
        }
        else if (view instanceof WmiSpreadsheetView)
        {
            ctx = Context.SPREADSHEET;
        }
        else if (view instanceof PlotView)
        {
            PlotMainView plotMainView = ((PlotView)view).findPlotView();
            // The cast assumes the main plot view's model is a PlotMainModel.
            PlotMainModel plotModel = plotMainView != null ? (PlotMainModel)(plotMainView.getModel()) : null;
            boolean is2D, isAnimation;

            // Without a main plot view both flags are false, so such a plot maps to PLOT_3D, or to
            // EC_PLOT_3D inside a component.
            isAnimation = plotModel != null && plotModel.isAnimation();
            is2D = plotModel != null && (plotModel.getDimensions() == 2);
            // need to see if it is a worksheet plot or an EC plot
            if(WmiViewSearcher.findFirstAncestor(view, WmiViewSearcher.matchViewClass(WmiEmbeddedComponentView.class)) != null)
            {
                // its in an EC, a protected context
                if(is2D){
                    ctx = isAnimation ? Context.EC_ANIMATION_2D : Context.EC_PLOT_2D;
                }
                else {
                    ctx = isAnimation ? Context.EC_ANIMATION_3D : Context.EC_PLOT_3D;
                }
            }
            else{
                // not in an EC, a regular worksheet
                if(is2D){
                    ctx = isAnimation ? Context.ANIMATION_2D : Context.PLOT_2D;
                }
                else {
                    ctx = isAnimation ? Context.ANIMATION_3D : Context.PLOT_3D;
                }
            }
        }
        else if(contextView instanceof WmiTraversableView)
        {
            ctx = Context.TEXT;
        }

        return ctx;
    }


    /**
     * Add a context listener as long as it is not <code>null</code>
     * 
     * @param listener The new listener
     */
    public void addContextListener(WmiWorksheetContextListener listener)
    {
        synchronized (ctxListenerList)
        {
            // A null listener is ignored. Duplicates are not checked, so a listener added twice is
            // notified twice.
            if (listener != null)
            {
                ctxListenerList.add(listener);
            }
        }
    }


    /**
     * Remove a context listener from this class.
     * 
     * @param contextListener The listener to remove
     */
    public void removeContextListener(WmiWorksheetContextListener contextListener)
    {
        synchronized (ctxListenerList)
        {
            if (contextListener != null)
            {
                // Vector.remove drops only the first occurrence of the listener.
                ctxListenerList.remove(contextListener);
            }
        }
    }


    /**
     * This is a context manager extension specific for the worksheet, it calls 
     * the parent popupMenu(), but the context is adjusted if the event comes
     * from an embedded component. This is necessary for plot invocation in 
     * a protected component.
     * 
     * @param menu
     * @param contextView
     * @param e
     */
    protected void popupMenu(WmiMenu menu, WmiView contextView, MouseEvent e)
    {
        // An event coming from an embedded component view replaces the given context view with
        // that component view, so plots inside a protected component use the component's context.
        if ((e.getSource() instanceof WmiEmbeddedComponentView))
        {
            contextView = (WmiEmbeddedComponentView) e.getSource();
            // we passed the check for being a source of an embedded component,
        }
        // call the real context popup
        super.popupMenu(menu, contextView, e);
    }


    /**
     * This method lets everyone who listens to the ContextManager that
     * the context has changed.
     * 
     */
    private void notifyContextListeners(Context ctx, WmiView contextView)
    {
        WmiWorksheetContextListener listener = null;

        // Listeners are called in registration order while the list lock is held, so other threads
        // cannot add or remove listeners until all have been notified.
        synchronized (ctxListenerList)
        {
            for (int i = 0; i < ctxListenerList.size(); i++)
            {
                listener = ctxListenerList.get(i);
                listener.notifyContextChange(ctx, contextView);
            }
        }
    }

    /**
     * This listener resets the entry mode when the context changes.
     * When a context manager change occurs, it is necessary to clear
     * certain global states.  This is reponsible for clearing
     * states when a context switch occurs.
     * 
     * 
     */
    private class WmiContextChangeModeUpdater implements
            WmiWorksheetContextListener
    {
        /**
         * Default constructor, explicitly provided to prevent warnings
         * hitting the synthetic constructor
         */
        WmiContextChangeModeUpdater()
        {
            
        }
        
        /**
         * When this method is called, the provided context manager state
         * variables need to be updated.
         * 
         * @param ctx
         * @param contextView
         */
        public void notifyContextChange(Context ctx, WmiView contextView)
        {
            // Whatever the new context is, the entry mode goes back to EM_STANDARD.
            updateEntryMode(EM_STANDARD);
        }        
    }


    /**
     * Utility class responsible for loading the menu
     * information.
     */
    private class ContextManagerLoader implements Runnable
    {
        /**
         * Default constructor, provided to prevent synthetic constructors
         * being used.
         * 
         */
        ContextManagerLoader()
        {
            
        }
        
        /**
         * Run the loading code.
         * 
         * @see java.lang.Runnable#run()
         */
        public void run()
        {
            WmiStartup.progress("Contextual Menus init: BEGIN"); //$NON-NLS-1$

            String menuTags;
            
            // CONTEXT_MENUS holds whitespace-separated menu resource names. Each menu lists its
            // model tags comma-separated, so a tag string "A,B" binds both tags to the same menu.
            WmiResourcePackage resource = WmiResourcePackage.getResourcePackage(getContextResources());

            menuTags = resource.getStringForKey(CONTEXT_MENUS);
            if (menuTags != null)
            {
                // break into a string of whitespace separated menu tags
                StringTokenizer st = new StringTokenizer(menuTags);
                while (st.hasMoreTokens())
                {
                    String resourceName = st.nextToken();

                    if (resourceName.trim().length() > 0)
                    {
                        WmiContextualMenu menu = new WmiContextualMenu(resourceName, getContextResources());

                        // map some context type to this context menu object
                        String csvContextNames = menu.getModelTagString();
                        if (csvContextNames != null)
                        {
                            // Names are passed to getTag exactly as split, with no trimming. Names
                            // for which getTag returns null are skipped.
                            String[] contexts = csvContextNames.split(","); //$NON-NLS-1$

                            for (int j = 0; j < contexts.length; j++)
                            {
                                WmiModelTag modelTag = WmiModelTag.getTag(contexts[j]);
                                if (modelTag != null)
                                {
                                    // A tag listed by more than one menu stays bound to whichever
                                    // menu is loaded last.
                                    tagToMenu.put(modelTag, menu);
                                }
                            }
                        }
                    }
                }
            }

            WmiStartup.progress("Contextual Menus init: END"); //$NON-NLS-1$
        }
    }


    /**
     * This enumeration describes the current context that the ContextManager
     * is aware it is in.
     * 
     */
    public static enum Context
    {
        /**
         * getContextForView never returns UNDEFINED; NONE is its fallback.
         */
        UNDEFINED, NONE, TEXT, CANVAS, COMPONENT, SPREADSHEET, PLOT_2D, PLOT_3D,
        ANIMATION_2D, ANIMATION_3D, IMAGE, EC_PLOT_2D, EC_PLOT_3D, 
        EC_ANIMATION_2D, EC_ANIMATION_3D;
    }
}
