/*
 * Validates an XML file against its DTD and prints the outcome, then loads the file's element tree
 * into a map and prints a template rendered from that map.
 */
import com.talretix.helper.freemark.FreeMarkUtil;
import com.talretix.helper.xml.XmlUtil;
import com.talretix.helper.xml.XmlValidateDTD;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.dom4j.io.SAXReader;

public class Example {

    public static void main(String[] args) throws Exception {
        File file = new File(args[0]);
        System.out.println(new XmlValidateDTD().XMLValidateDTD(file));
        Map<String, Object> map = new HashMap<>();
        new XmlUtil().getNodes(new SAXReader().read(file).getRootElement(), map);
        System.out.println(FreeMarkUtil.loadTemplate(map, args[1], args[2]));
    }
}
