package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiContainerExportAction;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiGenericGraphicExportAction;
import com.tallezo.mathdoc.io.WmiGenericTextExportAction;
import com.tallezo.mathdoc.io.WmiSkipExportAction;
import com.tallezo.mathdoc.io.html.WmiHTMLDocumentElementExportAction;
import com.tallezo.mathdoc.io.html.WmiHTMLFormatter;
import com.tallezo.mathdoc.model.WmiGenericAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiPlotModel;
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
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Export the worksheet in HTML format.
 * 
 */
public class WorksheetHtmlExporter extends WmiHTMLWorksheetFormatter
{

	/**
	 * Shared by all instances and filled once in the static block, keyed by model type.
	 */
	private static HashMap handlers = new HashMap();
	/** The width of the content (such as graphics) in pixels */
	protected static int contentWidth = 0;
	/** The index of the next bookmark to use for generating lists of anchor names */
	private int bookmarkCount = 0;
	/** The index of the next table of contents page, to be increased when a new 
	    table of contents section is encountered */
	private int tocIndex = 0;
	/**
	 * Whether to break each top-level section into its own HTML page.
	 */
	private boolean multiPage = false;

	/** Which writer to use for math: 0 uses the inherited writer, 1 to 3 select a MathML writer */
	private int mathmlMode = 0;

	/**
	 * Map sections to unique anchor names, so a TOC entry can be
	 * matched to the appropriate section.
	 */
	private HashMap bookmarkAnchors;

	/** The number of pages written so far */
	private int pageCount;

	/** The directory for image files */
	protected String outputPath;
	/** The file name (without path info) of the document being exported */
	private String fileName;

	static {
		handlers.put(WmiWorksheetTag.WORKSHEET, new WmiHTMLDocumentElementExportAction());
		handlers.put(WmiWorksheetTag.DRAWING_CANVAS, new WmiGenericGraphicExportAction());
		handlers.put(WmiWorksheetTag.EXECUTION_GROUP, new WmiContainerExportAction());
		handlers.put(WmiWorksheetTag.HYPERLINK_WRAPPER, new HyperlinkWriter());
		handlers.put(WmiWorksheetTag.HYPERLINK_LEAF, new WmiGenericTextExportAction());
		handlers.put(WmiWorksheetTag.HYPERLINK_IMAGE, new WmiGenericGraphicExportAction());
		handlers.put(WmiWorksheetTag.IMAGE, new WmiGenericGraphicExportAction());
		handlers.put(WmiWorksheetTag.INPUT_REGION, new WmiContainerExportAction());
		handlers.put(WmiWorksheetTag.OLE_OBJECT, new WmiGenericGraphicExportAction());
		handlers.put(WmiWorksheetTag.OUTPUT_REGION, new WmiContainerExportAction());
		handlers.put(WmiWorksheetTag.PAGEBREAK, new WmiSkipExportAction());
		handlers.put(WmiWorksheetTag.PRESENTATION_BLOCK, new WmiContainerExportAction());
		handlers.put(WmiWorksheetTag.SECTION, new IndentBlockHandler());
		handlers.put(WmiWorksheetTag.SECTION_TITLE, new WmiContainerExportAction());
		handlers.put(WmiWorksheetTag.SKETCH, new WmiGenericGraphicExportAction());
		handlers.put(WmiWorksheetTag.TEXT_FIELD, new LayoutGroupWriter());
		handlers.put(WmiWorksheetTag.TABLE, new TableWriter());
		handlers.put(WmiWorksheetTag.TABLE_CELL, new TableCellWriter());
		handlers.put(WmiWorksheetTag.TABLE_COLUMN, new ColGroupWriter());
		handlers.put(WmiWorksheetTag.TABLE_ROW, new TableRowHandler());
		handlers.put(WmiWorksheetTag.SPREADSHEET, new ObjectReferenceWriter());
		handlers.put(WmiWorksheetTag.SS_CELL, new WmiContainerExportAction());
		handlers.put(WmiWorksheetTag.EC_BUTTON, new EmbeddedComponentWriter());
		handlers.put(WmiWorksheetTag.EC_CHECKBOX, new EmbeddedComponentWriter());
		handlers.put(WmiWorksheetTag.EC_TOGGLEBUTTON, new EmbeddedComponentWriter());
		handlers.put(WmiWorksheetTag.EC_COMBOBOX, new EmbeddedComponentWriter());
		handlers.put(WmiWorksheetTag.EC_TEXTFIELD, new EmbeddedComponentWriter());
		handlers.put(WmiWorksheetTag.EC_TEXTAREA, new EmbeddedComponentWriter());
		handlers.put(WmiWorksheetTag.EC_SLIDER, new EmbeddedComponentWriter());
		handlers.put(WmiWorksheetTag.EC_LABEL, new EmbeddedComponentWriter());
		handlers.put(WmiWorksheetTag.EC_PLOT, new EmbeddedComponentWriter());
		handlers.put(WmiWorksheetTag.EC_MATHCONTAINER, new EmbeddedComponentWriter());
		handlers.put(WmiWorksheetTag.EC_LIST, new EmbeddedComponentWriter());
		handlers.put(WmiWorksheetTag.TASKTAG_INLINE_WRAPPER, new NoOpWriter());
		handlers.put(WmiWorksheetTag.TASKTAG_ROW_WRAPPER, new NoOpWriter());
	}

