package com.tallezo.worksheet.model;

public class ReadOnlyWorksheetModel extends WmiWorksheetModel{
    private boolean writable = true;
    
    public ReadOnlyWorksheetModel() {
        // The model is dirty from the start. setDirty(false) throws, so it can never be marked
        // clean.
        super.setDirty(true);
    }
    
    public void setDirty(boolean dirty) {
        if (!dirty) {
            throw new UnsupportedOperationException("Cannot set Read/Write status to instances of WmiImmutableWorksheetModel");
        }
    }
    
    public boolean isImmutable(){
    	return true;
    }
    
    /**
     * writable is set only at construction, so this returns true.
     */
    public boolean isWritable() {
        return writable;
    }
}
