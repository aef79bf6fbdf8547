package com.tallezo.maplets.ADMLInterpreter;

import com.tallezo.debug.Debug;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.MapletError;
import com.tallezo.maplets.MapletShutdownHandler;
import com.tallezo.maplets.Visitor;
import com.tallezo.maplets.elements.ElementAttributes;
import com.tallezo.maplets.xml.MapletContentHandler;
import com.tallezo.maplets.xml.MapletXmlElement;
import com.tallezo.util.Logger;
import com.tallezo.util.WmiXMLParserImplementation;

import java.io.StringReader;

import org.xml.sax.InputSource;

/**
 * Handles interpretation of XML data, and tries to catch any runtime exceptions. If any occur,
 * shuts down the MapletContext in the context of ELEMENT_UNRECOVERABLE_ERROR
 */
public class ADMLInterpreter {

    private static String category = "maplets.ADMLInterpreter.ADMLInterpreter";
    
    /**
     * Returns true when the whole tree was built. On any exception it logs the error, shows an
     * error dialog, asks the context to shut down as ELEMENT_UNRECOVERABLE_ERROR, and returns
     * false.
     */
    public static boolean interpretADML(String admlData, MapletContext mapletContext) {
        Logger.debug(ADMLInterpreter.category, "Entered ADMLInterpreter.interpretADML!!");
        try {
            // Replace newlines in ADML data with "__newline__"
            admlData = ElementAttributes.replace(admlData, "\n", "__newline__");

            // Build the element tree; the first element started is its root. Comments are not
            // passed to the handler and external entities are not resolved.
            final MapletXmlElement[] root = new MapletXmlElement[1];
            MapletContentHandler handler = new MapletContentHandler(new Visitor() {
                public void visitElementPre(MapletXmlElement element) {
                    if (root[0] == null)
                        root[0] = element;
                }
                public void visitElementPost(MapletXmlElement element) {
                }
            });
            WmiXMLParserImplementation parser = new WmiXMLParserImplementation(handler);
            StringReader reader = new StringReader(admlData);
            parser.parse(new InputSource(reader));
        
            // Create a new visitor for use by the ADMLTraversal
            ADMLVisitor visitor = new ADMLVisitor(mapletContext);
                
            // traverse the tree using the supplied visitor
            ADMLTraversal traversal = new ADMLTraversal(visitor);
            traversal.traverse(root[0]);
                
            return true;
        } catch (Exception exception) {
            Logger.warn(ADMLInterpreter.category, Debug.printStackTrace(exception));
            String errorMsg;
            errorMsg = exception.getLocalizedMessage() != null ? exception.getLocalizedMessage() : exception.toString();
            MapletError.showError(errorMsg, "Maplet Error");
            
            mapletContext.shutdownRequest(MapletShutdownHandler.Clients.ELEMENT_UNRECOVERABLE_ERROR);
            
            return false;
        }
    }
    
};
