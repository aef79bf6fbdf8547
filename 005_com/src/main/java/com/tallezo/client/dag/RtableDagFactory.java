package com.tallezo.client.dag;

import com.tallezo.client.MapleNumbers;
import com.tallezo.client.dag.util.RTableElementAccessor;
import com.tallezo.client.dag.util.RTableFlagConverter;
import com.tallezo.client.prettyprinter.DefaultLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.selection.SelectionData;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Reads, writes and linearly prints rtable dags. The dotm layout is three child dags, a flag
 * block, then the bounds, then element data.
 */
public class RtableDagFactory extends AbstractDagFactory {

    public static final int RTABLE_DATA = 0;                    // Meaningful data
    public static final int RTABLE_MAPLETYPE = 1;               // Datatype of the RTable
    public static final int RTABLE_INDFN = 2;                   // Indexing functions
    public static final int RTABLE_ATTRIB = 3;                  // List of attributes
    public static final int RTABLE_FLAGS = 4;                   // Unsigned long, representing the 7 
    // flags and a length
    public static final int RTABLE_NUMELEMS = 5;                // Total # of elements, or the
    // reserved bits if the flags length is short
    public static final int RTABLE_BOUNDS = 6;                  // Upper/Lower bound exp seqs

    /**
     * Length of the flags array given to setFlags. The order is datatype, subtype, storage, order,
     * read-only, reserved, dimension count, which is the order writeDotm emits them.
     */
    public static final int RTABLE_FLAG_COUNT = 7;

    // The Number of RTABLE_Dims entries in the short
    // format.
    private static final int RTABLE_NUMDIMS_LENGTH = 6;

    // The number of reserved bits remaining in the short
    // format.
    private static final int RTABLE_RESERVED_LENGTH = 10;

    // The length of the evaluate-to-datatype flag.
    private static final int RTABLE_EVAL_LENGTH = 1;

    // The length of the literal flag.
    private static final int RTABLE_LITERAL_LENGTH = 1;

    // The length of the foreign-data flag.
    private static final int RTABLE_FOREIGN_LENGTH = 1;

    // The length of the 'contents are read only' flag.
    private static final int RTABLE_READONLY_LENGTH = 1;

    // The length of the 'Row-major' flag
    private static final int RTABLE_ORDER_LENGTH = 1;

    // The bit length of the RTABLE_Storage field (shared
    // by the external and internal representations)
    private static final int RTABLE_STORAGE_LENGTH = 4;

    // The bit-length of the RTABLE_SubType field.
    private static final int RTABLE_SUBTYPE_LENGTH = 2;

    // The bit-length of the RTABLE_DataType field
    // Note: This is only here for documentation purposes
    // since the DataType field goes from the end of the SubType
    // field to the end of the flags field and therefore
    // an enumeration of _all_ the bits is necessary
    private static final int RTABLE_DATATYPE_LENGTH = 5;

    // The bit-offset of the RTABLE_Dims field.
    private static final int RTABLE_NUMDIMS_OFFSET = 0;

    // The bit-offset of the "reserved" bits of the field.
    private static final int RTABLE_RESERVED_OFFSET = 6;

    // The bit-offset of the evaluate-to-datatype flag
    private static final int RTABLE_EVAL_OFFSET = 16;

    // The bit-offset of the literal flag
    private static final int RTABLE_LITERAL_OFFSET = 17;

    // The bit-offset of the foreign-data flag
    private static final int RTABLE_FOREIGN_OFFSET = 18;

    // The bit-offset of the 'contents are read only' flag
    private static final int RTABLE_READONLY_OFFSET = 19;

    // The bit-offset of the 'row-major' flag
    private static final int RTABLE_ORDER_OFFSET = 20;

    // The bit-offset of the RTABLE_Storage field (shared
    // by the external and internal representations)
    private static final int RTABLE_STORAGE_OFFSET = 21;

    // The bit-offset of the RTABLE_SubType field.
    private static final int RTABLE_SUBTYPE_OFFSET = 25;

    // The bit-offset of the RTABLE_DataType field.
    private static final int RTABLE_DATATYPE_OFFSET = 27;

    // The bit mask for the Number of RTABLE_Dims
    private static final int RTABLE_NUMDIMS_MASK = 0x3F;

    // The bit mask for the reserved data bits
    private static final int RTABLE_RESERVED_MASK = 0xFFC0;

    // Mask for the evaluate-to-datatype flag
    private static final int RTABLE_EVAL_MASK = 0x10000;

