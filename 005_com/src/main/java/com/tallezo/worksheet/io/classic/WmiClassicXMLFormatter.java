/*
 * Exports a worksheet model tree to the classic XML worksheet format. hashActions maps each model
 * tag to the export action that handles it, and export actions call back into this formatter, for
 * example for paragraph style names. The output-processor methods write the math, text, hyperlink
 * and style elements. All style lookups go through the translator field, which beginFormat
 * creates, so these methods need a format run to have begun first. Math contents are Base64
 * encoded inside CDATA sections.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiContainerExportAction;
import com.tallezo.mathdoc.io.WmiGenericMathExportAction;
import com.tallezo.mathdoc.io.WmiGenericTextExportAction;
import com.tallezo.mathdoc.io.WmiSkipExportAction;
import com.tallezo.mathdoc.io.xml.WmiXMLExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.util.Base64Encoder;
import com.tallezo.worksheet.io.classic.attributes.WmiCStyleAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicHyperlinkAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicMathObjectAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicMathTokenAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiPStyleAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiXPPEditAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiXPPMathAttributeSet;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiHyperlinkTextModel;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Enumeration;

public class WmiClassicXMLFormatter extends WmiXMLExportFormatter implements WmiClassicOutputProcessor
{
    /**
     * Null until beginFormat runs, so getCStyle, getPStyle, getCStyleNumber, getPStyleNumber and
     * defineStyles all fail with a NullPointerException if they are called before then.
     */
    private WmiClassicFormatTranslator translator;
    
    /**
     * Creates the math attribute set matching the given classic tag and
     * fills it from the model.
     */
	protected WmiClassicMathTokenAttributeSet getMathAttributes(WmiMathWrapperModel model, WmiClassicWorksheetTag tag) throws WmiNoReadAccessException
    {
        WmiClassicMathTokenAttributeSet mathAs = null;
        
        // Any tag other than MATH_OBJECTR5 or XPP_MATH falls through to the XPP edit set;
        // getMathTag's third result, CLASSIC_XML_XPP_EDIT, is handled that way.
        if (WmiClassicWorksheetTag.CLASSIC_XML_MATH_OBJECTR5.equals(tag)) {
            mathAs = new WmiClassicMathObjectAttributeSet();
        }
        else if (WmiClassicWorksheetTag.CLASSIC_XML_XPP_MATH.equals(tag)) {
            mathAs = new WmiXPPMathAttributeSet();
        }
        else {
            mathAs = new WmiXPPEditAttributeSet();
        }
        mathAs.addAttributes(model);
        
        return mathAs;
    }
    

    /**
     * Gets the tag to use in the classic file format, from the model, 
     * passed in.
     *
     * @param model the model to read the type of, to determine the correct
     * translation of the tag.
     * @throws WmiNoReadAccessException 
     */
    private WmiClassicWorksheetTag getMathTag(WmiModel model) throws WmiNoReadAccessException
    {
        WmiClassicWorksheetTag result = null;
        
        // The spreadsheet check comes first, so math inside an output region that is itself inside
        // a spreadsheet gets MATH_OBJECTR5, not XPP_MATH.
        WmiModel parent = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiClassicWorksheetTag.SPREADSHEET));
        if (parent != null) { // if this model is in a spreadsheet
            result = WmiClassicWorksheetTag.CLASSIC_XML_MATH_OBJECTR5;
        }
        else {
            parent = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiClassicWorksheetTag.OUTPUT_REGION));
            if (parent != null) { // if this is model is in an output region
                result = WmiClassicWorksheetTag.CLASSIC_XML_XPP_MATH;
            }
            else { // must be in an execution group
                // This fallback covers any model with neither ancestor; no execution group
                // ancestor is actually looked for.
                result = WmiClassicWorksheetTag.CLASSIC_XML_XPP_EDIT;
            }
        }
        
        return result;
    }


	/**
	 * Writes a hyperlink text model as a classic hyperlink element.
	 */
	private void writeHyperlink(WmiHyperlinkTextModel wmiModel) throws WmiNoReadAccessException, IOException
    {
        String cstyle;
        Object key;
        Object attribute;
        WmiClassicHyperlinkAttributeSet attSet;
        Enumeration keys;


        // Create the hyperlink container.
        writeBinary("<" + WmiClassicWorksheetTag.CLASSIC_XML_HYPERLINK.toString());

        // Extract the attribute set and copy over to the export formatter.
        attSet = new WmiClassicHyperlinkAttributeSet();
        // The model's own cstyle is dropped and replaced by the translator's name for it; when the
        // translator returns null, no cstyle attribute is written at all.
        attSet.addAttributes(wmiModel);
        attSet.removeAttribute("cstyle");

        cstyle = this.getCStyle(wmiModel);
        if (cstyle != null){
            attSet.addAttribute("cstyle",cstyle);
        }

        // Attributes are written in the order the set enumerates them.
        keys = attSet.getAttributeNames();
        while( keys.hasMoreElements() ) {
            key = keys.nextElement();
            // The temporary_contents entry is kept out of the element's attributes.
            if ( !key.equals("temporary_contents") ) {
                attribute = attSet.getAttribute(key);
                this.writeAttribute(key, attribute);
            }
        }
        writeBinary(">");

        // Add the text element for the hyperlink.
        writeText(wmiModel.getText());

        // Close out the hyperlink element.
        writeBinary("</" + WmiClassicWorksheetTag.CLASSIC_XML_HYPERLINK.toString() + ">");
    }


    /**
     * Returns the name of the character style.
     *
     * @param wmiModel the WmiModel to be processed.
     */
    public String getCStyle(WmiModel wmiModel) throws WmiNoReadAccessException
    {
        return this.translator.getCStyle(wmiModel);
    }


    /**
     * Returns the name of the paragraph style.
     *
     * @param wmiModel the WmiModel to be processed.
     * @return String name of the style.
     */
    public String getPStyle(WmiModel wmiModel) throws WmiNoReadAccessException
    {
        return this.translator.getPStyle(wmiModel);
    }


    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.AbstractWmiExportFormatter#beginFormat(java.io.Writer, com.tallezo.mathdoc.model.WmiModel)
     */
    protected void beginFormat(Writer writer, WmiModel model) throws WmiFormatException, WmiNoReadAccessException 
    {
        // A new translator is made on each call, so styles gathered in an earlier export with this
        // formatter are not reused.
        this.translator =  new WmiClassicFormatTranslator();

        // these things have to be done after the this.translator has been allocated
        super.beginFormat(writer, model);
    }

    /**
     * Classic formatters are able to set the encoder.
     */
    public boolean canSetEncoder() {
		return true;
	}
	

    protected void hashActions()
    {
        // Generic actions are registered first and the classic actions after them. HYPERLINK_IMAGE
        // and RTABLE get skip actions, so those models produce no classic output.
        super.hashActions();
        addAction( WmiClassicWorksheetTag.WORKSHEET, new WmiClassicXMLWorksheetExportAction() );
        addAction( WmiClassicWorksheetTag.EXECUTION_GROUP, new WmiClassicXMLContainerExportAction(WmiClassicWorksheetTag.CLASSIC_XML_EXECUTION_GROUP));
        addAction( WmiClassicWorksheetTag.HYPERLINK_WRAPPER, new WmiContainerExportAction() );
        addAction( WmiClassicWorksheetTag.HYPERLINK_LEAF, new WmiGenericTextExportAction() );
        addAction( WmiClassicWorksheetTag.HYPERLINK_IMAGE, new WmiSkipExportAction() );
        addAction( WmiClassicWorksheetTag.IMAGE, new WmiClassicXMLImageExportAction() );
        addAction( WmiClassicWorksheetTag.INPUT_REGION, new WmiContainerExportAction() );
        addAction( WmiClassicWorksheetTag.LABEL, new WmiClassicLabelExportAction() );
        addAction( WmiClassicWorksheetTag.MATH, new WmiGenericMathExportAction() );
        addAction( WmiClassicWorksheetTag.OUTPUT_REGION, new WmiContainerExportAction() );
        addAction( WmiClassicWorksheetTag.PAGEBREAK, new WmiClassicXMLContainerExportAction(WmiClassicWorksheetTag.CLASSIC_XML_PAGEBREAK));
        addAction( WmiClassicWorksheetTag.PLOT, new WmiClassicXMLPlotExportAction());
        addAction( WmiClassicWorksheetTag.PRESENTATION_BLOCK, new WmiContainerExportAction());
        addAction( WmiClassicWorksheetTag.RTABLE, new WmiSkipExportAction());
        addAction( WmiClassicWorksheetTag.SECTION, new WmiClassicXMLSectionExportAction());
        addAction( WmiClassicWorksheetTag.SECTION_TITLE, new WmiContainerExportAction() );
        addAction( WmiClassicWorksheetTag.TASK_REGION, new WmiContainerExportAction() );
        addAction( WmiClassicWorksheetTag.SPREADSHEET, new WmiClassicXMLSpreadsheetExportAction() );
        addAction( WmiClassicWorksheetTag.SS_CELL, new WmiClassicXMLCellExportAction() );
        addAction( WmiClassicWorksheetTag.TEXT_FIELD, new WmiClassicXMLParagraphExportAction() );
        addAction( WmiClassicWorksheetTag.TABLE, new WmiContainerExportAction() );
        addAction( WmiClassicWorksheetTag.TABLE_CELL, new WmiContainerExportAction() );
        addAction( WmiClassicWorksheetTag.TABLE_COLUMN, new WmiContainerExportAction() );
        addAction( WmiClassicWorksheetTag.TABLE_ROW, new WmiContainerExportAction() );
    }


    /* (non-Javadoc)
	 * @see com.tallezo.worksheet.io.classic.WmiClassicOutputProcessor#ignoreHiddenModels()
	 */
    @Override
	public boolean ignoreHiddenModels()
    {
        // Returning false means hidden models are exported like visible ones.
        return false;
    }
    
    
    public void writeMath(WmiMathWrapperModel wmiModel) throws WmiNoReadAccessException, IOException
    {
        // A null model writes nothing, not even an empty element.
        if (wmiModel != null){
            // determine which tag to use
            WmiClassicWorksheetTag tag = getMathTag(wmiModel);
            
            // root tag start
            writeBinary("<" + tag);

            // get the appropriate style object
            WmiClassicMathTokenAttributeSet mathAs = getMathAttributes(wmiModel, tag);
            
            // we define the attributes
            if (mathAs.getAttributeCount() > 0){
                Object key;
                Object attribute;
                Enumeration keys = mathAs.getAttributeNames();
                while( keys.hasMoreElements() ) {
                    key = keys.nextElement();
                    // temporary_contents is never written as an attribute; the element body comes
                    // from getContents instead.
                    if ( !key.equals("temporary_contents") ) {
                        attribute = mathAs.getAttribute(key);
                        writeAttribute(key, attribute);
                    }
                }
            }

            writeBinary(">"); // root tag end

            // Write out the contents of the model, in a CDATA section
            String contents = mathAs.getContents();
            // When the set has no contents, the element is written with no CDATA section, for
            // example an empty open and close tag pair.
            if (contents != null){
                writeBinary("<![CDATA[");
                StringBuffer sb = new StringBuffer();
                // Base64 output uses only letters, digits, '+', '/' and '=', so the contents can
                // never hold a "]]>" sequence that would end the CDATA early.
                Base64Encoder.encode(contents, sb);
                writeBinary(sb.toString());
                writeBinary("]]>");
            }

            // root tag end
            writeBinary("</" + tag + ">");
        }
    }

    
    /* (non-Javadoc)
     * @see com.tallezo.worksheet.io.classic.WmiClassicOutputProcessor#writeTextModel(com.tallezo.mathdoc.model.WmiTextModel)
     */
    @Override
	public void writeTextModel(WmiTextModel wmiModel) throws WmiNoReadAccessException, IOException
    {
        // A null model writes nothing.
        if (wmiModel != null){
            // Handle hyperlinks differently from other types of text.
            if (wmiModel instanceof WmiHyperlinkTextModel) {
                writeHyperlink((WmiHyperlinkTextModel) wmiModel);
            }
            else {
                // default to text
                WmiClassicWorksheetTag tag = WmiClassicWorksheetTag.CLASSIC_XML_TEXT;
                
                // Only maple text gets the maple-input attribute, set to "true" or "false" from
                // isExecutable; for example, an executable model writes maple-input="true".
                if (WmiClassicUtil.isMapleText(wmiModel)) {
                    tag = WmiClassicWorksheetTag.CLASSIC_XML_MAPLE_TEXT;
                    
                    writeBinary("<" + tag.toString());
                    writeAttribute("maple-input", String.valueOf(WmiExecutionGroupModel.isExecutable(wmiModel)));
                }
                else {
	                writeBinary("<" + tag.toString());
                }
                
                // When the translator has no character style name, the cstyle attribute is
                // omitted.
                String cstyle = this.getCStyle(wmiModel);
                if (cstyle != null){
                    writeAttribute("cstyle", cstyle);
                }
                
                // write out the text model
                writeBinary(">");
                writeText(wmiModel.getText());
                writeBinary("</" + tag.toString() + ">");
            }
        }
    }

    
    /* (non-Javadoc)
	 * @see com.tallezo.worksheet.io.classic.WmiClassicOutputProcessor#defineStyles()
	 */
    @Override
	public void defineStyles() throws WmiNoReadAccessException, IOException {
        // defineNewStyles fills this list from the whole root model, and the styles are written in
        // list order.
        ArrayList styles = new ArrayList();
        translator.defineNewStyles(getRootModel(), styles);

        for (int i = 0; i < styles.size(); i++){
            Object obj = styles.get(i);
            
            // Objects that are neither paragraph nor character style sets are skipped without
            // output.
            if (obj instanceof WmiPStyleAttributeSet){  // write a paragraph style
                WmiPStyleAttributeSet paraAS = (WmiPStyleAttributeSet) obj;
                WmiCStyleAttributeSet charAS = paraAS.getCharacterStyle();
                // The cstyle attribute is removed from the paragraph set itself, which changes the
                // list entry. The character style goes to writeParagraphStyleElement separately as
                // charAS.
                paraAS.removeAttribute(WmiClassicWorksheetTag.CLASSIC_CSTYLE.toString());
                WmiClassicFormatTranslator.writeParagraphStyleElement(this, paraAS, charAS);
            }
            else if (obj instanceof WmiCStyleAttributeSet){  // write a character style
                WmiClassicFormatTranslator.writeCharacterStyleElement(this, (WmiCStyleAttributeSet) obj);
            }
        }
    }
    
    /* (non-Javadoc)
 * @see com.tallezo.worksheet.io.classic.WmiClassicOutputProcessor#getCStyleNumber(java.lang.String)
 */
    @Override
	public int getCStyleNumber(String styleName) {
    	// This is delegated to the translator, which beginFormat must already have created.
    	return translator.getCStyleNumber(styleName);
    }
    
    /* (non-Javadoc)
     * @see com.tallezo.worksheet.io.classic.WmiClassicOutputProcessor#getPStyleNumber(java.lang.String)
     */
    @Override
	public int getPStyleNumber(String styleName) {
    	// This is delegated to the translator, as with getCStyleNumber.
    	return translator.getPStyleNumber(styleName);
    }
    
}
