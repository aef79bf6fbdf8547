/*
 * Writes a worksheet as Classic text, made of brace-delimited tokens. openModel writes the version
 * token and then a style table built from the document's layout and font styles. It then opens the
 * section and writes "0 ". processChildModels returns true, so child models are exported as well.
 * closeModel closes the section, writes a fixed closing MARK token, and appends the view options
 * and page number tokens. Style numbers are added only when the formatter is a
 * WmiClassicOutputProcessor or WmiClassicWorksheetFormatter; with other formatters the same tokens
 * are written without them.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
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

public class WmiClassicWorksheetExportAction implements WmiExportAction {
    
    /**
     * Writes the first three required attributes from the model, then a character style number in
     * the fourth slot, then any remaining required attributes.
     */
    private void writePageNumbers(WmiModel model, 
            WmiExportFormatter formatter) throws WmiNoReadAccessException,
        IOException {
        formatter.writeBinary("" + '{' + WmiClassicWorksheetTag.CLASSIC_PAGENUMBERS.toString() + ' ' );
        
        WmiClassicPageNumberAttributeSet attrs = new WmiClassicPageNumberAttributeSet();
        
        if (model != null) {
            attrs.addAttributes(model);
        }

        /* Write token attributes */
        Object[] values = attrs.getRequiredNativeAttributes();
        // Value index 3 is never written: its slot holds styleId, and the loop below starts at
        // index 4.
        int max_required_count = 3;
        for (int i = 0; i < values.length && i < max_required_count; i++) {
            WmiClassicFormatTranslator.writeTokenAttribute(values[i], formatter);
        }
        
        // This number is kept whenever the formatter cannot look up styles or the attribute set
        // has no cstyle entry.
        int styleId = 33;  // Default cstyle number
        // Only WmiClassicWorksheetFormatter supports styles look-up
        if (formatter instanceof WmiClassicWorksheetFormatter) {
            
            // Check for cstyle attribute
            Object obj = attrs.getAttribute("cstyle");
            if (obj != null) {
                String styleName = obj.toString();
                styleId = ((WmiClassicWorksheetFormatter) formatter).getCStyleNumber(styleName);
            }
        }
        WmiClassicFormatTranslator.writeTokenAttribute(new Integer(styleId), formatter);
        
        // The attribute after the required ones is replaced by the style number
        for (int i = max_required_count+1; i < values.length; i++) {
            // Example: with six required values, indices 0 to 2 are written, then styleId, then
            // indices 4 and 5. With three or fewer values, the style number is still written last.
            WmiClassicFormatTranslator.writeTokenAttribute(values[i], formatter);
        }
        
        formatter.writeBinary("" + '}' );
    }

    /**
     * Every layout style becomes a paragraph style token, paired with the font style of the same
     * name if there is one. Font styles that have no layout style of that name are then written as
     * standalone character style tokens.
     */
    private void writeStyles(WmiMathDocumentModel model,
            WmiExportFormatter formatter) throws WmiNoReadAccessException,
        IOException {
        formatter.writeBinary("" + '{' + WmiClassicWorksheetTag.CLASSIC_STYLE_TABLE.toString() + ' ');

        // First, get cstyles for all the fontStyle PStyles
        // and pstyles for all the PStyles
        Iterator iter = model.getLayoutStyleNames();
        // Used to track which styles have already been registered.
        HashSet registeredCStyles = new HashSet();
        while (iter.hasNext()) {
            String styleName = (String) iter.next();
            WmiLayoutAttributeSet layoutStyle = model.getLayoutStyle(styleName);
            if (layoutStyle == null) {
                // Layout style not found, so skip it.
                continue;
            }

            // Create and set up the PStyle and CStyle
            WmiPStyleAttributeSet pStyle = new WmiPStyleAttributeSet();
            WmiCStyleAttributeSet cStyle = new WmiCStyleAttributeSet();
            pStyle.translateAttributes(layoutStyle);
            // The self number comes only from a WmiClassicOutputProcessor; with other formatters
            // the paragraph style is written without one.
            if (formatter instanceof WmiClassicOutputProcessor) {
                pStyle.addAttribute("self",
                        String.valueOf((((WmiClassicOutputProcessor) formatter).
                        getPStyleNumber(styleName))));
            }

            // Get the associated CStyle, if applicable
            WmiFontAttributeSet fontStyle = model.getFontStyle(styleName);
            if (fontStyle != null) {
                cStyle.translateAttributes(fontStyle, layoutStyle);
                // Recording the name stops the second loop from writing this font style a second
                // time.
                registeredCStyles.add(styleName);
            }
            
            // Write the parsed attribute set.
            WmiClassicFormatTranslator.writeParagraphStyleToken(formatter, pStyle, cStyle, true);
        }

        // Look through all the cstyles that haven't already been registered
        iter = model.getFontStyleNames();
        while (iter.hasNext()) {
            String styleName = (String) iter.next();
            if (registeredCStyles.contains(styleName)) {
                // Already handled by the PStyles
                continue;
            }

            WmiFontAttributeSet fontStyle = model.getFontStyle(styleName);
            if (fontStyle != null) {
                WmiCStyleAttributeSet cStyle = new WmiCStyleAttributeSet();
                // A null layout is passed because this character style has no paragraph style of
                // the same name.
                cStyle.translateAttributes(fontStyle, null);
                if (formatter instanceof WmiClassicOutputProcessor) {
                    cStyle.addAttribute("self",
                            String.valueOf(
                            (((WmiClassicOutputProcessor) formatter).getCStyleNumber(styleName))));
                }
                
                // Write parsed attribute set.
                WmiClassicFormatTranslator.writeCharacterStyleToken(formatter, cStyle, true);
            }
        }


        /* Signal to the output processor that styles were just defined */
        if (formatter instanceof WmiClassicOutputProcessor) {
            ((WmiClassicOutputProcessor)formatter).defineStyles();
        }

        /* close off the style table token */
        formatter.writeBinary("" + '}');
        // A newline ends the style table line, as it does for the version token.
        formatter.writeBinary("" + '\n');
    }
    
    /**
     * The version attributes are read from the model, or left empty if it is null, and written as
     * one token followed by a newline.
     */
    private void writeVersion(WmiModel model, WmiExportFormatter formatter) throws WmiNoReadAccessException,
        IOException {
        formatter.writeBinary("" + '{' + WmiClassicWorksheetTag.CLASSIC_VERSION.toString() + ' ');
        
        WmiClassicVersionAttributeSet attrSet = new WmiClassicVersionAttributeSet();
        
        if (model != null) {
            attrSet.addAttributes(model);
        }
        
        WmiClassicFormatTranslator.writeTokenAttributes(attrSet, formatter);
        
        formatter.writeBinary("" + '}');
        formatter.writeBinary("" + '\n');
    }
    

    /**
     * No newline follows this token, so in closeModel the page number token comes right after it
     * on the same line.
     */
    private void writeViewProperties(WmiModel model, WmiExportFormatter formatter) throws WmiNoReadAccessException, IOException {
        // Build a token to record the view options attributes
        formatter.writeBinary("" + '{' + WmiClassicWorksheetTag.CLASSIC_VIEW_OPTIONS.toString() + ' ');
        
        WmiViewOptionsAttributeSet attrSet = new WmiViewOptionsAttributeSet();
        if (model != null) {
            attrSet.addAttributes(model);
        }
        
        WmiClassicFormatTranslator.writeTokenAttributes(attrSet, formatter);
        
        formatter.writeBinary("" + '}');
    }

    @Override
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
        // With a null formatter, closeModel writes nothing at all.
        if (formatter != null) {
            formatter.closeCompositeModel(WmiClassicWorksheetTag.CLASSIC_SECTION);
            
            formatter.writeBinary("" + '\n');
            
            
            // Write the closing mark token.
            String lastMark = "{MARK " + '"' + "0 0 0" + '"' + " 0 }";
            // The MARK token is written after the section is closed and before the view options
            // and page numbers.
            formatter.writeBinary(lastMark);
            
            
            /* write out view properties and page numbers */
            writeViewProperties(model, formatter);
            writePageNumbers(model, formatter);
        }
    }

    @Override
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
        // Version and styles are read from the formatter's document, not from the model passed in,
        // so the header reflects the whole document.
        if (formatter != null) {
            // A version token is written at the beginning of every document.
            writeVersion(formatter.getDocument(), formatter);
            
            // Write styles from the document
            writeStyles(formatter.getDocument(), formatter);
            
            formatter.openCompositeModel(WmiClassicWorksheetTag.CLASSIC_SECTION);
            formatter.writeBinary("0 ");
        }
    }

    /** 
     * @see com.tallezo.mathdoc.io.WmiExportAction#processChildModels()
     */
    @Override
    public boolean processChildModels() {
        // Returning true means the child models are exported too, not only the tokens written by
        // openModel and closeModel.
        return true;
    }
}
