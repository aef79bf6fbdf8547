package com.tallezo.pen.recognition.model.structural.baseline;

import com.tallezo.pen.recognition.model.character.PenCharacterModel;

import java.awt.Rectangle;

/**
 * Represents a symbol in a baseline structural recognition tree.  The symbol contains any and all subregions (RegionNodes) that this symbol requires.
 *
 */
public class PenSymbolNode extends PenStructuralTreeNode {
    /**
     * Returned by getSerializedFileExtension for symbol nodes.
     */
    public static final String FILE_EXTENSION = "symbolnode";
    
    // Contains child structural region for this symbol, for example, likes terms above a radical.  The length of this array must be at least
    // equal to the last index on the list of structural relationship types.
    PenRegionNode[] subregions = new PenRegionNode[7];
    
    // Previous, next and parent regions in the tree
    PenSymbolNode next = null, prev = null;
    /**
     * The region whose symbol list holds this symbol; it is set to null when the symbol is cleared
     * or removed.
     */
    PenRegionNode region = null;
    
    
    // Associated character model for this symbol
    PenCharacterModel character;
    
    // Pointer back to latex-parse definition
    public PenSymbolNode parselink = null;
    public int parseType = 0;
    
    // Decision about region node location
    public double regionConfidence = 0.0;
    public boolean isRegionLocked = false;
    
    
    /**
     * Shares the character model, and sym.bounds must be non-null. No subregions or links are
     * copied, so the total bounds start equal to the symbol's own bounds.
     */
    public PenSymbolNode(PenSymbolNode sym) {
        type = 2;
        
        character = sym.character;
        
        bounds = (Rectangle)sym.bounds.clone();
        totalbounds = (Rectangle)sym.bounds.clone();
    }
    
    /**
     * Bounds are computed from the character immediately, so character must be non-null.
     */
    public PenSymbolNode(PenCharacterModel character, PenRegionNode region) {
        type = 2;
        
        this.character = character;
        this.region = region;
        
        updateBounds();
    }
    
    /**
     * Returns a deep clone of this symbol, with a full clone of all subregions, sharing the associated character model.  The copy
     * is not linked to any neighbouring symbols.
     * @return PenSymbolNode
     */
    public PenSymbolNode makeCopy() {
        PenSymbolNode sym = new PenSymbolNode(this);
        // Subregions are deep-copied through PenRegionNode.makeCopy, while the character model
        // stays shared.
        for (int i = 0; i < subregions.length; i++) {
            if (subregions[i] != null)
                sym.subregions[i] = subregions[i].makeCopy();
        }
        sym.updateBounds();
        return sym;
    }
    
    /**
     * Does nothing; the region of a symbol is assigned directly through its region field.
     * @param region PenRegionNode
     */
    public void setRegion(PenRegionNode region) {
    
    }
    
    /**
     * Splices a given symbol into the list directly after this symbol, assigning it the region of this
     * symbol.  If the new symbol ends the list, it becomes the last symbol of that region.
     * @param symbol PenSymbolnode
     */
    public void addSymbol(PenSymbolNode symbol) {
        // Splices the symbol in directly after this one without sorting by x. The symbol's old
        // links are overwritten without unlinking its former neighbours, so it should be detached
        // first. symbol.next is taken from next before next is replaced.
        symbol.next = next;
        if (next != null)
            next.prev = symbol;
        next = symbol;
        
        symbol.prev = this;
        
        symbol.region = region;
        // The region tail moves only when the symbol is appended at the end of the list.
        if (region != null && symbol.next == null)
            region.lastsymbol = symbol;
    }
    
    /**
     * Adds a subregion with the given index; this subregion will be empty.
     * @param index int
     */
    public void addSubregion(int index) {
        // An existing subregion is kept, so repeated calls do not discard its symbols.
        if (index >= 0 && index < subregions.length) {
            if (subregions[index] == null)
                subregions[index] = new PenRegionNode(index, this);
        }
    }
    
