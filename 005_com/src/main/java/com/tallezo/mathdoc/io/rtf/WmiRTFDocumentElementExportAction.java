package com.tallezo.mathdoc.io.rtf;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiColorAttributeKey;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSource;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;

import java.awt.Color;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Defines what needs to be done when a model is exported as a child of the
 * document element
 */
public class WmiRTFDocumentElementExportAction implements WmiExportAction {

    /**
     * Supplies the rtf tag strings for the font and layout style definitions.
     */
    protected WmiRTFFormatter parentFormatter;
    protected WmiRTFTextAttributeContainer m_textAttributes;
    /**
     * One counter shared by \cs font styles and \s layout styles, so every style number is unique.
     * Example: two font styles become \cs0 and \cs1, and the first layout style becomes \s2.
     */
    protected int m_nextStyleNum;

    /**
     * Creates a WmiRTFDocumentElementExportAction
     *
     */
    public WmiRTFDocumentElementExportAction(WmiRTFFormatter parentFormatter,
                                             WmiRTFTextAttributeContainer textAttrCon) {
        this.parentFormatter = parentFormatter;
        m_textAttributes = textAttrCon;
        m_nextStyleNum = 0;
    }

    /**
     * In every document, there are a set of text attribute tags which the
     * children of that document rely on in order to show the correct
     * font styles and colours. These are collected here and written out as the
     * font table, colour table, stylesheet and page information.
     */
    private void writeStylesAndPageNumbers(WmiMathDocumentModel document,
                                           WmiAttributeSet docAttr,
                                           WmiExportFormatter formatter)
            throws WmiNoReadAccessException, IOException {

        // Initialize the fonts and colours with the default font and foreground colour
        m_textAttributes.addFont("Times New Roman");
        // Added before anything else, so Times New Roman is font 0, matching \deff0 in openModel,
        // and black is colour 0.
        m_textAttributes.addColour("\\red0\\green0\\blue0");

        // In order to size the fonts and colours table, we have to parse through all the information
        // in the document. First, look for font and colour info in the document itself
        processColoursAndFonts(document);

        // Next, get all of the font styles and figure out which fonts and colours we need
        Iterator styles = document.getFontStyleNames();
        // Font styles add their fonts and colours and also get a \cs definition.
        while (styles.hasNext()) {
            WmiFontAttributeSet fontStyleSet = document.getFontStyle((String) (styles.next()));
            processColoursAndFonts(fontStyleSet, true);

            // Also, go ahead and parse the font styles into text attributes
            parseFontDefinition(fontStyleSet);
        }

        // Get the layout styles. Their fonts and colours are not collected.
        Iterator layouts = document.getLayoutStyleNames();
        // Layout styles only get an \s definition; their fonts and colours are never added to the
        // tables.
        while (layouts.hasNext()) {
            parseLayoutDefinition(document.getLayoutStyle((String)(layouts.next())));
        }

        // Get header/footer information
        StringBuffer pageInfo = new StringBuffer();
        if (docAttr != null) {

            // Process the page numbers
            processPageNumbers(docAttr, pageInfo);
        }

        // Now that we know the fonts and colours for this document, we can start to write
        // the font table, colour table, and stylesheet.

        // The font table. We know that all the fonts are in the font list, so we can
        // loop through them to add them to the table.
        formatter.writeBinary("{\\fonttbl\n");
        List<String> fontSet = m_textAttributes.getFonts();
        for (int i = 0; i < fontSet.size(); i++) {
            // The position in the list is the \f number, so getFontIndex returns the same number
            // that is written here.
            formatter.writeBinary("{\\f" + i + " ");
            formatter.writeText(fontSet.get(i));
            formatter.writeBinary(";}\n");
        }

	// Add 'Times New Roman Greek' for certain greek characters
	formatter.writeBinary("{\\f31\\froman\\fcharset161\\fprq2 Times New Roman Greek;}");

	// The fixed \f31 entry is written after the collected fonts and closes the font table group.
	formatter.writeBinary("}\n");

        // The colour table. We know that all the colours are in the colour list, so we
        // can loop through them to add them to the table.
        formatter.writeBinary("{\\colortbl\n");
        List<String> colourSet = m_textAttributes.getColours();
        // Written in list order, so getColourIndex matches each entry's place in the table. Each
        // entry is an already formatted \redN\greenN\blueN string.
        for (int i = 0; i < colourSet.size(); i++) {
            String colour = colourSet.get(i);
            formatter.writeBinary(colour + ";\n");
        }
        formatter.writeBinary("}\n");

        // Write out the character and layout styles
        formatter.writeBinary("{\\stylesheet\n");
        // Map order is unspecified, but each tag carries its own style number, so the order of
        // entries does not matter.
        Iterator attrIt = m_textAttributes.getFontStyleNames().iterator();
        String attrName = "";
        String attrTag = "";
        while (attrIt.hasNext()) {
            attrName = (String)attrIt.next();
            attrTag = m_textAttributes.getFontStyle(attrName);
            formatter.writeBinary("{\\*" + attrTag + "\\additive " + attrName + ";}\n");
        }
        attrIt = m_textAttributes.getLayoutStyleNames().iterator();
        while (attrIt.hasNext()) {
            attrName = (String)attrIt.next();
            attrTag = m_textAttributes.getLayoutStyle(attrName);
            formatter.writeBinary("{" + attrTag + attrName + ";}\n");
        }
        formatter.writeBinary("}\n");

        // Note that the rtf file needs to have bullet definitions written ahead of time for the compiled
        // lists to know where to look in the rtf file.
        if(m_textAttributes.defineBullets())
        {
            // defineBullets is read only here, so it must be set before the document is opened.
            // The \ls1 and \ls2 overrides are what bulleted paragraphs refer to.
            formatter.writeBinary("{\\*\\listtable\n");
            formatter.writeBinary("{\\list\\listtemplateid1\\listsimple1{\\listlevel\\");
            formatter.writeBinary("levelnfc23\\leveljc0\\levelfollow0\\levelstartat1");
            formatter.writeBinary("{\\leveltext\\'01\\u9679 ?;}");  //Input bullet character for first level list here
            formatter.writeBinary("{\\levelnumbers;}\\f1\\fbias0 }{\\listname ;}\\listid1}\n");
            formatter.writeBinary("{\\list\\listtemplateid2\\listsimple1{\\listlevel\\");
            formatter.writeBinary("levelnfc23\\leveljc0\\levelfollow0\\levelstartat1");
            formatter.writeBinary("{\\leveltext\\'01-;}");   //Input bullet character for second level list here
            formatter.writeBinary("{\\levelnumbers;}\\f1\\fbias0 }{\\listname ;}\\listid2}}\n");
            formatter.writeBinary("{\\*\\listoverridetable\n");
            formatter.writeBinary("{\\listoverride\\listid1\\listoverridecount0\\ls1}\n");
            formatter.writeBinary("{\\listoverride\\listid2\\listoverridecount0\\ls2}}\n");
        }

        // Finally, write the page information
        if (pageInfo.length() > 0) {
            // Page information comes after all the tables, because its text may refer to fonts,
            // colours and styles.
            formatter.writeBinary(pageInfo.toString());
        }
    }

