/*
 * Groups the pen strokes of a composite box into characters and wraps each group as a recognized
 * character. A grouping strategy builds a structural box whose children are the stroke groups.
 * These children are read back to front, so the returned array runs in forward order. Returns null
 * when no group is found or when the document can't be read or written.
 */
package com.tallezo.pen.recognition.model.character;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.pen.model.PenCompositeBoxModel;
import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBoxModel;
import com.tallezo.pen.recognition.structural.geometric.PenCharacterGroupingStrategy;

public class PenMapleCharacterRecognizer extends PenCharacterRecognizerModel {

    public PenCharacterModel[] recognizeCharacters(PenCompositeBoxModel boxModel) {
        PenCharacterGroupingStrategy st = new PenCharacterGroupingStrategy();
        PenDocumentModel doc = (PenDocumentModel) boxModel.getDocument();
        PenStructuralBoxModel ghost = null;
        
        
        try {
            ghost = st.groupStrokes(doc, boxModel, null);
            // A non-positive count means no strokes were grouped, so null is returned instead of
            // an empty array.
            if(ghost.getChildCount() <= 0){
                return null;
            }
            PenCharacterModel[] characters = new PenMapleCharacter[ghost.getChildCount()];
            // children are stored in reverse order
            for(int i = ghost.getChildCount() - 1; i >= 0; i--){
                if( ghost.getChild(i) instanceof PenStructuralBoxModel){
                    // Index mapping: with 3 children, child 2 goes to slot 0 and child 0 goes to
                    // slot 2. A child that isn't a structural box leaves its slot null.
                    characters[ghost.getChildCount() - i - 1] = new PenMapleCharacter((PenStructuralBoxModel) ghost.getChild(i));
                }
            }
            return characters;

        } catch (WmiNoReadAccessException e) {
            // Access failures are printed and then fall through to the final null return.
            e.printStackTrace();
        } catch (WmiNoWriteAccessException e) {
            e.printStackTrace();
        }
        
        
        return null;
    }

}
