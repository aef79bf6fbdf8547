package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiIOUtilities;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportActionProxy;
import com.tallezo.mathdoc.io.xml.WmiXMLImportParser;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiGenericCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.util.Base64Encoder;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.worksheet.io.WmiWorksheetInputProcessor;
import com.tallezo.worksheet.io.classic.attributes.WmiAbstractClassicModelAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiCStyleAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiPStyleAttributeSet;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiHyperlinkTextModel;
import com.tallezo.worksheet.model.WmiHyperlinkWrapperModel;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiSectionTitleModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;

/**
 * Parser for reading XML input files from older versions of Maple.
 */
public class WmiClassicXMLParser extends WmiXMLImportParser implements WmiClassicInputProcessor, WmiWorksheetInputProcessor {
    /**
     * Holds the most recently added paragraph style, and character-only styles that follow it are
     * attached to it. It is cleared at the start of every parse.
     */
    private WmiPStyleAttributeSet lastPStyle = null;
    /**
     * Created on the first parse and reset on later ones, so one parser instance can import
     * several documents.
     */
    private WmiClassicParseTranslator translator = null;

    /**
     * Sets the binary data of an image model
     * @param contents The new image data
     * @param imageModel The image that is being updated
     * @throws WmiNoWriteAccessException
     */
    private void defineImage(String contents, WmiModel imageModel) throws WmiNoWriteAccessException {
    	// The content is decoded and decompressed into this stream, and the stream itself becomes
    	// the image attribute.
    	ByteArrayOutputStream os = new ByteArrayOutputStream();
    	WmiIOUtilities.decodeAndDecompressData(contents, os);
    	imageModel.addAttribute("image", os);
    }
    
