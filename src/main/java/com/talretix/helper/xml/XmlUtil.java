/*
 * Walks dom4j elements in two ways: getNodes recursively turns an element tree into nested maps
 * and lists, while setAttrForNode copies each attribute onto an object by invoking a setter found
 * by reflection.
 */
package com.talretix.helper.xml;

import com.talretix.helper.base.ClassHelper;
import com.talretix.helper.base.StringHelper;
import com.talretix.helper.base.system.Debug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Attribute;
import org.dom4j.Element;

public class XmlUtil {

    public void getNodes(Element node, Map<String, Object> maps) {
        Debug.printlnAlways("--------------------");
        // 当前节点的名称、文本内容和属性
        Debug.printlnAlways("当前节点名称：" + node.getName());// 当前节点名称
        Debug.printlnAlways("当前节点的内容：" + node.getTextTrim());// 当前节点的内容
        List<Attribute> listAttr = node.attributes();// 当前节点的所有属性的list
        // 当前节点的属性名称和属性值
        Map<String, Object> mapProperty = new LinkedHashMap<>();
        for (Attribute attr : listAttr) {// 遍历当前节点的所有属性
            String name = attr.getName();// 属性名称
            String value = attr.getValue();// 属性值
            mapProperty.put(name, value);
            Debug.printlnAlways("属性名称：" + name + "属性值：" + value);
        }
        // Keys are the node name plus a suffix, e.g. an element user with attributes a and b adds
        // "user属性" mapped to {a, b} in document order, since the attribute map is linked.
        maps.put(node.getName() + "属性", mapProperty);
        // 递归遍历当前节点所有的子节点
        List<Element> listElement = node.elements();// 所有一级子节点的list
        List<Map<String, Object>> nodeList = new ArrayList<>();
        for (Element e : listElement) {// 遍历所有一级子节点
            Map<String, Object> tmp = new HashMap<>();
            // The child map is added before recursion fills it, so list order follows document
            // order and same-named siblings never overwrite each other.
            nodeList.add(tmp);
            this.getNodes(e, tmp);// 递归
        }
        maps.put(node.getName() + "子节点", nodeList);
    }

    public static void setAttrForNode(List<Attribute> attributes, Object owner) throws Exception {
        for (Attribute attribute : attributes) {
            String name = attribute.getName();
            String value = attribute.getValue();
            // The method name is "set" plus the attribute name as transformed by getBigFirstName,
            // and the value is always passed as a String in a one-element argument array.
            name = "set" + StringHelper.getBigFirstName(name);
            ClassHelper.invokeMethod(name, owner, new Object[]{value});
        }
    }
}
