/*
 * Null-or-empty checks for strings and lists. A string made only of spaces is not empty.
 */
package com.brivotra.utils;

import java.util.List;

public class StringUtils {

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/** 列表为null或空时为true */
	public static boolean isList(List<?> list) {
		return list == null || list.isEmpty();
	}
}
