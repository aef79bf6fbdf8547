package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.components.dockingtools.DockingHost;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.components.dockingtools.a;
import com.tallezo.worksheet.controller.view.WmiWorksheetViewCommand;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

/**
 * 
 * This class is used to handle the View->Palettes->Expand/Collapse All Docks commands.
 * They change the collapsed/expanded state of all docks in the current worksheet view.
 * @see com.tallezo.worksheet.components.dockingtools.a
 */
public abstract class WmiSetDockExpandedStateCommand extends WmiWorksheetViewCommand
{
    /**
     * The name is the command id handed to the base command.
     */
    public WmiSetDockExpandedStateCommand(String name)
    {
        super(name);
    }
    
    public void executeCommand(ActionEvent actionEvent) throws NoReadAccessException, NoWriteAccessException
    {
        // Only events raised by a WmiView act; any other source leaves the docks unchanged.
        Object source = actionEvent.getSource(); 
        if (source instanceof WmiView) {
            // The document view is cast to WmiWorksheetView, so another view type would throw
            // ClassCastException here.
            WmiWorksheetView view = (WmiWorksheetView) ((WmiView) source).getDocumentView();  
            DockingHost dock = a.getPaletteRegistry().getDockForView(view);
            // A docking host that is not an `a`, including null, is ignored.
            if (dock instanceof a) {
                a paletteDock = (a)dock;
                // The same value is applied to both the west and the east location.
                boolean isExpanded = isExpanded();
                // 3 is the west dock, 2 the east dock
                paletteDock.setLocationExpanded(3, isExpanded);
                paletteDock.setLocationExpanded(2, isExpanded);
            }
        }
    }
    
    /**
     * Return whether palettes and docks should be expanded or collapsed. 
     */
    protected abstract boolean isExpanded();
    
    /**
     * Enabled whenever a view exists; whether anything changes still depends on the event source
     * and the dock type.
     */
    public boolean isEnabledFor(WmiView view)
    {
        return (view != null);
    }
    
    /**
     * This is the command that collapses all docks.
     */
    public static class WmiViewPalettesCollapseAllDocksCommand extends WmiSetDockExpandedStateCommand
    {

        public WmiViewPalettesCollapseAllDocksCommand()
        {
            super("View.Palettes.CollapseAllDocks");
        }

        protected boolean isExpanded()
        {
            return false;
        }        
    }
    
    public static class WmiViewPalettesExpandAllDocksCommand extends WmiSetDockExpandedStateCommand
    {

        public WmiViewPalettesExpandAllDocksCommand()
        {
            super("View.Palettes.ExpandAllDocks");
        }

        protected boolean isExpanded()
        {
            return true;
        }        
    }
}
