/*
 * Writes a math wrapper model as an HTML OBJECT element with a nested EMBED fallback that loads an
 * applet viewer, passing the model's saved display text, Base64-encoded, as the applet's VALUE.
 * format checks that the root model belongs to the same document as the view, then calls
 * writeApplet. writeApplet sizes the applet by laying the model out in a temporary export
 * paragraph view and comparing that with the image dimensions of the content. Labels are switched
 * to output only while that view is built. The OBJECT's style tag comes from getMstyleTag, and a
 * worksheet property can replace the applet codebase.
 */
package com.tallezo.worksheet.io.mathml;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.io.mathml.export.MathExporter;
import com.tallezo.mathdoc.io.mathml.export.MathMLImageExporter;
import com.tallezo.mathdoc.io.mathml.export.WmiMathMLExportFormatter;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.util.WmiMathTools;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiMathExportParagraphView;
import com.tallezo.util.Base64Encoder;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.model.WmiWorksheetModelUtil;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

import java.io.IOException;

public class MapleViewerAppletExporter extends MathMLImageExporter {
	
	// Factor applied to the width of the applet only, not the image.
	private static float widthScale = 1.05f;

	public MapleViewerAppletExporter(WmiMathDocumentView docView) {
		super(docView);
		String url = null;
		WmiWorksheetProperties ps = WmiWorksheetPropertiesManager.getInstance().getProperties();
		if (ps != null) {
			url = ps.getProperty("Exports", "Maple Viewer URL", true);
		}
		// CODEBASE is an inherited field, replaced only when the properties exist and hold the
		// viewer URL; otherwise the inherited value stays.
		if (url != null) 
			CODEBASE = url;
	}
	
	protected int format() throws IllegalArgumentException, WmiFormatException, WmiNoReadAccessException {
		WmiModel mn = getRootModel();
		if (docView != null) {
			// This check runs only when a view was supplied; a null view skips it.
			if (docView.getModel().getDocument() != mn.getDocument()) {
				throw new IllegalArgumentException("Model must be part of" +
					"the same hierarchy as the MathDocumentView used for" +
					"formatter initialization.");
			}
		}
		// -1 marks failure and is returned when writing throws IOException, which is reported
		// through a dialog rather than rethrown.
		int returnValue = -1;
		
		try {
			// The root model must be a WmiMathWrapperModel, or this cast throws
			// ClassCastException.
			writeApplet("Maple DotM", ((WmiMathWrapperModel)mn).getSaveDisplayDotM(), mn);
			flushBuffer();
			// 0 is returned only after both the applet text and the buffer flush succeed.
			returnValue = 0;
		}
		catch (IOException e) {
			ExceptionDialog.report(e);
		}
		
		return returnValue;
	}
	
