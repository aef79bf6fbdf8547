package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTableAttributeSet;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiOutputRegionModel;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

/**
 * Resequences the displayed labels of the execution groups in a worksheet.
 */
public class WmiLabelResequenceManager extends WmiResequenceManager
{
    /**
     * The empty user prefix.
     */
    public static final String BLANK_USER_PREFIX = "";
    /**
     * The prefix placed in front of every label.
     */
    protected String labelPrefix = BLANK_USER_PREFIX;

    /**
     * Creates a resequence manager for the given worksheet.
     */
    public WmiLabelResequenceManager( WmiWorksheetModel worksheetModel )
    {
        super( worksheetModel);
    }

    /**
     *  Call this before resequencing.
     */
    protected void prepareForResequence()
    {
        // Appends "." when the prefix ends in a digit, so the prefix and the counter stay apart:
        // "A1" becomes "A1." and labels read "(A1.3)" rather than "(A13)". Calling this again adds
        // no second dot, because the prefix then ends in ".".
        if ( labelPrefix != null && labelPrefix.length() > 0
                && isNumeric( labelPrefix.charAt( labelPrefix.length() - 1 ) ) )
        {
            labelPrefix += ".";
        }
        // The labeled-group registry is emptied here and rebuilt as each labeled execution group
        // is visited.
        clearLabeledGroups();
    }

    /**
     *  Call this method to clear the list of models with labels.
     */
    protected void clearLabeledGroups()
    {
        WmiWorksheetModel worksheetModel = getWorksheetModel();
        if ( worksheetModel != null )
        {
            worksheetModel.clearLabeledGroups();
        }
    }

    /**
     *  Call this after resequencing.
     */
    protected void doPostResequence()
    {
    }

    /**
     * Used by our parent to do the resequencing
     */
    protected WmiSearchVisitor createResequenceVisitor()
    {
        // Each pass starts a new root visitor, so the count begins again at 0 and the first
        // numbered group gets 1.
        return new WmiLabelNumberingModelVisitor( labelPrefix );
    }

    /**
     *  Allows another object to set the labelling prefix.
     *
     *@param  labelPrefix  The new userPrefix value
     */
    public void setUserPrefix( String labelPrefix )
    {
        this.labelPrefix = labelPrefix;
    }

    /**
     *  Gets the user prefix for this list of execution group models
     *
     *@return    The user prefix value
     */
    public String getUserPrefix()
    {
        return labelPrefix;
    }

    /**
     *  Determines if the given character is a numeric character value
     *
     *@param  c  The character to be checked
     *@return    true if the character given is a numeric character, false otherwise
     */
    private boolean isNumeric( char c )
    {
        boolean numeric = false;
        if ( c >= '0' && c <= '9' )
        {
            numeric = true;
        }

        return numeric;
    }

    /**
     *  Visitor that is used to find the next numbered model within a given context.
     */
    private class WmiLabelNumberingModelVisitor implements WmiSearchVisitor
    {
        // Left delimiter string to append to the start of the sequence.
        private static final String LEFT_DELIMITER = "(";
        // Right delimiter string to append to the end of the sequence.
        private static final String RIGHT_DELIMITER = ")";
        // Seperator string to be placed between each sequence in the section.
        private static final String SEPERATOR = ".";

        // The counter that is used to let this section know what the index of the next item is.
        private LabelCounter counter = null;
        // The counter used to keep track of how many sections this section has encountered.
        private int sectionCount = 0;
        // The sequence prefix that is used by this particular section of output
        private String sectionPrefix;

        /**
         * Creates a new WmiLabelNumberingModelVisitor using the given section prefix for labels counted. This visitor will keep track 
         * of it's own counter, as it is the root visitor for this tree.
         * 
         * @param prefix the String to be used as the prefix for labels resequenced by this visitor and any sub-visitors.
         */
        public WmiLabelNumberingModelVisitor( String prefix )
        {
            this( prefix, null );
        }
        
        /**
         * Creates a new WmiLabelNumberingModelVisitor using the given section prefix for labels counted and an existing LabelCounter to 
         * allow this visitor to continue counting from the point that the previous visitor stopped.
         * 
         * @param sectionPrefix the String to be used as the prefix for labels resequenced by this visitor.
         * @param counter the counter used to keep track of the current count in this section of output.
         */
        private WmiLabelNumberingModelVisitor( String sectionPrefix, LabelCounter counter )
        {
            this.sectionPrefix = sectionPrefix;
            // A null counter makes this a root visitor with its own count starting at 0.
            if ( counter == null )
            {
                this.counter = new LabelCounter();
            }
            else
            {
                this.counter = counter;
            }
        }

