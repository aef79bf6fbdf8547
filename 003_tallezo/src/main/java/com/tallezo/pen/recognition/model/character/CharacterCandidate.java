package com.tallezo.pen.recognition.model.character;

/**
 * Wrap the information for a an individual symbol match and score
 *
 */
public class CharacterCandidate {
    int id;
    String symbol;
    String category;
    String group;
    double confidence;
    double score;
    double finalScore;
    int featureMask;
    int rank;
    double top;
    double bottom;
    
    
    /**
     * Create a new instance with a symbol and a starting confidence
     * @param newSymbol Symbol represented
     * @param initialConfidence Default unfiltered confidence value
     */
    public CharacterCandidate(String newSymbol, double initialConfidence) {
        symbol = newSymbol;
        confidence = initialConfidence;
        // id -1 marks a candidate not yet matched in the character table, and isValid rejects it.
        // top and bottom of -1 make updateScores skip the position terms until they are set.
        id = -1;
        featureMask = 0;
        rank = 0;
        score = 0.0;
        finalScore = 0.0;
        top = -1.0;
        bottom = -1.0;
    }
}
