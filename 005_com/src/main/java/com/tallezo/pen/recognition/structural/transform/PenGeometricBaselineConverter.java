package com.tallezo.pen.recognition.structural.transform;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.recognition.character.PenCharacterDatabase;
import com.tallezo.pen.recognition.model.character.PenMapleCharacter;
import com.tallezo.pen.recognition.model.structural.baseline.PenRegionNode;
import com.tallezo.pen.recognition.model.structural.baseline.PenSymbolNode;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBoxModel;

/**
 * Turns the tree of structural boxes that geometric recognition builds into a baseline structural
 * tree, after running the fixed chain of preprocessors over it.
 */
public class PenGeometricBaselineConverter
{
    /**
     * The preprocessors run in this order. Collapsing merges nested boxes of the same type, then
     * virtual lines and emptied boxes are removed, then long vertical runs are split into stacked
     * fractions, and the vertical run types are assigned last on the settled shape.
     */
    private static final PenBoxTransformationPreprocessor[] PREPROCESSORS = new PenBoxTransformationPreprocessor[] {
        new PenCollapseCompositePreprocessor(),
        new PenVirtualLineRemovalPreprocessor(),
        new PenStackedFractionPreprocessor(),
        new PenVerticalRunPreprocessor()
    };

    /**
     * Thrown when the tree of boxes has a shape that has no baseline form.
     */
    public static class StructureException extends Exception
    {
        private static final long serialVersionUID = 1L;

        public StructureException(String message)
        {
            super(message);
        }
    }

    private PenGeometricBaselineConverter()
    {
    }

