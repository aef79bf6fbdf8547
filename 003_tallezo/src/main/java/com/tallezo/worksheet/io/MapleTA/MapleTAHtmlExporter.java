package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WriterException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelBoundaryHandler;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.io.html.HtmlRenderException;
import com.tallezo.mathdoc.io.mathml.export.WmiMathMLExportFormatter;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.TagElement;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.math.MathModel;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.util.encoder.UnicodeEscapeEncoder;
import com.tallezo.worksheet.controller.PlotCodeExtractor;
import com.tallezo.worksheet.io.html.WorksheetHtmlExporter;
import com.tallezo.worksheet.model.ModelType;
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
public class MapleTAHtmlExporter extends WorksheetHtmlExporter
{

	private static HashMap handlers;
	private ImageStore imageStore;

	static {
		handlers = new HashMap();
	}

	static {
		startNewPage();
	}

	private static void startNewPage() {
		handlers.put(ModelType.EC_BUTTON, new BlankAnswerWriter());
		handlers.put(ModelType.EC_CHECK_BOX, new BlankAnswerWriter());
		handlers.put(ModelType.EC_TOGGLE_BUTTON, new BlankAnswerWriter());
		handlers.put(ModelType.EC_COMBO_BOX, new BlankAnswerWriter());
		handlers.put(ModelType.EC_TEXT_FIELD, new BlankAnswerWriter());
		handlers.put(ModelType.EC_TEXT_AREA, new BlankAnswerWriter());
		handlers.put(ModelType.EC_SLIDER, new BlankAnswerWriter());
		handlers.put(ModelType.EC_LABEL, new BlankAnswerWriter());
		handlers.put(ModelType.EC_MATH_CONTAINER, new BlankAnswerWriter());
		handlers.put(ModelType.EC_PLOT, new ModelBoundaryHandler());
		handlers.put(ModelType.GROUP, new ModelImportHandler() {

			private boolean written = false;

			public void beginModel(AbstractModelWriter writer, WmiModel currentNode)
					throws WmiNoReadAccessException, IOException
			{
				written = false;
				WmiModel output = MathTreeUtils.findNextWithTag(currentNode, ModelType.OUTPUT);
				boolean containsPlot = false;
				if (output != null) {
					containsPlot = MathTreeUtils.findNextWithTag(output, ModelType.PLOT) != null;
				}

				if (containsPlot) {
					StringBuffer buffer = new StringBuffer();
					PlotCodeExtractor.appendTo(currentNode, buffer);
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
							writer.writeRaw("<p>");
							writer.writeRaw("<center>");
							writer.writeRaw("<script>");
							writer.writeRaw("drawMaplePlot(\"");
							writer.writeEscaped(plotCommand);
							writer.writeRaw("\",250,250);");
							writer.writeRaw("</script>");
							writer.writeRaw("</center>");
							writer.writeRaw("</p>");
						}
					}
				}
			}

			public void endModel(AbstractModelWriter writer, WmiModel currentNode)
					throws WmiNoReadAccessException
			{
			}

			public boolean isRecursive()
			{
				return !written;
			}
		});

		handlers.put(ModelType.TEXT_FIELD, new BlankGroupSkipper());
		handlers.put(ModelType.TEXT, new MapleVariableWriter());
		handlers.put(ModelType.MAPLETA_TEXT, new MapleVariableWriter());
		handlers.put(ModelType.MAPLETA_VARIABLE, new MathIdentifierWriter());
	}

	protected ModelImportHandler getStyleHandler(com.tallezo.mathdoc.model.ModelType type)
	{
		ModelImportHandler handler = (ModelImportHandler) handlers.get(type);

		if (handler == null) {
			handler = super.getStyleHandler(type);
		}
		return handler;
	}

	protected int writeBody() throws WriterException, WmiNoReadAccessException
	{
		WmiModel model = this.getModel();

		int retCode = -1;

		try {
			writeHeader();
			writeNode2(model);
			writeFooter();

			flushWriter();
			retCode = 0;
		} catch (IOException e) {
			handleException(e);
		}
		return retCode;
	}

	public String getImageSubdirectory()
	{
		return "images/";
	}

	protected String getDocumentFileName()
	{
		String outputPath = imageStore.getPath();
		outputPath = outputPath.replaceAll(" ", "_");

		String filename = outputPath + "_" + "image";

		return filename;
	}

	protected String getDocumentDirectory()
	{
		return "__BASE_URI__";
	}

	protected void writeHeader() throws IOException, WmiNoReadAccessException
	{
	}

	protected void writeFooter() throws IOException
	{
	}

	public void writeMathModel(MathModel model) throws WmiNoReadAccessException, IOException
	{
		try {
			WmiMathMLExportFormatter mathmlformatter = new WmiMathMLExportFormatter(documentView);
			WmiMathMLExportFormatter.exporterMap.put(ModelType.MAPLETA_VARIABLE,
					new MathIdentifierWriter());
			StringWriter writer = new StringWriter();

			mathmlformatter.formatTo(writer, model);

			this.writeEscaped(writer.toString().replaceAll("&excl;", "!").replaceAll("&comma;", ","));
		} catch (WriterException e) {
			ExceptionDialog.report(e);
		}
	}

	public void writeTextModel(TextNode mt) throws WmiNoReadAccessException, IOException {
		if (mt.length() > 0) {
			if (!(mt.getGroup() instanceof TagElement)) {
				writeGroup(mt);
			} else {
				this.writeEscaped(MapleTAQuestionWriter.encodeMapleString(mt.getText()));
			}
		}
	}

	protected boolean writeImageTag(String name, String altText, int width, int height)
			throws IOException
	{
		boolean result = true;

		writeRaw("<img src=\"");

		String dir = this.getDocumentDirectory();

		String imgSubDir = getImageSubdirectory();

		String prefix = dir + imgSubDir;

		writeEscaped(prefix + name);

		writeRaw("\"");

		writeRaw(" width=" + "\"" + width + "\"");

		writeRaw(" height=" + "\"" + height + "\"");

		writeRaw(" alt" + "=\"" + altText + "\"");

		writeRaw(" align=\"center\" border=\"0\">");

		return result;
	}

	protected boolean writeImage(BufferedImage img, String altText) throws HtmlRenderException,
			IOException
	{
		String fileName = nextImageFileName(1);
		String subdir = "web_folders/" + getImageSubdirectory();
		String fullPath = subdir + fileName;
		imageStore.save(fullPath, img);
		if (img != null) {
			return writeImageTag(fileName, altText, img.getWidth(), img.getHeight());
		} else {
			return false;
		}
	}

	protected void writeViewImage(WmiPositionedView positionedView, WmiRenderPath viewPath,
			String altImageString) throws HtmlRenderException, WmiNoReadAccessException, IOException
	{

		if (positionedView instanceof WmiPlotView) {
			WmiPlotView plotView = (WmiPlotView) positionedView;
			plotView.forceInitialize();
			BufferedImage plotImage = plotView.getCurrentImage();
			this.writeImage(plotImage, altImageString);

		} else if (positionedView instanceof WmiECPlotView) {
			WmiECPlotView plotView = (WmiECPlotView) positionedView;
			plotView.forceInitialize();
			BufferedImage plotImage = (BufferedImage) plotView.getCurrentImage();
			this.writeImage(plotImage, altImageString);
		} else {

			super.writeViewImage(positionedView, viewPath, altImageString);
		}
	}

	protected String encodeString(String raw)
	{
		raw = MapleTAQuestionWriter.encodeMapleString(raw);
		StringBuffer buffer = new StringBuffer(raw);
		return UnicodeEscapeEncoder.encodeEntities(buffer.toString(), false);
	}
}
