package com.tallezo.worksheet.io.LATEX;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.WmiLPrintOptions;
import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiContainerExportAction;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiGenericGraphicExportAction;
import com.tallezo.mathdoc.io.WmiGenericTextExportAction;
import com.tallezo.mathdoc.io.WmiHashedExportFormatter;
import com.tallezo.mathdoc.io.WmiImageIO;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiImpliedSemantics;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.util.WmiFileWriter;
import com.tallezo.mathdoc.util.WmiRawFileWriter;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.controller.WmiExecutionUtils;
import com.tallezo.worksheet.model.WmiPresentationBlockModel;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiSectionTitleModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;
import com.tallezo.worksheet.view.WmiPresentationBlockView;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.sun.media.jai.codec.ByteArraySeekableStream;

import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.HashSet;
import java.util.Iterator;

import javax.media.jai.JAI;

public class WmiLATEXFormatter extends WmiHashedExportFormatter
{

    public static final String STYLE_PREFIX = "Maple ";//$NON-NLS-1$
 
    private static HashSet<String> paragraphStyles = new HashSet<String>();
    private static HashSet<String> characterStyles = new HashSet<String>();
    private static HashSet<Character> protectedCharacters = new HashSet<Character>();
    private static HashSet<Character> protectedAlwaysCharacters = new HashSet<Character>();
    private static HashSet<Character> protectedTypeSettingCharacters = new HashSet<Character>();

    
    private static int imageCounter = 0;
    
    private boolean showHeader = true;
    private boolean inInput = false;
    private boolean inOutput = false;
   
    private WmiWorksheetView docView;


    // if need, do latex character escape
    private boolean needEscape = false;

    //this value controls whether to use the CJK package to support Asian languages
    private boolean cjkSupport = false;

    //these variables keep track of the depth of the section (for table of 
    //contents support) and whether we are currently in a section title (as
    //distinct from in its body)
    private boolean inSectionTitle = false;
    /**
     * This counts the sections that are currently open, by nesting level.
     */
    private int sectionDepth = 0;
    //this flag is true only when we are writing the text model directly to the
    //output, not outputting an inert math expression that the model is part
    //of.  The flag is used later in transforming the text.
    private boolean allowLatexNewlines = false;
    
    //keep track of whether we wrote out some amount of an active-input region
    private boolean wroteInputStart = false;
    
    static 
    {      
        // we only support these text styles in TeX, others will be of the form "Maple Normal"
        paragraphStyles.add("Bullet Item");
        paragraphStyles.add("Dash Item");
        paragraphStyles.add("Error");
        paragraphStyles.add("Heading 1");
        paragraphStyles.add("Heading 2");
        paragraphStyles.add("Heading 3");
        paragraphStyles.add("Heading 4");
        paragraphStyles.add("Normal");
        paragraphStyles.add("Text Output");
        paragraphStyles.add("Title");
        paragraphStyles.add("Warning");
        
        // we only support these character styles in TeX, others will be of form "Maple "
        characterStyles.add("2D Input");
        characterStyles.add("2D Math");
        characterStyles.add("2D Output");
        characterStyles.add("Maple Input");
        characterStyles.add("Hyperlink");
        
        // following characters are protected characters in latex;
        // they are escaped with a backslash outside input regions
        protectedCharacters.add(new Character('$'));
        protectedCharacters.add(new Character('&'));
        protectedCharacters.add(new Character('%'));
        protectedCharacters.add(new Character('#'));
        protectedCharacters.add(new Character('_'));
        
        // braces are always escaped with a backslash
        protectedAlwaysCharacters.add(new Character('}'));
        protectedAlwaysCharacters.add(new Character('{'));

        // these are written out by character code, for instance \symbol{92}
        protectedTypeSettingCharacters.add(new Character('\\'));
        protectedTypeSettingCharacters.add(new Character('~'));
        protectedTypeSettingCharacters.add(new Character('^'));
   }
   

   /**
    * Typed input is written between these two strings, for example
    * \mapleinline{active}{1d}{x:=1;}{}.
    */
   private static final String MAPLE_INPUT_START = "\\mapleinline{active}{1d}{";
   private static final String MAPLE_INPUT_END = "}{}\n";
   
