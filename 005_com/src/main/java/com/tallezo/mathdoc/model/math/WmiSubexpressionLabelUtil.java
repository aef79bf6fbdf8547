package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;

import java.util.HashSet;

/**
 * Identifies DAG branches that appear multiple times. Those that appear significantly
 * large numbers of times may be labelled.
 * TODO:
 * - should the labelled terminals be included in the label count?
 * - should multiple children of the same value be ignored?
 */
public abstract class WmiSubexpressionLabelUtil {
    
    /**
     * Fresh sets on every call, so sharing is detected only within one tree.
     */
    public static void locateDuplicates(Dag dag, WmiMathContext context) {
        locateDuplicatesRecursive(dag, context, new HashSet(), new HashSet());
    }
    
    
    /**
     * Only Dag types 13, 14 and 16 are tracked. The second occurrence marks a dag as shared and
     * registers it once. Children are walked on every occurrence, so a repeated subtree's inner
     * nodes also become shared. Matching uses set membership and therefore Dag equality.
     */
    private static void locateDuplicatesRecursive(Dag dag, WmiMathContext context, HashSet allDags, HashSet shared) {
        if((dag.getType() == 13 ||
                dag.getType() == 14 ||
                dag.getType() == 16) && !shared.contains(dag)) {
            if(allDags.contains(dag)) {
                shared.add(dag);
                context.addDuplicate(dag);
            }
            else {
                allDags.add(dag);
            }
        }
        
        int count = dag.getLength();
        for(int i = 0; i < count; i++) {
            locateDuplicatesRecursive(dag.getChild(i), context, allDags, shared);
        }
    }

}
