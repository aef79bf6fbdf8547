/*
 * Export action for container models whose element name is always the tag given to the
 * constructor, whatever the model's own tag.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.io.xml.WmiXMLContainerExportAction;
import com.tallezo.mathdoc.model.WmiModel;

public class WmiClassicXMLContainerExportAction extends WmiXMLContainerExportAction {

    private WmiClassicWorksheetTag outputTag;

    public WmiClassicXMLContainerExportAction(WmiClassicWorksheetTag tag){
        this.outputTag = tag;
    }

	@Override protected String getTagText(WmiModel model){ return outputTag.toString();	}
}