    /**
     * Sets the subregion with the given index to the given region.
     * @param region PenRegionNode
     * @param index int
     */
    public void addSubregion(PenRegionNode region, int index) {
        // No range check: an index outside 0 to 6 throws. The region's label and parent are left
        // unchanged.
        subregions[index] = region;
    }
    
    /**
     * Removes a subregion of this symbol.  All operations and associations for that region will
     * be deleted, but the symbols contained in the region will be untouched (perhaps assigned to other
     * symbols).
     * @param index int
     */
    public void removeSubregion(int index) {
        if (index >= 0 && index < subregions.length)
            subregions[index] = null;
    }
    
    /**
     * Moves all symbols from one subregion, specified by the source index, to the
     * subregion specified by the target index.  If some of the target already exists,
     * then the source region will be appended to the end of the target region.  If
     * the source does not exist, nothing is done.  At the end of this operation,
     * there will be no region with the source index, and there will be a region
     * (new or old) with the target index.
     * @param src Index of the source region to be moved from
     * @param dest Index of the target region to move into
     */
    public void moveSubregion(int src, int dest) {
        // Ensure that the indices are valid
        if (src < 0 || src >= subregions.length || dest < 0 || dest >= subregions.length)
            return;
        
        // If the source region does not exist, do nothing
        if (subregions[src] == null)
            return;
        
        // If the destination region does not exist, create this region
        if (subregions[dest] == null)
            subregions[dest] = new PenRegionNode(dest, this);
        
        // Move all of the symbols from the source to the destination
        subregions[src].transferSymbols(subregions[dest]);
        
        // Leave the source removed, but do not modify its symbols
        subregions[src] = null;
    }
    
    /**
     * Adds a symbol to the associated region for the index given.  If the region does not exist already, a
     * new one is created with the given index.  Note that this method is synonymous with calling:
     * this.addSubregion(index); this.getSubregion(index).addSymbol(symbol);
     * @param symbol PenSymbolNode
     * @param index int
     */
    public void addSymbolToSubregion(PenSymbolNode symbol, int index) {
        // An out-of-range index is ignored, and the symbol is not added anywhere.
        if (index >= 0 && index < subregions.length) {
            if (subregions[index] == null)
                subregions[index] = new PenRegionNode(index, this);
            subregions[index].addSymbol(symbol);
        }
    }
    
    /**
     * Clears all symbols in this node's list, without deleting the symbols.
     */
    public void clearSymbols() {
        // Recurses into subregions and then along next, using one stack frame per following
        // symbol. The links are cleared only afterwards, so next is still available for the
        // recursion.
        for (int i = 0; i < subregions.length; i++) {
            if (subregions[i] != null) {
                subregions[i].clearSymbols();
                subregions[i] = null;
            }
        }
        if (next != null)
            next.clearSymbols();
        
        region = null;
        next = null;
        prev = null;
    }
    
    /**
     * Get a pointer to the previous symbol in the symbol list of the associated region.  If this is the
     * first element of that list, null is returned.
     * @return PenSymbolNode
     */
    public PenSymbolNode getPrev() {
        return prev;
    }
    
    /**
     * Get a pointer to the next symbol in the symbol list of the
     * associated region.  If this is the last element of the list,
     * null is returned.
     * @return PenSymbolNode
     */
    public PenSymbolNode getNext() {
        return next;
    }
    
    /**
     * Get a pointer to the first symbol in this symbol's list.
     * @return PenSymbolNode
     */
    public PenSymbolNode getFirst() {
        PenSymbolNode ptr = this;
        while (ptr.prev != null) ptr = ptr.prev;
        return ptr;
    }
    
    /**
     * Get a pointer to the last symbol in this symbol's list.
     * @return PenSymbolNode
     */
    public PenSymbolNode getLast() {
        PenSymbolNode ptr = this;
        while (ptr.next != null) ptr = ptr.next;
        return ptr;
    }
    
    /**
     * Returns a pointer to the current region, or null if this symbol
     * is not associated with a region.
     * @return PenRegionNode
     */
    public PenRegionNode getRegion() {
        return region;
    }
    