    // Mask for the literal flag
    private static final int RTABLE_LITERAL_MASK = 0x20000;

    // Mask for the foreign-data flag
    private static final int RTABLE_FOREIGN_MASK = 0x40000;

    // Mask for the 'contents are read only' flag
    private static final int RTABLE_READONLY_MASK = 0x80000;

    // Mask for the 'row-major' flag
    private static final int RTABLE_ORDER_MASK = 0x100000;

    // The bit mask for the Storage field
    private static final int RTABLE_STORAGE_MASK = 0x1E00000;

    // The bit mask for the SubType field
    private static final int RTABLE_SUBTYPE_MASK = 0x6000000;

    // The bit mask for the DataType field
    private static final int RTABLE_DATATYPE_MASK = 0xF8000000;

    // The bit mask for all of the byte and flag count fields from the
    // RTABLE_Flags word
    private static final int RTABLE_FLAG_MASK = 0xFFFF003F;

    boolean shortOutput = false; /* If true, don't show everything for
     print() */

    public int getType() {
        return 38;
    }

    @Override
    public Dag readDotm(InputStream stream) throws IOException {
        // The entry count comes first on the stream. The table is then read with type 38.
        int length = DagBuilder.parseShortInteger(stream);
        return readDotm(stream, 38, length);
    }

    @Override
    protected Dag readDotm(InputStream stream, int flags, int numberOfEntries) throws IOException {
        int dagIndex = 0;

        // Types 57 and 56 are not registered for back-references. Every other type reserves its
        // index before its children are read, so the table's index precedes theirs.
        if ((flags != 57) && (flags != 56)) {
            dagIndex = DagBuilder.dagCountPlus();
        }
        // At least RTABLE_BOUNDS entries are required so the bounds buffer below cannot have a
        // negative length. Exactly RTABLE_BOUNDS gives an empty buffer, which only a zero
        // dimension count passes.
        if (numberOfEntries < RTABLE_BOUNDS) {
            throw new IOException("Invalid rtable entry count: " + numberOfEntries);
        }
        RtableDag rTableDag = new RtableDag();
        rTableDag.setType(flags);
        // Only the three child slots read below are filled. The data, flags, numelems and bounds
        // slots stay EMPTY rather than null.
        Dag[] children = new Dag[numberOfEntries];
        Arrays.fill(children, DagConstants.EMPTY);
        rTableDag.setChildren(children);
        children[RTABLE_MAPLETYPE] = DagBuilder.create(stream);
        children[RTABLE_INDFN] = DagBuilder.create(stream);
        children[RTABLE_ATTRIB] = DagBuilder.create(stream);


        int[] flag = new int[RTABLE_FLAG_COUNT];
        // Now fork: long format has each flag as a separate entry, short format packs them
        int codedFlags = DagBuilder.parseShortInteger(stream);
        // Long format is a marker of 7 above the low six bits, followed by seven separate
        // integers. writeDotm always produces this format.
        if (codedFlags >> 6 == 7) {
            flag[0] = DagBuilder.parseShortInteger(stream);
            flag[1] = DagBuilder.parseShortInteger(stream);
            flag[2] = DagBuilder.parseShortInteger(stream);
            flag[3] = DagBuilder.parseShortInteger(stream);
            flag[4] = DagBuilder.parseShortInteger(stream);
            flag[5] = DagBuilder.parseShortInteger(stream);
            flag[6] = DagBuilder.parseShortInteger(stream);
        } else {
            // Short format: every field is taken from the one word with its own mask and offset.
            int tmp = codedFlags;
            flag[6] = (tmp & RTABLE_NUMDIMS_MASK) >> RTABLE_NUMDIMS_OFFSET;
            flag[0] = (tmp & RTABLE_DATATYPE_MASK) >> RTABLE_DATATYPE_OFFSET;
            flag[1] = (tmp & RTABLE_SUBTYPE_MASK) >> RTABLE_SUBTYPE_OFFSET;
            flag[2] = (tmp & RTABLE_STORAGE_MASK) >> RTABLE_STORAGE_OFFSET;
            flag[3] = (tmp & RTABLE_ORDER_MASK) >> RTABLE_ORDER_OFFSET;
            flag[4] = (tmp & RTABLE_READONLY_MASK) >> RTABLE_READONLY_OFFSET;
            flag[5] = (tmp & RTABLE_RESERVED_MASK) >> RTABLE_RESERVED_OFFSET;
        }
        rTableDag.setFlags(flag);

        // The remaining entries are the bounds
        int[] theBuffer = new int[numberOfEntries - RTABLE_BOUNDS];
        int counter = 0;
        int numDims = flag[6];
        // The buffer holds the element count, then a lower and upper bound per dimension, so it
        // allows at most (length - 1) / 2 dimensions. For example, 5 entries allow 2.
        if (numDims < 0 || (numDims > 0 && numDims > (theBuffer.length - 1) / 2)) {
            throw new IOException("Invalid rtable dimension count: " + numDims);
        }
        int[] sizes = new int[numDims];
        // All remaining entries are consumed, even beyond what numDims uses, so the stream stays
        // aligned for the element data.
        for (int i = RTABLE_BOUNDS; i < numberOfEntries; i++) {
            int value = DagBuilder.parseShortInteger(stream);
            theBuffer[counter++] = value;
        }

        // The extent of dimension j is upper minus lower plus 1, read from theBuffer[2j+2] and
        // theBuffer[2j+1]. Bounds 1..3 give an extent of 3.
        for (int i = 2, j = 0; i <= sizes.length * 2; i += 2, j++) {
            sizes[j] = theBuffer[i] - theBuffer[i - 1] + 1;
        }
        // The table keeps the whole buffer, element count included, not the per-dimension extents.
        rTableDag.setSizes(theBuffer);

        RtableData data = null;
        // The datatype code picks the element reader. Codes 3, 4 and 5 share the int reader. Any
        // other code reads no element data and leaves the table data unset.
        switch (flag[0]) {
            case 0:
                data = new RtableDagData();
                break;
            case 1:
                data = new RtableComplexDagData();
                break;
            case 2:
                data = new RtableShortData();
                break;
            case 3:
            case 4:
            case 5:
                data = new RtableIntData();
                break;
            case 6:
                data = new RtableDoubleData();
                break;
            case 7:
                data = new RtableComplexData();
                break;
        }
        if (data != null) {
            data.readDotm(stream, theBuffer, sizes);
            rTableDag.setTableData(data);
        }
        // Registered only after the element data is read, under the index reserved before the
        // children.
        if (flags != 57 && flags != 56) {
            DagBuilder.putDag(rTableDag, dagIndex);
        }

        return rTableDag;
    }

