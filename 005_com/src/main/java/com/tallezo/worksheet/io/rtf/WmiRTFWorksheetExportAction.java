package com.tallezo.worksheet.io.rtf;

import com.tallezo.mathdoc.io.rtf.WmiRTFDocumentElementExportAction;
import com.tallezo.mathdoc.io.rtf.WmiRTFTextAttributeContainer;
import com.tallezo.worksheet.view.WmiWorksheetView;

/**
 * The RTF screen export action for worksheets.  This action adds the worksheet name to the 
 * received title text.
 */
public class WmiRTFWorksheetExportAction extends WmiRTFDocumentElementExportAction {
    /**
     * Constructs a new worksheet export action.
     * 
     * @param formatter
     *           the parent formatter
     * 
     * @param container
     *           a container for all the text information
     */
    public WmiRTFWorksheetExportAction(WmiRTFWorksheetFormatter formatter, WmiRTFTextAttributeContainer container) {
        super(formatter, container);
    }
    
    /**
     * Returns the title of the current worksheet.  This is the raw text of the title, which 
     * must be tagged by the consumer.
     * 
     * @return the title text, or null if there is no title.
     */
    protected String getTitleText() {
        // Remains null when there is no formatter, no document view, or no view name.
        String title = null;
        
        if (this.parentFormatter != null) {
            // Try and write the title of this exported document.
            WmiWorksheetView worksheetView = (WmiWorksheetView) this.parentFormatter.getDocumentView();
            if (worksheetView != null) {
                String viewName = worksheetView.getViewName();
                
                if (viewName != null) {
                    // The view name is inserted unescaped, so a view named Doc1 yields
                    // "{\info{\title Doc1}}".
                    title = "{\\info{\\title " + viewName + "}}\n";
                }
            }
        }
        
        return title;
    }
}
