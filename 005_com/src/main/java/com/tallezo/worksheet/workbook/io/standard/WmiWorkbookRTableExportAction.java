/*
 * Writes an rtable as an empty element whose attributes point to separately saved data. The data
 * goes through the static saveDotMReference under "reference", and the element then carries the
 * exported handle address and the model's "reference" attribute.
 */
package com.tallezo.worksheet.workbook.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.standard.WmiRTableExportAction;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.io.IOException;

public class WmiWorkbookRTableExportAction extends WmiRTableExportAction {


	public void writeRTable(WmiExportFormatter writer, final WmiModel tableModel, Object handle, final Object data) throws IOException, WmiNoReadAccessException
	{
		WmiXMLBlockExportAction.saveDotMReference("reference", new WmiXMLBlockExportAction.DataExtractor(){
			public byte[] extractData(WmiModel model) throws WmiNoReadAccessException {
				// A byte[] is passed through unchanged. Anything else is converted with toString
				// and String.getBytes in the platform's default charset.
				return data instanceof byte[] ? (byte[]) data : data.toString().getBytes();
			}
		}, tableModel);
		
		// The element is opened and closed at once, with no child content. Only its handle and
		// reference attributes carry information.
		writer.writeBinary("\n");
		writer.writeBinary("<"+ WmiWorksheetTag.RTABLE);
		writer.writeAttribute("handle", getExportAddress(handle));
		writer.writeAttribute("reference", tableModel.getAttributes().getAttribute("reference"));
		writer.writeBinary(">");
		writer.writeBinary("</"+ WmiWorksheetTag.RTABLE +">");
	}


}
