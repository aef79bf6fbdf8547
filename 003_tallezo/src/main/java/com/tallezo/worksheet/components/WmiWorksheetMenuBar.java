package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.controller.ResourceMenu;
import com.tallezo.mathdoc.controller.plot.PlotCommand;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.controller.drawing.DrawingCommandSet;
import com.tallezo.worksheet.controller.edit.EditCommandController;
import com.tallezo.worksheet.controller.file.FileMenu;
import com.tallezo.worksheet.controller.format.WmiWorksheetFormatMenu;
import com.tallezo.worksheet.controller.help.HelpMenu;
import com.tallezo.worksheet.controller.insert.InsertMenu;
import com.tallezo.worksheet.controller.plot.PlotMenuHolder;
import com.tallezo.worksheet.controller.spreadsheet.SpreadsheetController;
import com.tallezo.worksheet.controller.table.TableCommandRegistrar;
import com.tallezo.worksheet.controller.tools.ToolsMenu;
import com.tallezo.worksheet.controller.view.WmiWorksheetViewMenu;
import com.tallezo.worksheet.controller.window.WindowMenu;
import com.tallezo.worksheet.model.WorksheetModelTypes;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.Vector;

import javax.swing.JMenu;
import javax.swing.JMenuBar;

/**
 * Enables the Drawing, Plot and Spreadsheet menus according to the context code from
 * ContextMenuManager.
 */
public class WmiWorksheetMenuBar extends JMenuBar implements ContextMenuListener {
    private WmiWorksheetView worksheetView = null;
    /**
     * -1 matches no context code, so the first updateForMode call always applies its switch.
     */
    private int currentMode = -1;
    private DrawingCommandSet drawingToolBar;
    private PlotMenuHolder plotToolBar = null;
    private SpreadsheetController spreadsheetToolBar = null;
    private ResourceMenu tableToolBar = null;
    /**
     * Only menus in this list are switched on mode changes. The Table menu is not included and is
     * enabled separately.
     */
    private Vector toolBars = new Vector();

    public WmiWorksheetMenuBar(WorksheetWindow window) {

        this.worksheetView = window.getWorksheetView();
        
        // File menu
        JMenu m = new FileMenu();
        add( m );

        // Edit Menu
        m = new EditCommandController();
        add( m );

        // View Menu
        m = new WmiWorksheetViewMenu();
        add( m );

        // Insert Menu
        m = new InsertMenu();
        add( m );

        // Format Menu
        m = new WmiWorksheetFormatMenu();
        add( m );

        // Table Menu
        tableToolBar = new TableCommandRegistrar();
        add( tableToolBar );

        // Drawing menu
        m = drawingToolBar = new DrawingCommandSet();
        // Disabled until a context code enables it.
        drawingToolBar.setEnabled( false );
        toolBars.add(drawingToolBar);
        add( m );

        // Plot menu
        m = plotToolBar = new PlotMenuHolder();
        window.getPanel().registerMenu( plotToolBar );
        plotToolBar.setEnabled( false );
        add( m );

        PlotCommand.registerCommands();

        toolBars.add( plotToolBar );

        // Spreadsheet menu
        m = spreadsheetToolBar = new SpreadsheetController();
        spreadsheetToolBar.setEnabled( false );
        add( m );

        toolBars.add( spreadsheetToolBar );

        // Tools menu
        m = new ToolsMenu();
        add( m );

        // Window menu
        m = new WindowMenu();
        add( m );

        // Help menu
        m = new HelpMenu();
        add( m );
    }

    public void setWorksheetView(WmiWorksheetView worksheetView) {
        this.worksheetView = worksheetView;
    }

    /**
     * Table menu state is rechecked on every call from the caret's view, and is left as it was
     * when there is no marker or view. The other menus change only when the mode differs.
     */
    protected void updateForMode(int mode) {
        WmiPositionMarker positionMarker = null;

        if( this.worksheetView != null ) {
            positionMarker = this.worksheetView.getPositionMarker();
        }

        if( positionMarker != null ) {
            WmiPositionedView view = positionMarker.getView();
            if( view != null ) {
                WmiView parent = WmiViewUtil.findAncestorOfTag( view, WorksheetModelTypes.TABLE );
                boolean enabled = ( parent != null );
                this.tableToolBar.setEnabled( enabled );
            }
        }

        if( mode != this.currentMode ) {
            boolean enableDrawingzone = false;

            this.currentMode = mode;
            ResourceMenu enabledToolBar = null;
            // Codes not listed, including 0, 1 and 7, disable every menu in the list.
            switch( mode ) {
                case 2:
                case 3:
                case 4:
                case 5:
                    enabledToolBar = this.plotToolBar;
                    break;
                case 6:
                case 11:
                    enableDrawingzone = true;
                    enabledToolBar = this.drawingToolBar;
                    break;
                case 8:
                    enabledToolBar = this.spreadsheetToolBar;
                    break;
                case 9:
                case 10:
                    enableDrawingzone = true;
                    // falls through
                case 12:
                case 13:

                    enabledToolBar = this.plotToolBar;
                    break;
                default:
                    enabledToolBar = null;
                    break;
            }

            ResourceMenu aToolBar;
            for (int i = 0; i < this.toolBars.size(); i++) {
                aToolBar = (ResourceMenu) this.toolBars.get( i );
                if ( aToolBar == enabledToolBar) {
                    aToolBar.setEnabled(true);
                } else {
                    aToolBar.setEnabled(false);
                }
            }

            // For codes 9 and 10 the Drawing menu is switched on after the loop, so it stays
            // enabled alongside the Plot menu.
            if( enableDrawingzone ) {
                this.drawingToolBar.setEnabled( true );
            }
        }
    }

    public void onViewChanged(int type, WmiView view) {
        this.updateForMode(type);
    }

}