    /**
     * Updates the parsed text for the current parse element
     * with content data
     * @param contents The content data
     * @param mathContainerModel The WmiMathWrapperModel represented by the current parse element.
     * @exception WmiNoWriteAccessException if the mathContainerModel could not be updated, or
     *                                      it will not support a new child.
     * @exception WmiNoReadAccessException if the mathContainerModel's attributes could not
     *                                     be read.
     */
    private void defineMath( String contents, WmiModel mathContainerModel ) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Content for a model that is not a math wrapper is dropped silently.
        if ( mathContainerModel instanceof WmiMathWrapperModel ) {
            try {
                StringBuffer b = new StringBuffer();
                // The content is Base64 text. A decoding failure is reported as an object error
                // below and does not abort the import.
                Base64Encoder.decode( contents, b );
                
                // The document flag decides whether the decoded text is parsed into math children
                // now or only stored as dotm.
                if ( mathContainerModel.getDocument().getProcessMathforDotm() ) {
                	( ( WmiMathWrapperModel ) mathContainerModel ).createMathChildren(b.toString());

                } else {
                	( ( WmiMathWrapperModel ) mathContainerModel ).storeDotm( b.toString() );
                }
            }
            catch ( IOException e ) {
                // The error is reported against the model together with the raw, undecoded
                // content.
                this.reportObjectError( mathContainerModel.toString(), contents, mathContainerModel, e );
            }
        }
    }

    /**
     * Builds a text model from the content with the active character attributes and commits it to
     * the active model. Null content commits nothing.
     */
    private void defineTextModel( String content ) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiModel activeModel = this.getActiveModel();
        WmiTextModel textModel = null;

        if ( content != null ) {
            WmiFontAttributeSet cAttrs = ( WmiFontAttributeSet ) this.getActiveCharAttributes().copyAttributes();
            // When the locale supplies a classic export encoder, the stored text is converted to
            // Unicode; otherwise it is used as read.
            AbstractStringEncoder encoder = RuntimeLocale.getClassicExportEncoder();
            if ( encoder != null )
                content = encoder.toUnicode( content );
            // Inside a hyperlink wrapper the text becomes hyperlink text; everywhere else it
            // becomes plain text.
            if ( activeModel instanceof WmiHyperlinkWrapperModel )
                textModel = new WmiHyperlinkTextModel( this.getDocument(), content, cAttrs );
            else
                textModel = new WmiTextModel( this.getDocument(), content, cAttrs );
        }

        if ( textModel != null ) {
            if ( activeModel != null ) {
                // The named character style inherits from the enclosing model's attributes. With
                // no active model or no matching style, the text keeps only its own attributes.
                WmiFontAttributeSet initialAttrs = new WmiFontAttributeSet();
                initialAttrs.addAttributes( activeModel.getAttributes() );
                WmiCStyleAttributeSet cStyle = translator.getCharacterStyle( charAttr.getStyleName() );
                if ( cStyle != null ) {
                    cStyle.inheritFromParagraph( initialAttrs, textModel );
                }
            }
            this.commitChild( textModel );
        }
    }

    /**
     * Replaces a spreadsheet row or column model with one generic model per index/size pair in its
     * text. The text is a flat comma list: "1,20,3,35" gives row 0 with height 20 and row 2 with
     * height 35, because indices shift from 1-based to 0-based.
     */
    private void processRowColumnDimensions( WmiModel model ) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // cancel the model we're currently working on, and kill it's reference
        // to its parent
        this.cancelActiveModel();
        // The parent and tag come from the cancelled model, and the replacements are appended to
        // that same parent under that same tag.
        WmiCompositeModel parent = model.getParent();
        WmiModelTag tag = model.getTag();

        // get the textModel, low and behold
        WmiModel textModel = WmiModelSearcher.findFirstDescendantForward( model, WmiModelSearcher.matchModelTag( WmiModelTag.TEXT ) );

        // With no text descendant, the row or column is dropped and nothing replaces it.
        if ( textModel instanceof WmiTextModel ) {
            // extract the text
            String dimensions = ( ( WmiTextModel ) textModel ).getText();

            int offset = 0;
            while ( offset < dimensions.length() ) {
                // find the actual offsets of the dimension data
                int comma1Index = dimensions.indexOf( ',', offset );
                // A trailing index with no size after it is ignored, so "1,20,3" yields only one
                // model.
                if ( comma1Index == -1 ) {
                    break;
                }
                // the comma index of the dimension is the delimiter
                // between two different models
                int comma2Index = dimensions.indexOf( ',', comma1Index + 1 );
                if ( comma2Index == -1 ) {
                    comma2Index = dimensions.length();
                }

                // Entries must be plain integers; anything else throws NumberFormatException out
                // of closeModel.
                int index = Integer.parseInt( dimensions.substring( offset, comma1Index ) );
                int dimension = Integer.parseInt( dimensions.substring( comma1Index + 1, comma2Index ) );

                WmiModel rowOrColumn = new WmiGenericCompositeModel( this.getDocument(), tag );
                // Any other tag would still get a generic model but no index or size. closeModel
                // calls this only for SS_ROW and SS_COLUMN.
                if ( tag == WmiWorksheetTag.SS_ROW ) {
                    // update the index of the dimension so that it matches WASA, 
                    // and set the initial height
                    rowOrColumn.addAttribute( "row", new Integer( index - 1 ) );
                    rowOrColumn.addAttribute( "height", new Integer( dimension ) );
                }
                else if ( tag == WmiWorksheetTag.SS_COLUMN ) {
                    // update the index of the dimension so that it matches WASA,
                    // and set the initial width
                    rowOrColumn.addAttribute( "column", new Integer( index - 1 ) );
                    rowOrColumn.addAttribute( "width", new Integer( dimension ) );
                }

                // The parent link is set explicitly as well as appending the child.
                rowOrColumn.setParent( parent );
                parent.appendChild( rowOrColumn );

                // Moves past the comma after the size. At the end of the text this passes the
                // length and ends the loop.
                offset = comma2Index + 1;
            }
        }
    }

    /**
     * Takes a character style object that has been reconstructed from a style table
     * or a <cstyle> tag, and adds it the list of character styles from which models
     * inherit.
     * @param cStyle The <code>WmiCStyleAttributeSet</code> representing a character
     *        style.  The style should be a complete set of attributes.
     */
    public void addCharacterStyle(WmiCStyleAttributeSet cStyle) {
        if (cStyle != null) {
            translator.addCharacterStyle(cStyle);

            // An index of -1 marks a character-only style. It is attached to the last paragraph
            // style added, so that pstyle must arrive first; with none yet, the style is only
            // registered with the translator.
            if (cStyle.getIndex() == -1) {
                // this character was a character-only style
                if (lastPStyle != null) {
                    lastPStyle.addAttribute(WmiClassicWorksheetTag.CLASSIC_CSTYLE.toString(), cStyle);
                }
            }
        }
    }

    /**
     * Adds a paragraph style to the list of styles from which paragraphs inherit.
     * The attribute set is the reconstructed prototype of the style.
     * @param pStyle The <code>WmiPStyleAttributeSet</code> representing a paragraph
     *        style.  The style should be a complete set of attributes.
     */
    public void addParagraphStyle(WmiPStyleAttributeSet pStyle) {
       translator.addParagraphStyle(pStyle); 
       // A later character-only style attaches to this one; a null argument clears the link.
       lastPStyle = pStyle;
    }
    
    public void closeSection() {
    	translator.closeSection();
    }
    
    public boolean isTopLevelSection() {
    	return translator.isTopLevelSection();
    }
    
	public void markOutputParagraph(WmiModel model) {
		translator.markOutputParagraph(model);
	}


    /**
     * Called when a section element is found.
     */
    public void openSection() {
    	translator.openSection();
    }

    public void processStyleTable() throws WmiNoWriteAccessException {
        // Character inheritance is resolved before paragraph inheritance. Paragraph styles can
        // hold a character style (see addCharacterStyle), so keep this order.
        translator.resolveCharStyleInheritance(this.getDocument());
        translator.resolveParaStyleInheritance(this.getDocument());
    }

    /**
     * Convenience method to simply update the active model attributes.
     */
    public void updateActiveModel(WmiAbstractClassicModelAttributeSet attrSet) throws WmiNoWriteAccessException {
        attrSet.updateModel(this.getActiveModel());
    }

    /**
     * Overridden method for getting the <code>WmiImportAction</code> that will be used to process the
     * given <code>elementName</code>. This method provides inclusion/exclusion list functionality for our
     * supported/unsupported tags.
     * @param elementName <code>String</code> that is the name of the XML element.
     */
    public WmiImportAction getParseAction(String elementName) {
        WmiImportAction retval = super.getParseAction(elementName);
        // add the element to the unsupported objects list if its action is the unsupported one
        if (retval instanceof WmiClassicUnsupportedImportAction) {
            // The element is reported every time its action is looked up, and the unsupported
            // action is still returned to the caller.
            this.reportUnsupportedObject(elementName, null);
        }
        return retval;
    }

    /**
     * These are the static map mappings from a parsed XML tag to
     * the <code>WmiImportAction</code> that handles the object.
     */
    protected void hashActions() {
        String ioPackage = "com.tallezo.mathdoc.io";
        String stdIOPackage = "com.tallezo.worksheet.io.standard";
        String classicIOPackage = "com.tallezo.worksheet.io.classic"; 
        
        // <worksheet> - the root tag
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_WORKSHEET,             ioPackage,        "WmiGenericIgnoreImportAction");
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_BITMAP,                classicIOPackage, "WmiClassicXMLImageImportAction");
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_CSTYLE,                classicIOPackage, "WmiClassicCharStyleImportAction");
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_EXECUTION_GROUP,       stdIOPackage,     "WmiGroupImportAction");
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_HYPERLINK,             classicIOPackage, "WmiClassicXMLHyperlinkImportAction");
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_MAPLE_TEXT,            classicIOPackage, "WmiClassicXMLMapleTextImportAction");
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_MARK,                  ioPackage,        "WmiGenericIgnoreImportAction");
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_MATH_OBJECTR5,         classicIOPackage, "WmiClassicXMLMathObjectImportAction");
        // Metafiles and OLE objects map to the unsupported action, which getParseAction reports.
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_METAFILE,              classicIOPackage, "WmiClassicUnsupportedImportAction");
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_OLE_OBJECT,            classicIOPackage, "WmiClassicUnsupportedImportAction");
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_PAGEBREAK,             classicIOPackage, "WmiClassicPagebreakImportAction");
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_PAGENUMBERS,           classicIOPackage, "WmiClassicPageNumbersImportAction");
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_PARAGRAPH,             classicIOPackage, "WmiClassicXMLParagraphImportAction");
        // PlotData tag's superclass has a deceptively simple purpose, which is to anticipate the
        // two subclasses PlotGL2D and PlotGL3D.  There is nothing meaningful to import here.
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_PLOTDATA,              ioPackage,        "WmiGenericIgnoreImportAction");
        // 2-D plot information
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_PLOT_GL2D, new WmiImportActionProxy() {
            protected void loadAction() {
                // "three-dimensional" and "two-dimensional" are the type values that
                // WmiClassicXMLPlotExportAction.getTagText tests to choose GL3D or GL2D.
                this.action = new WmiClassicXMLDimensionedPlotImportAction("two-dimensional");
            }
        });
        // 3-D plot information
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_PLOT_GL3D, new WmiImportActionProxy() {
            protected void loadAction() {
                this.action = new WmiClassicXMLDimensionedPlotImportAction("three-dimensional");
            }
        });
        // Legend
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_PLOT_LEGEND,           ioPackage,        "WmiGenericIgnoreImportAction");
        // Legends group
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_PLOT_LEGENDS_GROUP,    ioPackage,        "WmiGenericIgnoreImportAction");
        // 2-D smart plot information
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_PLOT_SMART2D, new WmiImportActionProxy() {
            protected void loadAction() {
                this.action = new WmiClassicXMLDimensionedPlotImportAction("two-dimensional");
            }
        });
        // 3-D smart plot information
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_PLOT_SMART3D, new WmiImportActionProxy() {
            protected void loadAction() {
                this.action = new WmiClassicXMLDimensionedPlotImportAction("three-dimensional");
            }
        });
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_PSTYLE,                classicIOPackage, "WmiClassicXMLParaStyleImportAction");
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_RTABLE,                ioPackage,        "WmiGenericIgnoreImportAction");
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_RTABLE_HANDLES,        ioPackage,        "WmiGenericIgnoreImportAction");
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_SECTION,               classicIOPackage, "WmiClassicXMLSectionImportAction");
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_SPREADSHEET,           classicIOPackage, "WmiClassicXMLSpreadsheetImportAction");
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_SS_CELL,               classicIOPackage, "WmiClassicXMLCellImportAction");
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_SS_CELL_OPTIONS,       classicIOPackage, "WmiClassicXMLCellOptionsImportAction");
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_SS_COLUMNS,            classicIOPackage, "WmiClassicXMLSpreadsheetColumnWidthsImportAction");
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_SS_OPTIONS,            classicIOPackage, "WmiClassicXMLSpreadsheetOptionsImportAction");
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_SS_ROWS,               classicIOPackage, "WmiClassicXMLSpreadsheetRowHeightsImportAction");
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_STYLE_TABLE,           classicIOPackage, "WmiClassicStyleTableImportAction");
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_TEXT,                  classicIOPackage, "WmiClassicXMLTextElementImportAction");
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_VERSION,               classicIOPackage, "WmiClassicVersionImportAction");
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_VIEW_OPTIONS,          classicIOPackage, "WmiClassicViewOptionsImportAction");
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_XPP_EDIT,              classicIOPackage, "WmiClassicXMLXPPEditImportAction");
        this.addAction(WmiClassicWorksheetTag.CLASSIC_XML_XPP_MATH,              classicIOPackage, "WmiClassicXMLXPPMathImportAction");
    }

    /**
     * Prepares the parse environment at the start of the document parsing.
     * Clears the last parsed paragraph style ({@link WmiPStyleAttributeSet})
     * and initializes the style translator {@link #translator}, creating a new one if necessary.
     */
    protected void parserInitialization(WmiCompositeModel rootModel, int operation) {
        super.parserInitialization(rootModel, operation);

        // Per-document state is cleared here so that styles from a previous import do not reach
        // this one.
        lastPStyle = null;
        
        if (translator == null) {
        	translator = new WmiClassicParseTranslator();
        } else {
        	translator.reset();
        }
    }

    /**
     * <catagory>ModelCommitting</catagory>
     * Takes the current complete model and adds it to the model
     * hierarchy. Most subclasses should override this method to do some
     * further processing.
     *
     * @param activeModel the model to be added to the hierarchy (may be null).
     *
     * @throws WmiNoReadAccessException if the parent of this or the child could
     *                                  not be read.
     * @throws WmiNoWriteAccessException if this or the parent could not be
     *                                   updated.
     */
    public void closeModel(WmiModel activeModel) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // the model as passed in, before falling back to the active model
        WmiModel requestedModel = activeModel;
        // requestedModel keeps the caller's argument. The flush below happens only when a section
        // or table was named explicitly, not when null fell back to the active model.
        activeModel = activeModel != null ? activeModel : this.getActiveModel();
        
        WmiTextFieldModel rowColumnOutputModel = null;
        if ( activeModel != null ) {
            WmiModelTag tag = activeModel.getTag();
            // processRowColumnDimensions cancels and replaces row and column models, so the normal
            // close must not run for them.
            if ( WmiWorksheetTag.SS_ROW == tag || WmiWorksheetTag.SS_COLUMN == tag ) {
                // do the spreadsheet row/column fixup
                this.processRowColumnDimensions( activeModel );
                return;
            } else if ( tag == WmiClassicWorksheetTag.MATH ) {
                WmiCompositeModel cell = activeModel.getParent();
                // Math directly inside a spreadsheet cell is reparented into a new text field
                // styled as Maple output. That field is closed after the math, at the end of this
                // method.
                if ( cell.getTag() == WmiClassicWorksheetTag.SS_CELL ) {
                    rowColumnOutputModel = new WmiTextFieldModel ( this.getDocument() );
                    rowColumnOutputModel.updateLayoutStyle("Maple Output");  
                    rowColumnOutputModel.updateFontStyle("2D Output");
                    rowColumnOutputModel.setParent( cell );
                    
                    activeModel.setParent( rowColumnOutputModel );
                }
            }
        }

        // do the core close model calls
        super.closeModel(activeModel);

        // Do further processing on certain types of models at the point of
        // parsing, not at the point of model instantiation.
        if (activeModel instanceof WmiParagraphModel) {
            // openModel opens the first paragraph of an empty section inside a section title.
            // Closing the title here keeps it to that one paragraph.
            translator.stylePromotion((WmiParagraphModel) activeModel);

            if ( this.getActiveModel() instanceof WmiSectionTitleModel )
                super.closeModel( this.getActiveModel() );
        } else if (activeModel instanceof WmiExecutionGroupModel) {
            // IO regions are resolved only once the execution group and all its children have been
            // closed.
            translator.resolveIORegions((WmiExecutionGroupModel)activeModel);
        } else if ( this.getActiveModel() == rootModel && ( requestedModel instanceof WmiSectionModel || requestedModel instanceof WmiTableModel ) ) {
            // a section or table model was just committed to the root,
            // so release it to the view
            this.flush();
        }
        
       // The wrapper text field is closed only after the math it holds.
       if ( rowColumnOutputModel != null )
           closeModel( rowColumnOutputModel ); 
            

    }

    /**
     * <catagory>ModelCreation</catagory>
     * Sets the text to represent to content of this. This will only modify
     * the text contents of text-based models (including equations).
     * @param content <code>String</code> form of the contents of the model.
     */
    public void defineTextContent(String content) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiModel activeModel = this.getActiveModel();
        
        // If this is not inside of a TextField, it must be ignored since
        // it probably represents text that appears below a pruned OutputRegion
        if(this.hasAncestor( WmiClassicWorksheetTag.TEXT_FIELD ) == true){
            if (activeModel != null ) {
                WmiModelTag tag = activeModel.getTag();
                // MATH and IMAGE contents are encoded data and are decoded. Every other tag takes
                // the content as plain text.
                if ( WmiClassicWorksheetTag.MATH.equals(tag) ) {
                    this.defineMath( content, activeModel );
                    return;
                }
                else if ( WmiClassicWorksheetTag.IMAGE.equals(tag) ) {
                    this.defineImage( content, activeModel );
                    return;
                }
            }
            this.defineTextModel( content );
        }
    }

    public void openModel(WmiModel openModel) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        if ( openModel instanceof WmiTextFieldModel ) {
            WmiModel activeModel = this.getActiveModel();
            if ( activeModel instanceof WmiSectionModel ) {
                WmiCompositeModel compModel = ( WmiCompositeModel ) activeModel;
                // An unreadable child count surfaces as a write failure on the section.
                try {
                    // The first text field in an empty section is opened inside a new section
                    // title. closeModel closes that title again after the paragraph.
                    if ( compModel.getChildCount() == 0 )
                        // if we have no children in the section, create a section title
                        super.openModel( new WmiSectionTitleModel( this.getDocument() ) );
                } 
                catch ( WmiNoReadAccessException e ) {
                    // the underlying child count was not available
                    throw new WmiNoWriteAccessException( compModel );
                }
            }
        } 
        
        super.openModel( openModel );
    }

	/**
	 * Scans only the first 80 characters for the version tag and reads the first quoted value
	 * after "major". Returns -1 when the tag or the word is missing or reading fails, and 0 when
	 * no quoted digits follow.
	 */
	public int extractMajorVersionNumber(Reader reader) {
        int major = -1;
        try {
            if (reader != null) {
                char[] chars = new char[80];
                reader.read(chars, 0, 80);

                String s = new String(chars);
                int verStart = s.indexOf("<" + WmiClassicWorksheetTag.CLASSIC_XML_VERSION);
                if (verStart > 0) {
                    int end = s.indexOf("major", verStart);
                    if (end > 0) {
                        major = 0;
                        boolean inQuotes = false;
                        // Characters before the opening quote are skipped, and the loop stops at
                        // the closing quote.
                        i: for (int i = end; i < s.length(); i++) {
                            char c = s.charAt(i);
                            switch (c) {
                                case '"':
                                    if (inQuotes) {
                                        break i;
                                    } else {
                                        inQuotes = !inQuotes;
                                    }
                                    break;
                                default:
                                    if (inQuotes) {
                                        // Each quoted character is taken as a decimal digit: "12"
                                        // gives 1, then 10 + 2 = 12.
                                        major = 10*major + (c - '0');
                                    } 
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
        }
		return major;
	}

}
