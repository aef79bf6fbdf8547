/*
 * Inserts an embedded object file into the active worksheet. doCommand creates a file chooser
 * whose constructor shows the dialog at once and records an approved, existing file. insertObject
 * then builds an object handle for that file and wraps it in an attribute set, together with its
 * size where small enough. It creates the object model and links the handle back to it. The model
 * is placed in a centred text field inside a new execution group. The chooser stores the chosen
 * file's folder in the worksheet properties and starts there next time.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.dialog.WmiFileChooser;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiFileFilter;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiOleObjectAttributeSet;
import com.tallezo.worksheet.model.WmiOleObjectModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.ole.WmiOLEHandleWrapper;
import com.tallezo.worksheet.view.WmiOleObjectView;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.view.ole.WmiOLEViewHandle;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.File;

public final class WmiWorksheetInsertOleObject extends WmiWorksheetInsertCommand {

	private static final long serialVersionUID = 0L;

	protected static final String DLG_RESOURCES = "com.tallezo.worksheet.controller.insert.resources.Insert"; //$NON-NLS-1$

	public final static String COMMAND_NAME = "Insert.Object"; //$NON-NLS-1$

	public WmiWorksheetInsertOleObject()
	{
		super(WmiWorksheetInsertOleObject.COMMAND_NAME);
	}

	/**
	 * Shows the object-insert error dialog; used when no handle can be created for the chosen
	 * file.
	 */
	private static void showErrorDialog()
	{
		WmiMessageDialog dlg = new WmiMessageDialog(DLG_RESOURCES);
		dlg.setTitle("Insert_Object_Error"); //$NON-NLS-1$
		dlg.setMessage("Insert_Object_Error_Msg"); //$NON-NLS-1$
		dlg.setMessageType(102);
		dlg.show();
	}

    /**
     * Nests group, then centred text field, then object. Formatting and the document update run
     * only when performInsert succeeds, and no scrolling follows.
     */
    private void createGroupAndInsert(
    		WmiWorksheetView view,
    		WmiWorksheetModel docModel,
    		WmiOleObjectModel oleModel)
    	throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException, WmiNoUpdateAccessException
    {
		WmiExecutionGroupModel groupModel = new WmiExecutionGroupModel(docModel);
		WmiTextFieldModel tfModel = new WmiTextFieldModel(docModel);
		tfModel.addAttribute("alignment", "centred"); //$NON-NLS-1$ //$NON-NLS-2$
		groupModel.appendChild(tfModel);
		tfModel.appendChild(oleModel);
		if (this.performInsert(view, groupModel, 1, WmiWorksheetInsertCommand.EXEC_CONTAIN_TAGS))
		{
			// Once we got here, we have performed a successful command
			this.formatGroup(groupModel);
			docModel.update(this.getResource(5));
		}
    }

	private void insertObject(WmiWorksheetView view, File ole)
		throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		try
		{
			// A null handle means the file could not be turned into an object, and the error
			// dialog is shown instead.
			WmiOLEViewHandle oleHandle = WmiOleObjectView.createOLEObjectHandle(ole);
			if (oleHandle != null)
			{
				WmiOLEHandleWrapper object = new WmiOLEHandleWrapper(oleHandle);

				WmiWorksheetModel docModel = (WmiWorksheetModel)view.getModel();
				WmiOleObjectAttributeSet attrs = new WmiOleObjectAttributeSet();
				attrs.addAttribute("object", object); //$NON-NLS-1$

				// retrieve the size of the objects
				Dimension objectSize = oleHandle.getExtent();
				if (objectSize != null)
				{
					// Only sizes below the maximum dimensions are set; otherwise defaults are used
					double width = objectSize.getWidth();
					double height = objectSize.getHeight();
					// Each side is kept only if below 400 and is truncated to an int. For example,
					// an extent of 500 by 300.7 sets height 300 and leaves width unset.
					int maxWidth = 400;
					int maxHeight = 400;
					if (width < maxWidth)
					{
						attrs.addAttribute("width", new Integer((int)width)); //$NON-NLS-1$
					}
					if (height < maxHeight)
					{
						attrs.addAttribute("height", new Integer((int)height)); //$NON-NLS-1$
					}
				}

				WmiOleObjectModel oleModel = new WmiOleObjectModel(docModel, attrs);
				// Gives the handle a back-reference to the model that now holds it.
				oleHandle.setModel(oleModel);
				this.createGroupAndInsert(view, docModel, oleModel);
			}
			else
			{
				WmiWorksheetInsertOleObject.showErrorDialog();
			}
		}
		catch (WmiModelIndexOutOfBoundsException e)
		{
			// Model index and update failures are logged; access exceptions propagate to the
			// caller.
			WmiErrorLog.log(e);
		}
		catch (WmiNoUpdateAccessException e)
		{
			WmiErrorLog.log(e);
		}
	}

	@Override
	public void doCommand(ActionEvent actionEvent) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		// The cast expects a worksheet view; when no view is found, the command just beeps.
		WmiWorksheetView view = (WmiWorksheetView)this.getDocumentView(actionEvent);
		if (view != null)
		{
			// Constructing the loader shows the file dialog. chosenObject is set only if an
			// existing file was approved, so null means there is nothing to insert.
			WmiObjectLoader loader = new WmiObjectLoader();
			if (loader.chosenObject != null)
				this.insertObject(view, loader.chosenObject);
		}
		else
		{
			Toolkit.getDefaultToolkit().beep();
		}
	}

    @Override
    public boolean isEnabled(WmiView activeView)
    {
    	// Enabled whenever any view is active, whatever its type.
    	return (activeView != null);
    }

	/**
	 * File chooser for object files. It filters by extension group, starts in the remembered
	 * insert folder, and shows itself from its constructor.
	 */
	protected static class WmiObjectLoader extends WmiFileChooser
	{
		private static final long serialVersionUID = 0L;

		private static final String[] FILTER_ALL = {"xls", "xlsx", "doc", "docx", "ppt", "pptx", "bmp", "csv", "xlt", "xlw", "rtf", "dot"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
		private static final String[] FILTER_EXCEL = {"xls", "csv", "xlt", "xlw", "xlsx"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		private static final String FILTER_IMAGE = "bmp"; //$NON-NLS-1$
		private static final String[] FILTER_PWRPT = {"ppt", "pptx"}; //$NON-NLS-1$ //$NON-NLS-2$
		private static final String[] FILTER_WORD = {"doc", "rtf", "dot", "docx"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

		private File chosenObject = null;

		protected WmiObjectLoader()
		{
			super("Insert_Object"); //$NON-NLS-1$

			WmiFileFilter allFilter = new WmiFileFilter(
					WmiObjectLoader.FILTER_ALL, "All Object Formats"); //$NON-NLS-1$
			this.addChoosableFileFilter(allFilter);
			this.addChoosableFileFilter(new WmiFileFilter(WmiObjectLoader.FILTER_EXCEL, "MS Excel")); //$NON-NLS-1$
			this.addChoosableFileFilter(new WmiFileFilter(WmiObjectLoader.FILTER_WORD, "MS Word")); //$NON-NLS-1$
			this.addChoosableFileFilter(new WmiFileFilter(WmiObjectLoader.FILTER_PWRPT, "MS Powerpoint")); //$NON-NLS-1$
			this.addChoosableFileFilter(new WmiFileFilter(WmiObjectLoader.FILTER_IMAGE, "Image")); //$NON-NLS-1$
			// The all-formats filter is the one selected initially.
			this.setFileFilter(allFilter);

			WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties();

			if (props != null)
			{
				// A missing or empty stored folder leaves the chooser's default directory in
				// place.
				String defaultFolder = props.getProperty("Files", "Insert", true); //$NON-NLS-1$ //$NON-NLS-2$
				if (defaultFolder != null && defaultFolder.length() > 0)
				{
					File dir = new File(defaultFolder);
					this.setCurrentDirectory(dir);
				}
			}

			this.showDialog(WmiWorksheet.getWindowFrame(), this.mapResourceKey("Load_Object")); //$NON-NLS-1$
		}

		@Override
		protected boolean processApprovedFile(File chosenObject)
		{
			// A null or missing file is rejected with a beep and false.
			if (chosenObject != null && chosenObject.exists())
			{
				this.chosenObject = chosenObject;
				String path = chosenObject.getAbsolutePath();
				WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties();
				if (props != null)
				{
					String file = chosenObject.getName();
					// Strips the file name off the absolute path and keeps the trailing separator.
					// For example, "/home/u/a.xls" (13 chars) minus "a.xls" (5) gives position 8
					// and folder "/home/u/".
					int position = path.length() - file.length();
					String defaultFolder = path.substring(0, position);
					props.setProperty("Files", "Insert", defaultFolder, true); //$NON-NLS-1$ //$NON-NLS-2$
				}
				return true;
			}

			Toolkit.getDefaultToolkit().beep();
			return false;
		}

		@Override
		public String getResourcePath()
		{
			// Dialog resource keys come from the same bundle as the error dialog.
			return WmiWorksheetInsertOleObject.DLG_RESOURCES;
		}

	}

}
