package com.tallezo.pen.recognition.model.structural.baseline;

import com.tallezo.pen.recognition.model.character.PenCharacterModel;
import com.tallezo.pen.recognition.model.character.PenHiddenCharacter;
import com.tallezo.pen.recognition.settings.PenGlobalData;

import java.awt.Rectangle;

/**
 * Represents a region of the baseline structural tree: a collection of symbols and all of their structural subregions.  Regions do not conceptually represent collections of strokes, but sets of symbols that are associated
 * with an identified role in their parent symbol.
 *
 * The baseline structural tree can be seen as a tree of symbols, each of which has a region associated with it for each (concievable) structural responsibility of that parent symbol.  For example, a square-root is associated with a single
 * region, while a fraction is associated with two regions.  A region that appears directly on the baseline of the expression is associated with a parent of null.
 */
public class PenRegionNode extends PenStructuralTreeNode {
    /**
     * Returned by getSerializedFileExtension for region nodes.
     */
    public static final String FILE_EXTENSION = "regionnode";
    
    /**
     * Labels 0 to 6 are also indices into PenSymbolNode.subregions, which has length 7.
     */
    public static final int REGION_ABOVE = 0;
    public static final int REGION_BELOW = REGION_ABOVE+1;
    public static final int REGION_SUPER = REGION_BELOW+1;
    public static final int REGION_SUB = REGION_SUPER+1;
    public static final int REGION_TLEFT = REGION_SUB+1;
    public static final int REGION_BLEFT = REGION_TLEFT+1;
    public static final int REGION_CONTAINS = REGION_BLEFT+1;
    /**
     * REGION_HORIZONTAL (7) equals NUM_REGIONS, so the label constructor rejects it and
     * PenSymbolNode has no subregion slot for it.
     */
    public static final int REGION_HORIZONTAL = REGION_CONTAINS+1;
    
    
    /**
     * Equals 8, one past REGION_HORIZONTAL, so it never matches a real label.
     */
    public static final int REGION_UNKNOWN = REGION_CONTAINS+2;
    
    // The total number of enumerated regions types.
    public static final int NUM_REGIONS = REGION_HORIZONTAL;
    
    // The label of this region, indexed by one of the above region types
    private int label = REGION_UNKNOWN;
    
    // Linked list pointers to the first and last symbol of this region (possibly null, if this region is empty)
    PenSymbolNode firstsymbol, lastsymbol;
    
    // The parent symbol node of this region (in which this region is one of the subregions).  This is set to null if
    // this region appears on the baseline of the expression
    PenSymbolNode parent;
    
    // The lower case line of the symbols in this region, or -1 if it is not set.
    public double lcLine = -1;
    
    // The baseline of the symbols in this region, or -1 if it is not set.
    public double baseline = -1;
    
    
    
    
    /**
     * Builds a baseline region with no parent, keeping the characters in array order rather than
     * sorting them by x. Null characters and characters with no candidates are skipped. If none
     * are usable, the region is empty with both pointers null, and the label stays REGION_UNKNOWN.
     */
    public PenRegionNode(PenCharacterModel[] characters) {
        parent = null;
        // Region nodes use type 1 and symbol nodes use type 2.
        type = 1;
        
        PenSymbolNode prevsymbol = null, currsymbol;
        for (int i = 0; i < characters.length; i++) {
            if (characters[i] == null) continue;
            if (characters[i].getNumCandidates() <= 0) continue;
            
            currsymbol = new PenSymbolNode(characters[i], this);
            
            if (prevsymbol == null) {
                firstsymbol = currsymbol;
            } else {
                // PenSymbolNode.addSymbol links the new symbol after prevsymbol and also moves
                // this region's lastsymbol onto it.
                prevsymbol.addSymbol(currsymbol);
            }
            
            prevsymbol = currsymbol;
        }
        lastsymbol = prevsymbol;
    }
    
    /**
     * Constructs an empty region node associated with a given parent symbol.
     * @param parent PenSymbolNode The parent symbol associated with this region
     */
    public PenRegionNode(PenSymbolNode parent) {
        this.parent = parent;
        this.type = 1;
        this.firstsymbol = null;
        this.lastsymbol = null;
    }
    
    /**
     * Constructs an empty region node associated with a given region label, with
     * a given parent symbol.
     * @param label int The type of region this is
     * @param parent PenSymbolNode The parent symbol associated with this region
     */
    public PenRegionNode(int label, PenSymbolNode parent) {
        this(parent);
        // Only labels 0 to 6 are kept. Anything else, including REGION_HORIZONTAL, leaves
        // REGION_UNKNOWN.
        if (label >= 0 && label < NUM_REGIONS)
            this.label = label;
    }
    
