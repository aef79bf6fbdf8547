package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Point;
import java.util.ArrayList;

/**
 * A view for the Multi-script math model.
 *
 */
public class WmiMultiscriptView extends WmiTraversableCompositeMathView
{

    // Various indices for the base, subscripts and superscripts.
    private static final int BASE_INDEX = 0;
    /**
     * This is the first child after the base, where the post scripts begin in the child list.
     */
    private static final int SUB_SUP_OR_PRE_INDEX = 1;
    /**
     * These index the positions array, not the children. Child positions use BASE_INDEX and
     * SUB_SUP_OR_PRE_INDEX.
     */
    private static final int PRE_SUPERSCRIPTS_INDEX = 0;
    private static final int PRE_SUBSCRIPTS_INDEX = 1;
    private static final int POST_SUPERSCRIPTS_INDEX = 2;
    private static final int POST_SUBSCRIPTS_INDEX = 3;

    // An array of ArrayLists that holds the views for the pre/post sub/superscripts
    private ArrayList<WmiView> positions[] = new ArrayList[4];
    // The horizontal offset. This is used to keep track of the current undent offset
    // when laying out the scripts.
    private int hoffset = 0;
    // Used to determine the greatest subscript height.
    private int greatestSubscriptHeight = 0;

    private boolean allScriptsFilled = false;

    /**
     * Constructs an WmiMultiscriptView object for the supplied model
     *
     * @param model  - an WmiModel
     * @param parent - an WmiMathDocumentView
     */
    public WmiMultiscriptView(WmiModel model, WmiMathDocumentView parent)
    {
        super(model, parent);
    }

    /**
     * Checks if this view needs to be laid out and lays it out if necessary
     *
     * @throws WmiNoReadAccessException
     */
    public void layoutView() throws WmiNoReadAccessException
    {
        if (!isLayoutValid())
        {
            super.layoutView();

            // Both fields are accumulated by layoutSideOfMultiscript, so they must be cleared
            // before each pass. Otherwise the width and height would grow on every relayout.
            hoffset = 0;
            greatestSubscriptHeight = 0;

            for (int ii = 0; ii < positions.length; ii++)
            {
                // Fresh lists are needed on each pass because populatePositionArrays only appends
                // and would otherwise keep views from the previous layout.
                positions[ii] = new ArrayList();
            }

            // Get the font metrics
            WmiFontMetrics metrics = WmiViewUtil.getFontMetrics(this);

            // Get the base view
            WmiPositionedView base = (WmiPositionedView) getChild(0);

            // The offset helpers below measure every script against the base, so the base's size
            // must be current before they run.
            if (!base.isLayoutValid())
            {
                // We should really never get here.
                base.layoutView();
            }

            // Sort the views into the appropriate arrays
            populatePositionArrays();

            // Get the largest ascender/descender of both the superscript arrays
            int maxSupAscender = Math.max(getLargestBaseline(this.positions[PRE_SUPERSCRIPTS_INDEX]),
                getLargestBaseline(this.positions[POST_SUPERSCRIPTS_INDEX]));
            // This is the vertical starting offset for the super script
            int maxSupDescender = Math.max(getLargestVOffs(this, base, this.positions[PRE_SUPERSCRIPTS_INDEX], metrics),
                getLargestVOffs(this, base, this.positions[POST_SUPERSCRIPTS_INDEX], metrics));
            // The subscript offset is measured from the base's vertical offset.
            int maxSubOffset = Math.max(getLargestSubscriptOffset(base, metrics, this.positions[PRE_SUBSCRIPTS_INDEX]),
                getLargestSubscriptOffset(base, metrics, this.positions[POST_SUBSCRIPTS_INDEX])) + maxSupDescender;

            // The base sits at the largest drop any superscript requires. maxSubOffset was already
            // shifted by this same amount, so subscripts are measured from where the base ends up.
            // Pre and post superscripts share one baseline at maxSupAscender.
            base.setVerticalOffset(maxSupDescender);
            // This will update the horizontal offset.
            layoutSideOfMultiscript(this.positions[PRE_SUBSCRIPTS_INDEX], this.positions[PRE_SUPERSCRIPTS_INDEX],
                true, maxSubOffset, maxSupAscender);
            // The base cannot be laid out until the pre-scripts are laid out,
            // Otherwise the offset for the base will be out of wack.
            base.setHorizontalOffset(hoffset);
            // Increment the horizontal offset so that the scripts post base are laid out
            // in the correct place.
            hoffset += base.getWidth();

            // Handle the text margins if the base and first post superscript are text models.
            if (this.positions[POST_SUPERSCRIPTS_INDEX] != null && this.positions[POST_SUPERSCRIPTS_INDEX].size() > 0)
            {
                // The kern adjustments apply only when at least one post superscript exists.
                // Without one, the post pairs start exactly at the base's right edge.
                WmiPositionedView postChild = (WmiPositionedView) this.positions[POST_SUPERSCRIPTS_INDEX].get(0);
                if (postChild instanceof WmiTextView)
                {
                    // Here we are actually undenting the superscripts, so that the next layout
                    // is done in the correct place.
                    hoffset += ((WmiTextView) postChild).computePreKernAdjustment();
                }

                if (base instanceof WmiTextView)
                {
                    // Here we are actually undenting the superscripts, so that the next layout
                    // is done in the correct place.
                    hoffset += ((WmiTextView) base).computePostKernAdjustment();
                }
            }

            // Post pairs start at the base's right edge plus any kern added above, and run in
            // index order from left to right.
            layoutSideOfMultiscript(this.positions[POST_SUBSCRIPTS_INDEX], this.positions[POST_SUPERSCRIPTS_INDEX],
                false, maxSubOffset, maxSupAscender);

            // hoffset now holds the right edge of the last post pair, which is the full width.
            width = this.hoffset;
            // Subscripts start at maxSubOffset, so the bottom is that offset plus the tallest
            // subscript on either side.
            height = maxSubOffset + greatestSubscriptHeight;

            // Note: the baseline is accurate only during the second pass of the layout. During the
            // initial phases of layout the child at index=0 may not be the base.
            baseline = base.getBaseline() + maxSupDescender;

            // Links depend on the marker position and the child count, so they are rebuilt with
            // every layout.
            addNavigationLinks();
        }
    }

