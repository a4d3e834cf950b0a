/*
 * Checks FreeMarkUtil.loadTemplate against a temporary folder: a template file is rendered with a
 * map, and a missing template raises an exception whose message starts with a fixed prefix naming
 * the template.
 */
package com.talretix.helper.freemark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FreeMarkUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void rendersTemplateFromFolder() throws Exception {
        File dir = folder.getRoot();
        // The template name is passed without the .ftl extension, so the lookup has to add it.
        Files.write(new File(dir, "hello.ftl").toPath(), "Hello ${name}!".getBytes("UTF-8"));
        Map<String, Object> map = Collections.singletonMap("name", "World");
        assertEquals("Hello World!", FreeMarkUtil.loadTemplate(map, dir.getPath(), "hello"));
    }

    @Test
    public void missingTemplateThrows() {
        try {
            FreeMarkUtil.loadTemplate(Collections.emptyMap(), folder.getRoot().getPath(), "none");
            // Reached only if no exception is thrown.
            fail();
        } catch (Exception e) {
            assertTrue(e.getMessage().startsWith("读取模板none错误"));
        }
    }
}
