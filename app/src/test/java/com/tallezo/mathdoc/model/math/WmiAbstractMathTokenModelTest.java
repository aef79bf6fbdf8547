/*
 * Builds a token's list of pieces, a text piece ab followed by an entity piece, and deletes one
 * character at offset 2, the boundary between them.
 */
package com.tallezo.mathdoc.model.math;

import static org.junit.Assert.assertEquals;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import org.junit.Test;

/** Editing the text and entity pieces held by a math token. */
public class WmiAbstractMathTokenModelTest {

    @Test
    public void deleteAtAPieceBoundaryRemovesTheNextPiece() throws Exception {
        WmiMathDocumentModel doc = new WmiMathDocumentModel();
        WmiModelLock.writeLock(doc, true);
        try {
            WmiMathContext context = new WmiMathContext(new WmiMathAttributeSet());
            WmiAbstractMathTokenModel token = (WmiAbstractMathTokenModel) WmiMathFactory.createMathIdentifierToken(doc, "", context);
            WmiAbstractMathTokenModel.StringList list = token.new StringList(new String[] {"ab", "&alpha;"}, context);
            // With a null replacement, the one character at the boundary is the whole entity
            // piece, so only ab is left.
            list.replaceText(null, 2, 1);
            assertEquals("ab", list.toSemanticString());
        } finally {
            WmiModelLock.writeUnlock(doc);
        }
    }
}