    /**
     * Get the largest vertical offset of the base caused by the superscripts in the supplied array.
     *
     * @param base <code>WmiView</code> - the view containing the scripts.
     * @param script <code>WmiPositionedView</code> - the base that the super/subscripts are centered around.
     * @param supArray <code>ArrayList</code> - an array of superscript views
     * @param foffset <code>WmiFontMetrics</code> - the font metrics
     * @return <code>int</code> - the largest vertical offset.
     * @throws WmiNoReadAccessException
     */
    private int getLargestVOffs(WmiView base, WmiPositionedView script, ArrayList supArray, WmiFontMetrics foffset) throws WmiNoReadAccessException
    {
        // Starts at 0, so an empty list yields 0 and negative offsets never win. Here base
        // receives the containing view and script receives the base child.
        int largestVOffs = 0;

        int sz = supArray.size();
        for (int ii = 0; ii < sz; ii++)
        {
            int B = WmiSuperscriptView.getBaseVOffset(base, script, (WmiPositionedView) supArray.get(ii), foffset);
            largestVOffs = largestVOffs > B ? largestVOffs : B;
        }

        return largestVOffs;
    }

    /**
     * Sort the subscript and superscript views into the appropriate array depending on whether
     * or not the script is a pre/post script.
     *
     * @throws WmiNoReadAccessException
     */
    private void populatePositionArrays() throws WmiNoReadAccessException
    {
        // Note: assumes that the child at index 0 is the base,
        // and hence it has already been laid out.
        int numChildern = getChildCount();
        // Whether the view can be placed in the pre script array
        boolean prescripts = false;
        // Whether the view can be placed in the sub script array
        boolean subscript = true;
        // Children are read as the base, then alternating subscript/superscript pairs for the post
        // scripts, then the marker, then pairs for the pre scripts. For children [x, a, b, M, c,
        // d], a is a post subscript, b a post superscript, c a pre subscript and d a pre
        // superscript. The marker itself is never stored in any list.
        for (int ii = 1; ii < numChildern; ii++)
        {
            WmiView view = getChild(ii);
            if (view instanceof WmiPositionedView)
            {
                WmiPositionedView posView = (WmiPositionedView) view;
                // Each script is laid out before sorting, because its baseline, height and width
                // are read later by the measuring and placement steps.
                if (!posView.isLayoutValid())
                {
                    posView.layoutView();
                }
            }

            // We found the prescript marker, which implies that the
            // next view is a sub script.
            if (view instanceof WmiPrescriptMarkerView)
            {
                prescripts = true;
                // The parity restarts at the marker, so the first pre script is always a
                // subscript, whatever the number of post scripts was.
                subscript = true;

                continue;
            }

            if (!prescripts)
            {
                if (subscript)
                {
                    this.positions[POST_SUBSCRIPTS_INDEX].add(view);
                }
                else
                {
                    this.positions[POST_SUPERSCRIPTS_INDEX].add(view);
                }
            }
            else
            {
                if (subscript)
                {
                    this.positions[PRE_SUBSCRIPTS_INDEX].add(view);
                }
                else
                {
                    this.positions[PRE_SUPERSCRIPTS_INDEX].add(view);
                }
            }

            // Since we are now in the next sibling,
            // we swap the bool
            subscript = !subscript;
        }
    }

