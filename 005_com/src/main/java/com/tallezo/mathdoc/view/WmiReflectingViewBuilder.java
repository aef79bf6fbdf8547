/*
 * Creates views by reflection from a class name: it looks up the class's public constructor taking
 * a WmiModel and a WmiMathDocumentView, caches it, and invokes it for each createView call. Lookup
 * normally happens lazily on the first createView. Any lookup or construction failure is logged
 * rather than thrown, and createView then returns null.
 */
package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.util.WmiStartup;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class WmiReflectingViewBuilder implements WmiViewBuilder
{
	private String fullyQualifiedClassname;
	private Constructor<?> construct;
	/**
	 * Must match the target's constructor signature and the order of the args array built in
	 * createView.
	 */
	private Class<?>[] pTypes = new Class[]{WmiModel.class, WmiMathDocumentView.class};

	/**
	 * Shared by every builder; when checkAll is set, constructors resolve the class at once, and
	 * checkChosen limits the progress note to the first such builder.
	 */
	private static boolean checkAll = false;
	private static boolean checkChosen = false;

	public WmiReflectingViewBuilder(String packageName, String className)
	{
		this(packageName + "." + className);
	}

	public WmiReflectingViewBuilder(String fullyQualifiedClassname)
	{
		this.fullyQualifiedClassname = fullyQualifiedClassname;

		if (checkAll)
		{
			if (checkAll == false)
			{
				// enable the extra check roughly one time in fifty
				checkAll = (int) (System.currentTimeMillis() % 50) == 1;
			}

			if (checkAll)
			{
				if (checkChosen == false)
					WmiStartup.progress("* * * NOTE * * * extra check in  WmiReflectingViewBuilder; do not use this timing");
				this.loadClass();
			}

			checkChosen = true;
		}
	}

	/**
	 * On any failure construct stays null, and because createView calls this again while construct
	 * is null, a missing class is looked up again on each call.
	 */
	private void loadClass()
	{
		try
		{
			Class<?> viewClass = Class.forName(this.fullyQualifiedClassname);
			this.construct = viewClass.getConstructor(this.pTypes);
		}
		catch (ClassNotFoundException e)
		{
			WmiErrorLog.log(e);
		}
		catch (NoSuchMethodException e)
		{
			WmiErrorLog.log(e);
		}
		catch (IllegalArgumentException e)
		{
			WmiErrorLog.log(e);
		}
	}

	public WmiView createView(WmiModel model, WmiMathDocumentView documentView)
	{
		if (this.construct == null)
			this.loadClass();

		Object[] args = new Object[]{model, documentView};

		WmiView view = null;
		if (this.construct != null)
		{
			try
			{
				view = (WmiView) this.construct.newInstance(args);
			}
			catch (IllegalArgumentException e)
			{
				WmiErrorLog.log(e);
			}
			catch (InstantiationException e)
			{
				WmiErrorLog.log(e);
			}
			catch (IllegalAccessException e)
			{
				WmiErrorLog.log(e);
			}
			catch (InvocationTargetException e)
			{
				WmiErrorLog.log(e);
			}
		}
		else
		{
			// Reached when the class or constructor could not be resolved; the caller receives
			// null.
			WmiErrorLog.log(new Exception("cannot find constructor for " + model));
		}

		return view;
	}

}
