/*
 * Reads rtable dags from a byte stream, writes them back as text, and renders them as linear
 * source text for display. readArgs reads child dags 1 to 3, then either one packed flag int or
 * seven separate flag ints, then a run of bound ints, and picks an RtableData subclass by flags[0]
 * to load the elements. print writes the same parts out, always using the separate-flag form.
 * printLinear builds a constructor-style string from the flags, bounds and elements through
 * appendRanges and appendAttributes, and layout turns that string into a selectable node.
 * fromDoubles builds a one-dimensional double rtable directly from an array.
 */
package com.tallezo.client.dag;

import com.tallezo.client.CharCodeTable;
import com.tallezo.client.dag.util.DagElementLookup;
import com.tallezo.client.dag.util.RtableTypes;
import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.CompositeBox2;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.selection.SelectionState;
import com.tallezo.util.WmiByteArrayInputStream;

import java.io.IOException;
import java.util.Arrays;

public class RtableDagFactory extends AbstractDagFactory {
    @Override
    public Dag read(WmiByteArrayInputStream is) throws IOException {
        // The argument count comes first in the stream, and the type code is fixed at 38.
        return this.readArgs(is, 38, DagBuilder.readInt(is));
    }

    @Override
    protected Dag readArgs(WmiByteArrayInputStream is, int code, int noArgs) throws IOException {
        int reg = 0;
        RtableDag dag;
        Dag[] args;

        // Fewer than six arguments is rejected, as is a bound count larger than the number of
        // bytes still unread in the buffer. This keeps the size of the bounds array tied to real
        // input.
        if (noArgs < 6 || noArgs - 6 > remaining(is)) {
            throw new IOException("Invalid rtable argument count: " + noArgs);
        }

        // For every type except 57 and 56, registerDag is called before any child is read. The
        // returned reg is then given the finished dag through setDagAt at the end.
        if (code != 57 && code != 56) {
            reg = DagBuilder.registerDag();
        }
        dag = new RtableDag();
        dag.setType(code);
        dag.setChildren(args = new Dag[noArgs]);
        // Only children 1 to 3 are read from the stream. Child 0, children 4 and 5, and every
        // child from 6 on keep DagConstants.EMPTY, because the bounds go to setBounds instead.
        Arrays.fill(args, DagConstants.EMPTY);
        args[1] = DagBuilder.readDag(is);
        args[2] = DagBuilder.readDag(is);
        args[3] = DagBuilder.readDag(is);
        int[] flags = new int[7];
        int tmp = DagBuilder.readInt(is);
        // If the header shifted right by 6 equals 7 (a value from 448 to 511), the seven flags
        // follow as separate ints. print always writes 448, so reading its output takes this
        // branch.
        if ((tmp >> 6) == 7) {
            flags[0] = DagBuilder.readInt(is);
            flags[1] = DagBuilder.readInt(is);
            flags[2] = DagBuilder.readInt(is);
            flags[3] = DagBuilder.readInt(is);
            flags[4] = DagBuilder.readInt(is);
            flags[5] = DagBuilder.readInt(is);
            flags[6] = DagBuilder.readInt(is);
        } else {
            // Otherwise all seven flags are packed into one int. Bits 0-5 hold the dimension
            // count, 6-15 flags[5], 19 flags[4], 20 flags[3], 21-24 flags[2], 25-26 flags[1] and
            // 27-31 flags[0]. Example: 0x30000002 gives flags[0] = 6, flags[6] = 2 and zero
            // elsewhere. Because >> is an arithmetic shift, a set top bit makes flags[0] negative,
            // which falls to the default case below and loads no data.
            flags[6] = (((int) tmp) & 63) >> 0;
            flags[0] = (((int) tmp) & 0xf8000000) >> 27;
            flags[1] = (((int) tmp) & 100663296) >> 25;
            flags[2] = (((int) tmp) & 31457280) >> 21;
            flags[3] = (((int) tmp) & 1048576) >> 20;
            flags[4] = (((int) tmp) & 524288) >> 19;
            flags[5] = (((int) tmp) & 65472) >> 6;
        }
        dag.setFlags(flags);
        // bounds holds the trailing noArgs - 6 ints. The data loaders use bounds[0] as the element
        // count, and the entries after it come in pairs, one pair per dimension.
        int[] bounds = new int[noArgs - 6];
        int dim = flags[6];
        for (int i = 6; i < noArgs; i++) {
            bounds[i - 6] = DagBuilder.readInt(is);
        }
        // The dimension must be non-negative. When it is nonzero, bounds must reach index 2 * dim
        // so the size loop below stays in range. With dim 0, any bounds length passes.
        if (dim < 0 || (dim > 0 && 2L * dim >= bounds.length)) {
            throw new IOException("Invalid rtable dimension: " + dim);
        }
        // get sizes
        int[] sizes = new int[dim];
        // sizes[j] is taken from bounds[2 * j + 2], the second entry of each pair. Example: dim 2
        // and bounds {6, 1, 2, 1, 3} give sizes {2, 3}.
        int next = 2;
        int j = 0;
        while (next <= sizes.length * 2) {
            sizes[j] = bounds[next];
            next += 2;
            j += 1;
        }
        dag.setBounds(bounds);
        RtableData data = null;
        // flags[0] chooses the element storage: 0 for dags, 2 for short, 3 to 5 for int, 6 for
        // double and 7 for complex. A value of 1, or any other value, leaves the rtable without
        // data.
        switch (flags[0]) {
        case 0:
            data = new RtableDagData();
            break;
        case 2:
            data = new RtableShortData();
            break;
        case 4:
        case 5:
        case 3:
            data = new RtableIntData();
            break;
        case 6:
            data = new RtableDoubleData();
            break;
        case 7:
            data = new RtableComplexData();
            break;
        case 1:
        default:
            break;
        }
        if (data != null) {
            // The elements follow the bounds in the stream, so loading must come after the bound
            // loop.
            data.load(is, bounds, sizes);  // populate data
            dag.setData(data);
        }

        if (code != 57 && code != 56) {
            DagBuilder.setDagAt(dag, reg);
        }

        return dag;
    }

