/*
 * Checks that SelectionDagBuilder.typeAndBuildDag returns null when the selected box is not under
 * the given root. Here the selected box is created apart from the root's only child.
 */
package com.tallezo.client.prettyprinter.selection;

import static org.junit.Assert.assertNull;

import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;

import java.util.LinkedList;
import java.util.List;

import org.junit.Test;

/**
 * Building a Dag from the boxes of an equation selection.
 */
public class SelectionDagBuilderTest {

    @Test
    public void selectionOfBoxesNoLongerInTheRootBuildsNothing() {
        LayoutBox root = new InlineLayoutBox();
        root.addChild(new InlineLayoutBox());
        List selection = new LinkedList();
        selection.add(new InlineLayoutBox());
        assertNull(SelectionDagBuilder.typeAndBuildDag(selection, root));
    }
}
