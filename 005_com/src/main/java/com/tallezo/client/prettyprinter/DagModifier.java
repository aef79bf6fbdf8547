package com.tallezo.client.prettyprinter;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.MapleNumbers;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.NameDagFactory;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakLayoutBox;
import com.tallezo.client.prettyprinter.selection.SelectionDagBuilder;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 *  Creates Dags out of user input and replaces Dags in an existing hierarchy.
 */

public class DagModifier {
    
    /**
     * This algorithm seeks a parent Dag from an input Dag (both passed as args).
     * It utilizes the system of Dag path discovery methods below to determine where the target Dag lies in the tree.
     * The second to last entry in the resulting path is the immediate parent.
     *
     * @param dag Dag to be queried for the parent. In the context of the Prettyprinter, it should be the system Dag.
     * @param target Dag for which to find the parent.
     * @return Dag that is the parent of <param>target</param>; otherwise null if unknown or single dag - i.e., 3.
     */
    public static Dag seekDagParent(Dag dag, Dag target) {
        LinkedList dagList = new LinkedList();
        Dag parent = null;
        
        // getDagPath appends to the list it is given and returns it. The path always starts with
        // dag, so it has at least one entry.
        dagList = (LinkedList) getDagPath(dag, target, dagList);
        // A one-entry path means target is dag itself or is not found under it by reference, and
        // the parent stays null.
        if (dagList.size() > 1) {
            parent = (Dag) dagList.get(dagList.size() - 2);
        }        
        
        return parent;
    }
    /**
     * Determines the Dag path.
     * The first Dag in the resulting list is the root and may be followed by any number of sub-Dags or leaf Dags.
     *
     * @param dag Dag to query for path discovery. In context of the Prettyprinter, it should be the system Dag.
     * @param target Dag for which to find the path.
     * @param list is the list containing complete path from root query Dag to <param>target</param> Dag. The first Dag in the list is the root.
     */
    public static List getDagPath(Dag dag, Dag target, List list) {
        // The list is changed in place. Each Dag is added before its children are searched, so
        // entries run from the root down to target.
        list.add(dag);
        for (int i = 0; i < dag.getLength(); i++) {
            Dag dag2 = dag.getChild(i);
            // Only children whose subtree holds target by reference are entered. For example, root
            // R with children A and B and target under B gives [R, B, target].
            if (containsDagInDepth(dag2, target)) {
                list = getDagPath(dag2, target, list);
                // Stop at the first branch that reaches target, so a Dag reachable through several
                // branches yields only one path.
                if (list.get(list.size() - 1) == target) {
                    break;
                }
            }
        }
        return list;
    }

    /**
     * Modifies Dag surrounding a LayoutBox snippet (ex: a row or full tree) as well as the LayoutBox "box" - the LayoutBox
     * being modified. Used when the LayoutBox "box" is being modified as a single element, and not as a sequential array. 
     * Replaces existing Dag with a new Dag reflecting change to the full tree (ex: the system Dag).
     *
     * @param box LayoutBox representing the whole input tree (i.e. the system LayoutBox).
     * @param target LayoutBox to be modified.
     * @param command Maple Statement to be rendered into a Dag.
     * @param id Client output ID needed for correct output.
     * @return Dag representing the modified tree.
     */
    public static Dag modify(LayoutBox box, LayoutBox target, String command, int id) {
        return modify(box, target, command, id, MapleNumbers.MRF_MapleEvaluateTextToDotm);
    }

