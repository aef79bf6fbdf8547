/*
 * Keeps a fixed-size circular history of WmiHistoryElement entries with back and forward
 * navigation. Three indices into one array share the state: firstElement is the oldest reachable
 * slot, lastElement the newest, and currentPosition the entry now shown, all -1 while empty.
 * addEntry writes after the current slot and makes it the last, pushing firstElement on when the
 * ring wraps onto it. getPrevious and getNext move currentPosition only when canGoBackwards or
 * canGoForwards allow it. A private sized constructor and a main method build histories by hand,
 * run the public methods on them and print expected against received values.
 */
package com.tallezo.worksheet.components;

import java.awt.Point;

public class WmiHistory {
    /**
     * Capacity used by the public constructor through getMaximumSize.
     */
    private static final int DEFAULT_MAX_SIZE = 10;
    /**
     * Ring buffer of entries; slots outside the first-to-last range can still hold entries that
     * navigation no longer reaches.
     */
    protected WmiHistoryElement[] historyList;
    /**
     * Slot of the entry now shown, or -1 before the first accepted entry.
     */
    protected int currentPosition;
    /**
     * Oldest reachable slot, or -1 when empty; addEntry pushes it forward when a new entry
     * overwrites it.
     */
    protected int firstElement;
    /**
     * Newest reachable slot, or -1 when empty; every accepted addEntry sets it to the new current
     * slot.
     */
    protected int lastElement;

    
    public WmiHistory() {
        // The array length comes from the overridable getMaximumSize. Because it is called during
        // construction, an override runs before any subclass fields are initialised and should not
        // read them.
        this.historyList = new WmiHistoryElement[getMaximumSize()];
        this.currentPosition = -1;
        this.firstElement = -1;
        this.lastElement = -1;
    }
    
    // used only for testing
    private WmiHistory(int historySize) {
        // Fixed-size variant that main uses to build test histories of ten slots.
        this.historyList = new WmiHistoryElement[historySize];
        this.currentPosition = -1;
        this.firstElement = -1;
        this.lastElement = -1;
    }
        
    private int previousIndex(int index) {
        // Steps back one slot, wrapping slot 0 to the last slot; with ten slots, 0 gives 9 and 5
        // gives 4.
        return (index > 0 ? index - 1 : this.historyList.length - 1);
    }

    
    private int nextIndex(int index) {
        // Steps forward one slot modulo the length. With ten slots 9 gives 0, and -1 gives 0,
        // which is how the first entry lands in slot 0.
        return (index + 1) % this.historyList.length;
    }

    
    /**
     * True only when currentPosition is not the oldest slot and the slot before it holds an entry
     * with a non-null identifier. On an empty history current and first are both -1, so it returns
     * false before any array access. Example: with ten slots, first 4 and current 0, slot 9 is
     * checked through the wrap and holds an entry, so the result is true.
     */
    public boolean canGoBackwards() {
        // if the current position is the first element,
        // you can't go back any further, return false;
        // otherwise, return true
        if (this.currentPosition == this.firstElement) {
            return false;
        }
        
        // the record is invalid if it's null, or if its identifier is null
        if (this.historyList[previousIndex(this.currentPosition)] == null ||
                !isElementValid(this.historyList[previousIndex(this.currentPosition)])) {
            // An empty slot or an entry without an identifier stops backward movement even if
            // older slots are filled.
            return false;
        }
        return true;
        
    }


    /**
     * Mirror of canGoBackwards: false at lastElement, or when the next slot is empty or its entry
     * has a null identifier.
     */
    public boolean canGoForwards() {
        // if the current position is the last element,
        // you can't go forwards any further, return false;
        // otherwise, return true
        if (this.currentPosition == this.lastElement) {
            // Entries left in slots past lastElement, after addEntry cut off the forward history,
            // are never reached because this check comes first.
            return false;
        }
        
        // the record is invalid if it's null, or if its identifier is null
        if (this.historyList[nextIndex(this.currentPosition)] == null ||
                !isElementValid(this.historyList[nextIndex(this.currentPosition)])) {
            return false;
        }

        return true;
    }
    
