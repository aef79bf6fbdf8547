/*
 * Attribute set for alignment and separator, whose constructor fills "align" with "top" and
 * "separator" with TRUE; copy hands this set to copyFrom on a fresh instance.
 */
package com.tallezo.mathdoc.model;

/**
 * Attributes holding the alignment and separator settings.
 */
public class AlignmentAttributes extends AttributeMap {

	public static final Boolean DEFAULT_SEPARATOR = Boolean.TRUE;
	public static final String ALIGNMENTS[] = { "top", "center", "bottom", "baseline" };

	public AlignmentAttributes() {
		super();
		
		this.setValue("align", "top");
		this.setValue( "separator", DEFAULT_SEPARATOR );
	}
	
	public AttributeSet3 copy() {
		AlignmentAttributes copy = new AlignmentAttributes();
		copy.copyFrom(this);
		return copy;
	}
	
}
