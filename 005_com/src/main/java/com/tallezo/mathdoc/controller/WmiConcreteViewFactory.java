/*
 * Creates the view for a model by looking up its tag ID in two parallel tables, one of builder
 * objects and one of reflective constructors. Registering either kind for a tag clears the other
 * at that index, so makeNewView finds at most one of them and tries the builder before the
 * constructor. copyFactory returns new tables holding the same entries, and releaseFactory empties
 * and drops both, after which the factory must not be used.
 */
package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewBuilder;
import com.tallezo.util.collections.WmiExtendableArrayList;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Returns a view for the given model. Includes functionality to build the view
 * and to initialize the interface between models and views.
 */
class WmiConcreteViewFactory {

	// Indexed by model tag ID.
	private WmiExtendableArrayList<WmiViewBuilder> viewBuilderList = new WmiExtendableArrayList<WmiViewBuilder>();
	/**
	 * Each constructor is invoked with exactly two arguments, the model and the document view, in
	 * that order.
	 */
	private WmiExtendableArrayList<Constructor> viewConstructorList = new WmiExtendableArrayList<Constructor>();

	WmiView makeNewView(WmiModel model, WmiMathDocumentView documentView) throws WmiNoReadAccessException {
		WmiView newView = null;
		if (model!=null){
			WmiModelTag tag = model.getTag();
			if (tag!=null){
				WmiViewBuilder builder = viewBuilderList.get(tag.getID());		
				if (builder!=null){
					newView = builder.createView(model, documentView);
				}else{					
					Constructor constructor = viewConstructorList.get(tag.getID());
					if (constructor != null){
						try {
							// A reflection failure, including an exception thrown inside the
							// constructor, is logged and leaves the result null instead of
							// propagating.
							newView = (WmiView)constructor.newInstance(new Object[] { model, documentView });
						} catch (IllegalArgumentException e) {
							WmiErrorLog.log(e);
						} catch (InstantiationException e) {
							WmiErrorLog.log(e);
						} catch (IllegalAccessException e) {
							WmiErrorLog.log(e);
						} catch (InvocationTargetException e) {
							WmiErrorLog.log(e);
						}
					}
				}
			}
		}
		// Null for a null model, a null tag, or a tag with no registration.
		return newView;
	}

	void addViewMapping(WmiModelTag tag, WmiViewBuilder builder){
		int index = tag.getID();
		// Clearing the constructor slot keeps the builder from being shadowed later and keeps one
		// entry per tag.
		viewBuilderList.set(index, builder);
		if (viewConstructorList.get(index) != null)
			viewConstructorList.set(index, null);
	}

	void addViewMapping(WmiModelTag tag, Constructor constructor){
		int index = tag.getID();
		viewConstructorList.set(index, constructor);
		if (viewBuilderList.get(index) != null)
			viewBuilderList.set(index, null);
	}

	public WmiConcreteViewFactory copyFactory() {
		WmiConcreteViewFactory factory = new WmiConcreteViewFactory();

		// Shallow copies of the lists
		factory.viewBuilderList = (WmiExtendableArrayList<WmiViewBuilder>)viewBuilderList.clone();
		// The cloned lists can be changed independently, but the builders and constructors in them
		// are shared with this factory.
		factory.viewConstructorList = (WmiExtendableArrayList<Constructor>)viewConstructorList.clone();

		return factory;
	}

	public void releaseFactory() {
		viewBuilderList.clear();
		viewBuilderList = null;

		viewConstructorList.clear();
		viewConstructorList = null;
	}
}