    /**
     * Counts the bytes between the stream position and the end of its backing buffer.
     */
    private static int remaining(WmiByteArrayInputStream is) {
        return is.getBuffer().length - is.getPosition();
    }

    @Override
    public Dag readTagged(WmiByteArrayInputStream ps, int tag) throws IOException {
        // A tagged read uses the tag as the argument count.
        return this.readArgs(ps, 38, tag);
    }

    /**
     * Writes the stream form in this order: a type character, the child count, children 1 to 3,
     * the 448 header, the flags, then the sizes. If flags[0] or flags[2] is nonzero, the
     * serialized element block follows.
     */
    @Override
    public void print(StringBuffer sb, Dag expred) {
        RtableDag rtable = (RtableDag) expred;
        int ecode = rtable.getType();
        int optable = CharCodeTable.TYPE_CODES[ecode];
        // The type character is the TYPE_CODES entry plus 32, so an entry of 5 gives '%'.
        sb.append((char) (optable + 33 - 1));
        DagBuilder.writeInteger(sb, rtable.getChildCount());
        DagBuilder.appendDag(sb, rtable.getChild(1));
        DagBuilder.appendDag(sb, rtable.getChild(2));
        DagBuilder.appendDag(sb, rtable.getChild(3));
        DagBuilder.writeInteger(sb, 448);
        DagBuilder.writeInteger(sb, rtable.getFlag0());
        DagBuilder.writeInteger(sb, rtable.getFlag1());
        DagBuilder.writeInteger(sb, rtable.getFlag2());
        DagBuilder.writeInteger(sb, rtable.getFlag3());
        DagBuilder.writeInteger(sb, rtable.getFlag4());
        DagBuilder.writeInteger(sb, 0);  // flag 5 is always written as 0
        DagBuilder.writeInteger(sb, rtable.getFlag6());
        int[] sizes = rtable.getSizes();
        for (int i = 0; i < sizes.length; i++) {
            DagBuilder.writeInteger(sb, sizes[i]);
        }
        if (rtable.getFlag0() != 0 || rtable.getFlag2() != 0) {
            if (rtable.getFlag2() == 0) {
                // sparse data
            }
            sb.append(rtable.getData().serialize());
        }
    }
    boolean printing = false;

    /**
     * A storage flag of 0 counts as sparse; appendRanges then prints a placeholder instead of the
     * elements.
     */
    private static boolean isSparse(RtableDag rtable) {
        return rtable.getFlag2() == 0;
    }

    private static boolean hasShape(RtableDag rtable) {
        return rtable.getChild(2).getChildCount() > 0;
    }

    private static int getShapeLength(RtableDag rtable) {
        return rtable.getChild(2).getChildCount();
    }

    /**
     * Returns child 2's entries as a list, dropping the last one when its type is 38. Example:
     * three entries ending in a type-38 dag give a two-entry list. It is only called after
     * hasShape has found at least one entry.
     */
    private static Dag getShape(RtableDag rtable) {
        Dag original = rtable.getChild(2);
        int sz = original.getChildCount();
        if (original.getChild(sz - 1).getType() == 38) {
            sz--;
        }
        Dag[] shape = new Dag[sz];
        for (int i = 0; i < sz; i++) {
            shape[i] = original.getChild(i);
        }
        return DagUtil.makeList(shape);
    }

