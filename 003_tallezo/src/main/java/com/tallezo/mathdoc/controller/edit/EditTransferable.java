package com.tallezo.mathdoc.controller.edit;

import com.tallezo.mathdoc.controller.insert.MathInsertUtil;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTransferModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.math.WmiMathStringModel;
import com.tallezo.mathdoc.model.math.WmiMathTextModel;
import com.tallezo.mathdoc.model.math.WmiAbstractMathTokenModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.view.WmiBoundsMarker;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.SystemFlavorMap;
import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Transferable implementation for copying data
 * having to do with model nodes. Note that
 * this is a general purpose Transferable implementation,
 * in that it does not know anything about the
 * data it is sharing. It is typically subclassed
 * to create specific Transferable implementations for
 * various components/marker types.
 */

public class EditTransferable implements Transferable, ClipboardOwner {

    /**
     * List of DataFlavor objects for which we provide data
     */
    private ArrayList flavors = null;

    /**
     * List of objects which represent the data we're sharing
     */
    private ArrayList dataObjects = null;

	/** 
	 * Nodes of a certain type should not be copied to the 
	 * clipboard even though they would otherwise be eligible
	 */
	private static HashSet skippedKinds = new HashSet();

	static {
		// isCopyable checks a node's getTag() against this set, and a HashSet keeps one entry per
		// kind.
		skippedKinds.add(WmiModelTag.MATH_TABLE_ROW);
		skippedKinds.add(WmiModelTag.MATH_TABLE_ROW); // Don't copy table rows
	}
	
	/**
	 * Nodes of a certain type are allowed to be copied to the
	 * clipboard even though they wouldn't be eligible by other
	 * criteria.
	 */

	private static HashSet allowedKinds = new HashSet();

	static {
		// isSpecialKind checks a node's getTag() against this set.
		allowedKinds.add(PlotModelTag.PLOT_2D);
	}

    /**
     * The constructor is protected, so only subclasses create instances, and they fill the flavor
     * list through addFlavor.
     */
    protected EditTransferable() {
    }

    /**
     * Called by subclasses of EditTransferable to add flavors and
     * the corresponding data objects that these flavors represent
     */
    protected void addFlavor( DataFlavor flavor, Object dataObject ) {
        // Both lists are created and grown together, so a flavor and its data object always share
        // an index. getTransferData relies on that pairing.
        if ( this.flavors == null ) {
            this.flavors = new ArrayList();
            this.dataObjects = new ArrayList();
        }
        // Duplicate flavors are not rejected. Lookups return the data of the first matching entry.
        this.flavors.add( flavor );
        this.dataObjects.add( dataObject );
    }

    /**
     * Returns null; no transferable is created from the marker
     * at this level.
     *
     * @param marker WmiBoundsMarker
     */
    public static EditTransferable fromMarker( WmiBoundsMarker marker ) {
        // This always returns null at this level, so callers must handle a null result.
        return null;
    }

    //
    // Transferable implementation ===========================================
    //

    /**
     * Returns an array of DataFlavor objects which represent the data objects
     * that are contained by this Transferable implementation.
     */
    public DataFlavor[] getTransferDataFlavors() {
        // This stays null when no flavor was ever added, so callers get null rather than an empty
        // array.
        DataFlavor[] flavorsCopy = null;
        if ( this.flavors != null ) {
            flavorsCopy = new DataFlavor[ this.flavors.size() ];
            for ( int i=0; i<this.flavors.size(); i++ ) {
                flavorsCopy[i] = (DataFlavor)this.flavors.get( i );
            }
        }

        return flavorsCopy;
    }

    /**
     * Returns true if the specified flavor is supported by this transferable
     * implementation, according to the internal structures (flavors, and
     * dataObjects) that this class maintains.
     */
    public boolean isDataFlavorSupported( DataFlavor flavor ) {
        boolean isSupported = false;
        DataFlavor testFlavor = null;

        if ( this.flavors != null ) {
            for ( int i=0; i<this.flavors.size(); i++ ) {
                testFlavor = (DataFlavor)this.flavors.get( i );
                // Null entries are skipped rather than matched.
                if ( testFlavor != null && testFlavor.equals( flavor ) ) {
                    isSupported = true;
                    break;
                }
            }
        }

        return isSupported;
    }

