package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;

import java.io.IOException;

/**
 * 
 * Handler that a ModelWriter calls for the models of a registered type.
  */
public interface ModelImportHandler {

	/**
	 * Indicates that a new Model has started to be written.
	 * @param writer
	 * @param model
	 * @throws NoReadAccessException
     * @throws IOException
	 */
	public void beginModel(AbstractModelWriter writer, ModelNode model) throws NoReadAccessException, IOException;
	
	/**
	 * Indicates that an existing Model has finished being written.
	 * @param writer
	 * @param model
	 * @throws NoReadAccessException
     * @throws IOException
	 */
	public void endModel(AbstractModelWriter writer, ModelNode model) throws NoReadAccessException, IOException;
	
    /**
     * Check to see if the writer should also write the child model
     * nodes of the models this handler is given.
     *
     * @return The recursive property of this handler.
     * 
     */
    public boolean isRecursive();
}
