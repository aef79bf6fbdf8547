package com.tallezo.client.prettyprinter.selection.dagtools;

/**
 * Class <CODE>TextTool</CODE> is an implementation of the <CODE>DagBuilderTool</CODE>.
 */

public class TextTool extends DagBuilderTool {

	public static final int NAME = 1;
	public static final int STRING = 2;
	
	/**
	 * Expected to be NAME or STRING; the constructor accepts any value.
	 */
	private int mode = NAME;
	
	public TextTool( int mode ) {
		this.mode = mode;
	}
	
	
}
