package jclass.bwt;

import java.awt.Color;
import java.awt.Insets;
import java.awt.TextField;

/**
 * Stand-in for JClass BWT's JCTextField: an AWT text field. AWT draws the selection in the system's
 * colours and keeps its own margins, so those setters do nothing.
 */
public class JCTextField extends TextField {

	public void setSelectedBackground(Color color) {
	}

	public void setSelectedForeground(Color color) {
	}

	public void setInsets(Insets insets) {
	}

	/**
	 * The field shows its container's colours unless given its own, as the applet's white and
	 * coloured text asks.
	 */
	public void addNotify() {
		setForeground(getForeground());
		setBackground(getBackground());
		super.addNotify();
	}

	public void setCursorPosition(int position) {
		setCaretPosition(position);
	}
}
