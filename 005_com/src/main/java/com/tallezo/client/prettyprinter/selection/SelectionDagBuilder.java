package com.tallezo.client.prettyprinter.selection;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.prettyprinter.AncestorArrayLayoutBox;
import com.tallezo.client.prettyprinter.BoxUtils;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakLayoutBox;
import com.tallezo.client.prettyprinter.selection.dagtools.BinaryOperationTool;
import com.tallezo.client.prettyprinter.selection.dagtools.DagBuilderTool;
import com.tallezo.client.prettyprinter.selection.dagtools.DefaultTool;
import com.tallezo.client.prettyprinter.selection.dagtools.FunctionTool;
import com.tallezo.client.prettyprinter.selection.dagtools.ListTool;
import com.tallezo.client.prettyprinter.selection.dagtools.PowerTool;
import com.tallezo.client.prettyprinter.selection.dagtools.RangeTool;
import com.tallezo.client.prettyprinter.selection.dagtools.RationalTool;
import com.tallezo.client.prettyprinter.selection.dagtools.SequenceTool;
import com.tallezo.client.prettyprinter.selection.dagtools.SetTool;
import com.tallezo.client.prettyprinter.selection.dagtools.SumTool;
import com.tallezo.client.prettyprinter.selection.dagtools.TextTool;
import com.tallezo.client.prettyprinter.selection.dagtools.UnaryOperationTool;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Special-use class for constructing arbitrary Dags from LayoutBox data.
 * Will parse the boxes and figure out the Dag structure on the GUI
 * side.
 */
public class SelectionDagBuilder {
    /** Dag builder tools, indexed by Dag type. */
    public static final DagBuilderTool tools[] =
        {null, new DefaultTool(),
         new DefaultTool(),
         new RationalTool(),
         new DefaultTool(),
         new DefaultTool(),
         new DefaultTool(),
         new TextTool(2),
         new TextTool(1),
         new DefaultTool(),
         new DefaultTool(),
         new DefaultTool(),
         new DefaultTool(),
         new PowerTool(),
         new SumTool(),
         new DefaultTool(),
         new SumTool(),
         new DefaultTool(),
         new FunctionTool(),
         new DefaultTool(),
         new BinaryOperationTool(),
         new BinaryOperationTool(),
         new BinaryOperationTool(),
         new BinaryOperationTool(),
         new BinaryOperationTool(),
         new UnaryOperationTool(),
         new BinaryOperationTool(),
         new BinaryOperationTool(),
         new BinaryOperationTool(),
         new SequenceTool(),
         new ListTool(),
         new DefaultTool(),
         new DefaultTool(),
         new DefaultTool(),
         new DefaultTool(),
         new RangeTool(),
         new SetTool(),
         new DefaultTool(),
         new DefaultTool(),
         new DefaultTool(),
         new DefaultTool(),
         new BinaryOperationTool(),
         new DefaultTool(),
         new DefaultTool(),
         new DefaultTool(),
         new DefaultTool(),
         new DefaultTool(),
         new DefaultTool(),
         new DefaultTool(),
         new DefaultTool(),
         new DefaultTool(),
         new DefaultTool(),
         new DefaultTool(),
         new DefaultTool(),
         new DefaultTool(),
         new DefaultTool(),
         new DefaultTool(),
         new DefaultTool(),
         new DefaultTool(),
         new DefaultTool(),
         new DefaultTool()
    };
    
    
    /**
     * Takes a selectionList and expands any line breaks to their
     * leaf sized boxes.  From there it recovers a representative Dag, from
     * the topologically highest box in the collection.  Using the
     * Dag type, the corresponding DagBuilderTool builds the Dag.
     * 
     * @param selectionList LayoutBoxes encompassing the set to be converted into a Dag.
     *                      A LinkedList is copied before being expanded.
     * @param selectionBoxRoot The top level box responsible for Dag lookups
     * @return The built Dag, or null if none could be built
     */
    public static Dag typeAndBuildDag(List selectionList, LayoutBox selectionBoxRoot)
    {
        Dag returnDag = null;
        DagBuilderTool toolToUse = null;
        
        // A null or empty list returns null without consulting the root.
        if(selectionList != null && selectionList.size() > 0) {
            
            // A LinkedList is cloned so the caller's list is untouched. Any other List type is
            // changed in place by expandLineBroken.
            List expandedList = expandLineBroken(
                    selectionList instanceof LinkedList 
                        ? (List)((LinkedList) selectionList).clone() 
                        : selectionList, selectionBoxRoot.getIdealLayoutBox());
            
            if(expandedList.isEmpty()) {
                return null;
            }
  
            //Walk up the parents until a box holding a Dag is found
            Dag dagAnchor = null;
            // The walk starts from the first expanded entry, so expansion must leave at least one
            // entry.
            LayoutBox selectionBox = (LayoutBox)expandedList.get(0);
            LayoutBox dagHolder = null;
            
            // Steps up one parent per pass. It ends at the first ancestor, other than line-broken
            // rows and ancestor arrays, whose ideal layout box holds a Dag.
            while(dagAnchor == null) {
                
               dagHolder = BoxUtils.findParent(selectionBoxRoot, selectionBox);
               
               //Skip line break and ancestor array boxes
               if(!(dagHolder instanceof LineBreakLayoutBox.LineBrokenRowBox) &&  
               !(dagHolder instanceof LineBreakLayoutBox.LineBrokenRow) && 
               !(dagHolder instanceof AncestorArrayLayoutBox)) {
                   // The Dag comes from the holder's ideal layout box, not from the holder itself.
                   dagAnchor = dagHolder.getIdealLayoutBox().getDag(); 
               }
                
   
               selectionBox = dagHolder;
            }
            
            //Ensure Dag is from possible inserted row
            if(expandedList.size() > 0) {                
                LayoutBox expandedBox = (LayoutBox)expandedList.get(0);
                
                // When the holder has no Dag of its own and the first entry is not its direct
                // child, the Dag is taken from that entry's parent under the ideal root instead.
                if(dagHolder.getDag() == null && dagHolder.indexOf(expandedBox) == -1){
                    dagAnchor = BoxUtils.findParent(selectionBoxRoot.getIdealLayoutBox(), expandedBox).getDag();
                }
            }         
            
            if(dagAnchor != null) {
                // The Dag type indexes tools, so it must lie within the table. Type 0 maps to
                // null, and then no Dag is built.
                toolToUse = tools[dagAnchor.getType()];
            }           
            
            if(toolToUse != null) {
                returnDag = toolToUse.buildDag(expandedList, selectionBoxRoot);
            }
        }
        
        return returnDag;
    }
    
