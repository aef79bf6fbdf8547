package com.tallezo.peninput.xml;

import com.tallezo.peninput.ColorUtils;
import com.tallezo.peninput.InkStrokes;
import com.tallezo.peninput.PenComponent;
import com.tallezo.peninput.Stroke;
import com.tallezo.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.sax.SAXResult;

import org.apache.xalan.serialize.SerializerToXML;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Class for serializing InkStrokes objects as XML.
 *
 */
public class InkToXML {
    private static final String category = "peninput.xml.InkToXML"; //$NON-NLS-1$

    /**
     * Only static helpers are offered; the protected constructor stops direct instantiation but
     * still allows subclassing.
     */
    protected InkToXML() {
    }

    /* PRIVATE METHODS */
    private static Document createDocument() {
        Document document = null;
        try {
            document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        } catch (ParserConfigurationException pce) {
            // document stays null
        }

        return document;
    }

    /**
     * Builds a document whose root Ink element carries the component's size and grid flags plus
     * its strokes. It always uses verbose encoding, so no compressor is needed.
     */
    private static Document createDocument(PenComponent penComponent) {
        Document document = createDocument();
        Element root = document.createElement("Ink"); //$NON-NLS-1$
        writeInk(root, penComponent, "verbose", null); //$NON-NLS-1$
        document.appendChild(root);
        return document;
    }

    /**
     * The root Ink element holds only Stroke children and has no size, grid or encoding
     * attributes. openXMLAsInkStrokes reads this layout back as verbose.
     */
    private static Document createDocument(InkStrokes ink) {
        Document document = createDocument();
        Element root = document.createElement("Ink"); //$NON-NLS-1$
        document.appendChild(root);

        writeStrokes(root, ink, "verbose", null); //$NON-NLS-1$

        return document;
    }

    /**
     * The whole document is serialized into memory before the file is opened, so a transform that
     * throws leaves an existing file untouched.
     */
    private static void writeDocumentToFile(Document document, File file) throws Exception {
        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        SerializerToXML xmlSerializer = new SerializerToXML();
        xmlSerializer.setOutputStream(bao);
        SAXResult result = new SAXResult(xmlSerializer);
        xmlSerializer.startPreserving();
        transformer.transform(new DOMSource(document),result);

        // bao.toString() decodes with the platform default charset, and FileWriter encodes with
        // that same default, so the text round-trips on one machine.
        StringBuffer serializedXml = new StringBuffer(bao.toString());
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.write(serializedXml.toString());
        fileWriter.flush();
        fileWriter.close();
    }

    /* PUBLIC METHODS */

    /**
     * Writes out InkStrokes data to an XML Element.
     *
     * @param strokesElement The Element to write to
     * @param ink The ink data to write out
     * @param encoding The encoding type to use. Should be
     *                 "binary" or "verbose".
     * @param strokeCompressor A StrokeCompressor object to use for binary 
     *                  encoding. Can be <code>null</code> if using verbose 
     *                  encoding.
     * @return strokesElement, with the Stroke elements appended to it
     */
    public static Element writeStrokes(Element strokesElement, InkStrokes ink, String encoding, StrokeCompressor strokeCompressor) {
        StrokeWriter strokeWriter = null;
        // Encoding names are case-sensitive. Any other value, such as "Binary", selects no writer,
        // and the element comes back with no strokes added. A null encoding throws
        // NullPointerException.
        if (encoding.equals("binary")) { //$NON-NLS-1$
            // With binary and a null compressor, compressing the first stroke throws. The
            // exception is logged and no Stroke element is appended.
            strokeWriter = new CompressionStrokeWriter(strokesElement, strokeCompressor);
        } else if (encoding.equals("verbose")) { //$NON-NLS-1$
            strokeWriter = new VerboseStrokeWriter(strokesElement);
        }

        if (strokeWriter != null) {
            strokeWriter.writeStrokes(ink);
        }
        
        return strokesElement;
    }

