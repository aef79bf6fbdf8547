/*
 * Writes a math wrapper model as an HTML OBJECT element with a nested EMBED fallback for an applet
 * viewer, where the applet's VALUE is the model's MathML Presentation markup written straight into
 * the stream. format runs six steps: the OBJECT header ending in an open VALUE attribute, the
 * model's MathML, the closing quote, the EMBED section again ending in an open VALUE, the MathML a
 * second time, and the footer. Each header step leaves a quote open that the next step closes, so
 * the order cannot change. Loading the class registers MathTextExporter for label models.
 */
package com.tallezo.worksheet.io.mathml;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.io.mathml.export.WmiMathMLExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.util.WmiMathTools;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiMathExportParagraphView;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.io.IOException;

public class PresentationAppletExporter extends WmiMathMLExportFormatter {
	
	// Factor applied to the width of the applet only, not the image.
	private static float widthScale = 1.05f;
	
	static {
    	// Runs once, when the class is first loaded; exporterMap is a static field of
    	// WmiMathMLExportFormatter, so from then on labels met while processing models are written
    	// by MathTextExporter.
    	WmiMathMLExportFormatter.exporterMap.put(WmiWorksheetTag.LABEL, new MathTextExporter());
	}
	
	public PresentationAppletExporter(WmiMathDocumentView docView) {
		super(docView);
		String url = null;
		WmiWorksheetProperties ps = WmiWorksheetPropertiesManager.getInstance().getProperties();
		if (ps != null) {
			url = ps.getProperty("Exports", "Maple Viewer URL", true);
		}
		// CODEBASE is inherited and replaced only when the properties exist and hold the viewer
		// URL.
		if (url != null) 
			CODEBASE = url;
	}
	
	protected int format() throws WmiFormatException, WmiNoReadAccessException {
		WmiModel mn = getRootModel();
		
		int returnValue = -1;
		
		try {
			
			writeAppletHeader(mn);
			// processModel runs twice because the same MathML must appear in both the OBJECT's
			// VALUE parameter and the EMBED's VALUE attribute.
			processModel(mn);
			writeValueClose(mn);
			writeEmbedSection(mn);
			processModel(mn);
			writeFooter(mn);

			flushBuffer();
			returnValue = 0;
		}
		catch (IOException e) {
			// An IOException is passed to throwFormatException instead of a dialog; returnValue
			// stays -1 if that call returns.
			throwFormatException(e);
		}
		
		return returnValue;
	}
	
	protected void writeAppletHeader(WmiModel mn) throws IOException {

		int VERTICAL_OFFSET = 0;
		
		WmiMathExportParagraphView wmepv = 
			new WmiMathExportParagraphView(mn, docView, getDefaultFontSize());
		// The header measures with baseline 10 while writeEmbedSection uses 0, so the OBJECT and
		// EMBED sizes may differ.
		wmepv.setBaseline(10);
		// Enlarge the view's size to the measured size of the element.
		int w = wmepv.getWidth() + wmepv.getLeftMargin() + wmepv.getRightMargin();
		int h = wmepv.getHeight() + wmepv.getSpaceAbove() + wmepv.getSpaceBelow();
		try {
			int baseline[] = new int[3];
			// The model must be a WmiMathWrapperModel for this cast; any failure,
			// ClassCastException included, is caught and reported, leaving the view-based size.
			int alt[] = WmiMathTools.getImageDimensions(docView, (WmiMathWrapperModel)mn, 
				getDefaultFontSize(), false);
			w = Math.max(w, alt[1]) + wmepv.getLeftMargin() + wmepv.getRightMargin();
			w = Math.round(w * widthScale);
			h = Math.max(h, alt[2]) + wmepv.getSpaceAbove() + wmepv.getSpaceBelow();
		} catch (Exception e) {
			ExceptionDialog.report(e);
		}
		wmepv.release();
		
		writeBinary("<OBJECT classid=\"clsid:8AD9C840-044E-11D1-B3E9-00805F499D93\"");
		writeBinary(" width=\""+w+"\"");
		writeBinary(" height=\""+h+"\"");
		writeBinary(" align=\"middle\"");
		writeBinary(" codebase=\"http://java.sun.com/update/1.5.0/jinstall-1_5-windows-i586.cab#Version=1,5,0,0\"> ");
		writeBinary("<PARAM NAME=\"code\" VALUE=\"com.tallezo.applets.MathMLViewer\"> ");
		writeBinary("<PARAM NAME=\"codebase\" VALUE=\""+CODEBASE+"\"> ");
		writeBinary("<PARAM NAME=\"archive\" VALUE=\"MapleViewer11.jar\"> ");
		writeBinary("<PARAM NAME=\"type\" VALUE=\"application/x-java-applet;version=1.5\"> ");
		writeBinary("<PARAM NAME=\"INPUT_TYPE\" value=\"MathML Presentation\"> ");
		writeBinary("<PARAM NAME=\"VERTICAL_OFFSET\" value=\""+VERTICAL_OFFSET+"\"> ");
		// The VALUE attribute is left open: the MathML written by processModel follows, and
		// writeValueClose supplies the closing quote.
		writeBinary("<PARAM NAME=\"VALUE\" value=\"");
	}