    /**
     * Returns the data object at the index of the first equal flavor. An unsupported flavor, or a
     * transferable with no flavors, yields null instead of an exception.
     */
    public Object getTransferData( DataFlavor flavor ) {
        Object result = null;
        if ( this.flavors == null || this.dataObjects == null ) {
            return result;
        }

        DataFlavor testFlavor = null;

        for ( int i=0; i<this.flavors.size(); i++ ) {
            testFlavor = (DataFlavor)this.flavors.get( i );
            if ( testFlavor != null && testFlavor.equals( flavor ) ) {
                result = this.dataObjects.get( i );
                break;
            }
        }

        return result;
    }

    //
    // ClipboardOwner interface ===========================================
    //

    public void lostOwnership( Clipboard clipboard, Transferable contents ) {
        // nothing to do
    }

    //
    // Utility stuff ===========================================
    //

    /**
     * <p>Gets rid of any superfluous portions at the start of a subtree
     * that is not being copied in its entirety.</p>
     *
     * <p>Starting with the first element of <code>operands</code>, the
     * method walks down the <code>WmiModelPath</code>, replacing the first
     * element at each level with an <code>WmiTransferModel</code> that starts
     * at the index given by <code>WmiModelPath.peek()</code>. It then trims
     * the first remaining element according to <code>offset</code>.</p>
     *
     * @param operands an <code>WmiTransferModel</code> that contains the
     *                 the selected region.
     *
     * @param path the <code>WmiModelPath</code> that contains the necessary
     * data to traverse down to the first partially selected element.
     *
     * @param index the path position just before the first one to be read.
     *
     * @param offset the start offset of the selected region within the
     * first partially selected element, or -1.
     *
     * @throws WmiNoReadAccessException if the model cannot be read
     * @throws WmiNoWriteAccessException if the model cannot be written
     */
    protected static void trimLeading(WmiTransferModel operands,
                                        WmiModelPath path,
                                        int index,
                                        int offset) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        // index is pre-incremented, so the first level read is index + 1. For example, depth 3 and
        // index 0 reads levels 1 and 2, and index 2 reads none.
        int length = path.depth();

        // operands must not be empty, and its first element must be a WmiModel.
        WmiModel node = operands.getFirstChild();

        // Nothing is trimmed inside a MathExpression
        if (node instanceof WmiMathWrapperModel) {
            return;
        }

        // Move down the path one level at a time
        while (++index < length) {
            int currentIndex = path.peek(index);
            if (!(node instanceof WmiCompositeModel)) {
                break;
            }
            WmiCompositeModel rcm = (WmiCompositeModel)node;
            // This keeps the children from currentIndex through the last one. For example, 5
            // children with currentIndex 2 keeps children 2 to 4.
            WmiTransferModel impreciseOperands = new WmiTransferModel(rcm,
                    									currentIndex,
                    									rcm.getChildCount() - 1);
            // A math container also hands its semantics to the new list.
            if (rcm instanceof WmiMathModel) {
                impreciseOperands.setSemantics(((WmiMathModel)rcm).getSemantics());
            }

            // The new list replaces the first element in place and then becomes the list trimmed
            // at the next level. The result nests one WmiTransferModel per level walked.
            operands.replaceFirstChild(impreciseOperands);

            operands = impreciseOperands;

            node = operands.getFirstChild();
            if (node instanceof WmiMathWrapperModel) {
                break;
            }
        }

