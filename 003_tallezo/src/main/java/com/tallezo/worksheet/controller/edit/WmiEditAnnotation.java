/*
 * Edit command that opens an annotation editing dialog for the annotation found at the current
 * selection or caret. isEnabled checks under a read lock whether an annotation model or an
 * annotation row container can be found, and doCommand resolves the same targets in the same
 * order. doCommand then looks up the labeled node in the worksheet's task definition by tag id and
 * places the dialog beside the annotated view. Both finders start from findSelectedModel, which
 * prefers the selection's common parent and falls back to the caret's view. Subclasses reuse the
 * finders through the protected constructor.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.LabeledNode;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.help.task.TaskDefinition;
import com.tallezo.worksheet.model.AnnotationModel;
import com.tallezo.worksheet.model.ContainerModel;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.Objects;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class WmiEditAnnotation extends WmiWorksheetEditCommand {

   /**
    * Command key used by the public constructor.
    */
   public static String annotationCommandName = "Edit.Annotation";

   public WmiEditAnnotation() {
      super(annotationCommandName);
   }

   /**
    * Lets subclasses register under their own command key while inheriting the annotation finders.
    */
   protected WmiEditAnnotation(String name) {
      super(name);
   }

   /**
    * Returns false for a null view, and also when acquireRead returns false, because then neither
    * finder runs.
    */
   public boolean isEnabled(WmiView regionView) {
      boolean enabled = false;

      if (regionView != null) {
         ModelNode regionModel = regionView.getModel();
         if (ModelLock.acquireRead(regionModel, false)) {
            try {

               WmiMathDocumentView view = regionView.getDocumentView();
               enabled = findSelectedMathComponent(view) != null;
               // The compound OR makes either finder sufficient, and the second finder still runs
               // when the first already succeeded.
               enabled |= findSelectedAnnotation(view) != null;
            } catch (NoReadAccessException e) {
               // The failure is reported and enabled keeps whatever value the earlier finder call
               // had set.
               ExceptionDialog.report(e);
            } finally {
               // The lock is released in finally only on the branch where it was acquired, so each
               // acquireRead is paired with one release.
               ModelLock.releaseRead(regionModel);
            }

         }
      }

      return enabled;
   }

   /**
    * Shows the annotation dialog for the selected annotation.
    * 
    * @param actionEvent
    * @throws NoReadAccessException
    * @throws NoWriteAccessException 
    */
   public void doCommand(ActionEvent actionEvent) throws NoReadAccessException, NoWriteAccessException {
      LabeledNode node;
      ContainerModel annotation;
      WmiMathDocumentView view = getDocumentView(actionEvent);
      JFrame frame;
      
      // see if there is a single model selected, we can display the annotation for it
      AnnotationModel model = this.findSelectedMathComponent(view);
      // An AnnotationModel takes priority, and its tag id comes from getTagId rather than from an
      // attribute.
      if (model != null) {
         annotation        = model;
         TaskDefinition td = ((WorksheetModel)model.getDocument()).getTaskDefinition();
         node = td.getLabeledNode(model.getTagId());
      } else {
         ContainerModel selectedAnnotation = this.findSelectedAnnotation(view);
         TaskDefinition td = ((WorksheetModel)selectedAnnotation.getDocument()).getTaskDefinition();
         // Objects.toString with a null default keeps a missing tag_id attribute as null, so the
         // lookup below is skipped instead of searching for the text null.
         String tagId = Objects.toString(selectedAnnotation.getAttributes().getAttribute("tag_id"), null);
         annotation = selectedAnnotation;
         node = (tagId != null) ? td.getLabeledNode(tagId) : null;
      }
      // The dialog is owned by the active application frame, whose position is also used in the
      // placement below.
      frame = WorksheetApplication.getActiveFrame();
      AnnotationEditDialog annotationDialog = new AnnotationEditDialog(frame, annotation, node);

      
      ((WmiWorksheetView)view).setCurrentAnnotationDialog(annotationDialog);
      // The dialog text is only prefilled when a labeled node was found for the tag id.
      if (node != null) {
         annotationDialog.setAnnotationText(node.getAttributeValue("annotationText"));
      }
      
      // place the dialog just to the right of the annotated view
      WmiPositionedView annotationView = (WmiPositionedView) WmiViewUtil.findView(view, annotation, false);
      // Absolute offset (100, 50), view width 200 and frame at (10, 20) give x = 10 + 100 + 200 +
      // 4 = 314 and y = 50 + 20 = 70, which convertPoint maps from view to frame coordinates.
      Point offset = WmiViewUtil.getAbsoluteOffset(annotationView);
      
      annotationDialog.setLocation(SwingUtilities.convertPoint(view, frame.getX() + offset.x + annotationView.getWidth() + 4,
            offset.y + frame.getY(), frame));
      annotationDialog.setVisible(true);
   }

   /**
    * Find the model corresponding to the currently selected element(s) in a WmiMathDocumentView
    * 
    * @param view
    * @return the common model of the selection, or the model at the caret; null if neither exists
    */
   protected ModelNode findSelectedModel(WmiMathDocumentView view) {
      // Stays null when there is no selection and the caret or its view is missing.
      ModelNode model = null;
      WmiSelection selection = view.getSelection();
      if (selection != null) {
         // A selection that spans two sibling views resolves to their shared parent, so the model
         // returned can be larger than the selected content.
         WmiViewPath parent = WmiViewPath.commonParent(selection.getSelectionStartPath(), selection.getSelectionEndPath());
         WmiView selectionView = parent.extractView(view);
         model = selectionView.getModel();
      } else {
         // With no selection, the model under the caret is used instead.
         WmiPositionMarker marker = view.getPositionMarker();
         if (marker != null) {
            WmiPositionedView posView = marker.getView();
            if (posView != null) {
               model = posView.getModel();
            }
         }
      }
      return model;
   }

   /**
    * Find the current AnnotationModel that is selected
    * @param view
    * @return currently selected AnnotationModel or null if none can be found
    */
   protected AnnotationModel findSelectedMathComponent(WmiMathDocumentView view) throws NoReadAccessException {
      AnnotationModel model = null;
      ModelNode selectedModel = this.findSelectedModel(view);
      if (selectedModel != null) {
         // Searches from the selected model for the first node carrying the ANNOTATION tag and
         // casts the result to AnnotationModel.
         model = (AnnotationModel) MathTreeUtils.findFirstWithAttribute(selectedModel, ModelType.ANNOTATION);
      }
      return model;
   }

   /**
    * Find the current ContainerModel (wrapping an annotation) that is selected
    * @param view
    * @return currently selected ContainerModel or null if none can be found
    */
   protected ContainerModel findSelectedAnnotation(WmiMathDocumentView view) throws NoReadAccessException {
      ContainerModel model = null;
      ModelNode selectedModel = this.findSelectedModel(view);
      if (selectedModel != null) {
         // Same search as findSelectedMathComponent but for the ANNOTATION_ROW tag, with the
         // result cast to ContainerModel.
         model = (ContainerModel) MathTreeUtils.findFirstWithAttribute(selectedModel, ModelType.ANNOTATION_ROW);
      }
      return model;
   }
   
}