    /**
     * Constructor for WmiLATEXFormatter.
     */
    public WmiLATEXFormatter(WmiWorksheetView docView)
    {
        super();
        this.docView = docView;

        // Get the setting for LaTeX package usage
        String latexPackagesProp = WmiWorksheetPropertiesManager.getInstance().
            getProperties().getProperty("Exports", "LaTeXCJKSupport", false);

        // When the property is absent, CJK support stays off. When it is set to the default, the
        // runtime locale decides.
        if (latexPackagesProp != null) {
            if (WmiWorksheetProperties.isDefaultValue(latexPackagesProp)) {
                //default value means output additional packages if
                //in the Japanese, Korean, or Simplified Chinese locales
                cjkSupport = RuntimeLocale.isJapanese()
                    || RuntimeLocale.isKorean() || RuntimeLocale.isSimplifiedChinese();
            }
            else {
                cjkSupport = WmiWorksheetProperties.booleanValue(latexPackagesProp);
            }
        }
    }

    public void setCjkSupport(boolean state) {
        this.cjkSupport = state;
    }

    public boolean getCjkSupport() {
        return this.cjkSupport;
    }
    /**
     * Returns the next EPS image file that will be written out.  The file is
     * placed in the same directory as the TeX file and its name is based on
     * the TeX file name plus a running image counter.
     */
    private File getNextEPSFile()
    {
        // For example, "report.tex" gives reportimage0.eps next to it. The name is cut at the
        // first dot, so "a.b.tex" gives aimage0.eps.
        String filename = getFilename();
        File file = new File(filename);
        String name = file.getName();
        
        int i = name.indexOf(".");
        
        if( i >= 0 )
            name = name.substring( 0, i );
        
        StringBuffer buffer = new StringBuffer();
        buffer.append( name );
        buffer.append( "image" ); //$NON-NLS-1$
        buffer.append( imageCounter );
        buffer.append( ".eps" ); //$NON-NLS-1$
        // The counter is static and is never reset, so numbering continues across all formatter
        // instances in the JVM.
        imageCounter++;
        
        // For a bare file name the parent is null, and the image then resolves against the working
        // directory.
        return new File(file.getParentFile(), buffer.toString());
    }

    private boolean processPresentationBlock(WmiPresentationBlockModel model)
        throws WmiNoReadAccessException, IOException
    {
        boolean didProcess = false;
        WmiMathDocumentView activeView = WmiMathDocumentView.getActiveDocumentView();
        // When the active document view has no view for the block, one is created through its view
        // factory.
        WmiView view = WmiViewUtil.modelToView(activeView, model, 0);
        if (view == null) {
            WmiViewFactory viewFactory = activeView.getViewFactory();
            if (viewFactory != null) {
                view = viewFactory.createView(model, activeView);
            }
        }

        if (view instanceof WmiPresentationBlockView) {
            WmiPresentationBlockView blockView = (WmiPresentationBlockView)view;
            // The block is laid out before its child views are read, so that the children exist.
            blockView.layoutView();

            if (blockView != null) {
                didProcess = true;

                // go through the child views by index
                int count = blockView.getChildCount();
                for (int pos = 0; pos < count; pos++) {
                    WmiView eachView = blockView.getChild(pos);
                    WmiModel eachModel = eachView.getModel();
                    // A child view that maps back to the block itself is skipped to avoid endless
                    // recursion.
                    if (eachModel != model) {
                        // do not re-process the presentation block
                        processPresentationView(eachView);
                    }
                }
            }
        }

        // A false result makes processModel fall back to ordinary model export.
        return didProcess;
    }

    private void processPresentationView(WmiView view)
        throws WmiNoReadAccessException, IOException
    {
        WmiModel model = view.getModel();

        // Paragraphs are opened and closed around their child views. When no format action exists,
        // the child views are still written.
        if (model instanceof WmiParagraphModel) {
            WmiExportAction formatAction = getFormatAction(model.getTag());
            if (formatAction != null) {
                formatAction.openModel(this, model);
            }

            if (view instanceof WmiCompositeView) {
                WmiCompositeView compView = (WmiCompositeView)view;
                int count = compView.getChildCount();
                for (int pos = 0; pos < count; pos++) {
                    WmiView child = compView.getChild(pos);
                    processPresentationView(child);
                }
            }

            if (formatAction != null) {
                formatAction.closeModel(this, model);
            }
        } else if (model != null){
            // Other models, including nested presentation blocks, go through processModel.
            processModel(model);
        }
    }