        /**
         *  Relabels execution groups and traverses tables and sections.
         *
         *@param  object  Object to be examined
         *@return         Indicates whether to traverse further down the model tree or not
         */
        public int visitMatch( Object object )
        {
            // Returns the searcher code chosen by the model's tag. Execution groups, tables,
            // sections and text fields all yield the same code, and other tags yield a different
            // one. A null model or a caught exception leaves the initial value.
            int result = 2;

            try
            {
                WmiModel model = ( WmiModel ) object;

                if ( model != null )
                {
                    // check if the labels of all execution group in current user prefix need to update.
                    WmiModelTag tag = model.getTag();
                    if ( tag == WmiWorksheetTag.EXECUTION_GROUP )
                    {
                        result = processExecutionGroup( ( WmiExecutionGroupModel ) object );
                    }
                    // check if there are execution group children of this section that need to be traversed.
                    else if ( tag == WmiWorksheetTag.TABLE )
                    {
                        result = traverseTableCells( ( WmiTableModel ) object );
                    }
                    // this is a section within this one, so we need to count this section and then traverse this as a new
                    // sub-section (which will use the correct (sub)prefix).
                    else if ( tag == WmiWorksheetTag.SECTION )
                    {
                        result = traverseSections( ( WmiSectionModel ) object );
                    }
                    else if ( tag == WmiWorksheetTag.TEXT_FIELD )
                    {
                        result = 1;
                    }
                    else {
                        result = 0;
                    }
                }
            }
            catch ( WmiNoReadAccessException e )
            {
                WmiErrorLog.log( e );
            }
            catch ( WmiNoWriteAccessException e )
            {
                WmiErrorLog.log( e );
            }
            catch( ClassCastException e )
            {
                WmiErrorLog.log( e );
            }

            return result;
        }

        /**
         * Traverses the children of a section, using a new prefix for the section
         * when the label scheme numbers sections.
         * 
         * @param model the section to traverse
         * @return the search result for the section
         * @throws WmiNoReadAccessException if the document attributes can't be read
         */
        private int traverseSections( WmiSectionModel model ) throws WmiNoReadAccessException
        {
            // A numbered section gets a new visitor with its own counter, so numbering restarts at
            // 1 inside it and the section number joins the prefix. For example, the second section
            // under prefix "1." gets "1.2.", and its third numbered group shows "(1.2.3)". When
            // the worksheet's label scheme is 1 or less, this same visitor is reused and the count
            // runs on through the section. A document that is not a worksheet always numbers
            // sections.
            WmiMathDocumentModel document = model.getDocument();
            WmiLabelNumberingModelVisitor visitor = null;
            if ( document instanceof WmiWorksheetModel )
            {
                int labelScheme = ( Integer ) document.getAttributesForRead().getAttribute( "labelscheme" );
                if ( labelScheme > 1 )
                {
                    // we hit a nested section, start a new prefix string for it 
                    sectionCount++;
                    visitor = new WmiLabelNumberingModelVisitor( sectionPrefix + sectionCount + SEPERATOR );
                }
                else
                {
                    visitor = this;
                }
            }
            else
            {
                // we hit a nested section, start a new prefix string for it 
                sectionCount++;
                visitor = new WmiLabelNumberingModelVisitor( sectionPrefix + sectionCount + SEPERATOR );
            }

            // traverse the section's children with the chosen visitor
            final int childCount = model.getChildCount();
            for ( int i = 0; i < childCount; i++ )
            {
                WmiModel subChild = model.getChild( i );
                WmiModelSearcher.visitDepthFirst( subChild, visitor );
            }

            return 1;
        }
        
        /**
         * Adds the execution group to the list of groups and increments the labels counter so that the sequence label
         * will be correct. If required, this will mark the label and any referencing labels as invalid so that the new
         * label will be drawn correctly.
         * 
         * @param model the execution group model to be added/
         * @return the search result for the execution group
         * @throws WmiNoReadAccessException if there is an exception reading the execution group's model.
         * @throws WmiNoWriteAccessException if there is an exception writing the execution group's model.
         */
        private int processExecutionGroup( WmiExecutionGroupModel model ) throws WmiNoReadAccessException, WmiNoWriteAccessException
        {
            // A group with a label key is registered under that key whether or not it ends up
            // numbered.
            if ( model.getLabelKey() != null )
            {
                final WmiWorksheetModel document = (WmiWorksheetModel) model.getDocument();
                if ( document != null )
                {
                    document.addLabeledGroup( model.getLabelKey(), model );
                }
            }

            final String originalLabel = model.getDisplayedLabel();
            String newLabel;
            WmiOutputRegionModel output = model.getOutput();
            // only groups showing a label with non-error 2D output are numbered, the rest get a blank label
            if ( model.showLabel() && model.has2DOutput()
                    && output != null
                    && !output.isError() )
            {
                counter.increment();
                // Example: sectionPrefix "2." with the counter reaching 3 gives "(2.3)". With the
                // blank prefix, the first numbered group gets "(1)".
                newLabel = LEFT_DELIMITER + sectionPrefix + counter.getCount() + RIGHT_DELIMITER;
            }
            else
            {
                newLabel = "";
            }

            // The label is written only when it differs, so no model write happens when nothing
            // changed.
            final boolean changed = !originalLabel.equals(newLabel);
            if (changed) {
                model.setDisplayedLabel(newLabel);
            }

            // Labels that reference this group are invalidated even when its label is unchanged.
            // The flag passed is whether the text changed.
            if (model.hasReference()) {
                model.invalidateReferencingLabels(changed);
            }

            return 1;
        }

