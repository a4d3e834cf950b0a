/*
 * Writes a DTD and an XML file that references it into a temporary folder, and checks that
 * XmlValidateDTD returns true for valid content and false otherwise.
 */
package com.talretix.helper.xml;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XmlValidateDTDTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File write(String name, String text) throws Exception {
        File file = new File(folder.getRoot(), name);
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return file;
    }

    private File xml(String book) throws Exception {
        // The DTD requires exactly one book element with a title attribute; the relative SYSTEM id
        // resolves against the XML file's folder.
        write("books.dtd", "<!ELEMENT books (book)><!ELEMENT book EMPTY><!ATTLIST book title CDATA #REQUIRED>");
        return write("books.xml", "<?xml version=\"1.0\"?><!DOCTYPE books SYSTEM \"books.dtd\"><books>" + book + "</books>");
    }

    @Test
    public void validFileGivesTrue() throws Exception {
        assertTrue(new XmlValidateDTD().XMLValidateDTD(xml("<book title=\"A\"/>")));
    }

    @Test
    public void missingRequiredAttributeGivesFalse() throws Exception {
        XmlValidateDTD validator = new XmlValidateDTD();
        assertFalse(validator.XMLValidateDTD(xml("<book/>")));
        // The same validator is reused after a failure, so this call must return true despite the
        // earlier false.
        assertTrue(validator.XMLValidateDTD(xml("<book title=\"A\"/>")));
    }
}
