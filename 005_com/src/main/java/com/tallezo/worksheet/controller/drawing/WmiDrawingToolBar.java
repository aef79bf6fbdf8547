/*
 * Builds the drawing context toolbar: one button per tool command name in COMMANDS, then buttons
 * for alignment, outline, fill, line style and canvas properties. Tool buttons come from command
 * proxies, tied to the current view when one is set, and are recorded in commandMap by name. The
 * selector commands are looked up by name and created directly when no instance is registered.
 */
package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.graphics2d.G2DAlignmentSelector;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.worksheet.components.WmiCompositeToolBar;
import com.tallezo.worksheet.components.WmiContextToolBar;
import com.tallezo.worksheet.controller.graphics2d.G2DFillSelector;
import com.tallezo.worksheet.controller.graphics2d.G2DLinestyleSelector;
import com.tallezo.worksheet.controller.graphics2d.G2DOutlineSelector;
import com.tallezo.worksheet.view.WmiWorksheetView;

import javax.swing.AbstractButton;

public class WmiDrawingToolBar extends WmiContextToolBar
{
    private static final long serialVersionUID = 1L;

    /**
     * Tool command names in button order; the keyboard shortcuts in WmiDrawingToolContext map 1 to
     * 9 onto these same names in the same order.
     */
    private static final String[] COMMANDS = {"Drawing.SelectionTool", "Drawing.PencilTool", "Drawing.EraserTool", "Drawing.TextTool",
                                              "Drawing.LineTool", "Drawing.RectangleTool", "Drawing.RoundRectangleTool", "Drawing.OvalTool",
                                              "Drawing.DiamondTool"};
    
    public WmiDrawingToolBar(int layout, WmiWorksheetView worksheetView)
    {
        super(layout, true);
    }

    /**
     * Returns the created button, or null when the toolbar is locked, for a separator, when no
     * proxy or button is available, or after a logged NullPointerException.
     */
    protected AbstractButton addButtonTool(String commandName)
    {
        AbstractButton button = null;

        
        // The AWT tree lock is held while adding, so the lock check and the panel change happen
        // together.
        synchronized ( getTreeLock() )
        {
            if ( isToolBarLocked() )
            {
                return button;
            }
            
            // The name "-" stands for a separator rather than a command.
            if ( commandName.equals( "-" ) )
            {
                addSeparator();
            }
            else
            {
                try {
                    WmiCommand commandProxy;
                    if (this.currentView != null) {
                        commandProxy = WmiCommand.getCommandProxy(commandName, currentView);
                    } else {
                        commandProxy = WmiCommand.getCommandProxy(commandName);
                    }
                    if (commandProxy != null) {
                        // Icon size 1 is used only when the toolbar's own icon size is 1; every
                        // other value maps to 2.
                        int iconSize = 2;
                         if (this.getToolBarIconSize() == 1) {
                             iconSize = 1;
                         }
                         button = commandProxy.createButton(iconSize, this.getPreferredButtonIconSize());
                        if (button != null) {
                            toolBarPnl.add(button);
                            // The map is keyed by command name, so a name added twice keeps only
                            // the later button.
                            commandMap.put(commandName, button);
                        }
                    }
                } catch (NullPointerException exception) {
                    WmiErrorLog.log(exception);
                }
            }

        }
        return button;
    }

    protected void buildTools()
    {
        // Loads the drawing tool commands before any tool button looks one up by name.
        WmiDrawingToolSelectionCommand.loadCommands();
        for (int index = 0; index < COMMANDS.length; index++) {
            addButtonTool(COMMANDS[index]);
        }

        // Registered instances are preferred; each null lookup falls back to a newly created
        // selector below.
        WmiCommand alignCommand = WmiCommand.getCommandInstance("Graphics2D.Alignment");
        WmiCommand outlineCommand = WmiCommand.getCommandInstance("Graphics2D.Outline");
        WmiCommand fillCommand = WmiCommand.getCommandInstance("Graphics2D.Fill");
        WmiCommand linestyleCommand = WmiCommand.getCommandInstance("Graphics2D.Linestyle");
        WmiCommand canvasCommand = WmiCommand.getCommandInstance("Drawing.CanvasPropertiesSelector");

        if (alignCommand == null) {
            alignCommand = new G2DAlignmentSelector();
        }
        
        if (outlineCommand == null) {
            outlineCommand = new G2DOutlineSelector();
        }
        
        if (fillCommand == null) {
            fillCommand = new G2DFillSelector();
        }
        
        if (linestyleCommand == null) {
            linestyleCommand = new G2DLinestyleSelector();
        }
        
        if (canvasCommand == null) {
            canvasCommand = new WmiCanvasPropertiesSelector();
        }
        
        AbstractButton button;
        if (alignCommand != null) {
            button = alignCommand.createButton(this.getToolBarIconSize());
            toolBarPnl.add(button);
        }

        if (outlineCommand != null) {
            button = outlineCommand.createButton(this.getToolBarIconSize());
            // Outline, fill and line style buttons are forced enabled after creation, while the
            // alignment and canvas buttons keep the state that createButton gave them.
            button.setEnabled(true);
            toolBarPnl.add(button);
        }
        
        if (fillCommand != null) {
            button = fillCommand.createButton(this.getToolBarIconSize());
            button.setEnabled(true);
            toolBarPnl.add(button);
        }

        if (linestyleCommand != null) {
            button = linestyleCommand.createButton(this.getToolBarIconSize());
            button.setEnabled(true);
            toolBarPnl.add(button);
        }
        
        if (canvasCommand != null) {
            button = canvasCommand.createButton(this.getToolBarIconSize());
            toolBarPnl.add(button);
        }
        
    }

    /**
     * Identifies this toolbar as the drawing choice of the composite toolbar.
     */
    public WmiCompositeToolBar.ToolBarChoice getAssociatedChoice()
    {
        return WmiCompositeToolBar.ToolBarChoice.DRAWING;
    }
}
