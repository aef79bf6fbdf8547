package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.worksheet.io.WmiWorksheetInputProcessor;
import com.tallezo.worksheet.io.WmiWorksheetParseValidator;
import com.tallezo.worksheet.io.classic.attributes.WmiAbstractClassicModelAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiCStyleAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiPStyleAttributeSet;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiHyperlinkTextModel;
import com.tallezo.worksheet.model.WmiHyperlinkWrapperModel;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiSectionTitleModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.io.IOException;
import java.io.Reader;

/**
 * Class representing a parser for a Classic Worksheet
 */
public class WmiClassicWorksheetParser extends WmiAbstractClassicParser implements WmiClassicInputProcessor, WmiWorksheetInputProcessor
{
    private WmiClassicParseTranslator translator;
    private WmiWorksheetParseValidator validator = null;

    /**
     * Reads the integer after the version tag, between the first and second following spaces. For
     * "<tag> 5 0 ..." this gives 5. Non-numeric text throws NumberFormatException, no closing
     * space throws IndexOutOfBoundsException, and null throws NullPointerException.
     */
    private static int parseMajorVersion(String versionString)
    {
        int startIndex = versionString.indexOf(' ', versionString.indexOf(WmiClassicWorksheetTag.CLASSIC_VERSION.toString()) +
                WmiClassicWorksheetTag.CLASSIC_VERSION.toString().length()) + 1;
        int majorVersionNumber = Integer.parseInt(versionString.substring(startIndex,
                versionString.indexOf(' ', startIndex)));

        return majorVersionNumber;

    }

    /**
     * Checks if the worksheet whose version information is given is an ancient (major version 1 or earlier) worksheet
     * @param tag The text containing the worksheet version information
     */
    public static boolean isAncientWorksheet(String tag) throws WmiClassicFileFormatException
    {
        // -1 means "not parsed"; any failure below leaves it there so the check after the try
        // reports the format error.
        int majorVersionNumber = -1;

        try {
            majorVersionNumber = parseMajorVersion(tag);  
        } catch (NumberFormatException e) {
          // do nothing, and let the following section throw an exception
        } catch (NullPointerException e) {
          // do nothing, and let the following section throw an exception
        } catch (IndexOutOfBoundsException e) {
          // do nothing, and let the following section throw an exception
        }

        // A negative parsed number is treated the same as a parse failure. Major versions 0 and 1
        // count as ancient.
        if (majorVersionNumber >= 0) {
            return (majorVersionNumber <= 1);
        } else {
            throw new WmiClassicFileFormatException("Could not parse " + tag + " for version information.");
        }
    }

