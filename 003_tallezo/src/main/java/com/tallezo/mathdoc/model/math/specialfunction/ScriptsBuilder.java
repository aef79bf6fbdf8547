/*
 * Combines a base in slot 0 with up to six script slots. A slot counts as present unless it holds
 * an ElisionGroup.Gap, so a null slot counts as present. Slots 3 and 4 are applied to the base
 * first; slots 1, 2, 5 and 6 then decide how that result is wrapped.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.DecoratedEntity;
import com.tallezo.mathdoc.model.math.ElisionGroup;
import com.tallezo.mathdoc.model.math.MathBlockContainer;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathIntegralContainer;
import com.tallezo.mathdoc.model.math.MathOperatorContainer;
import com.tallezo.mathdoc.model.math.MathScriptContainer;
import com.tallezo.mathdoc.model.math.MathSumContainer;

public class ScriptsBuilder extends ContainerBuilder {

	protected ScriptsBuilder() {
		super();
	}

	public int arity() {
		return 7;
	}

	public void onArgument(int index, MathContext context, int phase) {

	}

	public ModelNode create(DocumentModel document, ModelNode[] children, String label, MathContext context,
			TypesettingDispatcher dispatcher)
			throws InvalidModelInitException, NoWriteAccessException {
		ModelNode result;
		ModelNode subsuper;
		boolean postsub;
		boolean postsuper;
		boolean presub;
		boolean presuper;
		boolean prescripts;
		ModelNode[] lucifer;

		subsuper = null;
		postsuper = !(children[4] instanceof ElisionGroup.Gap);
		postsub = !(children[3] instanceof ElisionGroup.Gap);
		presuper = !(children[2] instanceof ElisionGroup.Gap);
		presub = !(children[1] instanceof ElisionGroup.Gap);
		prescripts = !(children[5] instanceof ElisionGroup.Gap && children[6] instanceof ElisionGroup.Gap);

		// Both post slots give a MathOperatorContainer, slot 4 alone a DecoratedEntity, slot 3
		// alone a MathIntegralContainer, and none leaves the base unchanged. These match the node
		// types the dispatcher uses for munderover, mover and munder.
		if (postsuper && postsub) {
			subsuper = new MathOperatorContainer(document, children[0], children[3], children[4], context);
		} else if (postsuper) {
			subsuper = new DecoratedEntity(document, children[0], children[4], context);
		} else if (postsub) {
			subsuper = new MathIntegralContainer(document, children[0], children[3], context);
		} else {
			subsuper = children[0];
		}

		// If slot 5 or 6 is present, the result is an ElisionGroup of six: the scripted base,
		// slots 1 and 2, a new Divider, then slots 5 and 6. Example: [x, Gap, y, Gap, Gap, Gap,
		// Gap] skips this branch and gives MathScriptContainer(x, y).
		if (prescripts) {
			lucifer = new ModelNode[6];
			lucifer[0] = subsuper;
			lucifer[1] = children[1];
			lucifer[2] = children[2];
			lucifer[3] = new ElisionGroup.Divider(document);
			lucifer[4] = children[5];
			lucifer[5] = children[6];

			result = new ElisionGroup(document, lucifer);
		} else if (presuper && presub) {
			result = new MathSumContainer(document, subsuper, children[1], children[2], context);
		} else if (presuper) {
			result = new MathScriptContainer(document, subsuper, children[2], context);
		} else if (presub) {
			result = new MathBlockContainer(document, subsuper, children[1], context);
		} else {
			result = subsuper;
		}

		return result;
	}
}