    /**
     * Only a LineBrokenRowBox is unwrapped, to its first child. Other boxes are returned as they
     * are.
     */
    private static LayoutBox unbox(LayoutBox box)
    {
        LayoutBox unboxed = box;
        
        if(box instanceof LineBreakLayoutBox.LineBrokenRowBox) {
            unboxed = box.getChild(0);
        }         

        return unboxed;
    }

    /**
     * Replaces line broken rows and notation boxes in the list with the boxes
     * they stand for, then regroups complete sets of siblings into their parent.
     * 
     * @param selectionList LayoutBox components representing the components to be converted to Dags.  Is
     *                      changed in place.
     * @param selectionBoxRoot
     * @return The changed selectionList
     */
    public static List expandLineBroken(List selectionList, LayoutBox selectionBoxRoot)
    {
        // Row and indent entries are replaced in place by their unwrapped children, and indent
        // children are dropped. For example, [A, R, B] with R holding [x, y] becomes [A, x, y, B],
        // and the loop resumes at B.
        for(int i = 0; i < selectionList.size(); i++) {
            LayoutBox layoutBox = (LayoutBox)selectionList.get(i);
            
            if(layoutBox instanceof LineBreakLayoutBox.LineBrokenRow 
                    || layoutBox instanceof LineBreakLayoutBox.IndentLayoutBox) {
                LayoutBox inserted = layoutBox;
                
                selectionList.remove(i);
                // The step back is offset by one increment per inserted child, so children keep
                // their order at R's old position.
                i--;
                LayoutBox unboxed = null;
                
                for(int j = 0; j < inserted.numChildren(); j++) {
                    unboxed = unbox(inserted.getChild(j));
                    
                    if(!(unboxed instanceof LineBreakLayoutBox.IndentLayoutBox)){
                        i++;  
                        selectionList.add(i, unboxed);
                    }
                }
            }else if(layoutBox instanceof LineBreakLayoutBox.LineBrokenRowBox) {
                LayoutBox unboxed = unbox(layoutBox);
                selectionList.remove(i);
                selectionList.add(i, unboxed);
                // The step back re-examines the unwrapped box at the same index, so a nested row
                // is expanded too.
                i--;
            }
        }
        
        //Replace notation boxes with their ideal layout box
        for(int i = 0; i < selectionList.size(); i++) {
            LayoutBox layoutBox = (LayoutBox)selectionList.get(i);
            
             if(layoutBox instanceof NotationLayoutBox &&  
                    layoutBox.getIdealLayoutBox() != null &&
                        layoutBox.getIdealLayoutBox()!=  layoutBox) {
               NotationLayoutBox notationInutility = (NotationLayoutBox)layoutBox;
               
               selectionList.remove(i);
               while(i < selectionList.size() 
                       && selectionList.get(i) instanceof NotationLayoutBox  
                        && ((LayoutBox)selectionList.get(i)).getIdealLayoutBox() != null 
                        && ((LayoutBox)selectionList.get(i)).getIdealLayoutBox() == layoutBox.getIdealLayoutBox()) { 
                   
                   selectionList.remove(i);
               } 
               
               //Add Morphed Box
               selectionList.add(i, notationInutility.getIdealLayoutBox());
             }
        }
       
        //Remove elements that are not members of the current root. These have nulled Dags.
        if(selectionBoxRoot != null) {        
            
            // Drops a Dag-less entry whose found parent is the root but which is not one of the
            // root's direct children.
            for(int i = 0; i < selectionList.size(); i++) {
                LayoutBox  layoutBox = (LayoutBox)selectionList.get(i);
                LayoutBox  selectionParent = BoxUtils.findParent(selectionBoxRoot, layoutBox); 
                Dag isDagHolder  = layoutBox.getDag();
                
                if(layoutBox instanceof NotationLayoutBox && ((NotationLayoutBox)layoutBox).getType() == 108){
                    selectionList.remove(i);
                    selectionList.add(i, layoutBox.getIdealLayoutBox());
                }else if(isDagHolder == null && selectionParent == selectionBoxRoot) {
                    int dagInRoot = 0;
                    
                    for(int j = 0; j < selectionBoxRoot.numChildren(); j++) {
                        if(selectionBoxRoot.getChild(j) == layoutBox) {
                            dagInRoot = 1;
                        }
                    }
                    
                  if(dagInRoot == 0) {
                      selectionList.remove(i);
                      i--; //Step back since the next item moved into this index
                  }
               }
            }
        }
        
        // Runs even when no root was given.
        restructureList(selectionBoxRoot, selectionList);
        
        return selectionList;
    }
    
