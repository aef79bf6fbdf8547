package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelLockException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

/**
 * Saves the worksheet to its own file path by reusing the autosave writer, instead of writing to
 * an autosave location.
 */
public class WmiWorksheetFileMpldocSave extends WmiWorksheetFileAutosave
{
	private static final long serialVersionUID = -5611246006152491725L;

	/**
	 * The command name for this command, which can be used to refer to this command 
	 */
	public static final String COMMAND_NAME = "File.Mpldocsave";

	/**
	 * This is the default constructor.
	 */
    public WmiWorksheetFileMpldocSave()
	{
		super(COMMAND_NAME);
	}
	
	/**
	 * This constructor allows subclasses to specify a command name
	 * 
	 * @param cmdName The command name to be passed up to the superclass
	 */
	protected WmiWorksheetFileMpldocSave(String cmdName)
	{
		super(cmdName);
	}
	
	
	@Override
	public void doCommand(ActionEvent e) throws WmiNoReadAccessException
	{
		WmiWorksheetView wksView = (WmiWorksheetView)(this.getDocumentView(e));

		// Without a view, model or file path there is nothing to save in place, so the superclass
		// command handles it.
		if(wksView == null || wksView.getModel() == null || wksView.getViewFilePath() == null)
		{
			super.doCommand(e);
			return;
		}

		WmiMathDocumentModel model = (WmiMathDocumentModel)(wksView.getModel());
		
		// The read lock is held for the whole write so the model cannot change mid-save, and
		// try-with-resources releases it even if saving throws.
		try(WmiModelLock.CloseableLock lock = WmiModelLock.readLock(model))
		{
			final String savePath = wksView.getViewFilePath();
			this.doAutosave(model, savePath);
			// Both flags are set because the file on disk now matches the model.
			model.documentSaved();
			model.documentAutosaved();
		}
		// readLock failed
		catch(WmiModelLockException ex)
		{
			WmiErrorLog.log(ex);
		}
		
		
		
	}

	
	/**
	 * Writes to fullPath but, unlike doCommand, marks the document only as saved, not autosaved.
	 */
	@Override
	protected void performAutosave(WmiMathDocumentModel docModel, int docNumber, String fullPath, int fileNumber,
			WmiWorksheetProperties properties) throws WmiNoReadAccessException
	{
		//Save the document to the given path.
		this.doAutosave(docModel, fullPath);
		
		//Mark the document as saved.
		docModel.documentSaved();
	}
}