        /**
         * Traverse each of the table cells to resequence the execution groups and mark them as needing output
         * rendering for display.
         * 
         * @param model the table whose cells need to be traversed.
         * @return the search result for the table
         * @throws WmiNoReadAccessException if there is a problem reading the table attributes, which is required
         * to determine the table order from top left to bottom right.
         */
        private int traverseTableCells( WmiTableModel model ) throws WmiNoReadAccessException
        {
            // Cells are copied into a grid so they can be visited in reading order, whatever order
            // the iterator yields them in. Example: a table with 2 rows, 3 columns and column
            // order gives a 3 by 2 grid, and both cells of the first column are numbered before
            // those of the second.
            int rowCount = model.computeRowCount();
            int columnCount = model.computeColumnCount();

            WmiAttributeSet attrs = model.getAttributesForRead();
            // By default the table is traversed row by row; ORDER_OPTIONS[1]
            // switches to column by column
            Object orderAttributeValue = attrs.getAttribute( "order" );
            boolean order = true;
            // Any order value other than ORDER_OPTIONS[1], including null, means row order.
            if ( WmiTableAttributeSet.ORDER_OPTIONS[ 1 ].equals( orderAttributeValue ) )
            {
                order = false;
            }

            int mapRows;
            int mapColumns;
            // When going across the row, we want it to go from the first row to subsequent rows:
            if ( order )
            {
                mapRows = rowCount;
                mapColumns = columnCount;
            }
            else
            { // When going across the rows, we want it to go from the first column to subsequent columns:
                mapRows = columnCount;
                mapColumns = rowCount;
            }

            // Create a map for each of the table rows
            WmiTableCellModel[][] map = new WmiTableCellModel[mapRows][];
            for ( int i = 0; i < mapRows; i++ )
            {
                map[ i ] = new WmiTableCellModel[mapColumns];
            }

            // Initialize the map value for all the cells in the table
            WmiTableModel.WmiTableCellIterator iterator = new WmiTableModel.WmiTableCellIterator( model );
            while ( iterator.hasNext() )
            {
                WmiTableModel.WmiTableCellIteratorNode node = iterator.next();
                WmiTableCellModel cell = node.getCell();
                int column = node.getColumnIndex();
                int row = node.getRowIndex();
                if ( order )
                {
                    map[ row ][ column ] = cell;
                }
                else
                {
                    map[ column ][ row ] = cell;
                }
            }

            // Now that we have a map that's a little easier to traverse, do a depth first search
            // on each of the cells.
            for ( int rowIndex = 0; rowIndex < mapRows; rowIndex++ )
            {
                for ( int columnIndex = 0; columnIndex < mapColumns; columnIndex++ )
                {
                    WmiTableCellModel currentCell = map[ rowIndex ][ columnIndex ];
                    // not all the indecies in the table will have cells in them, so we
                    // have to check for null
                    if ( currentCell != null )
                    {
                        // Each cell gets a new visitor that shares this counter and prefix, so
                        // numbering runs on across the cells instead of restarting in each one.
                        WmiModelSearcher.visitDepthFirst( currentCell, new WmiLabelNumberingModelVisitor( sectionPrefix, counter ) );
                    }
                }
            }

            return 1;
        }
    }
    
    /**
     *  The LabelCounter is responsible for keeping track of what the current label count
     *  is for this particular section of output or subsection.
     */
    protected class LabelCounter
    {
        // The current execution group count
        private int countValue = 0;
        
        /**
         * Method to be called when resequencing or a new entry is placed on the current section. This will 
         * move the counter to the next index 
         */
        public void increment()
        {
            countValue++;
        }
        
        /**
         * Getter for the current value of the counter.
         * @return the counter's current value.
         */
        public int getCount()
        {
            return countValue;
        }
        
    }
}
