/*
 * Imports an execution group tag. beginAction builds an execution group model from the tag's
 * attributes and opens it on the parser, and endAction closes it with closeModel(null). The two
 * calls must come in pairs for each tag, or the parser's open models fall out of step.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiExecutionGroupAttributeSet;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;

import org.xml.sax.Attributes;

/**
 * An action that handles import of execution groups.
 */
public class WmiGroupImportAction implements WmiImportAction
{

    /**
     * Copy every attribute into an execution group attribute set, decoding
     * the string-valued ones with the parser, and create the execution group
     * model for it.
     */
    private WmiModel createModel( WmiImportParser parser, Attributes attrs )
    {
        WmiExecutionGroupAttributeSet attrSet = new WmiExecutionGroupAttributeSet();

        // When the begin object is not Attributes, attrs is null and the group gets an empty
        // attribute set.
        if( attrs != null )
        {
            for( int i = 0; i < attrs.getLength(); i++ )
            {
                // Each attribute is stored under its qualified name, with duplicates resolved by
                // whatever addAttribute does with a repeated key.
                String key = attrs.getQName( i );
                String value = attrs.getValue( i );
                
                // Only these four formatting attributes are decoded; every other value is stored
                // as it appears in the tag.
                if( key.equals( "negativenumbers" ) || key.equals( "currencysymbol" ) || 
                    key.equals( "outputmask" ) || key.equals( "displayunit" ) )
                {
                    value = parser.decode( value );
                }
                
                attrSet.addAttribute( key, value );
            }
        }

        WmiExecutionGroupModel newModel = new WmiExecutionGroupModel( parser.getDocument(), attrSet );
        return newModel;
    }
    
    public void beginAction( WmiImportParser parser, Object object ) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        if( parser != null )
        {
            Attributes attrs = null;
            if( object instanceof Attributes )
            {
                attrs = (Attributes)object;
            }
            // Every open made here must be matched by the closeModel call in endAction.
            parser.openModel( createModel( parser, attrs ) );
        }
    }

    public void endAction( WmiImportParser parser, Object object ) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        if( parser != null )
        {
            parser.closeModel( null );
        }
    }

}