    /**
     * Returns the number of subregions that this symbol has; that is, the number of
     * non-null subregions.
     * @return int
     */
    public int getNumSubregions() {
        int count = 0;
        for (int i = 0; i < subregions.length; i++) {
            if (subregions[i] != null)
                count++;
        }
        return count;
    }
    
    /**
     * Returns true if a subregion with the given index exists for this symbol, or false
     * otherwise.  If the index is outside of the normal range, false is returned.
     * @param index int
     * @return boolean
     */
    public boolean hasSubregion(int index) {
        if (index < 0 || index >= subregions.length)
            return false;
        return (subregions[index] != null);
    }
    
    /**
     * Returns a boolean array in which each index is set to true if there is a subregion
     * with that index label, and false if there is not.
     * @return boolean[]
     */
    public boolean[] getSubregionArray() {
        boolean[] arr = new boolean[subregions.length];
        for (int i = 0; i < arr.length; i++) {
            arr[i] = (subregions[i] != null);
        }
        return arr;
    }
    
    /**
     * Returns a pointer to a child region if index is valid and that region exists, or null otherwise.
     * @param index int
     * @return PenRegionNode
     */
    public PenRegionNode getSubregion(int index) {
        if (index < 0 || index >= subregions.length)
            return null;
        return subregions[index];
    }
    
    /**
     * Returns true if this symbol is currently first in its list, and false otherwise.
     * @return boolean
     */
    public boolean isFirst() {
        return (prev == null);
    }
    
    /**
     * Returns true if this symbol is currently last in its list, and false otherwise.
     * @return boolean
     */
    public boolean isLast() {
        return (next == null);
    }
    
    /**
     * Returns the name of the character for this symbol.
     * @return String
     */
    public String getCharacterName() {
        return character.getName();
    }
    
    /**
     * Returns the character model for this object.
     * @return PenCharacterModel
     */
    public PenCharacterModel getCharacter() {
        return character;
    }
    
    /**
     * Returns the minimum x-coordinate of the bounding box.
     * @return double
     */
    public double getMinX() {
        return bounds.getMinX();
    }
    
    /**
     * Returns the maximum x-coodinate of the bounding box.
     * @return double
     */
    public double getMaxX() {
        return bounds.getMaxX();
    }
    
    /**
     * Returns the minimum y-coordinate of the bounding box.
     * @return double
     */
    public double getMinY() {
        return bounds.getMinY();
    }
    
    /**
     * Returns the maximum y-coordinate of the bounding box.
     * @return double
     */
    public double getMaxY() {
        return bounds.getMaxY();
    }
    
    /**
     * Returns the x-coordinate of the centroid of the bounding box for
     * the associated character model of this symbol.
     * @return double
     */
    public double getXCentroid() {
        return bounds.getCenterX();
    }
    
    /**
     * Returns the y-coordinate of the centroid of the bounding box for
     * the associated character model of this symbol.
     * @return double
     */
    public double getYCentroid() {
        return bounds.getCenterY();
    }
    
    /**
     * Returns the width of the bounding box for this symbol,
     * based on the model of the character associated with this symbol.
     * @return double
     */
    public double getWidth() {
        return bounds.getWidth();
    }
    
    /**
     * Returns the height of the bounding box for this symbol,
     * based on the model of the character associated with this symbol.
     * @return double
     */
    public double getHeight() {
        return bounds.getHeight();
    }
    
    /**
     * Returns the height of the lower case part of this symbol, using
     * the lower case line as determined by the associated character model.
     * @return double
     */
    public double getLowerCaseHeight() {
        // y grows downward, so this is positive when the lower case line sits above the baseline.
        return this.getBaseline() - this.getLowerCaseLine();
    }
    
