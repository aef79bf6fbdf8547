/*
 * Fills each candidate in a set with details from the global character table and removes
 * candidates the table does not contain. Afterwards the set reselects its first valid candidate,
 * because removals and the new ids and feature masks change which candidates are valid.
 */
package com.tallezo.pen.recognition.model.character;

import com.tallezo.pen.recognition.character.CharacterTable;
import com.tallezo.pen.recognition.settings.RecognitionSettings;
import com.tallezo.pen.recognition.settings.ScoreBoundSettings;

/**
 * The candidate feature updater fills out the feature details of the candidate list
 */
public class CandidateFeatureUpdater {
    
    
    public static void applyFeatures(CharacterCandidateSet currentSet) {
        final CharacterTable lookup = RecognitionSettings.characterTable;
        
        // currentSet.count is reread on every pass because removals shrink it.
        for (int j = 0; j < currentSet.count; j++) {
            CharacterCandidate current = currentSet.candidates[j];
            int typeCode = lookup.indexOf(current.symbol);
            
            // remove filtered out candidate
            if (typeCode < 0) {
                currentSet.removeCandidate(j);
                // Steps back so the candidate shifted into slot j is checked next: removing index
                // 2 of 5 leaves count 4, the old index 3 now sits at 2, and j returns to 2 after
                // the increment.
                j--;
            }
            // add character features for matching candidates
            else {
                current.id = (int)typeCode;
                // The symbol is replaced by the table's name for that index.
                current.symbol = lookup.getName(typeCode);
                current.category = lookup.getAlias(typeCode);
                current.group = lookup.getDescription(typeCode);
                current.rank = lookup.getTypeCode(typeCode);
                current.featureMask = lookup.getFlags(typeCode);
                // The candidate's top and bottom are interpolated from the set's vertical bounds
                // and the candidate's rank; updateScores later uses these edges.
                current.top = ScoreBoundSettings.interpolateLeft(currentSet.bounds.getMinY(), currentSet.bounds.getMaxY(), current.rank);
                current.bottom = ScoreBoundSettings.interpolateRight(currentSet.bounds.getMinY(), currentSet.bounds.getMaxY(), current.rank);
            }
        }
        
        currentSet.selectFirstValid();
    }
}
