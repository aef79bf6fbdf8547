package com.tallezo.worksheet.model;

/**
 * A worksheet model that is always read-only.  Attempting to make it
 * read/write throws an exception; only its executable status can be changed.
 */
public class WmiImmutableWorksheetModel extends WmiWorksheetModel
{
	// A debugging parameter that can be used to pinpoint where we are
	// attempting to write to this model.  If set to false and an exception
	// occurs, then the culprit can easily be found in debug mode since 
	// the line throwing the exception is the line attempting to write to
	// the model
    private static final boolean SET_READ_WRITE_FAIL_SILENT = false;

    private boolean executable = true;
    
    public WmiImmutableWorksheetModel()
    {
        super();
        // Calls the base setReadOnly directly because the override below only accepts true and
        // does not store it.
        super.setReadOnly(true);
    }

    public WmiImmutableWorksheetModel(boolean isCopyOnWrite) 
    {
        super(isCopyOnWrite);
        super.setReadOnly(true);        
    }    
    
    public WmiImmutableWorksheetModel(boolean isCopyOnWrite, boolean isReadOnly)
    {
        super(isCopyOnWrite, isReadOnly);
        // Forces read-only even when isReadOnly is passed as false.
        super.setReadOnly(true);          
    }
    
    /**
     * True is accepted and has no effect. False throws UnsupportedOperationException unless the
     * flag above is set, in which case it is ignored.
     */
    public void setReadOnly(boolean l)
    {
        if (SET_READ_WRITE_FAIL_SILENT == false && l == false) {
            throw new UnsupportedOperationException("Cannot set Read/Write status to instances of WmiImmutableWorksheetModel");
        }
    }

    /**
     * Always true, whatever state the base class holds.
     */
    public boolean isReadOnly()
    {
        return true;    
    }
    
    public boolean isExecutable()
    {
        return executable;
    }
    
    /**
     * Independent of the read-only state; starts as true.
     */
    public void setExecutable(boolean executable)
    {
    	this.executable = executable;
    }
}
