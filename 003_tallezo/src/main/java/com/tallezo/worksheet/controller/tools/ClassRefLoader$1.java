/*
 * Fills a worksheet presentation block with a comment made of a label and a hyperlink to a help
 * topic, runs the wrapped tools command, and then moves the caret to the next entry field.
 * performAction drives the flow. findTargetBlock reuses the block at the caret when
 * isEmptyPlaceholder accepts it, or else inserts a new one. The block's first text field is then
 * rewritten, the superclass action runs, and expandLoadGroups may expand the block's groups. The
 * entry model class used for the caret search is cached in ClassRefLoader's static field and
 * loaded on first use.
 */
package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.format.WmiWorksheetFormatCreatePresentationBlock;
import com.tallezo.worksheet.model.ContentGroup;
import com.tallezo.worksheet.model.E;
import com.tallezo.worksheet.model.ExecutionGroupModel;
import com.tallezo.worksheet.model.LinkModel;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.ReferenceElement;
import com.tallezo.worksheet.model.SectionGroup;
import com.tallezo.worksheet.model.VersionPreferences;
import com.tallezo.worksheet.model.WorksheetModel;

import java.awt.event.ActionEvent;

public class ClassRefLoader$1 extends WmiWorksheetToolsCommandWrapper
{
	private boolean disabled;
	private String defaultLabel;
	private String undoLabel;

	public int getNodeType()
	{
		return 1;
	}

	public boolean isAvailable(WmiView view)
	{
		// While disabled is set the command is unavailable, whatever the superclass check would
		// say.
		if (disabled) return false;
		return super.isAvailable(view);
	}

	public void performAction(ActionEvent actionEvent) throws NoReadAccessException, NoWriteAccessException
	{
		WmiMathDocumentView view = getDocumentView(actionEvent);
		if (isAvailable(view) && view != null) {
			try {
			    SectionGroup sectionGroup;
				// The assignment keeps the chosen block in sectionGroup for the caret search and
				// the group expansion done after the wrapped command runs.
				E textFieldModel = (E) MathTreeUtils.findNextWithAttribute(sectionGroup = findTargetBlock(view), ModelType.TEXT_FIELD);
				if (textFieldModel != null) {
					// Clear the text field to receive the comment.
					int numChildren = textFieldModel.size();
					if (numChildren > 0) {
						textFieldModel.removeChildren(0, numChildren);
					}
					// Add the comment label.
					DocumentModel doc = textFieldModel.getOwner();
					// An argument starting with "un", such as "unload", picks undoLabel and any
					// other argument picks defaultLabel; the trailing space separates the label
					// from the link.
					textFieldModel.appendChild(new TextNode(doc, (getCommandArgument().startsWith("un") ? undoLabel : defaultLabel) + " "));
					
					// Insert topic link.
					LinkModel linkModel = new LinkModel(doc);
					// The link target and the displayed reference text both come from
					// getHelpTopic, the target with a "Help:" prefix.
					linkModel.setLinkTarget("Help:" + getHelpTopic());
					TextStyle referenceProperty = doc.getElement("Hyperlink");
					linkModel.appendChild(new ReferenceElement(doc, getHelpTopic(), referenceProperty));
					textFieldModel.appendChild(linkModel);
					
					// Run the wrapped command.
					super.performAction(actionEvent);
					// Expand load groups if user prefs require.
					expandLoadGroups(sectionGroup);
					
					// Try to locate an entry field following the original section group.
					ModelPosition newPendingPosition = null;
					CompositeModel parent = sectionGroup.getGroup();
					int indexOfSectionGroup = parent.indexOf(sectionGroup);
					// The check indexOfSectionGroup < size - 1 requires a following sibling: with
					// four children and the block at index 2, child 3 is searched, while at index
					// 3 nothing is.
					if (parent != null && indexOfSectionGroup >= 0 && indexOfSectionGroup < parent.size() - 1) {
						ModelNode sectionNodeAfter = parent.child(indexOfSectionGroup + 1);
						if (sectionNodeAfter != null) {
							// The entry class is loaded once through ClassRefLoader and stored in
							// its static field, so later calls reuse it.
							ModelNode e = MathTreeUtils.findNextOfClass(sectionNodeAfter, ClassRefLoader.entryModelClass == null ? (ClassRefLoader.entryModelClass = ClassRefLoader.loadClass("com.tallezo.worksheet.model.E")) : ClassRefLoader.entryModelClass);
							if (e != null) {
								newPendingPosition = new ModelPosition(e, 0);
							}
						}
					}
					boolean positionChanged = false;
					if (newPendingPosition != null) {
						view.setPendingPosition(newPendingPosition);
						positionChanged = true;
					} else if (doc instanceof WorksheetModel && !((WorksheetModel) doc).isReadOnly()) {
						// No entry follows the comment block; add an empty group.
						ExecutionGroupModel sectionModel = ExecutionGroupModel.create(doc);
						// The new group goes at the end of the parent, so it directly follows the
						// block only when the block was the last child.
						parent.appendChild(sectionModel);
						ModelNode e = MathTreeUtils.findNextOfClass(sectionModel, ClassRefLoader.entryModelClass == null ? (ClassRefLoader.entryModelClass = ClassRefLoader.loadClass("com.tallezo.worksheet.model.E")) : ClassRefLoader.entryModelClass);
						if (e != null) {
							view.setPendingPosition(e, 0);
						}
						positionChanged = true;
					}
					// When neither branch moved the caret, this method does not call applyEdit
					// itself.
					if (positionChanged) {
						// Apply the edit only when a pending position was set.
						doc.applyEdit(null);
					}
				}
			} catch (ModelIndexOutOfBoundsException moobe) {
				// Index and update errors are reported in a dialog rather than thrown; read and
				// write access errors propagate to the caller.
				ExceptionDialog.report(moobe);
			} catch (NoUpdateAccessException noue) {
				ExceptionDialog.report(noue);
			}
		}
	}
	