    public static Dag modify(LayoutBox box, LayoutBox target, String command, int id, int outputFormat) {
        // The copy is taken before any work, so a failure anywhere below returns the tree
        // unchanged.
        Dag finalDag = box.getIdealLayoutBox().getDag().copy();
        List dagPathList = new LinkedList();
        Dag root = null;
        
        try {
            // Line-broken rows are handled by the multi-box form as a one-element list.
            if (target instanceof LineBreakLayoutBox.LineBrokenRow) {
                List boxes = new LinkedList();
                boxes.add(target);
                return modify(box, boxes, command, id);
            }
            LayoutBox rootLB = box.getIdealLayoutBox();
            ModificationTargets targets = new ModificationTargets();
            // findPathToBox fills dagPathList, and its first entry is taken as the root Dag for
            // cloning.
            List boxPath = BoxUtils.findPathToBox(rootLB, target, dagPathList);
            root = (Dag) dagPathList.get(0);
            
            // Entries 0 and 1 are never removed here, so the root always survives.
            cleanNonMembers(dagPathList);
            
            List currentDagList = modifyDagsForAncestorArrays(dagPathList, rootLB, boxPath, target, targets);
            
            // The path has to end at the target's Dag, because the clone walk records its last
            // entry as the target.
            if (!(currentDagList.get(currentDagList.size() - 1)).equals(target.getDag())) {
                currentDagList.add(target.getDag());
            }
            
            // Order matters here: holes are filled first, then entries that are still not direct
            // children of their predecessor are dropped.
            fillInHoles(currentDagList);
            removeExtras(currentDagList);            
            
            // cloneDagPathElements consumes the list and sets singleModParentDag and
            // singleModLocationIndex on targets, both of which are read below.
            Dag modifiedDag = cloneDagPathElements(root, deduplicate(currentDagList), targets, new HashMap(), null, -1);
            targets.targetDag = commandToDag(command, id, outputFormat);
            
            // When the target is a one inside a sum, locate the last pair of
            // neighbouring children that are both one.
            if (DagUtil.isSum(targets.singleModParentDag) && DagUtil.isOne(target.getDag())) {
                // Each pass steps two indices. For five children it checks (4,3) then (2,1), and
                // it takes the lower index of the first pair of ones.
                for (int i = targets.singleModParentDag.getLength() - 1; i > 0; i--) {
                    Dag dag = targets.singleModParentDag.getChild(i);
                    i--;
                    Dag dag2 = targets.singleModParentDag.getChild(i);
                    
                    if (DagUtil.isOne(dag2) && DagUtil.isOne(dag)) {
                        targets.singleModLocationIndex = i;
                        break;
                    }
                }
            }
            
            // In case the result is wrapped in a single-element sequence
            if (targets.targetDag.getType() == 29) {
                if (targets.targetDag.getLength() == 1) {
                    targets.targetDag = targets.targetDag.getChild(0);
                }
            }  
            
            // Swap the new Dag into the parent at the target index

            if (targets.targetDag != null && targets.singleModParentDag != null && modifiedDag != null) {
                // An unresolved location of -1 becomes 0, which replaces the first child.
                targets.singleModLocationIndex = (targets.singleModLocationIndex < 0) ? 0 : targets.singleModLocationIndex;
                // singleModParentDag is a copy made during cloning, so the Dag read from box is
                // not changed.
                targets.singleModParentDag.setChild(targets.singleModLocationIndex, targets.targetDag);
            }
            return modifiedDag;
        } catch (UnsupportedOperationException pe) {
        } catch (Exception e) {
        }
        // This is reached only when an exception was swallowed above, and the caller then gets the
        // unmodified copy.
        return finalDag;
    }
    
