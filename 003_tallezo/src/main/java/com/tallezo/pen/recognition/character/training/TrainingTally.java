/*
 * Counts, for one expected label, the samples recorded, those matched at any kept rank and those
 * matched at rank 0. MatrixSource updates and prints it through static methods.
 */
package com.tallezo.pen.recognition.character.training;

class TrainingTally {
    private int hits = 0;
    private int topHits = 0;
    private int total = 0;

    static int getTotal(TrainingTally t) {
        return t.total;
    }

    static int getHits(TrainingTally t) {
        return t.hits;
    }

    static int getTopHits(TrainingTally t) {
        return t.topHits;
    }

    /**
     * Each add method returns the new sum.
     */
    static int addTotal(TrainingTally t, int total) {
        return t.total += total;
    }

    static int addHits(TrainingTally t, int hits) {
        return t.hits += hits;
    }

    static int addTopHits(TrainingTally t, int topHits) {
        return t.topHits += topHits;
    }
}
