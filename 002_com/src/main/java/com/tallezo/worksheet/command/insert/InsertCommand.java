package com.tallezo.worksheet.command.insert;

import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.util.ResourceBundle;

/**
 * The base class for all insert commands.
 * 
 */
public abstract class InsertCommand extends MapleCommand {

    /**
     * Shared by every InsertCommand subclass and null until some subclass calls
     * setStaticResourceBundle.
     */
    private static ResourceBundle insertResources = null;

    /**
     * Constructor.
     * 
     * @param propertyName
     *            property which identifies this Editor command
     */
    protected InsertCommand(String propertyName, String image) {
        super(propertyName, image);
    }

    public String getResourcePath() {
        return super.getResourcePath() + ".insert.resources.Insert";
    }

    public String getImagePath() {
        return super.getImagePath() + "/insert/resources/";
    }

    public boolean isEnabled() {
        // Enabled only with an empty selection. There must be an active document, since its pane
        // is read without a check.
        WorksheetPane worksheet = WorksheetDocument.getActiveDocument().getWorksheetPane();
        return worksheet.getSelectionStart() == worksheet.getSelectionEnd();
    }

    /**
     * This method can be called to set the static resource bundle. Clearly it
     * is important to remeber that this is program wide and takes the
     * appearance of a general setting (not just in this instance of an
     * InsertCommand object). If it is overridden, all InsertCommand derived
     * objects will pick up the choice.
     * 
     * @param newInsertResource
     *            The new resources to load.
     */
    protected void setStaticResourceBundle(ResourceBundle newInsertResource) {
        // Replaces the bundle for all insert commands, not just this instance.
        insertResources = newInsertResource;
    }

    /**
     * This method returns the static class bundle, which is shared by all
     * InsertCommand objects.
     * 
     * @return The state management property list **NOTE:
     *         InsertCommand.setStaticResourceBundle() must be called by some
     *         derived class before this method will return a valid result.
     */
    protected ResourceBundle getStaticResourceBundle() {
        return insertResources;
    }
}
