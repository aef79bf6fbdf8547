package com.tallezo.pen.recognition.model.character;

import com.tallezo.pen.recognition.settings.ScoreBoundSettings;

import java.awt.Rectangle;

/**
 *  The group of character candidates to represent the shape of a single handwritten character
 */
public abstract class CharacterCandidateSet {
    /**
     * Only candidates[0..count) hold live entries. selected is an index into that range.
     * activeMask is the selected candidate's featureMask minus excludedMask. When locked is set,
     * selection and both masks stop changing.
     */
    protected int index = 0;
    protected Rectangle bounds = null;
    protected int count = 0;
    protected CharacterCandidate[] candidates;
    protected int selected = 0;
    protected int activeMask = 0;
    protected int excludedMask = 0;
    protected boolean locked = false;
    
    
    /**
     * Append a new character candidate to the set
     * @param symbol Unicode character
     * @param confidence Feature space model confidence value
     */
    void addCandidate(String symbol, double confidence) {
        // make sure we have somewhere to store the candidate
        if (candidates.length == count) {
            // The capacity doubles when full, so a zero-length array would never grow. candidates
            // must therefore start with at least one slot.
            CharacterCandidate[] larger = new CharacterCandidate[candidates.length * 2];
            for (int j = 0; j < count; j++)
                larger[j] = candidates[j];
            candidates = larger;
        }
        
        candidates[count] = new CharacterCandidate(symbol, confidence);
        count++;
    }
    
    
    /**
     * Remove a candidate from the set
     * @param targetIndex Index of item to remove
     */
    public void removeCandidate(int targetIndex) {
        // Out-of-range indices are ignored.
        if ((targetIndex < 0) || (targetIndex >= count)) {
            return;
        }
        
        candidates[targetIndex] = null;
        
        count--;
        
        // Later candidates shift down by one and the freed last slot is cleared. For example, with
        // count 3, removing 0 moves entries 1 and 2 to 0 and 1 and leaves count 2.
        for (int i = targetIndex; i < count; i++)
            candidates[i] = candidates[i + 1];
        candidates[count] = null;
        
        // The selection follows its shifted candidate, or steps back when the last one was removed.
        if ((selected > targetIndex) || ((selected == count) && (selected > 0))) {
            selected--;
        }
    }
    
    
    /**
     * Count the number of valid candidates (matching active feature mask)
     * @return Number of matching candidates
     */
    public int countValid() {
        // A locked set always reports exactly one valid candidate, the selected one.
        if (locked) return 1;
        
        int n = 0;
        
        for (int i = 0; i < count; i++) {
            if (isValid(i)) n++;
        }
        
        return n;
    }
    
    
    /**
     * Test whether the specified candidate matches the active feature mask
     * @param candidate Index of candidate in set
     * @return true if candidate is a match
     */
    public boolean isValid(int candidate) {
        if (locked) {
            return candidate == selected;
        }
        
        // A candidate is valid only if it matched the character table (id >= 0) and keeps at least
        // one feature bit that is not excluded. For example, mask 0b0101 with excluded 0b0001
        // leaves 0b0100, so it is valid.
        return (candidates[candidate].id >= 0) &&
            ((candidates[candidate].featureMask & ~excludedMask) != 0);
    }
    
    
    /**
     * Mark the specified candidate as current selected item
     * @param position Index of item in candidate set
     */
    public void setSelected(int position) {
        if (locked) return;
        
        // Out-of-range positions are ignored. A real change refreshes activeMask for the new
        // candidate.
        if ((position < 0) || (position >= count)) return;
        selected = position;
        updateActiveMask();
    }
    
    
    /**
     * Get the index of a specific symbol
     * @param symChar Character to search for
     * @return Index of candidate in set matching character
     */
    public int indexOf(String symChar) {
        // A locked set returns -1 for every symbol. Otherwise only valid candidates can match.
        if (locked) return -1;
        
        for (int i = 0; i < count; i++)
            if ((symChar.equals(candidates[i].symbol)) && (isValid(i))) return i;
        return -1;
    }
    
    
    /**
     * Locate and select candidate with first matching feature mask
     */
    public void selectFirstValid() {
        if (locked) return;
        
        // activeMask is recomputed for each later index tried. When candidate 0 is valid at once,
        // or none is valid and selected falls back to 0, activeMask is left unchanged.
        selected = 0;
        while (!isValid(selected)) {
            selected++;
            if (selected == count) {
                selected = 0;
                return;
            }
            updateActiveMask();
        }
    }
    
    
    /**
     * Freeze the set so that scores and valid features can't be changed
     */
    public void lock() {
        // Nothing in this class clears locked.
        locked = true;
    }
    
    
    /**
     * Check if the scores [and features] are set permanently
     * @return true if set is locked
     */
    public boolean isLocked() {
        return locked;
    }
    
    
    /**
     * Get the symbol of the selected candidate
     * @return Unicode character of currently selected candidate
     */
    public String getSelectedSymbol() {
        // An empty set yields "" here. The other getSelected methods read candidates[selected]
        // without such a check.
        if (count <= 0) return "";
        return candidates[selected].symbol;
    }
    
    
    /**
     * Get the category of the selected candidate
     * @return category of currently selected candidate
     */
    public String getSelectedCategory() {
        return candidates[selected].category;
    }
    
    
    /**
     * Get the rank of the selected candidate
     */
    public int getSelectedRank() {
        return candidates[selected].rank;
    }
    
    
    /**
     * Test whether the feature bit is on in the active mask
     * @param feature Feature bit index
     * @return true if feature for selected candiate is toggled on
     */
    public boolean isActive(int feature) {
        // Java shifts by the low five bits of feature only, so feature 32 tests bit 0.
        return (activeMask & (1 << feature)) != 0;
    }
    
    
    /**
     * Find the candidate matching the specified feature
     * @param feature Feature bit index
     * @return Index of first candidate having specified feature
     */
    public int indexWithFeature(int feature) {
        if (locked) {
            if (isActive(feature))
                return selected;
            else
                return -1;
        }
        
        // An excluded feature is never found on an unlocked set, even if a candidate carries it.
        if ((excludedMask & (1 << feature)) != 0) return -1;
        
        for (int i = 0; i < count; i++)
            if ((isValid(i)) && ((candidates[i].featureMask & (1 << feature)) != 0)) return i;
        return -1;
    }
    
    
    /**
     * Clear feature mask and set just the specified toggle
     * @param feature Feature bit index
     */
    public void selectOnlyFeature(int feature) {
        if (locked) return;
        
        activeMask = 1 << feature;
        // Every other bit becomes excluded, so only candidates carrying this feature stay valid.
        // For example, feature 2 gives activeMask 0b100 and excludedMask ~0b100.
        excludedMask = ~activeMask;
    }
    
    
    /**
     * Hide a feature of all candidates
     * @param feature Feature bit index
     */
    public void excludeFeature(int feature) {
        if (locked) return;
        
        excludedMask |= (1 << feature);
        activeMask &= ~(1 << feature);
    }
    
    
    /**
     * Re-enable a hidden feature
     * @param feature Feature bit index
     */
    public void includeFeature(int feature) {
        if (locked) return;
        
        excludedMask &= ~(1 << feature);
        // The bit is no longer excluded for any candidate, but it only becomes active if the
        // selected candidate has it.
        if ((candidates[selected].featureMask & (1 << feature)) != 0) {
            // if the selected candidate has the target feature, then update the active mask
            activeMask |= (1 << feature);
        }
    }
    
    
    /**
     * Test whether any of the feature bits 0, 2 or 3 is still active
     * @return true if at least one of these features is active
     */
    public boolean hasActiveFeature() {
        return (activeMask & 13) != 0;
    }
    
    
    /**
     * Get a candidate's feature space model confidence score
     * @param candidate index of item in set
     * @return raw confidence value stored as member value of candidate
     */
    public double getConfidence(int candidate) {
        return candidates[candidate].confidence;
    }
    
    
    /**
     * Get a candidate's assigned confidence based on features
     * @param candidate index of item in set
     * @return adjusted confidence
     */
    public double getScore(int candidate) {
        return candidates[candidate].finalScore;
    }
    
    
    /**
     * Assign scores to all candidates in the set based on their bounding box
     * and geometric features
     * @param glyphTop raw y-coordinate of glyph
     * @param glyphBottom raw y-coordinate of glyph
     */
    public void updateScores(double glyphTop, double glyphBottom) {
        // Each candidate's score is the weighted mean of up to three curve scores, with weights
        // taken from ScoreBoundSettings. Only score changes here; finalScore waits for
        // blendScores.
        double gTarget = ScoreBoundSettings.getSideMargin();
        double cTarget = ScoreBoundSettings.getBottomMargin();
        double sTarget = ScoreBoundSettings.getMinLevel();
        double gDiff = 0.0;
        double cDiff = 0.0;
        double sDiff = 0.0;
        double penTop = bounds.getMinY();
        double penBottom = bounds.getMaxY();
        
        for (int i = 0; i < count; i++) {
            double total = 0.0;
            double totalScore = 0.0;
            boolean useTop = true;
            boolean useCenter = true;
            boolean useBottom = true;
            
            // A negative edge, such as the -1 default, disables every term that needs it. A
            // missing bottom drops the bottom and top terms; a missing top drops the center and
            // top terms.
            if (candidates[i].bottom < 0.0) {
                useBottom = false;
                useTop = false;
            }
            if (candidates[i].top < 0.0) {
                useCenter = false;
                useTop = false;
            }
            
            if (useBottom) {
                // This is the glyph edge's position as a fraction of the set's box height. For
                // example, box 0..100 with glyphBottom 90 gives 0.1.
                double x = (penBottom - glyphBottom) / (penBottom - penTop);
                totalScore += ScoreBoundSettings.leftCurveScore(x, candidates[i].rank) * gTarget;
                total += gTarget;
            }
            if (useCenter) {
                double x = (penBottom - glyphTop) / (penBottom - penTop);
                totalScore += ScoreBoundSettings.centerCurveScore(x, candidates[i].rank) * cTarget;
                total += cTarget;
            }
            if (useTop) {
                // This is the glyph height over the candidate's expected height. For example, a
                // 40-high glyph against top 20 and bottom 60 gives 1.0.
                double x = (glyphBottom - glyphTop) / (candidates[i].bottom - candidates[i].top);
                totalScore += ScoreBoundSettings.rightCurveScore(x, candidates[i].rank) * sTarget;
                total += sTarget;
            }
            
            // When every term is disabled the score is 0, not a division by zero.
            if (total > 0.0)
                candidates[i].score = totalScore / total;
            else
                candidates[i].score = 0.0;
        }
    }
    
    
    /**
     * Reset the produced scores using the raw confidence
     */
    public void resetScores() {
        // Both score and finalScore become 0, so only the confidence order remains.
        for (int i = 0; i < count; i++) {
            candidates[i].score = 0.0;
            candidates[i].finalScore = candidates[i].score;
        }
        sortByConfidence();
    }
    
    
    /**
     * Blend the localized scores with the raw confidence of all the candidates in the set
     */
    public void blendScores() {
        double geometricBlend = ScoreBoundSettings.getBottomLevel();
        double probabilityBlend = ScoreBoundSettings.getTopLevel();
        
        for (int i = 0; i < count; i++) {
            // This is a weighted mean. For example, confidence 0.8 with weight 3 and score 0.4
            // with weight 1 give (2.4 + 0.4) / 4 = 0.7.
            candidates[i].finalScore =
                ((candidates[i].confidence * probabilityBlend) + (candidates[i].score * geometricBlend)) /
                (probabilityBlend + geometricBlend);
        }
    }
    
    
    /**
     * Sort the candidate set by the raw confidence from highest to lowest and update the visibility filter on the
     * currently selected item
     * @return true if any items were reordered
     */
    public boolean sortByConfidence() {
        boolean result = false;
        // Selection sort, descending, O(count²). The strict > leaves an equal value at j. selected
        // stays an index, so after swaps it may point to a different candidate.
        for (int j = 0; j < count - 1; j++) {
            int bestIndex = j;
            double bestValue = candidates[j].confidence;
            for (int k = j + 1; k < count; k++) {
                if (candidates[k].confidence > bestValue) {
                    bestIndex = k;
                    bestValue = candidates[k].confidence;
                }
            }
            if (bestIndex != j) {
                result = true;
                CharacterCandidate temp = candidates[j];
                candidates[j] = candidates[bestIndex];
                candidates[bestIndex] = temp;
            }
        }
        // The mask is refreshed for whichever candidate now sits at selected.
        updateActiveMask();
        return result;
    }
    
    
    /**
     * Sort the candidate set by the final calculated score from highest to lowest and update the visibility filter
     * on the currently selected item
     * @return true if any items were reordered
     */
    public boolean sortByScore() {
        // Same ordering as sortByConfidence, but on finalScore, so blendScores must run first to
        // sort on blended values.
        boolean result = false;
        for (int j = 0; j < count - 1; j++) {
            int bestIndex = j;
            double bestValue = candidates[j].finalScore;
            for (int k = j + 1; k < count; k++) {
                if (candidates[k].finalScore > bestValue) {
                    bestIndex = k;
                    bestValue = candidates[k].finalScore;
                }
            }
            if (bestIndex != j) {
                result = true;
                CharacterCandidate temp = candidates[j];
                candidates[j] = candidates[bestIndex];
                candidates[bestIndex] = temp;
            }
        }
        updateActiveMask();
        return result;
    }
    
    
    /**
     * Bounding box of the glyph the candidate set belongs to
     * @return bounds of the glyph
     */
    public Rectangle getBounds() {
        return bounds;
    }
    
    
    /**
     * Upper edge of the selected candidate
     * @return vertical edge
     */
    public double getSelectedTop() {
        return candidates[selected].top;
    }
    
    
    /**
     * Lower edge of the selected candidate
     * @return vertical edge
     */
    public double getSelectedBottom() {
        return candidates[selected].bottom;
    }
    
    
    public void updateActiveMask() {
        // An empty set keeps its previous activeMask.
        if (count > 0) {
            activeMask = candidates[selected].featureMask & ~excludedMask;
        }
    }
}
