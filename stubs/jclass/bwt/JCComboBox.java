package jclass.bwt;

import java.awt.Button;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

/**
 * Stand-in for JClass BWT's JCComboBox: a text field to type in, and a button that opens a list of
 * choices under it; picking one puts it in the field. While the list is open the box grows over
 * what lies below it. Each opening and closing goes to the ActionListeners.
 */
public class JCComboBox extends Panel {
	static final int LIST_HEIGHT = 100;
	JCTextField text = new JCTextField();
	Button arrow = new Button("v");
	List list = new List();
	int rowHeight;
	Vector<ActionListener> listeners = new Vector<ActionListener>();

	public JCComboBox() {
		setLayout(null);
		add(text);
		add(arrow);
		add(list);
		list.setVisible(false);
		arrow.addActionListener(e -> setListVisible(!isListVisible()));
		list.addItemListener(e -> {
			setText(list.getSelectedItem());
			setListVisible(false);
		});
	}

	public void doLayout() {
		int h = list.isVisible() ? rowHeight : getHeight();
		text.setBounds(0, 0, getWidth()-h, h);
		arrow.setBounds(getWidth()-h, 0, h, h);
		list.setBounds(0, h, getWidth(), LIST_HEIGHT);
	}

	public void setItems(String[] items) {
		list.removeAll();
		for (String item : items) {
			list.add(item);
		}
	}

	public void setText(String s) {
		text.setText(s);
	}

	public String getText() {
		return text.getText();
	}

	public boolean isListVisible() {
		return list.isVisible();
	}

	public void setListVisible(boolean visible) {
		if (visible == isListVisible()) {
			return;
		}
		if (visible) {
			rowHeight = getHeight();
			getParent().setComponentZOrder(this, 0);
		}
		list.setVisible(visible);
		setSize(getWidth(), visible ? rowHeight+LIST_HEIGHT : rowHeight);
		validate();
		ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "list");
		for (ActionListener listener : listeners) {
			listener.actionPerformed(event);
		}
	}

	public void addActionListener(ActionListener listener) {
		listeners.add(listener);
	}
}
