/*
 * Indent command that wraps a contiguous run of sibling nodes in a new section. adjustModel lifts
 * each selection end to section-level content. applyToRange wraps the children from start through
 * end in a fresh SectionModel. It then registers a pending position update handler that either
 * rebuilds a selection over the section's children or falls back to the default caret handling.
 * Success is reported back to the base class, which applies the edit.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.WmiEditController;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.SectionModel;
import com.tallezo.worksheet.model.SectionTitleModel;
import com.tallezo.worksheet.model.TagPairModel;
import com.tallezo.worksheet.model.WorksheetModelTypes;

public class WmiWorksheetFormatSectionIndent extends WmiWorksheetFormatSection
   {
   public WmiWorksheetFormatSectionIndent()
      {
      super("Format.SectionIndent");
      }
   
   /**
    * Sections and tag pairs are returned unchanged. A section title is replaced by its enclosing
    * section. A node whose type is in sectionTypes stays as it is. Any other node climbs to its
    * nearest ancestor of such a type, and the result is null if there is none.
    */
   protected ModelNode adjustModel(ModelNode model)
      throws NoReadAccessException
      {
      // doing all command processing on the section level
      if (!(model instanceof SectionModel) && !(model instanceof TagPairModel))
         {
         if (!(model instanceof SectionTitleModel))
            {
            ModelType type = model.getType();
            boolean found = false;
            
            for (int i = 0; i < sectionTypes.length; i++)
               {
               if (type == sectionTypes[i])
                  found = true;
               }
            if (!found)
               model = MathTreeUtils.findAncestorWithAnyTag(model, sectionTypes);
            }
         // A title node stands for its whole section.
         if (model instanceof SectionTitleModel)
            model = MathTreeUtils.findAncestorWithTag(model, WorksheetModelTypes.SECTION);
         }
      return model;
      }
   
   /**
    * Wraps the shared parent's children from startModel's index through endModel's index in a new
    * section and returns true. If the two have different parents, nothing changes and false is
    * returned.
    */
   protected boolean applyToRange(WmiMathDocumentView docView, ModelNode startModel, ModelNode endModel)
      throws NoReadAccessException, NoWriteAccessException
      {
      boolean didRemove = false;

      if (startModel.getParent() == endModel.getParent())
         {
         CompositeModel parentModel = startModel.getParent();
         try
            {
            SectionModel section = SectionModel.create(parentModel.getDocument());
            int startIndex = parentModel.indexOf(startModel);
            int endIndex = parentModel.indexOf(endModel);

            // For example, a start at index 2 and an end at index 4 give a count of 3, so children
            // 2, 3 and 4 move into the section.
            int count = endIndex - startIndex + 1;

            parentModel.wrapChildren(section, startIndex, count);

            // Indices of the section children to reselect afterwards: with 4 children they are 1
            // and 3; with a single child both are 0.
            final int firstIndex = (section.getChildCount() > 1 ? 1 : 0);
            final int lastIndex = section.getChildCount() - 1;

            WmiModelPosition pos = null;
            // The caret's model node and offset are captured now, before the update, and passed to
            // the handler as a fallback position.
            WmiPositionMarker pm = docView.getPositionMarker();
            if (pm != null)
               {
               WmiView markerView = pm.getView();
               if (markerView != null)
                  {
                  ModelNode pmModel = markerView.getModel();
                  pos = new WmiModelPosition(pmModel, pm.getOffset());
                  }
               }

            // Just in case the positon marker didn't point to anything useful, we will
            // pass in a position for the update handler to have a look at.

            WmiDefaultPositionUpdateHandler updHandler = new WmiDefaultPositionUpdateHandler(docView, pos)
            {
            // Set in the initializer from whether the view had a selection when the command ran.
            private boolean hasSelection = true;
            WmiMathDocumentView view;
            CompositeModel model;
            int startIndex;
            int endIndex;

            {
            // The values are copied into fields because the handler runs after this method has
            // returned.
            hasSelection = (docView.getSelection() != null);
            view = docView;
            model = (CompositeModel)section;
            startIndex = firstIndex;
            endIndex = lastIndex;
            }
            // With an earlier selection, it selects from the view of the chosen first section
            // child to the view of the last; if either child or view is missing, no selection is
            // made. Without one, the default handler takes over.
            public void updatePosition() throws NoReadAccessException
               {
               if (hasSelection)
                  {
                  WmiEditController factory = view.getViewFactory();
                  ModelNode sectionStart = model.getChild(startIndex);
                  ModelNode sectionEnd = model.getChild(endIndex);
                  if ((sectionStart != null) && (sectionEnd != null))
                     {
                     WmiView startView = WmiViewUtil.modelToView(view, sectionStart, 0);
                     WmiView endView = WmiViewUtil.modelToView(view, sectionEnd, 0);
                     if ((startView != null) && (endView != null))
                        factory.createSelection(new WmiViewPath(startView), new WmiViewPath(endView));
                     }
                  }
               else
                  super.updatePosition();
               }
            };
            docView.setPendingPositionUpdateHandler(updHandler);

            section.refresh();

            didRemove = true;
            }
         catch (ModelIndexOutOfBoundsException rpe)
            {
            // An index failure is reported and leaves didRemove false, so the base class applies
            // no edit.
            ExceptionDialog.report(rpe);
            }
         }
      
      return didRemove;
      }
   
   /**
    * Uses the same parent check that applyToRange requires, so the command is enabled only when
    * the wrap could proceed.
    */
   protected boolean canApplyToRange(ModelNode startModel, ModelNode endModel)
      throws NoReadAccessException
      {
      return (startModel.getParent() == endModel.getParent());
      }
   }
