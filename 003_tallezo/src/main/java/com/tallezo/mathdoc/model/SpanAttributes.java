/*
 * Attribute set for a cell's row and column spans, each starting at 1. Both getters read through
 * getIntAttribute, which accepts either an Integer or a numeric string.
 */
package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.ExceptionDialog;

/**
 * Attributes holding the row and column spans.
 */
public class SpanAttributes extends AttributeMap {

	public static final Integer DEFAULT_ROWSPAN = new Integer(1);
	public static final Integer DEFAULT_COLUMNSPAN = new Integer(1);

	public SpanAttributes() {
		super();
		this.setValue("rowspan", DEFAULT_ROWSPAN);
		this.setValue("columnspan", DEFAULT_COLUMNSPAN);
	}

    public int getRowspan () {
        return getIntAttribute("rowspan");
    }
    
    /**
     * Sets the rowspan for a cell.
     * 
     * @param size
     */
	public void setRowspan(int size) {
		this.setValue("rowspan", new Integer(size));
	}

    public int getColumnspan () {
        return getIntAttribute("columnspan");
    }

	/**
	 * Falls back to 1 when the value is absent. A string "3" parses to 3, while a non-numeric
	 * string such as "two" is reported through ExceptionDialog and also yields 1.
	 */
	public int getIntAttribute(String attributeName) {
        int attribute = 1;
		Object value = getValue(attributeName);
		if (value instanceof Integer) {
			attribute = ((Integer)value).intValue();
		} else if (value != null) {
			String stringValue = value.toString();
			try {
                attribute = Integer.parseInt(stringValue);
			} catch (NumberFormatException e) {
				ExceptionDialog.report(e);
			}
		}
		return attribute;
	}

	/**
	 * Only the two span values are transferred, so any other value in this set does not reach the
	 * copy; each is passed as stored, Integer or string.
	 */
	public AttributeSet3 copy() {
		AttributeSet3 copy = new SpanAttributes();
		
        copy.setValue( "rowspan",
        		this.getValue("rowspan"));
        copy.setValue( "columnspan",
        		this.getValue("columnspan"));

        return copy;
	}
}
