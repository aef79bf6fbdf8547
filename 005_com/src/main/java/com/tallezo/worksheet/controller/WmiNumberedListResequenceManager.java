/*
 * Supplies the worksheet-specific hooks for WmiResequenceManager. The hooks are a visit tag of
 * TEXT_FIELD, prepare and post steps that do nothing, and a visitor. The visitor calls
 * checkNumbering on each text field whose layout attributes mark it as a numbered list.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

/**
 * Worksheet-specific mechanism to resequence numbered list items
 */
public class WmiNumberedListResequenceManager extends WmiResequenceManager {
	
	public WmiNumberedListResequenceManager(WmiWorksheetModel worksheetObject) {
		super(worksheetObject);
	}

	/**
	 * Selects the tag of the models handed to the resequence visitor.
	 */
	protected WmiModelTag getVisitTag() {
		return WmiWorksheetTag.TEXT_FIELD;
	}
	
	protected void prepareForResequence() {
	}
	
	protected void doPostResequence() {
	}
	
	/**
	 * A new visitor is created on each call; it holds no state of its own.
	 */
	protected WmiSearchVisitor createResequenceVisitor() {
		return this.new WmiNumberingModelVisitor();
	}
	
	private class WmiNumberingModelVisitor implements WmiSearchVisitor {
		
		/**
		 * Returns 1 for every WmiTextFieldModel, whether or not it is numbered and even if access
		 * failed, and 0 for any other object. Access exceptions are logged rather than rethrown,
		 * so none propagates out of visitMatch.
		 */
		public int visitMatch(Object o) {
			int result = 0;
			if (o instanceof WmiTextFieldModel) {
				try {
					WmiTextFieldModel textField = (WmiTextFieldModel)o;
					WmiAttributeSet textFieldAS = textField.getAttributesForRead();
					if (textFieldAS instanceof WmiLayoutAttributeSet && ((WmiLayoutAttributeSet)textFieldAS).isNumberedList()) {
						textField.checkNumbering();
					}
				} catch (WmiNoWriteAccessException e) {
					WmiErrorLog.log(e);
				} catch (WmiNoReadAccessException e) {
					WmiErrorLog.log(e);
				}
				result = 1;
			}
			
			return result;
		}
	}
}
