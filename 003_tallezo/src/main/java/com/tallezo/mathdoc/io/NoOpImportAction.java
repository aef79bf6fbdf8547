package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

/**
 * This handler writes nothing for the encountered model itself;
 * its children are still written.
 * 
 *
 */
public class NoOpImportAction implements ModelImportHandler {

	public NoOpImportAction(){
	}
	
    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.ModelImportHandler#beginModel(com.tallezo.mathdoc.io.AbstractModelWriter, com.tallezo.mathdoc.model.ModelNode)
     */
    public void beginModel(AbstractModelWriter writer, WmiModel model) throws WmiNoReadAccessException, IOException {
        // do nothing

    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.ModelImportHandler#endModel(com.tallezo.mathdoc.io.AbstractModelWriter, com.tallezo.mathdoc.model.ModelNode)
     */
    public void endModel(AbstractModelWriter writer, WmiModel model) throws WmiNoReadAccessException, IOException {
        // do nothing
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.ModelImportHandler#isRecursive()
     */
    public boolean isRecursive() {
        // Recursive, so ModelWriter still visits and writes the children even though this node
        // writes nothing itself.
        return true;
    }

}