    /**
     * Returns the lower case line of this symbol, determined by the character
     * model associated with this symbol.
     * @return double
     */
    public double getLowerCaseLine() {
        double out = 0;
        switch (character.getStructuralType()) {
            // For a horizontal bar, the top of totalbounds is used, so the line spans its
            // subregions. totalbounds must already be set by updateBounds.
            case 3: // horizontal bar
                out = totalbounds.getMinY();
                break;
            default:
                out = character.getLowerCaseLine();
                break;
        }
        return out;
    }
    
    /**
     * Returns the y-coordinate of the baseline of this symbol, determined by the
     * character model associated with this symbol.
     * @return double
     */
    public double getBaseline() {
        double out = 0;
        switch (character.getStructuralType()) {
            // For a horizontal bar, the bottom of totalbounds is used, so the baseline spans its
            // subregions.
            case 3: // horizontal bar
                out = totalbounds.getMaxY();
                break;
            default:
                out = character.getWritingLine();
                break;
        }
        return out;
    }
    
    /**
     * Returns the y-coordinate of the superscript-baseline threshold of
     * this symbol.  If the y component of characters on this symbol's region
     * are above this threshold, the characters are probably intended to be
     * written in superscript.  This threshold lies a quarter of the bounding
     * box height above its maximum y-coordinate.
     * @return double
     */
    public double getSuperThreshold() {
        // Example: with minY 100 and maxY 140, the super threshold is 130 and the sub threshold is
        // 110.
        double ymin = getMinY();
        double ymax = getMaxY();
        return (ymax-(ymax-ymin)*0.25);
    }
    
    /**
     * Returns the y-coordinate of the subscript-baseline threshold of
     * this symbol.  If the y component of characters on this symbol's region
     * are below this threshold, the characters are probably intended to be
     * written in subscript.  This threshold lies a quarter of the bounding
     * box height below its minimum y-coordinate.
     * @return double
     */
    public double getSubThreshold() {
        double ymin = getMinY();
        double ymax = getMaxY();
        return ymin+(ymax-ymin)*0.25;
    }
    
    
    
    void updateBounds() {
        // Own bounds come from the character. Subregions are updated before they are merged, so
        // one call refreshes the whole subtree.
        bounds = (Rectangle)(character.getBounds().clone());
        totalbounds = (Rectangle)bounds.clone();
        for (int i = 0; i < subregions.length; i++) {
            if (subregions[i] != null) {
                subregions[i].updateBounds();
                Rectangle r = subregions[i].getTotalBounds();
                // An empty subregion has null total bounds and adds nothing.
                if (r != null) totalbounds.add(r);
            }
        }
    }
    
    
    /* Returns this symbol, its subregions and the symbols following it as a string */
    public String toString() {
        // Covers this symbol, its subregions, and then every following symbol through next.
        // PenRegionNode.toString relies on this to print a whole region. Example: a symbol named x
        // with a SUPER region holding a symbol named 2 gives x{SUPER 2 /SUPER}.
        String str = character.getName();
        for (int i = 0; i < subregions.length; i++) {
            if (subregions[i] == null) continue;
            String region_str = "";
            switch (i) {
                case PenRegionNode.REGION_ABOVE: region_str = "ABOVE"; break;
                case PenRegionNode.REGION_BELOW: region_str = "BELOW"; break;
                case PenRegionNode.REGION_CONTAINS: region_str = "CONTAINS"; break;
                case PenRegionNode.REGION_SUPER: region_str = "SUPER"; break;
                case PenRegionNode.REGION_SUB: region_str = "SUB"; break;
                case PenRegionNode.REGION_TLEFT: region_str = "TLEFT"; break;
                case PenRegionNode.REGION_BLEFT: region_str = "BLEFT"; break;
            }
            
            str = str + "{" + region_str + " " + subregions[i].toString() + " /" + region_str + "}";
        }
        
        if (next != null) {
            str = str + next.toString();
        }
        return str;
    }
    
    /* (non-Javadoc)
     * @see com.tallezo.pen.recognition.model.structural.baseline.PenStructuralTreeNode#getSerializedFileExtension()
     */
    public String getSerializedFileExtension() {
        return FILE_EXTENSION;
    }
}
