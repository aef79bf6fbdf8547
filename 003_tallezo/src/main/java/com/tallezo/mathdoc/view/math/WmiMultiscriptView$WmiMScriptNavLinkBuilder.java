/*
 * Wires caret navigation links among a multiscript's children, and between the container and those
 * children. createNavigationLinks splits the children after the base at the prescript marker into
 * post-script and pre-script arrays. It then splits each array into top and bottom arrays that
 * pair up by column. Column helpers walk these paired arrays forward or backward to find the
 * nearest navigable view, and the results are stored through setNextView on each script, on the
 * base and on the container. The builder holds only the container and recomputes the links from
 * the current children on each call.
 */
package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.view.WmiPositionedView;

class WmiMultiscriptView$WmiMScriptNavLinkBuilder{
	
	private WmiMultiscriptView multiscriptView = null;
	
	WmiMultiscriptView$WmiMScriptNavLinkBuilder(WmiMultiscriptView multiscriptView) {
		this.multiscriptView = multiscriptView;
	}
	
	void createNavigationLinks() {
		// Returns -1 when no child is a prescript marker, which selects the branch that treats
		// every child after the base as a post-script.
		int markerIndex = this.getPrescriptMarkverViewIndex();
		int maxIndex = multiscriptView.getChildCount();
		
		// The base is taken to be child 0; every link from the base below is set on this view.
		WmiPositionedView base = (WmiPositionedView)multiscriptView.getChild(0);
		
		WmiPositionedView[] postFixes = new WmiPositionedView[0]; 
		WmiPositionedView[] preFixes = new WmiPositionedView[0];
		// Example: children [base, a, b, marker, c, d] give maxIndex 6 and markerIndex 3, so
		// post-scripts are indices 1..2 (length 3-1=2) and pre-scripts are indices 4..5 (length
		// 6-3-1=2); the marker itself is excluded.
		if (markerIndex < 0) {
			//There is no prefix array
			postFixes = this.createSubChildren(1, maxIndex - 1);
		} else {
			postFixes = this.createSubChildren(1, markerIndex - 1);
			preFixes = this.createSubChildren(markerIndex + 1, maxIndex - markerIndex - 1);
		}
		
		// Tops are the odd positions of each array and bottoms the even ones, so index i of the
		// top and bottom arrays is the same column.
		WmiPositionedView[] postFixTops = this.getTopBottomArray(postFixes, true);
		WmiPositionedView[] postFixbottoms = this.getTopBottomArray(postFixes, false);
		
		WmiPositionedView[] preFixTops = this.getTopBottomArray(preFixes, true);
		WmiPositionedView[] preFixBottoms = this.getTopBottomArray(preFixes, false);
		
		//Layout the initial links for each sub array
		if (postFixes.length > 0) {
			this.buildPostNavigationLinks(base, postFixTops, postFixbottoms);
			// A start of -1 makes the scan begin at column 0, so the base links to the first
			// column holding a navigable view, or null if none does.
			base.setNextView(this.getNextAppropriateView(postFixTops, postFixbottoms, -1, true), 3);
		} else {
			base.setNextView(null, 3);
		}
		
		if (preFixes.length > 0) {
			this.buildPreNavigationLinks(base, preFixTops, preFixBottoms);
			base.setNextView(this.getNextAppropriateView(preFixTops, preFixBottoms, -1, true), 2);
		} else {
			base.setNextView(null, 2);
		}
		
		//Now we need to connect the prefix and suffix array
		if (postFixTops.length > 0 &&  preFixTops.length > 0) {
			//Connect top up
			
			if (preFixTops[0].isNavagableView() && postFixTops[0].isNavagableView()) {
				base.setNextView(null, 0);
			} else if (preFixTops[0].isNavagableView()) {
				base.setNextView(preFixTops[0], 0);
			} else if (postFixTops[0].isNavagableView()) {
				base.setNextView(postFixTops[0], 0);
			} else {
				base.setNextView(null, 0);
			}
			
			if (preFixBottoms[0].isNavagableView() && postFixbottoms[0].isNavagableView()) {
				base.setNextView(null, 1);
			} else if (preFixBottoms[0].isNavagableView()) {
				base.setNextView(preFixBottoms[0], 1);
			} else if (postFixbottoms[0].isNavagableView()) {
				base.setNextView(postFixbottoms[0], 1);
			} else {
				base.setNextView(null, 1);
			}
		} else if (postFixTops.length > 0) {
			base.setNextView(postFixTops[0], 0);
			base.setNextView(postFixbottoms[0], 1);
		} else if (preFixTops.length > 0){
			base.setNextView(preFixTops[0], 0);
			base.setNextView(preFixBottoms[0], 1);
		} else {
			base.setNextView(null, 0);
			base.setNextView(null, 1);
		}
		
		//Finally connect the base and extremes of the multiscript view
		multiscriptView.setNextView(this.getEntryPoint(base, preFixTops, preFixBottoms), -4);
		multiscriptView.setNextView(this.getEntryPoint(base, postFixTops, postFixbottoms), -3);
		
		// Links -2 and -1 fall back to the base unless both sides have a navigable view in that
		// row, in which case they are left null.
		if (hasNavagableView(preFixTops) && hasNavagableView(postFixTops)) {
			multiscriptView.setNextView(null, -2);
		} else {
			multiscriptView.setNextView(base, -2);
		}
		
		if (hasNavagableView(preFixBottoms) && hasNavagableView(postFixbottoms)) {
			multiscriptView.setNextView(null, -1);
		} else {
			multiscriptView.setNextView(base, -1);
		}
	}
	
