package com.tallezo.mathdoc.exception;

import com.tallezo.mathdoc.model.ModelNode;

/**
 * <p>ModelIndexOutOfBoundsException extends ModelException.  It is thrown when an 
 * index given for a ModelNode is out of range
 * </p>
 * 
 *
 */
public class ModelIndexOutOfBoundsException extends ModelException {

	 private int index;
	
	/**
	 * ModelIndexOutOfBoundsException constructor.  Takes the ModelNode location 
	 * of the exception and the illegal index as arguments 
	 *  
	 * @param node ModelNode in which the exception occurred
	 * @param i the out of bounds index passed to method - used for error message
	 */
	public ModelIndexOutOfBoundsException(ModelNode node, int i){
		super("ModelIndexOutOfBounds.Exception", node);
		index = i;
	}
		
    /** 
     * Utility method to fill in arguments in a localized error message
     * 
     * @see com.tallezo.util.WmiException#getArguments()
     */
    public String[] getArguments() {
        String[] args = new String[2];
        args[0] = (model != null ? model.toString() : null);
        args[1] = Integer.toString(index);
        return args;
    }   
}
