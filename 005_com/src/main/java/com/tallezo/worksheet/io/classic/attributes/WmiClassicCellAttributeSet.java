/*
 * Converts a classic worksheet cell's row, column and stale flag to and from attributes, and keeps
 * the cell's options in a separate options attribute set that is filled and applied alongside the
 * basic ones. Reading a native branch fills the basic attributes through the base class, then
 * checks the child at OPTIONS_IDX for a cell-options token. Reading a model, updating a model and
 * building the required native values each combine both sets. Row and column values are shifted by
 * one between the classic and standard forms.
 */
package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiGenericAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.WmiClassicFileFormatException;
import com.tallezo.worksheet.io.classic.WmiClassicWorksheetTag;
import com.tallezo.worksheet.io.classic.WmiNativeBranchToken;

////////////////////////////////////////////////////////////////////////////
//
// CLASS WmiClassicCellAttributeSet
//
/**
 * This attribute set class is to be used by MathDoc cell elements
 */
public class WmiClassicCellAttributeSet
          extends WmiAbstractClassicModelAttributeSet
{
    // Indices of cell details.
    public static final int ROW_IDX = 0;
    /**
     * These indices are child positions in the classic cell branch and also slots in the array
     * returned by getRequiredNativeAttributes.
     */
    public static final int COLUMN_IDX = 1;
    public static final int OPTIONS_IDX = 2;
    public static final int CONTENTS_IDX = 3;
    public static final int STALE_IDX = 4;
    
    // Names of the attributes that may specify layout data.
    public static final String ROW = "row";
    public static final String COLUMN = "col";
    public static final String STALE = "stale";

    // Objects that describe the relevant attributes and nodes.
    private static ClassicAttribute COL_OBJ = new PositionRefAttribute(
                                                    WmiClassicCellAttributeSet.COLUMN_IDX,
                                                    WmiClassicCellAttributeSet.COLUMN, "column");
    private static ClassicAttribute ROW_OBJ = new PositionRefAttribute(
                                                    WmiClassicCellAttributeSet.ROW_IDX,
                                                    WmiClassicCellAttributeSet.ROW, "row");
    /**
     * Read from a model, stale becomes "true" only when the standard value is "true" or
     * Boolean.TRUE; any other value, including none, becomes "false".
     */
    private static ClassicAttribute STALE_OBJ = new BoolOneToOneAttribute(
                                                    WmiClassicCellAttributeSet.STALE_IDX,
                                                    STALE, "stale");
    /**
     * Every key here is a one-to-one mapping, so the base addAttributes(WmiModel) copies each of
     * them from the model.
     */
    private static ClassicAttribute[] SUFFICIENT_ATTR
      = {
            WmiClassicCellAttributeSet.ROW_OBJ,
            WmiClassicCellAttributeSet.COL_OBJ,
            WmiClassicCellAttributeSet.STALE_OBJ
      };
    /**
     * Entries sit at their own child index, so the base class's array of length five has room for
     * STALE_IDX; the null options and contents slots are skipped by the base loop.
     */
    private static ClassicAttribute[] NECESSARY_ATTR
      = {
            WmiClassicCellAttributeSet.ROW_OBJ,
            WmiClassicCellAttributeSet.COL_OBJ,
            null,
            null,
            WmiClassicCellAttributeSet.STALE_OBJ,
      };

    // The cell options exist in a set separate from that of a cell's basic attributes.
    protected WmiClassicCellOptionsAttributeSet cellOpts = new WmiClassicCellOptionsAttributeSet();

    public WmiClassicCellAttributeSet()
    {
        super();
    }

    public WmiClassicCellOptionsAttributeSet getOptions()
    {
        return cellOpts;
    }

    protected ClassicAttribute[] getExpectedAttributeKeys()
    {
        return SUFFICIENT_ATTR;
    }

    protected ClassicAttribute[] getNecessaryAttributeKeys()
    {
        return NECESSARY_ATTR;
    }

    public void addAttributes(WmiModel node)
        throws WmiNoReadAccessException
    {
        super.addAttributes(node);
        // The options set reads the same model after the basic attributes have been filled.
        this.cellOpts.addAttributes(node);
    }

    public void addAttributes(WmiNativeBranchToken node)
        throws WmiClassicFileFormatException
    {
        super.addAttributes(node);

        // If a cell options token is found, add its information to the
        // "cellOpts" of this attribute set.
        Object obj = node.getChild( WmiClassicCellAttributeSet.OPTIONS_IDX );
        if ( obj instanceof WmiNativeBranchToken )
        {
            WmiNativeBranchToken optns = (WmiNativeBranchToken)obj;
            // A child at the options index that is not a cell-options token is ignored, and
            // cellOpts keeps whatever it already holds.
            if ( WmiClassicWorksheetTag.CLASSIC_SS_CELL_OPTIONS.toString().equals(
                optns.getName()) )
            {
                this.cellOpts.addAttributes(optns);
            }
        }
    }

    public Object[] getRequiredNativeAttributes()
    {
        Object[] values = super.getRequiredNativeAttributes();
        // The base fills slots 0, 1 and 4; slot 2 gets the options set object itself and slot 3
        // stays null.
        values[WmiClassicCellAttributeSet.OPTIONS_IDX] = this.cellOpts;

        return values;
    }

    public void updateModel(WmiModel model)
        throws WmiNoWriteAccessException
    {
        // Basic attributes are applied first; the null check guards only the options update.
        super.updateModel(model);

        if ( null != model ) {
            this.cellOpts.updateModel( model );
        }
    }

    // Cell position references: classic positions are one-based, standard
    // positions are zero-based.
    protected static class PositionRefAttribute
                    extends IntegerOneToOneAttribute
    {
        protected PositionRefAttribute(int node_idx, String classic_name, String frl_name)
        {
            // Default 1 is the first classic position.
            super(node_idx, classic_name, frl_name, new Integer(1));
        }

        public String getClassicXMLValue(WmiAttributeSet node)
        {
            String attr = super.getClassicXMLValue(node);
            try
            {
                // Example: standard row 0 becomes classic "1". When the standard attribute is
                // absent, attr is null and parseInt throws, so null is returned and the attribute
                // is skipped.
                Integer rowColNum = new Integer(Integer.parseInt(attr) + 1);
                attr = String.valueOf( rowColNum.intValue() );
            }
            catch (NumberFormatException e)
            {
            }
            return attr;
        }

        public String getStandardXMLValue(WmiGenericAttributeSet node)
        {
            String attr = super.getStandardXMLValue(node);
            try
            {
                // Example: classic column "3" becomes standard "2"; a value that is not a number
                // is returned unchanged.
                Integer rowColNum = new Integer(Integer.parseInt(attr) - 1);
                attr = String.valueOf( rowColNum.intValue() );
            }
            catch (NumberFormatException e)
            {
            }
            return attr;
        }
    }
}
