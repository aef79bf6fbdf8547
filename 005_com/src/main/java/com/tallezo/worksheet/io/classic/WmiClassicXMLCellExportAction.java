/*
 * Writes a spreadsheet cell as an XML element during export. openModel writes the start tag with
 * the cell's attributes, then an empty options element, then the cell's first math model.
 * closeModel writes the end tag. Both do nothing when the formatter or model is null, so the start
 * and end tags stay paired.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicCellAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicCellOptionsAttributeSet;

import java.io.IOException;
import java.util.Collections;

public class WmiClassicXMLCellExportAction implements WmiExportAction {
    protected void writeContents(WmiModel model, WmiExportFormatter formatter) throws WmiNoReadAccessException, IOException {
        // Only the first MATH descendant, searching forward, is written; later math models in the
        // cell are skipped, and a cell with none gets nothing after its options element.
        WmiMathWrapperModel mathModel = (WmiMathWrapperModel)WmiModelSearcher.findFirstDescendantForward(model, 
            WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
        if(mathModel != null){
            formatter.writeMathModel(mathModel);
        }
    }
    
	/**
	 * @see com.tallezo.mathdoc.io.WmiExportAction#closeModel(com.tallezo.mathdoc.io.WmiExportFormatter,
	 *      com.tallezo.mathdoc.model.WmiModel)
	 */
	public void closeModel(WmiExportFormatter formatter, WmiModel model) throws IOException {
		// The composite level is closed before the end tag is written, mirroring openModel, which
		// opens it before writing the start tag.
		if (formatter != null && model != null) {
            formatter.closeCompositeModel(model.getTag());
            formatter.writeBinary("</" + WmiClassicWorksheetTag.CLASSIC_XML_SS_CELL + ">");
		}
	}

	/**
	 * @see com.tallezo.mathdoc.io.WmiExportAction#openModel(com.tallezo.mathdoc.io.WmiExportFormatter,
	 *      com.tallezo.mathdoc.model.WmiModel)
	 */
	public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
		if (formatter != null && model != null) {
            formatter.openCompositeModel(model.getTag());
            WmiClassicCellAttributeSet attrs = new WmiClassicCellAttributeSet();
            // The attribute values come from the cell model itself, and the options written below
            // are taken from this same set.
            attrs.addAttributes(model);
	        formatter.writeBinary("<" + WmiClassicWorksheetTag.CLASSIC_XML_SS_CELL);
	        // Collections.list copies the Enumeration of attribute names so a for-each loop can
	        // write each one onto the start tag.
	        for(Object key : Collections.list(attrs.getAttributeNames())){
                formatter.writeAttribute(key, attrs.getAttribute(key));
	        }
            formatter.writeBinary(">");

            // Cell options are written as a separate empty element
            WmiClassicCellOptionsAttributeSet opts = attrs.getOptions();
            formatter.writeBinary("<" + WmiClassicWorksheetTag.CLASSIC_XML_SS_CELL_OPTIONS);
            for(Object key : Collections.list(opts.getAttributeNames())){
                formatter.writeAttribute(key, opts.getAttribute(key));
            }
            formatter.writeBinary("/>");
            writeContents(model, formatter);
		}
	}

	/**
	 * @see com.tallezo.mathdoc.io.WmiExportAction#processChildModels()
	 */
	public boolean processChildModels() {
        // the cell contents are written by writeContents
		return(false);
	}
}