    /**
     * Layout the subscripts and the superscripts in the supplied arrays.
     *
     * @param subArray <code>ArrayList</code> - the subscript array
     * @param supArray <code>ArrayList</code> - the superscript array
     * @param reverse <code>boolean</code> - whether or not to reverse the layout
     * (dealing with the pre-scripts)
     * @param greatestSubscriptOffset <code>int</code> - the largest subscript offset (this is
     * also used as the vertical starting offset for the subscript).
     * @param greatestSupscriptAscender <code>int</code> - the largest superscript ascender
     */
    private void layoutSideOfMultiscript(ArrayList subArray, ArrayList supArray, boolean reverse, int greatestSubscriptOffset,
        int greatestSupscriptAscender)
    {
        WmiPositionedView previousSubChild = null;
        // Only complete pairs are positioned. With three subscripts and two superscripts, this
        // method never sets an offset for the third subscript.
        int sz = Math.min(subArray.size(), supArray.size());

        final int nextIndex, loopStop;
        if (reverse)
        {
            nextIndex = -1;
            // Pre scripts are placed from the last pair back to pair 0, so pair 0 ends up next to
            // the base. With pairs A and B, B sits at the left edge and A just before the base.
            // When sz is 0, loopStop is -1 and the loop does not run.
            loopStop = sz - 1;
        }
        else
        {
            nextIndex = 1;
            loopStop = 0;
        }

        // We setup a check and a loop modifier (nextIndex), depending on whether arrays are being
        // reversed. This is done for pre-superscript/subscript.
        for (int ii = loopStop; ii > -1 && ii < sz; ii += nextIndex)
        {
            WmiPositionedView subChild = (WmiPositionedView) subArray.get(ii);
            WmiPositionedView supChild = (WmiPositionedView) supArray.get(ii);

            // All subscripts should be left aligned.
            subChild.setHorizontalOffset(hoffset);

            // The subscript should be offset by an amount that places it
            // below the supChild by a length equal to greatestSubscriptOffset.
            subChild.setVerticalOffset(greatestSubscriptOffset);

            // We update the greatestSubscriptHeight, so that the current superscript has
            // sufficient height to encase the largest subscript.
            greatestSubscriptHeight = Math.max(subChild.getHeight(), greatestSubscriptHeight);

            supChild.setHorizontalOffset(hoffset);
            // Here we vertically offset the superscript so its baseline matches the
            // greatestSupscriptAscender - eg. its baseline should be placed right
            // below the offset for the ascender
            supChild.setVerticalOffset(greatestSupscriptAscender - supChild.getBaseline());
            // Increment the horizontal offset by the greater of the supscript and
            // subscript pair horizontal length - eg. the horizontal length of x
            // in x^2_3[i]. We increment the horizontal offset to place the next
            // subscript and superscript in a suitable place.
            hoffset += Math.max(subChild.getWidth(), supChild.getWidth());

            previousSubChild = subChild;
        }

        // In the case where the pre superscripts and pre subscripts are being iterated,
        // we need to take into account the position of the base. The base always begins
        // the layout of the multiscript, and hence when laying out the pre
        // subscripts/superscripts we need to ensure that the base is not too close.
        if (reverse)
        {
            // After the reverse loop, previousSubChild is the subscript of pair 0, the script
            // closest to the base, so the kern is taken between it and the base. It is null only
            // when no pair was placed, and then no kerning is added.
            if (previousSubChild != null)
            {
                WmiPositionedView baseChild = (WmiPositionedView) getChild(BASE_INDEX);
                if (previousSubChild instanceof WmiTextView)
                {
                    hoffset += ((WmiTextView) previousSubChild).computePostKernAdjustment();
                }
                if (baseChild instanceof WmiTextView)
                {
                    hoffset += ((WmiTextView) baseChild).computePreKernAdjustment();
                }
            }
        }
    }

