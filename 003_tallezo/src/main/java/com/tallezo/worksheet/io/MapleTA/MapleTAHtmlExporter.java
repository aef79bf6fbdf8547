/*
 * Exports worksheet content as HTML for Maple T.A. questions, checking a shared tag-to-action map
 * before the inherited HTML actions. Embedded components go to BlankAnswerWriter, execution groups
 * with plot output become a drawMaplePlot script call, and text and variables go to their own
 * writers. Plot views are drawn to images that are handed to the owning formatter under
 * web_folders/images/ and referenced from img tags under a __BASE_URI__images/ path. Math becomes
 * MathML, and plain text has algorithmic variable syntax stripped and then passes through a
 * Unicode escape encoder.
 */
package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.WmiGenericGraphicExportAction;
import com.tallezo.mathdoc.io.html.WmiHTMLFormatter;
import com.tallezo.mathdoc.io.mathml.export.WmiMathMLExportFormatter;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.util.encoder.UnicodeEscapeEncoder;
import com.tallezo.worksheet.controller.WmiExecutionUtils;
import com.tallezo.worksheet.io.html.WmiHTMLWorksheetFormatter;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECPlotView;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;

/**
 * Converts a Worksheet into Html for Maple T.A.
 * 
 */
public class MapleTAHtmlExporter extends WmiHTMLWorksheetFormatter
{

	/**
	 * Static, so every exporter instance shares one set of action objects.
	 */
	private static HashMap handlers;
	/**
	 * Owning formatter that supplies the document view, the module name used in image names, and
	 * the store that receives each image.
	 */
	private WmiMapleTAFormatter imageStore;

	static {
		handlers = new HashMap();
	}

	static {
		// Static blocks run in textual order, so the map created above exists before this fills
		// it; moving this block first would fail with a null map.
		startNewPage();
	}

	/**
	 * The owning question-bank formatter gives the module name used in image names and stores
	 * the images.
	 */
	public MapleTAHtmlExporter(WmiMapleTAFormatter imageStore)
	{
		super(imageStore.getDocumentView());
		this.imageStore = imageStore;
	}

	private static void startNewPage() {
		// BlankAnswerWriter only writes for text fields, text areas, combo boxes, math containers
		// and labels, so buttons, check boxes, toggle buttons and sliders map to an action that
		// writes nothing and skips their children.
		handlers.put(WmiWorksheetTag.EC_BUTTON, new BlankAnswerWriter());
		handlers.put(WmiWorksheetTag.EC_CHECKBOX, new BlankAnswerWriter());
		handlers.put(WmiWorksheetTag.EC_TOGGLEBUTTON, new BlankAnswerWriter());
		handlers.put(WmiWorksheetTag.EC_COMBOBOX, new BlankAnswerWriter());
		handlers.put(WmiWorksheetTag.EC_TEXTFIELD, new BlankAnswerWriter());
		handlers.put(WmiWorksheetTag.EC_TEXTAREA, new BlankAnswerWriter());
		handlers.put(WmiWorksheetTag.EC_SLIDER, new BlankAnswerWriter());
		handlers.put(WmiWorksheetTag.EC_LABEL, new BlankAnswerWriter());
		handlers.put(WmiWorksheetTag.EC_MATHCONTAINER, new BlankAnswerWriter());
		handlers.put(WmiWorksheetTag.EC_PLOT, new WmiGenericGraphicExportAction());
		// One shared action object for all execution groups, so its written flag carries state
		// from the last group opened.
		handlers.put(WmiWorksheetTag.EXECUTION_GROUP, new WmiExportAction() {

			private boolean written = false;

			public void openModel(WmiExportFormatter writer, WmiModel currentNode)
					throws WmiNoReadAccessException, IOException
			{
				// Reset on every group so a plot script from an earlier group does not suppress
				// this group's children.
				written = false;
				// Only a plot inside the group's output region counts; a group without an output
				// region is exported normally.
				WmiModel output = WmiModelSearcher.findFirstDescendantForward(currentNode, WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));
				boolean containsPlot = false;
				if (output != null) {
					containsPlot = WmiModelSearcher.findFirstDescendantForward(output, WmiModelSearcher.matchModelTag(WmiWorksheetTag.PLOT)) != null;
				}

				if (containsPlot) {
					StringBuffer buffer = new StringBuffer();
					WmiExecutionUtils.collectInput(currentNode, buffer);
					String plotCommand = buffer.toString();

					if (plotCommand != null) {
						// remove any carriage returns. This should help
						// eliminate extra lines from breaking the JavaScript
						plotCommand = plotCommand.replaceAll("\r", "");

						// remove any "new lines". This should help eliminate
						// extra lines from breaking the JavaScript
						plotCommand = plotCommand.replaceAll("\n", "");

						// Do not add the <script> tags unless we have a script
						// to run in them.
						if (plotCommand.length() > 0) {
							written = true;
							writer.writeBinary("<p>");
							writer.writeBinary("<center>");
							writer.writeBinary("<script>");
							writer.writeBinary("drawMaplePlot(\"");
							writer.writeText(plotCommand);
							writer.writeBinary("\",250,250);");
							writer.writeBinary("</script>");
							writer.writeBinary("</center>");
							writer.writeBinary("</p>");
						}
					}
				}
			}

			public void closeModel(WmiExportFormatter writer, WmiModel currentNode)
					throws WmiNoReadAccessException
			{
			}

			public boolean processChildModels()
			{
				// After a script is written the group's children are skipped, so its input and
				// plot are not also exported; otherwise they are processed as usual.
				return !written;
			}
		});