    /**
     * Loops through a model (and its children) and finds all the fonts and colours in the model.
     * The families are added to the font list, and the colour values are added to
     * the colour list
     */
    private void processColoursAndFonts(WmiModel model) throws WmiNoReadAccessException {
        // A null model is ignored. Only font attribute sources add entries, but every composite is
        // searched, including models that are not sources themselves.
        if (model != null) {
            if (model instanceof WmiFontAttributeSource) {
                WmiAttributeSet attrs = model.getAttributes();
                processColoursAndFonts(attrs, false);
            }

            if (model instanceof WmiCompositeModel) {
                WmiModel child;
                int numChildren = ((WmiCompositeModel)model).getChildCount();

                // Process each child recursively
                for (int i = 0; i < numChildren; i++) {
                    child = ((WmiCompositeModel)model).getChild(i);
                    processColoursAndFonts(child);
                }
            }
        }
    }

    /**
     * Checks the font family and foreground/background colours and makes
     * the changes necessary in the font and colour lists.
     */
    private void processColoursAndFonts(WmiAttributeSet attrs, boolean isFontStyle) {

        // Let's start with fonts
        List<String> currFonts = m_textAttributes.getFonts();
        List<String> currColours = m_textAttributes.getColours();

        // Add this family to the fonts table (if it isn't null)
        String fontFamily = m_textAttributes.getFontFamily(attrs);
        // Fonts are removed as duplicates by exact name after mapping, so "Monospaced" and
        // "Courier New" share one entry.
        if (fontFamily != null && fontFamily.length() > 0) {
            if (!currFonts.contains(fontFamily)) {
                currFonts.add(fontFamily);
            }
        }

        // Check foreground colours
        Object testObject = attrs.getAttribute("foreground");
        Color col = null;
        if (testObject instanceof java.awt.Color) {
            col = ((Color) testObject);
	    } else if (testObject != null) {
            // A non-Color value is parsed as an RGB string. new Color(int) uses only the low 24
            // bits, so the colour is fully opaque.
            int colorIndex = WmiColorAttributeKey.createColorIndexFromRGBString(testObject.toString());
            col = new Color(colorIndex);
        }
        String colorKey = m_textAttributes.getRTFColour(col);

        // Add this colour to the colour table (if not null)
        if (colorKey == null && isFontStyle) {
            //if there are no foreground colour attributes for a font style, black is used
            colorKey = "\\red0\\green0\\blue0";
        }
        // Colours are removed as duplicates by string, so the hand-written black and white strings
        // must use exactly the format that getRTFColour produces.
        if (colorKey != null && !currColours.contains(colorKey)) {
            currColours.add(colorKey);
        }

         // Check background colours
        testObject = attrs.getAttribute("background");
        Color backCol = null;
        if (testObject instanceof java.awt.Color) {
            backCol = ((Color) testObject);
	    } else if (testObject != null) {
            int colorIndex = WmiColorAttributeKey.createColorIndexFromRGBString(testObject.toString());
            backCol = new Color(colorIndex);
        }
        String backColorKey = m_textAttributes.getRTFColour(backCol);

        // If the background is not opaque, or a font style has no background colour,
        // white is used.
        if (!"true".equals((String)attrs.getAttribute("opaque"))
            || (backColorKey == null && isFontStyle)) {
            // If "opaque" is not "true", white is used even when a background colour is set.
            backColorKey = "\\red255\\green255\\blue255";
        }
        if (backColorKey != null) {
            if (!currColours.contains(backColorKey)) {
                currColours.add(backColorKey);
            }
        }
    }

