/*
 * Acts as a forwarding command: running it invokes the command named by getCommandName. The
 * constructor registers that same name with setLinkedCommand. Because getCommandName is called
 * from the constructor, a subclass override of it must not rely on the subclass's own fields.
 */
package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

public class WmiFocusCycle extends WmiCommand {

    public WmiFocusCycle() {
        this("focus.cycle.forward");
    }

    public WmiFocusCycle(String name) {
        super(name);
        setLinkedCommand(getCommandName());
    }

    /**
     * The view is never examined, so this returns true for any view, including null.
     */
    public boolean isAvailable(WmiView view) {
        return true;
    }

    protected String getBundleName() {
        return "com.tallezo.mathdoc.controller.navigation.resources.Navigation";
    }

    public void execute(ActionEvent event) throws NoReadAccessException, NoWriteAccessException {
        String cmdName = getCommandName();
        // Forwards by name only; the ActionEvent is not passed on to the invoked command.
        WmiCommand.invokeCommand(cmdName);
    }

    protected String getCommandName() {
        return "select.placeholder.next";
    }

}
