/*
 * Abstract base for commands that act on a run of sibling nodes chosen from the selection or, when
 * there is none, from the caret. getSelectedModels maps each selection end to a model node, lets
 * the subclass lift it through adjustModel, then brings both ends to the same depth and climbs
 * until they share a parent. doCommand passes that pair to applyToRange and applies a single edit
 * when the hook reports a change. isEnabled repeats the lookup while holding a read lock and asks
 * canApplyToRange.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.NodePath;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.worksheet.model.WorksheetModelTypes;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

public abstract class WmiWorksheetFormatSection extends WmiWorksheetFormatCommand
   {
   /**
    * Node types treated as section-level content; subclasses compare node types against this list
    * and search for ancestors with any of these types.
    */
   protected final static ModelType[] sectionTypes =
      {
      WorksheetModelTypes.PRESENTATION_BLOCK,
      WorksheetModelTypes.TABLE,
      WorksheetModelTypes.TAG_PAIR,
      WorksheetModelTypes.IMAGE,
      ModelType.PARAGRAPH,
      WorksheetModelTypes.COMPONENT
      };
   
   protected WmiWorksheetFormatSection(String commandName)
      {
      super(commandName);
      }

   /**
    * Maps the raw node at a selection end to the node the command acts on. Returning null leaves
    * that end unresolved, and then neither applyToRange nor canApplyToRange is called.
    */
   protected abstract ModelNode adjustModel(ModelNode model) throws NoReadAccessException;
   
   /**
    * Changes the sibling range and returns true only when the model was changed; that result
    * decides whether doCommand applies an edit.
    */
   protected abstract boolean applyToRange(WmiMathDocumentView docView, ModelNode startModel, ModelNode endModel) throws NoReadAccessException, NoWriteAccessException;
   /**
    * Called by isEnabled while it holds the read lock, to decide whether the command is offered
    * for this pair.
    */
   protected abstract boolean canApplyToRange(ModelNode startModel, ModelNode endModel) throws NoReadAccessException;
   
   /**
    * Returns a two-element array {start, end}. Either entry is null when that end could not be
    * resolved.
    */
   protected ModelNode[] getSelectedModels(WmiMathDocumentView docView) throws NoReadAccessException
      {
      WmiModelPosition startPos;
      WmiModelPosition endPos;
      ModelNode startModel = null;
      ModelNode endModel = null;
      
      WmiSelection selection = docView.getSelection();
      try
         {
         if (selection != null)
            {
            WmiViewPath startPath = selection.getSelectionStartPath();
            WmiViewPath endPath = selection.getSelectionEndPath();
            DocumentModel docModel = (DocumentModel)docView.getModel();
            
            // A missing path, or a path that yields no position, leaves that end null.
            if (startPath != null)
               {
               if ((startPos = startPath.createModelPosition(docView)) != null)
                  startModel = startPos.getNode();
               if (startModel != null)
                  startModel = adjustModel(startModel);
               }
            
            if (endPath != null)
               {
               if ((endPos = endPath.createModelPosition(docView)) != null)
                  endModel = endPos.getNode();
               if (endModel != null)
                  endModel = adjustModel(endModel);
               }
            
            // make startModel and endModel siblings if they aren't already
            // search upward from the common parent looking for matching siblings
            
            if ((startModel != null) && (endModel != null) && (startModel.getParent() != endModel.getParent()))
               {
               // Paths are taken from the document root. Trimming the deeper path makes both paths
               // point at nodes on the same level.
               NodePath sPath = new NodePath(startModel);
               NodePath ePath = new NodePath(endModel);
               
               // Match the depth of both model trees, just in case one selection goes
               // completely inside a section, while the other goes all the way out
               while (sPath.depth() > ePath.depth())
                  sPath.pop();
               // For example, a start path of depth 5 and an end path of depth 3 pops the start
               // path twice, leaving two paths of depth 3.
               while (ePath.depth() > sPath.depth())
                  ePath.pop();

               // The trimmed paths are resolved again against the document model to get the nodes
               // on that level.
               startModel = sPath.locate(docModel).getNode();
               endModel = ePath.locate(docModel).getNode();
               
               // keep going up until the nodes share a common parent
               while (startModel.getParent() != endModel.getParent())
                  {
                  // Both nodes are at the same depth, so climbing in step stops at the first level
                  // where their parents are the same node.
                  startModel = startModel.getParent();
                  endModel = endModel.getParent();
                  }
               }
            }
         else
            {
            // With no selection, the caret's view supplies one node, which is used as both start
            // and end.
            WmiPositionMarker pm = docView.getPositionMarker();
            WmiView markerView = (pm != null ? pm.getView() : null);
            startModel = (markerView != null ? markerView.getModel() : null);
            if (startModel != null)
               {
               startModel = adjustModel(startModel);
               endModel = startModel;
               }
            }
         }
      catch (InvalidModelInitException ie)
         {
         ExceptionDialog.report(ie);
         }
      
      return (new ModelNode[] {startModel, endModel});
      }
   
   /**
    * Beeps when the event gives no document view; otherwise acts on the selected range.
    */
   public void doCommand(ActionEvent e)
      throws NoReadAccessException, NoWriteAccessException
      {
      WmiMathDocumentView docView = findDocumentView(e);

      if (docView != null)
         {
         ModelNode[] models = getSelectedModels(docView);
         
         boolean didRemove = false;
         // The hook runs only when both ends were resolved.
         if ((models[0] != null) && (models[1] != null))
            {
            didRemove = applyToRange(docView, models[0], models[1]);
            }
         
         // One edit is applied for the whole change, and only when applyToRange reports that it
         // changed something.
         if (didRemove)
            {
            try
               {
               DocumentModel docModel = (DocumentModel)docView.getModel();
               docModel.applyEdit(createEdit(5));
               }
            catch (NoUpdateAccessException ex)
               {
               ExceptionDialog.report(ex);
               }
            }
         }
      else
         {
         Toolkit.getDefaultToolkit().beep();
         }
      }
   
   public boolean isEnabled(WmiView view)
      {
      // The result stays false for a null view, when the read lock is not acquired, or when either
      // end is unresolved.
      boolean canApply = false;

      if (view != null)
         {
         WmiMathDocumentView docView = view.getDocumentView();
         ModelNode docModel = docView.getModel();
         // The selection lookup reads the model, so it runs only under the read lock. The finally
         // block releases the lock only if it was acquired.
         boolean acquiredLock = ModelLock.acquireRead(docModel, false);
         try
            {
            if (acquiredLock)
               {
               ModelNode[] models = getSelectedModels(docView);
               if ((models[0] != null) && (models[1] != null))
                  {
                  canApply = this.canApplyToRange(models[0], models[1]);
                  }
               }
            }
         catch (NoReadAccessException ex)
            {
            ExceptionDialog.report(ex);
            }
         finally
            {
            if (acquiredLock)
               ModelLock.releaseRead(docModel);
            }
         }
      return canApply;
      }
   }
