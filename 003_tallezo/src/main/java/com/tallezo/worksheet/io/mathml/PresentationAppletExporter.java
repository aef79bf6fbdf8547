package com.tallezo.worksheet.io.mathml;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WriterException;
import com.tallezo.mathdoc.io.mathml.export.WmiMathMLExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.util.MathImageRenderer;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiMathExportParagraphView;
import com.tallezo.worksheet.application.PreferenceStore;
import com.tallezo.worksheet.model.VersionPreferences;
import com.tallezo.worksheet.model.WorksheetModelType;

import java.io.IOException;

/**
 * Like MapleViewerAppletExporter, but passes the expression as MathML presentation markup written
 * straight into the VALUE attributes, without encoding.
 */
public class PresentationAppletExporter extends WmiMathMLExportFormatter {
	
	// Factor applied to the width of the applet only, not the image.
	private static float widthScale = 1.05f;
	
	static {
    	// Runs once, at class load, and registers MathTextExporter for worksheet text nodes in the
    	// map shared by all formatters. Label elements inside the expression are then exported
    	// through it.
    	WmiMathMLExportFormatter.exporterMap.put(WorksheetModelType.TEXT, new MathTextExporter());
	}
	
	public PresentationAppletExporter(WmiMathDocumentView documentView) {
		super(documentView);
		String url = null;
		PreferenceStore ps = VersionPreferences.getInstance().getPrefs();
		if (ps != null) {
			url = ps.getString("Exports", "Maple Viewer URL", true);
		}
		if (url != null) 
			viewerUrl = url;
	}
	
	/**
	 * The expression is formatted twice, once into the PARAM VALUE and once into the EMBED VALUE.
	 * Each write step leaves an attribute open that the next step closes, so the order of calls is
	 * fixed. Returns 0 on success and -1 after an IOException.
	 */
	protected int doFormat() throws WriterException, WmiNoReadAccessException {
		WmiModel mn = getNode();
		
		int returnValue = -1;
		
		try {
			
			writeAppletHeader(mn);
			format(mn);
			writeValueClose(mn);
			writeEmbedSection(mn);
			format(mn);
			writeFooter(mn);

			flushWriter();
			returnValue = 0;
		}
		catch (IOException e) {
			handleException(e);
		}
		
		return returnValue;
	}
	
	/**
	 * Ends inside an open VALUE attribute. format() writes the math next, and writeValueClose
	 * closes the attribute.
	 */
	protected void writeAppletHeader(WmiModel mn) throws IOException {

		int HORIZONTAL_OFFSET = 0;
		int VERTICAL_OFFSET = 0;
		
		WmiMathExportParagraphView wmepv = 
			new WmiMathExportParagraphView(mn, documentView, getDefaultFontSize());
		// The OBJECT size is measured with baseline 10, the EMBED size with baseline 0.
		wmepv.setBaseline(10);
		// Enlarge the view's size to the measured size of the element.
		int w = wmepv.getWidth() + wmepv.getLeftMargin() + wmepv.getRightMargin();
		int h = wmepv.getHeight() + wmepv.getSpaceAbove() + wmepv.getSpaceBelow();
		try {
			int baseline[] = new int[3];
			int alt[] = MathImageRenderer.measureElement((MathExpression)mn, 
				getDefaultFontSize(), false);
			// Margins are added here a second time. For example, width 100 with margins 5 and 5
			// gives 110, then max(110, 90) + 10 = 120, and round(120 × 1.05) = 126. If measuring
			// throws, w and h keep the single-margin, unscaled sizes.
			w = Math.max(w, alt[1]) + wmepv.getLeftMargin() + wmepv.getRightMargin();
			w = Math.round(w * widthScale);
			h = Math.max(h, alt[2]) + wmepv.getSpaceAbove() + wmepv.getSpaceBelow();
		} catch (Exception e) {
			ExceptionDialog.report(e);
		}
		wmepv.release();
		
		writeRaw("<OBJECT classid=\"clsid:8AD9C840-044E-11D1-B3E9-00805F499D93\"");
		writeRaw(" width=\""+w+"\"");
		writeRaw(" height=\""+h+"\"");
		writeRaw(" align=\"middle\"");
		writeRaw(" codebase=\"http://java.sun.com/update/1.5.0/jinstall-1_5-windows-i586.cab#Version=1,5,0,0\"> ");
		writeRaw("<PARAM NAME=\"code\" VALUE=\"com.tallezo.applets.MathMLViewer\"> ");
		writeRaw("<PARAM NAME=\"codebase\" VALUE=\""+viewerUrl+"\"> ");
		writeRaw("<PARAM NAME=\"archive\" VALUE=\"MapleViewer11.jar\"> ");
		writeRaw("<PARAM NAME=\"type\" VALUE=\"application/x-java-applet;version=1.5\"> ");
		writeRaw("<PARAM NAME=\"INPUT_TYPE\" value=\"MathML Presentation\"> ");
		writeRaw("<PARAM NAME=\"VERTICAL_OFFSET\" value=\""+VERTICAL_OFFSET+"\"> ");
		writeRaw("<PARAM NAME=\"VALUE\" value=\"");
	}

