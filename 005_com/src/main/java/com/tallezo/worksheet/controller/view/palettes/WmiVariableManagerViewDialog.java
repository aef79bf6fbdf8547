/*
 * Shows a worksheet view in a resizable dialog, inside a scroll pane, and frees that view and its
 * model when the dialog is disposed. The title comes from the palette configuration key
 * "view.dialog.title", or from defaultTitle when that key is missing.
 */
package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Dimension;

import javax.swing.JDialog;
import javax.swing.JScrollPane;

public class WmiVariableManagerViewDialog extends WmiWorksheetDialog
{
	private static final long serialVersionUID = -3882896903843232090L;
	/**
	 * The view shown in the dialog. dispose releases it, together with its model.
	 */
	private final WmiWorksheetView view;

	public WmiVariableManagerViewDialog(WmiVariableManagerPalette context, 
										WmiWorksheetView view,
										String defaultTitle) 
	{
		super();
		this.view = view;
		// Determine the title
		String title = (context.getConfiguration()).getStringForKey("view.dialog.title", defaultTitle);
		// With DISPOSE_ON_CLOSE, closing the window calls dispose below, so the view and model are
		// freed without an explicit call.
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setTitle(title);
		layoutDialog();
	}


    protected void addComponents() 
	{
		// Add the document view in a scroll pane.
		JScrollPane scrollPane = new JScrollPane(view);
		
		WmiWorksheetWindow window = WmiWorksheet.getInstance().getActiveWorksheet();
		if(window instanceof WmiWorksheetFrameWindow )
		{
			Dimension maxSize = ((WmiWorksheetFrameWindow)window).getPreferredSize();
			// The dialog is capped only when the active window is a frame window and the view is
			// taller than that frame's preferred height. For example, a preferred height of 1000
			// gives 1000*8/10 = 800, while the width stays the view's width. Otherwise no size is
			// set.
			if(view.getHeight() > maxSize.height)
			{
				Dimension resizedMaxSize = new Dimension(view.getWidth(), maxSize.height * 8/10);
				setMaximumSize(resizedMaxSize);
				setPreferredSize(resizedMaxSize);
			}
		}
		getContentPane().add(scrollPane);
    }

    
    protected boolean makeResizable() 
	{
        return true;
    }
    

	/* (non-Javadoc)
	 * @see java.awt.Window#dispose()
	 */
	public void dispose() 
	{
		// After super.dispose the window is no longer displayable, so a repeated dispose call
		// skips the release.
		if(isDisplayable())
		{
			// we need to make sure that the model is released properly, therefore we need to
			// acquire a write lock here
			WmiModel model = view.getModel();
			view.release();

			if (model != null) {
				// If the write lock is not granted, the model is not released. The view itself is
				// already released by this point.
				if (WmiModelLock.writeLock(model, true)) {
					try {
						model.release();
					} catch (WmiNoWriteAccessException e) {
						WmiErrorLog.log(e);
					} finally {
						// The unlock sits in finally so the lock is freed even when release
						// throws.
						WmiModelLock.writeUnlock(model);
					}
				}
			}
		}
		
		super.dispose();
	};
}
