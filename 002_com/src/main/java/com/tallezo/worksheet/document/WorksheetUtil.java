/*
 * Loads worksheet files into DOM documents, tells the native brace-headed format apart from XML,
 * and converts between the native, older XML and newer XML forms before writing them out. loadFile
 * and isMaple8Native each open their own reader on the file. convert uses hasOldTag's depth-first
 * walk to decide whether to promote, demote or translate to native text. saveFile runs convert and
 * then turns a Document result into text with convertDomToXML.
 */
package com.tallezo.worksheet.document;

import com.tallezo.worksheet.command.file.worksheettransform.NativeToXML;
import com.tallezo.worksheet.command.file.worksheettransform.XMLToNative;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.sax.SAXResult;

import org.apache.xalan.serialize.SerializerToXML;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class WorksheetUtil {
    /**
     * Target type keys that convert compares against newType; any other value makes convert return
     * null, so saveFile writes nothing and returns false.
     */
    public static final String MAPLE_8_NATIVE = "mws";
    public static final String MAPLE_8_XML    = "xml";
    public static final String MAPLE_9_XML    = "mw";

    /**
     * isMaple8Native looks for this prefix after skipping leading control characters, while
     * convertNative and the version check require it at the very first character.
     */
    public static final String NATIVE_HEADER  = "{VERSION";
    public static final String CDATA_SECTION  = "CDATA";
    public static final String TEXT_SECTION  = "TEXT";

    /**
     * Loads either a Maple 8 native worksheet or an XML worksheet
     * into a DOM document.
     *
     * @param filename the file to load
     * @return the loaded document, or null if the XML could not be parsed
     */
    public static Document loadFile( String filename ) throws IOException {
        Document result = null;
        File f = new File( filename );
        FileReader fileReader = new FileReader( f );

        // isMaple8Native opens a separate reader on the same file, so fileReader is still at the
        // start when it is handed to the translator or parser.
        if ( isMaple8Native( filename ) ) {
            NativeToXML translator = new NativeToXML();
            translator.parseWorksheet( fileReader, false );

            result = translator.getDocument();
        }
        else {
            try {
                DocumentBuilderFactory dFactory = DocumentBuilderFactory.newInstance();
                // Keep external entities and DTDs from being fetched while parsing
                try {
                    // If the parser rejects one feature, the features after it are not set, and
                    // the empty catch still lets parsing go ahead.
                    dFactory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
                    dFactory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
                    dFactory.setFeature( "http://apache.org/xml/features/nonvalidating/load-external-dtd", false );
                }
                catch( ParserConfigurationException e ) {}
                DocumentBuilder dBuilder;
                dBuilder = dFactory.newDocumentBuilder();

                // Any exception from building or parsing is swallowed below, so a malformed XML
                // file yields null rather than an IOException.
                result  = dBuilder.parse( new InputSource( fileReader ) );
            }
            catch( Exception e ) {}
        }

        return result;
    }

    public static boolean isMaple8Native( String filename ) throws IOException {
        boolean result = false;
        int length = 20;
        char[] chars = new char[20];

        FileReader fileReader = new FileReader( new File( filename ) );
        // read may fill fewer than 20 chars; the unfilled slots stay '\0', which the
        // control-character skip below treats like leading control characters.
        fileReader.read( chars, 0, length );
        // Skip any leading control characters
        int index = 0;
        // For an empty file all 20 slots are '\0', so index reaches 20, header becomes "" and the
        // result is false.
        while( index < length && chars[index] < 32 ) {
            index++;
        }
        String header;
        if ( index < length ) {
            header = new String( chars, index, length-index);
        }
        else {
            header = "";
        }

        // For example, "\n{VERSION 4 1 1}" skips the newline and matches the prefix.
        if ( header.startsWith( NATIVE_HEADER ) ) {
            result = true;
        }

        return result;
    }

    public static boolean isMaple8( Document document ) {
        return hasOldTag( document.getDocumentElement() );
    }

    /**
     * Searches depth first and stops at the first node whose name maps to a tag flagged as old.
     * Nodes whose names map to no tag, such as text nodes, are searched through their children
     * instead.
     */
    protected static boolean hasOldTag( Node node ) {
        boolean result = false;

        if ( node != null ) {
            WorksheetTag tag = WorksheetTag.getTag( node.getNodeName() );

            if ( tag != null && tag.isOldTag() ) {
                result = true;
            }
            else {
                Node child = node.getFirstChild();
                while ( child != null ) {
                    result = hasOldTag( child );
                    if ( result ) {
                        break;
                    }
                    else {
                        child = child.getNextSibling();
                    }
                }
            }

        }

        return result;
    }

    public static Document convertNative( String xmlString,
                                    String newType ) {
        Document result = null;

        // Content not starting with the prefix returns null; there is no control-character skip
        // here.
        if (xmlString.startsWith( NATIVE_HEADER ) ) {
            NativeToXML translator = new NativeToXML();
            translator.parseWorksheet( new StringReader( xmlString ), false );
            result = translator.getDocument();

            // Only the MAPLE_9_XML key triggers promotion; any other type returns the native
            // translation as it is.
            if ( newType.equals( MAPLE_9_XML ) ) {
                result = new WorksheetTranslatorPromote().loadXML( result );
            }
        }

        return result;
    }

    public static Object convert( Document xmlDoc,
                            String newType ) {
        Object result = null;

        // For each target, a document already in the target family is returned unchanged and
        // otherwise promoted or demoted. Native output from a newer document is demoted before
        // translation.
        if ( newType.equals( MAPLE_9_XML ) ) {
            if( isMaple8( xmlDoc ) ) {
                result = new WorksheetTranslatorPromote().loadXML( xmlDoc );
            }
            else {
                result = xmlDoc;
            }
        }
        else if ( newType.equals( MAPLE_8_XML )  ) {
            if( isMaple8( xmlDoc ) ) {
                result = xmlDoc;
            }
            else {
                result = new WorksheetTranslatorDemote().loadXML( xmlDoc );
            }
        }
        else if ( newType.equals( MAPLE_8_NATIVE ) ) {
            if( isMaple8( xmlDoc ) ) {
                result = new XMLToNative().translate( xmlDoc, true );
            }
            else {
                Document demoted = new WorksheetTranslatorDemote().loadXML( xmlDoc );
                result = new XMLToNative().translate( demoted, true );
            }
        }

        return result;
    }

    public static boolean saveFile( Document doc, String newFileName, String newType) throws IOException {
        boolean result = false;
        String contents = null;

        // A null conversion, or a result that is neither String nor Document, leaves contents
        // null, so no file is written.
        Object newData = convert( doc, newType );
        if ( newData != null ) {
            if ( newData instanceof String ) {
                contents = (String) newData;
            }
            else if ( newData instanceof Document ) {
                contents = convertDomToXML( (Document) newData );
            }
        }

        if ( contents != null ) {
            File f = new File( newFileName );
            FileWriter fileWriter = new FileWriter( f );
            fileWriter.write( contents );
            fileWriter.flush();

            result = true;
        }

        return result;
    }

    /**
     * An identity transformer feeds the DOM as SAX events into the Xalan serializer, which writes
     * into memory; any failure is swallowed and null is returned.
     */
    public static String convertDomToXML( Document xmlDoc ) {
        String xmlString = null;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
            Transformer transformer = TransformerFactory
                    .newInstance().newTransformer();
            SerializerToXML handler = new SerializerToXML();
            handler.setOutputStream(baos);
            SAXResult result = new SAXResult(handler);
            handler.startPreserving();
            transformer.transform(new DOMSource(xmlDoc),
                    result);

            // The bytes are decoded with the platform default charset.
            xmlString = baos.toString();
        }
        catch ( Exception e ) {}

        return xmlString;
    }
}