    /**
     * Gets the largest superscript ascender from the array of superscripts.
     *
     * @param supArray <code>ArrayList</code> - the super script array
     * @return <code>int</code> - the largest superscript ascender in the supplied array
     */
    private int getLargestBaseline(ArrayList supArray)
    {
        // Starts at 0, so an empty list gives an ascender of 0.
        int largestBaseline = 0;
        int sz = supArray.size();
        for (int ii = 0; ii < sz; ii++)
        {
            int B = ((WmiPositionedView) supArray.get(ii)).getBaseline();
            largestBaseline = largestBaseline > B ? largestBaseline : B;
        }

        return largestBaseline;
    }

    /**
     * Get the largest subscript offset.
     *
     * @param base <code>WmiPositionedView</code> - the base that the subscripts are attached to
     * @param foffset <code>WmiFontMetrics</code> - the font metrics
     * @param subArray <code>ArrayList</code> - an array of subscripts
     * @return <code>int</code> - the largest subscript offset
     * @throws WmiNoReadAccessException
     */
    private int getLargestSubscriptOffset(WmiPositionedView base, WmiFontMetrics foffset, ArrayList subArray)
        throws WmiNoReadAccessException
    {
        // Starts at 0, so a side with no subscripts contributes nothing and negative offsets are
        // ignored.
        int largestBaseline = 0;
        int sz = subArray.size();
        for (int ii = 0; ii < sz; ii++)
        {
            int S = WmiSubscriptView.getSubscriptVOffset(this, base, (WmiPositionedView) subArray.get(ii), foffset);
            largestBaseline = largestBaseline > S ? largestBaseline : S;
        }

        return largestBaseline;
    }

    /**
     * Add the links to the navigation framework.
     */
    public void addNavigationLinks()
    {
        WmiMScriptNavLinkBuilder linkBuilder = new WmiMScriptNavLinkBuilder(this);
        linkBuilder.createNavigationLinks();
    }

    /*
      * Returns the next view in the given direction, or the child view nearest to the
      * supplied position if there is none.
      */
    public WmiPositionedView getViewForNavigation(int direction, Point position)
    {
        WmiPositionedView nextView = this.getNextView(direction);
        // When no link exists in this direction, the child nearest the position is used instead.
        if (nextView == null)
        {
            return getNearestChildView(position);
        }
        else
        {
            return nextView;
        }
    }

