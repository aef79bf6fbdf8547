/*
 * Abstract base for the document edit commands: it only forwards the command name and fixes the
 * resource bundle that subclasses inherit.
 */
package com.tallezo.mathdoc.controller.edit;

import com.tallezo.mathdoc.controller.WmiCommand;

public abstract class WmiMathDocumentEditCommand extends WmiCommand
{

    protected WmiMathDocumentEditCommand(String commandName)
    {
        super(commandName);
    }


    protected String getResourceBundleName()
    {
        return "com.tallezo.mathdoc.controller.edit.resources.Edit";
    }
}