    public boolean canSetEncoder()
    {
        return true;
    }
    
    protected void beginFormat(Writer writer, WmiModel model) throws WmiFormatException, WmiNoReadAccessException {
    	// Only the two file writer types are accepted. Any other writer fails before formatting
    	// begins.
    	if (writer instanceof WmiFileWriter || writer instanceof WmiRawFileWriter) {
    		super.beginFormat(writer, model);
    	} else {
    		throw new IllegalArgumentException("writer must be a WmiFileWriter or WmiRawFileWriter"); //$NON-NLS-1$
    	}
    }
    
    /**
     * Returns the associated worksheet view
     * 
     * @return the associated worksheet view
     */
    public WmiWorksheetView getDocumentView()
    {
        return docView;
    }
    
    /**
     * Sets whether or not to show the header and footer for the export
     * @param show
     */
    public void setShowHeader(boolean show)
    {
        this.showHeader = show;
    }
    
    /**
     * Returns a boolean indicating whether the header should be shown or not
     * @return
     */
    public boolean showHeader()
    {
        return showHeader;
    }

    public Iterator<String> getCharacterStylesIterator()
    {
        return characterStyles.iterator();
    }
    
    public Iterator<String> getParagraphStylesIterator()
    {
        return paragraphStyles.iterator();
    }

    /**
     * Indicates whether we are in an output region or not
     * @param value
     */
    public void notifyOutputRegion(boolean value)
    {
        this.inOutput = value;
    }
    
    public boolean inOutput()
    {
        return this.inOutput;
    }
    
    /**
     * Indicates whether we are in an input region or not
     * @param value
     */
    public void notifyInputRegion(boolean value)
    {
        // Leaving an input region closes a pending active block. An IOException is logged rather
        // than thrown, because this method declares none.
        this.inInput = value;
        if (!inInput) {
            try {
                endInputIfNecessary();
            }
            catch (IOException ioe)  {
                WmiErrorLog.log(ioe);
            }
        }
    }
    
    public boolean inInput()
    {
        return this.inInput;
    }
    
    public boolean containedInParagraphStyles(Object obj)
    {
        return paragraphStyles.contains(obj);
    }

    public void pushSection() 
    {
        sectionDepth++;
    }

    /**
     * Each pushSection must be matched by one popSection. The assertion is checked only when
     * assertions are enabled.
     */
    public void popSection()
    {
        assert sectionDepth > 0;
        sectionDepth--;
    }

    public int getSectionDepth()
    {
        return sectionDepth;
    }

    public void notifySectionTitle(boolean value)
    {
        this.inSectionTitle = value;
    }
    
    public boolean inSectionTitle()
    {
        return this.inSectionTitle;
    }
    
