package jclass.bwt;

import java.awt.Adjustable;
import java.awt.event.AdjustmentEvent;

/**
 * Stand-in for JClass BWT's slider event: an AWT AdjustmentEvent with the new value, whose source
 * is the slider.
 */
public class JCAdjustmentEvent extends AdjustmentEvent {

	public JCAdjustmentEvent(Object source, Adjustable adjustable, int value) {
		super(adjustable, ADJUSTMENT_VALUE_CHANGED, TRACK, value);
		setSource(source);
	}
}
