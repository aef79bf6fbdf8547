package com.tallezo.mathdoc.model;

import java.util.HashMap;

/**
 * Enumeration class of the model categories.
 *  
 */
public class WmiModelTag {

    /**
     * The document model tag.
     */
    public static final WmiModelTag DOCUMENT = new WmiModelTag("Document");
    /**
     * The paragraph model tag.
     */
    public static final WmiModelTag PARAGRAPH = new WmiModelTag("Paragraph");
    
    /**
     * The Text-container model tag.
     */
    public static final WmiModelTag TEXT_CONTAINER = new WmiModelTag("Text-container");
    
    /**
     * The text model tag.
     */
    public static final WmiModelTag TEXT = new WmiModelTag("Text");
    /**
     * The label model tag.
     */
    public static final WmiModelTag LABEL = new WmiModelTag("Label");
    /**
     * The plot model tag.
     */
    public static final WmiModelTag PLOT = new WmiModelTag("Plot");
    /**
     * The metadata/wrapper model tag.
     */
    public static final WmiModelTag METATAG_WRAPPER = new WmiModelTag("Metadata");
    /**
     * The metadata table model tag.
     */
    public static final WmiModelTag METADATA_TABLE = new WmiModelTag("Metadata-table");
    /**
     * The metadata category model tag.
     */
    public static final WmiModelTag METADATA_CATEGORY = new WmiModelTag("Metadata-category");
    /**
     * The metadata attribute model tag.
     */
    public static final WmiModelTag METADATA_ATTRIBUTE = new WmiModelTag("Metadata-attribute");
    /**
     * The metadata tag model tag.
     */
    public static final WmiModelTag METADATA_TAG = new WmiModelTag("Metadata-tag");
    /**
    * The Maple code model tag.
    */
    public static final WmiModelTag MAPLE_CODE = new WmiModelTag("MapleCode");
    /**
    * The math wrapper model tag.
    */
    public static final WmiModelTag MATH = new WmiModelTag("Math");

    /**
     * The numeric tag.
     */
    public static final WmiModelTag MATH_NUMERIC = new WmiModelTag("MN");
    /**
     * The identifier tag.
     */
    public static final WmiModelTag MATH_IDENTIFIER = new WmiModelTag("MI");
    /**
     * The MathML text tag.
     */
    public static final WmiModelTag MATH_TEXT = new WmiModelTag("MTEXT");
    /**
     * The MathML error tag.
     */
    public static final WmiModelTag MATH_ERROR = new WmiModelTag("MERROR");
    /**
     * The MathML operator tag.
     */
    public static final WmiModelTag MATH_OPERATOR = new WmiModelTag("MO");
    /**
     * The MathML "padded" tag.
     */
    public static final WmiModelTag MATH_PADDED = new WmiModelTag("MPADDED");
    /**
     * The MathML phantom tag.
     */
    public static final WmiModelTag MATH_PHANTOM = new WmiModelTag("MPHANTOM");
    /**
     * The MathML fenced tag.
     */
    public static final WmiModelTag MATH_FENCED = new WmiModelTag("MFENCED");

    /**
     * The proxy label tag.
     */
    public static final WmiModelTag MATH_PROXY_LABEL = new WmiModelTag("MPROXY");

    /**
     * The MathML style tag.
     */
    public static final WmiModelTag MATH_STYLE = new WmiModelTag("MSTYLE");

    /**
     * The MathML string tag.
     */
    public static final WmiModelTag MATH_STRING = new WmiModelTag("MS");

