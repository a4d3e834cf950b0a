package com.talretix.helper.base;

public class ClassHelper {

    // 按参数的类型查找 owner 的公有方法并调用
    public static Object invokeMethod(String methodName, Object owner, Object[] args) throws Exception {
        Class<?>[] argsClass = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++) {
            argsClass[i] = args[i].getClass();
        }
        return owner.getClass().getMethod(methodName, argsClass).invoke(owner, args);
    }
}
