package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.model.WmiTableModel;

public class WmiWorksheetTableModel extends WmiTableModel
{
    /**
     * Tables are visible until setVisible(false) is called.
     */
    private boolean visible = true;

    /**
     * @param document the document model
     */
    public WmiWorksheetTableModel(WmiMathDocumentModel document)
    {
        super(document);
    }


    /**
     * 
     * This method returns a table cell model that is worksheet-specific.
     *  
     * @see com.tallezo.mathdoc.model.WmiTableModel#createTableCellModel(com.tallezo.mathdoc.model.WmiMathDocumentModel)
     */
    @Override
    public WmiTableCellModel createTableCellModel(WmiMathDocumentModel document)
    {
        return new WmiWorksheetTableCellModel(document);
    }
    
    public void setVisible(boolean visible)
    {
        this.visible = visible;
    }
    
    @Override
    public boolean isVisible()
    {
        return visible;
    }
    
    /**
     * 
     * Override the show title setting for worksheet tables, and force the title to be
     * invisible for nested tables. 
     * 
     * @see com.tallezo.mathdoc.model.WmiTableModel#showTitle()
     *  
     */
    @Override
    public boolean showTitle() throws WmiNoReadAccessException
    {
        // the title is only visible if we are not a nested table.  So walk
        // up the document tree and look for another table.  If found, then
        // don't show the title.
        if(this.isNestedTable() == true)
        {
            return false;
        }
        else
        {
            return super.showTitle();
        }
    }
    
    /**
     * 
     * Returns true if there is another table in the ancestry chain of this node.  Returns false
     * otherwise.
     * 
     * @return boolean
     * @throws WmiNoReadAccessException
     */
    protected boolean isNestedTable() throws WmiNoReadAccessException
    {
        boolean nested = false;
        
        WmiWorksheetTableModel parentModel = null;
        
        // The cast relies on every ancestor tagged TABLE being a WmiWorksheetTableModel. Only
        // whether an ancestor is found is used.
        parentModel = (WmiWorksheetTableModel)WmiModelSearcher.findFirstAncestor(this, 
                                                    WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE));
        
        if(parentModel != null)
        {
            nested = true;
        }
        
        return nested;
    }

}
