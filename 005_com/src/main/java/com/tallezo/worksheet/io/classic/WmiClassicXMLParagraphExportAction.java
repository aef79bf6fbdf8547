/*
 * Writes the opening tag of a classic paragraph element: the paragraph tag name, attributes copied
 * from the model, then a pstyle attribute when the classic XML formatter is in use. Closing the
 * element is left to the inherited block export action.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicParagraphAttributeSet;

import java.io.IOException;

public class WmiClassicXMLParagraphExportAction extends WmiXMLBlockExportAction {

	
	protected WmiAttributeSet getAttributes(WmiModel model) throws WmiNoReadAccessException
	{
		WmiClassicParagraphAttributeSet pas = new WmiClassicParagraphAttributeSet();
		pas.addAttributes(model);
		
		return pas;
	}
	
	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction#getTagText(com.tallezo.mathdoc.model.WmiModel)
	 */
	protected String getTagText(WmiModel model) {
		return WmiClassicWorksheetTag.CLASSIC_XML_PARAGRAPH.toString();
	}


	public void openModel(WmiExportFormatter formatter, WmiModel wmiModel)
			throws WmiNoReadAccessException, IOException {
		// open model
		if (formatter != null && wmiModel != null) {
			// Open the composite model ...
			formatter.openCompositeModel(wmiModel.getTag());
			formatter.writeBinary("<");
			formatter.writeBinary(getTagText(wmiModel));

			WmiAttributeSet attSet = getAttributes(wmiModel);
			// An empty or null attribute set writes no attributes.
			if (attSet != null && attSet.getAttributeCount() > 0) {
				processAttributes(attSet, formatter);
			}

			// set the pstyle if we are in the classic XML formatter
			if (formatter instanceof WmiClassicXMLFormatter){
				// The style name comes from the formatter's translator. A null name, or any other
				// formatter type, leaves pstyle out.
				String pStyle = ((WmiClassicXMLFormatter)formatter).getPStyle(wmiModel);
				
				if(pStyle != null)
					formatter.writeAttribute("pstyle", pStyle);
			}
			
			// Only the start tag is closed here; the element body is written later.
			formatter.writeBinary(">");

		}
	}
	
}
