/*
 * Builds the worksheet window's menu bar in a fixed order and keeps a small set of context menus
 * enabled to match the worksheet context. The drawing, plot and spreadsheet menus go into
 * contextMenuList, and notifyContextChange passes each new context to updateContextMenuItem, which
 * enables the one menu matching that context and disables the others. The table menu is handled
 * apart from that list: on every notification it is enabled according to whether the caret in
 * myView sits inside a table. setActiveView swaps the view whose position marker that check reads.
 */
package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.controller.plot.PlotCommand;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.worksheet.controller.drawing.WmiDrawingMenu;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditMenu;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileMenu;
import com.tallezo.worksheet.controller.format.WmiWorksheetFormatMenu;
import com.tallezo.worksheet.controller.help.WmiWorksheetHelpMenu;
import com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMenu;
import com.tallezo.worksheet.controller.plot.WmiPlotMenu;
import com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetMenu;
import com.tallezo.worksheet.controller.table.WmiWorksheetTableMenu;
import com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMenu;
import com.tallezo.worksheet.controller.view.WmiWorksheetViewMenu;
import com.tallezo.worksheet.controller.window.WmiWorksheetWindowMenu;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.Vector;

import javax.swing.JMenuBar;

public class WmiWorksheetMenuBar extends JMenuBar implements WmiWorksheetContextListener
{
    private static final long serialVersionUID = 1L;
    public static final String RESOURCES = "com.tallezo.worksheet.components.resources.Components";

    /**
     * Source of the position marker used for the table check; while it is null the table menu
     * keeps its current state.
     */
    protected WmiWorksheetView myView = null;
    private WmiWorksheetContextManager.Context currentContext = WmiWorksheetContextManager.Context.UNDEFINED;
    private WmiDrawingMenu drawingMenu;
    protected WmiWorksheetViewMenu viewMenu;
    private WmiWorksheetEditMenu editMenu;
    private WmiPlotMenu plotContextMenu = null;
    private WmiSpreadsheetMenu spreadsheetMenu = null;
    private WmiMenu tableMenu = null;
    /**
     * Menus switched by context; the table menu is not in this list, so context changes never
     * touch it.
     */
    private Vector<WmiMenu> contextMenuList = new Vector<WmiMenu>();

    public WmiWorksheetMenuBar(WmiWorksheetWindow docWin)
    {
        super();
        myView = docWin.getWorksheetView();
        buildMenuBar(docWin);
    }

    protected void buildMenuBar(WmiWorksheetWindow docWin)
    {
        this.add(new WmiWorksheetFileMenu());
        editMenu = new WmiWorksheetEditMenu();
        this.add(editMenu);
        viewMenu = new WmiWorksheetViewMenu();
        this.add(viewMenu);
        this.add(new WmiWorksheetInsertMenu());
        this.add(new WmiWorksheetFormatMenu());

        tableMenu = new WmiWorksheetTableMenu();
        this.add(tableMenu);
        drawingMenu = new WmiDrawingMenu();
        // The drawing and plot menus start disabled until a matching context arrives.
        drawingMenu.setEnabled(false);
        contextMenuList.add(drawingMenu);
        this.add(drawingMenu);

        plotContextMenu = new WmiPlotMenu();
        // Besides being switched on and off here, the plot menu also listens to the context
        // manager itself.
        docWin.getContextManager().addContextListener(plotContextMenu);
        plotContextMenu.setEnabled(false);
        this.add(plotContextMenu);
        PlotCommand.loadCommands();
        contextMenuList.add(plotContextMenu);

        // the spreadsheet menu is tracked for context changes but not added to the bar
        spreadsheetMenu = new WmiSpreadsheetMenu();
        contextMenuList.add(spreadsheetMenu);

        this.add(new WmiWorksheetToolsMenu());
        this.add(new WmiWorksheetWindowMenu());
        this.add(new WmiWorksheetHelpMenu());
    }

    /**
     * Sets the view whose position is used to update the menus.
     *
     * @param aView the active worksheet view
     */
    public void setActiveView(WmiWorksheetView aView)
    {
        this.myView = aView;
    }

    public WmiWorksheetViewMenu getViewMenu()
    {
        return viewMenu;
    }

    public WmiWorksheetEditMenu getEditMenu()
    {
        return editMenu;
    }

    /**
     * Update the menus so that only the ones fitting the context are enabled.
     *
     * @param newContext the new worksheet context
     */
    protected void updateContextMenuItem(WmiWorksheetContextManager.Context newContext)
    {
        WmiMenu visibleMenu = null;

        // Check if the current selection is in a table
        WmiPositionMarker positionMarker = (this.myView != null)
        ? this.myView.getPositionMarker()
        : null;
        // With no marker, or a marker without a view, the table menu is left as it was.
        if (positionMarker != null) {
            WmiPositionedView view = positionMarker.getView();
            if (view != null) {
                // Walks up from the caret's view to the nearest ancestor whose model tag is TABLE.
                WmiView parent = WmiViewSearcher.findFirstAncestor(view, WmiViewSearcher.matchModelTag(WmiWorksheetTag.TABLE));
                boolean inTable = parent != null;
                tableMenu.setEnabled(inTable);
            }
        }

        // Repeating the current context does nothing beyond the table check above; since
        // currentContext starts as UNDEFINED, a first UNDEFINED notification changes nothing
        // either.
        if (newContext != this.currentContext) {
            boolean updateDrawingMenuToolbar = false;

            this.currentContext = newContext;

            // Example: PLOT_3D sets the flag and falls through to pick the plot menu, so the loop
            // enables plot and disables drawing and spreadsheet, then the flag re-enables drawing;
            // EC_PLOT_3D enables only plot, IMAGE only drawing, and any other context such as
            // UNDEFINED disables all three.
            switch (newContext) {
                case IMAGE :
                case CANVAS :
                    updateDrawingMenuToolbar = true;
                    visibleMenu = this.drawingMenu;
                    break;

                case PLOT_2D :
                case ANIMATION_2D :
                case PLOT_3D :
                case ANIMATION_3D :
                    // No break: these four fall into the next group, so they also make the plot
                    // menu the visible one.
                    updateDrawingMenuToolbar = true;

                case EC_PLOT_2D :
                case EC_ANIMATION_2D :
                case EC_PLOT_3D :
                case EC_ANIMATION_3D :
                    visibleMenu = this.plotContextMenu;
                    break;

                case SPREADSHEET :
                    visibleMenu = this.spreadsheetMenu;
                    break;

                default :
                    break;
            }

            // Uses identity comparison; when visibleMenu is null no entry matches and every
            // context menu is disabled.
            for (int menuIndex = 0; menuIndex < this.contextMenuList.size(); menuIndex++)
            {
                WmiMenu tempMenu = this.contextMenuList.get(menuIndex);
                if (tempMenu == visibleMenu)
                {
                    tempMenu.setEnabled(true);
                }
                else
                {
                    tempMenu.setEnabled(false);
                }
            }

            // Runs after the loop has just disabled the drawing menu for plot contexts, so drawing
            // and plot both end up enabled.
            if (updateDrawingMenuToolbar)
            {
                this.drawingMenu.setEnabled(true);
            }
        }

    }

    /**
     * The active view argument is ignored; only the context drives the update.
     */
    public void notifyContextChange(WmiWorksheetContextManager.Context context, WmiView activeView)
    {
        updateContextMenuItem(context);
    }

}
