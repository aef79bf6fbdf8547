package com.tallezo.worksheet.command.insert;

import com.tallezo.client.dag.Dag;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetReader;
import com.tallezo.worksheet.document.WorksheetTag;
import com.tallezo.worksheet.document.view.PlotView;

import java.awt.event.ActionEvent;

import javax.swing.text.Element;
import javax.swing.text.StyleConstants;

/**
 * 
 * <p>Title: InsertSmartplot</p>
 * This class extends the block class to handle insertion of smartplots.
 */
public class InsertSmartplot extends InsertBlock 
{
    /**
     * Chooses between the PLOT and PLOT3D empty dags and the "two-dimensional" or
     * "three-dimensional" plot type; fixed per subclass.
     */
    protected boolean is2D;
    protected Dag plotDag;
    /**
     * One-shot input from setDag, handed to the new plot and cleared at the end of doCommand.
     */
    protected Dag formulaDag;
    /**
     * One-shot target from setGroup; null means the plot goes in a new group between groups.
     * Cleared at the end of doCommand.
     */
    protected Element group=null;
    
    // Name of the object reference substituted for the plot when reading the inserted markup
    private static final String INSERT_SMARTPLOT_PROXY = "_smartplot";
    
    /**
     * Used when no group was set: the search finds a place between groups, and getInsertString
     * wraps the plot in its own Group.
     */
    private final static WorksheetTag INTER_GROUP_SEARCH_TAGS[] =
    { 
        WorksheetTag.GROUP        ,
        WorksheetTag.SECTION_TITLE, 
        WorksheetTag.TEXT_FIELD   
    };
        
    /**
     * Used when a group was set: the search stays inside that group, and the markup has no Group
     * wrapper.
     */
    final private static WorksheetTag INTRA_GROUP_SEARCH_TAGS[] =
    {
        WorksheetTag.INPUT        ,
        WorksheetTag.OUTPUT        ,
        WorksheetTag.TEXT_FIELD
    };
    
    protected InsertSmartplot( String commandName, String contextName, boolean is2D) 
    {
        super(commandName, contextName, "Insert Smartplot");
        this.is2D = is2D;
    }
    
    public boolean isEnabled()
    {
        return WorksheetPane.getActiveWorksheet()!=null;
    }
    
    public void doCommand(ActionEvent evt)
    {
        if (null==WorksheetPane.getActiveWorksheet())
            return;
        WorksheetDocument document = null;
        // A set group decides the document, so the plot lands in the group's own worksheet even
        // when another one is active.
        if (null!=group)
            document = (WorksheetDocument)group.getDocument();
        else
            document = WorksheetDocument.getActiveDocument();
        plotDag = is2D?getEmptyPlot2DDag():getEmptyPlot3DDag();
        // Must be registered before super.doCommand reads the markup, so objectproxy="_smartplot"
        // resolves to this WorksheetPlot.
        WorksheetReader.addObjectReference(INSERT_SMARTPLOT_PROXY, new Object[] {StyleConstants.ComponentAttribute, 
                new PlotView.WorksheetPlot(
                        document.getWorksheetPane(), 
                        plotDag, 
                        true, 
                        is2D, 
                        formulaDag
                ) 
            }
        );
        super.doCommand(evt,document);
        // Released right after the insert so a later read cannot pick up this plot.
        WorksheetReader.releaseObjectReference(INSERT_SMARTPLOT_PROXY);
        // Reset so the next insert starts with no formula and no target group unless they are set
        // again.
        formulaDag = null;
        group = null;
    }
        
    public void setDag(Dag dag)
    {
        formulaDag = dag;
    }
    
    public void setGroup(Element g)
    {
        group = g;
    }
             
    /** 
     * @internal
     * Returns the plot insertion string.  
     */
    public String getInsertString()
    {
        StringBuffer ins= new StringBuffer();
        // Opening and closing Group tags are added together under the same test, so the markup
        // stays balanced.
        if (null==group) 
            ins.append("<Group>");
        ins.append("<Input>");
        ins.append("<Text-field layout=\"");
        ins.append("Maple Plot");
        // The objectproxy value must equal the name registered in doCommand.
        ins.append("\"><Plot objectproxy=\"").append(INSERT_SMARTPLOT_PROXY).append("\" type = \"");
        ins.append(is2D ? "two-dimensional" : "three-dimensional");
        ins.append("\"/></Text-field>");
        ins.append("</Input>");
        if (null==group) 
        ins.append("</Group>");
        return ins.toString();
    }
    
    /**
     * Determines how the string should be inserted relative to the base Element
     * @see InsertBlock
     */
    protected int getInsertType()
    {               
        return 1;
    } 
    
    /**
     * Implemented by command subclasses to specify the tags where it is 
     * permissible to search for the insertion point.  The command will
     * search in all of the tag types.  If it finds a matching section
     * and of those tags first, then it will insert at that location.  
     */
    protected WorksheetTag[] getSearchTags()
    {
        // The tag set follows group, matching whether getInsertString adds a Group wrapper.
        return (null==group)?INTER_GROUP_SEARCH_TAGS:INTRA_GROUP_SEARCH_TAGS;
    }
        
    
    
    static private Dag createEmptyPlotDag(String functionName)
    {
        return Dag.createDag(29, 
                     null, 
                     null, 
                     false);
    }
    
    public static Dag getEmptyPlot2DDag()
    {
        return createEmptyPlotDag("PLOT");
    }

    public static Dag getEmptyPlot3DDag()
    {
        return createEmptyPlotDag("PLOT3D");
    }
    
    
    /**
     * Passes is2D false, so this variant builds a PLOT3D dag and a three-dimensional plot.
     */
    public static class InsertSmartplot3D extends InsertSmartplot
    {
        public InsertSmartplot3D() 
        {
            super("Insert.Plot.3D", null, false);
        }
    }
    public static class InsertSmartplot2D extends InsertSmartplot
    {
        public InsertSmartplot2D() 
        {
            super("Insert.Plot.2D", null, true);
        }
    
    }
}
