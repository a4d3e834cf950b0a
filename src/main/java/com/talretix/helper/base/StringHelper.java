/*
 * Capitalizes the first character of a string; an empty string throws.
 */
package com.talretix.helper.base;

public class StringHelper {

    // 首字母大写：title -> Title
    public static String getBigFirstName(String name) {
        return name.substring(0, 1).toUpperCase() + name.substring(1);
    }
}
