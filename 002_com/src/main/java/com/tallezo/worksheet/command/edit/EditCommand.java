/*
 * Shared base for the edit commands. It supplies the edit resource and image paths and one bundle
 * slot shared by all subclasses. It also has helpers that run a named action from the active
 * pane's ActionMap and that decide whether cut, copy or paste is possible.
 */
package com.tallezo.worksheet.command.edit;

import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.text.DefaultEditorKit;

/**
 * Common base class for all of the Edit commands.
 */
public abstract class EditCommand extends MapleCommand
{

    /**
     * Static, so one bundle serves every subclass. It stays null until setStaticResourceBundle is
     * called, and getStaticResourceBundle returns null before then.
     */
    private static ResourceBundle editResources = null;
    
    protected EditCommand(String name, String iconFamily)
    {
        super(name, iconFamily);
    }
    
    public String getResourcePath()
    {
        // Appends to the parent's dotted path, so a base of P becomes P.edit.resources.Edit.
        return super.getResourcePath() + ".edit.resources.Edit";
    }

    public String getImagePath()
    {
        // The image path uses slash separators, unlike the dotted resource path above.
        return super.getImagePath() + "/edit/resources/";
    }
    
    
    protected ResourceBundle getStaticResourceBundle()
    {
        return editResources;
    }
    
    protected void setStaticResourceBundle(ResourceBundle bundle)
    {
        editResources = bundle;
    }
    
    
    public void doAction(String actionName, ActionEvent e)
    {
        WorksheetPane pane = WorksheetPane.getActiveWorksheet();
        EditCommand.doAction(pane, actionName, e);
    }
    
    /**
     * An action name that is missing from the pane's ActionMap does nothing, and no feedback is
     * given. Only a null pane makes the beep.
     */
    public static void doAction(WorksheetPane pane, String actionName, ActionEvent e)
    {
        if (pane != null)
        {
            ActionMap actionMap = pane.getActionMap();
            Action action = actionMap.get(actionName);
            if (action != null)
            {
                action.actionPerformed(e);
            }
        }
        else
        {
            Toolkit.getDefaultToolkit().beep();
        }
    }
    
    public boolean canCutCopy()
    {
        return EditCommand.canCutCopy(WorksheetPane.getActiveWorksheet());
    }
    
    public static boolean canCutCopy(WorksheetPane pane)
    {
        boolean result = false;
        if (pane != null)
        {
            // A selection counts only if start and end differ; with the caret alone at offset 5,
            // both are 5 and the result is false.
            result = (pane.getSelectionStart() != pane.getSelectionEnd());
        }
        
        return result;
    }

    public boolean canPaste()
    {
        boolean result = false;
        
        WorksheetPane pane = WorksheetPane.getActiveWorksheet();
        if (pane != null)
        {
            ActionMap actionMap = pane.getActionMap();
            // Leaves the decision to the enabled state of the editor kit's paste action; no pane
            // or no such action gives false.
            Action action = actionMap.get(DefaultEditorKit.pasteAction);
            if (action != null)
            {
                result = action.isEnabled();
            }        
        }
        
        return result;
    }
}
