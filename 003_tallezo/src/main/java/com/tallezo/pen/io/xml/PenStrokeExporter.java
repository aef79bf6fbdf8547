package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.xml.TagWriter;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.pen.model.ElementType;
import com.tallezo.pen.model.PenStroke;
import com.tallezo.util.Base64Encoder;
import com.tallezo.util.WheelerCompression;
import com.sun.media.jai.codec.ByteArraySeekableStream;

import java.io.IOException;

/**
 *
 * «PenStrokeExporter» writes stroke data to a document in a compressed, base64-encoded format
 *
 */

public class PenStrokeExporter extends TagWriter {

    /**
     * Writes the stroke tag and its attributes, followed by the stroke points as a
     * compressed, base64-encoded "[x,y]" list.
     */
    public void beginModel(AbstractModelWriter writer, ModelNode node) throws NoReadAccessException, IOException {

        // Standard null checking
        if (writer!=null && node!=null){

            // write out begining tag position
            writer.writeBeginModel(ElementType.STROKE);
            writer.writeRaw("<" + ElementType.STROKE.toString());

            // write out the attributes so that they appear BEFORE
            // the tag completion character
            AttributeSet3 attrs = node.getAttributes();
            // A missing or empty attribute set adds nothing to the opening tag.
            if (attrs!=null && attrs.size()>0){
                writeAttributes(attrs, writer);
            }

            // complete the tag
            writer.writeRaw(">");

            // A node that is not a «PenStroke» gets the tag and its attributes but no point data.
            if (node instanceof PenStroke) {

                PenStroke str = (PenStroke)node;
                // Builds the "[x,y]" text that PenStrokeImportAction.importStrokes parses back,
                // e.g. "[1.5,2][3,4]".
                StringBuffer encodedStroke = new StringBuffer();

                for (int i = 0; i < str.getTransform(); i++) {
                    encodedStroke.append("[");
                    encodedStroke.append(str.getPoint(i).x);
                    encodedStroke.append(",");
                    encodedStroke.append(str.getPoint(i).y);
                    encodedStroke.append("]");
                }

                // Write data out.
                String data = encodedStroke.toString();
                try {
                    // Encodes in the order UTF-8 bytes, compression, then base64. The importer
                    // undoes these steps in reverse.
                    data = Base64Encoder.asString(Base64Encoder.encode(WheelerCompression.encodeToString(new ByteArraySeekableStream(data.getBytes("UTF-8")))));
                }
                catch (Exception e) {
                    ExceptionDialog.report(e);
                }

                writer.writeRaw(data);
            }
        }
    }
}
