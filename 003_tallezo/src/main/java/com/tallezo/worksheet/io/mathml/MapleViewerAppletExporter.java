package com.tallezo.worksheet.io.mathml;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WriterException;
import com.tallezo.mathdoc.io.mathml.export.MathExporter;
import com.tallezo.mathdoc.io.mathml.export.MathMLImageExporter;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.util.MathImageRenderer;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiMathExportParagraphView;
import com.tallezo.util.Base64Encoder;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.application.PreferenceStore;
import com.tallezo.worksheet.model.CellProperties;
import com.tallezo.worksheet.model.LabelElement;
import com.tallezo.worksheet.model.VersionPreferences;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Writes a math expression as an applet OBJECT element with an EMBED fallback. It sizes the applet
 * from a layout view and passes the expression's alt text Base64-encoded.
 */
public class MapleViewerAppletExporter extends MathMLImageExporter {
	
	// Factor applied to the width of the applet only, not the image.
	private static float widthScale = 1.05f;

	/**
	 * viewerUrl keeps its inherited value unless the "Exports" / "Maple Viewer URL" preference is
	 * present.
	 */
	public MapleViewerAppletExporter(WmiMathDocumentView documentView) {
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
	 * Returns 0 once the markup is written and flushed, or -1 after an IOException has been
	 * reported. The node must be a MathExpression. When a document view is set, the node must
	 * share that view's owner.
	 */
	protected int doFormat() throws IllegalArgumentException, WriterException, WmiNoReadAccessException {
		WmiModel mn = getNode();
		if (documentView != null) {
			if (documentView.getModel().getOwner() != mn.getOwner()) {
				throw new IllegalArgumentException("Model must be part of" +
					"the same hierarchy as the MathDocumentView used for" +
					"formatter initialization.");
			}
		}
		int returnValue = -1;
		
		try {
			writeApplet("Maple DotM", ((MathExpression)mn).getAltText(), mn);
			flushWriter();
			returnValue = 0;
		}
		catch (IOException e) {
			ExceptionDialog.report(e);
		}
		
		return returnValue;
	}
	
	protected void writeApplet(String inputType, String content, WmiModel mn) throws WmiNoReadAccessException, IOException {

		int HORIZONTAL_OFFSET = 0;
		int VERTICAL_OFFSET = 0;
		
		// The visitor runs in two passes. When enabled, it switches each label whose view is
		// "label" to "output" and remembers it. When disabled, it switches back only the labels it
		// remembered, so both passes must use this same instance.
		final WmiSearchVisitor searchVis = new WmiSearchVisitor() {
			private boolean enabled = true;
			private ArrayList labelElements = new ArrayList();
			
			public void setEnabled(boolean enabled) {
				this.enabled = enabled;
			}
			
			public int visitMatch(Object obj) {
				if (obj instanceof LabelElement) {
					try {
						if (enabled) {
							CellProperties cp = (CellProperties) ((LabelElement)obj).getAttributesCopy();
							String lab = (String)cp.getValue("view");
							if (lab != null && lab.equals("label")) {
								labelElements.add(obj);
								((LabelElement)obj).setAttribute("view", "output");
							}
						} else {
							if (labelElements.contains(obj)) {
								((LabelElement)obj).setAttribute("view", "label");
							}
						}
					} catch (WmiNoReadAccessException e) {
						ExceptionDialog.report(e);
					} catch (WmiNoWriteAccessException e) {
						ExceptionDialog.report(e);
					}
				}
				return 0;
			}			
		};
		
		// Labels are shown as output while the view is built, then restored.
		searchVis.setEnabled(true);
		MathTreeUtils.search(mn, searchVis);
		
		// The view is built while the labels are in the "output" state, so its size reflects the
		// output text, not the label names.
		WmiMathExportParagraphView wmepv = new WmiMathExportParagraphView(mn, 
				documentView, getDefaultFontSize());
		
        searchVis.setEnabled(false);
		MathTreeUtils.search(mn, searchVis);        	
		
		wmepv.setBaseline(0);
		// Enlarge the view's size to the measured size of the content.
		int w = wmepv.getWidth(); 
		int h = wmepv.getHeight();
		// Width is the larger of the view width and the measured width, plus margins, scaled by
		// widthScale. For example, 200 plus 5 and 5 gives 210, and round(210 × 1.05) is 221.
		// Height gets its spacing but no scaling. If measuring throws, w and h stay at the bare
		// view size.
		try {
			int baseline[] = new int[3];      
        	int alt[] = MathImageRenderer.measureMathString(content, mn.getOwner(), 
				getDefaultFontSize());
			w = Math.max(w, alt[1]) + wmepv.getLeftMargin() + wmepv.getRightMargin();
			w = Math.round(w * widthScale);
			h = Math.max(h, alt[2]) + wmepv.getSpaceAbove() + wmepv.getSpaceBelow();
		} catch (Exception e) {
			ExceptionDialog.report(e);
		}
		// The view is used only for measuring and is released before any output is written.
		wmepv.release();
		
		// Only the OBJECT PARAM uses this tag. The EMBED attribute builds its tag from the whole
		// node, so the two differ when the node's only child is an mrow.
		String mstyle_tag = getMstyleTag(mn);
		
		writeRaw("<OBJECT classid=\"clsid:8AD9C840-044E-11D1-B3E9-00805F499D93\"");
		writeRaw(" width=\""+w+"\"");
		writeRaw(" height=\""+h+"\"");
		writeRaw(" align=\"middle\"");
		writeRaw(" codebase=\"http://java.sun.com/update/1.5.0/jinstall-1_5-windows-i586.cab#Version=1,5,0,0\"> ");
		writeRaw("<PARAM NAME=\"code\" VALUE=\"com.tallezo.applets.MathMLViewer\"> ");
		writeRaw("<PARAM NAME=\"codebase\" VALUE=\""+viewerUrl+"\"> ");
		writeRaw("<PARAM NAME=\"archive\" VALUE=\"MapleViewer11.jar\"> ");
		writeRaw("<PARAM NAME=\"type\" VALUE=\"application/x-java-applet;version=1.5\"> ");
		writeRaw("<PARAM NAME=\"INPUT_TYPE\" value=\""+inputType+"\"> ");
		writeRaw("<PARAM NAME=\"VERTICAL_OFFSET\" value=\""+VERTICAL_OFFSET+"\"> ");
		
		StringBuffer sb = new StringBuffer();
		// Base64 keeps quotes and markup in the alt text from ending the attribute value.
		com.tallezo.util.Base64Encoder.encode(content, sb);
		writeRaw("<PARAM NAME=\"VALUE\" value=\""+sb+"\"> ");
		writeRaw("<PARAM NAME=\"MSTYLE_TAG\" value=\""+mstyle_tag+"\"");
		// The EMBED fallback sits inside COMMENT, so browsers that use the OBJECT element skip it.
		writeRaw("<COMMENT>");	
		writeRaw("    <EMBED type=\"application/x-java-applet;version=1.5\"");
		writeRaw("           width=\""+w+"\"");
		writeRaw("           height=\""+h+"\"");
		writeRaw("           align=\"middle\" ");
		writeRaw("           code=\"com.tallezo.applets.MathMLViewer\" ");
		writeRaw("           codebase=\""+viewerUrl+"\"");
		writeRaw("           archive=\"MapleViewer11.jar\" ");
		writeRaw("           INPUT_TYPE=\""+inputType+"\"");
		writeRaw("           VERTICAL_OFFSET=\""+VERTICAL_OFFSET+"\"");
		writeRaw("           VALUE=\""+com.tallezo.util.Base64Encoder.encode(content)+"\"");
		writeRaw("           MSTYLE_TAG=\""+MathExporter.buildStyleTag(TextStyle.MSTYLE, mn)+"\"");
		writeRaw("           pluginspage=\"http://java.sun.com/products/plugin/index.html#download\"> ");
		writeRaw("     <NOEMBED>");
		writeRaw("     </COMMENT>");	
		writeRaw("Browser's Java Plug-in not enabled."); 
		writeRaw("     </NOEMBED> </EMBED>");
		writeRaw("</OBJECT>");		
	}

	/**
	 * Uses the style of the single mrow child when that child is the node's only one and the
	 * node's style is not "2D Output". Otherwise it uses the node's own style.
	 */
	private String getMstyleTag(WmiModel mn) throws WmiNoReadAccessException {
		String result = null;
		WmiCompositeModel cm = (WmiCompositeModel)mn;
        boolean is2doutput = (((TextStyle)cm.getAttributesCopy()).getStyleName() != null &&
                ((TextStyle)cm.getAttributesCopy()).getStyleName().equals("2D Output") ? true : false);
        if (!is2doutput && cm.size() == 1 && cm.getChild(0).getType() == ModelType.MROW) {
        	result = MathExporter.buildStyleTag(TextStyle.MSTYLE, cm.getChild(0));
        } else {
        	result = MathExporter.buildStyleTag(TextStyle.MSTYLE, cm);
        }
        return result;
	}

}
