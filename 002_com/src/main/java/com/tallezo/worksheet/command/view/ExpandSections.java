package com.tallezo.worksheet.command.view;

import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.view.SectionView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.text.View;

/**
 * Command to expand all sections of a worksheet.
 */
public class ExpandSections extends ViewCommand
{

    /**
     * Initialize the command names.
     */
    public ExpandSections()
    {
        super("View.Expand All Sections", null);
    }

    public void doCommand(ActionEvent e)
    {
        ExpandSections.expandSections(true);
    }

    /**
     * Command is enabled when there is an active worksheet
     * 
     * @return true if an active worksheet exists
     */
    public boolean isEnabled()
    {
        return (WorksheetPane.getActiveWorksheet() != null);
    }

    /**
     * Expands or collapses all sections in the active worksheet.
     * 
     * @param isExpanded
     *            - true means expand, false means collapse.
     */
    public static void expandSections(boolean isExpanded)
    {
        WorksheetPane currentWorksheet = WorksheetPane.getActiveWorksheet();
        expandSections( currentWorksheet, isExpanded );
    }
    
    /**
     * With no worksheet nothing changes and the user only hears a beep. Revalidate and repaint
     * follow the walk so the changed section sizes are laid out again.
     */
    public static void expandSections( WorksheetPane currentWorksheet, boolean isExpanded )
    {
        if (currentWorksheet != null) {
            ExpandSections.expandSections(currentWorksheet.getUI().getRootView(currentWorksheet), isExpanded);
            currentWorksheet.revalidate();
            currentWorksheet.repaint();
        }
        else {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * Expands or collapses all sections beneath the given view.
     * 
     * @param view
     *            - root section to expand or collapse below.
     */
    public static void expandSections(View view, boolean isExpanded)
    {
        if (view instanceof SectionView) {
            ((SectionView) view).expand(isExpanded);
        }
        // Every child is visited, not only children of sections, so sections nested below any
        // other kind of view are reached too.
        int viewCount = view.getViewCount();
        for (int i = 0; i < viewCount; i++) {
            expandSections(view.getView(i), isExpanded);
        }
    }
}
