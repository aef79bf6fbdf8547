package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiModel;

import org.xml.sax.Attributes;

/**
 * Plot import action that also adds a plot type, fixed when the action is constructed, to the
 * model.
 */
public class WmiClassicXMLDimensionedPlotImportAction extends WmiClassicXMLPlotImportAction
{
    private String type;
    
    
    /**
     * Create an instance of the import action which writes the given
     * <code>type</code>.
     */
    public WmiClassicXMLDimensionedPlotImportAction(String type)
    {
        super();
        this.type = type;
    }
    
    
    /* (non-Javadoc)
	 * @see com.tallezo.worksheet.io.classic.WmiClassicXMLPlotImportAction#processAttributes(com.tallezo.mathdoc.io.WmiImportParser, org.xml.sax.Attributes, com.tallezo.mathdoc.model.WmiModel)
	 */
    @Override
    public void processAttributes(WmiImportParser parser, Attributes attributes, WmiModel model) throws WmiNoWriteAccessException
    {
		// The superclass reads the element attributes first. The type is added after that, and
		// only when there is a model.
		super.processAttributes(parser, attributes, model);

		
		if (model != null) {
			// The plot type attribute is always added to the model.
	    	model.addAttribute("type", this.type);
		}
     }

}
