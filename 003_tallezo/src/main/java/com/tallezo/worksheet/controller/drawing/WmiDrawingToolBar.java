/*
 * Fills the drawing context toolbar with tool and alignment buttons, separators and two property
 * buttons. populateToolBar first forces WmiDrawingToolSelectionCommand's static initializer to
 * run, so the tool commands it constructs are created before their names are looked up. It then
 * passes each entry of toolNames to addCommandButton, which resolves the command for each name and
 * records its button in buttonMap.
 */
package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.worksheet.components.ContextToolBar;

import javax.swing.AbstractButton;

public class WmiDrawingToolBar extends ContextToolBar
{
    /**
     * Buttons appear in this order, and each "-" becomes a separator rather than a command lookup.
     */
    private static final String toolNames[] = new String[]{
        "Drawing.SelectionTool",
        "Drawing.PencilTool",
        "Drawing.EraserTool",
        "Drawing.TextTool",
        "Drawing.LineTool",
        "Drawing.RectangleTool",
        "Drawing.RoundRectangleTool",
        "Drawing.OvalTool",
        "Drawing.DiamondTool",
        "-",
        "Drawing.AlignVertical.AlignTop",
        "Drawing.AlignVertical.AlignVerticalCenter",
        "Drawing.AlignVertical.AlignBottom",
        "-",
        "Drawing.AlignHorizontal.AlignLeft",
        "Drawing.AlignHorizontal.AlignHorizontalCenter",
        "Drawing.AlignHorizontal.AlignRight",
    	"-"}; 


    /**
     * This method fills the toolbar with the drawing commands.
     */
    protected void populateToolBar()
    {
        WmiDrawingToolSelectionCommand.ensureLoaded();
        for (int i = 0; i < toolNames.length; i++)
        {
            this.addCommandButton(toolNames[i]);
        }

        // Both property buttons are made with createButton and added straight to toolPanel,
        // bypassing addCommandButton. They therefore skip its lock check and are not recorded in
        // buttonMap. Only this first one is explicitly enabled.
        WmiCommand propCommand = WmiCommand.getCommand("Drawing.DrawingProperties");
        AbstractButton button = propCommand.createButton(getIconSize());
        button.setEnabled(true);
        toolPanel.add(button);

        this.addCommandButton("-");
        propCommand = WmiCommand.getCommand("Drawing.CanvasProperties");
        button = propCommand.createButton(getIconSize());
        toolPanel.add(button);
    }

    protected AbstractButton addCommandButton(String commandName)
    {
        AbstractButton button = null;
        WmiCommand command;
        AbstractButton oldButton = null;
        // The check and the additions happen under the component tree lock. A locked toolbar adds
        // nothing and returns null, and a separator also returns null.
        synchronized (this.getTreeLock())
        {
            if (this.isLocked())
            {
                return oldButton;
            }

            if (commandName.equals("-"))
            {
                this.addSeparator();
            }
            else
            {
                try
                {
                    // With a document view present, the command is resolved for that document;
                    // otherwise a proxy is resolved by name.
                    if (documentView != null)
                    {
                        command = WmiCommand.getCommandForDocument(commandName, documentView);
                    }
                    else
                    {
                        command = WmiCommand.getCommandProxy(commandName);
                    }

                    if (command != null)
                    {
                        // Icon size 1 maps to button size 1, and any other icon size maps to 2.
                        int size = 2;
                        if (this.getIconSize() == 1)
                        {
                            size = 1;
                        }

                        button = command.createToolBarButton(size, this.getButtonHeight());
                        if (button != null)
                        {
                            this.toolPanel.add(button);
                            this.buttonMap.put(commandName, button);
                        }
                    }
                }
                catch (NullPointerException npe)
                {
                    // A NullPointerException during lookup or creation is reported in a dialog,
                    // and the method then returns null unless the button had already been created.
                    ExceptionDialog.report(npe);
                }
            }
        }
        return button;
    }

    /**
     * Returns the index of this toolbar
     */

    public int getIndex() {
        return 1;
    }

}
