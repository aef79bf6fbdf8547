package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.pen.model.ElementType;
import com.tallezo.pen.model.PenStroke;
import com.tallezo.pen.model.PointF;
import com.tallezo.util.Base64Encoder;
import com.tallezo.util.WheelerCompression;

import java.io.ByteArrayOutputStream;

/**
 *
 * A stroke consists of a series of «PointF»s.
 *
 * To save space in the document, strokes are saved in a compressed format. This class
 * is responsible for converting the compressed format back into something usable in the
 * pen subsystem.
 *
 */
public class PenStrokeImportAction extends WmiXMLBlockImportAction {

    /**
     *
     * creates a node for the incoming model type
     *
     * @param document ModelNode
     * @return a «PenStroke» node
     */
    public ModelNode createElement(DocumentModel document) {
        // The stroke starts with no points; importStrokes adds them from the character data.
        return new PenStroke(document);
    }

    /**
     * Import strokes from their base64-encoded, compressed "[x,y]" point list.
     *
     * @param node ModelNode, must be a stroke
     * @param stroke String
     */
    public static void importStrokes(ModelNode node, String stroke) {

        // Only STROKE nodes are accepted, and any other type throws IllegalArgumentException. A
        // STROKE node must be a «PenStroke» for the cast below.
        if (node.getType().equals(ElementType.STROKE)) {
           
            String decodedTab = Base64Encoder.decode(stroke);
            PenStroke str = (PenStroke)node;

            String collection = null;

            // A null or empty base64 result leaves the stroke with no points.
            if (decodedTab != null && decodedTab.length() != 0) {

                ByteArrayOutputStream decoded = WheelerCompression.decodeToStream(decodedTab);

                try {
                    // The text is expected as a run of "[x,y]" pairs. For example, "[1.5,2][3,4]"
                    // gives the points (1.5,2) and (3,4).
                    collection = new String(decoded.toByteArray(), "UTF-8");

                    if (collection != null) {

                        int start, end;

                        // Text left over with no further ']' ends the method without error.
                        while (collection.length() > 0) {

                            // EO Lisp list (hopefully)
                            end = collection.indexOf(']');

                            // Hope so, now extract this 2-element point
                            if (end != -1) {

                                // Skips exactly one leading character, normally the '['.
                                String point = collection.substring(1, end);

                                collection = collection.substring(end + 1);

                                // strip out combo
                                float x, y;

                                // Get X
                                end = point.indexOf(',');

                                // A pair without a comma, or with a value that is not a number,
                                // throws here. The catch reports it, and points added before it
                                // stay on the stroke.
                                x = Float.parseFloat(point.substring(0, end));

                                // Get Y
                                start = end + 1;

                                y = Float.parseFloat(point.substring(start));

                                str.addPoint(new PointF(x, y));
                            }
                            else {
                                
                                // Dont continue
                                return;
                            }
                        }
                    }
                }
                catch (Exception e) {
                    // Decoding and parsing errors are reported to the user, not rethrown.
                    ExceptionDialog.report(e);
                }
            }
        }
        else {
            throw new IllegalArgumentException();
        }
 
        return;
 
        
    }
}
