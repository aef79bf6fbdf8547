package com.tallezo.peninput.xml;

import com.tallezo.peninput.ColorUtils;
import com.tallezo.peninput.InkCollector;
import com.tallezo.peninput.InkStrokes;
import com.tallezo.peninput.Packet;
import com.tallezo.peninput.PenComponent;
import com.tallezo.peninput.Stroke;
import com.tallezo.util.Logger;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Class for reading Ink data back from XML.
 *
 */
public class XMLToInk {

    private static final String category = "peninput.xml.XMLToInk"; //$NON-NLS-1$

    protected XMLToInk() {
    }

    /* PRIVATE METHODS */
    private static Element extractNextPenComponent(Document document) {
        // Takes the first Ink element in document order at any depth, or null if there is none.
        NodeList nodes = document.getElementsByTagName("Ink"); //$NON-NLS-1$
        Element penComponent = (Element) nodes.item(0);

        return penComponent;
    }

    private static PenComponent createComponent(Document document) {
        Element penElement = extractNextPenComponent(document);
        // Strokes read from the file are added to this empty collector. No compressor is passed,
        // so only verbose data can be decoded here.
        PenComponent penComponent= new PenComponent(new InkCollector());
        readInk(penElement, penComponent, null);
        return penComponent;
    }

    /**
     * Returns the parsed document, or logs and returns null when the file can't be read or isn't
     * well-formed XML.
     */
    private static Document parseXmlFile(File xmlFile, boolean validating) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setValidating(validating);
            DocumentBuilder builder = factory.newDocumentBuilder();
            // external entities and DTDs resolve to nothing
            builder.setEntityResolver(new EntityResolver() {
                public InputSource resolveEntity(String publicId, String systemId) {
                    return new InputSource(new StringReader("")); //$NON-NLS-1$
                }
            });
            return builder.parse(xmlFile);
        } catch (SAXException sxe) {
            Logger.error(category,"Invalid XML input."); //$NON-NLS-1$
        } catch (ParserConfigurationException pce) {
            Logger.error(category,"ParserConfigurationException during parse."); //$NON-NLS-1$
        } catch (IOException ioe) {
            Logger.error(category,"IOException during parse."); //$NON-NLS-1$
        }

        return null;
    }


    /* PUBLIC METHODS */

    /**
     * Constructs an InkStrokes object from the Stroke child elements of an
     * XML Element.
     *
     * @param element An Element whose children will be parsed as stroke data.
     * @param encoding The encoding type to use. Should be "binary" or
     *                 "verbose".
     * @param strokeCompressor A StrokeCompressor object to use for binary
     *                 decoding. Can be <code>null</code> if using verbose decoding.
     * @return An InkStrokes object, or null if the encoding is not recognized.
     */
    public static InkStrokes readStrokes(Element element, String encoding, StrokeCompressor strokeCompressor) {
        StrokeReader strokeReader = null;
        // Names are case-sensitive. An unknown encoding yields null rather than an empty
        // InkStrokes.
        if (encoding.equals("verbose")) { //$NON-NLS-1$
            strokeReader = new VerboseStrokeReader();
        } else if (encoding.equals("binary")) { //$NON-NLS-1$
            strokeReader = new CompressedStrokeReader(strokeCompressor);
        }

        InkStrokes ink = null;
        if (strokeReader != null) {
            ink = strokeReader.readStrokes(element);
        }

        return ink;
    }

    /**
     * Parses an XML Ink Element into the given PenComponent, setting its size,
     * grid settings and strokes.
     *
     * @param inkElement The Element to read a PenComponent from.
     * @param comp The PenComponent to initialize and use.
     * @param strokeCompressor A StrokeCompressor object to use for binary
     *                 decoding. Can be <code>null</code> if using verbose decoding.
     * @return The PenComponent filled with the data in the XML Element.
     */
    public static PenComponent readInk(Element inkElement, PenComponent comp, StrokeCompressor strokeCompressor) {
        String encoding =  inkElement.getAttribute("encoding"); //$NON-NLS-1$
        if (encoding.length() == 0) {
            encoding = "binary"; //$NON-NLS-1$
        }

        // Attributes are applied in pairs: size and grid flags change only when both of their
        // attributes are present. Otherwise the component keeps its current values.
        if (inkElement.hasAttribute("width") &&  //$NON-NLS-1$
                inkElement.hasAttribute("height")) { //$NON-NLS-1$
            // A non-numeric width or height throws NumberFormatException out of this method.
            int width = Integer.parseInt(inkElement.getAttribute("width")); //$NON-NLS-1$
            int height = Integer.parseInt(inkElement.getAttribute("height")); //$NON-NLS-1$
            comp.setSize(width, height);
        }
        
        if (inkElement.hasAttribute("grid-x") &&  //$NON-NLS-1$
                inkElement.hasAttribute("grid-y")) { //$NON-NLS-1$
            // Only the exact string true turns a grid on.
            boolean gridX = inkElement.getAttribute("grid-x").equals("true"); //$NON-NLS-1$ //$NON-NLS-2$
            boolean gridY = inkElement.getAttribute("grid-y").equals("true"); //$NON-NLS-1$ //$NON-NLS-2$
            comp.setHorizontalGridDrawn(gridX);
            comp.setVerticalGridDrawn(gridY);
        }


        // Strokes go to the collector one at a time, in file order, after any it already holds. An
        // unrecognized encoding adds none, and the component is still returned.
        InkStrokes ink = readStrokes(inkElement, encoding, strokeCompressor);

        if (ink != null) {
            for (int i = 0 ; i < ink.size(); i++) {
                comp.getCollector().stroke(ink.elementAt(i));
            }
            return comp;
        } else {
            return comp;
        }
    }

    /**
     * Creates a new instance from a valid XML input file.
     *
     * @param xmlFile The input file to read.
     * @return A PenComponent instance built from the first Ink element.
     */
    public static PenComponent openXMLAsPenComponent(File xmlFile) {
        return createComponent(parseXmlFile(xmlFile, false));
    }

    /**
     * Creates a new instance from a valid XML input file.
     *
     * @param xmlFile The input file to read.
     * @return An InkStrokes instance read from the verbose encoded children
     * of the document root.
     */
    public static InkStrokes openXMLAsInkStrokes(File xmlFile) {
        Document document = parseXmlFile(xmlFile, false);
        // The root's children are read as verbose whatever the root's encoding attribute says,
        // which matches files written by either saveAsXML.
        return readStrokes(document.getDocumentElement(), "verbose", null); //$NON-NLS-1$
    }

    
    /* INNER CLASSES */
   
      private static class CompressedStrokeReader extends StrokeReader {
        StrokeCompressor compressor = null;

        private CompressedStrokeReader(StrokeCompressor compressor) {
            this.compressor = compressor;
        }

        public Stroke readStroke(Element element) {
            Stroke stroke = createStroke(element);

            // Only the first child node is decompressed. A Stroke element with no child keeps only
            // its pen attributes and no packets.
            Node node = element.getFirstChild();
            if (node != null) {
                stroke.parseString(compressor.decompress(node.getNodeValue()));
            }

            return stroke;
        }
    }

    
    private static class VerboseStrokeReader extends StrokeReader {
        public Stroke readStroke(Element element) {
            NodeList stroke = element.getChildNodes();
            Stroke s = createStroke( element);

            for (int i = 0; i < stroke.getLength(); i++) {
                // Children that are not elements, such as whitespace text between Packet elements,
                // are skipped. Elements with other tag names are also skipped.
                if (stroke.item(i).getNodeType() != Node.ELEMENT_NODE) {
                    continue;
                }
                Element e = (Element) stroke.item(i);

                if (e.getTagName().equals("Packet")) { //$NON-NLS-1$

                    int x = Integer.parseInt(e.getAttribute("x")); //$NON-NLS-1$
                    int y = Integer.parseInt(e.getAttribute("y")); //$NON-NLS-1$
                    // A missing state defaults to 1 and a missing button to 0. The time attribute
                    // is ignored.
                    byte state = 1;
                    if (e.hasAttribute("state")) { //$NON-NLS-1$
                        state = Byte.parseByte(e.getAttribute("state")); //$NON-NLS-1$
                    }
                    byte button = 0;
                    if (e.hasAttribute("button")) { //$NON-NLS-1$
                        button = Byte.parseByte(e.getAttribute("button")); //$NON-NLS-1$
                    }

                    Packet p = new Packet(x, y, state, button);

                    s.addPacket(p);
                }
            }

            return s;
        }
    }

    
    private static abstract class StrokeReader {

        protected StrokeReader() {
        }

        public abstract Stroke readStroke(Element strokeElement);

        /**
         * Each element child is read as one Stroke; whitespace text between Stroke elements is
         * skipped. An element with no children gives an empty
         * InkStrokes.
         */
        public InkStrokes readStrokes(Element element) {
            InkStrokes ink = new InkStrokes();
            NodeList nodes = element.getChildNodes();
            if (nodes == null) {
                return null;
            }
            for (int i = 0; i < nodes.getLength(); i++) {
                if (nodes.item(i).getNodeType() != Node.ELEMENT_NODE) {
                    continue;
                }
                Element strokeElement = (Element) nodes.item(i);
                ink.add(readStroke(strokeElement));
            }

            return ink;
        }

        protected Stroke createStroke(Element element) {
            Stroke s;
            // width, height and mode must parse as numbers, with mode in byte range -128..127, or
            // a NumberFormatException escapes. The color string is converted by ColorUtils.
            int width = Integer.parseInt(element.getAttribute("width")); //$NON-NLS-1$
            int height = Integer.parseInt(element.getAttribute("height")); //$NON-NLS-1$
            Color color = Color.black;
            color = ColorUtils.toColor(element.getAttribute("color")); //$NON-NLS-1$
            byte mode = Byte.parseByte(element.getAttribute("mode")); //$NON-NLS-1$
            s = new Stroke(width, height, mode, color);
            return s;
        }

    }
}