	/**
	 * Each column's top and bottom link to each other (top by 1, bottom by 0) and link by 3 to the
	 * next navigable column. The first column with any navigable view links back to the base by 2,
	 * while later columns link by 2 to the previous navigable column. Nothing is linked unless the
	 * two arrays have equal length.
	 */
	private void buildPostNavigationLinks(WmiPositionedView base, WmiPositionedView[] supers, WmiPositionedView[] subs) {
		int supCount = supers.length;
		int subCount = subs.length;
		
		if (supCount == subCount) {
			boolean added = false;
			for (int i = 0; i < supCount; i++) {
				//Connect out the elements
				supers[i].setNextView(subs[i], 1);
				subs[i].setNextView(supers[i], 0);
				
				//Connect up and down elements				
				supers[i].setNextView(getNextAppropriateView(supers, subs, i, true), 3);
				subs[i].setNextView(getNextAppropriateView(supers, subs, i, false), 3);
				
				// added ensures that only one column, the first with a navigable view, points back
				// to the base; columns before it get null from the backward scan.
				if (!added && (supers[i].isNavagableView() || subs[i].isNavagableView())) {
					supers[i].setNextView(base, 2);
					subs[i].setNextView(base, 2);
					added = true;
				} else {
					supers[i].setNextView(getPreviousAppropriateView(supers, subs, i, true), 2);
					subs[i].setNextView(getPreviousAppropriateView(supers, subs, i, false), 2);
				}				
			}
		}
	}
	
	/**
	 * Mirrors buildPostNavigationLinks with directions 2 and 3 swapped, since pre-scripts extend
	 * from the base the opposite way.
	 */
	private void buildPreNavigationLinks(WmiPositionedView base, WmiPositionedView[] supers, WmiPositionedView[] subs) {
		int supCount = supers.length;
		int subCount = subs.length;
		
		if (supCount == subCount) {
			boolean added = false;
			for (int i = 0; i < supCount; i++) {
				//Connect out the elements
				supers[i].setNextView(subs[i], 1);
				subs[i].setNextView(supers[i], 0);
				
				supers[i].setNextView(getNextAppropriateView(supers, subs, i, true), 2);
				subs[i].setNextView(getNextAppropriateView(supers, subs, i, false), 2);
				
				if (!added && (supers[i].isNavagableView() || subs[i].isNavagableView())) {
					supers[i].setNextView(base, 3);
					subs[i].setNextView(base, 3);
					added = true;
				} else {
					supers[i].setNextView(getPreviousAppropriateView(supers, subs, i, true), 3);
					subs[i].setNextView(getPreviousAppropriateView(supers, subs, i, false), 3);
				}				
			}
		}		
	}
	
