/*
 * Extends the document writer's RTF header with worksheet page setup. The document title is the
 * worksheet view's name. When the "pagenumbers" attribute holds an enabled page-number set, the
 * header also gets page-numbering controls, then a first-page header or footer and a running one,
 * each able to carry a PAGE field. The paragraph options built for those blocks are registered as
 * the "footer_header" paragraph style, which takes one number from the inherited style counter.
 */
package com.tallezo.worksheet.io.rtf;

import com.tallezo.mathdoc.io.rtf.RtfDocumentWriter;
import com.tallezo.mathdoc.io.rtf.RtfStyleRegistry;
import com.tallezo.mathdoc.io.rtf.WmiRTFFormatter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.worksheet.model.WmiPageNumberAttributeSet;
import com.tallezo.worksheet.view.WmiWorksheetView;

public class RtfPageSetupWriter extends RtfDocumentWriter {
    
    public RtfPageSetupWriter(WmiRTFFormatter writer, RtfStyleRegistry styleRegistry) {
    	super(writer, styleRegistry);
    }

    /**
     * Returns null when there is no context, no worksheet view or no view name. The context's view
     * is cast to WmiWorksheetView, so it must be one.
     */
    protected String getTitle() {
    	String str = null;

    	if (context != null) {
    		WmiWorksheetView worksheetView = (WmiWorksheetView)context.getDocumentView();
    		if (worksheetView != null) {
    			String viewName = worksheetView.getViewName();
    			
    			if (viewName != null) {
    				// RtfDocumentWriter wraps the title in the \info group.
    				str = viewName;
    			}
    		}
    	}
    	return str;
    }
    
	protected void appendHeaderExtras(WmiAttributeSet docPropertiesAttrs, StringBuffer rtfHeader) {
		// Check for hidden attributes that need playing with
		Object pageNumbers = docPropertiesAttrs.getAttribute("pagenumbers");
		if (pageNumbers instanceof WmiPageNumberAttributeSet) {
			WmiPageNumberAttributeSet pn = (WmiPageNumberAttributeSet)pageNumbers;
	    	Boolean enabled = (Boolean)pn.getAttribute("enabled");
	    	// A missing "enabled" value counts as disabled, and then nothing is appended.
	    	if (enabled != null && enabled) {

	    		
	    		// Enable the page numbers
	    		Integer startNumberValue = (Integer)pn.getAttribute("first-number");
	    		if (startNumberValue == null) {
	    			startNumberValue = new Integer(1);
	    		}
				// \titlepg gives the first page its own header/footer group; with "first-number" 3
				// this appends "\titlepg\pgnstart3 \pgnrestart".
				rtfHeader.append("\\titlepg" + "\\pgnstart" + startNumberValue + " \\pgnrestart\n");
				
				// Determine if we should use the footer or
				// header.
				String vertLoc = "footer";
				
				String vertPos = (String)pn.getAttribute("vertical-location");
				if ("top".equals(vertPos)) {
					vertLoc = "header";
				}

				// markerParam stays null when no "style" is set or the registry has no character
				// style of that name; the miss is only logged, and the paragraphs are then written
				// without a character style.
				String markerParam = null;
				String stylePn = (String)pn.getAttribute("style");
				if (stylePn != null) {
					// Map to a named RTF style: the document's character style of that name.
					markerParam = styles.getCharacterStyle(stylePn);
					if (markerParam == null) {
						System.err.println("Unable to find pre-defined style: " + stylePn);
						Thread.dumpStack();
					}
				}
				
				// Each call takes the next style number, e.g. a counter at 7 yields "\s7" and
				// leaves 8 for the next style.
				StringBuffer rtfOptions = new StringBuffer("\\s" + (styleCounter++));
				// Right alignment is the default and only "left" and "centred" change it, so
				// "centred" gives "\s7\qc ".
				String posParam = "qr";
				String horizPos = (String)pn.getAttribute("horizontal-location");
				if (horizPos != null) {
					if ("left".equals(horizPos)) {
						posParam = "ql";
					}
					else if ("centred".equals(horizPos)) {
						posParam = "qc";
					}
				}
				rtfOptions.append("\\" + posParam + " ");
	    		styles.addParagraphStyle("footer_header", rtfOptions.toString());
				
				
				// With no "first-numbered-page" or a value of 1, the first page carries the
				// number; any other value leaves the first-page group empty.
				boolean firstPageNoNum = true;
				Integer firstNumberedPage = (Integer)pn.getAttribute("first-numbered-page");
				if (firstNumberedPage != null) {
					firstPageNoNum = firstNumberedPage.intValue() == 1;
				}
				
				// Write the first-page header/footer, then the one for the
				// remaining pages.
				rtfHeader.append("{\\" + vertLoc + "f ");
				if (firstPageNoNum) {
					rtfHeader.append("\\pard\\plain" + rtfOptions.toString());
					if (markerParam != null) {
						rtfHeader.append(markerParam);
					}
					rtfHeader.append(" Page {\\field{\\*\\fldinst{ PAGE }}");
					// " 1" is only the field's cached result; RTF readers recompute PAGE for each
					// page.
					rtfHeader.append("{\\fldrslt { 1}}}\n");
				}
				rtfHeader.append("}\n");
				
				rtfHeader.append("{\\" + vertLoc + " ");
				rtfHeader.append("\\pard\\plain" + rtfOptions.toString());
				if (markerParam != null) {
					rtfHeader.append(markerParam);
				}
				rtfHeader.append(" Page {\\field{\\*\\fldinst{ PAGE }}");
				rtfHeader.append("{\\fldrslt { 1}}}\n");
				rtfHeader.append("}\n");
	    	}
		}
	}
}