    protected void hashActions() {
        this.addAction(WmiModelTag.DOCUMENT, null);
        addAction(WmiModelTag.MATH, new WmiLATEXEquationExportAction());
        addAction(WmiModelTag.PARAGRAPH, null);
        addAction(WmiModelTag.PLOT, new WmiLATEXPlotExportAction());
        addAction(WmiModelTag.TEXT, new WmiLATEXTextExportAction());
        
        /*
         * Plot model export Action
         */
        addAction(PlotModelTag.PLOT_2D, new WmiLATEXPlotExportAction());
        
        /*
         * Worksheet model export Action
         */
        addAction(WmiWorksheetTag.DRAWING_CANVAS, new WmiGenericGraphicExportAction());
        addAction(WmiWorksheetTag.EXECUTION_GROUP, new WmiLATEXGroupExportAction());
        addAction(WmiWorksheetTag.HYPERLINK_IMAGE, new WmiGenericGraphicExportAction());
        addAction(WmiWorksheetTag.HYPERLINK_LEAF, new WmiGenericTextExportAction());
        addAction(WmiWorksheetTag.HYPERLINK_WRAPPER, new WmiContainerExportAction());
        addAction(WmiWorksheetTag.IMAGE, new WmiLATEXImageExportAction());
        addAction(WmiWorksheetTag.INPUT_REGION, new WmiLATEXInputExportAction());
        addAction(WmiWorksheetTag.LABEL, new WmiLATEXLabelExportAction());
        addAction(WmiWorksheetTag.OLE_OBJECT, new WmiGenericGraphicExportAction());        
        addAction(WmiWorksheetTag.OUTPUT_REGION, new WmiLATEXOutputExportAction());
        addAction(WmiWorksheetTag.PAGEBREAK, new WmiLATEXPageBreakExportAction());
        addAction(WmiWorksheetTag.SECTION, new WmiLATEXSectionExportAction());
        addAction(WmiWorksheetTag.CODE_SECTION, new WmiLATEXSectionExportAction());
        addAction(WmiWorksheetTag.SECTION_TITLE, new WmiLATEXSectionTitleExportAction());	
        addAction(WmiWorksheetTag.TASK_REGION, new WmiContainerExportAction());
        addAction(WmiWorksheetTag.SKETCH, new WmiGenericGraphicExportAction());
        addAction(WmiWorksheetTag.TEXT_FIELD, new WmiLATEXTextFieldExportAction());
        addAction(WmiWorksheetTag.WORKSHEET, new WmiLATEXDocumentElementExportAction());
        addAction(WmiWorksheetTag.TABLE, new WmiLATEXTableExportAction());
        addAction(WmiWorksheetTag.TABLE_CELL, new WmiContainerExportAction());
        addAction(WmiWorksheetTag.SPREADSHEET, new WmiLATEXSpreadsheetExportAction());
        addAction(WmiWorksheetTag.SS_CELL, new WmiContainerExportAction());

        //embedded component actions
        addAction(WmiWorksheetTag.EC_COMPONENT, new WmiLATEXECExportAction());
        addAction(WmiWorksheetTag.EC_BUTTON, new WmiLATEXECExportAction());
        addAction(WmiWorksheetTag.EC_TOGGLEBUTTON, new WmiLATEXECExportAction());
        addAction(WmiWorksheetTag.EC_COMBOBOX, new WmiLATEXECExportAction());
        addAction(WmiWorksheetTag.EC_CHECKBOX, new WmiLATEXECExportAction());
        addAction(WmiWorksheetTag.EC_PLOT, new WmiLATEXECExportAction());		
        addAction(WmiWorksheetTag.EC_RADIOBUTTON, new WmiLATEXECExportAction());
        addAction(WmiWorksheetTag.EC_SLIDER, new WmiLATEXECExportAction());
        addAction(WmiWorksheetTag.EC_ROTARY_GAUGE, new WmiLATEXECExportAction());
        addAction(WmiWorksheetTag.EC_VOLUME_GAUGE, new WmiLATEXECExportAction());
        addAction(WmiWorksheetTag.EC_METER, new WmiLATEXECExportAction());
        addAction(WmiWorksheetTag.EC_DIAL, new WmiLATEXECExportAction());
        addAction(WmiWorksheetTag.EC_TEXTFIELD, new WmiLATEXECExportAction());
        addAction(WmiWorksheetTag.EC_TEXTAREA, new WmiLATEXECExportAction());
        addAction(WmiWorksheetTag.EC_LABEL, new WmiLATEXECExportAction());
        addAction(WmiWorksheetTag.EC_SHORTCUT, new WmiLATEXECExportAction());
        addAction(WmiWorksheetTag.EC_MICROPHONE, new WmiLATEXECExportAction());
        addAction(WmiWorksheetTag.EC_SPEAKER, new WmiLATEXECExportAction());
        addAction(WmiWorksheetTag.EC_MATHCONTAINER, new WmiLATEXECExportAction());		
 		addAction(WmiWorksheetTag.EC_LIST, new WmiLATEXECExportAction());
        addAction(WmiWorksheetTag.EC_RTABLE_BROWSER, new WmiLATEXECExportAction());
        addAction(WmiWorksheetTag.TASKTAG_ROW_WRAPPER, new WmiContainerExportAction());
        addAction(WmiWorksheetTag.TASKTAG_INLINE_WRAPPER, new WmiContainerExportAction());
    }
    
