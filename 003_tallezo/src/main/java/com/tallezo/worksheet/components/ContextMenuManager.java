package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.components.BasePaletteMenu;
import com.tallezo.mathdoc.components.ContextMenuHandler;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics2d.G2DModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiTraversableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.mathdoc.view.plot.PlotView;
import com.tallezo.util.WmiStartup;
import com.tallezo.worksheet.controller.operations.OperationsPopupMenu;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;
import com.tallezo.worksheet.plot.WmiPlotUtil;
import com.tallezo.worksheet.view.WmiImageView;
import com.tallezo.worksheet.view.WmiSketchView;
import com.tallezo.worksheet.view.WmiSpreadsheetView;
import com.tallezo.worksheet.view.drawing.WmiDrawingCanvasView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiEmbeddedComponentView;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JPopupMenu;

/**
 * Chooses the context menu to show for the current math document view.
 * <p>
 * The popup menus listed under "contextMenus" in the Components resources
 * are loaded on a background thread and registered for each model type
 * they name.
 */
public class ContextMenuManager extends ContextMenuHandler {

    /**
     * Static, so only the first instance starts the loader. Later instances keep loaderThread
     * null, never wait on it, and share the menus in the static map.
     */
    private static boolean loaderStarted = false;

    /**
     * Map of model types to popup menus
     */
    private static Hashtable toolBarsByType = new Hashtable();

    private Vector listeners = new Vector();
    private OperationsPopupMenu menuBuilder = null;

    /**
     * Non-null only in the instance that started the loader, and only until the loader finishes;
     * createMenu waits on the loader only while this is set.
     */
    private Thread loaderThread;
    /**
     * Held by the loader for its whole loading pass. createMenu wakes the loader through it and
     * waits on it for the pass to end.
     */
    private Object loaderLock = new Object();

