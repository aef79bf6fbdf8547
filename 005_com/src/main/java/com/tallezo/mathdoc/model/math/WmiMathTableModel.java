/*
 * Models an editable table in a math document as three nested composite levels: the table holds
 * rows (plain or labeled), each row holds data cells, and each cell holds one child model. Each
 * level has its own attribute set class, whose fields are read and written through key objects
 * that return a per-key default while a field is null. The table caches two flags, one for labeled
 * rows and one for alignment elements, and recomputes them in update after the children change.
 * Deletion is split across three handlers that work on placeholders: the cell handler restores an
 * emptied cell and can remove a whole column or wrap a whole row in a placeholder. The table
 * handler then strips placeholders that wrap rows, and the row handler puts deleted cells back
 * while wrapping their contents instead.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayAttributeSet;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeMathModel;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiBooleanAttributeKey;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiDeleteHandler;
import com.tallezo.mathdoc.model.WmiDeleteManager;
import com.tallezo.mathdoc.model.WmiDeletePlaceholderModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSource;
import com.tallezo.mathdoc.model.WmiIntAttributeKey;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiStringAttributeKey;
import com.tallezo.mathdoc.model.WmiTextModel;

import java.util.HashMap;

/**
 * A class representing a matrix MathML element
 */
public class WmiMathTableModel extends WmiAbstractArrayCompositeMathModel implements
    WmiMathModel,
    WmiFontAttributeSource
{

    /**
     * Both constructors set this to the shared IMPLIED_SEMANTICS instance, so every table starts
     * out with the same semantics object; toDag below does not consult it.
     */
    private WmiMathSemantics semantics;
    /**
     * Created on first call to getDeleteHandler and reused afterwards, so each table has at most
     * one handler.
     */
    protected WmiDeleteHandler deleteHandler = null;
    /**
     * Cached result of findLabeledRow; it stays false after construction until update(String)
     * runs, even when the children passed to the constructor include a labeled row.
     */
    private boolean containsLabeledRow = false;
    /**
     * Cached result of findAlignmentElement, refreshed only in update(String), like
     * containsLabeledRow.
     */
    private boolean containsAlignmentElement = false;

    // Shared instance of the implied semantics
    private static final WmiImpliedSemantics IMPLIED_SEMANTICS = new WmiImpliedSemantics();

    /**
     * Creates a new instance of <code>WmiMathTableModel</code> with a given document
     * and a <code>null</code> set of children
     *
     * @param document the document
     */
    public WmiMathTableModel(WmiMathDocumentModel document)
    {
        // Starts with no children; the two cached flags keep their false initial values.
        super(document);
        // Installed after super returns, so semantics is never left null for a table built through
        // this constructor.
        this.setSemantics(WmiMathTableModel.IMPLIED_SEMANTICS);
    }

    /**
     * Creates a new instance of <code>WmiMathTableModel</code> with a given document
     * and a set of children
     *
     * @param document the document
     */
    public WmiMathTableModel(WmiMathDocumentModel document, WmiModel[] children)
        throws WmiInvalidModelInitializationException
    {
        // If the children are rejected, the exception propagates and the object is never returned;
        // otherwise the flags are still false here and are only computed on the next update.
        super(document, children);
        this.setSemantics(WmiMathTableModel.IMPLIED_SEMANTICS);
    }

    public void update(String childID) throws WmiNoUpdateAccessException
    {
        // The superclass update runs first so that both scans below see the updated children;
        // reversing the order would cache flags for the previous state of the table.
        super.update(childID);
        containsLabeledRow = findLabeledRow();
        // This scan walks every descendant, not only the rows, so its cost grows with the whole
        // subtree on every update.
        containsAlignmentElement = findAlignmentElement();
    }

    public WmiModelTag getTag()
    {
        return WmiModelTag.MATH_TABLE;
    }


    public boolean isVisible() throws WmiNoReadAccessException
    {
        // With no document the table counts as visible; otherwise the document's hidden check
        // decides.
        boolean visible =true;
        WmiMathDocumentModel document = this.getDocument();
        if(document != null)
            visible = !document.isHidden(this);
        return visible;
    }

    public Dag toDag() throws WmiNoReadAccessException
    {
        // Returns null whatever semantics has been set; rows and cells delegate to their semantics
        // instead.
        return null;
    }

    /**
      * set the semantics for this model
      */
    public void setSemantics(WmiMathSemantics semantics)
    {
        // Stored as given, with no null check, and replaces the shared instance for this table
        // only.
        this.semantics = semantics;
    }

    /**
     * retrieve the semantics for this model
     */
    public WmiMathSemantics getSemantics()
    {
        return this.semantics;
    }

    public void setAttributes(WmiAttributeSet attributes)
        throws WmiNoWriteAccessException
    {
        // Row and cell attribute sets extend WmiMathTableAttributeSet, so they also pass this
        // check.
        if (attributes instanceof WmiMathTableAttributeSet)
        {
            super.setAttributes(attributes);
        }
        else
        {
            // Any other attribute set is logged and dropped without throwing, leaving the current
            // attributes unchanged.
            WmiErrorLog.log(new Exception("Invalid attribute set"));
        }
    }

    protected WmiAttributeSet createCompatibleAttributeSet()
    {
        // Matches the type required by setAttributes, so sets created this way are always accepted
        // there.
        return new WmiMathTableAttributeSet();
    }

    public boolean isSubselectable()
    {
        return false;
    }

    public boolean useScriptSize(WmiModel child) throws WmiNoReadAccessException
    {
        // Children of a table are never drawn at script size, whatever the child is.
        return false;
    }

    public String getNamedFontStyle() throws WmiNoReadAccessException
    {
        // Stays null when the table has no attribute set or the "font_style_name" attribute is
        // absent.
        String fontStyle = null;
        WmiAttributeSet attributes = getAttributesForRead();
        if (attributes != null)
        {
            Object fontStyleName = attributes.getAttribute("font_style_name");
            if (fontStyleName != null)
            {
                // The attribute value is converted with toString, so a non-string value still
                // yields a name.
                fontStyle = fontStyleName.toString();
            }
        }
        return fontStyle;
    }

    public void updateFontStyle(String fontStyleName)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Builds a fresh font-only set, resolves the named style against this table's document,
        // and merges it into the table's attributes through addAttributes.
        WmiFontAttributeSet fas = new WmiFontAttributeSet();
        fas.setNamedFontStyle(fontStyleName, this.getDocument());
        addAttributes(fas);
    }


    public boolean isCrossBoundarySubselectable()
    {
        return false;
    }

    public WmiDeleteHandler getDeleteHandler()
    {
        // Lazy creation: the handler is bound to this table on first request and the same instance
        // is returned afterwards.
        if (deleteHandler == null)
        {
            deleteHandler = new WmiMathTableDeleteHandler(this);
        }
        return deleteHandler;
    }


    /**
     * An inner class, so WmiMathTableModel.this is the enclosing table; getDeleteHandler passes
     * that same table as model, so both names refer to one object.
     */
    public class WmiMathTableDeleteHandler implements WmiDeleteHandler
    {
        WmiMathTableModel model;

        WmiMathTableDeleteHandler(WmiMathTableModel model)
        {
            this.model = model;
        }

        public void processDelete(WmiDeleteManager deleteManager)
            throws WmiNoWriteAccessException, WmiNoReadAccessException,
                WmiModelIndexOutOfBoundsException
        {
            // Remove the placeholders of deleted rows and reposition the
            // caret on the row that takes their place.
            while (WmiModelUtil.getDeletedChildCount(model) > 0)
            {
                // Each pass handles the first placeholder still present, so placeholders are
                // processed from the front of the table.
                int index = WmiModelUtil.getFirstDeletePlaceHolderPosition(model);
                // Assumes the child at that index is a WmiDeletePlaceholderModel; any other model
                // would make this cast throw ClassCastException.
                WmiDeletePlaceholderModel placeHolder = (WmiDeletePlaceholderModel)WmiMathTableModel.this.getChild(index);
                WmiModel removedModel = placeHolder.getReplacedModel();
                // Only placeholders that stand for a row are taken out; the row's cells go with
                // it.
                if (removedModel instanceof WmiMathTableRowModel)
                {
                    model.removeChild(index);
                }
                // A caret position set earlier, for example by the cell handler when it emptied a
                // row, is kept rather than overwritten.
                if (deleteManager.getModelToReposition() == null)
                {
                    // After the removal, the row that followed the deleted one now sits at index;
                    // if the code finds null there it treats the deleted row as having been last.
                    if (model.getChild(index) != null)
                    {
                        // Example: in a three-row table, removing the placeholder at 1 moves old
                        // row 2 to index 1, and the caret goes to the start of that row.
                        deleteManager.setModelToReposition(new WmiModelPosition(model.getChild(index), 0));
                    }
                    else
                    {
                        // When no row follows the removed one, the caret falls back to the start
                        // of the first child of the table.
                        deleteManager.setModelToReposition(new WmiModelPosition(model.getChild(0), 0));
                    }
                }
            }
        }

        public boolean forceDeleteHandling()
        {
            // Returns false, so the delete manager is not asked to force this handler to run.
            return false;
        }
    }


    /**
     * Determines if this table contains an mtr that is treated like an equation
     * label.
     *
     * @return true if this table contains an mtr that is treated like an
     *           equation label.
     */
    private boolean findLabeledRow()
    {
        // Only direct children are checked; a labeled row inside a nested table does not count.
        boolean containsLabel = false;
        try
        {
            for (int i=0;i<getChildCount(); i++)
            {
                //see if there is a child row model that is an EquationLabel.
                WmiModel child = getChild(i);
                // The labeled row type is a subclass of the row model that differs only in its
                // tag, so this instanceof test is what tells the two apart.
                if (child instanceof WmiMathTableLabeledRowModel)
                {
                    containsLabel = true;
                    // The first match settles the answer, so the rest of the rows are not read.
                    break;
                }
            }
        }
        catch (WmiNoReadAccessException nre)
        {
            // A read failure is logged rather than thrown, and the method then reports false
            // unless a labeled row was already found.
            WmiErrorLog.log(nre);
        }
        return containsLabel;
    }

    /**
     * Determines if this table contains an mtr that is treated like an equation
     * label.
     *
     * @return true if this table contains an mtr that is treated like an
     *           equation label.
     */
    public boolean containsLabeledRow()
    {
        // Returns the value cached by the last update, not a fresh scan of the children.
        return containsLabeledRow;
    }


    /**
     * Determines whether any model in this table's hierarchy is an alignment
     * element (MathAlignMark or MathAlignGroup). <br>
     *
     * @return true if this table contains a model in its hierarchy is an alignment
     *         element.
     */
    private boolean findAlignmentElement()
    {
        boolean isAlignmentElement = false;
        // A match on either tag is enough.
        WmiModelTag[] alignElemTags = new WmiModelTag[]
        {
            WmiModelTag.MATH_ALIGN_GROUP,
            WmiModelTag.MATH_ALIGN_MARK
        };

        WmiModel alignElem = null;
        try
        {
            // Searches all descendants in forward order and stops at the first model carrying
            // either tag, so nested tables are included.
            alignElem = WmiModelSearcher.findFirstDescendantForward(this,
                            WmiModelSearcher.matchAnyModelTag(alignElemTags));
        }
        catch (WmiNoReadAccessException e)
        {
            // On a read failure alignElem stays null and the table is reported as having no
            // alignment element.
            WmiErrorLog.log(e);
        }

        if (alignElem != null)
        {
            isAlignmentElement = true;
        }
        return isAlignmentElement;
    }

    /**
     * Determines whether this table contains an alignment element (MathAlignMark
     * or MathAlignGroup). <br>
     *
     * @return true if this table contains an alignment element, false otherwise.
     */
    public boolean containsAlignmentElement()
    {
        // Returns the value cached by the last update, with no new search of the subtree.
        return containsAlignmentElement;
    }

    /**
     * Holds the table-level layout attributes on top of the inherited font attributes; each field
     * is null until set, and the matching key then returns its default.
     */
    public static class WmiMathTableAttributeSet extends WmiFontAttributeSet
    {
        // element attribute
        public static final String ALIGN = "align";

        // table-level attributes
        public static final String ROW_ALIGN = "rowalign";
        /**
         * Each name constant below is shared by the key that reads it, by the ATTRIBUTES list and
         * by the typed getters.
         */
        public static final String COLUMN_ALIGN = "columnalign";
        public static final String GROUP_ALIGN = "groupalign";
        public static final String ALIGNMENT_SCOPE = "alignmentscope";
        public static final String COLUMN_WIDTH = "columnwidth";
        public static final String WIDTH = "width";
        public static final String ROW_SPACING = "rowspacing";
        public static final String COLUMN_SPACING = "columnspacing";
        public static final String ROW_LINES = "rowlines";
        public static final String COLUMN_LINES = "columnlines";
        public static final String FRAME = "frame";
        public static final String FRAME_SPACING = "framespacing";
        public static final String EQUAL_ROWS = "equalrows";
        public static final String EQUAL_COLUMNS = "equalcolumns";
        public static final String DISPLAY_STYLE = "displaystyle";
        public static final String SIDE = "side";
        public static final String MIN_LABEL_SPACING = "minlabelspacing";

        /**
         * Static, so a key map installed through setKeyMap applies to every instance of this
         * class; the row and cell subclasses declare their own statics and override the accessors,
         * so their maps stay separate.
         */
        private static HashMap keymap = null;
        /**
         * One cache object shared by all instances of this class, returned by getCache.
         */
        private static HashMap cache = new HashMap();

        /**
         * Lists the attribute names in the same order as TABLE_KEYS.
         */
        public static final String[] ATTRIBUTES =   new String[]
        {
            ALIGN,
            ROW_ALIGN,
            COLUMN_ALIGN,
            GROUP_ALIGN,
            ALIGNMENT_SCOPE,
            COLUMN_WIDTH,
            WIDTH,
            ROW_SPACING,
            COLUMN_SPACING,
            ROW_LINES,
            COLUMN_LINES,
            FRAME,
            FRAME_SPACING,
            EQUAL_ROWS,
            EQUAL_COLUMNS,
            DISPLAY_STYLE,
            SIDE,
            MIN_LABEL_SPACING
        };


        /**
         * All fields start null, so every typed getter returns the default of its key until a
         * value is set.
         */
        public WmiMathTableAttributeSet()
        {
        }


        /**
         * A null field means unset; values are stored as raw strings and never parsed in this
         * class.
         */
        protected String alignVal = null;
        protected String rowalign = null;
        protected String columnalign = null;
        protected String groupalign = null;
        protected String alignmentscope = null;
        protected String columnwidth = null;
        protected String widthVal = null;
        protected String rowspacing = null;
        protected String columnspacing = null;
        protected String rowlines = null;
        protected String columnlines = null;
        protected String frameVal = null;
        protected String framespacing = null;
        /**
         * The three boolean attributes use Boolean wrappers so that null can stand for unset,
         * separate from an explicit false.
         */
        protected Boolean equalrows = null;
        protected Boolean equalcolumns = null;
        protected Boolean displaystyle = null;
        protected String sideVal = null;
        protected String minlabelspacing = null;

        public WmiMathTableAttributeSet(WmiMathTableAttributeSet mtableSet)
        {
            // The superclass copies the font attributes, and the table fields are copied one by
            // one below.
            super(mtableSet);
            // do this explicitly so you don't have to override getAttribute and setAttributes in this class too.
            this.alignVal = mtableSet.alignVal;
            this.rowalign = mtableSet.rowalign;
            this.columnalign = mtableSet.columnalign;
            this.groupalign = mtableSet.groupalign;
            this.alignmentscope = mtableSet.alignmentscope;
            this.columnwidth = mtableSet.columnwidth;
            this.widthVal = mtableSet.widthVal;
            this.rowspacing = mtableSet.rowspacing;
            this.columnspacing = mtableSet.columnspacing;
            this.rowlines = mtableSet.rowlines;
            this.columnlines = mtableSet.columnlines;
            this.frameVal = mtableSet.frameVal;
            this.framespacing = mtableSet.framespacing;
            this.equalrows = mtableSet.equalrows;
            this.equalcolumns = mtableSet.equalcolumns;
            this.displaystyle = mtableSet.displaystyle;
            this.sideVal = mtableSet.sideVal;
            this.minlabelspacing = mtableSet.minlabelspacing;
        }

        /**
         * Creates a copy of this attribute set.
         */
        public WmiAttributeSet copyAttributes()
        {
            // Returns a copy of the same class; the row and cell subclasses override this so a
            // copy keeps its subclass.
            return new WmiMathTableAttributeSet(this);
        }

        /**
         * Adds the passed in attribute values to the attribute set.
         *
         * @param source the source of the attributes to add.
         */
        public void addAttributes(WmiAttributeSet source)
        {
            // Font attributes are merged by the superclass first; the table fields are then
            // handled separately.
            super.addAttributes(source);

            // then get out the ones for this object
            if (source instanceof WmiMathTableAttributeSet)
            {
                // Every table field is overwritten, including with null, so an unset field in the
                // source clears this set. Example: rowalign "top" here and null in the source
                // becomes null, and getRowAlign then returns "baseline".
                WmiMathTableAttributeSet sourceSet = (WmiMathTableAttributeSet)source;
                this.alignVal = sourceSet.alignVal;
                this.rowalign = sourceSet.rowalign;
                this.columnalign = sourceSet.columnalign;
                this.groupalign = sourceSet.groupalign;
                this.alignmentscope = sourceSet.alignmentscope;
                this.columnwidth = sourceSet.columnwidth;
                this.widthVal = sourceSet.widthVal;
                this.rowspacing = sourceSet.rowspacing;
                this.columnspacing = sourceSet.columnspacing;
                this.rowlines = sourceSet.rowlines;
                this.columnlines = sourceSet.columnlines;
                this.frameVal = sourceSet.frameVal;
                this.framespacing = sourceSet.framespacing;
                this.equalrows = sourceSet.equalrows;
                this.equalcolumns = sourceSet.equalcolumns;
                this.displaystyle = sourceSet.displaystyle;
                this.sideVal = sourceSet.sideVal;
                this.minlabelspacing = sourceSet.minlabelspacing;

            }
        }

        /**
         * One key per table field, in the same order as ATTRIBUTES.
         */
        static final public WmiAttributeKey[] TABLE_KEYS = new WmiAttributeKey[]
        {
            new AlignKey(),
            new RowAlignKey(),
            new ColumnAlignKey(),
            new GroupAlignKey(),
            new AlignmentScopeKey(),
            new ColumnWidthKey(),
            new WidthKey(),
            new RowSpacingKey(),
            new ColumnSpacingKey(),
            new RowLinesKey(),
            new ColumnLinesKey(),
            new FrameKey(),
            new FrameSpacingKey(),
            new EqualRowsKey(),
            new EqualColumnsKey(),
            new DisplayStyleKey(),
            new SideKey(),
            new MinLabelSpacingKey()
        };
        /**
         * Static fields are initialised in order of declaration, so TABLE_KEYS must stay above
         * this line; moved below it, createExtendedKeySet would receive null.
         */
        static final public WmiAttributeKey[] EXTENDED_KEYS_TABLE = WmiAbstractArrayAttributeSet.createExtendedKeySet(
            WmiFontAttributeSet.ATTRIBUTE_KEYS,TABLE_KEYS);

        public WmiAttributeKey[] getKeys()
        {
            // Returns the font keys combined with the table keys, as built once in the static
            // initialiser above.
            return EXTENDED_KEYS_TABLE;
        }


        /**
         * This overrides the default implementation which uses a shared cache
         * and a key map specific to this class. It simply returns the shared
         * cache.
         *
         * @return the shared cache (<code>HashMap</code>)
         */
        public HashMap getCache()
        {
            // Returns the cache of this class rather than the one its superclass would supply; the
            // subclasses do the same with their own static.
            return cache;
        }

         protected HashMap<String, WmiAttributeKey> getKeyMap()
        {
            return keymap;
        }

        /**
         * Writes the static field, so the new map affects every instance of this exact class.
         */
        protected void setKeyMap(HashMap<String, WmiAttributeKey> keymap)
        {
            WmiMathTableAttributeSet.keymap = keymap;
        }


        /**
         * Default "axis". The getter returns the stored value or that default, and the setter
         * stores whatever it is given, so setting null makes later reads return the default.
         */
        public static class AlignKey extends WmiStringAttributeKey
        {
            public AlignKey()
            {
                super(ALIGN, "axis");
            }
            public String getStringValue(WmiAttributeSet attrSet)
            {
                // attrSet must be a WmiMathTableAttributeSet or a subclass; any other set makes
                // this cast throw ClassCastException.
                return (((WmiMathTableAttributeSet)attrSet).alignVal == null ? getDefaultValue() : ((WmiMathTableAttributeSet)attrSet).alignVal);
            }
            public void setStringValue(WmiAttributeSet attrSet, String value)
            {
                 ((WmiMathTableAttributeSet)attrSet).alignVal = value;
            }
        }

        /**
         * Default "baseline". The second constructor lets the row and cell sets reuse the same
         * field access under a different default.
         */
        public static class RowAlignKey extends WmiStringAttributeKey
        {
            public RowAlignKey()
            {
                super(ROW_ALIGN, "baseline");
            }
            public RowAlignKey(String name, String defaultValue)
            {
                super(name, defaultValue);
            }
            public String getStringValue(WmiAttributeSet attrSet)
            {
                return (((WmiMathTableAttributeSet)attrSet).rowalign == null ? getDefaultValue() : ((WmiMathTableAttributeSet)attrSet).rowalign);
            }
            public void setStringValue(WmiAttributeSet attrSet, String value)
            {
                 ((WmiMathTableAttributeSet)attrSet).rowalign = value;
            }
        }

        /**
         * Default "center", with the same get and set pattern as RowAlignKey; the second
         * constructor serves the row and cell subclasses.
         */
        public static class ColumnAlignKey extends WmiStringAttributeKey
        {
            public ColumnAlignKey()
            {
                super(COLUMN_ALIGN, "center");
            }
            public ColumnAlignKey(String name, String defaultValue)
            {
                super(name, defaultValue);
            }
            public String getStringValue(WmiAttributeSet attrSet)
            {
                return (((WmiMathTableAttributeSet)attrSet).columnalign == null ? getDefaultValue() : ((WmiMathTableAttributeSet)attrSet).columnalign);
            }
            public void setStringValue(WmiAttributeSet attrSet, String value)
            {
                 ((WmiMathTableAttributeSet)attrSet).columnalign = value;
            }
        }

        /**
         * Default "{left}", stored in the groupalign field; subclasses pass an empty default
         * through the second constructor.
         */
        public static class GroupAlignKey extends WmiStringAttributeKey
        {
            public GroupAlignKey()
            {
                super(GROUP_ALIGN, "{left}");
            }
            public GroupAlignKey(String name, String defaultValue)
            {
                super(name, defaultValue);
            }
            public String getStringValue(WmiAttributeSet attrSet)
            {
                return (((WmiMathTableAttributeSet)attrSet).groupalign == null ? getDefaultValue() : ((WmiMathTableAttributeSet)attrSet).groupalign);
            }
            public void setStringValue(WmiAttributeSet attrSet, String value)
            {
                 ((WmiMathTableAttributeSet)attrSet).groupalign = value;
            }
        }

        /**
         * Default is the string "true"; the value is kept as a string, not a boolean.
         */
        public static class AlignmentScopeKey extends WmiStringAttributeKey
        {
            public AlignmentScopeKey()
            {
                super(ALIGNMENT_SCOPE, "true");
            }
            public String getStringValue(WmiAttributeSet attrSet)
            {
                return (((WmiMathTableAttributeSet)attrSet).alignmentscope == null ? getDefaultValue() : ((WmiMathTableAttributeSet)attrSet).alignmentscope);
            }
            public void setStringValue(WmiAttributeSet attrSet, String value)
            {
                 ((WmiMathTableAttributeSet)attrSet).alignmentscope = value;
            }
        }

        /**
         * Default "auto" for the columnwidth field.
         */
        public static class ColumnWidthKey extends WmiStringAttributeKey
        {
            public ColumnWidthKey()
            {
                super(COLUMN_WIDTH, "auto");
            }
            public String getStringValue(WmiAttributeSet attrSet)
            {
                return (((WmiMathTableAttributeSet)attrSet).columnwidth == null ? getDefaultValue() : ((WmiMathTableAttributeSet)attrSet).columnwidth);
            }
            public void setStringValue(WmiAttributeSet attrSet, String value)
            {
                 ((WmiMathTableAttributeSet)attrSet).columnwidth = value;
            }
        }

        /**
         * Default "auto", stored in widthVal.
         */
        public static class WidthKey extends WmiStringAttributeKey
        {
            public WidthKey()
            {
                super(WIDTH, "auto");
            }
            public String getStringValue(WmiAttributeSet attrSet)
            {
                return (((WmiMathTableAttributeSet)attrSet).widthVal == null ? getDefaultValue() : ((WmiMathTableAttributeSet)attrSet).widthVal);
            }
            public void setStringValue(WmiAttributeSet attrSet, String value)
            {
                 ((WmiMathTableAttributeSet)attrSet).widthVal = value;
            }
        }

        /**
         * Default "1.0ex", kept as an unparsed string.
         */
        public static class RowSpacingKey extends WmiStringAttributeKey
        {
            public RowSpacingKey()
            {
                super(ROW_SPACING, "1.0ex");
            }
            public String getStringValue(WmiAttributeSet attrSet)
            {
                return (((WmiMathTableAttributeSet)attrSet).rowspacing == null ? getDefaultValue() : ((WmiMathTableAttributeSet)attrSet).rowspacing);
            }
            public void setStringValue(WmiAttributeSet attrSet, String value)
            {
                 ((WmiMathTableAttributeSet)attrSet).rowspacing = value;
            }
        }

        /**
         * Default "0.8em", kept as an unparsed string.
         */
        public static class ColumnSpacingKey extends WmiStringAttributeKey
        {
            public ColumnSpacingKey()
            {
                super(COLUMN_SPACING, "0.8em");
            }
            public String getStringValue(WmiAttributeSet attrSet)
            {
                return (((WmiMathTableAttributeSet)attrSet).columnspacing == null ? getDefaultValue() : ((WmiMathTableAttributeSet)attrSet).columnspacing);
            }
            public void setStringValue(WmiAttributeSet attrSet, String value)
            {
                 ((WmiMathTableAttributeSet)attrSet).columnspacing = value;
            }
        }

        /**
         * Default "none" for rowlines.
         */
        public static class RowLinesKey extends WmiStringAttributeKey
        {
            public RowLinesKey()
            {
                super(ROW_LINES, "none");
            }
            public String getStringValue(WmiAttributeSet attrSet)
            {
                return (((WmiMathTableAttributeSet)attrSet).rowlines == null ? getDefaultValue() : ((WmiMathTableAttributeSet)attrSet).rowlines);
            }
            public void setStringValue(WmiAttributeSet attrSet, String value)
            {
                 ((WmiMathTableAttributeSet)attrSet).rowlines = value;
            }
        }

        /**
         * Default "none" for columnlines.
         */
        public static class ColumnLinesKey extends WmiStringAttributeKey
        {
            public ColumnLinesKey()
            {
                super(COLUMN_LINES, "none");
            }
            public String getStringValue(WmiAttributeSet attrSet)
            {
                return (((WmiMathTableAttributeSet)attrSet).columnlines == null ? getDefaultValue() : ((WmiMathTableAttributeSet)attrSet).columnlines);
            }
            public void setStringValue(WmiAttributeSet attrSet, String value)
            {
                 ((WmiMathTableAttributeSet)attrSet).columnlines = value;
            }
        }

        /**
         * Default "none", stored in frameVal.
         */
        public static class FrameKey extends WmiStringAttributeKey
        {
            public FrameKey()
            {
                super(FRAME, "none");
            }
            public String getStringValue(WmiAttributeSet attrSet)
            {
                return (((WmiMathTableAttributeSet)attrSet).frameVal == null ? getDefaultValue() : ((WmiMathTableAttributeSet)attrSet).frameVal);
            }
            public void setStringValue(WmiAttributeSet attrSet, String value)
            {
                 ((WmiMathTableAttributeSet)attrSet).frameVal = value;
            }
        }

        /**
         * Default "0.4em 0.5ex", a single string holding two values.
         */
        public static class FrameSpacingKey extends WmiStringAttributeKey
        {
            public FrameSpacingKey()
            {
                super(FRAME_SPACING, "0.4em 0.5ex");
            }
            public String getStringValue(WmiAttributeSet attrSet)
            {
                return (((WmiMathTableAttributeSet)attrSet).framespacing == null ? getDefaultValue() : ((WmiMathTableAttributeSet)attrSet).framespacing);
            }
            public void setStringValue(WmiAttributeSet attrSet, String value)
            {
                 ((WmiMathTableAttributeSet)attrSet).framespacing = value;
            }
        }

        /**
         * Boolean key with default false; the getter unboxes the stored value or falls back to the
         * default, and the setter always stores a non-null wrapper.
         */
        public static class EqualRowsKey extends WmiBooleanAttributeKey
        {
            public EqualRowsKey()
            {
                super(EQUAL_ROWS, false);
            }
            public boolean getBooleanValue(WmiAttributeSet attrSet)
            {
                return (((WmiMathTableAttributeSet)attrSet).equalrows == null ? getDefaultValue() : ((WmiMathTableAttributeSet)attrSet).equalrows.booleanValue());
            }
            public void setBooleanValue(WmiAttributeSet attrSet, boolean value)
            {
                 ((WmiMathTableAttributeSet)attrSet).equalrows = new Boolean(value);
            }
        }

        /**
         * Same pattern as EqualRowsKey, for the equalcolumns field.
         */
        public static class EqualColumnsKey extends WmiBooleanAttributeKey
        {
            public EqualColumnsKey()
            {
                super(EQUAL_COLUMNS, false);
            }
            public boolean getBooleanValue(WmiAttributeSet attrSet)
            {
                return (((WmiMathTableAttributeSet)attrSet).equalcolumns == null ? getDefaultValue() : ((WmiMathTableAttributeSet)attrSet).equalcolumns.booleanValue());
            }
            public void setBooleanValue(WmiAttributeSet attrSet, boolean value)
            {
                 ((WmiMathTableAttributeSet)attrSet).equalcolumns = new Boolean(value);
            }
        }

        /**
         * Same pattern, for displaystyle; once set, the field can no longer be reset to null
         * through this key.
         */
        public static class DisplayStyleKey extends WmiBooleanAttributeKey
        {
            public DisplayStyleKey()
            {
                super(DISPLAY_STYLE, false);
            }
            public boolean getBooleanValue(WmiAttributeSet attrSet)
            {
                return (((WmiMathTableAttributeSet)attrSet).displaystyle == null ? getDefaultValue() : ((WmiMathTableAttributeSet)attrSet).displaystyle.booleanValue());
            }
            public void setBooleanValue(WmiAttributeSet attrSet, boolean value)
            {
                 ((WmiMathTableAttributeSet)attrSet).displaystyle = new Boolean(value);
            }
        }

        /**
         * Default "right", stored in sideVal.
         */
        public static class SideKey extends WmiStringAttributeKey
        {
            public SideKey()
            {
                super(SIDE, "right");
            }
            public String getStringValue(WmiAttributeSet attrSet)
            {
                return (((WmiMathTableAttributeSet)attrSet).sideVal == null ? getDefaultValue() : ((WmiMathTableAttributeSet)attrSet).sideVal);
            }
            public void setStringValue(WmiAttributeSet attrSet, String value)
            {
                 ((WmiMathTableAttributeSet)attrSet).sideVal = value;
            }
        }

        /**
         * Default "0.8em", stored in minlabelspacing.
         */
        public static class MinLabelSpacingKey extends WmiStringAttributeKey
        {
            public MinLabelSpacingKey()
            {
                super(MIN_LABEL_SPACING, "0.8em");
            }
            public String getStringValue(WmiAttributeSet attrSet)
            {
                return (((WmiMathTableAttributeSet)attrSet).minlabelspacing == null ? getDefaultValue() : ((WmiMathTableAttributeSet)attrSet).minlabelspacing);
            }
            public void setStringValue(WmiAttributeSet attrSet, String value)
            {
                 ((WmiMathTableAttributeSet)attrSet).minlabelspacing = value;
            }
        }


        //------------------------------------------
        //  other getters...


        public String getAlign()
        {
            // Each typed getter goes through getStringAttribute, so it returns the key's value
            // with its default applied, or null when the name cannot be located.
            return getStringAttribute(ALIGN);
        }

        public String getRowAlign()
        {
            return getStringAttribute(ROW_ALIGN);
        }

        public String getColumnAlign()
        {
            return getStringAttribute(COLUMN_ALIGN);
        }

        public String getGroupAlign()
        {
            return getStringAttribute(GROUP_ALIGN);
        }

        public String getAlignmentScope()
        {
            return getStringAttribute(ALIGNMENT_SCOPE);
        }

        public String getColumnWidth()
        {
            return getStringAttribute(COLUMN_WIDTH);
        }

        public String getWidth()
        {
            return getStringAttribute(WIDTH);
        }

        public String getRowSpacing()
        {
            return getStringAttribute(ROW_SPACING);
        }

        public String getColumnSpacing()
        {
            return getStringAttribute(COLUMN_SPACING);
        }

        public String getRowLines()
        {
            return getStringAttribute(ROW_LINES);
        }

        public String getColumnLines()
        {
            return getStringAttribute(COLUMN_LINES);
        }

        public String getFrame()
        {
            return getStringAttribute(FRAME);
        }

        public String getFrameSpacing()
        {
            return getStringAttribute(FRAME_SPACING);
        }

        public boolean getEqualRows()
        {
            // The false passed here is used only when no key is found for the name; otherwise the
            // key's own default applies.
            return getBooleanAttribute(EQUAL_ROWS, false);
        }

        public boolean getEqualColumns()
        {
            return getBooleanAttribute(EQUAL_COLUMNS, false);
        }

        public boolean getDisplayStyle()
        {
            return getBooleanAttribute(DISPLAY_STYLE, false);
        }

        public String getSide()
        {
            // Unlike the other string getters, this one turns a null result into an empty string.
            String returnValue = getStringAttribute(SIDE);
            return (returnValue == null ? "" : returnValue);
        }

        public String getMinLabelSpacing()
        {
            return getStringAttribute(MIN_LABEL_SPACING);
        }


        private String getStringAttribute(String attrKey)
        {
            String returnValue = null;
            // The key is looked up by name through the inherited locateKey.
            WmiAttributeKey key = this.locateKey(attrKey);
            if (key != null)
            {
                // The key supplies the default when the field is null, so a null result here only
                // comes from a null default or a missing key.
                returnValue = key.getStringValue(this);
            }
            return returnValue;
        }

        private boolean getBooleanAttribute(String attrKey, boolean defaultValue)
        {
            // The caller's default is returned only when no key matches the name.
            boolean returnValue = defaultValue;
            WmiAttributeKey key = this.locateKey(attrKey);
            if (key != null)
            {
                returnValue = key.getBooleanValue(this);
            }
            return returnValue;
        }

    }

    /**
     * Behaves exactly like a plain row except for its tag; findLabeledRow relies on this type to
     * detect labeled rows.
     */
    public static class WmiMathTableLabeledRowModel extends WmiMathTableRowModel
    {
        public WmiMathTableLabeledRowModel(WmiMathDocumentModel document)
        {
            super(document);
        }

        public WmiMathTableLabeledRowModel(WmiMathDocumentModel document, WmiModel[] children)
            throws WmiInvalidModelInitializationException
        {
            super(document, children);
        }

        public WmiMathTableLabeledRowModel(WmiMathDocumentModel document, WmiModel child)
        {
            super(document, child);
        }

        public WmiModelTag getTag()
        {
            // This tag differs from the plain row tag.
            return WmiModelTag.MATH_TABLE_LABELED_ROW;
        }

    }


    public static class WmiMathTableRowModel extends WmiAbstractArrayCompositeMathModel implements
        WmiMathModel
    {
        /**
         * No constructor sets this, so toDag returns null until setSemantics is called.
         */
        private WmiMathSemantics semantics;
        /**
         * Created lazily in getDeleteHandler, once per row.
         */
        protected WmiDeleteHandler deleteHandler = null;

        /**
         * Creates a new instance of <code>WmiMathTableRowModel</code> with a given
         * document and a <code>null</code> set of children
         *
         * @param document the document
         */
        public WmiMathTableRowModel(WmiMathDocumentModel document)
        {
            super(document);
        }

        /**
         * Creates a new instance of <code>WmiMathTableRowModel</code> with a given
         * document and a set of children
         *
         * @param document the document
         */
        public WmiMathTableRowModel(WmiMathDocumentModel document, WmiModel[] children)
            throws WmiInvalidModelInitializationException
        {
            super(document, children);
        }


        public WmiMathTableRowModel(WmiMathDocumentModel document, WmiModel child)
        {
            // Builds an empty row, then appends the single child.
            super(document);
            try
            {
                this.appendChild(child);
            }
            catch (WmiNoWriteAccessException nwe)
            {
                // If the append is refused, the failure is logged and the row stays empty.
                WmiErrorLog.log(nwe);
            }
        }

        public WmiModelTag getTag()
        {
            return WmiModelTag.MATH_TABLE_ROW;
        }

        public boolean isVisible() throws WmiNoReadAccessException
        {
            // Same rule as the table: visible with no document, otherwise unless the document
            // reports it hidden.
            boolean visible =true;
            WmiMathDocumentModel document = this.getDocument();
            if(document != null)
                visible = !document.isHidden(this);
            return visible;
        }

        public Dag toDag() throws WmiNoReadAccessException
        {
            // Delegates to the installed semantics, and returns null when none is set.
            return (semantics != null ? semantics.toDag(this) : null);
        }

        /**
          * set the semantics for this model
          */
        public void setSemantics(WmiMathSemantics semantics)
        {
            this.semantics = semantics;
        }

        /**
         * retrieve the semantics for this model
         */
        public WmiMathSemantics getSemantics()
        {
            return this.semantics;
        }


        protected WmiAttributeSet createCompatibleAttributeSet()
        {
            // Row-specific attribute set, limited to the three alignment keys plus font keys.
            return new WmiMathTableRowAttributeSet();
        }


        public boolean isCrossBoundarySubselectable()
        {
            // Selections may not cross the boundary of a row.
            return false;
        }

        public WmiDeleteHandler getDeleteHandler()
        {
            if (deleteHandler == null)
            {
                // Lazy creation bound to this row; the same handler is returned on later calls.
                deleteHandler = new WmiMathTableRowDeleteHandler(this);
            }
            return deleteHandler;
        }


        public boolean useScriptSize(WmiModel child) throws WmiNoReadAccessException
        {
            // Cells in a row are never drawn at script size.
            return false;
        }


        public class WmiMathTableRowDeleteHandler implements WmiDeleteHandler
        {
            WmiMathTableRowModel model;

            WmiMathTableRowDeleteHandler(WmiMathTableRowModel model)
            {
                this.model = model;
            }

            public void processDelete(WmiDeleteManager deleteManager)
                throws WmiNoWriteAccessException, WmiNoReadAccessException,
                    WmiModelIndexOutOfBoundsException
            {
                // A deleted cell is not a valid replacement, so restore the
                // cell and put a place holder around its contents instead.
                while (WmiModelUtil.getDeletedChildCount(model) > 0)
                {
                    // Placeholders are handled front to back, one per pass, until the row reports
                    // none left.
                    int index = WmiModelUtil.getFirstDeletePlaceHolderPosition(model);
                    // Assumes the child at that index is a placeholder; otherwise the cast throws
                    // ClassCastException.
                    WmiDeletePlaceholderModel placeHolder = (WmiDeletePlaceholderModel)WmiMathTableRowModel.this.getChild(index);
                    WmiModel removedModel = placeHolder.getReplacedModel();
                    // The original model goes back in its slot, so the row keeps its number of
                    // cells.
                    WmiMathTableRowModel.this.replaceChild(removedModel, index);
                    // Only cells get the extra treatment below; any other restored model is simply
                    // put back.
                    if (removedModel instanceof WmiMathTableDataModel)
                    {
                        WmiMathTableDataModel tableData = (WmiMathTableDataModel)removedModel;
                        WmiModel child = tableData.getChild(0);
                        // The cell's first child is wrapped instead, at index 0, which is where
                        // the cell handler looks for its placeholder.
                        tableData.replaceChild(new WmiDeletePlaceholderModel(child), 0);
                        // The restored cell is handed to the delete manager with mark.
                        deleteManager.mark(tableData);
                    }
                }
            }

            public boolean forceDeleteHandling()
            {
                // Returns false, so the delete manager is not asked to force this handler to run.
                return false;
            }
        }


        /**
         * Narrows the table attribute set to three row-level keys; it keeps the inherited fields
         * and addAttributes, but has its own static key map and cache.
         */
        public static class WmiMathTableRowAttributeSet extends WmiMathTableAttributeSet
        {
            /**
             * Separate from the table set's static map, so the two key lists never share a lookup
             * map.
             */
            private static HashMap keymap = null;
            private static HashMap cache = new HashMap();

            /**
             * Only the three alignment names apply to a row.
             */
            public static final String[] ATTRIBUTES =   new String[]
            {
                ROW_ALIGN,
                COLUMN_ALIGN,
                GROUP_ALIGN,
            };

            /**
             * Inside this class, RowAlignKey and the others name the nested subclasses below, not
             * the table versions, so unset values read as an empty string.
             */
            static final public WmiAttributeKey[] ROW_KEYS = new WmiAttributeKey[]
            {
                new RowAlignKey(),
                new ColumnAlignKey(),
                new GroupAlignKey(),
            };
            /**
             * Must come after ROW_KEYS for the same reason of static initialisation order as in
             * the table set.
             */
            static final public WmiAttributeKey[] EXTENDED_KEYS_TABLE_ROW = WmiAbstractArrayAttributeSet.createExtendedKeySet(
                WmiFontAttributeSet.ATTRIBUTE_KEYS,ROW_KEYS);


            public WmiMathTableRowAttributeSet()
            {
            }


            public WmiMathTableRowAttributeSet(WmiMathTableRowAttributeSet mtableSet)
            {
                // The superclass copy already copies every table field, including these three.
                super(mtableSet);
                this.rowalign = mtableSet.rowalign;
                this.columnalign = mtableSet.columnalign;
                this.groupalign = mtableSet.groupalign;
            }

            /**
             * Creates a copy of this attribute set.
             */
            public WmiAttributeSet copyAttributes()
            {
                // Keeps the row subclass on copy, so the copy still reports the row key set.
                return new WmiMathTableRowAttributeSet(this);
            }

            public WmiAttributeKey[] getKeys()
            {
                // Returns the font keys plus the three row keys.
                return EXTENDED_KEYS_TABLE_ROW;
            }


            /**
             * This overrides the default implementation which uses a shared cache
             * and a key map specific to this class. It simply returns the shared
             * cache.
             *
             * @return the shared cache (<code>HashMap</code>)
             */
            public HashMap getCache()
            {
                // Returns the row set's own static cache, not the table set's.
                return cache;
            }

             protected HashMap<String, WmiAttributeKey> getKeyMap()
            {
                return keymap;
            }

            protected void setKeyMap(HashMap<String, WmiAttributeKey> keymap)
            {
                // Writes the row set's static field only.
                WmiMathTableRowAttributeSet.keymap = keymap;
            }


            /**
             * Reuses the table key's get and set on the inherited rowalign field, but with an
             * empty default instead of "baseline".
             */
            public static class RowAlignKey extends WmiMathTableAttributeSet.RowAlignKey
            {
                public RowAlignKey()
                {
                    super(ROW_ALIGN, "");
                }
            }

            /**
             * Same as the table key, with an empty default instead of "center".
             */
            public static class ColumnAlignKey extends WmiMathTableAttributeSet.ColumnAlignKey
            {
                public ColumnAlignKey()
                {
                    super(COLUMN_ALIGN, "");
                }
            }

            /**
             * Same as the table key, with an empty default instead of "{left}".
             */
            public static class GroupAlignKey extends WmiMathTableAttributeSet.GroupAlignKey
            {
                public GroupAlignKey()
                {
                    super(GROUP_ALIGN, "");
                }
            }

        }

    }


    // DATA CELL based stuff
    public static class WmiMathTableDataModel extends WmiAbstractArrayCompositeMathModel implements
        WmiMathModel
    {
        /**
         * Never set by a constructor, so toDag returns null until setSemantics is called.
         */
        private WmiMathSemantics semantics;
        /**
         * Created lazily in getDeleteHandler, once per cell.
         */
        protected WmiDeleteHandler deleteHandler = null;

        /**
         * Creates a new instance of <code>WmiMathTableDataModel</code> with a given
         * document and a <code>null</code> set of children
         *
         * @param document the document
         */
        public WmiMathTableDataModel(WmiMathDocumentModel document)
        {
            super(document);
        }

        /**
         * Creates a new instance of <code>WmiMathTableDataModel</code> with a given
         * document and a set of children. Multiple models are wrapped in an
         * inline model.
         *
         * @param document the document
         */
        public WmiMathTableDataModel(WmiMathDocumentModel document, WmiModel[] children)
        {
            // children must not be null, since its length is read directly.
            super(document);

            // construct an InlineModel if we have more than one WMI model argument

            WmiModel child = null;
            // Example: three models become one inline child, one model is used as is, and an empty
            // array yields an empty identifier, so this constructor always appends exactly one
            // child.
            if (children.length > 1)
            {
                try
                {
                    // create the inline model
                    child = new WmiInlineMathModel(document, children);
                }
                catch (WmiInvalidModelInitializationException e)
                {
                    // If the inline model rejects the children, child is left null and that null
                    // is what gets appended.
                    child = null;
                }
            }
            else if (children.length == 1)
            {
                child = children[0];
            }
            else if (children.length == 0)
            {
                // create an empty MathIdentifierModel
                WmiMathContext context = new WmiMathContext(new WmiMathAttributeSet());
                // An empty cell still gets a child: an identifier token with empty text built with
                // default math attributes.
                child =
                    WmiMathFactory.createMathIdentifierToken(document, "", context);
            }

            try
            {
                this.appendChild(child);
            }
            catch (WmiNoWriteAccessException nwe)
            {
                // A refused append is logged and the cell stays empty.
                WmiErrorLog.log(nwe);
            }
        }


        public WmiMathTableDataModel(WmiMathDocumentModel document, WmiModel child)
        {
            super(document);
            try
            {
                // Appends the given child as is; a refused append is logged and leaves the cell
                // empty.
                this.appendChild(child);
            }
            catch (WmiNoWriteAccessException nwe)
            {
                WmiErrorLog.log(nwe);
            }
        }


        public WmiModelTag getTag()
        {
            // Tag used for cells.
            return WmiModelTag.MATH_TABLE_CELL;
        }


        protected WmiAttributeSet createCompatibleAttributeSet()
        {
            // Cell-specific set that adds the row and column span keys.
            return new WmiMathTableDataAttributeSet();
        }

        public boolean isVisible() throws WmiNoReadAccessException
        {
            // Visible with no document, otherwise unless the document reports it hidden.
            boolean visible = true;
            WmiMathDocumentModel document = this.getDocument();
            if(document != null)
                visible = !document.isHidden(this);
            return visible;
        }

        public Dag toDag() throws WmiNoReadAccessException
        {
            // Delegates to the installed semantics, and returns null when none is set.
            return (semantics != null ? semantics.toDag(this) : null);
        }

        /**
          * set the semantics for this model
          */
        public void setSemantics(WmiMathSemantics semantics)
        {
            this.semantics = semantics;
        }

        /**
         * retrieve the semantics for this model
         */
        public WmiMathSemantics getSemantics()
        {
            return this.semantics;
        }


        public boolean isCrossBoundarySubselectable()
        {
            // Selections may not cross the boundary of a cell.
            return false;
        }


        public boolean isInEmptyRow() throws WmiNoReadAccessException
        {
            // The cell must have a parent; every child of that parent is cast to a cell, so a
            // non-cell sibling would throw ClassCastException.
            boolean rowIsVoid = true;

            WmiCompositeModel rowModel = this.getParent();
            int rowSize = rowModel.getChildCount();

            // Stops at the first non-empty cell; cells with no children leave the flag as it is
            // and so count as empty.
            for (int i=0; (i < rowSize) && (rowIsVoid == true); i++)
            {
                WmiMathTableDataModel cell = (WmiMathTableDataModel)rowModel.getChild(i);
                if (cell.getChildCount() > 0)
                {
                    // only test the head of the child list,
                    // this is sufficient for our purpose
                    WmiModel child = cell.getChild(0);

                    // For deletion, only note columns with empty text models or
                    // empty inline models as having void cells. Any other model
                    // type constitutes a non-empty cell.
                    if (((child instanceof WmiTextModel) && (((WmiTextModel)child).getLength() == 0)) ||
                        ((child instanceof WmiCompositeModel) && (((WmiCompositeModel)child).getChildCount() == 0)))
                    {
                        // A cell counts as empty only when its first child is a text model of
                        // length 0 or a composite with no children.
                        rowIsVoid = true;
                    }
                    else
                    {
                        // Example: cells whose first children are an empty text model and a text
                        // model "x" give true then false, so the row is not empty.
                        rowIsVoid = false;
                    }
                }
            }

            return ((rowSize == 0) || (rowIsVoid == true));
        }

        public boolean isInEmptyColumn() throws WmiNoReadAccessException
        {
            boolean columnIsVoid = true;

            WmiCompositeModel parent = this.getParent();
            // The cell's index in its row is the column compared across every row.
            int columnOffset = parent.indexOf(this);

            WmiCompositeModel tableModel = parent.getParent();
            int tableSize = tableModel.getChildCount();

            // Stops at the first row whose cell in this column is not empty.
            for (int i=0; (i < tableSize) && (columnIsVoid == true); i++)
            {
                // Only rows are examined; other children of the table are skipped
                if (tableModel.getChild(i) instanceof WmiMathTableRowModel)
                {
                    WmiMathTableRowModel row = (WmiMathTableRowModel)tableModel.getChild(i);
                    // A row with no cell at this offset is skipped, so it counts as empty for this
                    // column.
                    if (row.getChild(columnOffset) instanceof WmiMathTableDataModel)
                    {
                        WmiMathTableDataModel cell = (WmiMathTableDataModel)row.getChild(columnOffset);
                        if (cell.getChildCount() > 0)
                        {
                            // only test the head of the child list,
                            // this is sufficient for our purpose
                            WmiModel child = cell.getChild(0);

                            // For deletion, only note columns with empty text models or
                            // empty inline models as having void cells. Any other model
                            // type constitutes a non-empty cell.
                            columnIsVoid = (((child instanceof WmiTextModel) && (((WmiTextModel)child).getLength() == 0)) ||
                                            ((child instanceof WmiCompositeModel) && (((WmiCompositeModel)child).getChildCount() == 0)));
                        }
                    }
                }
            }

            return ((tableSize == 0) || (columnIsVoid == true));
        }


        public WmiDeleteHandler getDeleteHandler()
        {
            if (deleteHandler == null)
            {
                // Lazy creation bound to this cell; the same handler is returned on later calls.
                deleteHandler = new WmiMathTableDataDeleteHandler(this);
            }
            return deleteHandler;
        }


        public boolean useScriptSize(WmiModel child) throws WmiNoReadAccessException
        {
            // A cell's content is never drawn at script size.
            return false;
        }


        public class WmiMathTableDataDeleteHandler implements WmiDeleteHandler
        {
            WmiMathTableDataModel model;

            WmiMathTableDataDeleteHandler(WmiMathTableDataModel model)
            {
                this.model = model;
            }

            public void processDelete(WmiDeleteManager deleteManager)
                throws WmiNoWriteAccessException, WmiNoReadAccessException,
                    WmiModelIndexOutOfBoundsException
            {
                // Runs only when the cell holds a placeholder, and assumes it is at index 0, as
                // the row handler places it.
                if (WmiModelUtil.getFirstDeletePlaceHolderPosition(model) > -1)
                {
                    WmiDeletePlaceholderModel placeholder = (WmiDeletePlaceholderModel)WmiMathTableDataModel.this.getChild(0);
                    WmiModel replacedModel = placeholder.getReplacedModel();

                    // Retrieve the font attributes from the old model
                    // and use them for the restored String.
                    WmiFontAttributeSet attributes;
                    // The deleted content's font attributes are reused when it has any, so the
                    // emptied cell keeps its formatting.
                    if (replacedModel.getAttributes() instanceof WmiFontAttributeSet)
                    {
                        attributes = (WmiFontAttributeSet)replacedModel.getAttributes();
                    }
                    else
                    {
                        // The fallback is assigned to a WmiFontAttributeSet variable, so
                        // WmiMathAttributeSet is a kind of font attribute set.
                        attributes = new WmiMathAttributeSet();
                    }
                    // The placeholder is replaced by an identifier with empty text, so the cell
                    // keeps exactly one child.
                    WmiIdentifierModel identifier = new WmiIdentifierModel(
                        WmiMathTableDataModel.this.getDocument(),
                        "", "", attributes, false);
                    WmiMathTableDataModel.this.replaceChild(identifier, 0);

                    // The caret goes into the emptied cell only if no other position was chosen
                    // earlier.
                    if (deleteManager.getModelToReposition() == null)
                    {
                        deleteManager.setModelToReposition(new WmiModelPosition(identifier, 0));
                    }
                }

                // The cell was just emptied, so the other rows decide whether the whole column is
                // empty.
                if (model.isInEmptyColumn() == true)
                {
                    WmiMathTableRowModel row = (WmiMathTableRowModel)model.getParent();
                    int cellOffset = row.indexOf(model);
                    // The guard below removes a column only when the row has at least two cells
                    // and this is not the first column, so column 0 is never removed this way.
                    WmiMathTableModel mathTable = (WmiMathTableModel)row.getParent();

                    // Only delete whole columns is there are other columns left!
                    if (row.getChildCount() > 1 && cellOffset > 0)
                    {
                        // loop through mtable, remove a cell from each row
                        int rowCount = mathTable.getChildCount();

                        // Assumes every child of the table is a row, since each one is cast; this
                        // cell is removed along with the rest of its column.
                        for (int rowIndex=0; rowIndex < rowCount; rowIndex++)
                        {
                            // update WmiMathTableRowModel
                            ((WmiMathTableRowModel)mathTable.getChild(rowIndex)).
                                removeChild(cellOffset);
                        }
                        // The column to the right slides into cellOffset. Example: removing column
                        // 1 of three puts the caret at the start of the old column 2; removing the
                        // last column puts it at the first cell.
                        if (row.getChild(cellOffset) != null)
                        {
                            // This overwrites any position set earlier, since there is no null
                            // check here.
                            deleteManager.setModelToReposition(new WmiModelPosition(row.getChild(cellOffset), 0));
                        }
                        else if (row.getChild(0) != null)
                        {
                            deleteManager.setModelToReposition(new WmiModelPosition(row.getChild(0), 0));
                        }
                    }
                }

                // Checked after the column step, so a single edit can remove a column and also
                // empty a row.
                if (model.isInEmptyRow() == true)
                {
                    WmiMathTableRowModel row = (WmiMathTableRowModel)WmiMathTableDataModel.this.getParent();
                    int cellOffset = row.indexOf(model);
                    WmiMathTableModel table = (WmiMathTableModel)row.getParent();
                    int rowOffset = table.indexOf(row);
                    // The row itself is not removed here; it is wrapped in a placeholder and the
                    // table is marked, and the table's handler later removes placeholders that
                    // stand for rows.
                    table.replaceChild(new WmiDeletePlaceholderModel(row), rowOffset);
                    deleteManager.mark(table);

                    // The caret goes to the next row if there is one, else to the previous row,
                    // else to the row being deleted.
                    WmiMathTableRowModel rowToDelete = row;
                    if (table.getChild(rowOffset + 1) != null)
                    {
                        rowToDelete = (WmiMathTableRowModel)table.getChild(rowOffset + 1);
                    }
                    else if (table.getChild(rowOffset - 1) != null)
                    {
                        rowToDelete = (WmiMathTableRowModel)table.getChild(rowOffset - 1);
                    }
                    // The same column in the chosen row is preferred, then its first cell; either
                    // choice overwrites a position set earlier, and the table handler then leaves
                    // it as it is.
                    if (rowToDelete.getChild(cellOffset) != null)
                    {
                        deleteManager.setModelToReposition(new WmiModelPosition(rowToDelete.getChild(cellOffset), 0));
                    }
                    else if (rowToDelete.getChild(0) != null)
                    {
                        deleteManager.setModelToReposition(new WmiModelPosition(rowToDelete.getChild(0), 0));
                    }
                }
            }

            public boolean forceDeleteHandling()
            {
                // Returns false, so the delete manager is not asked to force this handler to run.
                return false;
            }

        }

        /**
         * Cell attribute set: the three alignment keys with empty defaults plus integer row and
         * column spans, with its own static key map and cache.
         */
        public static class WmiMathTableDataAttributeSet extends WmiMathTableAttributeSet
        {
            /**
             * Separate from the table and row statics, so the cell key list uses its own lookup
             * map.
             */
            private static HashMap keymap = null;
            private static HashMap cache = new HashMap();

            /**
             * Span names exist only at cell level, not in the table or row key lists.
             */
            public static final String ROW_SPAN = "rowspan";
            public static final String COLUMN_SPAN = "columnspan";

            public static final String[] ATTRIBUTES =   new String[]
            {
                ROW_ALIGN,
                COLUMN_ALIGN,
                GROUP_ALIGN,
                ROW_SPAN,
                COLUMN_SPAN,
            };

            /**
             * Here too the align keys resolve to the nested subclasses with empty defaults;
             * RowSpanKey and ColumnSpanKey are declared below.
             */
            static final public WmiAttributeKey[] DATA_KEYS = new WmiAttributeKey[]
            {
                new RowAlignKey(),
                new ColumnAlignKey(),
                new GroupAlignKey(),
                new RowSpanKey(),
                new ColumnSpanKey(),
            };
            /**
             * Must come after DATA_KEYS because of the order in which static fields are
             * initialised.
             */
            static final public WmiAttributeKey[] EXTENDED_KEYS_TABLE_DATA = WmiAbstractArrayAttributeSet.createExtendedKeySet(
                WmiFontAttributeSet.ATTRIBUTE_KEYS,DATA_KEYS);


            public WmiMathTableDataAttributeSet()
            {
            }

            /**
             * Null means unset; the span keys then read as 1.
             */
            protected Integer rowspan = null;
            protected Integer columnspan = null;


            public WmiMathTableDataAttributeSet(WmiMathTableDataAttributeSet mtableSet)
            {
                // The superclass copy already copies the alignment fields; the span fields are
                // copied only here.
                super(mtableSet);
                // do this explicitly so you don't have to override getAttribute and setAttributes in this class too.
                this.rowalign = mtableSet.rowalign;
                this.columnalign = mtableSet.columnalign;
                this.groupalign = mtableSet.groupalign;
                this.rowspan = mtableSet.rowspan;
                this.columnspan = mtableSet.columnspan;
            }

            /**
             * Creates a copy of this attribute set.
             */
            public WmiAttributeSet copyAttributes()
            {
                // Keeps the cell subclass on copy, so the span fields survive.
                return new WmiMathTableDataAttributeSet(this);
            }

            public WmiAttributeKey[] getKeys()
            {
                // Returns the font keys plus the five cell keys.
                return EXTENDED_KEYS_TABLE_DATA;
            }


            /**
             * This overrides the default implementation which uses a shared cache
             * and a key map specific to this class. It simply returns the shared
             * cache.
             *
             * @return the shared cache (<code>HashMap</code>)
             */
            public HashMap getCache()
            {
                // Returns the cell set's own static cache.
                return cache;
            }

             protected HashMap<String, WmiAttributeKey> getKeyMap()
            {
                return keymap;
            }

            protected void setKeyMap(HashMap<String, WmiAttributeKey> keymap)
            {
                // Writes the cell set's static field only.
                WmiMathTableDataAttributeSet.keymap = keymap;
            }


            public static class RowAlignKey extends WmiMathTableAttributeSet.RowAlignKey
            {
                public RowAlignKey()
                {
                    // Empty default instead of "baseline"; get and set are inherited from the
                    // table key.
                    super(ROW_ALIGN, "");
                }
            }

            public static class ColumnAlignKey extends WmiMathTableAttributeSet.ColumnAlignKey
            {
                public ColumnAlignKey()
                {
                    // Empty default instead of "center".
                    super(COLUMN_ALIGN, "");
                }
            }

            public static class GroupAlignKey extends WmiMathTableAttributeSet.GroupAlignKey
            {
                public GroupAlignKey()
                {
                    // Empty default instead of "{left}".
                    super(GROUP_ALIGN, "");
                }
            }


            public static class RowSpanKey extends WmiIntAttributeKey
            {
                public RowSpanKey()
                {
                    // Integer key with default 1; the getter unboxes the stored value or falls
                    // back to 1.
                    super(ROW_SPAN, 1);
                }

                public int getIntValue(WmiAttributeSet attrSet)
                {
                    // attrSet must be a WmiMathTableDataAttributeSet; a table or row set would
                    // make this cast throw ClassCastException.
                    return (((WmiMathTableDataAttributeSet)attrSet).rowspan == null ? getDefaultValue() : ((WmiMathTableDataAttributeSet)attrSet).rowspan.intValue());
                }

                public void setIntValue(WmiAttributeSet attrSet, int value)
                {
                     ((WmiMathTableDataAttributeSet)attrSet).rowspan = new Integer(value);
                }
            }

            public static class ColumnSpanKey extends WmiIntAttributeKey
            {
                public ColumnSpanKey()
                {
                    // Same pattern as RowSpanKey, for the columnspan field.
                    super(COLUMN_SPAN, 1);
                }

                public int getIntValue(WmiAttributeSet attrSet)
                {
                    return (((WmiMathTableDataAttributeSet)attrSet).columnspan == null ? getDefaultValue() : ((WmiMathTableDataAttributeSet)attrSet).columnspan.intValue());
                }

                public void setIntValue(WmiAttributeSet attrSet, int value)
                {
                     ((WmiMathTableDataAttributeSet)attrSet).columnspan = new Integer(value);
                }
            }


            //------------------------------------------
            //  other getters...

            public Integer getRowSpan()
            {
                // Returns the raw field, so an unset span gives null here, while the key's getter
                // gives 1.
                return rowspan;
            }

            public Integer getColumnSpan()
            {
                // Also returns the raw field, so callers must handle null for an unset span.
                return columnspan;
            }


        }
    }

}