    protected boolean isModelVisible(WmiModel model)
            throws WmiNoReadAccessException {
        
        boolean visible = super.isModelVisible(model);
        if(visible){
            
            WmiCompositeModel parent = model.getParent();
                // if the current model's parent is a section, and the current section is not expanded, then we don't
                // want to export this model
            if ((parent instanceof WmiSectionModel) && !((WmiSectionModel)parent).isExpanded() &&
                !(model instanceof WmiSectionTitleModel)) {
                visible = false;
            }
            
        }            
        return visible;
    }
    
    public void processModel(WmiModel model) throws WmiNoReadAccessException, IOException {
        // A presentation block is exported from its view tree when possible, and otherwise from
        // its model.
        if (model instanceof WmiPresentationBlockModel && processPresentationBlock((WmiPresentationBlockModel)model)) {
            // all done
        } else {
            super.processModel(model);
        }
    }
    
    public String getFilename()
    {
        return super.getFilename();
    }
    
    public boolean ignoreHiddenModels() 
    {
        return true;
    }
    
    /**
     * Writes the math model as a displayed (not inline) expression.
     * 
     * @param model the math model to write
     */
    public void writeMathModel( WmiMathModel model )
    	throws WmiNoReadAccessException, IOException 
    {
       writeMathModel(model, false);
    }
    
