package com.tallezo.help;

import com.tallezo.client.KernelInterfaceProperties;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import javax.swing.event.UndoableEditListener;

/**
 * Worksheet document for the read-only help window: it has its own interface properties, ignores
 * undo listeners and never autosaves.
 */
public class HelpWorksheetDocument extends WorksheetDocument
{

    private KernelInterfaceProperties m_interfaceProperties;


    public HelpWorksheetDocument( WorksheetPane worksheetPane )
    {
        super( worksheetPane );
        // Each help document owns its own property set, filled once here.
        m_interfaceProperties = new KernelInterfaceProperties( null );

        // verboseproc is fixed at 2 for help documents.
        m_interfaceProperties.setValue("verboseproc", "2", null);

        // Set some of the interface variables to fixed values that
        // make more sense for a read-only 'document' like the Help
        // Window.
        m_interfaceProperties.setValue( "elisionthreshold", "infinity", null );
        m_interfaceProperties.setValue( "termelisionthreshold", "infinity", null );
    }


    public KernelInterfaceProperties getInterfaceProperties()
    {
        return m_interfaceProperties;
    }

    /**
     * The help window does not support undo, so the methods to add and remove undoable edit listeners
     * are deliberate no-ops.
     */
    public void addUndoableEditListener( UndoableEditListener ignore )
    {
    }

    public void removeUndoableEditListener( UndoableEditListener ignore )
    {
    }


    /**
     * Help documents are never saved, so no autosave is set up.
     */
    protected void createAutoSave()
    {
    }
}