    /**
     * Pushes down the style attributes from paragraphs to their text and math elements.
     * Nameless character styles are replaced by "Text", nameless paragraph styles by "Normal".
     */
    private void pushDownStyleAttributes(WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        int i;

        WmiAttributeSet attrs;

        String paraStyleName, charStyleName;

        WmiLayoutAttributeSet pattrs1;
        WmiFontAttributeSet fattrs1, fattrs2;
        WmiCStyleAttributeSet cattrs;

        Object executable;
        Object charStyle, paraStyle;

        WmiMathDocumentModel document = getDocument();

        if (model instanceof WmiParagraphModel)
        {
            // Must pair with popCharacterAttributes after the children are visited, so nested
            // paragraphs restore their parent's character attributes.
            pushCharacterAttributes();

            // pull up the original layout style and font style
            attrs = model.getAttributesForRead();
            paraStyleName = (String) attrs.getAttribute("layout_style_name");

            if (paraStyleName != null) {
                pattrs1 = document.getLayoutStyle(paraStyleName);

                if (pattrs1 != null)
                    model.addAttributes(pattrs1);
            }

            // The paragraph's font style goes into charAttr, not onto the paragraph, so the
            // children visited below inherit it.
            charStyleName = (String) attrs.getAttribute("font_style_name");

            if (charStyleName != null) {
                fattrs1 = document.getFontStyle(charStyleName);

                if (fattrs1 != null)
                    charAttr.addAttributes(fattrs1);
            }

            // these will eventually end up at the appropriate numbers, text, and math
        } else if ((model instanceof WmiTextModel) || (model instanceof WmiMathWrapperModel))
        {
            // remember executable and font_style_name before applying the inherited character attributes
            attrs = model.getAttributesForRead();

            // Both values are read before charAttr is merged in, because the merge can overwrite
            // them.
            executable = attrs.getAttribute("executable");
            charStyleName = (String) attrs.getAttribute("font_style_name");

            model.addAttributes(charAttr);

            if (charStyleName != null)
            {
                // The leaf's own named style takes precedence over the inherited one, so its name
                // and font attributes are applied again on top of charAttr.
                model.addAttribute("font_style_name", charStyleName);

                // re-apply the font style of the named style
                fattrs2 = document.getFontStyle(charStyleName);

                if (fattrs2 != null) {
                    model.addAttributes(fattrs2);
                }

                // re-apply any adjectives purely from the style table
                cattrs = translator.getCharacterStyle(charStyleName);

                if (cattrs != null) {
                    cattrs.inheritFromParagraph(charAttr, model);
                }
            }

            // Read again because the style handling above may have changed the name.
            charStyleName = (String) model.getAttributesForRead().getAttribute("font_style_name");

            if ((charStyleName != null) && (translator.isNamelessCharacterStyle(charStyleName)))
                model.addAttribute("font_style_name", "Text"); // just the default

            if (executable != null)
                model.addAttribute("executable", executable);

            // Leaves are not composites here, so the recursion stops.
            return;
        }

        if (model instanceof WmiCompositeModel)
        {
            WmiCompositeModel comp = (WmiCompositeModel) model;

            for (i = 0; i < comp.getChildCount(); ++i)
                pushDownStyleAttributes(comp.getChild(i));
        }

        // Runs after the children, when all character attributes have reached the leaves.
        if (model instanceof WmiParagraphModel)
        {
            // All character attributes have been pushed down by now; see
            // if any of these are equivalent to existing paragraph styles.
            translator.stylePromotion((WmiParagraphModel) model);

            // restore the character attributes of the containing level
            popCharacterAttributes();

            // eliminate paragraph styles that make no sense
            attrs = model.getAttributesForRead();

            charStyle = attrs.getAttribute("font_style_name");
            paraStyle = attrs.getAttribute("layout_style_name");

            // can't have a noname style
            if ((charStyle != null) && (translator.isNamelessCharacterStyle(charStyle.toString())))
                model.addAttribute("font_style_name", "Text"); // just the default

            // never have unnamed paragraph styles either
            if ((paraStyle != null) && (translator.isNamelessParagraphStyle(paraStyle.toString())))
                model.addAttribute("layout_style_name", "Normal"); // just the default
        }
    }

    /**
     * if !keepDotM, flushDotM will return true
     * 
     * @return true if a validator is set and it does not want to keep the worksheet
     */
    public boolean flushDotM()
    {
        // Without a validator the parsed worksheet is always kept.
        if (validator != null)
            return (!validator.keepDotM());

        return false;
    }
    
    public String getCharStyleName(int number) {
        return (translator.getCharStyleName(number));
    }

    public String getParaStyleName(int number) {
        return (translator.getParaStyleName(number));
    }

    public void setValidator(WmiWorksheetParseValidator wpv)
    {
        validator = wpv;
    }

    public String validateMapleInput(String mapleInput)
    {
        // The input is returned unchanged when there is no validator or the validator returns
        // null.
        String validParse = null;

        if (validator != null)
            validParse = validator.validateMapleInput((WmiWorksheetModel) getDocument(), mapleInput);

        if (validParse == null)
            validParse = mapleInput;

        return validParse;
    }

