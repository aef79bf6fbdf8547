package com.tallezo.worksheet.help;

import com.tallezo.worksheet.components.WorksheetScrollPane;
import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetView;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * A widget that displays a content source via a worksheet view. The view is contained in a JScrollPane
 * with a toolbar above it.
 */
public class HelpPanel extends JPanel {
    /**
     * The HelpHost that contains this view
     */
    protected HelpHost controller;
    /**
     * The worksheet view which displays the content.
     */
    protected WmiDatabaseWorksheetView worksheetView;
    /**
     * The toolbar shown for task topics
     */
    protected TaskToolbar toolBar;

    /**
     * Creates a HelpPanel with enclosing scroll pane and toolbar. The view's
     * controller is set to controller.
     *
     * @param controller the HelpHost that owns this view
     * @param workSheetView the view for this panel to display
     */
    public HelpPanel(HelpHost controller, WmiDatabaseWorksheetView workSheetView) {
        this(controller, workSheetView, true);
    }

    /**
     * Toolbar visibility is decided per topic by showItem, so it starts hidden.
     */
    public HelpPanel (HelpHost controller, WmiDatabaseWorksheetView workSheetView, boolean showForwardBackNav) {
        super();

        this.controller = controller;
        this.worksheetView = workSheetView;

        JScrollPane sp = new WorksheetScrollPane(this.worksheetView);
        sp.getViewport().add(this.worksheetView);
        sp.getViewport().setBackground(this.worksheetView.getBackground());
        // Lays the view out again whenever the scroll pane is resized, so the content follows the
        // new size.
        sp.addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent e) {
                HelpPanel.this.worksheetView.layoutView();
            }
        });
        this.toolBar = new TaskToolbar(controller, workSheetView, showForwardBackNav);

        this.setLayout(new BorderLayout());
        this.add(sp, BorderLayout.CENTER);
        this.add(this.toolBar, BorderLayout.NORTH);

        Color worksheetBG = workSheetView.getBackground();
        this.setBackground(worksheetBG);
        this.toolBar.setBackground(worksheetBG);
        this.toolBar.setBackground(worksheetBG);

        this.toolBar.setVisible(false);
    }

    /**
     * Returns the region of this component that is visible in the scroll pane
     *
     * @return the region of this component that is visible in the scroll pane.
     */
    public Rectangle getVisibleRegion() {
        return this.worksheetView.getVisibleRegion();
    }

    /**
     * Returns the worksheet view that this panel uses to view the content.
     *
     * @return the worksheet view that this panel uses to view the content.
     */
    public WmiDatabaseWorksheetView getWorksheetView() {
        return this.worksheetView;
    }

    /**
     * Sets the content source to viewItem.
     *
     * @param viewItem the item to view.
     */
    public void showItem(HelpTopic viewItem) {
        // For task topics, the markers are stripped and the result is written back into the
        // topic's content source before display, and the toolbar is shown.
        HelpContentSource topicSrc = viewItem == null ? null : viewItem.getContent();

        if (viewItem == null) {
            this.toolBar.setVisible(false);
            return;
        } else if (viewItem.isTask()) {
            // strip the markers from the content text of task topics.
            String cleanedXML = HelpCommandBuilder.stripMarkers(topicSrc.getText());
            // This changes the content source object itself, so the stripped text stays with that
            // source.
            topicSrc.setText(cleanedXML);
            this.toolBar.setVisible(true);
        } else {
            this.toolBar.setVisible(false);
        }

        // The view loads the content on a worker thread and calls back once it is shown.
        this.worksheetView.displayHelpContents(new WmiHelpPageData(topicSrc.getText()), viewItem.getLocale(),
            new WmiWorkbookCallback<Void>() {
                public void onResult(Void result) {
                    // Read once the topic is shown, so that the toolbar gets the model of the
                    // topic just shown.
                    WmiWorksheetModel model = (WmiWorksheetModel)HelpPanel.this.worksheetView.getModel();
                    HelpPanel.this.toolBar.setTopic(model);
                }
            });
    }

    /**
     * Returns the toolbar associated with this view.
     *
     * @return the toolbar associated with this view.
     */
    public TaskToolbar getToolBar() {
        return this.toolBar;
    }
}
