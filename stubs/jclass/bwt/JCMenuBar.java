package jclass.bwt;

import java.awt.FlowLayout;
import java.awt.Panel;

/**
 * Stand-in for JClass BWT's JCMenuBar: its menus in a row.
 */
public class JCMenuBar extends Panel {

	public JCMenuBar() {
		super(new FlowLayout(FlowLayout.LEFT));
	}

	public void addMenu(JCMenu menu) {
		add(menu);
	}

	public void addSeparator(JCSeparator separator) {
		add(separator);
	}
}
