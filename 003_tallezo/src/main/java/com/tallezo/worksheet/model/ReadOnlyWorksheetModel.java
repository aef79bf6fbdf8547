package com.tallezo.worksheet.model;

public class ReadOnlyWorksheetModel extends WmiWorksheetModel{
    private boolean writable = true;
    
    public ReadOnlyWorksheetModel() {
        // The model is read-only from the start. setReadOnly(false) throws, so it can never be made
        // read/write.
        super.setReadOnly(true);
    }
    
    public void setReadOnly(boolean readOnly) {
        if (!readOnly) {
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
