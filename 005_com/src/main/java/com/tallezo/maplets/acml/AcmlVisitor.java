package com.tallezo.maplets.acml;

import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.Visitor;
import com.tallezo.maplets.elements.ElementAttributes;
import com.tallezo.maplets.elements.MCommandEvaluate;
import com.tallezo.maplets.elements.MapletElement;
import com.tallezo.maplets.xml.MapletXmlElement;

/**
 * Visits ACML nodes and delegates their handling to the acml parser
 */
public class AcmlVisitor implements Visitor
{
    /** The parser to which the process of visitation is being delegated */
    private AcmlParser traverser;
    /** The MapletContext in which the returned Acml will be installed */
    private MapletContext theMapletContext;

    /**
     * Constructor for the visitor
     * @param traverser the parser which is delegating the visiting to this
     * object
     * @param context the MapletContext in which the returned acml will be
     * installed
     */
    public AcmlVisitor( AcmlParser traverser, MapletContext context )
    {
        this.traverser = traverser;
        this.theMapletContext = context;
    }

    /**
     * @param node the node being visited
     */
    public void visitElementPre( MapletXmlElement node )
    {
        boolean parsed;
        String name = node.getNodeName();

        // The pre pass rejects any node name it does not recognise: a false result here makes this
        // method throw IllegalArgumentException rather than skip the node.
        parsed = parseTopLevelPre( name, node );

        if ( !parsed )
        {
            throw new IllegalArgumentException( "not set up to parse " + name );
        }
    }

    /**
     * parses the PRE part of the top-level acml (hence Pre)
     * @param name the name of the node
     * @param node the node
     * @return true if and only if the node is syntactically, semantically
     * acceptable
     */
    private boolean parseTopLevelPre( String name, MapletXmlElement node )
    {
        boolean parsed = false;
        // Dispatch is on the first letter only. The asserts check the full name, so with
        // assertions off any name starting with a listed letter is taken as that tag. An empty
        // name makes charAt throw StringIndexOutOfBoundsException.
        switch ( name.charAt( 0 ) )
        {
            case 'c' :

                assert "content".equals( name );
                traverser.traverse_content( node );
                parsed = true;
                break;

            case 'e' :

                parsed = parseEPre( name, node );
                break;

            case 't' :

                assert "target".equals( name );
                traverser.traverse_target( node );
                parsed = true;
                break;

            case 'd' :

                parsed = parseDPre( name, node );
                break;

            case 'r' :

                // Nothing is done here for reply_evaluate_expression; its work happens in the post
                // pass, after its children are visited.
                assert "reply_evaluate_expression".equals( name );
                parsed = true;
                break;

            case 'a' :

                assert "application_communications".equals( name );
                traverser.traverse_application_communications( node );
                parsed = true;
                break;

            default :

                break;
        }
        return parsed;
    }

    /**
     * parses the PRE part of an 'e' tagged node
     * @param name the name of the node
     * @param node the node
     * @return true if and only if the node is syntactically, semantically
     * acceptable
     */
    private boolean parseEPre( String name, MapletXmlElement node )
    {
        // switch on the second character in the node name
        switch ( name.charAt( 1 ) )
        {
            case 'x' :

                // Names with 'x' as their second letter are routed on the letter after the
                // "exception_" prefix.
                return parseException( name, node );

            case 'r' :

                assert "error".equals( name );
                // The error node is traversed here and shown in the post pass, once its children
                // have been visited.
                traverser.traverse_error( node );
                return true;

            default :

                return false;
        }
    }

    /**
     * parses the POST part of the top-level acml (hence Post)
     * @param name the name of the node
     * @param node the node
     * @return true if and only if the node is syntactically, semantically
     * acceptable
     */
    private boolean parseTopLevelPost( String name, MapletXmlElement node )
    {
        boolean parsed = false;
        // Only 'e', 'd' and 'r' names do work after their children. All other names fall to the
        // default and are accepted without work, because the pre pass handled them.
        switch ( name.charAt( 0 ) )
        {
            case 'e' :

                parsed = parseEPost( name, node );
                break;

            case 'd' :

                parsed = parseDPost( name, node );
                break;

            case 'r' :

                assert "reply_evaluate_expression".equals( name );
                traverser.traverse_reply_evaluate_expression_post( node );
                parsed = true;
                break;

            default :

                // With assertions off, the default accepts any name.
                assert "content".equals( name ) || "target".equals( name ) || "reply_evaluate_expression".equals( name ) ||
                       "application_communications".equals( name );
                parsed = true;
                break;
        }
        return parsed;
    }

