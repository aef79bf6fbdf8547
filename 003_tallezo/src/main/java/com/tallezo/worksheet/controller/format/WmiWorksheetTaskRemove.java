/*
 * Removes task markup in and around the current selection. performAction queues task groups and
 * qualifying placeholders. It first walks the selected children of the selection's common parent
 * view, then that parent, then its ancestors, resetting placeholder styling on nodes it passes.
 * Each queued node is then unwrapped by splicing its children into its parent in its place, inside
 * one undo edit that is applied at the end.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.metadata.MetatagRegistry;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.LabeledNode;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.math.TaskPlaceholder;
import com.tallezo.mathdoc.model.math.ag;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.util.WmiQueue;
import com.tallezo.worksheet.help.task.i;
import com.tallezo.worksheet.model.E;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

public class WmiWorksheetTaskRemove extends WmiWorksheetTaskAuthoringCommand {

	public WmiWorksheetTaskRemove() {
		super("Format.TaskAuthoring.RemoveMark");
	}

	protected void applyMetadata(MetatagRegistry registry, LabeledNode parent) {
		parent.setCategory("Task");
		parent.setAnnotation("Task Optional");
		parent.setProperty("optional", Boolean.TRUE.toString());
	}
	
	/**
	 * Always enabled, whatever the view, even null.
	 */
	public boolean isEnabledFor(WmiView context) {
		return true;
	}
	
	/**
	 * The children are copied into an array first, then replaceChildren(children, index, 1) puts
	 * all of them where the one group entry was. Example: a group at index 2 with three children
	 * leaves them at indices 2 to 4, and later siblings move up by two.
	 */
	private void unwrapTaskGroup(CompositeModel taskGroup) throws ModelException {
		taskGroup.getDocument().beginUndo(getUndoName(5));
		
		CompositeModel parent = taskGroup.getParent();
		int taskGroupIndex = parent.indexOf(taskGroup);
		
		ModelNode[] children = new ModelNode[taskGroup.getChildCount()];
		for(int index = 0; index < taskGroup.getChildCount(); index++) {
			children[index] = taskGroup.getChild(index);
		}
		parent.replaceChildren(children, taskGroupIndex, 1);
	}
	
	/**
	 * Acts only on nodes whose attributes are a TextStyle, setting placeholder to "false". If
	 * font_style_name equals the Task.Placeholder.style resource, font_style_name and foreground
	 * are copied from the inherited attributes of the nearest ag ancestor, or else of the nearest
	 * E ancestor. With neither, both stay as they are.
	 */
	private void clearPlaceholderStyle(ModelNode position) throws NoWriteAccessException, NoReadAccessException {

		if(position.getAttributes() instanceof TextStyle) {
			position.setAttribute("placeholder","false");

			if (position.getAttributes().getAttribute("font_style_name") != null &&
					position.getAttributes().getAttribute("font_style_name").equals(getResourceString("Task.Placeholder.style"))) {

				// Take the attributes of the enclosing ag, or else of the enclosing E.
				ag expr = ((ag) MathTreeUtils.findAncestorOfClass(position, 
						agClass != null ? agClass: (agClass = loadClass("com.tallezo.mathdoc.model.math.ag"))));

				AttributeSet3 parentAttributes = null;
				if (expr != null) {
					parentAttributes = expr.getInheritedAttributes();
				} else {
					E worksheetEntryModel = (E) MathTreeUtils.findAncestorOfClass(position, 
							WorksheetEntryClass != null ? WorksheetEntryClass: (WorksheetEntryClass = loadClass("com.tallezo.worksheet.model.E")));
					if (worksheetEntryModel != null) {
						parentAttributes = worksheetEntryModel.getInheritedAttributes();
					}
				}
				if (parentAttributes != null) {				
					position.setAttribute("font_style_name", 
							parentAttributes.getAttribute("font_style_name"));

					position.setAttribute("foreground", 
							parentAttributes.getAttribute("foreground"));

				}


			}
		}
	}
	
	/**
	 * Every node passed here is restyled. It is queued only if it is an i instance, or a
	 * TaskPlaceholder whose inherited actiontype is tallezo:task-placeholder.
	 */
	private void collectTaskModel(ModelNode position, WmiQueue elements) throws NoWriteAccessException, NoReadAccessException {
		clearPlaceholderStyle(position);
		if(position instanceof i) {
			elements.enqueue(position);
		} else if(position instanceof TaskPlaceholder) {
			TaskPlaceholder placeholder = (TaskPlaceholder)position;
			if(placeholder.getInheritedAttributes().getAttribute("actiontype").equals("tallezo:task-placeholder")) {
				elements.enqueue(position);
			}
		}
	}
	
		
	/**
	 * Post-order walk: children are handled before their parent, so nested task nodes are queued,
	 * and later unwrapped, before the nodes that enclose them.
	 */
	private void collectTaskModels(ModelNode position, WmiQueue elements) throws NoReadAccessException, NoWriteAccessException {
		if(position instanceof CompositeModel) {
			CompositeModel position_composite = (CompositeModel)position;
			for(int index = 0; index < position_composite.getChildCount(); index++) {
				collectTaskModels(position_composite.getChild(index), elements);
			}
		}
		collectTaskModel(position, elements);
	}
	
	/**
	 * First queues each i ancestor, nearest first, by searching again from the last one found.
	 * Then it climbs from position to the root, clearing placeholder styling on each composite's
	 * children and queuing matching TaskPlaceholders. The start node is skipped here because
	 * performAction already passed it to collectTaskModel, so it is not queued twice.
	 */
	private void collectPlaceholders(ModelNode position, WmiQueue elements) throws NoReadAccessException, NoWriteAccessException {
		ModelNode ancestor = position;
		ModelNode start = position;
		while(true) {
			ancestor = MathTreeUtils.findAncestorOfClass(ancestor, TaskClass != null ? TaskClass: (TaskClass = loadClass("com.tallezo.worksheet.help.task.i")));
			if(ancestor == null) {
				break;
			}
			elements.enqueue(ancestor);
		}
		while(position != null) {
			if(position instanceof CompositeModel) {
				CompositeModel position_composite = (CompositeModel)position;
				for(int index = 0; index < position_composite.getChildCount(); index++) {
					clearPlaceholderStyle(position_composite.getChild(index));
				}				
			}			
			if(position instanceof TaskPlaceholder && position != start) {
				TaskPlaceholder placeholder = (TaskPlaceholder)position;
				if(placeholder.getInheritedAttributes().getAttribute("actiontype").equals("tallezo:task-placeholder")) {
					elements.enqueue(position);
				}
			}
			position = position.getParent();
		}
	}	
	
	/**
	 * Classes for findAncestorOfClass, loaded by name on first use and cached here.
	 */
	static Class agClass;
	static Class WorksheetEntryClass;
	static Class TaskClass;
	
	/**
	 * The event source must be a WmiWorksheetView. The selection's start path gives the document,
	 * and the common parent of the start and end paths sets the scope of the search.
	 */
	public void performAction(ActionEvent evt) {
		
		try {
			WmiWorksheetView view = (WmiWorksheetView) evt.getSource();
			WmiSelection selection = view.getSelection();
			WmiWorksheetView documentView = ((WmiWorksheetView) view.getDocumentView());
			
			WmiViewPath selectionStart = selection.getSelectionStartPath();
			DocumentModel document = selectionStart.createModelPosition(documentView).getModel().getDocument();
			WmiViewPath batchParentPath = WmiViewPath.commonParent(selectionStart, selection.getSelectionEndPath());
			WmiView batchParentView = batchParentPath.extractView(documentView);

			WmiQueue metadataElements = new WmiQueue();
			if(batchParentView instanceof WmiCompositeView) {
				WmiCompositeView composite = (WmiCompositeView)batchParentView;
				
				for(int index = 0; index < composite.getChildCount(); index++) {
					// Only children the selection contains (a non-zero result) are walked, each
					// with its whole subtree.
					if(selection.contains(composite.getChild(index)) != 0) {
						WmiView child = composite.getChild(index);
						ModelNode child_model = child.getModel();
						collectTaskModels(child_model, metadataElements);
					}
				}
			}
			collectTaskModel(batchParentView.getModel(), metadataElements);
			// Also collect the task groups and placeholders enclosing the selection.
			collectPlaceholders(batchParentView.getModel(), metadataElements);
			
			// The queue's order is kept: subtree nodes, then the common parent, then enclosing
			// groups and placeholders. endUndo closes the edit opened here, and applyEdit commits
			// it under the same undo name.
			if(!metadataElements.isEmpty()) {
				document.beginUndo(getUndoName(5));
				while(!metadataElements.isEmpty()) {
					CompositeModel metadataElement = (CompositeModel)metadataElements.dequeue();
					unwrapTaskGroup(metadataElement);
				}
				document.endUndo();
				document.applyEdit(getUndoName(5));
			}
			
		} catch(ModelException e) {
			ExceptionDialog.report(e);
		}
	}

	/**
	 * A missing class becomes a NoClassDefFoundError with the ClassNotFoundException as cause, and
	 * rethrow passes that on without a throws clause.
	 */
	static Class loadClass(String i) {
		try {
			try {
				return Class.forName(i);
			}
			catch (ClassNotFoundException cause) {
				throw((NoClassDefFoundError)(new NoClassDefFoundError().initCause(cause)));
			}
		}
		catch (Throwable u) {
			throw rethrow(u);
		}
	}

	/**
	 * Z is inferred as RuntimeException and the cast is unchecked after erasure, so any Throwable
	 * leaves as it is. The return type only lets callers write throw rethrow(u).
	 */
	private static <Z extends Throwable>RuntimeException rethrow(Throwable z) throws Z {
		throw((Z)z);
	}	
	
}