    /**
     * Writes the index tuple as "(a, b)" using each entry's label. The rtable and options
     * arguments are not read.
     */
    private static void appendTuple(StringBuffer sb, RtableDag rtable, Dag tuple, WmiLPrintOptions options) {
        sb.append("(");
        for (int i = 0; i < tuple.getChildCount(); i++) {
            Dag element = tuple.getChild(i);
            sb.append(element.getLabel());
            if (i < tuple.getChildCount() - 1) {
                sb.append(", ");
            }
        }
        sb.append(")");
    }

    /**
     * Recursively lists the non-null elements as "tuple = value", one recursion level per
     * dimension. At each level it fills slot level of the tuple with every index from
     * checkIndex(level) to getUpperBound(level). Braces wrap the whole listing only at level 0.
     * The return value says whether any element was written, and the caller uses it to place
     * commas.
     */
    private static boolean appendRanges(StringBuffer sb, RtableDag rtable, int level, Dag tuple, WmiLPrintOptions options) {
        // Cancel Printout for sparse rtables
        boolean printedSomething = false;
        if (isSparse(rtable)) {
            sb.append("{");
            sb.append(" sparse_data ");
            sb.append("}");
            return false;
        }
        int dimension = rtable.getFlag6();
        int uBound = rtable.getUpperBound(level);
        int lBound = rtable.checkIndex(level);
        // If this level's slot already holds a value, the method works on tuple.shallowCopy().
        // Otherwise the caller's tuple is filled in place.
        if (tuple.getChild(level) != null) {
            tuple = tuple.shallowCopy();
        }

        if (level == 0) {
            sb.append("{");
        }
        // At the last dimension each element is looked up, and a null result prints nothing. A
        // comma goes before every printed entry except the first. Example: one dimension 1..3 with
        // only 2 and 3 set prints those two entries with one comma between them and nothing for 1.
        if (level == dimension - 1) {
            for (int i = lBound; i <= uBound; i++) {
                tuple.replaceRange(level, level, DagUtil.fromInt(i));
                Dag value = DagElementLookup.getElement(rtable, tuple);
                if (value != null) {
                    if (i > lBound && printedSomething) {
                        sb.append(", ");
                    }
                    appendTuple(sb, rtable, tuple, options);
                    sb.append(" = ");
                    appendElement(value, sb, options);
                    printedSomething = true;
                }

            }
        } else {

            // Outer levels recurse into the next dimension. A comma follows a sub-level that
            // printed something, unless i is the last index.
            for (int i = lBound; i <= uBound; i++) {
                tuple.replaceRange(level, level, DagUtil.fromInt(i));
                if (appendRanges(sb, rtable, level + 1, tuple, options)) {
                    printedSomething = true;
                    if (i < uBound) {
                        sb.append(", ");
                    }
                }

            }
        }

        if (level == 0) {
            sb.append("}");
        }

        return printedSomething;
    }

    /**
     * Appends ", key = value" parts only under these conditions: datatype when flags[0] is
     * nonzero, storage when flags[2] is not 4, order when flags[3] is nonzero, and readonly when
     * isFlag4One holds. It also adds attributes when child 3 fails isConstantE, and shape when the
     * subtype is nonzero and child 2 has entries.
     */
    private static void appendAttributes(StringBuffer sb, RtableDag rtable, WmiLPrintOptions options) {
        // first flag is the data type flag
        int dataType = rtable.getFlag0();
        int subtype = rtable.getFlag1();
        int storage = rtable.getFlag2();
        int order = rtable.getFlag3();
        boolean readonly = rtable.isFlag4One();

        if (dataType != 0) {

            sb.append(", datatype = ");
            sb.append(RtableTypes.dataTypeName((int) dataType));
        }
        if (storage != 4) {
            sb.append(", storage = ");
            sb.append(RtableTypes.storageName((int) storage, rtable));
        }
        if (order != 0) {
            sb.append(", order = ");
            sb.append(RtableTypes.orderName((int) order));
        }
        if (readonly) {         //  1= read-only
            sb.append(", readonly");
        }
        Dag attributes = rtable.getChild(3);
        if (!DagUtil.isConstantE(attributes)) {
            sb.append(", attributes = [");
            appendElement(attributes, sb, options);
            sb.append("]");
        }
        if (subtype != 0 && hasShape(rtable)) { //shape defined
            sb.append(", shape = ");
            appendElement(getShape(rtable), sb, options);
        }
    }

    private static void appendElement(Dag element, StringBuffer sb, WmiLPrintOptions options) {
        sb.append(DagBuilder.printDagWithOptions(element, options));
    }

