package com.tallezo.mathdoc.controller.edit;

import com.tallezo.mathdoc.controller.insert.MathInsertUtil;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.WmiTransferModel;
import com.tallezo.mathdoc.model.math.WmiAbstractMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathStringModel;
import com.tallezo.mathdoc.model.math.WmiMathTextModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiBoundsMarker;
import com.tallezo.mathdoc.view.WmiSelection;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.SystemFlavorMap;
import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Holds clipboard data as parallel lists: the flavor at index i in flavors describes the object at
 * index i in data.
 */
public class WmiTransfer implements Transferable, ClipboardOwner {

    private ArrayList<DataFlavor> flavors = null;
    private ArrayList<Object> data = null;

    /**
     * A collection of model tags to be excluded from the selection.
     */
    private static HashSet<WmiModelTag> invalidTransferModelTags;

    static {
        invalidTransferModelTags = new HashSet<WmiModelTag>();
        invalidTransferModelTags.add(WmiModelTag.MATH_TABLE_ROW);
        invalidTransferModelTags.add(WmiModelTag.MATH_TABLE_ROW);
    }

    /**
     * Constructs a new, empty transfer object.
     */
    protected WmiTransfer() {
    }

    /**
     * Both lists are created together on the first call, so they always have the same length.
     * Adding a flavor that is already present does not replace the first entry, and lookups return
     * the first match.
     */
    protected void addDataFlavor(DataFlavor flavor, Object data) {
        if (this.flavors == null) {
            this.flavors = new ArrayList<DataFlavor>();
            this.data = new ArrayList<Object>();
        }
        this.flavors.add(flavor);
        this.data.add(data);
    }

    public static WmiTransfer createTransferable(WmiSelection selection) {
        return null;

    }

    public static WmiTransfer createTransferable(WmiBoundsMarker bounds) {
        return null;
    }

    /**
     * A null text gives a null result rather than an empty transfer object.
     */
    public static WmiTransfer createTransferable(String text) {
        WmiTransfer transfer = null;
        if (text != null) {
            transfer = new WmiTransfer();
            transfer.addDataFlavor(DataFlavor.stringFlavor, text);
        }
        return transfer;
    }

    /**
     * Returns an array of DataFlavor objects indicating the flavors the data
     * can be provided in. The array should be ordered according to preference
     * for providing the data (from most richly descriptive to least descriptive).
     *
     * @return an array of data flavors in which this data can be transferred
     */
    public DataFlavor[] getTransferDataFlavors() {
        // Returns null, not an empty array, when no flavor has been added.
        DataFlavor[] supportedFlavors = null;
        if (this.flavors != null) {
            supportedFlavors = new DataFlavor[this.flavors.size()];
            for (int i = 0; i < this.flavors.size(); i++) {
                supportedFlavors[i] = this.flavors.get(i);
            }
        }

        return supportedFlavors;
    }

    /**
     * Returns whether or not the specified data flavor is supported for
     * this object.
     *
     * @param flavor the requested flavor for the data
     * @return boolean indicating whether or not the data flavor is supported
     */
    public boolean isDataFlavorSupported(DataFlavor flavor) {
        boolean isSupported = false;
        if (this.flavors != null) {
            for (int i = 0; i < this.flavors.size(); i++) {
                DataFlavor currFlavor = this.flavors.get(i);

                if (currFlavor != null && currFlavor.equals(flavor)) {
                    isSupported = true;
                    break;
                }
            }
        }

        return isSupported;
    }

    /**
     * Returns an object to satisfy a transfer request for the requested
     * type of the object.
     *
     * @param flavor the requested flavor for the data
     * @return the object to satisfy the transfer
     */
    public Object getTransferData(DataFlavor flavor) {
        // An unknown flavor yields null rather than an UnsupportedFlavorException.
        Object transferData = null;
        if (this.flavors != null && this.data != null) {
            for (int i = 0; i < this.flavors.size(); i++) {
                DataFlavor currFlavor = this.flavors.get(i);

                if (currFlavor != null && currFlavor.equals(flavor)) {
                    transferData = this.data.get(i);
                    break;
                }
            }
        }
        return transferData;
    }

    /**
     * Does nothing.
     *
     * @param clipboard the clipboard that has lost ownership
     * @param contents  the contents that the clipboard owns
     */
    public void lostOwnership(Clipboard clipboard, Transferable contents) {
        // Deliberately left blank.
    }