    /**
     * Parses a font definition in order to create rtf tags that can be
     * stored and used when a font style tag is set by a user.
     */
    private void parseFontDefinition(WmiAttributeSet attrs) {
        String attrKey;
        StringBuffer fontDef = new StringBuffer();

        // Set the style number and add the font tags
        fontDef.append("\\cs" + m_nextStyleNum++);
        // The style number is used up before the name is checked, so an empty name leaves a gap in
        // the numbering.
        fontDef.append(parentFormatter.getFontCharacterTags(attrs));

        // Register the tags under the font style name
        attrKey = (String)attrs.getAttribute("font_style_name");
        // An empty name registers nothing; the returned tags are then discarded.
        if (attrKey.length() > 0) {
            m_textAttributes.addFontStyle(attrKey, fontDef.toString());
        }
    }

    /**
     * Parses a layout definition in order to create rtf tags that can be
     * stored and used when a layout style tag is set by a user.
     */
    private void parseLayoutDefinition(WmiLayoutAttributeSet attrs) {
        String attrKey;
        StringBuffer layoutDef = new StringBuffer();

        // Set the style number and add the layout tags
        layoutDef.append("\\s" + m_nextStyleNum++);
        // Shares the counter with font styles, so \s and \cs numbers never collide.
        layoutDef.append(parentFormatter.getLayoutParagraphTags(attrs));

        // Register the tags and attributes under the layout style name
        attrKey = (String)attrs.getAttribute("layout_style_name");
        if (attrKey.length() > 0) {
            m_textAttributes.addLayoutStyle(attrKey, layoutDef.toString());
            // The attribute set is also kept under the same name, so it can be looked up later by
            // style name.
            m_textAttributes.addLayoutElement(attrKey, attrs);
        }
    }

    protected String getTitleText() {
        // A null title means the \info group is never written. Subclasses supply a title by
        // overriding this method.
        return null;
    }


    /**
     * Appends rtf text for the document's page numbering to pageInfo. The default
     * adds nothing; subclasses may override it.
     */
    protected void processPageNumbers(WmiAttributeSet docAttr, StringBuffer pageInfo) {
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.WmiExportAction#openModel(com.tallezo.mathdoc.io.WmiExportFormatter, com.tallezo.mathdoc.model.WmiModel)
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {

        // If there is a formatter
        if (formatter != null) {

		    // With a null formatter nothing is written at all, and closeModel then also does
		    // nothing.
		    formatter.openCompositeModel(WmiModelTag.DOCUMENT);
            // Opens the outer rtf group, which is closed by the single "}" in closeModel.
            formatter.writeBinary("{\\rtf1\\ansi");

            // Every document needs to have the following character set included,
            // but other characters maps should be included if you find them later for
            // compatability with other OS's
            // - \mac - apple computers
            // - \pc - ibm-pc code
            // - \pca - old PC code
            formatter.writeBinary("\\ansicpg1252");

            // Set the default font to the first font in the font table
            formatter.writeBinary("\\deff0\n");
            WmiMathDocumentModel document = model.getDocument();
            WmiAttributeSet docAttr = model.getAttributesForRead();
            // The font, colour and style tables must come before any body text that refers to
            // their indices.
            writeStylesAndPageNumbers(document, docAttr, formatter);

            // Create the document information tag. As of now, the document export only
            // supports title information.
            String title = getTitleText();
            if (title != null) {
                formatter.writeBinary("{\\info{\\title " + title + "}}\n");
            }
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.WmiExportAction#closeModel(com.tallezo.mathdoc.io.WmiExportFormatter, com.tallezo.mathdoc.model.WmiModel)
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws IOException {
        if (formatter != null) {
            // This brace closes the outer group opened by "{\\rtf1" in openModel.
            formatter.writeBinary("}");
            formatter.closeCompositeModel(WmiModelTag.DOCUMENT);
        }
    }

	public boolean processChildModels() {
		// Child models are exported between openModel and closeModel, so they end up inside the
		// rtf group.
		return true;
	}
}