	/**
	 * Returns null when the position marker, its view or the view's model is missing.
	 */
	private SectionGroup findTargetBlock(WmiMathDocumentView view) throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException
	{
	    // Use the presentation block at the position marker if it is an empty placeholder,
		// otherwise insert a new presentation block.
		SectionGroup sectionGroup = null;
		WmiPositionMarker marker = view.getPositionMarker();
		WmiView positionView = (marker != null) ? marker.getView() : null;
		ModelNode positionModel = (positionView != null) ? positionView.getModel() : null;
		if (positionModel != null) {
			CompositeModel block = MathTreeUtils.findFirstWithAttribute(positionModel, ModelType.PRESENTATION_BLOCK);
			if (block instanceof SectionGroup) {
				SectionGroup candidate = (SectionGroup) block;
				if (isEmptyPlaceholder(candidate)) {
					sectionGroup = candidate;
				}
			}
			if (sectionGroup == null) {
				sectionGroup = WmiWorksheetFormatCreatePresentationBlock.insertPresentationBlock(view, null);
			}
		}
		return sectionGroup;
	}
	
	private boolean isEmptyPlaceholder(SectionGroup sectionGroup) throws NoReadAccessException
	{
		// True for a block holding a single group whose only content is an empty text field.
		if (sectionGroup.size() == 1) {
			ModelNode groupNode = sectionGroup.child(0);
			if (groupNode instanceof ExecutionGroupModel) {
				ExecutionGroupModel groupModel = (ExecutionGroupModel) groupNode;
				// A collapsed group never counts as a placeholder, even when its single field is
				// empty.
				if (!groupModel.isCollapsed() && groupModel.size() == 1) {
					ModelNode contentNode = groupModel.child(0);
					if (contentNode instanceof ContentGroup) {
						ContentGroup contentModel = (ContentGroup) contentNode;
						if (contentModel.size() == 1) {
							ModelNode fieldNode = contentModel.child(0);
							if (fieldNode instanceof E) {
								E fieldModel = (E) fieldNode;
								return fieldModel.isEmpty();
							}
						}
					}
				}
			}
		}
		// Any other shape, such as a second group or extra content beside the field, is not a
		// placeholder.
		return false;
	}

	private void expandLoadGroups(SectionGroup sectionGroup) throws NoReadAccessException, NoWriteAccessException
	{
		// The Worksheets/ExpandLoadGroups preference defaults to false, so nothing is expanded
		// unless it is set.
		if (VersionPreferences.getInstance().getPrefs().getBoolean("Worksheets", "ExpandLoadGroups", false, false)) {
			int size = sectionGroup.size();
			// Only execution groups that are direct children are expanded; groups nested deeper
			// keep their state.
			for (int i = 0; i < size; i++) {
				ModelNode childNode = sectionGroup.child(i);
				if (childNode instanceof ExecutionGroupModel) {
					ExecutionGroupModel loadModel = (ExecutionGroupModel) childNode;
					loadModel.setCollapsed(false);
				}
			}
		}
	}
}
