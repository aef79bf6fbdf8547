/*
 * Applies page-number settings to the document model, from SAX attributes when the element begins
 * and from a group token when it ends. Both paths apply to the document only when the session has
 * a model tree. A null session raises IllegalArgumentException in either method. At end, a style
 * index is turned into a style name by the ClassicImporter and stored as "cstyle" before applying.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.worksheet.io.classic.attributes.PageNumberAttributes;

import org.xml.sax.Attributes;

public class WmiClassicPageNumbersImportAction implements ImportActionListener {

    
    public void beginAction( ImportSession session, Object content ) throws NoWriteAccessException
    {
        if ( null == session )
        {
            throw new IllegalArgumentException();
        }

        if ( content instanceof Attributes )
        {
            PageNumberAttributes attributes = new PageNumberAttributes();
            // No ClassicParseException is caught on this SAX path, while the group-token read at
            // end reports that exception as an event.
            attributes.read( (Attributes) content );

            DocumentModel document = session.getModelTree();
            if ( document != null )
            {
                attributes.applyToModel( document );                
            }
        }
    }
    
    public void endAction( ImportSession session, Object content ) throws NoWriteAccessException
    {
        if ( null == session )
        {
            throw new IllegalArgumentException();
        }

        if ( content instanceof GroupToken )
        {
            GroupToken token = (GroupToken) content;
            PageNumberAttributes attributes = new PageNumberAttributes();
            try
            {
                attributes.read( token );
            }
            catch ( ClassicParseException cpe )
            {
                // After the parse error is reported, the attributes still get applied.
                session.fireEvent( -1, token.getName(), content, null, cpe );
            }

            DocumentModel document = session.getModelTree();
            if ( document != null )
            {
                
                int styleId = attributes.getIndex();
                if ( session instanceof ClassicImporter )
                {
                    ClassicImporter importer = (ClassicImporter) session;
                    // Two cases leave "cstyle" unset: an index of -1, which means no style, and a
                    // null name from the importer.
                    if ( styleId != -1 )
                    {
                        String cstyleName = importer.getStyleName( styleId );
                        if ( cstyleName != null )
                        {
                            attributes.setAttribute( "cstyle", cstyleName );
                        }
                    }
                }
                
                // Runs for any session type; only the style lookup needs a ClassicImporter.
                attributes.applyToModel( document );
            }
        }
    }
    
}