    /**
     * Overrides the WmiCompositeView implementation. Returns the next view for navigation to place
     * the caret.
     *
     * @param editDirection - the navigation direction
     * @return a view that the caret can be placed near. Returns null if the caret cannot be placed
     */
    public WmiPositionedView getNextView(int editDirection)
    {
        // There are several scenarios where no scripts (pre and post sub and superscripts) are filled.
        // In those situations, it would be pointless to search the area in front of
        // the base, or search the post or pre script areas (and their subscripts and superscripts)
        if (this.allScriptsFilled)
        {
            WmiCaret caret = this.getDocumentView().getCaret();
            WmiPositionedView caretParentView = caret.getView();
            int caretOffset = caret.getOffset();

            if ((caretParentView != this) && (editDirection == 0) || (editDirection == 1))
            {
                WmiPositionedView baseView = (WmiPositionedView) getChild(0);
                if ((baseView == caretParentView) || WmiViewUtil.isViewAncestorOfView(baseView, caretParentView))
                {
                    int childOffsetX = WmiViewUtil.getAbsoluteOffset(baseView).x;
                    int caretOffsetX = WmiViewUtil.getAbsoluteOffset(caretParentView).x;
                    if (caretParentView instanceof WmiTextView)
                    {
                        caretOffsetX += ((WmiTextView) caretParentView).getHorizontalOffset(caretOffset);
                    }

                    if (caretOffsetX - childOffsetX <= (baseView.getWidth() / 2))
                    {
                        if (editDirection == 1)
                        {
                            return (WmiPositionedView) getChild(4);
                        }
                        else if (editDirection == 0)
                        {
                            return (WmiPositionedView) getChild(5);
                        }
                    }
                    else
                    {
                        if (editDirection == 1)
                        {
                            return (WmiPositionedView) getChild(1);
                        }
                        else if (editDirection == 0)
                        {
                            return (WmiPositionedView) getChild(2);
                        }
                    }
                }
            }
        }

        return super.getNextView(editDirection);
    }

    // Simple view to delineate the post scripts and pre scripts.
    public static class WmiPrescriptMarkerView extends WmiGenericView
    {

        public WmiPrescriptMarkerView(WmiModel model, WmiMathDocumentView parent)
        {
            super(model, parent);
        }

        public boolean isNavagableView()
        {
            return false;
        }
    }

    // A simple marker view that is not navigable.
    public static class WmiNoneMarkerView extends WmiGenericView
    {
        public WmiNoneMarkerView(WmiModel model, WmiMathDocumentView parent)
        {
            super(model, parent);
        }

        public boolean isNavagableView()
        {
            return false;
        }
    }

    /*
      * Class to take care of the navigation link building. Here we split up the multiscript pre and
      * post arrays (using the marker as a guide). From there we 'link' in the sub and superscripts to
      * their respective pre and post scripts in the navigation framework. If there is no next/prev
      * navigable view for a script, then we just keep looping till we find
      * the appropriate next or previous view.
      */
    private static class WmiMScriptNavLinkBuilder
    {
        private WmiMultiscriptView mscript;

        private WmiMScriptNavLinkBuilder(WmiMultiscriptView mscript)
        {
            this.mscript = mscript;
        }

