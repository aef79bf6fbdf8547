/*
 * Imports font tags in one of three ways, chosen in beginAction. Inside a transfer model, a
 * standalone font set is built and added to that model. For a content font, as reported by a
 * standard parser, a character-attribute scope and a text encoding are pushed; the set is seeded
 * from the document's named style, then overridden by the tag's own attributes. Otherwise the tag
 * defines a named style that is registered in the document, so it must be imported before content
 * fonts can find it. endAction pops both scopes, in reverse order, only in the content case, so it
 * must reach the same decision as beginAction.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiColorAttributeKey;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTransferModel;
import com.tallezo.util.WmiException;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import org.xml.sax.Attributes;

/**
 * An action that handles import of font definitions and occurrences in the body
 * of a worksheet.
 */
public class WmiFontImportAction implements WmiImportAction
{

    /**
     * Used only for style definitions; the transfer and content paths always pass false.
     */
    public static boolean FORCE_DEFAULT_EXECUTABLE = true;

    static
    {
        // Read once when the class loads; it falls back to true when the properties object is
        // unavailable.
        WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties();

        if( props != null )
        {
            FORCE_DEFAULT_EXECUTABLE = props.getPropertyAsBoolean( "Worksheets", "forceDefaultExecutable", true, true );
        }
        else
        {
            FORCE_DEFAULT_EXECUTABLE = true; // Use default
        }
    }

    // field for empty definition only
    // used for defining styles
    protected static final String ATTRIBUTE_STYLE_NAME_DEFINITION = "name"; //$NON-NLS-1$

    // keys for the boolean attributes supported by the font tag
    private static final String[] EXTENDED_BOOLEAN_KEYS = new String[] { "bold", "italic", "underline", //$NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$
            "subscript", "superscript", "executable", "readonly", "placeholder" }; //$NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$

    // field for usage with existing definition
    public static final String ATTRIBUTE_STYLE_NAME_CONTENT = "style"; //$NON-NLS-1$
    /**
     * The value of this attribute is pushed as the text encoding for a content font, and may be
     * null when the tag lacks it.
     */
    public static final String ATTRIBUTE_ENCODING = "encoding"; //$NON-NLS-1$

    /**
     * Copy the color, font and boolean attributes into the given font
     * attribute set. The style name is set when it is not null.
     */
    protected static void processAttributes( String fontStyleName, Attributes attrs, WmiFontAttributeSet set, WmiImportParser parser )
    {
        processAttributes( fontStyleName, attrs, set, parser, false );
    }

    /**
     * Copy the color, font and boolean attributes into the given font
     * attribute set. The style name is set when it is not null. When
     * forceDefaultExecutable is set, the 2D Math style is always executable.
     */
    protected static void processAttributes( String fontStyleName, Attributes attrs, WmiFontAttributeSet set, WmiImportParser parser, boolean forceDefaultExecutable )
    {
        // get the color
        String colorString = null;

        if( fontStyleName != null )
        {
            set.setFontStyleName( fontStyleName );
        }

        // Starting from the set's current values means that colors the tag omits keep what the set
        // already holds, such as values copied from a style definition.
        int foreground = set.getForeground();
        int background = set.getBackground();
        boolean opaque = set.isOpaque();

        colorString = attrs.getValue( "foreground" );
        if( colorString != null )
        {
            foreground = WmiColorAttributeKey.createColorIndexFromRGBString( colorString );
        }
        colorString = attrs.getValue( "background" );
        if( colorString != null )
        {
            background = WmiColorAttributeKey.createColorIndexFromRGBString( colorString );
        }
        String opaqueString = attrs.getValue( "opaque" );
        if( opaqueString != null )
        {
            // Only the exact string "true" makes the set opaque; "TRUE" or "yes" makes it
            // non-opaque.
            opaque = opaqueString.equals( "true" );
        }
        set.setColor( foreground, background, opaque );

        String family = set.getFamily();
        int size = set.getSize();
        String familyString = attrs.getValue( "family" );
        if( familyString != null )
        {
            // The family name passes through the parser's decoding, unlike the size.
            family = parser.decode( familyString );
        }

        String sizeString = attrs.getValue( "size" );
        if( sizeString != null )
        {
            try
            {
                // A malformed size such as "12pt" is ignored, and the existing size is kept.
                size = Integer.parseInt( sizeString );
            }
            catch( NumberFormatException e )
            {
                // Ignore invalid values
            }
        }
        // setFont is called even when the tag gives neither a family nor a size, which reapplies
        // the current values.
        set.setFont( family, size );

        // handle the boolean attributes
        for( int i = 0; i < EXTENDED_BOOLEAN_KEYS.length; i++ )
        {
            String value = attrs.getValue( EXTENDED_BOOLEAN_KEYS[i] );
            // With forcing on, the "2D Math" style is marked executable "true" even when the tag
            // says false or omits the attribute.
            if( forceDefaultExecutable )
            {
                if( "2D Math".equals( fontStyleName ) && EXTENDED_BOOLEAN_KEYS[i].equals( "executable" ) )
                {
                    value = Boolean.TRUE.toString();
                }
            }
            // Boolean keys absent from the tag are not added, so values inherited from a style
            // definition stay in place.
            if( value != null )
            {
                set.addAttribute( EXTENDED_BOOLEAN_KEYS[i], value );
            }
        }
    }

