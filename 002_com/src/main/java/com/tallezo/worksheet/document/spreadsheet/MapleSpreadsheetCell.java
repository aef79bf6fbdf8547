/*
 * Holds one spreadsheet cell's input, its computed output, a stale flag, its own display options
 * and a render context. Each option getter reads the cell's own attribute set when one is stored,
 * and otherwise the spreadsheet defaults, or the built-in options when the cell has no spreadsheet
 * yet. The nested RenderContext answers rendering property lookups from the active worksheet's
 * document, except display precision, which it holds itself. The nested listener, made per row and
 * column by getKernelListener, writes kernel results back into the table model at that position.
 */
package com.tallezo.worksheet.document.spreadsheet;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelInterfaceProperties;
import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagRenderContext;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetWindow;
import com.tallezo.worksheet.document.WorksheetDocument;

import java.awt.Color;
import java.awt.Component;

import javax.swing.SwingConstants;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class MapleSpreadsheetCell
{
    // Stores our recorded input, and our output
    private Object input = null;
    private Object output = null;
    /**
     * SpreadsheetInput.processInput reads this flag to decide whether to re-expand references, and
     * sets it when an expanded reference touches stale cells; setOutput clears it.
     */
    private boolean stale = false;

    // Stores the cell options for this cell
    private SimpleAttributeSet attribute;

    // The default options of the spreadsheet that holds this cell; null until it is placed in one
    private AttributeSet defaults = null;
    
    // Stores whether there is a cutoff-indicator in the rendered cell
    private boolean hasCutoffIndicator = false;

    private boolean isResizing = false;

    // Stores the render context for this cell
    private RenderContext renderContext = null;

    /**
     * The input object is kept as given, and the cell starts with the context from
     * MapleSpreadsheet.getDefaultRenderContext until createNewRenderContext replaces it.
     */
    public MapleSpreadsheetCell( Object input )
    {
        this.input = input;
        
        this.renderContext = MapleSpreadsheet.getDefaultRenderContext();
    }

    public void setInput( Object value )
    {
        this.input = value;
    }
    
    public Object getInput( )
    {
        return this.input;
    }
    
    /**
     * Storing an output marks the cell current again, so each new result clears a pending stale
     * mark.
     */
    public void setOutput( Object value )
    {
        this.output = value;
        
        this.stale = false;
    }

    public Object getOutput( )
    {
        return this.output;
    }
    
    public void setStale( boolean value )
    {
        this.stale = value;
    }

    public boolean isStale( )
    {
        return this.stale;
    }
    
    /**
     * Only options that differ from the defaults are kept; null, or options equal to the defaults,
     * store null so the getters fall back to getDefaults. While no defaults are set, any non-null
     * value is stored.
     */
    public void setCellOptions( SimpleAttributeSet value )
    {
        if( value != null && ( this.defaults == null || !value.isEqual( this.defaults ) ) )
        {
            this.attribute = value;
        }
        else
        {
            this.attribute = null;
        }
    }
    
    /**
     * Reads the colour from the cell's own options or, if there are none, from the defaults;
     * StyleConstants supplies its own fallback when the attribute is absent.
     */
    public Color getBackground()
    {
        Color result = null;
        
        if( this.attribute != null )
        {
            result = StyleConstants.getBackground( this.attribute );
        }
        else
        {
            result = StyleConstants.getBackground( this.getDefaults( ) );
        }
        
        return result;
    }

    public Color getForeground()
    {
        Color result = null;
        
        if( this.attribute != null )
        {
            result = StyleConstants.getForeground( this.attribute );
        }
        else
        {
            result = StyleConstants.getForeground( this.getDefaults( ) );
        }
        
        return result;
    }

    /**
     * The CENTER starting value is always replaced, since one of the two branches always runs.
     */
    public int getCellAlignment()
    {
        int result = SwingConstants.CENTER;
        
        if( this.attribute != null )
        {
            result = StyleConstants.getAlignment( this.attribute );
        }
        else
        {
            result = StyleConstants.getAlignment( this.getDefaults( ) );
        }
        
        return result;
    }
    
    /**
     * Integer.parseInt throws NumberFormatException for null as well as for non-numeric text, so a
     * missing or malformed 'display-precision' entry leaves the result at 4; for example "6" gives
     * 6 and "six" gives 4.
     */
    public int getDisplayPrecision( )
    {
        String temp = null;
        
        int result = 4;
        
        if( this.attribute != null )
        {
            temp = (String)this.attribute.getAttribute( "display-precision" );
        }
        else
        {
            temp = (String)this.getDefaults( ).getAttribute( "display-precision" );
        }
        
        try
        {
            result = Integer.parseInt( temp );
        }
        catch( NumberFormatException nfe )
        {
            // keep the default
        }
        
        return result;
    }

    /**
     * Same lookup as getDisplayPrecision but for 'calculation-precision', with 10 as the fallback;
     * SpreadsheetInput uses it as the digits argument of evalf for floating-point cells.
     */
    public int getCalculationPrecision( )
    {
        String temp = null;
        
        int result = 10;
                         
        if( this.attribute != null )
        {
            temp = (String)this.attribute.getAttribute( "calculation-precision" );
        }
        else
        {
            temp = (String)this.getDefaults( ).getAttribute( "calculation-precision" );
        }
        
        try
        {
            result = Integer.parseInt( temp );
        }
        catch( NumberFormatException nfe )
        {
            // keep the default
        }
        
        return result;
    }

    /**
     * Returns the raw 'evaluation-type' string, or null when the chosen set has none;
     * SpreadsheetInput compares it with "floating-point".
     */
    public String getEvaluationType( )
    {
        String result = null;
        
        if( this.attribute != null )
        {
            result = (String)this.attribute.getAttribute( "evaluation-type" );
        }
        else
        {
            result = (String)this.getDefaults( ).getAttribute( "evaluation-type" );
        }
        
        return result;
    }
    
    /**
     * Options already stored by setCellOptions are not compared again when the defaults change.
     */
    void setDefaultCellOptions( AttributeSet value )
    {
        this.defaults = value;
    }

    /**
     * The built-in options stand in until a spreadsheet sets the defaults, so the getters work
     * before setDefaultCellOptions is called.
     */
    private AttributeSet getDefaults( )
    {
        return ( this.defaults != null ) ? this.defaults : MapleSpreadsheet.getBuiltInCellOptions( );
    }

    public AttributeSet getCellOptions( )
    {
        // null when the cell uses the spreadsheet's default options
        return this.attribute;
    }
    
    public boolean hasCutoffIndicator()
    {
        return this.hasCutoffIndicator;
    }
    
    public void setHasCutoffIndicator( boolean value )
    {
        this.hasCutoffIndicator = value;
    }
    
    public boolean isResizing()
    {
        return this.isResizing;
    }
    
    public void setResizing( boolean value )
    {
        this.isResizing = value;
    }
    
    /**
     * The listener keeps no reference to this cell; it writes results through dataModel at the
     * given row and column.
     */
    public KernelListener getKernelListener( WorksheetDocument document,
        SpreadsheetTableModel dataModel, int row, int col )
    {
        return new CellListener( document, dataModel, row, col );
    }
    
    /**
     * Replaces the context instead of updating it, so holders of the previous context keep the old
     * precision.
     */
    public void createNewRenderContext( int displayPrecision )
    {
        this.renderContext = new MapleSpreadsheetCell.RenderContext( displayPrecision );
    }
    
    public RenderContext getRenderContext( )
    {
        return this.renderContext;
    }
       
    /**
     * Supplies rendering properties for a cell's output; every lookup except the integer
     * 'displayprecision' goes to the document of the active worksheet window, found again on each
     * call.
     */
    public static class RenderContext implements DagRenderContext
    {
        int displayPrecision = 4;
        
        public RenderContext( )
        {
            
        }
        
        public RenderContext( int displayPrecision )
        {
            this.displayPrecision = displayPrecision; 
        }
        
        /**
         * Returns null when no worksheet window is active, which the lookups below treat as having
         * no document.
         */
        public WorksheetDocument getDocument( )
        {
            WorksheetDocument result = null;

            WorksheetWindow window = MapleApp.getInstance( ).getActiveWorksheet( );

            if( window != null )
            {
                result = window.getDocument( );
            }
            
            return result;
        }
        
        public KernelInterfaceProperties getInterfaceProperties( )
        {
            WorksheetDocument document = this.getDocument( );
            
            return ( document != null ) ? document.getConnection( ).getInterfaceProperties( ) : null;
        }
        
        /**
         * With no active document this returns null.
         */
        public Object getInterfaceProperty( String key )
        {
            WorksheetDocument document = this.getDocument( );
            
            if( document != null )
            {
                return document.getInterfaceProperty( key );   
            }
            else
            {
                return document;
            }
        }
        
        /**
         * The 'displayprecision' key is answered from this context, so a context built with 6
         * returns 6 whatever the document holds; other keys go to the document, or give
         * defaultValue when there is none.
         */
        public int getInterfaceProperty( String key , int defaultValue )
        {
            int result = defaultValue;
            
            if( key.equals( "displayprecision" ) )
            {
                result = this.displayPrecision;
            }
            else
            {
                WorksheetDocument document = this.getDocument( );
            
                if( document != null )
                {
                    result = document.getInterfaceProperty( key , defaultValue );   
                }
            }
            
            return result;
        }
        
        /**
         * With no active document this returns false, not defaultValue.
         */
        public boolean getInterfaceProperty( String key , boolean defaultValue )
        {
            WorksheetDocument document = this.getDocument( );
            
            if( document != null )
            {
                return document.getInterfaceProperty( key , defaultValue );
            }
            else
            {
                return false;
            }
        }
        
        /**
         * The active document's worksheet pane serves as the source component, or null when none
         * is active.
         */
        public Component getSourceComponent()
        {
            Component result = null;
            
            WorksheetDocument document = this.getDocument( );
            
            if( document != null )
            {
                result = document.getWorksheetPane( );
            }
            
            return result;
        }
    }
    
    /**
     * Forwards kernel output for one evaluation into the spreadsheet table model at a fixed row
     * and column.
     */
    private static class CellListener extends KernelAdapter
    {
        private WorksheetDocument document;
        private SpreadsheetTableModel tableModel;
        private int row, column;
        
        private static String ERRORMSG = "System Error";
        private static String strERROR = "Error: ";
        private static String strWARN = "Warning: ";
        
        CellListener( WorksheetDocument document, SpreadsheetTableModel tableModel,
            int row, int col )
        {
            this.document = document;
            this.tableModel = tableModel;
            
            this.row = row;
            this.column = col;
        }

        /**
         * A math result replaces the cell's output with the returned Dag.
         */
        public boolean processRealMath( KernelEvent e )
        {
            Dag d = e.getDag();

            // Fill the new state with that.
            this.tableModel.setOutputAt( d, row, column );

            return true;
        }

        /**
         * Errors and warnings are accepted with no change to the cell's output.
         */
        public boolean processError( KernelEvent e )
        {

            return true;
        }

        public boolean processWarning( KernelEvent e )
        {

            return true;
        }

        /**
         * Text output replaces the current output outright.
         */
        public boolean processText( KernelEvent e )
        {

            this.tableModel.setOutputAt( e.getText( ), row, column );

            return true;
        }

        /**
         * Character output accumulates: the existing output is read as a String, or as empty when
         * null, and the new text is appended, so "ab" followed by "c" leaves "abc".
         */
        public boolean processChar( KernelEvent e )
        {
            Object oldValue = tableModel.getOutputAt( row, column );
            
            String newValue = 
                ( oldValue != null ) ? (String)oldValue : "";
                
            newValue += e.getText( );

            tableModel.setOutputAt( newValue , row , column );

            return true;
        }

        /**
         * Links this listener to the document's own kernel listener.
         */
        public KernelListener getParentListener()
        {
            return this.document.getKernelListener( );
        }
    }
}
