package com.tallezo.worksheet.controller.file;

import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.List;

/**
 * Command for saving one or more workbooks under new names
 * on the Macintosh.
 */
public class WmiMacWorkbookFileSaveAs
	extends WmiWorksheetFileSaveAs
{
    private static final long serialVersionUID = 0L;
    
    public static final String COMMAND_NAME = "File.MacSaveAsWorkbook";
    
    /**
     * Create a new instance of this class.
     */
    public WmiMacWorkbookFileSaveAs()
    {
        // Uses the shared command name. Subclasses pass their own through the protected
        // constructor.
        this(COMMAND_NAME);
    }
    
    /**
     * Create a new instance of this class with the given name.
     * 
     * @param name The command name.
     */
    protected WmiMacWorkbookFileSaveAs(String name)
    {
        super(name);
    }
    
    /**
     * @see WmiWorksheetFileSaveAs#getSaver(List)
     */
    protected WmiWorksheetFileSaver getSaver(List<WmiWorksheetView> views) {
        WmiWorksheetFileSaver saver = new WmiWorksheetFileSaver(views);
        // Same saver as the base class, with the workbook filter added.
        saver.addWorkbookFilter(true);
        
        return saver;
    }
}