    /**
     * Maps all of the tags in the classic worksheet format to the
     * actions that deal with those tags when they are encountered
     * while parsing a file.
     */
    protected void hashActions() {
        // names of the packages that these actions will be in
        String mathdoc = "com.tallezo.mathdoc.io";
        String worksheet = "com.tallezo.worksheet.io.classic";

        addAction(WmiClassicWorksheetTag.CLASSIC_BITMAP, worksheet, "WmiClassicImageImportAction");
        addAction(WmiClassicWorksheetTag.CLASSIC_BUTTON, worksheet, "WmiClassicUnsupportedImportAction");

        addAction(WmiClassicWorksheetTag.CLASSIC_CSTYLE, worksheet, "WmiClassicCharStyleImportAction");

        addAction(WmiClassicWorksheetTag.CLASSIC_EXECUTION_GROUP, worksheet, "WmiClassicExchangeImportAction");
        addAction(WmiClassicWorksheetTag.CLASSIC_HYPERLINK, worksheet, "WmiClassicHyperlinkImportAction");
        addAction(WmiClassicWorksheetTag.CLASSIC_HYPERLINK_URL, worksheet, "WmiClassicHyperlinkImportAction");

        addAction(WmiClassicWorksheetTag.CLASSIC_IMAGEMAP, worksheet, "WmiClassicImageImportAction");
        addAction(WmiClassicWorksheetTag.CLASSIC_IMAGELINK, worksheet, "WmiClassicImagelinkImportAction");

        addAction(WmiClassicWorksheetTag.CLASSIC_MAPLE_TEXT, worksheet, "WmiClassicTextElementImportAction");
        addAction(WmiClassicWorksheetTag.CLASSIC_MARK, mathdoc, "WmiGenericIgnoreImportAction");

        // associate importers with these tags
        addAction(WmiClassicWorksheetTag.CLASSIC_MATH_OBJECTR5, worksheet, "WmiClassicMathElementImportAction");
        addAction(WmiClassicWorksheetTag.CLASSIC_MATH_OBJECT, worksheet, "WmiClassicMathElementImportAction");
        addAction(WmiClassicWorksheetTag.CLASSIC_METAFILE, worksheet, "WmiClassicUnsupportedImportAction");
        addAction(WmiClassicWorksheetTag.CLASSIC_OLE_OBJECT, worksheet, "WmiClassicUnsupportedImportAction");

        addAction(WmiClassicWorksheetTag.CLASSIC_PAGEBREAK, worksheet, "WmiClassicPagebreakImportAction");
        addAction(WmiClassicWorksheetTag.CLASSIC_PAGENUMBERS, worksheet, "WmiClassicPageNumbersImportAction");
        addAction(WmiClassicWorksheetTag.CLASSIC_PARAGRAPH, worksheet, "WmiClassicParagraphImportAction");
        addAction(WmiClassicWorksheetTag.CLASSIC_PLOTDATA, worksheet, "WmiClassicPlotDataImportAction");

        // The GL 2D and 3D plots use the same action as the older plot formats
        addAction(WmiClassicWorksheetTag.CLASSIC_PLOT_GL2D, worksheet, "WmiClassicPlotImportAction");
        addAction(WmiClassicWorksheetTag.CLASSIC_PLOT_GL3D, worksheet, "WmiClassicPlotImportAction");

        addAction(WmiClassicWorksheetTag.CLASSIC_PLOT_NEWSMART2D, worksheet,
            "WmiClassicPlotImportAction");
        addAction(WmiClassicWorksheetTag.CLASSIC_PLOT_NEWSMART3D, worksheet,
            "WmiClassicPlotImportAction");

        // Legacy plot formats
        addAction(WmiClassicWorksheetTag.CLASSIC_PLOT_SMART2D, worksheet, "WmiClassicPlotImportAction");
        addAction(WmiClassicWorksheetTag.CLASSIC_PLOT_SMART3D, worksheet, "WmiClassicPlotImportAction");
        addAction(WmiClassicWorksheetTag.CLASSIC_PLOT_INLINE, worksheet, "WmiClassicPlotImportAction");

        // associate actions with style tags
        addAction(WmiClassicWorksheetTag.CLASSIC_PSTYLE, worksheet, "WmiClassicParaStyleImportAction");
        addAction(WmiClassicWorksheetTag.CLASSIC_RTABLE, mathdoc, "WmiGenericIgnoreImportAction");
        addAction(WmiClassicWorksheetTag.CLASSIC_RTABLE_HANDLES, mathdoc, "WmiGenericIgnoreImportAction");
        addAction(WmiClassicWorksheetTag.CLASSIC_SECTION, worksheet, "WmiClassicSectionImportAction");
        addAction(WmiClassicWorksheetTag.CLASSIC_SPREADSHEET, worksheet, "WmiClassicSpreadsheetImportAction");
        addAction(WmiClassicWorksheetTag.CLASSIC_SS_NAME, mathdoc, "WmiGenericIgnoreImportAction");
        addAction(WmiClassicWorksheetTag.CLASSIC_SS_OPTIONS, mathdoc, "WmiGenericIgnoreImportAction");
        addAction(WmiClassicWorksheetTag.CLASSIC_SS_CELL, worksheet, "WmiClassicCellImportAction");
        addAction(WmiClassicWorksheetTag.CLASSIC_SS_CELL_OPTIONS, mathdoc, "WmiGenericIgnoreImportAction");
        addAction(WmiClassicWorksheetTag.CLASSIC_SS_FRAGMENT, worksheet, "WmiClassicUnsupportedImportAction");
        addAction(WmiClassicWorksheetTag.CLASSIC_SS_COLUMNS, worksheet, "WmiClassicSpreadsheetColumnWidthsImportAction");
        addAction(WmiClassicWorksheetTag.CLASSIC_SS_ROWS, worksheet, "WmiClassicSpreadsheetRowHeightsImportAction");

        addAction(WmiClassicWorksheetTag.CLASSIC_STYLE_TABLE, worksheet, "WmiClassicStyleTableImportAction");

        addAction(WmiClassicWorksheetTag.CLASSIC_TEXT, worksheet, "WmiClassicTextElementImportAction");
        addAction(WmiClassicWorksheetTag.CLASSIC_VERSION, worksheet, "WmiClassicVersionImportAction");
        addAction(WmiClassicWorksheetTag.CLASSIC_VIEW_OPTIONS, worksheet, "WmiClassicViewOptionsImportAction");

        // Substitute the classic math import action for the XPP tags.
        addAction(WmiClassicWorksheetTag.CLASSIC_XPP_EDIT, worksheet, "WmiClassicMathElementImportAction");
        addAction(WmiClassicWorksheetTag.CLASSIC_XPP_MATH, worksheet, "WmiClassicMathElementImportAction");
    }

