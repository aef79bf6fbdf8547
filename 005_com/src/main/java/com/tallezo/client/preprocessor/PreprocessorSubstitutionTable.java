/*
 * Maps reference ids to command text in a HashMap; adding an existing id replaces its command, and
 * looking up an unknown id returns the empty string rather than null.
 */
package com.tallezo.client.preprocessor;

import java.util.HashMap;

public class PreprocessorSubstitutionTable
{

	private HashMap idsToCommands;
	
	public PreprocessorSubstitutionTable(){
		this.idsToCommands = new HashMap();
	}
	
	public void flush() {
		this.idsToCommands.clear();
	}
	
	public void addCommand(String id, String command) {		
		this.idsToCommands.put(id, command);		
	}
	
	public String getCommand(String id) {
		String result = "";
		if (this.idsToCommands.containsKey(id)) {
			result = (String)this.idsToCommands.get(id);
		}
		return result;
	}
}