	protected void writeValueClose(WmiModel mn) throws IOException {
		writeBinary("\"> ");
	}
	
	/**
	 * Measures the view as writeAppletHeader does but with baseline 0, then opens the EMBED with
	 * matching attributes and an open VALUE that the second processModel call fills and
	 * writeFooter closes.
	 */
	protected void writeEmbedSection(WmiModel mn) throws IOException {			
		
		int VERTICAL_OFFSET = 0;
		
		WmiMathExportParagraphView wmepv = 
			new WmiMathExportParagraphView(mn, docView, getDefaultFontSize());
		wmepv.setBaseline(0);
		// Enlarge the view's size to the measured size of the element.
		int w = wmepv.getWidth() + wmepv.getLeftMargin() + wmepv.getRightMargin();
		int h = wmepv.getHeight() + wmepv.getSpaceAbove() + wmepv.getSpaceBelow();
		try {
			int baseline[] = new int[3];
			int alt[] = WmiMathTools.getImageDimensions(docView, (WmiMathWrapperModel)mn, 
				getDefaultFontSize(), false);
			w = Math.max(w, alt[1]) + wmepv.getLeftMargin() + wmepv.getRightMargin();
			w = Math.round(w * widthScale);
			h = Math.max(h, alt[2]) + wmepv.getSpaceAbove() + wmepv.getSpaceBelow();
		} catch (Exception e) {
			ExceptionDialog.report(e);
		}
		wmepv.release();
		
		
		writeBinary("<COMMENT>");	
		writeBinary("    <EMBED type=\"application/x-java-applet;version=1.5\"");
		writeBinary("           width=\""+w+"\"");
		writeBinary("           height=\""+h+"\"");
		writeBinary("           align=\"middle\" ");
		writeBinary("           code=\"com.tallezo.applets.MathMLViewer\" ");
		writeBinary("           codebase=\""+CODEBASE+"\"");
		writeBinary("           archive=\"MapleViewer11.jar\" ");
		writeBinary("           INPUT_TYPE=\"MathML Presentation\"");
		writeBinary("           VERTICAL_OFFSET=\""+VERTICAL_OFFSET+"\"");
		writeBinary("           VALUE=\"");
	}	
	
	protected void writeFooter(WmiModel mn) throws IOException {
		// Closes the EMBED's VALUE attribute opened by writeEmbedSection before the remaining
		// attributes are written.
		writeBinary("\"");
		writeBinary("           pluginspage=\"http://java.sun.com/products/plugin/index.html#download\"> ");
		writeBinary("     <NOEMBED>");
		writeBinary("     </COMMENT>");	
		writeBinary("Browser's Java Plug-in not enabled."); 
		writeBinary("     </NOEMBED> </EMBED>");
		writeBinary("</OBJECT>");		
	}

}
