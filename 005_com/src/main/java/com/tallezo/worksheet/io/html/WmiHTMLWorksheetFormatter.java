package com.tallezo.worksheet.io.html;

import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiContainerExportAction;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiGenericGraphicExportAction;
import com.tallezo.mathdoc.io.WmiGenericTextExportAction;
import com.tallezo.mathdoc.io.WmiSkipExportAction;
import com.tallezo.mathdoc.io.html.WmiHTMLDocumentElementExportAction;
import com.tallezo.mathdoc.io.html.WmiHTMLFormatter;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiGenericAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.util.WmiRawFileWriter;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;
import com.tallezo.worksheet.controller.WmiExecutionUtils;
import com.tallezo.worksheet.io.mathml.WmiWorksheetDotMFormatter;
import com.tallezo.worksheet.io.mathml.WmiWorksheetMathMLContentFormatter;
import com.tallezo.worksheet.io.mathml.WmiWorksheetMathMLPresentationFormatter;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiHyperlinkTextModel;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiPresentationBlockModel;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiSectionTitleModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCodeModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECRTableBrowserModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class WmiHTMLWorksheetFormatter extends WmiHTMLFormatter {
    // Maps each worksheet model tag to the export action used for it.
    private static HashMap<WmiModelTag,WmiExportAction> wksActionTable = new HashMap<WmiModelTag,WmiExportAction>();
    static {
        wksActionTable.put(WmiWorksheetTag.WORKSHEET,             new WmiHTMLDocumentElementExportAction()); // just need to flip the style for the worksheet
        wksActionTable.put(WmiWorksheetTag.DRAWING_CANVAS,        new WmiGenericGraphicExportAction());
        wksActionTable.put(WmiWorksheetTag.EXECUTION_GROUP,       new WmiContainerExportAction());
        wksActionTable.put(WmiWorksheetTag.HYPERLINK_WRAPPER,     new WmiHTMLHyperlinkExportAction());
        wksActionTable.put(WmiWorksheetTag.HYPERLINK_LEAF,        new WmiGenericTextExportAction());
        wksActionTable.put(WmiWorksheetTag.HYPERLINK_IMAGE,       new WmiGenericGraphicExportAction());
        wksActionTable.put(WmiWorksheetTag.IMAGE,                 new WmiGenericGraphicExportAction());
        wksActionTable.put(WmiWorksheetTag.INPUT_REGION,          new WmiContainerExportAction());
        wksActionTable.put(WmiWorksheetTag.OLE_OBJECT,            new WmiGenericGraphicExportAction());
        wksActionTable.put(WmiWorksheetTag.OUTPUT_REGION,         new WmiContainerExportAction());
        wksActionTable.put(WmiWorksheetTag.PAGEBREAK,             new WmiSkipExportAction());
        wksActionTable.put(WmiWorksheetTag.PRESENTATION_BLOCK,    new WmiContainerExportAction());
        wksActionTable.put(WmiWorksheetTag.CODE_SECTION,          new WmiHTMLSectionExportAction());
        wksActionTable.put(WmiWorksheetTag.SECTION,               new WmiHTMLSectionExportAction());
        wksActionTable.put(WmiWorksheetTag.SECTION_TITLE,         new WmiContainerExportAction());
        wksActionTable.put(WmiWorksheetTag.TASK_REGION,           new WmiContainerExportAction());
        wksActionTable.put(WmiWorksheetTag.SKETCH,                new WmiGenericGraphicExportAction());
        wksActionTable.put(WmiWorksheetTag.TEXT_FIELD,            new WmiHTMLTextFieldExportAction());
        wksActionTable.put(WmiWorksheetTag.TABLE,                 new WmiHTMLTableExportAction());
        wksActionTable.put(WmiWorksheetTag.TABLE_CELL,            new WmiHTMLTableCellExportAction());
        wksActionTable.put(WmiWorksheetTag.TABLE_COLUMN,          new WmiHTMLTableColumnExportAction());
        wksActionTable.put(WmiWorksheetTag.TABLE_ROW,             new WmiHTMLTableRowExportAction());
        wksActionTable.put(WmiWorksheetTag.SPREADSHEET,           new WmiHTMLSpreadsheetExportAction());
        wksActionTable.put(WmiWorksheetTag.SS_CELL,               new WmiContainerExportAction());


        // embedded components
        wksActionTable.put(WmiWorksheetTag.EC_RADIOBUTTON,            new WmiHTMLECExportAction()); 
        wksActionTable.put(WmiWorksheetTag.EC_BUTTON,                 new WmiHTMLECExportAction());
        wksActionTable.put(WmiWorksheetTag.EC_CHECKBOX,               new WmiHTMLECExportAction());
        wksActionTable.put(WmiWorksheetTag.EC_TOGGLEBUTTON,           new WmiHTMLECExportAction());
        wksActionTable.put(WmiWorksheetTag.EC_COMBOBOX,               new WmiHTMLECExportAction());
        wksActionTable.put(WmiWorksheetTag.EC_TEXTFIELD,              new WmiHTMLECExportAction());
        wksActionTable.put(WmiWorksheetTag.EC_TEXTAREA,               new WmiHTMLECExportAction());
        wksActionTable.put(WmiWorksheetTag.EC_SLIDER,                 new WmiHTMLECExportAction());
        wksActionTable.put(WmiWorksheetTag.EC_ROTARY_GAUGE,           new WmiHTMLECExportAction());
        wksActionTable.put(WmiWorksheetTag.EC_VOLUME_GAUGE,           new WmiHTMLECExportAction());
        wksActionTable.put(WmiWorksheetTag.EC_METER,                  new WmiHTMLECExportAction());
        wksActionTable.put(WmiWorksheetTag.EC_DIAL,		              new WmiHTMLECExportAction());
        wksActionTable.put(WmiWorksheetTag.EC_LABEL,                  new WmiHTMLECExportAction());
        wksActionTable.put(WmiWorksheetTag.EC_SHORTCUT,               new WmiHTMLECExportAction());
        wksActionTable.put(WmiWorksheetTag.EC_MICROPHONE,             new WmiHTMLECExportAction());
        wksActionTable.put(WmiWorksheetTag.EC_SPEAKER,                new WmiHTMLECExportAction());
        wksActionTable.put(WmiWorksheetTag.EC_PLOT,                   new WmiHTMLECExportAction());
        wksActionTable.put(WmiWorksheetTag.EC_MATHCONTAINER,          new WmiHTMLECExportAction());
        wksActionTable.put(WmiWorksheetTag.EC_LIST,                   new WmiHTMLECExportAction());
        wksActionTable.put(WmiWorksheetTag.EC_RTABLE_BROWSER,         new WmiHTMLECExportAction());
        wksActionTable.put(WmiWorksheetTag.EC_CODE,                   new WmiHTMLECExportAction());
        wksActionTable.put(WmiWorksheetTag.CODEEDITOR_EXECGROUP,      new WmiContainerExportAction());
        wksActionTable.put(WmiWorksheetTag.EC_VIDEO_PLAYER,           new WmiHTMLVideoPlayerECExportAction());

        // Tasks
        wksActionTable.put(WmiWorksheetTag.TASKTAG_INLINE_WRAPPER,      new WmiHTMLTaskWrapperExportAction());
        wksActionTable.put(WmiWorksheetTag.TASKTAG_ROW_WRAPPER,         new WmiHTMLTaskWrapperExportAction());
        wksActionTable.put(WmiWorksheetTag.ANNOTATION_INLINE_WRAPPER,   new WmiHTMLAnnotationExportAction());
        wksActionTable.put(WmiWorksheetTag.ANNOTATION_ROW_WRAPPER,      new WmiContainerExportAction());
    }

    // Holds mapping between models and their bookmarks.
    private HashMap<WmiSectionModel, String> bookmarks;

    // Indicates whether frames should be used for this export or not.
    private boolean useFrames = false;

    /**
     * The math width in pixels at 96 dpi, set by preFormat. It is static, so every formatter
     * instance shares it.
     */
    protected static int mathFormattingWidth;

	// Variables to use to make automatic bookmarks. These must be cleared
    // once the formatter is done so that it will create bookmarks properly
    // if the formatter is used more than once.
    private int bmkNumber;
    /**
     * fileNumber is the TOC-side counterpart of frameWriterCount and has to advance in step with
     * it.
     */
    private int fileNumber;

    // Selects how math models are written out: 0 uses the base HTML formatter,
    // 1 MathML presentation, 2 MathML content and 3 the DotM format.
    private int mathType = 0;

    // Alt text used for math models that are not math wrappers.
    private static final String MATH_MODEL = "Math-Model";

    // For export HTML purposes, we need to keep things measured in the same
    // kinds of units. In this case, we set the units to be pixels and an ARBITRARY
    // value of 96dpi.
    private static final int ARBITRARY_DPI = 96;

    /**
     * This is both the number of content frame files opened and the number inserted into the
     * latest frame file's name.
     */
    private int frameWriterCount = 0;

    private String shortFilename;

    /**
     * Constructs an HTML Formatter for the supplied worksheet view
     *
     * @param docView This is the view to save as HTML
     */
    public WmiHTMLWorksheetFormatter(WmiWorksheetView docView) {
        super(docView);
    }

    
    // Pushes a new file writer for the next frame onto the stack. The frame
    // number is put before the extension of the file name.
    private void pushFrameWriter() throws IOException {
        if (useFrames) {
            StringBuffer fileName = new StringBuffer(getDirectory());
            fileName.append(File.separatorChar);
			fileName.append(getShortFilename());
            
            // now that we have the file name, put the frame number before the extension
            int frameTagIndex = fileName.toString().lastIndexOf(".");
            // If there is no extension, the number goes at the end. "ws.html" becomes "ws2.html"
            // for frame 2, and "ws" becomes "ws2".
            if (frameTagIndex == -1) {
                frameTagIndex = fileName.length();
            }
            frameWriterCount++;
            fileName.insert(frameTagIndex, Integer.toString(frameWriterCount));
            pushWriter(new WmiRawFileWriter(fileName.toString()));
        }
    }

    
    // Pops the writer of the current frame off the stack. This always assumes
    // that the writer below is the one that we want to keep using.
    private void popFrameWriter() throws IOException {
        // Without frames there is no frame writer to pop, and output stays in the current writer.
        if (useFrames) {
            popWriter();
        }
    }


    protected String getShortFilename() {
        return shortFilename;
    }
    
    
    private String getBookmarkShortName(int fileNum) {
        StringBuffer name = new StringBuffer(getShortFilename());
		// Without frames, or for file number 0, the bare name is returned. All links then point
		// into the single output file.
		if (useFrames && (fileNum > 0)) {
            int index = name.toString().lastIndexOf(".");
	        if (index == -1) {
		        index = name.length();
            }
            name.insert(index, String.valueOf(fileNum));
		}
		return name.toString();
    }
    
    
    // makes the file that will serve as the "container" for all of the frames.
    private void makeFrameworkFile() throws IOException {
        // remember, that we are going to be writing the header again here. now that
        // we are finished with the document, we should write out the title and whatnot
        writeHeaderInfo();

        // The frameset is skipped when no content frame file was opened. Only the header and
        // footer are written then.
        if (frameWriterCount > 0) {    // make sure the doc has stuff in it
            // since frames are made of these tags, too
            writeBinary("<frameset cols=\"25%,*\">\n");

            // we write out the frame for the table of contents, which is the very
            // first file we wrote out.
            StringBuffer tocName = new StringBuffer(getShortFilename());
            int tocIndex = tocName.toString().lastIndexOf(".");
            if (tocIndex == -1) {
                tocIndex = tocName.length();
            }
            tocName.insert(tocIndex, "TOC");
            writeBinary("<frame src=\"");
			writeText(tocName.toString());
            writeBinary("\" name=\"TableOfContents\" />\n");

            // we write out the first file as the first frame. This will just point to the first file
            writeBinary("<frame src=\"");
            StringBuffer contentName = new StringBuffer(getShortFilename());
            // tocIndex was found on the same short name, so it is still the right insertion point.
            // "ws.html" gives "wsTOC.html" and "ws1.html". The second is the first frame file that
            // preFormat opened.
            contentName.insert(tocIndex, "1");
            writeText(contentName.toString());
            writeBinary("\" name=\"Content\" />\n");

            // in case the browser does not deal with frames, we include this and provide a link to the content
            writeBinary("<noframes>\n");
            writeBinary("Sorry, this document requires that your browser support frames. ");
            writeBinary("<a href=\"");
            writeText(contentName.toString());
            writeBinary("\" target=\"Content\">This link</a>");
            writeBinary(" will take you to a non-frames presentation of the document.");
            writeBinary("\n</noframes>\n");
            writeBinary("</frameset>\n");
        }

        // make sure that all tags are appended at the end
        writeFooterInfo();

        flushBuffer();
    }



    protected String imageSubdirectory = null;    // directory to write the images into
    private void setImageDirectory(String dirName) {
        // A null name leaves the current directory unchanged. An empty name gives an empty prefix,
        // and "img" gives "img/".
        if (dirName != null) {
            StringBuffer imgDirectory = new StringBuffer();

            // if this is empty, it means that the user chose the default-named directory
            if (dirName.length() > 0) {
                imgDirectory.append(dirName);
                imgDirectory.append("/");
            }

            imageSubdirectory = imgDirectory.toString();
        }
    }

    
    /**
     * takes the models and writes presentation data out
     */
    private void processPresentationModel(WmiModel model) throws IOException, WmiNoReadAccessException {
        // deals with inline type of stuff
        if (model instanceof WmiParagraphModel) {
            // A paragraph with no registered action is skipped together with all of its children.
            // Invisible children are always skipped.
            WmiExportAction action = getFormatAction(model.getTag());
            if (action != null) {
                action.openModel(this, model);
                if (model instanceof WmiCompositeModel) {
                    WmiModel curChild;
                    WmiCompositeModel thisModel = (WmiCompositeModel)model;
                    int children = thisModel.getChildCount();

                    for (int i = 0; i < children; i++) {
                        curChild = thisModel.getChild(i);
                        if (curChild.isVisible()) {
                            processPresentationModel(curChild);
                        }
                    }
                }
                action.closeModel(this, model);
            }
        } else {
            processModel(model);
        }
    }
    

    /**
     * Always returns true, so processModel never passes a presentation block to the base
     * formatter.
     */
    private boolean processPresentationBlock(WmiPresentationBlockModel model) throws IOException, WmiNoReadAccessException {
        boolean processed = true;
        int children = model.getChildCount();
        WmiModel curChild;

        for (int i = 0; i < children; i++) {
            curChild = model.getChild(i);
            if (curChild.isVisible()) {
                processPresentationModel(curChild);
            }
        }
        return processed;
    }
    

    private void processSection(WmiSectionModel model) throws IOException, WmiNoReadAccessException {

		// Expansion is read once, so the push in the opening step and the pop in the closing step
		// always pair up.
		boolean collapsed = !model.isExpanded();

        // The width on entry, restored after a collapsed section's own file is finished.
        int mw = getMaxWidth();

        // With frames, a collapsed section is written to its own file. The width reductions made
        // by enclosing sections do not apply there, so the width restarts from the math setting
        // and is restored from mw afterwards.
        if (useFrames && collapsed) {
            pushFrameWriter();	// beginning
            writeHeaderInfo();

            // set the formatting width back to the original math setting
            setMaxWidth(mathFormattingWidth);
        }
        boolean descend = false;
        WmiExportAction formatter = getFormatAction(model.getTag());
        if (formatter != null) {
            formatter.openModel(this, model);
            descend = formatter.processChildModels();
        }

        // do we have to make a bookmark at this position?
		String bookmark = bookmarks.get(model);
		// A bookmark exists only for sections that writeTOCSubsections reached. Sections without
		// one get no anchor.
		if (bookmark != null) {
            // The character code 35 is '#'. Stored bookmarks have the form
            // "file#MapleAutoBookmarkN", so the text after the last '#' is the anchor name that
            // the table of contents links to.
            int index = bookmark.lastIndexOf(35);
			writeBinary("<a name=\"");
			writeText(bookmark.substring(index + 1));
			writeBinary("\" />\n");
		}

        if (descend) {
            WmiModel next;
            int size = model.getChildCount();
            for (int i = 0; i < size; i++) {
                next = model.getChild(i);
                if ((useFrames) || (model.isExpanded()) || (next instanceof WmiSectionTitleModel)) {
                    // If we are using frames, we will want to process this section.
                    // If we are not using frames and the section is expanded, we can
                    // assume that the section is visible and we can process it.
                    // Otherwise, if the section is not expanded and we are not
                    // using frames, we will only want to show the section title.
                    processModel(next);
                }
            }
        }
        if (formatter != null) {
            formatter.closeModel(this, model);
        }
        // The footer must be written while the section's own file is still on top. Only after the
        // pop does the link go into the enclosing writer. Swapping these steps would put the link
        // inside the collapsed section's file.
        if (useFrames && collapsed) {
            //write out the link to this file in the current writer (the one
            //that is above it on the stack)
            setMaxWidth(mw);

            writeFooterInfo();
            popFrameWriter(); // end

            writeSectionLink(model);
        }
    }		// processSection method
    
    
    // Writes the section link for the supplied model out to the current writer.
    private void writeSectionLink(WmiSectionModel model) throws IOException, WmiNoReadAccessException {
        writeBinary("<dl style=\"margin-left:40px\">");	// top level
        // The section link is written indented, so the width is reduced while the title renders.
        // Line 395 must add back the same amount.
        setMaxWidth(getMaxWidth() - WmiHTMLSectionExportAction.SECTION_INDENT_WIDTH);

        // write the bookmark
        String bookmark = bookmarks.get(model);
        // The text before the '#' is the file that holds the collapsed section. A bookmark for
        // this section must already have been recorded by writeTOC, or this line fails.
        String link = bookmark.substring(0, bookmark.lastIndexOf(35));
        writeBinary("<a href=\"");
        writeText(link);
        writeBinary("\" target=\"Content\">");

        // the title of the section is the text of the link
        if (model.getChildCount() > 0) {
            WmiModel title = model.getChild(0);
            if (title instanceof WmiSectionTitleModel) {
                processModel(title);
            }
        }
        writeBinary("</a></dl>\n");    // top level end
        setMaxWidth(getMaxWidth() + WmiHTMLSectionExportAction.SECTION_INDENT_WIDTH);
    }


    /*
     * TOC = Table Of Contents
     */
    private void writeTOC(List<WmiSectionModel> models) throws WmiNoReadAccessException, IOException {
        // After setOptions both counters are 0, so the document-level link becomes
        // "name1.html#MapleAutoBookmark1" with frames and "name.html#MapleAutoBookmark1" without.
        // This is the same anchor that preFormat writes at the top of the content. bmkNumber is
        // left at 2 for the first section.
        bmkNumber++;
        fileNumber++;

        writeBinary("<a href=\"");
        writeText(getBookmarkShortName(fileNumber));
        writeBinary("#MapleAutoBookmark");
        // Post-increment: the link uses the current number and the next section gets the following
        // one.
        writeBinary(bmkNumber++ + "\"");
        if (useFrames) {
            writeBinary(" target=\"Content\"");
        }
        writeBinary(">");

        // The name of the worksheet as the title of the doc level
        String name = "Untitled";
        if (docView instanceof WmiWorksheetView) {
            WmiWorksheetView docView = (WmiWorksheetView)this.docView;
            String filePath = docView.getViewFilePath();
            if (filePath != null) {
                name = filePath;
            }
        }
        // Both separator kinds are handled. "C:\dir\a.mw" and "/dir/a.mw" both give "a.mw".
        int lastIndex = Math.max(name.lastIndexOf('\\'), name.lastIndexOf('/'));
        if (lastIndex > -1) {
            name = name.substring(lastIndex + 1);
        }
        
        writeText(name);
        writeBinary("</a>\n");

        // rest are the continuing levels
        writeBinary("<ul>\n");
        writeTOCSubsections(models, fileNumber);
        writeBinary("</ul>\n");
    }

	
// this is so that the calling method can pass in any type of list that has sections
// in it and it can still work
	private void writeTOCSubsections(List<? extends WmiSectionModel> models, int prevFileNumber) throws WmiNoReadAccessException, IOException {
        WmiSectionModel section;

        for (Iterator<? extends WmiSectionModel> iter = models.iterator(); iter.hasNext(); ) {
        	section = iter.next();
            writeBinary("<li>");

            StringBuffer bookmarkLink = new StringBuffer();
			boolean collapsed = !section.isExpanded();
			if (collapsed) {
				fileNumber++;
			}
			// A collapsed section gets the next file number, because processSection gives it its
			// own frame file. An expanded section stays in its parent's file. The TOC walk and
			// processSection must visit sections in the same document order, so that fileNumber
			// here matches frameWriterCount there.
			int writeFileNumber = collapsed ? fileNumber : prevFileNumber;

            // create the bookmark link that points to this section
            bookmarkLink.append(getBookmarkShortName(writeFileNumber));
            bookmarkLink.append("#MapleAutoBookmark" + bmkNumber++);
            bookmarks.put(section, bookmarkLink.toString());

            // write the link that points to the bookmark
            writeBinary("<a href=\"");
            writeText(bookmarkLink.toString());
            writeBinary("\"");
            if (useFrames) {
                writeBinary(" target=\"Content\"");
            }
            writeBinary(">");

            // text of the link
            StringBuffer headerText = new StringBuffer();
            section.getTitleTextContents(headerText);
            if (headerText.length() == 0) {
                headerText.append("[Untitled Section]");
            }
            writeText(headerText.toString());
            writeBinary("</a>\n");
            
            List<WmiModel> subsecs = null;
            // Without frames, only the title of a collapsed section is written. Its subsections
            // are therefore left out of the TOC, because their anchors would not exist.
            if (useFrames || !collapsed) { //maybe drop into the nested level
	            subsecs = WmiModelSearcher.collectDescendants(
	                section,
	                WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION),
	                WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION));
            }

            if ((subsecs != null) && !subsecs.isEmpty()) {
                List<WmiSectionModel> subModels = new ArrayList<WmiSectionModel>();
                for (WmiModel subsec : subsecs) {
                    subModels.add((WmiSectionModel)subsec);
                }
				// keep things in the same file
	            writeBinary("<ul>\n");
	            writeTOCSubsections(subModels, writeFileNumber);
	            writeBinary("</ul>\n");
            }
        }
    }

    /**
     * writes a hyperlink text model out
     */
    protected void writeHyperlink(WmiHyperlinkTextModel clone) throws WmiNoReadAccessException, IOException {
        // The font stack is cleared on both sides, so only the link's own attributes apply to its
        // text.
        clearFontStack();
        WmiGenericAttributeSet attrs = translateFontAttributes(clone);
        if ((attrs != null) && (attrs.getAttributeCount() > 0)) {
            fontStack.add(attrs);
            openCharacterTags(attrs);
        }
        writeText(clone.getText());
        clearFontStack();
    }

    /**
     * returns the format action associated with the specified tag.
     */
    protected WmiExportAction getFormatAction(WmiModelTag tag) {
        // Worksheet-specific actions take precedence. Any other tag falls back to the base
        // formatter's table.
        WmiExportAction action = wksActionTable.get(tag);
        if (action == null) {
            action = super.getFormatAction(tag);
        }
        return action;
    }

    /**
     * If a subclass wants to set another image directory, it should be set and
     * returned here.
     */
    protected String getImageDirectory() {
        return imageSubdirectory;
    }

    /**
     * The footer closes whichever writer is on top, the last content frame when frames are used.
     * Popping it exposes the base writer for the frameset file.
     */
    protected void postFormat() throws IOException {
        writeFooterInfo();
        if (useFrames) {
            popFrameWriter();    // end

            // now make the unified file that will hold all of the frames.
            makeFrameworkFile();
        }
    }

    protected void preFormat() throws IOException, WmiNoReadAccessException {
        // Only the bare file name is kept, so the links written between frames and files are
        // relative to the output directory.
        shortFilename = new File(getFilename()).getName();
        
        // If the property is "default" or otherwise not a number, parsing fails and width stays
        // 6.0 inches, which gives 6.0 * 96 = 576 pixels. A setting of 4.5 gives 432.
        String widthStr = "default";
        WmiWorksheetProperties properties = WmiWorksheetPropertiesManager.getInstance().getProperties();
        if (properties != null) {
            widthStr = properties.getProperty("Exports", "Mathematics Width", false);
        }

        double width = 6.0;
        try {
            width = Double.parseDouble(widthStr);
        } catch (NumberFormatException e) {
        }
        mathFormattingWidth = (int)(width * ARBITRARY_DPI);
        
        maxWidth = mathFormattingWidth;

        List<WmiModel> collectedSections = WmiModelSearcher.
            collectDescendants(getDocument(),
                               WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION),
                               WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION));


        // The TOC is the first file written, with "TOC" inserted before the extension.
        // makeFrameworkFile builds the same name from the short filename to point its first frame
        // at it.
        if (useFrames) {
            StringBuffer filename = new StringBuffer(getFilename());
            int index = filename.toString().lastIndexOf(".");
            if (index == -1) {
                index = filename.length();
            }
            filename.insert(index, "TOC");
            pushWriter(new WmiRawFileWriter(filename.toString()));
        }

        writeHeaderInfo();

        List<WmiSectionModel> sections = new ArrayList<WmiSectionModel>();
        for (WmiModel section : collectedSections) {
            sections.add((WmiSectionModel)section);
        }

        writeTOC(sections);

        // The order matters. The TOC file is closed and popped first, then the first content frame
        // is pushed, which makes frameWriterCount 1. The base writer stays underneath, and
        // postFormat later writes the frameset file into it.
        if (useFrames) {
            writeFooterInfo();
            popWriter();
            pushFrameWriter();
            writeHeaderInfo();
        } else {
            writeBinary("<hr>\n");
        }

        // and now write out the first bookmark. this is not associated w/ any section
        // because it can be in a few different formats and this reduces headaches
        writeBinary("<a name=\"MapleAutoBookmark1\" />\n");
    }

    public void processModel(WmiModel model) throws IOException, WmiNoReadAccessException {
        boolean processed = false;

        if (model instanceof WmiSectionModel) {
            processSection((WmiSectionModel)model);
            processed = true;
        } else if (model instanceof WmiPresentationBlockModel) {
            processed = processPresentationBlock((WmiPresentationBlockModel)model);
        } else if (model instanceof WmiLabelModel) {
            // we need to write out something that says that it is referencing a
            // non-existent cell
            WmiExecutionGroupModel egModel = ((WmiLabelModel)model).getReferencedGroup();

            // A label whose referenced group is missing is written as "??".
            if (egModel != null) {    // make sure it is not referencing a non-existent cell
                // all we need to do is get the output region from this execution group and then write it out
                // assume that we just get the one math model
                WmiMathWrapperModel mathModel = (WmiMathWrapperModel)WmiModelSearcher.
                    findFirstDescendantForward(egModel, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
                if (mathModel != null) {
                    mathModel.setReplacingLabel(true);    // so that we're not looking for the right references, which won't work
                    try {
                        writeMathModel(mathModel); // write out the model that is the value for this label
                    } finally {
                        // The flag is cleared again so that the model behaves normally outside this
                        // export.
                        mathModel.setReplacingLabel(false);    // and put it back the way it was
                    }
                } else {
                    writeBinary("<b>??</b>");
                }

            } else {
                writeBinary("<b>??</b>");
            }
            processed = true;
        }

        if (!processed) {
            super.processModel(model);
        }
    }

   
    /**
     * on first export, pop up a dialog to ask some options
     */
    public boolean setOptions() {
        WmiHTMLFormatOptionsDialog options = new WmiHTMLFormatOptionsDialog();
        boolean initialized = true;

        options.setVisible(true);

        if (options.wasCancelled()) {
            initialized = false;
        } else {
            // set the options inside the exporter
            useFrames = options.useFrames();
            mathType = options.getMathType();
            setImageDirectory(options.getImageSubdirectory());

            // this just initializes stuff to defaults
            bookmarks = new HashMap<WmiSectionModel, String>();
            // The counters restart for each export, so bookmark and frame numbers begin again at
            // 1.
            bmkNumber = 0;
            fileNumber = 0;
            frameWriterCount = 0;    // just in case it tries to export multiple times
        }
        return initialized;
    }

	
	// sets the options directly, without asking through the dialog
    public void setOptions(boolean useFrames, int mathType, String iDir) {
        this.useFrames = useFrames;
        this.mathType = mathType;
        setImageDirectory(iDir);

        // this just initializes stuff to defaults
        bookmarks = new HashMap<WmiSectionModel, String>();
        bmkNumber = 0;
        fileNumber = 0;
        frameWriterCount = 0;    // just in case it tries to export multiple times
    } // setOptions method


    // writes out a math model in the format selected by mathType
    public void writeMathModel(WmiMathModel model) throws WmiNoReadAccessException, IOException {
        // if this is not a WmiMathWrapperModel, we cannot accurately deal with it
        if (!(model instanceof WmiMathWrapperModel)) {
            return;
        }

        WmiMathWrapperModel mathModel = (WmiMathWrapperModel)model;
        if (mathModel.isEmptyMath()) {    // we don't want to deal with any non-math
            return;
        }
		if (mathModel.isPlaceHolder()) {	// don't include placeholders
			return;
		}

		if (mathType == 0) {
            super.writeMathModel(model);
        } else if (mathType == 1) {
            // A formatting failure is logged and only this math model is left out. The export
            // carries on.
            try {
                formatUsingExistingWriter(this, new WmiWorksheetMathMLPresentationFormatter(docView), model);
            } catch (WmiFormatException e) {
                WmiErrorLog.log(e);
            }
        } else if (mathType == 2) {
            try {
                WmiWorksheetModel wksModel = (WmiWorksheetModel)docView.getModel();
                int kernelID = wksModel.getKernelID();
                WmiWorksheetKernelAdapter kernel = wksModel.getKernelListener();
                formatUsingExistingWriter(this, new WmiWorksheetMathMLContentFormatter(docView, kernelID, kernel), model);
            } catch (WmiFormatException e) {
                WmiErrorLog.log(e);
            }
        } else if (mathType == 3) {
            try {
                formatUsingExistingWriter(this, new WmiWorksheetDotMFormatter(docView), model);
            } catch (WmiFormatException e) {
                WmiErrorLog.log(e);
            }
        }
    }


    // We can't check here for whether a model has a height or width, so we manage to get a dummy
    // WmiModelView for this model, get the image, and write it to the file. This can't be smart enough
    // to realize when it is an equation embedded in text so the worksheet must lay out more than it
    // necessarily needs to
    public void writeModelAsImage(WmiModel mathModel, boolean forTooltip, String filePath) throws WmiNoReadAccessException, IOException {
        if (docView == null) {
            return;
        }

        try {
            BufferedImage image = null;
            WmiView modelView = null;
            // RTable browser and code components are drawn from their existing document view.
            // Every other model gets a temporary view, which is released further down.
            if ((mathModel instanceof WmiECRTableBrowserModel) || (mathModel instanceof WmiECCodeModel)) {
                modelView = WmiViewUtil.modelToView(docView, mathModel, 0);
            } else {
                modelView = createTemporaryViewForModel(mathModel, docView);
            }
            // A view that is not positioned cannot be drawn, so no image file is written for it.
            if (modelView instanceof WmiPositionedView) {
                WmiPositionedView positionedView = (WmiPositionedView)modelView;
                WmiRenderContext rc = new WmiRenderContext(modelView.getDocumentView());
                rc.setScreenDraw(false);
                if (forTooltip) {
                    // A tooltip image is drawn directly at the max width rather than scaled
                    // afterwards.
                    image = WmiViewUtil.drawViewToImage(positionedView, rc, getMaxWidth());
                } else {    // math model can be bigger
                    image = WmiViewUtil.drawViewToImage(positionedView, rc, positionedView.getWidth());
                    // A max width of 0 or less means no limit. For example, a view 800 wide and
                    // 200 high with a max of 576 gives a ratio of 0.25 and a 576 x 144 image.
                    if ((getMaxWidth() > 0) && (getMaxWidth() < positionedView.getWidth())) {    // we gotta scale it down
                        // we need to set the width and the height so that it does not distort the math
                        int w,
                            h,
                            height = positionedView.getHeight(),
                            width = positionedView.getWidth();
                        double ratio = (double)height / width;

                        // scale to the maximum width, keeping the aspect ratio
						w = getMaxWidth();
                        h = (int)(w * ratio);
                        image = getBufferedImage(image.getScaledInstance(w, h, Image.SCALE_SMOOTH));
                    }
                }
                // the views of embedded components belong to the document, so only
                // temporary views are released
                if ((modelView != null) &&
                    (!((mathModel instanceof WmiECRTableBrowserModel) || (mathModel instanceof WmiECCodeModel)))) {

                    modelView.release();
                }

                createImageFile(image, filePath);
            }
        } catch (WmiHTMLFormatter.WmiCancelException ce) {
            cancelExport();
        }
    }

    
    /**
     * Draws the image into an RGB buffered image.
     */
    private BufferedImage getBufferedImage(Image image) {
        BufferedImage bufferedImage = null;
        int width         = image.getWidth(null),
            height        = image.getHeight(null);

        // getScaledInstance returns a plain Image, and it is redrawn here into a BufferedImage so
        // that createImageFile can take it.
        bufferedImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);

        Graphics graphics = bufferedImage.createGraphics();
        graphics.drawImage(image, 0, 0, null);
        graphics.dispose();

        return bufferedImage;
    }


    public void writeTextModel(WmiTextModel model) throws WmiNoReadAccessException, IOException {
        if (model instanceof WmiHyperlinkTextModel) {
            writeHyperlink((WmiHyperlinkTextModel)model);
        } else {
            super.writeTextModel(model);
        }
    }
    
    
    protected String getAltText(WmiMathModel model) throws WmiNoReadAccessException {
        StringBuffer altText = new StringBuffer();
        try {
            if (model instanceof WmiMathWrapperModel) {
                // We will take the Maple-like representation of the model and assign it to the alt tag
                altText.append(DagBuilder.lPrint(WmiExecutionUtils.getParsedDag((WmiMathWrapperModel)model)));

                // the alt text is cut off at a maximum length of 200
                if (altText.length() > 200) {
                    altText.setLength(200);
                    altText.append("...");
                }
            } else {
                altText.append(MATH_MODEL);
            }
        } catch (NullPointerException npe) {
            WmiErrorLog.log(npe);
        }
        return altText.toString();
    }

}