	public WorksheetHtmlExporter(WmiWorksheetView docView) {
		super(docView);
	}

	/**
	 * Asks for the export options on the first export, as the parent formatter does.
	 */
	public boolean setOptions() {
		WmiHTMLFormatOptionsDialog options = new WmiHTMLFormatOptionsDialog();
		options.setVisible(true);
		if (options.wasCancelled()) {
			return false;
		}
		setOptions(options.useFrames(), options.getMathType(), options.getImageSubdirectory());
		return true;
	}

	/**
	 * Passes the options to the parent formatter and keeps the page mode, math mode and image
	 * directory that this exporter reads; the counters restart for each export.
	 */
	public void setOptions(boolean useFrames, int mathType, String iDir) {
		super.setOptions(useFrames, mathType, iDir);
		this.multiPage = useFrames;
		this.mathmlMode = mathType;
		this.outputPath = super.getImageDirectory();
		this.bookmarkAnchors = new HashMap();
		this.bookmarkCount = 0;
		this.tocIndex = 0;
		this.pageCount = 0;
	}

	private void startNewPage() throws IOException {
		if (multiPage) {
			StringBuffer pageName = new StringBuffer(getDirectory());
			pageName.append(File.separatorChar);
			pageName.append(getShortFilename());
			int index = pageName.toString().lastIndexOf(".");
			if (index == -1) {
				index = pageName.length();
			}
			// number the new page file
			this.pageCount++;
			// The page number goes before the last '.', so "/out/doc.html" becomes
			// "/out/doc1.html", then "doc2.html" for the next page.
			pageName.insert(index, Integer.toString(this.pageCount));
			pushWriter(new WmiRawFileWriter(pageName.toString()));
		}
	}


	private void finishPage() throws IOException {
		if (multiPage) {
			popWriter();
		}
	}


	protected String getShortFilename() {
		return fileName;
	}


	private String pageFileName(int page) {
		StringBuffer pageName = new StringBuffer(getShortFilename());
		// only change the name if we're multipaged 
		if (multiPage && page > 0) {
			int suffixIndex = pageName.toString().lastIndexOf(".");
			if (suffixIndex == -1) {
				suffixIndex = pageName.length();
			}
			pageName.insert(suffixIndex, String.valueOf(page));
		}
		return pageName.toString();
	}