    public ContextMenuManager() {
        if (!ContextMenuManager.loaderStarted) {

            ContextMenuManager.loaderStarted = true;

            // Menus are read off the constructing thread at minimum priority, so building them
            // does not hold up startup.
            this.loaderThread = new Thread(new Runnable() {
                public void run() {

                    try {
                        synchronized( loaderLock ) {
                            // Waits up to the startup delay plus 5000 ms. A notifyAll from
                            // createMenu ends the wait early, and an interrupt simply starts the
                            // loading.
                            loaderLock.wait(WmiStartup.getStartupDelay() + 5000 );
                        }
                    } catch (InterruptedException e) { }

                    synchronized( loaderLock ) {
                        WmiStartup.progress("Contextual Menus init: BEGIN");

                        // When this key is absent (null), no menus are registered and every
                        // createMenu lookup returns null.
                        String menuList = WmiResourcePackage.getResourcePackage( getResourceBaseName() ).getStringForKey("contextMenus");

                        if (menuList != null) {

                            // The default StringTokenizer delimiters are whitespace, so menu names
                            // are separated by spaces, tabs or newlines.
                            StringTokenizer menuTok = new StringTokenizer(menuList);
                            while (menuTok.hasMoreTokens()) {
                                String menu = menuTok.nextToken();
                                if (menu.trim().length() > 0) {
                                    BasePaletteMenu popup = new BasePaletteMenu(menu, getResourceBaseName());
                                    String models = popup.getModelName();
                                    if( models != null ) {
                                        // One menu may serve several comma-separated model types.
                                        // Names are not trimmed, and names the lookup cannot
                                        // resolve are skipped.
                                        String[] modName = models.split(",");
                                        for( int i = 0; i < modName.length; i++ ) {
                                            WmiModelTag modType = WmiModelTag.getTag( modName[i] );
                                            if( modType != null ) {
                                                // When two menus name the same type, the later one
                                                // replaces the earlier.
                                                toolBarsByType.put( modType, popup );
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        WmiStartup.progress("Contextual Menus init: END");

                        // Cleared before notifyAll while still holding the lock, so a waiting
                        // createMenu sees loading as finished and later calls skip the wait.
                        loaderThread = null;
                        loaderLock.notifyAll();
                    }
                }
            });
            this.loaderThread.setName("context manager loader");
            this.loaderThread.setPriority( Thread.MIN_PRIORITY );
            this.loaderThread.start();
        }

        this.menuBuilder = new OperationsPopupMenu(true);
        // Switch back to MODE_2D whenever the context view changes.
        this.addListener(new ContextMenuListener() {
            public void onViewChanged(int type, WmiView view) {
                setMode(MODE_2D);
            }
        });
    }
    /**
     * The name of our contextMenu properties file.
     * @return the base name of the Components resource bundle
     */
    protected String getResourceBaseName() {
        return "com.tallezo.worksheet.components.resources.Components";
    }

    /**
     * Returns the popup loaded for the model's type. Returns null for a null model, a null type,
     * or a type with no loaded menu.
     */
    protected BasePaletteMenu createMenu(WmiModel model) {
        BasePaletteMenu toolbar = null;

        if( model != null ) {
            WmiModelTag modType = null;
            // Embedded components are tested before G2DModel, so a model that is both maps to
            // EC_COMPONENT. Neither case consults getTag.
            if( model instanceof WmiEmbeddedComponentModel ) {
                modType = WmiWorksheetTag.EC_COMPONENT;
            } else if( model instanceof G2DModel ) {
                modType = WmiWorksheetTag.DRAWING_CANVAS;
            } else {
                modType = model.getTag();
            }

            if (modType != null ) {

                // Wake the loader thread and wait for it to finish loading the menus.

                synchronized( loaderLock ) {
                    try {
                        // The loader keeps loaderLock for its whole pass, so once loading has
                        // begun this wait cannot return before it ends. Otherwise it is bounded by
                        // 5000 ms.
                        if( loaderThread != null ) {
                            loaderLock.notifyAll();
                            loaderLock.wait(5000);
                        }
                    } catch (InterruptedException e) {
                    }
                }

                toolbar = findToolBarFor( modType );
            }
        }

        return toolbar;
    }

    /**
     * Returns null when no menu was registered for the type.
     */
    BasePaletteMenu findToolBarFor(WmiModelTag mod) {
        return ((BasePaletteMenu) toolBarsByType.get( mod ));
    }

    /**
     * Rebuilds the popup menu for the current view, adding the evaluation
     * commands and any operations that apply to the math found there.
     */

    protected boolean refreshMenu()
    {
        // A wait cursor is shown while the menu is rebuilt, and the saved cursor is put back
        // before returning.
        WmiMathDocumentView documentView = this.currentView.getDocumentView();
        Cursor cursor = documentView.getCursor();
        documentView.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
        boolean wasThere = false;

        WmiModel currentModel = this.currentView.getModel();

        WmiCompositeModel output = null;
        WmiMathModel mathModel = null;
        // Views inside a subcontainer skip the evaluate items and the operations lookup, and
        // status starts out true for them.
        boolean status = WmiViewUtil.isInSubcontainer( this.currentView );
        if( !status ) {
            // Take a read lock unless the current thread already holds the write lock.
            boolean needsRelease = !WmiModelLock.ownsWriteLock( currentModel );

            try {

                if( needsRelease ) {
                    WmiModelLock.readLock(currentModel, true);
                }

                // find the output model
                output = WmiModelSearcher.findFirstAncestor(currentModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));
                // find the math model
                mathModel = (WmiMathModel) WmiModelSearcher.findFirstAncestor(currentModel, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
            } catch (WmiNoReadAccessException el) {
                // A failed read leaves output and mathModel null, which sends the menu to the
                // plain rebuild below.
                el.printStackTrace();
            } finally {
                if (needsRelease) {
                    WmiModelLock.readUnlock(currentModel);
                }
            }

            resetMenu();

            // The menu is rebuilt from empty for every refresh.
            popupMenu = new BasePaletteMenu("", "");

            WmiCommand evalCom = createEvaluateCommand();
            WmiCommand evalAnsCom = createEvaluateAndAnswerCommand();

            // Each insert goes to index 0, so the final order is Evaluate, Evaluate and Answer,
            // then the separator.
            popupMenu.insertSeparator( 0 );

            evalAnsCom.createMenuItem(popupMenu, 0);
            evalCom.createMenuItem(popupMenu, 0);

            // wasThere becomes true only when updateMenu reports a popup menu.
            wasThere = updateMenu( mathModel, output );
        }

        // Text inside an output without math: include the standard edit items.

        if( output != null && mathModel == null && currentModel.getTag() == WmiWorksheetTag.TEXT ) {
            addEditItems( this.popupMenu, false );
            status = true;
        } else if( !status && (output == null || mathModel == null ) ) {
            // Outside a subcontainer, content lacking either output or math gets the base menu
            // without operations.
            super.rebuildMenu( false );
        }

        // Image views skip the base refresh and always report true.
        if( ! wasThere && !( this.currentView instanceof WmiImageView ) )
        {
            status = super.refreshMenu();
        } else {
            status = true;
        }

        // Restore the original cursor.

        documentView.setCursor( cursor );
        return status;
    }

    /**
     * Falls back to building the proxy when none is registered under "Edit.Evaluate".
     */
    private WmiCommand createEvaluateCommand() {
        WmiCommand evalCom = WmiCommand.getCommandProxy( "Edit.Evaluate" );
        if( evalCom == null ) {
            // Couldn't find the proxy, so create what you would expect...
            evalCom = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression" ,
                    "Edit.Evaluate",
                    "Worksheet",
                    0,
                    false,
                    false,
                    1,
                    0,
                    "com.tallezo.worksheet.controller.edit.resources.Edit",
                    null,
                    true);
        }
        return evalCom;
    }

    /**
     * Same fallback as createEvaluateCommand, for "Edit.EvaluateAndAnswer".
     */
    private WmiCommand createEvaluateAndAnswerCommand() {
        WmiCommand evalCom = WmiCommand.getCommandProxy( "Edit.EvaluateAndAnswer" );
        if( evalCom == null ) {
            // Couldn't find the proxy, so create what you would expect...
            evalCom = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer" ,
                    "Edit.EvaluateAndAnswer",
                    "Worksheet",
                    0,
                    false,
                    false,
                    1,
                    64,
                    "com.tallezo.worksheet.controller.edit.resources.Edit",
                    null,
                    true);
        }
        return evalCom;
    }


    /**
     * Returns false for a null mathModel, or when its document is not a WmiWorksheetModel with an
     * owner. Otherwise returns whether popupMenu is non-null afterwards.
     */
    protected boolean updateMenu(WmiMathModel mathModel, WmiModel outputModel) {
        boolean status = false;

        if (mathModel != null) {
            this.menuBuilder.initialize();

            WmiMathDocumentModel docModel = mathModel.getDocument();
            if ((docModel instanceof WmiWorksheetModel) && ((WmiWorksheetModel) docModel).getConnection() != null) {
                if( this.menuBuilder != null ) {
                    JPopupMenu item = menuBuilder.refreshPopup( outputModel == null );
                    if( item.getComponentCount() != 0 ) {
                        // Use the operations unless the only item present is disabled.
                        if( item.getComponentCount() != 1 || item.getComponent( 0 ).isEnabled() ) {
                            if( outputModel != null ) {
                                // With output present, the operations menu replaces the popup
                                // outright, so the evaluate items inserted by refreshMenu are
                                // dropped.
                                this.popupMenu = this.menuBuilder;
                                addEditItems( this.popupMenu, true );
                            } else {
                                if( this.popupMenu != null ) {
                                    // Adding a component to another container removes it from
                                    // item, so the count shrinks and index 0 is always the next
                                    // entry.
                                    while( item.getComponentCount() > 0 ) {
                                        this.popupMenu.add( item.getComponent( 0 ) );
                                    }
                                    this.popupMenu.addSeparator();
                                }
                            }
                        }
                    }

                    // Report whether a popup menu is available.
                    status = ( this.popupMenu != null );
                }
            }
        }

        return status;
    }

    /**
     * Listeners are told the context type only when the menu is actually going to be shown.
     */
    protected boolean canShowMenu() {
        boolean status = super.canShowMenu();
        if( status ) {
            notifyListeners( this.getContextType( this.currentView ), this.currentView );
        }
        return status;
    }

    /**
     * Codes: 0 none, 1 text, 2/3 static 2D/3D plot view, 4/5 animated 2D/3D, 6 sketch or drawing
     * canvas, 7 embedded component, 8 spreadsheet, 9/10 plot, 11 image, 12/13 plot inside an
     * embedded component. WmiWorksheetMenuBar.updateForMode switches on these values.
     */
    public int getContextType( WmiView view ) {
        int contextIndex = 0;

        if( view instanceof WmiPlotView ) {
            if( WmiPlotUtil.isAnimation( (WmiPlotView) view ) ) {
                if( WmiPlotUtil.is2DPlot( (WmiPlotView) view ) ) {
                    contextIndex = 4;
                } else {
                    contextIndex = 5;
                }
            } else {
                if( WmiPlotUtil.is2DPlot( (WmiPlotView) view ) ) {
                    contextIndex = 2;
                } else {
                    contextIndex = 3;
                }
            }
        } else if(  view instanceof WmiTextView ) {
            contextIndex = 1;
        } else if( view instanceof WmiSketchView ) {
            contextIndex = 6;
        } else if( view instanceof WmiDrawingCanvasView ) {
            contextIndex = 6;
        } else if( view instanceof WmiImageView ) {
            contextIndex = 11;
        } else if( view instanceof WmiEmbeddedComponentView ) {
            contextIndex = 7;
        } else if( view instanceof WmiSpreadsheetView ) {
            contextIndex = 8;
        } else if( view instanceof PlotView ) {
            PlotMainView plotView = ((PlotView) view).findPlotView();
            PlotMainModel plotModel = null;
            if ( plotView != null ) {
                plotModel = (PlotMainModel) plotView.getModel();
            }
            boolean isAnimatable = plotModel != null && plotModel.isAnimation();
            // The class is loaded by name once and then reused from embeddedViewClass. A missing
            // class raises NoClassDefFoundError.
            WmiView parent = WmiViewUtil.findAncestorOfClass( view, (embeddedViewClass == null ? (embeddedViewClass = loadClass( "com.tallezo.worksheet.view.embeddedcomponents.WmiEmbeddedComponentView" )) : embeddedViewClass) );
            if( parent != null ) {
                // We have a plot embedded in an Embedded Component
                if( isAnimatable ) {
                    contextIndex = 13;
                } else {
                    contextIndex = 12;
                }
            } else {
                if( isAnimatable ) {
                    contextIndex = 10;
                } else {
                    contextIndex = 9;
                }
            }
        } else if( this.currentView instanceof WmiTraversableView ) {
            contextIndex = 1;
        }
        return contextIndex;
    }

    /**
     * Null is ignored. Duplicates are kept and are notified once per entry.
     */
    public void addListener( ContextMenuListener l ) {
        synchronized( this.listeners ) {
            if( l != null ) {
                this.listeners.add( l );
            }
        }
    }

    /**
     * Removes only the first matching entry.
     */
    public void removeListener( ContextMenuListener l ) {
        synchronized( this.listeners ) {
            if( l != null ) {
                this.listeners.remove( l );
            }
        }
    }


    static Class embeddedViewClass;

    protected void showContextMenu( WmiMenu menu, WmiView view, MouseEvent evt ) {
        // When the event comes from an embedded component view, the menu is shown for that view
        // instead of the one passed in.
        if( evt.getSource() instanceof WmiEmbeddedComponentView ) {
            view = (WmiView) evt.getSource();
        }

        super.showContextMenu( menu, view, evt );
    }

    private void notifyListeners(int type, WmiView view) {
        synchronized( this.listeners ) {

            // Listeners run under the list's lock, so add and remove calls from other threads
            // wait. The size is re-read on each pass.
            for( int i = 0; i < this.listeners.size(); i++ ) {
                ( (ContextMenuListener) this.listeners.get( i ) ).onViewChanged( type, view );
            }
        }
    }

    /**
     * Rethrows a missing class as NoClassDefFoundError with the original exception as its cause.
     */
    static Class loadClass(String className) {
        Class loadedClass = null;
        try {
            loadedClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }

        return loadedClass;
    }
}
