package com.tallezo.worksheet.command.file.worksheettransform.attributes;

/**
 * An RTableData holds rtable data as M code.
 * <p>
 * All preceding/trailing whitespace is removed
 * from the stored text.
 * 
 */
public class RTableData extends DotMCode {
	
	/**
	 * 
	 * @param code
	 */
	public RTableData(String code) {
        super(code, true);
    }
	
	/**
     * This method strips all leading and trailing whitespace
     * of the MWS field.
     */
    protected void stripMWS()
    {
        // String.trim removes every leading and trailing character at or below a space, including
        // newlines and tabs.
        mString = mString.trim();
    }
}