    /*
     * Remove Dags which should not be in the Dag path, i.e. those that are not
     * a direct child of the preceding entry.
     */
    private static void removeExtras(List currentDagList) {
        Dag parent, child;
        
        // Each entry is compared by reference only with its successor, and a successor that is not
        // a direct child is removed.
        for (int i = 0; i < currentDagList.size(); i++) {
            parent = (Dag) currentDagList.get(i);

            if (i < currentDagList.size() - 1) {             
                child = (Dag) currentDagList.get(i + 1);
                
                if (!dagContains(parent, child)) {
                    currentDagList.remove(i + 1);
                }
            }            
        }
    }
    /*
     * Seeks and fills holes in Dag Paths
     */
    private static void fillInHoles(List currentDagList) {
        Dag parent, child;
        
        // A hole is filled only for a successor that is a deeper descendant rather than a direct
        // child. Unrelated successors are left for removeExtras.
        for (int i = 0; i < currentDagList.size(); i++) {
             parent = (Dag) currentDagList.get(i);

             if (i + 1 < currentDagList.size()) {             
                child = (Dag) currentDagList.get(i + 1);
                
                if (!dagContains(parent, child)) {
                    if (searchForDag(parent, child)) {
                        fillHole(currentDagList, i, parent, child);
                    }
                }
            } else {
                break;
            }
        }
    }
    /*
     * Inserts the intermediate Dags between parent and child after index i of the list.
     */    
    private static void fillHole(List currentDagList, int i, Dag parent, Dag child) {
        Dag dag;
        
        // Each intermediate Dag is inserted after the previous one by advancing i, so the chain
        // reads parent, intermediates, child. For example, P with child X whose child is C inserts
        // X between P and C.
        for (int j = 0; j < parent.getLength(); j++) {
            dag =  parent.getChild(j);
            
            if (dagContains(dag, child)) {
                currentDagList.add(i + 1, dag);
                break;
            } else if (searchForDag(dag, child)) {
                currentDagList.add(i + 1, dag);
                i++;
                parent = dag;
                j = -1;
            }
        }
    }

    /**
     * Remove consecutive duplicate Dags.
     * The given list is changed in place.
     *
     * @param dagList Dag list to de-duplicate.
     * @return List without duplicates.
     */
    public static List deduplicate(List dagList) {
        // Comparison is by reference and only between neighbours, so equal Dags that are apart
        // both stay.
        for (int i = 0; i < dagList.size() - 1; i++) {
            if (dagList.get(i) == dagList.get(i + 1)) {
                dagList.remove(i + 1);
            }
        }
        
        return dagList;
    }
    /*
     * Cleans out dags that are not part of the full dag from the dag path.
     */
    private static void cleanNonMembers(List dagPathList) {
        Dag rootDag = (Dag) dagPathList.get(0);
        
        // The loop walks backwards so removals do not shift entries not yet visited. It stops
        // above index 1, so the first two entries are always kept.
        for (int i = dagPathList.size() - 1; i > 1; i--) {
            if (!searchForDag(rootDag, (Dag) dagPathList.get(i))) {
                dagPathList.remove(i);
            }
        }
    }

    /*
     * Dag checker for cleaning non-member Dags.
     */
    private static boolean searchForDag(Dag parent, Dag target) {
        return searchForDag(parent, target, false);
    }

    /*
     * Utility method to check if direct child.
     */
    private static boolean dagContains(Dag parent, Dag target) {
        // This checks direct children only, by reference. A Dag with no children contains nothing.
        boolean found = false;
        
        for (int i = 0; i < parent.getLength() && !found; i++) {
            if (parent.getChild(i) == target) {
                found = true;
            }
        }
        
        return found;
    }    