    /**
     *  Removes elements from selectionList that have been grouped together by an 
     *  operation tool.  If a parent has enough children in selectionList to be 
     *  the equivalent to its total, these are removed from the list and the
     *  parent is added in.   
     *  
     * @param selectionBoxRoot
     * @param selectionList
     */
    private static void restructureList(LayoutBox selectionBoxRoot, List selectionList)
    {    
        //Initial Parent Iterator
        HashSet potentialParents = new HashSet();
        
        // Becomes 1 once any two entries share a parent. Only then is repacking attempted.
        int recurseRestructure = 0;
        for(Iterator iterator = selectionList.iterator(); iterator.hasNext(); ) {
            LayoutBox selectedItem = (LayoutBox)iterator.next();
            
            LayoutBox boxParent = BoxUtils.findParent(selectionBoxRoot, selectedItem);
            recurseRestructure = potentialParents.contains(boxParent) || recurseRestructure == 1 ?
                    1 : 0;
            potentialParents.add(boxParent);
        }
        
        //Repack congregating LayoutBoxes from selection
        if(recurseRestructure == 1) {
            int repacked = 0;
           
            // Parents come from a HashSet, so the order in which they are repacked is not fixed.
            for(Iterator i = potentialParents.iterator(); i.hasNext(); ){
                int numMatches = 0;
                int repack = 0;
                LayoutBox repackedParent =  (LayoutBox)i.next();
                LayoutBox firstCongregateItem = null;
                

                HashSet removedList = new HashSet();
                
                for(Iterator iterator = selectionList.iterator(); iterator.hasNext(); ){
                    LayoutBox selectionItem = (LayoutBox)iterator.next();
                    
                    // Counts only direct children of this parent.
                    if(repackedParent.indexOf(selectionItem) > -1) {
                        firstCongregateItem = firstCongregateItem != null ? firstCongregateItem : selectionItem;

                        // A duplicate entry counts once, because removedList holds each matched
                        // child.
                        if(!removedList.contains(selectionItem)){
                            numMatches++;
                        }

                        removedList.add(selectionItem);

                        // Repacks once the distinct matches equal the parent's child count. A
                        // parent with 3 children repacks on its third distinct match.
                        if(numMatches > repackedParent.numChildren() - 1) {
                            repack = 1;
                            repacked = 1;
                            break;
                        }

                    }
                }
                
                if(repack == 1 && firstCongregateItem != null) {
                    int index = selectionList.indexOf(firstCongregateItem);
                    index = index < 0 ? 0 : index;
                    
                    for(Iterator iterator = removedList.iterator(); iterator.hasNext(); ) {
                        // Removes every matched child. The parent is then inserted where the
                        // first of its children was.
                        selectionList.remove(iterator.next());
                    }
                    //Add Repack Parent
                    selectionList.add(index, repackedParent);
                }
            }
            
            if(repacked == 1) {
               // Repeats after any repack, so a grandparent can absorb parents that were just
               // repacked.
               restructureList(selectionBoxRoot, selectionList);
            }
        }
    }
}
