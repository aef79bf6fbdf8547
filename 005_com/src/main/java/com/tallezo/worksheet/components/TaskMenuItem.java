/*
 * The task-template form of a search-result entry: it shows a task icon and places a
 * TaskChoicePanel above the inherited worksheet preview. Its default action opens the task in a
 * new worksheet. The new-worksheet and in-place paths fetch the template asynchronously through
 * getContents. When it arrives, they post the insertion to the Swing event thread, where
 * insertTask strips the metadata table and inserts the template into the chosen view. The browser
 * path reuses the superclass action, which shows the help page.
 */
package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.connection.WmiTaskTemplateUtil;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet;
import com.tallezo.worksheet.help.WmiHelpPageData;
import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.help.database.WmiHelpSearchResult;
import com.tallezo.worksheet.help.dialog.WmiHelpBrowseTaskDialog;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.BorderLayout;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Menu item presenting a task template search result.
 */
public class TaskMenuItem extends SearchResultMenuItem {

    private static final long serialVersionUID = -5822479212984169002L;
    /**
     * Loaded once, when the class is initialized, and shared by all instances.
     */
    private static final ImageIcon TASK_ICON = WmiComponentUtil.getImageIcon("com/tallezo/worksheet/components/resources/tasks.png");

    public TaskMenuItem(WmiHelpSearchResult searchResult, SearchField searchField, String searchTerm) {
        super(searchResult, searchField, searchTerm);
    }

    @Override
    public Icon getIcon() {
        return TASK_ICON;
    }

    @Override
    protected void doAction() {
        // afterAction is not called here, because the content arrives later; the callback in
        // openTaskNewDoc calls it once insertion is done.
        startAction();
        openTaskNewDoc();
    }

    /**
     * Override to provide a panel including an HTML-styled menu and a thumbnail image.
     * @return the panel with the task choices and the preview
     */
    @Override
    public JComponent createPreview() {
        JComponent scrollPane = super.createPreview();
        if (scrollPane != null) {
            // The border is removed so the scroll pane sits flush under the choice row.
            scrollPane.setBorder(null);
        }

        // The choice row is built even when there is no worksheet preview, so the three options
        // are always offered.
        final TaskChoicePanel menu = new TaskChoicePanel(this);

        JPanel superPanel = new JPanel();
        superPanel.setLayout(new BorderLayout());
        superPanel.add(menu, BorderLayout.NORTH);
        if (scrollPane != null) {
            superPanel.add(scrollPane, BorderLayout.CENTER);
        }

        return superPanel;
    }

    protected void openTaskInBrowser() {
        super.doAction();
    }

    protected void openTaskNewDoc() {
        searchResult.getContents(new HelpCallback<WmiHelpPageData>() {
            public void onResult(final WmiHelpPageData page) {
                // The worksheet is created and the task inserted on the event dispatch thread,
                // whichever thread delivers the callback.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        WmiWorksheetView view = WmiWorksheetFileNewWorksheet.newWorksheet(false, true).getWorksheetView();

                        insertTask(view, page);
                        afterAction();
                    }
                });
            }
        });
    }

    protected void openTaskInPlace() {
        searchResult.getContents(new HelpCallback<WmiHelpPageData>() {
            public void onResult(final WmiHelpPageData page) {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        WmiWorksheetManager manager = WmiWorksheet.getInstance().getWorksheetManager();
                        // Inserts into the view of the manager's active window, not a new
                        // worksheet.
                        WmiWorksheetView view = manager.getActiveWindow().getWorksheetView();

                        insertTask(view, page);
                        afterAction();
                    }
                });
            }
        });
    }

    protected void insertTask(WmiWorksheetView view, WmiHelpPageData content) {

        // With null content, nothing is inserted and nothing is called here.
        if (content != null) {
            WmiHelpBrowseTaskDialog.insertTask(
                WmiTaskTemplateUtil.stripMetadataTable(content.getContentsAsString()), view, searchResult.getDescription(), "1");
            afterAction();
        }
    }
}