    public void writeMathModel(WmiMathModel model, boolean inline)
        throws WmiNoReadAccessException, IOException 
    {
    	
    	// Models other than wrappers write nothing and leave an open input block as it is.
    	if( !(model instanceof WmiMathWrapperModel) )
    	{
    	    // nothing to do
    	    return;
        }
        
    	// Any open 1d active input block is closed before the 2d \mapleinline is started, so the
    	// two never nest.
    	endInputIfNecessary();
    	
        WmiMathWrapperModel modelWrapper = (WmiMathWrapperModel) model;

        // The value stays -1 when the document is not a worksheet model, and that value is what
        // parseTypesetting receives.
        int kernelOpts = -1;
        WmiMathDocumentModel documentModel = modelWrapper.getDocument();
        if( documentModel instanceof WmiWorksheetModel ) {
            kernelOpts = ((WmiWorksheetModel)documentModel).getKernelID();
        }

        Dag dag = WmiImpliedSemantics.getDag((WmiMathModel)modelWrapper.getChild(0), false, false, false);
        Dag typesettingDag = WmiExecutionUtils.parseTypesetting(kernelOpts, dag, modelWrapper);

        if( typesettingDag != null )
        {
            // Semantic data from the printslash is preferred, and display data is used only when
            // there is none.
            Dag tmpDag = DagUtil.getSemanticDataFromPrintslash(typesettingDag);

            if( tmpDag != null )
            {
                typesettingDag = tmpDag;
            }
            else
            {
                typesettingDag = DagUtil.getDisplayDataFromPrintslash(typesettingDag);
            }
        }
            
        // There are cases where the Typesetting returns the unsemanticized form of the expression when 
        // using the Typesetting knowledge to convert an equation to a form that can be exported to LaTeX.        
        // To handle this, we look at the resulting dag - if it is a call to Typesetting:-mparsed we know that we have encountered such a case,
        // so we unwrap the arguments.        
        if( typesettingDag != null && WmiMathWrapperModel.isTypesettingDag(typesettingDag) )
        {
            Dag tmpDag = DagUtil.unwrapExpSeq(typesettingDag);
            
            if( DagUtil.isFunctionNamed(tmpDag, "Typesetting:-mparsed") )//$NON-NLS-1$
            {
                // we are in fact only interested in the second and later arguments
                Dag tmpArgsWrapper = tmpDag.getChild(1);
                
                // Children 1 onward are the arguments. A length of 0 leaves dag unchanged.
                int numTmpArgs = tmpArgsWrapper.getLength();

                // don't forget that the first element is ExpSeq
                // ExpSeq should not be put in expression for maple
                if(numTmpArgs > 1)
                {
                    // simple case with only 1 argument
                    if(numTmpArgs == 2)
                    { 
                        dag = tmpArgsWrapper.getChild( 1 );
                    }
                    // it should not be concatenated using ;
                    else
                    {
                        // For example, a length of 4 gives the three Dags at children 1 to 3,
                        // wrapped in one expression sequence.
                        Dag[] cmdList = new Dag[numTmpArgs - 1];
                    
                        for (int k = 0; k < (numTmpArgs - 1); k++) {
                            cmdList[k] = tmpArgsWrapper.getChild(k+1);
                        }
                    
                        // create Dag (ExpSeq, ...)
                        dag = DagUtil.createExpSeqDag(cmdList); 
                    }                
                }
                else if(numTmpArgs == 1)
                {
                    dag = DagUtil.createExpSeqDag(new Dag[0]);                 
                }
            }        
        }

        WmiLPrintOptions printOpts = new WmiLPrintOptions();
        printOpts.setInLineIfPossible(true);
        String exprTag = null;

        String lprintData = DagBuilder.lPrint(dag, printOpts);

        String userData;

        boolean inert = false;
        boolean inlineInput = inInput();

        if( inOutput() )
            writeBinary("\\begin{maplelatex}\n"); //$NON-NLS-1$

        // The output has the form \mapleinline{active|inert}{2d}{<lprint>}{<LaTeX>}. Inside an
        // output region it is also wrapped in a maplelatex environment.
        writeBinary("\\mapleinline{"); //$NON-NLS-1$
        
        if( inlineInput )
        {
            writeBinary("active");
        }
        else
        {
            writeBinary("inert"); //$NON-NLS-1$
            inert = true;
        }

        writeBinary("}{2d}{"); //$NON-NLS-1$

        // The lprint text is converted from Unicode with the kernel encoder before it is written
        // as raw bytes.
        userData = RuntimeLocale.getKernelEncoder().fromUnicode(lprintData);

        writeBinary(userData);
        
        writeBinary("}{"); //$NON-NLS-1$

        if( inline ) 
        {
            writeBinary("$"); //$NON-NLS-1$
        }
        else if( exprTag != null )
        {
            writeBinary("\\begin{equation}\\label{"); //$NON-NLS-1$
            writeBinary(exprTag);
            writeBinary("}"); //$NON-NLS-1$
        }
        else
            writeBinary("\\["); //$NON-NLS-1$

        // Only inert math gets \displaystyle. Active input is written without it.
        if( inert )
            writeBinary("\\displaystyle "); //$NON-NLS-1$

        // The arguments for LaTeX:-ExportWorksheetExpression are passed in the form
        // [lhs],[rhs]

        if( DagUtil.isExpSeq(dag) && dag.getLength() == 1 )
        {
            dag = dag.getChild(0);
        }

        StringBuffer exportWorksheetExpressionCallArguments;
        // An assignment is split into its sides, so a := x+1 is passed as [a],[x+1]. Anything else
        // is passed as [],[x+1].
        if( DagUtil.isAssignDag(dag) )
        {
            exportWorksheetExpressionCallArguments = new StringBuffer();
            exportWorksheetExpressionCallArguments.append("["); //$NON-NLS-1$

            String sateLprint = DagBuilder.lPrint(dag.getChild(0), printOpts);

            exportWorksheetExpressionCallArguments.append(sateLprint);
            exportWorksheetExpressionCallArguments.append("],["); //$NON-NLS-1$

            sateLprint = DagBuilder.lPrint(dag.getChild(1), printOpts);

            exportWorksheetExpressionCallArguments.append(sateLprint);
            exportWorksheetExpressionCallArguments.append("]"); //$NON-NLS-1$
        }
        else
        {
            exportWorksheetExpressionCallArguments = new StringBuffer();
            exportWorksheetExpressionCallArguments.append("[],["); //$NON-NLS-1$

            // This is the print of the dag taken before the single-element unwrap above.
            exportWorksheetExpressionCallArguments.append(lprintData);
            exportWorksheetExpressionCallArguments.append("]"); //$NON-NLS-1$
        }

        // This requires the wrapper's document to be a worksheet model, since the evaluation runs
        // on that worksheet's kernel.
        WmiWorksheetModel worksheetModel = (WmiWorksheetModel) modelWrapper.getDocument();
        EquationToLaTeX command = new EquationToLaTeX(exportWorksheetExpressionCallArguments.toString(), worksheetModel);
        command.process();
        String latexExpression = command.getLatexResult();
        
        // Write out the LaTeX expression to the output.. if it exists
        needEscape = false;
        if (latexExpression != null) {
            writeText(latexExpression);
        }
        
        if (inline) {
            writeBinary("$");//$NON-NLS-1$
        }
        else if( exprTag != null )
        {
            writeBinary("\\end{equation}");//$NON-NLS-1$
        }
        else
        {
            writeBinary("\\]");//$NON-NLS-1$
        }

        writeBinary("}\n"); //$NON-NLS-1$
        
        if( inOutput() )
            writeBinary("\\end{maplelatex}\n"); //$NON-NLS-1$
    }
    
