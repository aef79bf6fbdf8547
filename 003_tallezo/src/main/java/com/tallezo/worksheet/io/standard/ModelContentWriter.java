package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.OperandList;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.worksheet.model.StyledGroup;

import java.io.IOException;

/**
 * Import handler that writes only a node's content, with no surrounding markup.
 */
public class ModelContentWriter implements ModelImportHandler {

    public void beginModel(AbstractModelWriter writer, WmiModel node) throws WmiNoReadAccessException, IOException {
        // Only the content is written: the encoded string of a styled group,
        // or the leading text node of an operand list
        if (node instanceof StyledGroup) {
            String str = ((StyledGroup)node).getStyle();
            writer.encodeString(str);
        } else if (node instanceof OperandList && ((OperandList)node).getChild(0) instanceof TextNode) {
            // Other operand lists, whose first child is not a TextNode, produce no output.
            writer.writeTextModel((TextNode)((OperandList)node).getChild(0));
        }
    }


    /**
     * Nothing is written when the node closes, since beginModel opens no markup.
     */
    public void endModel(AbstractModelWriter writer, WmiModel node) throws WmiNoReadAccessException {

    }


    /**
     * Always false.
     */
    public boolean isRecursive() {
        return false;
    }
    
}