        private void createNavigationLinks()
        {
            // It is more convenient to create two arrays (pre and post) the split into subscript
            // and superscript array.
            int markerViewIndex = this.getPrescriptMarkverViewIndex();
            int childCount = mscript.getChildCount();

            WmiPositionedView baseView = (WmiPositionedView) mscript.getChild(BASE_INDEX);
            WmiPositionedView[] postViews = new WmiPositionedView[0];
            WmiPositionedView[] preViews = new WmiPositionedView[0];

            // No pre scripts.
            if (markerViewIndex < 0)
            {
                // Without a marker, every child after the base is a post script.
                postViews = this.createSubChildren(SUB_SUP_OR_PRE_INDEX, childCount - 1);
            }
            else
            {
                // Post views are the children between the base and the marker. Pre views are
                // everything after the marker up to the last child.
                postViews = this.createSubChildren(SUB_SUP_OR_PRE_INDEX, markerViewIndex - 1);
                preViews = this.createSubChildren(markerViewIndex + 1, childCount - markerViewIndex - 1);
            }

            // Get the top (index 0) and the bottom row(s) for post subs/superscripts
            WmiPositionedView[] postTopRow = this.getTopBottomArray(postViews, true);
            WmiPositionedView[] postBottomRow = this.getTopBottomArray(postViews, false);

            // Get the top (index 0) and the bottom row(s) for pre subs/superscripts
            WmiPositionedView[] preTopRow = this.getTopBottomArray(preViews, true);
            WmiPositionedView[] preBottomRow = this.getTopBottomArray(preViews, false);

            // Set the next and prev views of the pre and post scripts.
            // This is done starting from the base, down the rows, and back up the rows.
            if (postViews.length > 0)
            {
                this.buildPostNavigationLinks(baseView, postTopRow, postBottomRow);
                // With index -1 the search starts at column 0. The base's code 3 link is therefore
                // the nearest navigable post script, top preferred, or null if none is navigable.
                baseView.setNextView(getNextAppropriateView(postTopRow, postBottomRow, -1, true), 3);
            }
            else
            {
                baseView.setNextView(null, 3);
            }

            if (preViews.length > 0)
            {
                this.buildPreNavigationLinks(baseView, preTopRow, preBottomRow);
                baseView.setNextView(getNextAppropriateView(preTopRow, preBottomRow, -1, true), 2);
            }
            else
            {
                baseView.setNextView(null, 2);
            }

            // Now we set the base's next/prev view. When both pre and post scripts exist,
            // special cases are needed below.
            if ((postTopRow.length > 0) && (preTopRow.length > 0))
            {
                // When exactly one side's first top script is navigable, the base links to it.
                // When both or neither are navigable, the link is null.
                if (!preTopRow[0].isNavagableView() || !postTopRow[0].isNavagableView())
                {
                    if (preTopRow[0].isNavagableView())
                    {
                        baseView.setNextView(preTopRow[0], 0);
                    }
                    else if (postTopRow[0].isNavagableView())
                    {
                        baseView.setNextView(postTopRow[0], 0);
                    }
                    else
                    {
                        baseView.setNextView(null, 0);
                    }
                }
                else
                {
                    // It does not matter which array takes precendence here, they will pick up the
                    // view correctly later.
                    baseView.setNextView(null, 0);
                }

                if (!preBottomRow[0].isNavagableView() || !postBottomRow[0].isNavagableView())
                {
                    if (preBottomRow[0].isNavagableView())
                    {
                        baseView.setNextView(preBottomRow[0], 1);
                    }
                    else if (postBottomRow[0].isNavagableView())
                    {
                        baseView.setNextView(postBottomRow[0], 1);
                    }
                    else
                    {
                        baseView.setNextView(null, 1);
                    }
                }
                else
                {
                    // It does not matter which array takes precendence here, they will pick up the
                    // view correctly later.
                    baseView.setNextView(null, 1);
                }
            }
            else if (postTopRow.length > 0)
            {
                // With scripts on only one side, the first column is linked directly even if it is
                // not navigable.
                baseView.setNextView(postTopRow[0], 0);
                baseView.setNextView(postBottomRow[0], 1);
            }
            else if (preTopRow.length > 0)
            {
                baseView.setNextView(preTopRow[0], 0);
                baseView.setNextView(preBottomRow[0], 1);
            }
            else
            {
                baseView.setNextView(null, 0);
                baseView.setNextView(null, 1);
            }

            // One final hurdle. The entry point to navigate. In the multiscript framework,
            // we logically treat the scripts as one, and hence only need two entry points,
            // one for the post scripts and one for the pre scripts (or none).
            mscript.setNextView(getEntryPoint(baseView, preTopRow, preBottomRow), -4);
            mscript.setNextView(getEntryPoint(baseView, postTopRow, postBottomRow), -3);

            if (this.hasNavagableView(preTopRow) && this.hasNavagableView(postTopRow))
            {
                mscript.setNextView(null, -2);
            }
            else
            {
                mscript.setNextView(baseView, -2);
            }

            if (this.hasNavagableView(preBottomRow) && this.hasNavagableView(postBottomRow))
            {
                mscript.setNextView(null, -1);
            }
            else
            {
                mscript.setNextView(baseView, -1);
            }
        }

