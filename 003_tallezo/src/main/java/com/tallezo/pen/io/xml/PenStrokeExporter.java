package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.util.Base64Encoder;
import com.tallezo.util.WheelerCompression;
import com.sun.media.jai.codec.ByteArraySeekableStream;

import java.io.IOException;

/**
 *
 * «PenStrokeExporter» writes stroke data to a document in a compressed, base64-encoded format
 *
 */

public class PenStrokeExporter extends WmiXMLBlockExportAction {

    /**
     * Writes the stroke tag and its attributes, followed by the stroke points as a
     * compressed, base64-encoded "[x,y]" list.
     */
    public void openModel(WmiExportFormatter writer, WmiModel node) throws WmiNoReadAccessException, IOException {

        // Standard null checking
        if (writer!=null && node!=null){

            // write out begining tag position
            writer.openCompositeModel(PenModelTag.STROKE);
            writer.writeBinary("<" + PenModelTag.STROKE.toString());

            // write out the attributes so that they appear BEFORE
            // the tag completion character
            WmiAttributeSet attrs = node.getAttributesForRead();
            // A missing or empty attribute set adds nothing to the opening tag.
            if (attrs!=null && attrs.getAttributeCount()>0){
                processAttributes(attrs, writer);
            }

            // complete the tag
            writer.writeBinary(">");

            // A node that is not a «PenStrokeModel» gets the tag and its attributes but no point data.
            if (node instanceof PenStrokeModel) {

                PenStrokeModel str = (PenStrokeModel)node;
                // Builds the "[x,y]" text that PenStrokeImportAction.processStroke parses back,
                // e.g. "[1.5,2][3,4]".
                StringBuffer encodedStroke = new StringBuffer();

                for (int i = 0; i < str.getPacketCount(); i++) {
                    encodedStroke.append("[");
                    encodedStroke.append(str.getPacket(i).x);
                    encodedStroke.append(",");
                    encodedStroke.append(str.getPacket(i).y);
                    encodedStroke.append("]");
                }

                // Write data out.
                String data = encodedStroke.toString();
                try {
                    // Encodes in the order UTF-8 bytes, compression, slashify, then base64. The importer
                    // undoes these steps in reverse.
                    data = Base64Encoder.encode(Base64Encoder.slashify(WheelerCompression.compress(new ByteArraySeekableStream(data.getBytes("UTF-8")))));
                }
                catch (Exception e) {
                    ExceptionDialog.report(e);
                }

                writer.writeBinary(data);
            }
        }
    }
}
