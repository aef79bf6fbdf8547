package com.tallezo.worksheet.command.tool;

import com.tallezo.help.MapleHelpWin;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetDockManager;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.WorksheetWindow;
import com.tallezo.worksheet.command.EquationToolBar;
import com.tallezo.worksheet.command.MapleToolBarInterface;
import com.tallezo.worksheet.command.format.TextFormatBar;
import com.tallezo.worksheet.command.tool.newoptions.OptionsDialog;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.ActionEvent;
import java.util.Iterator;

import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;

/**
 * Command: Options
 *
 *
 */

public class WorksheetOptions extends ToolCommand {
   

	public WorksheetOptions() {
		super("Tool.Options", null);
	}


	public void doCommand(ActionEvent evt) {
		
		if( this.isEnabled() ) {
			OptionsDialog dialog = new OptionsDialog(MapleApp.getInstance().getProperties());		
			dialog.createOptionsDialog();
			dialog.show();
			
			//See if user configured tool sizes
			if (dialog.getToolsSizeChanged()) {
				// The dialog is queried only after show() returns. Tool bars are rebuilt only when
				// tool sizes changed, and palettes are reconfigured after that.
				resizeToolBars();	
				WorksheetDockManager.reconfigureAllPalettes();
			}			
			
			//See if user wants tool tips
			enableDisableToolTips();

			//See if user has autoSaving on
			optionsAutoSave();	
			
			//Let the new worksheet font settings get applied to the format and equation format palettes
			SwingUtilities.invokeLater(
				new Thread() {
					// The Thread here is only used as a Runnable and is never started. run()
					// executes later on the event thread, after the new worksheet font settings
					// are in place, and syncs whichever format or equation bar the active window
					// shows.
					public void run() {
						
						JToolBar		formatBar;

						WorksheetPane wcp = WorksheetPane.getActiveWorksheet();	
						if (wcp != null) {
							WorksheetWindow tallezoFrame = wcp.getWindow();
							if (tallezoFrame != null) {
								formatBar = tallezoFrame.getContextBar();
								if (formatBar instanceof TextFormatBar)
									((TextFormatBar)formatBar).syncWithWorksheet(wcp);
								else if (formatBar instanceof EquationToolBar)
									((EquationToolBar)formatBar).syncWithWorksheet(wcp);
							}
						}

					}
				}
			);
		}		
	}


	/**
	 * This method is used to implement auto save
	 */
	private void optionsAutoSave() {
		
		WorksheetProperties properties = MapleApp.getInstance().getProperties();
		// Selects the Options group before its keys are read.
		properties.setGroup("Options");
		String autoSaveEnabled = properties.getProperty("AutoSaveEnabled", false);
		String autoSaveDuration = properties.getProperty("AutoSaveDuration", false);

		//Iterate through the frames in the application and find all worksheets
		Iterator iter = MapleApp.getInstance().getAllWorksheets(0, false);
		WorksheetWindow frame = null;
		WorksheetDocument doc = null;

		while (iter.hasNext()) {			
			frame = (WorksheetWindow)iter.next();
			doc = frame.getDocument();

			// Autosave is created only when enabled is "true" and the trimmed duration is
			// non-blank and not zero. A duration of "0" with autosave enabled neither creates nor
			// kills a document's autosave.
			if ((autoSaveEnabled.equals("true")) && (autoSaveDuration.trim().length() != 0)) {

					if (Integer.parseInt(autoSaveDuration.trim()) != 0)
						doc.createAutoSave(Integer.parseInt(autoSaveDuration.trim()));
			} else {
				//AutoSave is disabled or has no duration set
				doc.killAutoSave();
			}
		}
	}


	/**
	 * This method is used to implement tool tips
	 */
	private void enableDisableToolTips() {
		WorksheetProperties properties = MapleApp.getInstance().getProperties();
		properties.setGroup("Tips");
		String shouldShowToolTips;

		shouldShowToolTips = properties.getProperty("ShowToolTips", false);

		// Tool tips stay on when the property is missing or holds anything other than exactly
		// "false".
		if (shouldShowToolTips == null || !(shouldShowToolTips.equals("false")))
			ToolTipManager.sharedInstance().setEnabled(true);
		else		
			ToolTipManager.sharedInstance().setEnabled(false);
	}


	/**
	 * This method wil be called in order to resize all the toolbars to what the user have selected in the
	 * preferences dailog box.
	 */
	private void resizeToolBars() {
		Iterator iter = MapleApp.getInstance().getAllWorksheets(0, false);
		WorksheetWindow frame;

		while (iter.hasNext()) {
			frame = (WorksheetWindow)iter.next();			
			
			// Each window's tool bars are reset before being resized. The frame and the help
			// window are validated afterwards so the new sizes are laid out.
			frame.getToolBarManager().resetAllToolBars(frame.getWorksheet());
			((MapleToolBarInterface)frame.getToolBar()).resetTools();
			((MapleToolBarInterface)frame.getToolBar()).resizeToolBar();
			((MapleToolBarInterface)frame.getContextBar()).resetTools();
			((MapleToolBarInterface)frame.getContextBar()).resizeToolBar();			
		}
		
		MapleApp.getFrameWindow().validate();
		
		((MapleToolBarInterface)MapleHelpWin.getInstance().getToolBar()).resetTools();
		((MapleToolBarInterface)MapleHelpWin.getInstance().getToolBar()).resizeToolBar();		
		MapleHelpWin.getInstance().validate();
	}	


	public boolean hasDialog() {
		return true;
	}


	public boolean isEnabled() {
		
		// Enabled whenever a worksheet is active.
		if (WorksheetPane.getActiveWorksheet() != null)
			return true;
		else
			return false;
	}
}
