/*
 * Writes a task region model as XML. openModel calls createTag, which opens the composite model
 * and writes the start tag with the attributes the superclass selects, followed by a ContextMenu
 * attribute. When the menu is a Dag, it is turned into a dotm string and written in Base64. After
 * that, a non-empty State string is written as a child element named by
 * WmiWorksheetTag.TASK_REGION_STATE.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.util.Base64Encoder;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.io.IOException;

public class WmiTaskRegionExportAction extends WmiXMLBlockExportAction {
	private static final String[] UNIQUE_KEYS = 
    {
		"Mutable",
		"code",
		"Label"
    };
	
	public WmiTaskRegionExportAction()
	{
		
	}
	
	
	 /**
     * Returns a list of attribute keys relevant to this <code>TaskRegionModel</code>.
     */
    protected String[] getRelevantAttributeKeys()
    {
    	return WmiTaskRegionExportAction.UNIQUE_KEYS;
    }
	
    
    public void openModel(WmiExportFormatter context, WmiModel model)  throws WmiNoReadAccessException, IOException
	    {
    		createTag(context, model);
    		
    		// pull out the metadata
    		String s = (String) model.getAttributes().getAttribute("State");
    	    
    		// try to write it out
    		if (s != null && !s.isEmpty()) {
    		    // For State "abc" the output is the state element's open tag, then abc, then its
    		    // close tag, written as is after the start tag that createTag has closed.
    		    context.writeBinary("<");
    		    context.writeBinary(WmiWorksheetTag.TASK_REGION_STATE.toString());
    		    context.writeBinary(">");
    		    context.writeBinary(s);
    		    context.writeBinary("</");
    		    context.writeBinary(WmiWorksheetTag.TASK_REGION_STATE.toString());
    		    context.writeBinary(">");
    		}
    	    
	    }
    
    
    @Override
    protected WmiAttributeSet createTag(WmiExportFormatter eformatter, WmiModel imodel) throws WmiNoReadAccessException, IOException {
    	WmiAttributeSet wmiattrs = null;
    	
    	if (eformatter != null && imodel != null) {
    		eformatter.openCompositeModel(imodel.getTag());
    	    eformatter.writeBinary("<");
    	    eformatter.writeBinary(getTagText(imodel));
    	    wmiattrs = getAttributes(imodel);
    	    if (wmiattrs != null && wmiattrs.getAttributeCount() > 0)
    	    	processAttributes(wmiattrs, eformatter);
    	    
    	    // ContextMenu is written whenever a tag is produced; if the attribute is not a Dag,
    	    // its value stays empty, giving ContextMenu="".
    	    eformatter.writeBinary(" ");
    	    eformatter.writeText("ContextMenu");
    	    eformatter.writeBinary("=\"");
    	    
    	    Object menudata = wmiattrs.getAttribute("ContextMenu");
    	    
    	    if(menudata instanceof Dag) {
    	    	final Dag menu = (Dag)menudata;
    	    	final StringBuffer str = new StringBuffer();
    	    	// generate the dotm string 
    	    	DagBuilder.createDotm(menu, str, false);
    	    	
    	    	// base 64 and output the menu
    	    	Base64Encoder.encode(str, eformatter.getWriter());
    	    	
    	    
    	    }
    	    // The Base64 text from above goes straight to the formatter's writer, so it sits
    	    // between the opening quote and this closing one.
    	    eformatter.writeBinary("\"");
    	    
    		eformatter.writeBinary(">");
    		
    	}
    	
    	return wmiattrs;
    }
    

	
}