    /**
     * Ends the active maplelatex input region if we had started one
     * @throws IOException
     */
    private void endInputIfNecessary() throws IOException
    {
        // The end string is written only if a start was written, which keeps the braces balanced.
        if( wroteInputStart ) {
            //close the open active input block
            writeBinary(MAPLE_INPUT_END);
            wroteInputStart = false;
        }
    }
    
    public void writeTextModel(WmiTextModel model)
    	throws WmiNoReadAccessException, IOException 
    {
        if (model == null) {
            return;
        }
        
        String text = model.getText();
        

        if (text == null) {
            return;
        }
        
        // Escaping applies only while this text model is being written, and it is switched off
        // again after writeText.
        needEscape = true;
        
        if( inInput() )
        {        
            // One active-input start is written for a whole run of consecutive text models in an
            // input region. It is closed by text outside input, by a math model, or by leaving the
            // input region.
            if( !wroteInputStart ) {
                writeBinary(MAPLE_INPUT_START);
                wroteInputStart = true;
            }
        }
        else
        {
            endInputIfNecessary();
        }
        
        // LaTeX paragraph breaks are only allowed outside an open active input block
        allowLatexNewlines = !wroteInputStart;
        
        writeText(text);
        
        allowLatexNewlines = false;
        needEscape = false;
    }

    protected String transformForTextOutput(String str)
    {
        // doing protection
        if (!needEscape)
        {
            return super.transformForTextOutput(str);
        }
        
        StringBuffer strBuf = new StringBuffer();
        
        for (int i = 0; i < str.length(); i++)
        {
            char c = str.charAt(i);
            Character ch = new Character(c);
            
            // Braces are always escaped, and $ & % # _ are escaped only outside input. For
            // example, a_{b} becomes a\_\{b\} in text but a_\{b\} inside input.
            if( protectedAlwaysCharacters.contains(ch) ||
                ( protectedCharacters.contains( ch ) && !inInput() ) )
            {
                strBuf.append('\\');
                strBuf.append(c);
            }
            else
            {
                // Each of these is written by its character code, so \ becomes \symbol{92}, ~
                // becomes \symbol{126} and ^ becomes \symbol{94}.
                if( protectedTypeSettingCharacters.contains(ch) )
                {
                    strBuf.append("\\symbol{");  //$NON-NLS-1$
                    strBuf.append( (int)c );
                    strBuf.append("}"); //$NON-NLS-1$
                }
                else
                {
                    strBuf.append(c);
                }
            }
        }        
        
        // Replace '\r' chars with '\n'
        String mod = strBuf.toString().replaceAll("\r", "\n");

        // double the newlines so that LaTeX keeps them as paragraph breaks
        if (allowLatexNewlines) {
            // Trimming comes before doubling so that leading or trailing line ends do not become
            // empty paragraphs. For example, "a\nb" becomes "a\n\nb".
            mod = mod.replaceAll("^\n+|\n+$", "").replaceAll("\n", "\n\n");   
        }
        
        return super.transformForTextOutput(mod);
    }
    
    public void writeImage(byte[] imageBytes, int cropWidth, int cropHeight)
    	throws IOException 
    {
        // The JAI "stream" operation decodes the encoded image bytes into a RenderedImage.
        writeImage(JAI.create("stream", new ByteArraySeekableStream(imageBytes)), cropWidth, cropHeight);
    }

