/*
 * Search-result menu item for a data set: its preview shows HTML text, and choosing either the
 * item or its preview inserts a fixed command into the active worksheet, between calls to
 * startAction and afterAction.
 */
package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.WmiLaunchMapleStatementUtil;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

public class DataSetMenuItem extends SearchResultMenuItem {
	
	/** 
	 * Icon shared by all menu items.
	 */
	private static final ImageIcon DATA_SET_ICON = WmiComponentUtil.getImageIcon("com/tallezo/worksheet/components/resources/datasets.png");
	/**
	 * The height of the preview
	 */
    private static final int PREVIEW_HEIGHT = 90;

	/**
	 * preview is HTML rendered by createPreview; insertCommand is inserted as given, with no
	 * escaping.
	 */
	String preview, insertCommand;
	int kernelId;
	/**
     * @param title
     * @param searchField
     * @param parsedTerm
	 * @param kernelId 
     */
    public DataSetMenuItem(String title, String preview, String insertCommand, int kernelId, SearchField searchField, String parsedTerm) {
        super(title, searchField, parsedTerm);
        this.preview = preview;
        this.insertCommand = insertCommand;
        this.kernelId = kernelId;
    }
    
    public JComponent createPreview() {
        JTextPane previewContent = new JTextPane();
        // The content type must be set before the text, so the string is parsed as HTML rather
        // than shown as raw markup.
        previewContent.setContentType("text/html");
        previewContent.setText(preview);
        previewContent.setEditable(false);
        // Width is fixed at 410 pixels and height at PREVIEW_HEIGHT; longer content scrolls.
        previewContent.setPreferredSize( new Dimension( 410, PREVIEW_HEIGHT ) );
        final JScrollPane scrollPane = new JScrollPane(previewContent);
        
        scrollPane.addMouseListener( new MouseAdapter() { 
			public void mouseClicked(MouseEvent e) {
				doAction();
			}
            // A press makes the scroll pane focusable and asks for keyboard focus in its window.
            public void mousePressed(MouseEvent e) {
            	scrollPane.setFocusable(true);
            	scrollPane.requestFocusInWindow();
            }
       }
        
        );
		return scrollPane;
    }
    
	protected void doAction() {
		startAction();
		WmiWorksheetWindow activeWorksheet = WmiWorksheet.getInstance().getActiveWorksheet();
		if (activeWorksheet != null) {
			WmiMathDocumentView view = activeWorksheet.getWorksheetView();
			// A null view yields a null model, which fails the instanceof test, so nothing is
			// inserted.
			WmiModel model = view != null ? view.getModel() : null;
			if (model instanceof WmiWorksheetModel) {
				insertDataSet(view, (WmiMathDocumentModel) (WmiWorksheetModel) model);
			}
		}
		// Runs whether or not anything was inserted.
		afterAction();
	}

	/**
	 * @param view the view to insert the command into
	 * @param model
	 */
	protected void insertDataSet(WmiMathDocumentView view, WmiMathDocumentModel model) {
		
    	// When writeLock returns false the insertion is skipped with no message; otherwise the
    	// finally block releases the lock, including after a logged exception.
    	if (WmiModelLock.writeLock(model, true)) {

    		try {
                WmiLaunchMapleStatementUtil.insertCommand(view,  insertCommand, true);
                
            } catch (WmiNoReadAccessException e) {
                // Access exceptions are logged, not rethrown, so doAction still reaches
                // afterAction.
                WmiErrorLog.log(e);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } finally {
            	WmiModelLock.writeUnlock(model);
            }
    	}
	}

	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.components.SearchResultMenuItem#getIcon()
	 */
	public Icon getIcon() {        
        return DATA_SET_ICON;
    }

}