    /**
     * Writes a PenComponent to the XML Element specified in ink.
     *
     * @param ink The XML Element to write to
     * @param penComponent The PenComponent instance to write.
     * @param encoding The encoding type to use. Should be
     *                 "binary" or "verbose".
     * @param strokeCompressor A StrokeCompressor object to use for binary 
     *                 encoding. Can be <code>null</code> if using verbose 
     *                 encoding.
     * @return The ink Element, with the component attributes set and the
     *                 strokes appended.
     */
    public static Element writeInk(Element ink, PenComponent penComponent, String encoding, StrokeCompressor strokeCompressor) {
        int width = penComponent.getWidth();
        int height = penComponent.getHeight();

        InkStrokes inkStroke = penComponent.getCollector().getStrokes();

        ink.setAttribute("width", Integer.toString(width)); //$NON-NLS-1$
        ink.setAttribute("height", Integer.toString(height)); //$NON-NLS-1$
        // The encoding string is stored as given, even when writeStrokes does not recognize it.
        // readInk picks its reader from this attribute, so binary data can only be read back with
        // the same compressor.
        ink.setAttribute("encoding", encoding); //$NON-NLS-1$
        // Grid flags are written as the literal strings true or false. readInk treats anything but
        // true as false and applies the flags only when both attributes exist.
        ink.setAttribute("grid-x", (penComponent.isHorizontalGridDrawn() ? "true" : "false")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        ink.setAttribute("grid-y", (penComponent.isVerticalGridDrawn() ? "true" : "false")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        writeStrokes(ink, inkStroke, encoding, strokeCompressor);

        return ink;
    }

    public static void saveAsXML(InkStrokes ink, File output) throws Exception {
        Document document = createDocument(ink);
        writeDocumentToFile(document, output);
    }

    public static void saveAsXML(PenComponent penComponent, File output) throws Exception {
        Document document = createDocument(penComponent);
        writeDocumentToFile(document, output);
    }

    /* INNER CLASSES */
    
    /**
     * Special class for encoding InkStrokes information to XML. Instead of
     * writing out a tag for each (x,y) coordinate, each Stroke is stored as
     * the text produced by <i>compressor.compress(stroke.toString())</i>.
     * See the {@link StrokeCompressor} interface for details.
     *
     */
    private static class CompressionStrokeWriter extends StrokeWriter {

        protected StrokeCompressor compressor;

        /**
         * Creates a new CompressionStrokeWriter. 
         *
         * @param ink An Element to append all generated Stroke elements to
         * @param compressor The StrokeCompressor instance to use.
         */
        private CompressionStrokeWriter(Element ink, StrokeCompressor compressor) {
            super(ink);
            this.compressor = compressor;
        }

        /**
         * Calls compressor.compress on each Stroke object individually and writes
         * out the encoded compressed data. Any error is logged and ends the
         * writing.
         * 
         * @param strokes An InkStrokes object to write out as XML
         */
        public void writeStrokes(InkStrokes strokes) {
            try {
                // A stroke's element is appended only after its compression succeeds. An exception
                // therefore keeps the strokes already written and drops the failing one and all
                // after it.
                for (int i = 0; i < strokes.size(); i++) {
                    Stroke stroke = strokes.elementAt(i);
                    Element strokeElement = createStrokeElement(stroke);

                    String strokeString = stroke.toString();
                    String compressedString = compressor.compress(strokeString);
                    // The compressed text becomes the element's only child; CompressedStrokeReader
                    // decompresses just the first child node.
                    strokeElement.appendChild(doc.createTextNode(compressedString));

                    inkElement.appendChild(strokeElement);
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    /**
     * Special class for encoding InkStrokes information to XML, with one
     * Packet element per point of each stroke.
     *
     */
    private static class VerboseStrokeWriter extends StrokeWriter {
        /**
         * Creates a new VerboseStrokeWriter.  
         *
         * @param ink An Element to append all generated Stroke elements to
         */
         private VerboseStrokeWriter(Element ink) {
            super(ink);
        }

        /**
         * Writes each Stroke as a Stroke element holding one Packet element
         * for each of its packets.
         * 
         * @param strokes An InkStrokes object to write out as XML
         */
        public void writeStrokes(InkStrokes strokes) {
            int strokeSize = 0;
            Element strokeElement = null;

            for (int i = 0; i < strokes.size(); i++) {
                Stroke stroke = strokes.elementAt(i);

                strokeElement = createStrokeElement(stroke);

                // A stroke with zero packets still yields an empty Stroke element that carries its
                // pen attributes.
                strokeSize = stroke.numPackets();
                for (int j = 0; j < strokeSize; j++) {
                    Element packetElement = doc.createElement("Packet"); //$NON-NLS-1$
                    packetElement.setAttribute("x", Integer.toString(stroke.getXAtIndex(j))); //$NON-NLS-1$
                    packetElement.setAttribute("y", Integer.toString(stroke.getYAtIndex(j))); //$NON-NLS-1$
                    // VerboseStrokeReader reads x, y, state and button back, but never the time
                    // attribute written below.
                    packetElement.setAttribute("button", Integer.toString(stroke.getPenButtonAtIndex(j))); //$NON-NLS-1$
                    packetElement.setAttribute("state", Integer.toString(stroke.getPenStateAtIndex(j))); //$NON-NLS-1$
                    packetElement.setAttribute("time", Long.toString(stroke.getTimeAtIndex(j))); //$NON-NLS-1$
                    strokeElement.appendChild(packetElement);
                }
                inkElement.appendChild(strokeElement);
            }
        }
    }

    
    private static abstract class StrokeWriter {
        protected Document doc;
        protected Element inkElement;

        /**
         * The document comes from the target element, so every Stroke and Packet node created here
         * belongs to it and can be appended. The element must therefore already have an owner
         * document.
         */
        protected StrokeWriter(Element element) {
            this.doc = element.getOwnerDocument();
            this.inkElement = element;
        }

        /**
         * Sets only the pen attributes. XMLToInk.createStroke requires all four and parses width,
         * height and mode as numbers.
         */
        protected Element createStrokeElement(Stroke stroke) {
            Element strokeElement = doc.createElement("Stroke"); //$NON-NLS-1$

            strokeElement.setAttribute("color", ColorUtils.toString(stroke.getColor())); //$NON-NLS-1$
            strokeElement.setAttribute("width", String.valueOf(stroke.getPenWidth())); //$NON-NLS-1$
            strokeElement.setAttribute("height", String.valueOf(stroke.getPenHeight())); //$NON-NLS-1$
            strokeElement.setAttribute("mode", String.valueOf(stroke.getPenMode())); //$NON-NLS-1$

            return strokeElement;
        }

        public abstract void writeStrokes(InkStrokes strokes);
    }
}
