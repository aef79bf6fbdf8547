package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.model.plot.PlotComponentType;

/**
 * Types of Models.
 */
public class ModelType {

    /**
     * A document
     */
    public static final ModelType DOCUMENT = new ModelType("Document");

    /**
     * A paragraph
     */
    public static final ModelType PARAGRAPH = new ModelType("Paragraph");

    /**
     * A container of text
     */
    public static final ModelType TEXT_CONTAINER = new ModelType("Text-container");

    /**
     * Text node
     */
    public static final ModelType TEXT = new ModelType("Text");

    /**
     * Text label
     */
    public static final ModelType LABEL = new ModelType("Label");


    /**
     * A Plot
     */
    public static final ModelType PLOT = new ModelType("Plot");

    /**
     * Metadata
     */
    public static final ModelType METADATA = new ModelType("Metadata");

    /**
     * Metadata table
     */
    public static final ModelType METADATA_TABLE = new ModelType("Metadata-table");

    /**
     * Metadata category
     */
    public static final ModelType METADATA_CATEGORY = new ModelType("Metadata-category");

    /**
     * Metadata attribute
     */
    public static final ModelType METADATA_ATTRIBUTE = new ModelType("Metadata-attribute");

    /**
     * Metadata tag
     */
    public static final ModelType METADATA_TAG = new ModelType("Metadata-tag");

    /**
     * A code region
     */
    public static final ModelType MAPLE_CODE = new ModelType("MapleCode");

    /**
     * The parent math element.
     */
    public static final ModelType MATH = new ModelType("Math");

    /**
     * A number
     */
    public static final ModelType MN = new ModelType("MN");

    /**
     * An identifier
     */
    public static final ModelType MI = new ModelType("MI");

    /**
     * Some text
     */
    public static final ModelType MTEXT = new ModelType("MTEXT");

    /**
     * An error message
     */
    public static final ModelType MERROR = new ModelType("MERROR");

    /**
     * An operator
     */
    public static final ModelType MO = new ModelType("MO");

    /**
     * Add padding around some content.
     */
    public static final ModelType MPADDED = new ModelType("MPADDED");

    /**
     * Make some content invisible
     */
    public static final ModelType MPHANTOM = new ModelType("MPHANTOM");

    /**
     * Add fences around some content
     */
    public static final ModelType MFENCED = new ModelType("MFENCED");

    /**
     * Each constant takes the next ordinal in declaration order, so inserting or moving one here
     * renumbers every constant after it.
     */
    public static final ModelType MPROXY = new ModelType("MPROXY");


    /**
     * Adding style to a part of an expression
     */
    public static final ModelType MSTYLE = new ModelType("MSTYLE");


    /**
     * A literal string
     */
    public static final ModelType MS = new ModelType("MS");


    /**
     * A row of components
     */
    public static final ModelType MROW = new ModelType("MROW");

    /**
     * A fraction
     */
    public static final ModelType MFRAC = new ModelType("MFRAC");

    /**
     * Two components next to each other, the later is a superscript of the
     * former
     */
    public static final ModelType MSUP = new ModelType("MSUP");

    /**
     * Two components next to each other, the later is a subscript of the
     * former
     */
    public static final ModelType MSUB = new ModelType("MSUB");

    /**
     * An element with multiple multiscripts.
     */
    public static final ModelType MMULTISCRIPTS = new ModelType("MMULTISCRIPTS");

    /**
     * Marks the beginning of prescript listing.
     */
    public static final ModelType MPRESCRIPTS = new ModelType("MPRESCRIPTS");

    public static final ModelType MAMBIGUOUS = new ModelType("MAMBIGUOUS");

    /**
     * An empty placeholder.
     */
    public static final ModelType MNONE = new ModelType("MNONE");

    /**
     * A square root
     */
    public static final ModelType MSQRT = new ModelType("MSQRT");

    /**
     * A radical with an index
     */
    public static final ModelType MROOT = new ModelType("MROOT");

    /**
     * An element with a base, an underscript, and an overscript.
     */
    public static final ModelType MUNDEROVER = new ModelType("MUNDEROVER");

    /**
     * An element with all of a base, a subscript and a superscript.
     */
    public static final ModelType MSUBSUP = new ModelType("MSUBSUP");

    /**
     * An element with a base and an underscript
     */
    public static final ModelType MUNDER = new ModelType("MUNDER");

