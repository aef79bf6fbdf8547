/*
 * Builds a candidate set from a structural box whose first child is a group of alternatives. Each
 * TextBox child becomes a candidate, using its text and the group's value for it as confidence.
 * The set then copies the parent's bounds, keeps the parent, sorts by confidence and selects the
 * first valid candidate. If the first child is not a group, the set keeps its defaults, with no
 * candidate array and no bounds.
 */
package com.tallezo.pen.recognition.model.character;

import com.tallezo.mathdoc.exception.GenericModelException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBox;
import com.tallezo.pen.recognition.model.structural.geometric.StructuralGroupBox;
import com.tallezo.pen.recognition.model.structural.geometric.TextBox;

import java.awt.Rectangle;

/**
 *  GeometricCandidate set provides a wrapper for a set of Character Candidate instances
 */
public class GeometricCandidateSet extends CharacterCandidateSet {
    PenStructuralBox structure = null;
    
    
    public GeometricCandidateSet(PenStructuralBox parent) {
        try {
            ModelNode probableCharacter = parent.getChild(0);
            if (probableCharacter instanceof StructuralGroupBox) {
                StructuralGroupBox group = (StructuralGroupBox)probableCharacter;
                count = 0;
                int candiates = 0;
                for (int j = 0; j < group.size2(); j++) {
                    if (group.getChild(j) instanceof TextBox)
                        candiates++;
                }
                // At least one slot is needed because addCandidate grows the array by doubling,
                // and a zero-length array would double to zero.
                if (candiates <= 0) candiates = 1;
                candidates = new CharacterCandidate[candiates];
                
                // The rectangle is cloned, so later changes to the parent's bounds do not move
                // this set's bounds.
                bounds = (Rectangle)parent.getBounds().clone();
                structure = parent;
                for (int j = 0, k = 0; j < group.size2(); j++) {
                    if (group.getChild(j) instanceof TextBox) {
                        addCandidate(((TextBox)group.getChild(j)).getText(), group.getValue(group.getChild(j)));
                        k++;
                    }
                }
                // Sorting first makes selectFirstValid begin its search at the highest-confidence
                // candidate.
                sortByConfidence();
                selectFirstValid();
            }
        }
        catch (NoReadAccessException e) {
            // Model access errors are only printed, which leaves the set partly built.
            e.printStackTrace();
        }
        catch (GenericModelException e) {
            e.printStackTrace();
        }
    }
}