        // After reaching a terminating condition, we look at
        // the first remaining element
        if (node instanceof WmiMathModel) {
            if (node instanceof WmiAbstractMathTokenModel) {
                // An offset of 0 or -1 leaves the element whole.
                if (offset > 0) {
                    // This was a text node that was partially selected.
                    // We're going to clobber it with a new text node
                    // that just has the "selected" text.
                    WmiAbstractMathTokenModel element = (WmiAbstractMathTokenModel)node;
                    WmiTextModel cropped = extractText(element, offset, true);
                    cropped.setParent(element.getParent());
                    operands.replaceFirstChild(cropped);
                }
            } else {
                // A math model that is not a token is dropped entirely when offset is -1.
                if (node instanceof WmiMathModel && offset == -1) {
                    operands.trim(0);
                }
            }
        } else if (node instanceof WmiTextModel && offset > 0) {
            String croppedText = ((WmiTextModel)node).getText();
            // Keeps the text from offset on, so "hello" with offset 2 gives "llo". An offset
            // beyond the text length makes substring throw StringIndexOutOfBoundsException.
            operands.replaceFirstChild(new WmiTextModel(node.getDocument(),
                                                         croppedText.substring(offset),
                                                         (WmiFontAttributeSet)node.getAttributes()));
        } else if (node instanceof WmiCompositeModel) {
            // An offset of -1 means starting from the first child.
            int startOffset = (offset == -1) ? 0 : offset;
            WmiCompositeModel rcm = (WmiCompositeModel)node;
            WmiTransferModel impreciseOperands = new WmiTransferModel(rcm,
                    									startOffset,
                    									rcm.getChildCount() - 1);
            if (rcm instanceof WmiMathModel) {
                impreciseOperands.setSemantics(((WmiMathModel)rcm).getSemantics());
            }
            operands.replaceFirstChild(impreciseOperands);
        }
    }

    /**
     * <p>Gets rid of any superfluous portions at the end of a subtree
     * that is not being copied in its entirety.</p>
     *
     * @param operands a <code>WmiTransferModel</code> that contains the
     *                 the selected region.
     *
     * @param path the <code>WmiModelPath</code> that contains the necessary
     * data to traverse down to the last partially selected element.
     *
     * @param index the path position just before the first one to be read.
     *
     * @param offset the end offset of the selected region within the last
     * partially selected element, or -1.
     *
     * @param lastEltSize subtracted from the offset of an annotated element
     * when the operand list holds a single element.
     *
     * @throws WmiNoReadAccessException if the model cannot be read
     * @throws WmiNoWriteAccessException if the model cannot be written
     */
    protected static void trimTrailing(WmiTransferModel operands,
                                            WmiModelPath path,
                                            int index,
                                            int offset,
                                            int lastEltSize) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        // As in trimLeading, the first path level read is index + 1.
        int length = path.depth();
        WmiModel node = operands.getLastChild();

        // Nothing is trimmed inside a MathExpression
        if (node instanceof WmiMathWrapperModel) {
            return;
        }

        // Move down the path one level at a time
        while (++index < length) {
            int currentIndex = path.peek(index);
            if (!(node instanceof WmiCompositeModel)) {
                break;
            }
            WmiCompositeModel rcm = (WmiCompositeModel)node;
            // This keeps children 0 through currentIndex inclusive.
            WmiTransferModel impreciseOperands = new WmiTransferModel(rcm,
                    									0,
                    									currentIndex);
            if (rcm instanceof WmiMathModel) {
                impreciseOperands.setSemantics(((WmiMathModel)rcm).getSemantics());
            }

            // The new list replaces the last element in place and is trimmed further at the next
            // level.
            operands.replaceLastChild(impreciseOperands);

            operands = impreciseOperands;

            node = operands.getLastChild();
            if (node instanceof WmiMathWrapperModel) {
                break;
            }
        }

        // After reaching a terminating condition, we look at
        // the last remaining element
        if (node instanceof WmiMathModel) {
            if (node instanceof WmiAbstractMathTokenModel) {
                if (operands.getChildCount() == 1) {
                    // With a single element, the offset is made relative to it by subtracting
                    // lastEltSize. For example, offset 12 and lastEltSize 5 gives 7.
                    offset = offset - lastEltSize;
                }
                WmiAbstractMathTokenModel element = (WmiAbstractMathTokenModel)node;
                // Cropping happens only for an offset inside the element. An offset of -1, or one
                // at or past the element's length, keeps it whole.
                if (offset !=-1 && offset < element.getLength()) {
                    // This was a text node that was partially selected.
                    // We're going to clobber it with a new text node
                    // that just has the "selected" text.
                    WmiTextModel cropped = extractText(element, offset, false);
                    cropped.setParent(element.getParent());
                    operands.replaceLastChild(cropped);
                }
            }
        } else if (node instanceof WmiTextModel) {
            String croppedText = ((WmiTextModel)node).getText();
            // An offset at or past the text length keeps the node as it is. An offset of -1 means
            // up to the end, so the node is rebuilt with its full text. For example, "hello" with
            // offset 3 gives "hel".
            if (offset < croppedText.length()) {
                if (offset == -1) {
                    offset = croppedText.length();
                }
                operands.replaceLastChild(new WmiTextModel(node.getDocument(),
                                                             croppedText.substring(0, offset),
                                                             (WmiFontAttributeSet)node.getAttributes()));
            }
        } else if (node instanceof WmiCompositeModel) {
            WmiCompositeModel rcm = (WmiCompositeModel)node;
            // An offset of -1 means through the last child.
            int endOffset = (offset == -1) ? rcm.getChildCount() - 1: offset;
            WmiTransferModel impreciseOperands = new WmiTransferModel(rcm,
                    									0,
                    									endOffset);
            if (rcm instanceof WmiMathModel) {
                impreciseOperands.setSemantics(((WmiMathModel)rcm).getSemantics());
            }
            operands.replaceLastChild(impreciseOperands);
        }
    }

    /**
     * Creates a text node holding the part of the element's text from
     * offset to the end (forward) or from the start up to offset.
     * For quoted text, the quotes become part of the text and are
     * cleared from the attributes of the element the text is taken from.
     */
    private static WmiTextModel extractText(WmiAbstractMathTokenModel element, final int offset, final boolean forward) throws WmiNoReadAccessException {
        String text = element.getAllText();
        WmiAttributeSet attrs = element.getAttributesForRead();

        if (attrs instanceof WmiMathStringModel.WmiMathStringAttributeSet) {
            Object lQuote = attrs.getAttribute("lquote");
            Object rQuote = attrs.getAttribute("rquote");

            // Missing quote values default to a double quote.
            if (lQuote == null) {
                lQuote = "\"";
            }
            if (rQuote == null) {
                rQuote = "\"";
            }
            // Extract the full text, inc. quotes
            text = lQuote + text + rQuote;

            // The copy is changed and given to the new element, leaving the source element's
            // attributes as they were.
            WmiAttributeSet newAttrs = ((WmiMathStringModel.WmiMathStringAttributeSet) attrs).copyAttributes();
            // Clear it out, for the purpose of the new element
            newAttrs.addAttribute("lquote", "");
            newAttrs.addAttribute("rquote", "");

            element = new WmiMathTextModel(element.getDocument(), text, newAttrs);
        }

        // Forward keeps the text from offset to the element's length. Otherwise it keeps the text
        // from 0 to offset.
        int from = offset;
        int to = element.getLength();
        if (!forward) {
            from = 0;
            to = offset;
        }

        return MathInsertUtil.createModel(element, text, from, to);
    }

    /**
     * @return DataFlavor object that corresponds to the specified
     * native name, or null if no such DataFlavor object exists.
     */
    public static DataFlavor getFlavor( String mimeType ) {
        // Passing null asks for every native known to the default flavor map. Each native name
        // maps to its preferred DataFlavor, so an unknown name gives null.
        java.util.Map flavors =
            SystemFlavorMap.getDefaultFlavorMap().getFlavorsForNatives( null );

        DataFlavor flavor =
            (DataFlavor)flavors.get( mimeType );

        return flavor;
    }

    protected static boolean isCopyable(WmiModel node) {
		// Every kind is copyable except those in skippedKinds.
		WmiModelTag kind = node.getTag();
		return !skippedKinds.contains(kind);
    }
    
    protected static boolean isSpecialKind(WmiModel node) {
    	WmiModelTag kind = node.getTag();
    	// This is true only for kinds listed in allowedKinds.
    	return allowedKinds.contains(kind);
    }

}