    /**
     * Builds the constructor text. The name comes from flags[1]: 0 gives Array, 1 Matrix, 2
     * Vector, 3 Vector[row], and any other value gives no name. For an Array, each child 2 entry
     * follows, each with a comma after it. Then come the ranges, the element listing or fill, the
     * attributes and ")". Example: a Matrix with bounds 1..2 and 1..3, datatype 0, storage 4 and
     * order 0 gives "Matrix(2, 3, {" then the elements and "})".
     */
    @Override
    public void printLinear(StringBuffer sb, Dag expr, WmiLPrintOptions options) {
        RtableDag rtable = (RtableDag) expr;
        int subtype = rtable.getFlag1();
        switch (subtype) {
            case 0:
                sb.append("Array");
                sb.append("(");
                int lsup = getShapeLength(rtable);
                Dag shape = rtable.getChild(2);
                for (int i = 0; i < lsup; i++) {
                    appendElement(shape.getChild(i), sb, options);
                    sb.append(",");
                }
                break;
            case 1:
                sb.append("Matrix");
                sb.append("(");
                break;
            case 2:
                sb.append("Vector");
                sb.append("(");
                break;
            case 3:
                sb.append("Vector[row]");
                sb.append("(");
                break;
        }

        if (subtype == 0) {
            DagUtil.makeExpseq((Dag[]) null);

            // An Array gets "low..high, " for each dimension, using checkIndex and getUpperBound.
            // The other subtypes list only each upper bound.
            for (int i = 0; i < rtable.getFlag6(); i++) {
                sb.append(Integer.toString(rtable.checkIndex(i)));
                sb.append("..");
                sb.append(Integer.toString(rtable.getUpperBound(i)));
                sb.append(", ");
            }
        } else {
            DagUtil.makeExpseq((Dag[]) null);
            for (int i = 0; i < rtable.getFlag6(); i++) {
                sb.append(Integer.toString(rtable.getUpperBound(i)));
                sb.append(", ");
            }
        }

        // The tuple has one slot per dimension. With no dimensions, it is printed as the fill
        // value instead of an element listing.
        Dag fill = DagUtil.makeExpseq(new Dag[rtable.getFlag6()]);
        if (rtable.getFlag6() == 0) {
            sb.append("fill = ");
            appendElement(fill, sb, options);
        } else {
            appendRanges(sb, rtable, 0, fill, options);
        }
        appendAttributes(sb, rtable, options);
        sb.append(")");
    }

    /**
     * Lays out the rtable as its linear text form with a fresh selection.
     */
    @Override
    public Node2 layout(PrintContext context, Dag dag) {
        int id = dag.getType();
        Object decorations = null;
        CompositeBox2 box = new CompositeBox2(DagBuilder.opcodeNames[id]);
        printing = true;
        StringBuffer sb = new StringBuffer();
        // Default WmiLPrintOptions are used, so the text does not depend on any caller options.
        printLinear(sb, dag, new WmiLPrintOptions());
        Node2 node = BracketShape.layoutText(context, sb.toString());
        box = null;

        SelectionState sel = new SelectionState(1);
        sel.setFromNode(node);
        sel.reset();
        node.setSelection(sel);

        return node;
    }

    /**
     * Builds a one-dimensional Array of doubles without reading a stream. Six children is the
     * minimum readArgs accepts. Child 1 is created with type 8 and "anything", and the rest are
     * EMPTY. flags[0] = 6 is the code readArgs maps to RtableDoubleData, and appendAttributes
     * omits storage 4. The bounds are {n, 0, n - 1}, so three values give {3, 0, 2}, that is,
     * indices 0 to 2.
     */
    public static RtableDag fromDoubles(double values[]) {
        RtableDag top = new RtableDag();
        int n = 3;
        Dag[] args = new Dag[n + 3];
        // All of the dags except args[1] will be initialized to DagConstants.EMPTY
        for (int i = 0; i < n + 3; i++) {
            if (i == 1) {
                args[i] = Dag.create(8, null, "anything", false);
            } else {
                args[i] = DagConstants.EMPTY;
            }
        }
        top.setChildren(args);
        int[] flags = new int[7];
        //CAREFUL THIS DATATYPE NEEDS TO MATCH THE DOUBLE TEXT!!!!
        flags[0] = 6;//dataType
        flags[1] = 0; //subtype
        flags[2] = 4; //Storage
        flags[3] = 0; //order
        flags[6] = 1; // No of dimensions
        top.setFlags(flags);
        int[] bounds = new int[3];
        bounds[0] = values.length;
        bounds[1] = 0;
        bounds[2] = values.length - 1;
        top.setBounds(bounds);

        RtableDoubleData data = new RtableDoubleData();
        data.setValues(values);
        top.setData(data);

        return top;

    }
}
