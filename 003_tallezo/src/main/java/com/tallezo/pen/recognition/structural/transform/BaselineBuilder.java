/*
 * Turns a tree of PenStructuralBox objects into a baseline tree of RegionNode runs and SymbolNode
 * symbols. A fixed chain of structural transforms first rewrites the box tree; then the root must
 * be a non-empty horizontal run, which buildHorizontalRun walks child by child. Each vertical run,
 * enclosure and character becomes or extends a symbol, and vertical runs and enclosures recurse
 * back into buildHorizontalRun for their nested runs. Symbols placed by a layout get their
 * candidate sets narrowed and locked, and any shape the code does not expect ends the build with a
 * StructureException.
 */
package com.tallezo.pen.recognition.structural.transform;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.pen.model.ElementType;
import com.tallezo.pen.recognition.model.character.CandidateFeatureUpdater;
import com.tallezo.pen.recognition.model.character.CharacterCandidateSet;
import com.tallezo.pen.recognition.model.character.GeometricCandidateSet;
import com.tallezo.pen.recognition.model.structural.baseline.RegionNode;
import com.tallezo.pen.recognition.model.structural.baseline.SymbolNode;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBox;

public class BaselineBuilder
{

    public BaselineBuilder()
    {
    }

    private static void initTransforms()
    {
        // Order matters: each transform gets the previous one's output, so same-type flattening
        // runs before empty boxes are removed, and VrunTypeAssigner runs last.
        transforms = (new StructuralTransform[] {
            new SameTypeFlattener(), new EmptyBoxRemover(), new RunGrouper(), new VrunTypeAssigner()
        });
    }

    public static PenStructuralBox applyTransforms(PenStructuralBox root)
        throws NoReadAccessException, NoWriteAccessException
    {
        // A transform may return a different box than it was given, so root is reassigned at every
        // step.
        for(int i = 0; i < transforms.length; i++)
            root = transforms[i].process(root);

        return root;
    }

    public static RegionNode toBaseline(PenStructuralBox root)
        throws StructureException, NoReadAccessException, NoWriteAccessException
    {
        root = applyTransforms(root);
        // This is checked after the transforms, since they can remove or regroup the root's
        // children.
        if(root.size2() <= 0)
            throw new StructureException("The root box cannot be empty.");
        ElementType rootType = (ElementType)root.getType();
        if(rootType == ElementType.HORIZONTAL_RUN)
            return buildHorizontalRun(root);
        else
            throw new StructureException("The root box must be a horizontal run.");
    }

    private static RegionNode buildHorizontalRun(PenStructuralBox box)
        throws NoReadAccessException, StructureException
    {
        // A run starts with no head symbol, and symbols are appended in child order.
        RegionNode run = new RegionNode((SymbolNode)null);
        // Holds the symbol appended most recently, which a following sub-super vertical run
        // attaches its scripts to.
        SymbolNode lastNode = null;
        int numberOfChildren = box.size2();
        for(int i = 0; i < numberOfChildren; i++)
        {
            if(!(box.getChild(i) instanceof PenStructuralBox))
                throw new StructureException("Unknown child type in a horizontal run box.");
            PenStructuralBox child = (PenStructuralBox)box.getChild(i);
            ElementType childType = (ElementType)child.getType();
            if(childType == ElementType.VERTICAL_RUN)
            {
                SymbolNode newNode = buildVerticalRun(child, lastNode);
                // A sub-super run returns lastNode itself, so nothing is appended; for example,
                // children x and then a subsup run give a run of one symbol x that holds both
                // script regions.
                if(newNode != lastNode)
                {
                    lastNode = newNode;
                    run.append(lastNode);
                }
                continue;
            }
            if(childType == ElementType.ENCLOSURE)
            {
                lastNode = buildEnclosure(child);
                run.append(lastNode);
                continue;
            }
            if(childType == ElementType.CHARACTER)
            {
                lastNode = buildCharacter(child);
                run.append(lastNode);
                continue;
            } else
            {
                // Any child other than a vertical run, enclosure or character, including a nested
                // horizontal run, is rejected.
                throw new StructureException("Invalid child type in a horizontal run box.");
            }
        }

        return run;
    }

