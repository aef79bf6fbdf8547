package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.linebreaker.StringLineBreaker;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.util.encoder.UnicodeEscapeEncoder;

import java.io.IOException;
import java.io.InputStream;

/**
 * 
 * TextDagFactory.java
 *
 */
public abstract class TextDagFactory extends AbstractDagFactory {

    /**
     * Set by the subclass constructor. It decides the attribute handling in readDotm and the
     * quoting in createLayout.
     */
    protected int type;

    public TextDagFactory( int type ) {
        this.type = type;
    }
    
    /**
     * There are no operators in objects of this type, so this method
     * always returns 1 ( great binding strenghth ).
     */
    public int getPrecedence() {
        return 1;
    }

    /**
     * Read a DagTypeIdentifier, DagName, DagAttr from the stream. Return the
     * Dag
     * 
     * @param s -
     *            the InputStream to read
     */
    public Dag readDotm( InputStream s) throws IOException {

        String name = "";
        // The slot is taken before the attributes are read, so reading them cannot shift this
        // dag's index. The dag is stored at that slot at the end.
        int pos = DagBuilder.dagCountPlus();

        int length = DagBuilder.parseShortInteger(s);
        // A length of 0 reads nothing and leaves the name empty.
        if (length > 0) {
            name = DagBuilder.getName(s, length);
        }
            
        Dag attributes = null;
        boolean useAttr = true;
        // Only types 8 and 7 have an attribute dag in the stream. For type 8, null or type-57
        // attributes are dropped, while type 7 keeps whatever was read.
        if (type == 8 || type == 7) {
            attributes = DagBuilder.create(s);
            if (type == 8) {
            	if (attributes == null || attributes.getType() == 57) {
            		useAttr = false;
            	} 
            }
        }
        
        Dag dag = Dag.createDag(type, null, name, true);
        if (useAttr) {
            dag.setAttributes(attributes);
        }
        DagBuilder.putDag(dag, pos);
        return dag;
    }

    
    
    
    static void debug(Object a) {
    }

    protected LayoutBox createBox(LayoutFormatter formatter, String value ){
        InlineLayoutBox result = null;

        // Conversion runs before splitting, so newlines it produces also split lines.
        value = UnicodeEscapeEncoder.convertEscapeSequenceToUnicode( value );
        int nlIndex = value.indexOf( '\n' );
        // Text without a newline becomes one custom box with no terminator.
        if( nlIndex < 0 ){
            LayoutBox box = NotationLayoutBox.createCustomBox( formatter, value );
            return box;
        }

        // If there are newlines in the string
        //
        // * Split the string at the newline character,
        // * Put that on a custom box, and add it to the layout
        // * Update the string start index
        // * redo for next line
        //
        // Finally add a terminator box at the end
            
        int startIndex = 0;

        result = new InlineLayoutBox();

        // Each newline closes a box, so "a\n\nb" gives "a", "" and "b". A trailing newline adds no
        // empty box, because startIndex then equals the length.
        while( nlIndex >= 0 ){
            LayoutBox box = NotationLayoutBox.createCustomBox( formatter, value.substring( startIndex, nlIndex ) );
            result.addChild( box );
            startIndex = nlIndex+1;
            nlIndex = value.indexOf( '\n', startIndex );
        }

        if( startIndex < value.length() ){
            result.addChild( NotationLayoutBox.createCustomBox( formatter, value.substring( startIndex ) ) );
        }
        result.addChild(  new StringLineBreaker.LinebrokenStringTerminatorBox() );

            
        return result;
    }
    
    /**
     * Creates a string layout supporting newlines and wapping, including
     * the \ for linebreaking and newline.
     */
    public LayoutBox createLayout(LayoutFormatter formatter, Dag d ) {
        // Type 8 text is shown as is; other types are wrapped in double quotes before layout.
        String value = d.getType() == 8 ? d.getData() : '\"'+ d.getData() +'\"';

        LayoutBox result = createBox( formatter, value );

        result.setLineBreaker(LineBreakerFactory.newLineBreaker(8));
        SelectionData selData = new SelectionData(2);
        selData.setStandardEastWestArray(result);
        selData.setStandardNorthSouthArray();
        result.setSelectionData(selData);
        return result;
    }

    public LayoutBox createLayout( LayoutFormatter formatter, int pos, String value ){
        LayoutBox superResult = super.createLayout( formatter, pos, value );
        // Applies the same line breaker and selection setup as createLayout(formatter, d).
        superResult.setLineBreaker( LineBreakerFactory.newLineBreaker( 8 ) );
        SelectionData selData = new SelectionData(2);
        selData.setStandardEastWestArray( superResult );
        selData.setStandardNorthSouthArray();
        superResult.setSelectionData( selData );
        return superResult;
    }

    /**
     * The 1-D form of a text dag is its data as is; subclasses add quoting or escapes.
     */
    public void linePrint( StringBuffer output, Dag dag, WmiLPrintOptions options ) {
        output.append( dag.getData() );
    }
    
    

}
