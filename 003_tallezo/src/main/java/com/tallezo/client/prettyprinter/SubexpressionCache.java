/*
 * Finds subexpressions that occur more than once in a DAG and keeps the markers for the ones
 * printed in short form. findSharedDags walks the whole tree and marks a DAG as shared the second
 * time it meets it, but only for types flagged in candidateTypes. cacheBox then replaces the
 * composite box of a shared DAG with a SharedRef once its laid-out width is large enough. Markers
 * are kept both by key and in insertion order, so evictOldest removes the one stored earliest. The
 * counter supplies the label numbers that SharedRef uses.
 */
package com.tallezo.client.prettyprinter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

public class SubexpressionCache {

    private HashMap cacheMap;
    private LinkedList cacheOrder;

    private int counter;
    private int threshold;
    private boolean enabled;

    /**
     * sharedDags holds the DAGs met at least twice in the last scan. candidateDags holds the DAGs
     * met once and is emptied after each scan.
     */
    private HashSet sharedDags, candidateDags;
    /**
     * Indexed by DAG type. visit needs every type in the tree to be below the array's length.
     */
    private boolean[] candidateTypes;

    public SubexpressionCache() {
        counter = 0;
        enabled = true;

        threshold = 20;

        //
        // Define the types of DAGs that can be abbreviated ...
        //
        candidateTypes = new boolean[] {
            false, false, false, false, false, false, false, false, false, false, false, false, false,
            true, true, true, true, true, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false
        };
        candidateDags = new HashSet( );
        sharedDags = new HashSet( );

        cacheMap = new HashMap( );
        cacheOrder = new LinkedList( );
    }

    /**
     * Storing a key twice replaces its map value but appends the marker to the order list again.
     */
    public void store( Object key, Marker shareName ) {
        cacheMap.put( key, shareName );
        cacheOrder.add( shareName );
    }

    public boolean hasEntry( Object key ) {
        return cacheMap.containsKey( key );
    }

    public Marker lookup( Object key ) {
        return (Marker)cacheMap.get( key );
    }

    public Marker evictOldest() {
        // On an empty cache this throws, so check isEmpty first.
        Marker old = (Marker)cacheOrder.remove( 0 );
        Map.Entry removeEntry;
        Object removeKey = null;
        for( Iterator iter = cacheMap.entrySet( ).iterator( ); iter.hasNext( ); ) {
            removeEntry = (Map.Entry)iter.next( );
            // The key is found by a linear search using equals, and the first matching entry is
            // taken.
            if( ((Marker)removeEntry.getValue( )).equals( old ) ) {
                removeKey = removeEntry.getKey( );
                break;
            }
        }
        cacheMap.remove( removeKey );
        return old;
    }

    public boolean isEmpty() {
        return cacheOrder.isEmpty( );
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public Node2 cacheBox(PrintContext context, Node2 composite, Dag dag) {
        if (enabled && isShared(dag)) {
            composite.layout();
            // With the default threshold of 20 and a descent of 1, as TextRenderer reports, a
            // shared box needs a width of 20 or more to be shortened.
            if (composite.getWidth() >= (int)(threshold*context.getDescent(0))) {
                // The key is the DAG's printed form, so DAGs that print alike share one label.
                composite = new SharedRef(context, composite, DagBuilder.printDag(dag));
            }
        }

        return composite;
    } 

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void findSharedDags(Dag dag) {
        sharedDags = new HashSet( );
        visit(dag, dag);
        candidateDags = new HashSet( );
    }

    private void visit(Dag dag, Dag parent) {
        
        // A DAG that is already shared is left as it is. Its children are still visited at every
        // meeting, so the descendants of a repeated subtree that have a candidate type become
        // shared too.
        if (candidateTypes[dag.getType()] && !sharedDags.contains(dag)) {
            if (candidateDags.contains( dag )) {
                sharedDags.add( dag );
            } else {
                candidateDags.add( dag );
            }
        }

        for (int i = 0; i < dag.getChildCount( ); i++) {
            visit(dag.getChild(i), dag);
        }
    }

    public boolean isShared( Dag dag ) {
        return sharedDags.contains( dag );
    }

}
