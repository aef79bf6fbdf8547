/*
 * Lays out a base expression with columns of sub/super script pairs after it and, following a
 * prescript marker child, pairs placed before it. layoutView sorts the children into four lists
 * and computes shared vertical offsets from the base and the scripts. It then places the
 * pre-script columns, the base and the post-script columns left to right by advancing the
 * horizontalPos cursor. Finally it hands navigation wiring to the link builder. When
 * caretNavigationEnabled is set, getNextView sends caret moves that start in the base to fixed
 * child indices, chosen by which half of the base the caret is in.
 */
package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.font.FontMetricsCache;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Point;
import java.util.ArrayList;

public class WmiMultiscriptView extends WmiTraversableCompositeMathView {
	
	/**
	 * Index 0 holds pre-script supers, 1 pre-script subs, 2 post-script supers and 3 post-script
	 * subs; the lists are recreated on each layout.
	 */
	private ArrayList[] scriptLists = new ArrayList[4];
	
	/**
	 * Running x cursor shared by layoutView and layoutSideOfMultiscript; its final value becomes
	 * the view width.
	 */
	private int horizontalPos = 0;
	/**
	 * Tallest subscript placed so far; added to the subscript offset to get the view height.
	 */
	private int maxScriptHeight = 0;
	
	private boolean caretNavigationEnabled = false;
	
	public WmiMultiscriptView(ModelNode model, WmiMathDocumentView documentView) {
		super(model, documentView);
	}
	
	/**
	 * The order matters: lists are allocated before populatePositionArrays fills them, and each
	 * layoutSideOfMultiscript call advances horizontalPos so the base lands between the two sides.
	 */
	public void layoutView() throws NoReadAccessException {
		if (!isLayoutValid()) {
			super.layoutView();
			horizontalPos = 0;
			maxScriptHeight = 0;
			for (int i = 0; i < scriptLists.length; i++) {
				scriptLists[i] = new ArrayList();
			}
			
			FontMetricsCache font = WmiViewUtil.getFontMetrics(this);			
			WmiPositionedView base = (WmiPositionedView) getChild(0);
			if (!base.isLayoutValid()) {
				base.layoutView();
			}
						
			//We need to seperate the superscripts and subscripts and order them correctly
			this.populatePositionArrays();
						
			//Place the pre scripts
			int psuperMax = getLargestBaseline(this.scriptLists[0]);
			int psubMax = getLargestBaseline(this.scriptLists[2]);
			int maxBaseline = Math.max(psuperMax, psubMax);
			
			int psuperMaxOffset = getLargestVOffs(this, base, this.scriptLists[0], font);
			int psubMaxOffset = getLargestVOffs(this, base, this.scriptLists[2], font);				
			int maxBaseOffset = Math.max(psuperMaxOffset, psubMaxOffset);
			
			int superScriptYOff = getLargestSubscriptOffset(base, font, this.scriptLists[1]);
			int subScriptYOff = getLargestSubscriptOffset(base, font, this.scriptLists[3]);
			// Subscripts sit at the largest subscript offset computed from lists 1 and 3, shifted
			// down by the base's own offset.
			int maxYOffset = Math.max(superScriptYOff, subScriptYOff) + maxBaseOffset;	
			
			base.setVerticalOffset(maxBaseOffset);
			
			this.layoutSideOfMultiscript(scriptLists[1], scriptLists[0], true, maxYOffset, maxBaseline);
			
			base.setHorizontalOffset(this.horizontalPos);
			this.horizontalPos += base.getWidth();
			
			//preAdjust the kerning
			if (this.scriptLists[2] != null && this.scriptLists[2].size() > 0) {
				WmiPositionedView firstView = (WmiPositionedView)this.scriptLists[2].get(0);
				if (firstView instanceof WmiTextView) {
					this.horizontalPos += ((WmiTextView)firstView).computePreKernAdjustment();
				}
				
				if (base instanceof WmiTextView) {
					this.horizontalPos += ((WmiTextView)base).computePostKernAdjustment();
				}
			}
			
			//Place the post scripts			
			this.layoutSideOfMultiscript(scriptLists[3], scriptLists[2], false, maxYOffset, maxBaseline);
			
			// Example: with maxYOffset 20 and maxScriptHeight 10, the height is 30; the baseline
			// is the base's offset plus its own baseline.
			this.width = this.horizontalPos; 
			this.baseline = maxBaseOffset + base.getBaseline();
			this.height = maxYOffset + this.maxScriptHeight;
			
			//Set up navigation			
			addNavigationLinks();
		}
	}
	