    /**
     * The math row tag.
     */
    public static final WmiModelTag MATH_ROW = new WmiModelTag("MROW");
    /**
     * The fraction tag.
     */
    public static final WmiModelTag MATH_FRAC = new WmiModelTag("MFRAC");
    /**
     * The superscript tag.
     */
    public static final WmiModelTag MATH_SUPERSCRIPT = new WmiModelTag("MSUP");
    /**
     * The subscript tag.
     */
    public static final WmiModelTag MATH_SUBSCRIPT = new WmiModelTag("MSUB");
    /**
     * The multiscripts tag.
     */
    public static final WmiModelTag MATH_MULTISCRIPTS = new WmiModelTag("MMULTISCRIPTS");
    /**
     * The prescripts tag.
     */
    public static final WmiModelTag MATH_PRESCRIPTS = new WmiModelTag("MPRESCRIPTS");
    /**
     * The ambiguous tag.
     */
    public static final WmiModelTag MATH_AMBIGUOUS = new WmiModelTag("MAMBIGUOUS");
    /**
     * The "none" tag.
     */
    public static final WmiModelTag MATH_NONE = new WmiModelTag("MNONE");
    /**
     * The square root tag.
     */
    public static final WmiModelTag MATH_SQUARE_ROOT = new WmiModelTag("MSQRT");
    /**
     * The root tag.
     */
    public static final WmiModelTag MATH_NROOT = new WmiModelTag("MROOT");
    /**
     * The under/over tag.
     */
    public static final WmiModelTag MATH_UNDER_OVER = new WmiModelTag("MUNDEROVER");
    /**
     * The subscript/superscript tag.
     */
    public static final WmiModelTag MATH_SUB_SUP = new WmiModelTag("MSUBSUP");
    /**
     * The <code>underscript</code> tag.
     */
    public static final WmiModelTag MATH_UNDER = new WmiModelTag("MUNDER");
    /**
     * The <code>overscript</code> tag.
     */
    public static final WmiModelTag MATH_OVER = new WmiModelTag("MOVER");

    /**
     * The <code>space</code> tag.
     */
    public static final WmiModelTag MATH_SPACE = new WmiModelTag("MSPACE");

    /**
     * The <code>table</code> tag.
     */
    public static final WmiModelTag MATH_TABLE = new WmiModelTag("MTABLE");
    /**
     * The MTableRow tag.
     */
    public static final WmiModelTag MATH_TABLE_ROW = new WmiModelTag("MTR");
    /**
     * The MTableRow labeled tag.
     */
    public static final WmiModelTag MATH_TABLE_LABELED_ROW = new WmiModelTag("MLABELEDTR");
    /**
     * The table cell model tag.
     */
    public static final WmiModelTag MATH_TABLE_CELL = new WmiModelTag("MTD");
    /**
     * The align group model tag.
     */
    public static final WmiModelTag MATH_ALIGN_GROUP = new WmiModelTag("MALIGNGROUP");
    /**
     * The align mark model tag.
     */
    public static final WmiModelTag MATH_ALIGN_MARK = new WmiModelTag("MALIGNMARK");
    /**
     * The "action" model tag.
     */
    public static final WmiModelTag MATH_ACTION = new WmiModelTag("MACTION");
    /**
     * The "entity" model tag.
     */
    public static final WmiModelTag MATH_ENTITY = new WmiModelTag("MENTITY");
    /**
     * The "glyph" model tag.
     */
    public static final WmiModelTag MATH_GLYPH = new WmiModelTag("MGLYPH");
    /**
     * The "enclose" model tag.
     */
    public static final WmiModelTag MATH_ENCLOSE = new WmiModelTag("MENCLOSE");
    /**
     * The "complete" model tag.
     */
    public static final WmiModelTag MATH_COMPLETE = new WmiModelTag("MCOMPLETE");
    /**
     * The <code>Table</code> model tag.
     */
    public static final WmiModelTag TABLE = new WmiModelTag("Table");
    /**
     * The <code>Table-Row</code> model tag.
     */
    public static final WmiModelTag TABLE_ROW = new WmiModelTag("Table-Row");
    /**
     * The <code>Table-Column</code> model tag.
     */
    public static final WmiModelTag TABLE_COLUMN = new WmiModelTag("Table-Column");
     /**
     * The <code>Table-Cell</code> model tag.
     */
    public static final WmiModelTag TABLE_CELL = new WmiModelTag("Table-Cell");
    /**
     * The <code>Drawing-Style</code> model tag.
     */
    public static final WmiModelTag DRAWING_STYLE = new WmiModelTag("Drawing-Style");
    /**
     * The <code>Drawing-Root</code> model tag.
     */
    public static final WmiModelTag DRAWING_ROOT = new WmiModelTag("Drawing-Root");