	private void writeFrameset() throws IOException {
		writeHeaderInfo();
		// With no numbered pages, only an empty HTML start and end are written.
		if (pageCount > 0) {
			writeBinary("<" + "frameset cols=\"25%,*\">\n");
			// write the table of contents
			StringBuffer tocName = new StringBuffer(getShortFilename());
			int docEnd = tocName.toString().lastIndexOf(".");
			if (docEnd == -1) {
				docEnd = tocName.length();
			}
			// For example "doc.html" becomes "docTOC.html", the same file name preFormat gives
			// the table of contents page.
			tocName.insert(docEnd, "TOC");
			writeBinary("<" + "frame src=\"");
			writeText(tocName.toString());
			writeBinary("\" name=\"TableOfContents\" " + "/" + ">\n");
			// write the mainpage
			writeBinary("<" + "frame src=\"");
			StringBuffer mainPage = new StringBuffer(getShortFilename());
			// Page 1 is the first content page, which preFormat opens right after the table of
			// contents.
			mainPage.insert(docEnd, "1");
			writeText(mainPage.toString());
			writeBinary("\" name=\"Content\" " + "/" + ">\n");
			// no frames fallback
			writeBinary("<" + "noframes>\n");
			writeBinary("Sorry, this document requires that your browser support " + "frames. ");
			writeBinary("<a href=\"");
			writeText(mainPage.toString());
			writeBinary("\" target=\"Content\">This link</a>");
			writeBinary(" will take you to a non-frames presentation of the " + "document.");
			writeBinary("\n<" + "/noframes>\n");
			writeBinary("<" + "/frameset>\n");
		}
		writeFooterInfo();
		flushBuffer();
	}


	/**
	 * Export a model node. Text containers are written through their style
	 * handler; any other node goes to processModel.
	 * 
	 * @param node the WmiModel that is being exported.
	 */
	private void exportNode(WmiModel node) throws IOException,
		WmiNoReadAccessException
	{
		if (node instanceof WmiParagraphModel) {
			WmiExportAction handler = this.getFormatAction(node.getTag());
			// make sure we have a handler for text nodes
			if (handler != null) {
				handler.openModel(this, node);
				if (node instanceof WmiCompositeModel) {
					WmiCompositeModel composite = (WmiCompositeModel)node;
					int contentNodeCount = composite.getChildCount();
					for (int j = 0; j < contentNodeCount; j++) {
						WmiModel contentNode = composite.getChild(j);
						// Invisible children are skipped here, as in exportContainer and not in
						// exportSection.
						if (contentNode.isVisible()) {
							this.exportNode(contentNode);
						}
					}
				}
				handler.closeModel(this, node);
			}
		} else {
			this
				.processModel(
						node);
		}
	}

	/**
	 * Export the visible children of a {@link WmiPresentationBlockModel}.
	 * 
	 * @param sectionGroup the group being exported.
	 * @return always <code>true</code>
	 */
	private boolean exportContainer(WmiPresentationBlockModel sectionGroup) throws IOException,
		WmiNoReadAccessException
	{
		int endIndex = sectionGroup.getChildCount();
		for (int i = 0; i < endIndex; i++) {
			WmiModel contentNode = sectionGroup.getChild(i);
			if (contentNode.isVisible()) {
				this.exportNode(contentNode);
			}
		}

		return true;
	}

