/*
 * Holds the selection behaviour of one layout box: a selection code with a context-help flag
 * packed into its high bits, a caret range, and two traversal arrays that map a current index plus
 * an arrow direction to the next index or to TRAVERSE_ASCEND. Direction constants carry the axis
 * in their magnitude (2 vertical, 1 horizontal) and the sense in their sign, and traverse depends
 * on that encoding. determineTraversalDirection turns a key code into a direction, then traverse
 * reads the array for that axis. The array must first be built with setStandardEastWestArray,
 * setStandardNorthSouthArray or a setter. getTraversalArrayIndex does the reverse lookup, from a
 * stored code back to its slot.
 */
package com.tallezo.client.prettyprinter.selection;

import com.tallezo.client.prettyprinter.LayoutBox;

import java.awt.event.KeyEvent;

public class SelectionData {
    public static final int NO_SELECTION_CODE = 0;
    public static final int SUBSELECTABLE = 1;
    public static final int SELECT_ALL_ONLY = 16;
    public static final int SELECTABLE = 2;
    public static final int SINGLE_SUBSELECTABLE_OR_ALL = 3;
    public static final int SELECT_ALL_IN_PARENT = 4;

    /** Bits marking that contextual help is available; the low 7 bits hold the selection code. */
    public static final int CONTEXT_HELP_AVAILABLE = -128;

    /**
     * Negative, so it never collides with a valid index; traverse returns it for any step outside
     * an array, and the standard arrays store it in their end slots.
     */
    public static final int TRAVERSE_ASCEND = -10;
    public static final int TRAVERSE_DESCEND = -12;

    /**
     * Vertical codes have magnitude 2 and horizontal codes magnitude 1, with negative meaning up
     * or left; traverse uses Math.abs to tell the axis apart.
     */
    public static final int NORTH = -2;
    public static final int UP = NORTH;

    public static final int SOUTH = 2;
    public static final int DOWN = SOUTH;

    public static final int EAST = 1;
    public static final int RIGHT = EAST;

    public static final int WEST = -1;
    public static final int LEFT = WEST;

    private int selectionCode;

    private int firstCaretPosition = 0;
    /**
     * Stays -1 until set; the class only stores the two caret positions and never checks one
     * against the other.
     */
    private int lastCaretPosition = -1;

    /**
     * Indexed by position, each entry holds the next position or TRAVERSE_ASCEND; both arrays stay
     * null until a setter or standard builder runs.
     */
    private int[] traversalNorthSouth;
    private int[] traversalEastWest;

    public SelectionData() {
        this.setSelectionCode(NO_SELECTION_CODE);
    }

    public SelectionData(int selectionCode) {
        this.setSelectionCode(selectionCode);
    }

    /**
     * Strips the flag bits by XOR so callers see the plain code: a stored -126 becomes -126 ^ -128
     * = 2.
     */
    public int getSelectionCode() {
        return isContextHelpAvailable() ? (selectionCode ^ CONTEXT_HELP_AVAILABLE) : selectionCode;
    }

    /**
     * Every code set here gets the context-help bits turned on, so code 2 is stored as 2 | -128 =
     * -126; call setContextHelpAvailable(false) afterwards to clear them.
     */
    public void setSelectionCode(int selectionCode) {
        this.selectionCode = selectionCode;
        this.setContextHelpAvailable(true);
    }

    public void setContextHelpAvailable(boolean enabled) {
        // The clearing branch XORs only when the bits are already set, because an XOR on a code
        // without them would set them instead.
        if (enabled) {
            selectionCode |= CONTEXT_HELP_AVAILABLE; // set the contextual help bits
        } else if (!enabled && isContextHelpAvailable()) {
                selectionCode ^= CONTEXT_HELP_AVAILABLE; // make sure that the contextual help bits are not set
        }
    }

    public boolean isContextHelpAvailable() {
        // Masks off the low 7 bits and compares what remains with -128, so the test holds only
        // when the high bits match the flag exactly; for -126 the masked value is -128.
        return (selectionCode & ~0x7F) == CONTEXT_HELP_AVAILABLE;
    }    

    public void setFirstCaretPosition(int position) {
        this.firstCaretPosition = position;
    }

    public int getFirstCaretPosition() {
        return firstCaretPosition;
    }

    public void setLastCaretPosition(int position) {
        lastCaretPosition = position;
    }

    public int getLastCaretPosition() {
        return lastCaretPosition;
    }

    public boolean isIndividuallySelectable() {
        // Compares the code with the flag stripped, so context help has no effect on the result.
        return getSelectionCode() == SUBSELECTABLE;
    }

    public void setTraversalNorthSouth(int[] traversal) {
        traversalNorthSouth = traversal;
    }

    public void setTraversalEastWest(int[] traversal) {
        traversalEastWest = traversal;
    }

    public static boolean isUp(int direction) {
        return direction == UP;
    }

    public static boolean isDown(int direction) {
        return direction == DOWN;
    }

    public static boolean isLeft(int direction) {
        return direction == WEST;
    }