    /**
     * Constructs a region node associated with a given region label, with
     * a given parent symbol, and with the symbols between the first and last symbol given.
     * @param label int The type of region this is
     * @param parent PenSymbolNode The parent symbol associated with this region
     * @param firstsymbol PenSymbolNode The first symbol to be associated with this region
     * @param lastsymbol PenSymbolNode The last symbol to be associated with this region
     */
    public PenRegionNode(int label, PenSymbolNode parent, PenSymbolNode firstsymbol, PenSymbolNode lastsymbol) {
        // Requires a non-null firstsymbol, with lastsymbol reachable from it through next links;
        // otherwise the walk below ends in a NullPointerException.
        this(label, parent);
        
        this.firstsymbol = firstsymbol;
        this.lastsymbol = lastsymbol;
        
        // Every symbol from first to last inclusive is pointed at this region. The last one is set
        // after the loop because the loop stops when it reaches it.
        PenSymbolNode sym = firstsymbol;
        while (sym != lastsymbol) {
            sym.region = this;
            sym = sym.getNext();
        }
        sym.region = this;
    }
    
    /**
     * Constructs a region node with the same label, parent, symbol list, lower case line
     * and baseline as the given region.
     * @param region PenRegionNode The region to take the values from
     */
    public PenRegionNode(PenRegionNode region) {
        // The symbol list is shared, not copied: both regions reference the same nodes, and those
        // symbols keep their current region field. Bounds are not copied.
        this(region.label, region.parent);
        
        this.firstsymbol = region.firstsymbol;
        this.lastsymbol = region.lastsymbol;
        this.lcLine = region.lcLine;
        this.baseline = region.baseline;
    }
    
    /**
     * Returns a deep clone of this region, with a full clone of all symbols, and their subregions.
     * @return PenRegionNode
     */
    public PenRegionNode makeCopy() {
        // Copy the simple fields
        PenRegionNode copy = new PenRegionNode(label, parent);
        copy.type = type;
        if (bounds != null) copy.bounds = (Rectangle)bounds.clone();
        else copy.bounds = null;
        if (totalbounds != null) copy.totalbounds = (Rectangle)totalbounds.clone();
        else copy.totalbounds = null;
        // Assigned directly, so a label the constructor would reject, such as REGION_UNKNOWN,
        // survives the copy. The copy keeps the same parent reference as this region.
        copy.label = label;
        copy.lcLine = lcLine;
        copy.baseline = baseline;
        
        // Copy the symbols
        PenSymbolNode symbol = firstsymbol;
        while(symbol != null) {
            // Copies are inserted through addSymbol, which orders them by minimum x and sets each
            // copy's region to the new region.
            copy.addSymbol(symbol.makeCopy());
            symbol = symbol.next;
        }
        return copy;
    }
    
    /**
     * Given a target region node in another baseline structure tree, returns the region equivalent to this region in the target tree (or null if no equivalent region exists).  The two
     * regions are equivalent if they appear in equivalent symbols of a potential parsing of the two expressions (if they are subregions of equivalent symbols),
     * and if they represent the same structural role.  Note that this method is useful if the target region is a copy of this region's tree.
     * @param target PenRegionNode The root of the tree in which to find the equivalent region
     * @return PenRegionNode
     */
    public PenRegionNode findEquivalentRegion(PenRegionNode target) {
        // Iterate up the tree towards the root, keeping track of the subregion number, and number of symbols
        // over in the parent of those subregions
        PenSymbolNode parent, temp;
        PenRegionNode current = this;
        // Holds at most 100 levels of nesting; a deeper region throws
        // ArrayIndexOutOfBoundsException.
        int[] nums = new int[100];
        int[] labels = new int[100];
        int numsteps = 0;
        
        // Each step records this region's label and the position of its parent symbol within that
        // symbol's list, innermost level first. Example: the SUPER region of the third baseline
        // symbol gives labels[0] = REGION_SUPER and nums[0] = 2.
        while (current.parent != null) {
            labels[numsteps] = current.label;
            parent = current.parent;
            if (parent == null)
                return null;
            
            nums[numsteps] = 0;
            while (parent.prev != null) {
                parent = parent.prev;
                nums[numsteps]++;
            }
            numsteps++;
            // A parent symbol that belongs to no region ends the search with null.
            current = current.parent.region;
            if (current == null)
                return null;
        }
        
        // Now walk the tree down the target tree using the steps collected above
        current = target;
        // Steps are replayed outermost first, hence the reversed index numsteps-i-1.
        for (int i = 0; i < numsteps; i++) {
            temp = current.firstsymbol;
            if (temp == null)
                return null;
            // A shorter symbol list or a missing subregion in the target means no equivalent
            // exists.
            for (int j = 0; j < nums[numsteps-i-1]; j++) {
                temp = temp.next;
                if (temp == null)
                    return null;
            }
            current = temp.getSubregion(labels[numsteps-i-1]);
            if (current == null)
                return null;
        }
        return current;
    }
    
