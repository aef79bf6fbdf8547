/*
 * Checks that a BranchDag of type 29 built with null children returns null from
 * getChildrenAsArray, not an empty array.
 */
package com.tallezo.client.dag;

import static org.junit.Assert.assertNull;

import org.junit.Test;

public class BranchDagTest {

    @Test
    public void childrenAsArrayOfADagWithoutChildrenIsNull() {
        assertNull(new BranchDag(29, null).getChildrenAsArray());
    }
}
