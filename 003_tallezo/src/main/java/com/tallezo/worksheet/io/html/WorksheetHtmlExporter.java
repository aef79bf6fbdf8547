package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WriterException;
import com.tallezo.mathdoc.io.ModelBoundaryHandler;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.io.NoOpImportAction;
import com.tallezo.mathdoc.io.NullModelHandler;
import com.tallezo.mathdoc.io.TextModelHandler;
import com.tallezo.mathdoc.io.html.HtmlBodyWriter;
import com.tallezo.mathdoc.io.html.HtmlFormatter;
import com.tallezo.mathdoc.model.AttributeMap;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiPlotModel;
import com.tallezo.mathdoc.model.TextContainer;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.math.MathContainer;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.util.FileTextWriter;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.application.PreferenceStore;
import com.tallezo.worksheet.connection.KernelConnection;
import com.tallezo.worksheet.io.mathml.AlternateMathMLWriter;
import com.tallezo.worksheet.io.mathml.KernelMathMLWriter;
import com.tallezo.worksheet.io.mathml.MathMLWriter;
import com.tallezo.worksheet.model.AssessmentSection;
import com.tallezo.worksheet.model.LabelElement;
import com.tallezo.worksheet.model.LabelTarget;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.ReferenceElement;
import com.tallezo.worksheet.model.SectionGroup;
import com.tallezo.worksheet.model.SectionTitle;
import com.tallezo.worksheet.model.VersionPreferences;
import com.tallezo.worksheet.model.WmiWorksheetModel;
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
public class WorksheetHtmlExporter extends HtmlFormatter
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
		handlers.put(ModelType.WORKSHEET, new HtmlBodyWriter());
		handlers.put(ModelType.PRESENTATION_BLOCK, new ModelBoundaryHandler());
		handlers.put(ModelType.GROUP, new NoOpImportAction());
		handlers.put(ModelType.HYPERLINK, new HyperlinkWriter());
		handlers.put(ModelType.HYPERLINK_TEXT, new TextModelHandler());
		handlers.put(ModelType.HYPERLINK_IMAGE, new ModelBoundaryHandler());
		handlers.put(ModelType.IMAGE, new ModelBoundaryHandler());
		handlers.put(ModelType.INPUT, new NoOpImportAction());
		handlers.put(ModelType.OLE_OBJECT, new ModelBoundaryHandler());
		handlers.put(ModelType.OUTPUT, new NoOpImportAction());
		handlers.put(ModelType.PAGE_BREAK, new NullModelHandler());
		handlers.put(ModelType.CONTENT_BLOCK, new NoOpImportAction());
		handlers.put(ModelType.SECTION, new IndentBlockHandler());
		handlers.put(ModelType.TITLE, new NoOpImportAction());
		handlers.put(ModelType.SKETCH, new ModelBoundaryHandler());
		handlers.put(ModelType.TEXT_FIELD, new LayoutGroupWriter());
		handlers.put(ModelType.TABLE, new TableWriter());
		handlers.put(ModelType.TABLE_CELL, new TableCellWriter());
		handlers.put(ModelType.TABLE_COLUMN, new ColGroupWriter());
		handlers.put(ModelType.TABLE_ROW, new TableRowHandler());
		handlers.put(ModelType.SPREADSHEET, new ObjectReferenceWriter());
		handlers.put(ModelType.CELL, new NoOpImportAction());
		handlers.put(ModelType.EC_BUTTON, new EmbeddedComponentWriter());
		handlers.put(ModelType.EC_CHECK_BOX, new EmbeddedComponentWriter());
		handlers.put(ModelType.EC_TOGGLE_BUTTON, new EmbeddedComponentWriter());
		handlers.put(ModelType.EC_COMBO_BOX, new EmbeddedComponentWriter());
		handlers.put(ModelType.EC_TEXT_FIELD, new EmbeddedComponentWriter());
		handlers.put(ModelType.EC_TEXT_AREA, new EmbeddedComponentWriter());
		handlers.put(ModelType.EC_SLIDER, new EmbeddedComponentWriter());
		handlers.put(ModelType.EC_LABEL, new EmbeddedComponentWriter());
		handlers.put(ModelType.EC_PLOT, new EmbeddedComponentWriter());
		handlers.put(ModelType.EC_MATH_CONTAINER, new EmbeddedComponentWriter());
		handlers.put(ModelType.EC_LIST, new EmbeddedComponentWriter());
		handlers.put(ModelType.TASKDATA_INLINE, new NoOpWriter());
		handlers.put(ModelType.TASKDATA_ROW, new NoOpWriter());
	}

	private void startNewPage() throws IOException {
		if (multiPage) {
			StringBuffer pageName = new StringBuffer(getDocumentDirectory());
			pageName.append(File.separatorChar);
			pageName.append(getDocumentFileName());
			int index = pageName.toString().lastIndexOf(".");
			if (index == -1) {
				index = pageName.length();
			}
			// number the new page file
			this.pageCount++;
			// The page number goes before the last '.', so "/out/doc.html" becomes
			// "/out/doc1.html", then "doc2.html" for the next page.
			pageName.insert(index, Integer.toString(this.pageCount));
			pushWriter(new FileTextWriter(pageName.toString()));
		}
	}


	private void finishPage() throws IOException {
		if (multiPage) {
			popWriter();
		}
	}


	protected String getDocumentFileName() {
		return fileName;
	}


	private String pageFileName(int page) {
		StringBuffer pageName = new StringBuffer(getDocumentFileName());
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
		writeHtmlStart();
		// With no numbered pages, only an empty HTML start and end are written.
		if (pageCount > 0) {
			writeRaw("<" + "frameset cols=\"25%,*\">\n");
			// write the table of contents
			StringBuffer tocName = new StringBuffer(getDocumentFileName());
			int docEnd = tocName.toString().lastIndexOf(".");
			if (docEnd == -1) {
				docEnd = tocName.length();
			}
			// For example "doc.html" becomes "docTOC.html", the same file name writeFooter gives
			// the table of contents page.
			tocName.insert(docEnd, "TOC");
			writeRaw("<" + "frame src=\"");
			writeEscaped(tocName.toString());
			writeRaw("\" name=\"TableOfContents\" " + "/" + ">\n");
			// write the mainpage
			writeRaw("<" + "frame src=\"");
			StringBuffer mainPage = new StringBuffer(getDocumentFileName());
			// Page 1 is the first content page, which writeFooter opens right after the table of
			// contents.
			mainPage.insert(docEnd, "1");
			writeEscaped(mainPage.toString());
			writeRaw("\" name=\"Content\" " + "/" + ">\n");
			// no frames fallback
			writeRaw("<" + "noframes>\n");
			writeRaw("Sorry, this document requires that your browser support " + "frames. ");
			writeRaw("<a href=\"");
			writeEscaped(mainPage.toString());
			writeRaw("\" target=\"Content\">This link</a>");
			writeRaw(" will take you to a non-frames presentation of the " + "document.");
			writeRaw("\n<" + "/noframes>\n");
			writeRaw("<" + "/frameset>\n");
		}
		writeHtmlEnd();
		flushWriter();
	}


	/**
	 * Export a model node. Text containers are written through their style
	 * handler; any other node goes to writeNode2.
	 * 
	 * @param node the WmiModel that is being exported.
	 */
	private void exportNode(WmiModel node) throws IOException,
		WmiNoReadAccessException
	{
		if (node instanceof TextContainer) {
			ModelImportHandler handler = this.getStyleHandler(node.getTag());
			// make sure we have a handler for text nodes
			if (handler != null) {
				handler.beginModel(this, node);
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
				handler.endModel(this, node);
			}
		} else {
			this
				.writeNode2(
						node);
		}
	}

	/**
	 * Export the visible children of a {@link SectionGroup}.
	 * 
	 * @param sectionGroup the group being exported.
	 * @return always <code>true</code>
	 */
	private boolean exportContainer(SectionGroup sectionGroup) throws IOException,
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

	private void exportSection(AssessmentSection section) throws IOException, WmiNoReadAccessException, IOException {
		boolean localPage = section.isInPlace();
		// sections that are not in place are emitted to their own pages,
		// along with their link
		boolean newPage = !localPage;
		// Saved before any new page changes it and put back once that page is finished.
		int oldWidth = this.getMaxWidth();
		// start a new page for each such section
		if (this.multiPage && newPage) {
			this.startNewPage();
			this.writeHtmlStart();
			// A separate page is not nested in the parent's indentation, so it starts again at the
			// full content width.
			this.setMaxWidth(contentWidth);
		}
		boolean printContents = false;
		ModelImportHandler handler = getStyleHandler(ModelType.SECTION);
		if (handler != null) {
			handler.beginModel(this, section);
			printContents = handler.isRecursive();
		}
		String answerName = (String)this.bookmarkAnchors.get(section);
		if (answerName != null) {
			// The stored value is "page#anchor", for example "doc2.html#MapleAutoBookmark3", and
			// only "MapleAutoBookmark3" is used as the anchor name.
			int anchorIndex = answerName.lastIndexOf('#');
			writeRaw("<" + "a name=\"");
			writeEscaped(answerName.substring(anchorIndex + 1));
			writeRaw("\" " + "/>\n");
		}

		if (printContents) {
			// write all children if multi-paged or if this is an in-place
			// section, otherwise only the title
			int contentNodeCount = section.getChildCount();
			for (int i = 0; i < contentNodeCount; i++) {
				WmiModel contentNode = section.getChild(i);
				// A section that goes to its own page in single-page mode writes only its title
				// here.
				if (this.multiPage || section.isInPlace()
					|| contentNode instanceof SectionTitle)
				{
					this.writeNode2(contentNode);
				}
			}
		}
		if (handler != null) {
			handler.endModel(this, section);
		}
		// if multiPage is true, then it starts a new page, so a new link should be inserted.
		// in the case where multiPage is false, it means that we just write out all of the 
		// sections in the same page, and therefore don't need to insert links.
		if (this.multiPage && newPage) {
			// Restore the width, close the page and pop its writer before writing the link, so the
			// link lands in the enclosing page.
			this.setMaxWidth(oldWidth);
			this.writeHtmlEnd();
			this.finishPage();
			this.writeSectionLink(section);
		}
	}


	private void writeSectionLink(AssessmentSection section) throws IOException, WmiNoReadAccessException {
		writeRaw("<" + "dl style=\"margin-left:40px\">");
		// Narrowed and widened by the same amount, so the width after the link equals the width
		// before it.
		this.setMaxWidth(this.getMaxWidth() - IndentBlockHandler.indentPixels);
		String answerName = (String)this.bookmarkAnchors.get(section);
		// strip away everything after the # to get the page name
		String pageName = answerName.substring(0, answerName.lastIndexOf('#'));
		writeRaw("<" + "a href=\"");
		writeEscaped(pageName);
		writeRaw("\" target=\"Content\">");
		// show the title of the page, if there is one
		if (section.getChildCount() > 0) {
			// get the title
			WmiModel title = section.getChild(0);
			if (title instanceof SectionTitle) {
				// write the title
				this.writeNode2(title);
			}
		}
		writeRaw("</a>" + "</dl>\n");
		this.setMaxWidth(this.getMaxWidth() + IndentBlockHandler.indentPixels);
	}


	private void writeToc(ArrayList sections) throws WmiNoReadAccessException, IOException {
		// bookmarkCount is raised to 1 and then used before its post-increment, so the document
		// link is "MapleAutoBookmark1" and the first section gets 2.
		this.bookmarkCount++;
		this.tocIndex++;
		writeRaw("<a href=\"");
		writeEscaped(pageFileName(this.tocIndex));
		writeRaw("#MapleAutoBookmark");
		writeRaw(Integer.toString(this.bookmarkCount++) + "\"");
		if (this.multiPage) {
			writeRaw(" target=\"Content\"");
		}
		writeRaw(">");
		String name = "Untitled";
		if (this.documentView instanceof WmiWorksheetView) {
			String tmpName = ((WmiWorksheetView)this.documentView).getViewFilePath();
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
		writeEscaped(name);
		writeRaw("</a>\n");
		writeRaw("<ul>\n");
		writeTocEntries(sections, this.tocIndex);
		writeRaw("</ul>\n");
	}


	private void writeTocEntries(ArrayList sections, int currentPage) throws WmiNoReadAccessException, IOException {
		for (int i = 0; i < sections.size(); i++) {
			this.writeRaw("<li>");
			AssessmentSection section = (AssessmentSection)sections.get(i);
			ArrayList subsections = new ArrayList();
			StringBuffer link = new StringBuffer();
			boolean newPage = !section.isInPlace();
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
			this.writeRaw("<a href=\"");
			this.writeEscaped(link.toString());
			this.writeRaw("\"");
			if (this.multiPage) {
				this.writeRaw(" target=\"Content\"");
			}
			this.writeRaw(">");
			// generate the section text
			StringBuffer text = new StringBuffer();
			section.appendAnswerText(text);
			if (text.length() == 0) {
				text.append("[Untitled Section]");
			}
			this.writeEscaped(text.toString());
			this.writeRaw("</a>\n");
			// In single-page mode a section that is not in place is written with its title only,
			// so its subsections get no entries either.
			if (this.multiPage || !newPage) {
				// only include subsection links when multi-paged or for
				// in-place sections
				MathTreeUtils.collectWithTagPair(section, ModelType.SECTION, subsections, ModelType.SECTION);
			}
			if (!subsections.isEmpty()) {
				this.writeRaw("<ul>\n");
				this.writeTocEntries(subsections, targetPage);
				this.writeRaw("</ul>\n");
			}
		}
	}


	protected void exportWorksheet(ReferenceElement referenceElement) throws WmiNoReadAccessException, IOException {
		flushStyles();
		
		// The font tags opened here apply to the reference text, and flushStyles runs again right
		// after it.
		AttributeMap attributes = getFontAttributes(referenceElement);
		if ((attributes != null) && (attributes.getAttributeCount() > 0)) {
			styleStack.add(attributes);
			openFontTags(attributes);
		}
		
		writeEscaped(referenceElement.getText());
		flushStyles();
	}


	/**
	 * Get the import properties handler for the specified style, falling back
	 * to the parent class when this exporter has none registered.
	 * 
	 * @param type define the model type for which a handler is needed
	 * @return the handler for the given type, or null if there is none.
	 */
	protected ModelImportHandler getStyleHandler(com.tallezo.mathdoc.model.ModelType type) {
		// Handlers registered in this class take precedence over those of the parent class.
		ModelImportHandler result = (ModelImportHandler)handlers.get(type);
		if (result == null) {
			result = super.getStyleHandler(type);
		}
		return result;
	}


	/**
	 * Get the directory into which image files will be written.
	 * 
	 * @return a String containing the path of the image directory
	 */
	protected String getImageSubdirectory() {
		return this.outputPath;
	}


	/**
	 * Closes the document and, when multi-paged, writes the frameset page.
	 * 
	 */
	protected void writeHeader() throws IOException {

		// This closes the last content page. In multi-page mode its writer is then popped and the
		// frameset is written to the writer underneath.
		this.writeHtmlEnd();
		if (multiPage) {
			this.finishPage();
			this.writeFrameset();
		}
	}

	/**
	 * Write the table of contents and the start of the document content.
	 */
	protected void writeFooter() throws IOException, WmiNoReadAccessException {
		File documentFile = new File(this.getPath());
		this.fileName = documentFile.getName();
		String defaultMathSize = "default";
		PreferenceStore prefsStore = VersionPreferences.getInstance().getPrefs();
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
		MathTreeUtils.collectWithTagPair(this.getRootNode(), ModelType.SECTION, sections, ModelType.SECTION);

		if (this.multiPage) {

			StringBuffer tocName = new StringBuffer(this.getPath());
			int docEnd = tocName.toString().lastIndexOf(".");
			if (docEnd == -1) {
				docEnd = tocName.length();
			}
			// For example "/out/doc.html" becomes "/out/docTOC.html".
			tocName.insert(docEnd, "TOC");

			this.pushWriter(new FileTextWriter(tocName.toString()));
		}

		this.writeHtmlStart();
		// write table of contents
		this.writeToc(sections);

		if (this.multiPage) {
			// complete toc work
			writeHtmlEnd();
			this.finishPage();
			this.startNewPage();

			// start the first real page
			this.writeHtmlStart();
		} else {
			this.writeRaw("<hr>\n");
		}
		// anchor that matches the first bookmark of the table of contents
		this.writeRaw("<a name=\"MapleAutoBookmark1\" />\n");

	}

	/**
	 * Export a model node, handling the worksheet-specific node types here.
	 * 
	 * @param node -
	 *            node to export.
	 */
	public void writeNode2(WmiModel node) throws IOException, WmiNoReadAccessException {
		boolean handled = false;

		if (node instanceof AssessmentSection) {
			exportSection((AssessmentSection)node);
			handled = true;
		} else if (node instanceof SectionGroup) {
			handled = exportContainer((SectionGroup)node);
		} else if (node instanceof WmiPlotModel) {
			WmiPlotModel plot = (WmiPlotModel)node;
			super.writeNode2(plot.copy());
			handled = true;
		} else if (node instanceof LabelElement) {
			// write the label as the math of the element it labels
			LabelElement el = (LabelElement)node;
			LabelTarget mel = el.getLabeledElement();
			if (mel != null) {
				MathExpression mathModel = (MathExpression)MathTreeUtils.tfindNextWithTag(mel, com.tallezo.mathdoc.model.ModelType.MATH);
				// The hidden flag is set only while the labelled math is written and cleared right
				// after.
				mathModel.setHidden(true);
				writeMathModel(mathModel);
				mathModel.setHidden(false);
			} else {
				// A label with no target is written as a bold "??".
				writeRaw("<b>??</b>");
			}
			handled = true;
		}

		if (!handled) {
			super.writeNode2(node);
		}
	}

	/**
	 * Write MathML or a math image, as appropriate.
	 * 
	 * @param node the {@link MathContainer} being exported.
	 */
	public void writeMathModel(MathContainer node)
		throws WmiNoReadAccessException, IOException
	{
		if (!(node instanceof MathExpression)) {
			return;
		}

		MathExpression m = (MathExpression)node;
		// Placeholders and suppressed expressions produce no output.
		if (m.isPlaceholder() || m.isSuppressed()) {
			return;
		}

		// mode 0 uses the inherited writer, the others a MathML writer

		if (this.mathmlMode == 0) {
			super.writeMathModel(node);
		} else if (this.mathmlMode == 1) {
			try {
				delegateWrite(this, new MathMLWriter(this.documentView), node);
			} catch (WriterException e) {
				ExceptionDialog.report(e);
			}
		} else if (this.mathmlMode == 2) {
			try {
				// Mode 2 expects the view's model to be a WmiWorksheetModel, for its engine id and
				// connection.
				WmiWorksheetModel worksheetModel = (WmiWorksheetModel)this.documentView.getModel();
				int engineId = worksheetModel.getEngineId();
				KernelConnection kernel = worksheetModel.getConnection();
				delegateWrite(this, new KernelMathMLWriter(this.documentView, engineId, kernel), node);
			} catch (WriterException e) {
				ExceptionDialog.report(e);
			}
		} else if (this.mathmlMode == 3) {
			try {
				delegateWrite(this, new AlternateMathMLWriter(this.documentView), node);
			} catch (WriterException e) {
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
		if (this.documentView == null) {
			return;
		}
		try {
			WmiView newNodeView = createView(node, this.documentView);
			// it must be a positioned view, or we cannot draw it
			if (newNodeView instanceof WmiPositionedView) {
				WmiPositionedView positionedView = (WmiPositionedView)newNodeView;
				WmiRenderPath renderPath = new WmiRenderPath(newNodeView.getDocumentView());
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
				this.writeImage(finalImage, imageUrl);
			}
		} catch (HtmlFormatter.HtmlRenderException e) {
			// A failed render writes no image and marks the failure instead.
			this.markImageFailed();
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
	public void writeTextModel(TextNode textModel)
		throws WmiNoReadAccessException, IOException
	{
		if (textModel instanceof ReferenceElement) {
			exportWorksheet((ReferenceElement)textModel);
		} else {
			super.writeTextModel(textModel);
		}
	}
}