    /**
     * Begin a new scope for a font.
     */
    private void beginContentFont( String fontStyleName, Attributes attrs, WmiImportParser parser ) throws WmiNoReadAccessException
    {
        // start a new context scope
        WmiFontAttributeSet fontAttributeSet = parser.pushCharacterAttributes();
        // push the encoding
        parser.pushTextEncoding( attrs.getValue( ATTRIBUTE_ENCODING ) );
        // The named style is copied in first, and the tag's attributes then override it; an
        // unknown style or a missing document leaves only the tag's attributes.
        if( fontStyleName != null )
        {
            WmiMathDocumentModel document = parser.getDocument();
            if( document != null )
            {
                WmiFontAttributeSet definitionFontAttributeSet = document.getFontStyle( fontStyleName );
                if( definitionFontAttributeSet != null )
                {
                    // set the attributes from the defined font attribute set
                    fontAttributeSet.addAttributes( definitionFontAttributeSet );
                }
            }
        }
        processAttributes( fontStyleName, attrs, fontAttributeSet, parser );
    }

    /**
     * Begin processing a new font definition. The definition is registered with
     * the document model.
     */
    private void beginDefinitionFont( String fontStyleName, Attributes attrs, WmiImportParser parser ) throws WmiNoWriteAccessException
    {
        // A definition needs a name: without one, a warning is reported and nothing is registered.
        if( fontStyleName != null )
        {
            WmiFontAttributeSet fontAttributeSet = new WmiFontAttributeSet( fontStyleName );
            processAttributes( fontStyleName, attrs, fontAttributeSet, parser, FORCE_DEFAULT_EXECUTABLE );

            WmiMathDocumentModel document = parser.getDocument();
            if( document != null )
            {
                // Registering here is what lets a later content font find this style through
                // getFontStyle.
                document.setFontStyle( fontAttributeSet );
            }
        }
        else
        {
            // We were unable to determine the font style name.
            parser.reportObjectWarning( -1, WmiWorksheetTag.FONT.toString(), attrs, null,
                    new WmiException( "Font style name could not be determined", null ) );
        }
    }

    /**
     * With a parser that is not a standard parser, activeModel stays null and isContentFont stays
     * false, so the tag is always treated as a definition.
     */
    public void beginAction( WmiImportParser parser, Object object ) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        if( parser != null )
        {
            boolean isContentFont = false;
            WmiModel activeModel = null;
            if( parser instanceof WmiAbstractStandardParser )
            {
                activeModel = ( ( WmiAbstractStandardParser )parser ).getActiveModel();
                isContentFont = !( activeModel instanceof WmiTransferModel ) && ( ( WmiAbstractStandardParser )parser ).isContentFont();
            }
            if( object instanceof Attributes )
            {
                Attributes attributes = ( Attributes )object;

                String fontStyleName = null;
                if( isContentFont )
                {
                    // Content fonts name their style through the "style" attribute, while
                    // definitions use "name".
                    fontStyleName = parser.decode( attributes.getValue( ATTRIBUTE_STYLE_NAME_CONTENT ) );
                }
                else
                {
                    fontStyleName = parser.decode( attributes.getValue( ATTRIBUTE_STYLE_NAME_DEFINITION ) );
                }
                // A transfer-model font is neither pushed nor registered in the document, so
                // endAction has nothing to pop for it.
                if( activeModel instanceof WmiTransferModel )
                {
                    WmiFontAttributeSet fontAttributeSet = new WmiFontAttributeSet( fontStyleName );
                    processAttributes( fontStyleName, attributes, fontAttributeSet, parser );
                    ( ( WmiTransferModel )activeModel ).addFont( fontStyleName, fontAttributeSet );
                }
                else if( isContentFont )
                {
                    beginContentFont( fontStyleName, attributes, parser );
                }
                else
                {
                    beginDefinitionFont( fontStyleName, attributes, parser );
                }
            }
        }
    }

    /**
     * Recomputes the same condition as beginAction and pops only for content fonts; the encoding
     * was pushed last, so it is popped first.
     */
    public void endAction( WmiImportParser parser, Object object )
    {
        boolean isContentFont = false;
        if( parser instanceof WmiAbstractStandardParser )
        {
            isContentFont = !( ( ( WmiAbstractStandardParser )parser ).getActiveModel() instanceof WmiTransferModel ) && ( ( WmiAbstractStandardParser )parser ).isContentFont();
        }

        if( isContentFont )
        {
            parser.popTextEncoding();
            parser.popCharacterAttributes();
        }
    }

}
