/*
 * Swaps array-based traversal for fixed rules. The traversal setters and standard-array builders
 * do nothing, so both arrays stay null, and traverse delegates to this class's static
 * defaultTraversal. getTraversalArrayIndex treats a left/right code as its own index and returns 0
 * for every other direction.
 */
package com.tallezo.client.prettyprinter.selection;

import com.tallezo.client.prettyprinter.LayoutBox;

/** Selection data without traversal arrays; up/down always ascend, left/right step by one. */
public class StandardSelectionData extends SelectionData{
	/**
	 * A single shared instance, so a setter called on it changes the value seen by every holder.
	 */
	public static final StandardSelectionData DEFAULT_SELECT_ALL_IN_PARENT = new StandardSelectionData(SELECT_ALL_IN_PARENT);
    public StandardSelectionData(){
        super();
    }
    public StandardSelectionData(int selectionCode){
        super(selectionCode);
    }
    public void setTraversalNorthSouth(int[] traversal){
    	
    }
    public void setTraversalEastWest(int[] traversal){
    	
    }
    /**
     * Hides SelectionData.defaultTraversal rather than overriding it, so which rule runs depends
     * on the class named at the call; up and down ignore index here.
     */
    public static int defaultTraversal(int index, int direction){
        if (isUp(direction))
        {
            //TODO: should select preceding if there is one?
    		index = TRAVERSE_ASCEND;
        }
        else if (isDown(direction)) 
        {
            //TODO: should select next if there is one?
            index = TRAVERSE_ASCEND;
        }
        else if (isRight(direction)) 
        {
        	index ++;
        }
        else if (isLeft(direction)) 
        {
        	index --;
        }
        return index;
    }
    public int traverse(int index, int directionCode){
    	return StandardSelectionData.defaultTraversal(index,directionCode);
    }
    public void setStandardEastWestArray(LayoutBox box){
    	
    }
    public void setStandardNorthSouthArray(){
    	
    }
    /**
     * For left and right, defaultTraversal returns plain indices, so the code already is the index
     * and no lookup is needed.
     */
    public int getTraversalArrayIndex(int code, int directionCode){
    	int index = 0;
    	if (isRightLeft(directionCode)) 
        {
            index = code;
        }
    	return index;
    }
}
