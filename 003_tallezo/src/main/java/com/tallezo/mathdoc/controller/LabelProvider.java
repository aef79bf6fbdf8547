package com.tallezo.mathdoc.controller;

/**
 * Supplies labels; this default implementation has no label for any tag.
 */
public class LabelProvider {
	
	public String getDefaultLabel() {
		return "default";
	}
	
    /**
     * Callers must handle null, which this class returns for every tag.
     */
    public String getLabel(String tag){
    	return null;
    }
}