	/**
	 * Scans the columns after start and returns the first navigable view, preferring the same row
	 * (top in superMode, else bottom) and falling back to the other row of that column. It returns
	 * null if no column qualifies or the array lengths differ.
	 */
	private WmiPositionedView getNextAppropriateView(WmiPositionedView[] supers, WmiPositionedView[] subs, int start, boolean superMode) {
		int supCount = supers.length;
		int subCount = subs.length;
		
		if (supCount == subCount) {
			for (int i = start + 1; i < supCount; i++) {
				WmiPositionedView superView = supers[i];
				WmiPositionedView subView = subs[i];
				
				if (superMode) {
					if (superView.isNavagableView()) {
						return superView;
					} else if (subView.isNavagableView()) {
						return subView;
					}
				} else {
					if (subView.isNavagableView()) {
						return subView;
					} else if (superView.isNavagableView()) {
						return superView;
					}
				}
			}
		}
		
		return null;
	}
	
	private boolean hasNavagableView(WmiPositionedView[] views) {
		for (int i = 0; i < views.length; i++) {
			if (views[i].isNavagableView()) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Scans from the last column toward the first, so it returns the navigable view farthest from
	 * the base, top before bottom. It falls back to the base when nothing is navigable.
	 */
	private WmiPositionedView getEntryPoint(WmiPositionedView base, WmiPositionedView[] supers, WmiPositionedView[] subs) {
		WmiPositionedView retView = base;
		
		int supCount = supers.length;
		int subCount = subs.length;
		
		if (supCount == subCount) {
			for (int ii = supCount - 1; ii >= 0; ii--) {
				WmiPositionedView superView = supers[ii];
				WmiPositionedView subView = subs[ii];
				
				if (superView.isNavagableView()) {
					retView = superView;
					break;
				} else if (subView.isNavagableView()) {
					retView = subView;
					break;
				}
			}
		}
		
		return retView;
	}
	
	/**
	 * Returns the index of the first prescript marker among the container's children, or -1 if
	 * there is none.
	 */
	private int getPrescriptMarkverViewIndex() {
		for (int i = 0; i < multiscriptView.getChildViews().length; i++) {
			if (multiscriptView.getChildViews()[i] instanceof WmiMultiscriptView$WmiPrescriptMarkerView) {
				return i;
			}
		}
		
		return -1;
	}
	
	private WmiPositionedView getPreviousAppropriateView(WmiPositionedView[] supers, WmiPositionedView[] subs, int start, boolean superMode) {
		int supCount = supers.length;
		int subCount = subs.length;
		
		if (supCount == subCount) {
			for (int i = start - 1; i >= 0; i--) {
				WmiPositionedView superView = supers[i];
				WmiPositionedView subView = subs[i];
				
				if (superMode) {
					if (superView.isNavagableView()) {
						return superView;
					} else if (subView.isNavagableView()) {
						return subView;
					}
				} else {
					if (subView.isNavagableView()) {
						return subView;
					} else if (superView.isNavagableView()) {
						return superView;
					}
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Copies length children starting at offSet; a length of 0 yields an empty array.
	 */
	private WmiPositionedView[] createSubChildren(int offSet, int length) {
		WmiPositionedView[] children = new WmiPositionedView[length];
		for (int i = 0; i < length; i++) {
			children[i] =  (WmiPositionedView)multiscriptView.getChildViews()[offSet + i];
		}
		
		return children;
	}
	
	/**
	 * Integer division drops an unpaired last element, e.g. length 5 gives 2 columns: tops at 1
	 * and 3, bottoms at 0 and 2.
	 */
	private WmiPositionedView[] getTopBottomArray(WmiPositionedView[] children, boolean getTop) {
		WmiPositionedView[] retArray = new WmiPositionedView[children.length/2];
		
		int i = getTop ? 1 : 0;
		for (int ii = 0; ii < retArray.length; ii++) {
			retArray[ii] = children[i];
			i = i + 2;
		}
		
		return retArray;
	}
	
}