    /**
     * Returns a latex string representing the contents of this region.
     * @return String
     */
    public String writeLatexString() {
        // An empty region yields "", so an empty subregion renders as "{}" after its command.
        String str = "";
        
        if (firstsymbol == null)
            return str;
        
        
        PenSymbolNode sym = firstsymbol;
        boolean done = false;
        while (!done) {
            boolean has_structure = true;
            
            // Do any appropriate structural handling (type 3: horizontal bar, type 5: radical)
            if (sym.getCharacter().getStructuralType() == 3) {
                boolean hasabove = sym.hasSubregion(REGION_ABOVE);
                boolean hasbelow = sym.hasSubregion(REGION_BELOW);
                
                if (hasabove && hasbelow)
                    str = str + "\\frac{" + sym.getSubregion(REGION_ABOVE).writeLatexString() + "}" +
                            "{" + sym.getSubregion(REGION_BELOW).writeLatexString() + "}";
                else if (hasabove && !hasbelow)
                    str = str + "\\underline{" + sym.getSubregion(REGION_ABOVE).writeLatexString() + "}";
                else if (!hasabove && hasbelow)
                    str = str + "\\overline{" + sym.getSubregion(REGION_BELOW).writeLatexString() + "}";
                else
                    has_structure = false;
            }
            else if (sym.getCharacter().getStructuralType() == 5) {
                // A radical without a CONTAINS region falls through and is written as a plain
                // character.
                if (sym.hasSubregion(REGION_CONTAINS))
                    str = str + "\\sqrt{" + sym.getSubregion(REGION_CONTAINS).writeLatexString() + "}";
                else
                    has_structure = false;
            }
            else
                has_structure = false;
            
            // Write the character
            if (!has_structure) {
                str = str + sym.getCharacter().getLatexName();
                
                // If it has a superscript
                if (sym.hasSubregion(REGION_SUPER))
                    str = str + "^{" + sym.getSubregion(REGION_SUPER).writeLatexString() + "}";
                else if (sym.hasSubregion(REGION_ABOVE))
                    str = str + "^{" + sym.getSubregion(REGION_ABOVE).writeLatexString() + "}";
                
                // If it has a subscript
                if (sym.hasSubregion(REGION_SUB))
                    str = str + "_{" + sym.getSubregion(REGION_SUB).writeLatexString() + "}";
                else if (sym.hasSubregion(REGION_BELOW))
                    str = str + "_{" + sym.getSubregion(REGION_BELOW).writeLatexString() + "}";
            }
            
            // The walk stops at lastsymbol rather than at null. Symbols are separated by single
            // spaces, with none trailing.
            done = (sym == lastsymbol);
            if (!done) str = str + " ";
            sym = sym.getNext();
        }
        
        return str;
    }
    
    /**
     * Sets the contents of this region to reflect the string of LaTeX commands given.  Any currently existing
     * region contents are replaced (but not deleted explicitly - so use with caution).
     * @param str String
     */
    public void readLatexString(String str) {
        // Old symbols are unlinked from this region, not deleted.
        this.clearSymbols();
        
        PenSymbolNode sym;
        PenHiddenCharacter hc;
        
        char token;
        int len = str.length();
        int htoken = 0;
        int i = 0;
        
        String tokstring;
        int level;
        int index;
        
        while (i < len) {
            token = str.charAt(i);
            
            // Ignore white space
            while (i < len && (token == ' ' || token == '\t')) {
                i++;
                if (i < len) token = str.charAt(i);
            }
            // Trailing spaces or tabs end the parse without adding a symbol.
            if (i == len) return;
                
            // If this is a character
            if (token == '\\') {
                // Copy the next token into a string
                level = i;
                // A backslash followed by ASCII letters forms one token, so "\frac12" gives
                // "\frac", "1" and "2". A backslash followed by a non-letter becomes the
                // one-character token "\".
                do {
                    i++;
                    // Past the end a space is substituted, so the loop stops without reading out
                    // of range.
                    token = i < len ? str.charAt(i) : ' ';
                } while ((token>='a'&&token<='z') || (token>='A'&&token<='Z'));
                tokstring = str.substring(level, i);
            } else {
                tokstring = new Character(token).toString();
                i++;
            }
            
            index = PenGlobalData.characterDatabase.findLatexCharacter(tokstring);
            // Tokens not found in the character database become the character name "U".
            if (index < 0) tokstring = "U"; else
                tokstring = PenGlobalData.characterDatabase.getCharacterName(index);
            
            // Hidden characters are numbered 0, 1, 2 and so on, in token order.
            hc = new PenHiddenCharacter(tokstring, htoken++);
            
            sym = new PenSymbolNode(hc, this);
            // List order follows each symbol's minimum x, and symbols with equal values stay in
            // token order.
            this.addSymbol(sym);
        }
    }
    
