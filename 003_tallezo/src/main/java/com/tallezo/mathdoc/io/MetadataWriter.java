/*
 * Writes a metatag registry in a format defined by subclass hooks, called in this order: header,
 * one model entry per named attribute map, one setting entry per referenced labelled node, then
 * footer. Referenced ids are found by walking the registry's model depth-first with a visitor that
 * adds each metatag wrapper's id to a shared Set. When the writer has encoding enabled, setting
 * entries are skipped entirely.
 */
package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.controller.metadata.MetatagRegistry;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.LabeledNode;
import com.tallezo.mathdoc.model.NamedAttributeMap;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.util.WmiSearchVisitor;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class MetadataWriter {
	
	/**
	 * Search visitor that adds the tag id of every metatag wrapper it
	 * visits to a Set.
	 *
	 */
	protected static class MetaDataWriterVisitor implements WmiSearchVisitor {
		
		/**
		 * This Set is shared with the caller, and the visitor only adds to it.
		 */
		protected Set ids;
		
		public MetaDataWriterVisitor(Set refs){
			this.ids = refs;
		}
		
		public int visitMatch(Object container){
			if (container instanceof WmiMetatagWrapperModel){
				try{
					// A read failure is reported and the visitor still returns normally, leaving
					// that id out of the set.
					this.ids.add(((WmiMetatagWrapperModel)container).getMetatagId());
				} catch (WmiNoReadAccessException e){
					ExceptionDialog.report(e);
				}
			}
			return 0;
		}
		
	}
	
    public void writeMetadata(MetatagRegistry metatags, AbstractModelWriter writer)
    throws IOException, WmiNoReadAccessException
    {
    	this.writeHeader(writer);
    	
        // write the named attribute maps
        Set names = metatags.getAttributeNames();
        
        if (names != null) {
            Iterator iterator = names.iterator();
            while (iterator.hasNext()) {
                Object name = iterator.next();
                // Names that are not Strings, and names whose map is null, are skipped silently.
                if (name instanceof String) {
                    NamedAttributeMap attributes = metatags.getAttribute((String)name);
                    if (attributes != null) { 
                    	this.writeModelEntry(attributes, writer);
                    }
                }
            }
        }
        
        // Only the node settings whose ids are referenced from the model
        // (or the id "0") are written.
        Set ids = metatags.getNodeIds();
        if (ids != null) {
        	if (!writer.isEncodingEnabled()){
	        	Set refs = new HashSet();
	        	WmiMathDocumentModel root = metatags.getModel();
	        	WmiModelSearcher.visitDepthFirst(root, this.createVisitor(refs));
	            Iterator iterator = ids.iterator();
	            // "0" is added after the walk so that node "0" is written even if no wrapper
	            // references it.
	            refs.add("0");
	            while (iterator.hasNext()) {
	                Object name = iterator.next();
	                if (name instanceof String) {
	                    LabeledNode node = metatags.getNode((String)name);
	                    if (node != null ){ 
                            // A node needs a non-null label and a referenced id. For example, with
                            // ids {"0","7","9"} and only "7" found in the model, nodes "0" and "7"
                            // are written if labelled, and "9" is skipped.
                            if(node.getLabel() != null){
	                           if (refs.contains(name)){
	                               this.writeSettingEntry(node, writer);
	                           }
                            }
	                    	
	                    }
	                }
	            }  
	    	}   
        }
        
        this.writeFooter(writer);
    }
    
    // Creates the visitor that collects the referenced tag ids into refs.
    protected WmiSearchVisitor createVisitor(Set refs) {
        return new MetaDataWriterVisitor(refs);
    }
    
    protected abstract void writeHeader(AbstractModelWriter writer)
    throws IOException;

    protected abstract void writeFooter(AbstractModelWriter writer)
    throws IOException;
    
    protected abstract void writeModelEntry(NamedAttributeMap attributes, 
									 AbstractModelWriter writer)
    throws IOException;
    
    protected abstract void writeSettingEntry(LabeledNode entry, AbstractModelWriter writer)
    throws IOException;

}
