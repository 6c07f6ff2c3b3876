package jclass.bwt;

import java.awt.Button;

/**
 * Stand-in for JClass BWT's JCButton: an AWT button that tells JCActionListeners of a click.
 */
public class JCButton extends Button {

	public void addActionListener(JCActionListener listener) {
		super.addActionListener(e -> listener.actionPerformed(new JCActionEvent(this, e.getActionCommand())));
	}
}
