/*
 * Renders a FreeMarker template with a data map and returns the text: the path overload builds a
 * Configuration that loads templates from that directory and delegates to the Configuration
 * overload, which appends ".ftl" to the name.
 */
package com.talretix.helper.freemark;

import com.talretix.helper.base.system.Debug;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.File;
import java.io.StringWriter;
import java.util.Map;

public class FreeMarkUtil {

    public static String loadTemplate(Map<String, Object> mapRoot, String templatePath, String ftlName) throws Exception {
        Configuration cfg = new Configuration();
        cfg.setDirectoryForTemplateLoading(new File(templatePath));
        return loadTemplate(mapRoot, cfg, ftlName);
    }

    public static String loadTemplate(Map<String, Object> mapRoot, Configuration cfg, String ftlName) throws Exception {
        StringWriter out = new StringWriter();
        try {
            Template template = cfg.getTemplate(ftlName + ".ftl");
            template.process(mapRoot, out);
            Debug.println(out.toString());
        } catch (Exception e) {
            // Any failure to find or render the template is rethrown as a plain Exception holding
            // only the template name and the original message text.
            throw new Exception("读取模板" + ftlName + "错误" + e.toString());
        }
        return out.toString();
    }

}
