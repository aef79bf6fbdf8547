/*
 * Converts a selection inside a paragraph into one hyperlink wrapper model. isEnabled and
 * formatSelection both rely on selectionIsConvertible, which rejects selections lying in math or
 * an output region, and formatSelection then hands the work to the base class. createModels shows
 * the hyperlink properties dialog to get a target. It then passes each selected model through
 * createFromOneModel, which builds hyperlink text or image counterparts, flattens nested
 * hyperlinks and keeps other models unchanged, all gathered in one vector. That vector becomes the
 * children of the new wrapper, which also receives the dialog's target.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiColorAttributeKey;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.insert.WmiHyperlinkInfo;
import com.tallezo.worksheet.model.WmiHyperlinkAttributeSet;
import com.tallezo.worksheet.model.WmiHyperlinkImageModel;
import com.tallezo.worksheet.model.WmiHyperlinkTextModel;
import com.tallezo.worksheet.model.WmiHyperlinkWrapperModel;
import com.tallezo.worksheet.model.WmiImageModel;
import com.tallezo.worksheet.model.WmiOutputRegionModel;
import com.tallezo.worksheet.view.WmiWorksheetInterval;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.List;
import java.util.Vector;

public class WmiWorksheetFormatConvertToHyperlink extends WmiWorksheetFormatConvertTo
{
    private static final long serialVersionUID = 0L;
    public static final String COMMAND_NAME = "Format.ConvertTo.Hyperlink";

    public WmiWorksheetFormatConvertToHyperlink()
    {
        super(COMMAND_NAME);
    }

    protected boolean createsExecutable()
    {
        return false;
    }

    protected boolean formatPosition(WmiWorksheetView view)
    {
        return false;
    }

    protected String getLeafFontStyleName()
    {
        return "Hyperlink";
    }

    /**
     * Paragraphs receive the same "Hyperlink" style name as leaves.
     */
    protected String getParagraphFontStyleName()
    {
        return this.getLeafFontStyleName();
    }

    /**
     * Returns a one-element array holding the new hyperlink, or null to leave the selection
     * unchanged. Null comes back for an empty selection, when the active view shows a different
     * document, or when the dialog leaves the target empty.
     */
    protected WmiModel[] createModels(WmiMathDocumentModel model, List<? extends WmiModel> selectedModels) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiHyperlinkWrapperModel hyperlinkModel;
        if(selectedModels.size() <= 0)
        {
            return null;
        }
        WmiModel[] models = null;
        // The wrapper is created before the dialog so its info can be edited there; it is simply
        // dropped if any of the null returns below is taken.
        hyperlinkModel = new WmiHyperlinkInfo().createModel(model);
        Vector wrappedModels = new Vector(selectedModels.size());
        // The selected text becomes the dialog's initial label, and the target starts as an empty
        // string, which is what the check after the dialog relies on.
        String label = extractText(selectedModels, null, new Character('_'));
        WmiHyperlinkInfo hyperlinkInfo = new WmiHyperlinkInfo(hyperlinkModel, label, "");

        WmiWorksheetView activeView = (WmiWorksheetView)WmiWorksheetView.getActiveDocumentView();
        // The dialog is opened on the active view, so the command only proceeds when that view
        // shows the document being converted.
        if(activeView.getModel() != model)
        {
            return null;
        }
        WmiHyperlinkPropertiesDialog dialog = new WmiHyperlinkPropertiesDialog(activeView, hyperlinkInfo);

        // The contents are not editable in the dialog.
        dialog.enableContentsEditors(false);
        dialog.show();
        // A cancelled dialog leaves the target empty: return before any child is moved out of the
        // selected models.
        if(hyperlinkInfo.getTarget().equals(""))
        {
            return null;
        }
        // Selected models are converted in order, so the hyperlink's children follow the selection
        // order; an index error while converting one model does not stop the rest.
        for(int i=0;i<selectedModels.size();i++)
        {
            try
            {
                createFromOneModel(selectedModels.get(i),model,wrappedModels, hyperlinkInfo.getTarget() );
            }
            catch(WmiModelIndexOutOfBoundsException e)
            {
                // Ignore the model
            }
        }
        // The collected models replace whatever children the freshly created wrapper had.
        WmiModel[]  wrappedModelsArray = new WmiModel[wrappedModels.size()];
        wrappedModels.toArray(wrappedModelsArray);
        hyperlinkModel.replaceChildren(wrappedModelsArray);

        // If the user cancelled the Properties Dialog, then no Hyperlink should be created;
        // an empty target obtained from the dialog means it was cancelled.
        if(hyperlinkInfo.getTarget().equals(""))
        {
            hyperlinkModel = null;
        }
        else
        {
            // Copies the target chosen in the dialog onto the wrapper model.
            hyperlinkModel.setTarget(hyperlinkInfo.getTarget());
        }

        // Note, if hyperlinkModel is null the ConvertTo operation has been cancelled
        // therefore, return a null models array so that the original selection is used and 0 changes are made.
        if(hyperlinkModel != null)
        {
            models = new WmiModel[1];
            models[0] = hyperlinkModel;
        }
        return models;
    }

    /**
     * Determine what to wrap for one given model
     * @param model The model to be wrapped in a hyperlink
     * @param document The document owning the new hyperlink models
     * @param vector Accumulate the hyperlink-wrapped children in this Vector
     * @param Target The hyperlink target
     */
    private void createFromOneModel(WmiModel model,
                                    WmiMathDocumentModel document,
                                    Vector vector,
                                    String Target)
            throws WmiNoReadAccessException, WmiNoWriteAccessException,
            WmiModelIndexOutOfBoundsException
    {
        // Text is copied into a new hyperlink text model carrying the source's attributes and
        // text; the source text model itself is not removed here.
        if(model instanceof WmiTextModel)
        {
            WmiTextModel textModel = (WmiTextModel) model;
            WmiHyperlinkTextModel hypertext = new WmiHyperlinkTextModel(document);
            vector.add(hypertext);
            WmiAttributeSet attributeSet = textModel.getAttributes();
            hypertext.addAttributes(attributeSet);
            hypertext.appendText(textModel.getText());
            if(attributeSet instanceof WmiFontAttributeSet)
            {
                // Hyperlink text is always underlined when the source has font attributes.
                hypertext.addAttribute("underline", "true");
                Object rgbcolor = attributeSet.getAttribute("foreground");
                // The current foreground is turned into a colour index, and only index 0 leads to
                // the replacement colour below.
                int index = WmiColorAttributeKey.createColorIndexFromRGBString(rgbcolor.toString());
                StringBuffer typeString = new StringBuffer();
                // Fills typeString with the type part of the target, which is compared against
                // "Dictionary:" twice below.
                WmiHyperlinkAttributeSet.isolateTargetAndType(Target, typeString, null);
                if(index == 0)
                {
                    // if the hyperlink refers to "Dictionary:", then use the "Dictionary Hyperlink" font style
                    WmiFontAttributeSet darkblue;
                    // Only the foreground of the chosen document font style is taken; all other
                    // copied attributes stay as they were.
                    if("Dictionary:".equals(typeString.toString()))
                    {
                        darkblue = document.getFontStyle( "Dictionary Hyperlink" );
                    }
                    else
                    {
                        darkblue = document.getFontStyle( "Hyperlink" );
                    }

                    Object automaticColor = darkblue.getAttribute("foreground");
                    hypertext.addAttribute("foreground", automaticColor);
                }
                // Use a Hyperlink font style instead of whatever font style had been applied
                String existingFontStyleName = (String)attributeSet.getAttribute("font_style_name");

                // if the hyperlink refers to "Dictionary:", then use the "Dictionary Hyperlink" font style
                if("Dictionary:".equals(typeString.toString()))
                {
                    hypertext.addAttribute("font_style_name", "Dictionary Hyperlink" );
                }
                // if the existing font style name is null or does not start with Hyperlink then set the Hyperlink font style
                else if( existingFontStyleName == null || 
                    !existingFontStyleName.toUpperCase().startsWith( "HYPERLINK" ) )
                {
                    // The prefix test is case-insensitive: an existing "hyperlink visited" style
                    // upper-cases to "HYPERLINK VISITED" and is kept, while "Text" is replaced by
                    // "Hyperlink".
                    hypertext.addAttribute("font_style_name", "Hyperlink" );
                }
            }
        }
        else if(model instanceof WmiImageModel)
        {
            // Images become hyperlink image models with the same attributes, and the image's
            // children are moved, not copied, into the new model.
            WmiImageModel imageModel = (WmiImageModel) model;
            WmiHyperlinkImageModel hyperImage = new WmiHyperlinkImageModel(document);
            vector.add(hyperImage);
            WmiAttributeSet attributeSet = imageModel.getAttributes();
            hyperImage.addAttributes(attributeSet);
            if(imageModel.hasChildren())
            {
                // Children are gathered into an array first because removeChildren empties the
                // image, after which getChild could no longer reach them.
                WmiModel[] children = new WmiModel[imageModel.getChildCount()];
                for(int i=0;i< imageModel.getChildCount();i++)
                {
                    children[i] = imageModel.getChild(i);
                }
                imageModel.removeChildren(0,imageModel.getChildCount());
                hyperImage.appendChildren(children);
            }
        }
        else if(model instanceof WmiHyperlinkWrapperModel)
        {
            // Nested hyperlinks are flattened: their children are converted one by one into the
            // same vector and take the new target, while the old wrapper itself is not added.
            int size = ((WmiHyperlinkWrapperModel)model).getChildCount();
            for(int i=0;i<size;i++)
            {
                createFromOneModel( ((WmiHyperlinkWrapperModel)model).getChild(i),
                        document,vector,Target);
            }
        }
        else
        {
            // other models are kept as they are
            vector.add(model);
        }


    }

    /**
     * Returns false without changes unless the selection is convertible and its common parent is,
     * or lies inside, a paragraph; otherwise the base class does the formatting.
     */
    protected boolean formatSelection(WmiMathDocumentView documentView, WmiModelPath startPath, WmiModelPath endPath) throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Format only if the selection is convertible (e.g. not math or OutputRegionModel).
        if ( !selectionIsConvertible( documentView, startPath, endPath ) )
        {
            return false;
        }

        WmiMathDocumentModel doc = (WmiMathDocumentModel)documentView.getModel();
        // The deepest model containing both ends of the selection decides whether the conversion
        // may happen.
        WmiModel lastCommonParent = WmiModelPath.commonParent(startPath, endPath).getModelPosition(doc).getModel();
        if(!(lastCommonParent instanceof WmiParagraphModel))
        {
            lastCommonParent = WmiModelSearcher.findFirstAncestor(lastCommonParent,
                    WmiModelSearcher.matchModelClass(WmiParagraphModel.class));
        }

        boolean handled = false;
        // Format the selection only if the common parent lies in a paragraph.
        if(lastCommonParent instanceof WmiParagraphModel)
        {
            handled = super.formatSelection(documentView, startPath, endPath);
        }
        return handled;
    }

    /**
     * True only when the common parent of the two paths is not math, has no math or output region
     * ancestor, and is itself a paragraph or has a paragraph ancestor; a selection within a text
     * run in a paragraph passes, while one inside math does not.
     */
    private boolean selectionIsConvertible( WmiMathDocumentView documentView, WmiModelPath startPath, WmiModelPath endPath ) 
                                                                        throws WmiNoReadAccessException
    {
        // Not convertible if the selection is within math or an output region
        WmiMathDocumentModel doc = (WmiMathDocumentModel)documentView.getModel();
        WmiModel lastCommonParent = WmiModelPath.commonParent(startPath, endPath).getModelPosition(doc).getModel();
        if(!(lastCommonParent instanceof WmiMathModel)
            && null == WmiModelSearcher.findFirstAncestor(lastCommonParent,
                    WmiModelSearcher.matchModelClass(WmiMathModel.class)))
        {
            if(!(lastCommonParent instanceof WmiMathModel)
                && null == WmiModelSearcher.findFirstAncestor(lastCommonParent,
                        WmiModelSearcher.matchModelClass(WmiOutputRegionModel.class)))
            {
                if(!(lastCommonParent instanceof WmiParagraphModel))
                {
                    lastCommonParent = WmiModelSearcher.findFirstAncestor(lastCommonParent,
                            WmiModelSearcher.matchModelClass(WmiParagraphModel.class));
                }
                if(lastCommonParent instanceof WmiParagraphModel)
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Enabled only for a worksheet interval with both ends set whose selection is convertible; a
     * missing view, another selection type or a failed read gives false.
     */
    public boolean isEnabled(WmiView target)
    {
        boolean enable = false;

        WmiMathDocumentView documentView = target != null ? target.getDocumentView() : null;
        WmiSelection selection = documentView != null ? documentView.getSelection() : null;

        if ((selection instanceof WmiWorksheetInterval) && (selection != null))
        {
            // The read lock is held while the paths are examined and is released in finally even
            // if the check throws.
            WmiModelLock.readLock(target.getModel(), true);
            try
            {
                // Disable if the selection is not convertible.
                WmiWorksheetInterval interval = (WmiWorksheetInterval)selection;
                WmiModelPosition start = interval.getIntervalStart();
                WmiModelPosition end = interval.getIntervalEnd();
                if(start != null && end != null)
                {
                    enable = selectionIsConvertible( documentView, new WmiModelPath(start), new WmiModelPath(end) );
                }
            } catch (WmiNoReadAccessException e)
            {
                enable = false;
            } finally
            {
                WmiModelLock.readUnlock(target.getModel());
            }
        }

        return enable;
    }

    /**
     * Only these four model types pass; a paragraph model itself, for example, does not.
     */
    protected boolean canConvertModel(WmiModel model)
    {

        // only convert math wrapper, hyperlink wrapper, image and text models
        return (model instanceof WmiMathWrapperModel)
            || (model instanceof WmiHyperlinkWrapperModel)
            || (model instanceof WmiImageModel)
            || (model instanceof WmiTextModel);
    }

}
