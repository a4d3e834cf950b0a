/*
 * Calls a public method by name through reflection, choosing the overload from the runtime classes
 * of the arguments.
 */
package com.talretix.helper.base;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;

public class ClassHelper {

    // 按参数的类型查找 owner 的公有方法并调用，无完全匹配时取能接收 args 的同名方法
    public static Object invokeMethod(String methodName, Object owner, Object[] args) throws Exception {
        Class<?>[] argsClass = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++) {
            // Each argument must be non-null, since getClass on null throws NullPointerException.
            argsClass[i] = args[i].getClass();
        }
        try {
            return owner.getClass().getMethod(methodName, argsClass).invoke(owner, args);
        } catch (NoSuchMethodException e) {
            // Fallback for parameters that are supertypes or primitives of the argument classes;
            // the first match in getMethods order wins, and that order is unspecified when
            // overloads overlap.
            for (Method method : owner.getClass().getMethods()) {
                if (method.getName().equals(methodName) && accepts(method.getParameterTypes(), args)) {
                    return method.invoke(owner, args);
                }
            }
            throw e;
        }
    }

    // 基本类型按其包装类比较
    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < args.length; i++) {
            // For example, int becomes Integer, so an Integer argument matches an int parameter.
            Class<?> type = types[i].isPrimitive() ? MethodType.methodType(types[i]).wrap().returnType() : types[i];
            if (!type.isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }
}
