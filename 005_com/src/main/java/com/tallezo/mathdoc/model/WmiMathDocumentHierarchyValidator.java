package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.plot.PlotModelTag;

import java.util.HashSet;

/**
 * Holds a boolean table indexed [parentID][childID] by tag ID. Wrapper tags are looked through
 * when checking real models, so their children are tested against the outer parent.
 */
public class WmiMathDocumentHierarchyValidator
{

    /**
     * Tag IDs must be below this size, or getDefaultTableSize() in a subclass. Larger IDs are
     * ignored by addLink and never valid.
     */
    private static final int DEFAULT_TABLE_SIZE = 250;

    private int tableSize;
    private boolean[][] dataTable;
    private boolean[] postDeleteMergePermission;

    private HashSet<WmiModelTag> wrapperTypes = new HashSet<WmiModelTag>();


    /**
     * Create a new hierarchy validator for a document
     */
    public WmiMathDocumentHierarchyValidator()
    {
        // Both methods can be overridden and run from this constructor. Field initializers such as
        // wrapperTypes are ready, but a subclass's own fields are not yet set.
        this.addLinks();
        this.addPostDeleteMergePermissions();
    }


    /**
     * Obtain the capacity of a new dataTable
     * 
     * @return the size required for a dataTable.
     */
    protected int getDefaultTableSize()
    {
        // Both the link table and the merge-permission array are sized from this value.
        return DEFAULT_TABLE_SIZE;
    }


    /**
     * Obtain the size of the dataTable for this validator
     * 
     * @return the size of the dataTable for this validator
     */
    protected int getTableSize()
    {
        return this.tableSize;
    }


    /**
     * Obtain the dataTable
     * 
     * @return the dataTable for this validator
     */
    protected boolean[][] getDataTable()
    {
        return this.dataTable;
    }