    /**
     * An element with a base and an overscript
     */
    public static final ModelType MOVER = new ModelType("MOVER");

    /**
     * An element used to insert white space
     */
    public static final ModelType MSPACE = new ModelType("MSPACE");

    /**
     * An element controlling the layout of rows and columns
     */
    public static final ModelType MTABLE = new ModelType("MTABLE");


    public static final ModelType MTR = new ModelType("MTR");


    public static final ModelType MLABELEDTR = new ModelType("MLABELEDTR");

    /**
     * A container of a single table cell
     */
    public static final ModelType MTD = new ModelType("MTD");


    public static final ModelType MALIGNGROUP = new ModelType("MALIGNGROUP");


    public static final ModelType MALIGNMARK = new ModelType("MALIGNMARK");


    public static final ModelType MACTION = new ModelType("MACTION");


    /**
     * An entity
     */
    public static final ModelType MENTITY = new ModelType("MENTITY");


    /**
     * A glyph
     */
    public static final ModelType MGLYPH = new ModelType("MGLYPH");


    /**
     * An enclosure of characters
     */
    public static final ModelType MENCLOSE = new ModelType("MENCLOSE");


    /**
     * A Table
     */
    public static final ModelType TABLE = new ModelType("Table");


    /**
     * A Table row
     */
    public static final ModelType TABLE_ROW = new ModelType("Table-Row");


    /**
     * A Table column
     */
    public static final ModelType TABLE_COLUMN = new ModelType("Table-Column");


    /**
     * A Table cell
     */
    public static final ModelType TABLE_CELL = new ModelType("Table-Cell");


    public static final ModelType DRAWING_STYLE = new ModelType("Drawing-Style");


    public static final ModelType DRAWING_ROOT = new ModelType("Drawing-Root");


    public static final ModelType COMPOSED = new ModelType("Composed");

    /**
     * A deleted expression
     */
    public static final ModelType DELETED = new ModelType("Deleted");

    /**
     * Array position is not the ordinal, since the order here differs from declaration order;
     * match types by getOrdinal or identity, not by index. Not every constant appears here, for
     * example MERROR, MPADDED and DRAWING_STYLE.
     */
    public static final ModelType[] ALL_TYPES = new ModelType[]{
            DOCUMENT,
            PARAGRAPH,
            TEXT_CONTAINER,
            TEXT,
            LABEL,
            PLOT,
            METADATA,
            METADATA_TABLE,
            METADATA_CATEGORY,
            METADATA_ATTRIBUTE,
            METADATA_TAG,
            MAPLE_CODE,
            MATH,
            MN,
            MI,
            MTEXT,
            MO,
            MPHANTOM,
            MFENCED,
            MPROXY,
            MSTYLE,
            MS,
            MROW,
            MFRAC,
            MSUP,
            MSUB,
            MMULTISCRIPTS,
            MPRESCRIPTS,
            MNONE,
            MSQRT,
            MROOT,
            MUNDEROVER,
            MSUBSUP,
            MUNDER,
            MOVER,
            MSPACE,
            MTABLE,
            MTD,
            MACTION,
            MENTITY,
            MGLYPH,
            TABLE,
            TABLE_ROW,
            TABLE_COLUMN,
            TABLE_CELL,
            COMPOSED,
            DELETED,
            DRAWING_ROOT,
            PlotComponentType.plot2d
    };

    // no initializer: it is declared after the constants above and must keep their count
    private static int nextOrdinal;

    /**
     * Used as the display text; labels are not checked for uniqueness.
     */
    private String label;

    /**
     * DOCUMENT gets 0 and DELETED, the last constant above, gets 56; any ModelType created after
     * them takes the next unused number.
     */
    private int ordinal;


    /**
     * Subclasses may add types, and each construction consumes one ordinal. Ordinals depend on
     * creation order within one run, so they should not be stored across runs.
     */
    protected ModelType(String str) {
        this.label = str;
        this.ordinal = nextOrdinal++;
    }


    /**
     * Get the label for this model type.
     */
    public String getLabel() {
        return this.label;
    }


    /**
     * Retrieves a display label for this instance of <code>ModelType</code>
     *
     * @return The display label
     */
    public String toString() {
        return getLabel();
    }


    /**
     * Retrieves the sequential id that was assigned to this instance of ModelType.
     *
     * @return The id.
     */
    public int getOrdinal() {
        // Unique among instances created in this run, because the counter only ever increases.
        return ordinal;
    }
}
