/*
 * Rearranges the selected graphics of a drawing canvas within the canvas model's child list.
 * performAction finds the canvas of the first selected view, lets a subclass's reorder change that
 * CompositeModel's children, then updates the document once. The front and back commands rebuild
 * the whole list through reorderChildren, placing the selection as one block at the end or at the
 * start. The forward and backward commands shift each run of selected children one place past its
 * unselected neighbour. All of them read the selection as a BitSet indexed by position among the
 * canvas view's children.
 */
package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.graphics2d.G2DSelection;

import java.awt.event.ActionEvent;
import java.util.BitSet;

public abstract class WmiDrawingReorderCommand extends WmiDrawingCommand
{

    public WmiDrawingReorderCommand(String name)
    {
        super(name);
    }

     public void performAction(ActionEvent evt) throws NoReadAccessException, NoWriteAccessException
     {
         // Only the first view from the selection's iterator is used to find the canvas, and the
         // selection is cast to G2DSelection without a check here.
         WmiMathDocumentView docView = getViewForEvent(evt).getDocumentView();
         G2DSelection sel = (G2DSelection)docView.getSelection();
         WmiView curView = (WmiView)sel.getViewIterator().next();
         WmiCompositeView canvasView = (WmiCompositeView)docView.getDrawingContext().findCanvasView(curView);
         CompositeModel model = (CompositeModel)canvasView.getModel();

         this.reorder(sel, model);

         // The update runs after reorder has finished changing the children, with the string
         // getResource returns for 5 as its tag; an update failure is shown in a dialog rather
         // than thrown.
         String docTag = getResource(5);

         try
         {
             model.getDocument().update(docTag);
         }
         catch (NoUpdateAccessException e)
         {
             ExceptionDialog.report(e);
         }
     }

     protected abstract void reorder(G2DSelection sel, CompositeModel model) throws NoReadAccessException, NoWriteAccessException;

     protected abstract boolean isApplicable(G2DSelection sel);

     public boolean isSupportedView(WmiView view)
     {
         // Supported only when the current selection is a G2DSelection and the subclass's
         // isApplicable accepts it.
         WmiSelection temp = view.getDocumentView().getSelection();

         return (temp instanceof G2DSelection && this.isApplicable((G2DSelection)temp));
     }

     private static BitSet computeSelectionBits(G2DSelection sel)
     {
         // Bit i is set when the selection contains the canvas view's child i. The callers use
         // these bits as indices into the model's children, so view child i and model child i must
         // be the same graphic.
         WmiCompositeView canvasView = ((WmiView)sel.getViewIterator().next()).getParentView();
         BitSet selectionBits = new BitSet(canvasView.getChildCount());

         for (int i = 0; i < canvasView.getChildCount(); i++)
         {
             if (sel.contains(canvasView.getChild(i)) != 0)
             {
                 selectionBits.set(i);
             }
         }

         return selectionBits;
     }

     private static boolean hasRoomToMoveForward(G2DSelection sel)
     {
         BitSet bits = computeSelectionBits(sel);
         // If the first child is unselected, the search restarts after the first selected child,
         // so only the first selected run is tested. With 5 children, bits {0,1} give firstFree 2,
         // so there is room. Bits {3,4} give 0, then a search from 3 gives 5, which is not below
         // 5, so there is no room.
         int firstFree = bits.nextClearBit(0);

         if (firstFree == 0)
         {
             firstFree = bits.nextClearBit(bits.nextSetBit(0));
         }

         WmiCompositeView parentView = ((WmiView)sel.getViewIterator().next()).getParentView();

         return firstFree > 0 && firstFree < parentView.getChildCount();
     }


     private static boolean isDiscontiguous(G2DSelection sel)
     {
         BitSet bits = computeSelectionBits(sel);
         // nextClearBit never returns a negative value, so the result is whether any selected
         // child lies after the first unselected one. Bits {0,1} of 5 give false; bits {2,3} give
         // firstFree 0 and set bit 2, so the result is true.
         int firstFree = bits.nextClearBit(0);

         return firstFree >= 0 && bits.nextSetBit(firstFree + 1) >= 0;
     }

     private static void reorderChildren(G2DSelection sel, BitSet bits, CompositeModel model, int moveLoc) throws NoReadAccessException, NoWriteAccessException
     {
         // Selected children keep their relative order and fill a block of sel.getViewCount()
         // slots starting at moveLoc. Unselected children fill the other slots from 0 up, jumping
         // over the block when they reach it. The number of set bits must equal getViewCount for
         // the slots to line up. Example with 5 children, bits {1,3}: moveLoc 0 sends c0 to slot
         // 2, giving [c1,c3,c0,c2,c4]; moveLoc 3 gives [c0,c2,c4,c1,c3].
         ModelNode rearranged[] = new ModelNode[model.getChildCount()];
         int selectedLoc = moveLoc;
         int unselectedLoc = 0;

         for (int i = 0; i < model.getChildCount(); i++)
         {
             ModelNode graphic = model.getChild(i);

             if (bits.get(i))
             {
                 rearranged[selectedLoc] = graphic;
                 selectedLoc++;
             }
             else
             {
                 if (unselectedLoc == moveLoc)
                 {
                     unselectedLoc += sel.getViewCount();
                 }
                 rearranged[unselectedLoc] = graphic;
                 unselectedLoc++;
             }
         }

         try
         {
             // The whole child range is replaced in one call; an index error is reported in a
             // dialog, not thrown.
             model.replaceChildren(rearranged, 0, model.getChildCount());
         }
         catch (ModelIndexOutOfBoundsException e)
         {
             ExceptionDialog.report(e);
         }
     }

     public static class MoveToFrontCommand extends WmiDrawingReorderCommand
     {
         public MoveToFrontCommand()
         {
             super("Drawing.MoveToFront");
         }

