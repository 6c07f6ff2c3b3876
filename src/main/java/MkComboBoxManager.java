/*
 * Finds every JCComboBox nested anywhere in the container once, at construction, and listens to
 * each. When one of them reports an action while its list is open, the lists of all the others are
 * closed. Boxes added to the container later are not tracked.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import jclass.bwt.JCComboBox;

/**
 * Keeps at most one list open among the combo boxes in a container: opening one closes the others.
 */
public class MkComboBoxManager implements ActionListener {
	Vector<JCComboBox> comboBoxes = new Vector<JCComboBox>();

	public MkComboBoxManager(Container container) {
		findComboBoxes(container);
	}

	void findComboBoxes(Container container) {
		for (Component component : container.getComponents()) {
			if (component instanceof JCComboBox) {
				comboBoxes.add((JCComboBox) component);
				((JCComboBox) component).addActionListener(this);
			}
			else if (component instanceof Container) {
				findComboBoxes((Container) component);
			}
		}
	}

	public void actionPerformed(ActionEvent e) {
		// An event from a box whose list is closed changes nothing, so closing one list leaves the
		// others alone.
		if (!((JCComboBox) e.getSource()).isListVisible()) {
			return;
		}
		for (JCComboBox comboBox : comboBoxes) {
			if (comboBox != e.getSource()) {
				comboBox.setListVisible(false);
			}
		}
	}
}
