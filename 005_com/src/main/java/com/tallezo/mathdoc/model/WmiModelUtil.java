package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.math.WmiIdentifierModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathCompleteModel;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.math.WmiOverModel;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.io.standard.WmiFontImportAction;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiInputRegionModel;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiOutputRegionModel;
import com.tallezo.worksheet.model.WmiPresentationBlockModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * A number of frequently used static utility methods for working
 * with models.
 */
public class WmiModelUtil
{

    private static WmiExportFormatter formatter = null;
    private static WmiImportParser parser = null;

    private static final String OUTPUT_REDIRECT    = "output redirected...";
    private static final String INPUT_PLACEHOLDER  = "# input placeholder";

    /**
     * @param model
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     * Note: this method can be expensive to run on complex models
     */
    public static void markAllChildrenDirty( WmiModel model ) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // The model itself is marked too, and the recursion goes one call deeper for each tree
        // level.
        WmiMathDocumentModel document = model.getDocument();
        document.markDirty( model );
        if ( model instanceof WmiCompositeModel )
        {
            WmiCompositeModel cModel = (WmiCompositeModel) model;
            int count = cModel.getChildCount();
            for( int i = 0; i < count; i++ )
            {
                markAllChildrenDirty( cModel.getChild( i ) );
            }
        }
    }

    /**
     * Copies all of the style names and styles of the given type from a
     * document into the given map. Existing entries with the same name
     * are overwritten.
     *
     * @param document
     * @param nullType
     * @param styleMap
     * @throws WmiNoReadAccessException
     */
    public static void copyStyleMap( WmiMathDocumentModel document, int nullType, HashMap<? super String, ? super WmiStyleAttributeSet> styleMap ) throws WmiNoReadAccessException
    {
        Iterator<String> it = document.getStyleNames( nullType );
        while( it.hasNext() )
        {
            String styleName = it.next();
            WmiStyleAttributeSet attributes = document.getStyle( nullType, styleName.toString() );
            styleMap.put( styleName, attributes );
        }
    }

    /**
     * This method returns a path to the position produced by
     * <code>expandModelPosition</code>.
     *
     * The code expands a given model position as follows:
     * <ul>
     * <li>If the model of the position has one of the preferred tags, the
     * position is mapped onto that model</li>
     * <li>Otherwise the first ancestor matching one of the preferred tags
     * (tried in order) is used</li>
     * <li>If no preferred model is found, the position is returned unchanged</li>
     * </ul>
     *
     * @param position
     * @param preferredAncestors
     * @param mapToEnd
     * @return WmiModelPath
     * @throws WmiNoReadAccessException
     */
    public static WmiModelPath createPathToModel( WmiModelPosition position, WmiModelTag[] preferredAncestors, boolean mapToEnd ) throws WmiNoReadAccessException
    {
        return new WmiModelPath( expandModelPosition( position, preferredAncestors, mapToEnd ) );
    }

    public static WmiModelPosition expandModelPosition( WmiModelPosition position, WmiModelTag[] preferredAncestors, boolean mapToEnd ) throws WmiNoReadAccessException
    {
        WmiModel model = position.getModel();
        WmiModel preferred = null;
        // if the current context's tag datatype is one of the preferred datatypes, we are set
        WmiModelTag tag = model.getTag();
        // The model itself is checked against every preferred tag before any ancestor is searched,
        // so a matching model always wins over its ancestors.
        for( int i = 0; i < preferredAncestors.length && preferred == null; i++ )
        {
            if ( tag == preferredAncestors[ i ] )
            {
                preferred = model;
            }
        }
        //otherwise, search for one of the matching ancestors
        if ( preferred == null )
        {
            // Tags are tried in array order, so an ancestor matching an earlier tag wins even when
            // an ancestor matching a later tag is nearer.
            for( WmiModelTag preferredAncestor : preferredAncestors )
            {
                WmiModel foundAncestor = WmiModelSearcher.findFirstAncestor( model, WmiModelSearcher.matchModelTag( preferredAncestor ) );
                if ( foundAncestor != null )
                {
                    preferred = foundAncestor;
                    break;
                }
            }

        }

        if ( preferred != null )
        {
            // mapped to an ancestor
            position = new WmiModelPosition( preferred, mapToEnd ? 0 : -1 );
        }

        return position;
    }

     /**
     * Helper method to return the index of a model in the context of
     * one of its ancestors. The method returns -1 if the descendant is
     * not part of the ancestor's assembly.
     *
     * @param ancestor
     * @param descendant
     * @return int - the index of the model or -1
     * @throws WmiNoReadAccessException
     */
    public static int ancestorIndexOf( WmiCompositeModel ancestor, WmiModel descendant ) throws WmiNoReadAccessException
    {
        int index = -1;
        if ( ancestor == descendant ) // special case to return zero index
        {
            index = 0;
        }
        else
        {
            // previous stays one level below current. When current reaches the ancestor, previous
            // is the ancestor's child that contains the descendant. Example: for a descendant two
            // levels under the ancestor's second child, the result is 1.
            WmiModel previous = descendant;
            WmiCompositeModel current = previous.getParent();
            while ( current != ancestor && current != null )
            {
                previous = previous.getParent();
                current = current.getParent();
            }
            // either we found the ancestor or we walked off the tree
            if ( current != null)
            {
                index = current.indexOf( previous );
            }
        }
        return index;
    }


    /**
     * Map the model path to the start of the leaf node.
     *
     * Since the leaf might not be text, we should really return
     * a model position, not simply a path.
     *
     *
     * @param compositeModel
     * @return WmiModelPath
     * @throws WmiNoReadAccessException
     */
    public static WmiModelPath mapBeginningOfCompositeModel( WmiCompositeModel compositeModel ) throws WmiNoReadAccessException
    {
        // Example: a composite whose first child is a composite whose first child is a text leaf
        // gives the composite's path followed by 0, 0, 0. The last 0 is the offset into the leaf.
        // An empty composite on the way ends the descent with no offset pushed.
        WmiModelPath path = new WmiModelPath( compositeModel );

        //This code pushes the 0 index down to the leaf directly. The only
        //problem is that if there are no leaf node, we end up with a bogus path to an empty
        // composite model that may not have a index meaningful to the composite.
        WmiCompositeModel current = compositeModel;
        int index = 0;
        while( current != null && current.getChildCount() > 0 )
        {
            path.push( index );
            WmiModel child = current.getChild( index );
            if ( child instanceof WmiCompositeModel )
            {
                current = (WmiCompositeModel) child;
            }
            else
            {
                // once we get to a leaf node, we are done. Create a final
                // index path that points to the start of the leaf node.
                current = null;
                path.push( 0 );
            }
       }
       return path;
    }


    /**
     * Map the given model to the end of the leaf node.
     *
     * Since the leaf might not be text, we should really return
     * a model position, not simply a path.
     *
     *
     * @param compositeModel
     * @return WmiModelPath
     * @throws WmiNoReadAccessException
     */
    public static WmiModelPath mapEndOfCompositeModel( WmiCompositeModel compositeModel ) throws WmiNoReadAccessException
    {
        // Example: a composite with three children, the last being a leaf, gives the composite's
        // path followed by 2 and -1, where -1 marks the end of the leaf.
        WmiModelPath path = new WmiModelPath( compositeModel );

        //This code pushes the last index down to the leaf directly. The only
        //problem is that if there are no leaf node, we end up with a bogus path to an empty
        // composite model that may not have a index meaningful to the composite.
        WmiCompositeModel current = compositeModel;
        int index = 0;
        while( current != null && current.getChildCount() > 0 )
        {
            index = current.getChildCount() - 1;
            path.push( index );
            WmiModel child = current.getChild( index );
            if ( child instanceof WmiCompositeModel )
            {
                current = (WmiCompositeModel) child;
            }
            else
            {
                // once we get to a leaf node, we are done. Create a final
                // index path that points to the end of the leaf node.
                current = null;
                path.push( -1 ); // end of text in traversal order
            }
       }
       return path;
    }


    /**
     * Splits the given model at the given offset if the offset lies strictly
     * inside it, and returns the index in the parent at which the content
     * following the offset starts. Returns -1 if the model is not found in
     * its parent.
     *
     * @param model
     * @param offset
     * @return int
     * @throws WmiModelIndexOutOfBoundsException
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    static public int splitModel( WmiModel model, int offset )
        throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException
    {

        // -1 if the model is not in the parent
        int localOffset = -1;
        WmiCompositeModel parent = model.getParent();
        // The model must have a parent. Results for a model at index 3: offset 0 gives 3 and
        // splits nothing. A text of length 5 split at offset 2 gives 4. Offset 5 or more also
        // gives 4 without splitting, since the split point is already at the end.
        int index = parent.indexOf( model );
        if ( index >= 0 )
        {
            // the model is in the parent

            // if the offset is zero, we are already at the split point
            // and the contents do not need to be split
            localOffset = index;

            if ( model instanceof WmiTextModel )
            {
                // first check to see if the string needs to split
                WmiTextModel text = (WmiTextModel) model;
                if ( offset > 0 )
                {
                    // string model in parent, split it if necesssary
                    localOffset++;
                    if ( offset < text.getLength() )
                    {
                        // split the string
                        text.splitModel( offset );
                    }
                }
            }
            else
            {
                if ( offset > 0 )
                {
                    // split model child
                    localOffset++;

                    // A composite is split only when offset is below its child count. Any other
                    // non-text model with a positive offset is treated as lying wholly before the
                    // split point.
                    if ( model instanceof WmiCompositeModel &&
                         offset < ((WmiCompositeModel)model).getChildCount() )
                    {
                        WmiCompositeModel lwModel = (WmiCompositeModel) model;
                        lwModel.splitModel( offset );
                    }
                }
            }
        }

        return localOffset;
    }


    /**
     * Determine whether the given model position is the left-most possible
     * position in the tag hierarchy. This is defined as being the nested
     * beginning of all of the models leading to this position.
     *
     * @param position WmiModelPosition to check
     * @return true if the given position is the left-most possible, false otherwise
     * @throws WmiNoReadAccessException
     */
    public static boolean isLeftmostPosition( WmiModelPosition position ) throws WmiNoReadAccessException
    {
        // A null position, a null model or any offset other than 0 is never leftmost.
        boolean leftmost = false;
        WmiModel model = null;
        int offset = -1;

        if ( position != null )
        {
            model = position.getModel();
            offset = position.getOffset();
        }
        if ( model != null && offset == 0 )
        {
            leftmost = true;
            if ( model instanceof WmiMathModel )
            {
                WmiCompositeModel parent = model.getParent();
                // Only math ancestors are checked, and the walk stops at the first non-math
                // parent. A non-math model at offset 0 counts as leftmost at once. Each math
                // ancestor must have the current model first in traversal order.
                while ( parent instanceof WmiMathModel )
                {
                    WmiModel child = parent.getChildInTraversalOrder( 0 );
                    if ( child != model )
                    {
                        leftmost = false;
                        break;
                    }
                    else
                    {
                        model = parent;
                        parent = model.getParent();
                    }
                }
            }
        }

        return leftmost;
    }


    /**
     * Determines whether the model passed in is the first child of its parent. As a special case,
     * the left child of an mfenced parent is also treated as the first child.
     *
     * @param model the model to check
     * @return boolean true if is the first child
     * @throws WmiNoReadAccessException
     */
    public static boolean isFirstChild( WmiModel model ) throws WmiNoReadAccessException
    {
        boolean isFirst = false;
        WmiCompositeModel parent = model.getParent();

        if ( parent != null )
        {
            // A root model is never first. Under an mfenced parent, the left part counts as first
            // whatever its index.
            if ( parent.indexOf( model ) == 0 )
            {
                isFirst = true;
            }
            else if ( parent instanceof WmiMathFencedModel && model == ( (WmiMathFencedModel) parent ).getModelForLeft() )
            {
                isFirst = true;
            }
        }

        return isFirst;
    }


    /**
     * Determines whether the model passed in is the last child of its parent. As a special case,
     * the right child of an mfenced parent is also treated as the last child.
     *
     * @param model the model to check
     * @return boolean true if is is the last child
     * @throws WmiNoReadAccessException
     */
    public static boolean isLastChild( WmiModel model ) throws WmiNoReadAccessException
    {
        boolean isLast = false;
        WmiCompositeModel parent = model.getParent();

        if ( parent != null )
        {
            // A root model is never last. Under an mfenced parent, the right part counts as last
            // whatever its index.
            if ( parent.indexOf( model ) == parent.getChildCount() - 1 )
            {
                isLast = true;
            }
            else if ( parent instanceof WmiMathFencedModel && model == ( (WmiMathFencedModel) parent ).getModelForRight() )
            {
                isLast = true;
            }
        }

        return isLast;
    }

    /**
     * Determines whether the given beginning (<code>begin</code>) and
     * ending (<code>end</code>) delimit the range of the given MComplete
     * (<code>mcomplete</code>).  The begin and end are assumed to be inside the
     * math passed in.
     *
     * @param begin WmiModel defines the start of the range
     * @param end WmiModel defines the end of the range
     * @param mcomplete WmiMathCompleteModel
     * @return boolean
     * @throws WmiNoReadAccessException
     */
    public static boolean isSpanMcomplete(WmiModel begin, WmiModel end,
                                          WmiMathCompleteModel mcomplete)
        throws WmiNoReadAccessException
    {
        WmiCompositeModel complex = (WmiCompositeModel)mcomplete.getChild(0);
        WmiModel current = begin;
        // begin and end must lie inside the first child of mcomplete, where both walks stop. A
        // model outside it would reach a null parent. Each side holds only if every model on the
        // way up, begin or end included, is a first (or last) child. The left and right parts of
        // an mfenced count as such.
        boolean left = isFirstChild(current);
        while (left) {
            current = current.getParent();
            if (current == complex)
                break;
            left = isFirstChild(current);
        }

        boolean right = false;
        current = end;
        right = isLastChild(current);
        while (right) {
            current = current.getParent();
            if (current == complex)
                break;
            right = isLastChild(current);
        }

        return left && right;
    }



    /**
     * Determines whether the model passed in as <code>parent</code> is an ancestor of
     * <code>child</code>.
     *
     * @param parent the target ancestor model
     * @param child the model to search
     * @return boolean indicating whether the parent passed in is the ancestor of child
     * @throws WmiNoReadAccessException
     */
    public static boolean isModelAncestorOfModel( WmiModel parent, WmiModel child ) throws WmiNoReadAccessException
    {
        WmiModel ancestor = null;

        // A model is not counted as its own ancestor, so equal arguments give false.
        if ( parent != child )
        {
            ancestor = WmiModelSearcher.findFirstAncestor(child, WmiModelSearcher.matchExactModel( parent ));
        }

        return ( ancestor != null );
    }

    public static boolean isEmptyIdentifierModel( WmiModel model ) throws WmiNoReadAccessException
    {
        boolean isEmpty = false;

        // Anything that is not an identifier, null included, gives false.
        if( model instanceof WmiIdentifierModel) {
          if (((WmiIdentifierModel)model).getLength() == 0) {
            isEmpty = true;
          }
        }
        return isEmpty;
    }


    /**
     * Retrieves the input math wrapper for a view.
     *
     * @param view
     * @return the math wrapper, or null if none is found
     */
    public static WmiMathWrapperModel getInputMathWrapper( WmiView view )
    {
        WmiMathWrapperModel ancestor = null;

        if ( isMathInput( view ) )
        {
            WmiModel model = view.getModel();
            // If the read lock cannot be taken, no search is done and null is returned. The unlock
            // in finally runs only when the lock was taken.
            if ( WmiModelLock.readLock( model, false ) )
            {
                try
                {
                    WmiCompositeModel root = WmiModelSearcher.findFirstAncestor( model, WmiModelSearcher.matchModelTag( WmiWorksheetTag.MATH ) );
                    if ( root instanceof WmiMathWrapperModel )
                    {
                        ancestor = (WmiMathWrapperModel)root;
                    }
                }
                catch ( WmiNoReadAccessException e )
                {
                    WmiErrorLog.log( e );
                }
                finally
                {
                    WmiModelLock.readUnlock( model );
                }
            }
        }

        return ancestor;
    }


    /**
     * Find out if a model exists within an input region.  Returns true if the view is
     * in an input region.
     *
     * @param view the view to check
     * @return boolean a value indicating whether the view is in an input region
     */
    public static boolean isMathInput( WmiView view )
    {
        boolean isMathInput = false;

        if( view != null ) {
            WmiModel model = view.getModel();
            // A null view gives false.
            isMathInput = isMathInput(model);
        }

        return isMathInput;
    }


    /**
     * Find out if a model exists within an input region.  Returns true if the model is
     * in an input region that is not a context menu operation.
     *
     * @param model the model to check
     * @return boolean a value indicating whether the model is in an input region
     */
    public static boolean isMathInput( WmiModel model )
    {
        boolean isMathInput = false;

        // As with the wrapper lookup, a lock that cannot be taken yields false.
        if ( WmiModelLock.readLock( model, false ) )
        {
            try
            {
                WmiCompositeModel ancestor = WmiModelSearcher.findFirstAncestor( model, WmiModelSearcher.matchModelTag( WmiWorksheetTag.INPUT_REGION ) );
                // An input region that contains an arrow or equals over-script counts as a context
                // menu operation, not as math input.
                if ( ancestor != null && !isContextMenuOp(ancestor)) {
                    isMathInput = true;
                }
            }
            catch ( WmiNoReadAccessException e )
            {
                WmiErrorLog.log( e );
            }
            finally
            {
                WmiModelLock.readUnlock( model );
            }
        }

        return isMathInput;
    }

    
    // What we are looking for is the lowest common ancestor
    public static WmiModel commonParent( WmiModel model1, WmiModel model2 ) throws WmiNoReadAccessException
    {
        WmiModel commonAncestor = null;

        Stack<WmiModel> s1 = new Stack<WmiModel>();
        Stack<WmiModel> s2 = new Stack<WmiModel>();

        for( WmiModel model = model1; model != null; model = model.getParent() )
        {
            s1.push( model );
        }

        for( WmiModel model = model2; model != null; model = model.getParent() )
        {
            s2.push( model );
        }

        // Walking up from each model leaves its root on top of its stack, so these pops discard
        // the roots and the loop then descends while both chains agree. Example: chains R>A>B>x
        // and R>A>C give A. If model1 is an ancestor of model2, the result is model1. Both models
        // must be non-null, or a stack is empty and pop throws. The roots are popped without being
        // compared, so when nothing below them matches, model1's root is returned.
        commonAncestor = s1.pop();
        s2.pop();
        
        while( ! s1.isEmpty() && ! s2.isEmpty() && s1.peek() == s2.peek() )
        {
            commonAncestor = s1.pop();
            s2.pop();
        }

        return commonAncestor;
    }
    
    /**
     * Creates a deep copy of a model by formatting it and parsing the result
     * into a generic composite model, which serves as a holder for the copy.
     * @param sourceModel
     * @param destDoc
     * @return the copied model, or null if formatting or parsing failed
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    public static WmiModel deepCopy( WmiModel sourceModel, WmiMathDocumentModel destDoc ) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiModel deepCopyModel = null;
        // The copy is a round trip through the shared formatter and parser, so it reflects what
        // that format writes and reads back.
        if(parser != null && formatter != null )
        {
            WmiCompositeModel compositeModel = new WmiGenericCompositeModel( destDoc, null );
            StringWriter output = new StringWriter();

            try
            {
                formatter.format( output, sourceModel );
            }
            catch ( WmiFormatException e )
            {
                WmiErrorLog.log( e );
                // A format or parse failure is logged and yields null. Missing handlers throw
                // instead.
                return deepCopyModel;
            }

            StringReader input = new StringReader(output.toString());
            try
            {
                parser.parse( input, compositeModel, 0 );
            }
            catch ( WmiParseException e )
            {
                   WmiErrorLog.log( e );
                   return deepCopyModel;
            }
            catch ( WmiModelIndexOutOfBoundsException e )
            {
                    WmiErrorLog.log( e );
                    return deepCopyModel;
            }

            // The parsed model lands as child 0 of the throwaway holder. Clearing its parent means
            // the copy no longer points at the holder.
            deepCopyModel = compositeModel.getChild( 0 );
            deepCopyModel.setParent( null );
        }
        else
        {   // the setDeepCopyIOHandlers method should have been called
            // before invoking deepCopy
            throw new IllegalStateException( "setDeepCopyIOHandlers must be called prior to invoking deepCopy." );
        }

        return deepCopyModel;
    }
    
    /**
     * Sets the parser and formatter IOHandlers that are to be used by deepCopy to create
     * the various StringReaders and StringWriters necessary to perform
     * a deep copy.
     *
     * @param parser
     * @param formatter
     */
    public static void setDeepCopyIOHandlers( WmiImportParser parser, WmiExportFormatter formatter )
    {
        // These handlers are class-wide and shared by every later deepCopy call.
        WmiModelUtil.parser = parser;
        WmiModelUtil.formatter = formatter;
    }

    /**
     * Simple wrapper that determines the number of non-deleted children.
     *
     * @param parent
     * @return
     * @throws WmiNoReadAccessException
     */
    public static int getRemainingChildCount( WmiCompositeModel parent ) throws WmiNoReadAccessException
    {
        int count = 0;

        int cCount = parent.getChildCount();
        for( int i = 0; i < cCount; i++ )
        {
            if ( !( parent.getChild( i ) instanceof WmiDeletePlaceholderModel ) )
            {
                count++;
            }
        }

        return count;
    }


    /**
     * Simple wrapper that determines the number of deleted children.
     *
     * @param parent
     * @return
     * @throws WmiNoReadAccessException
     */
    public static int getDeletedChildCount( WmiCompositeModel parent ) throws WmiNoReadAccessException
    {
        int count = 0;

        int cCount = parent.getChildCount();
        for( int i = 0; i < cCount; i++ )
        {
            if ( parent.getChild( i ) instanceof WmiDeletePlaceholderModel )
            {
                count++;
            }
        }

        return count;
    }


    /**
     * Determines the position of the first non-deleted child
     *
     * @param parent
     * @return
     * @throws WmiNoReadAccessException
     */
    public static int getFirstNonDeletePlaceHolderPosition( WmiCompositeModel parent ) throws WmiNoReadAccessException
    {
        // -1 means no child qualifies, which includes an empty parent.
        int position = -1;

        int cCount = parent.getChildCount();
        for( int i = 0; i < cCount; i++ )
        {
            if ( !( parent.getChild( i ) instanceof WmiDeletePlaceholderModel ) )
            {
                position = i;
                break;
            }
        }

        return position;
    }


    /**
     * Determines the position of the first deleted child
     *
     * @param parent
     * @return
     * @throws WmiNoReadAccessException
     */
    public static int getFirstDeletePlaceHolderPosition( WmiCompositeModel parent ) throws WmiNoReadAccessException
    {
        // -1 means no child is a delete placeholder, which includes an empty parent.
        int position = -1;

        int cCount = parent.getChildCount();
        for( int i = 0; i < cCount; i++ )
        {
            if ( parent.getChild( i ) instanceof WmiDeletePlaceholderModel )
            {
                position = i;
                break;
            }
        }

        return position;
    }


    /**
     * The class holds only static members and is not meant to be instantiated.
     */
    private WmiModelUtil()
    {
    }

    public static boolean isPreviousSibling( WmiMathModel model1, WmiModel model2,
        WmiModelTag parentType )
    {
        boolean result = false;

        // Locking model2's document assumes both models share it. The result is true only when
        // model1's parentType ancestor sits directly before model2's under the same parent. A
        // shared ancestor gives false.
        if ( WmiModelLock.readLock( model2.getDocument(), true ) )
        {
            try
            {
                WmiCompositeModel parent1 = WmiModelSearcher.findFirstAncestor(
                    model1, WmiModelSearcher.matchModelTag( parentType ) );
                WmiCompositeModel parent2 = WmiModelSearcher.findFirstAncestor(
                    model2, WmiModelSearcher.matchModelTag( parentType ) );

                if ( parent1 != null && parent2 != null && getPreviousSibling( parent2 ) == parent1 )
                {
                    result = true;
                }
            }
            catch ( WmiNoReadAccessException e )
            {
                WmiErrorLog.log( e );
            }
            finally
            {
                WmiModelLock.readUnlock( model2.getDocument() );
            }
        }

        return result;
    }


    public static WmiModel getPreviousSibling( WmiModel model ) throws WmiNoReadAccessException
    {
        WmiModel result = null;

        WmiCompositeModel parent = model.getParent();
        if ( parent != null )
        {
            int index = parent.indexOf( model );

            // A first child, or a model not found in its parent, has no previous sibling.
            if ( index - 1 > -1 )
            {
                result = parent.getChild( index - 1 );
            }
        }

        return result;
    }


    public static WmiModel getNextSibling( WmiModel model ) throws WmiNoReadAccessException
    {
        WmiModel result = null;

        WmiCompositeModel parent = model.getParent();
        if ( parent != null )
        {
            int index = parent.indexOf( model );

            // The last child has no next sibling.
            if ( index + 1 < parent.getChildCount() )
            {
                result = parent.getChild( index + 1 );
            }
        }

        return result;
    }


    public static int getNumEmptyIdentifiers( WmiCompositeModel rootmm ) throws WmiNoReadAccessException
    {
        if ( rootmm == null )
        {
            return 0;
        }

        int nempty = 0;
        int count = rootmm.getChildCount();
        for ( int i = 0; i < count; i++ )
        {
            WmiModel mm = rootmm.getChild( i );
            if ( mm instanceof WmiCompositeModel )
            {
                nempty += getNumEmptyIdentifiers( (WmiCompositeModel)mm );
                continue;
            }
            if ( isEmptyIdentifierModel( mm ) )
            {
                nempty++;
            }
        }

        return nempty;
    }


    public static boolean isEmptyModel( WmiModel rootmm ) throws WmiNoReadAccessException
    {
        return isEmptyModel( rootmm, null );
    }

    public static boolean isEmptyModel( WmiModel rootmm, WmiModel ignoremm ) throws WmiNoReadAccessException
    {
        // Anything that matches no branch below, a null model included, is reported non-empty.
        boolean isEmpty = false;

        WmiModelTag rootTag = rootmm != null ? rootmm.getTag() : null;

        // Only numeric, identifier and operator leaves can be empty by themselves, and only when
        // their text has zero length. Such models must be text models. The ignored model is never
        // counted as empty.
        if ( rootTag == WmiModelTag.MATH_NUMERIC || rootTag == WmiModelTag.MATH_IDENTIFIER || rootTag == WmiModelTag.MATH_OPERATOR )
        {
            if ( rootmm != ignoremm )
            {
                isEmpty = ( ( (WmiTextModel)rootmm ).getLength() == 0 );
            }
        }
        else if ( rootTag == WmiModelTag.MATH_SPACE || rootTag == WmiModelTag.MATH_SQUARE_ROOT ||
                  rootTag == WmiModelTag.MATH_NROOT || rootTag == WmiModelTag.MATH_FRAC ||
                  rootTag == WmiModelTag.MATH_FENCED || rootTag == WmiModelTag.MATH_TABLE_CELL )
        {
            // Spaces, roots, fractions, fenced groups and table cells count as non-empty even
            // without content.
            isEmpty = false;
        }
        else if ( rootTag == WmiModelTag.MATH_ROW && rootmm.getAttributesForRead().getAttribute( "Typesetting:-msemantics" ) != null &&
                  rootmm.getAttributesForRead().getAttribute( "Typesetting:-msemantics" ).equals( "donotprune" ) )
        {
            // A row marked with the msemantics value "donotprune" is likewise always non-empty.
            isEmpty = false;
        }
        else if ( rootmm instanceof WmiCompositeModel )
        {
            WmiCompositeModel rootcmm = (WmiCompositeModel)rootmm;
            // A composite is empty only when every child is empty, so a composite with no children
            // is empty.
            isEmpty = true;
            int mmCount = rootcmm.getChildCount();
            for ( int i = 0; i < mmCount; i++ )
            {
                WmiModel mm = rootcmm.getChild( i );
                isEmpty = isEmptyModel( mm, ignoremm );
                if ( !isEmpty )
                {
                    break;
                }
            }
        }

        return isEmpty;
    }

    public static void removeEmptyTextModels( WmiCompositeModel rootcmm ) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Children are visited from last to first, so removing one does not shift the indices
        // still to be visited. Visiting stops at the first math wrapper met from the end, which
        // leaves it and every earlier child untouched.
        for ( int i = rootcmm.getChildCount() - 1; i >= 0; i-- )
        {
            WmiModel mm = rootcmm.getChild( i );
            if ( mm instanceof WmiMathWrapperModel )
            {
                break;
            }
            boolean bRemove = false;
            if ( mm instanceof WmiCompositeModel )
            {
                WmiCompositeModel cmm = (WmiCompositeModel)mm;
                // Recursing first lets a composite that held only empty text become empty itself
                // and be removed in this same pass.
                removeEmptyTextModels( cmm );
                if ( cmm.getChildCount() == 0 )
                {
                    bRemove = true;
                }
            }
            else if ( mm instanceof WmiTextModel )
            {
                if ( ( (WmiTextModel)mm ).getLength() == 0 )
                {
                    bRemove = true;
                }
            }
            if ( bRemove )
            {
                try
                {
                    rootcmm.removeChild( i );
                }
                catch ( WmiModelIndexOutOfBoundsException ex )
                {
                    WmiErrorLog.log( ex );
                }
            }
        }
    }


    /**
     * The version of the maple application in which the worksheet was saved as an integer
     * or -1 if no version is present on the worksheet.
     *
     * @return int
     * @throws WmiNoReadAccessException
     */
    public static int getMapleVersion( WmiMathDocumentModel document ) throws WmiNoReadAccessException
    {
        int version = -1;

        if (document != null) {
            WmiAttributeSet attributes = document.getAttributesForRead();
            if ( attributes != null )
            {
                // When present, the attribute must hold an Integer, or the cast fails.
                Integer documentVersion = (Integer) attributes.getAttribute( "version_major" );
                if ( documentVersion != null )
                {
                    version = documentVersion.intValue();
                }
            }
        }
        return version;
    }

    /**
     * For a worksheet saved from maple 2015 or earlier, removes the hidden
     * models from its presentation blocks.
     */
    public static void removeHiddenModelsFromLegacyDocs( WmiWorksheetModel document ) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // A document with no version_major attribute reports -1, so it is treated as legacy and
        // cleaned as well.
        if( getMapleVersion( document ) <= 2015 )
        {
            removeHiddenModelsFromDocBlocks( document );
        }
    }

    public static void removeHiddenModelsFromDocBlocks( WmiWorksheetModel document ) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        List<WmiModel> docBlocks = WmiModelSearcher.collectDescendants( document, WmiModelSearcher.matchModelTag( WmiWorksheetTag.PRESENTATION_BLOCK ) );
        // process the docblocks: redirected output, hidden input placeholders, empty executable blocks
        removeHiddenOutputRedirected( docBlocks );
        // Order matters here: findHiddenLabelGroup is reached from the redirect pass and finds
        // label groups through their hidden input placeholders, so those placeholders are removed
        // only after that pass.
        removeHiddenInputPlaceholders( docBlocks );
        setEmptyBlocksExecutable( docBlocks );
    }

    /**
     *
     * If an execution group in a docBlock only contains a single empty identifier,
     * set executable=true on its math. 
     */
    private static void setEmptyBlocksExecutable( List<WmiModel> docblocks ) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {

        // Nothing is changed unless the font import flag forces a default executable state.
        if ( !WmiFontImportAction.FORCE_DEFAULT_EXECUTABLE )
        {
            // Does not apply. Exit and don't set executable property.
            return;
        }

        for ( WmiModel docBlock : docblocks )
        {
            List<WmiModel> executionGroups =
                WmiModelSearcher.collectDescendants( docBlock, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EXECUTION_GROUP ) );

            for ( WmiModel executionGroup : executionGroups )
            {
                // Only the exact chain group > input region > text field > math wrapper > inline
                // math > empty identifier qualifies, with each level holding a single child. Any
                // extra child at any level skips the group.
                if ( ( ( WmiExecutionGroupModel )executionGroup ).getChildCount() != 1 )
                {
                    continue;
                }
                WmiModel inputRegion = ( ( WmiExecutionGroupModel )executionGroup ).getChild( 0 );
                if( !( inputRegion instanceof WmiInputRegionModel ) || ( ( WmiInputRegionModel )inputRegion ).getChildCount() != 1 )
                {
                    continue;
                }

                WmiModel textField = ( ( WmiInputRegionModel )inputRegion ).getChild( 0 );
                if ( !( textField instanceof WmiTextFieldModel ) || ( ( WmiTextFieldModel )textField ).getChildCount() != 1 )
                {
                    continue;
                }

                WmiModel math = ( ( WmiTextFieldModel )textField ).getChild( 0 );
                if ( !( math instanceof WmiMathWrapperModel ) )
                {
                    continue;
                }

                WmiModel inlineMath = null;
                if ( ( ( WmiMathWrapperModel )math ).getChildCount() == 1 )
                {
                    inlineMath = ( ( WmiMathWrapperModel )math ).getChild( 0 );
                }
                if ( !(  inlineMath instanceof WmiInlineMathModel ) )
                {
                    continue;
                }

                WmiModel identifier = null;
                if ( ( ( WmiInlineMathModel )inlineMath ).getChildCount() == 1 )
                {
                    identifier = ( ( WmiInlineMathModel )inlineMath ).getChild( 0 );
                }

                if ( !( identifier instanceof WmiIdentifierModel ) || !isEmptyIdentifierModel( identifier ) )
                {
                    continue;
                }

                ( ( WmiMathWrapperModel )math ).addAttribute( "executable", "true" );
            }

        }
    }


    /**
     * <b>Prerequisite:</b> All docBlocks have a read lock.<br>
     * For each execution group whose output is a hidden "output redirected..." placeholder:
     * <ul>
     * <li>if no target redirect (or hidden label group) with an output is found, remove the output</li>
     * <li>otherwise copy most attributes from the target redirect to the execution group,
     * remove the execution group's output and reparent the target redirect's output to it</li>
     * <li>remove the target redirect from its docBlock and move a " = " bridge text, if any,
     * into the moved output</li>
     * </ul>
     *
     * @param docBlocks list of WMI docblocks that need to be checked for frozen results
     *
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    private static void removeHiddenOutputRedirected( List<WmiModel> docBlocks ) throws WmiNoWriteAccessException, WmiNoReadAccessException
    {
        // The list is collected before any change, so the moves and removals below do not disturb
        // the iteration.
        List<WmiOutputRegionModel> hiddenOutputList = findHiddenOutputRedirect( docBlocks );

        // process the execution groups
        for ( WmiOutputRegionModel out : hiddenOutputList )
        {
            WmiCompositeModel parent = out.getParent();
            if ( parent instanceof WmiExecutionGroupModel )
            {
                WmiExecutionGroupModel execGroup = ( WmiExecutionGroupModel )parent;
                WmiExecutionGroupModel targetRedirect = execGroup.findTargetRedirect();

                if ( targetRedirect == null )
                {
                    targetRedirect = findHiddenLabelGroup( execGroup );
                }

                // The output to move is expected at index 1. A target with one child or none has
                // nothing to move, and the placeholder output is simply dropped.
                if ( targetRedirect == null || targetRedirect.getChildCount() <= 1 )
                {
                    execGroup.removeOutput();
                }
                else
                {
                    WmiModel outputRegion = targetRedirect.getChild( 1 );

                    // move the frozen expression if needed
                    if ( outputRegion instanceof WmiOutputRegionModel )
                    {
                        // copy most attributes from target redirect to execution group
                        copyMostAttributesFromModelToDelete( execGroup, targetRedirect );
                        execGroup.removeOutput();
                        // Attributes are copied and the placeholder output removed before the
                        // target's output region is appended, so that region becomes the group's
                        // last child.
                        execGroup.appendChild( outputRegion );
                    }

                    WmiCompositeModel targetRedirectParent = targetRedirect.getParent();
                    if ( targetRedirectParent instanceof WmiPresentationBlockModel )
                    {
                        try
                        {
                            WmiPresentationBlockModel docBlock = ( WmiPresentationBlockModel )targetRedirectParent;
                            // Removing the target first keeps its input regions out of the bridge
                            // search below.
                            docBlock.removeChild( targetRedirect );

                            WmiModel textModel = findBridgeModel( docBlock );
                            if ( textModel instanceof WmiTextModel )
                            {
                                WmiOutputRegionModel outputRegionModel = ( WmiOutputRegionModel )outputRegion;
                                WmiModel textFieldModel = outputRegionModel.getChild( 0 );

                                if ( textFieldModel instanceof WmiTextFieldModel )
                                {
                                    // Remove the execution group holding the bridge text (e.g. " = ")
                                    // from the docBlock and put the text in front of the output.
                                    WmiCompositeModel bridgeGroup =
                                        WmiModelSearcher.findFirstAncestor( textModel,
                                            WmiModelSearcher.matchModelTag( WmiWorksheetTag.EXECUTION_GROUP ) );
                                    // The group holding the bridge text is removed from the block.
                                    // The text then goes in at index 0 of the output's text field,
                                    // so " = " precedes the output, and the group is flagged for
                                    // inline output.
                                    docBlock.removeChild( bridgeGroup );

                                    WmiTextFieldModel textFieldModelModel = ( WmiTextFieldModel )textFieldModel;
                                    textFieldModelModel.addChild( textModel, 0 );
                                    execGroup.addAttribute( "inline-output", "true" );
                                }
                            }
                        }
                        catch ( WmiModelIndexOutOfBoundsException e )
                        {
                            WmiErrorLog.log( e );
                        }
                    }
                }
            }
        }
    }

    /**
     * If a label reference is specified without a target redirect,
     * it refers to a hidden label, and the label command should turn into an execution group.
     * @param execGroup The output group which continues this label group
     * @return The label group, or null if not found
     * @throws WmiNoReadAccessException
     */
    private static WmiExecutionGroupModel findHiddenLabelGroup( WmiExecutionGroupModel execGroup ) throws WmiNoReadAccessException
    {
        WmiExecutionGroupModel labelGroup = null;
        WmiAttributeSet execAttrs = execGroup.getAttributesForRead();
        // Only input regions in the execution group's own presentation block are searched. The
        // first hidden placeholder whose label text equals labelreference wins, and a missing
        // labelreference never matches.
        Object labelref = execAttrs.getAttribute( "labelreference" );

        WmiCompositeModel docBlock = execGroup.getParent();
        if ( docBlock instanceof WmiPresentationBlockModel )
        {
            List<WmiModel> inputRegions =
                WmiModelSearcher.collectDescendants( docBlock, WmiModelSearcher.matchModelTag( WmiWorksheetTag.INPUT_REGION ) );
            for ( WmiModel ir : inputRegions )
            {
                if ( isHiddenInputPlaceholder( ir ) )
                {
                    WmiModel label =
                        WmiModelSearcher.findFirstDescendantForward( ir, WmiModelSearcher.matchModelTag( WmiWorksheetTag.LABEL ) );
                    if ( label instanceof WmiLabelModel )
                    {
                        WmiAttributeSet inputAttrs = ( (WmiLabelModel)label ).getAttributesForRead();
                        Object lbl = inputAttrs.getAttribute( "label" );
                        if ( lbl != null && lbl.toString().equals( labelref ) )
                        {
                            WmiCompositeModel parent = ir.getParent();
                            if ( parent instanceof WmiExecutionGroupModel )
                            {
                                return (WmiExecutionGroupModel) parent;
                            }
                        }
                    }
                }
            }
        }

        return labelGroup;
    }

    /**
     * Text model which continues the two chained operations into a single expression.
     *
     * @param docBlock in which to look for the bridge text
     * @return Text model to be moved, or null if no bridge text is found
     * @throws WmiNoReadAccessException
     */
    private static WmiModel findBridgeModel( WmiPresentationBlockModel docBlock ) throws WmiNoReadAccessException
    {
        WmiModel textModel = null;

        // Get all input regions and look backwards from each until you find the first text model.
        // If its text is " = ", then keep this model, and move it below to be a child of the text field
        List<WmiModel> iRegions =
            WmiModelSearcher.collectDescendants( docBlock, WmiModelSearcher.matchModelTag( WmiWorksheetTag.INPUT_REGION ) );
        // Regions are taken in the order collectDescendants returns them, and only the last text
        // model of each is checked. The match is exact, spaces included.
        for ( WmiModel iRegion : iRegions )
        {
            WmiModel txtModel =
                WmiModelSearcher.findFirstDescendantBackward( iRegion, WmiModelSearcher.matchModelTag( WmiModelTag.TEXT ) );
            if ( txtModel instanceof WmiTextModel &&
                 " = ".equals( ( ( WmiTextModel )txtModel ).getText() ) )
            {
                textModel = txtModel;
                break;
            }
        }

        return textModel;
    }

    /**
     * Find the list of all hidden output regions.
     *
     * <b>Note:</b>
     * Current implementation looks for an output region child with identifier holding "output redirected..." text.
     *
     * @param docBlocks set of WmiModel to be searched
     *
     * @return WmiOutputRegionModel list
     * @throws WmiNoReadAccessException
     */
    private static ArrayList<WmiOutputRegionModel> findHiddenOutputRedirect( List<WmiModel> docBlocks ) throws WmiNoReadAccessException
    {
        ArrayList<WmiOutputRegionModel> result = new ArrayList<WmiOutputRegionModel>();

        // search through each docBlock
        for ( WmiModel docBlock : docBlocks )
        {
            List<WmiModel> outputs =
                WmiModelSearcher.collectDescendants( docBlock, WmiModelSearcher.matchModelTag( WmiWorksheetTag.OUTPUT_REGION ) );
            for ( WmiModel output : outputs )
            {
                // look for the identifier (if any) with text == "output redirected..."
                List<WmiModel> identifiers =
                    WmiModelSearcher.collectDescendants( output, WmiModelSearcher.matchModelTag( WmiModelTag.MATH_IDENTIFIER ) );
                // Identifiers are assumed to be text models. The text must equal OUTPUT_REDIRECT
                // exactly, and each output region is listed at most once, however many of its
                // identifiers match.
                for ( WmiModel identifier : identifiers )
                {
                    String text = ( ( WmiTextModel )identifier ).getText();
                    if ( text.equals( OUTPUT_REDIRECT ) )
                    {
                        // found the redirect output => add to output list and stop
                        WmiOutputRegionModel outputmodel = ( WmiOutputRegionModel )output;
                        result.add( outputmodel );
                        break;
                    }
                }
            }
        }

        return result;
    }


    /**
     *  Remove hidden input placeholders. This is to handle the case of
     * a worksheet which was saved with a hidden frozen execution group
     * that was not hooked up to an actual execution group (i.e. by a redirects
     * statement).
     *
     * @param presBlocks list of WMI presentationblocks that need to be checked for hidden input regions
     */
    private static void removeHiddenInputPlaceholders( List<WmiModel> presBlocks ) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        for ( WmiModel pb : presBlocks )
        {
            List<WmiModel> inputRegions =
                WmiModelSearcher.collectDescendants( pb, WmiModelSearcher.matchModelTag( WmiWorksheetTag.INPUT_REGION ) );
            for ( WmiModel ir : inputRegions )
            {
                if ( isHiddenInputPlaceholder( ir ) )
                {
                    try
                    {
                        // The group's parent is taken as the target redirect when it has exactly
                        // two children and the hidden group is not the first. The first child then
                        // receives the hidden group's attributes before the hidden group is
                        // removed. Errors are logged per region, so one failure does not stop the
                        // rest.
                        WmiCompositeModel eg = ir.getParent();
                        WmiCompositeModel targetRedirect = eg.getParent();
                        if ( targetRedirect.getChildCount() == 2 && targetRedirect.getChild( 0 ) != eg )
                        {
                            // we need to copy attributes of the hidden input from the target redirect
                            WmiModel execGroup = targetRedirect.getChild( 0 );
                            copyMostAttributesFromModelToDelete( execGroup, eg );
                        }
                        WmiCompositeModel pres = (WmiCompositeModel) pb;
                        pres.removeChild( eg );
                    }
                    catch ( WmiNoWriteAccessException e )
                    {
                        WmiErrorLog.log( e );
                    }
                    catch ( WmiModelIndexOutOfBoundsException e )
                    {
                        WmiErrorLog.log( e );
                    }
                }
            }
        }
    }

    private static boolean isHiddenInputPlaceholder( WmiModel model ) throws WmiNoReadAccessException
    {
        boolean isHiddenPlaceholder = false;
        if ( model instanceof WmiInputRegionModel )
        {
            WmiInputRegionModel ir = (WmiInputRegionModel) model;
            if ( !ir.isVisible() )
            {
                WmiModel placeholderText =
                    WmiModelSearcher.findFirstDescendantBackward( ir, WmiModelSearcher.matchModelTag( WmiModelTag.TEXT ) );
                // Only invisible input regions qualify, and only when their last text ends with
                // INPUT_PLACEHOLDER. Text before the marker is allowed.
                if ( placeholderText instanceof WmiTextModel &&
                     ( ( WmiTextModel )placeholderText ).getText().endsWith( INPUT_PLACEHOLDER ) )
                {
                    isHiddenPlaceholder = true;
                }
            }
        }
        return isHiddenPlaceholder;
    }

    private static void copyMostAttributesFromModelToDelete( WmiModel deleteMe, WmiModel fromModel ) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiAttributeSet attrs = fromModel.getAttributesForRead();
        Enumeration<?> attrNames = attrs.getAttributeNames();
        while( attrNames.hasMoreElements() )
        {
            Object attrName = attrNames.nextElement();
            // Every attribute of fromModel is written onto deleteMe, overwriting values of the
            // same name. hide-input and hide-output are then forced to false, so the source's
            // visibility flags never carry over.
            deleteMe.addAttribute( attrName, attrs.getAttribute( attrName ) );
        }
        // default values for excluded attributes (hide-input & hide-output)
        deleteMe.addAttribute("hide-input", "false");
        deleteMe.addAttribute("hide-output", "false");
    }

    /**
     * Given a WmiModel, see if it contains an arrow or equals sign over-script anywhere
     * in its subtree.  If so, then infer that we are in a context menu operation.
     * 
     * @param model
     * @return
     * @throws WmiNoReadAccessException
     */
    public static boolean isContextMenuOp( WmiModel model ) throws WmiNoReadAccessException {
        boolean isContextMenu = false;
        if ( model != null )
        {
            List<WmiModel> overList =
                WmiModelSearcher.collectDescendants( model, WmiModelSearcher.matchModelTag( WmiModelTag.MATH_OVER ) );
            for ( WmiModel over : overList )
            {
                if ( over instanceof WmiOverModel ) {
                    WmiOverModel overModel = ( WmiOverModel ) over;
                    // Only child 0 of each over model is tested, and its whole text from
                    // getAllText must be exactly the arrow or "=". A null model gives false.
                    WmiModel below = ( overModel.getChildCount() > 0 ? overModel.getChild(0) : null );
                    if ( below instanceof WmiTextModel )
                    {
                        String txt = ((WmiTextModel) below).getAllText();
                        if ( "\u2192".equals(txt) || "=".equals(txt) )
                        {
                            isContextMenu = true;
                            break;
                        }
                    }
                }
            }
        }
        return isContextMenu;
    }
    
    /**
     * Removes output that is chained off a result. The situation looks like this:
     * 
     * inputEG
     * eval output child 1
     * eval output child 2 (arrow operator)
     * eval output child 3
     * eval output child 4 (arrow operator)
     * eval output child 5
     * ...
     * 
     * This method removes the following context menu EG's, plus the EG after each of
     * them when it has hide-input="true", hide-output="false". Context menu
     * operations are identified by an arrow or equals over-script.
     * 
     * @param model
     * @throws WmiNoReadAccessException
     */
    public static void removeDownstreamChainedOutput( WmiExecutionGroupModel model ) 
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        // Example: after model come C1 (arrow over-script), R1 (hide-input true, hide-output
        // false), C2, R2 and then an ordinary group. The run starts at C1's index and toDelete
        // reaches 4, so all four go in one contiguous removeChildren call. The loop ends when the
        // next sibling is not a context menu group, or when the sibling after a context menu group
        // is not an execution group at all. model must have a parent.
        int indexOfFirst = -1;
        int toDelete = 0;
        WmiModel infer;
        
        // each step skips the context menu EG and the EG following it
        for ( WmiModel next=WmiModelUtil.getNextSibling( model ); next instanceof WmiExecutionGroupModel && isContextMenuOp(next); 
                 next = WmiModelUtil.getNextSibling(infer) )
        {
            if ( indexOfFirst == -1 ) {
                indexOfFirst = model.getParent().indexOf(next);
            }
            toDelete += 1;
            infer = WmiModelUtil.getNextSibling(next);
            if (infer instanceof WmiExecutionGroupModel) {
                WmiAttributeSet attrs = infer.getAttributesForRead();
                if ( "true".equals(attrs.getAttribute("hide-input")) &&
                     "false".equals(attrs.getAttribute("hide-output")) )
                {
                    toDelete += 1;
                }
            }
            else 
            {
                break;
            }
        }
        
        // perform the actual deletions
        if ( indexOfFirst != -1 ) {
            model.getParent().removeChildren( indexOfFirst, toDelete );
        }
    }

    /**
     * The nearest ancestor of model (not model itself) with the given tag, or null.
     */
    public static WmiCompositeModel findAncestorOfTag( WmiModel model, WmiModelTag tag ) throws WmiNoReadAccessException
    {
        return WmiModelSearcher.findFirstAncestor( model, WmiModelSearcher.matchModelTag( tag ) );
    }

    /**
     * An ancestor of model (not model itself) with one of the given tags, or null. Tags are tried
     * in array order, so an ancestor matching an earlier tag wins even when an ancestor matching a
     * later tag is nearer.
     */
    public static WmiCompositeModel findAncestorOfTag( WmiModel model, WmiModelTag[] tags ) throws WmiNoReadAccessException
    {
        WmiCompositeModel ancestor = null;
        for( int i = 0; i < tags.length && ancestor == null; i++ )
        {
            ancestor = findAncestorOfTag( model, tags[ i ] );
        }
        return ancestor;
    }

    /**
     * The nearest ancestor of model (not model itself) that is an instance of the given class, or
     * null.
     */
    public static WmiCompositeModel findAncestorOfClass( WmiModel model, Class klass ) throws WmiNoReadAccessException
    {
        return WmiModelSearcher.findFirstAncestor( model, WmiModelSearcher.matchModelClass( klass ) );
    }

    /**
     * The first model with the given tag in depth first order, root included, or null.
     */
    public static WmiModel findFirstDescendantOfTag( WmiModel root, WmiModelTag tag ) throws WmiNoReadAccessException
    {
        return WmiModelSearchPrimitives.findNextDepthFirst( root, null, WmiModelSearcher.matchModelTag( tag ),
                                                            WmiModelSearchPrimitives.FORWARDS );
    }

    /**
     * The first model with the given tag in backward depth first order (the last one in the
     * document), root included, or null.
     */
    public static WmiModel findLastDescendantOfTag( WmiModel root, WmiModelTag tag ) throws WmiNoReadAccessException
    {
        return WmiModelSearchPrimitives.findNextDepthFirst( root, null, WmiModelSearcher.matchModelTag( tag ),
                                                            WmiModelSearchPrimitives.BACKWARDS );
    }

    /**
     * The next model with the given tag within root after current and its subtree, or null.
     */
    public static WmiModel findNextModel( WmiModel root, WmiModel current, WmiModelTag tag ) throws WmiNoReadAccessException
    {
        return WmiModelSearchPrimitives.findNextDepthFirst( root, current, WmiModelSearcher.matchModelTag( tag ),
                                                            WmiModelSearchPrimitives.FORWARDS );
    }

    /**
     * As findNextModel, with the children taken in traversal order.
     */
    public static WmiModel findNextTraversalOrderedModel( WmiModel root, WmiModel current, WmiModelTag tag ) throws WmiNoReadAccessException
    {
        return WmiModelSearchPrimitives.findNextDepthFirstTraversalOrder( root, current, WmiModelSearcher.matchModelTag( tag ),
                                                                          WmiModelSearchPrimitives.FORWARDS );
    }

    /**
     * Adds every model with the given tag below root, root included, to models in depth first
     * order.
     */
    public static void collectModels( WmiModel root, WmiModelTag tag, List models ) throws WmiNoReadAccessException
    {
        collectModels( root, WmiModelSearcher.matchModelTag( tag ), null, models );
    }

    /**
     * As collectModels, without looking inside models with pruneTag (they are still collected
     * when they have the given tag).
     */
    public static void collectModels( WmiModel root, WmiModelTag tag, List models, WmiModelTag pruneTag ) throws WmiNoReadAccessException
    {
        collectModels( root, WmiModelSearcher.matchModelTag( tag ), WmiModelSearcher.matchModelTag( pruneTag ), models );
    }

    /**
     * Adds every model that is an instance of the given class below root, root included, to
     * models in depth first order.
     */
    public static void collectModels( WmiModel root, Class klass, List models ) throws WmiNoReadAccessException
    {
        collectModels( root, WmiModelSearcher.matchModelClass( klass ), null, models );
    }

    private static void collectModels( WmiModel root, WmiModelMatchCondition condition, WmiModelMatchCondition leafCondition,
                                       List models ) throws WmiNoReadAccessException
    {
        for( WmiModel model : WmiModelSearchPrimitives.searchDepthFirst( root, condition, leafCondition,
                                                                         WmiModelSearchPrimitives.FORWARDS ) )
        {
            models.add( model );
        }
    }

    /**
     * True when the document holds at least one section. The document is read under its own read
     * lock; when it cannot be read the answer is false.
     */
    public static boolean isSections( WmiMathDocumentModel document )
    {
        boolean sections = false;
        if( WmiModelLock.readLock( document, true ) )
        {
            try
            {
                sections = findFirstDescendantOfTag( document, WmiWorksheetTag.SECTION ) != null;
            }
            catch( WmiNoReadAccessException e )
            {
                WmiErrorLog.log( e );
            }
            finally
            {
                WmiModelLock.readUnlock( document );
            }
        }
        return sections;
    }
}
