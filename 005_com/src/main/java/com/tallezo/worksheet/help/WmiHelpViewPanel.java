/*
 * Shows a help document view inside a scroll pane, with a task information panel above it, and
 * loads help pages into both. displayHelpContents asks the key for the page contents
 * asynchronously. It then switches to the event thread, prepares task-entry contents and shows or
 * hides the task panel. Next it hands the contents to the view, and once the view reports
 * completion it fills the task panel from the new model before calling the caller's callback.
 */
package com.tallezo.worksheet.help;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.components.WmiWorksheetScrollPane;
import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetView;
import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * This class combines the scroll pane for the 
 * <CODE>WmiHelpView</CODE> with the task information panel,
 * providing easier access to the task information panel
 */
public class WmiHelpViewPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	/** The help window containing this panel */
    protected WmiHelpWindow m_parentWindow;

    /** A view of the help contents */
    protected WmiDatabaseWorksheetView m_helpView;
    
    /** A panel that displays the relevant info from the help contents */
    protected WmiHelpTaskInfoPanel m_taskInfoPanel;
    
    public WmiHelpViewPanel(WmiHelpWindow parentWindow, WmiDatabaseWorksheetView view) {

	    m_parentWindow = parentWindow;
	    m_helpView = view;
	    
	    /*
	    * Scroll pane for the help view; the view is laid out
	    * again whenever the pane is resized
	    */
		JScrollPane scrollPane = new WmiWorksheetScrollPane(m_helpView);
		scrollPane.getViewport().add(m_helpView);
		// Matching the viewport background to the view keeps the area beyond the document content
		// the same colour as the page.
		scrollPane.getViewport().setBackground(m_helpView.getBackground());
		scrollPane.addComponentListener(new ComponentAdapter() {
		    
		    // Re-laying out on every resize lets the document reflow to the new viewport width.
		    public void componentResized(ComponentEvent ev) {
		        m_helpView.layoutView();
		    }
		});
		
	    m_taskInfoPanel = new WmiHelpTaskInfoPanel(parentWindow, view);
	    
	    this.setLayout(new BorderLayout());
	    this.add(scrollPane, BorderLayout.CENTER);
	    this.add(m_taskInfoPanel, BorderLayout.NORTH);
	    
	    Color bg = view.getBackground();
	    this.setBackground(bg);
	    m_taskInfoPanel.setBackground(bg);
	    
	    // Stays hidden until a task-entry page is displayed.
	    m_taskInfoPanel.setVisible(false);
	}


	public void setVisible(final boolean visible) {
        // Off the event thread, the call re-posts itself through setVisibleOnEDT with the view's
        // model, so the Swing visibility change only ever happens on the event dispatch thread.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setVisible(visible);
        } else {
            WmiMathDocumentView.setVisibleOnEDT(new Runnable() {
                public void run() {
                    setVisible(visible);
                }
            }, m_helpView.getModel());
        }
    }

    public Rectangle getVisibleRegion() {
        return m_helpView.getVisibleRegion();
    }

    public WmiDatabaseWorksheetView getWorksheetView() {
		return m_helpView;
	}

	public void displayHelpContents(final WmiHelpKey theKey, final WmiWorkbookCallback<Void> callback){
        // A null key only hides the task panel; the view keeps whatever it showed and the callback
        // is never invoked.
        if (theKey == null){
        	m_taskInfoPanel.setVisible(false);
        } else {
        	theKey.getContents(new HelpCallback<WmiHelpPageData>(){
				public void onResult(final WmiHelpPageData contents) {
					SwingUtilities.invokeLater(new Runnable(){
						public void run(){
				            // For task entries, double-underscore delimiters around alphanumeric
				            // names are stripped before display, so "__x__" becomes "x".
				            if (theKey.isTaskEntry()) {
				                String content = WmiHelpUtil.removeTaskVariableDelims(contents.getContentsAsString());
				                contents.setContents(content);
				                m_taskInfoPanel.setVisible(true);
				            } else {
				                m_taskInfoPanel.setVisible(false);
				            }
							m_helpView.displayHelpContents(contents, theKey.getLanguage(), new WmiWorkbookCallback<Void>(){
								public void onResult(Void arg0) {
                                    // This runs after the view finished displaying, so the model
                                    // read here belongs to the newly shown page.
                                    WmiWorksheetModel model = (WmiWorksheetModel) m_helpView.getModel();
                                    m_taskInfoPanel.displayTaskContents(model);
									callback.onResult(null);
								}
							});
						}
					});
				}
			});
        }
	}


	public WmiHelpTaskInfoPanel getTaskInfoPanel() {
		return m_taskInfoPanel;
	}
}
