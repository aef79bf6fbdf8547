/*
 * Reads, writes and prints a rectangular-table node, here called an rtable, for the dag tree.
 * Reading fills an RtableDag with its child dags, a seven-entry flags array whose last entry is
 * the dimension count, a sizes array and an element holder chosen by flags[0]. Unless the type
 * code is 56 or 57, reading reserves a dag number before anything else is read and registers the
 * node under it at the end. writeDotm emits the same pieces in stream order, linePrint and
 * createLayout render them as text, and createFromDoubleArray builds a one-dimensional table
 * without any stream. The shortOutput field carries state from one printing call to the next.
 */
package com.tallezo.client.dag;

import com.tallezo.client.MapleNumbers;
import com.tallezo.client.prettyprinter.DefaultLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.selection.SelectionData;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class RtableDagFactory extends AbstractDagFactory 
{
    // Offset in the dagList array.
    private static final int RTABLE_DATA = 1;
    /**
     * Slots 2 to 4 are the only children that the long-form readDotm reads from the stream; every
     * other child slot gets DagConstants.EMPTY.
     */
    private static final int RTABLE_MAPLETYPE = 2;
    private static final int RTABLE_INDFN = 3;
    private static final int RTABLE_ATTRIB = 4;

    // Offset in the flags array.
    private static final int RTABLE_FLAGS = 5;
    /**
     * A table of length L has L - RTABLE_NUMELEMS size entries. RTABLE_BOUNDS is the entry count
     * of the decoded flags array, whose last entry, flags[6], holds the dimension count.
     */
    private static final int RTABLE_NUMELEMS = 6;
    private static final int RTABLE_BOUNDS = 7;

    // Length of each of the pieces.
    private static final int RTABLE_NUMDIMS_LENGTH   = 6;
    private static final int RTABLE_RESERVED_LENGTH  = 10;
    private static final int RTABLE_EVAL_LENGTH      = 1;
    private static final int RTABLE_LITERAL_LENGTH   = 1;
    private static final int RTABLE_FOREIGN_LENGTH   = 1;
    private static final int RTABLE_READONLY_LENGTH  = 1;
    private static final int RTABLE_ORDER_LENGTH     = 1;
    private static final int RTABLE_STORAGE_LENGTH   = 4;
    private static final int RTABLE_SUBTYPE_LENGTH   = 2;
    private static final int RTABLE_DATATYPE_LENGTH  = 5;
    
    // Low bit offset of each of the pieces. To obtain an accessor
    // function like "RtableEval( )", use something like this:
    //
    //     RtableEval( value ) = ( value & RTABLE_EVAL_MASK ) >> RTABLE_EVAL_OFFSET
    private static final int RTABLE_NUMDIMS_OFFSET   =  0;
    private static final int RTABLE_RESERVED_OFFSET  =  6;
    private static final int RTABLE_EVAL_OFFSET      = 16;
    private static final int RTABLE_LITERAL_OFFSET   = 17;
    private static final int RTABLE_FOREIGN_OFFSET   = 18;
    private static final int RTABLE_READONLY_OFFSET  = 19;
    private static final int RTABLE_ORDER_OFFSET     = 20;
    private static final int RTABLE_STORAGE_OFFSET   = 21;
    private static final int RTABLE_SUBTYPE_OFFSET   = 25;
    private static final int RTABLE_DATATYPE_OFFSET  = 27;
    
    // Masks for each of the pieces. To obtain an accessor function
    // like "HasRtableEval( )", use something like this:
    //
    //     HasRtableEval( value ) = value & RTABLE_EVAL_MASK;
    private static final int RTABLE_NUMDIMS_MASK   = 0x003F;
    /**
     * Covers bits 6 to 15; RTABLE_FLAG_MASK below keeps every bit outside this field.
     */
    private static final int RTABLE_RESERVED_MASK  = (( 1 << RTABLE_RESERVED_LENGTH ) - 1) << RTABLE_RESERVED_OFFSET;
    private static final int RTABLE_EVAL_MASK      = 1 << RTABLE_EVAL_OFFSET;
    private static final int RTABLE_LITERAL_MASK   = 1 << RTABLE_LITERAL_OFFSET;
    private static final int RTABLE_FOREIGN_MASK   = 1 << RTABLE_FOREIGN_OFFSET;
    private static final int RTABLE_READONLY_MASK  = 1 << RTABLE_READONLY_OFFSET;
    private static final int RTABLE_ORDER_MASK     = 1 << RTABLE_ORDER_OFFSET;
    private static final int RTABLE_STORAGE_MASK   = (( 1 << RTABLE_STORAGE_LENGTH  ) - 1) << RTABLE_STORAGE_OFFSET;
    private static final int RTABLE_SUBTYPE_MASK   = (( 1 << RTABLE_SUBTYPE_LENGTH  ) - 1) << RTABLE_SUBTYPE_OFFSET;
    /**
     * Spans bits 27 to 31, which includes the int sign bit, so the mask value is negative.
     */
    private static final int RTABLE_DATATYPE_MASK  = (( 1 << RTABLE_DATATYPE_LENGTH ) - 1) << RTABLE_DATATYPE_OFFSET;
    private static final int RTABLE_FLAG_MASK      = 0xFFFFFFFF - RTABLE_RESERVED_MASK;

    /**
     * Once true, this stays true for later linePrint calls on the same factory instance.
     * createLayout sets it, and linePrint sets it when DagBuilder.inProc is true or when a range
     * starts above 10.
     */
    boolean shortOutput = false;
    
    public int getType()
    {
    	return 38;
    }

    public Dag readDotm(ByteArrayInputStream in) throws IOException
    {
        // The node length comes first in the stream; 38 is the same type code that getType
        // returns.
        int length = DagBuilder.parseShortInteger(in);
        int id = 38;
        
        return readDotm( in, id, length );
    }


    
    protected Dag readDotm(ByteArrayInputStream in, int id, int length ) throws IOException
    {
        int tempID = 0;
        int flagLength = 0;
        // Rejects a length of 6 or less, which would leave no sizes entry to hold the element
        // count. Also rejects a size count larger than the number of bytes still available.
        if( length <= RTABLE_NUMELEMS || length - RTABLE_NUMELEMS > in.available() )
        {
            throw new IOException( "Invalid rtable length: " + length );
        }
        if( id != 57 && id != 56 )
        {
            // The dag number is taken before any child is read, and putDag uses it only after the
            // element data is in place.
            tempID = DagBuilder.dagCountPlus();
        }

        RtableDag dag = new RtableDag();
        dag.setType( id );
        int[] sizes = new int[length - RTABLE_NUMELEMS];
        Dag[] dags = new Dag[length];
        for( int i = 0; i < length; i++ )
        {
            // Only the maple type, index function and attributes are read from the stream.
            if( i < RTABLE_MAPLETYPE || i > RTABLE_ATTRIB )
            {
                dags[i] = DagConstants.EMPTY;
            }
            else
            {
                dags[i] = DagBuilder.create(in);
            }
        }
        
        // The flag word either packs the flags as bit fields, or, in the long form that writeDotm
        // produces, carries the flag count above its low six bits and is followed by each flag as
        // its own integer.
        long flagPair = DagBuilder.parseShortInteger(in);
        
        // The number of flags is held above the low six bits.
        flagLength = (((int) (flagPair) >> 6));
        
        // if there is a longer number of flags, read them all directly
        // rather than decoding them.
        int[] flags;
        // The long form is taken only when the value above bit 5 is exactly 7; any other value,
        // including packed eval, literal or datatype bits, is decoded as bit fields. A seven-entry
        // flags array written by writeDotm comes back through this branch.
        if( flagLength == RTABLE_BOUNDS )
        {
        	flags = new int[flagLength];
        	for( int i = 0; i < flagLength; i++ )
        	{
        		flags[i] = DagBuilder.parseShortInteger(in);
        	}
        }
        else
        {
        	flags = new int[RTABLE_BOUNDS];
        	// Decoding fixes flags[0] at 6, so a packed word always yields double data; the
        	// dimension count comes from the low six bits, at most 63. Example: 0x02100002 gives
        	// flags[6] = 2, subtype 1, storage 0 and order 1, with readonly and foreign both 0.
        	flags[6] = (int)( flagPair & RTABLE_NUMDIMS_MASK );
        	flags[0] = 6;
        	flags[1] = (int)( ( flagPair & RTABLE_SUBTYPE_MASK ) >> RTABLE_SUBTYPE_OFFSET );
        	flags[2] = (int)( ( flagPair & RTABLE_STORAGE_MASK ) >> RTABLE_STORAGE_OFFSET );
        	flags[3] = (int)( ( flagPair & RTABLE_ORDER_MASK ) >> RTABLE_ORDER_OFFSET );
        	flags[4] = (int)( ( flagPair & RTABLE_READONLY_MASK ) >> RTABLE_READONLY_OFFSET );
        	flags[5] = (int)( ( flagPair & RTABLE_FOREIGN_MASK ) >> RTABLE_FOREIGN_OFFSET );
        }
        dag.setFlags( flags );
        
        // Entries from index 6 on fill sizes: sizes[0] is the element count and the rest are
        // pairs, one per dimension, which linePrint prints as lower..upper.
        for( int i = 6; i < length; i++ )
        {
            sizes[i - 6] = DagBuilder.parseShortInteger(in);
        }
		// Get the number of dimensions out of the flags.
		if( flags[6] < 0 || flags[6] > (sizes.length - 1) / 2 )
		{
			throw new IOException( "Invalid rtable dimension count: " + flags[6] );
		}
		// Rejects a negative element count, or one larger than the bytes left, before any data
		// array is allocated.
		checkDataLength( in, sizes[0] );
		// The dimension check above keeps 2 * flags[6] at most sizes.length - 1, so the loop stays
		// in range. For length 11 there are 5 sizes, at most 2 dimensions, and the extents come
		// from sizes[2] and sizes[4].
		int[] rCoeffs = new int[flags[6]];
		for( int i = 2, j = 0; i <= rCoeffs.length*2; i += 2, j++ )
		{
			rCoeffs[j] = sizes[i];
		}
        
        dag.setSizes( sizes );
        
        // flags[0] picks the element holder: 6 gives doubles, 4 and 2 give the integer holders,
        // and any other value gives dag elements. Each holder reads sizes[0] elements.
        if( flags[0] == 6 )
        {
        	RtableDoubleData data = new RtableDoubleData( );
        	data.readDotm( in, sizes[0], rCoeffs );
        	dag.setTableData( data );
        }
        else if( flags[0] == 4 )
        {
        	RtableIntData data = new RtableIntData( );
        	data.readDotm( in, sizes[0], rCoeffs );
        	dag.setTableData( data );
        }
        else if( flags[0] == 2 )
        {
        	RtableShortData data = new RtableShortData( );
        	data.readDotm( in, sizes[0], rCoeffs );
        	dag.setTableData( data );
        }
        else
        {
        	RtableDagData data = new RtableDagData( );
        	data.readDotm( in, sizes[0], rCoeffs );
        	dag.setTableData( data );
        }
        
        dag.setDags( dags );
        if( id != 57 && id != 56 )
        {
            DagBuilder.putDag( dag, tempID );
        }
        return dag;

    }
    
    /**
     * Reads a compact form that has no children and no flag word: only a length, length - 2 sizes
     * and then the double data. Children and flags are filled with fixed defaults.
     */
    public Dag readDotm(ByteArrayInputStream in, int id ) throws IOException
    {
    	RtableDag dag = new RtableDag();
    	int tempID = 0;
    	if( id != 57 && id != 56 )
    	{
    		tempID = DagBuilder.dagCountPlus();
    	}
    	int length = DagBuilder.parseShortInteger(in);
    	// A length below 3 is rejected, as is a count of length - 2 sizes that exceeds the bytes
    	// left.
    	if( length < 3 || length - 2 > in.available() )
    	{
    		throw new IOException( "Invalid rtable length: " + length );
    	}

    	// Slot 2 gets a fixed dag built from type code 8 and the text "anything"; all other slots,
    	// length + 3 in total, stay empty.
    	Dag[] ml = new Dag[length+3];
    	for( int i = 0; i < length+3; i++ )
    	{
    		if( i == RTABLE_MAPLETYPE )
    		{
    			ml[i] = Dag.createDag( 8, null, "anything", false );
    		}
    		else
    		{
    			ml[i] = DagConstants.EMPTY;
    		}
    	}
    	dag.setDags( ml );

    	// Array, rectangular, C_order, float[8]
    	int[] flags = new int[7];
    	// Each default indexes a linePrint table: orderStrings[0], storageStrings[4], flags[3] = 0
    	// for the order, and dataTypeStrings[6].
    	flags[0] = 6;
    	flags[1] = 0;
    	flags[2] = 4;
    	flags[3] = 0;
    	// The last one is the "number of dimensions" and that
    	// is the last N elements of the size array.
    	flags[6] = (length-3)/2;

    	dag.setFlags( flags );

    	int[] sizes = new int[length-2];
    	for( int i = 0; i < sizes.length; i++ )
    	{
    		sizes[i] = DagBuilder.parseShortInteger(in);
    	}

    	dag.setSizes( sizes );
    	int[] rCoeffs = new int[flags[6]];
    	// Example: length 7 gives 5 sizes, flags[6] = 2, and extents sizes[2] and sizes[4]. Length
    	// 6 gives 4 sizes and one dimension, so sizes[3] is read but not used as an extent.
    	for( int i = 2, j = 0; i < sizes.length; i += 2, j++ )
    	{
    		rCoeffs[j] = sizes[i];
    	}

    	checkDataLength( in, sizes[0] );
    	RtableDoubleData data = new RtableDoubleData( );
    	data.readDotm( in, sizes[0],  rCoeffs );
    	dag.setTableData( data );

		if( id != 57 && id != 56 )
		{
			DagBuilder.putDag( dag, tempID );
		}
    	return dag;
    	
    }

    private static void checkDataLength( ByteArrayInputStream in, int count ) throws IOException
    {
        // Every element takes at least one byte of the stream.
        if( count < 0 || count > in.available() )
        {
            throw new IOException( "Invalid rtable data length: " + count );
        }
    }

    public void writeDotm(StringBuffer out, Dag dag)
    {
    	RtableDag rtableDag = (RtableDag)dag;
        int id = dag.getType();
        isABackref( dag, id);
        // The leading character comes from the shared output table for this type code, shifted so
        // that a table value of 1 becomes '!'.
        out.append((char) (MapleNumbers.dotMOutputTable[id] + '!' - 1));
        out.append( DagBuilder.writeShortInteger( rtableDag.getLength( ) ) );
        for( int i = 0; i < 3; i++ )
        {
            DagBuilder.writeDotm( out, rtableDag.getChild(i) );
        }
        int[] flags = rtableDag.getFlags( );
        // The header puts the flag count above the low six bits and leaves the bit fields zero.
        // This is the long form that readDotm then reads one entry at a time.
        out.append( DagBuilder.writeShortInteger( (flags.length << 6) ) );
        for( int i = 0; i < flags.length; i++ )
        {
        	out.append( DagBuilder.writeShortInteger( flags[i] ) );
        }
        int[] sizes = rtableDag.getSizes( );
        for( int i = 0; i < sizes.length; i++ )
        {
        	out.append( DagBuilder.writeShortInteger( sizes[i] ) );
        }
        
        // Element data comes last, in the encoding that the holder's own writeDotm uses.
        out.append( rtableDag.getTableData( ).writeDotm() );
    }

    public void linePrint(StringBuffer out, Dag dag)
    {
    	// inProc forces short output, and a true value from an earlier call is kept.
    	shortOutput = (DagBuilder.inProc || shortOutput);
    	String[] orderStrings = {"Array", "Matrix", "Vector[Column]", "Vector[Row]"} ;
    	String[] storageStrings = {"NAG", "Empty", "Diagonal", "Banded", "rectangular", "Upper", "UpperMinus", "UpperPlus", "Lower", "LowerMinus", "LowerPlus"} ;
    	String[] dataTypeStrings = {"anything", "", "", "", "", "", "float[8]", ""};
    	
        RtableDag rtableDag = (RtableDag)dag;
        Dag temp = null;
        RtableDataInterface tableData = null;
        int[] flags = rtableDag.getFlags( );
        int[] sizes = rtableDag.getSizes( );
        // flags[1] picks the shape name. For example, with flags[1] = 1 and ranges 1..3 and 1..4,
        // the output starts "Matrix( 1..3,1..4,".
        out.append(orderStrings[flags[1]]);
        out.append("( ");
        for( int i = 2; i <= (flags[6]*2); i += 2 )
        {
        	out.append( sizes[i-1] );
        	out.append( ".." );
        	out.append( sizes[i] );
        	// A range whose lower value is above 10 switches to the abbreviated body, for this
        	// call and later ones.
        	if( sizes[i-1] > 10 )
        	{
        		shortOutput = true;
        	}
        	out.append( "," );
        }
        if( shortOutput )
        {
        	// One "[ ... ]" placeholder per dimension, separated by commas, stands in for the
        	// element list.
        	for( int i = 1; i <= flags[6]; i++ )
        	{
        		out.append( "[ ... ]" );
        		if( i < flags[6] )
        		{
        			out.append( ", " );
        		}
        	}
        }
        else
        {
        	out.append( rtableDag.getTableData( ) );
        }
        // flags[0] of 6 prints float[8] and 0 prints anything; values 1 to 5 and 7 print an empty
        // name.
        out.append( ", datatype = " + dataTypeStrings[flags[0]] );
        out.append( ", storage = " + storageStrings[flags[2]] );
        out.append( ", order = " );
        if( flags[3] == 0 )
        {
        	out.append( "C_order" );
        }
        else
        {
        	out.append( "Fortran_order" );
        }
        out.append( " )" );
    }

    public Element export(Dag dag, Document document )
    {
        Element ret = null;
        Dag temp = null;
        int type = dag.getType();
        
        RtableDag rtableDag = (RtableDag)dag;
        // The element name comes from the type code. The data attribute holds the name the holder
        // returns from getNamedArray, not the values themselves.
        ret = document.createElement(DagBuilder.ELEMENT_NAME[type]);
        ret.setAttribute("data", rtableDag.getTableData().getNamedArray());
        return ret;
    }

    public LayoutBox createLayout(LayoutFormatter formatter, Dag dag)
    {
        // The rtable is shown as its short one-line text form.
    	int type = dag.getType();
        LayoutBox ret = null;
        SelectionData selectionData = null;
        ret = new DefaultLayoutBox(DagBuilder.ELEMENT_NAME[type]);
		// Forcing short output keeps the layout text to placeholders instead of elements, and the
		// field stays true afterwards.
		shortOutput = true;
		StringBuffer buffer = new StringBuffer();
    	linePrint( buffer, dag );
        ret = NotationLayoutBox.createCustomBox(formatter, buffer.toString() );
        // The selection is a single unit that spans the whole box from east to west.
        selectionData = new SelectionData(1);
        selectionData.setStandardEastWestArray(ret);
        selectionData.setStandardNorthSouthArray();
        ret.setSelectionData(selectionData);
        return ret;
    }
    
    /**
     * Builds a one-dimensional table of doubles with no stream input and no DagBuilder
     * registration. For 4 values, sizes is {4, 0, 3}, which prints as the range 0..3.
     */
    public static RtableDag createFromDoubleArray( double[] inData )
    {
    	RtableDag dag = new RtableDag();
    	int length = 3;
    	Dag[] ml = new Dag[length+3];
    	for( int i = 0; i < length+3; i++ )
    	{
    		if( i == RTABLE_MAPLETYPE )
    		{
    			ml[i] = Dag.createDag( 8, null, "anything", false );
    		}
    		else
    		{
    			ml[i] = DagConstants.EMPTY;
    		}
    	}
    	dag.setDags( ml );

    	// Array, rectangular, C_order, float[8]
    	int[] flags = new int[RTABLE_BOUNDS];
    	flags[0] = 6;
    	flags[1] = 0;
    	flags[2] = 4;
    	flags[3] = 0;
    	// The last one is the "number of dimensions" and that
    	// is the last N elements of the size array.
    	flags[6] = 1;

    	dag.setFlags( flags );

    	int[] sizes = new int[3];
    	sizes[0] = inData.length;
    	sizes[1] = 0;
    	sizes[2] = inData.length-1;

    	dag.setSizes( sizes );
    	RtableDoubleData data = new RtableDoubleData( );
    	// The holder keeps the caller's array rather than a copy, so later changes to that array
    	// show through.
    	data.setDoubleData( inData );
    	dag.setTableData( data );
    	return dag;
    }
}
