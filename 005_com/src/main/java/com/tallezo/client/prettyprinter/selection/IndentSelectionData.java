package com.tallezo.client.prettyprinter.selection;

import com.tallezo.client.prettyprinter.LayoutBox;

/**
 * Selection data for indents, which only support left and right traversal.
 */
public class IndentSelectionData extends SelectionData
{
    
    /**
     * Caret positions below this count lie inside the indent.
     */
    private int numIndents = 0;
    
    public IndentSelectionData()
    {
        
    }
    
    public IndentSelectionData(int arrayNorthSouthIndex)
    {
        super(arrayNorthSouthIndex);
    }
    

    @Override
    public void setTraversalNorthSouth(int[] northSouthArray)
    {
        //Indents are not multiline
    }
    
    @Override
    public void setTraversalEastWest(int[] eastWestArray)
    {
        //Indents do not have selectable elements
    }
    
    public void setNumIndents(int numIndents)
    {
        this.numIndents = numIndents;
    }
    
    public int getNumIndents()
    {
        return numIndents;
    }
    
    @Override
    public int getFirstCaretPosition()
    {
        // The caret starts just past the indents, e.g. numIndents 3 gives 3.
        return numIndents;
    }
    
    @Override
    public int traverse(int index, int key)
    {
        //Indents only support LEFT - RIGHT navigation
        if(isUp(key)) {
            // Vertical keys always yield -10, because indents span one line.
            index = -10;
        } else if(isDown(key)) {
            index = -10;
        } else if(isRight(key)) {
            index++;
            // Moving right from inside the indent jumps to its end. With numIndents 3, index 0
            // becomes 1 and then 3.
            index = index < numIndents ? numIndents : index;
        } else if(isLeft(key)) {
            index--;
            // Moving left past the indent gives -10. With numIndents 3, index 3 becomes 2 and then
            // -10, while index 5 becomes 4.
            index = index < numIndents ? -10 : index;
        }
        
        // Keys other than the four arrows return the index unchanged.
        return index;
    }
    
    @Override
    public void setStandardEastWestArray(LayoutBox indentedBox)
    {
        //Indent Has no children thus, no traversals
    }
    
    @Override
    public void setStandardNorthSouthArray()
    {
        //No interior vars to row
    }
    
    @Override
    public int getTraversalArrayIndex(int oldIndexLocation, int key)
    {
        int newIndexLocation = 0;
        
        // Only positions at or past the indents keep their index, and only for left or right keys.
        // Everything else maps to 0.
        if(oldIndexLocation >= numIndents) {
            if(isRightLeft(key)) {
                newIndexLocation = oldIndexLocation;
            }
        }

        return newIndexLocation;
    }

}