    /**
     * Add the hierarchy links that constitute a valid Math tree. Subclasses may override this to add further links.
     * <p>
     * Links whose tag IDs are not below the table size are ignored.
     */
    protected void addLinks()
    {
        // The table is allocated here. An override must call super.addLinks() before adding links,
        // since with tableSize still 0 every addLink is silently dropped.
        int defaultTableSize = this.getDefaultTableSize();

        this.dataTable = new boolean[defaultTableSize][];
        for( int i = 0; i < defaultTableSize; i++ )
        {
            this.dataTable[i] = new boolean[defaultTableSize];
        }
        this.tableSize = defaultTableSize;

        // Worksheet links
        this.addLink( WmiModelTag.DOCUMENT, WmiModelTag.PARAGRAPH );

        // Paragraph links
        this.addLink( WmiModelTag.PARAGRAPH, WmiModelTag.TEXT );
        this.addLink( WmiModelTag.PARAGRAPH, WmiModelTag.PLOT );

        // 2-D Plot links
        this.addLink( WmiModelTag.PARAGRAPH, PlotModelTag.PLOT_2D );
        this.addLink( PlotModelTag.PLOT, PlotModelTag.PLOT_2D_CANVAS );
        this.addLink( PlotModelTag.PLOT, PlotModelTag.PLOT_2D_STACKED_CANVAS );
        this.addLink( PlotModelTag.PLOT, PlotModelTag.PLOT_TITLE );
        this.addLink( PlotModelTag.PLOT, PlotModelTag.PLOT_LEGEND );
        this.addLink( PlotModelTag.PLOT_TITLE, WmiModelTag.PARAGRAPH );
        this.addLink( PlotModelTag.PLOT_TITLE_CONTAINER, PlotModelTag.PLOT_TITLE );
        this.addLink( PlotModelTag.PLOT, PlotModelTag.PLOT_TITLE_CONTAINER );

        this.addLink( PlotModelTag.PLOT_2D_CANVAS, PlotModelTag.PLOT_2D_STATIC_FRAME );
        this.addLink( PlotModelTag.PLOT_2D_CANVAS, PlotModelTag.PLOT_2D_ANIMATION_FRAME );
        this.addLink( PlotModelTag.PLOT_2D_STACKED_CANVAS, PlotModelTag.PLOT_2D_STATIC_FRAME );
        this.addLink( PlotModelTag.PLOT_2D_STACKED_CANVAS, PlotModelTag.PLOT_2D_ANIMATION_FRAME );

        this.addLink( PlotModelTag.PLOT_2D_STATIC_FRAME, PlotModelTag.PLOT_2D_CURVES );
        this.addLink( PlotModelTag.PLOT_2D_STATIC_FRAME, PlotModelTag.PLOT_2D_POLYGONS );
        this.addLink( PlotModelTag.PLOT_2D_STATIC_FRAME, PlotModelTag.PLOT_2D_POINTS );
        this.addLink( PlotModelTag.PLOT_2D_STATIC_FRAME, PlotModelTag.PLOT_2D_TEXT );
        this.addLink( PlotModelTag.PLOT_2D_STATIC_FRAME, PlotModelTag.PLOT_2D_MESH );
        this.addLink( PlotModelTag.PLOT_2D_STATIC_FRAME, PlotModelTag.PLOT_2D_GRID );

        this.addLink( PlotModelTag.PLOT_2D_ANIMATION_FRAME, PlotModelTag.PLOT_2D_CURVES );
        this.addLink( PlotModelTag.PLOT_2D_ANIMATION_FRAME, PlotModelTag.PLOT_2D_POLYGONS );
        this.addLink( PlotModelTag.PLOT_2D_ANIMATION_FRAME, PlotModelTag.PLOT_2D_POINTS );
        this.addLink( PlotModelTag.PLOT_2D_ANIMATION_FRAME, PlotModelTag.PLOT_2D_TEXT );
        this.addLink( PlotModelTag.PLOT_2D_ANIMATION_FRAME, PlotModelTag.PLOT_2D_MESH );
        this.addLink( PlotModelTag.PLOT_2D_ANIMATION_FRAME, PlotModelTag.PLOT_2D_GRID );

        // Math Links
        this.addLink( WmiModelTag.PARAGRAPH, WmiModelTag.MATH );
        this.addLink( WmiModelTag.PARAGRAPH, WmiModelTag.METATAG_WRAPPER );
        this.addLink( WmiModelTag.METATAG_WRAPPER, WmiModelTag.TEXT );

        // Each of these containers may hold the same set of math children listed in addMathLinks.
        this.addMathLinks( WmiModelTag.MATH );
        this.addMathLinks( WmiModelTag.MATH_FRAC );
        this.addMathLinks( WmiModelTag.MATH_NROOT );
        this.addMathLinks( WmiModelTag.MATH_OVER );
        this.addMathLinks( WmiModelTag.MATH_ROW );
        this.addMathLinks( WmiModelTag.MATH_SQUARE_ROOT );
        this.addMathLinks( WmiModelTag.MATH_SUB_SUP );
        this.addMathLinks( WmiModelTag.MATH_SUBSCRIPT );
        this.addMathLinks( WmiModelTag.MATH_SUPERSCRIPT );
        this.addMathLinks( WmiModelTag.MATH_TABLE_CELL );
        this.addMathLinks( WmiModelTag.MATH_UNDER );
        this.addMathLinks( WmiModelTag.MATH_UNDER_OVER );
        this.addMathLinks( WmiModelTag.MATH_FENCED );
        this.addMathLinks( WmiModelTag.MATH_STYLE );

        // A table may hold only rows, and a row only cells. Math content is reached through
        // MATH_TABLE_CELL.
        this.addLink( WmiModelTag.MATH_TABLE, WmiModelTag.MATH_TABLE_ROW );
        this.addLink( WmiModelTag.MATH_TABLE_ROW, WmiModelTag.MATH_TABLE_CELL );

        // Allow links through wrapper elements
        this.addWrapperType( WmiModelTag.METATAG_WRAPPER );
    }


    protected void addPostDeleteMergePermissions()
    {
        // This array is sized independently of dataTable and is not range-checked on access.
        this.postDeleteMergePermission = new boolean[this.getDefaultTableSize()];

        this.addPostDeletePermission( WmiModelTag.TEXT );
        this.addPostDeletePermission( WmiModelTag.PARAGRAPH );
    }


    /**
     * There is no bounds check here, so an ID at or above the array length throws
     * ArrayIndexOutOfBoundsException. The same applies in hasPostDeletePermission.
     */
    protected void addPostDeletePermission( WmiModelTag tag )
    {
        int id = tag.getID();

        this.postDeleteMergePermission[id] = true;
    }


    public boolean hasPostDeletePermission( WmiModelTag tag )
    {
        int id = tag.getID();

        return this.postDeleteMergePermission[id];
    }


