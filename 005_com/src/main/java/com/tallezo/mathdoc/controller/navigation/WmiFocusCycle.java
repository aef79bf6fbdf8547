/*
 * Forwards focus cycling to the placeholder-selection command. The constructor registers that
 * command name as queueable, and doCommand invokes it by name through WmiCommand.invokeCommand, so
 * this class does no navigation of its own.
 */
package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

public class WmiFocusCycle
    extends WmiCommand
{
    private static final long serialVersionUID = (long)0;
    private static final String RESOURCE_LOCATION = "com.tallezo.mathdoc.controller.navigation.resources.Navigation";
    private static final String PLACEHOLDER_COMMAND = "select.placeholder.next";

    public WmiFocusCycle()
    {
        // The no-argument form uses the forward cycle name, while subclasses pass their own name.
        this("focus.cycle.forward");
    }
    
    public WmiFocusCycle(String commandName)
    {
        super(commandName);
        addQueueableCommand(this.getPlaceholderCommand());
    }

    public boolean isEnabled(WmiView cursorView)
    {
        return true;
    }

    protected String getResourcePath()
    {
        return WmiFocusCycle.RESOURCE_LOCATION;
    }

    public void doCommand(ActionEvent arg0) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Runs whatever name getPlaceholderCommand returns, so overriding that one method changes
        // both the queued command and the invoked command.
        WmiCommand.invokeCommand(this.getPlaceholderCommand());
    }
    
    protected String getPlaceholderCommand()
    {
        return PLACEHOLDER_COMMAND;
    }
}
