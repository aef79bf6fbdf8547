package com.tallezo.mathdoc.io.mathml;

import java.io.StringReader;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class WmiMathMLEntityResolver implements EntityResolver {

    /**
     * Resolves entities under the entity base URL to the text
     * "ent_" followed by the entity name and ";".
     * @param publicId The public identifier of the external entity
     *        being referenced, or null if none was supplied.
     * @param systemId The system identifier of the external entity
     *        being referenced.
     */
    public InputSource resolveEntity(String publicId, String systemId) {

        // Example: a system ID under this prefix ending in "alpha" yields the text "ent_alpha;".
        if (systemId.startsWith("http://www.vendor.example/xml/entities/")) {
            String entityName = systemId.substring(("http://www.vendor.example/xml/entities/").length());
            String entityText = "ent_" + entityName + ";";
            return new InputSource(new StringReader(entityText));
        }
        // Returning null tells the SAX parser to resolve the entity in its default way.
        return null;
    }

}
