package com.tallezo.worksheet.document;

import javax.swing.text.AbstractDocument;
import javax.swing.text.Element;

/**
 * An EditUpdate subclass that implements the Split event on the buffer document.
 *
 */
public class SplitUpdate extends EditUpdate
{

    Element element;
    int position;

    public SplitUpdate(Element element, int position, String name)
    {
        super((WorksheetDocument) element.getDocument(), name);
        this.element = element;
        this.position = position;
        // The edit spans the whole element; an element from 10 to 25 gives offset 10 and length
        // 15.
        setOffset(element.getStartOffset());
        setLength(element.getEndOffset() - this.offset);
    }

    public void doUpdate(WorksheetDocument.WorksheetEvent we)
    {
        splitElement((AbstractDocument.BranchElement) element.getParentElement(), element, position,
            we);
    }

    /**
     * Checks whether we are dealing with a split that requires a compound
     * split (recursive split).
     * 
     * @param element
     *            The element we are going to split
     * @param position
     *            The position at which the split occurs
     * @return Whether this split might require a compound split
     */
    public boolean requiresCompoundSplit(Element element, int position)
    {
        // True only when position is strictly inside the child holding it: for a child from 5 to
        // 12, position 8 gives true, while 5 or 12 give false.
        WorksheetDocument doc = (WorksheetDocument) element.getDocument();
        Element e = element.getElement(element.getElementIndex(position));
        int start = e.getStartOffset();
        int end = e.getEndOffset();

        return position != start && position != end;
    }

    /**
     * This method implements the "Split" operation.
     * 
     * @param parent
     *            The parent of the structure to split, to allow for moving
     *            elements.
     * @param element
     *            The structure element to split.
     * @param position
     *            The position in the element stucture at which to split the
     *            branch.
     * @param we
     *            The WorksheetEvent that is charged with this change.
     */
    private void splitElement(AbstractDocument.BranchElement parent, Element element,
        int position, WorksheetDocument.WorksheetEvent we)
    {
        Element child;
        WorksheetDocument doc = (WorksheetDocument) parent.getDocument();
        // the split might be a compound split, which means we need to recursively go down the tree
        // until we get to the branch we need to split.
        int index = element.getElementIndex(position);
        child = element.getElement(index);
        int start = child.getStartOffset();
        int end = child.getEndOffset();

        if (!child.isLeaf() && position != start && position != end)
        {
            splitElement((AbstractDocument.BranchElement) element, child, position, we);
            return;
        }
        else
        {
            // get the index for the start of the right-hand portion;
            if (position == end && index < element.getElementCount() - 1)
            {
                // A position at a child's end starts the right-hand part at the next child. At the
                // last child the index stays, so position no longer equals start and nothing is
                // split.
                index++;
                child = element.getElement(index);
                start = child.getStartOffset();
                end = child.getEndOffset();
            }
        }
        
        AbstractDocument.BranchElement right = null;
        Element[] empty = new Element[] {};

        // A split happens only when the position lands on a child's start; a leaf with the
        // position inside it is left as is.
        if (position == start)
        {
            // The new branch copies the attributes of the element being split and is created under
            // the same parent.
            right = doc.createContainer(parent, element.getAttributes());

            // Children from index to the end move to the new branch; with five children and index
            // 2, three move.
            int count = element.getElementCount() - index;
            Element[] moveElements = new Element[count];
            Element[] removeElements = new Element[count];
            for (int i = 0; i < count; i++)
            {
                removeElements[i] = element.getElement(index + i);
                // Each moved child is rebuilt under the new branch, while the originals are kept
                // for the recorded edit.
                moveElements[i] = ElementUtil.reparentElement(right,
                    removeElements[i]);
            }
            // Insert into the new branch
            right.replace(0, 0, moveElements);
            // remove from the original branch
            ((AbstractDocument.BranchElement) element).replace(index, removeElements.length,
                empty);
            we.addEdit(new AbstractDocument.ElementEdit(element, index,
                removeElements, empty));
            
            
            // After the removal the element ends before position, so the index found may be that
            // of the next sibling.
            int branchIndex = parent.getElementIndex(position);
            if (parent.getElement(branchIndex) != element)
            {
                // we are no longer pointing to the modified branch. Move back
                // one.
                branchIndex--;
            }
            
            // add the new branch right after the original one
            if (parent.getElement(branchIndex) == element)
            {
                Element[] array = new Element[] { right };
                parent.replace(branchIndex + 1, 0, array);
                we.addEdit(new AbstractDocument.ElementEdit(parent,
                    branchIndex + 1, empty, array));
            }
        }
    }
}
