/*
 * Builds a Section for each image block and fills it with image attributes when the block
 * finishes. createBlock stores the new section in imageModel, and endAction later reads that field
 * to make sure the section has a drawing root before the superclass end handling runs.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.graphics2d.ShapeNode;
import com.tallezo.worksheet.io.classic.attributes.ImageAttributes;
import com.tallezo.worksheet.model.Section;

public class WmiClassicImageImportAction extends WmiClassicBlockImportAction 
	{
		/**
		 * Section from the latest createBlock call. endAction sets it back to null, so an
		 * endAction without a new block skips the drawing-root check.
		 */
		private Section	imageModel = null;

		protected ModelNode createBlock(DocumentModel model) {
			imageModel = new Section(model);
			return imageModel;
		}
		
		protected void finishBlock(ImportSession session, GroupToken data, ModelNode model) throws NoReadAccessException, NoWriteAccessException {
			ImageAttributes attRead = new ImageAttributes();

			try {
				attRead.read(data);
			} catch (ClassicParseException cpe) {
				session.fireEvent(-1, data.getName(), data, model, cpe);
			}

			// applyToModel runs even after a parse error, because that error is reported through
			// fireEvent rather than thrown.
			attRead.applyToModel(model);
		}

		public void endAction(ImportSession session, Object content) throws NoReadAccessException, NoWriteAccessException 
		{
			if(imageModel != null)
			{
				boolean hasDrawingRoot = false;
				// Scans every child and skips null ones. The flag ends up true if any child is a
				// drawing root.
				for(int i=0; i < imageModel.size2(); i++)
				{
					if(imageModel.getChild(i) != null)
					{
						if(imageModel.getChild(i).getType() == ModelType.DRAWING_ROOT)
						{
							hasDrawingRoot = true;
						}
					}
				}
				// Images without a drawing root get an empty one
				if(!hasDrawingRoot)
				{
					// The empty ShapeNode is built for the section's owner, so it belongs to the
					// same document as the section.
					ShapeNode drawing = new ShapeNode(imageModel.getOwner());
					imageModel.insertChild(drawing);
				}
				imageModel = null;
			}
			// The drawing root is already in place when the superclass ends the block.
			super.endAction(session, content);
		}
		
	}
