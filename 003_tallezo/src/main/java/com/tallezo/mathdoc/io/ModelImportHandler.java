package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;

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
	 * @throws WmiNoReadAccessException
     * @throws IOException
	 */
	public void beginModel(AbstractModelWriter writer, WmiModel model) throws WmiNoReadAccessException, IOException;
	
	/**
	 * Indicates that an existing Model has finished being written.
	 * @param writer
	 * @param model
	 * @throws WmiNoReadAccessException
     * @throws IOException
	 */
	public void endModel(AbstractModelWriter writer, WmiModel model) throws WmiNoReadAccessException, IOException;
	
    /**
     * Check to see if the writer should also write the child model
     * nodes of the models this handler is given.
     *
     * @return The recursive property of this handler.
     * 
     */
    public boolean isRecursive();
}
