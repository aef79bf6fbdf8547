/*
 * Delete command that reuses the annotation finders inherited from the edit-annotation command. It
 * deletes the selected annotation model if there is one, else the selected annotation row. Failing
 * both, it deletes every annotation or annotation row view that the selection reports as fully
 * contained, then commits all deletions as a single undoable edit. It finishes by hiding the
 * annotation popup.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ContainedElement;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.controller.AnnotationPopup;
import com.tallezo.worksheet.model.AnnotationModel;
import com.tallezo.worksheet.model.ContainerModel;
import com.tallezo.worksheet.model.ModelType;

import java.awt.event.ActionEvent;

public class WmiEditDeleteAnnotation extends WmiEditAnnotation {

   /**
    * Registers under its own command key through the protected superclass constructor.
    */
   public WmiEditDeleteAnnotation() {
      super("Edit.DeleteAnnotation");
   }

   @Override
   public void doCommand(ActionEvent actionEvent) throws NoReadAccessException, NoWriteAccessException {
      WmiView view = getView(actionEvent);
      
      WmiMathDocumentView activeView = view.getDocumentView();
      
      //see if there is a single model selected, we can delete the annotation for it
      AnnotationModel model = this.findSelectedMathComponent(activeView);
      
      // The order matches the edit command: annotation model first, annotation row second, and a
      // scan of the selection only when both finders return null.
      try {
         if (model != null) {
            ContainedElement.deleteElement(model);
         } else {
            ContainerModel selectedAnnotation = this.findSelectedAnnotation(activeView);
            if (selectedAnnotation != null) {
               ContainedElement.deleteElement(selectedAnnotation);
            } else {
               WmiSelection selection = activeView.getSelection();
               if (selection != null) {
                  // delete every annotation that is completely enclosed by the selection
                  WmiViewPath parent = WmiViewPath.commonParent(selection.getSelectionStartPath(), selection.getSelectionEndPath());
                  WmiView selectionView = parent.extractView(activeView);
                  // The scan starts at the common parent view of the selection and visits
                  // descendants carrying either annotation tag.
                  WmiView annotationView = WmiViewUtil.findFirstDescendantOfTags(selectionView, annotationTags);
                  while (annotationView != null) {
                     if (selection.contains(annotationView) == 2) {
                           ContainedElement.deleteElement((ContainedElement)annotationView.getModel());
                     }
                     // The next descendant is found relative to the current one, so a view that is
                     // not fully contained is skipped without stopping the walk.
                     annotationView = WmiViewUtil.findNextDescendantOfTags(selectionView, annotationView, annotationTags);
                  }
               }
            }
         }
         
         ((DocumentModel)activeView.getModel()).applyEdit(getUndoName(5));
      } catch (ModelIndexOutOfBoundsException e) {
         // A failed deletion or update is reported, and applyEdit is not reached because it sits
         // inside the same try.
         ExceptionDialog.report(e);
      } catch (NoUpdateAccessException e) {
         ExceptionDialog.report(e);

      }
      // The popup is hidden after reported exceptions as well, but not when a read or write access
      // exception propagates out of the method.
      AnnotationPopup.hideAnnotation();
   }
   
   /**
    * Tags shared by both descendant searches, so plain annotations and annotation rows are both
    * deleted.
    */
   private static final ModelTag[] annotationTags = new ModelTag[] { ModelType.ANNOTATION, ModelType.ANNOTATION_ROW };

   /**
    * Always enabled, even for a null view.
    */
   @Override
   public boolean isEnabled(WmiView view) {
      return true;
   }

}
