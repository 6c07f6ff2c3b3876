package jclass.bwt;

import java.awt.Insets;
import java.awt.Label;

/**
 * Stand-in for JClass BWT's JCLabel: an AWT label, centred unless told otherwise.
 */
public class JCLabel extends Label {

	public JCLabel() {
		super("", CENTER);
	}

	public void setLabel(String label) {
		setText(label);
	}

	/**
	 * Alignments are read as the cells of a 3 x 3 grid, row by row from the top left; an AWT label
	 * keeps the column only.
	 */
	public void setAlignment(int alignment) {
		super.setAlignment(alignment%3);
	}

	/**
	 * An AWT label keeps its own margins.
	 */
	public void setInsets(Insets insets) {
	}
}
