/*
 * Exports a model as a block tag whose attributes are never written, because processAttributes is
 * emptied.
 */
package com.tallezo.mathdoc.io.xml;

import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiAttributeSet;

public class WmiXMLContainerExportAction extends WmiXMLBlockExportAction {
	
	protected void processAttributes(WmiAttributeSet attributes, WmiExportFormatter out){
		return;
	}

}