    public void writeImage(RenderedImage image, int cropWidth, int cropHeight)
    	throws IOException 
    {
        File imageFile = getNextEPSFile();
        WmiImageIO.renderImageToPostscript(image, imageFile);
        
        // Crop sizes are in points. For example, 144 wide gives 2.0in, which is used as
        // totalheight, while the height gives the raise amount.
        double w = ((double)cropWidth) / 72.0;// 72pt to an inch
        double h = ((double)cropHeight) / 72.0;// 72pt to an inch
        String totalHeight = Double.toString( w ) + "in"; //$NON-NLS-1$
        String raiseHeight = Double.toString( h ) + "in"; //$NON-NLS-1$
        
        // the image is rotated clockwise by the includegraphics angle
        writeBinary("\\raisebox{" + //$NON-NLS-1$
            raiseHeight + 
            "}{\\includegraphics[keepaspectratio,totalheight="  //$NON-NLS-1$
            + totalHeight + ",angle=-90]{"); //$NON-NLS-1$
        // Only the file name is written, so the TeX file finds the EPS in its own directory.
        writeText(imageFile.getName());
        writeBinary("}}"); //$NON-NLS-1$
    }
    

    /**
     * Provides a generic method for embedded component export. Each embedded
     * component model will be replaced by an image, from which a TeX-usable EPS
     * file is generated.
     */
    public void writeEmbeddedComponent(WmiEmbeddedComponentModel model) throws WmiNoReadAccessException, IOException {
        // The view is looked up in this formatter's worksheet view, not in the active document
        // view.
        WmiPositionedView view = (WmiPositionedView)WmiViewUtil.modelToView(docView, model, 0);
        WmiRenderContext context = new WmiRenderContext(view.getDocumentView());
        // The rendered image's pixel size is passed on as the crop size.
        BufferedImage image = WmiViewUtil.drawViewToImage(view, context, 0);
        writeImage(image, image.getWidth(), image.getHeight());
    }
    
    
    /**
     * Inner class for implementing LaTeX block evaluations.
     */
    private static class EquationToLaTeX extends BlockingEvaluation {

    	// assumed number of characters per inch
    	private static final int DEFAULT_CHARS_PER_INCH = 8;
    	
    	/* this controls the max line width that LaTeX:-ExportWorksheetExpression allows
    	 * when breaking lines in an equation */
    	private int row = 6*8;
    	private String value = ""; //$NON-NLS-1$
    	private String latexResult;
    	
    	private EquationToLaTeX( String val, WmiWorksheetModel worksheetModel ) {
    		super( worksheetModel.getKernelID(), worksheetModel.getKernelListener() );
    		value = val;
    	}
    	    	
    	protected String getCommand() {
    		StringBuffer dText = new StringBuffer();
    		
    		// Builds a call such as print(LaTeX:-ExportWorksheetExpression([],[x^2], linebreak=48,
    		// breakstring=...)); where value supplies the [lhs],[rhs] pair.
    		dText.append( "print(LaTeX:-ExportWorksheetExpression(" );            //$NON-NLS-1$
    		dText.append( value );
    		dText.append( ", linebreak=" );           //$NON-NLS-1$
    		// At 48 characters this is six inches at the assumed eight characters per inch.
    		dText.append( row ); 
    		// The Java literal makes the Maple text breakstring="\\\\\n\\mbox{}". Maple reads that
    		// as a LaTeX line break (two backslashes), a newline and an empty \mbox{}, which is
    		// inserted wherever the expression is broken.
    		dText.append( ", breakstring=\"\\\\\\\\\\n\\\\mbox{}\" ));" ); //$NON-NLS-1$
    		
    		return dText.toString();
    	}

    	protected void update() {
    		Object result = getResult();

    		if( result instanceof Dag ) {    		
    			latexResult = DagBuilder.lPrint((Dag) result);
    			// The first and last characters of the printed result are dropped and the rest is
    			// kept as the LaTeX text, so the printed form must be at least two characters
    			// long.
    			latexResult = latexResult.substring(1, latexResult.length()-1);
    		}
    	}
    	
    	public String getLatexResult() {
    	    return latexResult;
    	}
    }
}