    /**
     * Adds a symbol to the region.  The symbol is inserted in the correct position based on its bounding
     * box.
     * @param symbol PenSymbolNode
     */
    public void addSymbol(PenSymbolNode symbol) {
        // The symbol's bounds must already be set, since placement reads getMinX.
        symbol.region = this;
        
        // If the region is empty, set this as the first and last symbol
        if (isEmpty()) {
            firstsymbol = symbol;
            lastsymbol = symbol;
            symbol.next = null;
            symbol.prev = null;
        }
        // Otherwise, insert the symbol in its correct position in the list (based on x-position alone)
        else {
            // Search backwards for the symbol where the sort order comparison fails, starting with the last symbol
            PenSymbolNode cur = getLastSymbol();
            
            // The comparison is strict, so a symbol with the same minimum x as existing ones goes
            // after them. Example: existing minimums 10, 30 and 50 with a new 30 put it between
            // the old 30 and 50.
            while (cur.getMinX() > symbol.getMinX()) {
                cur = cur.getPrev();
                if (cur == null) {
                    // Add the symbol to the beginning of the list and return
                    symbol.next = firstsymbol;
                    symbol.prev = null;
                    firstsymbol.prev = symbol;
                    firstsymbol = symbol;
                    return;
                }
            }
            
            // Splice in the symbol in the next spot
            symbol.next = cur.next;
            cur.next = symbol;
            symbol.prev = cur;
            
            if (symbol.next != null)
                symbol.next.prev = symbol;
            else lastsymbol = symbol;
        }
    }
    
    /**
     * Removes symbol from this list, relinking its neighbouring symbols,
     * such that it is no longer part of this region or linked with any
     * of its neighboring symbols.
     * @param symbol PenSymbolNode
     */
    public void removeSymbol(PenSymbolNode symbol) {
        // Membership is judged only by the symbol's region field. A symbol claiming another
        // region, or an empty region, leaves everything unchanged.
        if (firstsymbol == null || symbol.getRegion() != this)
            return;
        
        if (symbol == firstsymbol) {
            firstsymbol = symbol.next;
            if (firstsymbol == null) lastsymbol = null;
            else firstsymbol.prev = null;
        } else if (symbol == lastsymbol) {
            lastsymbol = symbol.prev;
            lastsymbol.next = null;
        } else {
            // A middle symbol has non-null neighbours on both sides, which this relinking relies
            // on.
            symbol.next.prev = symbol.prev;
            symbol.prev.next = symbol.next;
        }
        // The detached symbol's links and region are cleared so it can be added elsewhere.
        symbol.next = null;
        symbol.prev = null;
        symbol.region = null;
    }
    
    /**
     * Removes all symbols in this region.
     */
    public void clearSymbols() {
        // PenSymbolNode.clearSymbols recursively unlinks every symbol in the chain and drops their
        // subregions.
        if (firstsymbol!=null)
            firstsymbol.clearSymbols();
        firstsymbol = null;
        lastsymbol = null;
    }
    