	protected void writeApplet(String inputType, String content, WmiModel mn) throws WmiNoReadAccessException, IOException {

		// Always zero here; the same value goes into both the OBJECT parameter and the EMBED
		// attribute.
		int VERTICAL_OFFSET = 0;
		
		// The visitor runs in two passes. In expand mode, it switches each label whose view is
		// "label" to "output" and remembers it. Otherwise it switches back only the labels it
		// remembered, so both passes must use this same instance.
		final WmiWorksheetModelUtil.WmiExpandLabelVisitor searchVis = new WmiWorksheetModelUtil.WmiExpandLabelVisitor();
		
		// Labels are shown as output while the view is built, then restored.
		searchVis.setExpandMode(true);
		WmiModelSearcher.visitDepthFirst(mn, searchVis);
		
		WmiMathExportParagraphView wmepv = new WmiMathExportParagraphView(mn, 
				docView, WmiMathMLExportFormatter.getDefaultFontSize());
		
        searchVis.setExpandMode(false);
		WmiModelSearcher.visitDepthFirst(mn, searchVis);        	
		
		wmepv.setBaseline(0);
		// Enlarge the view's size to the measured size of the content.
		int w = wmepv.getWidth(); 
		int h = wmepv.getHeight();
		// If the image dimensions cannot be computed, the error is reported and w and h keep the
		// view's own size, without margins or the width factor.
		try {
			int baseline[] = new int[3];      
        	int alt[] = WmiMathTools.getImageDimensions(content, mn.getDocument(), 
				WmiMathMLExportFormatter.getDefaultFontSize());
			// alt[1] and alt[2] are used as width and height. Example: view width 200, image width
			// 180 and margins 5 and 5 give 210, then 221 after scaling.
			w = Math.max(w, alt[1]) + wmepv.getLeftMargin() + wmepv.getRightMargin();
			w = Math.round(w * widthScale);
			h = Math.max(h, alt[2]) + wmepv.getSpaceAbove() + wmepv.getSpaceBelow();
		} catch (Exception e) {
			ExceptionDialog.report(e);
		}
		// The temporary view is released once its sizes are read and is not used again.
		wmepv.release();
		
		String mstyle_tag = getMstyleTag(mn);
		
		// The OBJECT carries the sizes and settings as PARAM elements, and the EMBED inside
		// COMMENT repeats the same values as attributes, so a change to one list needs the same
		// change in the other.
		writeBinary("<OBJECT classid=\"clsid:8AD9C840-044E-11D1-B3E9-00805F499D93\"");
		writeBinary(" width=\""+w+"\"");
		writeBinary(" height=\""+h+"\"");
		writeBinary(" align=\"middle\"");
		writeBinary(" codebase=\"http://java.sun.com/update/1.5.0/jinstall-1_5-windows-i586.cab#Version=1,5,0,0\"> ");
		writeBinary("<PARAM NAME=\"code\" VALUE=\"com.tallezo.applets.MathMLViewer\"> ");
		writeBinary("<PARAM NAME=\"codebase\" VALUE=\""+CODEBASE+"\"> ");
		writeBinary("<PARAM NAME=\"archive\" VALUE=\"MapleViewer11.jar\"> ");
		writeBinary("<PARAM NAME=\"type\" VALUE=\"application/x-java-applet;version=1.5\"> ");
		writeBinary("<PARAM NAME=\"INPUT_TYPE\" value=\""+inputType+"\"> ");
		writeBinary("<PARAM NAME=\"VERTICAL_OFFSET\" value=\""+VERTICAL_OFFSET+"\"> ");
		
		StringBuffer sb = new StringBuffer();
		// Base64 text contains no quote or angle-bracket characters, so the encoded content fits
		// inside the quoted attribute value.
		com.tallezo.util.Base64Encoder.encode(content, sb);
		writeBinary("<PARAM NAME=\"VALUE\" value=\""+sb+"\"> ");
		writeBinary("<PARAM NAME=\"MSTYLE_TAG\" value=\""+mstyle_tag+"\"> ");
		writeBinary("<COMMENT>");	
		writeBinary("    <EMBED type=\"application/x-java-applet;version=1.5\"");
		writeBinary("           width=\""+w+"\"");
		writeBinary("           height=\""+h+"\"");
		writeBinary("           align=\"middle\" ");
		writeBinary("           code=\"com.tallezo.applets.MathMLViewer\" ");
		writeBinary("           codebase=\""+CODEBASE+"\"");
		writeBinary("           archive=\"MapleViewer11.jar\" ");
		writeBinary("           INPUT_TYPE=\""+inputType+"\"");
		writeBinary("           VERTICAL_OFFSET=\""+VERTICAL_OFFSET+"\"");
		writeBinary("           VALUE=\""+com.tallezo.util.Base64Encoder.encode(content)+"\"");
		writeBinary("           MSTYLE_TAG=\""+MathExporter.buildStyleTag(WmiFontAttributeSet.ATTRIBUTE_KEYS, mn)+"\"");
		writeBinary("           pluginspage=\"http://java.sun.com/products/plugin/index.html#download\"> ");
		writeBinary("     <NOEMBED>");
		writeBinary("     </COMMENT>");	
		writeBinary("Browser's Java Plug-in not enabled."); 
		writeBinary("     </NOEMBED> </EMBED>");
		writeBinary("</OBJECT>");		
	}

	/**
	 * Chooses which model's font attributes feed the style tag: the single MATH_ROW child when the
	 * wrapper's style name is not "2D Output", otherwise the wrapper itself. mn must be a
	 * WmiCompositeModel, or the cast throws.
	 */
	private String getMstyleTag(WmiModel mn) throws WmiNoReadAccessException {
		String result = null;
		WmiCompositeModel cm = (WmiCompositeModel)mn;
        // A null style name counts as not "2D Output".
        boolean is2doutput = (((WmiFontAttributeSet)cm.getAttributes()).getStyleName() != null &&
                ((WmiFontAttributeSet)cm.getAttributes()).getStyleName().equals("2D Output") ? true : false);
        if (!is2doutput && cm.getChildCount() == 1 && cm.getChild(0).getTag() == WmiModelTag.MATH_ROW) {
        	result = MathExporter.buildStyleTag(WmiFontAttributeSet.ATTRIBUTE_KEYS, cm.getChild(0));
        } else {
        	result = MathExporter.buildStyleTag(WmiFontAttributeSet.ATTRIBUTE_KEYS, cm);
        }
        return result;
	}

}