    // check if the history list is empty
    public boolean isEmpty() {
        // All three indices are -1 only until the first accepted addEntry; no public method sets
        // them back.
        return this.firstElement == -1 && this.currentPosition == -1 && this.lastElement == -1;
    }

    
    /**
     * Appends after the current slot, not after the last one, so any entries forward of the
     * current position drop out of reach.
     */
    public void addEntry(WmiHistoryElement elem) {
        // if the element which is being added is invalid, do not add it to the history list.
        if (!isElementValid(elem)) {
            // An entry with a null identifier is ignored, leaving all indices unchanged.
            return;
        }
       
       
        // From -1 this yields slot 0; otherwise the slot after the current one, wrapping at the
        // end.
        this.currentPosition = nextIndex(this.currentPosition);
        // When the ring is full the new slot is the oldest one, so the oldest entry is overwritten
        // and firstElement moves on. Example: ten entries in slots 0 to 9 with first 0 and current
        // 9; the eleventh goes to slot 0 and first becomes 1.
        if (this.firstElement == this.currentPosition) {
            this.firstElement = nextIndex(this.firstElement);
        }
        // Place History Element in list
        this.historyList[this.currentPosition] = elem;        
        // Making the new slot the last one discards the forward history: with first 0, current 2
        // and last 6, adding gives current 3 and last 3.
        this.lastElement = this.currentPosition;
        
        // True only on the first accepted entry, moving firstElement from -1 to slot 0 to match
        // currentPosition.
        if (this.firstElement == -1) {
            this.firstElement++;
        }
    }
    

    public WmiHistoryElement getPrevious() {
        WmiHistoryElement elem  = null;
        
        // When movement is not allowed, null is returned and currentPosition stays put.
        if (this.canGoBackwards()) {
            this.currentPosition = previousIndex(this.currentPosition);
            elem = this.historyList[this.currentPosition];
        }
        return elem;
    }


    public WmiHistoryElement getNext() {
        WmiHistoryElement elem = null;
        
        // Same as getPrevious in the forward direction; neither method changes firstElement or
        // lastElement.
        if (this.canGoForwards()) {
            this.currentPosition = nextIndex(this.currentPosition);
            elem =  this.historyList[this.currentPosition];
        }
        return elem;
    }
    
    public void storePosition(int horizontal, int vertical) {
        // Skips the update on an empty history, where currentPosition is -1.
        if (this.currentPosition >= 0) {
            this.historyList[this.currentPosition].setPosition(horizontal, vertical);
        }
    }
    
    protected Point getVisiblePosition() {
        Point position;
        // Reads the current slot directly, so the history must hold an entry before this is
        // called.
        WmiHistoryElement currentHistoryElement = this.historyList[this.currentPosition];
        position = new Point(currentHistoryElement.getHorozontalVisiblePosition(), currentHistoryElement.getVerticalVisiblePosition());
        return position;
    }
    
    /**
     * Empty hooks that subclasses can override; nothing shown here calls them.
     */
    public void selectPrevious() {};
    
    public void selectNext() {};

    
    /**
     * Override to change the capacity; the value is read once, when the array is built.
     */
    protected int getMaximumSize() {
        return DEFAULT_MAX_SIZE;
    }

    
    private boolean isElementValid(WmiHistoryElement element) {
        boolean isValid = true;
        // The only validity rule is a non-null identifier; addEntry and both navigation checks
        // rely on it.
        if (element.getElementIdentifier() == null) {
            isValid = false;
        }
        return isValid;
    }
    
