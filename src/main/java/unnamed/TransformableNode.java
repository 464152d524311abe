/*
 * Abstract node that stores a matrix, a label and four string sets behind plain getters and
 * setters for SetAccessor and LabelAccessor. Setters assign the given references directly, so a
 * set stays shared with whoever passed it. The matrix has a setter here but no getter.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.HashSet;
import java.util.Set;

public abstract class TransformableNode extends AbstractNode implements SetAccessor, LabelAccessor {
	public Matrix matrix;
	/**
	 * The sets and the label start as null, and their getters return null until a setter runs.
	 */
	public HashSet<String> set1 = null;
	public String label = null;
	public HashSet<String> set2 = null;
	public HashSet<String> set3 = null;
	public HashSet<String> set4 = null;

	@Override
	public final Set getSet1() {
		return this.set1;
	}

	@Override
	public final String getLabel() {
		return this.label;
	}

	@Override
	public final Set getSet2() {
		return this.set2;
	}

	@Override
	public final Set getSet3() {
		return this.set3;
	}

	@Override
	public final Set getSet4() {
		return this.set4;
	}

	@Override
	public final void setSet1(HashSet set) {
		this.set1 = set;
	}

	@Override
	public final void setLabel(String str) {
		this.label = str;
	}

	@Override
	public final void setSet2(HashSet set) {
		this.set2 = set;
	}

	@Override
	public final void setSet3(HashSet set) {
		this.set3 = set;
	}

	@Override
	public final void setSet4(HashSet set) {
		this.set4 = set;
	}

	@Override
	public final void setMatrix(Matrix matrix) {
		this.matrix = matrix;
	}
}
