package com.tallezo.maplets.ADMLInterpreter;

import com.tallezo.debug.Debug;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.MapletError;
import com.tallezo.maplets.MapletShutdownHandler;
import com.tallezo.maplets.elements.ElementAttributes;
import com.tallezo.util.Logger;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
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
            // Create the Factory for document builders
            DocumentBuilderFactory filter = DocumentBuilderFactory.newInstance();
            
            // Don't include xml comments in the DOM tree
            filter.setIgnoringComments(true);

            // Don't resolve external entities
            filter.setFeature("http://xml.org/sax/features/external-general-entities", false);
            filter.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                
            // Replace newlines in ADML data with "__newline__"
            admlData = ElementAttributes.replace(admlData, "\n", "__newline__");

            // Create a new builder
            DocumentBuilder parser = filter.newDocumentBuilder();
            StringReader reader = new StringReader(admlData);
            InputSource inputSource = new InputSource(reader);
                
            Document doc = parser.parse(inputSource);
        
            // Create a new visitor for use by the ADMLTraversal
            ADMLVisitor visitor = new ADMLVisitor(mapletContext);
                
            // traverse the DOM using the supplied visitor
            ADMLTraversal traversal = new ADMLTraversal(visitor);
            // Only the document's first child is traversed. If that node is not an element (a
            // doctype or processing instruction, for example), traverse returns at once and
            // nothing is built.
            traversal.traverse(doc.getFirstChild());
                
            return true;
        } catch (Exception exception) {
            Logger.warn(ADMLInterpreter.category, Debug.printStackTrace(exception));
            String errorMsg;
            errorMsg = exception.getLocalizedMessage().toString();
            MapletError.showError(errorMsg, "Maplet Error");
            
            mapletContext.shutdownRequest(MapletShutdownHandler.Clients.ELEMENT_UNRECOVERABLE_ERROR);
            
            return false;
        }
    }
    
};
