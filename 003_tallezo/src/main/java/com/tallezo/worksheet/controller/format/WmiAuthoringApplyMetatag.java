/*
 * Adapts the worksheet metatag-apply action so that a wrapped authoring command builds the model
 * edit and applies the metadata. The registry is picked by document type and command kind. Before
 * the command builds the edit, the selection endpoints are adjusted. A selection inside one math
 * expression, or one touching a label element, is narrowed to the enclosing math expression or
 * handed to the task placeholder factory. A misaligned flag then tells the command whether the
 * range fails to coincide with a text field.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.metadata.MetatagRegistry;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ElementContainer;
import com.tallezo.mathdoc.model.LabeledNode;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.NodePath;
import com.tallezo.mathdoc.model.math.MathElement;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.model.math.TaskPlaceholder;
import com.tallezo.worksheet.model.LabelElement;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.model.WorksheetModelType;

public class WmiAuthoringApplyMetatag extends WmiWorksheetFormatApplyMetatag {

	/**
	 * Wrapped command set once in the constructor; metadata application, edit building and the
	 * paragraph-selection choice are all delegated to it.
	 */
	protected WmiWorksheetAuthoringCommand authoringCommand;

	protected WmiAuthoringApplyMetatag(WmiWorksheetAuthoringCommand cmd) {
		super();
		authoringCommand = cmd;
	}

	/**
	 * Reports success whatever the delegated call did; nothing from it is inspected.
	 */
	protected boolean applyMetadata( MetatagRegistry reg, LabeledNode label ) {
		authoringCommand.applyMetadata(reg, label);
		return true;
	}

	/**
	 * Worksheets hold two registries: annotation commands use the annotation registry and every
	 * other command uses the authoring registry. Any other document falls back to the inherited
	 * lookup.
	 */
	protected MetatagRegistry getMetadataController(DocumentModel doc) {
		MetatagRegistry registry = null;
		if (doc instanceof WorksheetModel) {
			if (authoringCommand instanceof WmiWorksheetFormatAnnotation) {
				registry = ((WorksheetModel) doc).getAnnotationRegistry();
			} else {
				registry = ((WorksheetModel) doc).getAuthoringRegistry();
			}
		} else {
			registry = super.getMetadataController(doc);
		}
		return registry;
	}

	protected ElementContainer buildMetadataEdit( DocumentModel doc,
			NodePath startPath, NodePath endPath, LabeledNode label )
		throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException {

		// Cleared before any path is located so that, if locating throws, the field does not keep
		// the edit from an earlier call.
		metadata = null;
		// The common prefix comes from the endpoints as passed in, before any narrowing below, and
		// later decides the misaligned flag.
		NodePath prefixPath = NodePath.commonPrefix(startPath, endPath);
		ModelNode prefixModel = prefixPath.locate(doc).getNode();
		boolean restrictSelection = false;
		ModelNode startModel = startPath.locate(doc).getNode();
		ModelNode endModel = endPath.locate(doc).getNode();

		// With both ends in math, the selection is restricted only when they share the same
		// nearest math ancestor, that is, when they lie in one expression.
		if ((startModel instanceof MathElement) && (endModel instanceof MathElement)) {
			CompositeModel startMath =
				MathTreeUtils.findAncestorWithTag(startModel, ModelType.MATH);
			CompositeModel endMath =
				MathTreeUtils.findAncestorWithTag(endModel, ModelType.MATH);
			restrictSelection = (startMath == endMath);
		}
		// A label element at either end also restricts the selection, even when the math test
		// above failed.
		if (!restrictSelection &&
			 ((startModel instanceof LabelElement) || (endModel instanceof LabelElement))) {
			restrictSelection = true;
		}
		if (restrictSelection) {
			// Commands that want whole paragraphs get a collapsed range whose start and end both
			// address the enclosing math node itself.
			if (authoringCommand.needsParagraphSelection()) {
				CompositeModel parentModel = MathTreeUtils.findAncestorWithTag(startModel, ModelType.MATH);
				startPath = new NodePath(parentModel);
				endPath = startPath;
			} else {
				// Placeholder annotations bypass the authoring command and build their own edit
				// from the unchanged paths.
				if ("Task Placeholder".equals(label.getAnnotation())) {
					return TaskPlaceholder.create(doc, startPath, endPath, label);
				}
				ModelType[] startTags = new ModelType[] { ModelType.MATH };
				MathExpression startMath =
					(MathExpression) MathTreeUtils.findAncestorWithTag(startModel, ModelType.MATH);
				// Otherwise both paths collapse to the math expression's slot in its parent. For
				// example, if the expression is child 3 of p, both positions become (p, 3), giving
				// a zero-width range at that expression.
				if (startMath != null) {
					CompositeModel p = startMath.getParent();
					int n = p.indexOf(startMath);
					ModelPosition startPos = new ModelPosition(p, n);
					ModelPosition endPos = new ModelPosition(p, n);
					startPath = new NodePath(startPos);
					endPath = new NodePath(endPos);
				}
			}
		}

		boolean misaligned = false;
		// When the common prefix is itself a text field, the range counts as aligned only if start
		// equals end and both equal the prefix path, so any narrowing above makes it misaligned.
		if (prefixModel.getType() == WorksheetModelType.TEXT_FIELD) {
			misaligned = !startPath.equals(endPath) || !startPath.equals(prefixPath);
		} else {
			// set to true *only* if text field exists in common prefix...
			misaligned =
				(MathTreeUtils.findAncestorWithTag
					(prefixModel, WorksheetModelType.TEXT_FIELD) != null);
		}
		// Kept in the inherited field as well as returned to the caller.
		metadata = authoringCommand.buildModel(misaligned, doc, startPath, endPath, label);
		return metadata;
	}

}
