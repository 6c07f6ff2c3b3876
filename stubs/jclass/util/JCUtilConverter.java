package jclass.util;

import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * Stand-in for JClass's JCUtilConverter: turns a delimited string into a list of items.
 */
public class JCUtilConverter {

	public static String[] toStringList(String s, char delimiter) {
		return s.split(Pattern.quote(String.valueOf(delimiter)), -1);
	}

	/**
	 * With skipEmpty, a trailing or doubled delimiter makes no empty item.
	 */
	public static String[] toStringList(String s, char delimiter, boolean skipEmpty) {
		String[] items = toStringList(s, delimiter);
		return skipEmpty ? Arrays.stream(items).filter(item -> !item.isEmpty()).toArray(String[]::new) : items;
	}
}