    /**
     * Initializes the parser before a new file is parsed.
     * 
     * @param parentModel the parent of the layout hierarchy which this
     * parser will return from the parse() method
     * @param start passed on to the superclass initialization
     */
    protected void parserInitialization(WmiCompositeModel parentModel, int start) {
        // The translator is reused across parses; reset drops the style tables and section state
        // of the previous file.
        super.parserInitialization(parentModel, start);

        // Initialize our parse translator. This will manage style tables,
        // namelessly styled models, etc.
        if (translator == null) {
            translator = new WmiClassicParseTranslator();
        } else {
            translator.reset();
        }
    }

    protected void postParse() throws WmiNoWriteAccessException
    {
        // Runs once the whole document is built, so styles are only pruned after every use has
        // been seen.
        translator.pruneStyleTable(getDocument());
    }

    /**
     * Hooks into the parse cycle to take care of problems that
     * specifically occur when models close.
     *   
     */
    public void closeModel(WmiModel parentModel) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // A classic math region that is the direct child of a spreadsheet
        // cell is wrapped in a text field, so that messages from a cell
        // without an associated input region can be displayed.
        WmiMathDocumentModel doc;
        WmiCompositeModel myParent;
        WmiTextFieldModel tf = null;

        // A math region directly under a spreadsheet cell is reparented under a new text field
        // placed between the two. The text field is closed at the end, after the math region
        // itself is closed.
        if (parentModel != null) {
            if (parentModel.getTag() == WmiClassicWorksheetTag.MATH) {
                myParent = parentModel.getParent();

                if (myParent.getTag() == WmiClassicWorksheetTag.SS_CELL) {
                    doc = getDocument();
                    tf = new WmiTextFieldModel(doc);

                    tf.updateLayoutStyle("Maple Output");
                    tf.updateFontStyle("2D Output");
                    tf.setParent(myParent);
                    parentModel.setParent(tf);
                }
            }
        }
        
        // Must run before the style push-down, so the paragraph is fully built when its styles are
        // resolved.
        super.closeModel(parentModel);

        if (parentModel instanceof WmiParagraphModel) {
            // Since the use of styles can change regardless of the structure
            // of the content, we need perform any style translation
            // immediately. This way, all character style attributes are applied
            // correctly no matter what other nodes we encounter.
            // If we waited until the section is closed, child models closed
            // in the meantime would be closed without the style attributes
            // in place.
            pushDownStyleAttributes(parentModel);

            // Though it's not strictly conforming to the expected DTD grammar,
            // we handle the title as a subsection of the section, so we need to
            // close it.
            WmiModel currentModel = getActiveModel();
            // A paragraph opened in an empty section sits inside a section title (see openModel),
            // so that title closes together with its first paragraph.
            if (currentModel instanceof WmiSectionTitleModel) {
                super.closeModel(currentModel);
            }
        } else if (parentModel instanceof WmiExecutionGroupModel) {
            // Input and output regions are matched only once the whole execution group has been
            // read.
            translator.resolveIORegions((WmiExecutionGroupModel) parentModel);
        } else if ((getActiveModel() == rootModel) && !(parentModel instanceof WmiSectionModel) &&
                (parentModel instanceof WmiTableModel)) {
            // top-level tables are left as they are
        }