    /**
     * Trims up the paths between the start path and the depth of the start path in
     * <b>transferModel</b> to reflect only the elements of the path that are below the start position.
     *
     * This method will trim off any nodes that aren't below the start position.
     * Nothing is done if the first child of <b>transferModel</b> is a math wrapper model.
     *
     * After this method has been called, the top level of <b>transferModel</b> should contain
     * only models that are a descendent of the start position.  If, however, the start position
     * is on a text model, then the text model will be front-trimmed.
     *
     * <b>transferModel</b> will be manipulated in place.
     *
     * @param transferModel  the <tt>WmiTransferModel</tt> that should be front-trimmed
     * @param startPath      the path of the start position
     * @param index          the depth of the start path after which to start walking down
     * @param startPosition  the first point in the boundary model that should map to transferModel
     * @throws com.tallezo.mathdoc.exception.WmiNoReadAccessException
     *
     */
    protected static void trimStartPath(WmiTransferModel transferModel, WmiModelPath startPath, int index, int startPosition) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // The walk starts one level below index because of the pre-increment. Each level's child
        // index in startPath becomes the first kept child at that level.
        int depth = startPath.depth();
        int prevPosition;
        WmiTransferModel parent = transferModel;
        WmiModel firstChild = parent.getFirstChild();
        // First, walk down until one of the following is true:
        // we are at a math wrapper model (a math zone)
        // we are on a math model
        // we are on a string model
        // we are on a composite model (not a WmiTransferModel)
        // we are on any other kind of model
        if (!(firstChild instanceof WmiMathWrapperModel)) { // not a math zone
            while (++index < depth) {
                prevPosition = startPath.peek(index);
                if (firstChild instanceof WmiCompositeModel) {
                    // don't go down our own transfer models.  Since we have a reference to the original
                    // model, we already have the boundary cases correct in memory
                    if (!WmiTransfer.isOwnTransferModel(firstChild)) {
                        // This keeps the children from prevPosition through the last child. For
                        // example, with 5 children and prevPosition 2, children 2, 3 and 4 are
                        // kept.
                        int lastPosition = ((WmiCompositeModel) firstChild).getChildCount() - 1;
                        WmiTransferModel firstTransferModel = new WmiTransferModel((WmiCompositeModel) firstChild, prevPosition, lastPosition);
                        // setup semantics if necessary
                        if (firstChild instanceof WmiMathModel) {
                            firstTransferModel.setSemantics(((WmiMathModel)firstChild).getSemantics());
                        }

                        // The copy is installed before descending. Deeper replacements then modify
                        // the copy and leave the original document untouched.
                        parent.replaceFirstChild(firstTransferModel);
                        parent = firstTransferModel; // continue down the path
                        firstChild = parent.getFirstChild();
                        // A math zone is kept whole, so the walk stops once it is reached.
                        if (firstChild instanceof WmiMathWrapperModel) {
                            break;
                        }
                    } else {
                        // Tags in the self-returning set, such as 2D plots, are never split and
                        // keep all of their content.
                        break;
                    }
                } else {
                    break;
                }
            }

            // Now handle the boundary case and normalize the document.
            if (firstChild instanceof WmiMathModel) {
                if (firstChild instanceof WmiAbstractMathTokenModel) {
                    // A start position of 0 keeps the whole token, so the token is only rebuilt
                    // for positive positions.
                    if (startPosition > 0) {
                        WmiAbstractMathTokenModel mathModel = (WmiAbstractMathTokenModel) firstChild;
                        WmiModel firstChildNormalized = WmiTransfer.normalizeMathTextModel(mathModel, startPosition, true);
                        // The replacement inherits the original token's parent, which keeps upward
                        // navigation consistent with the source.
                        firstChildNormalized.setParent(mathModel.getParent());
                        parent.replaceFirstChild(firstChildNormalized);
                    }
                } else if (firstChild instanceof WmiMathModel && startPosition == -1) {
                    // -1 on a non-token math model is a special marker and takes a different path
                    // from ordinary positions.
                    parent.trim(0);
                }
            } else if (firstChild instanceof WmiTextModel) {
                if (startPosition > 0) {
                    // front trim the text model
                    WmiTextModel textModel = (WmiTextModel) firstChild;
                    String text = textModel.getText();
                    // This keeps the text from startPosition onward. For example, "abcdef" with
                    // startPosition 2 becomes "cdef". The new model keeps the original's font
                    // attributes.
                    parent.replaceFirstChild(new WmiTextModel(firstChild.getDocument(), text.substring(startPosition), (WmiFontAttributeSet) firstChild.getAttributesForRead()));
                }
            } else if (firstChild instanceof WmiCompositeModel) {
                if (!WmiTransfer.isOwnTransferModel(firstChild)) {
                    // create a new transfer model with the child nodes, starting at start position and up to the last position
                    startPosition = (startPosition == -1) ? 0: startPosition;
                    int endPosition = ((WmiCompositeModel)firstChild).getChildCount() - 1;
                    WmiTransferModel firstTransferModel = new WmiTransferModel((WmiCompositeModel) firstChild, startPosition, endPosition);
                    // setup semantics if necessary
                    if (firstChild instanceof WmiMathModel) {
                        firstTransferModel.setSemantics(((WmiMathModel)firstChild).getSemantics());
                    }

                    parent.replaceFirstChild(firstTransferModel);
                }
            }
        }
    }

    /**
     * Trims up the paths between the end path and the depth of the end path in
     * <b>transferModel</b> to reflect only the elements of the path that are below the end position.
     *
     * This method will trim off any nodes that aren't below the end position.
     * Nothing is done if the last child of <b>transferModel</b> is a math wrapper model.
     *
     * After this method has been called, the top level of <b>transferModel</b> should contain
     * only models that are a descendent of the end position.  If, however, the end position
     * is on a text model, then the text model will be rear-trimmed.
     *
     * <b>transferModel</b> will be manipulated in place.
     *
     * @param transferModel  the <tt>WmiTransferModel</tt> that should be rear-trimmed
     * @param endPath        the path of the end position (point)
     * @param index          the depth of the end path to start looking for nodes that are not descendants
     *                       of the end position
     * @param endPosition    the last point in the document that should map to transferModel
     * @param endPositionOffset extra offset to apply to the position if it points at a math token
     * @throws com.tallezo.mathdoc.exception.WmiNoReadAccessException
     *
     */
    protected static void trimEndPath(WmiTransferModel transferModel, WmiModelPath endPath, int index, int endPosition, int endPositionOffset) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        int depth = endPath.depth();
        int prevPosition;
        WmiTransferModel parent = transferModel;
        WmiModel lastChild = parent.getLastChild();
        // First, walk down until one of the following is true:
        // we are at a math wrapper model (a math zone)
        // we are on a math model
        // we are on a string model
        // we are on a composite model (not a WmiTransferModel)
        // we are on any other kind of model
        if (!(lastChild instanceof WmiMathWrapperModel)) { // not a math zone
            // This mirrors trimStartPath. Each level's child index in endPath becomes the last
            // kept child at that level, and the range is inclusive.
            while (++index < depth) {
                prevPosition = endPath.peek(index);
                if (lastChild instanceof WmiCompositeModel) {
                    // don't go down our own transfer models.  Since we have a reference to the original
                    // model, we already have the boundary cases correct in memory
                    if (!WmiTransfer.isOwnTransferModel(lastChild)) {
                        // Keeps children 0 through prevPosition. For example, with 5 children and
                        // prevPosition 2, children 0, 1 and 2 are kept.
                        WmiTransferModel lastTransferModel = new WmiTransferModel((WmiCompositeModel) lastChild, 0, prevPosition);
                        // setup semantics if necessary
                        if (lastChild instanceof WmiMathModel) {
                            lastTransferModel.setSemantics(((WmiMathModel)lastChild).getSemantics());
                        }

                        // The copy replaces the last child before descending, so later edits land
                        // in the copy and not in the source document.
                        parent.replaceLastChild(lastTransferModel);
                        parent = lastTransferModel; // continue down the path
                        lastChild = parent.getLastChild();
                        if (lastChild instanceof WmiMathWrapperModel) {
                            break;
                        }
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            }

            // Now handle the boundary case and normalize the document.
            if (lastChild instanceof WmiMathModel) {
                if (lastChild instanceof WmiAbstractMathTokenModel) {
                    // The offset is applied only when this token is the parent's only child.
                    if (parent.getChildCount() == 1) {
                        endPosition -= endPositionOffset;
                    }
                    WmiAbstractMathTokenModel mathModel = (WmiAbstractMathTokenModel) lastChild;
                    // -1, or a position at or past the token's length, keeps the whole token.
                    if (endPosition != -1 && endPosition < mathModel.getLength()) {
                        WmiModel lastChildNormalized = WmiTransfer.normalizeMathTextModel(mathModel, endPosition, false);
                        lastChildNormalized.setParent(mathModel.getParent());
                        parent.replaceLastChild(lastChildNormalized);
                    }
                }
            } else if (lastChild instanceof WmiTextModel) {
                // rear trim the text model
                WmiTextModel textModel = (WmiTextModel) lastChild;
                String text = textModel.getText();
                // -1 also passes this check and is then mapped to the full length, so the text is
                // copied unchanged. For example, "abcdef" with endPosition 3 becomes "abc".
                if (endPosition < text.length()) {
                    endPosition = (endPosition == -1) ? text.length() : endPosition;
                    parent.replaceLastChild(new WmiTextModel(lastChild.getDocument(), text.substring(0, endPosition), (WmiFontAttributeSet) lastChild.getAttributesForRead()));
                }
            } else if (lastChild instanceof WmiCompositeModel) {
                if (!WmiTransfer.isOwnTransferModel(lastChild)) {
                    // create a new transfer model with the child nodes, from 0 to endPosition
                    endPosition = (endPosition == -1) ? ((WmiCompositeModel)lastChild).getChildCount() -1: endPosition;
                    WmiTransferModel lastTransferModel = new WmiTransferModel((WmiCompositeModel) lastChild, 0, endPosition);
                    // setup semantics if necessary
                    if (lastChild instanceof WmiMathModel) {
                        lastTransferModel.setSemantics(((WmiMathModel)lastChild).getSemantics());
                    }

                    parent.replaceLastChild(lastTransferModel);
                }
            }
        }
    }

    /**
     * Rebuilds part of a math token as a new model. With fromStart the range runs from position to
     * the end of the token. Otherwise it runs from 0 up to position.
     */
    private static WmiTextModel normalizeMathTextModel(WmiAbstractMathTokenModel mathModel, int position, boolean fromStart) throws WmiNoReadAccessException {
        String modelText = mathModel.getAllText();
        WmiAttributeSet attributes = mathModel.getAttributesForRead();
        // String tokens store their quotes as attributes rather than in the text, so the quotes
        // are put back into the text before splitting.
        if (attributes instanceof WmiMathStringModel.WmiMathStringAttributeSet) {
            // normalize the text by adding the quotes back in
            Object lquote = attributes.getAttribute("lquote");
            Object rquote = attributes.getAttribute("rquote");
            // A missing quote attribute defaults to a double quote. For example, ab becomes "ab".
            lquote = (lquote == null) ? "\"" : lquote;
            rquote = (rquote == null) ? "\"" : rquote;
            modelText = lquote + modelText + rquote;
            // The attributes are copied before they are changed, so the original token keeps its
            // quotes. The copy's quote attributes are then blanked, which leaves the quotes in the
            // text only and stops them appearing twice.
            attributes = ((WmiMathStringModel.WmiMathStringAttributeSet) attributes).copyAttributes();
            attributes.addAttribute("lquote", "");
            attributes.addAttribute("rquote", "");
            // create a new math text model holding the quoted text
            mathModel = new WmiMathTextModel(mathModel.getDocument(), modelText, attributes);
        }
        // start and end are computed after any quoting, so for string tokens the offsets count the
        // added left quote.
        int start = position;
        int end = mathModel.getLength();
        if (!fromStart) {
            start = 0;
            end = position;
        }
        return MathInsertUtil.createModel(mathModel, modelText, start, end);
    }

    public static DataFlavor getFlavor(String className) {
        return SystemFlavorMap.getDefaultFlavorMap().getFlavorsForNatives(null).get(className);
    }

    /**
     * Determines if the specified model is a valid "root" for a
     * transfer model.
     *
     * @param model the model to be checked
     * @return true if model is a valid root of a transfer model
     */
    protected static boolean isValidTransferModelRoot(WmiModel model){
         // Models whose tag is in the excluded set cannot be the root of a transfer model.
         WmiModelTag tag = model.getTag();

        return !invalidTransferModelTags.contains(tag);
    }

    private static HashSet<WmiModelTag> selfreturningTransferModelTags;
    static {
        selfreturningTransferModelTags = new HashSet<WmiModelTag>();
           selfreturningTransferModelTags.add(PlotModelTag.PLOT_2D);
    }

    /**
     * Models with these tags are kept whole. The trim walks stop at them and never rebuild them as
     * partial copies.
     */
    protected static boolean isOwnTransferModel(WmiModel model) {
        WmiModelTag tag = model.getTag();

        return selfreturningTransferModelTags.contains(tag);
    }

}
