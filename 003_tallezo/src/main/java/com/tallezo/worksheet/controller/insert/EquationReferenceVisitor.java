/*
 * Walks a worksheet model and records each labelled equation group into two caller-owned lists,
 * adding a display name such as "(W2.3)" to one and the group's label to the other at the same
 * index. A section visit may return a child visitor whose prefix gains the next section number, so
 * numbering restarts per section while all visitors share the same lists.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.worksheet.model.AssessmentSection;
import com.tallezo.worksheet.model.ExecutionGroup;
import com.tallezo.worksheet.model.WorksheetModel;

import java.util.List;

/**
 * Collects the labelled equations of a document, numbering them by section.
 */
class EquationReferenceVisitor extends SearchVisitorBase {
	/**
	 * Counts only equations recorded by this visitor; a child visitor starts again at zero.
	 */
	private int equationCount;
	private int sectionCount;
	private String prefix;
	private List displayNames;
	private List values;
	private final WmiWorksheetInsertReference reference;
	
	/**
	 * @param reference the owning command
	 * @param prefix the section number prefix of the labels
	 * @param displayNames receives the display names of the equations
	 * @param values receives the labels of the equations
	 */
	public EquationReferenceVisitor(WmiWorksheetInsertReference reference,
			String prefix,	List displayNames, List values) {
		super();
		this.reference = reference;
		this.equationCount = 0;
		this.sectionCount = 0;
		this.prefix = prefix;
		this.displayNames = displayNames;
		this.values = values;
	}

	/**
	 * Returns a child visitor only when the owner worksheet's labelscheme is above 1, or the owner
	 * is not a worksheet; otherwise this visitor continues and numbering runs on.
	 */
	protected SearchVisitorBase visit(AssessmentSection ts) throws NoReadAccessException {
		SearchVisitorBase visitor = this;
		DocumentModel owner = ts.getOwner();
		AttributeSet3 attributeSet = null;
		Object value = null;
		
		if (owner instanceof WorksheetModel) {
			attributeSet = owner.getAttributes();
			value = attributeSet.getValue("labelscheme");
			
			if (((Integer)value).intValue() > 1) {
				this.sectionCount++;
				// Example: with prefix "W", the second numbered section gets prefix "W2.", and its
				// first labelled equation shows as "(W2.1)".
				visitor = new EquationReferenceVisitor(
						this.reference,
						new StringBuffer().append(this.prefix).append(this.sectionCount).append(".").toString(),
						this.displayNames,
						this.values);
			}
		} else {
			this.sectionCount++;
			visitor = new EquationReferenceVisitor(
					this.reference,
					new StringBuffer().append(this.prefix).append(this.sectionCount).append(".").toString(),
					this.displayNames,
					this.values);
		}
		
		return visitor;
	}
	
	protected int visit(ExecutionGroup eg) throws NoReadAccessException, NoWriteAccessException {
		if (eg.hasLabel() && eg.getLabel() != null && eg.isEquation()) {
			this.equationCount++;
			String displayName = new StringBuffer().append("(")
				.append(this.prefix).append(this.equationCount).append(")")
				.toString();
			this.displayNames.add(displayName);
			this.values.add(eg.getLabel());
		}
		
		// Returns 1 whether or not an equation was recorded.
		return 1;
	}
}