	/**
	 * Starts at 0, so an empty list or all-negative offsets yield 0.
	 */
	private int getLargestVOffs(WmiView view, WmiPositionedView base, ArrayList childs, FontMetricsCache font) throws NoReadAccessException {
		int max = 0;
		
		int count = childs.size();
		for (int i = 0; i < count; i++) {
			int yOff = WmiSuperscriptView.getBaseVOffset(view, base, (WmiPositionedView)childs.get(i), font);
			max = max > yOff ? max : yOff;
		}
		
		return max;		
	}
	
	/**
	 * Children after the base alternate sub then super, going to lists 3/2 before the marker and
	 * 1/0 after it. Example: [base, a, b, marker, c, d] puts a in 3, b in 2, c in 1 and d in 0.
	 * The marker resets the alternation so each side starts with a sub.
	 */
	private void populatePositionArrays() throws NoReadAccessException {
		//loop through the interesting children and layout
		int count = this.getChildCount();
		
		boolean preMode = false;
		boolean pSubMode = true;
		for (int i = 1; i < count; i++) {
			WmiView child = this.getChild(i);
			// Any invalid positioned child is laid out here so that its size and baseline are
			// ready before offsets are computed.
			if (child instanceof WmiPositionedView && !child.isLayoutValid()) {
				((WmiPositionedView)child).layoutView();
			}
			
			if (child instanceof WmiMultiscriptView$WmiPrescriptMarkerView) {
				preMode = true;
				pSubMode = true;
			} else {			
				//apply the offests
				if (preMode) {
					if (pSubMode) {
						this.scriptLists[1].add(child);
					} else {
						this.scriptLists[0].add(child);
					}
				} else {
					if (pSubMode) {
						this.scriptLists[3].add(child);
					} else {
						this.scriptLists[2].add(child);
					}
				}
				
				pSubMode = pSubMode ? false : true;
			}
		}
	}
	
	/**
	 * Places min(sub, sup) columns, so an unpaired trailing script gets no offsets. Each column is
	 * as wide as its wider member.
	 */
	private void layoutSideOfMultiscript(ArrayList sub, ArrayList sup, boolean pre, int subVOff, int supVOff) {
		//we only need to go to the smaller array
		int count = Math.min(sub.size(), sup.size());
		int mod = pre ? -1 : 1;
		// Pre-scripts run from the last index down to 0 so that the first pre pair ends next to
		// the base; post-scripts run upward from 0. With count 0, lim is -1 and the loop does not
		// run.
		int lim = pre ? count -1 : 0;
		WmiPositionedView subView = null;
		WmiPositionedView supView = null;
		
		for (int i = lim; i > -1 && i < count; i = i + mod) {
			subView = (WmiPositionedView)sub.get(i);
			supView = (WmiPositionedView)sup.get(i);
			
			//Place the sub
			subView.setHorizontalOffset(this.horizontalPos);
			subView.setVerticalOffset(subVOff);
			this.maxScriptHeight = Math.max(subView.getHeight(), this.maxScriptHeight);
			
			//Place the super
			supView.setHorizontalOffset(this.horizontalPos);
			// Aligns every super's baseline on supVOff: e.g. supVOff 12 and a baseline of 9 give
			// an offset of 3.
			supView.setVerticalOffset(supVOff - supView.getBaseline());
			
			//next position
			this.horizontalPos += Math.max(subView.getWidth(), supView.getWidth());				
		}
		
		//preAdjust the kerning
		if (pre && subView != null) {
			WmiPositionedView firstView = (WmiPositionedView)getChild(0);
			if (subView instanceof WmiTextView) {
				this.horizontalPos += ((WmiTextView)subView).computePostKernAdjustment();
			}
			
			if (firstView instanceof WmiTextView) {
				this.horizontalPos += ((WmiTextView)firstView).computePreKernAdjustment();
			}			
		}
	}
	
