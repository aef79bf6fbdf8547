/*
 * Writes a whole document as a classic XML worksheet. openModel emits the XML declaration, the
 * inherited container opening, a version element, the style table and the start of a section that
 * holds the content. closeModel ends that section, then writes the view options and page numbers
 * before the inherited container close. The style table lists each layout style as a paragraph
 * style paired with the font style of the same name, then each font style as a character style.
 * Both are numbered through the WmiClassicOutputProcessor when the formatter is one.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.attributes.WmiCStyleAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicPageNumberAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicVersionAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiPStyleAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiViewOptionsAttributeSet;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;

public class WmiClassicXMLWorksheetExportAction extends WmiClassicXMLContainerExportAction {

    public WmiClassicXMLWorksheetExportAction() {
        super(WmiClassicWorksheetTag.CLASSIC_XML_WORKSHEET);
    }

    /**
     * Writes a self-closing page numbers element whose attributes are read from the model. With a
     * null model the element is still written, but nothing is read into it.
     */
    private void writePageNumbers(WmiModel model, WmiExportFormatter result) throws WmiNoReadAccessException, IOException {

        result.writeBinary("<" + WmiClassicWorksheetTag.CLASSIC_XML_PAGENUMBERS);

        WmiClassicPageNumberAttributeSet pnas = new WmiClassicPageNumberAttributeSet();

        if (model != null) {
            pnas.addAttributes(model);
        }
        WmiClassicFormatTranslator.writeElementAttributes(pnas, result);

        result.writeBinary("/>");
    }

    private void writeStyles(WmiMathDocumentModel document, WmiExportFormatter result) throws WmiNoReadAccessException, IOException {

        String elementName = WmiClassicWorksheetTag.CLASSIC_XML_STYLE_TABLE.toString();

        result.writeBinary("<" + elementName + ">");

        HashSet<String> usedCStyles = new HashSet<String>();
        String name;
        WmiPStyleAttributeSet pas = null;
        WmiCStyleAttributeSet cas = null;
        WmiLayoutAttributeSet lAS;
        WmiFontAttributeSet fAS;

        // First pass: only names that have a layout style produce an element. That element is a
        // paragraph style carrying the character settings of the font style with the same name.
        for(Iterator it = document.getLayoutStyleNames(); it.hasNext(); ){

            name = (String)it.next();

            if ((lAS = document.getLayoutStyle(name)) != null) {

                pas = new WmiPStyleAttributeSet();
                cas = new WmiCStyleAttributeSet();

                pas.translateAttributes(lAS);

                // Only a WmiClassicOutputProcessor can number styles; with other formatters no
                // "self" number is added here.
                if (result instanceof WmiClassicOutputProcessor)
                    pas.addAttribute("self", String.valueOf(((WmiClassicOutputProcessor) result).getPStyleNumber(name)));

                cas.translateAttributes(document.getFontStyle(name), lAS);

                WmiClassicFormatTranslator.writeParagraphStyleElement(result, pas, cas);
            }
        }

        // Second pass: each font style with a non-null definition is written as a character style
        // of its own, numbered with getCStyleNumber.
        for(Iterator it = document.getFontStyleNames(); it.hasNext(); ){

            name = (String)it.next();

            if(usedCStyles.contains(name))
                continue;

            if((fAS = document.getFontStyle(name)) != null) {

                cas = new WmiCStyleAttributeSet();
                cas.translateAttributes(fAS, null); // null layout means nothing pstyle related taken into account

                if (result instanceof WmiClassicOutputProcessor)
                    cas.addAttribute("self", String.valueOf(((WmiClassicOutputProcessor) result).getCStyleNumber(name)));

                WmiClassicFormatTranslator.writeCharacterStyleElement(result, cas);
            }
        }

        // This runs once, after both passes have written their elements.
        if (result instanceof WmiClassicOutputProcessor)
            ((WmiClassicOutputProcessor) result).defineStyles();

        elementName = WmiClassicWorksheetTag.CLASSIC_XML_STYLE_TABLE.toString();
        result.writeBinary("</" + elementName + ">");
    }

    /**
     * Writes a self-closing version element whose attributes are read from the document model when
     * that model is not null.
     */
    private void writeVersion(WmiModel document, WmiExportFormatter result) throws WmiNoReadAccessException, IOException {

        result.writeBinary("<" + WmiClassicWorksheetTag.CLASSIC_XML_VERSION);

        WmiClassicVersionAttributeSet vas = new WmiClassicVersionAttributeSet();

        if (document != null) {
            vas.addAttributes(document);
        }

        WmiClassicFormatTranslator.writeElementAttributes(vas, result);

        result.writeBinary("/>");
    }

    private void writeViewProperties(WmiModel model, WmiExportFormatter formatter) throws WmiNoReadAccessException, IOException {

        formatter.writeBinary("<" + WmiClassicWorksheetTag.CLASSIC_XML_VIEW_OPTIONS);

        WmiViewOptionsAttributeSet as = new WmiViewOptionsAttributeSet();

		if (model != null) {
			as.addAttributes(model);
		}

		WmiClassicFormatTranslator.writeElementAttributes(as, formatter);

        formatter.writeBinary("/>");
    }

    @Override
	public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {

       if(formatter != null){

           // The declaration must come first in the output, ahead of anything the inherited open
           // writes.
           formatter.writeBinary("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");

           super.openModel(formatter, model);

           // The version and styles are read from the formatter's document, not from the model
           // passed in.
           writeVersion(formatter.getDocument(), formatter);

           writeStyles(formatter.getDocument(), formatter);

           // This section start is closed in closeModel, so whatever is written between openModel
           // and closeModel falls inside one section.
           formatter.writeBinary("<" + WmiClassicWorksheetTag.CLASSIC_XML_SECTION);

           // no model attributes are emitted

           formatter.writeBinary(">");
       }
    }

    @Override
	public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {

        if (formatter != null) {

            formatter.writeBinary("</" + WmiClassicWorksheetTag.CLASSIC_XML_SECTION + ">");

            // The view options and page numbers follow the section, so they come after the content
            // but before the inherited close.
            writeViewProperties(model, formatter);

            //write page numbers
            writePageNumbers(model, formatter);

            super.closeModel(formatter, model);

        }
    }
}