        private void buildPostNavigationLinks(WmiPositionedView baseView, WmiPositionedView[] topRow, WmiPositionedView[] bottomRow)
        {
            boolean baseNavAdded = false;
            // This should always be the case.
            if (topRow.length == bottomRow.length)
            {
                for (int ii = 0; ii < topRow.length; ii++)
                {
                    WmiPositionedView topChild = topRow[ii];
                    WmiPositionedView bottomChild = bottomRow[ii];

                    // Within a column, code 1 leads from the top script to its bottom partner, and
                    // code 0 leads back.
                    topChild.setNextView(bottomChild, 1);
                    bottomChild.setNextView(topChild, 0);

                    // Code 3 from a post column leads to the next column with a navigable view at
                    // a higher index, which lies further right. A top script prefers a top target
                    // and a bottom script a bottom one.
                    topChild.setNextView(this.getNextAppropriateView(topRow, bottomRow, ii, true), 3);
                    bottomChild.setNextView(this.getNextAppropriateView(topRow, bottomRow, ii, false), 3);

                    // The first column holding any navigable view links back to the base. Earlier
                    // columns have nothing navigable, so their backward search finds null. Later
                    // columns link to the nearest navigable column before them.
                    if ((!baseNavAdded) && (topChild.isNavagableView() || bottomChild.isNavagableView()))
                    {
                        topChild.setNextView(baseView, 2);
                        bottomChild.setNextView(baseView, 2);
                        baseNavAdded = true;
                    }
                    else
                    {
                        topChild.setNextView(this.getPreviousAppropriateView(topRow, bottomRow, ii, true), 2);
                        bottomChild.setNextView(this.getPreviousAppropriateView(topRow, bottomRow, ii, false), 2);
                    }
                }
            }
        }

        private void buildPreNavigationLinks(WmiPositionedView baseView, WmiPositionedView[] topRow, WmiPositionedView[] bottomRow)
        {
            boolean baseNavAdded = false;
            // This should always be the case.
            if (topRow.length == bottomRow.length)
            {
                for (int ii = 0; ii < topRow.length; ii++)
                {
                    WmiPositionedView topChild = topRow[ii];
                    WmiPositionedView bottomChild = bottomRow[ii];

                    topChild.setNextView(bottomChild, 1);
                    bottomChild.setNextView(topChild, 0);

                    // In the pre scripts, higher indices lie further left, so codes 2 and 3 swap
                    // roles compared with the post links: 2 moves outward and 3 moves back toward
                    // the base.
                    topChild.setNextView(this.getNextAppropriateView(topRow, bottomRow, ii, true), 2);
                    bottomChild.setNextView(this.getNextAppropriateView(topRow, bottomRow, ii, false), 2);

                    if ((!baseNavAdded) && (topChild.isNavagableView() || bottomChild.isNavagableView()))
                    {
                        topChild.setNextView(baseView, 3);
                        bottomChild.setNextView(baseView, 3);
                        baseNavAdded = true;
                    }
                    else
                    {
                        topChild.setNextView(this.getPreviousAppropriateView(topRow, bottomRow, ii, true), 3);
                        bottomChild.setNextView(this.getPreviousAppropriateView(topRow, bottomRow, ii, false), 3);
                    }
                }
            }
        }

        private WmiPositionedView getNextAppropriateView(WmiPositionedView[] topRow, WmiPositionedView[] bottomRow, int index,
            boolean top)
        {
            WmiPositionedView nextView = null;
            if (topRow.length != bottomRow.length)
            {
                return nextView;
            }

            // Columns where neither script is navigable are skipped. Returns null when no column
            // remains or when the rows differ in length.
            for (int ii = index + 1; ii < topRow.length; ii++)
            {
                WmiPositionedView firstChoice = topRow[ii];
                WmiPositionedView secondChoice = bottomRow[ii];
                if (top)
                {
                    if (firstChoice.isNavagableView())
                    {
                        return firstChoice;
                    }
                    else if (secondChoice.isNavagableView())
                    {
                        return secondChoice;
                    }
                }
                else
                {
                    if (secondChoice.isNavagableView())
                    {
                        return secondChoice;
                    }
                    else if (firstChoice.isNavagableView())
                    {
                        return firstChoice;
                    }
                }
            }

            return nextView;
        }