	protected void writeValueClose(WmiModel mn) throws IOException {
		writeRaw("\"> ");
	}
	
	protected void writeEmbedSection(WmiModel mn) throws IOException {			
		
		int HORIZONTAL_OFFSET = 0;
		int VERTICAL_OFFSET = 0;
		
		WmiMathExportParagraphView wmepv = 
			new WmiMathExportParagraphView(mn, documentView, getDefaultFontSize());
		wmepv.setBaseline(0);
		// Enlarge the view's size to the measured size of the element.
		int w = wmepv.getWidth() + wmepv.getLeftMargin() + wmepv.getRightMargin();
		int h = wmepv.getHeight() + wmepv.getSpaceAbove() + wmepv.getSpaceBelow();
		try {
			int baseline[] = new int[3];
			int alt[] = MathImageRenderer.measureElement((MathExpression)mn, 
				getDefaultFontSize(), false);
			w = Math.max(w, alt[1]) + wmepv.getLeftMargin() + wmepv.getRightMargin();
			w = Math.round(w * widthScale);
			h = Math.max(h, alt[2]) + wmepv.getSpaceAbove() + wmepv.getSpaceBelow();
		} catch (Exception e) {
			ExceptionDialog.report(e);
		}
		wmepv.release();
		
		
		writeRaw("<COMMENT>");	
		writeRaw("    <EMBED type=\"application/x-java-applet;version=1.5\"");
		writeRaw("           width=\""+w+"\"");
		writeRaw("           height=\""+h+"\"");
		writeRaw("           align=\"middle\" ");
		writeRaw("           code=\"com.tallezo.applets.MathMLViewer\" ");
		writeRaw("           codebase=\""+viewerUrl+"\"");
		writeRaw("           archive=\"MapleViewer11.jar\" ");
		writeRaw("           INPUT_TYPE=\"MathML Presentation\"");
		writeRaw("           VERTICAL_OFFSET=\""+VERTICAL_OFFSET+"\"");
		// Leaves the EMBED VALUE attribute open for the second format() call.
		writeRaw("           VALUE=\"");
	}	
	
	protected void writeFooter(WmiModel mn) throws IOException {
		// Closes the EMBED VALUE attribute opened by writeEmbedSection.
		writeRaw("\"");
		writeRaw("           pluginspage=\"http://java.sun.com/products/plugin/index.html#download\"> ");
		writeRaw("     <NOEMBED>");
		writeRaw("     </COMMENT>");	
		writeRaw("Browser's Java Plug-in not enabled."); 
		writeRaw("     </NOEMBED> </EMBED>");
		writeRaw("</OBJECT>");		
	}

}