    /**
     * This method is identical to the one above, except it always returns an
     * RTable Dag.
     */
    @Override
    public Dag readDotm(InputStream stream, int length) throws IOException {
        // Same as readDotm(stream) except the entry count is supplied by the caller instead of
        // read from the stream.
        return readDotm(stream, 38, length);
    }

    @Override
    public void writeDotm(StringBuffer sb, Dag dag) {

        // A positive index means this dag was already written, so only a back-reference is
        // emitted.
        int index = isABackref(dag, dag.getType());
        if (index > 0) {
            writeBackref(sb, index);
        } else {
            RtableDag tableDag = (RtableDag) dag;
            int typeIndex = tableDag.getType();
            // The type character is the output table entry plus 0x20.
            sb.append((char) ((MapleNumbers.dotMOutputTable[typeIndex] + 0x21) - 1));
            DagBuilder.writeShortInteger(sb, tableDag.getLength());
            DagBuilder.writeDotm(sb, tableDag.getChild(RTABLE_MAPLETYPE));
            DagBuilder.writeDotm(sb, tableDag.getChild(RTABLE_INDFN));
            DagBuilder.writeDotm(sb, tableDag.getChild(RTABLE_ATTRIB));
            // 7 << 6 = 448 is the long-format marker that readDotm tests with codedFlags >> 6 ==
            // 7.
            DagBuilder.writeShortInteger(sb, 7 << 6);
            DagBuilder.writeShortInteger(sb, tableDag.getDataType());
            DagBuilder.writeShortInteger(sb, tableDag.getSubType());
            DagBuilder.writeShortInteger(sb, tableDag.getStorage());
            DagBuilder.writeShortInteger(sb, tableDag.getOrder());
            DagBuilder.writeShortInteger(sb, tableDag.getReadOnly());
            // The reserved flag is always written as 0.
            DagBuilder.writeShortInteger(sb, 0);
            DagBuilder.writeShortInteger(sb, tableDag.getDimensionCount());
            // Sizes go out exactly as readDotm stored them: element count, then lower and upper
            // bound per dimension.
            int[] sizes = tableDag.getSizes();
            for (int i = 0; i < sizes.length; i++) {
                DagBuilder.writeShortInteger(sb, sizes[i]);
            }
            // Data of type anything in sparse storage carries no data
            if (tableDag.getDataType() != 0 || tableDag.getStorage() != 0) {
                sb.append(tableDag.getTableData().writeDotm());
            }
        }
    }