    private static SymbolNode buildVerticalRun(PenStructuralBox box, SymbolNode supsubNode)
        throws NoReadAccessException, StructureException
    {
        int numberOfChildren = box.size2();
        RegionNode children[] = new RegionNode[numberOfChildren];
        // Every child is built before the run type is read, so a malformed nested run is reported
        // before a wrong child count.
        for(int i = 0; i < numberOfChildren; i++)
        {
            if(!(box.getChild(i) instanceof PenStructuralBox))
                throw new StructureException("Unknown child type in a vertical run box.");
            PenStructuralBox child = (PenStructuralBox)box.getChild(i);
            if((ElementType)child.getType() != ElementType.HORIZONTAL_RUN)
                throw new StructureException("All children of a vertical run box must be horizontal run boxes.");
            children[i] = buildHorizontalRun(child);
        }

        Object verbType = null;
        SymbolNode node = null;
        // The box's vrun-type attribute chooses the layout; an unrecognised or missing value
        // throws at the end of the chain.
        verbType = box.getAttributes().getValue("vrun-type");
        if(verbType == "above-below")
        {
            if(numberOfChildren != 3)
                throw new StructureException("An above-below vertical run box must have 3 children.");
            if(children[1].size() != 1)
                throw new StructureException("An above-below vertical run box must have one character in the second child box.");
            node = children[1].getHead();
            node.setRegion(children[0], 0);
            node.setRegion(children[2], 1);
            // The base's candidate set is narrowed by the listed features, its first valid
            // candidate is selected, and the set is locked; the above, below and enclosure cases
            // follow the same pattern.
            CharacterCandidateSet cand = node.getCharacter();
            cand.selectOnlyFeature(12);
            cand.includeFeature(5);
            cand.includeFeature(4);
            cand.selectFirstValid();
            cand.lock();
        } else
        if(verbType == "above")
        {
            if(numberOfChildren != 2)
                throw new StructureException("An above vertical run box must have 2 children.");
            if(children[1].size() != 1)
                throw new StructureException("An above vertical run box must have 1 character in the second child box.");
            node = children[1].getHead();
            node.setRegion(children[0], 0);
            CharacterCandidateSet cand = node.getCharacter();
            cand.selectOnlyFeature(7);
            cand.selectFirstValid();
            cand.lock();
        } else
        if(verbType == "below")
        {
            if(numberOfChildren != 2)
                throw new StructureException("A below vertical run box must have 2 children.");
            if(children[0].size() != 1)
                throw new StructureException("A below vertical run box must have 1 character in the first child box.");
            // Unlike the other layouts, the base here is the first child, and the second child is
            // attached as region 1.
            node = children[0].getHead();
            node.setRegion(children[1], 1);
            CharacterCandidateSet cand = node.getCharacter();
            cand.selectOnlyFeature(6);
            cand.includeFeature(5);
            cand.selectFirstValid();
            cand.lock();
        } else
        if(verbType == "subsup")
        {
            if(numberOfChildren != 2)
                throw new StructureException("A sub-super vertical run box must have 2 children.");
            // Scripts attach to the previous symbol, so a sub-super run with no preceding symbol
            // cannot be placed.
            if(supsubNode == null)
                throw new StructureException("A horizontal run cannot start with a sub-super vertical run box.");
            // No new symbol is made; returning supsubNode tells buildHorizontalRun not to append
            // it again.
            node = supsubNode;
            node.setRegion(children[0], 2);
            node.setRegion(children[1], 3);
        } else
        {
            throw new StructureException("Unknown vertical run box type.");
        }
        return node;
    }

    private static SymbolNode buildEnclosure(PenStructuralBox box)
        throws NoReadAccessException, StructureException
    {
        // Child 0 must be a character box and child 1 a horizontal run; if either is not a
        // PenStructuralBox, control falls through to the exception at the end.
        if(box.getChild(0) instanceof PenStructuralBox)
        {
            PenStructuralBox child = (PenStructuralBox)box.getChild(0);
            if((ElementType)child.getType() != ElementType.CHARACTER)
                throw new StructureException("The first child of an enclosure box must be a character.");
            SymbolNode node = buildCharacter(child);
            CharacterCandidateSet cand = node.getCharacter();
            cand.selectOnlyFeature(11);
            cand.selectFirstValid();
            cand.lock();
            if(box.getChild(1) instanceof PenStructuralBox)
            {
                PenStructuralBox secondChild = (PenStructuralBox)box.getChild(1);
                if((ElementType)secondChild.getType() != ElementType.HORIZONTAL_RUN)
                    throw new StructureException("The second child of an enclosure box must be a horizontal run.");
                // The enclosed contents go into region 6 of the enclosing character's symbol.
                node.setRegion(buildHorizontalRun(secondChild), 6);
                return node;
            }
        }
        throw new StructureException("Unknown child type in an enclosure box.");
    }

    private static SymbolNode buildCharacter(PenStructuralBox box)
        throws StructureException
    {
        CharacterCandidateSet candSet = new GeometricCandidateSet(box);
        CandidateFeatureUpdater.applyFeatures(candSet);
        // A character box left with no valid candidate after applyFeatures cannot become a symbol.
        if(candSet.countValid() <= 0)
        {
            throw new StructureException("No character candidates found in characer box.");
        } else
        {
            return new SymbolNode(candSet, null);
        }
    }

    /**
     * Static initializers run in textual order, so this = null runs before the static block below;
     * placing it after the block would wipe out the array that initTransforms builds.
     */
    private static StructuralTransform transforms[] = null;

    static 
    {
        initTransforms();
    }
}
