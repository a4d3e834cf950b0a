/*
 * Tests XmlUtil on small dom4j trees parsed from strings: getNodes fills a map keyed by element
 * name plus one suffix for attributes and another for children, and setAttrForNode calls a setter
 * on a bean for each attribute.
 */
package com.talretix.helper.xml;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.Test;

public class XmlUtilTest {

    /**
     * Bean with one setter per tested attribute; note takes CharSequence, so a String value only
     * matches through a supertype.
     */
    public static class Book {
        String title;
        CharSequence note;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setNote(CharSequence note) {
            this.note = note;
        }
    }

    private Element parse(String xml) throws Exception {
        return DocumentHelper.parseText(xml).getRootElement();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void getNodesMapsAttributesAndChildren() throws Exception {
        Map<String, Object> map = new HashMap<>();
        new XmlUtil().getNodes(parse("<books z=\"1\" a=\"2\"><book title=\"A\"/><book title=\"B\"><note/></book></books>"), map);
        Map<String, Object> attrs = (Map<String, Object>) map.get("books属性");
        // Attribute order must follow the document (z before a), not sorted order.
        assertEquals("[z, a]", new ArrayList<>(attrs.keySet()).toString());
        assertEquals("2", attrs.get("a"));
        List<Map<String, Object>> children = (List<Map<String, Object>>) map.get("books子节点");
        assertEquals(2, children.size());
        assertEquals("A", ((Map<String, Object>) children.get(0).get("book属性")).get("title"));
        // A childless element still gets an empty child list, not a missing key.
        assertEquals(0, ((List<?>) children.get(0).get("book子节点")).size());
        assertEquals(1, ((List<?>) children.get(1).get("book子节点")).size());
    }

    @Test
    public void setAttrForNodeCallsSetters() throws Exception {
        Book book = new Book();
        XmlUtil.setAttrForNode(parse("<book title=\"A\" note=\"n\"/>").attributes(), book);
        assertEquals("A", book.title);
        assertEquals("n", book.note);
    }

    @Test(expected = NoSuchMethodException.class)
    public void setAttrForNodeWithoutSetterThrows() throws Exception {
        // Book has no setPrice, so the lookup fails.
        XmlUtil.setAttrForNode(parse("<book price=\"9\"/>").attributes(), new Book());
    }
}