    private static boolean isSparse(RtableDag dag) {
        // Storage code 0 is treated as sparse. lPrintTableData prints no elements for it, and
        // lPrintTableOptions prints the storage label.
        return (dag.getStorage() == 0);
    }

    private static boolean hasIndexingFunction(RtableDag dag) {
        return dag.getChild(RTABLE_INDFN).getLength() > 0;
    }

    private static int getIndexingFunctionCount(RtableDag dag) {
        return dag.getChild(RTABLE_INDFN).getLength();
    }

    private static Dag getIndexingFunctions(RtableDag dag) {
        Dag ranges = dag.getChild(RTABLE_INDFN);
        int count = ranges.getLength();
        // A trailing entry of type 38, the type this factory reports, is left out of the shape
        // list.
        if (ranges.getChild(count - 1).getType() == 38) {
            count--;
        }
        Dag[] rangeDags = new Dag[count];
        for (int i = 0; i < count; i++) {
            rangeDags[i] = ranges.getChild(i);
        }
        return DagUtil.createListDag(rangeDags);
    }

    /**
     * Prints the current index tuple, such as (2, 3). The table and options are not used.
     */
    private static void lPrintTableIndex(final StringBuffer b, final RtableDag dag, final Dag rangeBuffer, final WmiLPrintOptions options) {
        b.append("(");
        for (int i = 0; i < rangeBuffer.getLength(); i++) {
            b.append(rangeBuffer.getChild(i).getData());
            if (i < rangeBuffer.getLength() - 1) {
                b.append(", ");
            }
        }
        b.append(")");
    }

    /**
     * lPrint the data portion of rtable
     *
     * @param b
     * @param dag
     * @param currDim will always be zero for the first call
     * @param rangeBuffer This is where we keep the entire 'path' information
     * for each element in the the table
     * @return true if anything was printed out
     */
    private static boolean lPrintTableData(final StringBuffer b, final RtableDag dag,
            final int currDim, final Dag rangeBuffer,
            final WmiLPrintOptions options) {
        // Recurses one dimension per call. rangeBuffer holds one index per dimension, and only the
        // last dimension prints "(index) = value" pairs.
        boolean tableExists = false;

        // Sparse storage prints a placeholder and returns false, so an outer level adds no
        // separator for it.
        if (isSparse(dag)) {
            b.append("{");
            b.append(" sparse_data ");
            b.append("}");
            return false;
        }
        final int max = dag.getDimensionCount();
        final int high = dag.getRangeUpperBound(currDim);
        final int low = dag.getRangeLowerBound(currDim);
        Dag upperDag = rangeBuffer.getChild(currDim);

        Dag work;
        if (upperDag != null) {
            // We must copy, because Dag.replaceChildren()
            // replaces the children in a dag in place
            work = rangeBuffer.copy();
        } else {
            work = rangeBuffer;
        }

        // Braces are opened and closed only by the outermost call.
        if (currDim == 0) {
            b.append("{");
        }
        if (currDim == max - 1) {
            for (int i = low; i <= (high); i++) {
                work.replaceChildren(currDim, currDim, DagUtil.createIntDag(i));
                final Dag ret = RTableElementAccessor.getTableElement(dag, work);
                if (ret != null) {
                    // A separator goes before a leaf entry only once an earlier entry in this run
                    // has printed. Null elements print nothing.
                    if (i > low && tableExists) {
                        b.append(", ");
                    }
                    lPrintTableIndex(b, dag, work, options);
                    b.append(" = ");
                    lPrintDescendant(ret, b, options);
                    tableExists = true;
                }
            }
        } else {
            for (int i = low; i <= (high); i++) {
                work.replaceChildren(currDim, currDim, DagUtil.createIntDag(i));
                boolean returnValue;
                returnValue = lPrintTableData(b, dag, currDim + 1, work, options);
                if (returnValue) {
                    tableExists = true;
                    // A separator follows an inner block only when that block printed something
                    // and it is not the last index.
                    if (i < high) {
                        b.append(", ");
                    }
                }
            }
        }
        if (currDim == 0) {
            b.append("}");
        }
        return tableExists;
    }

