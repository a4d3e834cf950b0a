/*
 * Validates an XML file against its DTD with a validating DOM parser and returns the result as a
 * boolean. The inner handler writes to the outer validate flag: each error or fatal error logs its
 * message and sets the flag false, which the method resets to true on each call and returns after
 * parsing. Warnings fall through to DefaultHandler and leave the flag unchanged.
 */
package com.talretix.helper.xml;

import com.talretix.helper.base.system.Debug;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class XmlValidateDTD {
    private boolean validate = true;

    public boolean XMLValidateDTD(File file) throws Exception {
        validate = true;
        // 构造DOM 解析器的工厂实例
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setValidating(true);// 打开校验开关
        // 不加载外部通用实体和外部参数实体，DTD 本身仍可加载用于校验
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        // 构造DOM 解析器对象
        DocumentBuilder builder = factory.newDocumentBuilder();
        MyHandler mh = new MyHandler();
        // The handler must be installed before parse; without it nothing in this class sets the
        // flag false, so the method would return true.
        builder.setErrorHandler(mh);
        // 利用DOM 解析器读入XML 文档并开始解析
        builder.parse(file);
        return validate;
    }

    class MyHandler extends DefaultHandler {
        // SAX 定义的错误处理接口
        String errorMessage = null; // 错误信息

        // 处理一般错误的方法
        @Override
        public void error(SAXParseException e) throws SAXException {
            // Only the most recent message is kept; earlier ones are overwritten.
            errorMessage = e.getMessage(); // 获得出错信息
            Debug.printlnAlways("一般错误！！！" + errorMessage);
            validate = false;// 校验结果
        }

        // 处理严重错误的方法
        @Override
        public void fatalError(SAXParseException e) throws SAXException {
            errorMessage = e.getMessage(); // 获得出错信息
            Debug.printlnAlways("严重错误！！！" + errorMessage);
            validate = false;// 校验结果
        }
    }
}
