package com.tallezo.worksheet.io;

import com.tallezo.worksheet.model.WmiWorksheetModel;

/**
 * This interface is used to define an object that can validate maple 
 * input during the worksheet parse.
 *
 */
public interface WmiWorksheetParseValidator {

	/**
	 * Validates the contents of maple input
	 * @param wmiWorksheetModel - the model being parsed
	 * @param mapleInput - the maple input to validate
	 * @return 	null if there are no errors, otherwise a string 
	 * describing the error	
	 */
	public String validateMapleInput(WmiWorksheetModel wmiWorksheetModel, String mapleInput);
	
	/**
	 * Indicates whether or not the validator library (dotms) should be kept in 
	 * the parsed worksheet. 
	 * @return false when the dotm should not be kept, otherwise true
	 */
	public boolean keepDotM();
}