    private static void lPrintTableOptions(final StringBuffer b, final RtableDag dag,
            final WmiLPrintOptions options) {

        final int dataType = dag.getDataType();
        final int subType = dag.getSubType();
        final int storage = dag.getStorage();
        final int order = dag.getOrder();
        final boolean readOnly = dag.isReadOnly();

        // Each option is printed only when it differs from its default: datatype 0, storage 4,
        // order 0, not read-only.
        if (dataType != 0) {
            b.append(", datatype = ");
            b.append(RTableFlagConverter.getDataTypeLabel(dataType));
        }

        if (storage != 4) {
            b.append(", storage = ");
            b.append(RTableFlagConverter.getStorageLabel(storage, dag));
        }

        if (order != 0) {
            b.append(", order = ");
            b.append(RTableFlagConverter.getOrderLabel(order));
        }

        if (readOnly == true) {
            b.append(", readonly");
        }

        // now for lists of attributes
        final Dag attributes = dag.getChild(RTABLE_ATTRIB);
        if (!DagUtil.isNull(attributes)) {
            b.append(", attributes = [");
            lPrintDescendant(attributes, b, options);
            b.append("]");
        }

        // Shape is printed only for a nonzero subtype that has at least one indexing function.
        if (subType != 0 && hasIndexingFunction(dag)) {
            b.append(", shape = ");
            lPrintDescendant(getIndexingFunctions(dag), b, options);
        }
    }

    /**
     * Handles special case for direct descendents of a Maple Table Object.
     *
     * @param dag
     * @param buf
     * @param options
     */
    private static void lPrintDescendant(final Dag dag, final StringBuffer buf, final WmiLPrintOptions options) {
        buf.append(DagBuilder.lPrint(dag, options));
    }

    /**
     * Linearly prints representation of a table object.
     */
    @Override
    public void linePrint(StringBuffer buffer, Dag dag, WmiLPrintOptions options) {

        final RtableDag rtableDag = (RtableDag) dag;
        // Subtype 0 is Array, 1 Matrix, 2 Vector, 3 Vector[row]. Only Array lists its indexing
        // functions, each followed by a comma.
        int subType = rtableDag.getSubType();

        switch (subType) {
            case 0:
                buffer.append("Array");

                buffer.append("(");
                // lprint the ranges
                int rangeCount = getIndexingFunctionCount(rtableDag);
                Dag indexingFunctions = rtableDag.getChild(RTABLE_INDFN);
                for (int i = 0; i < rangeCount; i++) {
                    lPrintDescendant(indexingFunctions.getChild(i), buffer, options);
                    buffer.append(",");
                }

                break;
            case 1:
                buffer.append("Matrix");

                buffer.append("(");
                // don't bother lprinting the ranges
                break;
            case 2:
                buffer.append("Vector");

                buffer.append("(");
                // don't bother lprinting the ranges
                break;
            case 3:
                buffer.append("Vector[row]");

                buffer.append("(");
                // don't bother lprinting the ranges
                break;
        }

        // print the bound exp seq
        if (subType == 0) {

            DagUtil.createExpSeqDag(null);
            for (int i = 0; i < rtableDag.getDimensionCount(); i++) {
                buffer.append(Integer.toString(rtableDag.getRangeLowerBound(i)));
                buffer.append("..");
                buffer.append(Integer.toString(rtableDag.getRangeUpperBound(i)));
                buffer.append(", ");
            }
        } else {


            DagUtil.createExpSeqDag(null);
            for (int i = 0; i < rtableDag.getDimensionCount(); i++) {
                buffer.append(Integer.toString(rtableDag.getRangeUpperBound(i)));
                buffer.append(", ");
            }
        }

        // One slot per dimension, all null at first. lPrintTableData fills them with the index
        // being visited.
        Dag rangeBufferDag = DagUtil.createExpSeqDag(new Dag[rtableDag.getDimensionCount()]);

        // A table with no dimensions prints a fill argument from the empty expression sequence
        // instead of element data.
        if (rtableDag.getDimensionCount() == 0) {
            buffer.append("fill = ");
            lPrintDescendant(rangeBufferDag, buffer, options);
        } else {
            lPrintTableData(buffer, rtableDag, 0, rangeBufferDag, options);
        }

        lPrintTableOptions(buffer, rtableDag, options);

        buffer.append(")");
    }

