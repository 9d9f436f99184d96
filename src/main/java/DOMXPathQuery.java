/*
 * Runs a simple slash-separated element path against an XML file and collects string values from
 * the elements at the end of that path. The constructor splits the path into steps,
 * performXPathQuery parses the file with the Oracle DOMParser, and queryNode walks the tree
 * recursively. While walking, queryNode tracks the current path step in elementIndex and whether
 * the last step has been matched in lastElementReached. Callers construct, then call
 * performXPathQuery, then read getQueryResults.
 */
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.xml.parser.v2.DOMParser;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;


public class DOMXPathQuery {

    private String URIfile = "";
    private String attributeName = "";
    private String elementPath = "";
    /**
     * Trimmed values gathered in document order; getQueryResults hands out a shallow copy of this
     * Vector.
     */
    private Vector matchedValues;
    private Vector parsedElements;
    private StringTokenizer ep;
    /**
     * Position in parsedElements of the step being matched; raised when descending into a matching
     * child and lowered again when an element's visit ends.
     */
    private int elementIndex = 0;
    private int elementCount = 0;
    /**
     * Set once the final path step is matched, so the text and CDATA nodes visited next are
     * recorded.
     */
    private boolean lastElementReached;
    private boolean optionalParameterSet;

    private String getURIFromFile(String fileName)
    {
	// For example, "conf/a.xml" becomes "file:conf/a.xml", which is the form passed to the parser.
	return "file:" + fileName;
    }

    public Vector getQueryResults()
    {
	return (Vector)matchedValues.clone();
    }


    public DOMXPathQuery (String uri, String elem, String attrib, boolean optional)
    {
        optionalParameterSet = optional;
	lastElementReached = false;

        URIfile 	 = getURIFromFile(uri);
	attributeName    = attrib;
	elementPath 	 = elem;

	matchedValues = new Vector();
	parsedElements = new Vector();


	// StringTokenizer skips empty tokens, so "/a/b/c" and "a/b/c" both give three steps (a, b, c)
	// and elementCount 3.
	ep = new StringTokenizer(elementPath, "/");
	elementCount = ep.countTokens();

	while (ep.hasMoreTokens())
	    parsedElements.addElement(ep.nextToken());

    }



    public void queryNode(Node node)
    {

	switch (node.getNodeType())
	{
	case Node.DOCUMENT_NODE:

	    Document doc = (Document)node;

	    // Only the root element is compared with the first step, so a differing root leaves
	    // matchedValues empty.
	    if( doc.getDocumentElement().getNodeName().equals(parsedElements.elementAt(elementIndex))
		)
		queryNode(doc.getDocumentElement());
	    break;

	case Node.ELEMENT_NODE:

	    String elementNodeName = node.getNodeName();

	    // Both tests are needed so that an element sharing the last step's name at a shallower
	    // depth is not taken as a match.
	    if (parsedElements.lastElement().equals(elementNodeName)
		&& elementIndex == elementCount - 1
		)
	    {
		lastElementReached = true;

		if (optionalParameterSet)
		{
		    NamedNodeMap attributes = node.getAttributes();

		    // Attribute mode records the trimmed value of each attribute whose name equals
		    // attributeName.
		    for (int i = 0; i < attributes.getLength(); i++)
		    {
			Node current = attributes.item(i);

			if (current.getNodeName().equals(attributeName))
			    matchedValues.addElement(current.getNodeValue().trim());
		    }
		} else
		{
		    NodeList children = node.getChildNodes();

		    if (children != null)
		    {	
			for (int i = 0; i < children.getLength(); i++)
			{
			    Node child = children.item(i);
			    // Text mode descends only into text and CDATA children, so text inside nested
			    // elements is not collected.
			    if (child.getNodeName().equalsIgnoreCase("#cdata-section") ||
				child.getNodeName().equalsIgnoreCase("#text"))
				queryNode(child);
			}
		    }	
		}
	    } else  if (elementNodeName.equals(
		parsedElements.elementAt(elementIndex)
		)
		        && !lastElementReached)
	    {

		NodeList children = node.getChildNodes();
		if (children != null)
		{	
		    // Every child named like the next step is visited, and the decrement at the end of
		    // that child's visit restores elementIndex for the next sibling.
		    for (int i = 0; i < children.getLength(); i++)
			if (children.item(i).getNodeName()
			    .equals(parsedElements.elementAt(elementIndex+1)
			    )
			    )
			{
			    elementIndex++;
			    queryNode(children.item(i));
			}
		} 
	    }
 
	    // step back one path level when leaving this element
	    if (elementIndex > 0)
	    {
		elementIndex--;
		lastElementReached = false;
	    }

	    break;

	case Node.CDATA_SECTION_NODE:
	case Node.TEXT_NODE:
	    // Text met outside a matched final element is ignored.
	    if (lastElementReached)
		matchedValues.addElement(node.getNodeValue().trim());
	    break;
	}

    }

    public void performXPathQuery() throws IOException
    {
	DOMParser parser = new DOMParser ();
	
	// Parse errors are printed, then handed on so the caller reports them.
	try
	{
	    parser.parse(URIfile);
	    queryNode(parser.getDocument());
	}
	catch (Exception e)
	{
	    System.out.println("Error in parsing: " + e.getMessage());
	    // The original exception is kept as the cause.
	    throw new IOException(e.getMessage(), e);
	}
    }
 
 }