    /**
     * Removes all symbols from this region, and places them into the target region (appending them to the tail of that list if necessary).  This region is left empty.
     * @param region PenRegionNode
     */
    public void transferSymbols(PenRegionNode region) {
        // Nothing to move from an empty region
        if (firstsymbol == null)
            return;
        
        // Take the symbol list of this region and append it to the list of the target region (using the tail pointer if possible)
        PenSymbolNode last = region.getLastSymbol();
        PenSymbolNode sym;
        
        // Both links are needed to append: the target tail's next and this region's head's prev.
        if (last != null) {
            last.next = firstsymbol;
            firstsymbol.prev = last;
        } else {
            region.firstsymbol = firstsymbol;
            last = firstsymbol;
        }
        // Must run before firstsymbol is cleared, since getLastSymbol returns null for an empty
        // region.
        region.lastsymbol = getLastSymbol();
        
        // Clear this region (without deleting any symbols!)
        firstsymbol = null;
        lastsymbol = null;
        
        // Starts at the target's old tail, or at the first moved symbol, so every moved symbol
        // gets the target as its region.
        sym = last;
        while (sym != null) {
            sym.region = region;
            sym = sym.getNext();
        }
    }
    
    /**
     * Splits this list at the target node, with the new tail
     * being copied to a new list, and returned.  This operation 
     * fails if last is null, or if last is not a member
     * of this list.
     * @param last PenSymbolNode
     */
    public PenRegionNode removeTail(PenSymbolNode last) {
        // last must not be null, or this throws a NullPointerException.
        if (last.getRegion() != this)
            return null;
        
        // The new region takes this region's label, parent, lcLine and baseline.
        PenRegionNode region = new PenRegionNode(this);
        region.firstsymbol = last.next;
        if (region.firstsymbol == null) region.lastsymbol = null;
        else {
            // The tail must be found before the list is cut at last; afterwards the walk would
            // stop at last.
            region.lastsymbol = getLastSymbol();
            region.firstsymbol.prev = null;
            PenSymbolNode sym = region.firstsymbol;
            while (sym != null) {
                sym.region = region;
                sym = sym.getNext();
            }
        }
        
        
        // If last was already the tail, the returned region is empty.
        lastsymbol = last;
        last.next = null;
        
        return region;
    }
    
    /**
     * Returns the total number of symbols in this list.
     * @return int
     */
    public int getNumSymbols() {
        PenSymbolNode sym = firstsymbol;
        int i = 0;
        while (sym != null) {
            sym = sym.getNext();
            i++;
        }
        return i;
    }
    
    /**
     * Returns true if this region is empty.
     * @return boolean
     */
    public boolean isEmpty() {
        return (firstsymbol == null);
    }
    
    /**
     * Returns the first symbol in this list.  If none exists, null is returned.
     */
    public PenSymbolNode getFirstSymbol() {
        return firstsymbol;
    }
    
    /**
     * Returns the last symbol in this list.  If
     * none exists, null is returned.  The first time this method is
     * called after the list changes, it may take longer to complete,
     * as it needs to search for the new tail.
     * @return PenSymbolNode
     */
    public PenSymbolNode getLastSymbol() {
        if (firstsymbol == null)
            return null;
        
        // lastsymbol is only a starting hint. Walking forward from it finds the real tail after
        // appends made through the symbol links. It must be non-null whenever firstsymbol is.
        lastsymbol = lastsymbol.getLast();
        return lastsymbol;
    }
    
    /**
     * Returns the parent node of this region.  If this region lies on the baseline of the expression,
     * null is returned
     */
    public PenSymbolNode getParentSymbol() {
        return parent;
    }
    
    /**
     * Returns the region label of this region.
     * @return int
     */
    public int getRegionLabel() {
        return label;
    }
    
    /**
     * Updates both bounds of this region.
     */
    public void updateBounds() {
        if (firstsymbol == null) {
            bounds = null;
            totalbounds = null;
        } else {
            // Each symbol is recomputed first, including its subregions, then merged. bounds
            // covers the symbols' own boxes, while totalbounds also covers their subregions. The
            // clones keep add from enlarging the first symbol's rectangles.
            firstsymbol.updateBounds();
            bounds = (Rectangle)firstsymbol.getBounds().clone();
            totalbounds = (Rectangle)firstsymbol.getTotalBounds().clone();
            PenSymbolNode sym = firstsymbol.next;
            while (sym != null) {
                sym.updateBounds();
                bounds.add(sym.getBounds());
                totalbounds.add(sym.getTotalBounds());
                sym = sym.next;
            }
        }
    }
    
    /**
     * Returns this region as a string, for display purposes only.  This method should not be used for serialization.
     * @return String
     */
    public String toString() {
        if (firstsymbol == null)
            return "";
        return firstsymbol.toString();
    }
    
    /* (non-Javadoc)
     * @see com.tallezo.pen.recognition.model.structural.baseline.PenStructuralTreeNode#getSerializedFileExtension()
     */
    public String getSerializedFileExtension() {
        return FILE_EXTENSION;
    }
}
