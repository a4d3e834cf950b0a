/*
 * Console printing helpers: one prints only when the debug system property is "true" (case
 * ignored), the other always prints.
 */
package com.talretix.helper.base.system;

public class Debug {

    // 仅在 -Ddebug=true 时输出
    public static void println(String message) {
        if (Boolean.getBoolean("debug")) {
            System.out.println(message);
        }
    }

    public static void printlnAlways(String message) {
        System.out.println(message);
    }
}
