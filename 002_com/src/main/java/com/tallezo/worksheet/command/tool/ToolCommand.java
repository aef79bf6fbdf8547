package com.tallezo.worksheet.command.tool;

import com.tallezo.worksheet.command.MapleCommand;

import java.util.ResourceBundle;

public abstract class ToolCommand extends MapleCommand {

    /**
     * Static, so one cached bundle is shared by every ToolCommand subclass and instance.
     */
    private static ResourceBundle toolResources = null;

    protected ToolCommand(String factoryName, String commandName) {
        super(factoryName, commandName);
    }

    /**
     * Gets the resource path used for tool commands, which is the parent's
     * resource path followed by the tool resources.
     *
     * @return The resource path used for this command.
     */
    public String getResourcePath() {
        // Appends to the parent's path: if the parent returns "P", this returns
        // "P.tool.resources.Tool".
        return super.getResourcePath() + ".tool.resources.Tool";
    }

    protected ResourceBundle getStaticResourceBundle() {
        return toolResources;
    }

    protected void setStaticResourceBundle(ResourceBundle resources) {
        ToolCommand.toolResources = resources;
    }
}