    /*
     * Dag checker for cleaning non-member Dags and filling in holes.
     */
    private static boolean searchForDag(Dag parent, Dag target, boolean found) {
        Dag child = null;
        
        // The parent itself counts as found, unlike in scanForChildInDepth. The search is
        // depth-first by reference and stops at the first hit.
        if (parent == target) {
            found = true;
        } else if (parent.getLength() > 0) {
            for (int i = 0; i < parent.getLength(); i++) {
                child = parent.getChild(i);                    
                found = searchForDag(child, target, found);                
                if (found) {
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Modifies Dag at and within the bounds of multiple LayoutBoxes, as well as the LayoutBoxes <paramref>boxes</paramref> being passed.
     * Used when the LayoutBoxes <paramref>boxes</paramref> are being modified as a sequential array (i.e. surrounding selection, multiple matching, etc).
     * Replaces Dag from input LayoutBox tree with new Dag reflecting change to the full input tree (ex: the system Dag).
     *
     * @param box LayoutBox representing the whole input tree (i.e. the system LayoutBox)
     * @param boxes List of LayoutBoxes being modified.
     * @param command Maple Statement to be rendered into a Dag.
     * @param id Client output ID needed for correct output.
     * @return Dag representing the modified tree, or null if the selected Dags do not share a parent.
     */
    public static Dag modify(LayoutBox box, List boxes, String command, int id) {
        return modify(box, boxes, command, id, MapleNumbers.MRF_MapleEvaluateTextToDotm);
    }
    
    public static Dag modify(LayoutBox box, List boxes, String command, int id, int outputFormat) {
        LayoutBox root = box.getIdealLayoutBox();
        Dag resultDag = root.getDag();
        MultiModificationTargets targets = new MultiModificationTargets();      
        // Line-broken rows are expanded first. dagList below stays index-aligned with
        // cleanBoxList, with null Dags included.
        List cleanBoxList = SelectionDagBuilder.expandLineBroken(boxes, root);
        List dagList = new LinkedList();
        Dag childDag = null;
        LayoutBox childBox = null;
        
        for (int i = 0; i < cleanBoxList.size(); i++) {
            dagList.add(((LayoutBox) cleanBoxList.get(i)).getDag());
        }
        
        // This map is shared across iterations. It maps each copy to its original, so later paths
        // can step through copies made by earlier ones.
        HashMap parentCloneMap = new HashMap();
        
        for (int i = 0; i < dagList.size(); i++) {
            if ((childDag = (Dag) dagList.get(i)) == null) {
                // Will never attempt to modify null Dag
                continue;
            }
            
            childBox = (LayoutBox) cleanBoxList.get(i); 
            
            List pathList = new LinkedList();
            List boxPath = BoxUtils.findPathToBox(root, childBox, pathList);
            
            // Both paths are extended with the selected box and its Dag so the clone walk ends at
            // that Dag.
            boxPath.add(childBox);
            pathList.add(childBox.getDag());
            
            List currentDagList = modifyDagsForAncestorArrays(pathList, root, boxPath, childBox, targets);
                    
            // The previous result is used as the root, so every selection is cloned into the same
            // modified tree, and the entry in dagList is replaced by its copy.
            resultDag = cloneDagPathElements(resultDag, currentDagList, targets, parentCloneMap, dagList, i);
        }
        
        Dag resultsDag = commandToDag(command, id, outputFormat);      
        
        // When the selection is the root's children in the same order, the whole tree is replaced.
        if (isTotalSelection(root, cleanBoxList)) {
            // Everything is selected, so the new Dag replaces the whole tree
            resultDag = resultsDag;
        } else if (confirmSharedParent(resultDag, targets.singleModParentDag, dagList)) {
            if (resultsDag != null && targets.singleModParentDag != null && targets.startIndex > -1) {
                // endIndex starts at 0, so it is raised to at least startIndex before the range is
                // replaced.
                targets.endIndex = targets.startIndex > targets.endIndex ? targets.startIndex : targets.endIndex;
                // The whole range from startIndex to endIndex is replaced by the single new Dag.
                targets.singleModParentDag.replaceChildren(targets.startIndex, targets.endIndex, resultsDag);
            }
        } else {
            // A null result tells the caller that the selected Dags do not share a parent.
            resultDag = null;
        }
        
        return resultDag;
    }

    /**
     * Identifies whether selected boxes are all, basically, top level boxes (all enclosed children are selected).
     * I.e, is the selection a full row, sum, concatenation, etc.
     *
     * @param rootBox is the target layout box.
     * @param boxes is the list of selected boxes.
     * @return boolean <tt>true</tt> if total.
     */
    private static boolean isTotalSelection(LayoutBox rootBox, List boxes) {
        boolean totalSelection = true;
        
        // This is true only when the list holds exactly the root's children, with the same
        // references in the same order. A childless root with an empty list counts as total.
        if (rootBox.numChildren() == boxes.size()) {
            for (int i = 0; i < rootBox.numChildren(); i++) {
                if (rootBox.getChild(i) != boxes.get(i)) {
                    totalSelection = false;
                    break;
                }
            }
        } else {
            totalSelection = false;
        }
        
        return totalSelection;
    }

    /*
     * Method which helps resolve whether ancestor arrays have Dags in their specified paths.
     */
    private static List modifyDagsForAncestorArrays(List pathList, LayoutBox rootLB, List boxPath, LayoutBox target, ModificationTargets targets) {
        List currentDagList = new LinkedList();
        
        // The Dag path is used directly when it is at least as long as the box path and has no
        // nulls. Otherwise it is rebuilt box by box.
        if (boxPath.size() <= pathList.size() && !containsNulls(pathList)) {
            if (isDagPathClean(pathList)) {
                // Cleaned path
                currentDagList = pathList;
            } else {
                // Filled path
                currentDagList = fillInPath(pathList);
           }
        } else {
            for (int i = 0; i < boxPath.size(); i++) {
                LayoutBox box = (LayoutBox) boxPath.get(i);
                Dag dag = null;
                
                // An ancestor array box has no Dag step of its own. Its index path is followed
                // from the nearest box at or above it that has a Dag.
                if (box instanceof AncestorArrayLayoutBox) {
                    int[] ancestorPath = box.getAncestorPath();
                    Dag rootDag = null;
                    
                    for (int j = i; j >= 0 && rootDag == null; j--) {
                        rootDag = ((LayoutBox) boxPath.get(j)).getDag();
                    }
                    
                     for (int k = 0; k < ancestorPath.length; k++) {
                        Dag subDag = null;
                        
                        if (rootDag != null) {
                            subDag = rootDag.getChild(ancestorPath[k]);
                            // Stop if the sub-Dag is already the last entry of the path
                            if (subDag == currentDagList.get(currentDagList.size() - 1)) {
                                break;
                            } else {
                                currentDagList.add(subDag);
                                // Prepare for next child/child-root determination 
                                rootDag = subDag;
                                
                                // Only the last index of the path, when it lands on the target's
                                // Dag, sets the replacement location.
                                if (k == ancestorPath.length - 1 && target.getDag() == currentDagList.get(currentDagList.size() - 1)) {
                                    targets.singleModLocationIndex = ancestorPath[k];
                                }
                            }
                        }
                    }
                } else {
                    // Pop the next Dag from the path list
                    if (pathList.size() > 0) {                        
                        // Each other box consumes one entry of pathList in order, and the list is
                        // changed in place.
                        dag = (Dag) pathList.remove(0);
                    }
                    
                    if (dag != null) {
                        // Protects against duplicate Dags
                        if (currentDagList.size() == 0 || dag != currentDagList.get(currentDagList.size() - 1)) {
                            currentDagList.add(dag);
                        }
                    }
                }
            } 
        }

        return currentDagList;
    }
    
    /*
     * Method fills in Dag path and thus seeks out implicitly included Dags
     */
    private static List fillInPath(List dagList) {
        List pathList = new LinkedList();
        
        if (dagList.size() > 0) {
            Dag parent = (Dag) dagList.get(0), child;
                    
            for (int i = 1; i < dagList.size(); i++) {
                child = (Dag)dagList.get(i);
                boolean added = false;
                
               /*
                * Determine if the child is an immediate child of the parent.
                * If it is not, search the children in depth for the ones leading to it.
                */
                added = scanForChild(parent, child);
                
                // The parent is added before stepping down, so [A, B, C] with direct links gives
                // [A, B], and then C is added at the end.
                pathList.add(parent);
                
                if (added) {
                    parent = child;
                } else {
                    for (int j = 0; j < parent.getLength(); j++) {
                        if (scanForChildInDepth(parent.getChild(j), child)) {
                            parent = parent.getChild(j);
                            pathList.add(parent);
                            j = -1;
                        }
                    }
                }

            }
        }
              
        // Put last entry in pathList
        pathList.add(dagList.get(dagList.size() - 1));

        return pathList;
    }
    
    /*
     * Validates whether the immediate child exists in the list of children.
     */
    private static boolean scanForChild(Dag parent, Dag child) {
        boolean found = false;
        
        for (int i = 0; i < parent.getLength(); i++) {           
            if (parent.getChild(i) == child) {
                found = true;
                break;
            }
        }
        
        return found;
    }

    /*
     * Validates whether correct child can be found in a depth. May not be the immediate child.
     */
    private static boolean scanForChildInDepth(Dag parent, Dag target) {
        boolean found = false;
        
        // The parent itself is not checked, only its descendants, by reference.
        for (int i = 0; i < parent.getLength(); i++) {
            Dag child = parent.getChild(i);
            
            if (child == target) {
                found = true;
            }
            
            if (!found && child.getLength() > 0) {
                found = scanForChildInDepth(child, target);
            }
                
            if (found) {
                break;
            }
        }
        
        return found;
    }
    /*
     * Check to see that every element in the path is immediately connected
     * to the preceeding element by being a "child" of the 
     * element located in the prior index.
     */
    public static boolean isDagPathClean(List list) {
        boolean cleanPath = true;
        
        // Empty and one-entry lists count as clean.
        if (list.size() > 0) {
            Dag parent = (Dag) list.get(0), child;
                    
            for (int i = 1; i < list.size(); i++) {
                child = (Dag) list.get(i);
                boolean added = scanForChild(parent, child);
                
                if (added) {
                    parent = child;
                } else {
                    cleanPath = false;
                    break;
                }
            }
        }
        return cleanPath;
    }
    /*
     * Method does a double-check for null Dags in ancestor path
     */
    private static boolean containsNulls(List dagList) {
        boolean found = false;
        
        for (int i = 0; i < dagList.size(); i++) {
            if (dagList.get(i) == null) {
                found = true;
                break;
            }
        }
        
        return found;
    }
    /*
     * Validate that original path/ancestor Dags are accurate.
     */
    private static boolean confirmSharedParent(Dag resultDag, Dag targetParentDag, List originalDagList) {
         Dag parent = null;
         Dag dag = null;

         for (int i = 0; i < originalDagList.size(); i++) {            
            if ((dag = (Dag) originalDagList.get(i)) == null) {
                continue;
            }
            
            // A null parent, meaning the root or a Dag that was not found, does not fail the
            // check.
            parent = DagModifier.seekDagParent(resultDag, dag);
            
            if (parent != null && parent != targetParentDag) {
                return false;
            }
         }
        
        return true;
    }
    /*
     * Parse textual maple statement, make into Dag
     */
    private static Dag commandToDag(String command, int id) {
        return commandToDag(command, id, MapleNumbers.MRF_MapleEvaluateTextToDotm);
    }
    
    private static Dag commandToDag(String command, int id, int outputFormat) {
        // A null or empty command yields a fixed name Dag without evaluating anything.
        Dag resultDag = NameDagFactory.createNameDag("%?");
        if (command != null && command.length() > 0) {
            ModificationListener listener = new ModificationListener(command, id, outputFormat);
            listener.process();
            // This is null when update never set a result.
            resultDag = listener.getDagResult();
        }
        return resultDag;
    }
    /**
     * Similar to the method cloneDagPathElements, but ignores layout boxes and selection. For use with Dags only.
     *
     * @param rootDag Query Dag for augmentation.
     * @param dagsList List of Dags representing the path to change.
     */
    public static Dag cloneDagPathElements(Dag rootDag, List dagsList) {
        // With an empty list the index bounds check fails, so no entry is replaced.
        return cloneDagPathElements(rootDag, dagsList, new ModificationTargets(), new HashMap(), new LinkedList(), 0);
    }
    /*
     * Copies each Dag along the path, links the copies together and records
     * the modification targets (parent Dag and child indices) on the way.
     */
    private static Dag cloneDagPathElements(Dag rootDag, List dagsList, ModificationTargets targets, HashMap cloneMap, List originalDagList, int currentIndex) {
        Dag parent = rootDag;

        // This consumes dagsList. The head matches the Dag being copied and recursion removes the
        // rest, so the caller's list is empty afterwards.
        while (dagsList.size() > 0) {
            dagsList.remove(0);
            
            parent = parent.copy();
            // The map goes from copy to original and is read below to match children that earlier
            // passes replaced with copies.
            cloneMap.put(parent, rootDag);
            
            if (dagsList.size() == 0) {
                // Case where the target recursion has reached the lowest level
                targets.targetDag = parent;
                
                if (originalDagList != null && currentIndex >= 0 && currentIndex < originalDagList.size()) {
                    originalDagList.set(currentIndex, parent);
                }
            } 
            
            // Next in the list means the parent is the root of a single Dag
            // Such a determination must be made on every cycle in case the next level is the targetDag (single element array)
            targets.singleModParentDag = (dagsList.size() == 1) ? parent : targets.singleModParentDag;
            
            if (dagsList.size() > 0) {
                Dag childDag = (Dag) dagsList.get(0);

                // The next path entry is matched by reference, either directly or through a copy
                // whose original it is.
                for (int i = 0; i < parent.getLength(); i++) {
                    Dag child = parent.getChild(i);
                    
                    if (child == childDag || cloneMap.get(parent.getChild(i)) == childDag) {
                        // Last in the list means the Dag to be cloned is a single Dag
                        // Locates the single Dag location
                        if (targets.singleModLocationIndex < 0) {
                            // The first resolved location is kept and later ones are ignored.
                            targets.singleModLocationIndex = (dagsList.size() == 1) ? i : targets.singleModLocationIndex;
                        }
                            
                        if (targets instanceof MultiModificationTargets) {
                            MultiModificationTargets mmTargets = (MultiModificationTargets)targets;

                            if (dagsList.size() == 1) {
                                // When showing and altering multiple Dags, it is always best to replace all selected LayoutBoxes (i.e. multiple Dag elements)
                                // since selection is array-like. 
                                mmTargets.startIndex = (mmTargets.startIndex > -1) ? mmTargets.startIndex: i;
                                mmTargets.endIndex = i;
                            }
                        }
                        // Important to go down the recursion after sibling range has been determined
                        child = cloneDagPathElements(parent.getChild(i), dagsList, targets, cloneMap, originalDagList, currentIndex);
                        
                        // The copied child is linked into the copied parent, so the new path hangs
                        // off the new root.
                        parent.setChild(i, child);
                        
                        break;
                    }
                } 
            }
        }        
        
        return parent;
    }
    /*
     * Checks whether targetDag is controlDag or one of its descendants; based upon reference comparison.
     */
    private static boolean containsDagInDepth(Dag controlDag, Dag targetDag) {
        if (controlDag == targetDag) {
            return true;
        }
        
        for (int i = 0; i < controlDag.getLength(); i++) {
            if (containsDagInDepth(controlDag.getChild(i), targetDag)) {
                return true;
            }
        }
        
        return false;
    }    
    
    private static class ModificationTargets {
        /**
         * A value of -1 means no location has been found.
         */
        protected int singleModLocationIndex = -1;
        protected Dag singleModParentDag = null;
        protected Dag targetDag = null;
        protected Dag rootDag = null;
    }
 
    private static class MultiModificationTargets extends ModificationTargets {
        /** First child index in the parent Dag of the replaced range */
        protected int startIndex = -1;
        /** Last child index in the parent Dag of the replaced range */
        protected int endIndex = 0;
    }
    
    /**
     * Client (MapleEvaluator) communication methods
     */
    protected static class ModificationListener extends BlockingEvaluation 
    {

        String command = null;
        String lprintedResult = null;
        Dag dagResult = null;

        protected ModificationListener(String command, int ID) {
            this(command, ID, MapleNumbers.MRF_MapleEvaluateTextToDotm);
        }
        protected ModificationListener(String command, int ID, int outputFormat) {
            super(ID, null, outputFormat);
            this.command = command;

        }

        public String getCommand() {
            return command;
        }

        public void update() {
            // lprintedResult keeps its previous value when the result is null.
            this.dagResult = (Dag)getResult();
            
            if (dagResult != null) {
                this.lprintedResult = DagBuilder.lPrint(this.dagResult);
            }
        }

        /**
         * @return a String containing the result of the calculation
         */
        public String getLPrintResult() {
            return this.lprintedResult;
        }
        /**
         * @return Dag containing the result of the calculation
         */
        public Dag getDagResult() {
            return this.dagResult;
        }
    }
 
}
