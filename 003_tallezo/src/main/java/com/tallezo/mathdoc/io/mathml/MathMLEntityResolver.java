package com.tallezo.mathdoc.io.mathml;

import java.io.StringReader;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * The <code>MathMLEntityResolver</code> is used to resolve non-standard 
 * entity declarations. This resolver is used to support custom entities in the
 * form of <code>&ent_rsqb;</code> or <code>&ent_lsqb;</code>.
 */
public class MathMLEntityResolver implements EntityResolver {

	public InputSource resolveEntity(String publicId, String systemId) {
		// System ids under this prefix are answered with "ent_" plus the rest of the id and ";".
		// For example, an id ending in "rsqb" yields the text "ent_rsqb;".
		if (systemId.startsWith("http://www.mathdoc.example/xml/entities/")) {
			// Replace the external reference with the entity name as text
			String entityRef = new StringBuffer()
				.append("ent_")
				.append(systemId.substring("http://www.mathdoc.example/xml/entities/".length()))
				.append(";")
				.toString();
			StringReader reader = new StringReader(entityRef);
			return new InputSource(reader);
		}
		// Returning null lets the SAX parser resolve every other id in its default way.
		return null;
	}

}