        // Closing the text field last keeps the close order child first, then the new parent.
        if (tf != null) {
            closeModel(tf);
        }
    }

    /**
     * @param strContent the content String
     */
    public void defineTextContent(String strContent) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiHyperlinkTextModel model;
        WmiModel activeModel;
        
        // Encoded text is converted to Unicode before any model is built from it.
        AbstractStringEncoder encoder = RuntimeLocale.getClassicExportEncoder();
        if (encoder != null) {
            strContent = encoder.toUnicode(strContent);
        }
        
        activeModel = getActiveModel();
        if (activeModel instanceof WmiHyperlinkWrapperModel) {
            // Inside a hyperlink wrapper the text becomes hyperlink text carrying the active
            // character attributes; null content adds nothing there.
            if (strContent != null) {
                model = new WmiHyperlinkTextModel(getDocument(), strContent);
                model.addAttributes(getActiveCharAttributes());
                commitChild(model);
            }
        } else {
            super.defineTextContent(strContent);
        }
    }

    /**
     * Opens a model; a paragraph opened in an empty section is
     * preceded by a new section title.
     * @param model the model to open
     */

    public void openModel(WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiModel am;

        if (model instanceof WmiParagraphModel) {
            // If we're creating a paragraph in empty section
            // creates a new section title and makes it the active model
            am = getActiveModel();

            // Only the first paragraph of an empty section gets a title. Later paragraphs see a
            // non-zero child count.
            if (am instanceof WmiSectionModel) {
                if (((WmiCompositeModel) am).getChildCount() == 0) {
                    super.openModel(new WmiSectionTitleModel(getDocument()));
                }
            }
        }

        super.openModel(model);
    }

    /**
     * Gives a named character style a name that does not clash with reserved or earlier names.
     * Null or empty names are stored unchanged.
     */
    public void addCharacterStyle(WmiCStyleAttributeSet cs)
    {
        int n, code;
        String name = cs.getName();

        if ((name != null) && (name.length() > 0))
        {
            n = cs.getIndex();
            // Negative when the name is not a reserved style name.
            code = WmiCStyleAttributeSet.getPredefinedStyleNumber(name);

            // If this name is reserved but not for the index where we were initialized,
            // mangle it to reflect its place in the style table. If the indices match,
            // we've asked for the predefined code for that number explicitly.
            if ((code >= 0) && (code != n))
                name += String.valueOf(n);

            // When encountering duplicates, always favor the first instance.
            while ((code < 0) && translator.hasCharacterStyle(name)) {
              name += String.valueOf(n);
            }

            cs.addAttribute("name", name);
        }

        translator.addCharacterStyle(cs);
    }

    /**
     * Same naming rules as addCharacterStyle, applied to paragraph styles.
     */
    public void addParagraphStyle(WmiPStyleAttributeSet ps)
    {
        int n, code;
        String name = ps.getName();

        if ((name != null) && (name.length() > 0)) {
            n = ps.getIndex();
            code = WmiPStyleAttributeSet.getPredefinedStyleNumber(name);

            if ((code >= 0) && (code != n))
                name += String.valueOf(n);

            while ((code < 0) && (translator.hasParagraphStyle(name))) {
                name += String.valueOf(n);
            }

            ps.addAttribute("name", name);
        }
        
        translator.addParagraphStyle(ps);
    }

    public void closeSection()
    {
        translator.closeSection();
    }

    public boolean isTopLevelSection()
    {
        return translator.isTopLevelSection();
    }

    public void markOutputParagraph(WmiModel paragraph)
    {
        translator.markOutputParagraph(paragraph);
    }

    public void openSection()
    {
        translator.openSection();
    }

    public void processStyleTable() throws WmiNoWriteAccessException
    {
        WmiMathDocumentModel model = getDocument();
        
        //Resolves any inheritance of the styles while we have access to the entire style table.
        translator.resolveCharStyleInheritance(model);
        translator.resolveParaStyleInheritance(model);
    }

    public void updateActiveModel(WmiAbstractClassicModelAttributeSet attributeSet) throws WmiNoWriteAccessException {
        // Applies the attributes to whatever model is open right now, so the caller must call this
        // while the target model is active.
        attributeSet.updateModel(getActiveModel());
    }

    /**
     * Returns -1 when the version cannot be read. Only one read of at most 80 characters is made,
     * so the version must appear there; the characters read are consumed from the reader.
     */
    public int extractMajorVersionNumber(Reader inputStream)
    {
        int major = -1;
        char[] versionString = new char[80];

        try {
          inputStream.read(versionString, 0, 80);
          major = parseMajorVersion(new String(versionString));
        } catch (IOException e) {
          // Return indicating we couldn't recognize the version.
        } catch (NumberFormatException e) {
          // Return indicating we couldn't recognize the version.
        } catch (NullPointerException e) {
          // Return indicating we couldn't recognize the version.
        } catch (IndexOutOfBoundsException e) {
          // Return indicating we couldn't recognize the version.
        }

        return major;
    }
}
