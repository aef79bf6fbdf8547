package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.controller.WmiAddressableContentManager;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiResizableContainerView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCodeExecutionGroupModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCodeModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

/**
 * Inserts an Embedded Component Code Editor.
 */
public final class WmiWorksheetInsertCodeEditor extends WmiWorksheetInsertComponent
{

	private static final long serialVersionUID = 0L;

	/**
	 * Name of the command, should match the key in the command
	 * resource bundle.
	 */
    public static final String COMMAND_NAME = "Insert.CodeEditor";


    /**
     * Constructor for WmiWorksheetInsertCodeEditor
     */
    public WmiWorksheetInsertCodeEditor()
	{
		super(WmiWorksheetInsertCodeEditor.COMMAND_NAME);
	}


	/**
	 * Inserts a code editor into the worksheet.  If the document view is
	 * not a worksheet view, the command does nothing.
	 * 
	 * @param e The action event causing the command to be invoked.
	 */
	@Override
	public void doCommand(ActionEvent e)
	throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		WmiMathDocumentView view=getDocumentView(e);
		if (view instanceof WmiWorksheetView) {
			// Non-worksheet views fall through without inserting anything.
			WmiWorksheetView worksheetView = (WmiWorksheetView) view;
			try {
				// Index and update failures are logged and not rethrown.
				insertComponent(e, worksheetView);
			} catch (WmiModelIndexOutOfBoundsException exception) {
				WmiErrorLog.log(exception);
			} catch (WmiNoUpdateAccessException updateException) {
				WmiErrorLog.log(updateException);
			}
		}
	}

	protected void insertComponent(ActionEvent event, WmiWorksheetView worksheetView) 
		throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException, WmiNoUpdateAccessException {
		WmiModel model = null;
		// A null view, a non-document model or a missing content manager each make this a no-op.
		if (worksheetView != null) {
			WmiModel caretParent = worksheetView.getModel();
			if (caretParent instanceof WmiMathDocumentModel) {
				WmiMathDocumentModel documentModel = (WmiMathDocumentModel) caretParent;
				WmiAddressableContentManager contentManager = documentModel.getAddressableContentManager();
				if (contentManager != null) {
					//create the code editor model
					model = contentManager.createModel(WmiWorksheetTag.EC_CODE.toString());
					if (model instanceof WmiECCodeModel) {
						//wrap it in an execution group with minimum content
						WmiECCodeExecutionGroupModel groupModel = new WmiECCodeExecutionGroupModel((WmiECCodeModel) model);
						// The group is filled to its minimum content before insertion, so it never
						// goes in without that content.
						groupModel.ensureMinimumContent();
						//Insert the component
						if(performInsert(worksheetView, groupModel, 1, EXEC_CONTAIN_TAGS)){
							//format the content
				       		formatGroup(groupModel);
				       		// Update and scrolling run only after a successful insertion.
				       		documentModel.update(getResource(5));
				       		//make caret visible to user
				    		scrollToInsertedView(worksheetView, groupModel);
				    		// The caret is placed only if a view for the code editor model is
				    		// found; otherwise insertion still stands, with no caret move.
				    		WmiResizableContainerView containerView = (WmiResizableContainerView)WmiViewUtil.modelToView(worksheetView, model, 0);
				            if (containerView != null) {
								//put caret on code editor
				            	containerView.setPositionMarker(0);

							}
						}
					}
				}
			}
		}
	}
}