        /**
         * True as soon as any entry is navigable. An empty array gives false.
         */
        private boolean hasNavagableView(WmiPositionedView[] array)
        {
            for (int ii = 0; ii < array.length; ii++)
            {
                if (array[ii].isNavagableView())
                {
                    return true;
                }
            }

            return false;
        }

        private WmiPositionedView getEntryPoint(WmiPositionedView base, WmiPositionedView[] topRow, WmiPositionedView[] bottomRow)
        {
            WmiPositionedView entryChild = base;
            if (topRow.length != bottomRow.length)
            {
                return entryChild;
            }

            // The search runs from the outermost column inward, so entry lands at the far end of
            // the script area.
            for (int ii = topRow.length - 1; ii >= 0; ii--)
            {
                WmiPositionedView firstChoice = topRow[ii];
                WmiPositionedView secondChoice = bottomRow[ii];

                if (firstChoice.isNavagableView())
                {
                    entryChild = firstChoice;
                    break;
                }
                else if (secondChoice.isNavagableView())
                {
                    entryChild = secondChoice;
                    break;
                }
            }

            return entryChild;
        }

        private int getPrescriptMarkverViewIndex()
        {
            // Only the first marker counts. A result of -1 means there are no pre scripts.
            for (int ii = 0; ii < mscript.children.length; ii++)
            {
                if (mscript.children[ii] instanceof WmiPrescriptMarkerView)
                {
                    return ii;
                }
            }

            return -1;
        }

        private WmiPositionedView getPreviousAppropriateView(WmiPositionedView[] topRow, WmiPositionedView[] bottomRow, int index,
            boolean top)
        {
            WmiPositionedView prevView = null;
            if (topRow.length != bottomRow.length)
            {
                return prevView;
            }

            // Mirror of getNextAppropriateView, scanning toward column 0. The same top or bottom
            // preference applies.
            for (int ii = index - 1; ii >= 0; ii--)
            {
                WmiPositionedView firstChoice = topRow[ii];
                WmiPositionedView secondChoice = bottomRow[ii];
                if (top)
                {
                    if (firstChoice.isNavagableView())
                    {
                        return firstChoice;
                    }
                    else if (secondChoice.isNavagableView())
                    {
                        return secondChoice;
                    }
                }
                else
                {
                    if (secondChoice.isNavagableView())
                    {
                        return secondChoice;
                    }
                    else if (firstChoice.isNavagableView())
                    {
                        return firstChoice;
                    }
                }
            }

            return prevView;
        }

        private WmiPositionedView[] createSubChildren(int start, int count)
        {
            // Copies count consecutive children starting at start. Each one must be a positioned
            // view, or the cast fails.
            WmiPositionedView[] array = new WmiPositionedView[count];

            for (int ii = 0; ii < count; ii++)
            {
                array[ii] = (WmiPositionedView) mscript.children[start + ii];
            }

            return array;
        }

        private WmiPositionedView[] getTopBottomArray(WmiPositionedView[] array, boolean top)
        {
            // Each column is a (subscript, superscript) pair, so even positions are bottoms and
            // odd positions are tops. Views [s0, t0, s1, t1] give top {t0, t1} and bottom {s0,
            // s1}. An odd count drops the last view.
            WmiPositionedView[] subArray = new WmiPositionedView[array.length / 2];

            int startIndex = top ? 1 : 0;
            for (int ii = 0, jj = startIndex; ii < subArray.length; ii++, jj += 2)
            {
                subArray[ii] = array[jj];
            }

            return subArray;
        }

    }
}