         protected boolean isApplicable(G2DSelection sel)
         {
             return WmiDrawingReorderCommand.canMoveForward(sel);
         }

         protected void reorder(G2DSelection sel, CompositeModel model) throws NoReadAccessException, NoWriteAccessException
         {
             BitSet selectionBits = WmiDrawingReorderCommand.getSelectionBits(sel);

             // moveLoc of child count minus selected count puts the block in the last slots of the
             // list.
             WmiDrawingReorderCommand.moveSelection(sel, selectionBits, model, model.getChildCount() - sel.getViewCount());
         }
     }//end MoveToFrontCommand

     public static class MoveToBackCommand extends WmiDrawingReorderCommand
     {
         public MoveToBackCommand()
         {
             super("Drawing.MoveToBack");
         }

         protected boolean isApplicable(G2DSelection sel)
         {
             return WmiDrawingReorderCommand.canMoveBackward(sel);
         }

         protected void reorder(G2DSelection sel, CompositeModel model) throws NoReadAccessException, NoWriteAccessException
         {
             BitSet selectionBits = WmiDrawingReorderCommand.getSelectionBits(sel);

             // moveLoc 0 puts the selected block in the first slots.
             WmiDrawingReorderCommand.moveSelection(sel, selectionBits, model, 0);
         }
     }//end MoveToBackCommand

     public static class MoveForwardCommand extends WmiDrawingReorderCommand
     {
         public MoveForwardCommand()
         {
             super("Drawing.MoveForward");         }

         protected boolean isApplicable(G2DSelection sel)
         {
             return WmiDrawingReorderCommand.canMoveForward(sel);
         }

         protected void reorder(G2DSelection sel, CompositeModel model) throws NoReadAccessException, NoWriteAccessException
         {
             BitSet selectionBits = WmiDrawingReorderCommand.getSelectionBits(sel);
             // currentLoc is the start of a selected run and nextLoc is the unselected child just
             // after it. Moving that child to currentLoc shifts the run up one place, and indices
             // past nextLoc do not change, so the original bits stay valid for the next run.
             // Example, bits {0,2} of 5: c1 moves to 0, then c3 moves to 2, giving
             // [c1,c0,c3,c2,c4]. A run that ends at the last child gives nextLoc equal to the
             // child count, which ends the loop.
             int currentLoc = selectionBits.nextSetBit(0);
             int nextLoc = selectionBits.nextClearBit(currentLoc);

             try
             {
                 while(nextLoc >= 0 && nextLoc < model.getChildCount())
                 {
                     ModelNode unselectedGraphic = model.getChild(nextLoc);
                     model.removeChild(nextLoc);
                     model.addChild(unselectedGraphic, currentLoc);
                     currentLoc = selectionBits.nextSetBit(nextLoc);
                     nextLoc = (currentLoc >= 0) ? selectionBits.nextClearBit(currentLoc) : -1;
                 }
             }
             catch (ModelIndexOutOfBoundsException mOOBE)
             {
                 ExceptionDialog.report(mOOBE);
             }
         }
     }//end MoveForwardCommand

     public static class MoveBackwardCommand extends WmiDrawingReorderCommand
     {
         public MoveBackwardCommand()
         {
             super("Drawing.MoveBackward");
         }

         protected boolean isApplicable(G2DSelection sel)
         {
             return WmiDrawingReorderCommand.canMoveBackward(sel);
         }

         protected void reorder(G2DSelection sel, CompositeModel model) throws NoReadAccessException, NoWriteAccessException
         {
             BitSet selectionBits = WmiDrawingReorderCommand.getSelectionBits(sel);
             // For each run, the unselected child just below it is removed, which shifts the run
             // down one place. That child is then reinserted at nextSelectedLoc - 1, just past the
             // run's new end. A run that starts at 0 has unselectedLoc -1 and stays where it is.
             // Example, bits {1,3} of 5: first [c1,c0,c2,c3,c4], then [c1,c0,c3,c2,c4].
             int selectedLoc = selectionBits.nextSetBit(0);
             int unselectedLoc = selectedLoc - 1;
             int nextSelectedLoc = selectionBits.nextClearBit(selectedLoc);

             try
             {
                 while (selectedLoc >= 0)
                 {
                     if (unselectedLoc >= 0)
                     {
                         ModelNode unselectedGraphic = model.getChild(unselectedLoc);
                         model.removeChild(unselectedLoc);
                         model.addChild(unselectedGraphic, nextSelectedLoc - 1);
                     }

                     selectedLoc = selectionBits.nextSetBit(nextSelectedLoc);
                     unselectedLoc = selectedLoc - 1;
                     nextSelectedLoc = (selectedLoc >= 0) ? selectionBits.nextClearBit(selectedLoc) : -1;
                 }
             }
             catch (ModelIndexOutOfBoundsException mOOBE)
             {
                 ExceptionDialog.report(mOOBE);
             }
         }
     }//end commands

     /**
      * These four static methods let the nested commands reach the private helpers.
      */
     static boolean canMoveForward(G2DSelection sel)
     {
         return WmiDrawingReorderCommand.hasRoomToMoveForward(sel);
     }

     static BitSet getSelectionBits(G2DSelection sel)
     {
         return WmiDrawingReorderCommand.computeSelectionBits(sel);
     }

     static void moveSelection(G2DSelection sel, BitSet move, CompositeModel model, int moveLoc) throws NoReadAccessException, NoWriteAccessException
     {
         WmiDrawingReorderCommand.reorderChildren(sel, move, model, moveLoc);
     }

     static boolean canMoveBackward(G2DSelection sel)
     {
         return WmiDrawingReorderCommand.isDiscontiguous(sel);
     }
}
