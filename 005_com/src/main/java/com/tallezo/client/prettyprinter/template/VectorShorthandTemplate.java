package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.AncestorArrayLayoutBox;
import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreaker;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;

import java.util.LinkedList;

public class VectorShorthandTemplate implements SpecialFunctionTemplate {

    private int separator;
    
    public VectorShorthandTemplate(int separator) {
        this.separator = separator;
    }
    
    public LayoutBox apply(LayoutFormatter f, Dag parent, Dag[] args) {
        VectorShorthandLayoutBox box = new VectorShorthandLayoutBox();
        
        Dag row;
        int[] path;
        
        for (int i = 0; i < args.length; i++) {
            row = args[i];
            path = getAncestorPath(parent, row);            
            
            // A type 29 row is flattened: each of its children becomes a separate bracketed entry,
            // and each is passed the row's index plus its own, so all but the very first get a
            // separator.
            if (row.getType() == 29) {
                // copy the contents of the array to display
                for (int j = 0; j < row.getLength(); j++) {
                    buildLayout(f, box, separator, parent, row.getChild(j), i + j);
                }
            } else {
                buildLayout(f, box, separator, parent, row, i);
            }
            
        }

        // The bracket ids 26 and 27 surround the whole sequence of entries.
        return BracketTemplate.apply(f, box, 26, 27);
    }
    
    /**
     * Add the rows, surrounded by brackets, to the layout box.
     * 
     * @param f
     * @param box
     * @param separator
     * @param vector
     * @param row
     * @param index - the index of the row, to determine if we need to add a preceding separator 
     */
    private void buildLayout(LayoutFormatter f, LayoutBox box, int separator, Dag vector, Dag row, int index) {
        NotationLayoutBox sep = NotationLayoutBox.createNotationBox(f, separator);   
        LayoutBox rowBase = DagBuilder.createLayout(f, row);
        // Each entry is bracketed before it is wrapped with its ancestor path from vector, so the
        // path lookup finds the entry even inside a nested array row.
        LayoutBox brackets = BracketTemplate.apply(f, rowBase, row, 23);
        LayoutBox rowBox = AncestorArrayLayoutBox.wrapWithAncestorData(brackets, vector, getAncestorPath(vector, row));
        // The separator box is built every time but is added only before entries with index > 0.
        if (index > 0) {
            box.addChild(sep);
        }
        box.addChild(rowBox);
    }
    
    /**
     * The result gives child indices from parent down to dag. If dag is
     * parent.getChild(2).getChild(0), the path is {2, 0}. If dag is not found, the list holds only
     * parent, so the path is empty.
     */
    private int[] getAncestorPath(Dag parent, Dag dag) {
    
        LinkedList dagPath = generateDagPath(parent, dag, null);
        int[] path = generateAncestorPath(dagPath);
        return path;
    }
    
    /**
     * Given a path of Dags from any point to any other point, generate
     * an array of child indices to take in order to traverse the path
     * from the start to the end point. The start point is the last
     * element of dagPath and the end point is the first.
     * 
     * The LinkedList that is sent in is destroyed!
     * 
     * @param dagPath
     */
    private int[] generateAncestorPath(LinkedList dagPath) {
        // The list must be non-empty. A list of n Dags gives n - 1 steps, read from the root (last
        // element) towards the target (first element).
        int[] path = new int[dagPath.size() - 1];
        Dag parent = (Dag) dagPath.removeLast();
        Dag child;
        int count = 0;
        
        while (dagPath.size() > 0) {
            child = (Dag) dagPath.removeLast();
            
            path[count++] = getIndex(parent, child);
            
            parent = child;
        }
        
        return path;
    }
    
    private int getIndex(Dag parent, Dag child) {
        int index = -1;
        
        for (int i = 0; i < parent.getLength(); i++) {
            // Children are compared by identity, so an equal but distinct Dag is not found and -1
            // is returned.
            if (child == parent.getChild(i)) {
                index = i;
                break;
            }
        }
        
        return index;
    }
    
    /**
     * A recursive method to flesh out the exact
     * path of Dags to get from root to child.
     * 
     * Since Dags don't keep reference to their parents
     * in Java, the path comes out in somewhat awkward 
     * order: the nodes are added at the front, so the
     * target ends up first and the root last.
     * 
     * @param currentNode
     * @param dag
     * @param path
     * @return the path list
     */
    private LinkedList generateDagPath(Dag currentNode, Dag dag, LinkedList path) {
        
        if (path == null) {
            path = new LinkedList();
        }
        
        // Once the target is at the front of the list, further sibling searches return without
        // adding anything.
        if (path.size() > 0) {
            if (path.getFirst() == dag) {
                return path;
            } 
        }

        // The current node goes on the front before its children are searched. Backtracking at the
        // caller removes it again if the target is not below it.
        path.addFirst(currentNode);
        
        Dag child;
        
        for (int i = 0; i < currentNode.getLength(); i++) {
            child = currentNode.getChild(i);
            
            if (child == dag) {
                // this is the path, add the target and return
                path.addFirst(child);
                return path;
            } else if (child.getLength() > 0) {
                // this is not the path, so don't save it unless the
                // path traverses through it
                path = generateDagPath(child, dag, path);
                
                if (path.getFirst() == dag) { 
                    // found the dag looking for, so continue on
                    // leaving the whole list in place
                } else {
                    // the target is not within the child
                    // so remove anything added for it
                    while(path.getFirst() != child) {
                        // Everything added below child is removed, then child itself, which leaves
                        // the list as it was before this branch.
                        path.removeFirst();
                    }
                    // remove the top parent of this section
                    path.removeFirst();
                }
                
            }
        }
        
        return path;
    }
    
    /**
     * Specialized layout such that the linebreaker 
     * cannot be over-ridden.
     *
     */
    static class VectorShorthandLayoutBox extends InlineLayoutBox {
    
        /**
         * All instances share one line breaker. setLineBreaker is ignored, so a caller cannot
         * replace it.
         */
        private static LineBreaker lb = LineBreakerFactory.newLineBreaker(2);
        
        VectorShorthandLayoutBox(String open, int offset) {
            super(open, offset);
        }
        
        VectorShorthandLayoutBox() {
            super();
        }
        
        public void setLineBreaker(LineBreaker lineBreaker) {
            // do nothing; this implementation has a special line breaker
        }
        
        public LineBreaker getLineBreaker() {
            return lb;
        }
    }
}