    public Element export(Dag dag, Document document) {
        Element element = null;
        int type = dag.getType();

        RtableDag rTableDag = (RtableDag) dag;
        element = document.createElement(DagBuilder.ELEMENT_NAME[type]);
        // Requires table data to be set. readDotm leaves it unset for datatype codes outside 0 to
        // 7.
        element.setAttribute("data", rTableDag.getTableData().getNamedArray());
        return element;
    }

    /**
     * Creates layout information for the table as a custom notation box
     * holding the table's linear print form.
     */
    @Override
    public LayoutBox createLayout(LayoutFormatter layoutFormatter, Dag dag) {
        LayoutBox layoutBox = null;
        int type = dag.getType();

        layoutBox = new DefaultLayoutBox(DagBuilder.ELEMENT_NAME[type]);

        shortOutput = true;

        StringBuffer sb = new StringBuffer();
        linePrint(sb, dag, new WmiLPrintOptions());
        // The box shows the table's linear print text, not a structured layout.
        layoutBox = NotationLayoutBox.createCustomBox(layoutFormatter, sb.toString());
        SelectionData selectData = new SelectionData(1);
        selectData.setStandardEastWestArray(layoutBox);
        selectData.setStandardNorthSouthArray();
        layoutBox.setSelectionData(selectData);

        return layoutBox;
    }

    /**
     * Helper function to create a one-dimensional float[8] Rtable from a
     * double array on the client. Most of the complexity in this function is
     * just setting up the dummy RtableDag to allow the data to be picked up
     * again.
     */
    public static RtableDag createFromDoubleArray(double[] darray) {
        // basic setup of the RtableDag
        RtableDag dag = new RtableDag();
        int numIndexingFunctions = 6;
        // Nine children, all EMPTY except the datatype slot, which holds "anything".
        Dag[] children = new Dag[numIndexingFunctions + 3];
        for (int i = 0; i < children.length; i++) {
            if (i == 1) {
                children[i] = Dag.createDag(8, null, "anything", false);
            } else {
                children[i] = DagConstants.EMPTY;
            }
        }
        dag.setChildren(children);

        int[] flags = new int[7];
        // Datatype 6 is the code readDotm maps to RtableDoubleData. Storage 4 is the default that
        // lPrintTableOptions omits. There is one dimension.
        flags[0] = 6;
        flags[1] = 0;
        flags[2] = 4;
        flags[3] = 0;
        flags[6] = 1;
        dag.setFlags(flags);

        // Element count, lower bound 1, upper bound length. A 5-element array gives {5, 1, 5}.
        int[] sizeData = new int[3];
        sizeData[0] = darray.length;
        sizeData[1] = 1;
        sizeData[2] = darray.length;
        dag.setSizes(sizeData);

        RtableDoubleData data = new RtableDoubleData();
        data.setDoubleData(darray);
        dag.setTableData(data);
        return dag;
    }

    /**
     * Helper function to create a two-dimensional float[8] Rtable from a
     * double array on the client. Most of the complexity in this function is
     * just setting up the dummy RtableDag to allow the data to be picked up
     * again.
     */
    public static RtableDag createFromDoubleArray(double[] darray, int column_length) {
        RtableDag dag = new RtableDag();
        int numIndexingFunctions = 8;
        // Eleven children, all EMPTY except the datatype slot, which holds "anything".
        Dag[] children = new Dag[numIndexingFunctions + 3];
        for (int i = 0; i < children.length; i++) {
            if (i == 1) {
                children[i] = Dag.createDag(8, null, "anything", false);
            } else {
                children[i] = DagConstants.EMPTY;
            }
        }
        dag.setChildren(children);

        int[] flags = new int[7];
        flags[0] = 6;
        flags[1] = 0;
        flags[2] = 4;
        flags[3] = 0;
        flags[6] = 2;
        dag.setFlags(flags);

        // The layout is {count, 1, rows, 1, column_length}, with rows = length / column_length
        // truncated. 6 elements with column_length 3 give {6, 1, 2, 1, 3}. A column_length of 0
        // throws ArithmeticException.
        int[] sizeData = new int[5];
        sizeData[0] = darray.length;
        sizeData[1] = 1;
        sizeData[2] = darray.length / column_length;
        sizeData[3] = 1;
        sizeData[4] = column_length;
        dag.setSizes(sizeData);

        RtableDoubleData data = new RtableDoubleData();
        data.setDoubleData(darray, column_length);
        dag.setTableData(data);
        return dag;
    }
}
