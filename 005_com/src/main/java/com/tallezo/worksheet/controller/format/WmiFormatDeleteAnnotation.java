package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiGenericWrapperModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiModelIntervalSelection;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.WmiAnnotationPopup;
import com.tallezo.worksheet.model.WmiAnnotationInlineModel;
import com.tallezo.worksheet.model.WmiAnnotationRowModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.event.ActionEvent;

/**
 * Removes annotation wrappers found at the cursor or inside the selection.
 */
public class WmiFormatDeleteAnnotation extends WmiFormatEditAnnotation {

	private static final long serialVersionUID = 0L;
	
	private static final WmiModelTag[] ANNOTATION_TAGS = { WmiWorksheetTag.ANNOTATION_INLINE_WRAPPER,
		WmiWorksheetTag.ANNOTATION_ROW_WRAPPER };
	public static final String COMMAND_NAME = "Format.Annotations.DeleteAnnotation";
	
	/**
	 * The default constructor for this class. Sets the command name to WmiFormatDeleteAnnotation.COMMAND_NAME
	 */
	public WmiFormatDeleteAnnotation()
	{
		super(COMMAND_NAME);
	}
	
	/**
	 * This constructor is used to give subclasses a way to set the command name. 
	 * 
	 * @param name The command name, required by WmiCommand. This is the name which is 
	 * used to identify the command.  
	 */
	protected WmiFormatDeleteAnnotation(String name)
	{
		super(name);
	}

	public void doCommand(final ActionEvent evt) 
		throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		WmiMathDocumentView docView = this.getView(evt).getDocumentView();
		// First, see if we're in an inline annotation
		WmiAnnotationInlineModel inlineModel = this.getInlineModel(docView);
		try {
			if (inlineModel != null) {
				WmiGenericWrapperModel.removeWrapper(inlineModel);
			} else {
				// If not, see if we're in an annotation row
				WmiAnnotationRowModel rowModel = this.getRowModel(docView);
				if (rowModel != null) {
					WmiGenericWrapperModel.removeWrapper(rowModel);
				} else {
					// If still nothing, check the selection 
					WmiSelection sel = docView.getSelection();
					if (sel != null) {
						// Compound selections are ignored, so no annotation is removed for them.
						if (!sel.isCompoundSelection()) {
							WmiModelPosition startPos = sel.getIntervalStart();
							WmiModelPosition endPos = sel.getIntervalEnd();
							if (startPos != null && endPos != null) {
								WmiModel model = 
									WmiModelIntervalSelection.getCommonAncestorModel(startPos.getModel(), endPos.getModel());
								// The common ancestor is kept as the search root so the forward
								// walk never leaves the selected subtree.
								WmiModel root = model;
								if (model != null) {
									model = WmiModelSearcher.findFirstDescendantTraversalOrderForward(
										model, WmiModelSearcher.matchAnyModelTag(ANNOTATION_TAGS));
								}
								while (model != null) {
									// Only wrappers wholly inside the selection are removed;
									// partly selected annotations are kept.
									WmiModel next = WmiModelSearcher.findNextDescendantForwards(
											root, model, WmiModelSearcher.matchAnyModelTag(ANNOTATION_TAGS));
									if (sel.contains(model) == WmiSelection.SelectionType.Full) {
										if (model instanceof WmiGenericWrapperModel) {
											WmiGenericWrapperModel.removeWrapper((WmiGenericWrapperModel)model);
										}
									}
									model = next;
								}
							}
						}
					}
					
				}
			}
			// Update the layout
			((WmiMathDocumentModel)docView.getModel()).update(this.getResource(5));
		} catch (WmiModelIndexOutOfBoundsException e) {
			WmiErrorLog.log(e);
		} catch (WmiNoUpdateAccessException e) {
			WmiErrorLog.log(e);
		}
		// Make sure there is no popup attached to the deleted annotation
		WmiAnnotationPopup.killPopup();
	}
		
	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.controller.WmiCommand#isEnabled(com.tallezo.mathdoc.view.WmiView)
	 */
	public boolean isEnabled(WmiView view)
	{
		// Enabled for any view, unlike the edit command, because the selection path may find
		// annotations that do not enclose the cursor.
		return (view != null);
	}

}