	/**
	 * Starts at 0, so an empty list yields 0.
	 */
	private int getLargestBaseline(ArrayList childs) {
		int max = 0;
		int count = childs.size();
		
		for (int i = 0; i < count; i++) {
			int baseline = ((WmiPositionedView)childs.get(i)).getBaseline();
			max = max > baseline ? max : baseline;
		}
		
		return max;
	}
	
	private int getLargestSubscriptOffset(WmiPositionedView base, FontMetricsCache font, ArrayList scriptables) throws NoReadAccessException {
		int max = 0;
		
		int count = scriptables.size();
		for (int i = 0; i < count; i++) {
			int yOff = WmiSubscriptView.getSubscriptVOffset(this, base,	(WmiPositionedView)scriptables.get(i), font);
			max = max > yOff ? max : yOff;
		}
		
		return max;
	}
	
	@Override
	public void addNavigationLinks() {
		new WmiMultiscriptView$WmiMScriptNavLinkBuilder(this).createNavigationLinks();
	}
	
	// Gives the navigation link builder access to the child views
	WmiView[] getChildViews() {
		return children;
	}
	
	/**
	 * Links direction to view, except that an empty text view or a failed model read leaves the
	 * link null. The read lock is released only if this call acquired it.
	 */
	private void setMainEntryPoint(WmiPositionedView view, int direction) {
		boolean lock = ModelLock.acquireRead(view.getModel(), false);
		try {
			if (view instanceof WmiTextView && ((WmiTextView)view).getLength() == 0 ) {
				setNextView(null, direction);
			} else {
				setNextView(view, direction);
			}
		} catch (NoReadAccessException e) {
			setNextView(null, direction);
		} finally {
			if (lock) {
				ModelLock.releaseRead(view.getModel());
			}
		}
	}

	@Override
	public WmiPositionedView getViewForNavigation(int direction, Point point) {
		WmiPositionedView next = getNextView(direction);
		// Make sure we got a valid next view before we return it.
		if (next == null) {
			next = getNearestChildView(point);
		}
		return next;
	}

	public WmiPositionedView getNextView(int fromDirection) {
		//If we have navigation enabled, support it when traversing oustside
		if (this.caretNavigationEnabled) {
			WmiCaret caret = getDocumentView().getCaret();
			WmiPositionedView caretView = caret.getView();
			int caretOffset = caret.getOffset();
			
			//Check if we are applicable
			if (caretView != this && fromDirection == 0 || fromDirection == 1) {
				WmiPositionedView base = (WmiPositionedView)this.getChild(0);
				
				//Must be relevant
				if (base == caretView || WmiViewUtil.isViewAncestorOfView(base, caretView)) {					
					//For now we will just check for midpoint (x offset)
					int baseX = WmiViewUtil.getAbsoluteOffset(base).x;
					int caretX = WmiViewUtil.getAbsoluteOffset(caretView).x;
					
					if (caretView instanceof WmiTextView) {
						caretX = caretX + ((WmiTextView)caretView).getHorizontalOffset(caretOffset);
					}
					
					// Example: base at x 100 with width 40 and caret at x 115 gives 15 <= 20, the
					// left half, so children 4 or 5 are chosen; a caret past the midpoint selects
					// children 1 or 2.
					if (caretX - baseX <= base.getWidth()/2) {
						if (fromDirection == 1) {
							return (WmiPositionedView)this.getChild(4);
						} else if (fromDirection == 0) {
							return (WmiPositionedView)this.getChild(5);
						}
					} else {
						if (fromDirection == 1) {
							return (WmiPositionedView)this.getChild(1);
						} else if (fromDirection == 0) {
							return (WmiPositionedView)this.getChild(2);
						}
					}
				}
			}						
		}
		return super.getNextView(fromDirection);
	}
	
	
}
