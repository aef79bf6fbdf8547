/*
 * Turns typesetting on for help pages whose current topic name starts with the prefix, and
 * otherwise defers to the superclass setting.
 */
package com.tallezo.worksheet.help;

import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.model.WmiWorksheetModel;

public class WmiHelpWorksheetModel extends WmiWorksheetModel {
    private static final String EXTENDED_PREFIX = "Physics";
    
	public boolean useTypesetting() {
        boolean typeset = false;
        
        // When no window is found for this model, or it has no current page or topic, typeset
        // stays false and the superclass decides.
        WmiHelpFrameWindow help = (WmiHelpFrameWindow) (WmiWorksheet.getInstance().getWorksheetManager().getWindowForModel(this));
        if(help != null){
            WmiHelpKey key = help.getCurrentPage();
            if(key != null){
                String topic = key.getTopicName();
                if(topic != null)
                    typeset = topic.startsWith(EXTENDED_PREFIX);
            }
        }
        
        if(!typeset){
            typeset = super.useTypesetting();
        }
        
        return typeset;
    }
}