	private void exportSection(WmiSectionModel section) throws IOException, WmiNoReadAccessException, IOException {
		boolean localPage = section.isExpanded();
		// sections that are not in place are emitted to their own pages,
		// along with their link
		boolean newPage = !localPage;
		// Saved before any new page changes it and put back once that page is finished.
		int oldWidth = this.getMaxWidth();
		// start a new page for each such section
		if (this.multiPage && newPage) {
			this.startNewPage();
			this.writeHeaderInfo();
			// A separate page is not nested in the parent's indentation, so it starts again at the
			// full content width.
			this.setMaxWidth(contentWidth);
		}
		boolean printContents = false;
		WmiExportAction handler = getFormatAction(WmiWorksheetTag.SECTION);
		if (handler != null) {
			handler.openModel(this, section);
			printContents = handler.processChildModels();
		}
		String answerName = (String)this.bookmarkAnchors.get(section);
		if (answerName != null) {
			// The stored value is "page#anchor", for example "doc2.html#MapleAutoBookmark3", and
			// only "MapleAutoBookmark3" is used as the anchor name.
			int anchorIndex = answerName.lastIndexOf('#');
			writeBinary("<" + "a name=\"");
			writeText(answerName.substring(anchorIndex + 1));
			writeBinary("\" " + "/>\n");
		}

		if (printContents) {
			// write all children if multi-paged or if this is an in-place
			// section, otherwise only the title
			int contentNodeCount = section.getChildCount();
			for (int i = 0; i < contentNodeCount; i++) {
				WmiModel contentNode = section.getChild(i);
				// A section that goes to its own page in single-page mode writes only its title
				// here.
				if (this.multiPage || section.isExpanded()
					|| contentNode instanceof WmiSectionTitleModel)
				{
					this.processModel(contentNode);
				}
			}
		}
		if (handler != null) {
			handler.closeModel(this, section);
		}
		// if multiPage is true, then it starts a new page, so a new link should be inserted.
		// in the case where multiPage is false, it means that we just write out all of the 
		// sections in the same page, and therefore don't need to insert links.
		if (this.multiPage && newPage) {
			// Restore the width, close the page and pop its writer before writing the link, so the
			// link lands in the enclosing page.
			this.setMaxWidth(oldWidth);
			this.writeFooterInfo();
			this.finishPage();
			this.writeSectionLink(section);
		}
	}


	private void writeSectionLink(WmiSectionModel section) throws IOException, WmiNoReadAccessException {
		writeBinary("<" + "dl style=\"margin-left:40px\">");
		// Narrowed and widened by the same amount, so the width after the link equals the width
		// before it.
		this.setMaxWidth(this.getMaxWidth() - IndentBlockHandler.indentPixels);
		String answerName = (String)this.bookmarkAnchors.get(section);
		// strip away everything after the # to get the page name
		String pageName = answerName.substring(0, answerName.lastIndexOf('#'));
		writeBinary("<" + "a href=\"");
		writeText(pageName);
		writeBinary("\" target=\"Content\">");
		// show the title of the page, if there is one
		if (section.getChildCount() > 0) {
			// get the title
			WmiModel title = section.getChild(0);
			if (title instanceof WmiSectionTitleModel) {
				// write the title
				this.processModel(title);
			}
		}
		writeBinary("</a>" + "</dl>\n");
		this.setMaxWidth(this.getMaxWidth() + IndentBlockHandler.indentPixels);
	}


	private void writeToc(ArrayList sections) throws WmiNoReadAccessException, IOException {
		// bookmarkCount is raised to 1 and then used before its post-increment, so the document
		// link is "MapleAutoBookmark1" and the first section gets 2.
		this.bookmarkCount++;
		this.tocIndex++;
		writeBinary("<a href=\"");
		writeText(pageFileName(this.tocIndex));
		writeBinary("#MapleAutoBookmark");
		writeBinary(Integer.toString(this.bookmarkCount++) + "\"");
		if (this.multiPage) {
			writeBinary(" target=\"Content\"");
		}
		writeBinary(">");
		String name = "Untitled";
		if (this.docView instanceof WmiWorksheetView) {
			String tmpName = ((WmiWorksheetView)this.docView).getViewFilePath();
			if (tmpName != null) {
				name = tmpName;
			}
		}
		// pull out the simple file name, in case it's a full path
		int lastIndexForward = name.lastIndexOf('/');
		int lastIndexBack = name.lastIndexOf('\\');
		// Both separators are checked, so "C:\work\doc.mw" and "/work/doc.mw" both give "doc.mw".
		int lastIndex = Math.max(lastIndexForward, lastIndexBack);
		if (lastIndex > -1) {
			name = name.substring(lastIndex + 1);
		}
		writeText(name);
		writeBinary("</a>\n");
		writeBinary("<ul>\n");
		writeTocEntries(sections, this.tocIndex);
		writeBinary("</ul>\n");
	}


