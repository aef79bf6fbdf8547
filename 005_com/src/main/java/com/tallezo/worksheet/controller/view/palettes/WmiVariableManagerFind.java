/*
 * Finds where the variable selected in the palette table is assigned in the worksheet, and scrolls
 * the document view to that place. findSelectedVariable reads the name from column 1 of the table
 * and collects every math identifier in the document under a read lock. It returns a path to the
 * first identifier with that text whose next sibling carries the assignment-operator semantic
 * label. scrollToVariable takes such a path, expands the enclosing sections under a write lock and
 * moves the view there. Both methods reach the document through the palette passed to the
 * constructor.
 */
package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.math.WmiAbstractMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiIdentifierModel;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.List;

import javax.swing.table.TableModel;

public class WmiVariableManagerFind {
	
	/**
	 * The semantic label is compared with that of the identifier's next sibling; only an exact
	 * match marks the place where the variable is assigned.
	 */
	private static final String ASSIGNMENT_OPERATOR_SEMANTIC = "&coloneq;";
	
	private final WmiVariableManagerPalette variablePalette;
	
	public WmiVariableManagerFind(WmiVariableManagerPalette variablePalette) {
		this.variablePalette = variablePalette;
	}
	
	public WmiModelPath findSelectedVariable(int selectedRow) {
		WmiModelPath path = null;
		WmiWorksheetView docView = variablePalette.getDocView();
		WmiWorksheetModel docModel = variablePalette.getDocModel(docView);

		// A row of -1 means nothing is selected, and with no document there is nothing to search;
		// both cases return null.
		if (selectedRow > -1 && docModel != null) {
			TableModel nameCol = variablePalette.getTable().getModel();
			Object val = nameCol.getValueAt(selectedRow, 1);
			if (val instanceof String) {
				String varName = (String) val;
				// The finally block releases the lock even when the search returns from inside the
				// try; if the lock cannot be taken or the read fails, the method returns null.
				if (WmiModelLock.readLock(docModel, true)) {
					try {
						List<WmiModel> identifiers = WmiModelSearcher.collectDescendants(docModel, WmiModelSearcher.matchModelTag(WmiModelTag.MATH_IDENTIFIER));
						return findVariableIn2D(identifiers, varName);
					} catch (WmiNoReadAccessException e) {
						WmiErrorLog.log(e);
					} finally {
						WmiModelLock.readUnlock(docModel);
					}
				}
			}
		}

		return path;
	}
	
	// finds the first identifier with the given name that is followed by an assignment operator
	private WmiModelPath findVariableIn2D(List<WmiModel> identifiers, String varName) throws WmiNoReadAccessException {
		// Document order of the list decides which match wins; a name that is used but never
		// followed by the operator gives null.
		WmiModelPath path = null;

		for (WmiModel model : identifiers) {
			if (model instanceof WmiIdentifierModel) {
				WmiIdentifierModel identifer = (WmiIdentifierModel) model;
				if (identifer.getText().equals(varName)) {
					if (getSiblingSemantic(identifer).equals(ASSIGNMENT_OPERATOR_SEMANTIC)) {
						path = new WmiModelPath(identifer);
						break;
					}
				}
			}
		}
		
		return path;
	}

	private String getSiblingSemantic(WmiIdentifierModel identifer) throws WmiNoReadAccessException {
		// Defaults to an empty label when the next sibling is missing or is not a math token, so
		// the caller's equals test simply fails.
		String semantic = "";
		WmiModel sibiling = WmiModelUtil.getNextSibling(identifer);
		if (sibiling instanceof WmiAbstractMathTokenModel) {
			semantic = ((WmiAbstractMathTokenModel)sibiling).getSemanticLabel();
		}
		return semantic;
	}
	
	public void scrollToVariable(WmiModelPath pathToScroll) {
		// A write lock is taken because expanding sections can throw WmiNoWriteAccessException.
		// Sections are expanded first so the target is not inside a collapsed section when the
		// view moves to it.
		if (WmiModelLock.writeLock(variablePalette.getDocModel(null), true)) {
			try {
				WmiSectionModel.expandAncestors(pathToScroll.getModelPosition(variablePalette.getDocModel(null)).getModel());
				variablePalette.getDocView().updatePosition(pathToScroll, 2);
			} catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			} catch (WmiNoWriteAccessException e) {
				WmiErrorLog.log(e);
			} finally {
				WmiModelLock.writeUnlock(variablePalette.getDocModel(null));
			}
		}
	}
}