    // ------------------------------------------------------------ \\
    // ------------------ TEST CASES FOR SOME METHODS ------------- \\
    // ------------------------------------------------------------ \\
    
//    ************** TEST CASES FOR CAN GO BACKWARDS AND CAN GO FORWARDS *****************
    private static void testCanGoBackwards_Forwards(boolean shouldGoBack,
            boolean shouldGoForward, WmiHistory list) {
        
        // Test helper printing one row per check: the expected result, the received result and
        // whether they match.
        boolean received;

        WmiHistory.outputHistoryList(list, "Before and After");
        received = list.canGoBackwards();
        System.out.println("canGoBackwards():\t" + shouldGoBack + "\t\t" + received + "\t\t" + (shouldGoBack == received));
        received = list.canGoForwards();
        System.out.println("canGoForwards():\t" + shouldGoForward + "\t\t" + received + "\t\t" +(shouldGoForward == received));
        System.out.println("");
    }
  
//  ********************** TEST CASES FOR ADDENTRY ********************************
    private static void testAddEntry(int first, int current, int last, WmiHistory list) {
        // Reads the indices straight from the fields after the caller's addEntry, to compare with
        // the expected first, current and last.
        int receivedFirst = list.firstElement;
        int receivedCurrent = list.currentPosition;
        int receivedLast = list.lastElement;
        
        System.out.println("addEntry(...):\t\t" + first + "\t\t" + receivedFirst + "\t\t" + (first == receivedFirst));
        System.out.println("\t\t\t" + current + "\t\t" + receivedCurrent + "\t\t" + (current == receivedCurrent));
        System.out.println("\t\t\t" + last + "\t\t" + receivedLast + "\t\t" + (last == receivedLast));
        WmiHistory.outputHistoryList(list, "After addEntry(...)");

        System.out.println("");
    }
   
  
//  ****************** TEST CASES FOR GET PREVIOUS AND GET NEXT ********************
    private static void testGetPrevious_Next(int prevFirst, int prevPos, int prevLast, String prevRecord, int nextFirst, int nextPos, int nextLast, String nextRecord, WmiHistory list) {
        int receivedFirst; 
        int receivedPos;
        int receivedLast;
        boolean passed;
        String received;
        
        // since get previous and get next both can change the first position, current position, or last position
        // need to reset for every test
        int initialFirst = list.firstElement;
        // The starting indices are saved so that getNext runs from the same state as getPrevious,
        // which may move currentPosition.
        int initialCurrent = list.currentPosition;
        int initialLast = list.lastElement;

//      **************** TEST GET PREVIOUS  **********************        
        WmiHistory.outputHistoryList(list, "Before ");
        WmiHistoryElement elem = list.getPrevious();
        if (elem != null) {
            received = elem.getElementIdentifier().toString();
        } else {
            received = "null";
        }
        
        receivedFirst = list.firstElement;
        receivedPos = list.currentPosition;
        receivedLast = list.lastElement;

        System.out.println("getPrevious():\t\t" + prevFirst + "\t\t" + receivedFirst + "\t\t" + (prevFirst == receivedFirst));
        System.out.println("\t\t\t" + prevPos + "\t\t" + receivedPos + "\t\t" + (prevPos == receivedPos));
        System.out.println("\t\t\t" + prevLast + "\t\t" + receivedLast + "\t\t" + (prevLast == receivedLast));
        passed = prevRecord.equals(received);
        System.out.println("\t\t\t" + prevRecord + "\t\t" + received + "\t\t" + passed);
        
     // reset to original position
        WmiHistory.outputHistoryList(list, "After getPrevious()");
        // Restores the saved indices so the getNext expectations are measured from the original
        // position.
        list.firstElement = initialFirst;
        list.currentPosition = initialCurrent;
        list.lastElement = initialLast;
//********************** TEST GET NEXT ************************        
        WmiHistoryElement elem2 = list.getNext();
        receivedFirst = list.firstElement;
        receivedPos = list.currentPosition;
        receivedLast = list.lastElement;
        if (elem2 != null) {
            received = elem2.getElementIdentifier().toString();
        } else {
            received = "null";
        }
        
        System.out.println("getNext():\t\t" + nextFirst + "\t\t" + receivedFirst + "\t\t" + (nextFirst == receivedFirst));
        System.out.println("\t\t\t" + nextPos + "\t\t" + receivedPos + "\t\t" + (nextPos == receivedPos));
        System.out.println("\t\t\t" + nextLast + "\t\t" + receivedLast + "\t\t" + (nextLast == receivedLast));
        passed = nextRecord.equals(received);
        System.out.println("\t\t\t" + nextRecord + "\t\t" + received + "\t\t" + passed);
        WmiHistory.outputHistoryList(list, "After getNext()");
        System.out.println("");
    }
    
    /**
     * Prints each slot's identifier, or null, followed by F, C or L when that slot is the first,
     * current or last index.
     */
    private static void outputHistoryList(WmiHistory list, String title) {
        WmiHistoryElement elem;
        String tmp = null;
        System.out.println("   --------- Outputting History - "+ title + " ------------");
        System.out.println("-------------------------------------------------------------------------");
        for( int i = 0 ; i < list.historyList.length ; i++ )
        {         
            elem = list.historyList[i];
            if (elem != null) {
                tmp = String.valueOf(list.historyList[i].getElementIdentifier());
            } else {
                tmp = "null";
            }
            System.out.print("|");
            System.out.print(tmp);
            if (list.firstElement == i) {
                System.out.print("F");
            }
            if (list.currentPosition == i) {
                System.out.print("C");
            }
            if (list.lastElement == i) {
                System.out.print("L");
            }
        }
        System.out.println("|");
        System.out.println("-------------------------------------------------------------------------");
    }
    
