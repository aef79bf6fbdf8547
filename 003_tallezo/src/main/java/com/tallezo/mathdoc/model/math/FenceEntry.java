/*
 * Holds one fence candidate: its operator node, its bracket table row, its current kind, its
 * owning fenced element and, once matched, its partner and match level. The static accessors take
 * the entry explicitly, and each setter returns the value it stored.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.mathdoc.exception.NoReadAccessException;

/**
 * stores pairs of MathML operator elements and additional data that may be useful
 */
class FenceEntry {
	// columns of a bracket pair entry
	static final int UNICODE_VALUE = 0;
	static final int MATCH = 1;
	static final int SOMETIMES_MATCH = 2;
	static final int KIND = 3;

	// no matching fence character
	static final int NO_FENCE = 0;

	// fence kinds
	static final int LEFT = 1;
	static final int RIGHT = 2;
	/**
	 * Kinds are bit flags, so a table row may combine them, as LEFT | OPERATOR = 5.
	 */
	static final int OPERATOR = 4;
	static final int BINARY = 8;
	static final int UNIDENTIFIED = 16;

	// match levels
	static final int NONE = 0;
	static final int FULL_MATCH = 1;
	static final int PARTIAL_MATCH = 2;
	/**
	 * BOTH equals FULL_MATCH | PARTIAL_MATCH (1 | 2 = 3).
	 */
	static final int BOTH = 3;

	private int kind;
	/**
	 * Stays 0 (NONE) until markPair stores a match level.
	 */
	private int state;
	private WmiMathOperatorModel node;
	private int[] pairInfo;
	private FenceEntry partner;
	private FencedModel owner;
	/**
	 * True only when the node is the owner's own open or close fence, not just an operator nested
	 * inside the owner.
	 */
	private boolean hasParent;
	

	FenceEntry(WmiMathOperatorModel node, int[] pairInfo, FencedModel parent) throws NoReadAccessException{
		this.node = node;
		this.pairInfo = pairInfo;
		this.owner = parent;
		this.hasParent = false;

		// The kind starts as the table's value for this character and may be replaced later
		// through setKind.
		kind = this.pairInfo[FenceEntry.KIND];
		if (this.owner != null && (parent.getOpenFence() == node || parent.getCloseFence() == node)) {
			hasParent = true;
		}

	}
	static int getKind(FenceEntry fe) {
		return fe.kind;
	}
	static int[] getPairInfo(FenceEntry fe) {
		return fe.pairInfo;
	}
	static FencedModel getOwner(FenceEntry fe) {
		return fe.owner;
	}
	
	static boolean isOwned(FenceEntry fe) {
		return fe.hasParent;
	}
	static WmiMathOperatorModel getNode(FenceEntry fe) {
		return fe.node;
	}
	/**
	 * Links only left to right; markPair calls it once in each direction.
	 */
	static FenceEntry setPartner(FenceEntry left, FenceEntry right) {
		left.partner = right;
		return right;
	}
	static int setState(FenceEntry fe, int newState ) {
		fe.state = newState;
		return newState;
	}
	static int getState(FenceEntry fe) {
		return fe.state;
	}
	static FenceEntry getPartner(FenceEntry fe) {
		return fe.partner;
	}
	static WmiMathOperatorModel setNode(FenceEntry fe, WmiMathOperatorModel nearOwner) {
		fe.node = nearOwner;
		return nearOwner;
	}
	static FencedModel setOwner(FenceEntry fe, FencedModel parent) {
		fe.owner = parent;
		return parent;
	}
	
	static boolean setOwned(FenceEntry fe, boolean hasParent) {
		fe.hasParent = hasParent;
		return hasParent;
	}

	static int setKind(FenceEntry fe, int toApply) {
		fe.kind = toApply;
		return fe.kind;
	}

}