    /**
     * Runs the preprocessors over the tree and returns the resulting root, which is null when
     * nothing is left of the tree.
     */
    public static PenStructuralBoxModel preprocess(PenStructuralBoxModel root) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        for (int i = 0; i < PREPROCESSORS.length && root != null; i++) {
            root = PREPROCESSORS[i].transform(root);
        }
        return root;
    }

    /**
     * Preprocesses the tree and builds its baseline structural tree. After preprocessing the root
     * must be a non-empty horizontal run.
     */
    public static PenRegionNode convert(PenStructuralBoxModel root) throws StructureException, WmiNoReadAccessException, WmiNoWriteAccessException
    {
        root = preprocess(root);
        if (root == null || root.getChildCount() <= 0) {
            throw new StructureException("The root box cannot be empty.");
        }
        if (root.getTag() != PenModelTag.HORIZONTAL_RUN_BOX) {
            throw new StructureException("The root box must be a horizontal run.");
        }
        return buildHorizontalRun(root);
    }

    /**
     * Children become symbols in order. Children that are not structural boxes, such as strokes
     * that were not recognized as characters, are left out.
     */
    private static PenRegionNode buildHorizontalRun(PenStructuralBoxModel box) throws WmiNoReadAccessException, StructureException
    {
        PenRegionNode run = new PenRegionNode((PenSymbolNode)null);
        PenSymbolNode lastNode = null;
        for (int i = 0; i < box.getChildCount(); i++) {
            WmiModel child = box.getChild(i);
            if (child instanceof PenStructuralBoxModel) {
                lastNode = appendToRun(run, (PenStructuralBoxModel)child, lastNode);
            }
        }
        return run;
    }

    /**
     * Adds the box to the run and returns the last symbol the run now ends with. A sub-super
     * vertical run, a superscript or a subscript attaches to the symbol before it instead.
     */
    private static PenSymbolNode appendToRun(PenRegionNode run, PenStructuralBoxModel child, PenSymbolNode lastNode)
        throws WmiNoReadAccessException, StructureException
    {
        WmiModelTag childType = child.getTag();
        PenSymbolNode newNode = null;

        if (childType == PenModelTag.HORIZONTAL_RUN_BOX) {
            // A nested run is spliced into this one.
            for (int i = 0; i < child.getChildCount(); i++) {
                WmiModel grandChild = child.getChild(i);
                if (grandChild instanceof PenStructuralBoxModel) {
                    lastNode = appendToRun(run, (PenStructuralBoxModel)grandChild, lastNode);
                }
            }
            return lastNode;
        } else if (childType == PenModelTag.VERTICAL_RUN_BOX) {
            newNode = buildVerticalRun(child, lastNode);
        } else if (childType == PenModelTag.ENCLOSURE_BOX) {
            newNode = buildEnclosure(child);
        } else if (childType == PenModelTag.CHARACTER_BOX) {
            newNode = buildCharacter(child);
        } else if (childType == PenModelTag.SUPERSCRIPT_BOX || childType == PenModelTag.SUBSCRIPT_BOX) {
            if (lastNode == null) {
                throw new StructureException("A horizontal run cannot start with a script box.");
            }
            int label = (childType == PenModelTag.SUPERSCRIPT_BOX) ? PenRegionNode.REGION_SUPER : PenRegionNode.REGION_SUB;
            attachRegion(lastNode, buildRegion(child), label);
            newNode = lastNode;
        } else {
            throw new StructureException("Invalid child type in a horizontal run box: " + childType);
        }

        // A sub-super run returns the symbol before it with regions added, so it is not added a
        // second time.
        if (newNode != lastNode) {
            run.addSymbol(newNode);
        }
        return newNode;
    }

    /**
     * Builds a region from a box: the runs of a horizontal run, or the single symbol of any other
     * box.
     */
    private static PenRegionNode buildRegion(PenStructuralBoxModel box) throws WmiNoReadAccessException, StructureException
    {
        PenRegionNode region = null;
        if (box.getTag() == PenModelTag.HORIZONTAL_RUN_BOX) {
            region = buildHorizontalRun(box);
        } else {
            region = new PenRegionNode((PenSymbolNode)null);
            appendToRun(region, box, null);
        }
        return region;
    }

    /**
     * Makes the symbols of the region the subregion of the node with the given label.
     */
    private static void attachRegion(PenSymbolNode node, PenRegionNode region, int label)
    {
        PenRegionNode subregion = new PenRegionNode(label, node);
        region.transferSymbols(subregion);
        node.addSubregion(subregion, label);
    }

    /**
     * The vertical run type assigned by PenVerticalRunPreprocessor decides which child holds the
     * symbol and where the others go: above-below runs have the symbol in the middle, above runs
     * at the bottom, below runs at the top, and sub-super runs attach to the symbol before them.
     *
     * @param supsubNode the symbol before the run, used only by sub-super runs
     */
    private static PenSymbolNode buildVerticalRun(PenStructuralBoxModel box, PenSymbolNode supsubNode)
        throws WmiNoReadAccessException, StructureException
    {
        int numberOfChildren = box.getChildCount();
        PenRegionNode[] children = new PenRegionNode[numberOfChildren];
        for (int i = 0; i < numberOfChildren; i++) {
            if (!(box.getChild(i) instanceof PenStructuralBoxModel)) {
                throw new StructureException("Unknown child type in a vertical run box.");
            }
            children[i] = buildRegion((PenStructuralBoxModel)box.getChild(i));
        }

        Object runType = box.getAttributesForRead().getAttribute(PenVerticalRunPreprocessor.VR_TYPE_KEY);
        PenSymbolNode node = null;
        if (PenVerticalRunPreprocessor.VR_TYPE_ABOVE_BELOW.equals(runType)) {
            // The first and third rows become the regions above and below the single middle
            // symbol, which is a fraction bar, a range operator or an integral.
            if (children[1].getNumSymbols() != 1) {
                throw new StructureException("An above-below vertical run box must have one character in the second child box.");
            }
            node = children[1].getFirstSymbol();
            children[1].removeSymbol(node);
            attachRegion(node, children[0], PenRegionNode.REGION_ABOVE);
            attachRegion(node, children[2], PenRegionNode.REGION_BELOW);
            preferSemanticType(node, PenCharacterDatabase.TYPE_OPERAND_FRACTION, PenCharacterDatabase.TYPE_OPERATOR_RANGE,
                               PenCharacterDatabase.TYPE_OPERATOR_INTEGRAL);
        } else if (PenVerticalRunPreprocessor.VR_TYPE_ABOVE.equals(runType)) {
            // A line under the content: an underline.
            if (children[1].getNumSymbols() != 1) {
                throw new StructureException("An above vertical run box must have 1 character in the second child box.");
            }
            node = children[1].getFirstSymbol();
            children[1].removeSymbol(node);
            attachRegion(node, children[0], PenRegionNode.REGION_ABOVE);
            preferSemanticType(node, PenCharacterDatabase.TYPE_OPERATOR_UNDERLINE);
        } else if (PenVerticalRunPreprocessor.VR_TYPE_BELOW.equals(runType)) {
            // A line or a large operator over the content: an overbar or the lower limit of a
            // range.
            if (children[0].getNumSymbols() != 1) {
                throw new StructureException("A below vertical run box must have 1 character in the first child box.");
            }
            node = children[0].getFirstSymbol();
            children[0].removeSymbol(node);
            attachRegion(node, children[1], PenRegionNode.REGION_BELOW);
            preferSemanticType(node, PenCharacterDatabase.TYPE_OPERATOR_OVERBAR, PenCharacterDatabase.TYPE_OPERATOR_RANGE);
        } else if (PenVerticalRunPreprocessor.VR_TYPE_SUBSUP.equals(runType)) {
            // A sub-super run needs a preceding symbol in the same horizontal run to attach to.
            if (supsubNode == null) {
                throw new StructureException("A horizontal run cannot start with a sub-super vertical run box.");
            }
            node = supsubNode;
            attachRegion(node, children[0], PenRegionNode.REGION_SUPER);
            attachRegion(node, children[1], PenRegionNode.REGION_SUB);
        } else {
            throw new StructureException("Unknown vertical run box type.");
        }
        // The geometry fixed where these symbols go, so the baseline strategy leaves them there.
        node.isRegionLocked = true;
        return node;
    }

    /**
     * Child 0 must be a character box and child 1 a horizontal run, which becomes the content
     * of the character (a radical).
     */
    private static PenSymbolNode buildEnclosure(PenStructuralBoxModel box) throws WmiNoReadAccessException, StructureException
    {
        if (box.getChildCount() == 2 && box.getChild(0) instanceof PenStructuralBoxModel && box.getChild(1) instanceof PenStructuralBoxModel) {
            PenStructuralBoxModel child = (PenStructuralBoxModel)box.getChild(0);
            if (child.getTag() != PenModelTag.CHARACTER_BOX) {
                throw new StructureException("The first child of an enclosure box must be a character.");
            }
            PenSymbolNode node = buildCharacter(child);
            preferSemanticType(node, PenCharacterDatabase.TYPE_OPERAND_ROOT);
            attachRegion(node, buildRegion((PenStructuralBoxModel)box.getChild(1)), PenRegionNode.REGION_CONTAINS);
            node.isRegionLocked = true;
            return node;
        }
        throw new StructureException("Unknown child type in an enclosure box.");
    }

    /**
     * Throws when the character box has no candidates.
     */
    private static PenSymbolNode buildCharacter(PenStructuralBoxModel box) throws StructureException
    {
        PenMapleCharacter character = new PenMapleCharacter(box);
        if (character.getNumCandidates() <= 0) {
            throw new StructureException("No character candidates found in character box.");
        }
        return new PenSymbolNode(character, null);
    }

    /**
     * Puts first the best candidate of the symbol's character that has one of the semantic types;
     * the order stays when none has.
     */
    private static void preferSemanticType(PenSymbolNode node, int... types)
    {
        int mask = 0;
        for (int i = 0; i < types.length; i++) {
            mask |= (1 << types[i]);
        }
        node.getCharacter().selectSemanticType(mask);
    }
}