    public static void main(String[] args) {
        
        
        // main mostly builds states by writing the array and indices directly, then checks the
        // public methods against them.
        WmiHistory list = new WmiHistory(10);
        
        System.out.println("METHOD\t\t\tEXPECTED\tRECEIVED\tPASSED");
        System.out.println("--------------------------------------------------------------");
        
        System.out.println("Simple List - canGoBackwards(), canGoForwards(), and addEntry(...) Tests");
        System.out.println("****************************** Test 1 ***********************************");
        // Test 1: an empty history can move neither way.
        testCanGoBackwards_Forwards(false, false, list);
        
        System.out.println("****************************** Test 2 ***********************************");
        // Test 2: a single entry is both first and last, so neither direction is possible.
        list.historyList[0] = new WmiHistoryElement("data0");
        list.firstElement = 0;
        list.currentPosition = 0;
        list.lastElement = 0;
        testCanGoBackwards_Forwards(false, false, list);

        System.out.println("****************************** Test 3 ***********************************");
        list.historyList[1] = new WmiHistoryElement("data1");
        list.historyList[2] = new WmiHistoryElement("data2");
        list.firstElement = 0;
        list.currentPosition = 2;
        list.lastElement = 2;
        // Test 3: at the last of three entries only backward movement is possible; Test 4 then
        // puts current on the first.
        testCanGoBackwards_Forwards(true, false, list);
        
        System.out.println("****************************** Test 4 ***********************************");
        list.currentPosition = 0;
        testCanGoBackwards_Forwards(false, true, list);

        System.out.println("****************************** Test 5 ***********************************");
        list.historyList[3] = new WmiHistoryElement("data3");
        list.historyList[4] = new WmiHistoryElement("data4");
        list.historyList[5] = new WmiHistoryElement("data5");
        list.historyList[6] = new WmiHistoryElement("data6");
        list.firstElement = 0;
        list.currentPosition = 3;
        list.lastElement = 6;
        // Test 5: current 3 lies strictly between first 0 and last 6, so both directions are open.
        testCanGoBackwards_Forwards(true, true, list);

        System.out.println("****************************** Test 6 ***********************************");
        // Test 6: overwriting slot 3 and setting last to 3 imitates an add after stepping back;
        // slots 4 to 6 still hold entries, yet forward movement is false.
        list.historyList[3] = new WmiHistoryElement("data7");
        list.firstElement = 0;
        list.currentPosition = 3;
        list.lastElement = 3;
        testCanGoBackwards_Forwards(true, false, list);

//        ****************************** TESTING ADD ENTRY ********************************
        
        WmiHistory list2 = new WmiHistory(10);
        System.out.println("****************************** Test 7 ***********************************");
        WmiHistory.outputHistoryList(list2, "Before addEntry(...)");
        // Test 7: the first add on an empty history puts first, current and last on slot 0.
        list2.addEntry(new WmiHistoryElement("data0"));
        testAddEntry(0, 0, 0, list2);
        
        System.out.println("****************************** Test 8 ***********************************");
        list2.historyList[1] = new WmiHistoryElement("data1");
        list2.historyList[2] = new WmiHistoryElement("data2");
        list2.currentPosition = 2;
        list2.lastElement = 2;
        WmiHistory.outputHistoryList(list2, "Before addEntry(...)");
        list2.addEntry(new WmiHistoryElement("data3"));
        // Test 8: after slots 1 and 2 are filled by hand, an add at current 2 lands in slot 3.
        testAddEntry(0, 3, 3, list2);
        
        System.out.println("****************************** Test 9 ***********************************");
        list2.addEntry(new WmiHistoryElement("data4"));
        list2.addEntry(new WmiHistoryElement("data5"));
        list2.addEntry(new WmiHistoryElement("data6"));
        list2.currentPosition = 2;
        WmiHistory.outputHistoryList(list2, "Before addEntry(...)");
        // Test 9: with current moved back to 2 and last at 6, the add lands in slot 3 and last
        // drops to 3.
        list2.addEntry(new WmiHistoryElement("data7"));
        testAddEntry(0, 3, 3, list2);
        
        System.out.println("****************************** Test 10 **********************************");
        WmiHistory.outputHistoryList(list2, "Before addEntry(...)");
        list2.addEntry(new WmiHistoryElement("data8"));
        // Test 10: a plain add after Test 9 moves current and last to 4.
        testAddEntry(0, 4, 4, list2);

        System.out.println("****************************** Test 11 **********************************");
        WmiHistory list3 = new WmiHistory(10);
        for (int i = 0 ; i < 10 ; i++) {
            list3.addEntry(new WmiHistoryElement("data" + i));
        }
        WmiHistory.outputHistoryList(list3, "Before addEntry(...)");
        list3.addEntry(new WmiHistoryElement("data10"));
        // Test 11: the eleventh add in ten slots wraps to slot 0 and pushes first to 1.
        testAddEntry(1, 0, 0, list3);


//      **************** TEST WITH A MORE COMPLEX LIST ********************
        System.out.println("");
        System.out.println("Complex List - canGoBackwards(), canGoForwards(), and addEntry(...) Tests");
        
        System.out.println("****************************** Test 12 **********************************");
        WmiHistory list4 = new WmiHistory(10);

        // Place the newest (wrapped around) items in the first part of the list
        for (int i=0 ; i < 4 ; i++) {
            list4.historyList[i] = new WmiHistoryElement("data" + (i + 10));
        }
        
        // Place the older items in the rest of the list
        for (int i=4 ; i < 10 ; i++) {
            list4.historyList[i] = new WmiHistoryElement("data" + i);
        }
        
        // Test 12: a wrapped history where slots 0 to 3 hold the newest entries, data10 to data13,
        // first is 4 and last is 3. At current 4 only forward movement is possible.
        list4.firstElement = 4;
        list4.currentPosition = 4;
        list4.lastElement = 3;
        testCanGoBackwards_Forwards(false, true, list4);

        System.out.println("****************************** Test 13 **********************************");
        list4.currentPosition = 3;
        // Test 13: current on last slot 3 can only go back, to slot 2.
        testCanGoBackwards_Forwards(true, false, list4);
        
        System.out.println("****************************** Test 14 **********************************");
        // Test 14: slot 9 sits in the middle of the wrapped range, so both directions are open.
        list4.currentPosition = 9;
        testCanGoBackwards_Forwards(true, true, list4);

        System.out.println("****************************** Test 15 **********************************");
        // Test 15: with current and last at 0, going back is still allowed, because previousIndex
        // wraps to slot 9.
        list4.currentPosition = 0;
        list4.lastElement = 0;
        testCanGoBackwards_Forwards(true, false, list4); 

        System.out.println("****************************** Test 16 **********************************");
        WmiHistory list5 = new WmiHistory(10);
        for (int i = 0; i < 14; i++)
        {
        	list5.addEntry(new WmiHistoryElement("data" + i));
        }
        // Test 16: fourteen adds leave first 4, current 3 and last 3. With current moved onto
        // first, the add lands in slot 5 and first stays at 4.
        list5.currentPosition = 4;
        WmiHistory.outputHistoryList(list5, "Before addEntry(...)");
        list5.addEntry(new WmiHistoryElement("data" + 14));
        testAddEntry(4, 5, 5, list5);
        
        System.out.println("****************************** Test 17 **********************************");
        WmiHistory list6 = new WmiHistory(10);
        for (int i = 0; i < 14; i++) {
            list6.addEntry(new WmiHistoryElement("data" + i));                
        }   
        WmiHistory.outputHistoryList(list6, "Before addEntry(...)");
        // Test 17: the add after fourteen lands in slot 4, which is first, so first moves to 5.
        list6.addEntry(new WmiHistoryElement("data14"));
        testAddEntry(5, 4, 4, list6);
        
        System.out.println("****************************** Test 18 **********************************");
        for (int i = 15 ; i < 19; i++) {
        	list6.addEntry(new WmiHistoryElement("data" + i));                
        }     
        WmiHistory.outputHistoryList(list6, "Before addEntry(...)");
        // Test 18: four more adds push first round to 9, and the next add into slot 9 wraps first
        // to 0.
        list6.addEntry(new WmiHistoryElement("data19"));
        testAddEntry(0, 9, 9, list6);        
        
        System.out.println("****************************** Test 19 **********************************");
        WmiHistory list7 = new WmiHistory(10);
        for (int i = 0; i < 14; i++)
        {
        	list7.addEntry(new WmiHistoryElement("data" + i));
        }
        list7.currentPosition = 9;
        WmiHistory.outputHistoryList(list7, "Before addEntry(...)");
        // Test 19: from current 9 the add wraps to slot 0, which is not first (4), so first is
        // kept.
        list7.addEntry(new WmiHistoryElement("data14"));
        testAddEntry(4, 0, 0, list7);
        
        System.out.println("****************************** Test 20 **********************************");
        WmiHistory.outputHistoryList(list7, "Before addEntry(...)");
        // Test 20: a further add moves current and last to 1.
        list7.addEntry(new WmiHistoryElement("data14"));
        testAddEntry(4, 1, 1, list7);
        
        System.out.println("");
        System.out.println("Simple List - getPrevious() and getNext() Tests");

        
        System.out.println("****************************** Test 21 **********************************");
        // Test 21: on an empty history both moves return null and leave every index at -1.
        WmiHistory list8 = new WmiHistory(10);

//      **************** TEST WITH AN EMPTY LIST ********************
        testGetPrevious_Next(-1, -1, -1, "null", -1, -1, -1, "null", list8);
                
        System.out.println("****************************** Test 22 **********************************");
        list8.addEntry(new WmiHistoryElement("data0"));
        // Test 22: one entry gives null both ways, with all indices at 0.
        testGetPrevious_Next(0, 0, 0, "null", 0, 0, 0, "null", list8);
        
        System.out.println("****************************** Test 23 **********************************");
        list8.addEntry(new WmiHistoryElement("data1"));
        list8.addEntry(new WmiHistoryElement("data2"));
        
        // Test 23: with three entries and current 2, going back returns data1 at slot 1, and going
        // forward from the last slot returns null.
        testGetPrevious_Next(0, 1, 2, "data1", 0, 2, 2, "null", list8);
        
     // ********************************* TESTS FOR COMPLEX LISTS **********************************************   
        System.out.println("****************************** Test 24 **********************************");
        list8.currentPosition = 0;
        // Test 24: from current 0, which is first, only getNext moves, to data1.
        testGetPrevious_Next(0, 0, 2, "null", 0, 1, 2, "data1", list8);
        
        System.out.println("****************************** Test 25 **********************************");
        WmiHistory list9 = new WmiHistory(10);
        for (int i=0; i<7; i++) {
            list9.addEntry(new WmiHistoryElement("data" + i));
        }
        
        list9.currentPosition = 3;
        // Test 25: seven entries with current 3 step back to data2 and forward to data4.
        testGetPrevious_Next(0, 2, 6, "data2", 0, 4, 6, "data4", list9);

        System.out.println("****************************** Test 26 **********************************");
        list9.currentPosition = 2;
        list9.addEntry(new WmiHistoryElement("data7"));
        
        // Test 26: adding at current 2 overwrites slot 3 and cuts last to 3, so getNext from there
        // returns null while getPrevious returns data2.
        testGetPrevious_Next(0, 2, 3, "data2", 0, 3, 3, "null", list9);

        System.out.println("****************************** Test 27 **********************************");
        WmiHistory list10 = new WmiHistory(10);
        for (int i = 0; i < 14; i++)
        {
        	list10.addEntry(new WmiHistoryElement("data" + i));
        }

        list10.currentPosition = 4;
        // Test 27: fourteen adds leave first 4 and last 3. Current 4 is first, so getPrevious
        // gives null and getNext gives data5.
        testGetPrevious_Next(4, 4, 3, "null", 4, 5, 3, "data5", list10);
        
        System.out.println("****************************** Test 28 **********************************");
        list10.currentPosition = 3;
        // Test 28: from current 3, the last slot, getPrevious returns data12 from slot 2, written
        // there when the ring wrapped.
        testGetPrevious_Next(4, 2, 3, "data12", 4, 3, 3, "null", list10);
        
        System.out.println("****************************** Test 29 **********************************");
        list10.currentPosition = 8;
        // Test 29: from slot 8 both moves succeed, to data7 and data9.
        testGetPrevious_Next(4, 7, 3, "data7", 4, 9, 3, "data9", list10);

        System.out.println("****************************** Test 30 **********************************");
        list10.currentPosition = 9;
        list10.addEntry(new WmiHistoryElement("data14"));
        // Test 30: adding at current 9 wraps to slot 0 and makes it last. getPrevious then wraps
        // back to slot 9 for data9, and getNext returns null.
        testGetPrevious_Next(4, 9, 0, "data9", 4, 0, 0, "null", list10);

    }

}
