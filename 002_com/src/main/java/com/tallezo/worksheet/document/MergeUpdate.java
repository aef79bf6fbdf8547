/*
 * Merges the siblings from firstIndex through lastIndex under one parent into the first of them as
 * one edit. The contents of the later siblings are reparented and appended to the first element,
 * and then those siblings are removed from the parent. Each change is recorded on the worksheet
 * event as an ElementEdit.
 */
package com.tallezo.worksheet.document;

import java.util.ArrayList;

import javax.swing.text.AbstractDocument;
import javax.swing.text.Element;

public class MergeUpdate extends EditUpdate {
    Element parent;
    int firstIndex;
    int lastIndex;

    public MergeUpdate(Element parent, int firstIndex, int lastIndex, String updateName) {
        super((WorksheetDocument) parent.getDocument(), updateName);
        this.parent = parent;
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
        // offset must be set first, because the length is computed from it; the span runs from the
        // start of the first element to the end of the last.
        setOffset(parent.getElement(firstIndex).getStartOffset());
        setLength((parent.getElement(lastIndex).getEndOffset() - offset));
    }


    public void doUpdate(WorksheetDocument.WorksheetEvent worksheetEvent) {
        ArrayList children = new ArrayList();

        Element childElement;
        Element[] addElements = new Element[0];
        Element[] removeElements = new Element[0];
        int removeElementsCount = 0;

        // Its tag selects section-merge or group-merge handling, and any other tag gets neither
        // special case.
        AbstractDocument.BranchElement group = (AbstractDocument.BranchElement) parent.getElement(firstIndex);

        //two flags, one for handling section merge, one handling group merge
        boolean isSectionMerge = false;
        boolean isGroupMerge = false;
        if (WorksheetTag.getTag(group) == WorksheetTag.SECTION) isSectionMerge = true;
        else if (WorksheetTag.getTag(group) == WorksheetTag.GROUP) isGroupMerge = true;


        // Move the contents of the following elements into the first one; a merged
        // section's title is replaced by its content.
        for (int i = firstIndex + 1; i <= lastIndex; i++) {
            childElement = parent.getElement(i);

            // In a group merge, a non-group sibling moves whole into the first group, while a
            // group sibling gives up only its children.
            if (isGroupMerge && WorksheetTag.getTag(childElement) != WorksheetTag.GROUP) {
                children.add(ElementUtil.reparentElement(group, childElement));
            } else {
                int childCount = childElement.getElementCount();
                int skipFirstCount = 0;
                // Example: a merged section holding a title and two paragraphs contributes the
                // title's first child and both paragraphs, three elements in all.
                if (isSectionMerge && childCount > 0) {
                    Element sectionTitle = childElement.getElement(0);
                    if (WorksheetTag.getTag(sectionTitle) == WorksheetTag.SECTION_TITLE) {
                        children.add(ElementUtil.reparentElement(group, sectionTitle.getElement(0)));
                        skipFirstCount++;
                    }
                }

                for (int j = skipFirstCount; j < childCount; j++) {
                    children.add(ElementUtil.reparentElement(group, childElement.getElement(j)));
                }
            }
        }

        int childrenCount = children.size();
        addElements = new Element[childrenCount];
        for (int i = 0; i < childrenCount; i++) {
            addElements[i] = (Element) children.get(i);
        }


        // Appending at the current end leaves the first element's own children in place ahead of
        // the moved ones.
        int insertIndex = group.getElementCount();
        group.replace(insertIndex, 0, addElements);

        worksheetEvent.addEdit(new AbstractDocument.ElementEdit(group, insertIndex, removeElements, addElements));

        // Example: firstIndex 2 and lastIndex 4 remove two elements starting at index 3.
        removeElementsCount = lastIndex - firstIndex;
        addElements = new Element[0];
        removeElements = new Element[removeElementsCount];
        // The removed elements are read before the replace so that the recorded edit names them.
        for (int i = 0; i < removeElementsCount; i++) {
            removeElements[i] = parent.getElement(i + firstIndex + 1);
        }

        ((AbstractDocument.BranchElement) parent).replace(firstIndex + 1, removeElementsCount, addElements);
        worksheetEvent.addEdit(new AbstractDocument.ElementEdit(parent, firstIndex + 1, removeElements, addElements));
    }
}
