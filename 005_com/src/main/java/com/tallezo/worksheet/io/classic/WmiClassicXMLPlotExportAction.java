package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.util.Base64Encoder;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicPlotAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicPlotDataAttributeSet;

import java.io.IOException;

/**
 * This class exports plot and plot group container objects.  The
 * sub-models (Legend, etc.) are not directly exported. 
 */
public class WmiClassicXMLPlotExportAction extends WmiXMLBlockExportAction {

    /**
     * Writes the plot with its binary data stored in the plotdata element.
     * @param formatter <code>WmiExportFormatter</code> responsible for
     * putting all the text onto the output stream.
     * @param model <code>WmiModel</code> which extends WmiPlotModelBase.
     */
    protected void writePlotData(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
        // Built from the model so that getData and the attribute list below come from one
        // snapshot.
        WmiClassicPlotDataAttributeSet attrSet = new WmiClassicPlotDataAttributeSet();
        attrSet.addAttributes(model);
        formatter.writeBinary("<" + WmiClassicWorksheetTag.CLASSIC_XML_PLOTDATA);

        // write out the binary data as CDATA
        String binaryData = attrSet.getData();
        // The data is read out before this attribute is removed. It then appears only in the CDATA
        // block and not as an XML attribute.
        attrSet.removeAttribute("temporary_contents");  // So as to not print it as an attribute
        // Attributes are written only if any remain after the removal.
        if (attrSet.getAttributeCount() > 0) {
            processAttributes(attrSet, formatter);
        }
        formatter.writeBinary(">");
        formatter.writeBinary("<![CDATA[");
        StringBuffer b = new StringBuffer();
        // Base64 output holds only printable characters, so the CDATA section cannot contain its
        // own "]]>" terminator.
        Base64Encoder.encode(binaryData, b);
        formatter.writeBinary(b.toString());
        formatter.writeBinary("]]>");

        // write out the legend region info
        attrSet.writeXMLLegends(formatter);

        // close the plotdata element
        formatter.writeBinary("</" + WmiClassicWorksheetTag.CLASSIC_XML_PLOTDATA + ">");
    }

    /**
     * Creates a WmiClassicPlotAttributeSet from the model, and adds
     * all the attributes of 'model' to that attribute set.  This
     * adds any attributes from the model that may otherwise be
     * ignored by WmiClassicPlotAttributeSet, and lets this class
     * dynamically choose which attributes to process and which
     * to ignore.  Note that by returning the
     * WmiClassicPlotAttributeSet from this method, the attribute
     * set is set to check its prototype.
     * @param model <code>WmiModel<code/> whose attribute set
     * is being asked for.
     * @return <code>WmiAttributeSet</code> that contains the
     * attributes of model.
     * @throws WmiNoReadAccessException if model could not be read.
     */
	protected WmiAttributeSet getAttributes(WmiModel model) throws WmiNoReadAccessException {
        WmiClassicPlotAttributeSet attrSet = new WmiClassicPlotAttributeSet();
        attrSet.addAttributes(model);

		return attrSet;
    }

    /**
     * The generic text of the DTD element that this export action handles.
     * <code>WmiXMLBlockExportAction</code> parses this text to construct the
     * opening tag of the xml block. Three-dimensional plots use
     * WmiClassicWorksheetTag.CLASSIC_XML_PLOT_GL3D, all others
     * WmiClassicWorksheetTag.CLASSIC_XML_PLOT_GL2D.
     */
    protected String getTagText( WmiModel model ) throws WmiNoReadAccessException {
        boolean is2D = true;
        WmiAttributeSet attrs = model.getAttributesForRead();
        if ( attrs != null ) {
            // A plot is 3D only when its type is exactly "three-dimensional". No attributes, no
            // type or any other value gives the GL2D tag.
            is2D = !"three-dimensional".equals(attrs.getAttribute("type"));
        }
        return is2D ? WmiClassicWorksheetTag.CLASSIC_XML_PLOT_GL2D.toString() : 
                      WmiClassicWorksheetTag.CLASSIC_XML_PLOT_GL3D.toString();
    }

    /**
     * Compile the models attributes and compose the CDATA block containing the plot data.
     *
     * @param model <code>WmiModel</code> which is a plot or a group container for plots.
     * @param formatter <code>WmiExportFormatter</code> responsible for putting all its text 
     *                                                 onto the output stream.
     * @exception WmiNoReadAccessException if it could not be determined if model was a known
     *                                     model.
     * @exception IOException if the text could not be written to the target.
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
        // A null formatter or model writes nothing, not even the opening tag.
        if ((formatter != null) && (model != null)) {
            super.openModel( formatter, model );
            // The plot data follows the opening tag directly; the legends are written inside it,
            // so no child export is needed.
            this.writePlotData( formatter, model );
        }
    }

    /**
     * Do not process the child models, this export action handles all content
     * related data.
     */
    public boolean processChildModels(){
        // writePlotData already writes the legend information, so the sub-models are not exported
        // on their own.
        return false;
    }
}