    /**
     * parses an 'e' tagged node in the POST
     * @param name the name of the node
     * @param node the node
     * @return true if and only if the node is syntactically, semantically
     * acceptable
     */
    private boolean parseEPost( String name, MapletXmlElement node )
    {
        boolean parsed = false;
        // switch on the second character in the node name
        switch ( name.charAt( 1 ) )
        {
            case 'x' :

                // "exception_" has ten characters, so index 10 is the first letter after it, for
                // example 's' in "exception_string".
                assert name.length() > 10; // just to make sure it won't die
                switch ( name.charAt( 10 ) )
                {
                    case 's' :

                        assert "exception_string".equals( name );
                        traverser.traverse_exception_string( node );
                        parsed = true;
                        break;

                    case 'a' :

                        assert "exception_argument".equals( name );
                        traverser.traverse_exception_argument( node );
                        parsed = true;
                        break;

                    case 'c' :

                        assert "exception_context".equals( name );
                        traverser.traverse_exception_context( node );
                        parsed = true;
                        break;

                    default :

                        break;
                }
                break;

            case 'r' :

                assert "error".equals( name );
                // Errors are shown only after the error node's children have been visited.
                traverser.showErrors();
                parsed = true;
                break;

            default :

                break;
        }
        return parsed;
    }

    /**
     * parses a 'd' tagged node in the POST
     * @param name the name of the node
     * @param node the node
     * @return true if and only if the node is syntactically, semantically
     * acceptable
     */
    private boolean parseDPost( String name, MapletXmlElement node )
    {
        // "data_" has five characters, so index 5 is 's' in "data_set" and 'g' in "data_get".
        boolean parsed = false;
        // switch on the character after the "data_" prefix
        switch ( name.charAt( 5 ) )
        {
            case 's' :

                assert "data_set".equals( name );
                // data_set acts after its children; data_get acts before them.
                traverser.traverse_data_set_post( node );
                parsed = true;
                break;

            case 'g' :

                assert "data_get".equals( name );
                parsed = true;
                break;

            default :

                break;
        }
        return parsed;
    }

    /**
     * parses a 'd' tagged node in the PRE
     * @param name the name of the node
     * @param node the node
     * @return true if and only if the node is syntactically, semantically
     * acceptable
     */
    private boolean parseDPre( String name, MapletXmlElement node )
    {
        boolean parsed = false;
        // switch on the character after the "data_" prefix
        switch ( name.charAt( 5 ) )
        {
            case 's' :

                assert "data_set".equals( name );
                parsed = true;
                break;

            case 'g' :

                assert "data_get".equals( name );
                // data_get is handled before its children; data_set is accepted here and handled
                // in the post pass.
                traverser.traverse_data_get( node );
                parsed = true;
                break;

            default :

                break;
        }
        return parsed;
    }

    /**
     * parses an exception node
     * @param name the name of the node
     * @param node the node
     * @return true if and only if the node is syntactically, semantically
     * acceptable
     */
    private boolean parseException( String name, MapletXmlElement node )
    {
        // switch on the character after the "exception_" prefix
        switch ( name.charAt( 10 ) )
        {
            case 's' :

                assert "exception_string".equals( name );
                traverser.traverse_exception_string( node );
                return true;

            case 'a' :

                assert "exception_argument".equals( name );
                traverser.traverse_exception_argument( node );
                return true;

            case 'c' :

                assert "exception_context".equals( name );
                traverser.traverse_exception_context( node );
                return true;

            default :

                // A false result makes visitElementPre throw IllegalArgumentException.
                return false;
        }
    }

    public void visitElementPost( MapletXmlElement node )
    {
        boolean parsed;
        String name = node.getNodeName();

        parsed = parseTopLevelPost( name, node );

        // This uses the same rule as the pre pass: an unrecognised name throws instead of being
        // skipped.
        if ( !parsed )
        {
            throw new IllegalArgumentException( "not set up to parse " + name );
        }

        /* on error, block further actions and clear the math objects of the evaluate targets */
        if ( name.equalsIgnoreCase( "error" ) )
        {
            this.theMapletContext.setNoActionsFlag( true );
            this.theMapletContext.changeActiveCursor( false);
            this.theMapletContext.changeActiveCursor( false);

            /* get the reply_evaluate_expression node */
            MapletXmlElement parent = node.getParentNode();
            // The parent is dereferenced directly, so an error node must have a parent.
            String nodeName = parent.getNodeName();

            if ( nodeName.equalsIgnoreCase( "reply_evaluate_expression" ) )
            {
                /* get the target nodes */
                MapletXmlElement.MapletXmlElementNodeList targets = parent.getElementsByTagName( "target" );

                // A target is cleared only if it has a non-empty reference that resolves to an
                // MCommandEvaluate. Other element types are left unchanged.
                for ( int i = 0; i < targets.getLength(); i++ )
                {
                    /* get the target's reference property */
                    String ref = targets.item( i ).getAttribute( "reference" );

                    // A reference naming no element is skipped, so the remaining targets are still
                    // cleared.
                    try
                    {
                        /* get the element associated with the reference */
                        if (ElementAttributes.isAttributeNonEmpty(ref))
                        {
                            MapletElement element = this.theMapletContext.getElement( ref );
                            if (element instanceof MCommandEvaluate)
                            {
                                ((MCommandEvaluate)element).setMathObject( null, null);
                            }
                        }
                    }
                    catch ( ElementNotFoundException ex )
                    {
                        //ignores if we cannot find element
                    }
                }
            }
        }
    }
}