    /**
     * Add links between all Math elements and the specified tag
     * 
     * @param tag the tag to add all MathML links
     */
    protected void addMathLinks( WmiModelTag tag )
    {
        this.addLink( tag, WmiModelTag.MATH_ACTION );
        this.addLink( tag, WmiModelTag.MATH_FENCED );
        this.addLink( tag, WmiModelTag.MATH_FRAC );
        this.addLink( tag, WmiModelTag.MATH_IDENTIFIER );
        this.addLink( tag, WmiModelTag.MATH_NROOT );
        this.addLink( tag, WmiModelTag.MATH_NUMERIC );
        this.addLink( tag, WmiModelTag.MATH_OPERATOR );
        this.addLink( tag, WmiModelTag.MATH_OVER );
        this.addLink( tag, WmiModelTag.MATH_ROW );
        this.addLink( tag, WmiModelTag.MATH_SPACE );
        this.addLink( tag, WmiModelTag.MATH_SQUARE_ROOT );
        this.addLink( tag, WmiModelTag.MATH_STRING );
        this.addLink( tag, WmiModelTag.MATH_STYLE );
        this.addLink( tag, WmiModelTag.MATH_SUB_SUP );
        this.addLink( tag, WmiModelTag.MATH_SUBSCRIPT );
        this.addLink( tag, WmiModelTag.MATH_SUBSCRIPT );
        this.addLink( tag, WmiModelTag.MATH_SUPERSCRIPT );
        this.addLink( tag, WmiModelTag.MATH_TABLE );
        this.addLink( tag, WmiModelTag.MATH_TEXT );
        this.addLink( tag, WmiModelTag.MATH_UNDER );
        this.addLink( tag, WmiModelTag.MATH_UNDER_OVER );
    }


    /**
     * Add a link between a parent and child tag to the hierarchy data table
     * 
     * @param parentTag the parent tag
     * @param childTag the child tag to associate with the parent tag
     */
    protected void addLink( WmiModelTag parentTag, WmiModelTag childTag )
    {
        int parentID = parentTag.getID();
        int childID = childTag.getID();

        // Out-of-range IDs are skipped without error. Adding the same link twice leaves the table
        // unchanged.
        if( parentID < this.tableSize && childID < this.tableSize )
        {
            this.dataTable[parentID][childID] = true;
        }
    }


    /**
     * Adds a wrapper type to the list of wrappers managed by this validator
     * 
     * @param wrapperTag the new wrapper tag
     */
    protected void addWrapperType( WmiModelTag wrapperTag )
    {
        this.wrapperTypes.add( wrapperTag );
    }


    /**
     * Determines if a link between parentTag and childTag exists in the data table.
     * <p>
     * Note: If either tag ID is out of the range of the table, no link can have been added for it and the
     * relationship is treated as invalid.
     * 
     * @param parentTag the tag of the parent model
     * @param childTag the tag of the child model
     * 
     * @return true if a permissible link relationship exists between the parent and child tags, otherwise false.
     */
    public boolean isValid( WmiModelTag parentTag, WmiModelTag childTag )
    {
        boolean isValid = false;

        int parentID = parentTag.getID();
        int childID = childTag.getID();

        // Tag IDs outside the table are never valid
        if( parentID < this.tableSize && childID < this.tableSize )
        {
            isValid = this.dataTable[parentID][childID];
        }
        
        return isValid;
    }


    /**
     * Determine if a parent -> child linking is valid
     * 
     * @param parent the parent model
     * @param children the list of children models to append to the parent
     * 
     * @throws WmiNoReadAccessException if read access is denied for one or more of the supplied models
     * @return true if the linking is permitted, otherwise false.
     */
    public boolean isValid( WmiModel parent, WmiModel[] children ) throws WmiNoReadAccessException
    {
        // An empty children array is valid. The cast below expects every registered wrapper type
        // to be a WmiCompositeModel.
        boolean isValid = true;

        WmiModelTag parentTag = parent.getTag();

        for( int i = 0; i < children.length; i++ )
        {
            WmiModelTag childTag = children[i].getTag();
            // The wrapper's own tag is never checked against the parent, and only one level is
            // unwrapped. An empty wrapper passes.
            if( this.wrapperTypes.contains( childTag ) )
            {
                // The child tag is a wrapper, check relationship of all wrapped items
                WmiCompositeModel wrapper = (WmiCompositeModel) children[i];

                for( int j = 0; j < wrapper.getChildCount(); j++ )
                {
                    if( !this.isValid( parentTag, wrapper.getChild( j ).getTag() ) )
                    {
                        isValid = false;
                        // This only leaves the inner loop. The outer loop keeps going, but isValid
                        // cannot become true again.
                        break;
                    }
                }
            }
            else if( !this.isValid( parentTag, childTag ) )
            {
                isValid = false;
                break;
            }
        }

        return isValid;
    }

}
