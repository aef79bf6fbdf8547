package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicPlotAttributeSet;

import org.xml.sax.Attributes;

/**
 * A parser that converts a set of input tags representing the 2d or 3d plot
 * data type for instantiation in the classic READ/PARSE mechanism.
 */
public class WmiClassicXMLPlotImportAction extends WmiXMLBlockImportAction {
    
    /**
     * Old style plots are not supposed to be created on Classic import;
     * this asserts and returns null.
     * @param doc <code>WmiMathDocumentModel</code> currently being modified by the READ process.
     */
    public WmiModel createModel(WmiMathDocumentModel doc) {
    	// With assertions disabled this just returns null, so nothing is created for an old style
    	// plot tag.
    	assert false : "Tried to create an old style plot on Classic import.";
    	return null;
    }

    /**
     * <code>processAttributes</code> applies the attributes of the plot tag
     * to the model through a <code>WmiClassicPlotAttributeSet</code>.
     * @param importParser <code>WmiImportParser</code> whose parse actions are currently running
     * @param attrs <code>Attributes</code> from the SAX parser
     * @param model <code>WmiModel</code> that is being built from the attributes
     */
    public void processAttributes( WmiImportParser importParser, Attributes attrs, WmiModel model ) throws WmiNoWriteAccessException {
        // A new attribute set is built for each tag. The SAX attributes reach the model only
        // through its updateModel.
        WmiClassicPlotAttributeSet attrSet = new WmiClassicPlotAttributeSet();
        attrSet.addAttributes(attrs);
        attrSet.updateModel(model);
    }

}
