package com.tallezo.worksheet.command.tool.newoptions;

/**
 * Interface for panels in the options dialog
 */
public interface OptionsPanel {

	/**
	 * Load the panel
	 */
	public void loadPanel();
	
	/**
	 * Save the panel
	 */
	public boolean savePanel();
	
	/**
	 * @return	The name of the section the panel corresponds to in the worksheetProperties file.
	 */
	public String getSectionName();
}