    /**
     * The root model tag for all ENB models
     */
    public static final WmiModelTag ENB_ROOT = new WmiModelTag("ENB");

    /**
     * The links palette model tag for ENB models
     */
    public static final WmiModelTag ENB_NX_LINKS_PALETTE = new WmiModelTag(
    "ENB-nx-links-palette");
    
    /**
     * The table model tag for ENB models
     */
    public static final WmiModelTag ENB_TABLE = new WmiModelTag("ENB-table");

    /**
     * The column section model tag for ENB models
     */
    public static final WmiModelTag ENB_TABLE_COLUMN_SECTION = new WmiModelTag(
    "ENB-table-column-section");

    /**
     * The column model tag for ENB models
     */
    public static final WmiModelTag ENB_TABLE_COLUMN = new WmiModelTag(
    "ENB-table-column");

    /**
     * The row section model tag for ENB models
     */
    public static final WmiModelTag ENB_TABLE_ROW_SECTION = new WmiModelTag(
    "ENB-table-row-section");

    /**
     * The row model tag for ENB models
     */
    public static final WmiModelTag ENB_TABLE_ROW = new WmiModelTag(
    "ENB-table-row");
    
    /**
     * The "composed" model tag.
     */
    public static final WmiModelTag COMPOSED = new WmiModelTag("Composed");
    
    /**
     * Denotes that the model is a placeholder for a model that has since 
     * been deleted.
     */
    public static final WmiModelTag DELETE_PLACEHOLDER = new WmiModelTag("Deleted");
    
    // No initializers: the tag constants above are created first and
    // already fill these fields during class initialization.
    private static int nextID;
    /**
     * An initializer on this field would run after every tag constant already exists and replace
     * the filled map with an empty one, so getTag would return null for every built-in name. Any
     * initializer on nextID would likewise restart the count and hand out IDs that are already
     * taken.
     */
    private static HashMap<String, WmiModelTag> nameMap;
    
    private String name;
    /**
     * Set once in the constructor and never changed afterwards.
     */
    private int id;
    
    /**
     * Constructor
     * @param name_ tag name.
     */
    protected WmiModelTag(String name_) {
        name = name_;
        // IDs follow creation order: DOCUMENT gets 0, PARAGRAPH 1, TEXT_CONTAINER 2, and so on.
        // Tags created through subclasses continue from the last constant here, so IDs stay
        // distinct for one loading of the class.
        id = nextID++;
        
        // The constructor runs while the constants above are being built, before the static fields
        // below have any value of their own. The first tag therefore finds the map null and
        // creates it, and every later tag reuses that map.
        if (nameMap == null) {
            nameMap = new HashMap<String, WmiModelTag>();
        }
        
        // If a second tag uses a name that is already mapped, it replaces the first in the map,
        // and getTag then returns the newer tag. The older tag keeps its own ID and still works
        // wherever it is held directly.
        nameMap.put(name_, this);
    }

    /**
     * @return the tag's name.
     */
    public String getName() {
        return name;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return getName();
    }

    /**
     * This function returns a unique identifier associated with this tag.
     *
     * @return an int holding the unique ID associated with the tag.
     */
    public int getID() {
        return id;
    }

    /**
     * This allows us to look up a tag object by giving the name of its tag.
     * @param name the tag name to look up
     * @return the tag with the given name, or null if there is none.
     */
    public static WmiModelTag getTag(String name) {
        // Returns null for a name that no tag was built with. Lookup is exact and case-sensitive,
        // so "MROW" finds MATH_ROW while "mrow" finds nothing.
        return nameMap.get(name);
    }

}