    public static boolean isRight(int direction) {
        return direction == EAST;
    }

    public static boolean isUpDown(int direction) {
        return direction == UP || direction == DOWN;
    }

    public static boolean isRightLeft(int direction) {
        return direction == RIGHT || direction == LEFT;
    }

    // compass-direction aliases
    public static boolean isNorth(int direction) {
        return isUp(direction);
    }

    public static boolean isSouth(int direction) {
        return isDown(direction);
    }

    public static boolean isWest(int direction) {
        return isLeft(direction);
    }

    public static boolean isEast(int direction) {
        return isRight(direction);
    }

    public static boolean isNorthSouth(int direction) {
        return isUpDown(direction);
    }

    public static boolean isEastWest(int direction) {
        return isRightLeft(direction);
    }

    // return direction codes based on keystrokes
    public static int determineTraversalDirection(int keyCode) {
        // 0 matches none of the direction constants, so any unlisted key maps to no direction.
        int traversalDirection = 0; // default to undefined direction

        switch (keyCode) {
            case KeyEvent.VK_UP:
            // Each arrow direction is also reached by one extra key code.
            case 224:
                traversalDirection = NORTH;
                break;
            case KeyEvent.VK_DOWN:
            case 225:
                traversalDirection = SOUTH;
                break;
            case KeyEvent.VK_RIGHT:
            case 227:
                traversalDirection = EAST;
                break;
            case KeyEvent.VK_LEFT:
            case 226:
                traversalDirection = WEST;
                break;
        }

        return traversalDirection;
    }

    /**
     * Plain stepping that uses no arrays: up and left give index-1, down and right give index+1,
     * any other direction returns index unchanged, and no bounds are checked.
     */
    public static int defaultTraversal(int index, int direction) {
        if (isUp(direction)) {
            index--;
        } else if (isDown(direction)) {
            index++;
        } else if (isRight(direction)) {
            index++;
        } else if (isLeft(direction)) {
            index--;
        }
        return index;
    }

    public int traverse(int index, int directionCode) {
        int code = 0; // This indicates the index is unknown until set

        // Vertical moves are recognised by magnitude 2 and stepped by one slot; horizontal codes
        // are already ±1, so the else branch adds them directly. A direction of 0 also reaches the
        // else branch and returns the entry at index itself.
        if (Math.abs(directionCode) == SOUTH) {
            int offset = directionCode < 0 ? -1 : 1;
            // A step outside the array yields TRAVERSE_ASCEND instead of an index exception.
            if (index+offset >= 0 && index+offset < traversalNorthSouth.length) {
                code = traversalNorthSouth[index+offset];
            } else {
                code = TRAVERSE_ASCEND;
            }
        } else {
            if (index+directionCode >= 0 && index+directionCode < traversalEastWest.length) {
                code = traversalEastWest[index+directionCode];
            } else {
                code = TRAVERSE_ASCEND;
            }
        }

        return code;
    }

    public void setStandardEastWestArray(LayoutBox box) {
        // A null box or a box with no children gets a two-slot array holding only ASCEND codes.
        int numChildren = 0, traversalCodes[] = new int[2];

        traversalCodes[0] = traversalCodes[1] = TRAVERSE_ASCEND;
        if(box != null && (numChildren = box.numChildren()) > 0) {
            // One slot per child plus one final slot. For 3 children the array is {0, 1, 2,
            // ASCEND}: traverse(2, EAST) reads slot 3 and ascends, and traverse(0, WEST) is out of
            // bounds and ascends too.
            traversalCodes = new int[numChildren+1];
            for(int i=0; i<traversalCodes.length; i++) {
                traversalCodes[i] = i;
            }
            traversalCodes[numChildren] = TRAVERSE_ASCEND;
        }

        setTraversalEastWest(traversalCodes);
    }

    public void setStandardNorthSouthArray() {
        // Both slots ascend. From index 0, north is out of bounds and south reads slot 1, so
        // either way the result is TRAVERSE_ASCEND.
        int traversalCodes[] = new int[2];

        traversalCodes[0] = traversalCodes[1] = TRAVERSE_ASCEND;
        setTraversalNorthSouth(traversalCodes);
    }

    public int getTraversalArrayIndex(int code, int directionCode) {
        // Returns the first slot that holds code. It returns 0 when nothing matches or the array
        // is null, the same value as a match at slot 0.
        int index = 0;

        // Only left and right search the east-west array; every other direction, including 0,
        // searches the north-south array.
        if (isRightLeft(directionCode)) {
            if (traversalEastWest != null) {
                for (int i = 0; i < traversalEastWest.length; i++) {
                    if (traversalEastWest[i] == code) {
                        index = i;
                        break;
                    }
                }
            }
        } else {
            if (traversalNorthSouth != null) {
                for (int i = 0; i < traversalNorthSouth.length; i++) {
                    if (traversalNorthSouth[i] == code) {
                        index = i;
                        break;
                    }
                }
            }
        }

        return index;
    }
}
