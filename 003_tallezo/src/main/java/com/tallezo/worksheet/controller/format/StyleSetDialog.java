/*
 * Manages the worksheet's style template setting and moves named styles between documents and .mw
 * template files. A pair of radio buttons chooses the default templates or a user template path.
 * On OK that path is checked and stored in the Files/Template preference, or the preference is
 * removed. One operation button loads styles from a picked file, another loads them from the
 * current template choice, and a third saves chosen document styles to a new file; each goes
 * through StyleChooserDialog. Loaded styles join four collections that start from the document's
 * own styles and are read back through the public getters; cancelling empties all four.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.dialog.ComponentGroupPanel;
import com.tallezo.mathdoc.dialog.MnemonicButton;
import com.tallezo.mathdoc.dialog.MnemonicLabel;
import com.tallezo.mathdoc.dialog.MnemonicRadioButton;
import com.tallezo.mathdoc.dialog.SpringGrid;
import com.tallezo.mathdoc.dialog.ValueTextField;
import com.tallezo.mathdoc.dialog.ResourceFileChooser;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiModelException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.ExtensionFileFilter;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.util.WmiFileWriter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen;
import com.tallezo.worksheet.controller.file.FileResourceDialog;
import com.tallezo.worksheet.dialog.BaseDialog;
import com.tallezo.worksheet.dialog.MapleDialog;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.TreeSet;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.SpringLayout;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class StyleSetDialog extends BaseDialog
{
    private MnemonicButton browseButton;
    private MnemonicButton applyButton;
    private MnemonicButton newButton;
    private MnemonicButton revertButton;
    private MnemonicRadioButton defaultStyleRadio;
    private MnemonicRadioButton userStyleRadio;
    private ValueTextField templatePathField;
    /**
     * Supplies the source document when saving and the owner passed to StyleChooserDialog.
     */
    protected WmiMathDocumentView documentView;
    
    /**
     * Name-to-style maps, filled first by copyStyleMap from the document. Loading later adds font
     * styles here and layout styles to characterStyles.
     */
    protected HashMap paragraphStyles = new HashMap();
    protected HashMap characterStyles = new HashMap();
    /**
     * The name sets record only styles added by loading, not the ones copied in by the
     * constructor.
     */
    protected HashSet paragraphStyleNames = new HashSet();
    protected HashSet characterStyleNames = new HashSet();

    public StyleSetDialog( WmiMathDocumentView documentView ) throws WmiNoReadAccessException
    {
        super();
        this.documentView = documentView;

        // Collect the existing styles of the document
        WmiMathDocumentModel documentModel = (WmiMathDocumentModel) this.documentView.getModel();
        // Seeding lets loaded styles sit beside the document's existing ones. A loaded name
        // replaces the entry with the same name.
        WmiModelUtil.copyStyleMap( documentModel, 0, this.paragraphStyles );
        WmiModelUtil.copyStyleMap( documentModel, 1, this.characterStyles);

        this.setTitle( "Style_Set_Management" );
        initControls();
        layoutDialog();
    }



    private void addListeners()
    {
        // applyButton opens a file chooser and loads styles from the file picked.
        this.applyButton.addActionListener( new ActionListener()
        {
            public void actionPerformed( ActionEvent e )
            {
                browseTemplate();
            }
        } );

        this.browseButton.addActionListener( new ActionListener()
        {
            public void actionPerformed( ActionEvent e )
            {
                // var gives chooser the anonymous class type, so its selectedFile field can be
                // read after construction.
                var chooser = new ResourceFileChooser( "Choose_Filename" )
                {
                    // This initializer runs before the block below because it comes first in the
                    // text. Placed after the block, its null would overwrite the file recorded
                    // while the dialog was open.
                    protected File selectedFile = null;

                    {
                        final String description = "Maple Style Template";
                        final String extension = "mw";
                        final com.tallezo.mathdoc.io.ExtensionFileFilter filter = new ExtensionFileFilter( extension, description );
                        this.addChoosableFileFilter( filter );
                        this.setFileFilter( filter );

                        // The dialog is shown during construction, and acceptFile records the
                        // choice before the constructor returns.
                        this.showOpenDialog( StyleSetDialog.this );
                    }

                    protected boolean acceptFile( File file )
                    {
                        boolean accepted = false;
                        if ( file != null )
                        {
                            this.selectedFile = file;
                            accepted = true;
                        }
                        return accepted;
                    }

                    public String getBundleName()
                    {
                        return "com.tallezo.worksheet.controller.format.resources.Format";
                    }
                };

                // Only the path field is filled here; no styles are loaded.
                if ( chooser.selectedFile != null )
                {
                    getTemplateField().setText( chooser.selectedFile.getPath() );
                }
            }
        } );

        this.newButton.addActionListener( new ActionListener()
        {
            public void actionPerformed( ActionEvent e )
            {
                try
                {
                    saveStyleSets();
                }
                catch( WmiNoReadAccessException ex )
                {
                    ExceptionDialog.report( ex );
                }
            }
        } );

        this.revertButton.addActionListener( new ActionListener()
        {
            public void actionPerformed( ActionEvent e )
            {
                // With a user template selected, a missing file shows a message and nothing is
                // loaded. With the default selected, validation always passes.
                if ( validateTemplatePath() )
                    try
                    {
                        applyStyleSets();
                    }
                    catch( FileNotFoundException ex )
                    {
                        ExceptionDialog.report( ex );
                    }
            }
        } );

        this.userStyleRadio.addChangeListener( new ChangeListener()
        {
            public void stateChanged( ChangeEvent e )
            {
                // The path field and Browse are usable only while the user-template radio is
                // selected.
                final boolean enabled = getUserStyleRadio().isSelected();
                getTemplateField().setEnabled( enabled );
                getBrowseButton().setEnabled( enabled );
            }
        } );
    }


    private void loadStyleSets( String path ) throws FileNotFoundException
    {
        // A fresh model holds the template, so reading it leaves the document's own styles
        // untouched.
        WmiWorksheetModel loadedModel = new WmiWorksheetModel();
        WmiStyleSetParser actions = new WmiStyleSetParser();
        final TreeSet styleNames = new TreeSet();

        // If the write lock is not obtained nothing is read, and the chooser opens with no names.
        if ( WmiModelLock.writeLock( loadedModel, true ) )
        {
            try
            {
                // A null or empty path loads the default templates instead. For example,
                // applyStyleSets passes null when the default radio is selected.
                if ( path != null && path.length() != 0 )
                {
                    WmiWorksheetFileOpen.loadSpecificStylesTemplate( actions, loadedModel, path );
                }
                else
                {
                    WmiWorksheetFileOpen.loadDefaultStylesTemplates( actions, loadedModel );
                }

                Iterator names;

                // The TreeSet merges layout and font names into one sorted list, and a name
                // present in both appears once.
                names = loadedModel.getLayoutStyleNames();
                while ( names.hasNext() )
                {
                    styleNames.add( names.next() );
                }

                names = loadedModel.getFontStyleNames();
                while ( names.hasNext() )
                {
                    styleNames.add( names.next() );
                }
            }
            catch( WmiModelException ex )
            {
            }
            catch( WmiParseException ex )
            {
            }
            finally
            {
                // Released even when loading fails; names collected before the failure are still
                // offered below.
                WmiModelLock.writeUnlock( loadedModel );
            }
        }

        // Let the user choose the style sets to load in
        StyleChooserDialog dlg = new StyleChooserDialog( this.documentView, styleNames );
        // The selection is read only after show returns.
        dlg.show();

        final HashSet selection = new HashSet();
        dlg.collectSelectedStyles( selection );
        // Load in the selected style sets
        final Iterator selectedStyles = selection.iterator();

        // The loaded model is read again under a read lock, because the write lock was released
        // above.
        if ( WmiModelLock.readLock( loadedModel, true ) )
        {
            try
            {
            // Only add styles if they are in the selection
            while ( selectedStyles.hasNext() )
            {
                String style = ( String )selectedStyles.next();
                // Add in character styles
                WmiLayoutAttributeSet attrs = loadedModel.getLayoutStyle( style );
                // A name found as both a layout and a font style is added to both maps. For
                // example, such a "Heading" lands in characterStyles and in paragraphStyles.
                if ( attrs != null )
                {
                    this.characterStyles.put( style, attrs );
                    this.characterStyleNames.add( style );
                }

                // Add in paragraph styles
                WmiFontAttributeSet textStyle = loadedModel.getFontStyle( style );
                if ( textStyle != null )
                {
                    this.paragraphStyles.put( style, textStyle );
                    this.paragraphStyleNames.add( style );
                }
            }
            }
            catch( WmiNoReadAccessException ex )
            {
            }
            finally
            {
                WmiModelLock.readUnlock( loadedModel );
            }
        }
    }

    private JPanel createTemplatePanel()
    {
        final JPanel panel = new JPanel();
        panel.setLayout( new BoxLayout( panel, BoxLayout.X_AXIS ) );
        panel.add( this.userStyleRadio );
        panel.add( this.templatePathField );
        panel.add( this.browseButton );

        // The default radio sits above a row holding the user radio, the path field and Browse.
        Component[] components = new Component[]{this.defaultStyleRadio, panel};
        final JPanel panel2 = new ComponentGroupPanel( components, false );
        panel2.setBorder( createTitledBorder( "Current_Style_Set" ) );
        return panel2;
    }


    private JPanel createOperationsPanel()
    {

        JPanel panel = new JPanel();
        panel.setBorder( createTitledBorder( "Style_Set_Operations" ) );

        // setLabelFor ties each explanation label to its button, so the label's mnemonic moves
        // focus to that button.
        MnemonicLabel revertLabel = this.createLabel( this.mapResourceKey( "Revert_Explanation" ) );
        revertLabel.setLabelFor( this.revertButton );
        MnemonicLabel applyLabel = this.createLabel( this.mapResourceKey( "Apply_Explanation" ) );
        applyLabel.setLabelFor( this.applyButton );
        MnemonicLabel newLabel = this.createLabel( this.mapResourceKey( "New_Explanation" ) );
        newLabel.setLabelFor( this.newButton );

        panel.setLayout( new SpringLayout() );
        panel.add( this.revertButton );
        panel.add( revertLabel );
        panel.add( this.applyButton );
        panel.add( applyLabel );

        panel.add( this.newButton );
        panel.add( newLabel );

        // The grid of 3 rows by 2 columns must match the six components added above, in row order:
        // a button, then its explanation.
        SpringGrid.makeCompactGrid( panel, 3, 2, 5, 5, 5, 5 );

        return panel;
    }


    private void initControls()
    {
        this.createOKButton();
        this.createCancelButton();

        // Putting both radios in one ButtonGroup makes them mutually exclusive.
        this.defaultStyleRadio = super.createRadioButton( "Default_Style_Set" );
        this.userStyleRadio = createRadioButton( "User_Style_Set" );
        final ButtonGroup bg = new ButtonGroup();
        bg.add( this.defaultStyleRadio );
        bg.add( this.userStyleRadio );

        this.templatePathField = new ValueTextField( 30 );

        this.browseButton = createButton( "Browse" );

        String path = null;
        final WmiWorksheetProperties preferences = WmiWorksheet.getInstance().getProperties();
        if ( preferences != null )
        {
            // The stored template path, trimmed. A non-empty value starts the dialog in
            // user-template mode with the path shown. Otherwise it starts in default mode with the
            // path controls disabled.
            path = preferences.getProperty( "Files", "Template", true );
            if ( path != null )
            {
                path = path.trim();
            }
        }
        if ( path != null && path.length() != 0 )
        {
            this.userStyleRadio.setSelected( true );
            this.templatePathField.setEnabled( true );
            this.browseButton.setEnabled( true );
            this.templatePathField.setText( path );
        }
        else
        {
            this.defaultStyleRadio.setSelected( true );
            this.templatePathField.setEnabled( false );
            this.browseButton.setEnabled( false );
        }

        // The operation buttons are created last, and addListeners needs every one of them.
        this.applyButton = createButton( "Apply_Style_Set" );
        this.newButton = createButton( "New_Style_Set" );
        this.revertButton = createButton( "Revert_Styles" );
    }

    protected void browseTemplate()
    {
        var chooser = new ResourceFileChooser( "Choose_Filename" )
        {
            protected File selectedFile = null;

            {
                final String description = "Maple Style Template";
                final String extension = "mw";
                final com.tallezo.mathdoc.io.ExtensionFileFilter filter = new ExtensionFileFilter( extension, description );
                this.addChoosableFileFilter( filter );
                this.setFileFilter( filter );

                this.showOpenDialog( StyleSetDialog.this );
            }

            protected boolean acceptFile( File file )
            {
                boolean accepted = false;
                if ( file != null )
                {
                    this.selectedFile = file;
                    accepted = true;
                }
                return accepted;
            }

            public String getBundleName()
            {
                return "com.tallezo.worksheet.controller.format.resources.Format";
            }
        };

        // Cancelling the chooser leaves selectedFile null, so nothing is loaded.
        if ( chooser.selectedFile == null )
        {
            return;
        }

        try
        {
            // Loads from the chosen file without changing the path field or the template
            // preference.
            loadStyleSets( chooser.selectedFile.getAbsolutePath() );
        }
        catch( FileNotFoundException ex )
        {
        }
    }

    protected void saveStyleSets() throws WmiNoReadAccessException
    {
        // Layout and font style names are merged and sorted. A name present as both appears once.
        final TreeSet sectionNames = new TreeSet();
        WmiMathDocumentModel documentModel = (WmiMathDocumentModel) this.documentView.getModel();
        Iterator names;

        names = documentModel.getLayoutStyleNames();
        while ( names.hasNext() )
        {
            sectionNames.add( names.next() );
        }

        names = documentModel.getFontStyleNames();
        while ( names.hasNext() )
        {
            sectionNames.add( names.next() );
        }

        // Every style name in the document is offered for saving.
        StyleChooserDialog dlg = new StyleChooserDialog( this.documentView, sectionNames );
        dlg.show();
        final HashSet selectedSet = new HashSet();

        dlg.collectSelectedStyles( selectedSet );
        // An empty selection skips the file dialog entirely.
        if ( ! selectedSet.isEmpty() )
        {
            new FileResourceDialog( "Choose_Filename" )
            {
                private Collection selectedStyles;

                {
                    // Assigned before showSaveDialog, because acceptFile reads it through
                    // writeStyleSet while the dialog is open.
                    selectedStyles = ( Collection )selectedSet;
                    addChoosableFileFilter( new ExtensionFileFilter( "mw", "Maple Style Template" ) );
                    // Only the .mw filter is offered; the accept-all filter is removed.
                    setAcceptAllFileFilterUsed( false );

                    showSaveDialog( StyleSetDialog.this );
                }

                protected void writeStyleSet( String newname ) throws IOException
                {
                    WmiFileWriter newfile = new WmiFileWriter( newname );
                    WmiStyleSetFormatter writer = new WmiStyleSetFormatter();
                    final WmiMathDocumentModel documentModel = (WmiMathDocumentModel) StyleSetDialog.this.documentView.getModel();
                    WmiWorksheetModel styledModel = new WmiWorksheetModel();
                    // A fresh model receives only the selected styles, so the written file holds
                    // nothing else from the document.
                    if ( WmiModelLock.writeLock( styledModel, true ) )
                    {
                        try
                        {
                            // Add in the relevant character styles
                            for ( final Iterator i = documentModel.getLayoutStyleNames(); i.hasNext(); )
                            {
                                final String name = ( String )i.next();
                                if ( this.selectedStyles.contains( name ) )
                                {
                                    styledModel.setLayoutStyle( documentModel.getLayoutStyle( name ) );
                                }
                            }

                            // Add in the relevant paragraph styles
                            for ( final Iterator i = documentModel.getFontStyleNames(); i.hasNext(); )
                            {
                                final String name = ( String )i.next();
                                if ( this.selectedStyles.contains( name ) )
                                {
                                    styledModel.setFontStyle( documentModel.getFontStyle( name ) );
                                }
                            }
                            styledModel.update( null );
                            writer.format( newfile, styledModel );
                        }
                        catch( WmiFormatException ex )
                        {
                            ExceptionDialog.report( ex );
                        }
                        catch( WmiModelException mex )
                        {
                        }
                        finally
                        {
                            // Released whether writing succeeds or fails.
                            WmiModelLock.writeUnlock( styledModel );
                        }
                    }
                }

                protected boolean acceptFile( File file )
                {
                    boolean accepted = false;
                    if ( file != null )
                    {
                        // The extension is applied before the writability check, so the check
                        // covers the path that is actually written.
                        file = ensureExtension( file, "mw" );
                    }

                    // The file is written only if checkWritable passes. Any exception from writing
                    // is reported, and the file is then not accepted.
                    if ( this.checkWritable( file, true, true ) )
                    {
                        try
                        {
                            writeStyleSet( file.getAbsolutePath() );
                            accepted = true;
                        }
                        catch( Exception ex )
                        {
                            ExceptionDialog.report( ex );
                        }
                    }

                    return accepted;
                }

                public String getBundleName()
                {
                    return "com.tallezo.worksheet.controller.format.resources.Format";
                }
            };
        }
    }

    protected void applyStyleSets() throws FileNotFoundException
    {
        String pathName = null;
        if ( this.userStyleRadio.isSelected() )
        {
            // Trimmed field text. With the default radio pathName stays null, and loadStyleSets
            // reads the default templates.
            pathName = this.templatePathField.getText().trim();
        }
        loadStyleSets( pathName );
    }

    protected boolean validateTemplatePath()
    {
        // If the user has chosen "Default Template", then there
        // is nothing to validate
        boolean isValid = true;
        if ( this.userStyleRadio.isSelected() )
        {
            final String path = this.templatePathField.getText().trim();

            // Make sure that the file exists
            final File file = new File( path );
            // Example: " my.mw " is trimmed to "my.mw" and resolved against the working directory.
            // If no such file exists, the user is told and false is returned.
            if ( !( file.exists() ) )
            {
                isValid = false;

                // Inform user.
                MapleDialog dialog = new MapleDialog( "com.tallezo.worksheet.controller.format.resources.Format" );
                dialog.setTitle( "Style_Set_Management" );
                dialog.setMessage( "File_Not_Exists", path );

                dialog.setButtonType( 102 );
                dialog.show();
                return isValid;
            }
        }
        return isValid;
    }

    /**
     * @return The paragraph styles, by name
     */
    public HashMap getParagraphStyles()
    {
        // Returns the live map, not a copy, so callers see later loads and the clearing done by
        // cancelAction.
        return this.paragraphStyles;
    }

    /**
     * @return The character styles, by name
     */
    public HashMap getCharacterStyles()
    {
        return this.characterStyles;
    }

    /**
     * @return The names of the paragraph styles that were loaded
     */
    public HashSet getParagraphStyleNames()
    {
        return this.paragraphStyleNames;
    }

    /**
     * @return The names of the character styles that were loaded
     */
    public HashSet getCharacterStyleNames()
    {
        return this.characterStyleNames;
    }

    protected void addComponents()
    {
        JPanel panel = new JPanel();
        panel.setLayout( new SpringLayout() );
        panel.add( createTemplatePanel() );
        panel.add( createOperationsPanel() );
        panel.add( this.createDefaultButtonsPanel() );

        SpringGrid.makeCompactGrid( panel, 3, 1, 5, 5, 5, 5 );
        // OK is the default button.
        getRootPane().setDefaultButton( this.okButton );
        this.getContentPane().add( panel );

        // Listeners are attached here, after initControls has created every control they use.
        addListeners();
    }

    protected void cancelAction()
    {
        // Empties all four collections, including the styles seeded from the document, so a caller
        // reading them after cancel finds nothing to apply.
        this.paragraphStyles.clear();
        this.characterStyles.clear();
        this.paragraphStyleNames.clear();
        this.characterStyleNames.clear();
        super.cancelAction();
    }

    protected String getResourcePath()
    {
        return "com.tallezo.worksheet.controller.format.resources.Format";
    }

    protected void okAction()
    {
        // In user mode the dialog closes only if the file exists, and its path is then saved. In
        // default mode the stored path is removed and the dialog always closes.
        if ( this.userStyleRadio.isSelected() )
        {
            if ( validateTemplatePath() )
            {
                final WmiWorksheetProperties preferences = WmiWorksheet.getInstance().getProperties();
                if ( preferences != null )
                {
                    final String path = this.templatePathField.getText().trim();
                    final File file = new File( path );
                    // The path is stored in absolute form, so a relative entry keeps naming the
                    // same file.
                    preferences.setProperty( "Files", "Template", file.getAbsolutePath(), true );
                }
                super.okAction();
            }
        }
        else
        {
            final WmiWorksheetProperties preferences = WmiWorksheet.getInstance().getProperties();
            if ( preferences != null )
            {
                preferences.removeProperty( "Files", "Template" );
            }
            super.okAction();
        }
    }



    /**
     * Package-private accessors used by the anonymous listeners.
     */
    ValueTextField getTemplateField()
    {
        return this.templatePathField;
    }

    MnemonicRadioButton getUserStyleRadio()
    {
        return this.userStyleRadio;
    }

    MnemonicButton getBrowseButton()
    {
        return this.browseButton;
    }
}