	private void writeTocEntries(ArrayList sections, int currentPage) throws WmiNoReadAccessException, IOException {
		for (int i = 0; i < sections.size(); i++) {
			this.writeBinary("<li>");
			WmiSectionModel section = (WmiSectionModel)sections.get(i);
			ArrayList subsections = new ArrayList();
			StringBuffer link = new StringBuffer();
			boolean newPage = !section.isExpanded();
			if (newPage) {
				// tocIndex must advance here in the same order that exportSection later calls
				// startNewPage, or links point at the wrong numbered page file. In-place sections
				// reuse the enclosing page number.
				this.tocIndex++;
			}
			int targetPage = (newPage ? this.tocIndex : currentPage);
			link.append(pageFileName(targetPage));
			link.append("#");
			link.append("MapleAutoBookmark");
			link.append(this.bookmarkCount++);
			// exportSection and writeSectionLink read this entry, so the table of contents must be
			// written before any section is exported.
			this.bookmarkAnchors.put(section, link.toString());
			this.writeBinary("<a href=\"");
			this.writeText(link.toString());
			this.writeBinary("\"");
			if (this.multiPage) {
				this.writeBinary(" target=\"Content\"");
			}
			this.writeBinary(">");
			// generate the section text
			StringBuffer text = new StringBuffer();
			section.getTitleTextContents(text);
			if (text.length() == 0) {
				text.append("[Untitled Section]");
			}
			this.writeText(text.toString());
			this.writeBinary("</a>\n");
			// In single-page mode a section that is not in place is written with its title only,
			// so its subsections get no entries either.
			if (this.multiPage || !newPage) {
				// only include subsection links when multi-paged or for
				// in-place sections
				subsections.addAll(WmiModelSearcher.collectDescendants(section, WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION), WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION)));
			}
			if (!subsections.isEmpty()) {
				this.writeBinary("<ul>\n");
				this.writeTocEntries(subsections, targetPage);
				this.writeBinary("</ul>\n");
			}
		}
	}


	protected void exportWorksheet(WmiHyperlinkTextModel referenceElement) throws WmiNoReadAccessException, IOException {
		clearFontStack();
		
		// The font tags opened here apply to the reference text, and flushStyles runs again right
		// after it.
		WmiGenericAttributeSet attributes = translateFontAttributes(referenceElement);
		if ((attributes != null) && (attributes.getAttributeCount() > 0)) {
			fontStack.add(attributes);
			openCharacterTags(attributes);
		}
		
		writeText(referenceElement.getText());
		clearFontStack();
	}


	/**
	 * Get the import properties handler for the specified style, falling back
	 * to the parent class when this exporter has none registered.
	 * 
	 * @param type define the model type for which a handler is needed
	 * @return the handler for the given type, or null if there is none.
	 */
	protected WmiExportAction getFormatAction(WmiModelTag type) {
		// Handlers registered in this class take precedence over those of the parent class.
		WmiExportAction result = (WmiExportAction)handlers.get(type);
		if (result == null) {
			result = super.getFormatAction(type);
		}
		return result;
	}


	/**
	 * Get the directory into which image files will be written.
	 * 
	 * @return a String containing the path of the image directory
	 */
	protected String getImageDirectory() {
		return this.outputPath;
	}


	/**
	 * Closes the document and, when multi-paged, writes the frameset page.
	 * 
	 */
	protected void postFormat() throws IOException {

		// This closes the last content page. In multi-page mode its writer is then popped and the
		// frameset is written to the writer underneath.
		this.writeFooterInfo();
		if (multiPage) {
			this.finishPage();
			this.writeFrameset();
		}
	}

	/**
	 * Write the table of contents and the start of the document content.
	 */
	protected void preFormat() throws IOException, WmiNoReadAccessException {
		File documentFile = new File(this.getFilename());
		this.fileName = documentFile.getName();
		String defaultMathSize = "default";
		WmiWorksheetProperties prefsStore = WmiWorksheetPropertiesManager.getInstance().getProperties();
		if (prefsStore != null) {
			defaultMathSize =
					prefsStore
							.getProperty("Exports", "Mathematics Width", false);
		}
		// Stays 6 when the preference text does not parse as a number.
		double mathSize = 6;
		try {
			mathSize = Double.parseDouble(defaultMathSize);
		} catch (NumberFormatException nfe) {
			// ignore and use default 
		}

		// the size should be in pixels, using 96 px = 1 in for HTML exports.
		int size = (int)(mathSize * 96);
		// contentWidth is static, so this value is shared by every exporter instance.
		contentWidth = size;
		maxWidth = size;

		ArrayList sections = new ArrayList();

		// collect all sections, since we will need this for the table of contents
		sections.addAll(WmiModelSearcher.collectDescendants(this.getDocument(), WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION), WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION)));

		if (this.multiPage) {

			StringBuffer tocName = new StringBuffer(this.getFilename());
			int docEnd = tocName.toString().lastIndexOf(".");
			if (docEnd == -1) {
				docEnd = tocName.length();
			}
			// For example "/out/doc.html" becomes "/out/docTOC.html".
			tocName.insert(docEnd, "TOC");

			this.pushWriter(new WmiRawFileWriter(tocName.toString()));
		}

		this.writeHeaderInfo();
		// write table of contents
		this.writeToc(sections);

		if (this.multiPage) {
			// complete toc work
			writeFooterInfo();
			this.finishPage();
			this.startNewPage();

			// start the first real page
			this.writeHeaderInfo();
		} else {
			this.writeBinary("<hr>\n");
		}
		// anchor that matches the first bookmark of the table of contents
		this.writeBinary("<a name=\"MapleAutoBookmark1\" />\n");

	}

	/**
	 * Export a model node, handling the worksheet-specific node types here.
	 * 
	 * @param node -
	 *            node to export.
	 */
	public void processModel(WmiModel node) throws IOException, WmiNoReadAccessException {
		boolean handled = false;

		if (node instanceof WmiSectionModel) {
			exportSection((WmiSectionModel)node);
			handled = true;
		} else if (node instanceof WmiPresentationBlockModel) {
			handled = exportContainer((WmiPresentationBlockModel)node);
		} else if (node instanceof WmiPlotModel) {
			WmiPlotModel plot = (WmiPlotModel)node;
			super.processModel(plot);
			handled = true;
		} else if (node instanceof WmiLabelModel) {
			// write the label as the math of the element it labels
			WmiLabelModel el = (WmiLabelModel)node;
			WmiExecutionGroupModel mel = el.getReferencedGroup();
			if (mel != null) {
				WmiMathWrapperModel mathModel = (WmiMathWrapperModel)WmiModelSearcher.findFirstDescendantForward(mel, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
				// The hidden flag is set only while the labelled math is written and cleared right
				// after.
				if (mathModel != null) {
					mathModel.setReplacingLabel(true);
					try {
						writeMathModel(mathModel);
					} finally {
						mathModel.setReplacingLabel(false);
					}
				} else {
					writeBinary("<b>??</b>");
				}
			} else {
				// A label with no target is written as a bold "??".
				writeBinary("<b>??</b>");
			}
			handled = true;
		}

		if (!handled) {
			super.processModel(node);
		}
	}

	/**
	 * Write MathML or a math image, as appropriate.
	 * 
	 * @param node the {@link WmiMathModel} being exported.
	 */
	public void writeMathModel(WmiMathModel node)
		throws WmiNoReadAccessException, IOException
	{
		if (!(node instanceof WmiMathWrapperModel)) {
			return;
		}

		WmiMathWrapperModel m = (WmiMathWrapperModel)node;
		// Placeholders and suppressed expressions produce no output.
		if (m.isPlaceHolder() || m.isEmptyMath()) {
			return;
		}

		// mode 0 uses the inherited writer, the others a MathML writer

		if (this.mathmlMode == 0) {
			super.writeMathModel(node);
		} else if (this.mathmlMode == 1) {
			try {
				formatUsingExistingWriter(this, new WmiWorksheetMathMLPresentationFormatter(this.docView), node);
			} catch (WmiFormatException e) {
				ExceptionDialog.report(e);
			}
		} else if (this.mathmlMode == 2) {
			try {
				// Mode 2 expects the view's model to be a WmiWorksheetModel, for its engine id and
				// connection.
				WmiWorksheetModel worksheetModel = (WmiWorksheetModel)this.docView.getModel();
				int engineId = worksheetModel.getKernelID();
				WmiWorksheetKernelAdapter kernel = worksheetModel.getKernelListener();
				formatUsingExistingWriter(this, new WmiWorksheetMathMLContentFormatter(this.docView, engineId, kernel), node);
			} catch (WmiFormatException e) {
				ExceptionDialog.report(e);
			}
		} else if (this.mathmlMode == 3) {
			try {
				formatUsingExistingWriter(this, new WmiWorksheetDotMFormatter(this.docView), node);
			} catch (WmiFormatException e) {
				ExceptionDialog.report(e);
			}
		}
	}

	public void exportViewAsImage(
			WmiModel node,
			boolean constrainWidth,
			String imageUrl)
		throws WmiNoReadAccessException, IOException
	{
		// bail out if we cannot render the image
		if (this.docView == null) {
			return;
		}
		try {
			WmiView newNodeView = createTemporaryViewForModel(node, this.docView);
			// it must be a positioned view, or we cannot draw it
			if (newNodeView instanceof WmiPositionedView) {
				WmiPositionedView positionedView = (WmiPositionedView)newNodeView;
				WmiRenderContext renderPath = new WmiRenderContext(newNodeView.getDocumentView());
				renderPath.setScreenDraw(false);
				BufferedImage finalImage = null;
				// if the image is to be constrained, it needs to be drawn in 
				// the target size, otherwise it gets clipped
				if (constrainWidth) {
					finalImage =
							WmiViewUtil.drawViewToImage(
									positionedView,
									renderPath,
									this.getMaxWidth());
				} else {
					BufferedImage newImage =
							WmiViewUtil.drawViewToImage(
									positionedView,
									renderPath,
									positionedView.getWidth());
					// Only images wider than the maximum are shrunk, keeping the aspect ratio. For
					// example, an 800x400 view with a width of 576 becomes 576x288.
					if (this.getMaxWidth() < positionedView.getWidth()) {
						// here we shrink the image
						double aspectRatio =
								(double)positionedView.getHeight()
										/ (double)positionedView.getWidth();
						int targetHeight = (int)(this.getMaxWidth() * aspectRatio);
						Image scaledImage =
								newImage.getScaledInstance(
										this.getMaxWidth(),
										targetHeight,
										Image.SCALE_SMOOTH);
						finalImage = this
							.toBufferedImage(
									scaledImage);
					} else {
						// the image will fit at the unconstrained size
						finalImage = newImage;
					}
				}
				// release the view
				if (newNodeView != null) {
					newNodeView.release();
				}
				this.createImageFile(finalImage, imageUrl);
			}
		} catch (WmiHTMLFormatter.WmiCancelException e) {
			// A failed render writes no image and marks the failure instead.
			this.cancelExport();
		}
	}


	private BufferedImage toBufferedImage(Image img) {
	    int w = img.getWidth(null);
	    int h = img.getHeight(null);
	    // TYPE_INT_RGB has no alpha channel, so transparency in the scaled image is not kept.
	    BufferedImage dest = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
	    Graphics g2 = dest.createGraphics();
	    g2.drawImage(img, 0, 0, null);
	    g2.dispose();
	    return dest;
	}

	
	/**
	 * Write a text model; reference elements are written here, everything
	 * else by the parent class.
	 * 
	 * @param textModel the TextModel to write.
	 */
	public void writeTextModel(WmiTextModel textModel)
		throws WmiNoReadAccessException, IOException
	{
		if (textModel instanceof WmiHyperlinkTextModel) {
			exportWorksheet((WmiHyperlinkTextModel)textModel);
		} else {
			super.writeTextModel(textModel);
		}
	}
}
