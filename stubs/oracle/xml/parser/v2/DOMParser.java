// Stand-in for the maker's XML parser: hands the parse on to the JDK's DOM parser.
package oracle.xml.parser.v2;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public class DOMParser
{
    private Document document;

    /**
     * Parses the document at a URI such as "file:conf.xml"; CDATA sections stay nodes of their
     * own, and a parse error is thrown.
     */
    public void parse(String uri) throws Exception
    {
	document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(uri);
    }

    public Document getDocument()
    {
	return document;
    }
}
