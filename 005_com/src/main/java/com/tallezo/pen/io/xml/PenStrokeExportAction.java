package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.util.Base64Encoder;
import com.tallezo.util.WheelerCompression;
import com.sun.media.jai.codec.ByteArraySeekableStream;

import java.io.IOException;

/**
 * The PenStrokeExportAction is used to map internal stroke model objects to
 * XML tags. 
 * 
 */
public class PenStrokeExportAction extends WmiXMLBlockExportAction {

    /**
     * This is the method is called by the frame work when the document is
     * being exported to the new format.
     * 
     * @param fe
     *            The <code>WmiExportFormatter</code> associated with the
     * model export.
     * @param model
     *            The <code>PenStrokeModel</code> associated with the
     * XML tag.
     * @exception WmiNoReadAccessException
     *                Thrown if the method requires read access to the model
     *                and it is not granted.
     */
    public void openModel(final WmiExportFormatter fe, final WmiModel model) throws WmiNoReadAccessException, IOException {
        // With a null formatter or model nothing is written, not even the opening tag.
        if (fe == null || model == null) {
            return;
        }

        fe.openCompositeModel(PenModelTag.STROKE);

        // The start tag is written raw so its attributes can follow before '>' closes it.
        fe.writeBinary("<" + PenModelTag.STROKE.toString());

        WmiAttributeSet attributes = model.getAttributesForRead();
        if(attributes!=null && attributes.getAttributeCount()>0){
            processAttributes(attributes,fe);
        }

        fe.writeBinary(">");
        // Models that are not PenStrokeModel get only the start tag and attributes, no packet
        // data.
        if (model instanceof PenStrokeModel) {
            PenStrokeModel stroke = (PenStrokeModel) model;
            StringBuffer data = new StringBuffer();
            // Builds one "[x,y]" group per packet, e.g. "[x0,y0][x1,y1]"; processStroke parses
            // exactly this format.
            for (int i = 0; i < stroke.getPacketCount(); i++) {
                data.append("["); //$NON-NLS-1$
                data.append(stroke.getPacket(i).x);
                data.append(","); //$NON-NLS-1$
                data.append(stroke.getPacket(i).y);
                data.append("]"); //$NON-NLS-1$
            }
            // render the stroke packets in a compressed, base-64 encoded
            // format.
            String strokeData = data.toString();
            // If any encoding step throws, the error is logged and the uncompressed bracket text
            // is written instead.
            try {
                // Order is UTF-8 bytes, compress, slashify, base-64; processStroke reverses the
                // base-64 and then decompresses.
                strokeData = Base64Encoder.encode(Base64Encoder.slashify(WheelerCompression.compress(new ByteArraySeekableStream(strokeData.getBytes("UTF-8")))));
            } catch (Exception e) {
                WmiErrorLog.log(e);
            }
            fe.writeBinary(strokeData);
        }
    }

}