		handlers.put(WmiWorksheetTag.TEXT_FIELD, new BlankGroupSkipper());
		handlers.put(WmiWorksheetTag.TEXT, new MapleVariableWriter());
		handlers.put(WmiWorksheetTag.MAPLETA_TEXT, new MapleVariableWriter());
		handlers.put(WmiWorksheetTag.MAPLETA_VARIABLE, new MathIdentifierWriter());
	}

	protected WmiExportAction getFormatAction(WmiModelTag type)
	{
		// Tags not registered in the map fall back to the inherited HTML action.
		WmiExportAction handler = (WmiExportAction) handlers.get(type);

		if (handler == null) {
			handler = super.getFormatAction(type);
		}
		return handler;
	}

	protected int format() throws WmiFormatException, WmiNoReadAccessException
	{
		WmiModel model = this.getRootModel();

		// Stays -1 unless every step including the buffer flush completes; an IOException is
		// handed to throwFormatException.
		int retCode = -1;

		try {
			preFormat();
			processModel(model);
			postFormat();

			flushBuffer();
			retCode = 0;
		} catch (IOException e) {
			throwFormatException(e);
		}
		return retCode;
	}

	public String getImageDirectory()
	{
		return "images/";
	}

	protected String getShortFilename()
	{
		// Spaces become underscores, so module "Unit 1" gives the base name "Unit_1_image".
		String outputPath = imageStore.getModuleName();
		outputPath = outputPath.replaceAll(" ", "_");

		String filename = outputPath + "_" + "image";

		return filename;
	}

	protected String getDirectory()
	{
		// Written literally into image paths, so every img source begins with __BASE_URI__images/.
		return "__BASE_URI__";
	}

	protected void preFormat() throws IOException, WmiNoReadAccessException
	{
	}

	protected void postFormat() throws IOException
	{
	}

	public void writeMathModel(WmiMathModel model) throws WmiNoReadAccessException, IOException
	{
		try {
			WmiMathMLExportFormatter mathmlformatter = new WmiMathMLExportFormatter(docView);
			// Registers the variable writer in the formatter's static map on every call, replacing
			// any earlier entry for that tag.
			WmiMathMLExportFormatter.exporterMap.put(WmiWorksheetTag.MAPLETA_VARIABLE,
					new MathIdentifierWriter());
			StringWriter writer = new StringWriter();

			mathmlformatter.format(writer, model);

			// The named entities for "!" and "," in the MathML output are replaced with the
			// literal characters before writing.
			this.writeText(writer.toString().replaceAll("&excl;", "!").replaceAll("&comma;", ","));
		} catch (WmiFormatException e) {
			ExceptionDialog.report(e);
		}
	}

	public void writeTextModel(WmiTextModel mt) throws WmiNoReadAccessException, IOException {
		// Empty text models write nothing.
		if (mt.getLength() > 0) {
			// Text wrapped in a metatag model is written as plain text with variable syntax
			// stripped; other text keeps its font tags.
			if (!(mt.getParent() instanceof WmiMetatagWrapperModel)) {
				nestFontTags(mt);
			} else {
				this.writeText(WmiMapleTAQuestionExportAction.stripAlgorithmicVariableSyntax(mt.getText()));
			}
		}
	}

	protected boolean writeImage(String name, String altText, int width, int height)
			throws IOException
	{
		// Never changed, so this method returns true.
		boolean result = true;

		writeBinary("<img src=\"");

		String dir = this.getDirectory();

		String imgSubDir = getImageDirectory();

		String prefix = dir + imgSubDir;

		writeText(prefix + name);

		writeBinary("\"");

		writeBinary(" width=" + "\"" + width + "\"");

		writeBinary(" height=" + "\"" + height + "\"");

		writeBinary(" alt" + "=\"" + altText + "\"");

		writeBinary(" align=\"center\" border=\"0\">");

		return result;
	}

	protected boolean createImageFile(BufferedImage img, String altText) throws WmiHTMLFormatter.WmiCancelException,
			IOException
	{
		// The image is stored under web_folders/images/ but referenced through the base-URI path;
		// a null image is still passed to the store, then no img tag is written and false is
		// returned.
		String fileName = getNextImageFilename(1);
		String subdir = "web_folders/" + getImageDirectory();
		String fullPath = subdir + fileName;
		imageStore.addImageEntry(fullPath, img);
		if (img != null) {
			return writeImage(fileName, altText, img.getWidth(), img.getHeight());
		} else {
			return false;
		}
	}

	protected void exportPositionedView(WmiPositionedView positionedView, WmiRenderContext viewPath,
			String altImageString) throws WmiHTMLFormatter.WmiCancelException, WmiNoReadAccessException, IOException
	{

		if (positionedView instanceof WmiPlotView) {
			WmiPlotView plotView = (WmiPlotView) positionedView;
			// Forces the plot view to initialize before its current image is read, so an image can
			// be taken from a view that has not yet been shown.
			plotView.forceInitialize();
			BufferedImage plotImage = plotView.getCurrentImage();
			this.createImageFile(plotImage, altImageString);

		} else if (positionedView instanceof WmiECPlotView) {
			WmiECPlotView plotView = (WmiECPlotView) positionedView;
			BufferedImage plotImage = (BufferedImage) plotView.getCurrentImage();
			this.createImageFile(plotImage, altImageString);
		} else {

			super.exportPositionedView(positionedView, viewPath, altImageString);
		}
	}

	protected String transformForTextOutput(String raw)
	{
		// Variable syntax is stripped before escaping, so the escape encoder only sees the text
		// that will appear.
		raw = WmiMapleTAQuestionExportAction.stripAlgorithmicVariableSyntax(raw);
		StringBuffer buffer = new StringBuffer(raw);
		return UnicodeEscapeEncoder.convertUnicodeToEscapeSequence(buffer.toString(), false);
	}
}
